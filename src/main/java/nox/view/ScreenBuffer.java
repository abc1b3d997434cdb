/*
 * Keeps an off-screen image one tile wider and taller than the screen, holding the map tiles
 * around the camera. The image is used as a ring in both directions, so scrolling repaints only
 * the tile column or row that comes into view. create sizes the image once and resetBuffer marks
 * the ring empty, so the next buildBuffer redraws everything. buildBuffer reads View.xx and
 * View.yy and updates the ring, and paint copies it to the screen. headX and headY are the buffer
 * column and row that hold the first visible map column and row, and paint splits the image at
 * them to unwrap the ring.
 */
package nox.view;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.Conf;
import nox.map.Background;
import nox.midlet.CoreThread;

/**
 * 地图屏幕缓存
 */
public class ScreenBuffer {
	final static byte NO_SCROLL = -1;

	//大场景
	public static int
		tileCol, 
		tileRow,
		buffW, 
		buffH, 
		topLeftX, 
		topLeftY, 
		headX = NO_SCROLL, 								//头指针X
		headY = NO_SCROLL;								//头指针Y
	public static boolean inMakingBuffer;				//是否在生成缓存

	public static Image buffer;							//屏幕大小的地图缓存图片
	public static Graphics bufferG;						//地图缓存的图形

	/**
	 * Map column and row currently stored at the ring head; when either differs from the current
	 * start, buildBuffer repaints. Short.MIN_VALUE ensures a mismatch on the first build.
	 */
	private static short lastStartCol = Short.MIN_VALUE;
	public static short lastStartRow = Short.MIN_VALUE;
	
	/**
	 * 创建缓存, 需要在设置地图数据后调用
	 */
	public static void create(){
		if (buffer == null) {
			int gridSize = 16;
			if (Conf.largeVersion) {
				gridSize = 32;
			}
			// The extra tile covers the partly shown tile when the view is not tile aligned; a 240
			// pixel screen with 16 pixel tiles gives 16 columns and a 256 pixel buffer.
			tileCol = CoreThread.w / gridSize + 1;
			tileRow = CoreThread.h / gridSize + 1;
			buffW = tileCol * gridSize;
			buffH = tileRow * gridSize;
			buffer = Image.createImage(buffW, buffH);
			bufferG = buffer.getGraphics();
		}
	}

	//大场景
	public static void resetBuffer() {
		headX = NO_SCROLL;
		headY = NO_SCROLL;
		
		// lastStartCol lastStartRow 置为32767，使下次生成缓存时整屏重绘
		ScreenBuffer.lastStartRow = 32767;
		ScreenBuffer.lastStartCol = 32767;
	}
	
	/**
	 * 从缓存取出加载到屏幕
	 * @param g
	 */
	public static void paint(Graphics g) {
		//场景
		int gridShif = 4;
		// gridShif is log2 of the tile size (16 = 1 << 4, 32 = 1 << 5), so shifting a head index
		// gives its pixel offset in the buffer.
		if (Conf.largeVersion) {
			gridShif = 5;
		}
			if (headX == 0) {
				if (headY == 0) {
					//没有滚
					g.drawImage(buffer, 0 - topLeftX, 0 - topLeftY, 0);
				} else {//头指针Y不等于0，缓存分割为二部分，头指针以下的部分画在上面，头指针以上的部分画在下面
					int y = headY << gridShif;//获取该头指针的y坐标
					//场景显示
					g.drawRegion(buffer, 0, y, buffW, buffH - y,
							Sprite.TRANS_NONE, 0 - topLeftX, 0 - topLeftY,
							0);
					g.drawRegion(buffer, 0, 0, buffW, y, Sprite.TRANS_NONE,
							0 - topLeftX, buffH - y - topLeftY,
							0);
				}
			} else {
				int x = headX << gridShif;//获取该头指针的x坐标
				if (headY == 0) {
					//场景显示
					g.drawRegion(buffer, x, 0, buffW - x, buffH, 0, 0
							- topLeftX, 0 - topLeftY, 0);
					g.drawRegion(buffer, 0, 0, x, buffH, 0, buffW - x
							- topLeftX, 0 - topLeftY, 0);
				} else {
					// Both axes wrap, so the buffer is drawn as four pieces: the piece from the
					// head to the bottom right first, then its right, lower and lower-right
					// neighbours, all shifted by topLeftX and topLeftY.
					int trans = Sprite.TRANS_NONE;
					int y = headY << gridShif;//获取该头指针的y坐标
					// 场景显示
					g.drawRegion(buffer, x, y, 
							buffW - x, buffH - y, 
							trans, 0 - topLeftX, 0 - topLeftY,
							trans);
					g.drawRegion(buffer, 0, y,  
							x, buffH - y, 
							trans, buffW - x - topLeftX, 0 - topLeftY,
							trans);
					g.drawRegion(buffer, x, 0, 
							buffW - x, y, 
							trans, 0 - topLeftX, buffH - y - topLeftY,
							trans);
					g.drawRegion(buffer, 0, 0, 
							x, y, 
							trans, buffW - x - topLeftX, buffH - y - topLeftY,
							trans);
				}
			}
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
	}

	/**
	 * 创建大场景
	 */
	public static void buildBuffer() {
		inMakingBuffer = true;
		int vMapX = -View.xx;
		int vMapY = -View.yy;
		int px = vMapX;
		int py = vMapY;
		int gridSize = 16;
		if(Conf.largeVersion) {
			gridSize = 32;
		}
		short startCol = (short) (px / gridSize);//当前起始列
		short startRow = (short) (py / gridSize);//当前起始行
		
		// Pixel offset of the view inside its first tile, used by paint; px 37 with 16 pixel tiles
		// gives startCol 2 and topLeftX 5.
		topLeftX = px - startCol * gridSize;
		topLeftY = py - startRow * gridSize;
		Background bg = View.inst.map.curStage.bg;
		//移动导致图片拼接
		if (lastStartCol != startCol) {			
			short startColInImg = lastStartCol;
			int colCnt = 1;
			int beginCol = 0;
			int needPaintCol;
			// First build after a reset: both heads go to 0 and all tileCol columns are painted
			// with every row. lastStartRow is synced here, so the row pass below is skipped.
			if (headX == NO_SCROLL) {
				//开始
				headX = 0;
				headY = 0;
				colCnt = tileCol;
				lastStartRow = startRow;
				lastStartCol = startCol;
				needPaintCol = startCol;
			} else {
				// Scrolling right: the slot at the old head held the column that left on the left,
				// so it is refilled with the column entering on the right and the head moves on.
				// With 16 columns, head 3 and lastStartCol 10, slot 3 gets map column 26 and head
				// becomes 4.
				if (startCol > lastStartCol) {
					//右边
					beginCol = headX;
					needPaintCol = startColInImg + tileCol;
					headX = (headX + 1) % tileCol;
				} else {
					//左边
					headX = (headX - 1 + tileCol) % tileCol;
					beginCol = headX;
					needPaintCol = startCol;
				}
			}

			bufferG.setColor(0x00979797);
			int xInBuff = beginCol * gridSize;
			bufferG.fillRect(xInBuff, 0, colCnt * gridSize, buffH);
			if (headY == 0) {
				bg.paint(bufferG, needPaintCol, colCnt, 
						lastStartRow, tileRow, xInBuff, 0);
			} else {
				int yInBuff = headY * gridSize;
				//头指针以下的部分
				bg.paint(bufferG, needPaintCol, colCnt, 
						lastStartRow, tileRow - headY, xInBuff, yInBuff);
				//头指针以上的部分
				bg.paint(bufferG, needPaintCol, colCnt, 
						(lastStartRow + tileRow) - headY, headY, xInBuff, 0);
			}
			lastStartCol = startCol;
		}
		//场景的Y变化
		if (lastStartRow != startRow) {
			//垂直滚屏 。
			int rowCnt = 1;
			// Mirrors the column pass for rows: one row is painted at beginRow, split at headX
			// into the part right of the column head and the wrapped part at the left.
			int beginRow = 0;
			int needPaintRow = 0;
			if (headY == NO_SCROLL) {
				headY = 0;
				rowCnt = tileRow;
			} else {
				// 还滚
				if (startRow > lastStartRow) {
					// 下边
					beginRow = headY;
					needPaintRow = lastStartRow + tileRow;
					headY = (headY + 1) % tileRow;
				} else {
					// 上边
					headY = (headY - 1 + tileRow) % tileRow;
					beginRow = headY;
					needPaintRow = startRow;
				}
			}
			//清空
			bufferG.setColor(0x00979797);
			int yInBuff = beginRow * gridSize;
			bufferG.fillRect(0, yInBuff, buffW, rowCnt * gridSize);
			if (headX == 0) {
				bg.paint(bufferG, lastStartCol, tileCol, 
						needPaintRow, rowCnt, 0, yInBuff);
			} else {
				int xInBuff = headX * gridSize;
				//头指针以右的部分
				bg.paint(bufferG, lastStartCol, tileCol - headX, 
						needPaintRow, rowCnt, xInBuff, yInBuff);
				//头指针以左的部分
				bg.paint(bufferG, (lastStartCol + tileCol) - headX, headX, 
						needPaintRow, rowCnt, 0, yInBuff);
			}

			lastStartRow = startRow;
		}
		inMakingBuffer = false;
	}

}
