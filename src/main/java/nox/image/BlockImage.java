/*
 * Holds one placed piece of a composite picture: an image, its offset from a caller-given origin
 * and a transform code. paint draws the piece at that offset. When mirrored, it negates the x
 * offset, anchors at the right edge and swaps the transform through transM for its flipped
 * counterpart, so pieces drawn this way flip together as a whole. A null image draws an asterisk
 * marker, and the shared one-pixel Blz image is not drawn at all.
 */
package nox.image;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BlockImage {

    /**
     * The codes match the MIDP Sprite transform constants that drawRegion takes.
     */
    public static final int TRANS_NONE = 0;
    public static final int TRANS_ROT90 = 5;
    public static final int TRANS_ROT180 = 3;
    public static final int TRANS_ROT270 = 6;
    public static final int TRANS_MIRROR = 2;
    public static final int TRANS_MIRROR_ROT90 = 7;
    public static final int TRANS_MIRROR_ROT180 = 1;
    public static final int TRANS_MIRROR_ROT270 = 4;

    public Image image;
    public short x;
    public short y;
    byte pieceId;
    byte imageId;
    byte trans;

    public void paint(Graphics g, int xx, int yy, int anchor, boolean isMirror) {
        if (image == null) {
            g.drawString("*", x + xx, y + yy, anchor);
        } else {
            if (image != Blz.px1Img) {
                int curTrans = trans;
                // 20 is TOP|LEFT. Mirrored drawing uses 24, TOP|RIGHT, so the piece's right edge
                // lands at xx - x, mirroring the left edge at xx + x.
                int drawAnchor = 20;
                int py = yy + y;
                int px;
                if (isMirror) {
                    curTrans = transM[curTrans];
                    drawAnchor = 24;
                    px = xx - x;
                } else {
                    px = xx + x;
                }
                // An untransformed piece uses plain drawImage; any other transform goes through
                // drawRegion over the whole image.
                if (curTrans == TRANS_NONE) {
                    g.drawImage(image, px, py, drawAnchor);
                } else {
                    g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(),
                        curTrans, px, py,
                        drawAnchor);
                }
            }
        }
    }

    /**
     * Indexed by transform code, each entry gives the code used when mirrored. For example ROT90
     * (5) maps to MIRROR_ROT270 (4), and MIRROR (2) maps back to NONE (0).
     */
    private static byte[] transM = new byte[8];

    static {
        transM[TRANS_NONE] = TRANS_MIRROR;
        transM[TRANS_ROT90] = TRANS_MIRROR_ROT270;

        transM[TRANS_ROT180] = TRANS_MIRROR_ROT180;
        transM[TRANS_ROT270] = TRANS_MIRROR_ROT90;

        transM[TRANS_MIRROR] = TRANS_NONE;

        transM[TRANS_MIRROR_ROT270] = TRANS_ROT90;

        transM[TRANS_MIRROR_ROT180] = TRANS_ROT180;
        transM[TRANS_MIRROR_ROT90] = TRANS_ROT270;
    }

}
