/*
 * Lays out a list of text items across columns and rows inside a box and pages through it. Each
 * frame the caller passes every item to a paint method in order, then calls refresh, which counts
 * pages and resets the cursor. Items numbered before startIdx are skipped, and once the cursor
 * passes h, later items only record in endIdx how many fit on a page. update, also run by a tap
 * inside the box, moves startIdx on by that count, and a static method draws the page counter.
 */
package nox.util;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.image.Blz;
import nox.image.Cache;
import nox.script.UIEngine;
import nox.ui.widget.ScrollString;

public class TurnPage {
	private  int lineMax = 1;
	private int lineW = 110;
	public int x;
	public int y;
	/**
	 * Despite its name, this counts the items passed to paint since the last refresh. It starts at
	 * 0 so the first item is number 1, matching startIdx.
	 */
	private int oldY;
	public int h;
	public int w;
	public int initY;
	
	
	public boolean isScroll;
	
	public int startIdx = 1;
	public int endIdx;
	private byte lineInx;
	private int lnPage;
	public byte maxLine;
	private int selIdx;
	public byte wordH  = (byte) GraphicUtil.fontH;

	public int initX;


	public  byte line;
	public  byte page = 1;
	public  byte maxPage = 1;
	private int []coord;
	public ScrollString scroll;
	
	public int   color1 = 0xFFEA00;
	public int   color2 = 0x00AEFF;
	
	public TurnPage(int x, int y, int h, int w, byte lineMax) {
		this.x = x;
		initX = x;
		 this.oldY = y;
		this.y = y;
		this.h = h;
		this.w = w;
		initY = y;
		this.lineMax=lineMax;
		if(Conf.ui==30){
			lineW = 150;
		}
	}
	
	
	public TurnPage(int x, int y, int h, int w, int[] coord) {
		this(x,y,h,w, (byte) coord.length);
		this.coord = coord;
		scroll = new ScrollString("", 25, y,GraphicUtil.WORD_W*5, 0xF5E2A8);
	}
	
	 public  void paint(Graphics g,String s,String s2){
		 oldY ++;
		 lnPage++;
     	if(oldY>=startIdx){
    		
     		if(y>h){
    			 
    			// Rows filled times columns. With initY 20, wordH 16, h 100 and one column, the
    			// cursor overflows at y 116, so endIdx = (96/16)*1 = 6 items per page.
    			endIdx = ((y-initY)/wordH)*lineMax;
     		}else {
     			drawString(g,s,s2,x,y);

     			lineInx++;
    			// Moves right by lineW until lineMax items fill the row, then wraps to the start
    			// of the next row.
    			if (lineInx < lineMax) {
    				x += lineW;
    			} else {
    				x = initX;
    				lineInx = 0;
    				y += wordH;
    			}
    			
			}
    	}
     	
	 }
	 
	 
	 public  void paint(Graphics g,String s,byte roleIdx,int equipIdx){
		 oldY ++;
		 lnPage++;
     	if(oldY>=startIdx){
    		
     		if(y>h){
    			 
    			endIdx = ((y-initY)/wordH)*lineMax;
     		}else {
     			// Column x positions come from coord, which selIdx cycles through.
     			x= coord[selIdx];
     			if(s.length()>5 && isScroll){
     				scroll.setText(s);
     				scroll.strWitdh = GraphicUtil.WORD_W*s.length();
     				scroll.paint(g);
     			}else{
     				g.drawString(s, x, y, 20);
     			}
     			
     			if(equipIdx!=-1){
    				IconPainter.paintIcon(roleIdx, g, x, y+3, -1, 20,
    						equipIdx, true);
     			}
    			

     			lineInx++;
    			if (lineInx < lineMax) {
       				selIdx++;
    				if (selIdx >= coord.length) {
    					selIdx = 0;
    				}
    			} else {
    				x = initX;
    				lineInx = 0;
    				selIdx = 0;
    				y += wordH;
    			}
    			
			}
    	}
     	
	 }

	 
	 public void update(){
		 startIdx = endIdx + startIdx;
		page++;
		 // If the last page drawn did not overflow, it was the final page, so paging wraps back to
		 // the first page.
		 if(y<=h){
			 page=1;
			 startIdx = 1;
		 }
		 lineInx = 0;
	 }
	 
	 public  void refresh(){
	   byte linesPerPage=(byte) ((h-initY)/wordH+1);//一页显示的行数
	   
	    // With 25 items, one column and 6 rows per page, (24/1)/6+1 gives 5 pages. paint must have
	    // counted lnPage before this call.
	    maxPage = (byte) (((lnPage-1)/lineMax)/linesPerPage+1);
		lnPage=0;
		y = initY;
		x = initX;
		 oldY = 0;
		 lineInx = 0;
		 if(coord!=null){
			 maxLine = (byte) (endIdx/coord.length);
			 
		 }
	 }
	 
	 public void dataSelIdx(){
		 selIdx=0;
	 }
	 
	 /**
	 * 翻页
	 * 
	 * 
	 * @param x
	 *            翻页的图标画在哪个坐标位置
	 * @param y
	 * @param page
	 *            当前页面page
	 * @param pageMax
	 *            最大页面
	 */
	public static void paintPageTurn(Graphics g, int x, int y, int page, int pageMax) {

		pageTurn(g, x, y, page, pageMax);
	}

	private static void pageTurn(Graphics g, int x, int y, int page, int pageMax) {
		Blz blz = Cache.getBlz(16);

		g.setColor(0xFFEA00);
		g.drawString("\u1ea4n chuy\u1ec3n trang", x - 30, y - 4, 0|20);
		x +=60;
		x+=57;
		y+=2;
		UIEngine.drawImage(g, blz.getBlock(3), x, y, 20);

		Blz Blzpaint = Cache.getBlz(13);// 翻页数字图集

		int offsetX = x += 4;
		x += 2;
		// drawCountImage returns the x after the drawn digits, so the separator and the page total
		// follow them.
		offsetX = GraphicUtil.drawCountImage(g, Blzpaint, x, y, page);
		offsetX += 4;
		UIEngine.drawImage(g, blz.getBlock(4), offsetX, y - 2, 20);
		offsetX += 9;
		offsetX +=2;
		offsetX = GraphicUtil.drawCountImage(g, Blzpaint, offsetX, y, pageMax);
		int areaX = offsetX;
		int areaY = y;

		UIEngine.drawRegion(g, blz.getBlock(3), 0, 0, blz.getBlock(3).getWidth(),
				blz.getBlock(3).getHeight(), 2, areaX, areaY, 20);
	}

	
	public void  drawString(Graphics g,String s1,String s2,int x,int y){
		g.setColor(color1);
		if(s1!=null){
			g.drawString(s1, x, y, 20);
			// s2 starts where s1 ends and is drawn in color2.
			x +=GraphicUtil.font.stringWidth(s1);
		}
		g.setColor(color2);
		if(s2!=null){
			g.drawString(s2, x, y, 20);
		}
	}
	public boolean pointPressed(int x,int y){
		if(GraphicUtil.pointInRect(x, y, initX, initY, w, h)){
			update();
			return true;
		}
		return false;
	}
}
