/*
 * Runs the dialog shown when the player talks to the targeted NPC: a header with the NPC's name,
 * animated portrait and gossip text, a list of quests, chat flows and service entries, and a
 * detail page for one quest with accept, submit and find-way buttons. The panelStep field drives a
 * small state machine that update, paint, input and server callbacks all read and change. Setup
 * sends packet 81 for quest data this client lacks, then each packet 82 or 751 and each event from
 * EventManager rebuilds the items list. Only a quest row opens the detail page; talk and service
 * rows hand off to another UI.
 */
package nox.ui_auto;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.StoreManager;
import nox.control.WayPoint;
import nox.midlet.CoreThread;
import nox.model.ChatFlow;
import nox.model.NPC;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageNpcQuestDetail;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.quest.QuestReward;
import nox.quest.TalkManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.menu.ListMenu;
import nox.ui.widget.TextArea;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.util.GraphicUtil;

/**
 * <p>
 * Description: 玩家与场景NPC交流的UI
 * 
 * 进入时显示加载页面 正在请求文本
 * 
 * 根据请求返回刷新列表，自动选择功能
 * 
 * 根据选择显示详细，自动选择是否使用寻路功能
 * </p>
 */
public class UINpcQuestAuto extends UIEngine implements EventHandler {
	public static final int INIT_OFFSETY = 0;
	/**
	 * Current screen state; every change goes through changeStep or a direct assignment, and
	 * STEP_CLOSE makes the next update close the dialog.
	 */
	public int panelStep = QUEST_STEP_REQ_LIST;
	/**
	 * Chat flows for this NPC; a talk row in items stores its index into this array as its quest
	 * id, so rows built before the array is replaced by packet 751 point into it by index.
	 */
	private ChatFlow[] chatFlows;

	/**
	 * Request, wait and show values for the list and then the detail page; REQ_LIST is only passed
	 * through on the first update and becomes WAIT_LIST.
	 */
	public static final int QUEST_STEP_REQ_LIST = 5;
	public static final int QUEST_STEP_WAIT_LIST = 10;
	public static final int QUEST_STEP_SHOW_LIST = 15;
	public static final int QUEST_STEP_SHOW_LIST_TALK = 17;

	public static final int QUEST_STEP_REQ_DETAIL = 20;
	public static final int QUEST_STEP_WAIT_DETAIL = 25;
	public static final int QUEST_STEP_SHOW_DETAIL = 30;
	public static final int QUEST_STEP_SHOW_FIND_WAY = 35;
	public static final int STEP_CLOSE = 50;

	public static final int CLOSE_PATH = 2015;
	public static final int DESCRIPT_TURNPAGE_BUTTON = 2012;
	public static final int MENUBUTTON_LEFT = 2013;
	public static final int MENUBUTTON_RIGHT = 2014;

	public PageNpcQuestDetail detailPage;
	private NPC curNPC;

	public AutoGrid grid;

	public AutoBG bg;

	private String currentTip = "";

	int x, w, xx;// 坐标等
	int y, h, yy, offsetY;
	int headFW;
	int topFH;
	int hh;

	/**
	 * Rows shown in the grid, in order: quests from QuestManager, then talk rows (step -110), then
	 * the shared service entries; the grid focus index is used directly as an index into this
	 * vector.
	 */
	public Vector items = new Vector();// 选项
	public Quest curQuest = null;
	/**
	 * Number of rewards of curQuest, set by reCalcReward and zeroed by getCurReward when the quest
	 * has no rewards.
	 */
	private int curQuestRewardNum = 0;
	private int rewardIdx;

	/**
	 * Shared by all instances because it is static; each constructor appends to it and destroy
	 * empties it, so a second dialog built before the first is destroyed would list the services
	 * twice.
	 */
	public static Vector functions = new Vector(3);

	TextArea ta;

	/**
	 * Y of the portrait's anchor; -1 means it has not been measured yet, and paint measures it on
	 * the first frame where the NPC's animation is loaded.
	 */
	int roleImgY = -1;

	private int ly = 110;

	/**
	 * Labels of the two buttons in the detail step; an empty string hides that button.
	 */
	private String buttonR = "";
	public String buttonL = "";

	public ListMenu lm;// 菜单

	// 构造
	public UINpcQuestAuto(boolean isStable) {
		this.isStable = isStable;
		initFunctions();
	}

	/**
	 * Turns each service the NPC offers into a pseudo-quest with a negative step code, which
	 * firstData later routes by step: -105 opens the store, -103 the teleporter, -107 the auction.
	 */
	private void initFunctions() {
		NPC npc = (NPC) Role.target;

		// 添加商店功能
		if (npc.shopIds != null) {
			Quest q = new Quest();
			q.name = "商店";
			q.step = -105;
			functions.addElement(q);
		}

		// 传送
		if (npc.isQuavinex) {
			Quest q = new Quest();
			q.name = "驿站";
			q.step = -103;
			functions.addElement(q);
		}

		// 拍卖
		if (npc.isAuction) {
			Quest q = new Quest();
			q.name = "拍卖师";
			q.step = -107;
			functions.addElement(q);
		}
	}

	@Override
	public void destroy() {

		// Must cover every id registered in setup so the handler is not called after the dialog is
		// gone; -1010 is not registered in setup and is not removed here either.
		EventManager.unreg((short) -1200, this);
		EventManager.unreg((short) -1092, this);
		EventManager.unreg((short) -1093, this);
		EventManager.unreg((short) -1090, this);
		EventManager.unreg((short) -1091, this);
		EventManager.unreg((short) 82, this);
		EventManager.unreg((short) 84, this);
		EventManager.unreg((short) 87, this);
		EventManager.unreg((short) 751, this);
		EventManager.unreg((short) 1190, this);

		TalkManager.uiNpcQuest = null;
		items.removeAllElements();
		functions.removeAllElements();

	}

	@Override
	public void paint(Graphics g) {

		// First frame only: draws the portrait once at the header baseline so its animation has a
		// frame, then places it vertically centred by half its top offset; drawTopFrame uses
		// roleImgY from then on.
		if (roleImgY == -1) {
			NPC npc = (NPC) Role.target;
			if ((npc != null) && npc.isLoaded) {
				int hafP = topFH - 3 - GraphicUtil.fontH;
				npc.aniPainter.paint(g, bg.x + (headFW >> 1), bg.y + hafP,
						false, false);
				if (npc.aniPainter.curAnimate != null) {
					int imgH = Math.abs(npc.aniPainter.curAnimate.topY);
					roleImgY = bg.y + (hafP >> 1) + (imgH >> 1);
				}
			}
		}

		if (bg != null) {
			// 背景
			bg.paint(g);
			drawDividingLine(g);
			drawTopFrame(g);

			// Close button is drawn with id 1710, the id dealTap checks for.
			AutoPainter.getInst().drawRegCloseBtn(g, 1710, bg.x + bg.w - 2
					- 13, bg.y + 2 - 12);
		}
		drawMenuButton(g);

		switch (panelStep) {
		case QUEST_STEP_REQ_LIST:
		case QUEST_STEP_WAIT_LIST:
			// 绘制请求提示
			setColor(g, 16554754);
			g.drawString("请稍等...", getW() / 2, 160, 17);
			break;
		case QUEST_STEP_SHOW_LIST:
		case QUEST_STEP_SHOW_LIST_TALK:
			if (grid != null) {
				grid.paint(g);
			}
			break;

		case QUEST_STEP_REQ_DETAIL:
		case QUEST_STEP_WAIT_DETAIL:
			g.setColor(0x000000);
			g.drawString("正在请求信息", x + 12, y + 30, 20);
			break;
		case QUEST_STEP_SHOW_DETAIL:
			paintQuestDetail(g);
			break;
		default:
			break;
		}
	}

	public void drawMenuButton(Graphics g) {

		// Buttons exist only on the detail page; a left label of "关闭" reverts to "寻路" once the
		// find-way menu has been hidden, so the same button can reopen it.
		if (QUEST_STEP_SHOW_DETAIL == panelStep) {
			if (detailPage.quest == null) {
				return;
			}
			int strW;
			int btnY = bg.y + bg.h - AC.BTN_H - 3;
			if (!buttonL.equals("")) {
				if (buttonL.equals("关闭")) {
					if (lm != null && !lm.isShow) {
						buttonL = "寻路";
					}
				}
				strW = StaticTouchUtils.stringWidth(buttonL) + 10;

				// The button id chosen here is what dealTap gets back from getAIBtn and passes to
				// event, so "关闭" hides the menu via CLOSE_PATH while any other label runs
				// MENUBUTTON_LEFT.
				int order;
				if (buttonL.equals("关闭")) {
					order = CLOSE_PATH;
				} else {
					order = MENUBUTTON_LEFT;
				}
				AutoPainter.getInst().drawBtn(g, order, buttonL, bg.x + 3,
						btnY, strW, AC.BTN_H, false, false);
			}
			if (!buttonR.equals("")) {
				strW = StaticTouchUtils.stringWidth(buttonR) + 10;
				AutoPainter.getInst().drawBtn(g, MENUBUTTON_RIGHT, buttonR,
						bg.x + bg.w - strW - 3, btnY, strW, AC.BTN_H, false,
						false);
			}
		}
	}

	private void paintQuestDetail(Graphics g) {
	
		// An open find-way menu replaces the quest detail in the content area.
		if (lm != null && lm.isShow) {
			lm.paintTip(g);
		} else if (detailPage.quest != null) {
			detailPage.paint(g);
		}

	}

	/**
	 * Builds the icon token for a row from its step; cases fall through when the NPC check fails.
	 * Example: step -126 with startNpc not this NPC but endNpc equal gives 61, "/Q61q/"; step -125
	 * with endNpc of another NPC passes the -123 check too (same test) and ends at 45. Unknown
	 * steps give an empty string.
	 */
	public String getQuestStr(Quest q) {
		int ret;
		switch (q.step) {
		case -126:// 任务的UI在可接受时，为！
			if (q.startNpc == Role.target.id) {
				ret = 58;
				if (q.type == 3 || q.type == 2) {
					ret = 59;
				}
				break;
			}
			// no break: falls through to the next checks
		case -125:
			if (q.endNpc == Role.target.id) {
				ret = 61;
				break;
			}
			// no break: falls through
		case -123:
			if (q.endNpc == Role.target.id) {
				ret = 60;
				break;
			}
			// no break: falls through
		case -105:
			ret = 45;
			break;
		case -110:
			ret = 43;
			break;
		case -107:
			ret = 44;
			break;
		case -103:
			ret = 47;
			break;
		default:
			return "";
		}
		return "/Q" + ret + "q/";
	}

	/**
	 * Header height is a third of the content height plus 30; e.g. UI_H 320 gives dataH 256 and
	 * topFH 115. With data the panel fills 4/5 of the screen from a 1/10 margin; without data only
	 * the header is kept, re-centred vertically, so no list area or dividing line appears.
	 */
	private void setBgSize(boolean hasData) {

		if (bg != null) {
			int dataH = CoreThread.UI_H * 4 / 5;
			topFH = dataH / 3 + 30;
			if (hasData) {
				bg.setXY(CoreThread.UI_W / 10, CoreThread.UI_H / 10);
				bg.setWH(CoreThread.UI_W * 4 / 5, dataH);
			} else {
				bg.y = (CoreThread.UI_H - topFH) >> 1;
				bg.setH(topFH);
			}

			// Left quarter of the panel holds the portrait and name; the text area starts 5 pixels
			// right of it.
			headFW = bg.w >> 2;
			if (ta == null) {
				ta = new TextArea();
				ta.setInfo(((NPC) Role.target).gossip);
			}

			ta.x = (short) (bg.x + headFW + 5);
			ta.y = (short) (bg.y + 10);
			ta.w = (short) (bg.w - headFW - 55);
			ta.h = (short) (topFH - 20);
			// The panel moved, so paint must measure the portrait again.
			roleImgY = -1;
		}

	}

	// 生成
	@Override
	public void setup() {

		// Registered before the NPC check so destroy can remove it in both cases.
		EventManager.register((short) -1200, this);

		if (!(Role.target instanceof NPC)) {
			close();
			return;
		}

		curNPC = (NPC) Role.target;

		ta = new TextArea();
		ta.setInfo(((NPC) Role.target).gossip);

		ly = 110;
		x = 20;
		y = 20;
		w = 240;
		h = 320;
		xx = 12;
		yy = 0;
		hh = 25;
		offsetY = INIT_OFFSETY;
		bg = new AutoBG(false, false, this);
		bg.notDrawLB = true;
		// topFH is computed in setBgSize, so this must come before the grid is placed below the
		// header.
		setBgSize(true);

		grid = new AutoGrid();
		grid.emptyTip = "";
		grid.marginRight = 0;
		grid.drawBorder = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		grid.marginLeft = 30;
		grid.marginRight =30;
		grid.marginTop = 10;
		grid.marginBottom = 10;
		grid.drawBorder = false;
		grid.xx = bg.x + grid.marginLeft;
		grid.yy = bg.y + topFH + grid.marginTop;
		grid.innerSpace = 1;
		// Grid sits under the header inside the panel margins; each row is one text line plus 8
		// pixels high.
		grid.setWH(bg.w - (grid.marginRight << 1), bg.h - topFH
				- (grid.marginBottom << 1));
		grid.setGridWH(grid.getW(), GraphicUtil.fontH + 8);
		grid.setListener(this);

		// The role is unblocked by Role.inst.active() on every close path in this class except the
		// store, auction and teleporter hand-offs in firstData.
		Role.inst.block();
		EventManager.register((short) -1092, this);
		EventManager.register((short) -1093, this);
		EventManager.register((short) -1090, this);
		EventManager.register((short) -1091, this);
		EventManager.register((short) 751, this);
		EventManager.register((short) 82, this);
		EventManager.register((short) 84, this);
		EventManager.register((short) 87, this);
		EventManager.register((short) 1190, this);
		// Fills chatFlows here; requestQuest may then build the items list immediately, so this
		// order matters.
		chatFlows = TalkManager.requestTalks(curNPC, items);

		// 请求任务
		requestQuest();

		getStairBack();

		// 将本UI注册到TalkManager中
		TalkManager.uiNpcQuest = this;
	}

	// 填充任务列表
	public void fillQuestList() {
		// An empty list clears the detail page and shrinks the panel to the header; otherwise each
		// row gets its step icon in a 30-pixel cell and its name after it.
		grid.clearData();
		if (items == null || items.size() == 0 || grid == null) {
			if (detailPage != null) {
				detailPage.setQ(null);
			}
			setBgSize(false);
			return;
		} else {

			Enumeration enumer = items.elements();
			grid.emptyTip = "";
			while (enumer.hasMoreElements()) {
				Quest q = (Quest) enumer.nextElement();

				String qf = getQuestStr(q);
				String name = q.name;

				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(5, 4, 30, qf, false);
				gridData.fillInnerData(35, 4, grid.getGridW() - 35, name, true,
						16773120);
				grid.fillData(gridData);
			}
			setBgSize(true);
		}
	}

	private void changeStep(int step) {

		// SHOW_FIND_WAY leaves panelStep unchanged; SHOW_LIST rebuilds rows and may jump straight
		// to a detail page; SHOW_DETAIL makes a new detail page for curQuest each time, sized to
		// the space between the header and the button row.
		switch (step) {
		case QUEST_STEP_SHOW_FIND_WAY:
			break;
		case QUEST_STEP_SHOW_LIST:
			ta.setInfo(curNPC.gossip);

			panelStep = step;
			updateItemsOnNpc();
			autoSelect();
			break;
		case QUEST_STEP_SHOW_DETAIL:
			panelStep = step;
			detailPage = new PageNpcQuestDetail(this.curQuest, this);
			detailPage.setScope(bg.x + 30, bg.y + topFH + 10, bg.w - 85, bg.h
					- topFH - 20 - AC.BTN_H);
			break;
		default:
			panelStep = step;
			break;
		}

	}

	/**
	 * Opens the detail page at once when a quest can be handed in to this NPC, so turning in needs
	 * no list tap.
	 */
	private void autoSelect() {

		if (panelStep == QUEST_STEP_SHOW_LIST) {
			// 处理请求详细
			Quest quest = selectDone(items);
			if (quest != null) {
				curQuest = quest;
				changeStep(QUEST_STEP_SHOW_DETAIL);
				buttonL = "完成";// 根据任务显示完成
				buttonR = "返回";
				ly = 110;
				changeCurTip();

				reCalcReward();
			}
		}
	}

	/**
	 * Returns the first quest in list order that is submittable (step -123) and ends at the
	 * current NPC, or null.
	 */
	private Quest selectDone(Vector ver) {
		if (ver != null) {
			for (int i = 0; i < ver.size(); i++) {
				Quest quest = (Quest) ver.elementAt(i);
				if (quest != null && quest.step == -123) {
					// 如果是可提交的那么就选中
					if (quest.endNpc == curNPC.id) {
						return quest;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Only while the list is showing and no menu is open: ly becomes 180 when the NPC's flagAniIdx
	 * is -1 and there are no rows, otherwise 110.
	 */
	private void getStairBack() {
		if (panelStep == QUEST_STEP_SHOW_LIST
				&& (lm == null || !lm.isShow)) {
			boolean nothing = curNPC.talkIds == null
					|| curNPC.talkIds.length == 0;
			if (nothing && functions.size() == 0) {
			}
			nothing = curNPC.flagAniIdx == -1;
			if (nothing && items.size() == 0) {
				nothing = true;
			} else {
				nothing = false;
			}
			if (nothing) {
				ly = 180;
			} else {
				ly = 110;
			}
		}
	}

	public void drawDividingLine(Graphics g) {
		// Lines are drawn only when the panel is taller than the header, that is when a list or
		// detail area exists below it.
		if (bg == null || topFH < bg.getH()) {
			g.setColor(0x000000);
			g.drawLine(bg.x + 4, bg.y + topFH, bg.x + bg.w - 6,
					bg.y + topFH, 4);

			g.drawLine(bg.x + headFW, bg.y + 4, bg.x + headFW, bg.y + topFH
					- 3, 4);
		}
	}

	public void drawTopFrame(Graphics g) {// NPC绘制名字与说的话
		setClip(g, 0, 0, getW(), getH());
		NPC npc = (NPC) Role.target;

		if (npc != null) {
			UIEngine.draw3DString(g, npc.name, bg.x + (headFW >> 1), bg.y
					+ topFH - 3, 16554754, 0, Graphics.HCENTER | Graphics.BOTTOM);
			if (roleImgY != -1) {
				npc.aniPainter.paint(g, bg.x + (headFW >> 1), roleImgY, false,
						false);
			}

			setColor(g, 0xf5e2a8);
			ta.paint(g);
		}
	}

	/**
	 * Picks labels from the quest state: -126 accept, -125 find way, -123 complete; other steps
	 * leave the previous labels.
	 */
	private void getBackInx(Quest quest) {

		if (quest != null) {
			if (quest.step == -126) {
				buttonL = "接受";
				buttonR = "返回";
			} else if (quest.step == -125) {
				buttonL = "寻路";
				buttonR = "返回";
			} else if (quest.step == -123) {
				buttonL = "完成";// 根据任务显示完成
				buttonR = "返回";
			}
		}
	}

	/**
	 * 加入任务
	 */
	private void updateItemsOnNpc() {
		// Rebuilds from scratch so repeated refreshes do not duplicate rows; quests first, then
		// talks, then services.
		items.removeAllElements();
		QuestManager.getQuestsNPCChat(curNPC, items);
		addTalksToItems();
		int cnt = functions.size();
		for (int i = 0; i < cnt; i++) {
			items.addElement(functions.elementAt(i));
		}

		fillQuestList();

		getStairBack();
	}

	// 关闭npc
	private void closeNPCChat() {
		// Marks the step closed before closing so a later update does not act on the detail page.
		if (QUEST_STEP_SHOW_DETAIL == panelStep) {
			panelStep = STEP_CLOSE;
		}
		close();
		Role.inst.active();
	}

	// 循环
	@Override
	public void update() {

		// With no rows, keys 9 and 4 close the dialog in any step.
		if (items.size() == 0) {
			if (kp(9, true) || kp(4, true)) {
				closeNPCChat();
			}
		}

		switch (panelStep) {
		case QUEST_STEP_REQ_LIST:// 请求列表
			changeStep(QUEST_STEP_WAIT_LIST);
			break;
		case QUEST_STEP_WAIT_LIST:// 等待请求列表返回
			if (kp(10, true)) {
				closeNPCChat();
			}
			// Moves to the list as soon as items exists, not when packet 82 arrives; packet 82
			// then rebuilds the list again through changeStep.
			if (items != null) {// 等到有了列表后
				changeStep(QUEST_STEP_SHOW_LIST);
			}

			break;
		case QUEST_STEP_SHOW_LIST:// 显示列表
		case QUEST_STEP_SHOW_LIST_TALK:
			// NPC对话
			ta.update();
			cycleQuestList();
			break;
		case QUEST_STEP_SHOW_DETAIL:// 显示详细

			if (lm != null && lm.isShow) {// 显示选择菜单时
				lm.update();
			}
			ta.update();
			break;
		case STEP_CLOSE:
			closeNPCChat();
			break;
		default:
			break;
		}
		// Clears keys every frame so a press is acted on only once.
		Input.clearKeys();
	}

	// 请求任务
	private void requestQuest() {
		NPC n = curNPC;

		// Collects ids from the NPC's start and end quest lists that are neither known to
		// QuestManager nor already collected. Example: sIds {5,7}, eIds {7,9}, 9 known, sends
		// count 2 then 5 and 7. The count is written as a byte.
		Vector duplicateCheck = new Vector();
		int[] ids = n.sIds;
		gatherMissInfoIds(duplicateCheck, ids);
		ids = n.eIds;
		gatherMissInfoIds(duplicateCheck, ids);
		int cnt = duplicateCheck.size();
		if (cnt >= 1) {
			PacketOut pct = PacketOut.offer((short) 81);
			pct.writeByte(cnt);
			for (int i = 0; i < cnt; i++) {
				Integer key = (Integer) duplicateCheck.elementAt(i);
				pct.writeInt(key.intValue());
			}
			IO.send(pct);

			changeStep(QUEST_STEP_WAIT_LIST);

			System.out.println("UINpcQuest.requestQuest()");
		} else {
			changeStep(QUEST_STEP_SHOW_LIST);
			updateItemsOnNpc();
		}
	}

	private void gatherMissInfoIds(Vector duplicateCheck, int[] ids) {
		if (ids != null && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				Integer key = new Integer(ids[i]);
				if (duplicateCheck.indexOf(key) < 0
						&& !QuestManager.quests.containsKey(key)) {
					duplicateCheck.addElement(key);
					System.out.println("UINpcQuest.requestQuest() s id:"
							+ ids[i]);
				}
			}
		}
	}

	private void showMenu(Quest q) {
		showNpcMenu(q);
	}

	private void showNpcMenu(Quest q) {
		lm = QuestManager.getFindWayListMenu(q, this);

		if (lm != null) {
			lm.isShow = true;
		}
	}

	/**
	 * Detail page reward slots from 4 up are the selectable ones, so slot 4 becomes choice 0; -1
	 * when there are no rewards or no page.
	 */
	private int filterChoose(Quest q) {
		if (q.rewards != null && detailPage != null) {
			return detailPage.rewardIdx - 4;
		}
		return -1;
	}

	/**
	 * Keys 9 and 4 open the focused row; key 10 closes the dialog.
	 */
	private void cycleQuestList() {
		if (items != null && items.size() > 0) {
			if (kp(9, true) || kp(4, true)) {
				firstData();
			}
		}

		if (!kp(9, true)) {
			kp(4, true);
		}

		if (kp(10, true)) {
			closeNPCChat();
		}
	}

	/**
	 * Chat flows without children trigger a service by flow id: 790 opens the repair UI, 1256
	 * sends packet 760 with the flow id, 1 and this NPC's instance id.
	 */
	private void execSpecialChat(ChatFlow curFlow) {
		switch (curFlow.id) {
		case 790:
			UIManager.openUI("UIRepair");
			break;
		case 1256:
			PacketOut pct = PacketOut.offer((short) 760);
			pct.writeInt(1256);
			pct.writeInt(1);
			pct.writeInt(curNPC.instId);
			sendRequest(pct);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the accept, progress or finish text only when this NPC is the relevant start or end
	 * NPC; for a matching step with another NPC, the text area shows the previous currentTip.
	 */
	private void changeCurTip() {
		if (curQuest != null) {
			int endNpcId;
			boolean hit = true;
			switch (curQuest.step) {
			case -126: // 可接
				endNpcId = curQuest.startNpc;
				if (endNpcId == Role.target.id) {
					currentTip = curQuest.accessTip;
				}
				break;
			case -125: // 进行中
				endNpcId = curQuest.endNpc;
				if (endNpcId == Role.target.id) {
					currentTip = curQuest.advanceTip;
				}
				break;
			case -123: // 可以提交
				endNpcId = curQuest.endNpc;
				if (endNpcId == Role.target.id) {
					currentTip = curQuest.finishTip;
				}
				break;
			default:
				hit = false;
				break;
			}
			if (hit) {
				ta.setInfo(currentTip);
			}
		}
	}

	private void reCalcReward() {
		QuestReward[] qrs = getCurReward();
		if (qrs != null) {
			curQuestRewardNum = qrs.length;
		}
	}

	private QuestReward[] getCurReward() {
		QuestReward[] qrs;
		if (curQuest == null) {
			qrs = null;
		} else {
			qrs = curQuest.rewards;
			if (qrs == null) {
				curQuestRewardNum = 0;
				qrs = null;
			}
		}
		return qrs;
	}

	/**
	 * Wraps a reward cursor over slots 0 to 7: stepping below 0 gives 7, above 7 gives 0; returns
	 * -1 with no rewards.
	 */
	private int reCalcRIdx(QuestReward[] qrs, int rIdx, int diff) {
		int ret = rIdx;
		if (qrs == null && qrs == null) {
			ret = -1;
		} else {
			ret += diff;
			if (ret < 0) {
				ret = 7;
			}
			if (ret > 7) {
				ret = 0;
			}
		}
		return ret;
	}

	// 事件入口
	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -1200:
			// Find-way request is honoured only when the list is empty and the event's Integer
			// parameter is the current quest id.
			if ((items != null && items.size() != 0) || curQuest == null
					|| curQuest.id != ((Integer) param).intValue()) {
				break;
			}
			openFindWay();
			break;
		case -1093:
			// 提交失败
			closeCurTip();
			UIManager.showTip("提交任务失败");
			break;
		case -1092:
			// 提交成功
			closeCurTip();
			changeStep(QUEST_STEP_SHOW_LIST);
			getStairBack();
			break;
		case -1091:
			// 接取失败
			closeCurTip();
			UIManager.showTip("接取任务失败");
			break;
		case -1090:
			acceptOK();
			break;
		case -1010:
			updateItemsOnNpc();
			break;
		default:
			break;
		}
	}

	/**
	 * After accepting, quests with noAutoPath go back to the list; others open the find-way menu.
	 * If no menu could be built, the dialog closes on the next update.
	 */
	private void acceptOK() {

		closeCurTip();

		if (curQuest.noAutoPath) {
			changeStep(QUEST_STEP_SHOW_LIST);
		} else {
			openFindWay();
			buttonL = "关闭";
		}
		updateItemsOnNpc();
		if (buttonL.equals("关闭")) {// 自动寻路功能
			if (lm == null) {
				panelStep = STEP_CLOSE;
			}
		}
	}

	// 事件
	@Override
	public void event(int key) {

		switch (key) {
		// Key 10 closes from any step.
		case 10:
			if (QUEST_STEP_SHOW_DETAIL == panelStep) {
				panelStep = STEP_CLOSE;
			}
			close();
			Role.inst.active();
			break;
		case DESCRIPT_TURNPAGE_BUTTON:
			ta.pageDown();
			break;
		case CLOSE_PATH:
			buttonL = "寻路";
			if (lm != null && lm.isShow) {
				lm.isShow = false;
			}
			break;
		case MENUBUTTON_LEFT:
			// Runs the left-button action for the current quest, then flips "寻路" to "关闭" so the
			// next press hides the menu.
			if (panelStep != QUEST_STEP_SHOW_LIST) {
				detailFirst();
			}
			if (buttonL.equals("寻路")) {// 自动寻路功能
				buttonL = "关闭";
			}
			break;
		case MENUBUTTON_RIGHT:
			// Right button first hides an open menu; only a second press returns to the list.
			if (panelStep != QUEST_STEP_SHOW_LIST) {

				if (lm != null && lm.isShow) {
					lm.isShow = false;
				} else {

					detailLast();

				}
			}
			break;
		case 13000:
			if(panelStep == QUEST_STEP_SHOW_LIST){
				firstData();
			}
			break;
		// 24000 moves to the NPC picked in the find-way menu, 24001 returns to the detail page.
		case 24000:
			doAutoMove();
			break;
		case 24001:
			panelStep = QUEST_STEP_SHOW_DETAIL;
			break;
		default:
			break;
		}
	}

	private void firstData() {
		// Grid focus is used as a row index, so rows must be in the same order as items. Talk,
		// store, auction and teleport rows leave the dialog; any other row opens its detail page.
		// getBackInx runs before and after so labels match the chosen row.
		int dealId = grid.getFocus();// 排序后的ID
		if(dealId <= items.size()){
			Quest q = (Quest) items.elementAt(dealId);
			getBackInx(q);// 获取回按钮的标签

			curQuest = null;

			if (q.step == -110) {
				closeNPCChat();

				// Talk rows hold their chatFlows index as id, set in addTalksToItems.
				ChatFlow curFlow = chatFlows[q.id];
				if ((curFlow.chidlren == null || curFlow.chidlren.length == 0)) {
					// 如果是没有菜单和子节点的，就给与特殊的UI
					this.execSpecialChat(curFlow);
					closeNPCChat();
				} else {
					// UITalkAuto reads these static fields, so they must be set before it is
					// constructed.
					UITalkAuto.chatFlows = chatFlows;
					UITalkAuto.curFlow = curFlow;
					UITalkAuto ui = new UITalkAuto(
							UITalkAuto.curFlow.label);
					UIManager.addUI(ui);
				}
			} else if (q.step == -105) {
				NPC npc = (NPC) Role.target;
				// Store ids must be set before the store UI opens.
				StoreManager.storeIds = npc.shopIds;
				UIManager.openUI("UIStore");
				close();
			} else if (q.step == -107) {
				UIManager.openUI("UIAuction");
				close();
			} else if (q.step == -103) {
				close();
				if (curNPC != null) {
					UITeleporterAuto ui = new UITeleporterAuto(
							 curNPC.id);
					UIManager.addUI(ui);
				}
			} else {

				curQuest = q;
				// 进入详细页面
				changeStep(QUEST_STEP_SHOW_DETAIL);

				changeCurTip();

				// 计算当前奖励
				reCalcReward();
			}
			getBackInx(q);// 获取回按钮的标签
		}
	}

	private void openFindWay() {
		if (curQuest != null && !curQuest.noAutoPath) {
			showNpcMenu(curQuest);
		}
	}

	private void doAutoMove() {
		if (lm != null) {
			// The menu's keys are NPC ids, indexed by the selected entry; the target is cleared
			// and the dialog closes on the next update.
			int npcId = lm.keys[lm.selIdx];
			WayPoint.toNPC(npcId);
			Role.target = null;
			changeStep(STEP_CLOSE);
		}
	}

	// 数据返回
	@Override
	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		// Quest data arrived: the list is rebuilt if it is showing or awaited.
		case 82:
			if (panelStep == QUEST_STEP_SHOW_LIST
					|| panelStep == QUEST_STEP_WAIT_LIST) {
				changeStep(QUEST_STEP_SHOW_LIST);
				System.out.println("UINpcQuest.handleEvent() quest loaded.");
			}
			break;
		case 751:
			// Replaces the flows and rebuilds rows, so existing talk row ids are renumbered
			// against the new array.
			ChatFlow[] cf = ChatFlow.read(pct);
			chatFlows = cf;
			TalkManager.mathTalk(cf, curNPC);
			if (panelStep == QUEST_STEP_SHOW_LIST) {
				updateItemsOnNpc();
				getStairBack();
			}

			break;
		case 1190:
			// Server asked to end the dialog; update closes it.
			panelStep =STEP_CLOSE;
			break;
		default:
			getStairBack();
			break;
		}
	}

	/**
	 * Each flow becomes a row with step -110 and its array index as id.
	 */
	private void addTalksToItems() {
		ChatFlow[] cf = chatFlows;
		if (cf != null) {
			if (items == null) {
				items = new Vector();
			}
			for (int i = 0; i < cf.length; i++) {
				Quest q = new Quest();
				q.name = cf[i].label;
				q.step = -110;
				q.id = i; // 对应本地的ChatFlow列表的id
				items.addElement(q);
			}
			getStairBack();
		}
	}

	// 处理点击按钮的各种事件
	public boolean dealTap() {
		// A negative pressX means no press is pending. The text area gets the tap first unless a
		// menu is open; then the close button; then, on the detail page, the detail page, the open
		// menu or the button handlers in event.
		if (CoreThread.pressX >= 0) {
			// 文本处理
			if ((lm == null || !lm.isShow)) {
				if (ta.pointPressed(CoreThread.pressX, CoreThread.pressY)) {
					return true;
				}
			}

			int pressButton = StaticTouchUtils.getAIBtn();
			if (pressButton == 1710) {
				if (QUEST_STEP_SHOW_DETAIL == panelStep) {
					panelStep = STEP_CLOSE;
				}
				Role.inst.active();
				close();
				return true;
			}

			// **下面是QUEST_STEP_SHOW_DETAIL 步骤的处理
			if (QUEST_STEP_SHOW_DETAIL == panelStep) {
				if (pressButton != -1) {
					detailPage.btnPressed(pressButton);
				}
				if (lm != null && lm.isShow) {
					if (lm.pointPressed(CoreThread.pressX, CoreThread.pressY)) {
						return true;
					}
				} else {
					if (pressButton != -1) {
						event(pressButton);
					}
				}
			}
		}
		return false;
	}

	// 处理拖拽
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		if (bg.pointReleased(x, y)) {
			return true;
		}
		return false;
	}

	// 触屏的滑动 拖动
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {

		// Taps (0 and 1) try dealTap first and fall through to gesture handling when unhandled;
		// the method always reports the gesture as consumed.
		switch (gestureAction) {
		case 0:
		case 1:
			if (dealTap()) {
				return true;
			}
			// no break: an unhandled tap falls through to the gesture handling
		default:
			if (bg.gestureAction(gestureAction, distanceX, distanceY, velocityX,
					velocityY, pressX, pressY)) {
				return true;
			}
			// 列表事件处理
			if (QUEST_STEP_SHOW_LIST == panelStep) {
				grid.gestureAction(gestureAction, distanceX, distanceY,
						velocityX, velocityY, pressX, pressY);
			} else if (QUEST_STEP_SHOW_DETAIL == panelStep) {
				detailPage.gesDataDeal(gestureAction, distanceX, distanceY,
						velocityX, velocityY, -1, pressX, pressY);
			}

			super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
					velocityY, pressX, pressY);
		}
		return true;
	}

	// 后退
	private void detailLast() {
		// Back to the list; clearing both labels hides the buttons.
		panelStep = QUEST_STEP_SHOW_LIST;
		ta.setInfo(curNPC.gossip);
		offsetY = INIT_OFFSETY;
		updateItemsOnNpc();

		buttonL = "";
		buttonR = "";
	}

	private void detailFirst() {
		Quest q = curQuest;
		if (q != null) {
			// -125 opens the find-way menu; -123 opens find-way when this is not the end NPC,
			// requires a chosen reward when choices exist, then submits; other steps, such as
			// -126, send an accept request. The waiting tip closes on the matching success or
			// failure event.
			switch (q.step) {
			case -125:
				// 寻路 进入寻路页面
				showMenu(q);
				break;
			case -123:

				// 判断任务npc是否正确
				if (q.endNpc != curNPC.id) {
					openFindWay();
					break;
				}

				if (q.rewardsChoice.length > 0 && detailPage != null
						&& detailPage.rewardIdx < 4) {

					UIManager.showTip("请在可选奖励里选择一下吧");
					break;
				}

				int chooseWhich = filterChoose(q);
				QuestManager.commiteQuest(q, chooseWhich);
				openCurTip("正在处理，请稍后...");
				break;
			default:
				QuestManager.acceptQuest(q.id);
				openCurTip("正在接取，请稍后...");
				break;
			}
		}
	}
}
