/*
 * Draws a window of a stage's tile grid and then map layers 0 and 1, clipped to that window. Each
 * cell holds up to three stacked tiles. md2 gives the tile id, or -1 for an empty slot. In md1 the
 * high nibble picks a landform pack from the shared static landforms and the low nibble is the
 * transform.
 */
package nox.map;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.image.Blz;
import nox.view.ScreenBuffer;
import nox.view.View;

public class Background {
	public byte[][][] md2;
	public byte[][][] md1;
	public static Blz[] landforms;

	public void paint(Graphics gc, int startCol, int colCnt, int startRow,
			int rowCnt, int topLeftX, int topLeftY) {
		int r = Math.min(startRow, md1.length);

		int min = Math.min(startCol, md1[0].length);
		int gridSize = 16;
		if (Conf.largeVersion) {
			gridSize = 32;
		}

		// A negative start row or column is clamped to zero, and the origin moves past the skipped
		// cells: start row -2 on a 16-pixel grid adds 32 to topLeftY.
		if (r < 0) {
			topLeftY -= gridSize * r;
			r = 0;
		}
		if (min < 0) {
			topLeftX -= gridSize * min;
			min = 0;
		}

		int rows = r + rowCnt;
		rows = Math.min(rows, md1.length);

		int cols = min + colCnt;
		cols = Math.min(cols, md1[0].length);
		int yy = topLeftY;
		int xx = topLeftX;
		for (; r < rows; r++) {
			for (int c = min; c < cols; c++) {
				for (int t = 0; t < 3; t++) {
					int td = this.md2[r][c][t];
					if (td == -1) {
						continue;
					}
					byte b = md1[r][c][t];
					int landformId = b >> 4 & 0xf;
					int trans = b & 0xf;
					int tileId = this.md2[r][c][t];
					Image image = landforms[landformId].getBlock(tileId);
					// Transform 0 is drawn as is. Other transforms use drawRegion over one grid
					// cell, with anchor 20 meaning top-left.
					if (trans == 0) {
						gc.drawImage(image, xx, yy, 0);
					} else {
						gc.drawRegion(image, 0, 0, gridSize, gridSize, trans,
								xx, yy, 20);
					}
				}
				xx += gridSize;
			}
			yy += gridSize;
			xx = topLeftX;
		}
		// The clip is saved so the element pass can be limited to the tile window and then
		// restored.
		int clipW = gridSize * colCnt;
		int clipH = gridSize * rowCnt;
		int preX = gc.getClipX();
		int preY = gc.getClipY();
		int preW = gc.getClipWidth();
		int preH = gc.getClipHeight();
		{
			gc.setClip(topLeftX, topLeftY, clipW, clipH);
			int headX = ScreenBuffer.headX * gridSize;
			int headY = ScreenBuffer.headY * gridSize;
			int buffW = ScreenBuffer.buffW;
			int buffH = ScreenBuffer.buffH;
			int scX = View.xx;
			int scY = View.yy;
			// These steps turn the view position into map coordinates for this window. When the
			// window starts at the buffer head, the window offset is added; otherwise a nonzero
			// head shifts back by the buffer size.
			if (headX != topLeftX) {
				if (headX != 0) {
					scX = scX + headX - buffW;
				}
			} else {
				scX += topLeftX;
			}
			if (headY != topLeftY) {
				if (headY != 0) {
					scY = scY + headY - buffH;
				}
			} else {
				scY += topLeftY;
			}
			scY += ScreenBuffer.topLeftY;
			scX += ScreenBuffer.topLeftX;
			View.inst.map.paint(gc, scX, scY, 0, 2);
			gc.setClip(preX, preY, preW, preH);
		}

	}
}
