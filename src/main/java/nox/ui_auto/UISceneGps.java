/*
 * Shows a tabbed list of what is in the current scene, with players, NPCs, monsters and exits, and
 * lets the player act on a selected entry. The player tab is filled from a 1160 request sent at
 * setup and on refresh, answered by packet 1161; the other tabs send 3300 with the tab index and
 * are answered by 3301, whose first byte names the tab. setup() registers for both reply ids that
 * handlePacket() reads, and destroy() unregisters them. The menu depends on the tab: player rows
 * offer view, friend, block, team and whisper, and every other tab offers only pathfinding to the
 * row's "npcId".
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.model.PC;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui_auto.part.AutoWalkPainter;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

public class UISceneGps extends UIEngine implements EventHandler {

	private static final int TAB_PLAYER_IDX = 0;
	private static final int TAB_NPC_IDX = 1;
	private static final int TAB_MONSTER_IDX = 2;
	private static final int TAB_EXIT_IDX = 3;

	private AutoBG bg;
	private AutoGrid grid;

	@Override
	public void setup() {
		EventManager.register((short) 1161, this);
		EventManager.register((short) 3301, this);
		
		getPlayerAround();

		bg = new AutoBG(this);
		bg.fillTabData(TAB_PLAYER_IDX, "玩家", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_NPC_IDX, "NPC", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_MONSTER_IDX, "怪物", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_EXIT_IDX, "出口", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;

		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		// The grid starts right of the tab strip and its width is the background width less both
		// borders, the tab width and the grid's own margins.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.tab.yy + 2;
		grid.innerSpace = 1;
		grid.setWH(
				bg.getW() - (bg.borderWidth << 1) - bg.tab.getW() - grid.marginLeft - grid.marginRight,
				bg.tab.getH() - 4);
		// Each row is the grid width less a border on both sides, and one text line plus 10 pixels
		// high.
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 10);
		bg.mount(grid);
	}

	private void getPlayerAround() {
		PacketOut pct = PacketOut.offer((short) 1160);
		IO.send(pct);
	}

	@Override
	public void update() {}

	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);

			g.setColor(16773120);
			// Column headings are drawn one line plus 10 pixels above the grid at fixed offsets
			// from AutoBG.MALL_IMG_W; the exit tab shows only the name heading.
			int yy = grid.yy - AC.CH - 10;
			g.drawString("名称", AutoBG.MALL_IMG_W + 10, yy, Graphics.LEFT | Graphics.TOP);
			switch (bg.getTabFocus()) {
			case TAB_PLAYER_IDX:
				g.drawString("性别", AutoBG.MALL_IMG_W + AC.CW * 2 + 20, yy, Graphics.LEFT
						| Graphics.TOP);
				g.drawString("等级", AutoBG.MALL_IMG_W + AC.CW * 4 + 30, yy, Graphics.LEFT
						| Graphics.TOP);
				g.drawString("职业", AutoBG.MALL_IMG_W + AC.CW * 6 + 40, yy, Graphics.LEFT
						| Graphics.TOP);
				break;

			case TAB_NPC_IDX:
				g.drawString("功能", AutoBG.MALL_IMG_W + AC.CW * 6 + 10, yy, Graphics.LEFT
						| Graphics.TOP);
				break;
			case TAB_MONSTER_IDX:
				g.drawString("等级", AutoBG.MALL_IMG_W + AC.CW * 8 + 10, yy, Graphics.LEFT
						| Graphics.TOP);
				break;
			}
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) 1161, this);
		EventManager.unreg((short) 3301, this);
	}

	@Override
	public void event(int key) {
		// The focused player is read before the switch and is null on any tab but the player tab,
		// so the player actions do nothing elsewhere.
		PC p = getFocusPlayer();
		
		switch (key) {
		case 403:
			// Pathfinding is refused on the player tab, and a row whose npcId is not above zero
			// leaves the panel open.
			if (bg.getTabFocus() != TAB_PLAYER_IDX) {
				AutoGridData data = grid.getFocusData();
				if (data != null) {
					int npcId = data.getInt("npcId");
					if (npcId > 0) {
						WayPoint.toNPC(npcId);
						close();
					}
				}
			}
			break;

		case 690:
			if (p != null) {
				UIViewPlayerAuto ui = new UIViewPlayerAuto(p.id);
				UIManager.addUI(ui);
			}
			break;
			
		case 1890:
			if (p != null) {
				// 'F' goes with the add-friend entry and 'B' with the block entry in
				// setPlayerMenu.
				FriendManager.addFriendSend(p.name, 'F');
			}
			break;

		case 1900:
			if (p != null) {
				FriendManager.addFriendSend(p.name, 'B');
			}
			break;
			
		case 1910:
			if (p != null) {
				TeamManager.inviteJoinTeamByInstId(p.instId, "");
			}
			break;
			
		case 1920:
			if (p != null) {
				UIScene.getInst().chatTo(p);
			}
			break;
			
		case 13000:
			popMenu();
			break;

		case 14100:
			// 14100 refreshes only the tab that is currently focused.
			getData();
			break;
		}
	}

	private void getData() {
		if (bg.getTabFocus() == TAB_PLAYER_IDX) {
			getPlayerAround();
		} else {
			PacketOut pct = PacketOut.offer((short) 3300);
			pct.writeByte(bg.getTabFocus());
			IO.send(pct);
		}
	}

	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);

		// Monster and exit tabs fall to the default branch and get the same pathfinding menu as
		// NPCs.
		switch (bg.tab.getFocus()) {
		case TAB_PLAYER_IDX:
			setPlayerMenu(menu);
			break;
		case TAB_NPC_IDX:
		default:
			setNpcMenu(menu);
			break;
		}

		// The menu is skipped when empty, which happens on the player tab with no row focused.
		if (menu.size() > 0) {
			UIManager.showMenu(menu);
		}
	}

	private void setPlayerMenu(AutoMenu menu) {
		PC player = getFocusPlayer();
		if (player != null) {
			menu.fillMenu(690, "查看角色");

			// Friend, block, team and whisper entries are offered only when Role.isFriend accepts
			// the player's race; viewing is always offered.
			if (Role.isFriend(player.race)) {
				menu.fillMenu(1890, "加为好友");
				menu.fillMenu(1900, "屏蔽玩家");

				menu.fillMenu(1910, "组队邀请");
				menu.fillMenu(1920, "密语聊天");
			}
		}
	}

	private void setNpcMenu(AutoMenu menu) {
		menu.fillMenu(403, "寻路");
	}

	private PC getFocusPlayer() {
		PC pc = null;

		if (bg.tab.getFocus() == TAB_PLAYER_IDX) {
			AutoGridData data = grid.getFocusData();
			if (data != null) {
				pc = (PC)data.getObj("player");
			}
		}

		return pc;
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 1161:
			readAroundPlayers(pct);
			break;

		case 3301:
			readGpsInfo(pct);
			break;
		}
	}

	private void readGpsInfo(PacketIn pct) {
		byte tabIdx = pct.readByte();
		// A reply for a tab the user has already left is dropped, leaving the grid and the loading
		// state untouched.
		if (tabIdx == bg.getTabFocus()) {
			grid.clearData();
			switch (tabIdx) {
			case TAB_NPC_IDX:
				readNpc(pct);
				break;
			case TAB_MONSTER_IDX:
				readMonster(pct);
				break;
			case TAB_EXIT_IDX:
				readExit(pct);
				break;
			}

			UIManager.loadingDone();
		}
	}

	/**
	 * <p>
	 * 读出口
	 * 
	 * @param pct
	 */
	private void readExit(PacketIn pct) {
		grid.emptyTip = "该场景无出口，您只需按照该场景的游戏规则进行操作即可离开此地。";

		// Each exit is read as an int id then a name, in that order, and the id is kept for
		// pathfinding.
		int cnt = pct.readInt();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				AutoGridData gridData = new AutoGridData();

				int npcId = pct.readInt();
				String exitName = pct.readUTF();

				gridData.fillInnerData(1, 1, grid.getGridW(), exitName);
				gridData.fillParam("npcId", new Integer(npcId));

				grid.fillData(gridData);
			}
		}
	}

	/**
	 * <p>
	 * 读怪物列表
	 * 
	 * @param pct
	 */
	private void readMonster(PacketIn pct) {
		grid.emptyTip = "该场景无怪物，您可前往其他场景寻找您要找的怪物。";

		int cnt = pct.readInt();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				AutoGridData gridData = new AutoGridData();

				int npcId = pct.readInt();
				String npcName = pct.readUTF();
				// The level arrives as a string and goes in a right-hand column four characters
				// wide, with 10 pixels kept between it and the name.
				String lvl = pct.readUTF();

				gridData.fillInnerData(1, 1, grid.getGridW() - (AC.CW << 2) - 10, npcName);
				gridData.fillInnerData(grid.getGridW() - (AC.CW << 2), 1, AC.CW << 2, lvl, false);
				gridData.fillParam("npcId", new Integer(npcId));

				grid.fillData(gridData);
			}
		}
	}

	/**
	 * <p>
	 * 读NPC列表
	 * 
	 * @param pct
	 */
	private void readNpc(PacketIn pct) {
		grid.emptyTip = "该场景无NPC，您可前往其他场景寻找您要找的NPC。";

		int cnt = pct.readInt();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				AutoGridData gridData = new AutoGridData();

				int npcId = pct.readInt();
				String npcName = pct.readUTF();
				// The NPC name gets a fixed six-character column and the function text takes the
				// rest of the row after a 10-pixel gap.
				String departName = pct.readUTF();

				gridData.fillInnerData(1, 1, AC.CW * 6, npcName, false);
				gridData.fillInnerData(AC.CW * 6 + 10, 1, grid.getGridW() - AC.CW * 6 - 10,
						departName);
				gridData.fillParam("npcId", new Integer(npcId));

				grid.fillData(gridData);
			}
		}
	}

	/**
	 * <p>
	 * 读周围玩家
	 * 
	 * @param pct
	 */
	private void readAroundPlayers(PacketIn pct) {
		// Unlike the other lists, this one clears the grid itself, because the 1161 reply carries
		// no tab byte and is always applied.
		grid.clearData();
		grid.emptyTip = "您周围没有其他玩家。";
		
		// The count is a single byte, so a value above 127 reads as negative and the list stays
		// empty.
		byte cnt = pct.readByte();

		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				PC pc = new PC();
				pc.id = pct.readInt();
				pc.instId = pct.readInt();
				pc.name = pct.readUTF();
				pc.level = pct.readByte();
				pc.gender = pct.readByte();
				pc.race = pct.readByte();
				pc.career = pct.readByte();
				
				AutoGridData gridData = new AutoGridData();
				// Player columns are placed from the grid width and not the row width: a 20-pixel
				// career icon at the right edge, level and gender cells to its left, and the name
				// filling the rest.
				gridData.fillInnerData(1, 1, grid.getW() - 22 - (AC.CW << 2), pc.name);
				gridData.fillInnerData(grid.getW() - AC.CW * 3 - 20 - 12, 1, AC.CW + 2,
						pc.gender == 0 ? StringUtils.getYSting(AC.MALE_CHARACTOR_COLOR, "男")
								: StringUtils.getYSting(AC.FEMALE_CHARACTOR_COLOR, "女"), false);
				gridData.fillInnerData(grid.getW() - (AC.CW << 1) - 20 - 10, 1, AC.CW << 1, String
						.valueOf(pc.level), false);
				gridData.fillInnerData(grid.getW() - 20 - 10, 1, 20, StringUtils
						.getZString(26, AutoWalkPainter.getCareerIconIdx(pc.career)), false);
				// The whole PC object is stored in the row so that getFocusPlayer() can hand it to
				// the view, friend, team and chat actions.
				gridData.fillParam("player", pc);

				grid.fillData(gridData);
			}
		}
	}
	
	/* * * * * * * * * * * * * * * * 
	 * 
	 * 触屏事件
	 * 
	 * * * * * * * * * * * * * * * */
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);

		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {

		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX,
				pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
						velocityY, pressX, pressY);
	}
}
