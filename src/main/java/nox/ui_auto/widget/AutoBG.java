/*
 * Draws a framed screen background with an optional title bar, a vertical tab strip, a back button
 * and an image button in the top-left corner, and hosts child widgets placed on a rows-by-cols
 * grid. The constructors set the bounds and load two button images from the image cache.
 * sizeChanged derives the cell width and height from the bounds, rows, cols and title height, and
 * mount uses those cells to place widgets, so layout setters should run before mounting. Painting
 * and touch dispatch both walk the shared widgets vector, and gestures fall back to the built-in
 * buttons and then the tab.
 */
package nox.ui_auto.widget;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;

import sdkuc.SDKUC;

/** 通用背景 */
public class AutoBG{
	/** 商城按钮图片尺寸 */
	public static int MALL_IMG_W= 80,MALL_IMG_H= 50;
	/** 留边 */
	public static final int LEFTANDTOP_MARGIN=15;
	private Image mallBtn,payBtn;
	/**
	 * w and h start at the full UI size, and titleH stays 0 until setTitle or setTitleH sets it.
	 */
	public int x=0,y=0,titleH,w=CoreThread.UI_W,h=CoreThread.UI_H;
	/**
	 * rows and cols start at 1, so sizeChanged only divides by zero if a caller passes 0; colW and
	 * rowH stay 0 until sizeChanged runs, which not every constructor triggers.
	 */
	private int cols=1,rows=1,colW,rowH;
	public int bgColor=0x1C29,  borderColor1=0x3062 ,borderColor2=0x1C29, borderColor3=0x2099EE,borderColor4=0x54BD,borderWidth=4;
	public int titleBgColor=0x9370DB, titleborderColor=0xA020F0,titleForeColor=AC.BTN_FOCUS_FONT_COLOR;
	public String title;
	public Vector widgets=new Vector(1);
	private UIEngine listener;
	public boolean notDrawLB;
	/**
	 * Value 1700 draws the mall image and 1705 the pay image, each under that same button id; any
	 * other value draws neither.
	 */
	public int topLeftBtn;
	public AutoTab tab;
	public AutoBG(UIEngine l) {
		//商城按钮
		this();
		// 1700 selects the mall image in drawButton and is the id that dealTap maps to opening the
		// mall UI.
		this.topLeftBtn=1700;//商城
		this.listener = l;
		initRes();
		initTab();
	}
	public AutoBG() {}
	/**
	 * 无商城的背景
	 * @param isFull
	 */
	public AutoBG(boolean isFull,boolean needTab,UIEngine listener) {
		this();
		this.listener = listener;
		if(!isFull){
			this.x=LEFTANDTOP_MARGIN;
			this.y=LEFTANDTOP_MARGIN;
			this.w=CoreThread.UI_W-(LEFTANDTOP_MARGIN<<1);
			this.h=CoreThread.UI_H-(LEFTANDTOP_MARGIN<<1);
		}else{
			this.x=0;
			this.y=0;
			this.w=CoreThread.UI_W;
			this.h=CoreThread.UI_H;
		}
		
		initRes();
		if(needTab){
			initTab();
		}
	}
	/**
	 * Runs this(l) first, so images and tab exist before the grid is computed; e.g. w=480, h=320,
	 * titleH=0, rows=2, cols=3 gives colW=160 and rowH=160.
	 */
	public AutoBG(int rows, int cols,UIEngine l) {
		this(l);
		this.rows = rows;
		this.cols = cols;
		sizeChanged();
	}
	/**
	 * Overwrites the static MALL_IMG_W/H with the mall image size, so every instance sees the last
	 * loaded size; initTab reads MALL_IMG_H, so this must run first.
	 */
	private void initRes(){
		payBtn = Cache.blzes[23].getBlock(9);
		mallBtn = Cache.blzes[23].getBlock(0);
		MALL_IMG_H = mallBtn.getHeight();
		MALL_IMG_W = mallBtn.getWidth();
		
	}
	/**
	 * Puts the tab inside the border just below the top-left button row; it is one grid cell plus
	 * two border spaces wide, and the remaining height minus that row and both borders tall. It
	 * uses h as it is at call time.
	 */
	private void initTab(){
		this.tab = new AutoTab();
		tab.setListener(listener);
		tab.clearData();
		tab.gridFrame = 50;
		tab.marginRight = tab.marginLeft=0;
		tab.setSizeType((byte) 30);
		tab.setLayoutType((byte) 20);
		tab.setPointType((byte) 20);
		tab.setXY(borderWidth, borderWidth + MALL_IMG_H);
		tab.setGridWH(AC.BTN_W, AC.BTN_H);
		tab.setWH(tab.getGridW()+(tab.borderSpace<<1), h-MALL_IMG_H-(borderWidth<<1));
	}
	public void fillTabData(int tabIdx,String tabStr,String fontColor){
		AutoGridData tabData = new AutoGridData();
		// Centres a label of width AC.DCW and height AC.CH inside one tab cell; tabIdx is stored
		// as a string parameter.
		int tabDataX = (tab.getGridW() - AC.DCW) >> 1;
		int tabDataY = (tab.getGridH() - AC.CH) >> 1;
		tabData.fillInnerData(tabDataX, tabDataY, AC.DCW,
				 tabStr);
		tabData.fillParam("tabIdx",String.valueOf(tabIdx) );
		tab.fillData(tabData);
	}

	private void sizeChanged() {
		// Integer division drops the remainder: w=470, cols=3 gives colW=156, leaving 2 unused
		// pixels on the right.
		colW = w / cols;
		rowH = (h - titleH) / rows;
	}
	
	public void paint(Graphics g) {
		g.setColor(bgColor);
		if (title == null) {
			g.fillRect(x, y, w, h);
		} else {
			// With a title, only a titleH+4 band uses bgColor; the body below the title and border
			// uses the menu colour, under a two-line separator.
			g.fillRect(x, y, w, titleH+4);
			g.setColor(AC.MENU_BG_COLOR);
			g.fillRect(x, y + borderWidth+titleH, w, h - titleH-borderWidth);
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			g.drawString(title, x + (w >> 1), y +
					borderWidth + (titleH >> 1)-(AC.CH>>1), Graphics.TOP
							| Graphics.HCENTER);
			g.setColor(borderColor4);
			g.drawLine(x+3, y + titleH+borderWidth, x + w-3, y +titleH+ borderWidth, 1);
			g.setColor(borderColor3);
			g.drawLine(x+3, y + titleH+borderWidth+1, x + w-3, y +titleH+borderWidth+1, 1);
		}
		drawFrame(g);
		if (tab != null) {
			tab.paint(g);
		}
		drawButton(g);
		
		// Painted in mount order, so later widgets overlap earlier ones; hidden widgets are
		// skipped.
		Enumeration e = widgets.elements();
		while (e.hasMoreElements()) {
			AutoWidget w = (AutoWidget) e.nextElement();
			if(!w.hidden){
				w.paint(g);
			}
		}
	}
	private void drawFrame(Graphics g){
		drawBorder( g, borderColor1 ,0);
		drawBorder( g, borderColor2 ,1);
		drawBorder( g, borderColor3 ,2);
		drawBorder( g, borderColor4 ,3);
	}
	/**
	 * dis insets each rectangle by one pixel per side; four nested calls form the 4-pixel frame.
	 */
	private void drawBorder(Graphics g,int color,int dis){
		g.setColor(color);
		g.drawRect(x+dis, y+dis, w-(dis<<1), h-(dis<<1));
	}
	private void drawButton(Graphics g) {
		if(!notDrawLB){
		g.setColor(AC.BTN_FONT_COLOR);
		// Back button width is titleH+2 with a title, otherwise AC.BTN_W; height is titleH-4,
		// otherwise 44. For example, titleH=40 gives 42 by 36.
		int _h=titleH>0 ? titleH+2:AC.BTN_W;
		int x0=x + w -_h-borderWidth-1;
		AutoPainter.getInst().drawBtn(g,1710, "返回", x0,
				y + borderWidth+1, _h,   titleH>0?titleH-4:44, false, false);
		
		if(topLeftBtn == 1700){
		AutoPainter.getInst().drawImageBtn(g,topLeftBtn,  mallBtn, x + borderWidth,
				y + borderWidth);
		}else if(topLeftBtn == 1705){
			AutoPainter.getInst().drawImageBtn(g,topLeftBtn,  payBtn, x + borderWidth,
					y + borderWidth);
		}
		}
		
	}

	 

	/**
	 * pointType 10 snaps to cell (startCol, startRow) below the title, e.g. x=15, colW=160,
	 * startCol=2 gives xx=335. pointType 20 treats xx/yy as offsets into the body. sizeType 20
	 * spans both axes, 30 height only, and 40 width only. Mounting twice adds two entries.
	 */
	public void mount(AutoWidget widget) {

		switch (widget.pointType) {
		case 10:
			widget.xx = x + widget.startCol * colW;
			widget.yy = y + titleH + widget.startRow * rowH;
			break;
		case 20:
			widget.xx += x;
			widget.yy += y + titleH;
			break;
		default:
			break;
		}

		switch (widget.sizeType) {
		case 20:
			widget.setWH(widget.colspan * colW, widget.rowspan * rowH);
			break;
		case 30:
			widget.setH(widget.rowspan * rowH);
			break;
		case 40:
			widget.setW(widget.colspan * colW);
			break;
		default:
			break;
		}
		widget.setListener(this.listener);
		widgets.addElement(widget);
	}

	public void unmount(AutoWidget widget) {
		Enumeration e = widgets.elements();
		while (e.hasMoreElements()) {
			AutoWidget w = (AutoWidget) e.nextElement();
			if (w == widget) {
				// Vector.remove drops only the first occurrence; the loop merely confirms the
				// widget is present.
				widgets.remove(widget);
				break;
			}
		}
	}

	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Unlike setWH, setW and setH do not call sizeChanged, so colW and rowH keep their old values.
	 */
	public void setW(int w) {
		this.w = w;
	}
	
	public void setH(int h) {
		this.h = h;
	}

	public void setWH(int w, int h) {
		this.w = w;
		this.h = h;
		sizeChanged();
	}
    /**
     * 获取页签索引
     */
	public int getTabFocus() {
		return tab==null?-1:tab.getFocus();
	}
	public void setGridLayout(int rows, int cols) {
		this.rows = rows;
		this.cols = cols;
		sizeChanged();
	}

	public void setGridLayout(int rows, int cols, int w, int h) {
		this.w = w;
		this.h = h;
		this.rows = rows;
		this.cols = cols;
		sizeChanged();
	}
	
	public boolean pointPressed(int px, int py) {
		boolean processed = false;
		// Walks from last mounted to first, so the topmost painted widget gets the press first; it
		// stops at the first one that handles it.
		for(int i=widgets.size()-1; i>=0; i--){
			AutoWidget w=(AutoWidget) widgets.elementAt(i);
			if(w.hidden) continue;
			processed = w.pointPressed(px, py);
			if (processed)
				return processed;
		}
		return processed;
	}

	public boolean pointReleased(int px, int py) {
		boolean processed = false;
		for(int i=widgets.size()-1; i>=0; i--){
			AutoWidget w=(AutoWidget) widgets.elementAt(i);
			if(w.hidden) continue;
			processed = w.pointReleased(px, py);
			if (processed)
				return processed;
		}
		// When no widget consumes the release, getPressedButton is called with its result ignored,
		// and the release is still reported as handled.
		StaticTouchUtils.getPressedButton();
		processed = true;
		return processed;
	}
	/**
	 * Returns true with no action when pressX is negative. Otherwise it maps the id from getAIBtn:
	 * 1710 closes the listener (if set), 1700 opens the mall UI and 1705 requests payment. Other
	 * ids return false.
	 */
	private boolean dealTap() {
		boolean processed=true;
		if (CoreThread.pressX<0) {
			return true;
		}
		switch (StaticTouchUtils.getAIBtn()) {
		case 1710:// 返回
			if (listener != null)
				listener.close();
			break;
		case 1700:// 商城
			UIManager.openAutoUI("UIMall");
			break;
			
		case 1705:// 充值
			SDKUC.reqPaySeral();
			break;
		default:
			processed=false;
			break;
		}
		return processed;
	}
	public boolean gestureAction(byte gestureType, int distanceX, int distanceY,
			int velocityX, int velocityY, int pressX, int pressY){
		boolean processed = false;
		for(int i=widgets.size()-1; i>=0; i--){
			AutoWidget w=(AutoWidget) widgets.elementAt(i);
			if(w.hidden) continue;
			processed = w.gestureAction(gestureType, distanceX,
					distanceY, velocityX, velocityY, pressX, pressY);
			if (processed)
				return processed;
		}
		// Gesture types 0 and 1 reach dealTap only when no widget handled them; if dealTap returns
		// false, the tab gets the gesture.
		switch (gestureType) {
		case 0:
		case 1:
			if (dealTap())
				return true;
			break;
		default:
			break;
		}
		processed = tab != null && tab.gestureAction(gestureType, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return processed;
	}
	public void setTitle(String title) {
		this.title = title;
		if (title == null) {
			titleH = 0;
		} else {
			// Twice the character height, but at least the button height; e.g. CH=20 and BTN_H=50
			// give titleH=50.
			titleH = AC.CH<<1;
			if(titleH<AC.BTN_H){
				titleH=AC.BTN_H;
			}
		}
		sizeChanged();
	}
	public void setTitleH(int titleH){
		// A later setTitle recomputes and replaces this height.
		this.titleH=titleH;
		sizeChanged();
	}
	public int getW() {
		return w;
	}
	public int getH() {
		return h;
	}
}
