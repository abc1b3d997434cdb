/*
 * Shows a one-line label that scrolls sideways as a marquee when its text is wider than the label.
 * The text width is measured on the first paint through `RichTextPainter` and cached in
 * `strWitdh`; a non-empty `setText` marks it for re-measuring. `mvX` is where the text is drawn:
 * each scrolling paint moves it 2 px left and wraps it to the right edge once the text has fully
 * left on the left.
 */
package nox.ui.widget;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class ScrollString {
    public int y;
    public int mvX;
    public int x;
    public int w;
    public int color;
    public String text;
    public int strWitdh;

    public ScrollString(String _text, int _x, int _y, int _w, int _color) {
        mvX = _x;
        x = _x;
        y = _y;
        w = _w;
        color = _color;
        setText(_text);
    }

    public void setText(String _text) {
        text = _text;

        // Null or empty text leaves the cached width as it was; a new instance starts at 0, which
        // `paint` also treats as unmeasured.
        if (text == null || text.length() == 0) {
            // do nothing
        } else {
            strWitdh = -1;
        }
    }

    public void paint(Graphics g) {
        if (strWitdh <= 0) {// 宽度未计算
            strWitdh = RichTextPainter.getStrRealW(text);
        }
        g.setClip(x, y, w, GraphicUtil.fontH);

        // Text that fits is drawn at `x`, and `mvX` is left untouched.
        if (strWitdh <= w) {
            RichTextPainter.drawMixText(g, text, x, y, 5000, color);
            g.setClip(0, 0, CoreThread.w, CoreThread.h);
        } else {
            mvX -= 2;
            // Example: with x 10, w 100 and width 150, the text moves left until `mvX` drops below
            // -140, then jumps to 110 and enters from the right.
            if (mvX + strWitdh < x) {
                mvX = x + w;
            }
            RichTextPainter.drawMixText(g, text, mvX, y, 5000, color);
            g.setClip(0, 0, CoreThread.w, CoreThread.h);
        }
    }

    /**
     * Paints at x/y relative to (x, y) in width w; clips only when clip, scrolls only when scroll.
     * A colour of its own wins over the one passed in.
     */
    public void paint(Graphics g, int x, int y, int w, boolean scroll, boolean clip, int color) {
        if (strWitdh <= 0) {// 宽度未计算
            strWitdh = RichTextPainter.getStrRealW(text);
        }
        if (clip) {
            // Clips with the passed `w`, not the stored one; the stored `x`/`y` act as offsets
            // from the passed origin.
            g.setClip(x + this.x, y + this.y, w, GraphicUtil.fontH);
        }
        if (scroll && strWitdh > w) {
            mvX -= 2;
            if (mvX + strWitdh < this.x) {
                mvX = this.x + w;
            }
        } else {
            // Without scrolling, `mvX` returns to the start, so the marquee restarts from the
            // beginning whenever scrolling resumes.
            mvX = this.x;
        }
        // Because 0 is what marks "no own colour", an own colour of 0 cannot override the passed
        // one.
        RichTextPainter.drawMixText(g, text, x + mvX, y + this.y, 5000, this.color != 0 ? this.color : color);
        if (clip) {
            g.setClip(0, 0, CoreThread.w, CoreThread.h);
        }
    }
}
