/*
 * Paints one chat message as rich text in the color given to init, inset 20 pixels from each side
 * of the item.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class ChatListItem extends TouchListItem {

    int color;
    String chatMsg;

    public void init(TouchList parent, int x, int y, int width, int height, int index, String chatMsg,
            int color) {
        super.init(parent, x, y, width, height, index);
        this.color = color;
        this.chatMsg = chatMsg;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        g.setColor(color);
        // There is no vertical centring here: the text starts at the row's top, moved only by the
        // list's scroll offset, and is limited to width - 40.
        RichTextPainter.drawMixText(g, chatMsg, x + 20, y + parent.offsetY, width - 40);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }
}
