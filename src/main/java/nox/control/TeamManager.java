/*
 * Keeps the client's party state and the achievement list in static fields, updated from server
 * packets. The constructor registers with EventManager, and handlePacket sends each packet id to
 * its reader. The teammates array holds up to five member records, with the captain in slot 0.
 * Each record keeps the instance id in int slot 0 and the name in object slot 0, and null
 * teammates means the player is in no party. Outgoing requests (invite, reply, leave, fire,
 * disband, hand over captaincy, reset) go out as PacketOut, and dialog answers come back through
 * closeTip keyed by tip id. Most team changes end by firing UI event 16000 so the party overlay
 * redraws.
 */
package nox.control;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import model.Type;

import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.PC;
import nox.model.Role;
import nox.model.ViewElement;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.skill.SpellProgress;
import nox.ui.A;
import nox.ui.Achievement;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.inter.TipUIListener;
import nox.ui_awvga.UISceneTask;
import nox.util.TypeUtil;

public class TeamManager implements EventHandler, TipUIListener {
	public static TeamManager inst;

	/**
	 * Values 0 and 1 go out as the first byte of packet 504. Values 2 and 4 are matched as the
	 * event byte of packet 506, together with MEMBER_OUT and MEMBER_IN.
	 */
	private static final byte TEAM_LEAVE_TYPE_SELF = 0;
	private static final byte TEAM_LEAVE_TYPE_FIRED = 1;
	private static final byte TEAM_BREAK = 2;
	private static final byte TEAM_AUTH_CAPTAIN = 4;
	/**
	 * Result byte of packet 505, read by inviteBack. Codes 1, 3, 4 and 5 carry a player name after
	 * the byte and code 0 does not.
	 */
	private static final byte INVITE_DEST_OFFLINE = 0;
	private static final byte INVITE_ALREADY_IN_TEAM = 1;
	private static final byte INVITE_DIFF_RACE = 2;
	private static final byte INVITE_IN_BLOCK = 3;
	private static final byte INVITE_ALREADY_IN_OTHER_TEAM = 4;
	private static final byte INVITE_IS_WAITING = 5;
	/**
	 * Result byte of packet 501. Code 1 is followed by full team data, and codes 5 and 6 by a name
	 * string.
	 */
	private static final byte JOIN_TEAM_FAILURE = 0;
	private static final byte JOIN_TEAM_SUCCESS = 1;
	private static final byte JOIN_TEAM_INVITER_OFFLINE = 2;
	private static final byte JOIN_TEAM_FULL = 3;
	private static final byte JOIN_TEAM_INVITER_JOIN_OTHER = 4;
	private static final byte JOIN_TEAM_ALREADY_IN = 5;
	private static final byte JOIN_TEAM_REFUSED = 6;
	/**
	 * Length of the teammates array, captain slot included; inviteJoinTeamByInstId refuses to
	 * invite once this many slots are filled.
	 */
	public static final byte TEAM_MEM_LIMIT = 5;
	/**
	 * Set to -1 when the team breaks up, and to the slot 0 id whenever a team is read or rebuilt.
	 */
	public static int leaderInstId;//队长id
	/**
	 * Members after the captain stay packed to the front because memberOut shifts later entries
	 * left; empty slots are null.
	 */
	public static Type[] teammates;//队员数据
	private static final byte MEMBER_OUT = 0;
	private static final byte MEMBER_IN = 1;
	/**
	 * 1000 * 60 * 2 = 120000 ms, handed to the invite dialog as its display time.
	 */
	private static final int INVITE_VALID_TIME = 1000 * 60 * 2; // 邀请有效时间

	/**
	 * Rebuilt in full by each packet 1501; cur, total and totalPoint are read from the same packet
	 * after the categories.
	 */
	public static Vector Achievement = new Vector(0);// 成就用
	public static int cur;
	public static int total;
	public static int totalPoint;

	/**
	 * Registers eleven ids on one handler. Ids -1200 and -435 are answered in handleEvent, and the
	 * remaining ones except 105... are read in handlePacket (105 included). Setting inst here is
	 * what lets the static openStore pass this object as its tip listener.
	 */
	public TeamManager() {
		EventManager.register((short) 501, this);
		EventManager.register((short) 502, this);
		EventManager.register((short) 506, this);
		EventManager.register((short) 505, this);
		EventManager.register((short) 411, this);
		EventManager.register((short) 509, this);
		EventManager.register((short) -1200, this);
		EventManager.register((short) 105, this);
		EventManager.register((short) -435, this);
		EventManager.register((short) 1501, this);
		EventManager.register((short) 1491, this);
		inst = this;
	}

	@Override
	public void handlePacket(PacketIn pct) {
		// Registered ids with no case here, such as -1200 and -435, fall through and are ignored
		// by this method.
		switch (pct.id) {
		case 502://处理邀请
			showInviteConfirm(pct);
			break;
		case 501:
			joinedTeam(pct);
			break;
		case 506:
			updateTeam(pct);
			break;
		case 505:
			inviteBack(pct);
			break;
		case 411:
			readResetTS(pct);
			break;
		case 509:
			syncProp(pct);
			break;
		case 1501:
			achList(pct);
			break;
		case 1491:
			achRewardTook(pct);
			break;
		case 105:
			repairResult(pct);
			break;
		}
	}
	
	/**
	 * The answer arrives in closeTip case 50, which ends the program whether the player says yes
	 * or no.
	 */
	public void askVisitWeb(){
		UIManager.showTip("V\u00e0o trang ch\u1ee7 S\u01b0\u1edbng Du K\u1ef3 Ti\u00ean kh\u00f4ng?", (short) 50, null, this, true);
	}

	/**
	 * Empties the reward list of the entry whose id matches. The inner break only ends the scan of
	 * one category, so every category is still searched.
	 */
	private void achRewardTook(PacketIn pct) {
		int id = pct.readInt();
		for (Enumeration it = TeamManager.Achievement.elements(); it.hasMoreElements();) {
			Achievement ac = (Achievement) it.nextElement();
			A[] infos = ac.a;
			int cnt = infos.length;
			for (int i = 0; i < cnt; i++) {
				A info = infos[i];
				if (info.id != id) continue;
				info.rewards = new GameItem[0];
				break;
			}
		}
	}

	/**
	 * The sign carries the outcome: a positive value is the gold paid for a finished repair, and a
	 * negative one is a fee the player could not afford. For example, -30 shows a fee of 30. Zero
	 * shows nothing.
	 */
	private void repairResult(PacketIn pct) {
		short ret = pct.readShort();
		if (ret > 0) {
			UIManager.showCommonTip("Ch\u00fac m\u1eebng s\u1eeda xong T.B\u1ecb" + (int) ret + "V\u00e0ng.", 5000);
		} else if (ret != 0) {
			UIManager.showCommonTip("S\u1eeda ch\u1eefa c\u00f3 ph\u00ed " + -ret
					+ "V\u00e0ng kh\u00f4ng \u0111\u1ee7 tr\u1ea3 ph\u00ed s\u1eeda ch\u1eefa.", 5000);
		}
	}

	/**
	 * An attribute code of 0 means a full record follows. Any other code is followed by an
	 * instance id and a single value. For example, code 12 with value 80 stores 80 in slot 2, the
	 * mp slot. When there is no team the body is not read, but event 16000 still fires.
	 */
	private void syncProp(PacketIn pct) {
		if (teammates != null) {
			short att = pct.readShort();
			if (att == 0) {
				handleSyncProps(pct);
			} else {
				int instId = pct.readInt();
				Type t = getTeamMem(instId);
				// Returning here also skips event 16000 for a packet about someone who is not a
				// member.
				if (t == null) return;
				switch (att) {
				case 10:
					t.setInt(1, pct.readInt());
					break;
				case 12:
					t.setInt(2, pct.readInt());
					break;
				case 90:
					t.setInt(4, pct.readInt());
					break;
				case 92:
					t.setInt(5, pct.readInt());
					break;
				case 154:
					t.setInt(3, pct.readByte());
					break;
				case 1:
					t.setInt(6, pct.readByte());
					break;
				default:
					break;
				}
				// Runs even for an unknown code, in which case it copies the unchanged record onto
				// the sprite again.
				sync2PC(t, instId);
			}
		}
		UIManager.event(16000);
	}

	/**
	 * Copies the record's stat slots onto the on-screen sprite, if one exists for that id. The
	 * cast assumes any sprite with a member's id is a PC.
	 */
	public void sync2PC(Type t, int instId) {
		PC pc = (PC) SpriteManager.get(instId);
		if (pc != null) {
			pc.hp = t.getInt(1);
			pc.setMp(t.getInt(2));
			pc.hpMax = t.getInt(4);
			pc.mpMax = t.getInt(5);
			pc.level = t.getInt(3);
			pc.career = (byte) t.getInt(6);
		}
	}

	/**
	 * Fields must be read in the server's order: id, four ints, then three bytes. If the id is not
	 * a teammate, the rest of the packet is left unread.
	 */
	private void handleSyncProps(PacketIn pct) {
		int instId = pct.readInt();
		Type tm = getTeamMem(instId);
		if (tm != null) {
			tm.setInt(1, pct.readInt());//hp
			tm.setInt(2, pct.readInt());//mp
			tm.setInt(4, pct.readInt());//hpMax
			tm.setInt(5, pct.readInt());//mpMax
			tm.setInt(3, pct.readByte());//level
			tm.setInt(6, pct.readByte());//career
			tm.setInt(7, pct.readByte());
			sync2PC(tm, instId);
		}
	}

	/**
	 * Linear scan that skips null slots and returns null when there is no team or no record
	 * matches.
	 */
	public static Type getTeamMem(int instId) {
		Type type = null;
		if (TeamManager.teammates != null) {
			for (int i = 0; i < TeamManager.teammates.length; i++) {
				if (TeamManager.teammates[i] != null && TeamManager.teammates[i].getInt(0) == instId) {
					return TeamManager.teammates[i];
				}
			}
		}
		return type;
	}

	public static boolean isTeammate(int instId) {
		boolean found = false;
		if (teammates == null) return found;
		for (int i = 0; i < teammates.length; i++) {
			Type ti = teammates[i];
			if (ti == null) continue;
			if (ti.getInt(0) == instId) return true;
		}
		return found;
	}

	/**
	 * Codes -153 to -151 are reasons a reset was refused and 0 means it succeeded; any other code
	 * shows nothing.
	 */
	private void readResetTS(PacketIn pct) {
		try {
			short retCode = pct.readShort();
			String info;
			switch (retCode) {
			case -153:
				info = "H\u00e3y r\u1eddi P.B\u1ea3n";
				break;
			case -152:
				info = "C\u1ea7n t\u1ea5t c\u1ea3 th\u00e0nh vi\u00ean r\u1eddi P.B\u1ea3n";
				break;
			case -151:
				info = "\u0110\u1ed9i tr\u01b0\u1edfng m\u1edbi l\u1eadp l\u1ea1i P.B\u1ea3n \u0111\u01b0\u1ee3c";
				break;
			case 0:
				info = "P.B\u1ea3n \u0111\u00e3 load l\u1ea1i";
				break;
			default:
				return;
			}
			UIManager.showTip(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A name string is read only inside the branches whose code carries one, so codes without a
	 * name never consume extra bytes.
	 */
	private void inviteBack(PacketIn pct) {
		byte result = pct.readByte();
		switch (result) {
		case INVITE_DEST_OFFLINE: {
			UIManager.showCommonTip("M.Tiêu offline", 3000);
		}
			break;
		case INVITE_ALREADY_IN_TEAM: {
			UIManager.showCommonTip("{Y0x00ff00" + pct.readUTF() + "}thuộc đội bạn", 3000);
		}
			break;
		case INVITE_DIFF_RACE: {
			UIManager.showCommonTip("Không thể mời người chơi khác trận doanh.", 3000);
		}
			break;
		case INVITE_IN_BLOCK: {
			UIManager.showCommonTip("{Y0x00ff00" + pct.readUTF() + "}đã ẩn bạn.", 3000);
		}
			break;
		case INVITE_ALREADY_IN_OTHER_TEAM: {
			UIManager.showCommonTip("{Y0x00ff00" + pct.readUTF() + "}thuộc đội khác", 3000);
		}
			break;
		case INVITE_IS_WAITING: {
			UIManager.showCommonTip("{Y0x00ff00" + pct.readUTF() + "}chưa trả lời", 3000);
		}
			break;
		default:
			break;
		}
	}

	/**
	 * The event byte picks the change. Event 16000 is fired even if reading fails with an
	 * IOException.
	 */
	private void updateTeam(PacketIn pct) {
		try {
			byte event = pct.readByte();
			switch (event) {
			case MEMBER_OUT:
				memberOut(pct);
				break;
			case MEMBER_IN:
				memberIn(pct);
				break;
			case TEAM_BREAK:
				teamBreak();
				break;
			case TEAM_AUTH_CAPTAIN:
				newCaptain(pct);
				break;
			}
		} catch (IOException e) {
			System.out.println("TeamManager.updateTeam()");
			e.printStackTrace();
		}
		UIManager.event(16000);// 通知更新组队浮层
	}

	/**
	 * Swaps records so the new captain ends up in slot 0 and the old captain takes the new
	 * captain's former slot. For example, with leader A and members [A,B,C], making B captain
	 * gives [B,A,C]. A negative id only updates leaderInstId. If the new captain is not found or
	 * slot 0 is empty, the whole team is cleared.
	 */
	private void newCaptain(PacketIn pct) {
		int newCapInstId = pct.readInt();
		leaderInstId = newCapInstId;
		if (newCapInstId >= 0 && teammates != null) {
			if (teammates[0] != null) {
				Type temp = null;
				for (int i = 0; i < teammates.length; i++) {
					if (teammates[i] != null && teammates[i].getInt(0) == newCapInstId) {
						temp = teammates[i];
						teammates[i] = teammates[0];// 原队长放到新队长位置
						// Refreshes the old captain's sprite while its record still sits in the
						// moved-to slot.
						refreshPcHeadInfo(teammates[i].getInt(0));
						break;
					}
				}
				if (temp != null) {
					// The messages read teammates[0] before the assignment below, so at this point
					// it still names the old captain.
					if (temp.getInt(0) == Role.inst.instId) {// 自己为新队长
						UIScene.addSysMsg("B\u1ea1n \u0111\u01b0\u1ee3c{Y0x00ff00" + teammates[0].getObj(0)
								+ "} \u0111\u01b0a l\u00ean ch\u1ee9c \u0111\u1ed9i tr\u01b0\u1edfng!");
					} else if (teammates[0].getInt(0) == Role.inst.instId) {// 自己为原队长，新队长插入到队头
						UIScene.addSysMsg("{Y0x00ff00" + temp.getObj(0)
								+ "}\u0111\u01b0\u1ee3c l\u00ean ch\u1ee9c \u0111\u1ed9i tr\u01b0\u1edfng");
					} else {// 新队长不是自己
						UIScene.addSysMsg("\u0110\u1ed9i tr\u01b0\u1edfng c\u1ee7a b\u1ea1n tr\u1edf th\u00e0nh{Y0x00ff00"
								+ temp.getObj(0) + "}");
					}
					teammates[0] = temp;
				} else {
					emptyTeam();
				}
			} else {
				emptyTeam();
			}
			refreshPcHeadInfo(newCapInstId);
			UIManager.event(16000);// 通知更新组队浮层
		}
	}

	/**
	 * leaderInstId is reset even when no team is held, but the message and clearing only happen
	 * when one exists.
	 */
	private void teamBreak() {
		leaderInstId = -1;
		if (teammates != null) {
			UIScene.addSysMsg("\u0110\u1ed9i c\u1ee7a b\u1ea1n gi\u1ea3i t\u00e1n r\u1ed3i");
			emptyTeam();
		}
	}

	/**
	 * If the player leaves, the whole team is cleared. If another member leaves, later entries
	 * shift left. For example, [A,B,C,D,null] minus B becomes [A,C,D,null,null]. Negative ids are
	 * ignored.
	 */
	private void memberOut(PacketIn pct) throws IOException {
		if (teammates == null) return;
		int instId = pct.readInt();
		if (instId < 0) return;
		if (instId == Role.inst.instId) {// 自己
			emptyTeam();
		} else {
			for (int i = 0; i < TEAM_MEM_LIMIT; i++) {
				if (teammates[i] != null && teammates[i].getInt(0) == instId) {
					UIScene.addSysMsg("{Y0x00ff00" + teammates[i].getObj(0) + "}r\u1eddi \u0111\u1ed9i!");
					for (int j = i; j < teammates.length; j++) {
						if (j + 1 == teammates.length) {// 数组最后一位
							teammates[j] = null;
							break;
						} else {
							teammates[j] = teammates[j + 1];
						}
					}
					break;
				}
			}
			refreshPcHeadInfo(instId);
		}
	}

	/**
	 * Redraws the head display of the sprite with that id, if one is on screen, so team markers
	 * follow the change.
	 */
	private void refreshPcHeadInfo(int instId) {
		ViewElement ve = SpriteManager.get(instId);
		if (ve != null) {
			ve.refreshHeadInfo();
		}
	}

	/**
	 * Sets each record's id slot to -1 and redraws that member's sprite before dropping the array.
	 * A record still held elsewhere then carries no member id.
	 */
	private void emptyTeam() {
		if (teammates != null) {
			for (int i = 0; i < teammates.length; i++) {
				if (teammates[i] != null) {
					int instId = teammates[i].getInt(0);
					teammates[i].setInt(0, -1);
					ViewElement ve = SpriteManager.get(instId);
					if (ve != null) {
						ve.refreshHeadInfo();
					}
				}
			}
		}
		teammates = null;
	}

	/**
	 * The first join packet creates the array and fills slot 0 from the captain fields. Later
	 * packets still read those fields so the stream stays aligned. A new id goes into the first
	 * free slot from 1 onward. A duplicate id is skipped, and so is a new member when all slots
	 * are full.
	 */
	private void memberIn(PacketIn pct) throws IOException {
		// 组队判断为空则读取队长和当前队员信息
		if (teammates == null) {
			teammates = new Type[TEAM_MEM_LIMIT];
			int captainInstId = pct.readInt();
			String cName = pct.readUTF();
			teammates[0] = genTeamMem(captainInstId, cName);
			leaderInstId = captainInstId;
		} else {
			pct.readInt();// 忽略队长数据
			pct.readUTF();
		}// 读取队员信息
		int instId = pct.readInt();// 队员（非队长）id
		if (instId < 0) return;
		if (getTeamMem(instId) == null) {
			String name = pct.readUTF();
			for (int i = 1; i < teammates.length; i++) {
				if (teammates[i] == null) {
					teammates[i] = genTeamMem(instId, name);
					refreshPcHeadInfo(instId);
					if (teammates[i].getInt(0) != Role.inst.instId) {// 不是自己
						UIScene.addSysMsg("{Y0x00ff00" + teammates[i].getObj(0) + "}v\u00e0o \u0111\u1ed9i b\u1ea1n");
					}
					break;
				}
			}
		}
	}

	/**
	 * Checks run in order: no target, non-player target (type other than 1), then offline. Only
	 * then is the target's id sent with an empty name.
	 */
	public static void inviteJoinTeam() {
		// 入队邀请
		if (Role.target == null) {
			UIManager.showCommonTip("Ch\u1ecdn ng\u01b0\u1eddi mu\u1ed1n m\u1eddi v\u00e0o \u0111\u1ed9i", -1);
		} else if (Role.target.type != 1) {
			UIManager.showCommonTip("M.Ti\u00eau ph\u1ea3i l\u00e0 ng\u01b0\u1eddi ch\u01a1i", -1);
		} else if (Controller.isOffline()) {
			UIManager.showCommonTip("Offline kh\u00f4ng th\u1ec3 t\u1ed5 \u0111\u1ed9i", -1);
		} else {
			inviteJoinTeamByInstId(Role.target.instId, "");
		}
	}

	/**
	 * A negative id means the invite is by name, and only then is the name written. Inside a team,
	 * only the captain may invite, and only while fewer than TEAM_MEM_LIMIT slots are filled.
	 */
	public static void inviteJoinTeamByInstId(int instId, String name) {
		if (instId == Role.inst.instId || name.equals(Role.inst.name)) {
			UIManager.showCommonTip("Kh\u00f4ng t\u1ef1 t\u1ed5 \u0111\u1ed9i", 3000);
			return;
		}
		if (teammates != null) {
			if (teammates[0] != null && leaderInstId != Role.inst.instId) {
				UIManager.showCommonTip("\u0110\u1ed9i tr\u01b0\u1edfng m\u1edbi \u0111\u01b0\u1ee3c m\u1eddi", 3000);
				return;
			} else if (getTeammatesNum() >= TEAM_MEM_LIMIT) {
				UIManager.showCommonTip("\u0110\u1ee7 ng\u01b0\u1eddi, kh\u00f4ng th\u1ec3 m\u1eddi th\u00eam", 3000);
				return;
			}
		}
		PacketOut pct = PacketOut.offer((short) 500);
		pct.writeInt(instId);
		if (instId < 0) {
			pct.writeUTF(name);
		}
		IO.send(pct);
	}

	/**
	 * Counts non-null slots; the value fits a byte because the array has TEAM_MEM_LIMIT entries.
	 */
	private static byte getTeammatesNum() {
		if (teammates != null) {
			int ret = 0;
			for (int i = 0; i < teammates.length; i++) {
				if (teammates[i] != null) {
					ret++;
				}
			}
			return (byte) ret;
		}
		return 0;
	}

	/**
	 * Set by showInviteConfirm so the join failure messages in joinedTeam can name who sent the
	 * invite.
	 */
	private String inviter = "";

	private void joinedTeam(PacketIn pct) {
		try {
			byte result = pct.readByte();
			switch (result) {
			case JOIN_TEAM_FAILURE:
				UIManager.showCommonTip("T\u1ed5 \u0111\u1ed9i th\u1ea5t b\u1ea1i!", 3000);
				break;
			case JOIN_TEAM_SUCCESS:
				readTeamInfo(pct, false);
				break;
			case JOIN_TEAM_INVITER_OFFLINE: {
				UIManager.showCommonTip("{Y0x00ff00" + inviter + "}offline, v\u00e0o \u0111\u1ed9i th\u1ea5t b\u1ea1i.", 3000);
			}
				break;
			case JOIN_TEAM_FULL: {
				UIManager.showCommonTip("{Y0x00ff00" + inviter + "}\u0111\u1ee7 ng\u01b0\u1eddi, v\u00e0o \u0111\u1ed9i th\u1ea5t b\u1ea1i.", 3000);
			}
				break;
			case JOIN_TEAM_INVITER_JOIN_OTHER: {
				UIManager.showCommonTip("{Y0x00ff00" + inviter + "}\u0111\u00e3 v\u00e0o \u0111\u1ed9i kh\u00e1c.", 3000);
			}
				break;
			case JOIN_TEAM_ALREADY_IN: {
				UIManager.showCommonTip("{Y0x00ff00" + pct.readUTF() + "}v\u00e0o \u0111\u1ed9i b\u1ea1n", 3000);
			}
				break;
			case JOIN_TEAM_REFUSED: {
				UIManager.showCommonTip("{Y0x00ff00" + pct.readUTF() + "}t\u1eeb ch\u1ed1i l\u1eddi m\u1eddi", 3000);
			}
				break;
			default:
				break;
			}
		} catch (IOException e) {
			System.out.println("TeamManager.joinedTeam()");
			e.printStackTrace();
		}
	}

	/**
	 * Builds a fresh array with the captain in slot 0 and packs the listed members from slot 1.
	 * Ids of 0 or below and ids already present are skipped. On success it sends packet 510. A
	 * member count of 0 or less only shows a failure tip and leaves teammates unchanged.
	 */
	private void readTeamInfo(PacketIn pct, boolean isAdd) throws IOException {
		int cInstId = pct.readInt();
		String cName = pct.readUTF();
		Type captain = genTeamMem(cInstId, cName);
		refreshPcHeadInfo(cInstId);
		byte memCnt = pct.readByte();
		if (memCnt > 0) {
			teammates = new Type[TEAM_MEM_LIMIT];
			if (captain != null) {
				teammates[0] = captain;
			}
			int idx = 1;
			Type tm;
			String name;
			for (int i = 0; i < memCnt; i++) {
				int instId = pct.readInt();
				if (instId > 0 && getTeamMem(instId) == null) {
					name = pct.readUTF();
					refreshPcHeadInfo(instId);
					tm = genTeamMem(instId, name);
					if (tm != null) {
						teammates[idx] = tm;
						idx++;
					}
				}
			}
			leaderInstId = teammates[0].getInt(0);
			PacketOut data = PacketOut.offer((short) 510);
			IO.send(data);
			UIScene.addSysMsg("T\u1ed5 \u0111\u1ed9i xong! \u0111\u1ebfn{Y0x00ff00Q.l\u00fd \u0111\u1ed9i} t\u00ecm th\u00f4ng tin.");
			UIManager.event(16000);// 通知更新组队浮层
		} else {
			UIManager.showCommonTip("t\u1ed5 \u0111\u1ed9i th\u1ea5t b\u1ea1i!", 3000);
		}
	}

	/**
	 * Starts from the record template from TypeUtil and fills only the id and name; stat slots
	 * change later through packet 509.
	 */
	private Type genTeamMem(int instId, String name) {
		Type tm = TypeUtil.createTeamMemberType();
		tm.setInt(0, instId);// teammatesInstId【数据字典】
		tm.setObj(0, name);// teammatesName【数据字典】
		return tm;
	}

	/**
	 * The inviter's id is passed as the tip parameter, comes back in closeTip case 1, and is then
	 * echoed in packet 503.
	 */
	private void showInviteConfirm(PacketIn pct) {
		int srcInstId = pct.readInt();
		inviter = pct.readUTF();
		UIManager.showTip("{Y0x00ff00" + inviter + "}M\u1eddi v\u00e0o \u0111\u1ed9i, \u0111\u1ed3ng \u00fd kh\u00f4ng?", (short) 1, new Integer(srcInstId), this, (byte) 2,
		        TeamManager.INVITE_VALID_TIME);
	}

	/**
	 * A yes answer is handled in closeTip case 80, which stops auto questing, turns on auto play
	 * and clears the target.
	 */
	public void askAutoPlay() {
		StringBuffer sb = new StringBuffer();
		sb.append("Sau khi auto tự động dùng phím tắt skill diệt quái,");
		sb.append("Khi thi\u1ebfu HP v\u00e0 MP s\u1ebd s\u1eed d\u1ee5ng ph\u00edm t\u1eaft thu\u1ed1c");
		sb.append("{Y0xff0000");
		sb.append("(B\u00ean tr\u00e1i l\u1ea7n l\u01b0\u1ee3t l\u00e0 b\u00ecnh HP v\u00e0 MP)");
		sb.append("}");
		sb.append(", m\u1edf auto kh\u00f4ng?");
		UIManager.showTip(sb.toString(), (short) 80, null, this, true);
	}

	/**
	 * A yes answer is handled in closeTip case 90, which opens the UIRoleAttr screen.
	 */
	public void askCleanBag() {
		UIManager.showTip("背包已满，是否现在进入背包进行清理？", (short) 90, null, this, true);
	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		switch (tipId) {
		case 1: {// 入队邀请
			replyTeamInvite(result, param);
		}
			break;
		case 90:
			if (result) {
				UIManager.openUI("UIRoleAttr");
			}
			break;
		case 15:
			if (result) {
				enterShop(param);
			}
			break;
		case 80:
			if (result) {
				UISceneTask.autoQuest = false;
				Role.autoPlay = true;
				Role.target = null;
			}
			break;
		case 50:
			if (result) {
				JuiceMIDlet.openURL("http://portal.example/wap");
			}
			// Runs whether or not the player agreed.
			CoreThread.exit();
			break;
		case 3:
			if (result) {
				Role.autoPlay = false;
				Integer npcId = (Integer) param;
				WayPoint.toNPC(npcId.intValue());
			} else {
				UISceneTask.inst.curQid = 0;
			}
			break;
		case 40:
			Short backPDC = (Short) param;
			PacketOut pct = PacketOut.offer(backPDC);
			pct.writeByte(result ? 1 : 0);
			IO.send(pct);
			break;
		}
	}

	/**
	 * The parameter is an int array: element 0 is cast to the store type byte and element 1 is
	 * passed as the second argument. A wrong type or short array is caught and printed.
	 */
	private void enterShop(Object obj) {
		try {
			int[] arr = (int[]) obj;
			UIManager.openStore((byte) arr[0], arr[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Packet 503 carries the inviter id from the tip parameter, then 1 to accept or 0 to refuse.
	 */
	private void replyTeamInvite(boolean result, Object param) {
		PacketOut pct = PacketOut.offer((short) 503);
		pct.writeInt(((Integer) param).intValue());
		pct.writeByte((result ? 1 : 0));
		IO.send(pct);
	}

	/**
	 * Clears the local team before sending, and sends the stored leader id. Returns false and
	 * sends nothing when not in a team.
	 */
	public static boolean leaveTeam() {
		boolean left = false;
		if (teammates != null) {
			teammates = null;
			PacketOut pct = PacketOut.offer((short) 504);
			pct.writeByte(TEAM_LEAVE_TYPE_SELF);
			pct.writeInt(leaderInstId);// leaderInstId队长id
			IO.send(pct);
			left = true;
		}
		return left;
	}

	/**
	 * True only with a team whose slot 0 is filled and whose leader id equals the player's own id.
	 */
	public static boolean isCaptain() {
		return teammates != null && teammates[0] != null && TeamManager.leaderInstId == Role.inst.instId;
	}

	/**
	 * Ids of 0 or below send nothing.
	 */
	public static void fireTeammate(int instId) {
		if (instId > 0) {
			PacketOut pct = PacketOut.offer((short) 504);
			pct.writeByte(TEAM_LEAVE_TYPE_FIRED);
			pct.writeInt(instId);
			IO.send(pct);
		}
	}

	public static void breakTeam() {
		PacketOut pct = PacketOut.offer((short) 507);
		IO.send(pct);
	}

	/**
	 * Negative ids are ignored, and passing the player's own id only posts a message.
	 */
	public static void authCaptain(int instId) {
		if (instId >= 0) {
			if (instId == Role.inst.instId) {
				UIScene.addSysMsg("Kh\u00f4ng th\u1ec3 l\u1eadp \u0111\u1ed9i tr\u01b0\u1edfng n\u1eefa");
			} else {
				PacketOut pct = PacketOut.offer((short) 508);
				pct.writeInt(instId);
				IO.send(pct);
			}
		}
	}

	public static void resetTS() {
		PacketOut pct = PacketOut.offer((short) 410);
		IO.send(pct);
	}

	/**
	 * For -1200 the parameter is a quest id, and spell progress is reset only when that quest has
	 * autoBack set.
	 */
	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -1200: {
			Integer qid = (Integer) param;
			Quest q = QuestManager.getQuest(qid.intValue());
			if (q != null && q.autoBack) {
				SpellProgress.progress = 0;
				SpellProgress.progressMS = -1;
			}
		}
			break;
		case -435:
			UIManager.showCommonTip("T.B\u1ecb \u0111\u1ec1u t\u1ed1t, kh\u00f4ng c\u1ea7n s\u1eeda!          ", 3000);
			break;
		}
	}

	/**
	 * The answer comes back in closeTip case 15, which passes the same parameter to enterShop.
	 */
	public static void openStore(String text, Object param) {
		UIManager.showTip(text + ", v\u00e0o ti\u1ec7m mua kh\u00f4ng? ", (short) 15, param, inst, true);
	}

	/**
	 * Clears the list before reading. The category count is a single byte, and the three totals
	 * follow all categories. Event 11500 is posted once parsing ends.
	 */
	private void achList(PacketIn packet) {
		Achievement.removeAllElements();
		byte size = packet.readByte();
		for (int i = 0; i < size; i++) {
			Achievement ac = new Achievement();
			ac.category = packet.readUTF();
			ac.cur = packet.readShort();
			ac.total = packet.readShort();
			achDetail(packet, ac);
			Achievement.addElement(ac);
		}
		cur = packet.readInt();
		total = packet.readInt();
		totalPoint = packet.readInt();
		EventManager.addEvent((short) 11500, null);
	}

	/**
	 * The entry count here is an int and each reward count is a byte, so the fields must be read
	 * in exactly this order.
	 */
	private void achDetail(PacketIn packet, Achievement ac) {
		int size = packet.readInt();
		ac.setA(size);
		for (int i = 0; i < size; i++) {
			A info = new A();
			info.id = packet.readInt();
			info.name = packet.readUTF();
			info.flag = packet.readByte() == 1;
			info.desc = packet.readUTF();
			info.point = packet.readShort();
			byte rCnt = packet.readByte();
			GameItem[] gis = new GameItem[rCnt];
			for (int j = 0; j < rCnt; j++) {
				GameItem gi = new GameItem();
				gi.tid = packet.readInt();
				gi.name = packet.readUTF();
				gi.iconIdx = packet.readByte();
				gi.cnt = packet.readByte();
				gis[j] = gi;
			}
			info.rewards = gis;
			ac.a[i] = info;
		}
	}
}
