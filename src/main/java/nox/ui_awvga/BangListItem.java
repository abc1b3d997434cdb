/*
 * Draws a three-column row of name, rank and state, with the columns shifted so the block sits
 * centred in the row. Name and rank share one color and state uses another; init stores the
 * strings and id and computes the vertical and horizontal offsets.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class BangListItem extends TouchListItem {

    String name;
    String rank;
    String state;

    int id;

    private int SY = 0;
    private int offsetX = 0;

    public void init(TouchList parent, int x, int y, int width, int height, int index,
            String name, String rank, String state, int id) {
        super.init(parent, x, y, width, height, index);

        this.name = name;
        this.rank = rank;
        this.state = state;
        this.id = id;
        
        SY = height - StaticTouchUtils.stringHeight() >> 1;
        // Horizontal margin that centres a span of 400 pixels plus the width of "Online"; a
        // 600-wide row with 60-pixel text gives (600 - 400 - 60) / 2 = 70.
        offsetX = (this.width - 400 - StaticTouchUtils.stringWidth("Online")) >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        int stX = parent.x + offsetX;
        RichTextPainter.drawMixText(g, name, stX, y + parent.offsetY + parent.expendY + SY, 300, 0xfc9b02);
        stX += 300;
        RichTextPainter.drawMixText(g, rank, stX, y + parent.offsetY + parent.expendY + SY, 70, 0xfc9b02);
        stX += 70;
        RichTextPainter.drawMixText(g, state, stX, y + parent.offsetY + parent.expendY + SY, 50, 0xff0000 );
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }
}
