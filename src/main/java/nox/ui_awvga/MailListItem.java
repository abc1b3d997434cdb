/*
 * A mail-list row that shows a rich-text flag and a name; the focused row scrolls its name with a
 * ScrollString, and other rows draw it statically.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.ScrollString;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class MailListItem extends TouchListItem
{
	String flag;
	String type;
	String name;
	ScrollString scroll;
	int flagY = 0;
	private int SY = 0;
	int id;

	public void init(TouchList parent, int x, int y, int width, int height, int index, String flag, String type,
			String name, int id, int flagY)
	{
		super.init(parent, x, y, width, height, index);
		this.flag = flag;
		this.type = type;
		this.name = name;
		scroll = new ScrollString(this.name, parent.x + (int) (80), parent.offsetY + y + SY, (int) (240), 0xffea00);
		this.id = id;
		this.flagY = flagY;
		SY = (height - StaticTouchUtils.stringHeight()) >> 1;
	}

	public void destroy()
	{
	}

	public void paint(Graphics g)
	{
		RichTextPainter.drawMixText(g, flag, parent.x, y + parent.offsetY + SY, 50);
		int ty = y + parent.offsetY + SY;
		boolean scl = true;
		// Scrolling is allowed only while the row lies inside the list bounds, with 4 px of slack
		// above and 6 px below; a partly hidden row draws its name statically.
		if (ty < parent.y - 4 || (height + ty - SY) > parent.y + parent.height + 6)
		{
			scl = false;
		}
		if (index == parent.focusIndex && scl)
		{
			// The clip is saved before the ScrollString paints and restored after it, so later
			// drawing uses the original clip.
			int[] scope = StaticTouchUtils.getClipScope(g);
			scroll.y = ty;
			scroll.paint(g);
			g.setClip(scope[0], scope[1], scope[2], scope[3]);
		}
		else
		{
			g.setColor(0xffea00);

			g.drawString(name, parent.x + (int) (80), ty, Graphics.TOP | Graphics.LEFT);
		}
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
