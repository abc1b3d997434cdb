/*
 * Lays out and optionally draws a string that mixes plain text with brace-delimited tags, using
 * MIDP Graphics. drawNomalMixText walks the string once. Plain characters are counted into a
 * pending run, '{' flushes that run through drawNormal, and '}' passes the tag body to drawStyle,
 * which picks a handler from the tag's first letter. Handlers draw digits, icons, emoticons or
 * recoloured text and move the shared pen (cx, cy), wrapping at the right edge. With a null
 * Graphics nothing is drawn but the pen still moves, which getStrRealW and getStrRealH use to
 * measure. All layout state is static, so calls must not interleave.
 */
package nox.util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;

public class RichTextPainter {
	/**
	 * 系统颜色
	 */
	public static final int SYS_COLOR = 0xff0000;
	public static final int SYS_COLOR_POINT = 0xfc9b02;
	public static final int C_NATURE = 0xf5e2a8;
	private static char nextChar;
	public static int wordColor;
	/**
	 * Height returned by the last E, Z or X tag handler; the scan loop raises curLineH to it so
	 * that the following text uses the taller line.
	 */
	static int idx;
	static int initY;
	static int initX;
	static int endX;
	static int endY;
	static int high;
	/**
	 * Right edge in absolute pixels: maxW, or the screen width when maxW <= 0, plus the start x.
	 */
	static int width;
	/**
	 * Start and length of the pending run: either the plain text since the last brace, or a tag
	 * body that includes its letter until checkHasCmd skips it.
	 */
	static int startIdx = 0;
	static int len = 0;
	/**
	 * Pen position; on each wrap cx returns to initX and cy grows by one line height.
	 */
	public static int cx = 0;
	static int cy = 0;
	public static int curCharPos = 0;
	/**
	 * Each scan turns at most this many '[n]' emoticons into images; later ones stay as text.
	 */
	static int emotionCntLimit = 3;
	static byte emotionCnt = 0;
	/**
	 * When positive, layout stops once cy exceeds it, and endCharPos is left holding the index
	 * after the last character laid out.
	 */
	public static int maxH = -1;
	/**
	 * Index at which each scan begins; the painter never resets it.
	 */
	public static int startPos;
	public static int endCharPos;
	/**
	 * Palette for {C tags. The index is a single hex digit, so that tag can only reach entries 0
	 * to 15.
	 */
	public static final int[] thumbColors = new int[] {0, 0x808080, 0xc0c0c0, 0xffffff, 0xff0000, 
			0xffff00, 0x00ff00, 0x00ffff, 0x0000ff, 0xff00ff, 0xffff80, 
			0x00ff80, 0x80ffff, 0x8080ff, 0xff0080, 0xff8040, 0xff7c7c,
			0x00FCFF, 0x2C074B,};
	/**
	 * -1 turns the outline off; any other value is the colour of the eight offset copies drawn
	 * under each character.
	 */
	public static int outLineColor=-1;
	/**
	 * A single saved colour slot that storeColor overwrites, so coloured tags cannot nest.
	 */
	public static int cacheColor;
	private static boolean hasCmd;
	/**
	 * Set when '{' flushes plain text and cleared by most tag handlers; drawItem draws only while
	 * it is set.
	 */
	public static boolean insert;
	/**
	 * Line height used by drawSubString; reset to the font height on each text wrap.
	 */
	public static int curLineH = 0;
	
	/**
	 * Returns the laid-out height: the rows that cy advanced, plus one font height when the last
	 * line is partly filled. Example: two wrapped lines and 30 px on a third give 3 * fontH. A
	 * null info returns 0 and draws nothing. When Conf.ui is 30, a positive idx adds idx - 25.
	 */
	public static int drawMixText(Graphics g, String info, int x, int y, 
			int maxW) {
		int h;
		curLineH = GraphicUtil.fontH;
		if (g != null) {
			curLineH = g.getFont().getHeight();
		}
		if (info == null) {
			h = 0;
		} else {
			drawNomalMixText(g, info, x, y, maxW);
			h = cy - initY; 
			if (Conf.ui == 30) {
				if (idx > 0) {
					h += idx - 25;
				}
			}
			if (initX != cx) {
				h += GraphicUtil.fontH;
			}
		}
		return h;
	}

	/**
	 * Uses the same height rule, but g must be non-null because its font height is read directly;
	 * a partly filled last line adds that font's height.
	 */
	public static int drawPointMixText(Graphics g, String info, int x, int y, 
			int maxW) {
		int h;
		int pointH = g.getFont().getHeight();
		curLineH = pointH;
		if (info == null) {
			h = 0;
		} else {
			drawNomalMixText(g, info, x, y, maxW);
			h = cy - initY;
			if (initX != cx) {
				h += pointH;
			}
		}
		return h;
	}
	
	/**
	 * The colour stays set on g after the call returns.
	 */
	public static int drawMixText(Graphics g, String info, int x, int y, 
			int maxW, int color) {
		if (g != null) {
			g.setColor(color);
		}
		return drawMixText(g, info, x, y, maxW);
	}
	
	public static void drawNomalMixText(Graphics g, String info, int x, int y, 
			int maxW) {
		emotionCnt = 0;
		len = 0;
		int length = info.length(), end = length - 1;
		if (maxW > 0) {
			width = maxW;
		} else {
			width = CoreThread.w;
		}
		idx = 0;
		initX = x;
		initY = y;
		// width becomes an absolute edge; for example, x 10 with maxW 100 wraps once cx + w passes
		// 110.
		width += initX;
		startIdx = startPos;
		endX = x;
		cx = x;
		realW = 0;
		cy = y;
		curCharPos = startPos;
		hasCmd = false;
		nextChar = '`';
		while (curCharPos < length) {
			if (curCharPos > 0) {
				info.charAt(curCharPos - 1);
			}
			if (curCharPos < end) {
				nextChar = info.charAt(curCharPos + 1);
			}
			// Trace of "ab{C4red}x": a and b make len 2. '{' draws "ab" and points startIdx at
			// 'C'. C, 4, r, e and d make len 5. '}' dispatches on 'C', which draws "red" in
			// thumbColors[4]. The x is flushed after the loop.
			switch (info.charAt(curCharPos)) {
			case '{':
				// Once set, hasCmd stays true for the rest of the scan; the handlers rely on it to
				// skip the tag letter.
				hasCmd = true;
				drawNormal(g, info);
				break;
			case '}':
				drawStyle(g, info);
				break;
			default:
				len++;
				break;
			}
			curCharPos++;
			// Lets a tall icon from the last tag raise the line height used for the text that
			// follows.
			if (idx > curLineH) {
				curLineH = idx;
			}
		}
		// Flushes any plain text left after the last tag.
		drawNormal(g, info);
	}
	
	/**
	 * Dispatches on the letter right after '{'. An unknown letter draws nothing, and the reset
	 * below drops the tag body.
	 */
	private static void drawStyle(Graphics g, String info) {
		switch(info.charAt(startIdx)) {
		case 'E':
			idx = drawItem(g, info);
			break;
		case 'I':
			drawInt(g, info);
			break;
		case 'M':
			drawMoney(g, info);
			break;
		case 'N':
			drawNPC(g, info);
			break;
		case 'V':				
			drawVip(g, info);
			break;
		case 'Q':
			drawEmotion(g, info);
			break;
		case 'Z':
			idx = drawIcon(g, info);
			break;
		case 'X':
			idx = drawIconWithMark(g, info);
			break;
		case 'S':
			drawIconWithLeftBottomMark(g, info);
			break;
		case 'L':
			drawLevelInt(g, info);
			break;
		case 'W':
			drawWithQualityColor(g, info);
			break;
		case 'Y':
			drawWithHexColor(g, info);
			break;
		case 'C':
			drawColorString(g, info);
			break;
		}
		startIdx = curCharPos + 1;
		len = 0;
	}
	
	private static void drawIconWithLeftBottomMark(Graphics g, String info) {
		info.charAt(startIdx+1);
		byte ui = Conf.ui;
	}
	
	/**
	 * Draws one icon for a {Z tag. The body holds two 2-digit numbers, each stored plus 10, so
	 * {Z1015} gives icon type 0, index 5. The size comes from the cached block, or 38x38 if none
	 * is loaded. The icon wraps if it would reach width, is centred on the text line, and cx moves
	 * by its width plus 1. Returns the font height, or 0 for a malformed body or a negative index.
	 */
	private static int drawIcon(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return 0;
		}
		int hh = 0;
		int h = 0;
		try {
			String icontypeStr = info.substring(startIdx, startIdx+2);
			byte icontype = (byte) (Byte.parseByte(icontypeStr)-10);
			String iconinxStr = info.substring(startIdx+2, startIdx+4);
			byte iconinx = (byte) (Byte.parseByte(iconinxStr)-10);
			if (iconinx >= 0) {
				int imgW = 38, imgH = 38;
				Blz blz = Cache.getBlz(icontype);
				if (blz != null) {
					Image block = blz.getBlock(iconinx);
					if (block != null) {
						imgW = block.getWidth();
						imgH = block.getHeight();
					}
				}
				int w = imgW+1;
				h = GraphicUtil.fontH;
				if (g != null) {
					h = g.getFont().getHeight();
				}
				byte ui = Conf.ui;
				hh = h - imgH;
				if (cx + w >= width) {
					cx = initX;
					cy += h;
				}
				int iyy = cy+(hh>>1);
				IconPainter.paintIcon(icontype, g, cx, iyy, -1, 20, iconinx, true);
				cx += w;
			}
		} catch (Exception e) {
			return 0;
		}
		startIdx = curCharPos + 1;
		len = 0;
		insert = false;
		return hh > h? hh: h;
	}
	/**
	 * Works like drawIcon with an 8-character body: type, index and mark (2 digits each, plus 10),
	 * then a quality digit and a flag. For example, 10151230 gives type 0, index 5, mark 2,
	 * quality 3. A non-negative quality background index draws icon type 3 underneath first, and
	 * flag 0 passes noGray true. Returns font height minus icon height, which is negative for
	 * icons taller than the font.
	 */
	private static int drawIconWithMark(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return 0;
		}
		int hh = 0;
		try {
			String icontypeStr = info.substring(startIdx, startIdx+2);
			byte icontype = (byte) (Byte.parseByte(icontypeStr)-10);
			String iconinxStr = info.substring(startIdx+2, startIdx+4);
			byte iconinx = (byte) (Byte.parseByte(iconinxStr)-10);
			String markStr = info.substring(startIdx+4, startIdx+6);
			
			byte mark = (byte) (Byte.parseByte(markStr)-10);
			String qualStr = info.substring(startIdx+6, startIdx+7);
			byte qual = Byte.parseByte(qualStr);
			String unEquiped = info.substring(startIdx+7, startIdx+8);
			byte unquiped = Byte.parseByte(unEquiped);
			byte qualBg = GameItem.getQualityIconIdx(qual);
			if (iconinx >= 0) {
				int imgW = 38, imgH = 38;
				Blz blz = Cache.getBlz(icontype);
				if (blz != null) {
					Image block = blz.getBlock(iconinx);
					if (block != null) {
						imgW = block.getWidth();
						imgH = block.getHeight();
					}
				}
				int w = imgW+1;
				int h = GraphicUtil.fontH;
				if (g != null) {
					h = g.getFont().getHeight();
				}
				byte ui = Conf.ui;
				hh = h - imgH;
				if (cx + w >= width) {
					cx = initX;
					cy += h;
				}
				int iyy = cy+(hh>>1);
				if (g != null) {
					boolean noGray = unquiped == 0;
					if (qualBg >= 0) {
						IconPainter.paintIcon((byte)3, g, cx, iyy, -1, 20, qualBg, true);
					}
					IconPainter.paintIcon(icontype, g, cx, iyy, -1, 20, iconinx, noGray, mark);
				}
				cx += w;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		startIdx = curCharPos + 1;
		len = 0;
		insert = false;
		return hh;
	}
	
	public static int realW = 0;
	/**
	 * Draws an item icon for a {E tag, but only while insert is still set. Each body field ends
	 * with a comma and is parsed into vs; text after the last comma is ignored. Example
	 * {E0,5,2,0,0,3,}: block 5 of type 2 is drawn over the background for quality 3, and cx moves
	 * by the icon width plus 2. A vs[0] other than 0 only reserves the space.
	 */
	private static int drawItem(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return 0;
		}
		int ret = 0;
		if(insert){
			int k = startIdx, n = 0;
			int[] vs = new int[6];
			String t="";
			while (k<curCharPos+1) {
				char c = info.charAt(k);
				if (c == ',') {
					vs[n] = Integer.parseInt(t);
					n++;
					t="";
					k++;
				}else{
					t+=c;
					k++;
				}
			}
			int w, h;
			int sz=vs[1];
			byte drawIconType = (byte) vs[2];
			if(drawIconType<0)return 0;
			w = IconPainter.getIconW(drawIconType, sz)+2;
			h = IconPainter.getIconH(drawIconType, sz);
			if (cx + w > width) {
				cx = initX;
				cy += h;
			}
			if (vs[0] == 0) {
				int inx=GameItem.getQualityIconIdx((byte) vs[5]);
				IconPainter.paintIcon((byte)3, g, cx, cy, -1, 20, inx, true);
				IconPainter.paintIcon(drawIconType, g, cx, cy, -1, 20, sz, true);
			} 
			cx += w;
			startIdx=curCharPos+1;
			len = 0;
			insert=false;
			ret = IconPainter.ICON_H;
		}
		return ret;
	}
	
	/**
	 * The body is a 2-digit number. Above 22 it selects block n-22 of sheet 10; otherwise it
	 * selects block n of sheet 6. The wrap test uses an 18 px guess before the real width is
	 * known. Anchor 6 is LEFT|VCENTER, so y is the middle of the image.
	 */
	private static int drawEmotion(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return 0;
		}
		int w = 18;
		int h = 18;
		int ret = 0;
		
		if (cx + w >= width) {
			cx = initX;
			cy += h;
		}
		Image blk = null;
		int pos = Integer
				.parseInt(info.substring(startIdx, startIdx+2));
		if (pos > 5 + 17) {
			pos -= 22;
			blk = Cache.getBlz(10).getBlock(pos);
			w = blk.getWidth();
			if (g != null) {
				g.drawImage(blk, cx, cy + GraphicUtil.fontH / 2, 6);
			}
		} else {
			blk = Cache.getBlz(6).getBlock(pos);
			w = blk.getWidth();
			if (g != null) {
				g.drawImage(blk, cx, cy + blk.getHeight() / 2, 6);
			}
		}
		if (blk != null)
			h = blk.getHeight();
		cx += w;
		startIdx = curCharPos + 1;
		len = 0;
		insert = false;
		ret = IconPainter.ICON_H;
		return ret;
	}

	private static void drawMoney(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		if (len > 0) {
			drawImageNumber(g, info, Cache.getBlz(0));
		}
		startIdx = curCharPos + 1;
		len = 0;
	}

	/**
	 * Same as drawMoney, but takes digits from sheet 11.
	 */
	private static void drawLevelInt(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		if (len > 0) {
			drawImageNumber(g, info, Cache.getBlz(11));
		}
		startIdx = curCharPos + 1;
		len = 0;
	}

	/**
	 * Whatever the body holds, draws block 0 of the VIP sheet at the pen with anchor 0 (top-left),
	 * then advances cx by its width.
	 */
	private static void drawVip(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		if (len > 0) {
			Blz blz = Cache.getVipBlz();
			char ch = info.charAt(startIdx);
			int imgInx = 0;
			int offx = cx;
			Image blk = blz.getBlock(imgInx);
			int offy = cy;
			if (g != null) {
				g.drawImage(blk, offx, offy, 0);
			}
			cx += blk.getWidth();
		}
		startIdx = curCharPos + 1;
		len = 0;
	}
	
	private static void drawInt(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		if (len > 0) {
			drawImageNumber(g, info, Cache.getBlz(0));
		}
		startIdx = curCharPos + 1;
		len = 0;
	}
	
	/**
	 * Draws each body digit d as block d of blz; a body that does not start with a digit draws
	 * nothing. Each digit wraps on its own when it would reach width, and anchor 6 centres it
	 * vertically half a font height below cy.
	 */
	private static void drawImageNumber(Graphics g, String info, Blz blz) {
		char ch = info.charAt(startIdx);
		if (!(ch >= '0' && ch <= '9')) {// 此处为数字
			return;
		}
		int inx = startIdx, end = startIdx+len;
		Image blk;
		int offx, offy;
		offy = cy + GraphicUtil.fontH / 2;

		for (; inx < end; inx++) {
			int imgInx = info.charAt(inx) - '0';
			if (imgInx < 0 || imgInx >= blz.blkCnt) {
				drawNormal(g, info);
				continue;
			} else {
				blk = blz.getBlock(imgInx);
			}
			int w = blk.getWidth();
			if (cx + w >= width) {
				cx = initX;
				cy += GraphicUtil.fontH;
				offy += GraphicUtil.fontH;
			}
			offx = cx;
			if (g != null) {
				g.drawImage(blk, offx, offy, 6);// 数字为middle
			}
			cx += w;
		}
	}
	
	/**
	 * Skips the tag letter so that startIdx..startIdx+len is the body; for example, body "C4red"
	 * with len 5 becomes "4red" with len 4. Before any '{' has been seen it returns false and
	 * leaves the indices unchanged.
	 */
	private static boolean checkHasCmd(Graphics g, String info) {
	    if (hasCmd) {
	    	startIdx++; 
	    	len--;
	    }
	    return hasCmd;
	}
	
	/**
	 * {W tag: the first body character is a quality digit that picks the colour from GameItem, and
	 * the rest is drawn in that colour. A non-digit aborts the tag.
	 */
	private static void drawWithQualityColor(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		byte qual = 1;
		int inx = startIdx;
		try {
			String qualStr = info.substring(inx, inx+1);
			qual = Byte.parseByte(qualStr);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		startIdx = inx + 1;
		len--;
		storeColor(g);
		if (g != null) {
			g.setColor(GameItem.getQualityColor(qual));
		}
		drawSubString(g, info);
		resetColor(g);
		startIdx = curCharPos + 1;
		len = 0;
	}
	
	/**
	 * {Y tag: skips two body characters, reads six hex digits as RGB, then draws the rest; for
	 * example, Y0xff0000ok draws "ok" in 0xff0000. If parsing fails, the indices are not advanced
	 * and the whole body is drawn in the current colour.
	 */
	private static void drawWithHexColor(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		try {
			storeColor(g);
			String colorStr = info.substring(startIdx+2, startIdx+8);
			int color = Integer.parseInt(colorStr, 16);
			startIdx += 8;
			len -= 8;
			if (g != null) {
				g.setColor(color);
			}
		} catch (NumberFormatException ne) {
			ne.printStackTrace();
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		drawSubString(g, info);
		resetColor(g);
		startIdx = curCharPos + 1;
		len = 0;
	}
	
	/**
	 * {C tag: one hex digit 0 to F picks a thumbColors entry for the remaining text; for example,
	 * {C4red} draws "red" in 0xff0000.
	 */
	private static void drawColorString(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		char ch = info.charAt(startIdx);
		if (!((ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'F'))) {
			return;
		}
		int colorInx = 0;
		int inx = startIdx, end = startIdx+1;
		try {
			String qualStr = info.substring(inx, end);
			colorInx = Byte.parseByte(qualStr, 16);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		startIdx = inx + 1;
		len--;
		storeColor(g);
		if (g != null) {
			g.setColor(RichTextPainter.thumbColors[colorInx]);
		}
		drawSubString(g, info);
		resetColor(g);
		startIdx = curCharPos + 1;
		len = 0;
		insert = false;
	}
  
	/**
	 * Pair each call with resetColor around a single tag, since there is only one slot.
	 */
	public static void storeColor(Graphics g) {
		if (g != null) {
			cacheColor = g.getColor();
		}
	}
	public static void resetColor(Graphics g) {
		if (g != null) {
			g.setColor(cacheColor);
		}
	}
  
	/**
	 * {N tag: text defaults to 0xF6FF. A leading '0' or '1' is consumed and switches the colour to
	 * 0xff0000 or 0xff6000; the previous colour is restored afterwards.
	 */
	private static void drawNPC(Graphics g, String info) {
		if (!checkHasCmd(g, info)) {
			return;
		}
		if (len > 0) {
			storeColor(g);
			if (g != null) {
				g.setColor(0xF6FF);
			}
			if(info.charAt(startIdx) == '0'){
				if (g != null) {
					g.setColor(0xff0000);
				}
				startIdx++;
				len--;
			}else if(info.charAt(startIdx) == '1'){
				if (g != null) {
					g.setColor(0xff6000);
				}
				startIdx++;
				len--;
			}
		
			drawSubString(g, info);
			resetColor(g);
		}
		startIdx = curCharPos + 1;
		len = 0;
	}
  
	/**
	 * Flushes the pending run and sets insert; startIdx moves past the current character, which
	 * during scanning is the '{'.
	 */
	private static void drawNormal(Graphics g, String info) {
		if (len > 0) {
			drawSubString(g, info);
		}
		insert = true;
		startIdx = curCharPos + 1;
		len = 0;
	}
  
	/**
	 * Draws len characters starting at startIdx, wrapping at width and on '\n'. The line height is
	 * curLineH when positive, otherwise the font height. Requires len >= 1, because the do-while
	 * reads a character before it tests.
	 */
	public static void drawSubString(Graphics g, String info) {
		int inx = startIdx, end = startIdx + len;
		char ch;
		int w;
		int h = GraphicUtil.fontH;
		if (g != null) {
			h = g.getFont().getHeight();
		}
		if (curLineH > 0) {
			h = curLineH;
		}
  
		do {
			ch = info.charAt(inx);
			inx ++;
			// Markers of the form [d] or [dd] become sheet-6 images, up to emotionCntLimit per
			// scan; any other '[' falls through as text.
			if(ch == '[' && emotionCnt < emotionCntLimit) {
				int icon = -1;
				char next = getChar(info, inx + 0);
				if (isDigital(next)) {
					icon = next - '0';
					next = getChar(info, inx + 1);
					if (next == ']') {
						
					} else if (isDigital(next)){
						char close = getChar(info, inx + 2);
						if (close == ']') {
							icon = icon * 10 + next - '0';
						} else {
							icon = -1;
						}
					} else { //not figure
						icon = -1;
					}
				}
				final Image herf;
				Blz blz = Cache.getBlz(6); //herf
				if (blz != null && icon >= 0 && icon < blz.blkCnt) {
					emotionCnt++;
					herf = blz.getBlock(icon);
					w = herf.getWidth();
					h = herf.getHeight();
					if (cx + w > width) { // line change.
						cx = initX;
						cy += h;
						// endCharPos records where to resume. Setting both indices to 0x7fff ends
						// this loop and the outer scan, provided info is shorter than that.
						if (maxH > 0 && cy > maxH) {
							endCharPos = inx;
							inx = 0x7fff;
							curCharPos = 0x7fff;
							break;
						}
					}
					if (g != null) {
						g.drawImage(herf, cx, cy + herf.getHeight() / 2, 6);
					}
					
					// Skips the digit and ']' for [5], or both digits and ']' for [12].
					inx += 2;
					if (icon >= 10) {
						inx += 1;
					}
					cx += herf.getWidth();
					continue;
				}
			}
			
			if (g != null) {
				w = g.getFont().charWidth(ch);
			} else {
				w = GraphicUtil.font.charWidth(ch);
			}
			
			if (cx + w > width || ch == '\n') {
				// A wrap resets the line height to the font's, dropping any increase from a tall
				// icon.
				curLineH = GraphicUtil.fontH;
				if (g != null) {
					curLineH = g.getFont().getHeight();
				}
				if (ch == '\n'){
					// realW keeps the width of the widest line ended by '\n', for use by
					// getStrRealW.
					if (cx - initX > realW) {
						realW = cx - initX;
					}
				}
				cx = initX;
				cy += h;
				if (maxH > 0 && cy > maxH) {
					endCharPos = inx;
					inx = 0x7fff;
					curCharPos = 0x7fff;
					break;
				}
			}
			if (ch == '\n') {
				continue;
			}
			if (g != null) {
				// Draws eight copies in the outline color at offsets -1 to 1 around (cx, cy)
				// before the fill character.
				if (outLineColor != -1) {
					int anchor = Graphics.TOP|Graphics.LEFT;
					int cc = g.getColor();
					g.setColor(outLineColor);
					g.drawChar(ch, cx+1, cy-1, anchor);
					g.drawChar(ch, cx-1, cy+1, anchor);
					g.drawChar(ch, cx-1, cy-1, anchor);
					g.drawChar(ch, cx+1, cy+1, anchor);
					g.drawChar(ch, cx, cy-1, anchor);
					g.drawChar(ch, cx, cy+1, anchor);
					g.drawChar(ch, cx-1, cy, anchor);
					g.drawChar(ch, cx+1, cy, anchor);
					g.setColor(cc);
				}
				g.drawChar(ch, cx, cy, Graphics.TOP|Graphics.LEFT);
			}
			cx += w;
		} while (inx < end);
	}
/**  
 * @param str - the string 
 * @param pos - the charactor position.
 * @return the char at the pos
 */
	private static char getChar(String str, int pos) {
		char ch = '`';
		if(pos < str.length()) {
			ch = str.charAt(pos);
		}
		return ch;
	}
	public static boolean isDigital(char c) {
		return c >= '0' && c <= '9';
	}
	
	/**
	 * Measures without drawing: a null Graphics, an off-screen y and a 5000 px width, so that only
	 * '\n' breaks lines. Returns the larger of the last line's width (cx, since x is 0) and realW.
	 */
	public static int getStrRealW(String str){
		int h = drawMixText(null, str,0, -500, 5000);
		return cx>realW?cx:realW;
	}

	/**
	 * Measures the height for wrap width w. With x at -5000 the right edge becomes -5000 + w, so
	 * wrapping still happens after w pixels.
	 */
	public static int getStrRealH(String tip, int w){
		int h = drawMixText(null, tip,-5000, -500, w);
		return h;
	}
}
