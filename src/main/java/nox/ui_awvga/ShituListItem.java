/*
 * Draws one row of a relationship table with name, gender, level, race and state in five columns
 * laid out left to right from 20 pixels inside the list. The vertical text offset is computed once
 * at init from the row height.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

/**
 * 师徒关系ListItem
 *
 */
class ShituListItem extends TouchListItem {
	
	String		name;
	String		state;
	String 		gender;
	String 		level;
	String 		raceName;
    boolean		focus;
    
    private int SY = 0;
    
    public void init(TouchList parent, int x, int y, int width, int height, int index, String name, String state,
    		String gender,String level,String raceName) { 
    	super.init(parent, x, y, width, height, index);
    	this.name = name;
    	this.state = state;
    	this.gender = gender;
    	this.level = level;
    	this.raceName = raceName;
    	// Centres text in the row: a 40-pixel row with a 20-pixel font gives SY = (40 - 20) >> 1 =
    	// 10.
    	this.SY = (height - StaticTouchUtils.stringHeight() ) >> 1;
    }
    public void destroy() {
    }
    public void cycle() {
    }
    public void paint(Graphics g) {
    	int stX = parent.x + 20;
    	g.setColor(0xffea00);
    	// Each text line adds the list's scroll offset, its expendY and SY; column starts advance
    	// by 250, 50, 70 and 70 pixels, so the name gets 240 pixels plus a 10-pixel gap while the
    	// others sit flush.
    	RichTextPainter.drawMixText(g, name, stX , y + parent.offsetY + parent.expendY + SY, 240);
    	stX += 250;
    	RichTextPainter.drawMixText(g, gender, stX , y + parent.offsetY + parent.expendY + SY, 50);
    	stX += 50;
    	RichTextPainter.drawMixText(g, level, stX , y + parent.offsetY + parent.expendY + SY, 70);
    	stX += 70;
    	RichTextPainter.drawMixText(g, raceName, stX , y + parent.offsetY + parent.expendY + SY, 70);
    	stX += 70;
    	RichTextPainter.drawMixText(g, state, stX , y + parent.offsetY + parent.expendY + SY, 70);
    }
    public void calLineHeight(){
    }
    public void drawButton(Graphics g){
    }
}
