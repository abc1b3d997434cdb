/*
 * Shows rich text in a fixed-size box that scrolls vertically by slideY, a pixel offset added to
 * the text's y position when drawing. setText measures the content height for the current width,
 * so the size must already be set. paint clips the text to the box inset by 2 pixels, then draws
 * page arrows and a close button. gestureAction scrolls on drags inside the box and hands taps to
 * dealTap, which pages the text, hides the box or notifies parent.
 */
package nox.ui_auto.widget;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AutoPainter;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 可以翻页的文本框
 */
public class DraggableText extends AutoWidget {

	private int pageNo;
	private int totalPage;

	private String text;

	private int contentH;
	private int fontColor;
	public boolean drawBg;
	public boolean canHidden;
	public String tip;
	public int tipColor;

	public AutoWidget parent;

	private int slideY;

	public boolean clearGesture;

	public DraggableText() {
		this.sizeType = AutoWidget.SIZE_TYPE_FIXED;
		this.pointType = AutoWidget.POINT_FIXED;
		this.margin(0);

		this.text = "";
		this.pageNo = 1;
		this.totalPage = 1;
		this.fontColor = 0xfff000;
		this.canHidden = true;
		this.tipColor = 0xffffff;
		this.clearGesture = true;
	}

	public void setText(String text) {
		if (text == null) {
			text = "";
		}
		this.text = text;
		// With no size set yet, contentH and totalPage keep their previous values.
		if (this.hh > 0 && this.ww > 0) {
			this.contentH = RichTextPainter.getStrRealH(text, this.ww - 4);
			int hh = this.hh - 4;
			if (hh > 0) {
				// Page count is a ceiling division by the inner height, which is 4 pixels smaller
				// than hh: content 250 with hh 104 gives (250 + 99) / 100 = 3.
				this.totalPage = (this.contentH + hh - 1) / hh;
			}
		}
		this.slideY = 0;
	}

	public String getText() {
		return this.text;
	}

	@Override
	public void paint(Graphics g) {
		if (drawBg) {
			AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
		}
		// Text is clipped to the inner area. The clip is reset to the full UI afterwards so the
		// arrows and close button, drawn outside the box, still appear.
		g.setClip(xx + 2, yy + 2, ww - 4, hh - 4);
		if (StringUtils.isNullOrEmpty(this.text)) {
			if (this.tip != null) {
				g.setColor(this.tipColor);
				g.drawString(this.tip, xx + 2, yy + 2, Graphics.TOP | Graphics.LEFT);
			}
		} else {
			RichTextPainter.drawMixText(g, this.text, xx + 2, yy + this.slideY + 2, ww - 4,
					fontColor);
		}
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		if (this.totalPage > 1) {
			if (this.slideY < 0) {
				AutoPainter.getInst().drawArrowUp(g, AutoWidget.AUTO_DRAG_TEXT_PAGE_UP,
						xx + (ww >> 1) - 8, yy - 8);
			}
			// The down arrow shows while the view ends above the content bottom: with content 250,
			// view 100 and slideY -100, 100 + 100 = 200 < 250.
			if (Math.abs(this.slideY) + this.hh - 4 < this.contentH) {
				AutoPainter.getInst().drawArrowDown(g, AutoWidget.AUTO_DRAG_TEXT_PAGE_DOWN,
						xx + (ww >> 1) - 8, yy + hh + 8);
			}
		}
		if (this.canHidden) {
			AutoPainter.getInst().drawRegCloseBtn(g, AutoWidget.AUTO_DRAG_TEXT_HIDDEN,
					this.xx + this.ww - 2 - 13, this.yy + 2 - 12);
		}
	}

	@Override
	public boolean pointPressed(int x, int y) {
		return !this.hidden;
	}

	public boolean dealTap() {
		// A negative press position returns true at once, without checking any button.
		if (CoreThread.pressX < 0) {
			return true;
		}
		int btn = StaticTouchUtils.getAIBtn();
		switch (btn) {
		case AutoWidget.AUTO_DRAG_TEXT_PAGE_UP:
			this.slideY += this.hh - 4;
			if (this.slideY > 0) {
				this.slideY = 0;
			}
			return true;
		case AutoWidget.AUTO_DRAG_TEXT_PAGE_DOWN:
			this.slideY -= this.hh - 4;
			// Clamps so the last view ends exactly at the content bottom: with view 100 and
			// content 250, moving from -100 to -200 overshoots (300 > 250) and becomes -150.
			if (Math.abs(this.slideY) + this.hh - 4 > this.contentH) {
				this.slideY = this.hh - 4 - this.contentH;
			}
			return true;
		case AutoWidget.AUTO_DRAG_TEXT_HIDDEN:
			if (this.canHidden) {
				this.hidden();
			}
			// This breaks rather than returns, so the tap still reaches the outside-the-box check
			// below.
			break;
		}
		if (!GraphicUtil.pointInRect(CoreThread.pressX, CoreThread.pressY, this.xx, this.yy,
				this.ww, this.hh)) {
			if (this.canHidden) {
				this.hidden();
			}
			// Returns canHidden, so a tap outside a box that cannot hide returns false.
			return this.canHidden;
		}
		if (this.parent != null) {
			this.parent.buttonPressed(AutoWidget.DRAG_TEXT_PRESSED);
		}
		return this.clearGesture;
	}

	@Override
	public boolean gestureAction(final byte type, final int cx, final int cy,
			final int vx, final int vy, final int px, final int py) {
		boolean isClear = false;
		switch (type) {
		// 拖动手势：按纵向位移滚动文本
		case 2:
		case 3:
			if (!GraphicUtil.pointInRect(px, py, this.xx, this.yy, this.ww, this.hh)) {
				break;
			}
			isClear = true;
			// Scrolls by twice cy, the vertical component passed in.
			this.slideY -= cy << 1;
			// The bottom clamp runs before the top clamp, so content shorter than the view ends at
			// slideY 0 instead of a positive offset.
			if (Math.abs(this.slideY) + this.hh - 4 > this.contentH) {
				this.slideY = this.hh - 4 - this.contentH;
			}
			if (this.slideY > 0) {
				this.slideY = 0;
			}
			if (this.slideY == 0) {
				this.pageNo = 1;
			} else {
				// The page is the ceiling of the scrolled distance over the view height, plus one:
				// slideY -150 with view 100 gives 2 + 1 = 3.
				this.pageNo = ((Math.abs(this.slideY) + this.hh - 4 - 1) / (this.hh - 4))
						+ 1;
			}
			break;
		// 点击类手势
		case 0:
		case 1:
			isClear = this.dealTap();
			break;
		}
		return isClear;
	}

}
