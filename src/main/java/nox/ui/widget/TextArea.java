/*
 * Splits a rich-text string into pages of whole text lines that fit the widget height, and shows
 * one page at a time. setInfo resets paging to the sentinel -2, so the next paint measures the
 * text once through calcPage. Each paint clips drawing to one page and shifts the text upward by
 * the height of the pages already passed. update and pointPressed both advance through pageDown,
 * which wraps to page 1 after the last page. Paging works through the static maxH and startPos
 * fields of RichTextPainter, which paint sets before drawing and clears afterwards.
 */
package nox.ui.widget;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.TurnPage;

public class TextArea {
	private String info = "";
	private int lx;
	private int ly;
	public short h;
	public short w;
	public short x;
	public short y;
	public void setInfo(String inf) {
		// Strings are compared by reference, so a different String object with the same content
		// still resets paging.
		if (inf != info) {
			info = inf;
			initParam();
		}
	}
	
	/**
	 * 本页纯文字高度
	 */
	public int onePagePureH = -1;
	public void initParam() {
		// A pageCnt of -2 means the text has not been measured yet; paint tests for it.
		pageCnt = -2;
		pageNo = 1;
		diffH4page = 0;
	}
	
	int diffH4page = 0;
	public byte pageNo = 1;
	public byte pageCnt = -2;
	private void calcPage(Graphics g) {
		//首次绘制时进行处理
		g.setClip(0, 0, 0, 0);
	
		// Unlimited maxH and startPos 0 make the measurement cover the whole text.
		RichTextPainter.maxH = Integer.MAX_VALUE;
		RichTextPainter.startPos = 0;
		
		int totalH = RichTextPainter.getStrRealH(getInfo(), w);
		
		byte ui = Conf.ui;
		//一页可以容纳fontH的个数
		int lineCnt4page = h / GraphicUtil.fontH;
		//一行都容纳不下时按2行计算
		if(lineCnt4page == 0)
			lineCnt4page = 2;
		
		//一页可以容纳的纯字符高度
		onePagePureH = GraphicUtil.fontH * lineCnt4page;
		
		//多于一页的时候需要主动扣除一行
		pageCnt = (byte) ((onePagePureH + totalH - 1) / onePagePureH);
		// With more than one page, one line (if more than one fits) is given up for the page-turn control. For example,
		// h=100, fontH=20 and totalH=250 give 5 lines (100 px) and 3 pages, then 4 lines (80 px)
		// and 4 pages.
		if(pageCnt > 1){
			if(lineCnt4page > 1)
				lineCnt4page --;
			onePagePureH = GraphicUtil.fontH * lineCnt4page;
			
			//This is a bug, but 算了吧
			if(onePagePureH != 0)
				pageCnt = (byte) ((onePagePureH + totalH - 1) / onePagePureH);
		}
		
		//恢复到原始裁剪区域
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}
	public void paint(Graphics g) {
		if (getInfo() == null) return;
		if (pageCnt == -2) {
			// pageCnt is set to -1 before measuring, so later paints do not measure again even if
			// calcPage finds no pages.
			pageCnt = -1;
			calcPage(g);
		}
		RichTextPainter.startPos = 0;
		// The clip is one page high and the text starts diffH4page above y, so page n shows text
		// from (n-1)*onePagePureH down.
		RichTextPainter.maxH = y + onePagePureH;
		g.setClip(x, y, w, onePagePureH);
		RichTextPainter.drawMixText(g, getInfo(), x, y - diffH4page, w);
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		RichTextPainter.maxH = 0;
		RichTextPainter.startPos = 0;
		if(pageCnt > 1)
		{
			//页面翻页
			lx = x + (w >> 1) - 65;
			// The page-turn control is drawn 65 px left of the horizontal centre and 15 px above
			// the bottom edge.
			ly = this.y + h - 15; 
			TurnPage.paintPageTurn(g, lx, ly, pageNo, pageCnt);
		}
	}
	public void update() {
		if(Input.isKeyPressed(21, true)) {
			pageDown();
		}
	}
	public boolean pointPressed(int px, int py) {
		if(GraphicUtil.pointInRect(px, py, x, y, w, h)){
			pageDown();
			return true;
		}
		return false;
	}
	public void pageDown() {
		// With 4 pages, pages 1 to 3 each add onePagePureH to the offset, and page 4 goes back to
		// page 1 with offset 0.
		if(pageNo < pageCnt) {
			pageNo++;
			diffH4page+=onePagePureH;
		}else{
			pageNo = 1;
			diffH4page = 0;
		}
	}
	public String getInfo() {
		return info;
	}

}
