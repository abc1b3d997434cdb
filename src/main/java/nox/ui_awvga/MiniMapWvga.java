/*
 * Draws the scene's mini map in the top-right corner: a decorated frame, the map image cropped to
 * a 110 by 110 area, coloured markers for sprites, and either the role's coordinates or the scene
 * name. A singleton created on demand holds the frame images taken from Cache.sceneFrame and the
 * pixel size of the map image. The image itself is static and is decoded from View.miniMapBytes by
 * loadMiniMap, which changeImage runs after clearing the old image. getMiniMapX/Y compute the draw
 * origin and, for the small map, store it in imgX/imgY, which drawMiniMap then uses to place both
 * the image and the markers. World positions are shifted right by two, so one map pixel covers
 * four world units.
 */
package nox.ui_awvga;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.image.Cache;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.GatherUnit;
import nox.model.MapPos;
import nox.model.NPC;
import nox.model.PC;
import nox.model.Role;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.util.IconPainter;
import nox.view.View;

/**
 *
 * 小地图
 */
public class MiniMapWvga {

	/**
	 * Singleton; getInst and changeImage create it when null, and clean sets it back to null.
	 */
	private static MiniMapWvga inst;
	/**
	 * Shared decoded map; stays null until loadMiniMap succeeds, and changeImage nulls it so the
	 * next load replaces it.
	 */
	public static Image miniMapImage;
	/**
	 * imgX/imgY hold the small-map origin last set by getMiniMapX/Y; imgWidth/imgHeight are the
	 * decoded image size, written by loadMiniMap through inst.
	 */
	private int imgX,imgY,imgWidth,imgHeight;
	private RawFrame minimapBack;
	private Image corner;
	private Image arrow;
	private Image fontBack;
	/**
	 * Passed to loadMiniMap as its sceneID argument, which loadMiniMap does not read.
	 */
	public static final byte MINI_MAP_CONIFG_ALPHA = 0;
	public static boolean miniMapOpen = false;

	/**
	 * Scrolls the scene name in drawCoord when it is wider than 84 pixels.
	 */
	private NonstaticTouchUtils mapName;

	/**
	 * Drops the singleton reference and this object's frame images; the static miniMapImage is
	 * kept.
	 */
	public void clean() {
		inst = null;
		minimapBack = null;
		corner = null;
		arrow = null;
		fontBack = null;
	}

	/**
	 * 获取小地图的实例
	 *
	 * @return
	 */
	public static MiniMapWvga getInst() {
		if (inst == null) {
			inst = new MiniMapWvga();
		}
		// Frame images are fetched again on every call so they follow the current
		// Cache.sceneFrame; when it is null the previous ones stay.
		if(Cache.sceneFrame != null) {
			inst.minimapBack= Cache.sceneFrame.rawFrames[7];
			inst.corner = Cache.sceneFrame.blzes[1].getBlock(10);
			inst.arrow = Cache.sceneFrame.blzes[1].getBlock(21);
			inst.fontBack = Cache.sceneFrame.blzes[1].getBlock(16);
		}
		return inst;
	}

	public MiniMapWvga() {
		if (Cache.sceneFrame != null) {
			minimapBack = Cache.sceneFrame.rawFrames[7];
			corner = Cache.sceneFrame.blzes[1].getBlock(10);
			arrow = Cache.sceneFrame.blzes[1].getBlock(21);
			fontBack = Cache.sceneFrame.blzes[1].getBlock(16);
		}

		mapName = new NonstaticTouchUtils();
	}

	/**
	 * The image is cleared first because loadMiniMap skips decoding while one exists; inst is
	 * created before the load because loadMiniMap stores the size in it.
	 */
	public static void changeImage() {
		miniMapImage = null;
		if (inst == null) {
			inst = new MiniMapWvga();
		}
		loadMiniMap(MINI_MAP_CONIFG_ALPHA);
	}

	/**
	 * xx and yy are not read; the frame is painted first, then the map, then the text, so each
	 * layer sits on the one before.
	 */
	public void paint(Graphics g, int xx, int yy) {
		if(Role.inst == null || inst == null)
		{
			return;
		}
		inst.drawBorder(g);
		//不显示小地图
		if (Cache.isShowMiniMap) {
			// Right edge 7 pixels from the screen edge and bottom at 23 + 110 + 5 = 138, so with
			// the fixed top of 27 the visible area is 110 pixels high.
			inst.drawMiniMap(g, CoreThread.UI_W - 7, 23 + 110 + 5, 110, 110, false);
		}
		inst.drawCoord(g);
	}

	static int mapX,mapY;
	static int x,y;
	/**
	 * Countdown lowered by one on each drawCoord call; while it is above zero the coordinates stay
	 * on screen instead of the scene name.
	 */
	public static int moveTick = 0;
	/**
	 * 绘制大小地图
	 * @param g
	 * @param rx 右边界x坐标
	 * @param by 下边界y坐标
	 * @param maxWidth 最大绘制宽度
	 * @param maxHeight 最大绘制高度
	 * @param large 是否大地图模式
	 */
	public void drawMiniMap(Graphics g, int rx, int by, int maxWidth,
			int maxHeight, boolean large) {
		if (miniMapImage != null) {
			// The clip is never larger than the image, e.g. a 300-pixel-wide image in a 110 area
			// gives realDrawW 110 and x = rx - 110.
			int realDrawW = Math.min(maxWidth, imgWidth);
			int realDrawH = Math.min(maxHeight, imgHeight);
			int x = rx - realDrawW;			//x最小坐标
			// The small map's clip top is fixed at 27; the large map's top is screen-relative.
			int y = (large ? StaticTouchUtils.getAbsolutY(-154) : 27);//y最小坐标
			int startX = getMiniMapX(large, rx, maxWidth, x);
			int startY = getMiniMapY(large, by, maxHeight, y);

			// When the image is smaller than the area, the clip starts where the centred image is
			// drawn instead of at the area's edge.
			if(imgWidth < maxWidth) {
				x = startX;
			}
			if(imgHeight < maxHeight) {
				y = startY;
			}

			if (large){
				g.setClip(x, y, realDrawW, realDrawH);
			} else {
				g.setClip(x, y, realDrawW, realDrawH);
			}
			// In small mode imgX/imgY were just set to the same values returned above, so both
			// branches draw at the computed origin.
			if (large) {
				g.drawImage(miniMapImage, startX, startY, 20);
				drawPoints(g,startX,startY);
			} else {
				g.drawImage(miniMapImage, imgX, imgY, 20);
				drawPoints(g,imgX,imgY);
			}
			// Restores a full-screen clip so later painting is not cut to the map area.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	}

	/**
	 * 绘制gps地图
	 * @param g
	 * @param gx
	 * @param gy
	 * @param maxWidth 最大绘制宽度
	 * @param maxHeight 最大绘制高度
	 */
	public void drawGpsMap(Graphics g, int gx, int gy, int maxWidth,
						   int maxHeight) {
		// Draws the whole image at gx, gy without clipping, then the markers, then the role
		// position shifted by four (not five as in drawCoord) and the scene name; anchor 36 is
		// BOTTOM | LEFT, so the position text is moved left by its width to end 10 pixels before
		// its column.
		if (miniMapImage != null) {
			g.drawImage(miniMapImage, gx, gy, 20);
			drawPoints(g,gx,gy);
			String pos = "["+String.valueOf(Role.inst.x>>4)+" , "+String.valueOf(Role.inst.y>>4)+"]";
			g.setColor(0xffea00);
			g.drawString(pos, StaticTouchUtils.getAbsolutX(160) - StaticTouchUtils.stringWidth(pos)-10, StaticTouchUtils.getAbsolutY(190), 36);
			g.drawString(Role.inst.sceneName, StaticTouchUtils.getAbsolutX(-362), StaticTouchUtils.getAbsolutY(190), 36);
		}
	}

	/**
	 * 获取小地图y的绘制坐标
	 * @param large
	 * @param by
	 * @param maxHeight
	 * @param y
	 * @return
	 */
	private int getMiniMapY(boolean large, int by, int maxHeight, int y) {
		int startY;
		//计算小地图取值范围
		startY = (View.yy >> 2) + y - Math.abs(maxHeight - (CoreThread.UI_H >> 2)) / 2;

		//如果起绘坐标+图片高度没有达到可绘制区域下限by，说明不能够完整填充
		//此时修改起绘坐标为by - imgHeight,以保证显示的内容在图片最下边
		if (imgHeight + startY < by) {
			// Moves the image down so its bottom edge reaches by instead of leaving an empty strip
			// under it.
			startY = by - imgHeight;
		}
		//如果图片高度小于最大高度，那需要向上修正起绘坐标
		if (imgHeight < maxHeight) {
			// Overrides the steps above and centres a short image: with imgHeight 80, maxHeight
			// 110 and by 138, startY = 138 - 15 - 80 = 43, leaving 15 pixels above and below.
			startY = by - (maxHeight - imgHeight) / 2 - imgHeight;
		}
		//否则保持原始起始坐标

		if (!large) {
			// Only the small map keeps its origin in imgY.
			imgY = startY;
		}
		return startY;
	}

	/**
	 * 获取小地图x的绘制坐标
	 * @param large
	 * @param rx
	 * @param maxWidth
	 * @param x
	 * @return
	 */
	private int getMiniMapX(boolean large, int rx, int maxWidth, int x) {
		int startX;
		//计算大小地图x取值范围
		startX = (View.xx >> 2) + x - Math.abs(maxWidth - (CoreThread.UI_W >> 2)) / 2;

		//如果起绘坐标+图片宽度没有达到可绘制区域下限rx，说明不能够完整填充
		//此时修改起绘坐标为rx - imgWidth,以保证显示的内容在图片最右边
		if (imgWidth + startX < rx) {
			// Moves the image right so its right edge reaches rx.
			startX = rx - imgWidth;
		}
		//如果图片宽度小于最大宽度，那需要向左修正起绘坐标
		if (imgWidth < maxWidth) {
			// Centres a narrow image: imgWidth 90, maxWidth 110 and rx 473 give 473 - 10 - 90 =
			// 373.
			startX = rx - (maxWidth - imgWidth) / 2 - imgWidth;
		}
		//否则保持原始起始坐标

		if (!large) {
			imgX = startX;
		}
		return startX;
	}

	/**
	 * 绘制坐标和场景
	 * @param g
	 */
	private void drawCoord(Graphics g) {
		int bellow = CoreThread.UI_W - 110 - 10;
		// Horizontal centre of the 84-pixel text slot, 62 pixels from the right screen edge.
		int coordX = CoreThread.UI_W - 62;
		if(moveTick > 0) {
			moveTick--;
		}
		g.setColor(0xfc9b02);
		// While the role moves, a countdown is pending or WayPoint is working, shows "x , y" with
		// each world coordinate shifted right by five, numbers set 4 pixels either side of the
		// comma.
		if(Role.isMove || moveTick > 0 || WayPoint.isWork()) {
			g.drawString(",", coordX,  -6,
					Graphics.HCENTER| Graphics.TOP);
			g.drawString(String.valueOf(Role.inst.x >> 5),
					coordX - 4,  -4,
					Graphics.RIGHT| Graphics.TOP);
			g.drawString(String.valueOf(Role.inst.y >> 5),
					coordX + 4,  -4,
					Graphics.LEFT| Graphics.TOP);
		} else	if (Role.inst != null && Role.inst.sceneName != null){
            String sn = Role.inst.sceneName;
            // Long names scroll in an 84-pixel marquee starting at coordX - 42, so they are
            // centred on coordX like short names.
            if(StaticTouchUtils.stringWidth(sn) > 84) {
                mapName.drawMarqueeString(g,coordX - 42,-6, sn, 84, 0xfc9b02, (byte) 0);
            } else {
                g.drawString(sn, coordX,  -6,
                        Graphics.HCENTER| Graphics.TOP);
            }
		}
	}

	/**
	 * 绘制边框
	 * @param g
	 */
	private void drawBorder(Graphics g) {
			// The whole frame is skipped while minimapBack is null; it is assigned together with
			// the other frame images.
			if (minimapBack != null) {
				g.drawImage(fontBack, CoreThread.UI_W, 0,
						Graphics.RIGHT | Graphics.TOP);
				g.drawRegion(corner, 0, 0, corner.getWidth(),
						corner.getHeight(), 0 | Sprite.TRANS_ROT180,
						CoreThread.UI_W, 0, Graphics.TOP | Graphics.RIGHT);
				// The arrow is drawn unrotated while the map is hidden and rotated 180 degrees
				// while it is shown.
				g.drawRegion(arrow, 0, 0, arrow.getWidth(),
						arrow.getHeight(), !Cache.isShowMiniMap ? 0 : 0 | Sprite.TRANS_ROT180,
						CoreThread.UI_W - 10, 10, Graphics.TOP | Graphics.RIGHT);
				if (Cache.isShowMiniMap) {
					// Subtracting the background's width aligns its right edge with the screen
					// edge.
					minimapBack.paint(g, CoreThread.UI_W - minimapBack.w, 8,Graphics.LEFT |Graphics.TOP, false);
				}
			}
	}

	/**
	 * 绘制小地图玩家，怪物等头像点
	 * @param g 绘图上下文
	 * @param imgX 地图左上角原点x坐标
	 * @param imgY 地图左上角原点y坐标
	 */
	private void drawPoints(Graphics g, int imgX, int imgY) {
		if (Role.inst == null) {
			return;
		}
		// Every entry of SpriteManager.sprites is cast to MapPos.
		Enumeration enumer = SpriteManager.sprites.elements();
		while (enumer.hasMoreElements()) {
			MapPos gameSprite = (MapPos)enumer.nextElement();
			int size = 8;
			//x为小地图中的x坐标，为地图原点+sprite坐标
			int x = (gameSprite.x >> 2) + imgX - 4;
			int y = (gameSprite.y >> 2) + imgY - 4;
			// A black outline is drawn first, then the fill colour is set per type.
			g.setColor(0x000000);
			// Type 1 is drawn only for teammates, 2 as an NPC with an optional icon, 3 only while
			// the gather unit is enabled, 4 as a larger square and 8 in white; other types get no
			// marker.
			switch (gameSprite.type) {
				case 1:
					//如果是队友，才绘制,否则不绘制
					if(TeamManager.teammates != null && TeamManager.isTeammate(((PC) gameSprite).instId)) {
						g.drawRect(x - 1, y - 1, 10, 10);
						g.setColor(0x00ff00);
						g.fillRect(x, y, size, size);
					}

					break;
				case 2:
					g.drawRect(x - 1, y - 1, 10, 10);
					NPC n = (NPC)gameSprite;
					// A miniMapIdx of -1 or lower skips the icon, but the coloured square is still
					// filled.
					if(n.miniMapIdx > -1){
						IconPainter.paintIcon((byte) 10, g,
								x,  y,  -1,  36, n.miniMapIdx, true);
					}
				if (Role.isFriend(n.faction)) { //友好npc绘制为淡蓝色
						g.setColor(0x8888ff);
					} else {
						g.setColor(0xff0000);
					}
					g.fillRect(x, y, size, size);
					break;
				case 3: //采集物
					if (((GatherUnit) gameSprite).enable) { //是否有效，true则绘制
						g.drawRect(x, y, 10, 10);
						g.setColor(0xffd600);
						g.fillRect(x + 1, y + 1, size, size);
					}
					break;
				case 4:
					// Size 10 inside a 12-pixel outline, two pixels larger than other markers.
					size += 2;
					g.drawRect(x, y, 12, 12);
					g.setColor(0x00ff00);
					g.fillRect(x + 1, y + 1, size, size);
					break;
				case 8:
					g.drawRect(x - 1, y - 1, 10, 10);
					g.setColor(0xffffff);
					g.fillRect(x, y, size, size);
					break;
			}
		}
	}


	/**
	 * 从View.miniMapBytes加载小地图图片，已加载时不重复加载
	 *
	 * @param sceneID
	 */
	public static void loadMiniMap(int sceneID) {

		// Decodes only when no image is loaded and the bytes are non-empty; inst must exist
		// because the size is stored there. If decoding throws IOException, the image stays null
		// and nothing is drawn.
		if (miniMapImage == null && View.miniMapBytes != null && View.miniMapBytes.length != 0) {
			try {
				InputStream is = new ByteArrayInputStream(View.miniMapBytes);
				miniMapImage = Image.createImage(is);
				is.close();
				inst.imgWidth = miniMapImage.getWidth();
				inst.imgHeight = miniMapImage.getHeight();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns the width of the corner area the mini map takes: 135 when the map is shown, 10
	 * otherwise; getRoundH gives 145 or 55.
	 */
	public int getRoundW() {
		return Cache.isShowMiniMap ? 135 : 10;
	}

	public int getRoundH() {
		return Cache.isShowMiniMap ? 145 : 55;
	}
}
