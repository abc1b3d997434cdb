/*
 * Renders an applicant row as five columns laid left to right from the parent list's x: name,
 * gender, level, race name and state. Rows follow both the list's scroll offset and its expendY,
 * and are centred vertically by SY, computed in init as (row height - text height) / 2.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class ApplyListItem extends TouchListItem {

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
        SY = height - StaticTouchUtils.stringHeight() >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {

        // stX walks right by each column's fixed width, so name starts at parent.x, gender at
        // +220, level at +290, race at +360 and state at +430; the width argument of each draw
        // keeps text inside its column.
        int stX = parent.x;
        RichTextPainter.drawMixText(g, name, stX, y + parent.offsetY + parent.expendY + SY, 220, 0xffea00);
        stX += 220;
        RichTextPainter.drawMixText(g, gender, stX, y + parent.offsetY + parent.expendY + SY, 70);
        stX += 70;
        RichTextPainter.drawMixText(g, level, stX, y + parent.offsetY + parent.expendY + SY, 70,0xffea00 );
        stX += 70;
        RichTextPainter.drawMixText(g, raceName, stX, y + parent.offsetY + parent.expendY + SY, 70,0xffea00 );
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
