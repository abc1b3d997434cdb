/*
 * Draws a one-line label above a point, with an icon before it and the text over a 1-px black
 * shadow. initPaintInfo must run after info changes, because it caches half the text width used to
 * shift the icon left. An iconType of 100 or more switches to a badge layout: block 1 of the
 * getVipBlz bank sets the spacing, an index icon from group 10 is drawn, and block 0 is drawn
 * above it.
 */
package nox.image;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class HeadInfo {
    public static final int ALIGN_CENTER = Graphics.BOTTOM | Graphics.HCENTER;
    public static final int ALIGN_LEFT = Graphics.BOTTOM | Graphics.LEFT;
    public static final int ALIGN_RIGHT = Graphics.BOTTOM | Graphics.RIGHT;
    public int align;
    public int color = 0xFFFFFF;
    public byte iconType = -1;
    public byte iconIdx = -1;
    public String info = "";
    
    private int offsetX;

    public void initPaintInfo() {
        int w = GraphicUtil.getTextWidth(info);
        offsetX = w / 2;
    }

    public void paint(Graphics g, int xx, int yy) {
        int w;
        if(iconType>=100){
            int v=iconType-100;
            // For a value below 10, vxx = xx - offsetX - 12 - width of block 1 and w = 16; at 10
            // or more, w becomes 22 and vxx sits 6 px further left.
            int vxx=xx-offsetX;
                vxx-= 28;
                w=16;
                if(v>=10){
                    vxx-=12;
                    w+=6;
                }
                vxx+=w;
                int vyy=yy-14-4;
                Image mingSpace=Cache.getVipBlz().getBlock(1);
                vxx-=mingSpace.getWidth();
                IconPainter.paintIcon(
                      (byte) 10, g, vxx,
                      vyy+4, 
                      -1, Graphics.TOP | Graphics.RIGHT,
                      iconIdx, true);
                Image vipImg = Cache.getVipBlz().getBlock(0);
                vyy -= 5;
                g.drawImage(vipImg,vxx ,vyy , 0);
        }else{
            w = IconPainter.paintIcon(iconType, g, xx - offsetX, yy - 4, -1,
                align, iconIdx, true);
        }
        // The text starts w px right of xx; outside the badge path, w is the width returned by
        // IconPainter.paintIcon.
        int tx=xx+w;
        int bgColor=0x000000;
        g.setColor(bgColor);
        g.drawString(info, tx + 1, yy+ 1, align);
        int tColor=color;
        g.setColor(tColor);
        g.drawString(info, tx, yy, align);
    }
}
