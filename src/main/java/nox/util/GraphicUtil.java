/*
 * Static drawing and hit-testing helpers for the game's MIDP screens, with no instances. Hit
 * tests, distance estimates and rectangle checks are plain arithmetic. The drawing routines either
 * word-wrap text against a shared font, tile and mirror blocks taken from sprite sheets in Cache
 * to build frames, bars and corners, or paint translucent fills from color tiles cached by color.
 * Several painters reset or narrow the Graphics clip as a side effect, so callers that rely on
 * their own clip must set it again afterwards. Sheet-based painters read Cache, so the sheets they
 * index must be loaded before they run.
 */
package nox.util;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.Conf;
import nox.control.Input;
import nox.image.AniFrame;
import nox.image.Animate;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_awvga.UINpcQuestWvga;
import nox.view.ScreenBuffer;

public class GraphicUtil {
	public static final int COLOR_BUTTON = 0xFC9B02;
	public static final int COLOR_DEEP_BLUE = 0xAEFF;
	public static final int COLOR_LIGHT_BLUE = 0x13F6FF;
	public static final int COLOR_TITLE = 0xFC9B02;
	public static final int COLOR_YELLOW = 0xFFEA00;
	public static final int COLOR_DARKGRAY = 0x6E6E6E;

	public static final int SYS_GRAY = 0xDDDDDD;
	public static final int SYS_EXOLAIN = 0x78FF00;
	
	/** 输入时名称最大字符数 */
	public static final byte NAME_MAXCNT = 7;
	
	private static Image choiceTopCorner;
	private static Image tipBtnMid;
	private static Image tipBtnSide;
	private static Image unChoiceTop;
	/**
	 * Font size used by the static block below: 8 unless the UI height is 240 or less, in which
	 * case 32 is passed.
	 */
	private static int fontSize = 8;
	/* 边框的长度宽度 */
	public static final float TIP_WIDTH = 143;
	public static final float TIP_HEIGHT = 94;
	public static Font font;

	/**
	 * Line height of the shared font; the wrapping routines advance y by this per line. WORD_W is
	 * the width of one wide CJK glyph in that font.
	 */
	public static int fontH;
	public static int WORD_W;
	static {
		if (CoreThread.UI_H <= 240) {
			fontSize = 32;
		} 

		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, fontSize);
		fontH = font.getHeight();
		WORD_W = font.charWidth('微');
	}
	
	/**
	 * Default panel origin, raised to 30,70 for Conf.ui 30. Static initializers run in textual
	 * order, so W below is computed from the adjusted X and must stay declared after that block.
	 */
	public static short X = 25;
	public static short Y = 50;
	static {
		if (Conf.ui == 30) {
			X = 30;
			Y = 70;
		}
	}
	/**
	 * Panel width with an X margin on each side. For example, with Conf.ui 30 it is UI_W - 60.
	 */
	public static final int W = CoreThread.UI_W - (X << 1);
	public static final int H = CoreThread.UI_H - 50;

	/**
	 * Hit-tests a fixed rectangle spanning x 40..158 and y 320..359. On a hit it ORs a key mask
	 * into Input.keyChecker, so the input loop sees it as pressed, and it returns true.
	 */
	public static boolean pointFirst(int x, int y) {
		if (pointInRect(x, y, 40, 320, 119, 40)) {
			Input.keyChecker |= 0xc0000L;
			return true;
		}
		return false;
	}
	
	/**
	 * Same as pointFirst for the rectangle spanning x 480..609 and y 320..359, with its own key
	 * mask.
	 */
	public static boolean pointLast(int x, int y) {
		if (pointInRect(x, y, 480, 320, 130, 40)) {
			Input.keyChecker |= 0x300000L;
			return true;
		}
		return false;
	}

	/**
	 * 是否在矩形内 
	 */
	public static boolean pointInRect(int px, int py, int rx, int ry, int rw, int rh) {
		// Half-open test: the left and top edges are inside, the right and bottom edges are not.
		// For example, with rx=0 and rw=10, px 9 is inside and px 10 is outside.
		return px >= rx && py >= ry && px < rx + rw && py < ry + rh;
	}
	
	/**
	 * 是否在圆内
	 */
	public static boolean pointInCircle(int cx,int cy,int dx,int dy,int r){
		// Uses the shift-based estimate from getDistance, so points near the rim may be judged
		// slightly inside or outside.
		return getDistance(cx, cy, dx, dy) <= r;
	}
	
	/**
	 * True when d is closer to c than o is by more than offset; an offset of 0 needs d to be
	 * strictly closer.
	 */
	public static boolean isCloserPoint(int cx,int cy,int ox,int oy,int dx,int dy,int offset){
		return getDistance(cx, cy, ox, oy) > getDistance(cx, cy, dx, dy)+offset;
	}

	/** 用移位近似计算两点间距离 */
	public static int getDistance(int cx,int cy,int dx,int dy){
		// The approximation takes 240/256 of the longer axis plus 118/256 of the shorter one,
		// which keeps it to shifts and adds.
		int xx = Math.abs(cx - dx);
		int yy = Math.abs(cy - dy);
		int longer = xx;
		int shorter = yy;
		if(xx < yy){
			longer = yy;
			shorter = xx;
		}
		// Shift binds looser than + and -, so the whole sum is shifted right by 8. For example,
		// with axes 4 and 3: 4*240 + 3*118 = 1314, and 1314 >> 8 = 5.
		int distance = (longer << 8)-(longer << 4)+(shorter << 7)-(shorter << 3)-(shorter << 1) >> 8;
		return distance;
	}
	/**
	 * 方块或长条在方块里面有交叉  
	 */
	public static boolean rectInRect(int ax, int ay, int aw, int ah, int bx, int by, int bw, int bh) {
		// Returns true only when one of a's four corners passes pointInRect against b. A b lying
		// wholly inside a touches none of a's corners, so use intersects for general overlap.
		boolean ret = false;
		if (pointInRect(ax, ay, bx, by, bw, bh)) {
			ret = true;
		} else if (pointInRect(ax + aw, ay, bx, by, bw, bh)) {
			ret = true;
		} else if (pointInRect(ax, ay + ah, bx, by, bw, bh)) {
			ret = true;
		} else if (pointInRect(ax + aw, ay + ah, bx, by, bw, bh)) {
			ret = true;
		}
		return ret;
	}
	
	public static boolean intersects(int tx, int ty, int tw, int th, int x,
			int y, int width, int height) {
		// Strict overlap test: boxes that only share an edge, such as a ending at x=10 and b
		// starting at 10, do not intersect.
		return x < tx + tw && y < ty + th && x + width > tx && y + height > ty;
	}
	
	/** 画3D的字 */
	public static void draw3DString(Graphics g,String text,int x,int y,int color,int bgColor,int anchor){
		// Eight copies in bgColor around the point (x+1,y+1) form a one-pixel outline. The text in
		// color is drawn last on top at (x+1,y+1), so the visible text sits one pixel right of and
		// below x,y.
		g.setColor(bgColor);
		g.drawString(text, x + 2, y, anchor);
		g.drawString(text, x, y + 2, anchor);
		g.drawString(text, x, y, anchor);
		g.drawString(text, x + 2, y + 2, anchor);
		g.drawString(text, x + 1, y, anchor);
		g.drawString(text, x + 1, y + 2, anchor);
		g.drawString(text, x, y + 1, anchor);
		g.drawString(text, x + 2, y + 1, anchor);
		g.setColor(color);
		g.drawString(text, x + 1, y + 1, anchor);
	}
	
	/** 画3D的字 */
	public static void draw3DString(Graphics g, String text, int x, int y, int color, int bgColor, int anchor, int w) {
		// A negative bgColor means no outline: the text is wrapped once in color at x,y with no
		// offset.
		if (bgColor < 0) {
			g.setColor(color);
			GraphicUtil.drawString(g, text, x, y, anchor, w);
		} else {
			// level is fixed at 0, so the eight-copy outline of case 0 is drawn with wrapping,
			// then the break leads to the final colored pass at (x+1,y+1).
			byte level = 0;
			switch (level) {
			case 0:
				g.setColor(bgColor);
				GraphicUtil.drawString(g, text, x + 2, y, anchor, w);
				GraphicUtil.drawString(g, text, x, y + 2, anchor, w);
				GraphicUtil.drawString(g, text, x, y, anchor, w);
				GraphicUtil.drawString(g, text, x + 2, y + 2, anchor, w);
				GraphicUtil.drawString(g, text, x + 1, y, anchor, w);
				GraphicUtil.drawString(g, text, x + 1, y + 2, anchor, w);
				GraphicUtil.drawString(g, text, x, y + 1, anchor, w);
				GraphicUtil.drawString(g, text, x + 2, y + 1, anchor, w);
				break;
			case 1:
				g.setColor(bgColor);
				GraphicUtil.drawString(g, text, x + 1, y, anchor);
				GraphicUtil.drawString(g, text, x + 1, y + 2, anchor);
				GraphicUtil.drawString(g, text, x, y + 1, anchor);
				GraphicUtil.drawString(g, text, x + 2, y + 1, anchor);
				break;
			case 2:
				g.setColor(bgColor);
				GraphicUtil.drawString(g, text, x + 1, y + 1, anchor);
				g.setColor(color);
				GraphicUtil.drawString(g, text, x, y, anchor);
				return;
			default:
				break;
			}
			g.setColor(color);
			GraphicUtil.drawString(g, text, x + 1, y + 1, anchor, w);
		}
	}

	/** 画字的封装类 */
	public static void drawString(Graphics g, String text, int x, int y,
			int anchor) {
		g.drawString(text, x, y, anchor);
	}
	
	public static void setColor(Graphics g,int color){
		g.setColor(color);
	}

	/** 画自动换行的字的封装类 */
	public static int drawString(Graphics g, String text, int x, int y,
			int anchor, int width) {
		// Greedy wrapper. Each line takes its first character unconditionally, then keeps adding
		// characters until the width reaches width, a '\n' is met or the text ends. text must be
		// non-null because its length is read at once.
		int pos = 0;
		int curLen = 1;
		int length = text.length();
		int y0 = y;
		boolean newLine = false;
		while (pos < length) {
			int sumW = font.charWidth(text.charAt(pos));
			// The character that pushes sumW to width or beyond is still counted (curLen++ before
			// break), so a line can be up to one glyph wider than width. For example, with width
			// 30 and 12-pixel glyphs, "ABCDE" wraps to "ABC" (36 px) and "DE".
			while (!(sumW >= width || (pos + curLen) == length)) { 					
				char ch = text.charAt(pos + curLen);
				// The '\n' is not consumed here. It becomes the unconditional first character of
				// the next line and is passed to drawSubstring there.
				if (ch == '\n') {
					break;						
				} else {
					sumW += font.charWidth(ch);
				}
				if (sumW >= width) {
					curLen++;
					break;
				}
				curLen++;
			}
			// A null Graphics turns the call into a pure height measurement: lines are still
			// counted and y still advances.
			if (g != null) {
				g.drawSubstring(text, pos, curLen, x, y, anchor);
			}
			pos += curLen;
			curLen = 1;
			y += fontH;
			newLine = true;
		}
		// When any line was laid out, the result is line count plus one, times fontH, so two lines
		// give 3*fontH. Empty text gives 0.
		return newLine ? y + fontH - y0 : y - y0;
	}
	
	public static int drawVString(Graphics g, String text, int x, int y,
			int anchor,int width){
		// Same wrapping rules as drawString, but widths come from StaticTouchUtils.MINIFONT and
		// each line advances by fontH - 11.
		int pos = 0;
		int curLen = 1;
		int length = text.length();
		int y0 = y;
		boolean newLine = false;

		while (pos < length) {
			int sumW = StaticTouchUtils.MINIFONT.charWidth(text.charAt(pos));
			while (!(sumW >= width || (pos + curLen) == length)) {
				char ch = text.charAt(pos + curLen);
				if (ch == '\n') {
					break;
				} else {
					sumW += StaticTouchUtils.MINIFONT.charWidth(ch);
				}
				if (sumW >= width) {
					curLen++;
					break;
				}
				curLen++;
			}
			// A null Graphics only measures: both branches advance pos and y the same way, and
			// only the drawing differs.
			if (g == null) {
				pos += curLen;
				curLen = 1;
				y += fontH - 11;
			} else {
				g.drawSubstring(text, pos, curLen, x, y, anchor);
				pos += curLen;
				curLen = 1;
				y += fontH - 11;
			}
			newLine = true;
		}
		// The result adds one extra line step of fontH - 11 after the last line, in the same way
		// drawString adds one fontH.
		return newLine ? y + fontH - 11 - y0 : y - y0;
	}
	
		/** 得到字符的总长度 */
	public static int getTextWidth(String text) {
		return font.stringWidth(text);
	}

	public static void drawAlphaRect(Graphics g, int x, int y, int w, int h, int color) {
		// The tile is 18x18 so fillArea's fixed 18-pixel row step matches it. The final setClip
		// undoes the partial-row clip that fillArea may leave.
		Image result = createAlphaImage(color, 18, 18);
		fillArea(g, x, y, w, h, result);
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
	}
	
	public static void fillArea(Graphics g, int x, int y, int w, int h, Image img) {
		// Paints h/18 full rows of the tile, then clips the leftover h%18 pixels for one more row.
		// For example, h=40 gives two rows and a 4-pixel clipped row. The clip is left set for the
		// caller to reset.
		int rows = h / 18;
		for (int i = 0; i < rows; i++) {
			fillRow(g, img, x, y, w, 0);
			y += 18;
		}
		rows = h % 18;
		if (rows > 0) {
			g.setClip(x, y, w, rows);
			fillRow(g, img, x, y, w, 0);
		}
	}

	public static void drawAlphaRect(Graphics g, int x, int y, int w, int h, int color, int borderColor) {
		drawAlphaRect(g, x, y, w, h, color);
		g.setColor(borderColor);
		// drawRect covers w+2 by h+2 pixels from x-1,y-1, so the border runs one pixel outside the
		// filled area on every side.
		g.drawRect(x - 1, y - 1, w + 1, h + 1);
	}

	public static Image createAlphaImage(int argb, int w, int h) {
		// The cache key is the color alone. On a hit, the image made by the first call for that
		// argb comes back whatever w and h are now; only a miss builds a w*h image with alpha
		// enabled.
		Integer key = new Integer(argb);
		Image result = (Image) Cache.alphaImages.get(key);
		if (result == null) {
			int[] pixels = new int[w * h];
			for (int i = 0; i < pixels.length; i++) {
				pixels[i] = argb;
			}
			result = Image.createRGBImage(pixels, w, h, true);
			Cache.alphaImages.put(key, result);
			return result;
		}
		return result;
	}
	
	public static void drawCountImage(Graphics g, int x, int y, int number) {
		// Clamps to two digits and takes digit images from sheet 11, indexed by digit value. A
		// single digit is centred on x. With two digits, the units start at x and the tens end at
		// x, for example 42 draws "4" left of x and "2" right of it.
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		if (number > 99)
			number = 99;
		int decide = number / 10;
		int unit = number % 10;
		int anchor = Graphics.BOTTOM | Graphics.HCENTER;
		if (decide > 0) {
			anchor = Graphics.BOTTOM | Graphics.LEFT;
		}
		Image unitImg = Cache.getBlz(11).getBlock(unit);
		g.drawImage(unitImg, x, y, anchor);
		if (decide > 0) {
			Image decadeImg = Cache.getBlz(11).getBlock(decide);
			anchor = Graphics.BOTTOM | Graphics.RIGHT;
			g.drawImage(decadeImg, x, y, anchor);
		}
	}
	
	public static int drawCountImage(Graphics g, Blz sheet, int x, int y, int number) {
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		if (number > 99)
			number = 99;
		int i = number / 100;
		int decide = number / 10;
		int unit = number % 10;
		// Draws left to right from x and returns the x just past the last digit. For example, 42
		// at x=100 with 8-pixel digits draws tens at 100 and units at 108, and returns 116. If the
		// units block is missing, nothing is drawn and x comes back unchanged.
		Image unitImg = sheet.getBlock(unit);
		if (unitImg != null) {
			
			if (decide > 0) {
				Image decadeImg = sheet.getBlock(decide);
				g.drawImage(decadeImg, x, y, Graphics.LEFT | Graphics.TOP);
				x += decadeImg.getWidth();
			}
			g.drawImage(unitImg, x, y, Graphics.LEFT | Graphics.TOP);
			x += unitImg.getWidth();
		}
		
		return x;
	}
	
	public static void drawCountImage(Graphics g, Blz sheet, int x, int y, int number,int anchor) {
		// Draws the decimal digits of number one block each. For right-anchored anchors it walks
		// from the last digit leftward, so x marks the right end of the number.
		String str = String.valueOf(number);
		int len = str.length();
		boolean right2left = false;
		switch (anchor) {
		case Graphics.TOP | Graphics.RIGHT:
		case Graphics.BOTTOM | Graphics.RIGHT:
			right2left = true;
		}
		for (int i = 0; i < len; i++) {
			int num = 0;
			int idx = 0;
			if (right2left) {
				idx = len - 1 - i;
			}
			else {
				idx = i;
			}
			num = str.charAt(idx) - '0';
			Image img;
			// A digit with no block in the sheet is drawn as plain text at the current x, and x
			// does not advance for it.
			if (num >= sheet.blkCnt) {
				g.drawString(String.valueOf(num), x, y, anchor);
			}
			else {
				img = sheet.getBlock(num);
				// When the first digit handled is 1, x moves one block width before drawing,
				// leaving an extra gap on that side.
				if (num == 1 && i==0) {
					if (right2left) {
						x -= img.getWidth();
					}
					else {
						x += img.getWidth();
					}
				}
				// A null Graphics skips only the image draw, so x still advances as in a layout
				// pass.
				if (g != null) {
					g.drawImage(img, x, y, anchor);
				}
				
				if (right2left) {
					x -= img.getWidth();
				}
				else {
					x += img.getWidth();
				}
			}
		}
	}

	public static void drawGridCountImage_wvga(Graphics g, int x, int y, int number) {
		// Like the first drawCountImage, but the tens digit is left-anchored at x minus its width
		// plus one, overlapping the units digit by one pixel. The clip is not reset here.
		if (number > 99)
			number = 99;
		int decide = number / 10;
		int unit = number % 10;
		int anchor = Graphics.BOTTOM | Graphics.HCENTER;
		if (decide > 0) {
			anchor = Graphics.BOTTOM | Graphics.LEFT;
		}
		Image unitImg = Cache.getBlz(11).getBlock(unit);
		g.drawImage(unitImg, x, y, anchor);
		if (decide > 0) {
			anchor = Graphics.BOTTOM | Graphics.LEFT;
			Image decadeImg = Cache.getBlz(11).getBlock(decide);
			g.drawImage(decadeImg, x - (decadeImg.getWidth() - 1), y, anchor);
		}
	}

	public static void drawItemMesBox_Android(Graphics g, Blz sheet, int x, int y, int w, int h, int anchor, int transtype) {
		// Scale factors stretch one sheet block to w by h relative to the 143 by 94 tip size; for
		// example, w=286 gives xScale 2.0. drawMultiImage belongs to the Graphics class this build
		// uses.
		float xScale = w / TIP_WIDTH;
		float yScale = h / TIP_HEIGHT;
		g.drawMultiImage(Cache.backAniSetWvga.blzes[1].getBlock(32), transtype, x, y, anchor, xScale, yScale);
	}

	public static void paintLittleMapFrame_Wvga(Graphics g, int x, int y, int w, int h) {
		Image corner = Cache.backAniSetWvga.blzes[1].getBlock(1);
		Image topBorder = Cache.backAniSetWvga.blzes[1].getBlock(2);
		Image leftBorder = Cache.backAniSetWvga.blzes[1].getBlock(4);
		Image fill = Cache.backAniSetWvga.blzes[1].getBlock(3);
		// Builds a resizable frame from four blocks: the interior fill is tiled first, then the
		// top/bottom and left/right borders, and the four corners go last so they cover the border
		// ends.
		int cornerW = corner.getWidth();
		int cornerH = corner.getHeight();
		int topBorderW = topBorder.getWidth();
		int topBorderH = topBorder.getHeight();
		int leftBorderW = leftBorder.getWidth();
		int leftBorderH = leftBorder.getHeight();
		int fillW = fill.getWidth();
		int fillH = fill.getHeight();
		// Fill tiles need room between two corners on both axes. A tile that would cross the inner
		// edge is shifted back so it ends flush. For example, with x=0, w=100, cornerW=10 and
		// fillW=32, columns start at 10, 42 and 74, and the last one moves back 16 to end at 90.
		if (w > cornerW << 1 && h > cornerH << 1) {
			int insertX = 0;
			for (int xx = x + cornerW; xx < x + w - cornerW; xx += fillW) {
				if (xx + fillW > x + w - cornerW) {
					insertX = xx + fillW - x - w + cornerW;
				}
				for (int yy = y + cornerH; yy < y + h - cornerH; yy += fillH) {
					if (yy + fillH > y + h - cornerH) {
						g.drawImage(fill, xx - insertX, yy - (yy + fillH - y - h + cornerH), Graphics.LEFT | Graphics.TOP);
					}
					else {
						g.drawImage(fill, xx - insertX, yy, Graphics.LEFT | Graphics.TOP);
					}
				}
			}
		}
		// Each top tile has a copy flipped with TRANS_MIRROR_ROT180 and bottom-anchored at y+h as
		// the bottom border. The tile that would overrun the right corner is cut to the remaining
		// width with drawRegion.
		if (w > cornerW << 1) {
			for (int xx = x + cornerW; xx < x + w - cornerW; xx += topBorderW) {
				if (xx + topBorderW > x + w - cornerW) {
					int insertX = xx - (xx + topBorderW - x - w + cornerW);
					if (insertX < xx) {
						g.drawRegion(topBorder, 0, 0, topBorderW - (xx - insertX), topBorderH, Sprite.TRANS_NONE, xx, y, Graphics.LEFT | Graphics.TOP);
						g.drawRegion(topBorder, 0, 0, topBorderW - (xx - insertX), topBorderH, Sprite.TRANS_MIRROR_ROT180, xx, y + h, Graphics.LEFT | Graphics.BOTTOM);
					}
					else {
						g.drawImage(topBorder, insertX, y, Graphics.LEFT | Graphics.TOP);
						g.drawRegion(topBorder, 0, 0, topBorderW, topBorderH, Sprite.TRANS_MIRROR_ROT180, insertX, y + h, Graphics.LEFT | Graphics.BOTTOM);
					}
				}
				else {
					g.drawImage(topBorder, xx, y, Graphics.LEFT | Graphics.TOP);
					g.drawRegion(topBorder, 0, 0, topBorderW, topBorderH, Sprite.TRANS_MIRROR_ROT180, xx, y + h, Graphics.LEFT | Graphics.BOTTOM);
				}
			}
		}
		// Left border tiles run down x. Their mirrored copies are right-anchored at x+w, and the
		// last tile is shifted up to end at the bottom corner.
		if (h > cornerH << 1) {
			int xx = x;
			for (int yy = y + cornerH; yy < y + h - cornerH; yy += leftBorderH) {
				if (yy + leftBorderH > y + h - cornerH) {
					g.drawImage(leftBorder, xx, yy - (yy + leftBorderH - y - h + cornerH), Graphics.LEFT | Graphics.TOP);
					g.drawRegion(leftBorder, 0, 0, leftBorderW, leftBorderH, Sprite.TRANS_MIRROR, xx + w,
							yy - (yy + leftBorderH - y - h + cornerH), Graphics.RIGHT | Graphics.TOP);
				}
				else {
					g.drawImage(leftBorder, xx, yy, Graphics.LEFT | Graphics.TOP);
					g.drawRegion(leftBorder, 0, 0, leftBorderW, leftBorderH, Sprite.TRANS_MIRROR, xx + w, yy, Graphics.RIGHT | Graphics.TOP);
				}
			}
		}
		// One corner image serves all four corners through mirror and rotation transforms, each
		// anchored to its own corner of the box.
		g.drawImage(corner, x, y, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(corner, 0, 0, cornerW, cornerH, Sprite.TRANS_MIRROR, x + w, y, Graphics.RIGHT | Graphics.TOP);
		g.drawRegion(corner, 0, 0, cornerW, cornerH, Sprite.TRANS_MIRROR_ROT180, x, y + h, Graphics.LEFT | Graphics.BOTTOM);
		g.drawRegion(corner, 0, 0, cornerW, cornerH, Sprite.TRANS_ROT180, x + w, y + h, Graphics.RIGHT | Graphics.BOTTOM);
	}

	public static void drawCommonBg(Graphics g, int x, int y, int w, int h, String leftBtn, String rightBtn) {
		// Each drawAlphaRect resets the clip to the full screen, so the panel clip is set again
		// before every drawDoubleHLine. That keeps each line within the panel plus its 8-pixel top
		// strip and 32-pixel bottom area.
		GraphicUtil.drawAlphaRect(g, x - 4, y - 8, w + 8, 8, 0x5500DEFF);
		g.setClip(x - 4, y - 8, w + 8, h + 32);
		UINpcQuestWvga.drawDoubleHLine(g, w / 2 + x - 125, y - 8);
		GraphicUtil.drawAlphaRect(g, x - 4, y, 4, h, 0x7F10434D);
		GraphicUtil.drawAlphaRect(g, x + w, y, 4, h, 0x7F10434D);
		// With no button labels, only a 20-pixel footer is drawn. Otherwise a 24-pixel footer
		// holds two 80-pixel buttons at x+10 and x+w-90, with labels centred 40 pixels in, and
		// both are registered as touch buttons.
		if(leftBtn == null && rightBtn == null){
			GraphicUtil.drawAlphaRect(g, x - 4, y + h, w + 8, 20, 0x7F10434D);
			GraphicUtil.drawAlphaRect(g, x - 4, y + h + 4, w + 8, 10, 0x5500DEFF);
		}
		else {
			GraphicUtil.drawAlphaRect(g, x - 4, y + h, w + 8, 24, 0x7F10434D);
			GraphicUtil.drawAlphaRect(g, x - 4, y + h, w + 8, 12, 0x5500DEFF);
			if(Cache.sceneFrame != null){
				Image btn = Cache.sceneFrame.blzes[1].getBlock(26);
				if (btn != null){
					g.drawImage(btn, x + 10, y + h, Graphics.LEFT | Graphics.TOP);
					g.drawImage(btn, x + w - 10 - 80, y + h, Graphics.LEFT | Graphics.TOP);
				}
			}
			g.setColor(0xFFFF00);
			GraphicUtil.draw3DString(g, leftBtn, x + 10 + 40, y + h - 7, 0xFFFF00, 0x0, Graphics.TOP | Graphics.HCENTER);
			GraphicUtil.draw3DString(g, rightBtn, x + w - 10 - 80 + 40, y + h - 7, 0xFFFF00, 0x0, Graphics.TOP | Graphics.HCENTER);
			StaticTouchUtils.addButton(6666, x + 10, y + h - 5, 80, 30);
			StaticTouchUtils.addButton(4444, x + w - 10 - 80, y + h - 5, 80, 30);
		}
		g.setClip(x - 4, y - 8, w + 8, h + 32);
		UINpcQuestWvga.drawDoubleHLine(g, w / 2 + x - 125, y + h);
		// The translucent black body is drawn after the footer strips, and the top double line is
		// drawn again over it at y+1.
		GraphicUtil.drawAlphaRect(g, x, y, w, h, 0x7F000000);
		g.setClip(x - 4, y - 8, w + 8, h + 32);
		UINpcQuestWvga.drawDoubleHLine(g, w / 2 + x - 125, y + 1);
		
		if(Cache.sceneFrame != null){
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
			int fixH = 0;
			// With buttons the footer is 4 pixels taller, so the corner and line ornaments move
			// down by fixH to match.
			if(leftBtn != null || rightBtn != null){
				fixH = 4;
			}
			Image corner = Cache.sceneFrame.blzes[1].getBlock(31);
			if(corner != null){
				g.drawImage(corner, x - 4, y + h + fixH, Graphics.TOP | Graphics.HCENTER);
				g.drawRegion(corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_MIRROR, x + w + 4, y + h + fixH, Graphics.TOP | Graphics.HCENTER);
			}
			Image line = Cache.sceneFrame.blzes[1].getBlock(11);
			if(line != null){
				g.drawRegion(line, 0, 0, line.getWidth(), line.getHeight(), Sprite.TRANS_ROT180, x + 8, y + h + 17 + fixH, Graphics.LEFT | Graphics.TOP);
				g.drawRegion(line, 0, 0, line.getWidth(), line.getHeight(), Sprite.TRANS_ROT180, x + 8, y + h + 19 + fixH, Graphics.LEFT | Graphics.TOP);

				g.drawImage(line, x + w - 8, y + h + 17 + fixH, Graphics.RIGHT | Graphics.TOP);
				g.drawImage(line, x + w - 8, y + h + 19 + fixH, Graphics.RIGHT | Graphics.TOP);
			}
		}
	}
	
	
	
	public static void drawMovable_android(Graphics g,int x,int y,int w,String des,boolean pointed){
		Image border;
		Image cornerImg;
		// pointed chooses the highlighted border and corner blocks instead of the normal pair. The
		// metal corner blocks are the same for both states.
		if(pointed){
			border = Cache.backAniSetWvga.blzes[0].getBlock(22);
			cornerImg = Cache.backAniSetWvga.blzes[0].getBlock(21);
		}
		else {
			border = Cache.backAniSetWvga.blzes[0].getBlock(69);
			cornerImg = Cache.backAniSetWvga.blzes[0].getBlock(68);
		}
		Image metalCorner = Cache.backAniSetWvga.blzes[0].getBlock(77);
		Image metalFCorner = Cache.backAniSetWvga.blzes[0].getBlock(20);
		int lw = cornerImg.getWidth();
		int lh = cornerImg.getHeight();
		int bw = border.getWidth();
		int xx = x + 1;
		int mx = xx + 3;
		// Border tiles run from x+1 to x+w-2. The last tile is shifted left so it ends flush at
		// x+w-2 rather than overrunning.
		for(; xx < x + w - 2; xx += bw){
			if(xx + bw > x + w - 2){
				g.drawImage(border, xx - (xx + bw - x - w + 2), y, Graphics.LEFT | Graphics.TOP);
			}
			else {
				g.drawImage(border, xx, y, Graphics.LEFT | Graphics.TOP);
			}
		}
		g.drawImage(cornerImg, x, y, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(cornerImg, 0, 0, lw, lh, Sprite.TRANS_MIRROR, x + w, y, Graphics.RIGHT | Graphics.TOP);

		g.setColor(0x836D41);
		g.drawLine(mx, y - 1, x + w - 2, y - 1);
		g.drawLine(mx - 1, y + lh + 1, x + w - 1, y + lh + 1);
		g.setColor(0x553C20);
		g.drawLine(mx, y, x + w - 2, y);
		g.drawLine(mx - 1, y + lh, x + w - 1, y + lh);
		
		
		
		g.setColor(COLOR_YELLOW);
		Font ori = g.getFont();
		g.setFont(StaticTouchUtils.MINIFONT);
		// Text wider than the bar is wrapped in MINIFONT from the bar's top-left. Otherwise it is
		// centred, using the shared fontH for the vertical offset. The caller's font is restored
		// afterwards.
		if(StaticTouchUtils.miniStringWidth(des) > w){
			drawVString(g, des, x, y - 3, Graphics.TOP | Graphics.LEFT, w - 6);
		}
		else {
			g.drawString(des, (w >> 1) + x, (lh - fontH >> 1) + y, Graphics.TOP | Graphics.HCENTER);
		}
		g.setFont(ori);

		g.setColor(0x836D41);
		g.drawLine(x - 1, y + 4, x - 1, y + lh - 4);
		g.drawLine(x + 1 + w, y + 4, x + 1 + w, y + lh - 4);
		g.setColor(0x553C20);
		g.drawLine(x, y + 4, x, y + lh - 4);
		g.drawLine(x + w, y + 4, x + w, y + lh - 4);
		
		g.drawImage(metalCorner, x - 1, y - 1, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(metalCorner, 0, 0, lw, lh, Sprite.TRANS_ROT270, x - 2, y + lh - 22, Graphics.LEFT | Graphics.BOTTOM);
		g.drawRegion(metalFCorner, 0, 0, metalFCorner.getWidth(), metalFCorner.getHeight(), Sprite.TRANS_ROT180, x + w + 1, y - 1, Graphics.RIGHT | Graphics.TOP);
		g.drawRegion(metalCorner, 0, 0, lw, lh, Sprite.TRANS_ROT180, x + w - 21, y + lh - 24, Graphics.BOTTOM | Graphics.RIGHT);
		// Leaves the Graphics colour set to yellow for the caller.
		g.setColor(COLOR_YELLOW);
	}
	
	public static void drawInput_android(Graphics g,int x,int y,int w,String des){
		Image border;
		Image cornerImg;
		border = Cache.backAniSetWvga.blzes[0].getBlock(65);
		cornerImg = Cache.backAniSetWvga.blzes[0].getBlock(64);
		int lw = cornerImg.getWidth();
		int lh = cornerImg.getHeight();
		int bw = border.getWidth();
		int xx = x + 1;
		int mx = xx + 3;
		// The bar is clipped to its own width and the corner height while tiling, and the clip is
		// reset to the full UI size at the end.
		g.setClip(x, y, w, lh);
		for(; xx < x + w - 2; xx += bw){
			if(xx + bw > x + w - 2){
				g.drawImage(border, xx - (xx + bw - x - w + 2), y, Graphics.LEFT | Graphics.TOP);
			}
			else {
				g.drawImage(border, xx, y, Graphics.LEFT | Graphics.TOP);
			}
		}

		g.drawImage(cornerImg, x, y, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(cornerImg, 0, 0, lw, lh, Sprite.TRANS_MIRROR, x + w, y, Graphics.RIGHT | Graphics.TOP);

		g.setColor(COLOR_YELLOW);
		// The caption is centred horizontally and placed 4 pixels above y.
		g.drawString(des, (w >> 1) + x, y - 4, Graphics.TOP | Graphics.HCENTER);
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}
	
	/**
	 * 画圆
	 */
	public static void drawCircle(Graphics g, int x, int y, int r) {
		// drawArc takes a bounding box, so the circle of radius r centred on x,y uses a square of
		// side 2r at x-r,y-r.
		g.drawArc(x - r, y - r, r * 2, r * 2, 0, 360);
	}

	/**
	 * 画圆
	 */
	public static void fillCircle(Graphics g, int x, int y, int r) {
		g.fillArc(x - r, y - r, r * 2, r * 2, 0, 360);
	}

	/**
	 * 平铺一列的图片
	 */
	public static void fillCol(Graphics g, Image top, int x, int y, int h, int trans) {
		// Paints h/ih whole tiles downward, then a final region h%ih pixels tall. For example,
		// h=50 with ih=18 gives two tiles and a 14-pixel strip.
		int iw = top.getWidth();
		int ih = top.getHeight();
		int c = h / ih;
		for (int i = 0; i < c; i++) {
			if (trans == Sprite.TRANS_NONE) {
				g.drawImage(top, x, y, Graphics.LEFT | Graphics.TOP);
			} else {
				g.drawRegion(top, 0, 0, iw, ih, trans, x, y, Graphics.LEFT | Graphics.TOP);
			}
			y += ih;
		}
		c = h % ih;
		g.drawRegion(top, 0, 0, iw, c, trans, x, y, Graphics.LEFT | Graphics.TOP);
	}

	/**
	 * 平铺一行的图片(宽度不止X个)
	 */
	public static void fillRow(Graphics g, Image top, int x, int y, int w, int trans) {
		// Paints w/iw whole tiles rightward, then a region w%iw pixels wide only when that
		// remainder is non-zero. For example, w=50 with iw=18 gives two tiles and a 14-pixel
		// strip.
		int iw = top.getWidth();
		int ih = top.getHeight();
		int c = w / iw;
		for (int i = 0; i < c; i++) {
			if (trans == Sprite.TRANS_NONE) {
				g.drawImage(top, x, y, Graphics.LEFT | Graphics.TOP);
			} else {
				g.drawRegion(top, 0, 0, iw, ih, trans, x, y, Graphics.LEFT | Graphics.TOP);
			}
			x += iw;
		}
		c = w % iw;
		if (c != 0) {
			g.drawRegion(top, 0, 0, c, ih, trans, x, y, Graphics.LEFT | Graphics.TOP);
		}

	}

	/**
	 * 在四个角各画一个图片
	 */
	public static void paintCorners(Graphics g, Image tl, int x, int y, int w, int h) {
		// tl is the top-left corner art. Mirrored and rotated copies are anchored so all four lie
		// inside the box x..x+w, y..y+h.
		int iw = tl.getWidth();
		int ih = tl.getHeight();

		g.drawImage(tl, x, y, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(tl, 0, 0, iw, ih, Sprite.TRANS_MIRROR_ROT180, x, y + h, Graphics.LEFT | Graphics.BOTTOM);
		g.drawRegion(tl, 0, 0, iw, ih, Sprite.TRANS_MIRROR, x + w, y, Graphics.RIGHT | Graphics.TOP);
		g.drawRegion(tl, 0, 0, iw, ih, Sprite.TRANS_ROT180, x + w, y + h, Graphics.RIGHT | Graphics.BOTTOM);
	}
	
	/**
	 * Here y is the top edge: tl is drawn at the left and a mirrored copy is right-anchored at
	 * x+w.
	 */
	public static void paintTopCorners(Graphics g, Image tl, int x, int y, int w) {
		int iw = tl.getWidth();
		int ih = tl.getHeight();

		g.drawImage(tl, x, y, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(tl, 0, 0, iw, ih, Sprite.TRANS_MIRROR, x + w, y, Graphics.RIGHT | Graphics.TOP);
	}

	/**
	 * Here y is the bottom edge: both flipped copies are bottom-anchored to it.
	 */
	public static void paintBottomCorners(Graphics g, Image tl, int x, int y, int w) {
		int iw = tl.getWidth();
		int ih = tl.getHeight();

		g.drawRegion(tl, 0, 0, iw, ih, Sprite.TRANS_MIRROR_ROT180, x, y, Graphics.LEFT | Graphics.BOTTOM);
		g.drawRegion(tl, 0, 0, iw, ih, Sprite.TRANS_ROT180, x + w, y, Graphics.RIGHT | Graphics.BOTTOM);
	}

	/**
	 * Must run after sheet 9 is loaded and before drawUnChoiceBox, which draws nothing while its
	 * corner block is still null.
	 */
	public static void loadListBlzs() {
		Blz sheet = Cache.getBlz(9);
		if(sheet != null){
			choiceTopCorner = sheet.getBlock(3);
			unChoiceTop = sheet.getBlock(4);
		}
	}

	public static void drawUnChoiceBox(Graphics g, int x, int y, int h) {
		if (unChoiceTop != null) {
			// The box is two corner widths plus 3 pixels wide. The same top corners are painted at
			// its top row and again at its last row.
			int lw = unChoiceTop.getWidth() * 2;
			g.setColor(0x154155);
			g.fillRect(x, y, lw + 3, h);
			paintTopCorners(g, unChoiceTop, x + 3, y, lw);
			paintTopCorners(g, unChoiceTop, x + 3, y + h - 1, lw);
		}
	}
	
	/**
	 * 画正方形选中文  
	 */
	public static void drawChoiceBox(Graphics g, int x, int y, int w, int h) {
		drawSelect(g, x, y, w, h);
	}

	public static void drawSelect(Graphics g, int x, int y, int w, int h) {
		// Top and bottom lines stop at x+w-1 while the side lines sit at x and x+w. The clip is
		// reset to full screen afterwards.
		g.setColor(0xFFF000);
		g.drawLine(x, y, x + w - 1, y);
		g.drawLine(x, y + h, x + w - 1, y + h);
		g.drawLine(x, y, x, y + h);
		g.drawLine(x + w, y, x + w, y + h);
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
	}
	public static void drawItemMesBox(Graphics g, Blz sheet, int x, int y, int w, int h,boolean isMirror) {
		// Passes anchor 0, which puts the pointer above the box.
		drawItemMesBox(g, sheet, x, y, w, h, isMirror,0);
	}
	public static void drawItemMesBox(Graphics g, Blz sheet, int x, int y, int w, int h,boolean isMirror,int anchor) {
		if (sheet != null) {
			// The box is filled white and bordered. Block 0 is then drawn as a pointer: anchor 0
			// puts it above at the left, 1 flips it below the bottom edge, and 2 mirrors it to the
			// top right.
			g.setClip(x - 1, y - 1, x + w, y + h);
			g.setColor(0xffffff);
			g.fillRect(x + 1, y + 2, w - 1, h - 3);
			drawTipBorder(g, sheet, x, y, w, h);
			Image img = sheet.getBlock(0);
			int z = Sprite.TRANS_NONE;
			int lx = x + 10;
			int ly = 0;
			// isMirror sets the right-side mirrored pointer first. Anchors 0, 1 and 2 then
			// override some or all of these values, and any other anchor keeps them as set here.
			if (isMirror) {
				z = Sprite.TRANS_MIRROR;
				lx = x + w - IconPainter.ICON_W;
				ly = y - 9;
			}
			switch (anchor) {
			case 0:
				ly = y - 9;
				break;
			case 1:
				z = Sprite.TRANS_MIRROR_ROT180;
				lx = x + 10;
				ly = y + h - 2;
				break;
			case 2:
				z = Sprite.TRANS_MIRROR;
				lx = x + w - IconPainter.ICON_W;
				ly = y - 9;
				break;
			default:
				break;
			}
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), z, lx, ly, Graphics.LEFT | Graphics.TOP);
		}
	}

	public static void drawTipBorder(Graphics g, Blz sheet, int x,
			int y, int w, int h) {
		// Three outline layers (black inner, deep blue outside, dark blue inside) leave the
		// corners open by about 3 pixels. Block 1 is then painted at the corners of a box grown by
		// one pixel on each side to cover those gaps.
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		g.setColor(0);
		g.drawLine(x + 3, y, x + w - 3, y);
		g.drawLine(x + 3, y + h, x + w - 3, y + h);
		g.drawLine(x, y + 3, x, y + h - 3);
		g.drawLine(x + w, y + 2, x + w, y + h - 3);

		g.setColor(COLOR_DEEP_BLUE);
		g.drawLine(x + 3, y - 1, x + w - 3, y - 1);
		g.drawLine(x - 1, y + 3, x - 1, y + h - 3);
		g.drawLine(x + w + 1, y + 3, x + w + 1, y + h - 3);
		g.drawLine(x + 3, y + h + 1, x + w - 3, y + h + 1);
		
		

		g.setColor(0x064880);
		g.drawLine(x + 2, y + 1, x + w - 1, y + 1);
		g.drawLine(x + 2, y + h - 1, x + w - 3, y + h - 1);
		g.drawLine(x + 1, y + 3, x + 1, y + h - 3);
		g.drawLine(x + w - 1, y + 2, x + w - 1, y + h - 3);

		Image img = sheet.getBlock(1);
		paintCorners(g, img, x - 1, y - 1, w + 3, h + 3);
	}

	public static void darwItemChoice(Graphics g, int x, int y, boolean isMirror,boolean tick) {
		// Draws only when animation 8 is already in the cache; otherwise nothing is drawn.
		if (Cache.animates[8] != null)
			Cache.animates[8].paint(g, x, y, Graphics.LEFT|Graphics.TOP, isMirror,tick);
	}

	public static void drawItemBox(Graphics g, int x, int y) {
		// Draws only for Conf.ui 30; other UI modes draw nothing.
		switch (Conf.ui) {
		case 30:
			g.drawImage(Cache.backAniSetWvga.blzes[0].getBlock(81), x, y, Graphics.LEFT | Graphics.TOP);
			break;
		}
	}
	
	
	
	public static void paintPointBox(Graphics g, Image img, int x, int y, int w) {
		// A null image is logged and nothing is drawn.
		if(img == null){
			System.out.println("GraphicUtil.paintPointBox() img null");
		} else {
			setColor(g, 0x154155);
			int lh = img.getHeight();
			// The fill spans one pixel inside each end and the image height plus one. The light
			// line sits just above it and the blue line just below.
			g.fillRect(x + 1, y, w - 2, lh + 1);
			g.drawImage(img, x, y, Graphics.LEFT | Graphics.TOP);
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), Sprite.TRANS_MIRROR, x + w, y, Graphics.TOP | Graphics.RIGHT);
			setColor(g, 0xC0EBFB);
			g.drawLine(x + 1, y - 1, x + w - 2, y - 1);
			setColor(g, 0x24B6EB);
			g.drawLine(x + 1, y + lh + 1, x + w - 2, y + lh + 1);
		}
	}
	
	public static void paintLittleMapFrame(Graphics g,int x,int y,int w, int h){
		// The translucent black body is bordered in black, then paintLittleMapBorder adds the
		// outer frame.
		drawAlphaRect(g, x, y, w, h, 0xB0000000, 0);
		paintLittleMapBorder(g, x, y, w, h);
	}
	
	public static void paintLittleMapBorder(Graphics g,int x,int y, int w, int h){
		setColor(g, 0x09A7C9);
		// Three nested rectangles grow outward by one pixel each. The corner art is then placed 4
		// pixels out horizontally and 7 pixels out vertically at each corner.
		g.drawRect(x - 2, y - 2, w + 3, h + 3);
		g.setColor(0x0C6ACD);
		g.drawRect(x - 3, y - 3, w + 5, h + 5);
		g.setColor(0x000000);
		g.drawRect(x - 4, y - 4, w + 7, h + 7);
		Image img = Cache.corner;
		int iw = img.getWidth();
		int ih = img.getHeight();
		g.drawImage(img, x - 4, y - 7, Graphics.TOP | Graphics.LEFT);
		g.drawRegion(img, 0, 0, iw, ih, Sprite.TRANS_MIRROR_ROT180, x - 4, y + h + 7, Graphics.BOTTOM | Graphics.LEFT);
		g.drawRegion(img, 0, 0, iw, ih, Sprite.TRANS_MIRROR, x + w + 4, y - 7, Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(img, 0, 0, iw, ih, Sprite.TRANS_ROT180, x + w + 4, y + h + 7, Graphics.BOTTOM | Graphics.RIGHT);
	}
	
	public static void paintScroll(Graphics g,byte startRow,int x,int y,int x1,int y1){
		Image img = null;
		// The arrow block is loaded only when Conf.ui is 30.
		switch (Conf.ui) {
		case 30:
			img = Cache.backAniSetWvga.blzes[1].getBlock(29);
			break;
		}
		// startRow 0 draws only the flipped arrow at x,y, 1 only the upright arrow at x1,y1, and 2
		// draws both.
		if(startRow == 0 || startRow == 2){
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), Sprite.TRANS_MIRROR_ROT180, x, y, Graphics.HCENTER | Graphics.TOP);
		}
		if(startRow == 1 || startRow == 2){
			g.drawImage(img, x1, y1, Graphics.HCENTER | Graphics.TOP);
		}
	}
	
	public static void paintArrow(Graphics g,byte direction,int x,int y,int space){
		Image img = null;
		switch (Conf.ui) {
		case 30:
			img = Cache.backAniSetWvga.blzes[1].getBlock(29);
			break;
		}
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		// Direction 0 draws the arrow rotated at x,y with a mirrored partner space pixels to the
		// right. Direction 1 draws it flipped at x,y with an upright partner space pixels below.
		// The partner is skipped when space is not positive.
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), direction == 0 ? Sprite.TRANS_ROT90 : Sprite.TRANS_MIRROR_ROT180, x, y, Graphics.HCENTER | Graphics.TOP);
		if(direction == 0){
			if(space > 0){
				g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), Sprite.TRANS_MIRROR_ROT270, x + space, y, Graphics.HCENTER | Graphics.TOP);
			}
		}
		else if(direction == 1){
			if(space > 0){
				g.drawImage(img, x, y + space, Graphics.HCENTER | Graphics.TOP);
			}
		}
	}
	
	public static void paintArrow(Graphics g,int x,int y,int spin){
		Image img = null;
		switch (Conf.ui) {
		case 30:
			img = Cache.backAniSetWvga.blzes[1].getBlock(29);
			break;
		}
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		// spin is passed directly as the Sprite transform for the arrow block.
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), spin, x, y, Graphics.HCENTER | Graphics.TOP);
	}
	
	public static void paintButton(Graphics g,Image bgButton,Image leftImg,Image rightImg,int x,int y,int w){
		if (bgButton != null) {
			int lw = bgButton.getWidth();
			int lh = bgButton.getHeight();
			// bgButton is used as corner art for two boxes, each two image widths by two image
			// heights, at the left and right ends of width w.
			paintCorners(g, bgButton, x, y, lw << 1, lh << 1);
			paintCorners(g, bgButton, x + w - (lw << 1), y, lw << 1, lh << 1);
		}
		if(leftImg != null){
			g.drawImage(leftImg, x + 4, y + 2, Graphics.LEFT | Graphics.TOP);
		}
		if(rightImg != null){
			g.drawImage(rightImg, x + w - 4, y + 2, Graphics.RIGHT | Graphics.TOP);
		}
	}
	
	
	public static Animate drawRaceAni(Graphics g,int x,int y,int anchor){
		// Paints animation 8 without mirroring and returns it so the caller can read its state.
		Animate ani = Cache.getAnimate(8);
		ani.paint(g, x, y, anchor, false);
		return ani;
	}
	
	public static Animate drawAutoAtkAni(Graphics g,int x,int y,int anchor){
		// Paints animation 13 without mirroring and returns it so the caller can read its state.
		Animate ani = Cache.getAnimate(13);
		ani.paint(g, x, y, anchor, false);
		return ani;
	}
	
	public static void drawMovable(Graphics g,Image img,int x,int y,int w){
			Image cornerImg = img;
			int lw = cornerImg.getWidth();
			int lh = cornerImg.getHeight();
			setColor(g, 0x154155);
			// The bar height comes from the corner image. The fill and the dark lines stay one
			// pixel inside each end, and the corner plus its mirror cap both ends.
			g.fillRect(x + 1, y + 1, w - 2, lh - 2);
			setColor(g, 0x003553);
			g.drawLine(x + 1, y - 1, x + w - 2, y - 1);
			g.drawLine(x + 1, y + lh, x + w - 2, y + lh);
			
			setColor(g, 0x00090D);
			g.drawLine(x + 1, y, x + w - 2, y);
			g.drawLine(x + 1, y + lh - 1, x + w - 2, y + lh - 1);
			
			g.drawImage(cornerImg, x, y, Graphics.LEFT | Graphics.TOP);
			g.drawRegion(cornerImg, 0, 0, lw, lh, Sprite.TRANS_MIRROR, x + w, y, Graphics.RIGHT | Graphics.TOP);
	}
	
	public static boolean inScreen(Animate ani,int x,int y){
		boolean z = false;
		// An out-of-range frame index counts as off screen. Otherwise the current raw frame's box,
		// offset by the frame and raw offsets and by x,y, is tested for overlap with the screen
		// buffer.
		if (ani.curAniFrameIdx < ani.aniFrames.length) {
			AniFrame af = ani.aniFrames[ani.curAniFrameIdx];
			RawFrame rf = af.rawFrame;
			int afx = af.x + rf.x + x;
			int afy = af.y + rf.y + y;
			z = intersects(0, 0, ScreenBuffer.buffW, ScreenBuffer.buffH,
					afx, afy, rf.w, rf.h);
		}

		return z;
	}
	
	public static boolean inScreen(int x,int y){
		// Allows a 10-pixel margin beyond every screen edge, so x=-10 is still inside and x=-11 is
		// not.
		return pointInRect(x, y, -10, -10, CoreThread.w + 20, CoreThread.h + 20);
	}
	
	
	public static void paintBigLineRect(Graphics g,int x,int y,int w,int h){
		// tick%10 gives 0..9 and 9 is folded to 0. The frame is drawn for idx 0..4, which covers 6
		// of every 10 ticks (0 to 4 and 9), so it blinks.
		int idx = CoreThread.tick % 10;
		if(idx > 8){
			idx = 0;
		}
		if(idx <= 4){
			// Four 3-pixel bars sit just outside the rectangle. The side bars are h+6 tall so they
			// also cover the corners.
			g.setColor(0xF6FF00);
			g.fillRect(x - 3, y - 3, 3, h + 6);
			g.fillRect(x + w, y - 3, 3, h + 6);
			g.fillRect(x, y - 3, w, 3);
			g.fillRect(x, y + h, w, 3);
		}
	}

}
