/*
 * A touch-list row for a quest name and level. paint draws the level at x and the name 50 px to
 * its right, both shifted by the parent's offsetY and expendY.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class WQuestListItem extends TouchListItem {
	boolean focus;
	String taskName;
	String lv;

	public void init(TouchList parent, int x, int y, int width, int height,
			int index, String taskName, String lv) {
		super.init(parent, x, y, width, height, index);
		this.taskName = taskName;
		this.lv = lv;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void paint(Graphics g) {

		g.setColor(0xffffff);
		RichTextPainter
				.drawMixText(g, taskName, x + 50, y + parent.offsetY
						+ parent.expendY
						+ (44 - GraphicUtil.fontH >> 1), width);
		g.setColor(0xfc9b02);
		RichTextPainter.drawMixText(g, lv, x, y + parent.offsetY
				+ parent.expendY + (44 - GraphicUtil.fontH >> 1), width);
	}

	@Override
	public void cycle() {

	}

	@Override
	public void calLineHeight() {

	}

}
