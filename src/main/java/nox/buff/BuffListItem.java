/*
 * Touch list row that paints one buff: its 20-pixel icon and mark, its name, and its remaining
 * seconds.
 */
package nox.buff;

import javax.microedition.lcdui.Graphics;

import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

class BuffListItem extends TouchListItem
{
	Buff buff;
	int offY;

	public void init(TouchList parent, int x, int y, int width, int height, int index, Buff buff)
	{
		super.init(parent, x, y, width, height, index);
		this.buff = buff;

		// Vertical offset that centers one font line within the row.
		offY = (height - GraphicUtil.fontH) >> 1;
	}

	@Override
	public void destroy()
	{}

	@Override
	public void drawButton(Graphics g)
	{}

	@Override
	public void paint(Graphics g)
	{
		if (buff != null) {
			// The icon is centered vertically in the row, and the parent's offsetY shifts every
			// row as the list scrolls.
			IconPainter.paintIcon((byte) 20, g, x, ((height - 20) >> 1) + y + parent.offsetY,
					-1, 20, buff.IconId, true);
			IconPainter.paintMark(g, x + 20, ((height - 20) >> 1) + y + parent.offsetY
					+ 20, buff.mark);

			// Type 1 buffs are drawn red and all others green.
			g.setColor(buff.type == 1 ? 0xff0000 : 0x00ff00);
			g.drawString(buff.name, x + 20 + 20, y + parent.offsetY + offY, Graphics.LEFT | Graphics.TOP);
			// Permanent buffs show no time; the others show seconds, e.g. "30s".
			g.drawString(buff.isForever ? "" : buff.time + "s", x + 300, y + parent.offsetY + offY, Graphics.LEFT | Graphics.TOP);
		}
	}

	@Override
	public void cycle()
	{}

	@Override
	public void calLineHeight()
	{}
}
