/*
 * Draws a vertical scroll bar for a list of `questMax` entries; `questMax` must be set above 0
 * first, or a message is printed and nothing is drawn. `drawScrollBar` derives the thumb height
 * and position from an entry index and picks a wider layout when `Conf.ui` is 10.
 * `drawScrollBar_Wvga` instead takes the thumb's pixel offset and height directly and draws track
 * and thumb from image tiles. All images come from `Cache.getBlz(9)`. Anchor 20 is `TOP|LEFT` and
 * 36 is `BOTTOM|LEFT` in MIDP `Graphics`.
 */
package nox.ui.widget;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.script.UIEngine;

public class ScrollBar {
    public int questMax = -1;
    public int qHight = 0;// 单个任务高度
    public int y = 0;// 移动框坐标 Y

    public void drawScrollBar(Graphics g, int index, int x, int y, int h) {
        if (questMax <= 0) {
            System.out.println("DrawTool.drawScrollBar() taskMax  没有赋值");
        } else {
            // Example: h 115, questMax 5 gives qHight 103 / 5 = 20; index 2 sits at 40, index 0 at
            // 1, and the last index at 115 - 20 - 12 = 83 rather than 80, taking up the rounding
            // remainder. A questMax above h - 12 gives a thumb 0 px high.
            qHight = (h - 12) / (questMax);
            int inx_y = index * qHight;
            if (inx_y == 0) {
                inx_y = 1;
            }
            if (index == (questMax - 1)) {
                inx_y = h - qHight - 12;// 滚动最下方时填满
            }
            if (Conf.ui == 10) {
                // The `y` field is updated only in this branch; the other layout leaves it as it
                // was.
                this.y = y + inx_y;
                drawBackMoveBar5800(g, x, y, h);
                drawMoveBar5800(g, x + 4, y + inx_y, qHight);
            } else {
                drawBackMoveBar(g, x, y, h);
                drawMoveBar(g, x + 1, y + inx_y, qHight);
            }
            // The end caps are drawn last, over the ends of the track and thumb.
            drawMoveDownBox(g, x, y, h);
        }
    }

    private void drawBackMoveBarWvga(Graphics g, int xx, int yy, int h) {
        Image img = Cache.getBlz(9).getBlock(3);
        int imgH = img.getHeight();
        int index = yy;
        // This clip stays in force for the thumb and is reset at the end of `drawMoveBarWvga`.
        g.setClip(xx - 2, yy, 34, h - 2);
        while (index < yy + h - 10) {
            UIEngine.drawImage(g, img, xx, index, 20);
            index += imgH;
        }
    }

    private void drawMoveBarWvga(Graphics g, int xx, int yy, int h) {

        Image img = Cache.getBlz(9).getBlock(1);
        int imgH = img.getHeight();
        // 条
        for (int index = yy; index < yy + h - 5; index += imgH) {
            UIEngine.drawImage(g, img, xx, index, 20);
        }
        // 下左右斜2角
        img = Cache.getBlz(9).getBlock(0);
        UIEngine.drawImage(g, img, xx, yy + h - 8, 20);

        // 上左右斜2角
        UIEngine.drawRegion(g, img, 0, 0, img.getWidth(), img.getHeight(), 1, xx, yy,
                20);
        g.setClip(0, 0, CoreThread.w, CoreThread.h);
    }

    private void drawMoveDownBox_Wvga(Graphics g, int xx, int yy, int h) {
        UIEngine.setClip(g, 0, 0, CoreThread.w, CoreThread.h);
        Image img = Cache.getBlz(9).getBlock(2);
        // 底边左右斜2角
        UIEngine.drawImage(g, img, xx - 1, yy + h, 36);
        // 顶边左右斜2角
        UIEngine.drawRegion(g, img, 0, 0, img.getWidth(), img.getHeight(),
                1, xx - 1, yy - 1, 20);

    }

    public void drawScrollBar_Wvga(Graphics g, int index, int x, int y, int h, int wheelH) {
        if (questMax <= 0) {
            System.out.println("DrawTool.drawScrollBar() taskMax 没有赋值");
        } else {
            qHight = wheelH;
            // Here `index` is already a pixel offset, not an entry number; 0 is still nudged to 1.
            int inx_y = index;
            if (inx_y == 0) {
                inx_y = 1;
            }
            this.y = y + inx_y;
            drawMoveDownBox_Wvga(g, x, y, h);
            drawBackMoveBarWvga(g, x, y, h);
            drawMoveBarWvga(g, x + 2, y + inx_y, qHight);
        }
    }

    private void drawMoveDownBox(Graphics g, int xx, int yy, int h) {
        UIEngine.setClip(g, 0, 0, CoreThread.w, CoreThread.h);
        // 上边左右斜2角
        Image img = Cache.getBlz(9).getBlock(1);
        UIEngine.drawImage(g, img, xx - 4, yy - 5, 20);
        // 底边左右斜2角
        UIEngine.drawRegion(g, img, 0, 0, img.getWidth(), img.getHeight(),
                1, xx - 4, yy + h - 5, 20 + 16);

    }

    private void drawBackMoveBar(Graphics g, int xx, int yy, int h) {
        UIEngine.setClip(g, xx, yy, 30, h);
        Image img = Cache.getBlz(9).getBlock(2);
        int imgH = img.getHeight();
        int index = yy;
        // This clip overrides the one set just above and stops the last tile at `h - 8`.
        g.setClip(xx - 2, yy, 20, h - 8);
        while (index < yy + h - 10) {
            UIEngine.drawImage(g, img, xx, index, 20);
            index += imgH;
        }
        g.setClip(0, 0, CoreThread.w, CoreThread.h);
        // Frame lines run down both sides of the 15 px track, at columns -3 to -1 and 16 to 18.
        g.setColor(0x0);
        g.drawLine(xx - 1, yy, xx - 1, yy + h - 8);
        g.drawLine(xx - 3, yy, xx - 3, yy + h - 8);
        g.setColor(0x555555);
        g.drawLine(xx + 16, yy, xx + 16, yy + h - 8);
        g.drawLine(xx + 18, yy, xx + 18, yy + h - 8);
        g.setColor(0x0e58ba);
        g.drawLine(xx - 2, yy, xx - 2, yy + h - 8);
        g.setColor(0x9cf0);
        g.drawLine(xx + 17, yy, xx + 17, yy + h - 8);

    }

    private void drawBackMoveBar5800(Graphics g, int xx, int yy, int h) {
        UIEngine.setClip(g, xx, yy, 30, h);
        Image img = Cache.getBlz(9).getBlock(2);
        int imgH = img.getHeight();
        int index = yy;
        g.setClip(xx - 2, yy, 34, h - 8);
        while (index < yy + h - 10) {
            UIEngine.drawImage(g, img, xx, index, 20);
            index += imgH;
        }
        g.setClip(0, 0, CoreThread.w, CoreThread.h);
        g.setColor(0x0);
        g.drawLine(xx - 1, yy, xx - 1, yy + h - 8);
        g.drawLine(xx - 3, yy, xx - 3, yy + h - 8);
        g.setColor(0x555555);
        // The right lines sit at columns 30 to 32 for this wider track.
        g.drawLine(xx + 30, yy, xx + 30, yy + h - 8);
        g.drawLine(xx + 32, yy, xx + 32, yy + h - 8);
        g.setColor(0x0e58ba);
        g.drawLine(xx - 2, yy, xx - 2, yy + h - 8);
        g.setColor(0x9cf0);
        g.drawLine(xx + 31, yy, xx + 31, yy + h - 8);

    }

    private void drawMoveBar(Graphics g, int xx, int yy, int h) {
        // 底清空
        g.setColor(0x6199);
        // A 15 px thumb: two fills overlap at column 7, and edge lines sit at columns 0 and 14.
        g.fillRect(xx, yy, 8, h);
        // 底清空2
        g.setColor(0x9cf0);
        g.fillRect(xx + 7, yy, 7, h);
        // 左边竖线
        g.setColor(0xafff);
        g.drawLine(xx, yy, xx, yy + h - 1);
        // 右边竖线
        g.setColor(0xcbff);
        g.drawLine(xx + 14, yy, xx + 14, yy + h - 1);
        // 上下左右斜2角
        Image img = Cache.getBlz(9).getBlock(0);
        UIEngine.drawImage(g, img, xx, yy, 20);
        UIEngine.drawRegion(g, img, 0, 0, img.getWidth(), img.getHeight(), 1, xx,
                yy + h, 16 + 20);
    }

    private void drawMoveBar5800(Graphics g, int xx, int yy, int h) {
        // 底清空
        g.setColor(0x6199);
        g.fillRect(xx, yy, 11, h);
        // 底清空2
        g.setColor(0x9cf0);
        g.fillRect(xx + 11, yy, 11, h);
        // 边框线
        g.setColor(0xafff);
        // A 22 px thumb with a 1 px outline around it.
        g.drawRect(xx - 1, yy - 1, 23, h + 1);

    }

}
