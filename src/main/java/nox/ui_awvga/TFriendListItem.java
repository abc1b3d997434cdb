/*
 * Draws a friend row with the name at 20 px and the status at 370 px from the list's x. Both are
 * vertically centred by SY and moved by the list's offsetY and expendY, so the row follows
 * scrolling and expansion.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class TFriendListItem extends TouchListItem {

    private int SY = 0;
    String name;
    String state;

    public void init(TouchList parent, int x, int y, int width, int height,
        int index, String name, String state) {
        super.init(parent, x, y, width, height, index);

        this.name = name;
        this.state = state;
        SY = (height - StaticTouchUtils.stringHeight()) >> 1;
    }

    public void destroy() {
    }

    public void drawButton(Graphics g) {
    }

    public void paint(Graphics g) {
        //好友名字
        RichTextPainter.drawMixText(g, name,
            parent.x + 20, y + parent.offsetY + parent.expendY + SY,
            370);

        //状态
        RichTextPainter.drawMixText(g, state,
            parent.x + 370, y + parent.offsetY + parent.expendY + SY,
            152);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }
}
