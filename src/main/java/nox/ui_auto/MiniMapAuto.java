/*
 * Renders the current scene's map image in two ways: as a small framed view centred on screen, or
 * as a full-size centred view. Both overlay sprite markers at one-eighth of their world
 * coordinates. changeImage and loadMiniMap decode View.miniMapBytes into the shared static image
 * and record its size in the singleton inst, so inst must exist before loadMiniMap runs. paint
 * caps the view at 150 by 150 pixels and passes the box's right and bottom edges to drawMiniMap,
 * which places the image through getMiniMapX and getMiniMapY and then calls drawPoints with the
 * same origin. paintLarge draws the whole image inside paintLargeMapBox's frame and marks only
 * sprite types 8 and 4.
 */
package nox.ui_auto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.midlet.CoreThread;
import nox.model.GatherUnit;
import nox.model.MapPos;
import nox.model.NPC;
import nox.model.PC;
import nox.model.Role;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AutoPainter;
import nox.util.IconPainter;
import nox.view.View;

/**
 * 小地图
 * 
 */
public class MiniMapAuto {

	/**
	 * 小地图图片
	 */
	public static Image miniMapImage = null;
	/**
	 * 按XY坐标画出该图片
	 */
	static int mapX;
	static int mapY;
	static int x;
	static int y;
	/**
	 * Counted down by one on each drawCoord call; while it is above zero, the coordinates are
	 * shown instead of the scene name.
	 */
	public static int moveTick = 0;
	/**
	 * 位置改变时在小地图上画出该图片的位置
	 */
	private int imgX;
	private int imgY;
	/**
	 * 是否打开小地图
	 */
	public static boolean miniMapOpen;

	/**
	 * Filled in by loadMiniMap from the decoded image; both stay 0 until an image has been loaded.
	 */
	private int imgWidth = 0;

	private int imgHeight = 0;

	public static final byte MINI_MAP_CONIFG_ALPHA = 0;

	/**
	 * Created by changeImage; loadMiniMap writes the image size into it, so calling loadMiniMap
	 * while this is null would fail.
	 */
	public static MiniMapAuto inst;

	/**
	 * 地图更换缓存
	 */
	public static void changeImage() {
		// Nulling the image first is required, because loadMiniMap only decodes when no image is
		// cached.
		miniMapImage = null;
		if (inst == null) {
			inst = new MiniMapAuto();
		}
		MiniMapAuto.loadMiniMap(0);
	}

	public void paint(Graphics g) {
		if (Role.inst != null) {
			if (inst != null) {
				if (miniMapOpen) {
					if (miniMapImage != null) {
						int _width;
						int _height;
						if (inst.imgWidth > 150) {
							_width = 150;
						} else {
							_width = inst.imgWidth;
						}

						if (inst.imgHeight > 150) {
							_height = 150;
						} else {
							_height = inst.imgHeight;
						}

						
						// The subtraction binds before the shift, so this is the right edge of a
						// box centred horizontally; for example, UI_W 480 and width 150 give (330
						// >> 1) + 150 = 315.
						int MINI_MAP_RX = (CoreThread.UI_W - _width >> 1)
								+ _width;
						int MINI_MAP_BY = (CoreThread.UI_H - _height >> 1)
								+ _height;
						// The background extends 2 pixels beyond the map on every side.
						AutoPainter.getInst().drawSimpleBg(g,
								MINI_MAP_RX - _width - 2,
								MINI_MAP_BY - _height - 2, _width + 4, _height + 4, false);
						inst.drawMiniMap(g, MINI_MAP_RX, MINI_MAP_BY,
								_width, _height, false);
					}
				}
			}
		}
	}

	public void drawMiniMap(Graphics g, int rx, int by, int maxWidth,
			int maxHeight, boolean large) {
		// 设置地图剪切区域，当地图小于区域时，以减少自身宽度作为位移
		int realDrawW = Math.min(maxWidth, imgWidth);
		int realDrawH = Math.min(maxHeight, imgHeight);
		// Clip origin: the right and bottom edges stay fixed, and the box grows left and up by the
		// drawn size.
		int x = rx - realDrawW;
		int y = large ? StaticTouchUtils.getAbsolutY(-154) : by - realDrawH;
		int startX = getMiniMapX(large, rx, maxWidth, x);
		int startY = getMiniMapY(large, by, maxHeight, y);

		// When the image is narrower than the box, the clip moves to the centred image origin so
		// that it covers just the image.
		if (imgWidth < maxWidth) {
			x = startX;
		}
		if (imgHeight < maxHeight) {
			y = startY;
		}

		g.setClip(x, y, realDrawW, realDrawH);
		if (large) {
			g.drawImage(miniMapImage, startX, startY, 20);
			drawPoints(g, startX, startY);
		} else {
			// In the small view imgX and imgY hold the same values that getMiniMapX and
			// getMiniMapY just returned.
			g.drawImage(miniMapImage, imgX, imgY, 20);
			drawPoints(g, imgX, imgY);
		}

		// 恢复剪切区
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	private int getMiniMapY(boolean large, int by, int maxHeight, int y) {
		int yStart;
		// Scrolls with View.yy at a quarter rate; the arithmetic shift rounds negative values
		// down.
		yStart = (View.yy >> 2) + y;
		// Pins the image so its bottom edge never rises above by.
		if (imgHeight + yStart < by) {
			yStart = by - imgHeight;
		}
		if (imgHeight < maxHeight) {
			// A short image is centred vertically in the box; this overrides the pinning above.
			yStart = by - (maxHeight - imgHeight) / 2 - imgHeight;
		}
		if (!large) {
			imgY = yStart;
		}
		return yStart;
	}

	private int getMiniMapX(boolean large, int rx, int maxWidth, int x) {
		int xStart;
		xStart = (View.xx >> 2) + x;
		if (imgWidth + xStart < rx) {
			xStart = rx - imgWidth;
		}
		if (imgWidth < maxWidth) {
			// For example, rx 315, maxWidth 150 and imgWidth 100 give 315 - 25 - 100 = 190, so the
			// image spans 190 to 290 inside a box that starts at 165.
			xStart = rx - (maxWidth - imgWidth) / 2 - imgWidth;
		}
		if (!large) {
			imgX = xStart;
		}
		return xStart;
	}

	/**
	 * 绘制坐标
	 * 
	 * @param g
	 */
	private void drawCoord(Graphics g) {

		int infoX = CoreThread.UI_W - 120;
		int coordX = CoreThread.UI_W - 62;
		if (moveTick > 0) {
			moveTick--;
		}

		g.setColor(0xfc9b02);
		if (Role.isMove || moveTick > 0 || WayPoint.isWork()) {
			g.drawString(",", coordX, 1, Graphics.HCENTER | Graphics.TOP);
			// Shifting right by 5 divides by 32, so x 640 shows as 20; right-aligned and
			// left-aligned text sit on either side of the comma.
			g.drawString(String.valueOf(Role.inst.x >> 5), coordX - 4, 0,
					Graphics.RIGHT | Graphics.TOP);
			g.drawString(String.valueOf(Role.inst.y >> 5), coordX + 4, 0,
					Graphics.LEFT | Graphics.TOP);
		} else {
			// When not moving, the scene name replaces the coordinates.
			g.drawString(Role.inst.sceneName, coordX, -3, Graphics.HCENTER
					| Graphics.TOP);
		}
	}

	/**
	 * 绘制点
	 * 
	 * @param g
	 * @param imgX
	 * @param imgY
	 */
	private void drawPoints(Graphics g, int imgX, int imgY) {
		if (Role.inst != null) {
			Enumeration enumer = SpriteManager.sprites.elements();
			while (enumer.hasMoreElements()) {

				MapPos gameSprite = (MapPos) enumer.nextElement();
				int size = 3;

				// Sprite positions are scaled to one-eighth and offset by the image origin; for
				// example, x 800 with imgX 190 gives 289.
				int x = (gameSprite.x >> 3) + imgX - 1;
				int y = (gameSprite.y >> 3) + imgY - 1;
				// The outline colour is reset for each sprite, because the previous case left its
				// fill colour set.
				g.setColor(0x000000);
				switch (gameSprite.type) {
				case 2:

					g.drawRect(x, y, size, size);
					// Type 2 is cast to NPC; its icon is drawn only when miniMapIdx is 0 or more,
					// and the fill colour depends on whether its faction is friendly.
					NPC n = (NPC) gameSprite;
					if (n.miniMapIdx > -1) {

						IconPainter.paintIcon((byte) 10,
								g, x, y, -1, 36, n.miniMapIdx, true);

					}

					if (Role.isFriend(n.faction)) {
						g.setColor(0x8888ff);
					} else {
						g.setColor(0xff0000);
					}

					g.fillRect(x + size - 2, y + size - 2, 2, 2);

					break;

				case 1:
					// Type 1 sprites are marked only when a team list exists and the sprite's
					// instId belongs to a teammate.
					if (TeamManager.teammates != null)
						if (TeamManager
								.isTeammate(((PC) gameSprite).instId)) {
							
							g.drawRect(x, y, size, size);
							g.setColor(0x00ff00);
							g.fillRect(x + size - 2, y + size - 2, 2, 2);
							
						}
					break;

				case 3:
					if (((GatherUnit) gameSprite).enable) {

						g.drawRect(x, y, size, size);
						g.setColor(0xffd600);
						g.fillRect(x + size - 2, y + size - 2, 2, 2);
					}

					break;
				case 8:
					g.drawRect(x - 1, y - 1, 5, 5);
					g.setColor(0xffffff);
					g.fillRect(x + size - 3, y + size - 3, 4, 4);
					break;

				case 4:

					size = size + 2;

					g.drawRect(x, y, 6, 6);
					g.setColor(0x00ff00);
					g.fillRect(x + 1, y + 1, size, size);

					break;
				}
			}
		}
	}

	public static void loadMiniMap(int sceneID) {

		// This if has no braces, so it guards the whole inner if; decoding happens only when no
		// image is cached, and only when the byte array is non-empty.
		if (miniMapImage == null)

		if ((View.miniMapBytes != null) && (View.miniMapBytes.length != 0))
			try {
				InputStream is = new ByteArrayInputStream(
						View.miniMapBytes);
				miniMapImage = Image.createImage(is);
				is.close();
				// The size is stored on inst, which the painting code reads to cap and centre the
				// view.
				inst.imgWidth = miniMapImage.getWidth();
				inst.imgHeight = miniMapImage.getHeight();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	public static void paintLarge(Graphics g) {

		if (!(miniMapImage != null))
			return;

		int UI_W = CoreThread.UI_W;
		int UI_H = CoreThread.UI_H;

		// Top-left of the full image centred on screen; for example, UI_W 480 and width 200 give
		// mapX 140.
		int mapX = (UI_W >> 1) - (miniMapImage.getWidth() >> 1);
		int mapY = (UI_H >> 1) - (miniMapImage.getHeight() >> 1);
		int roleX = Role.inst.x / 8;
		int roleY = Role.inst.y / 8;

		g.setClip(0, 0, UI_W, UI_H);
			g.drawImage(miniMapImage, UI_W >> 1, mapY, Graphics.TOP
					| Graphics.HCENTER);

		paintLargeMapBox(g, mapX, mapY, miniMapImage.getWidth(),
				miniMapImage.getHeight());

		Enumeration enumer = SpriteManager.sprites.elements();

		while (enumer.hasMoreElements()) {

			MapPos gameSprite = (MapPos) enumer.nextElement();

			if (!(gameSprite != null))
				continue;

			int size = 3;
			int x = (gameSprite.x >> 3) + mapX - 1;
			int y = (gameSprite.y >> 3) + mapY - 1;

			// 绘制角色
			if (gameSprite.type == 8) {

				g.setColor(0x000000);
				// For type 8, a black square is drawn at the role's own position, and a white
				// square at the sprite's position.
				g.fillRect(roleX + mapX - 1, roleY + mapY - 1, 7, 7);
				g.setColor(0xffffff);
				g.fillRect(x + size - 2, y + size - 2, 5, 5);
			}
			else if (gameSprite.type == 4) {
				g.setColor(0x000000);
				g.fillRect(x - 1, y - 1, 6, 6);
				g.setColor(0x00ff00);
				g.fillRect(x, y, 4, 4);
			}

		}

	}

	private static void paintLargeMapBox(Graphics g, int x, int y, int w, int h) {
		g.setColor(0x000000);
		// The frame's outer black lines sit 4 pixels above and below the image.
		g.drawLine(x + 2, y - 4, x + w - 2, y - 4);
		g.drawLine(x + 2, y + h + 4, x + w - 2, y + h + 4);
		g.drawRect(x - 2, y - 2, w + 4, h + 4);
		g.drawRect(x, y, w, h);

		g.setColor(0xe7ff);
		g.drawRect(x - 1, y - 3, w + 2, h + 6);

		g.setColor(0x13aeff);
		g.drawLine(x - 1, y - 1, x + w, y - 1);
		g.drawLine(x - 1, y + h + 1, x + w, y + h + 1);

		g.setColor(0x000000);
		// Black 2-pixel dashes every 5 pixels break the blue lines above and below the image into
		// a dotted edge.
		for (int i = x + 2; i < x + w; i += 5) {
			g.drawLine(i, y - 1, i + 1, y - 1);
			g.drawLine(i, y + h + 1, i + 1, y + h + 1);
		}
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

}
