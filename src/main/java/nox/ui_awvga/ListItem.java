/*
 * A touch-list row that draws one rich-text name in yellow, centred vertically in the row.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class ListItem extends TouchListItem
{
	String name;
	private int SY = 0;

	public void init(TouchList parent, int x, int y, int width, int height, int index, String name)
	{
		super.init(parent, x, y, width, height, index);
		this.name = name;
		// This is the vertical centring offset: a 40 px row with 20 px text gives SY 10.
		SY = (height - StaticTouchUtils.stringHeight()) >> 1;
	}

	public void destroy()
	{
	}

	public void paint(Graphics g)
	{
		g.setColor(0xffea00);
		// Starts a third of the row width, less 70 px, from the list's left edge, and is limited
		// to width minus 100 px.
		RichTextPainter.drawMixText(g, name, (parent.x + width / 3 - 70), y + parent.offsetY + SY, width - 100);
	}

	public void cycle()
	{

	}

	public void calLineHeight()
	{

	}

	public void drawButton(Graphics g)
	{

	}

}
