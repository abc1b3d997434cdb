/*
 * Shows a one-line tip at the right edge of the screen, holds it for about two seconds, then
 * slides it off to the right. setSlideTip stores the text, marks the width as unknown and starts
 * the clock. The next paint measures the text and places it. Each later paint moves it once the
 * clock has run out. When it has left the screen, initSlide clears it.
 */
package nox.ui.widget.tip;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.midlet.Clock;
import nox.midlet.CoreThread;
import nox.ui.UIScene;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class SlideTip {
	private int x;
	private int clockId = -1;
	private String tip;
	private byte direct, speed;
	private int tipColor, bgColor;
	private int bgW;
	private int offsetY;
	private int bgH;
	/**
	 * Drawing width for the tip; it is 50 pixels narrower when Conf.ui is 30.
	 */
	private static int TIP_W = CoreThread.w;
	
	public SlideTip(int offsetY, int bgH){
		this.offsetY = offsetY;
		this.bgH = bgH;
		initSlide();
	}

	public void paint(Graphics g) {
		if(tip != null) {
			// A width of -1 means the text changed since the last measurement.
			if(bgW < 0) calcWX(tip);
			int yy = UIScene.msgY - 18 + offsetY;
			g.setClip(x, yy, TIP_W-x, bgH+8);
			GraphicUtil.drawAlphaRect(g, x, yy, bgW, bgH, bgColor);
			g.setClip(x, yy, TIP_W-x, bgH+8);
			RichTextPainter.drawMixText(g, tip, x, yy, bgW, tipColor);
			g.setClip(0, 0, CoreThread.w, CoreThread.h);
			// Movement starts only after the 2000 ms clock has run out; the clock is then
			// destroyed so this is checked once.
			if(Clock.getLeftTime(clockId) <= 0) {
				if(clockId >= 0) {
					Clock.destroyClock(clockId);
					clockId = -1; 
				}
				// calcWX places the tip fully on screen, so TIP_W-x equals bgW and the direction
				// switches to OUT at once.
				if(direct == IN && (TIP_W-x) < bgW) 
					x -= speed;
				else direct = OUT;
				if(direct == OUT) {
					if(x > TIP_W) {
						initSlide();
					} else x += speed;
				}
			}
		}
	}
	
	public void setSlideTip(String tip){
		this.tip = tip;
		bgW = -1;
		direct = IN;
		if(clockId >= 0)
			Clock.destroyClock(clockId);
		this.clockId = Clock.createClock(2000);
	}
	
	private void calcWX(String tip){
		// Five pixels of padding are added, so a 70-pixel text gives bgW 75 and speed 3.
		bgW = RichTextPainter.getStrRealW(tip)+5;
		if(bgW>60)
			speed = 3;
		else
			speed=1;
		x = TIP_W - bgW;
	}

	public void initSlide() {
		tip = null;
		tipColor = 0xFFFF00;
		bgColor = 0x90000000;
		bgW = 0;
		x = TIP_W;
		if(clockId >= 0) Clock.destroyClock(clockId);
		clockId = -1;
		speed = 1;
	}

	private static byte IN, OUT;
	static{
		switch (Conf.ui) {
		case 30:
			TIP_W = CoreThread.w -50;
			break;

		default:
			break;
		}
		IN = 0; OUT = 1;
	}
}
