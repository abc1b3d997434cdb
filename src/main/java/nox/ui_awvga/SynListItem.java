/*
 * Draws a list row with background, icon and name as mixed text, plus a yellow plain-text string
 * in the last column. The columns sit at fixed offsets of 0, 120 and 420 px from the parent's x
 * plus a shared centring offset. Each row is shifted vertically by the list's scroll offset.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.RichTextPainter;

class SynListItem extends TouchListItem {

    private int SY = 0;
    String bg;
    String icon;
    String name;
    String levelOneId;
    
    /**
     * This is static, so every init overwrites it and the width of the last row initialized
     * applies to all rows. A width of 650 gives (650-550)/2 = 50.
     */
    public static int offX = 0;
    
    public void init(TouchList parent, int x, int y, int width, int height,
        int index, String bg, String icon, String name, String levelOneId) {
        super.init(parent, x, y, width, height, index);

        this.bg = bg;
        this.icon = icon;
        this.name = name;
        this.levelOneId = levelOneId;        
        // Centres the text vertically: a 40 px row with 20 px text gives 10.
        SY = (height - StaticTouchUtils.stringHeight()) >> 1;
        
        offX = (this.width - 550)>>1;
    }

    public void destroy() {
    }

    public void drawButton(Graphics g) {
    }

    public void paint(Graphics g) {
        //图标底图
        RichTextPainter.drawMixText(g, bg,
            parent.x + offX, y + parent.offsetY + SY, 120);

        //图标
        RichTextPainter.drawMixText(g, icon,
            parent.x + offX, y + parent.offsetY + SY, 120);

        //名称
        RichTextPainter.drawMixText(g, name,
            parent.x + 120 + offX, y + parent.offsetY + SY, 120);

        //等级
        g.setColor(0xFFEA00);
        g.drawString(levelOneId,
                    parent.x + 420 + offX, y + parent.offsetY + SY,
                    Graphics.LEFT | Graphics.TOP);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }
}
