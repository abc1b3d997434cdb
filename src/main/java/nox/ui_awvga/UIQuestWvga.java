/*
 * Shows the player's accepted quests as a touch list with a detail page beside it, and lets the
 * player abandon the focused quest or jump to rank screen 1143. setup registers for event -1200,
 * blocks the role, loads quests from QuestManager and fills the list, and destroy undoes the
 * registration and the block. Each focus change goes through event(89), which copies the focused
 * quest into curQuests and points the detail page at it. Abandoning asks for confirmation through
 * a tip whose closeTip callback discards the quest and reloads through updateQuestData, which the
 * -1200 event also triggers.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.PacketIn;
import nox.page.PageQuestDetail;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;

public class UIQuestWvga extends UIEngine implements TipUIListener, EventHandler {

	public static final int  LIST_L = StaticTouchUtils.getAbsolutX(-354), LIST_R = StaticTouchUtils.getAbsolutX(-46),
	LIST_T = StaticTouchUtils.getAbsolutY(-177), LIST_B = StaticTouchUtils.getAbsolutY(203);

	public UIBackWvga left_back;
	public UIBackWvga right_back;
	public TouchList questList;
	public Quest[] quests;
	Quest curQuests;
	PageQuestDetail pqd;
	private byte[] type;
	private int[] widths;
	private int[] xCoords;
	private int[] colors;
	/**
	 * step codes: paint draws the list only under QUEST_SHOW_LIST, and update closes the screen
	 * under STEP_CLOSE.
	 */
	private final int QUEST_SHOW_LIST = 15;
	/**
	 * Button id registered by registerButton; it must match case 5555 in event.
	 */
	private final int ACCEPTEDABLE_TAB_BUTTON = 5555;
	private final int STEP_CLOSE = 20;

	private int step = QUEST_SHOW_LIST;

	/**
	 * Chooses the pointPressed path: when true, two fixed rectangles forward 8000 or 7000 to ui;
	 * otherwise the press goes to super.pointPressed.
	 */
	private boolean isInsert = false;
	private UI ui;

	/**
	 * Leaves isInsert false and ui null, so ui is never touched on this path.
	 */
	public UIQuestWvga(boolean isStable) {
		super();
		this.isStable = isStable;
	}

	public UIQuestWvga (boolean isStable,boolean isInsert,UI ui){
		super();
		this.isStable = isStable;
		this.isInsert = isInsert;
		this.ui=ui;
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) -1200, this);
		Role.inst.active();
	}

	public void paint(Graphics g) {
		// A double back button when there are quests to show, a single one otherwise;
		// registerButton uses the same test to place the tab button.
		if (quests != null && quests.length != 0){
			StaticTouchUtils.registerDoubleBackButton_Wvga();
		} else{
			StaticTouchUtils.registerSingleBackButton_Wvga();
		}
		registerButton();
		// setup must run before the first paint: left_back is created in both setup branches, but
		// right_back only when quests exist.
		left_back.showBack(g);
		if (right_back != null) {
			right_back.showBack(g);
		}
		switch (step) {
		case QUEST_SHOW_LIST:
			showQuest(g);
			if (pqd != null) {
				pqd.paint(g);
			}
			break;
		}
	}

	public void setup() {
		//进入界面事件注册
		EventManager.register((short) -1200, this);
		quests = QuestManager.getQuest();
		// Blocks the role while the screen is open; destroy calls active to undo it.
		Role.inst.block();
		//初始化列表
		questList = new TouchList();
		questList.init(LIST_L, LIST_T, LIST_R - LIST_L, LIST_B - LIST_T, false, true, true, (byte) 1
				, this);
		fillQuestList(quests);
		if (quests != null && quests.length != 0) {
			questList.focusIndex = 0;
			questList.showScrollBar = true;
			left_back = new UIBackWvga((byte) 5, "Danh sách nhiệm vụ trái");
			right_back = new UIBackWvga((byte) 6, "Danh sách nhiệm vụ phải");
			// 初始化并显示第一个列表项
			event(89);
			pqd = new PageQuestDetail(curQuests, this);
			pqd.setup();
		} else {
			left_back = new UIBackWvga((byte) 4, "Danh sách nhiệm vụ trái");
		}
	}

	public void fillQuestList(Quest[] quests) {
		// A null or empty array leaves the old rows in place, which is why updateQuestData closes
		// the screen instead of calling this.
		if (quests == null || quests.length <= 0) {
			return;
		}
		questList.listItem.clear();
		for (int i = 0; i < quests.length; i++) {
			TQuestListItem temp = new TQuestListItem();
			// Rows are 44 px tall and stacked by index: three quests sit at y, y+44 and y+88, with
			// a whole height of 132.
			temp.init(questList, questList.x, questList.y + i * 44, questList.width, 44, i, quests[i].name, QuestManager.getQuestStepStr(quests[i].step)
					, "<" + quests[i].questLv + ">");
			questList.fillItem(temp);
		}
	
		questList.setWholeItemHeight(quests.length*44);
	}

	public void update() {

		switch (step) {
		case QUEST_SHOW_LIST:
			break;
		case STEP_CLOSE:
			close();
			break;
		}
		// Runs after the step switch on every update; key 10 closes the screen, and clearing keys
		// stops the same press from being handled again next frame.
		cycleExit();

		Input.clearKeys();
	}

	public boolean pointReleased(int x, int y)
	{
		super.pointReleased(x, y);
		dealRegisterButton();
		if (pqd != null) {
			pqd.dealRegisterButton();
		}
		return true;
	}

	public boolean gestureAction( byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY){
		// The list gets the currently pressed button id, while the detail page always gets -1.
		questList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
		if (pqd != null) {
			pqd.gesDataDeal( gestureAction, distanceX, distanceY, velocityX, velocityY, -1, pressX, pressY);
		}
		super.gestureAction (gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	private void cycleExit() {
		if (kp(10, true)) {
			close();
		}
	}

	private void showQuest(Graphics g) {
		if (quests != null && quests.length != 0) {
			questList.paint(g);
		} else {
			final int sx = CoreThread.UI_W >> 1;
			final int sy = CoreThread.UI_H >> 1;
			g.setColor(16776960);
			g.drawString("Không có nhiệm vụ đã nhận", sx, sy, Graphics.HCENTER | Graphics.BOTTOM);
		}
	}

	//注册下部按钮组件
	public void registerButton() {
		if (quests != null && quests.length != 0){
			StaticTouchUtils.addButton(ACCEPTEDABLE_TAB_BUTTON, StaticTouchUtils.getAbsolutX(-252), StaticTouchUtils.getAbsolutY(-221),  95, 40);
		} else{
			StaticTouchUtils.addButton(ACCEPTEDABLE_TAB_BUTTON, StaticTouchUtils.getAbsolutX(-64), StaticTouchUtils.getAbsolutY(-221), 95, 40);
		}
	}

	public void dealRegisterButton() {
		// Ids other than 10, 89, 400, 5555 and 415 fall through event with no effect.
		int pressButton = StaticTouchUtils.getPressedButton(false);
		event(pressButton);
	}

	public void event(int key) {
		switch(key){
		case 10:
			close();
			Role.inst.active();
			break;
		case 89:
			final int idx = questList.focusIndex;
			// Case 89 also resets the detail page's height and scroll offset, so a newly chosen
			// quest starts at its top.
			if (idx > -1 && quests != null && idx < quests.length) {
				curQuests = quests[idx];

				if (pqd != null) {
					pqd.changeQuest(curQuests);
					pqd.wholeItemHeight = 0;
					pqd.offsetY = 0;
				}
			}
			break;
		case 400:
			if (quests != null && questList.focusIndex > -1) {
				// Tip id 1 with this as listener, so the answer comes back through closeTip.
				UIManager.showTip("Bỏ nhiệm vụ [" + quests[questList.focusIndex].name + "] không?", (short) 1, null,
						this, true);
			}
			break;
		case 5555:
			close();
			EventManager.openRank((short) 1143);
			break;
		case 415:
			close(); // 关闭任务页面
			EventManager.openRank((short) 1143);
			return;
		}
	}

	private void discardQuest() {
		// Reads focusIndex when the tip is confirmed, not when it was opened.
		Quest q = quests[questList.focusIndex];
		QuestManager.discardQuest(q);
	}

	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			discardQuest();
			updateQuestData();
		}
	}

	public boolean pointPressed(int x, int y) {
		// 点击界面范围外则关闭
		if (quests != null && quests.length != 0){
			// Closes when outOfWvgaSocpe returns false; its flag follows whether quests exist, as
			// with the back buttons.
			if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true)){
				close();
				Role.inst.active();
			}
		} else{
			if (!StaticTouchUtils.outOfWvgaSocpe(x, y, false)){
				close();
				Role.inst.active();
			}
		}

		StaticTouchUtils.pointerPressed(x, y);
		if (pqd != null) {
			pqd.pointPressed(x, y);
		}
		if(isInsert){
			if(GraphicUtil.pointInRect(x, y, 56, 320, 82, 30)){
				ui.event(8000);
				return true;
			}else if(GraphicUtil.pointInRect(x, y, 501, 320, 82, 30)){
				ui.event(7000);
				return true;
			}
		}else{
			if(super.pointPressed(x, y)){
				return true;
			}
		}
		return false;
	}

	public void updateQuestData() {

		quests = QuestManager.getQuest();

		// After the last quest is discarded, this screen is replaced by "UIQuest" rather than left
		// showing stale rows.
		if (quests != null && quests.length != 0) {
			fillQuestList(quests);
			questList.focusIndex = 0;
			event(89);
		} else {
			close();
			UIManager.openUI("UIQuest");
		}
	}

	public void handleEvent(int eventId, Object object) {
		switch (eventId) {
		// Delivered because setup registered this handler for -1200.
		case -1200:
			updateQuestData();
			return;
		}
	}

	public void handlePacket(PacketIn packet) throws IOException {
	}

	public boolean pointerDragged(int x, int y) {
		return true;
	}
}
