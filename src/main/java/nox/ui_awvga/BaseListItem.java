/*
 * Paints a two-column row of name and type name in one color, centred vertically by SY and shifted
 * by the parent's scroll offset.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;

class BaseListItem extends TouchListItem {

    String name;
    String typeName;

    private int SY = 0;

    public void init(TouchList parent, int x, int y, int width, int height, int index,
            String name, String typeName) {
        super.init(parent, x, y, width, height, index);
        this.name = name;
        this.typeName = typeName;
        SY = height - StaticTouchUtils.stringHeight() >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {

        g.setColor(0xffea00);
        // name is right-anchored so it ends 20 pixels past the first third of the width, and
        // typeName starts 30 pixels before the two-thirds mark; with width 300 these are parent.x
        // + 120 and parent.x + 170.
        g.drawString(name, parent.x + width / 3 + 20, y + parent.offsetY + SY, Graphics.RIGHT | Graphics.TOP);
        g.drawString(typeName, parent.x + width / 3 * 2 - 30, y + parent.offsetY + SY, Graphics.LEFT | Graphics.TOP);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }
}
