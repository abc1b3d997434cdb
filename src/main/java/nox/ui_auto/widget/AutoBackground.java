/*
 * Draws a plain grid background: a filled rectangle with a double border, an optional title with a
 * separator, red grid lines over every cell, and cross and tick buttons in the right-hand corners.
 * The title height comes from RichTextPainter measuring the title at the current width.
 * sizeChanged turns bounds, rows and cols into cell sizes, which mount uses to place widgets.
 * Widgets are painted and offered presses in insertion order.
 */
package nox.ui_auto.widget;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AC;
import nox.util.RichTextPainter;

public class AutoBackground {
	/**
	 * btnW is the side length of the two corner buttons.
	 */
	private int w,h,colW,rowH,titleH,btnW=AC.CW;
	public int x=0,y=0;
	public int bgColor,borderColor,titleBgColor,titleBorderColor,titleForeColor;
	public String title;
	public Vector widgets;
	private int cols,rows;

	
	/**
	 * rows and cols must be non-zero, because sizeChanged runs immediately; the title is still
	 * null, so titleH is 0.
	 */
	public AutoBackground(int rows, int cols) {
		this.rows = rows;
		this.cols = cols;
		bgColor = 0x9370DB;
		borderColor = 0xA020F0;
		titleBgColor = 0x9370DB;
		titleBorderColor = 0xA020F0;
		titleForeColor = 0x000000;
		w=CoreThread.UI_W;h=CoreThread.UI_H;
		sizeChanged(); 
		widgets = new Vector(1);
	}

	private void sizeChanged() {
		if (title != null) {
			// Re-measures at the current width, so a width change re-wraps the title. For example,
			// h=300, titleH=40, rows=4 gives rowH=65.
			titleH = RichTextPainter.getStrRealH(title, w);
		}
		colW = w / cols;
		rowH = (h - titleH) / rows;
	}
	
	public void paint(Graphics g) {

		g.setColor(bgColor);
		g.fillRect(x, y, w, h);
		g.setColor(borderColor);
		g.drawRect(x, y, w, h);
		g.drawRect(x + 1, y + 1, w - 2, h - 2);

		if (title == null) {
		} else {
			g.setColor(titleForeColor);
			g.drawString(title, x + (w >> 1), y, Graphics.TOP
					| Graphics.HCENTER);
			g.setColor(titleBorderColor);
			g.drawLine(x, y + titleH, x + w, y + titleH);
			g.drawLine(x, y + titleH + 1, x + w, y + titleH + 1);
		}
		
		Enumeration e = widgets.elements();
		while (e.hasMoreElements()) {
			AutoWidget widget = (AutoWidget) e.nextElement();
			widget.paint(g);
		}
		paintScale(g);
		drawButton(g);
	}
	
	/**
	 * The hit areas are re-registered on every paint (1601 for the top-right cross, 1600 for the
	 * bottom-right tick), so they follow the current bounds.
	 */
	private void drawButton(Graphics g) {
		g.setColor(0);
		g.drawRect(x + w - btnW, y, btnW, btnW);//叉
		g.drawLine(x + w - btnW, y, x + w, y + btnW);
		g.drawLine(x + w - btnW, y + btnW, x + w, y);

		StaticTouchUtils.addButton(1601, x + w
				- btnW , y, btnW, btnW);
		
		g.drawRect(x + w - btnW , y + h - btnW, btnW, btnW);//對
		g.drawLine(x + w - btnW , y + h - btnW/2, x + w - btnW/2, y + h);
		g.drawLine(x + w - btnW/2, y + h, x + w , y + h - btnW);
		
		StaticTouchUtils.addButton(1600, x + w
				- btnW , y +h  - btnW, btnW, btnW);
		
	}

	/**
	 * Draws rows+1 horizontal and cols+1 vertical lines; the last line can fall short of the edge
	 * because of the integer-division remainder.
	 */
	private void paintScale(Graphics g) {
		g.setColor(0xff0000);
		int i;
		for (i = 0; i <= rows; i++) {
			int yy = y + titleH + rowH * i;
			g.drawLine(x, yy, x + w, yy);
		}
		for (i = 0; i <= cols; i++) {
			int xx = x + colW * i;
			g.drawLine(xx, y + titleH, xx, y + h);
		}
	}
	
	/**
	 * Uses the same placement and size rules as AutoBG.mount, but attaches no listener.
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
			widget.setWH(widget.colspan  * colW, widget.rowspan * rowH);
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
		widgets.addElement(widget);
	}

	public void unmount(AutoWidget widget) {
		Enumeration e = widgets.elements();
		while (e.hasMoreElements()) {
			AutoWidget w = (AutoWidget) e.nextElement();
			if (w == widget) {
				widgets.remove(widget);
				break;
			}
		}
	}
	
	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public void setW(int w) {
		this.w = w;
		sizeChanged();
	}

	public void setH(int h) {
		this.h = h;
		sizeChanged();
	}

	
	public void setWH(int w, int h) {
		this.w = w;
		this.h = h;
		sizeChanged();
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

	/**
	 * Unlike AutoBG, this walks in mount order and does not skip hidden widgets.
	 */
	public boolean pointPressed(int px, int py) {
		boolean processed = false;
		Enumeration e = widgets.elements();
		while (e.hasMoreElements()) {
			AutoWidget w = (AutoWidget) e.nextElement();
			processed = w.pointPressed(px, py);
			if (processed)
				break;
		}
		return processed;
	}

	public void setTitle(String title) {
		this.title = title;
		if (title == null) {
			titleH = 0;
		} else {
			// For a non-null title, sizeChanged repeats this measurement right after.
			titleH = RichTextPainter.getStrRealH(title, w);
		}
		sizeChanged();
	}

	public int getW() {
		return w;
	}

	public int getH() {
		return h;
	}
}
