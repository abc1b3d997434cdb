/*
 * Draws one row of a transfer list as three texts: destination, level and money. Each text is
 * placed at the column x positions defined by UITransferStationWvga. Rows are dimmed whenever
 * another row holds the focus. drawButton adds a single labelled button under the row.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;

class TransferListItem extends TouchListItem {
	String destinationName;
	String level;
	String money;
	boolean focus;
	/**
	 * Top offset that centres one text line in the row; it is computed once in init.
	 */
	private int SY=0;

	public void init(TouchList parent, int x, int y, int width, int height,
			int index, String destinationName, String level, String money) {

		super.init(parent, x, y, width, height, index);
		this.destinationName = destinationName;
		this.level = level;
		this.money = money;
		SY = (height - StaticTouchUtils.stringHeight()) >> 1;
	}

	public void destroy() {
	}

	public void paint(Graphics g) {
		// A row is dimmed only when some other row is focused. With focusIndex -1 (no focus),
		// every row is drawn bright.
		if (this.parent.focusIndex != this.index && this.parent.focusIndex != -1) {
			g.setColor(0x553c20);
		} else {
			g.setColor(0xFFEA00);
		}
		// Anchor 20 is Graphics.TOP | LEFT (16 + 4) in MIDP, so each text's top-left corner sits
		// at the column x.
		g.drawString(this.destinationName, UITransferStationWvga.FIRSTROWX, this.y +
				this.parent.offsetY+this.parent.expendY+SY, 20);
		g.drawString(this.level, UITransferStationWvga.SECONDROWX, this.y +
				this.parent.offsetY+this.parent.expendY+SY, 20);
		g.drawString(this.money, UITransferStationWvga.THIRDROWX, this.y +
				this.parent.offsetY+this.parent.expendY+SY, 20);
	}

	public void cycle() {
	}

	public void calLineHeight() {
	}

	public void drawButton(Graphics g) {
		// Same centring offset as SY, recomputed here from the current height.
		int margin = ( this.height-StaticTouchUtils.stringHeight())>>1;
		// The button starts one label width left of THIRDROWX and is two label widths wide, so it
		// is centred on the third column, 3 px below the row's centred line.
		GraphicUtil.drawMovable_android(g, UITransferStationWvga.THIRDROWX - StaticTouchUtils.stringWidth("Truyền tống"), this.y + this.parent.offsetY 
				+ this.height + margin+3, StaticTouchUtils.stringWidth("Truyền tống")<<1, "Truyền tống", false);
	}
}
