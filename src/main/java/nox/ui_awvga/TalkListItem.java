/*
 * Draws one line of chat text as mixed text at the row's x, vertically centred and moved by the
 * list's offsetY and expendY. The row's width is passed to the text painter.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class TalkListItem extends TouchListItem {

    String des;
    private final int SX = 0;
    private int SY = 0;
    boolean focus;

    public void init(TouchList parent, int x, int y, int width, int height,
        int index, String des) {
        super.init(parent, x, y, width, height, index);

        this.des = des;
        SY = (height - StaticTouchUtils.stringHeight()) >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        //说话内容
        RichTextPainter.drawMixText(g, des,
            x + SX, y + parent.offsetY + parent.expendY + SY,
            width);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }
}
