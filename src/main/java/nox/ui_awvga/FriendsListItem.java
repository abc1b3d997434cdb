/*
 * Renders a friend entry as five columns from left to right: name, gender, level, race name and
 * state, all in one color set before drawing. The row follows the list's scroll offset and
 * expendY, and SY from init centres the text vertically.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class FriendsListItem extends TouchListItem {

    boolean focus;
    String name;
    String gender;
    String level;
    String raceName;
    String state;

    private int SY = 0;

    public void init(TouchList parent, int x, int y, int width, int height, int index, String name, String state, String gender, String level, String raceName) {
        super.init(parent, x, y, width, height, index);
        this.name = name;
        this.state = state;
        this.gender = gender;
        this.level = level;
        this.raceName = raceName;
        // Subtraction happens before the shift, so this is half the spare height: (row height -
        // text height) / 2.
        SY = height - StaticTouchUtils.stringHeight() >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {

        // Columns start at parent.x + 20, +270, +320, +390 and +460; name may take 240 pixels, but
        // the next column begins 250 along, which leaves a 10-pixel gap.
        int stX = parent.x + 20;
        g.setColor(0xffea00);
        RichTextPainter.drawMixText(g, name, stX, y + parent.offsetY + parent.expendY + SY, 240);
        stX += 250;
        RichTextPainter.drawMixText(g, gender, stX, y + parent.offsetY + parent.expendY + SY, 50);
        stX += 50;
        RichTextPainter.drawMixText(g, level, stX, y + parent.offsetY + parent.expendY + SY, 70);
        stX += 70;
        RichTextPainter.drawMixText(g, raceName, stX, y + parent.offsetY + parent.expendY + SY, 70);
        stX += 70;
        RichTextPainter.drawMixText(g, state, stX, y + parent.offsetY + parent.expendY + SY, 70);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }

}
