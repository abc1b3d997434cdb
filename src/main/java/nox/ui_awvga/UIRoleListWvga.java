/*
 * Runs a touch-driven screen at an 800x480 layout for choosing, creating, deleting and logging in
 * roles. It asks the server for the role list with packet 301, fills the shared roles Vector from
 * packet 300, and on each paint draws one card per role, the selected role's details and the
 * buttons. StaticTouchUtils turns each touch into a button id: role-card ids change the selection,
 * and other ids log in (packet 308), open the create UI, ask to delete (confirmed by a tip, then
 * packet 309) or go back to the welcome UI. Packets 307 and 299 remove a role or attach equipment
 * names, and the role animations are then refitted. curIdx and rolesPainter.curIdx are kept equal,
 * and cnt stays -1 until the first list arrives.
 */
package nox.ui_awvga;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.HookPainter;
import nox.image.PackedEquip;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.rms.RecordStoreTool;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UILoading;
import nox.ui.UIManager;
import nox.ui.data.Player;
import nox.ui.inter.TipUIListener;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class UIRoleListWvga extends UIEngine implements EventHandler, TipUIListener {
	/**
	 * Set by the constructor and cleared by destroy; addRoleListPE does nothing while it is null.
	 */
	public static UIRoleListWvga inst;

	public static final int W_STANDARD = 800;
	public static final int H_STANDARD = 480;

	public RoleQueuePainterWvga rolesPainter;

	// ######### Event ##############
	public static final int ROLE_IDX_BUTTON = 7800;
	/**
	 * Handled by the same event() branch as 540, the id that drawBeginGameButton registers.
	 */
	public static final int INTO_GAME_BUTTON = 7770;
	private static final short BUTTON_ID_ARROW_LEFT = 900;
	private static final short BUTTON_ID_ARROW_RIGHT = 903;
	private static final short BUTTON_ID_BUTTON_HELP = 912;
	private static final short BUTTON_ID_BUTTON_SERVER = 909;

	// ####### Data ############
	public static Vector roles = new Vector();
	/**
	 * Set by rolesPaint just before frame 7 is painted, so the rolesLPainter hooks know which role
	 * they are drawing.
	 */
	private static Player curRole = null;
	private int curIdx;
	/**
	 * Loop counter of drawRoles; the hooks compare it with curIdx to decide whether the card being
	 * drawn is the selected one.
	 */
	public static int rolesIdx = 0;

	/**
	 * Each entry is an Object[] of {Player, String equip name}; addDownloadPE takes one entry from
	 * the front per call.
	 */
	public static Vector addListPEQueue = new Vector();
	public static AniSet roleHeads;

	private int x;
	private int y;
	private static final byte ROLE_NUM = 4;
	/**
	 * Stays -1 until the first packet 300. getPlayer treats -1 as an empty list, and readRoles
	 * uses it to tell the first list from a later one.
	 */
	private int cnt = -1;

	/**
	 * Starts at 0, so paint shows only the background until the list arrives; ROLELIST draws the
	 * list, and STEP_CLOSE makes update close the UI.
	 */
	private int state;
	private final byte ROLELIST = 1;
	private final byte STEP_CLOSE = 2;
	private final String TITLE = "Danh sách nhân vật";
	private UIBackWvga back;
	/** 图像显示位置 */
	int[][] coord = { { StaticCoverUtils.CW, StaticCoverUtils.CY + 40 },
			{ StaticCoverUtils.CW - 165, StaticCoverUtils.CY + 65 },
			{ StaticCoverUtils.CW - 323, StaticCoverUtils.CY + 37 },
			{ StaticCoverUtils.CW - 219, StaticCoverUtils.CY - 100 } };

	/**
	 * Hook callback used while roleHeads raw frame 7 is painted for one card. Hook 0 picks a head
	 * icon from gender and race, using blocks 33–36 for the selected card and 39–42 otherwise. For
	 * example, gender 1, race 0 and selected gives block 34. Hook 1 draws the level digits, hook 2
	 * the name, hooks 3 and 4 the career icons, and hook 5 the roleFF animation.
	 */
	HookPainter rolesLPainter = new HookPainter() {

		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
				boolean isMirror) {
			if (curRole == null) {
				return;
			}

			switch (hookId) {
			case 0:
				if (curRole != null) {
					Image headIcon;
					if (rolesIdx == curIdx) {
						if (curRole.gender == 0) {
							if (curRole.race == 0) {
								headIcon = roleHeads.blzes[1].getBlock(33);
							} else {
								headIcon = roleHeads.blzes[1].getBlock(35);
							}
						} else {
							if (curRole.race == 0) {
								headIcon = roleHeads.blzes[1].getBlock(34);
							} else {
								headIcon = roleHeads.blzes[1].getBlock(36);
							}
						}
					} else {
						if (curRole.gender == 0) {
							if (curRole.race == 0) {
								headIcon = roleHeads.blzes[1].getBlock(39);
							} else {
								headIcon = roleHeads.blzes[1].getBlock(41);
							}
						} else {
							if (curRole.race == 0) {
								headIcon = roleHeads.blzes[1].getBlock(40);
							} else {
								headIcon = roleHeads.blzes[1].getBlock(42);
							}
						}
					}
					g.drawImage(headIcon, xx, yy, 20);
				}
				break;
			case 1:
				GraphicUtil.drawCountImage(g, xx, yy, curRole.level);
				break;
			case 2:
				String name = curRole.name;
				if (name != null) {
					// The selected card's name is drawn yellow and the others grey.
					if (rolesIdx == curIdx) {
						g.setColor(0xFFEA00);
					} else {
						g.setColor(0xDDDDDD);
					}
					g.drawString(name, xx, yy, 20);
				}
				break;
			case 3:

				Image cone = null;
				// Race 0 maps each career to its own block; any other race uses block 51 for every
				// career shown.
				if (curRole.race == 0) {
					switch (curRole.career) {
					case 0:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(57);
						break;
					case 1:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(56);
						break;
					case 2:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(58);
						break;
					case 3:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(56);
						break;
					}
				} else {
					switch (curRole.career) {
					case 0:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(51);
						break;
					case 1:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(51);
						break;
					case 2:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(51);
						break;
					case 3:
						cone = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(51);
						break;
					}
				}
				if (cone != null) {
					g.drawImage(cone, xx, yy, 20);
				}
				break;
			case 4:
				Image ctwo = null;
				if (curRole.race == 0) {
					switch (curRole.career) {
					case 0:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(56);
						break;
					case 1:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(53);
						break;
					case 2:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(56);
						break;
					case 3:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(59);
						break;
					}
				} else {
					switch (curRole.career) {
					case 0:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(52);
						break;
					case 1:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(53);
						break;
					case 2:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(54);
						break;
					case 3:
						ctwo = StaticCoverUtils.mainCoverFrame.blzes[0]
								.getBlock(55);
						break;
					}
				}
				if (ctwo != null) {
					g.drawImage(ctwo, xx, yy, 20);
				}
				break;
			case 5:
				if (rolesIdx == curIdx) {
					roleFF.paint(g, xx, yy, 20, false);
					// roleFF is ticked only when it is painted on the selected card, so it
					// advances once per paint of that card.
					roleFF.tick();
				}

				break;
			}
			// Restores the full-screen clip after every hook, whatever clip the drawing calls left
			// behind.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	};

	HookPainter roleInfoHookPainter = new HookPainter() {

		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
				boolean isMirror) {
			// Draws only for raw frame 20, hook 0: the selected role's details, one line every
			// fontH - 5 pixels.
			if (rfIdx != 20)
				return;
			switch (hookId) {
			case 0:
				Player p = getPlayer(curIdx);
				if (p != null) {
					int y = yy - 10;
					int x = xx;
					int mar = GraphicUtil.fontH - 5;
					GraphicUtil
							.draw3DString(g, "Tên: ", x, y, 0xffffff, 0, 20);
					y += mar;
					GraphicUtil.draw3DString(g, p.name, x, y, 0xffffff, 0, 20);
					y += mar;
					GraphicUtil.draw3DString(g,
							"Giới tính: " + (p.gender == 0 ? "Nam" : "Nữ"), x,
							y, 0xffffff, 0, 20);
					y += mar;
					GraphicUtil.draw3DString(g, "Lv: " + p.level, x, y,
							0xffffff, 0, 20);
					y += mar;
					GraphicUtil.draw3DString(g, "Chức nghiệp: ", x, y,
							0xffffff, 0, 20);
					y += mar;
					GraphicUtil.draw3DString(g, p.getCareer(), x, y, 0xffffff,
							0, 20);
					y += mar;
					GraphicUtil.draw3DString(g, "Chủng tộc: ", x, y, 0xffffff,
							0, 20);
					y += mar;
					// race % 2 keeps the index inside the two-entry races array.
					GraphicUtil.draw3DString(g, races[p.race % 2], x, y,
							0xffffff, 0, 20);
					y += mar;
					GraphicUtil.draw3DString(g, "Giao diện: ", x, y, 0xffffff,
							0, 20);
					y += mar;
					RichTextPainter.drawMixText(g, p.getScene(), x, y, 160,
							0xffffff);
				}
				break;
			}
		}
	};

	private String races[] = { "Vu Tộc", "Yêu Tộc" };

	/**
	 * The painter must exist before any packet 300 arrives, because readRoles writes its name
	 * slots and curIdx.
	 */
	public void inichoiceRole() {
		rolesPainter = new RoleQueuePainterWvga(coord, GraphicUtil.X + 170,
				GraphicUtil.Y + 120);
		rolesPainter.frameIdx = 1;
		rolesPainter.ui_type = 1;
	}

	public UIRoleListWvga() {
		// Registers for packets 300, 307, 2 and 299 and for event -940, matching the cases in
		// handlePacket and handleEvent.
		inichoiceRole();
		loadRoleHeads();

		EventManager.register((short) 300, this);
		EventManager.register((short) 307, this);
		EventManager.register((short) 2, this);
		EventManager.register((short) -940, this);
		EventManager.register((short) 299, this);
		inst = this;
	}

	/**
	 * Unregisters the same five ids registered by the constructor, disposes the painter, and
	 * reactivates Role.inst if one exists.
	 */
	public void destroy() {
		EventManager.unreg((short) 300, this);
		EventManager.unreg((short) 307, this);
		EventManager.unreg((short) 2, this);
		EventManager.unreg((short) -940, this);
		EventManager.unreg((short) 299, this);

		rolesPainter.dispose();
		inst = null;
		if (Role.inst != null) {
			Role.inst.active();
		}
	}

	public void event(int eventKey) {
		switch (eventKey) {
		case 0:
			back.button();
			break;
		case INTO_GAME_BUTTON:
		case 540:
			loadRole();

			break;
		}
	}

	private void showCreateRoleUI() {
		UICreateRoleWvga uiRole = new UICreateRoleWvga(false);
		UIManager.addUI(uiRole);
	}

	/**
	 * Sends the selected role's id; the server's answer comes back as packet 307 and is handled by
	 * checkRemoveRole.
	 */
	private void requestRemoveRole() {
		Player p = getPlayer(curIdx);
		if (p != null) {
			int id = p.id;
			PacketOut pct = PacketOut.offer((short) 309);
			pct.writeInt(id);
			IO.send(pct);
		}
	}

	/**
	 * Sends 308 with the selected role id and opens the loading UI. roleHeads is released and
	 * stays null until it is loaded again.
	 */
	public void loadRole() {
		// Nothing is sent if curIdx has no role.
		Player p = getPlayer(curIdx);
		if (p != null) {
			PacketOut pct = PacketOut.offer((short) 308);
			pct.writeInt(p.id);
			IO.send(pct);
			UILoading.percent = 0;
			UILoading.tip = "Nhân vật đang login";
			UIManager.openUI("UILoading");
			// roleHeads is static and is dropped here; handleEvent -940 loads it again if the
			// login fails.
			if (roleHeads != null) {
				roleHeads.dispose();
				roleHeads = null;
			}
		}
	}

	private Animate roleFF;

	/**
	 * Loads the role list model; its animation 0 becomes roleFF, which hook 5 plays on the
	 * selected card.
	 */
	private void loadRoleHeads() {
		AniSet aniSet = new AniSet();
		aniSet.load("/roleListFlash.mdl");
		roleHeads = aniSet;
		roleFF = roleHeads.getAnimate(0);
	}

	/**
	 * Background, border and title chip 13 are always drawn; the list, cards, info and buttons
	 * only in the ROLELIST state.
	 */
	public void paint(Graphics g) {
		StaticCoverUtils.drawABG(g);
		StaticCoverUtils.drawABorder(g);
		StaticCoverUtils.drawChipFrame(g, 13, StaticCoverUtils.CW, 10,
				Graphics.TOP | Graphics.LEFT);

		switch (state) {
		case ROLELIST:
			drawRoles(g);
			drawRoleSprite(g);
			drawInfo(g);
			drawButtons(g);
			break;
		}
	}

	/**
	 * Positions go through getAbsolutY, so they follow the screen height. The create button also
	 * shows while cnt is -1, since -1 < 4.
	 */
	private void drawButtons(Graphics g) {
		drawHelpButton(g, CoreThread.UI_W - 10,
				StaticTouchUtils.getAbsolutY(200));
		drawReturnButton(g, CoreThread.UI_W - 10,
				StaticTouchUtils.getAbsolutY(-240));
		drawDelRoleButton(g, CoreThread.UI_W - 10,
				StaticTouchUtils.getAbsolutY(240));

		drawBeginGameButton(g, StaticCoverUtils.CW,
				StaticTouchUtils.getAbsolutY(240) - 41);
		if (cnt < 4)
			drawCreateRoleButton(g, 10,
					StaticTouchUtils.getAbsolutY(240) - 35);

	}

	public void drawCreateRoleButton(Graphics g, int x, int y) {
		if (StaticCoverUtils.mainCoverFrame != null) {
			StaticTouchUtils.drawVButton(g, 34, y, 200, "Tạo Nhân vật", true);
			// Hit areas are registered again on each paint, at the position the button was drawn.
			StaticTouchUtils.addButton(530, x, y - 10, 180, 44);
		}
	}

	public void drawHelpButton(Graphics g, int x, int y) {
		StaticCoverUtils.drawChipFrame(g, 22, x, y,
				Graphics.TOP | Graphics.LEFT);
		// The hit area ends at x: it is 84 px wide starting at x - 84, and runs from y - 66.
		StaticTouchUtils.addButton(912, x - 84, y - 66, 84, 68);

	}

	public void drawReturnButton(Graphics g, int x, int y) {
		StaticCoverUtils.drawChipFrame(g, 30, x, y,
				Graphics.TOP | Graphics.LEFT);
		StaticTouchUtils.addButton(909, x - 84, y, 84, 64);

	}

	public void drawDelRoleButton(Graphics g, int x, int y) {
		StaticCoverUtils.drawChipFrame(g, 31, x, y,
				Graphics.TOP | Graphics.LEFT);
		StaticTouchUtils.addButton(570, x - 84, y - 38, 84, 38);
	}

	public void drawBeginGameButton(Graphics g, int x, int y) {
		Player p = getPlayer(curIdx);
		// The start button is drawn and clickable only when a role is selected; its 200x55 hit
		// area is centred on x and lies above y.
		if (p != null) {
			StaticCoverUtils.drawChipFrame(g, 23, x, y, Graphics.TOP
					| Graphics.LEFT);
			StaticTouchUtils.addButton(540, x - 100, y - 55, 200, 55);
		}
	}

	private void drawRoleSprite(Graphics g) {
		if (rolesPainter != null) {
			rolesPainter.paint(g);
		}
	}

	/**
	 * Lines are spaced fontH - 5 pixels apart; with fontH 24, each line is 19 px below the one
	 * before.
	 */
	private void drawInfo(Graphics g) {
		Player p = getPlayer(curIdx);
		if (p != null) {
			int y = StaticTouchUtils.getAbsolutY(-170);
			int x = StaticTouchUtils.getAbsolutX(201);
			int mar = GraphicUtil.fontH - 5;
			GraphicUtil.draw3DString(g, "Tên: ", x, y, 0xffffff, 0, 20);
			y += mar;
			GraphicUtil.draw3DString(g, p.name, x, y, 0xffffff, 0, 20);
			y += mar;
			GraphicUtil
					.draw3DString(g, "Giới tính: " + (p.gender == 0 ? "Nam"
							: "Nữ"), x, y, 0xffffff, 0, 20);
			y += mar;
			GraphicUtil.draw3DString(g, "Lv: " + p.level, x, y, 0xffffff, 0,
					20);
			y += mar;
			GraphicUtil.draw3DString(g, "Chức nghiệp: ", x, y, 0xffffff, 0, 20);
			y += mar;
			GraphicUtil.draw3DString(g, p.getCareer(), x, y, 0xffffff, 0, 20);
			y += mar;
			GraphicUtil.draw3DString(g, "Chủng tộc: ", x, y, 0xffffff, 0, 20);
			y += mar;
			GraphicUtil.draw3DString(g, races[p.race % 2], x, y, 0xffffff, 0,
					20);
			y += mar;
			GraphicUtil.draw3DString(g, "Giao diện: ", x, y, 0xffffff, 0, 20);
			y += mar;
			RichTextPainter.drawMixText(g, p.getScene(), x, y, 160, 0xffffff);
		}
	}

	/**
	 * Returns null for any index outside 0..cnt-1, including every index while cnt is 0 or -1.
	 */
	private Player getPlayer(int index) {
		if (index >= 0 && index < cnt)
			return (Player) roles.elementAt(index);
		return null;
	}

	private void drawRoleInfo(Graphics g, Player p) {
		y = GraphicUtil.Y + 20;
		x = 610;
		setColor(g, 0x000000);
		String s;
		setColor(g, 0xffffff);
		GraphicUtil.draw3DString(g, "Tên: ", x, y, 0xFC9B02, 0, 24);
		GraphicUtil.draw3DString(g, p.name, x, y, 0xF5E2A8, 0, 20);
		y += GraphicUtil.fontH;

		s = (p.gender == 0) ? "Nam" : "Nữ";
		GraphicUtil.draw3DString(g, "Giới tính: ", x, y, 0xFC9B02, 0, 24);
		GraphicUtil.draw3DString(g, " " + s, x, y, 0xF5E2A8, 0, 20);
		y += GraphicUtil.fontH;

		GraphicUtil.draw3DString(g, "Lv: ", x, y, 0xFC9B02, 0, 24);
		GraphicUtil.draw3DString(g, " " + p.level, x, y, 0xF5E2A8, 0, 20);
		y += GraphicUtil.fontH;

		GraphicUtil.draw3DString(g, "Chức nghiệp: ", x, y, 0xFC9B02, 0, 24);
		GraphicUtil.draw3DString(g, p.getCareer(), x, y, 0xF5E2A8, 0, 20);
		y += GraphicUtil.fontH;

		GraphicUtil.draw3DString(g, "Chủng tộc: ", x, y, 0xFC9B02, 0, 24);
		GraphicUtil.draw3DString(g, "" + races[p.race % 2], x, y, 0xF5E2A8, 0,
				20);
		y += GraphicUtil.fontH;

		GraphicUtil.draw3DString(g, "Giao diện: ", x, y, 0xFC9B02, 0, 24);
		GraphicUtil.draw3DString(g, "" + p.getScene(), x, y, 0xF5E2A8, 0, 20);
	}

	private void drawRoleList(Graphics g) {
		for (int i = 0; i < cnt; i++) {
			getPlayer(i);
		}
	}

	/**
	 * Asks for the role list and builds the cover elements only if they are not loaded yet.
	 */
	public void setup() {
		x = 455;
		y = GraphicUtil.Y;
		requestRoleList();

		if (StaticCoverUtils.coverImg == null) {
			StaticCoverUtils.initCoverEleWM();
		}
	}

	/**
	 * Closes once Role.inst exists, meaning the game was entered, or after packet 2 has set
	 * STEP_CLOSE.
	 */
	public void update() {
		if (Role.inst != null) {
			close();
		}
		switch (state) {
		case STEP_CLOSE:
			close();
			break;
		}
	}

	/**
	 * Packet layout: a byte count, then for each role an int id, UTF name, byte gender, int level,
	 * byte race, byte career and UTF scene. A count of 0 opens the create UI. Otherwise the role
	 * whose id matches the last-login id becomes selected; if none matches, curIdx keeps its old
	 * value.
	 */
	private void readRoles(PacketIn pct) {
		int lastCnt = cnt;
		cnt = pct.readByte();
		roles.removeAllElements();

		if (cnt == 0) {
			state = ROLELIST;
			showCreateRoleUI();

		} else {
			UICreateRoleWvga.openQR = false;
			// If the server sends 6 roles, only the first 4 entries are read from the packet.
			if (cnt > ROLE_NUM)
				cnt = ROLE_NUM;

			int lastLoginRoleId = getLastLoginRoleId();
			for (int i = 0; i < cnt; i++) {
				Player p = new Player();
				p.id = pct.readInt();
				p.name = pct.readUTF();
				p.gender = pct.readByte();
				p.level = pct.readInt();
				p.race = pct.readByte();
				p.career = pct.readByte();
				p.scene = pct.readUTF();

				if (p.id == lastLoginRoleId) {
					curIdx = i;
					rolesPainter.curIdx = i;
				}

				rolesPainter.name[i] = p.name;
				roles.addElement(p);
			}
			state = ROLELIST;
		}

		// When a later list grows, for example from 2 to 3 roles after one is created, the newest
		// role is selected and logged in at once. The first list has lastCnt -1, so this is
		// skipped.
		if (lastCnt > -1 && cnt > lastCnt) {
			curIdx = cnt - 1;
			loadRole();
		}
	}

	private void resetRoleAnimates() {
		rolesPainter.fitRoleInfo(roles);
	}

	/**
	 * Reads record 5 of the "Account" store as a decimal string. A missing record gives "-1", and
	 * any exception, such as text that does not parse, leaves the result at -1.
	 */
	private int getLastLoginRoleId() {
		int i = -1;
		try {
			RecordStore rs = RecordStoreTool.openStore("Account");

			byte[] temp = RecordStoreTool.readRecord(rs, 5);
			String s = (temp == null) ? "-1" : new String(temp);

			RecordStoreTool.closeStore(rs);

			i = Integer.parseInt(s);
		} catch (Exception e) {

		}
		return i;
	}

	/**
	 * Result byte 1 is followed by the removed role's id; 0 changes nothing.
	 */
	private void checkRemoveRole(PacketIn pct) {
		byte result = pct.readByte();
		switch (result) {
		case 0:
			break;
		case 1:
			removeRole(pct.readInt());
			break;
		}
	}

	/**
	 * Removes the matching role from roles and its name slot, refits the animations, and selects
	 * the first role if any remain, restarting roleFF.
	 */
	private void removeRole(int roleId) {
		for (int i = 0; i < cnt; i++) {
			Player p = getPlayer(i);
			if (p != null && p.id == roleId) {
				rolesPainter.name[i] = null;

				roles.removeElementAt(i);
				cnt--;
				resetRoleAnimates();
				if (cnt > 0) {
					rolesPainter.curIdx = 0;
					curIdx = 0;
					roleFF.curAniFrameIdx = 0;
				}
				break;
			}
		}
	}

	public void handleEvent(int id, Object param) {
		switch (id) {
		// Sent when the chosen role does not exist: shows a tip, reloads roleHeads that loadRole
		// released, and asks for the list again.
		case -940:
			UIManager.showCommonTip("Nhân vật không tồn tại", 3000);
			if (roleHeads == null) {
				loadRoleHeads();
			}
			requestRoleList();
			break;
		}
	}

	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		case 2:
			// Only marks the state; update performs the close on its next call.
			state = STEP_CLOSE;
			StaticCoverUtils.clearCoverEle();
			break;
		case 300:
			readRoles(pct);
			break;
		case 307:
			checkRemoveRole(pct);
			break;
		case 299:
			readEquip(pct);
			break;
		}
	}

	/**
	 * Layout: a byte role count, then for each role, in list order, a byte size followed by that
	 * many UTF equip names, stored at equips[0..size-1]. The animations are refitted afterwards.
	 */
	private void readEquip(PacketIn pct) {
		byte cnt = pct.readByte();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				Player p = (Player) roles.elementAt(i);
				int size = pct.readByte();
				for (int j = 0; j < size; j++) {
					String peName = pct.readUTF();
					p.equips[j] = peName;
				}
				roles.setElementAt(p, i);
			}
		}
		resetRoleAnimates();
	}

	private void requestRoleList() {
		// The server answers with packet 300, which readRoles handles.
		PacketOut pct = PacketOut.offer((short) 301);
		IO.send(pct);
	}

	/**
	 * Called when the delete tip opened in pointPressed is closed; only a confirming result sends
	 * packet 309.
	 */
	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			requestRemoveRole();
		}
	}

	/**
	 * Ids from ROLE_IDX_BUTTON to ROLE_IDX_BUTTON + 4 select a card; for example, 7802 selects
	 * index 2 and restarts roleFF. Any other id except -1, including 530 to 912, is also passed to
	 * event(), so 540 logs in. The method always returns false.
	 */
	public boolean pointPressed(int x, int y) {
		int buttonId = StaticTouchUtils.getImmediateButton(x, y);
		switch (buttonId) {
		case 530:
			// The limit is checked against roles.size(), which readRoles caps at ROLE_NUM.
			if (roles != null && roles.size() >= 4) {
				UIManager.showCommonTip(
						"Bạn đã có 4 nhân vật, không thể tạo thêm!", 1000);
				return false;
			}

			showCreateRoleUI();
			break;
		case 570:
			Player p = getPlayer(curIdx);
			if (p != null) {
				UIManager
						.showTip("Xóa {Y0x00ff00 không     " + p.name + "}？",
								(short) 1, null, this, true);
			}
			break;
		case 909:
			StaticCoverUtils.clearCoverEle();
			UIManager.openWelCome();
			close();
			break;
		case 912:
			String temp = "1.Nhấp mục Menu tương ứng để vào giao diện tương ứng.\n2.Nhấp vào vị trí bất kỳ trên bản đồ, nhân vật sẽ tự đến đó.\n3.Nhấp mục tiêu có thể tấn công, nhân vật sẽ tự tấn công.\n4.Nhấp vào NPC, để đối thoại.";
			UIManager.showCommonTip(temp, -1);
			break;
		}
		if (buttonId >= ROLE_IDX_BUTTON && buttonId < ROLE_IDX_BUTTON + 5) {
			int cix = buttonId - ROLE_IDX_BUTTON;
			if (cix != rolesPainter.curIdx) {
				rolesPainter.curIdx = cix;
				curIdx = cix;
				roleFF.curAniFrameIdx = 0;
			}
		} else if (buttonId != -1) {
			event(buttonId);
		}

		return false;
	}

	/**
	 * Cards are stacked 95 px apart, starting at getAbsolutY(-220). Each gets a 230x93 hit area
	 * with id ROLE_IDX_BUTTON plus its index. After the loop, rolesIdx equals cnt.
	 */
	public void drawRoles(Graphics g) {
		rolesIdx = 0;
		int idx = 0;
		for (rolesIdx = 0; rolesIdx < cnt; rolesIdx++) {
			Player p = getPlayer(rolesIdx);
			if (p != null) {
				int roleY = StaticTouchUtils.getAbsolutY(-220) + idx;
				rolesPaint(g, StaticTouchUtils.getAbsolutX(-400), roleY, p);
				StaticTouchUtils.addButton(ROLE_IDX_BUTTON + rolesIdx,
						StaticTouchUtils.getAbsolutX(-400), roleY, 230, 93);
				idx += 95;
			}
		}
	}

	/**
	 * Handles one queued entry per call, in the order the entries were added.
	 */
	public static void addDownloadPE() {
		if (addListPEQueue.size() > 0) {
			Object[] o = (Object[]) addListPEQueue.elementAt(0);
			addListPEQueue.removeElementAt(0);
			Player player = (Player) o[0];
			String peName = (String) o[1];
			addRoleListPE(player, peName);

		}
	}

	/**
	 * Finds the card slot whose role id matches player.id and adds the named equip to that slot's
	 * hook painter, if the painter knows it.
	 */
	public static void addRoleListPE(Player player, String peName) {
		if (inst != null) {
			int cnt = roles.size();
			for (int i = 0; i < cnt; i++) {
				Player p = (Player) roles.elementAt(i);
				if (p == null)
					continue;
				if (p.id == player.id) {
					AniPainter painter = inst.rolesPainter.painters[i];
					if (painter.hookPainter != null) {
						painter.hookPainter.owner = p;
						PackedEquip pe = painter.hookPainter
								.getPEByName(peName);
						if (pe != null) {
							painter.hookPainter.addEquip(pe);
						}
					}
				}
			}
		}
	}

	/** 人物栏信息绘制 */
	public void rolesPaint(Graphics g, int xx, int yy, Player role) {
		// Installs rolesLPainter as the static RawFrame hook only while frame 7 is painted for
		// this role, then clears it so other frames do not call it.
		curRole = role;
		RawFrame.hookPainter = rolesLPainter;
		roleHeads.rawFrames[7].paint(g, xx, yy, 20, false);
		RawFrame.hookPainter = null;
	}

}
