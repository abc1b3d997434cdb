/*
 * Scrollable quest detail panel for the touch UI. It stacks quest text, target progress, relation
 * NPC links, experience and money rewards and up to eight reward boxes in one column, shifted by
 * the slider's offsetY. Each paint also registers touch buttons. dealRegisterButton maps a pressed
 * id back to an action by range: 4000 to 4999 starts travel to an NPC, 3000 to 3999 selects or
 * opens a reward, and 2013 gives up the quest. Call setup first to fix the page bounds and set
 * isShow; once isShow is false, update closes the parent. onlyInfo gives a compact layout with no
 * NPC links, scroll bar or give-up button.
 */
package nox.page;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.WayPoint;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestRelationNpc;
import nox.quest.QuestReward;
import nox.quest.QuestTarget;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.menu.ListMenu;
import nox.ui.widget.ScrollBar;
import nox.ui.widget.TouchList.GestureSlider;
import nox.ui_awvga.UINpcQuestWvga;
import nox.ui_awvga.UISceneTask;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 任务详情Page(android)
 */
public class PageQuestDetail extends GestureSlider {
	
	public static final int BUTTON_GIVEUP_TASK = 2013;
	/**
	 * Base ids for buttons. The NPC or reward slot index is added to the base, so reward boxes use
	 * ids 3000 to 3007.
	 */
	public static final int AUTOWAY_BUTTON_STATNDARD = 4000;
	public static final int REWARDBOX_BUTTON_STATNDARD = 3000;
	public static final int MENUBUTTON_RIGHT = 2014;
	private int itemBoxW;
	private int tick;
	private ListMenu listMenu;
	
	private UIEngine parent;
	private Quest quest;
	private ScrollBar scrollBar;
	
	/**
	 * Default page bounds in absolute screen coordinates. setup recomputes them only when onlyInfo
	 * is false, so an info-only caller can set its own bounds before setup.
	 */
	public int PAGE_L = StaticTouchUtils.getAbsolutX(46);
	public int PAGE_R = StaticTouchUtils.getAbsolutX(354);
	public int PAGE_T = StaticTouchUtils.getAbsolutY(-192);
	public int PAGE_B = StaticTouchUtils.getAbsolutY(180);
	
	public boolean isShow = false;
	
	/**
	 * Target progress lines that initProgress builds; each setup call appends to them.
	 */
	private Vector comple = new Vector();
	
	public boolean onlyInfo = false;
	
	/**
	 * Selected reward slot, 0 to 7. changeQuest resets it, and tapping the selected box a second
	 * time opens its description.
	 */
	private int rewardIdx;
	
	public PageQuestDetail(Quest q, UIEngine parent){
		this.parent = parent;
		quest = q;
		scrollBar = new ScrollBar();
		// paint draws the scroll bar only while questMax is above -1.
		scrollBar.questMax = 3;
	}
	
	@Override
	public void destroy() {
		isShow = false;	
	}

	@Override
	public void paint(Graphics g) {
		// The caller's clip is saved, then the page area is clipped for the scrolling content. The
		// old clip is restored so the scroll bar and give-up button can draw outside the page.
		int[] clipScope = StaticTouchUtils.getClipScope(g);
		g.setClip(x, y, width, height);
		paintQuestDetail(g);
		if (listMenu != null && listMenu.isShow) {
			listMenu.paintTip(g);
		}
		g.setClip(clipScope[0], clipScope[1], clipScope[2], clipScope[3]);
		clipScope = null;
		
		
		if (!onlyInfo) {
			if (scrollBar.questMax > -1) {
				// Thumb position and length are scaled through percentages. With height 300,
				// wholeItemHeight 600 and offsetY -150, the thumb starts 25*300/100 = 75 pixels
				// down and is 50*300/100-15 = 135 long.
				if (wholeItemHeight > height) {
					scrollBar.drawScrollBar_Wvga(g, 
							wholeItemHeight < height ? 0 
									: (StaticTouchUtils.abs(offsetY)
											* 100 / wholeItemHeight)
											* height / 100, x + width + 5,
											y + 8, height - 15, wholeItemHeight < height ? height : (height
													* 100 / wholeItemHeight)
													* height / 100 - 15);
				}
			}
			// Give-up button is the text width plus 10. Its right edge sits at absolute X 375 and
			// its bottom at absolute Y 210. It is registered again on every paint.
			final int sw = StaticTouchUtils.stringWidth("Bỏ NV") + 10;
			int sx = StaticTouchUtils.getAbsolutX(375) - sw;
			int sy = StaticTouchUtils.getAbsolutY(210) - StaticTouchUtils.stringHeight();
			GraphicUtil.drawMovable_android(g, sx, sy, sw, "Bỏ NV", false);
			StaticTouchUtils.addButton(BUTTON_GIVEUP_TASK, sx, sy, sw, StaticTouchUtils.stringHeight());
		}
		
		g.setColor(0xffea00);
	}

	public void update() {
		// A page hidden by destroy closes its parent on the next update.
		if (!isShow && parent  != null) {
			parent.close();
		}
		// The open list menu takes the input; otherwise pending keys are cleared every frame.
		if (listMenu != null && listMenu.isShow) {
			listMenu.update();
		}
		else {
			Input.clearKeys();
		}
	}

	public void changeQuest(Quest q) {
		quest = q;
		rewardIdx = 0;
	}
	
	private void paintQuestDetail(Graphics g) {
		
		if(quest == null)
			return;
		
		int passY = y + offsetY;
		g.setColor(0xf5e2a8);
		
		if(onlyInfo == true){
			GraphicUtil.draw3DString(g, quest.name, x + width / 2, passY, 0xffff00, 0x000000, Graphics.TOP | Graphics.HCENTER, width);
			// The draw at -1000,-1000 lands off screen. Its return value only moves passY down by
			// the title's height.
			passY += RichTextPainter.drawPointMixText(g, quest.name, -1000, -1000, width);
			if(UINpcQuestWvga.inst != null){
				passY += RichTextPainter.drawMixText(g, UINpcQuestWvga.inst.currentTip, x, passY, width);
				UINpcQuestWvga.drawHLine(g, x ,passY - 2, 20);
				passY += 5;
			}
		}else{
			passY += RichTextPainter.drawMixText(g, quest.questTip, x, passY, width);
		}
		g.setColor(0xffea00);
		passY += paintProgress(g, x, passY);
		if(!onlyInfo){
			passY += showRelationNpcs(g , x , passY);
		}
		// 显示奖励物品系列与固定物品奖励
		passY += drawTaskReward(g, x, passY);
		passY += drawRewardBox(g, x, passY);
		
		// Content height is measured once, on the first paint, and kept. The offset is taken away
		// so the result does not depend on the scroll position.
		if(wholeItemHeight == 0){
			wholeItemHeight = passY - y - offsetY;
		}
	}

	/**
	 * Slots 0 to 3 are fixed rewards and 4 to 7 are the choice. Each row has a label and is one
	 * icon plus one font line tall. A row adds to the returned height only when one of its slots
	 * holds a reward. Empty slots still move x, so every box keeps its column.
	 */
	private int drawRewardBox(Graphics g, int x, int y){
		int lh = 0;
		if(quest.rewards == null){
			return lh;
		}
		boolean selPaint = false;
		boolean fixPaint = false;
		int fontH = g.getFont().getHeight();
		int fItemGrdY = y;
		int sItemGrdY = fItemGrdY;
		// This pass only finds which rows exist, so the labels and heights are known before any
		// box is drawn.
		for (int i = 0; i < 8; i++){
			if(QuestManager.getRewardByIdx(quest, i) != null){
				if(i < 4){
					fixPaint = true;
				}else if(i < 8){
					selPaint = true;
				}
			}
		}
		
		if(fixPaint == true){
			if(onlyInfo){
				g.drawString("Quà cố định", x, fItemGrdY + 10, Graphics.BASELINE | Graphics.LEFT);
				sItemGrdY += IconPainter.ICON_H + fontH;
			}else{
				g.drawString("Quà cố định", x, IconPainter.ICON_H / 2 + fItemGrdY, Graphics.BASELINE | Graphics.LEFT);
				sItemGrdY += IconPainter.ICON_H + fontH;
			}
			lh += IconPainter.ICON_H + fontH;
		}
		
		if(selPaint == true){
			if(onlyInfo){
				g.drawString("Chọn", x, sItemGrdY + 10, Graphics.BASELINE | Graphics.LEFT);
			}else{
				g.drawString("Chọn", x, IconPainter.ICON_H / 2 + sItemGrdY, Graphics.BASELINE | Graphics.LEFT);
			}
			lh += IconPainter.ICON_H + fontH;
		}
		
		// In the normal layout, boxes start past the label width. With onlyInfo they start at the
		// left edge, one font line below the label.
		int x_Idx = StaticTouchUtils.stringWidth("Quà cố định") + x + 15;
		if(onlyInfo == true)
			x_Idx = x + 2;
		int y_Idx = 0;
		for(int i = 0; i < 8; i++){
			
			if(i == 0){
				y_Idx = fItemGrdY;
				if(onlyInfo == true){
					y_Idx += fontH;
				}
			}
			else if(i == 4){
				if(onlyInfo == true){
					x_Idx = x;
				}
				else{
					x_Idx = StaticTouchUtils.stringWidth("Quà cố định") + x + 15;
				}
				y_Idx = sItemGrdY;
				if(onlyInfo == true){
					y_Idx += fontH;
				}
			}
			
			QuestReward reward = QuestManager.getRewardByIdx(quest, i);
			if(reward == null){
				x_Idx += IconPainter.ICON_W + 10;
				continue;
			}
			
			byte type;
			byte quality = 0;
			byte cnt = 0;
			// Jewels use icon type 12 whatever reward.type is.
			if(reward.isJewel == 1){
				type = 12;
			}else{
				type = GameItem.getIcontype(reward.type);
			}
			
			quality = GameItem.getQualityIconIdx(reward.quality);
			cnt = (byte)reward.value;
			// Only type 0 rewards keep reward.value as the count badge.
			if(reward.type != 0){
				cnt = 0;
			}
			
			// 用于捕获当前显示的道具模块的坐标
			GraphicUtil.drawItemBox(g, x_Idx, y_Idx);
			// Registered as id 3000 plus the slot index, so dealRegisterButton can find the slot.
			StaticTouchUtils.addButton(REWARDBOX_BUTTON_STATNDARD + i, x_Idx, y_Idx, IconPainter.ICON_W, IconPainter.ICON_H);
			// Quality frame is drawn first, then the item icon one pixel further in, on top of it.
			IconPainter.paintIcon((byte) 3, g, x_Idx + 3, y_Idx + 3, -1, 20, quality, true);
			IconPainter.paintIcon(type, g, x_Idx + 4, y_Idx + 4, -1, 20, reward.iconIdx, true, cnt);
			
			if(i == rewardIdx){
				
				if(reward.name != null && !reward.name.equals("")){
					if(onlyInfo == true){
						paintTip(g, x_Idx + IconPainter.ICON_W + (g.getFont().stringWidth(reward.name) >> 1) , y_Idx + fontH + 28 -10, reward.name);
					}else{
						paintTip(g, x_Idx + (g.getFont().stringWidth(reward.name) >> 1), y_Idx + fontH + 28 - 10, reward.name);
					}
				}
				// draw selection box
				StaticTouchUtils.drawGridSelect(g, x_Idx - 2, y_Idx - 2);
			}
			x_Idx += IconPainter.ICON_W + 10;
		}
		
		return lh;
	}
	
	/**
	 * Tip width is the widest newline-separated line, but at least the full string width plus 15.
	 * Height is fontH+3 per line. If the tip would pass PAGE_B, it moves up by the icon height
	 * plus textH*122/94 and the text draws at its top. Otherwise the text draws textH*28/94 below
	 * the top; textH 47 gives an offset of 14. The box is drawn 61 pixels left of strX.
	 */
	private void paintTip(Graphics g, int strX, int strY, String str) {
		if(str == null)
			return;
		
		int textW = RichTextPainter.getStrRealW(str) + 15;
		if(onlyInfo == true){
			textW = g.getFont().stringWidth(str) + 15;
		}
		int textH = 0;
		int fontH;
		//分析size
		Vector lines = StringUtils.spit(str,"\n");
		fontH = g.getFont().getHeight();
		for (Enumeration e = lines.elements(); e.hasMoreElements();) {

			textH += fontH + 3;
			int temp;
			if(onlyInfo == true){
				temp = g.getFont().stringWidth(e.nextElement().toString());
			}
			else{
				temp = RichTextPainter.getStrRealW(e.nextElement().toString());
			}
			
			if (temp > textW) {
				textW = temp;
			}
		}
		
		if(strY + textH > PAGE_B){
			strY = strY - (IconPainter.ICON_H + Math.round(textH / 94f * 122f));
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX - 61, strY, textW, textH, 20, 1);
			g.setColor(0xffea00);
			RichTextPainter.drawMixText(g, str, strX - 61 + 5, strY, textW);
			return;
		}
		
		if (strY + textH > PAGE_B) {
			strX -= (textW >> 1);
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX - 61, strY, textW, textH, 20, 2);

		} else {
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX - 61, strY, textW, textH, 20, 0);

		}
		g.setColor(0xffea00);
		RichTextPainter.drawMixText(g, str, strX - 61 + 5, Math.round(textH / 94f * 28f) + strY, textW);
	}
	
	/**
	 * Draws a header line, then the experience and money amounts with their icons on the next
	 * line. Money sits 30 pixels past the experience text, or at 70 when there is no experience.
	 * Returns one font line plus 4 when neither reward is set, otherwise two lines plus 4.
	 */
	private int drawTaskReward(Graphics g, int x, int y) {
		int expIconX = 40;
		g.drawString("Phần thưởng:", x, y, 20);
		int fontH = g.getFont().getHeight();
		int lh = fontH;
		int i = y + lh;
		if (quest.expRewards != 0) { // 奖励经验显示
			IconPainter.paintIcon((byte) 10, g, x + expIconX, i + 8, -1, 24, 4, true); // 画出经验图标
			g.drawString(String.valueOf(quest.expRewards), x + expIconX, i, 20);
			Cache.getBlz(10).getBlock(4).getHeight();
			expIconX += StaticTouchUtils.stringWidth(String.valueOf(quest.expRewards)) + 5;
			lh = fontH << 1;
		}

		if (quest.moneyRewards != 0) {
			expIconX += 30;
			IconPainter.paintIcon((byte) 10, g, x + expIconX, i + 5, -1, 24, 0, true); // 画出钱币图标
			g.drawString(String.valueOf(quest.moneyRewards), x + expIconX, i, 20);
			Cache.getBlz(10).getBlock(0).getHeight();
			lh = fontH << 1;
		}
		return lh + 4;
	}
	
	/**
	 * Draws one line per target as desc[cur/aim] and returns their total height, or 0 when there
	 * are no targets.
	 */
	private int paintProgress(Graphics g,int x, int y){
		int lh = 0;
		if(quest.targets == null)
			return lh;
		for(int i=0;i<quest.targets.length;i++){
			QuestTarget content = quest.targets[i];
			g.drawString(content.desc+"[" + content.curValue
					+ "/" + content.aimValue + "]",x,y + lh, 20);
			lh+= g.getFont().getHeight();
		}
		return lh;
	}
	
	private void initProgress(){
		if(quest.targets == null)
			return;
		for(int i=0;i<quest.targets.length;i++){
			comple.addElement(quest.targets[i].desc+"[" + quest.targets[i].curValue
					+ "/" + quest.targets[i].aimValue + "]");
		}		
	}
	/**
	 * Sets the page rectangle from the PAGE bounds, marks the page shown, sizes item boxes and
	 * appends the progress lines.
	 */
	public void setup() {
		if (!onlyInfo) {
			PAGE_L = StaticTouchUtils.getAbsolutX(46);
			PAGE_R = StaticTouchUtils.getAbsolutX(354);
			PAGE_T = StaticTouchUtils.getAbsolutY(-192);
			PAGE_B = StaticTouchUtils.getAbsolutY(180);
		}
		x = PAGE_L;
		y = PAGE_T;
		width = PAGE_R - PAGE_L;
		height = PAGE_B - PAGE_T;
		isShow = true;
		itemBoxW = IconPainter.ICON_W + 3;
		dealY = true;
		initProgress();
	}

	public void event(int key) {
		switch (key) {
		default:
			return;
		}
	}
	
	/**
	 * quest.relationNpcs must be non-null here. The label line is drawn even with no NPCs. Each
	 * name gets an underline and is registered as button 4000 plus its index, as wide as the name.
	 */
	private int showRelationNpcs(Graphics g, int x, int y){
		QuestRelationNpc[] qrns = quest.relationNpcs;
		int cnt = qrns.length;
		int wh = 0;
		if(cnt >= 0){
			wh += RichTextPainter.drawMixText(g, "Dò đường:", x, y, width);
			int sw;
			int[] ints = new int[cnt];
			String[] strs = new String[cnt];
			for (int i = 0; i < cnt; i++) {
				int lineY = y + wh + StaticTouchUtils.stringHeight();
				sw = StaticTouchUtils.stringWidth(qrns[i].name);
				StaticTouchUtils.addButton(AUTOWAY_BUTTON_STATNDARD + i, x, y + wh, sw, StaticTouchUtils.stringHeight());
				wh += RichTextPainter.drawMixText(g, qrns[i].name, x, y + wh, width) + 4;
				g.drawLine(x, lineY, x + sw, lineY);
			}
		}
		return wh;
	}
	
	/**
	 * Turns off auto play, flags quest auto-travel and stores the quest id on the scene task UI if
	 * it exists. Then it starts pathing to the NPC and closes the parent.
	 */
	private void doAutoMove(int selId) {
		QuestRelationNpc[] tem = quest.relationNpcs;
		if (tem == null)
			return;
		int npcId = tem[selId].npcId;
		Role.autoPlay = false;
		UISceneTask.autoQuest = true;
		if (UISceneTask.inst != null) {
			UISceneTask.inst.curQid = quest.id;
		}
		WayPoint.toNPC(npcId);
		
		parent.close();
	}
	
	private void lookItem(){
		Quest q = this.quest;
		
			QuestReward rw = QuestManager.getRewardByIdx(q, rewardIdx);
			if(rw == null)
				return;
			GameItemManager.showDesc(rw.type, rw.refId, -1);	
	}
	
	/**
	 * Acts only when CoreThread.gestureAction is 1. Tapping a new reward box selects it; tapping
	 * the selected box again opens its description. Give-up is passed to the parent as event 400.
	 */
	public void dealRegisterButton(){
		int pressButton = StaticTouchUtils.getPressedButton(false);
		if (CoreThread.gestureAction == 1) {
			if (pressButton>=AUTOWAY_BUTTON_STATNDARD&& pressButton<AUTOWAY_BUTTON_STATNDARD+1000) { // 任务自动寻路
				doAutoMove(pressButton-AUTOWAY_BUTTON_STATNDARD);
			} else if (BUTTON_GIVEUP_TASK == pressButton) {
				parent.event(400);
			}
			else if(pressButton >= REWARDBOX_BUTTON_STATNDARD && pressButton < AUTOWAY_BUTTON_STATNDARD){
				if(rewardIdx != pressButton - REWARDBOX_BUTTON_STATNDARD){
					rewardIdx = pressButton - REWARDBOX_BUTTON_STATNDARD;
				}else{
					detailFire();
				}
			}
		}
	}
	
	public boolean pointPressed(int x, int y) {
		return true;
	}
	
	/**
	 * Opens the description for the selected reward; nothing happens when that slot is empty.
	 */
	private void detailFire(){

		QuestReward rw = QuestManager.getRewardByIdx(quest, rewardIdx);
		if(rw == null)
			return;
		GameItemManager.showDesc(rw.type, rw.refId, -1);	
	}
	

	@Override
	public void dealTap(int buttonId) {
		
	}

	@Override
	public void dealSwip(int buttonId) {
		
	}

	@Override
	public void setWholeItemHeight(int wholeItemHeight) {
		
	}
}
