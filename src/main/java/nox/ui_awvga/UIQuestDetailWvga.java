/*
 * Shows one quest's details: its tip text, money and experience rewards, eight reward slots, and
 * its target progress. The constructor stores the quest, and setup must run before paint because
 * it builds the back panel, the text area and the progress lines. Taps select a reward slot, open
 * the description of an already selected reward, or go to the NPC list menu. The event method
 * opens that list or starts auto-movement. Clearing isShow makes the next update close this screen
 * and the shared static parent.
 */
package nox.ui_awvga;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.WayPoint;
import nox.image.Animate;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestReward;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.menu.ListMenu;
import nox.ui.widget.TextArea;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class UIQuestDetailWvga extends UIEngine {

	public boolean isShow = false;
	private final String DETAIL_TITLE = "Chi tiết nhiệm vụ";
	/**
	 * Static, so it is shared by every instance; update closes it together with this screen.
	 */
	public static UIEngine parent;
	/**
	 * Scroll offset, in text lines, of the scrolling target list; tick counts frames between
	 * steps.
	 */
	private int compleIdx;
	/**
	 * Target lines are built once in setup, so the scrolling view keeps the progress values from
	 * that moment.
	 */
	private Vector comple = new Vector();
	private int x, y, w, h;
	private UIBackWvga back;
	private ListMenu lm;
	private int tick;
	/**
	 * Reward slot i registers button id 3300 + i.
	 */
	private final int REWARD_STD = 3300;
	/**
	 * Selected reward slot, 0 until a slot is tapped.
	 */
	private byte rewardIdx;
	private Quest quest;
	private TextArea ta;
	private int itemBoxW;

	public UIQuestDetailWvga(Quest q) {
		quest = q;
	}

	public void destroy() {
		isShow = false;
	}

	public void paint(Graphics g) {
		g.setColor(0xFFEA00);
		g.drawString(DETAIL_TITLE, StaticTouchUtils.getAbsolutX(-178),
				StaticTouchUtils.getAbsolutY(-243), Graphics.LEFT | Graphics.TOP);
		StaticTouchUtils.registerSingleBackButton_Wvga();
		back.showBack(g);
		g.setColor(0);
		paintQuestDetail(g);
		// paint list menus
		if (lm != null && lm.isShow) {
			lm.paintTip(g);
		}
	}

	public void update() {
		if (!isShow) {
			close();
			if (parent != null)
				parent.close();
		}
		// Keys are cleared every frame, whether or not the screen closes.
		Input.clearKeys();
	}

	/**
	 * Highlight animation centred on the selected slot; it advances only while painted.
	 */
	private void paintSelect(Graphics g, int idx, int x, int y) {
		if (idx == rewardIdx) {
			Animate ani = Cache.getAnimate(8);
			ani.paint(g, x, y, 0x14, false);
			ani.tick();
		}
	}

	private void paintQuestDetail(Graphics g) {
		if (quest == null) {
			return;
		}
		g.setColor(0xF5E2A8);
		ta.paint(g);

		g.setColor(0xFFEA00);
		// Rewards start 10 px below the tip text area.
		int sy = y + ta.h + 10;
		int sx = x;
		if (quest.rewards != null) {
			g.drawString("Phần thưởng nhiệm vụ: ", sx, sy, Graphics.LEFT
					| Graphics.TOP);
			// 显示金钱
			sx += StaticTouchUtils.stringWidth("Phần thưởng nhiệm vụ: ") + 5;
			// Zero amounts are skipped; sx moves past the icon and the amount so experience
			// follows money on the same row.
			if (quest.moneyRewards != 0) {
				IconPainter.paintIcon((byte) 10, g, sx, sy + 7, -1, 0x14, 0, true);// 金币
				sx += 20;
				String tem = String.valueOf(quest.moneyRewards);
				g.drawString(tem, sx, sy, Graphics.LEFT | Graphics.TOP);
				// 金钱显示宽度
				sx += StaticTouchUtils.stringWidth(tem) + 10;
			}
			if (quest.expRewards != 0) {
				IconPainter.paintIcon((byte) 10, g, sx, sy + 7, -1, 0x14, 4, true);
				sx += 40;
				g.drawString(String.valueOf(quest.expRewards), sx, sy,
						Graphics.LEFT | Graphics.TOP);
			}
			sy += GraphicUtil.fontH + 10;
			sx = x;
			g.drawString("Thưởng cố định", sx, sy, 0x14);
			// Placed one text line plus one icon height lower, level with the second row of slots.
			g.drawString("Được chọn thưởng", sx, sy + GraphicUtil.fontH
					+ IconPainter.ICON_H + 5, 0x14);
			sy += GraphicUtil.fontH + 5;
			// Slots 0 to 3 form the first row; after slot 3 sx returns to x and sy moves down two
			// text lines plus 10 px. Empty slots still get a box, but only filled slots get a
			// touch button.
			for (int i = 0; i < 8; i++) {
				QuestReward questReward = QuestManager
						.getRewardByIdx(quest, i);
				GraphicUtil.drawItemBox(g, sx, sy);
				if (questReward != null) {
					// paint border
					byte qfi = GameItem
							.getQualityIconIdx(questReward.quality);
					byte type;
					// Jewel rewards use a fixed icon type instead of one derived from the reward
					// type.
					if (questReward.isJewel == 1) {
						type = 12;
					} else {
						type = GameItem.getIcontype(questReward.type);
					}

					// A negative quality index means no border icon is drawn.
					if (qfi > -1) {
						IconPainter.paintIcon((byte) 3, g, sx + 3, sy + 3, -1,
								0x14, qfi, true);

					}
					IconPainter.paintIcon(type, g, sx + 3, sy + 3, -1, 0x14,
							questReward.iconIdx, true, (byte) questReward.value);
					StaticTouchUtils.addButton(REWARD_STD + i, sx, sy,
							IconPainter.ICON_W, IconPainter.ICON_H);
				}
				paintSelect(g, i, sx + (IconPainter.ICON_W >> 1), sy
						+ (IconPainter.ICON_H >> 1));
				sx += IconPainter.ICON_W + 6;
				if (i == 3) {
					sx = x;
					sy += (GraphicUtil.fontH << 1) + 10;
				}
			}
			sy += IconPainter.ICON_H + 5;
		}

		// More than two targets scroll inside a two-line clip, otherwise they are listed
		// statically.
		if (quest.targets != null && quest.targets.length > 2) {
			// 卷动显示
			paintComple(g, x, sy, w, GraphicUtil.fontH << 1);
		} else {
			// 完成条件
			paintProgress(g, sy);
		}
	}

	/**
	 * lh is the running y; targets 0 to 4 stack down from it, and later targets go to the right
	 * half at a fixed y. Returns the y after the last line.
	 */
	private int paintProgress(Graphics g, int lh) {
		if (quest.targets != null) {
			for (int i = 0; i < quest.targets.length; i++) {
				if (i <= 4) {
					drawString(
							g,
							quest.targets[i].desc + "["
									+ quest.targets[i].curValue + "/"
									+ quest.targets[i].aimValue + "]", x, lh,
							0x14);
					lh += GraphicUtil.fontH;
				} else {
					drawString(
							g,
							quest.targets[i].desc + "["
									+ quest.targets[i].curValue + "/"
									+ quest.targets[i].aimValue + "]", x
									+ (CoreThread.UI_W >> 1), h / 3 + 10 + (i - 2)
									* GraphicUtil.fontH, 0x14);
					lh += GraphicUtil.fontH;
				}
			}
		}
		return lh;
	}

	private void initProgress() {
		if (quest.targets != null) {
			for (int i = 0; i < quest.targets.length; i++) {
				comple.addElement(quest.targets[i].desc + "["
						+ quest.targets[i].curValue + "/"
						+ quest.targets[i].aimValue + "]");
			}
		}
	}

	/**
	 * Text area is three lines high at the panel's top-left corner.
	 */
	public void setup() {
		isShow = true;
		x = StaticTouchUtils.getAbsolutX(-158);
		y = StaticTouchUtils.getAbsolutY(-170);
		w = 316;
		h = 375;
		itemBoxW = IconPainter.ICON_W + 3;
		back = new UIBackWvga((byte) 42, DETAIL_TITLE);
		ta = new TextArea();
		ta.x = (short) x;
		ta.y = (short) y;
		ta.w = (short) w;
		ta.h = (short) (GraphicUtil.fontH * 3);
		ta.setInfo(quest.questTip);
		initProgress();
	}

	public void event(int key) {
		switch (key) {
		case 403:
			showRelationNpcs();
			break;
		case 24000:
			doAutoMove();
			break;
		case 29000:
			showRelationNpcs();
			break;
		}
	}

	private void showRelationNpcs() {
		lm = QuestManager.getFindWayListMenu(quest, this);
		if (lm != null) {
			lm.isShow = true;
		}
	}

	private void doAutoMove() {
		if (lm != null) {
			// Goes to the NPC under the list's current selection; isShow false closes the screen
			// on the next update.
			int npcId = lm.keys[lm.selIdx];
			WayPoint.toNPC(npcId);
			isShow = false;
		}
	}

	// 查看物品
	private void lookItem() {
		Quest q = quest;
		// Looks up the reward under the current selection; an empty slot shows nothing.
		QuestReward rw = QuestManager.getRewardByIdx(q, rewardIdx);
		if (rw != null) {
			GameItemManager.showDesc(rw.type, rw.refId, -1);
		}
	}

	public boolean pointPressed(int x, int y) {
		// The base handler and then the text area get the tap first.
		if (super.pointPressed(x, y)) {
			return true;
		}

		if (ta.pointPressed(x, y)) {
			return true;
		}

		int pressIdx = StaticTouchUtils.getImmediateButton(x, y);
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y, false)
				|| pressIdx == 10) {
			close();
		} else if (pressIdx >= REWARD_STD && pressIdx < REWARD_STD + 10) {
			byte t = (byte) (pressIdx - REWARD_STD);
			if (t == rewardIdx) {
				lookItem();
			} else {
				rewardIdx = t;
			}
			return true;
		}
		// Other taps go to an open list menu, which is hidden if it does not handle them.
		if ((lm != null) && lm.isShow) {
			if (!lm.pointPressed(x, y)) {
				lm.isShow = false;
			}
		}
		return true;
	}

	/**
	 * Line i is drawn at y + h - (compleIdx - i) * fontH, so lines rise one line every 13 frames.
	 * With three lines and h of two lines, compleIdx resets to 0 when it reaches 6.
	 */
	private void paintComple(Graphics g, int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
		for (int i = 0; i < comple.size(); i++) {
			String str = (String) comple.elementAt(i);
			if (str != null) {
				g.drawString(str, x, y + h - (compleIdx - i) * GraphicUtil.fontH,
						0x14);
			}
		}
		if (h - (compleIdx - comple.size()) * GraphicUtil.fontH < 0) {
			compleIdx = 0;
		}
		if (tick > 12) {
			compleIdx++;
			tick = 0;
		}
		tick++;
		// Restores the full-screen clip for later drawing.
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

}
