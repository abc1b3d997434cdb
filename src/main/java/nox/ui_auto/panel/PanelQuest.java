/*
 * Displays one quest's details in a centred panel: full screen when the UI is at most 240 px tall,
 * otherwise four fifths of each screen dimension. setQuest builds or reuses a PageNpcQuestDetail
 * page that paints the quest body, so it must run before paint or a tap reaches that page. paint
 * draws the background, the page, then bottom buttons chosen by type. Taps are routed by
 * touch-button id to reward slots, path-finding (event 403) or close, and every gesture is also
 * forwarded to the page for its own handling.
 */
package nox.ui_auto.panel;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.midlet.CoreThread;
import nox.page.PageNpcQuestDetail;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestReward;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoWidget;
import nox.ui_auto.widget.DraggableText;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 任务详情界面
 * 
 */
public class PanelQuest extends AutoWidget {
	/**
	 * Only the constants TYPE_VIEW_DETAIL and TYPE_VIEW_ONLY are matched in paint and drawBtn; any
	 * other type still draws the background and buttons are skipped.
	 */
	public static final byte TYPE_VIEW_DETAIL = 10;// 走动状态时，只查看任务详情，可以寻路
	public static final byte TYPE_VIEW_ONLY = 20;// 交易或者其他状态时，只查看数据，不能寻路
	public byte type;

	public Quest q;
	private PageNpcQuestDetail qDetail;

	private DraggableText dragText;

	/**
	 * Selected slot among fixed rewards; starts at 0, so the first slot counts as selected and a
	 * first tap on it shows its description at once.
	 */
	private int qrIdx;// 任务完成奖励

	private int cqrIdx;// 可选奖励

	public PanelQuest() {
		margin(0);
		setSizeType((byte) 10);
		setPointType((byte) 20);
		if (CoreThread.UI_H <= 240) {
			setWH(CoreThread.UI_W, CoreThread.UI_H);
			setXY(0, 0);
		} else {
			// For example, with UI_W=320 and UI_H=480 the panel is 256x384 at (32,48).
			setWH((CoreThread.UI_W << 2) / 5, (CoreThread.UI_H << 2) / 5);
			setXY((CoreThread.UI_W - ww) >> 1, (CoreThread.UI_H - hh) >> 1);
		}

		// 奖励区域高度
		int rewardH = (AC.CH << 1) + 90 + 10;

		dragText = new DraggableText();
		dragText.canHidden = false;
		dragText.setXY(xx + 5, yy + 5);
		// 最大高度
		dragText.setWH(ww - 10, (hh - AC.BTN_H - 4) - rewardH);

	}

	/**
	 * The page is created once, with whatever listener is set at that moment; later calls only
	 * clear its deal and flicker state and swap the quest.
	 */
	public void setQuest(Quest q) {
		this.q = q;
		if (dragText != null) {
			dragText.setText(getQDetail());
		}
		// If setListener ran before this first call, the page receives that listener here;
		// otherwise setListener sets its parent later.
		if (qDetail == null) {
			qDetail = new PageNpcQuestDetail(q, listener);
			qDetail.drawTip = true;
			// 边框
			qDetail.setScope(xx + 10, yy + 10, ww - 20 - 25, hh - (AC.BTN_H + 30));

		} else {
			qDetail.clearDealId();
			qDetail.clearFlickData();
			qDetail.setQ(q);
		}
	}

	/**
	 * 向上汇报动作,必须设置父UI
	 * 
	 * @param listener
	 */
	@Override
	public void setListener(UIEngine listener) {
		super.setListener(listener);
		if (qDetail != null) {
			qDetail.setParent(listener);
		}
	}

	/**
	 * 不显示子任务内容
	 * 
	 * @return
	 */
	private String getQDetail() {
		StringBuffer sb = new StringBuffer();
		sb.append(q.questTip);
		if (q.targets != null) {
			for (int i = 0; i < q.targets.length; i++) {
				sb.append(q.targets[i].desc);
				sb.append("[");
				sb.append(q.targets[i].curValue);
				sb.append(StringUtils.getZString(23, 7));
				sb.append(q.targets[i].aimValue);
				sb.append("]");
			}
		}
		return sb.toString();
	}

	public void setType(byte type) {
		this.type = type;
	}

	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, ww, hh);
		switch (type) {
		case TYPE_VIEW_DETAIL:
			qDetail.paint(g);
			break;
		case TYPE_VIEW_ONLY:
			qDetail.paint(g);
			break;
		}
		// Buttons are drawn after the page so they sit on top and their touch ids are registered
		// for this frame.
		drawBtn(g);
	}

	/**
	 * 任务详情面板
	 * 
	 * @param g
	 */
	private void drawQDetail(Graphics g) {
		int mvX = xx + 5;
		int mvY = yy + 5;

		// 任务内容描述信息
		dragText.paint(g);
		mvY += (dragText.hh + 4);

		// 任务奖励
		g.setColor(AC.INPUT_LABEL_FONT_COLOR);
		// Anchor 20 is Graphics.TOP | Graphics.LEFT.
		g.drawString("任务奖励", mvX, mvY, 20);
		mvY += AC.CH;
		// 金钱
		// 5个金额+金钱图标
		if (q.moneyRewards != 0) {
			IconPainter.paintIcon((byte) 23, g, mvX, mvY, -1, 20, 6, true);
			g.drawString(String.valueOf(q.moneyRewards), mvX + 20, mvY - 5, Graphics.LEFT | Graphics.TOP);
			// Money reserves room for five characters plus the icon, so experience lands on the
			// same row.
			mvX += AC.CH * 5 + 20;
		}
		// 经验
		if (q.expRewards != 0) {
			IconPainter.paintIcon((byte) 10, g, mvX, mvY, -1, 20, 4, true);
			g.drawString(String.valueOf(q.expRewards), mvX + 40, mvY - 5, Graphics.LEFT | Graphics.TOP);
			mvY += AC.CH;
		}

		// 任务额外固定奖励
		mvX = xx + 5;
		int qrx;
		if (q.rewards != null && q.rewards.length > 0) {
			g.drawString("固定奖励", mvX, mvY, 20);
			qrx = mvX + AC.CW * 5;
			QuestReward qr;
			for (int i = 0; i < q.rewards.length; i++) {
				qr = q.rewards[i];
				if (qr != null) {
					// 奖励
					RichTextPainter.drawMixText(g,
							StringUtils.getXString(qr.getIconType(), qr.iconIdx, qr.value, qr.quality), qrx, mvY, 42);
					AutoPainter.getInst().drawItemFrame(g, qrx + 19, mvY + 19, i == qrIdx);
					// Fixed-reward slots register ids 3400 + i; dealTap treats offsets below 4 as
					// fixed rewards.
					StaticTouchUtils.addButton(i + 3400, qrx, mvY, 42, 42);
					qrx += 44;
				}
			}
			mvY += 44;
		}

		// 任务额外可选奖励
		if (q.rewardsChoice != null && q.rewardsChoice.length > 0) {
			g.drawString("可选奖励", mvX, mvY, 20);
			qrx = mvX + AC.CW * 5;
			QuestReward qr;
			for (int i = 0; i < q.rewardsChoice.length; i++) {
				qr = q.rewardsChoice[i];
				if (qr != null) {
					// 奖励
					RichTextPainter.drawMixText(g,
							StringUtils.getXString(qr.getIconType(), qr.iconIdx, qr.value, qr.quality), qrx, mvY, 42);
					AutoPainter.getInst().drawItemFrame(g, qrx + 19, mvY + 19, i == cqrIdx);
					// Choice slots start at 3404, so offset 4 and above maps to choice index
					// offset - 4.
					StaticTouchUtils.addButton(i + 3400 + 4, qrx, mvY, 42, 42);
					qrx += 44;
				}
			}
		}
	}

	/**
	 * 底部按钮
	 * 
	 * @param g
	 */
	private void drawBtn(Graphics g) {
		switch (type) {
		case TYPE_VIEW_ONLY:
			AutoPainter.getInst().drawMenuBtn(g, 3310, "关闭",
					(xx + ww) - AC.MENU_GRID_W - 5, yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);
			break;
		case TYPE_VIEW_DETAIL:
			AutoPainter.getInst().drawMenuBtn(g, 3300, "寻路", xx + 5, yy
					+ hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);

			AutoPainter.getInst().drawMenuBtn(g, 3310, "关闭",
					(xx + ww) - AC.MENU_GRID_W - 5, yy + hh - AC.BTN_H - 12, AC.MENU_GRID_W, AC.BTN_H + 8);

			break;
		}
	}

	public boolean dealTap() {
		if (CoreThread.pressX >= 0) {
			int btn = StaticTouchUtils.getAIBtn();
			// The page sees every pressed id, including the reward and close ids handled below.
			qDetail.btnPressed(btn);
			if (btn >= 3400 && btn <= 3500) {
				int idx = btn - 3400;
				// Example: id 3405 gives idx 5, which becomes choice index 1; tapping it while
				// already selected shows reward index 5 through viewReward.
				if (idx < 4) {
					if (idx == qrIdx) {
						viewReward(idx);
					} else {
						qrIdx = idx;
					}
				} else {
					idx -= 4;
					if (idx == cqrIdx) {
						viewReward(idx + 4);
					} else {
						cqrIdx = idx;
					}
				}
			} else {
				switch (btn) {
				case 3300:
					listener.event(403);
					break;
				case 3310:
					hidden();
					// Only the view-only mode reports event 0 to the listener after closing;
					// detail mode just hides.
					if (type == TYPE_VIEW_ONLY) {
						listener.event(0);
					}
					break;
				}
			}
		}

		return true;
	}

	/**
	 * 查看奖励
	 * 
	 * @param idx
	 */
	private void viewReward(int idx) {
		// idx uses the combined numbering, fixed rewards 0 to 3 and choice rewards from 4.
		QuestReward rw = QuestManager.getRewardByIdx(q, idx);
		if (rw != null) {
			GameItemManager.showDesc(rw.type, rw.refId, -1);
		}
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		// Gesture codes 0 and 1 both count as a tap.
		switch (gestureAction) {
		case 0:
		case 1:
			dealTap();
			break;
		}
		if (qDetail != null) {
			qDetail.gesDataDeal(gestureAction, distanceX, distanceY, velocityX, velocityY, -1, pressX, pressY);
		}
		return true;
	}
}
