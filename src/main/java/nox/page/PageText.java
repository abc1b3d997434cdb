/*
 * Draws the text block inside this slider's rectangle, scrolled by offsetY, and passes
 * outLineColor to the shared painter only while drawing. The tap, swipe and height-setting hooks
 * do nothing.
 */
package nox.page;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.ui.widget.TouchList.GestureSlider;
import nox.util.RichTextPainter;

public class PageText extends GestureSlider {
	public String text;
	public int outLineColor = 0;

	public void setWholeItemHeight(int value) {
	}

	public void dealTap(int buttonID) {

	}

	public void dealSwip(int direction) {
	}

	public void paint(Graphics g) {
		if (text != null) {
			g.setColor(0xffff00);
			RichTextPainter.outLineColor = outLineColor;
			g.setClip(x, y, width, height);
			int drawY = y + offsetY;
			drawY += RichTextPainter.drawMixText(g, text, x, drawY, width);
			// The drawn height is stored only while wholeItemHeight is still zero, so it is
			// measured once on the first paint.
			if (wholeItemHeight == 0) {
				wholeItemHeight = drawY - y - offsetY;
			}
			RichTextPainter.outLineColor = -1;
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	}

}
