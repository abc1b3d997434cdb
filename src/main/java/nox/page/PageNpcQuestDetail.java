/*
 * Draws a scrollable quest-detail panel. It shows the optional tip and target progress, then the
 * experience and money rewards and up to four fixed and four selectable reward boxes, each
 * registered as a touch button. paint clips to the area and calls paintQuestDetail, which lays the
 * rows out from y+offsetY and, on the first paint, stores wholeItemHeight. The page arrows and
 * btnPressed scrolling both rely on that height. Tapping a box once selects it through rewardIdx,
 * and tapping the same box again opens its item description; update closes the parent once destroy
 * has cleared isShow.
 */
package nox.page;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.item.GameItem;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestReward;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.GestureSlider;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class PageNpcQuestDetail extends GestureSlider{
	public Quest quest;
	/**
	 * Button ids: reward boxes use 10000 plus the slot index 0..7, and btnPressed accepts any id
	 * from 10000 to 10999 as a reward box.
	 */
	public static final int PAGEDOWN_BUTTON = 30000;
	public static final int PAGEUP_BUTTON = 20000;
	public static final int REWARDBOX_BUTTON_STATNDARD = 10000;
	public boolean isShow = false;
	/**
	 * Slot index of the selected reward box, or -1 when none is selected; paint highlights the box
	 * whose slot equals it.
	 */
	public int rewardIdx = -1;
	/**
	 * When true, the tip text and target lines are drawn above the rewards and their height is
	 * added to wholeItemHeight.
	 */
	public boolean drawTip = false;
	private UIEngine parent;
	
	public PageNpcQuestDetail(Quest q,UIEngine parent) {
		this.parent = parent;
		this.quest = q;
		isShow = true;
		dealY = true;
	}
	
	public void setQ(Quest q) {
		this.quest = q;
	}
	
	public void setParent(UIEngine parent) {
		this.parent = parent;
	}

	public void setup() {
		
	}
	public void destroy() {
		isShow = false;
	}
	/**
	 * The arrows are drawn at x+width, just outside this area, which is why paint widens the clip.
	 */
	public void setScope(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		width = w;
		height = h;
	}

	public void paint(Graphics g) {
		if(quest!=null){
			// The caller's clip is saved here and restored after drawing; the clip is 30 px wider
			// than the area so the arrows at x+width stay visible.
			int[] clipScope = StaticTouchUtils.getClipScope(g);
			
			g.setClip(x, y, width+30, height);
			paintQuestDetail(g);
			/* Slider时,画上下箭	 */
			if(wholeItemHeight>height){
				int arrowX = x + width;
				if(offsetY<0){
					AutoPainter.getInst().drawArrowUp(g, PAGEUP_BUTTON, arrowX, y);
				}
				if(height-offsetY<wholeItemHeight){// 防止下拉过度,
					AutoPainter.getInst().drawArrowDown(g, PAGEDOWN_BUTTON, arrowX, y+height);
				}
			}
			g.setClip(clipScope[0], clipScope[1], clipScope[2], clipScope[3]);
		}
	}

	/**
	 * 画任务概要，用框子
	 * 
	 * @param g
	 */
	private void paintQuestDetail(Graphics g) {
		int sx = x;
		// Every row is placed relative to sy, so adding offsetY scrolls all content together.
		int sy = y+offsetY;

		int tipH = 0;
		Quest q = quest;

			if (drawTip) {
				g.setColor(0xffffff);
				// The value returned by drawMixText is added to tipH as the drawn height, so the
				// target lines start below the tip.
				tipH += RichTextPainter.drawMixText(g, q.questTip, sx, sy, width);
				if(q.targets!=null){
					// Each target becomes one line: desc, then [current, a separator string, aim].
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < q.targets.length; i++) {
						sb.append(q.targets[i].desc);
						sb.append("[");					
						sb.append(q.targets[i].curValue);
						sb.append(StringUtils.getZString(23,7));					
						sb.append(q.targets[i].aimValue);
						sb.append("]");
						sb.append("\n");
					}
					tipH += RichTextPainter.drawMixText(g, sb.toString(), sx,sy + tipH, width);
				}
				
				sy += tipH;
			}
			// 获取奖励
			g.setColor(0xfff000);
			int temY = 0;
			// Rows are stacked by AC.CH: the title at sy, exp/money one row below, fixed items a
			// further row below, plus one more row when any exp or money exists. Example with
			// AC.CH 20 and sy 0: fixed items at 40, or 60 with a money reward.
			int gainRwY = sy;// 获得奖励标题位置
			int expMoneyY = gainRwY + AC.CH;// 经验和金币标题位置
			int fItemGrdY = expMoneyY + AC.CH;// 物品Y
			if (q.expRewards != 0 || q.moneyRewards != 0) {
				fItemGrdY += AC.CH;
			}
			int sItemGrdY = fItemGrdY + IconPainter.ICON_H-11;// 物品Y
			boolean selPaint = false;
			boolean fixPaint = false;
			g.drawString("获得奖励:", sx, gainRwY, Graphics.LEFT | Graphics.TOP);
			// Fixed boxes start to the right of the "固定奖励" label, 15 px past its width.
			int x_Idx = sx + StaticTouchUtils.stringWidth("固定奖励")
					+ 15;
			if (q.expRewards != 0) {
				IconPainter.paintIcon((byte) 10, g, sx + 95,expMoneyY -2, 0xffffffff, 20, (byte) 4, true);
				g.drawString(String.valueOf(q.expRewards), sx + 135, expMoneyY -8, Graphics.LEFT | Graphics.TOP);
			}
			if (q.moneyRewards != 0) {
				IconPainter.paintIcon((byte) 10, g, sx,expMoneyY -2, 0xffffffff,20, (byte) 0, true);
				g.drawString(String.valueOf(q.moneyRewards), sx + 20, expMoneyY -8,Graphics.LEFT | Graphics.TOP);
			}
			// Slots 0-3 are fixed rewards and 4-7 selectable ones; this pass only decides which of
			// the two labels to draw.
			for (int i = 0; i < 8; i++) {// 画奖励
				if (QuestManager.getRewardByIdx(q, i) != null) {
					if (i < 4) {
						fixPaint = true;
					} else if (i < 8) {
						selPaint = true;
					}
				}
			}
			if (selPaint) {
				g.drawString("可选奖励", sx, sItemGrdY, Graphics.LEFT| Graphics.BOTTOM);
			}
			if (fixPaint) {
				g.drawString("固定奖励", sx, fItemGrdY, Graphics.LEFT| Graphics.BOTTOM);
			}
			// At slot 4 x resets to sx+8 and y moves to the selectable row. Empty slots still
			// advance x by ICON_W+10, so each slot keeps its own column.
			for (int i = 0; i < 8; i++) {
				if (i == 0) {
					temY = fItemGrdY;
				} else if (i == 4) {
					x_Idx = sx + 8;
					temY = sItemGrdY;
				}
				QuestReward reward = QuestManager.getRewardByIdx(q, i);
				if (reward == null) {
					x_Idx += IconPainter.ICON_W + 10;
				} else {
					byte type = 0;
					// Jewel rewards use icon type 12; other rewards take their icon type from the
					// item type.
					if(reward.isJewel==1){
						type = 12;
					}else{
						type = GameItem.getIcontype(reward.type);
					}
					byte quality = GameItem.getQualityIconIdx(reward.quality);
					// The count overlay is kept only for rewards of type 0, and the value is cast
					// to byte, so it must lie within -128..127 to show unchanged.
					byte cnt = (byte) reward.value;
					if (reward.type != 0) {
						cnt = 0;
					}

					if (i == rewardIdx) {
						AutoPainter.drawItemBox(g, x_Idx, temY, true);
					} else {
						AutoPainter.drawItemBox(g, x_Idx, temY, false);
					}
					// Re-registered on every paint at the box's current scrolled position, so taps
					// follow the drawn box.
					StaticTouchUtils.addButton(
							REWARDBOX_BUTTON_STATNDARD + i,x_Idx, temY,
							IconPainter.ICON_W, IconPainter.ICON_H);
					// The quality frame is painted first and the item icon over it, both inset by
					// 2 px.
					IconPainter.paintIcon((byte) 3, g, x_Idx + 2, temY + 2,
							0xffffffff, 20,quality, true);
					IconPainter.paintIcon(type, g, x_Idx + 2, temY + 2,
							0xffffffff, 20,reward.iconIdx, true,cnt);
					if (i == rewardIdx && reward.name != null && !reward.name.equals("")) {
					}
					x_Idx += IconPainter.ICON_W + 10;
				}
			}
			// Computed only while wholeItemHeight is 0, so the height measured on the first paint
			// is kept. Later ifs override earlier ones, so the lowest present row, plus 42 px for
			// an item row, gives the bottom.
			if(wholeItemHeight == 0){
				 temY = 0;
				if (q.expRewards != 0 || q.moneyRewards != 0) {
					temY = expMoneyY + AC.CH;
				}
				if (fixPaint) {
					temY = fItemGrdY + 42;
				}
				if (selPaint) {
					temY = sItemGrdY + 42;
				}
				if(drawTip){
					// gainRwY already includes the tip shift, so the tip height is added
					// separately.
					wholeItemHeight = (temY - gainRwY) + tipH;
				}else{
					wholeItemHeight = temY - gainRwY;
				}
				
			}
		}
	
	public void event(int key) {
		
	}

	/**
	 * Once isShow is false, the parent is closed on every update; keys are cleared every frame
	 * either way.
	 */
	public void update() {
		if(isShow==false){
			if(parent!=null){
				parent.close();
			}
		}
		
		Input.clearKeys();
	}
	
	private void lookItem(){
		Quest q = quest;
		QuestReward rw = QuestManager.getRewardByIdx(q, rewardIdx);
		if (rw != null) {
			GameItemManager.showDesc(rw.type, rw.refId, -1);
		}
		
	}
	
	public void dealRegisterButton() {
		
	}

	public boolean pointPressed(int x, int y) {
		
		return true;
	}
	
	/**
	 * A reward id selects its slot on the first tap and opens the description when the same slot
	 * is tapped again. Page up adds one height to offsetY and clamps it at 0. Page down subtracts
	 * one height and clamps so the bottom aligns: height 100, whole 250, offsetY -100 becomes
	 * -200, then -150. Other ids return false.
	 */
	public boolean btnPressed(int buttonId) {
		if (buttonId >= REWARDBOX_BUTTON_STATNDARD
				&& buttonId < REWARDBOX_BUTTON_STATNDARD + 1000) {
			if(rewardIdx != (buttonId - REWARDBOX_BUTTON_STATNDARD)){
				rewardIdx = buttonId - REWARDBOX_BUTTON_STATNDARD;
			}else{
				detailFire();
			}
			return true;
		}else{
			switch (buttonId) {
			case PAGEUP_BUTTON:
				if(offsetY < 0){
					offsetY+=height;
					if(offsetY>0){
						offsetY=0;
					}
				}
				return true;
			case PAGEDOWN_BUTTON:
				if(height-offsetY < wholeItemHeight){
					offsetY -=height;
					if(height - offsetY > wholeItemHeight){
						offsetY = height - wholeItemHeight;
					}
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Looks up the selected slot's reward and shows the description for its type and refId;
	 * nothing happens when that slot is empty.
	 */
	private void detailFire(){
		QuestReward rw = QuestManager.getRewardByIdx(this.quest, rewardIdx);
		if (rw != null) {
			GameItemManager.showDesc(rw.type, rw.refId, -1);
		}
	}

	public void setWholeItemHeight(int wholeItemHeight) {
	
		
	}

	public void dealTap(int buttonId) {
		
	}

	public void dealSwip(int buttonId) {
		
	}
	
}
