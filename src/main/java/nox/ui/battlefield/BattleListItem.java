/*
 * A single row of the battlefield ranking list. It draws a player's name in the left half and
 * their score in the right half, moved by the parent list's scroll offset. Its other hooks are
 * empty.
 */
package nox.ui.battlefield;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class BattleListItem extends TouchListItem {
	String name;
	String point;
	private int textOffsetY = 0;

	public void init(TouchList parent, int x, int y, int width, int height,
			int index, String name, String point) {
		super.init(parent, x, y, width, height, index);
		this.name = name;
		this.point = point;
		// This centres one line of text vertically in the row. For example, a 44-pixel row with
		// 20-pixel text gives an offset of (44-20)>>1 = 12.
		textOffsetY = (height - StaticTouchUtils.stringHeight()) >> 1;
	}

	public void destroy() {

	}

	public void paint(Graphics g) {
		int cw = width >> 1;
 
		g.setColor(0xffea00);
		RichTextPainter.drawMixText(g, name, x, y + parent.offsetY + textOffsetY, cw);
        RichTextPainter.drawMixText(g, point, x + (width >> 1), y + parent.offsetY + textOffsetY, cw);

	}

	public void cycle() {

	}

	public void drawButton(Graphics g) {

	}

	public void calLineHeight() {

	}

}
