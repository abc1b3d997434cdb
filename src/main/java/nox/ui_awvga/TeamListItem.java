/*
 * Draws a team member row with an icon at x, the name in yellow at x+50, and HP and MP bars. The
 * row is painted at its own x and y only, without the parent's scroll offsets.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class TeamListItem extends TouchListItem {

    String iconStr;
    String name;
    int maxHp;
    int hp;
    int maxMp;
    int mp;
    int id;

    public void init(TouchList parent, int x, int y, int width, int height,
        int index, String iconStr, String name, int maxHp, int hp,
        int maxMp, int mp, int id) {
        super.init(parent, x, y, width, height, index);

        this.iconStr = iconStr;
        this.name = name;
        this.maxHp = maxHp;
        this.hp = hp;
        this.maxMp = maxMp;
        this.mp = mp;
        this.id = id;
    }

    public void destroy() {
    }

    public void drawButton(Graphics g) {
    }

    public void paint(Graphics g) {
        //头像图
        RichTextPainter.drawMixText(g, iconStr, x, y, 120);

        //名字
        g.setColor(0xFFEA00);
        g.drawString(name, x + 50,
            y, Graphics.LEFT | Graphics.TOP);

        //画HP MP
        StaticTouchUtils.drawHPorMP(g,
            x + 60 + StaticTouchUtils.stringWidth("Trắng") * 7, y,
            maxHp, hp, true);

        StaticTouchUtils.drawHPorMP(g,
            x + 60 + StaticTouchUtils.stringWidth("Trắng") * 7, y + 25,
            maxMp, mp, false);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }
}
