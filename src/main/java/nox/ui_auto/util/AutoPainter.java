/*
 * Draws the game's shared UI widgets: button and tab frames, item frames, bordered backgrounds,
 * input boxes, arrows, digit images, a close button, and a twelve-slot equipment grid around a
 * character animation. Most frames are one corner image drawn four times with mirror and rotation
 * transforms. A lazily created singleton loads its images from Cache.blzes when it is constructed,
 * so the cache must be filled before the first getInst call. Methods that take a btnId register a
 * touch rectangle with StaticTouchUtils, some only for positive ids. drawRoleWithEquip stores the
 * focused slot's position and text for a later drawRoleEquipTip call.
 */
package nox.ui_auto.util;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.image.AniPainter;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.PC;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.touchUtil.StaticTouchUtils;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class AutoPainter {
	private static AutoPainter inst;
	/**
	 * Top-left offsets of twelve 44px cells, covering only the border cells of a 4x4 grid and
	 * leaving the 88x88 middle free for the character.
	 */
	private static int[][] offSetPoint = {
		{0,0},{44, 0},{88, 0}, {132,0},
		{0, 44},{132, 44},{0, 88},{132, 88},
		{0, 132},{44, 132},{88, 132},{132, 132},
		};
	/**
	 * Maps grid index to equipment slot number, used to index tgt.equips, to compare with focus
	 * and to build touch ids; grid index 1 is slot 5. Each of 0 to 11 appears once.
	 */
	private static byte[] equipPos = {0,5,11,1,3,7,4,9,8,2,6,10};	
	/**
	 * Placeholder icon per grid index; entry 5 is never read because grid index 5 uses the career
	 * weapon icon.
	 */
	private static byte[] defaultEquipIconIdx = {3,7,4,8,11,-1,9,5,0,2,6,10};// 5 is placeholder
	/**
	 * Indexed by grid index, not by slot number.
	 */
	private static String[] equipNames = {
		"肩部", "项链", "戒指", "头盔", "胸甲", "武器", "项链", "裤子", "盾牌", "法宝",
		"披风", "鞋子"
	};			
	/**
	 * Built on the first call; the field initializers read Cache.blzes at that moment.
	 */
	public static AutoPainter getInst(){
		if(inst == null) inst = new AutoPainter();
		return inst;
	}		
	private AutoPainter(){
	}
		
	// ============ inner cache =================
	private int focusX = 0;
	/**
	 * focusX, focusY and tip are written by drawRoleWithEquip and read by drawRoleEquipTip. tip is
	 * not cleared when no slot matches focus, so earlier text stays.
	 */
	private int focusY = 0;
	private String tip = null;
	
	// ============ auto paint =================
	private Image btnBrightCorner = Cache.blzes[24].getBlock(1);
	private Image btnDarkCorner = Cache.blzes[24].getBlock(2);
	/**
	 * Corner sizes are read once and used as the source region for every transformed copy.
	 */
	private int btnCornerW = btnBrightCorner.getWidth();
	private int btnCornerH = btnBrightCorner.getHeight();
	
	public Image itemFrameCorner = Cache.blzes[24].getBlock(0);
	private int itemCornerW = itemFrameCorner.getWidth();
	private int itemCornerH = itemFrameCorner.getHeight();
	private Image itemFocusCorner = Cache.blzes[24].getBlock(3);	
	private int itemFocusCW = itemFocusCorner.getWidth();
	private int itemFocusCH = itemFocusCorner.getHeight();	
	private Image arrow = Cache.blzes[23].getBlock(2);
	public int arrowW = arrow.getWidth();
	public int arrowH = arrow.getHeight();
	public Image slash = Cache.blzes[23].getBlock(7);
	private Image bigBtnHalf = Cache.blzes[24].getBlock(5);
	private Blz numBlz = Cache.blzes[13];
	private Image closeBtn = Cache.blzes[23].getBlock(8);
	/**
	 * Tab按钮边框
	 * @param g
	 * @param drawBorder
	 * @param focus
	 */
	public void drawTabFrame(Graphics g, int x, int y, int w, int h, boolean drawBorder, boolean focus){
		// With focus, the top-right and bottom-left corners are skipped and the border has no
		// right edge, so the tab's right side stays open. The top-left and bottom-right corners
		// are inset by 2px.
		Image img = btnDarkCorner;
		if(focus) img = btnBrightCorner;
		g.drawImage(img, x+2, y+2, Graphics.TOP|Graphics.LEFT);
		if(!focus) g.drawRegion(img, 0, 0, btnCornerW, btnCornerH, Sprite.TRANS_MIRROR, x+w, y, Graphics.RIGHT | Graphics.TOP);//TOP|RIGHT
		g.drawRegion(img, 0, 0, btnCornerW, btnCornerH, Sprite.TRANS_ROT180, x+w, y+h-2, Graphics.BOTTOM|Graphics.RIGHT);//BOTTOM|RIGHT	
		if(!focus) g.drawRegion(img, 0, 0, btnCornerW, btnCornerH, Sprite.TRANS_ROT270, x, y+h, Graphics.LEFT|Graphics.BOTTOM);//BOTTOM|LEFT
		if(drawBorder){
			if(focus){
				g.setColor(AC.BTN_BRIGHT_COLOR);
				g.drawLine(x, y, x+w, y);
				g.drawLine(x, y+h, x+w, y+h);
				g.drawLine(x, y, x, y+h);
			}else{
				g.setColor(AC.BTN_DARK_COLOR);
				g.drawRect(x, y, w, h);
			}
		}
	}
	/**
	 * drawBorder is ignored; nothing is drawn unless focused.
	 */
	public void drawListFrame(Graphics g, int x, int y, int w, int h,boolean drawBorder, boolean focus){
		if(focus){
			g.setColor(0xfff000);
			g.drawRect(x, y, w, h);
		}
	}
	/**
	 * 方形按钮边框
	 * @param g
	 * @param drawBorder
	 * @param focus
	 */
	public void drawBtnFrame(Graphics g, int x, int y, int w, int h, boolean drawBorder, boolean focus){
		drawBtnFrame(g, x, y, w, h, drawBorder, focus, false);
	}
	/**
	 * Each corner copy is anchored at its own box corner, so any w and h works as long as the
	 * corners fit.
	 */
	public void drawBtnFrame(Graphics g, int x, int y, int w, int h, boolean drawBorder, boolean focus,boolean menuBtn){
		Image img = btnDarkCorner;
		if(focus) img = btnBrightCorner;
		g.drawImage(img, x, y, Graphics.LEFT|Graphics.TOP);
		g.drawRegion(img, 0, 0, btnCornerW, btnCornerH, Sprite.TRANS_MIRROR, x+w, y, Graphics.RIGHT|Graphics.TOP);
		g.drawRegion(img, 0, 0, btnCornerW, btnCornerH, Sprite.TRANS_ROT180, x+w, y+h, Graphics.RIGHT|Graphics.BOTTOM);
		g.drawRegion(img, 0, 0, btnCornerW, btnCornerH, Sprite.TRANS_ROT270, x, y+h, Graphics.LEFT|Graphics.BOTTOM);
		
		if(drawBorder){
			if(focus) g.setColor(AC.BTN_BRIGHT_COLOR);
			else g.setColor(AC.BTN_DARK_COLOR);
			// Menu buttons get four lines inset 2px that stop 10px from each end; with w=100 the
			// top line runs from x+10 to x+90.
			if(menuBtn){
				g.drawLine(x + 10, y+2, x+w-10, y+2);
				g.drawLine(x + w-2, y+10, x+w-2, y+h - 10);
				g.drawLine(x + 10, y+h-2, x+w-10, y+h-2);
				g.drawLine(x + 2, y + 10, x+2, y+h - 10);
			}else g.drawRect(x, y, w, h);
		}
	}
	public void drawBtn(Graphics g, String str, int x, int y, int w, int h, boolean drawBorder, boolean focus){
		drawBtn(g, str, x, y, w, h, drawBorder, focus, false);
	}
	private void drawBtn(Graphics g, String str, int x, int y, int w, int h, boolean drawBorder, boolean focus,boolean menuBtn){
		drawBtnFrame(g, x, y, w, h, drawBorder, focus, menuBtn);
		// The height is measured with the width as the wrap limit, so text is laid out on one line
		// at its natural width.
		int cw = RichTextPainter.getStrRealW(str);
		int ch = RichTextPainter.getStrRealH(str, cw);
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		// The shifts parse as (w - cw) >> 1, so w=80, cw=40 centres the text at x+20; half of
		// LINE_HEIGHT_CUT is taken off to balance line spacing.
		RichTextPainter.drawMixText(g, str, x + (w - cw >> 1) , y + (h - ch >> 1) - (AC.LINE_HEIGHT_CUT >> 1), cw);
	}
	public void drawBtn(Graphics g, int btnId, String str, int x, int y, int w, int h, boolean drawBorder, boolean focus){
		drawBtn(g, btnId, str, x, y, w, h, drawBorder, focus, false);
	}
	public void drawMenuBtn(Graphics g, int btnId, String str, int x, int y, int w, int h){
		drawBtn(g, btnId, str, x, y, w, h, true, true,true);
	}
	public void drawBtn(Graphics g, int btnId, String str, int x, int y, int w, int h, boolean drawBorder, boolean focus,boolean menuBtn){
		drawBtn(g, str, x, y, w, h, drawBorder, focus,menuBtn);
		// The touch area is registered after drawing and matches the frame exactly.
		StaticTouchUtils.addButton(btnId, x, y, w, h);
	}
	public void drawBtn(Graphics g, int btnId, String str, int x, int y, boolean drawBorder, boolean focus){		
		drawBtn(g, str, x, y, AC.BTN_W, AC.BTN_H, drawBorder, focus);
		StaticTouchUtils.addButton(btnId, x, y, AC.BTN_W, AC.BTN_H);
	}	
	public int drawBigBtn(Graphics g, int btnId, String str,int fontColor, int x, int y){
		int w = bigBtnHalf.getWidth();
		int h = bigBtnHalf.getHeight();
		// On screens 240px high or less, 12px are cropped from each half; a 80px half becomes 68
		// and the method returns 136.
		if(CoreThread.UI_H <=240) w-=12;
		// A null label returns the width without drawing or registering, so callers can measure
		// layout first.
		if(str == null){
			return w << 1;
		}
		
		g.drawRegion(bigBtnHalf, 0, 0, w, h, Sprite.TRANS_NONE, x, y, Graphics.LEFT | Graphics.TOP);
		// The right half is the mirrored left half placed at the seam x+w, where the label is also
		// centred.
		g.drawRegion(bigBtnHalf, 0, 0, w, h, Sprite.TRANS_MIRROR, x + w, y, Graphics.LEFT | Graphics.TOP);
		g.setColor(AC.BIG_BTN_FONT_COLOR);
		g.drawString(str, x + w, y + (h - AC.CH >> 1), Graphics.HCENTER | Graphics.TOP);
		StaticTouchUtils.addButton(btnId, x, y, w << 1, h);
		return w << 1;
	}
	public void drawItemFrame(Graphics g, int x, int y, boolean isFocus){
		Image img = itemFrameCorner;
		if(isFocus) img = itemFocusCorner;
		drawFrame(g, img, x, y);
	}
	/**
	 * (x,y) is the frame's centre: the plain corner sits up-left of it and its three transformed
	 * copies fill the other quadrants, making a frame of twice the corner size.
	 */
	public void drawFrame(Graphics g, Image corner, int x, int y){
		int w = corner.getWidth();
		int h = corner.getHeight();
		
		g.drawImage(corner, x, y, Graphics.BOTTOM | Graphics.RIGHT);
		g.drawRegion(corner, 0, 0, w, h, Sprite.TRANS_MIRROR, 
				x, y, Graphics.BOTTOM | Graphics.LEFT);
		g.drawRegion(corner, 0, 0, w, h, Sprite.TRANS_ROT180, 
				x, y, Graphics.TOP | Graphics.LEFT);			
		g.drawRegion(corner, 0, 0, w, h, Sprite.TRANS_ROT270, 
				x, y, Graphics.TOP | Graphics.RIGHT);	
	}
	/**
	 * 中心为x,y，w,h的边框
	 * @param g
	 * @param corner
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void drawFrame(Graphics g, Image corner, int x, int y, int w, int h){
		int imgW = corner.getWidth();
		int imgH = corner.getHeight();
		// realX is how far the corner's inner edge lies from the centre. With imgW=20 and w=26,
		// realX=7, so the frame spans x-13 to x+13. Sizes over twice the corner leave gaps;
		// smaller sizes overlap.
		int realX = imgW - (w >> 1);
		int realY = imgH - (h >> 1);
		
		g.drawImage(corner, x + realX, y + realY, Graphics.BOTTOM | Graphics.RIGHT);
		g.drawRegion(corner, 0, 0, imgW, imgH, Sprite.TRANS_MIRROR, 
				x - realX, y + realY, Graphics.BOTTOM | Graphics.LEFT);
		g.drawRegion(corner, 0, 0, imgW, imgH, Sprite.TRANS_ROT180, 
				x - realX, y - realY, Graphics.TOP | Graphics.LEFT);			
		g.drawRegion(corner, 0, 0, imgW, imgH, Sprite.TRANS_ROT270, 
				x + realX, y - realY, Graphics.TOP | Graphics.RIGHT);	
	}
	public void drawFrame(Graphics g, int btnId, Image corner, int x, int y){
		drawFrame(g, corner, x, y);
		int w = corner.getWidth();
		int h = corner.getHeight();
		// The touch area covers the whole frame around the centre.
		StaticTouchUtils.addButton(btnId, x - w, y - h, w << 1, h << 1);
	}
	/**
	 * 闭合的，带阴影的矩形框
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void drawSimpleBg(Graphics g, int x, int y, int w, int h){
		drawSimpleBg(g, x, y, w, h, true);
	}
	public void drawSimpleBg(Graphics g, int x, int y, int w, int h, boolean drawBg){
		if(drawBg){
			g.setColor(AC.MENU_BG_COLOR);
			g.fillRect(x, y, w, h);
		}
		// Outer border colour, then a black line one pixel inside, giving a double edge.
		g.setColor(AC.MENU_1ST_BORDER_COLOR);
		g.drawRect(x, y, w, h);
		g.setColor(0x000000);
		g.drawRect(x + 1, y + 1, w - 2, h - 2);		
	}
	/**
	 * 未打开的tab的背景
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void drawTabBg(Graphics g, int x, int y, int w, int h){
		g.setColor(0x0);
		// Black is filled 4px wider than the tab before the tab colour, leaving a dark strip at
		// the right, edged by the line at x+w+4.
		g.fillRect(x, y, w + 4, h);
		g.setColor(0x0c0d0f);
		g.fillRect(x, y, w, h);
		g.setColor(0x087d9c);
		g.drawLine(x, y, x + w, y);//top
		g.drawLine(x + w, y, x + w, y + h);
		
		g.setColor(0x132d36);
		g.drawLine(x + w + 4, y, x + w + 4, y + h);
	}
	public void drawInput(Graphics g, String label, String tip, String value, int x, int y, int w, int h){
		drawInput(g, -1, label, tip, value, x, y, w, h);
	}
	public void drawInput(Graphics g, int btnId, String label, String tip, String value, int x, int y, int w, int h){
		g.setColor(AC.INPUT_LABEL_FONT_COLOR);
		// The +1 leaves room for the full-width colon added to the label; a two-character label
		// takes 3*AC.CW. An empty label is set back to 0 just below.
		int labelW = label == null ? 0 : (label.length() + 1) * AC.CW;
		int newX = x;
		int newY = y;
		if(StringUtils.isNullOrEmpty(label)) labelW = 0;
		else{
			g.drawString(label + "：", x, y, Graphics.LEFT|Graphics.TOP);
			// Moves the box up so the label row is centred in it; h=30 with AC.CH=16 starts the
			// box 7px above y.
			newY -= (h - AC.CH) >> 1;
		}		
		newX += labelW;
		if(StringUtils.isNullOrEmpty(value)){
			g.setColor(AC.INPUT_TIP_FONT_COLOR);
			// The tip is drawn before the translucent box and the value after it, so the value
			// lies on top. Both texts use y, not newY.
			RichTextPainter.drawMixText(g, tip, newX + 4, y, w);
		}
		GraphicUtil.drawAlphaRect(g, newX, newY, w, h, AC.INPUT_BG_COLOR);
		g.setColor(AC.MENU_1ST_BORDER_COLOR);
		g.drawRect(newX, newY, w, h);
		g.setColor(0x000000);
		g.drawRect(newX + 1, newY + 1, w - 2, h - 2);
		if(!StringUtils.isNullOrEmpty(value)){
			g.setColor(AC.INPUT_VALUE_FONT_COLOR);
			RichTextPainter.drawMixText(g, value, newX + 4, y, w);
		}
		// Only positive ids register, so the overload without an id never does.
		if(btnId > 0) StaticTouchUtils.addButton(btnId, newX, newY, w, h);
	}
	public void drawImageBtn(Graphics g, int btnId, Image image, int x, int y){
		drawImageBtn(g, btnId, image, x, y, 0, 0);
	}
	public void drawImageBtn(Graphics g, int btnId, Image image, int x, int y, int wPressAdd, int hPressAdd){
		// A missing image falls back to a standard text button, so a touch target still exists.
		if(image == null){ 
			drawBtn(g, btnId, "资源", x, y, true , false);
			return;
		}
		g.drawImage(image, x, y, Graphics.LEFT|Graphics.TOP);
		int w = image.getWidth();
		int h = image.getHeight();
		// Small images still get a 40x40 touch area. The press margins are added afterwards and
		// split evenly, so wPressAdd=10 widens it by 5px on each side.
		if(w < 40) w = 40;
		if(h < 40) h = 40;
		StaticTouchUtils.addButton(btnId, x - (wPressAdd >> 1), y - (hPressAdd >> 1), w + wPressAdd, h + hPressAdd);
	}
	/**
	 * 触摸区域40*40
	 * @param g
	 * @param btnId
	 * @param x	  -10
	 * @param y
	 */
	public void drawArrowUp(Graphics g, int btnId, int x, int y){
		g.drawImage(arrow, x, y, Graphics.LEFT|Graphics.TOP);
		StaticTouchUtils.addButton(btnId, x-10, y-10, 40, 40);
	}
	public void drawArrowDown(Graphics g, int btnId, int x, int y){
		// Anchored bottom-left, so (x,y) is the arrow's bottom edge, and the touch box starts
		// arrowH+10 above it.
		g.drawRegion(arrow, 0, 0, arrowW, arrowH, Sprite.TRANS_ROT180, x, y, Graphics.LEFT|Graphics.BOTTOM);
		StaticTouchUtils.addButton(btnId, x - 10, y - arrowH - 10, 40, 40);
	}
	
	public void drawArrowLeft(Graphics g, int btnId, int x, int y){
		// Anchored top-right, so the touch box starts arrowW+10 left of x.
		g.drawRegion(arrow, 0, 0, arrowW, arrowH, Sprite.TRANS_ROT270, x, y, Graphics.TOP|Graphics.RIGHT);
		StaticTouchUtils.addButton(btnId, x-arrowW-10, y-10, 40, 40);
	}
	public void drawArrowRight(Graphics g, int btnId, int x, int y){
		g.drawRegion(arrow, 0, 0, arrowW, arrowH, Sprite.TRANS_ROT90, x, y, Graphics.LEFT|Graphics.TOP);
		StaticTouchUtils.addButton(btnId, x-10, y-10, 40, 40);
	}
	/**
	 * pageNo居右对齐		
	 * @param x
	 * @param y
	 * @param pageNo
	 * @param totalPage
	 */
	public void drawPageNum(Graphics g, int x, int y, int pageNo, int totalPage){
		// The page number ends at x, the slash starts at x+1 raised by 2px, and the total starts
		// at x+10.
		GraphicUtil.drawCountImage(g, numBlz, x, y, pageNo, Graphics.RIGHT|Graphics.TOP);
		g.drawImage(slash, x + 1, y - 2, Graphics.LEFT|Graphics.TOP);
		GraphicUtil.drawCountImage(g, numBlz, x + 10, y, totalPage, Graphics.LEFT | Graphics.TOP);
	}
	public void drawImageNum(Graphics g, int x, int y, int num, int anchor) {// 数字
		GraphicUtil.drawCountImage(g, numBlz, x, y, num, anchor);
	}
	public void drawCloseBtn(Graphics g, int x, int y, int anchor){
		// The anchor is ignored and id -1 registers no touch area.
		drawRegCloseBtn(g, -1, x, y);
	}
	public void drawRegCloseBtn(Graphics g, int btnId, int x, int y){
		g.setColor(0x0);
		// A black square is filled first, then a 26x26 item frame centred on the icon, then the
		// icon; the touch box is 40x40 starting 7px up and to the left.
		g.fillRect(x-1, y-2, 27, 27);
		drawFrame(g, itemFrameCorner, x+10, y+9, 26, 26);		
		g.drawImage(closeBtn, x, y, Graphics.LEFT | Graphics.TOP);
		if(btnId > 0) StaticTouchUtils.addButton(btnId, x-7, y-7, 40, 40);
	}
	
	private int getCareerWeaponIconId() {
		int i = 0;
		// Uses the local player's career, not the PC being drawn: 1, 2 and 3 map to icons 4, 6 and
		// 2, and anything else to 0.
		switch (Role.inst.career) {
		case 1:
			i = 4;
			break;
		case 2:
			i = 6;
			break;
		case 3:
			i = 2;
			break;	
		}
		return i;
	}
	/**
	 * 绘制角色及其装备，并记录焦点装备的提示，由 {@link #drawRoleEquipTip(Graphics)} 绘制
	 * @param g
	 * @param x
	 * @param y
	 * @param focus
	 * @param tgt
	 * @param anipainter
	 * @param isMirror
	 */
	public void drawRoleWithEquip(Graphics g, int x, int y, int focus,
			PC tgt, AniPainter anipainter, boolean isMirror){
		for(int i = 0 ; i < 12 ; i++){
			GameItem equip = null;
			int sx = x + offSetPoint[i][0];
			int sy = y + offSetPoint[i][1];
			int pos = equipPos[i];
			// The frame is centred 20px into the 44px cell, matching its 42px touch box.
			drawItemFrame(g, sx + 20, sy + 20, pos == focus);
			
			// A null or short equips array leaves equip null, so a placeholder is drawn.
			if(tgt.equips != null && pos < tgt.equips.length) equip = tgt.equips[pos];
			if(pos == focus){				
				// The tip anchor sits below and right of the focused icon.
				this.focusX = sx + 30;
				this.focusY = sy + 38;
			}
			if(equip == null){//draw default
				// Grid index 5 (slot 7) shows the career weapon icon from icon type 3 instead of a
				// type 4 placeholder.
				if(i == 5)
					IconPainter.paintIcon((byte)3, g, sx + 1, sy + 1, -1, Graphics.LEFT | Graphics.TOP, getCareerWeaponIconId(), false);
				else
					IconPainter.paintIcon((byte)4, g, sx + 1, sy + 1, -1, Graphics.LEFT | Graphics.TOP, defaultEquipIconIdx[i], false);
				if(pos == focus) this.tip = equipNames[i];
			}else{
				// The quality background is drawn first, then the item icon over it.
				IconPainter.paintIcon((byte)3, g, sx + 1, sy + 1, -1, 0, equip.getQualityIconIdx(), true, (byte)0);
				IconPainter.paintIcon(equip.getIconType(), g, sx + 1, sy + 1, -1, 0, equip.iconIdx, true);
				if(pos == focus) this.tip = equip.name;
			}
			// Touch ids run from 2600 to 2611, one per slot number.
			StaticTouchUtils.addButton(2600 + pos, sx, sy, 42, 42);
		}

		// The character is drawn at (88,88), the centre of the 176px grid, and the level is drawn
		// bottom-centred on the top edge of the bottom row.
		drawPlayerShow(g, x + offSetPoint[2][0], y + offSetPoint[6][1], tgt, anipainter, isMirror);
		g.setColor(0xfff000);
		g.drawString(tgt.level + "级", offSetPoint[2][0] + x, offSetPoint[8][1] + y, 0x21);
	}
	/**
	 * 绘制焦点装备的提示框
	 * @param g
	 */
	public void drawRoleEquipTip(Graphics g){
		if(!StringUtils.isNullOrEmpty(tip)){
			int tipW = RichTextPainter.getStrRealW(tip) + 4;
			int tipH = RichTextPainter.getStrRealH(tip, tipW) + 4;
			// The width includes 4px padding and is at least 44, one cell wide.
			if(tipW < 44) tipW = 44;
			boolean isMirror = false;
			// Flips the box left, or above by tipH+42 (about one cell), when it would run off
			// screen. These changes are made to the stored fields, so a second call without a new
			// drawRoleWithEquip shifts it again. Example: focusX=200, tipW=60, UI_W=240 gives 260
			// > 240, so focusX becomes 140, mirrored.
			if(focusX + tipW > CoreThread.UI_W) {
				focusX -= tipW;
				isMirror = true;
			}
			boolean isUp = false;
			if(focusY + tipH > CoreThread.UI_H - 4){
				isUp = true;
				focusY -= tipH + 42;
			}
			GraphicUtil.drawItemMesBox(g, Cache.tipBlz , focusX, focusY, tipW, tipH, isMirror, isUp ? 1 : 0);
			RichTextPainter.drawMixText(g, tip, focusX, focusY, tipW);
		}
	}
	
	public void drawPlayerShow(Graphics g, int x, int y, PC tgt, AniPainter anipainter, boolean isMirror) {
		// Without a painter, a new one is built on every call from the gender's animation set. It
		// shares tgt's hookPainter, so tgt.aniPainter must be non-null.
		if(anipainter == null){
			anipainter = new AniPainter();
			anipainter.changeAniSet(Cache.getAniSet(tgt.gender));
			anipainter.hookPainter = tgt.aniPainter.hookPainter;//使用角色已经穿上的武器
			anipainter.changeAnimate(0);
		}
		anipainter.paint(g, x, y, isMirror);
	}
	
	public static void drawItemBox(Graphics g, int x, int y, boolean foucs) {
		// (x,y) is the top-left of a 42px box, so the centre is 21px in.
		getInst().drawItemFrame(g, x + 21, y + 21, foucs);
	}
	
	/**
	 * 绘制提示框（呼吸式）
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void drawRemindRect(Graphics g,int x,int y,int w,int h){
		int startColor = 0xffd000;
		int stepPerColor = 3;
		// One cycle lasts 42 ticks and the colour changes every 3 ticks, giving steps 0 to 13.
		int allStep = 14 * stepPerColor;
		int t = CoreThread.tick % allStep;//42
		int steps = t/stepPerColor;
		// The first seven steps lower the green channel by 0x10 each and later steps raise it
		// again. At tick 30, steps=10 nets -4, giving 0xff9000; the darkest is 0xff6000 at step 7.
		for(int i = 0;i<steps;i++){
			if(i<=6){
				startColor-=0x1000;
			}else{
				startColor+=0x1000;
			}
		}
		g.setColor(startColor);
		g.drawRect(x, y, w, h, 3);
	}
}
