/*
 * A shop page-list row laid out left to right as an optional background icon under the item icon,
 * a 120 px name, a 60 px price and a Mua button that is registered as a touch target.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.PageList;
import nox.ui.widget.TouchList.PageListItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

class MallListItem extends PageListItem
{
	String itemName;
	String needPay;
	int iconId;
	byte iconType;
	int bgId;
	byte bgType;
	NonstaticTouchUtils in;
	int offY = 0;
	int offX = 0;
	int nameCol;
	public void init(PageList parent, int x, int y, int width, int height, int index, String itemName, String needPay,
			byte iconType, int iconId, byte bgType, int bgId, int nameCol)
	{
		super.init(parent, x, y, width, height, index);
		this.itemName = itemName;
		this.needPay = needPay;
		this.iconId = iconId;
		this.iconType = iconType;
		this.bgType = bgType;
		this.bgId = bgId;
		this.nameCol = nameCol;
		offY = (this.height - IconPainter.ICON_H) >> 1;
		// Centres the row horizontally: with width 400, a 30 px label and 40 px icons, offX is
		// (400 - 200 - 30 - 40) / 2 = 65.
		offX = (this.width - 200 - StaticTouchUtils.stringWidth("Mua") - IconPainter.ICON_W) >> 1;
		in = new NonstaticTouchUtils();
	}

	public void destroy()
	{
	}

	public void paint(Graphics g)
	{

		int xx = x + offX;
		if (bgId > 0)
		{
			IconPainter.paintIcon(bgType, g, xx, offY + y, -1, 0, bgId, true, (byte) 0);
		}
		IconPainter.paintIcon(iconType, g, xx, offY + y, -1, 0, iconId, true, (byte) 0);
		xx += IconPainter.ICON_W + 10;
		int[] scope = StaticTouchUtils.getClipScope(g);
		// The selected row runs its name as a marquee, and other rows clip it to 120 px by font
		// height plus 5; the saved clip is restored in both cases.
		if (parent.getSelIdx() == index)
		{
			in.drawMarqueeString(g, xx, offY + y, itemName, 120, nameCol, (byte) 0);
		}
		else
		{
			g.setColor(nameCol);
			g.setClip(xx, y + offY, 120, GraphicUtil.fontH + 5);
			g.drawString(itemName, xx, y + offY, Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(scope[0], scope[1], scope[2], scope[3]);
		xx += 120;
		RichTextPainter.drawMixText(g, needPay, xx, y + offY, 60);
		xx += 60;
		int buttonW = StaticTouchUtils.stringWidth("Mua") + 10;
		GraphicUtil.drawMovable_android(g, xx, y + offY, buttonW, "Mua", false);
		// The button id is index + 3000, and the button covers the full row height from y, not
		// just the drawn label.
		StaticTouchUtils.addButton(index + 3000, xx, y, buttonW, height);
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
