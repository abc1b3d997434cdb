/*
 * Shows a two-tab quest window. Tab 0 lists the quests returned by QuestManager.getQuest(), and
 * tab 1 lists quests that the server sends in reply 1144. setup registers three event ids, builds
 * the background, tabs and grid, and fills the focused tab. destroy unregisters the same three
 * ids. Menu and tab keys arrive in event, which reloads a tab, opens the detail panel, asks
 * whether to discard, or starts path-finding. Each row keeps either "qid" or "startNpc" as a
 * param, and later actions read the focused row back through that param instead of keeping their
 * own selection.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.WayPoint;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.ListMenu;
import nox.ui_auto.panel.PanelQuest;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;

public class UIQuestAuto extends UIEngine implements TipUIListener, EventHandler {
	private static final int TAB_ACCEPTED_IDX = 0;
	private static final int TAB_CAN_ACCEPTED_IDX = 1;
	
	private AutoBG bg;
	private AutoGrid grid;
	/**
	 * List menu of path-finding targets built in showNpcList. While isShow is true it is painted
	 * over everything and takes presses first.
	 */
	private ListMenu lm;
	/**
	 * Created on the first view request and mounted into bg only once, then reused for every later
	 * quest.
	 */
	private PanelQuest panel;
	
	
	@Override
	public void setup() {
		// Events -1092 and -1093 both reload the focused tab and hide any open list menu or panel
		// (see handleEvent).
		EventManager.register((short) -1092, this);
		EventManager.register((short) -1093, this);
		EventManager.register((short) 1144, this);
		
		bg = new AutoBG(this);
		bg.fillTabData(TAB_ACCEPTED_IDX, "已接", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_CAN_ACCEPTED_IDX, "可接", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
		grid = new AutoGrid();
		grid.emptyTip = "您还未接取任何任务！您可在可接任务列表中查看当前场景可接受任务。";
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		// Places the grid to the right of the tab strip, just below its top. Its width is what is
		// left of bg after both borders, the tab strip and the margins, and its height is 4 px
		// less than the tabs.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.tab.yy + 2;
		grid.innerSpace = 1;
		grid.setWH(bg.getW()-(bg.borderWidth << 1)-bg.tab.getW()-grid.marginLeft-grid.marginRight, bg.tab.getH()-4);
		
		// Each row spans the grid width minus borderSpace on both sides (3 + 3) and is one
		// character height plus 8 px tall.
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 8);
		
		initData();
		
		bg.mount(grid);
	}

	/**
	 * Rebuilds rows from QuestManager only when tab 0 has focus, skipping null slots. On any other
	 * tab it just clears the grid, and fillAcceptableQ adds rows later.
	 */
	private void initData() {
		grid.clearData();
		grid.emptyTip = "尚未接取任务。";
		
		int tabIdx = bg.tab.getFocus();
		if (tabIdx == TAB_ACCEPTED_IDX) {
			Quest[] quests = QuestManager.getQuest();
			if (quests != null && quests.length != 0) {
				for (int i = 0; i < quests.length; i++) {
					Quest q = quests[i];
					if (q == null) {
						continue;
					}
					
					AutoGridData gridData = new AutoGridData();
					// Columns are the level in the first 3 char widths, the name from 3 char
					// widths on, and the step text in the last 4 char widths less 10 px. For
					// example, CW 12 and row width 200 give level 1..37, name 36..140 and step
					// 142..190.
					gridData.fillInnerData(1, 1, AC.CW*3, "<" + q.questLv + ">", false);
					gridData.fillInnerData(AC.CW*3, 1, grid.getGridW()-AC.CW*7-12, q.name);
					gridData.fillInnerData(grid.getGridW()-(AC.CW << 2)-10, 1, AC.CW << 2, QuestManager.getQuestStepStr(q.step), false);
					// getFocusQ uses this id to look the quest up again, so actions work on
					// QuestManager's current object.
					gridData.fillParam("qid", new Integer(q.id));
					grid.fillData(gridData);
				}
			}
		}
	}
	
	@Override
	public void update() {
		
	}

	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
		}
		if (lm != null && lm.isShow) {
			lm.paintTip(g);
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) -1092, this);
		EventManager.unreg((short) -1093, this);
		EventManager.unreg((short) 1144, this);
	}

	@Override
	public void event(int key) {
		switch (key) {
			// 13000 opens the context menu, whose entries send 410, 400 and 403 back into this
			// method.
			case 13000: {
				popMenu();
				break;
			}
			case 410: {
				showPanel((byte) 10);
				break;
			}
			case 400: {
				confirmDiscard();
				break;
			}
			// Reloads whichever tab has focus. Tab 0 is rebuilt locally. Tab 1 shows the loading
			// indicator and sends request 1143, and fillAcceptableQ handles reply 1144.
			case 14100: {
				int tIdx = bg.getTabFocus();
				switch (tIdx) {
					case TAB_ACCEPTED_IDX: {
						initData();
						break;
					}
					case TAB_CAN_ACCEPTED_IDX: {
						UIManager.loading();
						PacketOut pct = PacketOut.offer((short) 1143);
						IO.send(pct);
						break;
					}
				}
				break;
			}
			case 24000: {
				doAutoMove();
				break;
			}
			case 403: {
				showNpcList();
				break;
			}
		}
	}
	
	/**
	 * Does nothing when no row is focused or QuestManager no longer knows the focused qid.
	 */
	private void showPanel(byte type) {
		Quest q = getFocusQ();
		if (q != null) {
			if (panel == null) {
				panel = new PanelQuest();
				bg.mount(panel);
			}
			panel.setQuest(q);
			panel.setType(type);
			panel.show();
		}
	}
	
	private void confirmDiscard() {
		Quest q = getFocusQ();
		if (q != null) {
			// Uses tip id 1 with this window as listener, so the answer comes back through
			// closeTip.
			UIManager.showTip("您确定要放弃任务/Y0X00FF00" + q.name + "y/吗？", (short)1, null, this, true);
		}
	}
	

	/**
	 * Takes the NPC id at the list menu's selected index from its keys, then closes the window
	 * once path-finding has started.
	 */
	private void doAutoMove() {
		if (lm != null) {
			int[] eks = lm.keys;
			int npcId = eks[lm.selIdx];
			WayPoint.toNPC(npcId);
			close();
		}
	}
	
	/**
	 * On tab 1 the focused row carries its start NPC, so path-finding starts at once when that id
	 * is positive. On tab 0 a list menu of targets for the focused quest is shown instead, but
	 * only if QuestManager returns one.
	 */
	private void showNpcList() {
		if (bg.getTabFocus() == TAB_CAN_ACCEPTED_IDX) {
			AutoGridData data = grid.getFocusData();
			if (data != null) {
				int npcId = data.getInt("startNpc");
				if (npcId > 0) {
					WayPoint.toNPC(npcId);
					close();
				}
			}
		} else {
			Quest q = getFocusQ();
			if (q != null) {
				lm = QuestManager.getFindWayListMenu(q, this);
				if (lm != null) {
					lm.isShow = true;
				}
			}
		}
	}
	
	/**
	 * Maps the focused row back to a quest through its "qid" param, and returns null when nothing
	 * is focused.
	 */
	private Quest getFocusQ() {
		AutoGridData data = grid.getFocusData();
		if (data != null) {
			int qid = data.getInt("qid");
			Quest q = QuestManager.getQuest(qid);
			return q;
		}
		return null;
	}
	
	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);
		// View (410) and discard (400) appear only on tab 0, whose rows carry a qid. Find-way
		// (403) appears on both tabs.
		if (bg.getTabFocus() == TAB_ACCEPTED_IDX) {
			menu.fillMenu(410, "查看");
			menu.fillMenu(400, "放弃");
		}
		menu.fillMenu(403, "寻路");
		UIManager.showMenu(menu);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
			case 1144: {
				fillAcceptableQ(pct);
				break;
			}
		}
	}
	
	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
			case -1093: 
			// Reloads the focused tab through event(14100) and closes any open list menu or detail
			// panel.
			case -1092: {
				event(14100);
				if (lm != null && lm.isShow) {
					lm.isShow = false;
				}
				if (panel != null && !panel.hidden) {
					panel.hidden();
				}
				break;
			}
			
		}
	}
	
	private void fillAcceptableQ(PacketIn pct) {
		// A reply that arrives after the user has left tab 1 is dropped. The loading indicator is
		// still cleared on every path.
		if (bg.tab.getFocus() != TAB_CAN_ACCEPTED_IDX) {
			UIManager.loadingDone();
			return;
		}
		grid.clearData();
		grid.emptyTip = "该场景尚无可接取的任务，您可前往其他场景看看。";
		
		// The reply holds a signed byte count, then for each quest the start NPC id (int), NPC
		// name and quest name (UTF) and quest level (int). A count of zero or below leaves the
		// grid empty with the scene tip.
		byte cnt = pct.readByte();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				int startNpc = pct.readInt();
				String npcName = pct.readUTF();
				String qName = pct.readUTF();
				int qLvl = pct.readInt();
				
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(1, 1, AC.CW*3, "<" + qLvl + ">", false);
				// Uses the same columns as tab 0 but without the 10 and 12 px offsets, so the NPC
				// name fills the last 4 char widths. With CW 12 and row width 200, the quest name
				// spans 36..152 and the NPC name 152..200.
				gridData.fillInnerData(AC.CW*3, 1, grid.getGridW()-AC.CW*7, qName);
				gridData.fillInnerData(grid.getGridW()-(AC.CW << 2), 1, AC.CW << 2, npcName, false);
				gridData.fillParam("startNpc", new Integer(startNpc));
				grid.fillData(gridData);
			}
			
			UIManager.loadingDone();
		} else {
			UIManager.loadingDone();
		}
	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		// On confirmation, the quest focused at that moment is discarded and tab 0 is rebuilt. A
		// cancel does nothing.
		if (result) {
			Quest q = getFocusQ();
			if (q != null) {
				QuestManager.discardQuest(q);
				initData();
			}
		}
	}
	
	@Override
	public boolean pointPressed(int x, int y) {
		boolean b = false;
		// While the list menu is shown it captures every press. A press it does not handle hides
		// it, and either way the press is reported as handled.
		if (lm != null && lm.isShow) {
			if (!lm.pointPressed(x, y)) {
				lm.isShow = false;
			}
			b = true;
		}
		return b;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		boolean b = false;
		b = bg.pointReleased(x, y);
		return b;
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean b = false;
		// A visible panel takes every gesture. Otherwise bg gets the gesture, then the base class.
		if (panel != null && !panel.hidden) {
			panel.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
			b = true;
		} else {
			b = bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
			if (!b) {
				b = super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
			}
		}
		return b;
	}
}
