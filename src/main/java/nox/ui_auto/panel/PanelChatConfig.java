/*
 * Shows a centred chat settings grid with one row per channel, where each row has two on/off cells
 * and a colour swatch read from and written to shared arrays in ChatManager. paint registers touch
 * buttons for every cell each time it draws, with ids 4200, 4230 and 4250 plus the row index, and
 * dealTap turns a touched id back into a row. A swatch tap records the row in focusIdx and opens
 * an AutoInsert colour picker, whose choice returns through event(25000). Confirm hides the panel
 * and calls ChatManager.SendSetChannelColor, while close only hides it.
 */
package nox.ui_auto.panel;

import javax.microedition.lcdui.Graphics;

import nox.control.ChatManager;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoWidget;

public class PanelChatConfig extends AutoWidget {

	private int focusIdx;
	private AutoInsert insert;
	private String[] channel = { "[队伍聊]", "[地区聊]", "[帮派聊]", "[阵营聊]", "[世界聊]", "[私人聊]" };
	private int fixX = 0;
	private int[] offsetX;

	public PanelChatConfig() {
		margin(0);
		setSizeType((byte) 10);
		setPointType((byte) 20);
		// Screens taller than 240 get a four-fifths panel, and smaller ones get the full screen.
		if (CoreThread.UI_H > 240) {
			setWH((CoreThread.UI_W << 2) / 5, (CoreThread.UI_H << 2) / 5);
		} else {
			setWH(CoreThread.UI_W, CoreThread.UI_H);
		}
		setXY((CoreThread.UI_W - ww) >> 1, (CoreThread.UI_H - hh) >> 1);

		// Spare width after the left margin, the button and the label text is split into four
		// equal gaps: three between the columns and one before the buttons.
		fixX = (ww - 10/*左边距*/- AC.BTN_W - AC.CW * 11/*中间文字宽度*/) / 4;
		// Column x offsets for the four headers; for example ww 384, BTN_W 60 and CW 16 give fixX
		// = (384 - 10 - 60 - 176) / 4 = 34.
		offsetX = new int[] {0, AC.CW * 4 + fixX, AC.CW * 8 + fixX * 2, AC.CW * 11 + fixX * 3};
	}

	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
		
		int mvX = xx + 8;
		int mvY = yy;
		
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		g.drawString("频道", mvX, mvY, Graphics.LEFT | Graphics.TOP);
		g.drawString("开启", mvX + offsetX[1], mvY, Graphics.LEFT | Graphics.TOP);
		g.drawString("提示", mvX + offsetX[2], mvY, Graphics.LEFT | Graphics.TOP);
		g.drawString("颜色", mvX + offsetX[3], mvY, Graphics.LEFT | Graphics.TOP);
	
		mvY += AC.CH + 4;
		for (int i = 0; i < channel.length; i++) {
			g.setColor(ChatManager.color[ChatManager.wordColor[i]]);
			g.drawString(channel[i], mvX, mvY, Graphics.LEFT | Graphics.TOP);

			g.setColor(AC.BTN_DARK_COLOR);
			g.drawCircle(mvX + offsetX[1] + 12, mvY + 12, 12, 2);
			// A value of 0 draws the filled green dot inside the ring; the tip column below
			// follows the same rule.
			if (ChatManager.channelOpen[i] == 0) {
				g.setColor(0xff00);
				g.fillArc(mvX + offsetX[1] + 12 - 10, mvY + 12 - 10, 20, 20, 0, 360);
			}
			StaticTouchUtils.addButton(4200 + i, mvX + offsetX[1] - 3, mvY - 3, 30, 30);

			g.setColor(AC.BTN_DARK_COLOR);
			g.drawCircle(mvX + offsetX[2] + 12, mvY + 12, 12, 2);
			if (ChatManager.channelTip[i] == 0) {
				g.setColor(0xff00);
				g.fillArc(mvX + offsetX[2] + 12 - 10, mvY + 12 - 10, 20, 20, 0, 360);
			}
			StaticTouchUtils.addButton(4230 + i, mvX + offsetX[2] - 3, mvY - 3, 30, 30);

			g.setColor(AC.BTN_DARK_COLOR);
			g.drawRect(mvX + offsetX[3], mvY, 30, 30);
			g.setColor(ChatManager.color[ChatManager.wordColor[i]]);
			g.fillRect(mvX + offsetX[3] + 1, mvY + 1, 28, 28);
			StaticTouchUtils.addButton(4250 + i, mvX + offsetX[3], mvY, 30, 30);

			mvY += 35;
		}

		drawBtn(g);
		if (insert != null && !insert.hidden) {
			insert.paint(g);
		}
	}
	
	private void drawBtn(Graphics g) {
		AutoPainter.getInst().drawBtn(g, 4290, "关闭", xx + ww - AC.BTN_W - 4, yy + 4, false, true);
		AutoPainter.getInst().drawBtn(g, 4280, "确定", xx + ww - AC.BTN_W - 4, yy + hh - AC.BTN_H - 4, false, true);
	}

	public void event(int key) {
		switch (key) {
		case 25000:
			ChatManager.wordColor[focusIdx] = (byte) insert.getFocus();
			break;
		default:
			break;
		}
	}

	public boolean dealTap() {
		if (CoreThread.pressX < 0) return true;

		int btn = StaticTouchUtils.getAIBtn();
		if (btn >= 4200 && btn <= 4210) {
			int idx = btn - 4200;
			// 1 minus the value flips 0 and 1; when the first toggle becomes 1, the tip value for
			// that row is also set to 1.
			ChatManager.channelOpen[idx] = (byte) (1 - ChatManager.channelOpen[idx]);
			if (ChatManager.channelOpen[idx] == 1) ChatManager.channelTip[idx] = 1;
		} else if (btn >= 4230 && btn <= 4240) {
			int idx = btn - 4230;
			ChatManager.channelTip[idx] = (byte) (1 - ChatManager.channelTip[idx]);
		} else if (btn >= 4250 && btn <= 4260) {
			// Remembers the row so that event(25000) writes the picked colour index into that row
			// of wordColor.
			focusIdx = btn - 4250;
			if (insert == null) {
				insert = new AutoInsert();
				insert.setInsertType((byte) 80);
				insert.setListener(listener);
			}
			insert.show();
		} else if (btn == 4290) {
			hidden();
		} else if (btn == 4280) {
			hidden();
			ChatManager.SendSetChannelColor();
		}
		
		return true;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		if (insert != null && !insert.hidden) {
			// A visible picker gets the gesture and its result is returned; otherwise codes 0 and
			// 1 are treated as taps.
			return insert.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		}
		switch (gestureAction) {
		case 0:
		case 1:
			dealTap();
			break;
		}

		return true;
	}
}
