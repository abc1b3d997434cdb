/*
 * A touch-list row holding a description and an order id. paint draws the description in yellow at
 * the row's position, shifted by the parent's offsetY (anchor 20, TOP|LEFT).
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;

class ViewInfoListItem extends TouchListItem {
	String descript;
	byte orderId;

	public void init(TouchList parent, int x, int y, int width, int height,
			int index, String descript, byte orderId) {
		super.init(parent, x, y, width, height, index);
		this.descript = descript;
		this.orderId = orderId;

	}

	@Override
	public void destroy() {

	}

	@Override
	public void paint(Graphics g) {
		g.setColor(0xffea00);
		g.drawString(descript, x, y + parent.offsetY, 20);

	}

	@Override
	public void cycle() {

	}

	@Override
	public void calLineHeight() {

	}

}
