/*
 * Displays one achievement's rewards, point count and description in a centred panel four fifths
 * of each screen dimension. setA supplies the achievement; paint draws nothing beyond the
 * background until one is set. Reward slots and the two bottom buttons register touch ids while
 * painting, which dealTap then reads. Claiming sends packet 1490 carrying the achievement id and
 * hides the panel without waiting for a reply.
 */
package nox.ui_auto.panel;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketOut;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.A;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoWidget;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 成就详情界面
 * 
 */
public class PanelRenown  extends AutoWidget {
	
	/**
	 * Selected reward slot; starts at 0, so a first tap on slot 0 shows its description directly.
	 */
	private int rewardIdx;

	private A renown;

	public PanelRenown() {
		margin(0);
		setSizeType((byte) 10);
		setPointType((byte) 20);
		setWH((CoreThread.UI_W << 2) / 5, (CoreThread.UI_H << 2) / 5);
		setXY((CoreThread.UI_W - ww) >> 1, (CoreThread.UI_H - hh) >> 1);
	}
	
	public void setA(A renown){
		this.renown = renown;
	}

	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
		if (renown != null) {
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			int mvX = xx + 15;
			int mvY = yy + 15;
			if (renown.rewards != null && renown.rewards.length > 0) {
				g.drawString("奖励：", mvX, mvY, 20);
				mvX += AC.CW * 4;
				GameItem item;
				for (int i = 0; i < renown.rewards.length; i++) {
					item = renown.rewards[i];
					// 奖励
					if (item != null) {
						RichTextPainter.drawMixText(
								g,
								StringUtils.getXString(item.getIconType(), item.iconIdx, item.cnt, item.quality), mvX,
								mvY, 42);
						AutoPainter.getInst().drawItemFrame(g, mvX + 19, mvY + 19, rewardIdx == i);
						// Slot ids are 3690 + i, matching the 3690 to 3700 range checked in
						// dealTap.
						StaticTouchUtils.addButton(i + 3690, mvX, mvY, 42, 42);
						mvX += 80;
					}
				}
				mvY += 50;
			}
			mvX = xx + 15;
			// The point value is cast to int before display.
			g.drawString("成就点数：" + (int) renown.point, mvX, mvY, 20);
			mvY += 44;
			RichTextPainter.drawMixText(g, renown.desc, mvX, mvY, ww - 30);

			// 按钮
			mvX = xx + 4;
			// The claim button exists only when the achievement has rewards.
			if (renown.rewards != null && renown.rewards.length > 0) {
				AutoPainter.getInst().drawMenuBtn(g, 3670, "领奖",
						xx + 5, yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 4);
			}
			AutoPainter.getInst().drawMenuBtn(g, 3680, "关闭",
					(xx + ww) - AC.MENU_GRID_W - 5, yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 4);

		}
	}

	/**
	 * 领取奖励
	 */
	private void gainReward() {
		if (renown != null) {
			PacketOut pct = PacketOut.offer((short) 1490);
			pct.writeInt(renown.id);
			IO.send(pct);
		}
	}

	public boolean dealTap() {
		if (CoreThread.pressX >= 0) {
			int btn = StaticTouchUtils.getAIBtn();
			if (btn >= 3690 && btn <= 3700) {
				int idx = btn - 3690;
				// Second tap on the selected slot shows item details; a tap on another slot just
				// moves the selection.
				if (idx == rewardIdx) {
					GameItem item = renown.rewards[rewardIdx];
					if (item != null) {
						GameItemManager.showDesc(item.type, item.tid, item.instId);
					}
				} else {
					rewardIdx = idx;
				}
			} else {
				switch (btn) {
				case 3670:
					gainReward();
					//输出成就奖励结果后隐藏
					hidden();
					break;
				case 3680:
					hidden();
					break;
				}
			}
		}

		return true;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		switch (gestureAction) {
		// Codes 0 and 1 both trigger tap handling; other gestures are ignored.
		case 0:
		case 1:
			dealTap();
			break;
		}
		return true;
	}

}
