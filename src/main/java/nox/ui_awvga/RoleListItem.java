/*
 * Lays out one row of a queue list: an icon, a name and a remaining-time string are drawn left to
 * right, followed by two touch buttons whose ids come from the row index. Column widths are
 * measured from one fixed sample string in the current font, so they scale with the font rather
 * than being fixed pixel counts.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 列队组ListItem
 *
 */
class RoleListItem extends TouchListItem {
	String		iconStr;
	String		leftTime;
	String		name;
	int			id;

    public void init(TouchList parent, int x, int y, int width, int height, int index, String iconStr, String name, String leftTime,int id) { 
    	super.init(parent, x, y, width, height, index);
    	this.iconStr = iconStr;
    	this.name = name;
    	this.leftTime = leftTime;
    	this.id = id;
    }
    public void destroy() {
    }
    public void cycle() {
    }
    public void paint(Graphics g) {
    	int xx = x;
    	// Centres the text vertically in a 44-pixel row; for example a 20-pixel font gives (44 -
    	// 20) >> 1 = 12, and parent.offsetY applies the list's scroll.
    	int yy = y + (44 - StaticTouchUtils.stringHeight() >> 1) + parent.offsetY;
    	RichTextPainter.drawMixText(g, iconStr, xx , yy, 120);
    	g.setColor(0xffea00);
    	// The icon column is a fixed 50 pixels; the name column that follows is seven
    	// sample-string widths plus 10.
    	xx += 50;
    	RichTextPainter.drawMixText(g, name, xx, yy, 7 * StaticTouchUtils.stringWidth("Tr\u1eafng") + 10);
    	
    	xx += 7 * StaticTouchUtils.stringWidth("Tr\u1eafng") + 10;
    	RichTextPainter.drawMixText(g, leftTime, xx, yy, (StaticTouchUtils.stringWidth("Tr\u1eafng") << 2) + 10);
    	xx += (StaticTouchUtils.stringWidth("Tr\u1eafng") << 2) + 10;
    	GraphicUtil.drawMovable_android(g, xx, yy, StaticTouchUtils.stringWidth("Y\u00eau c\u1ea7u") + 20,
    			"Y\u00eau c\u1ea7u", false);
    	
    	// Registers the first button with id index + 6000 over a 44 by 44 area at the row's
    	// scrolled top, so row 3 answers to 6003; the second button below uses index + 7000.
    	StaticTouchUtils.addButton(index + 6000, xx, y + parent.offsetY, 44, 44);
    	xx += (StaticTouchUtils.stringWidth("Tr\u1eafng") << 1) + 30;
    	GraphicUtil.drawMovable_android(g, xx, yy, StaticTouchUtils.stringWidth("B\u1ecf") + 20,
    			"B\u1ecf", false);
        StaticTouchUtils.addButton(index + 7000, xx, y + parent.offsetY, 44, 44);

    }
    public void calLineHeight(){
    }
    public void drawButton(Graphics g){
    }
}
