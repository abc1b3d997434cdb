/*
 * A BlockImage that draws a coloured primitive at its offset instead of an image, chosen by type:
 * a line to offset plus (w, h), a rectangle outline or a filled rectangle. Mirroring is ignored,
 * and the offsets are always added.
 */
package nox.image;

import javax.microedition.lcdui.Graphics;

public class LineBoxImage extends BlockImage{
    
    public static final byte TYPE_LINE = 0;
    public static final byte TYPE_RECT = 1;
    public static final byte TYPE_AREA = 2;

    public int color;
    public byte type;
    public short w;
    public short h;

    @Override
    public void paint(Graphics g, int xx, int yy, int anchor, boolean isMirror) {
        xx += x;
        yy += y;
        g.setColor(color);
        switch (type) {
            case TYPE_LINE:
                g.drawLine(xx, yy, xx + w, yy + h);
                break;
            case TYPE_RECT:
                g.drawRect(xx, yy, w, h);
                break;
            case TYPE_AREA:
                g.fillRect(xx, yy, w, h);
                break;
        }
    }
}
