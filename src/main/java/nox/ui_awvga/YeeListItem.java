/*
 * A touch-list row that draws one string in yellow, centred across its width and vertically within
 * its height; the other hooks do nothing.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;

class YeeListItem extends TouchListItem {
	String des;
	int marY ;
	
	public void init(TouchList parent, int x, int y, int width, int height,
			int lineNum, String stringImg) {
		super.init(parent, x, y, width, height, lineNum);
		this.des = stringImg;
		// Half the spare height, e.g. height 30 with font height 20 gives marY 5.
		marY = (this.height-StaticTouchUtils.stringHeight())>>1;
	}
	
	public void destroy() {
	}

	public void paint(Graphics g) {
		g.setColor(0xffea00);
		g.drawString(des, x+(width>>1), y + parent.offsetY + marY, Graphics.TOP | Graphics.HCENTER);
	}

	public void cycle() {
	}

	public void calLineHeight() {
	}

	public void drawButton(Graphics g) {
	}

}
