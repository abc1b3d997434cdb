/*
 * Draws item and skill icons at a shared offset (xx, yy) plus the given coordinates. Certain group
 * types use a Sprite from Cache; every other case uses an image block from Cache. Unless noGrayIt
 * is set, the icon is dimmed: sprites get a translucent rectangle laid over them, and blocks are
 * swapped for grey copies that are made once, kept per type and block, and dropped by clear. The
 * overload that takes a count paints the icon first, then places a count mark relative to the
 * anchor. The size getters use the same sources and fall back to 18.
 */
package nox.util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.Conf;
import nox.image.Cache;

/**
 * 绘制图标的效率工具类 
 */
public class IconPainter {
	/**
	 * Offset added to every position drawn here; nothing in this class sets xx, yy, ww or hh.
	 */
	public static int xx;
	public static int yy;
	public static int ww;
	public static int hh;
	
	/**
	 * Grey copies indexed [type][block]; each row and cell is filled only when first needed.
	 */
	private static Image[][] grayImgCache;
	
	/**
	 * Cell size used to place count marks and border rectangles, not to size the icon itself.
	 */
	public static int ICON_W = 18;  // 默认格子宽
	public static int ICON_H = 18;  // 默认格子高
	static {
		// On ui setting 30 the cell grows to 44 by 44 pixels.
		if (Conf.ui == 30)  {// 高分辨率触屏
			ICON_W = IconPainter.ICON_H = 44;
		}
	}
	
	/**
	 * 绘制格子的图标及其统计量。
	 * 
	 * @param type	  Sprite Type
	 * @param grphx   Graphics
	 * @param collX   起画坐标x
	 * @param collY   起画坐标y
	 * @param colorBorder 图标边框，-1表示不绘制边框。
	 * @param anchor
	 * @param spriteType
	 * @param noGrayIt    是否不变灰
	 * @param cnt_  格子统计量
	 */
	public static void paintIcon(byte type, Graphics grphx,
			int collX, int collY, int colorBorder, final int anchor, 
			int spriteType, boolean noGrayIt, byte cnt_) {
		paintIcon(type, grphx, collX, collY, colorBorder, anchor, spriteType, noGrayIt);
		// A count of zero or less draws no mark, and neither does any anchor not listed below.
		if (cnt_ > 0 ){ //  统计量
			switch(anchor) {
				case 0:
				case Graphics.TOP | Graphics.LEFT :
					// The mark sits at the cell's bottom-right, e.g. xx 0, collX 100 and ICON_W 44
					// give x 142, which paintMark then moves 8 further left.
					paintMark(grphx, xx + collX + ICON_W - 2,  yy+collY + ICON_H - 1, cnt_);
					break ;
				case Graphics.VCENTER | Graphics.HCENTER :
					paintMark(grphx, xx + collX + (ICON_W>>1) - 2,  yy+collY + (ICON_H>>1) - 1, cnt_);
					break ;
				case Graphics.VCENTER | Graphics.LEFT :
					paintMark(grphx, xx + collX + ICON_W - 2,  yy+collY + (ICON_H>>1)  - 1, cnt_);
					break ;
				case Graphics.VCENTER | Graphics.RIGHT :
					// For right anchors the given x is already the cell's right edge, so no width
					// is added.
					paintMark(grphx, xx + collX - 2,  yy+collY + (ICON_H>>1)  - 1, cnt_);
					break ;	
				case Graphics.TOP | Graphics.RIGHT :
					paintMark(grphx, xx + collX  - 2,  yy+collY + ICON_H - 1, cnt_);
					break ;
				case Graphics.BOTTOM | Graphics.LEFT :
					paintMark(grphx, xx + collX + ICON_W - 2,  yy+collY  - 1, cnt_);
					break;
				case Graphics.BOTTOM | Graphics.RIGHT :
					paintMark(grphx, xx + collX  - 2,  yy+collY - 1, cnt_);
					break ;
			}
		}
	}
	
	static public void paintMark(Graphics g, int x, int y, int cnt_){
		// Only ui 30 draws a mark; every other setting draws nothing.
		switch (Conf.ui) {
		case 30:
			GraphicUtil.drawGridCountImage_wvga(g, x-8, y, cnt_);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 绘制Image格式动画。
	 * 
	 * @return 图标的宽度（像素），无图绘制返回0。
	 */
	public static int paintIcon(byte type, Graphics grphx,
			int collX, int collY, int colorBorder, final int anchor, 
			int spriteType, boolean noGrayIt) {
		// A negative block index means no icon: nothing is drawn and 0 is returned.
		if ( spriteType < 0 ){
			return 0;
		}
		switch (type) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
		case 12:
		case 20:
		case 21:
			// These group types try a Sprite first; if none is found, control falls through to the
			// block path below.
			Sprite sprite = Cache.getSprite(type, spriteType);
			if (sprite != null) {
				int w = sprite.collWidth;
				int h = sprite.collHeight;
				int xx = IconPainter.xx + collX;
				int yy = IconPainter.yy + collY;
				// Turns the anchor point into the top-left point given to the sprite, e.g.
				// VCENTER|HCENTER with a 20x20 sprite at (50, 50) gives (40, 40); other anchors
				// leave the point unchanged.
				switch (anchor) {
				case Graphics.VCENTER | Graphics.HCENTER:
					xx -= w / 2;
					yy -= h / 2;
					break;
				case Graphics.TOP | Graphics.HCENTER:
					xx -= w / 2;
					break;
				case Graphics.TOP | Graphics.RIGHT:
					xx -= w;
					break;
				case Graphics.BOTTOM | Graphics.HCENTER:
					xx -= w / 2;
					yy -= h;
					break;
				case Graphics.BOTTOM | Graphics.LEFT:
					yy -= h;
					break;
				case Graphics.BOTTOM | Graphics.RIGHT:
					xx -= w;
					yy -= h;
					break;
				}
				
				// With a null Graphics the width is still returned, so the call also works as a
				// measurement.
				if (grphx != null) {
					sprite.setRefPixelPosition(xx, yy);
					sprite.paint(grphx);
					if (!noGrayIt){
						// The overlay is a fixed 38 by 38, whatever the sprite's size.
						GraphicUtil.drawAlphaRect(grphx, xx, yy, 38, 38, Integer.MIN_VALUE);
					}
				}
				

				return w;
			}
		}
		// Block path: type must index a loaded blz entry that has a block at spriteType; otherwise
		// 0 is returned.
		if (Cache.blzes.length > type) {
			if (Cache.getBlz(type) != null) {
				if (spriteType >= Cache.getBlz(type).blkCnt) {
					return 0;
				}
				Image img = Cache.getBlz(type).getBlock(
						spriteType);
				if (img == null) {
					return 0;
				}
				if (noGrayIt) {
					if (grphx != null){
						grphx.drawImage(img, xx + collX, yy + collY, anchor);
					}
				} else {
					// Grey copies are built lazily, once per type and block, and only the missing
					// level is created. The outer array has one row per blz entry.
					if ( grayImgCache == null ){
						grayImgCache = new Image[Cache.blzes.length][];
						grayImgCache[type] = new Image[Cache.getBlz(type).blkCnt];
						grayImgCache[type][spriteType] = grayRGB(img); // 变灰
					} else if ( grayImgCache[type] == null ){
						grayImgCache[type] = new Image[Cache.getBlz(type).blkCnt];
						grayImgCache[type][spriteType] = grayRGB(img); // 变灰
					} else if ( grayImgCache[type][spriteType] == null ){
						grayImgCache[type][spriteType] = grayRGB(img); // 变灰
					}
					
					if (grphx != null){
						grphx.drawImage(grayImgCache[type][spriteType], xx + collX, yy + collY, anchor);
					}
				}
				
				// The border uses the cell size, not the image size, and is skipped for a negative
				// colour.
				if (colorBorder >= 0 && grphx != null) {
					grphx.setColor(colorBorder);
					grphx.drawRect(xx + collX, yy + collY, ICON_W, ICON_H);
				}
				return img.getWidth(); // 支持不规则宽度的图像集
			}
		}
		return 0;
	}
	
	public static int paintZoomIcon(byte type, Graphics grphx,
			int collX, int collY, final int anchor, int spriteType, float zoomNum) {
		// Runs the same block checks as paintIcon and passes zoomNum for both axes; there is no
		// sprite path, greying or border.
		if (Cache.blzes.length > type && spriteType >= 0) {
			if (Cache.getBlz(type) != null) {
				if (spriteType >= Cache.getBlz(type).blkCnt) {
					return 0;
				}
				Image img = Cache.getBlz(type).getBlock(spriteType);
				if (img == null) {
					return 0;
				}
				if (grphx != null) {
					grphx.drawMultiImage(img, 0, xx + collX, yy + collY, anchor, zoomNum, zoomNum);
	            }
				return img.getWidth(); // 支持不规则宽度的图像集
			}
		}
		return 0;
	}

	/**
	 * @param groupId
	 *            图标类型
	 * @param blz
	 *            图标序号
	 * @return Icon Width
	 */
	public static int getIconW(int groupId, int blz) {
		// Sprite groups return the sprite's collision width; a missing sprite falls through to the
		// default case, which reads the block width or returns 18.
		switch (groupId) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
		case 12:
		case 20:
		case 21:
			Sprite sprite = Cache.getSprite((byte) groupId, blz);
			if (sprite != null) {
				return sprite.collWidth;
			}
		default:
			Image img = Cache.getBlz(groupId) == null ? null : Cache.getBlz(groupId).getBlock(blz);
			return ( img == null )? 18 : img.getWidth();
		}
	}

	public static int getIconH(int groupId, int blz) {
		switch (groupId) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
		case 12:
		case 20:
		case 21:
			Sprite sprite = Cache.getSprite((byte) groupId, blz);
			if (sprite != null) {
				return sprite.collHeight;
			}
		default:
			Image img = Cache.getBlz(groupId) == null ? null : Cache.getBlz(groupId).getBlock(blz);
			return ( img == null )? 18 : Cache.getBlz(groupId).getBlock(blz).getHeight();
		}
	}
	
	/**
	 * Drops every grey copy; later greyed draws rebuild them one block at a time.
	 */
	public static void clear(){
		grayImgCache = null;
	}
	
	/**
	 * 将图像变灰： r = g = b = (int) (0.3 * r + 0.59 * g + 0.11 * b)
	 */
	public static Image grayRGB(Image raw) {
	    // If anything fails, the original colour image is returned unchanged.
	    Image image = raw;
		int width = image.getWidth();
	    int height = image.getHeight();
	    int[] rgb = null;
	    try{
	      rgb = new int[width * height];
	      image.getRGB(rgb, 0, width, 0, 0, width, height);
	      int len = rgb.length;
	      for (int i = 0; i< len; i++) {
	        int value = rgb[i];
	        // The alpha is sign-extended here, but shifting it back by 24 restores the same top
	        // byte.
	        int a = ((value & 0xff000000) >> 24);
	        int r = ((value & 0x00ff0000) >> 16);
	        int g = ((value & 0x0000ff00) >> 8);
	        int b = (value & 0x000000ff);
	        // Weighted sum truncated to int, e.g. r 200, g 100, b 50 gives 124.5, stored as 124 in
	        // all three channels.
	        value = (int) (0.3 * r + 0.59 * g + 0.11 * b);
	        r = value;
	        g = value;
	        b = value;
	        value = (a << 24) + (r << 16) + (g << 8) + b;
	        rgb[i] = value;
	      }
	      // Errors are swallowed without output and exceptions are printed; in both cases the
	      // caller gets the raw image.
	      image = Image.createRGBImage(rgb, width, height, true);
	    } catch (Error e) {
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	        rgb = null;
	    }
	    return image;
	}
	/**
	 * 将图像灰化： r 和 g 和 b 的最大值
	 */
	public static Image grayRGB2(Image raw) {
	    Image image = raw;
		int width = image.getWidth();
	    int height = image.getHeight();
	    int[] rgb = null;
	    try{
	      rgb = new int[width * height];
	      image.getRGB(rgb, 0, width, 0, 0, width, height);
	      int len = rgb.length;
	      for (int i = 0; i< len; i++) {
	        int value = rgb[i];
	        int r = ((value & 0x00ff0000) >> 16);
	        int g = ((value & 0x0000ff00) >> 8);
	        int b = (value & 0x000000ff);
	        // Takes the brightest channel, e.g. (200, 100, 50) becomes 200 in all three, and the
	        // alpha byte is copied from the source pixel.
	        value = r > g ? r : g;
	        value = value > b ? value : b;
	        r = value;
	        g = value;
	        b = value;
	        value = (rgb[i] & 0xff000000) + (r << 16) + (g << 8) + b;
	        rgb[i] = value;
	      }
	      image = Image.createRGBImage(rgb, width, height, true);
	    } catch (Error e) {
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	        rgb = null;
	    }
	    return image;
	}
}
