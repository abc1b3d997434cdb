/*
 * A list row that draws "name ( state )" centred across its width and vertically centred in its
 * height; the remaining TouchListItem hooks are left empty.
 */
package nox.ui.xian;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;

class XiuListItem extends TouchListItem {
	String name;
	String state;
	private int SY = 0;

	public void init(TouchList p, int dx, int dy,  int w, int h, int idx,
			String name, String state) {
		super.init(p, dx, dy, w, h, idx);
		this.name = name;
		this.state = state;
		// Shift binds looser than minus, so this is (h - stringHeight) >> 1; a 44-high row with
		// 20-high text gives 12.
		SY = h - StaticTouchUtils.stringHeight()>>1;
	}

	public void paint(Graphics g) {
		g.setColor(0xFFEA00);
		g.drawString(name + " ( " + state + " ) ",
				x+(width>>1), y + parent.offsetY+SY,  Graphics.TOP
						| Graphics.HCENTER);
	}

	@Override
	public void cycle() {
	}

	@Override
	public void destroy() {
	}

	@Override
	public void drawButton(Graphics g) {
	}

	@Override
	public void calLineHeight() {
	}

}
