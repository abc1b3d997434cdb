/*
 * Draws one row of four text columns: a category label on the left and three number fields side by
 * side from the shared column start CoreThread.cw, each in a slot three digits wide. init supplies
 * the strings and the vertical centring offset that paint uses.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class AchieveListItem extends TouchListItem {

    String category, cur, pt, total;

    private int SY = 0;

    /**
     * Width of three "9" glyphs; the number columns start at cw, cw + NUMSPACE and cw + 2 *
     * NUMSPACE, and each draw is limited to this width.
     */
    private final int NUMSPACE = StaticTouchUtils.stringWidth("9") * 3;

    public void init(TouchList parent, int x, int y, int width, int height, int index, String category, String cur, String pt, String total) {
        super.init(parent, x, y, width, height, index);
        this.category = category;
        this.cur = cur;
        this.pt = pt;
        this.total = total;
        SY = height - StaticTouchUtils.stringHeight() >> 1;
    }

    public void destroy() {

    }

    public void paint(Graphics g) {



        g.setColor(0xffea00);
        // The category may take up to half the row width, starting 20 pixels in from the item's x.
        RichTextPainter.drawMixText(g, category, x + 20, y + parent.offsetY + SY, width >> 1);
        RichTextPainter.drawMixText(g, cur, CoreThread.cw, y + parent.offsetY + SY , NUMSPACE);
        RichTextPainter.drawMixText(g, pt, CoreThread.cw + NUMSPACE, y + parent.offsetY + SY , NUMSPACE);
        RichTextPainter.drawMixText(g, total, CoreThread.cw + (NUMSPACE << 1), y + parent.offsetY + SY , NUMSPACE);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }


}
