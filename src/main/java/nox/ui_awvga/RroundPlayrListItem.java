/*
 * Draws one row of a nearby-player table with name, gender, level and job in four columns, plus a
 * single labelled button on the right. The column positions are static and computed once from
 * screen-relative offsets through getAbsolutX, so every row shares them.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 附近玩家ListItem
 *
 */
class RroundPlayrListItem extends TouchListItem {
	
	public static final  int ROWNAME_X  = StaticTouchUtils.getAbsolutX(-323); 
	public static final  int ROWSEX_X   = StaticTouchUtils.getAbsolutX(-47);
	public static final  int ROWLEVEL_X  = StaticTouchUtils.getAbsolutX(53);
	public static final  int ROWJOB_X  = StaticTouchUtils.getAbsolutX(153);
	
	String npcName;
	String sex;
	String level;
	String job;
    boolean focus;
    
    public void init(TouchList parent, int x, int y, int width, int height, int index, String npcName, String sex, String level, String job) { 
    	super.init(parent, x, y, width, height, index);
    	this.npcName = npcName;
    	this.sex = sex;
    	this.level = level;
    	this.job = job ;
    	String[] str = {
    			"Xem"
    	};
    	// Registers one button label with the base class through setDealButton; drawButton below
    	// paints that same label.
    	setDealButton(str,null);
    }
    public void destroy() {
    }
    public void cycle() {
    }
    public void paint(Graphics g) {
    	g.setColor(0xfff000);
    	// Centres the text in the row: with height 40 and fontH 20 the offset is (40 - 20) >> 1 =
    	// 10, added to the scrolled row top.
    	int yy = y + parent.offsetY + (height - GraphicUtil.fontH >>1);
    	RichTextPainter.drawMixText(g, npcName, ROWNAME_X , yy, 258);
    	RichTextPainter.drawMixText(g, sex, ROWSEX_X , yy, 70);
    	RichTextPainter.drawMixText(g, level, ROWLEVEL_X , yy, 70);
    	RichTextPainter.drawMixText(g, job, ROWJOB_X , yy, 70);
    }
    public void calLineHeight(){
    }
    public void drawButton(Graphics g){
    	// Places the button 80 pixels right of the job column and 2 pixels below the text line;
    	// its width is the label width plus 20.
    	int xx = ROWJOB_X + 80;
		int yy = y + parent.offsetY + (height - GraphicUtil.fontH >>1) + 2;
		int w = StaticTouchUtils.stringWidth("Xem") + 20;
		GraphicUtil.drawMovable_android(g, xx, yy, w,"Xem", false);
    }
}
