/*
 * Draws one touch-list row: a name in the left three quarters of the row and a flag text in the
 * last quarter. A name too wide for its space scrolls as a marquee instead of being drawn in
 * place. init stores the texts and works out the vertical centring offset that paint and
 * drawButton reuse.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class TitleListItem extends TouchListItem {
	String name;
	String flag;
	int id;
	/**
	 * Vertical offset that centres one font line in the row; it is set in init, so init must run
	 * before paint.
	 */
	int offY = 0;
	NonstaticTouchUtils nt = new NonstaticTouchUtils();

	public void init(TouchList parent, int x, int y, int width, int height,
			int index, int id, String name, String flag) {
		super.init(parent, x, y, width, height, index);
		this.name = name;
		this.id = id;
		this.flag = flag;
		// With height 44 and fontH 20, offY = (44 - 20) >> 1 = 12.
		this.offY = (this.height - GraphicUtil.fontH) >> 1;
	}

	public void destroy() {
	}

	public void paint(Graphics g) {
		// The row width is split into quarters. With width 400, cw is 100, the name gets m = 300
		// px and the flag starts at x + 300 with 100 px.
		int cw = this.width >> 2;
		g.setColor(0xfff000);
		// The screen y adds the list's scroll offset and expendY to the row's own y and centring
		// offset, so rows move when the list scrolls.
		int sy = this.y + this.parent.offsetY + this.offY + this.parent.expendY;
		int m = cw * 3;
		if (StaticTouchUtils.stringWidth(this.name) > m) {// 过长，滚动
			nt.drawMarqueeString(g, this.x, sy, this.name, m, 0xfff000,
					(byte) 0);
		} else {
			RichTextPainter.drawMixText(g, this.name, this.x, sy, m);
		}
		RichTextPainter.drawMixText(g, this.flag, this.x + m, sy, cw);
	}

	public void cycle() {
	}

	public void calLineHeight() {
	}

	public void drawButton(Graphics g) {
		int xx = this.x;
		if (this.buttonName != null && this.buttonName.length > 0) {
			// Buttons share the width evenly. With width 400 and two labels, each slot is 200 px
			// and is drawn 190 px wide, leaving a 10 px gap.
			int margin = this.width / this.buttonName.length;

			for (int i = 0; i < this.buttonName.length; i++) {
				GraphicUtil.drawMovable_android(g, xx, this.y
						+ this.parent.offsetY + this.height + this.offY + 3,
						margin - 10, this.buttonName[i], false);
				// A touch area is registered only where buttonCode has an entry at this index; any
				// extra labels are drawn but cannot be pressed.
				if (this.buttonCode != null && this.buttonCode.length > 0
						&& i < this.buttonCode.length) {
					StaticTouchUtils.addButton(this.buttonCode[i], xx,
							this.y + this.parent.offsetY + this.height
									+ this.offY + 3, margin - 10,
							GraphicUtil.fontH);
				}
				xx += margin;
			}
		}
	}
}
