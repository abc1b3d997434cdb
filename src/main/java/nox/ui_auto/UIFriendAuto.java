/*
 * Shows the player's social lists in five tabs: friends, spouse, blocked, recent contacts and
 * enemies. setup asks FriendManager for friends, listens for events 519 and 884, and builds a
 * tabbed background holding one paged grid. The first four tabs take their rows from FriendManager
 * vectors in initData. The enemy tab is filled only from packet 884, after key 14100 sends packet
 * 885. Key 13000 opens a context menu for the focused row, and the chosen command key comes back
 * through event(). Tapping the top button opens a name form that sends an add or block request.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.BangManager;
import nox.control.ChatManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.forms.BaseForm;
import nox.ui_auto.panel.PanelMail;
import nox.ui_auto.part.AutoWalkPainter;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

public class UIFriendAuto extends UIEngine implements EventHandler,
		CommandListener {
	/**
	 * Tab indices follow the order of the fillTabData calls in setup, and the switches in getData,
	 * popMenu and paint use the same values.
	 */
	private static final int TAB_FRIEND_IDX = 0;
	private static final int TAB_COUPLE_IDX = 1;
	private static final int TAB_BLOCK_IDX = 2;
	private static final int TAB_TEMP_IDX = 3;
	private static final int TAB_ENEMY_IDX = 4;

	private AutoBG bg;
	private AutoGrid grid;

	@Override
	public void setup() {
		// The friend list is requested before event 519 is registered. initData below draws
		// whatever FriendManager already holds, and handleEvent rebuilds the rows when 519
		// arrives.
		FriendManager.reqFriends();
		EventManager.register((short) 519, this);
		EventManager.register((short) 884, this);
		bg = new AutoBG(this);
		bg.fillTabData(TAB_FRIEND_IDX, "好友", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_COUPLE_IDX, "夫妻", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_BLOCK_IDX, "屏蔽", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_TEMP_IDX, "临时", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_ENEMY_IDX, "仇人", AC.TAB_FONT_COLOR);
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
		// Places the grid just right of the vertical tab strip, inside the background.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.tab.yy + 2;
		grid.innerSpace = 1;
		// Width is the background width less both borders, the tab strip and the grid margins.
		// Height is the tab strip height less 4.
		grid.setWH(
				bg.getW() - (bg.borderWidth << 1) - bg.tab.getW()
						- grid.marginLeft - grid.marginRight, bg.tab.getH()
						- (4));
		// Each row spans the grid less a border space on each side. Its height is one character
		// height plus 10.
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + (10));
		initData();
		bg.mount(grid);
	}

	private void initData() {
		// Enemy rows are written only by fillEnemyData, so a rebuild here must leave them
		// untouched.
		if (bg.getTabFocus() == TAB_ENEMY_IDX) {
			return;
		}
		grid.clearData();
		Vector data = getData();
		if (data != null) {
			for (Enumeration e = data.elements(); e.hasMoreElements();) {
				Type type = (Type) e.nextElement();
				if (type != null) {
					AutoGridData gridData = new AutoGridData();
					// Recent-contact rows show only the name and the online state.
					if (bg.getTabFocus() == TAB_TEMP_IDX) {
						gridData.fillInnerData(5, 1, grid.getGridW()
								- (AC.CW << 1) - (10 + 5), (String) type
								.getObj(0));
					} else {
						// All columns are measured back from the cell's right edge. With a cell
						// width of 300 and AC.CW of 12: the name is 186 wide, gender starts at
						// 192, level at 220, career at 246 and the state at 266.
						gridData.fillInnerData(5, 1, grid.getGridW() - AC.CW
								* 7 - 10 - 5 - 15, (String) type.getObj(0),
								true, 16773120);
						// getInt(3) of 0 shows the male label; any other value shows the female
						// one.
						gridData.fillInnerData(grid.getGridW() - AC.CW * 6- (10 + 6) - 5 - 15, 1, AC.CW + 2,
								type.getInt(3) == 0 ? StringUtils.getYSting(
										AC.MALE_CHARACTOR_COLOR, "男") : StringUtils
										.getYSting(AC.FEMALE_CHARACTOR_COLOR, "女"),
										false);
						gridData.fillInnerData(grid.getGridW() - (AC.CW << 2)
								- (10 + 2) - 5 - 15, 1, AC.CW << 1, String
								.valueOf(type.getInt(2)), false);// lvl
						gridData
								.fillInnerData(
										grid.getGridW() - (AC.CW << 1) - (10)
												- 5 - 15,
										1,
										20,
										StringUtils
												.getZString(
														26,
														AutoWalkPainter
																.getCareerIconIdx(type
																		.getInt(5))),
										false);// career
					}
					// getInt(6) of 0 means the player is shown online. The menu builders use the
					// same test to offer online-only actions.
					gridData.fillInnerData(grid.getGridW() - (AC.CW << 1)
							- 10, 1, (AC.CW << 1) + 2, type.getInt(6) == 0 ? "/Y0x00ff00在线y/"
							: "/Y0xffffff离线y/", false);
					grid.fillData(gridData);
				}
			}
		}
	}

	/**
	 * Besides choosing the list, this sets the grid's empty-tab text. getFocusType calls it too,
	 * so that text is reset on every lookup. The spouse is wrapped in a new one-element Vector on
	 * each call. The enemy tab returns null.
	 */
	private Vector getData() {
		Vector data = null;
		int tabIdx = bg.tab.getFocus();
		switch (tabIdx) {
		case TAB_FRIEND_IDX:
			grid.emptyTip = "尚未添加玩家为好友。";
			data = FriendManager.friends;
			break;
		case TAB_COUPLE_IDX:
			grid.emptyTip = "暂无配偶。";
			if (FriendManager.spouse != null) {
				data = new Vector();
				data.addElement(FriendManager.spouse);
			}
			break;
		case TAB_BLOCK_IDX:
			grid.emptyTip = "未屏蔽任何玩家。";
			data = FriendManager.blackList;
			break;
		case TAB_TEMP_IDX:
			grid.emptyTip = "最近未联系任何玩家。";
			data = FriendManager.temporaryFrd;
			break;
		}
		return data;
	}

	@Override
	public void update() {
	}

	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
			// The top button and the enemy column headers are hidden while the mail panel is
			// showing.
			if (panelMail == null || panelMail.hidden) {
				switch (bg.getTabFocus()) {
				case TAB_FRIEND_IDX:
					// Ids 3600 and 3610 are the values dealTap reads back from
					// StaticTouchUtils.getAIBtn to open the name form.
					AutoPainter.getInst().drawBigBtn(
							g,
							3600,
							"添加好友",
							0X00FF00,
							bg.x + AutoBG.MALL_IMG_W + 6, bg.y + 4);
					break;
				case TAB_BLOCK_IDX:
					AutoPainter.getInst().drawBigBtn(
							g,
							3610,
							"屏蔽玩家",
							0X00FF00,
							bg.x + AutoBG.MALL_IMG_W + 6, bg.y + 4);
					break;
				case TAB_ENEMY_IDX:
					g.setColor(16773120);
					g.drawString("名称", AutoBG.MALL_IMG_W + 6,
							grid.yy -  AC.CH - 10, 20);
					g.drawString("被杀次数", AutoBG.MALL_IMG_W + AC.CW * 5 + 6, grid.yy -  AC.CH - 10, 20);
					break;
				}
			}
		}
	}

	@Override
	public void destroy() {
		// Unregisters both events registered in setup, so the manager stops calling this screen.
		EventManager.unreg((short) 519, this);
		EventManager.unreg((short) 884, this);
	}

	@Override
	public void event(int key) {
		// The row is looked up before the switch, so every case sees the same focus.
		Type type = getFocusType();
		switch (key) {
		case 611:
			if (type != null)
				UIScene.getInst().chatTo((String) type.getObj(0),
						type.getInt(0));
			break;
		case 612:
			if (type != null) {
				// The mail panel is created and mounted once, then reused with a new receiver each
				// time.
				if (panelMail == null) {
					panelMail = new PanelMail();
					panelMail.setType((byte) 10);
					bg.mount(panelMail);
				}
				panelMail.receiver = (String) type.getObj(0);
				panelMail.show();
			}
			break;
		case 613: {
			int tgtId = -1;
			// Enemy rows have no Type; their target id comes from the killerId param. That param
			// is -1 for offline enemies, so the tgtId > 0 test blocks viewing them.
			if (bg.getTabFocus() == TAB_ENEMY_IDX) {
				AutoGridData data = grid.getFocusData();
				if (data != null) {
					tgtId = data.getInt("killerId");
				}
			} else {
				if (type != null) {
					tgtId = type.getInt(0);
				}
			}
			if (tgtId > 0) {
				UIViewPlayerAuto ui = new UIViewPlayerAuto(tgtId);
				UIManager.addUI(ui);
			}
			break;
		}
		case 614:
			if (type != null) {
				TeamManager.inviteJoinTeamByInstId(-1, (String) type.getObj(0));
			}
			break;
		case 615:
			if (type != null) {
				BangManager.inviteJoinBang(-1, (String) type.getObj(0));
			}
			break;
		case 616:
			if (type != null) {
				// 'B' adds the name to the blocked list and 'F' to the friends list, the same
				// codes commandAction sends per tab.
				FriendManager.addFriendSend((String) type.getObj(0),
						'B');
			}
			break;
		case 617:
			if (type != null) {
				FriendManager.addFriendSend((String) type.getObj(0),
						'F');
			}
			break;
		case 620:
			if (type != null) {
				FriendManager.delFriendSend(type.getInt(0));
			}
			break;
		case 622:
			if (type != null) {
				FriendManager.repSpouseMove();
			}
			break;
		case 752:
			if (type != null)
				UIScene.inst.openGiveFlower(type.getInt(0));
			break;
		case 13000:
			popMenu();
			break;
		case 14100:
			// The enemy list is fetched from the server with loading shown. fillEnemyData ends the
			// loading on reply. Other tabs just rebuild from local data.
			if (bg.getTabFocus() == TAB_ENEMY_IDX) {
				UIManager.loading();
				PacketOut pct = PacketOut.offer((short) 885);
				IO.send(pct);
			} else {
				initData();
			}
			break;
		default:
			// Keys not handled here go to the mail panel only while it is visible.
			if (panelMail != null && !panelMail.hidden) {
				panelMail.event(key);
			}
			break;
		}
	}

	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);
		switch (bg.tab.getFocus()) {
		case TAB_FRIEND_IDX:
			setFriendMenu(menu);
			break;
		case TAB_COUPLE_IDX:
			setCoupleMenu(menu);
			break;
		case TAB_BLOCK_IDX:
			setBlockMenu(menu);
			break;
		case TAB_TEMP_IDX:
			setTempMenu(menu);
			break;
		case TAB_ENEMY_IDX:
			setEnemyMenu(menu);
			break;
		}
		// Tabs with no usable focus leave the menu empty, and an empty menu is not shown.
		if (menu.size() > 0) {
			UIManager.showMenu(menu);
		}
	}

	private void setEnemyMenu(AutoMenu menu) {
		AutoGridData data = grid.getFocusData();
		if (data != null) {
			int tgtId = data.getInt("killerId");
			if (tgtId > 0) {
				menu.fillMenu(613, "查看玩家");
			}
		}
	}

	private void setFriendMenu(AutoMenu menu) {
		Type type = getFocusType();
		if (type != null) {
			// Online friends get chat, view, team, guild and flower actions. Mail, delete and
			// block are offered whatever the state.
			if (type.getInt(6) == 0) {
				menu.fillMenu(611, "密语聊天");
				menu.fillMenu(613, "查看玩家");
				menu.fillMenu(614, "组队邀请");
				menu.fillMenu(615, "帮派邀请");
				menu.fillMenu(752, "赠送鲜花");
			}
			menu.fillMenu(612, "发送邮件");
			menu.fillMenu(620, "删除好友");
			menu.fillMenu(616, "屏蔽玩家");
		}
	}

	private void setCoupleMenu(AutoMenu menu) {
		Type type = getFocusType();
		if (type != null) {
			if (type.getInt(6) == 0) {
				menu.fillMenu(611, "密语聊天");
				menu.fillMenu(613, "查看玩家");
				menu.fillMenu(614, "组队邀请");
				menu.fillMenu(615, "帮派邀请");
				menu.fillMenu(752, "赠送鲜花");
				menu.fillMenu(622, "夫妻传送");
			}
			menu.fillMenu(612, "发送邮件");
		}
	}

	private void setBlockMenu(AutoMenu menu) {
		Type type = getFocusType();
		if (type != null) {
			menu.fillMenu(620, "取消屏蔽");
			menu.fillMenu(617, "加为好友");
		}
	}

	private void setTempMenu(AutoMenu menu) {
		Type type = getFocusType();
		if (type != null) {
			if (type.getInt(6) == 0) {
				menu.fillMenu(611, "密语聊天");
				menu.fillMenu(613, "查看玩家");
				menu.fillMenu(614, "组队邀请");
				menu.fillMenu(615, "帮派邀请");
			}
			menu.fillMenu(612, "发送邮件");
			menu.fillMenu(617, "加为好友");
			menu.fillMenu(616, "屏蔽玩家");
		}
	}

	/**
	 * Maps the grid focus straight into the list from getData. This relies on the list order
	 * matching the rows from the last initData. It returns null for the enemy tab, for no focus,
	 * or for an index out of range.
	 */
	private Type getFocusType() {
		int idx = grid.getFocus();
		Vector data = getData();
		if (data != null && idx >= 0 && idx < data.size()) {
			return (Type) data.elementAt(idx);
		} else {
			return null;
		}
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 884:
			fillEnemyData(pct);
			break;
		default:
			break;
		}
	}

	/**
	 * 更新仇人数据。
	 * 
	 * @param pct
	 */
	private void fillEnemyData(PacketIn pct) {
		// If the user has left the enemy tab, the reply is dropped without reading it.
		if (bg.getTabFocus() != TAB_ENEMY_IDX)
			return;
		grid.clearData();
		grid.emptyTip = "暂时没有任何仇家。";
		// Reply layout: a count, then for each enemy an int id, a UTF name and a state byte. State
		// 1 is followed by a gender byte, a career byte, an int level and an int kill count. Any
		// other state is followed by the kill count only. Reads must keep this order or later
		// entries are misparsed.
		int cnt = pct.readInt();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				AutoGridData gridData = new AutoGridData();
				int playerId = pct.readInt();
				String name = pct.readUTF();
				byte state = pct.readByte();
				// 名称
				gridData.fillInnerData(1, 1, AC.CW * 5, name);
				// 对手是否在线
				if (state == 1) {
					// 对手在线显示【性别】【职业】【等级】【被杀次数】
					// 性别
					byte gender = pct.readByte();
					// 职业
					byte career = pct.readByte();
					// 等级
					int lvl = pct.readInt();
					// 被杀次数
					int killCnt = pct.readInt();
					// 被杀次数
					gridData.fillInnerData(AC.CW * 6, 1, AC.CW * 3, new StringBuilder(
							String.valueOf(killCnt)).append("次").toString(),
							false);
					// 性别图标
					gridData.fillInnerData(AC.CW * 9, 1, 20, ChatManager.getGenderIcon(gender),
							false);
					// 职业
					gridData.fillInnerData(AC.CW * 9 + 20, 1, 20, StringUtils
							.getZString(26,
									AutoWalkPainter.getCareerIconIdx(career)),
							false);
					// 等级
					gridData.fillInnerData(AC.CW * 9 + 40, 1, AC.CW * 3, new StringBuilder(
							String.valueOf(lvl)).append("级").toString(),
							false);
				} else {
					// 被杀次数
					int killCnt = pct.readInt();
					// 被杀次数
					gridData.fillInnerData(AC.CW * 6, 1, AC.CW * 3, new StringBuilder(
							String.valueOf(killCnt)).append("次").toString(),
							false);
					// 离线
					gridData.fillInnerData(AC.CW * 10, 1, AC.CW << 1,
							StringUtils.getYSting("0XEEEEEE", "离线"), false);
				}
				// Only online enemies keep their id. Offline ones store -1, which hides the view
				// action in setEnemyMenu and event 613.
				gridData.fillParam("killerId", new Integer(
						state == 1 ? playerId : -1));
				grid.fillData(gridData);
			}
		}
		UIManager.loadingDone();

	}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case 519:
			// Rebuilds the current tab's rows when FriendManager data changes; initData itself
			// skips the enemy tab.
			initData();
			break;
		default:
			break;
		}
	}

	private BaseForm form;

	/**
	 * The form is built once with one empty field and reused on later taps.
	 */
	private void showForm() {
		if (form == null) {
			form = new BaseForm("请输入玩家的角色名称：");
			form.addOK();
			form.addBack();
			form.addField("", "", 10, 0);
			form.setCommandListener(this);
		}
		changeDisplay(form);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		// form is non-null here because this listener is only attached in showForm.
		if (form.isOK(c)) {
			String name = form.getString(0);
			// An empty name shows an alert and returns early, so the form stays open.
			if (StringUtils.isNullOrEmpty(name)) {
				showAlert("请输入玩家姓名。");
				return;
			}
			switch (bg.getTabFocus()) {
			case TAB_FRIEND_IDX:
				FriendManager.addFriendSend(name, 'F');
				break;
			case TAB_BLOCK_IDX:
				FriendManager.addFriendSend(name, 'B');
				break;
			}
		}
		// After OK or Back the core UI is restored.
		displayCoreUI();
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	private PanelMail panelMail;

	private boolean dealTap() {
		boolean z = false;
		// A negative pressX means no press is recorded, so no button is looked up.
		if (CoreThread.pressX >= 0) {
			int btn = StaticTouchUtils.getAIBtn();
			switch (btn) {
			case 3600:
				showForm();
				z = true;
				break;
			case 3610:
				showForm();
				z = true;
				break;
			}
		}
		return z;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean z = false;
		switch (gestureAction) {
		// A tap that hits the top button stops here. Otherwise cases 0 and 1 fall through to the
		// background and then the base class, like every other gesture.
		case 0:
		case 1:
			if (dealTap()) {
				z = true;
				break;
			}
		default:
			if (bg.gestureAction(gestureAction, distanceX, distanceY, velocityX,
					velocityY, pressX, pressY)) {
				z = true;
				break;
			}
			z = super.gestureAction(gestureAction, distanceX, distanceY,
					velocityX, velocityY, pressX, pressY);
		}
		return z;

	}
}
