/*
 * Paints one row of a role-info TouchList as a single line of text in 0xFFEA00, shifted by the
 * list's scroll offset; orderId is stored with the row.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;

class RoleInfoListItem extends TouchListItem {

	String descript; // 内容
	byte orderId; // 排序编号，从上往下顺序摆放

	public void init(TouchList parent, int x, int y, int width, int height,
			int index, String descript, byte orderId) {
		super.init(parent, x, y, width, height, index);
		this.descript = descript;
		this.orderId = orderId;
	}

	public void cycle() {
	}
    
    public void calLineHeight() {}

	public void destroy() {
	}

	public void paint(Graphics g) {
		g.setColor(0xFFEA00);
		
		g.drawString(descript, x, y + parent.offsetY, Graphics.TOP
				| Graphics.LEFT);
	}

}
