/*
 * Screen that asks the server for nearby players and lists them. setup registers for packet 1161,
 * then sends request 1160 and shows loading. When the reply arrives, handlePacket passes it to
 * readAroundPlayers, which parses it, fills the list (or sets an empty message) and switches step
 * to STEP_SHOW; until then paint draws only the frame, buttons and headers. Key 89 picks the
 * target from the focused row, and the other keys act on that target. destroy unregisters the
 * handler and reactivates the role that setup blocked.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.model.PC;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.widget.TouchList.TouchList;

public class UIAroundPlayerWvga extends UIEngine implements EventHandler {
	private UIBackWvga back;
	private TouchList list;
	private String tipStr;// 无目标时显示的信息
	private PC target;// 当前选中的目标

	/**
	 * Indexed in step with the list rows, so setTarget can map list.focusIndex straight to a
	 * player.
	 */
	private PC[] aroundPlayers;
	private static final byte STEP_REQ = 0;
	private static final byte STEP_SHOW = 1;
	/**
	 * Static, so the value is shared by every instance. It is reset to STEP_REQ on each request
	 * and set to STEP_SHOW once a reply is parsed.
	 */
	private static byte step;
	public final static int TITLEY = StaticTouchUtils.getAbsolutY(-161);// 标题栏的纵坐标
	public final static int CONTENTY = StaticTouchUtils.getAbsolutY(-116);// 内容的纵坐标
	public final static int ROWNAME_X = StaticTouchUtils.getAbsolutX(-323);
	public final static int ROWSEX_X = StaticTouchUtils.getAbsolutX(-47);
	public final static int ROWLEVEL_X = StaticTouchUtils.getAbsolutX(53);
	public final static int ROWJOB_X = StaticTouchUtils.getAbsolutX(153);
	/**
	 * Button ids registered in paint and matched in pointReleased.
	 */
	private final int TURNTO_MAP_PAGE = 1130;
	private final int TURNTO_WORLDMAP = 331;

	public void setup() {
		// Registration comes before the request is sent so the 1161 reply is delivered to
		// handlePacket.
		EventManager.register((short) 1161, this);
		viewArroundPlayers();
		this.back = new UIBackWvga((byte) 37,"Người chơi xung quanh");
		// Paired with Role.inst.active() in destroy.
		Role.inst.block();
	}

	/** 请求玩家附近的玩家信息 */
	private void viewArroundPlayers() {
		step = STEP_REQ;
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 1160);
		IO.send(pct);
	}

	public void update() {
		Input.clearKeys();
	}

	public void paint(Graphics g) {
		this.back.showBack(g);
		 
		StaticTouchUtils.registerDoubleBackButton_Wvga();// 创造返回，关闭按钮，若不需要，去掉
		// Touch buttons are re-registered on every paint, at fixed offsets from the screen
		// reference point.
		StaticTouchUtils.addButton(TURNTO_MAP_PAGE,StaticTouchUtils.getAbsolutX(-375), StaticTouchUtils.getAbsolutY(-231), 100, 46);
		StaticTouchUtils.addButton(TURNTO_WORLDMAP,StaticTouchUtils.getAbsolutX(-159), StaticTouchUtils.getAbsolutY(-231), 93,  46);
		drawTitle(g);
		// After a reply, either the list exists (players found) or only tipStr is set (none found
		// on a reply with no list yet).
		if (step == STEP_SHOW) {
			if (this.list != null) {
				this.list.paint(g);
				if(this.list.isUpArrow()){
					StaticTouchUtils.drawDownOrUpArrow(g, this.list.x + (this.list.width >> 1), StaticTouchUtils.getAbsolutY(-181),
							true);
				}
				if(this.list.isDownArrow()){
					StaticTouchUtils.drawDownOrUpArrow(g, this.list.x + (this.list.width >> 1), StaticTouchUtils.getAbsolutY(225),
							false);
				}
				
			} else if (tipStr != null) {
				setColor(g, 0xffff00);
				drawString(g, tipStr, ROWNAME_X, CONTENTY, 20);
			}
		}
	}

	public void destroy() {
		EventManager.unreg((short) 1161, this);
		Role.inst.active();
	}

	public void event(int key) {
		// Key 89 refreshes the target from the focused row. Every other key does nothing until a
		// target is set.
		if (key == 89) {
			setTarget();
		} else if (target != null) {
			switch (key) {
			case 5:
			// Codes 5 and 690 both open the player view for the target.
			case 690:
				UIViewPlayerWvga.targetId = target.id;
				UIManager.openUI("UIViewPlayer");
				break;
			case 1890:
				FriendManager.addFriendSend(target.name, 'F');
				break;
			case 1900:
				FriendManager.addFriendSend(target.name, 'B');
				break;
			case 1910:
				// 邀请入伍
				TeamManager.inviteJoinTeamByInstId(target.instId, "");
				break;
			case 1920:
				// 私聊对话
				UIScene.getInst().chatTo(target);
				break;
			}
		}

	}

	public void setTarget() {
		if (list != null) {
			// An empty or missing player array, or a focus index past its end, clears the target.
			if (aroundPlayers == null || aroundPlayers.length == 0
					|| list.focusIndex >= aroundPlayers.length) {
				this.target = null;
			} else {
				this.target = aroundPlayers[this.list.focusIndex];
			}
		}
	}

	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		case 1161:
			readAroundPlayers(pct);
			break;
		}
	}

	private void readAroundPlayers(PacketIn pct) {
		// The count is read as a signed byte. Only a positive count builds the list; zero or a
		// negative value shows the empty message.
		byte cnt = pct.readByte();
		if (cnt > 0) {
			aroundPlayers = new PC[cnt];
			for (int i = 0; i < cnt; i++) {
				PC pc = new PC();
				// Fields must be read in exactly this order (id, instId, name, level, gender,
				// race, career) to match the packet layout.
				pc.id = pct.readInt();
				pc.instId = pct.readInt();
				pc.name = pct.readUTF();
				pc.level = pct.readByte();
				pc.gender = pct.readByte();
				pc.race = pct.readByte();
				pc.career = pct.readByte();
				aroundPlayers[i] = pc;
			}
 
			// The list is created once and reused on later replies; fillListData clears its old
			// rows.
			if (list == null) {
				list = new TouchList();
				list.init(ROWNAME_X - 30, CONTENTY, 690, 310, false, true, true,
						(byte) 1, this);
				list.setSelectType((byte) 1);
			}
			fillListData();
			tipStr = null;
		} else {
			tipStr = "Không có người nào xung quanh.";
		}
		// Both branches end loading and switch to STEP_SHOW, so paint stops waiting even when no
		// players are found.
		UIManager.loadingDone();
		step = STEP_SHOW;
	}

	private void fillListData() {
		// Old rows are cleared first so a refreshed reply does not append to the previous set.
		list.listItem.clear();
		if (aroundPlayers != null && aroundPlayers.length != 0) {
			int cnt = aroundPlayers.length;
			for (int i = 0; i < cnt; i++) {
				PC pc = this.aroundPlayers[i];
				if (pc == null)
					continue;
				RroundPlayrListItem temp = new RroundPlayrListItem();
				// Rows are 44 px high at list.y + i*44. The gender goes into a markup token:
				// gender 0 gives "{Z2042}" and gender 1 gives "{Z2041}".
				temp.init(list, list.x, list.y + i * 44, list.width, 44, i,
						pc.name, "{Z20"+(42 - pc.gender)+"}", pc.level + "Lv", pc.getCareer());
				list.fillItem(temp);
			}
			// The total height uses the full array length, so a skipped null slot still takes its
			// 44 px. For example, 3 players give 132.
			list.setWholeItemHeight(cnt * 44);
		}
	}

	public boolean pointPressed(int x, int y) {
		// A press only records the point; the action is resolved on release.
		StaticTouchUtils.pointerPressed(x, y);
		return false;
	}

	public boolean pointReleased(int x, int y) {
		boolean closed = false;
		super.pointReleased(x, y);
 
		int pointPress = StaticTouchUtils.getPressedButton(false);
		// Button 10, or a release for which outOfWvgaSocpe returns false, closes the screen; only
		// this path returns true.
		if (pointPress == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			this.close();
			closed = true;
		} else {
			// The map buttons close this screen before opening the next one, and the method still
			// returns false.
			if (pointPress == TURNTO_MAP_PAGE) {
				this.close();
				UIManager.openUI("UISceneGpsWvga");
			} else if (pointPress == TURNTO_WORLDMAP) {
				this.close();
				UIManager.openUI("UIWorldMap");
			}
		}
		return closed;
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		if (this.list != null) {
			// The list gets the gesture and the pressed button id first, for scrolling and focus,
			// before UIEngine handles it.
			this.list.cycle(gestureAction, distanceX, distanceY, velocityX,
					velocityY, StaticTouchUtils.getPressedButton(), pressX,
					pressY);
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}

	/**
	 * Column headers at the same x values used for the list columns, drawn at TITLEY above the
	 * content.
	 */
	public void drawTitle(Graphics g) {
		g.setColor(0xffea00);
		g.drawString("Tên người chơi", ROWNAME_X, TITLEY, 20);
		g.drawString("Giới tính", ROWSEX_X, TITLEY, 20);
		g.drawString("Lv", ROWLEVEL_X, TITLEY, 20);
		g.drawString("Nghề", ROWJOB_X, TITLEY, 20);
	}

}
