/*
 * Draws a quest row with three parts. The name is limited to a 170 px column, and it scrolls as a
 * marquee when the row is focused and the name is too wide. The remark sits just left of
 * UIQuestWvga.LIST_R, and the level string starts at the row's x. The original clip is restored
 * after the name is drawn.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class TQuestListItem extends TouchListItem {

    String taskName;
    String lv;
    String remark;
    int offY;
    boolean focus;
    
    NonstaticTouchUtils scroll = null;

    public void init(TouchList parent, int x, int y, int width, int height,
        int index, String taskName, String remark, String lv) {
        super.init(parent, x, y, width, height, index);

        this.taskName = taskName;
        // The marquee helper exists only for names wider than 170 px, so narrower names are never
        // scrolled.
        if (StaticTouchUtils.stringWidth(taskName)>170) {
            scroll = new NonstaticTouchUtils();
        }
        
        this.remark = remark;
        this.lv = lv;

        //画字偏移
        offY = (height - GraphicUtil.fontH) >> 1;
    }

    public void destroy() {
    }

    public void paint(Graphics g) {
        int c = 0xffffff;
        
        g.setColor(c);      

        // Saved so that the clip narrowed for the name can be undone below.
        int[] scope = StaticTouchUtils.getClipScope(g);

        //任务名
        int markY = y + parent.offsetY + parent.expendY;
        // The marquee runs only for the focused row, and only while its top has not scrolled above
        // the list's top.
        if (parent.focusIndex == index && scroll != null && markY >= parent.y) {
            scroll.drawMarqueeString(g, x + 50,
                markY + offY, taskName, 170, 
                0xFFEA00, 
                (byte) 0);
        }else {
            // Three clip cases. If the row's bottom is past the list's bottom, the clip runs from
            // the row top down to the list bottom: with a list at y 100 and height 300, a 40 px
            // row at 380 is clipped to 20 px. If the text top is inside the list, the clip is one
            // font line there. Otherwise the clip is one font line at the list's top.
            if (height + markY > parent.y + parent.height) {
                g.setClip(x + 50,
                    markY,
                    170,
                    parent.y + parent.height - markY);
            } else if (offY + markY >= parent.y) {
                g.setClip(x + 50,
                    offY + markY,
                    170,
                    GraphicUtil.fontH);
            } else {
                g.setClip(x + 50,
                    parent.y,
                    170,
                    GraphicUtil.fontH);
            }
            g.drawString(taskName, 
                x + 50,
                offY + markY,
                Graphics.LEFT | Graphics.TOP);
        }
        g.setClip(scope[0], scope[1], scope[2], scope[3]);


        //是否完成
        RichTextPainter.drawMixText(g, remark,
            (UIQuestWvga.LIST_R - 
                StaticTouchUtils.stringWidth("(Xong)")) - 5,
            y + parent.offsetY + parent.expendY + offY,
            width);
            
        //等级
        g.setColor(0xFC9B02);
        RichTextPainter.drawMixText(g, lv,
            x,
            y + parent.offsetY + parent.expendY + offY,
            width);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }
}
