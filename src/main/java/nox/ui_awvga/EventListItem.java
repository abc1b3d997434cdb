/*
 * Paints an event row with its name and a flag string in one color, vertically centred and offset
 * by the list's scroll offset and expendY.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class EventListItem extends TouchListItem {

    String name;
    String flag;
    private int SY = 0;

    public void init(TouchList parent, int x, int y, int width, int height, int index, String name, String flag) {
        super.init(parent, x, y, width, height, index);

        this.name = name;
        this.flag = flag;
        SY = height - StaticTouchUtils.stringHeight() >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {

        // Name starts 140 pixels into the list and is limited to 240 pixels; the flag column
        // starts 400 further on, at parent.x + 540, and gets 50 pixels.
        int stX = parent.x + 140;

        g.setColor(0xffea00);
        RichTextPainter.drawMixText(g, name, stX, y + parent.offsetY + parent.expendY + SY, 240);
        stX += 400;
        RichTextPainter.drawMixText(g, flag, stX, y + parent.offsetY + parent.expendY + SY, 50);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }

}
