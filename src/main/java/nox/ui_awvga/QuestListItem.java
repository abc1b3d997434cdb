/*
 * Paints one row of a quest TouchList: a rich-text mark followed by a one-line description. When
 * the description is wider than 207 pixels, init creates a marquee helper, and the focused row
 * uses it instead of drawing clipped static text. paint always restores the caller's clip before
 * returning.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class QuestListItem extends TouchListItem {

	String des; // 名称
	String mark;
	private final int SX = 0;
	private int SY = 0;
	boolean focus;
	NonstaticTouchUtils scroll = null;

    public void init(TouchList parent, int x, int y, int width, int height,
            int index, String des, String mark) {
        super.init(parent, x, y, width, height, index);
        this.des = des;
        this.mark = mark;
		// Vertical offset that centres the text in the row; for example, height 40 with a text
		// height of 20 gives SY = 10.
		SY = (height - StaticTouchUtils.stringHeight()) >> 1;

        if (StaticTouchUtils.stringWidth(des) > 207)
                scroll = new NonstaticTouchUtils();

	}
        
	public void destroy() {}

	public void cycle() {}

    public void calLineHeight() {}

	public void paint(Graphics g) {
		// Returns the width the mark used, which is where the description starts.
		int offX = RichTextPainter.drawMixText(g, mark, x + SX, y
				+ parent.offsetY + parent.expendY + SY, 70);
		int[] scope = StaticTouchUtils.getClipScope(g);

		int markY = y + parent.offsetY + parent.expendY;
		int markX = x + SX + offX;

		if (parent.focusIndex == index && scroll != null && markY >= parent.y) {
			scroll.drawMarqueeString(g, markX,
					markY + SY, des, 207, 0xFFEA00, (byte) 0);
		} else {
			// The static text is clipped in three ways: if the row runs past the list bottom, the
			// clip is cut there; if the text top is inside the list, the clip is one font line
			// high; otherwise the clip starts at the list top.
			if (height + markY > parent.y + parent.height) {
				g.setClip(markX, markY, UINpcQuestWvga.QUESTLIST_W
						- offX, parent.y + parent.height - markY);
			} else if (SY + markY >= parent.y) {
				g.setClip(markX, SY + markY,
						UINpcQuestWvga.QUESTLIST_W - offX, GraphicUtil.fontH);
			} else {
				g.setClip(markX, parent.y, UINpcQuestWvga.QUESTLIST_W - offX,
						GraphicUtil.fontH);
            }

			g.drawString(des, markX, SY + markY, Graphics.TOP
					| Graphics.LEFT);
		}

		g.setClip(scope[0], scope[1], scope[2], scope[3]);
	}
}
