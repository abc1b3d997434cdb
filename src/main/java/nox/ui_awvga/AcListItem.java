/*
 * Paints one list row with a name and a rich-text icon string on the same line, shifted by the
 * parent list's scroll offset; init must run before paint, since it stores the text and the
 * centring offset.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class AcListItem extends TouchListItem {

    String name;
    String icon;
    
    private int SY = 0;

    public void init(TouchList parent, int x, int y, int width, int height, int index, String name, String icon) {
        super.init(parent, x, y, width, height, index);

        this.name = name;
        this.icon = icon;
        // Subtraction binds before the shift, so this is (row height - text height) / 2; a
        // 40-pixel row with 20-pixel text gives 10.
        SY = height - StaticTouchUtils.stringHeight() >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        g.setColor(0xffea00);
        g.drawString(name, x+20, y + parent.offsetY + SY , Graphics.LEFT|Graphics.TOP);
        RichTextPainter.drawMixText(g, icon, CoreThread.cw, y + parent.offsetY + SY , 130);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }


}
