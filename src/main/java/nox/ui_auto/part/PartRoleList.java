/*
 * Runs the role-selection screen: up to four role slots around a foot point, an info panel for the
 * focused role, and help, delete, enter and back buttons. Players live in roles, and
 * RoleQueuePainterAuto holds one slot per screen position. After any change to roles the painter
 * is refilled with role i in slot i and then rotated left focus times, so slot 0 shows the focused
 * role. Deletion sends packet 309 with the focused role's id, and every tap goes to
 * UIWelcomeAuto.roleListbtn.
 */
package nox.ui_auto.part;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.data.Player;
import nox.ui_auto.UIWelcomeAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoWidget;
import nox.util.GraphicUtil;

public class PartRoleList extends AutoWidget {
	public static final short BUTTON_ID_BUTTON_HELP = 912;
	public static final int INTO_GAME_BUTTON = 7770;
	public static final int RETURN_LASTPAGE_BUTTON = 7777;
	public static final int WELCOME_ROLE_CREATE = 7778;
	public static final int ROLE_IDX_BUTTON = 7800;
	public RoleQueuePainterAuto rolesPainter;
	public Vector roles;
	public int focus;
	private String[] races = { "巫族", "妖族" };
	/**
	 * Four foot positions, one per slot: 0 in front, 1 to the right and 45 px up, 2 straight up 90
	 * px, 3 to the left and 45 px up.
	 */
	int[][] coord;

	public PartRoleList() {
		super();
		xx = 0;
		yy = 0;
		ww = CoreThread.UI_W;
		hh = CoreThread.UI_H;
		init();
	}

	private void init() {
		int footX = StaticTouchUtils.getAbsolutX(-58);
		int footY = StaticTouchUtils.getAbsolutY(35);
		int coordGap = CoreThread.UI_W > 320 ? 80 : 60;
		coord = new int[][] { { footX, footY }, { footX + coordGap, footY - 45 }, { footX, footY - 90 }, { footX - coordGap, footY - 45 } };
		rolesPainter = new RoleQueuePainterAuto(coord, xx, yy);
		// frameIdx picks the painter's background animation and is also the step that changePos
		// adds to focus.
		rolesPainter.frameIdx = 1;
		// With ui_type 1 the painter treats slot 0 as the selected slot.
		rolesPainter.ui_type = 1;
		roles = new Vector(1);
	}

	@Override
	public void paint(Graphics g) {
		rolesPainter.drawBack(g);
		drawInfo(g);
		rolesPainter.paint(g);
		drawButtonGroups(g);
	}

	public void addRole(Player p) {
		roles.addElement(p);
		rolesPainter.fitRoleInfo(roles);
		// With focus 2, two left shifts bring the painter loaded with role 2 from slot 2 to slot
		// 0.
		for (int i = 0; i < focus; i++)
			rolesPainter.moveLeft();
	}

	public int getRoleCnt() {
		return roles.size();
	}

	public Player getFocusRole() {
		return roles.size() == 0 || focus < 0 || focus >= roles.size() ? null : (Player) roles.elementAt(focus);
	}

	public int clearData() {
		int cnt = roles.size();
		// init replaces coord, the painter (which reloads its animation set) and the roles vector,
		// so the count is read first; focus is left unchanged.
		init();
		roles.removeAllElements();
		rolesPainter.fitRoleInfo(roles);
		return cnt;
	}

	public void removeRole(int roleId) {
		for (int i = 0; i < roles.size(); i++) {
			Player p = getPlayer(i);
			if (p != null && p.id == roleId) {
				roles.removeElementAt(i);
				// Removal shifts later roles down one index, so the painter is refilled and
				// rotated again.
				resetRoleAnimates();
				break;
			}
		}
	}

	private void resetRoleAnimates() {
		rolesPainter.fitRoleInfo(roles);
		for (int i = 0; i < focus; i++)
			rolesPainter.moveLeft();
	}

	private void drawInfo(Graphics g) {
		Player p = getPlayer(focus);
		int boxH = GraphicUtil.fontH * 6 + 20;
		int boxW = StaticTouchUtils.stringWidth("名") * 8;
		int boxX = CoreThread.UI_W - boxW;
		int boxY = CoreThread.UI_H - boxH >> 1;
		AutoPainter.getInst().drawSimpleBg(g, boxX, boxY, boxW, boxH);
		if (p != null) {
			drawRoleInfo(g, p, boxX + 5, boxY + 5);
		}
	}

	private Player getPlayer(int i) {
		return i < 0 || i >= roles.size() ? null : (Player) roles.elementAt(i);
	}

	private void drawRoleInfo(Graphics g, Player p, int x, int y) {
		g.setColor(16777215);
		// Values start one label width to the right, so all six rows line up.
		int margin = StaticTouchUtils.stringWidth("等级:");
		GraphicUtil.draw3DString(g, "名称:", x, y, 16554754, 0, 20);
		GraphicUtil.draw3DString(g, p.name, x + margin, y, 16114344, 0, 20);
		y += GraphicUtil.fontH;
		String genderText = p.gender == 0 ? "男" : "女";
		GraphicUtil.draw3DString(g, "性别:", x, y, 16554754, 0, 20);
		GraphicUtil.draw3DString(g, " " + genderText, x + margin, y, 16114344, 0, 20);
		y += GraphicUtil.fontH;
		GraphicUtil.draw3DString(g, "等级:", x, y, 16554754, 0, 20);
		GraphicUtil.draw3DString(g, " " + p.level, x + margin, y, 16114344, 0, 20);
		y += GraphicUtil.fontH;
		GraphicUtil.draw3DString(g, "职业:", x, y, 16554754, 0, 20);
		GraphicUtil.draw3DString(g, p.getCareer(), x + margin, y, 16114344, 0, 20);
		y += GraphicUtil.fontH;
		GraphicUtil.draw3DString(g, "种族:", x, y, 16554754, 0, 20);
		GraphicUtil.draw3DString(g, "" + races[p.race % 2], x + margin, y, 16114344, 0, 20);
		y += GraphicUtil.fontH;
		GraphicUtil.draw3DString(g, "场景:", x, y, 16554754, 0, 20);
		GraphicUtil.draw3DString(g, filterSceneName("" + p.getScene()), x + margin, y, 16114344, 0, 20);
	}

	private String filterSceneName(String sceneName) {
		// Keeps only the text before the first char 91; a name without it is returned whole.
		int sp = sceneName.indexOf(91);
		if (sp != -1) {
			sceneName = sceneName.substring(0, sp);
		}
		return sceneName;
	}

	private void drawButtonGroups(Graphics g) {
		int btnY = CoreThread.UI_H - AC.BTN_H - 8;
		int btnW = StaticTouchUtils.stringWidth("游戏帮助") + 10;
		AutoPainter.getInst().drawBigBtn(g, BUTTON_ID_BUTTON_HELP, "游戏帮助", 65280, 0, btnY);
		// Centred using the width of the help label; 570 is the delete button's id.
		AutoPainter.getInst().drawBigBtn(g, 570, "删除角色", 65280, (CoreThread.UI_W >> 1) - (btnW >> 1), btnY);
		AutoPainter.getInst().drawBigBtn(g, INTO_GAME_BUTTON, "进入游戏", 65280, CoreThread.UI_W - btnW, btnY);
		AutoPainter.getInst().drawBtn(g, RETURN_LASTPAGE_BUTTON, "返回", CoreThread.UI_W - AC.BTN_W - 10, 2, AC.BTN_W + 8, AC.BTN_H + 5, false, false);
	}

	public void requestRemoveRole() {
		Player p = getPlayer(focus);
		if (p != null) {
			int id = p.id;
			// Only the request is sent; the local list changes when removeRole is called with that
			// id.
			PacketOut pct = PacketOut.offer((short) 309);
			pct.writeInt(id);
			IO.send(pct);
		}
	}

	/**
	 * Packet layout: a role-count byte, then for each role an item-count byte, and for each item a
	 * type byte and a slot byte, plus an image level when the type is not -1 and a weapon type
	 * when it is 1. Type -1 clears that equipment slot. roles must already hold at least the sent
	 * count, in packet order.
	 */
	public void readEquip(PacketIn pct) {
		int cnt = 0;
		byte b = pct.readByte();
		cnt = b;
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				Player p = (Player) roles.elementAt(i);
				b = pct.readByte();
				int size = b;
				for (int j = 0; j < size; j++) {
					GameItem gi = new GameItem();
					gi.type = pct.readByte();
					gi.pos = pct.readByte();
					if (gi.type != -1) {
						gi.imageLevel = pct.readByte();
						if (gi.type == 1)
							gi.weapType = pct.readByte();
					}
					if (p != null)
						if (gi.type != -1)
							p.equipItems[gi.pos] = gi;
						else
							p.equipItems[gi.pos] = null;
				}
				roles.setElementAt(p, i);
			}
		}
		resetRoleAnimates();
	}

	/**
	 * Each step rotates one slot left and adds frameIdx to focus, wrapping at four slots: from
	 * focus 3, one step gives 4, which becomes 0.
	 */
	public void changePos(int pos) {
		for (byte j = 0; j < pos; j++) {
			rolesPainter.moveLeft();
			focus += rolesPainter.frameIdx;
			if (focus > coord.length - 1)
				focus = 0;
		}
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Gestures other than a tap still return true.
		boolean result = true;

		switch (gestureAction) {
		case 0:
		case 1: {
			result = dealTap();
			break;
		}
		}
		return result;
	}

	/**
	 * 公共 点击事件处理部分
	 */
	public boolean dealTap() {
		boolean result = true;
		// Every tap id is forwarded unfiltered, and true is always returned.
		if (CoreThread.pressX >= 0) {
			int btn = StaticTouchUtils.getAIBtn();
			UIWelcomeAuto ui = (UIWelcomeAuto) listener;
			ui.roleListbtn(btn);
		}
		return result;
	}
}
