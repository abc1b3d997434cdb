/*
 * Client-side guild controller that keeps the static bang model, the pending application list and
 * the level-up limits in step with server packets, and sends the player's guild requests. The
 * constructor registers the instance with EventManager under the same sixteen packet ids that
 * handlePacket switches on. Each incoming handler reads its fields in a fixed order, updates bang,
 * applyList or Role.inst, and then refreshes the guild UI through UIManager.event(18000) or shows
 * a tip. The static request methods check what they can locally, such as level, bag items, rank
 * and name length, before they send a PacketOut. updateBang must run first, because it creates
 * bang and fills the level-up limits that the other methods read.
 */
package nox.control;

import java.io.IOException;
import java.util.Vector;

import nox.model.Role;
import nox.model.ViewElement;
import nox.model.bang.Bang;
import nox.model.bang.BangApply;
import nox.model.bang.BangMem;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UILookItem;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.inter.TipUIListener;
import nox.util.StringUtils;

/**
 * Handles guild packets and also answers the invitation tips that handleInvite opens, through
 * closeTip.
 */
public class BangManager
		implements
			EventHandler,
			TipUIListener {

	public static final byte LEVEL_UP = 0;
	public static final byte LEVEL_DOWN = 1;
	/**
	 * Rank values stored in BangMem.level: doAbdicate writes 4 and 0 directly, and exitBang
	 * compares against MEM_RANK_MASTER.
	 */
	public static final byte MEM_RANK_MEMBER = 0;
	public static final byte MEM_RANK_ELITE = 1;
	public static final byte MEM_RANK_ELDER = 2;
	public static final byte MEM_RANK_VICE_MASTER = 3;
	public static final byte MEM_RANK_MASTER = 4;

	/**
	 * Error codes read by handleMsg; because that switch has no default, codes 9, 12, 20 and 22
	 * (and any other unlisted value) show nothing.
	 */
	private static final byte ERROR_NAME_TOO_SHORT = 0;
	private static final byte ERROR_NAME_TOO_LONG = 1;
	private static final byte ERROR_NAME_EMPTY = 2;
	private static final byte ERROR_NAME_BLOCK_WORD = 3;
	private static final byte ERROR_NAME_DUPLICATE = 4;
	private static final byte ERROR_PLAYER_LEVEL_LOW = 5;
	private static final byte ERROR_BANG_RUNES_NEEDED = 6;
	private static final byte ERROR_HAD_BANG = 7;
	private static final byte ERROR_USE_RUNES_FAIL = 8;
	private static final byte ERROR_PLAYER_DIFF_FACTION = 10;
	private static final byte ERROR_NOT_MASTER = 11;
	private static final byte ERROR_NO_PERMISSION = 13;
	private static final byte ERROR_RANK_TOO_LOW = 14;
	private static final byte ERROR_RANK_IS_LOWEST = 15;
	private static final byte ERROR_ELDER_FULL = 16;
	private static final byte ERROR_VICE_MASTER_FULL = 17;
	private static final byte ERROR_CONTRIBUTE_FAIL = 18;
	private static final byte ERROR_BANG_LEVEL_IS_MAX = 19;
	/**
	 * Unlike the other codes, this one is followed by a player name string, which handleMsg reads.
	 */
	private static final byte MSG_RESUSE_INVITE = 21;
	private static final byte ERROR_IS_SHIELD = 23;
	private static final byte ERROR_REQ_IS_WAITING = 24;

	/**
	 * 创建帮会要求等级
	 */
	public static final byte CREATE_BANG_LEVEL = 25;

	/**
	 * Same item id as the literal 558 checked in checkCreateBang and offered in the store by
	 * handleMsg.
	 */
	private static final short BANG_RUNES_ID = 558;

	/**
	 * Set by updateBang and compared with bang.active in bangLevelUp.
	 */
	public static int LEVEL_UP_ACTIVE_CONFIG;
	/**
	 * Required counts indexed in parallel with bangItemId; it stays null until updateBang reads a
	 * positive count, and bangLevelUp reads it for every index of bangItemId.
	 */
	public static int[] LEVEL_UP_ITEM_CONFIG;
	public static byte MAX_LEVEL;

	/**
	 * Parallel arrays: index i names the same guild item in both, and getBangItemCnt(i) looks up
	 * bangItemId[i].
	 */
	public static int[] bangItemId = { 572, 584, 596, 608 };
	public static String[] bangItemName = { "Tinh Túy Châu", "Lưu Niên Ngọc",
			"Dũng giả chương", "Vương Giả-Nón" };

	/**
	 * BangApply entries, replaced wholesale by bangApplyList, trimmed by appRove and emptied by
	 * clear.
	 */
	public static Vector applyList;

	/**
	 * Null means the player is in no guild; hasBang and most handlers test this before touching
	 * members.
	 */
	public static Bang bang;

	public BangManager() {
		EventManager.register((short) 371, this);
		EventManager.register((short) 374, this);
		EventManager.register((short) 376, this);
		EventManager.register((short) 378, this);
		EventManager.register((short) 380, this);
		EventManager.register((short) 384, this);
		EventManager.register((short) 386, this);
		EventManager.register((short) 388, this);
		EventManager.register((short) 389, this);
		EventManager.register((short) 391, this);
		EventManager.register((short) 392, this);
		EventManager.register((short) 394, this);
		EventManager.register((short) 397, this);
		EventManager.register((short) 368, this);
		EventManager.register((short) 382, this);
		EventManager.register((short) 399, this);
	}

	public void handleEvent(int type, Object obj) {
	}

	public static boolean hasApply() {
		return applyList != null && applyList.size() != 0;
	}

	/**
	 * Routes by packet id to one handler each; case 399 stores the new motto directly.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 368 :
			showBangView(pct);
			break;
		case 371 :
			handlePreCreate(pct);
			break;
		case 374 :
			updateBang(pct);
			break;
		case 376 :
			handleInvite(pct);
			break;
		case 378 :
			joinBang(pct);
			break;
		case 380 :
			handleLevelChg(pct);
			break;
		case 382 :
			appRove(pct);
			break;
		case 384 :
			handleFire(pct);
			break;
		case 386 :
			handleExit(pct);
			break;
		case 388 :
			handleAbdicate(pct);
			break;
		case 389 :
			memStatChg(pct);
			break;
		case 391 :
			contributeAnswer(pct);
			break;
		case 392 :
			bangSyncData(pct);
			break;
		case 394 :
			bangLevelUp(pct);
			break;
		case 397 :
			bangApplyList(pct);
			break;
		case 399 :
			bang.motto = pct.readUTF();
			break;
		}
	}

	/**
	 * Removes the first application whose pId matches, then fires event -598 while the list
	 * exists, even when no entry matched.
	 */
	private void appRove(PacketIn pct) {
		int id = pct.readInt();
		if (applyList != null) {
			for (int i = 0; i < applyList.size(); i++) {
				BangApply app = (BangApply) applyList.elementAt(i);
				if (app.pId == id) {
					applyList.removeElementAt(i);
					break;
				}
			}
			EventManager.addEvent((short) -598, null);
		}
	}

	/**
	 * Reuses the item description view to show a guild: a temporary GameItem carries the guild
	 * name, and the motto text is set after showDesc, replacing an empty motto with a placeholder.
	 */
	private void showBangView(PacketIn pct) {
		String BangName = pct.readUTF();
		String str = pct.readUTF();
		if (str.equals("")) {
			str = "Bang chưa có tuyên ngôn";
		}
		GameItem item = new GameItem();
		item.name = BangName;
		GameItemManager.inTipGi = item;
		UIManager.showDesc(-1);
		UILookItem.inst.pt.text = str;
	}

	/**
	 * Replaces the whole list; each record starts with a level byte, and a negative level means no
	 * further fields follow. For example, count 3 with levels 20, -1 and 15 yields two entries.
	 */
	private void bangApplyList(PacketIn pct) {
		applyList = new Vector();
		int cnt = pct.readInt();
		for (int i = 0; i < cnt; i++) {
			BangApply apply = new BangApply();
			byte level = pct.readByte();
			if (level >= 0) {
				apply.level = level;
				apply.pId = pct.readInt();
				apply.name = pct.readUTF();
				apply.gender = pct.readByte();
				apply.career = pct.readByte();
				apply.onLine = pct.readByte();
				applyList.addElement(apply);
			}
		}
		EventManager.addEvent((short) -598, null);
	}

	/**
	 * A result byte of 1 means success; any other value is followed by an error code for
	 * handleMsg. Without a guild, nothing more is read.
	 */
	private void bangLevelUp(PacketIn pct) {
		if (bang != null) {
			if (pct.readByte() == 1) {
				UIManager.showTip("Tăng lv bang thành công");
			} else {
				handleMsg(pct);
			}
		}
	}

	/**
	 * Type 0 changes one guild item count through diffItem(gid, cnt), and type 1 replaces the
	 * activity value; any other type reads nothing more but still refreshes the UI.
	 */
	private void bangSyncData(PacketIn pct) {
		if (bang != null) {
			byte type = pct.readByte();
			int gid, cnt, active;
			switch (type) {
			case 0 :
				gid = pct.readInt();
				cnt = pct.readInt();
				bang.diffItem(gid, cnt);
				break;
			case 1 :
				active = pct.readInt();
				bang.active = active;
				break;
			}
			UIManager.event(18000);
		}
	}

	/**
	 * Result 0 is followed by an error code; any other value means the contribution succeeded.
	 */
	private void contributeAnswer(PacketIn pct) {
		byte result = pct.readByte();
		if (result == 0) {
			handleMsg(pct);
		} else {
			UIManager.showTip("Cống hiến thành công!");
		}
	}

	/**
	 * Type 0 (offline) also carries the new guild activity value, and type 1 (online) carries
	 * nothing more; for an unknown pid, the type byte is left unread.
	 */
	private void memStatChg(PacketIn pct) {
		if (bang != null) {
			int pid = pct.readInt();
			BangMem bm = bang.getMem(pid);
			if (bm != null) {
				int active;
				byte type = pct.readByte();
				if (type == 0) {
					bang.memStatChg(pid, (byte) 0);
					active = pct.readInt();
					bang.active = active;
					UIScene
							.addSysMsg("Thành viên[" + bm.name + "]đã offline");
				} else if (type == 1) {
					bang.memStatChg(pid, (byte) 1);
					UIScene.addSysMsg("Thành viên[" + bm.name + "]vừa online");
				}
				UIManager.event(18000);
			}
		}
	}

	private void handleAbdicate(PacketIn pct) {
		int pid = pct.readInt();
		if (pid >= 0) {
			doAbdicate(pid);
		}
	}

	/**
	 * Keeps the master at mems[0] by swapping: the old master is set to rank 0 and moved to the
	 * new master's slot, and the new master gets rank 4. Example: [A(4), B, C(2)] with C's pid
	 * becomes [C(4), B, A(0)].
	 */
	public void doAbdicate(int pid) {
		if (bang != null) {
			for (int i = 0; i < bang.mems.length; i++) {
				if (bang.mems[i].pid == pid) {
					BangMem mem = bang.mems[0];
					mem.level = 0;
					bang.mems[0] = bang.mems[i];
					bang.mems[0].level = 4;
					bang.mems[i] = mem;
					UIManager.event(18000);
					// The player is identified by name comparison, as in the other handlers.
					if ((bang.mems[0]).name.equals(Role.inst.name)) {
						UIManager.showTip("Trở thành bang chủ");
						return;
					}
					UIManager.showTip((bang.mems[0]).name + "Đã là bang chủ");
					return;
				}
			}
		}
	}

	/**
	 * If the leaver is the player, the whole guild state and Role's guild fields are cleared;
	 * otherwise only that member is removed.
	 */
	private void handleExit(PacketIn pct) {
		int pid = pct.readInt();
		if (bang != null) {
			BangMem bm = bang.getMem(pid);
			if (bm != null) {
				if (bm.name.equals(Role.inst.name)) {
					bang = null;
					Role.inst.bangLv = 0;
					Role.inst.bangName = "";
					UIManager.showTip("Thoát bang thành công");
				} else {
					bang.removeMem(pid);
					UIManager.showTip(bm.name + "Đã rời bang");
				}
				UIManager.event(18000);
			}
		}
	}

	/**
	 * A negative pid means the kick failed and an error code follows.
	 */
	private void handleFire(PacketIn pct) {
		int pid = pct.readInt();
		if (bang != null) {
			if (pid < 0) {
				handleMsg(pct);
			} else {
				BangMem bm = bang.getMem(pid);
				if (bm != null) {
					if (bm.name.equals(Role.inst.name)) {
						bang = null;
						Role.inst.bangLv = 0;
						Role.inst.bangName = "";
						UIManager.showTip("Bị đuổi khỏi bang");
					} else {
						bang.removeMem(pid);
						UIManager.showTip(bm.name + "Đã bị đuổi");
					}
					UIManager.event(18000);
				}
			}
		}
	}

	/**
	 * The tip's wording comes from comparing the new rank with the old one, so equal ranks are
	 * reported as a demotion. Example: 1 to 2 is a promotion, and 2 to 2 reads as a demotion.
	 */
	private void handleLevelChg(PacketIn pct) {
		int pid = pct.readInt();
		byte level = pct.readByte();
		if (bang != null && pid >= 0) {
			BangMem bm = bang.getMem(pid);
			if (bm != null) {
				byte oldLv = bm.level;
				bm.level = level;
				if (bm.name.equals(Role.inst.name)) {
					if (level > oldLv) {
						UIManager.showTip("Thăng chức trong bang thành"
								+ bm.getRank());
					} else {
						UIManager.showTip("Giáng chức trong bang còn"
								+ bm.getRank());
					}
				} else if (level > oldLv) {
					UIManager.showTip(bm.name + "Thăng chức thành"
							+ bm.getRank());
				} else {
					UIManager.showTip(bm.name + "Giáng chức thành"
							+ bm.getRank());
				}
				UIManager.event(18000);
			}
		}
	}

	/**
	 * Builds a copy one slot longer, then fills and installs it only if the pid is not already a
	 * member; for a duplicate, the remaining fields stay unread. Fields arrive as level, then
	 * name, which differs from updateBang's order.
	 */
	private void joinBang(PacketIn pct) {
		if (hasBang()) {
			BangMem bm, mem2[] = new BangMem[bang.mems.length + 1];
			System.arraycopy(bang.mems, 0, mem2, 0, bang.mems.length);
			int pid = pct.readInt();
			if (bang.getMem(pid) == null) {
				bm = new BangMem();
				bm.pid = pid;
				bm.level = pct.readByte();
				bm.name = pct.readUTF();
				bm.state = pct.readByte();
				mem2[mem2.length - 1] = bm;
				bang.mems = mem2;
				UIManager.showTip(bm.name + "Vào bang!");
				UIManager.event(18000);
			}
		}
	}

	/**
	 * Type 0 carries an error code. Type 1 is an invitation, shown only while the player has no
	 * guild; its {bangId, inviterInstId} array becomes the param passed to closeTip.
	 */
	private void handleInvite(PacketIn pct) {
		byte type = pct.readByte();
		if (type == 0) {
			handleMsg(pct);
		} else if (type == 1 && bang == null) {
			int instId = pct.readInt();
			String name = pct.readUTF();
			int bId = pct.readInt();
			String bName = pct.readUTF();
			UIManager.showTip(name + "Mời vào bang{Y0x00ff00[" + bName
					+ "]}, đồng ý không?", (short) -1, new int[]{bId, instId},
					this, (byte) 2, 130000);
		}
	}

	/**
	 * Result 1 opens the guild UI; result 0 is followed by an error code.
	 */
	private void handlePreCreate(PacketIn pct) {
		byte result = pct.readByte();
		if (result == 0) {
			handleMsg(pct);
		} else if (result == 1) {
			openBangUI();
		}
	}

	private static void openBangUI() {
		UIManager.openUI("UIBang");
	}

	/**
	 * Members go straight to the guild UI; others pass the local checks before packet 370 is sent.
	 */
	public static void preCreateBang() {
		if (hasBang()) {
			openBangUI();
		} else {
			if (checkCreateBang()) {

				PacketOut pct = PacketOut.offer((short) 370);
				IO.send(pct);
			}
		}
	}

	/**
	 * Returns true only when the player has no guild, is at least level 25 and holds at least one
	 * item 558. A missing item opens the store instead of a tip, and an existing guild returns
	 * false with no message.
	 */
	public static boolean checkCreateBang() {
		boolean z = false;
		if (!hasBang()) {
			if (Role.inst.level < 25) {
				UIManager
						.showTip("Chưa vào bang.(Lv đạt25mới tự lập bang được)");
			} else {
				int cnt = GameItemManager.getCount((byte) 0, 558);
				if (cnt < 1) {
					TeamManager.openStore(
							"Chưa vào bang, lập bang cần VP {Y0x00ff00 Phù lập bang}",
							(new int[]{0, 558}));
				} else {
					z = true;
				}
			}
		}
		return z;
	}

	public static boolean hasBang() {
		return bang != null;
	}

	/**
	 * Returns whether packet 372 was sent, which happens only after the name passes checkName.
	 */
	public static boolean createBang(String name) {
		boolean z = false;
		if (checkName(name)) {

			PacketOut pct = PacketOut.offer((short) 372);
			pct.writeUTF(name);
			IO.send(pct);
			z = true;
		}
		return z;
	}

	/**
	 * Accepts 2 to 7 characters: "A" is rejected as too short and an 8-character name as too long.
	 */
	private static boolean checkName(String name) {
		boolean z = false;
		if (StringUtils.isNullOrEmpty(name)) {
			UIManager.showTip("Nhập tên bang");
		} else if (name.length() < 2) {
			UIManager.showTip("Tên không ngắn hơn 2 từ");
		} else if (name.length() > 7) {
			UIManager.showTip("Tên không dài hơn 7 từ");
		} else {
			z = true;
		}
		return z;
	}

	/**
	 * Reads a full guild snapshot in fixed order, creating bang on first use. When a count is
	 * zero, the previous level-up items or member array are kept as they were.
	 */
	public static void updateBang(PacketIn pct) {
		if (bang == null) {
			bang = new Bang();
		}
		bang.id = pct.readInt();
		bang.level = pct.readByte();
		bang.capcity = pct.readByte();
		bang.name = pct.readUTF();
		Role.inst.bangName = bang.name;
		bang.motto = pct.readUTF();
		bang.pearl = pct.readInt();
		bang.jade = pct.readInt();
		bang.medal = pct.readInt();
		bang.crown = pct.readInt();
		bang.active = pct.readInt();
		bang.lastPoint = pct.readInt();
		bang.point = pct.readInt();
		bang.ranking = pct.readInt();
		int cnt = pct.readByte();
		if (cnt > 0) {
			LEVEL_UP_ITEM_CONFIG = new int[cnt];
			for (int i = 0; i < cnt; i++) {
				LEVEL_UP_ITEM_CONFIG[i] = pct.readInt();
			}
		}
		LEVEL_UP_ACTIVE_CONFIG = pct.readInt();
		MAX_LEVEL = pct.readByte();
		cnt = pct.readByte();
		if (cnt > 0) {
			bang.mems = new BangMem[cnt];
			for (int i = 0; i < cnt; i++) {
				BangMem bm = new BangMem();
				bm.pid = pct.readInt();
				bm.name = pct.readUTF();
				bm.level = pct.readByte();
				bm.state = pct.readByte();
				bang.mems[i] = bm;
			}
		}
		UIManager.event(18000);
	}

	/**
	 * Invites the current target by instance id with an empty name; inviteJoinBang fills in the
	 * name from the visible sprite.
	 */
	public static void inviteTarget() {
		if (Role.inst != null) {
			if (Role.target != null) {
				inviteJoinBang(Role.target.instId, "");
			}
		}
	}

	/**
	 * A positive instId takes its name from the sprite on screen for the duplicate-member check;
	 * the name string is written to the packet only for a negative instId.
	 */
	public static void inviteJoinBang(int instId, String name) {
		if (instId > 0) {
			ViewElement v = SpriteManager.get(instId);
			if (v != null) {
				name = v.name;
			}
		}
		if (bang == null) {
			UIManager.showTip("Tạm không có");
		} else if (bang.getMemByName(name) != null) {
			UIManager.showTip("{Y0x00ff00" + name + "}đã vào bang, không cần mời");
		} else {

			PacketOut pct = PacketOut.offer((short) 375);
			pct.writeInt(instId);
			if (instId < 0) {
				pct.writeUTF(name == null ? "" : name);
			}
			IO.send(pct);
		}
	}

	public static void bangMotto(String motto) {
		if (motto != null) {

			PacketOut pct = PacketOut.offer((short) 398);
			pct.writeUTF(motto);
			IO.send(pct);
		}
	}

	/**
	 * Accepting sends 1, the inviter id (var[1]) and the guild id (var[0]); declining sends 0 and
	 * the inviter id only. Without a valid two-element param, nothing is sent.
	 */
	public void closeTip(boolean result, int tipId, Object param) {

		PacketOut pct = PacketOut.offer((short) 377);
		int[] var;
		if ((var = (int[]) param) != null && var.length >= 2) {
			if (result) {
				pct.writeByte(1);
				pct.writeInt(var[1]);
				pct.writeInt(var[0]);
			} else {
				pct.writeByte(0);
				pct.writeInt(var[1]);
			}
			IO.send(pct);
		}
	}

	/**
	 * Sends the member id, the guild id and the raw type byte.
	 */
	public static void memLevelChg(int pid, byte type) {
		if (bang != null) {

			PacketOut pct = PacketOut.offer((short) 379);
			pct.writeInt(pid);
			pct.writeInt(bang.id);
			pct.writeByte(type);
			IO.send(pct);
		}
	}

	public static void fire(int pid) {
		if (bang != null) {

			PacketOut pct = PacketOut.offer((short) 383);
			pct.writeInt(pid);
			pct.writeInt(bang.id);
			IO.send(pct);
		}
	}

	/**
	 * The master is blocked locally from leaving and must first pass the title with abdicate.
	 */
	public static void exitBang() {
		if (bang == null) {
			return;
		}
		BangMem self = bang.getMemByName(Role.inst.name);
		if (self != null && self.level == MEM_RANK_MASTER) {
			UIManager.showTip("Bang chủ không được rời bang, chọn bang chủ mới");
		} else {
			PacketOut pct = PacketOut.offer((short) 385);
			IO.send(pct);
		}
	}

	/**
	 * Choosing yourself only prints to the console; no packet is sent.
	 */
	public static void abdicate(BangMem bm) {
		if (bm != null && bang != null) {

			if (bm.name.equals(Role.inst.name)) {
				System.out.println("BangManager.abdicate() 您已是帮主");
			} else {
				PacketOut pct = PacketOut.offer((short) 387);
				pct.writeInt(bm.pid);
				IO.send(pct);
			}
		}
	}

	/**
	 * Checks the requested count against the bag count for gid before sending packet 390.
	 */
	public static void contibuteItem(int gid, int cnt) {

		int c = GameItemManager.getCount((byte) 0, gid);
		if (cnt > c) {
			UIManager.showTip("Chưa đủ VP");
		} else {
			PacketOut pct = PacketOut.offer((short) 390);
			pct.writeInt(gid);
			pct.writeInt(cnt);
			IO.send(pct);
		}
	}

	/**
	 * Every guild item must meet the requirement at its index, and then activity must reach
	 * LEVEL_UP_ACTIVE_CONFIG. Example: with requirements {10, 5, 0, 0} and holdings 10 and 4, the
	 * second item fails the check.
	 */
	public static void bangLevelUp() {

		if (bang != null) {
			if (bang.level < MAX_LEVEL) {
				for (int i = 0; i < bangItemId.length; i++) {
					if (getBangItemCnt(i) < LEVEL_UP_ITEM_CONFIG[i]) {
						UIManager.showTip("VP không đủ không thể tăng cấp.");
						return;
					}
				}
				if (bang.active < LEVEL_UP_ACTIVE_CONFIG) {
					UIManager.showTip("Độ h.động bang không đủ");
				} else {

					PacketOut pct = PacketOut.offer((short) 393);
					IO.send(pct);
				}
			} else {
				UIManager.showTip("Lv bang max, không cần tăng nữa");
			}
		}
	}

	/**
	 * Returns 0 when there is no guild, otherwise the stored count for bangItemId[i].
	 */
	public static int getBangItemCnt(int i) {
		return bang == null ? 0 : bang.getBangItemCnt(bangItemId[i]);
	}

	public static void bangApply(int bangId, String msg) {

		PacketOut pct = PacketOut.offer((short) 395);
		pct.writeInt(bangId);
		pct.writeUTF(msg);
		IO.send(pct);
	}

	public static void showBangMotto(int bangId) {

		PacketOut pct = PacketOut.offer((short) 369);
		pct.writeInt(bangId);
		IO.send(pct);
	}

	public static void reqBangApplyList() {

		PacketOut pct = PacketOut.offer((short) 396);
		IO.send(pct);
	}

	public static void repJoinAtt(int id, byte type) {

		PacketOut pct = PacketOut.offer((short) 381);
		pct.writeInt(id);
		pct.writeByte(type);
		IO.send(pct);
	}

	/**
	 * Reads one error-code byte and shows its tip; code 6 opens the store for item 558 instead,
	 * and code 21 reads an extra name.
	 */
	public static void handleMsg(PacketIn pct) {
		byte error = pct.readByte();
		switch (error) {
		case ERROR_NAME_TOO_SHORT :
			UIManager.showTip("Tên quá ngắn");
			break;
		case ERROR_NAME_TOO_LONG :
			UIManager.showTip("Tên quá dài");
			break;
		case ERROR_NAME_EMPTY :
			UIManager.showTip("Tên bang trống");
			break;
		case ERROR_NAME_BLOCK_WORD :
			UIManager.showTip("Tên chứa ký tự phi pháp");
			break;
		case ERROR_NAME_DUPLICATE :
			UIManager.showTip("Trùng tên, lập bang thất bại");
			break;
		case ERROR_PLAYER_LEVEL_LOW :
			UIManager.showTip("Cần đạt lv30 trở lên");
			break;
		case ERROR_BANG_RUNES_NEEDED :
			TeamManager
					.openStore("Cần {Y0x00ff00 Phù lập bang}",
							(new int[]{0, 558}));
			break;
		case ERROR_HAD_BANG :
			UIManager.showTip("Đã có bang");
			break;
		case ERROR_USE_RUNES_FAIL :
			UIManager.showTip("Dùng {Y0x00ff00 Phù lập bang}thất bại!");
			break;
		case ERROR_PLAYER_DIFF_FACTION :
			UIManager.showTip("Khác trận doanh");
			break;
		case ERROR_NOT_MASTER :
			UIManager.showTip("Không phải bang chủ");
			break;
		case ERROR_NO_PERMISSION :
			UIManager.showTip("Không có quyền");
			break;
		case ERROR_RANK_TOO_LOW :
			UIManager.showTip("Lv quá thấp");
			break;
		case ERROR_RANK_IS_LOWEST :
			UIManager.showTip("Lv thấp nhất");
			break;
		case ERROR_ELDER_FULL :
			UIManager.showTip("Đủ trưởng lão");
			break;
		case ERROR_VICE_MASTER_FULL :
			UIManager.showTip("Đủ Phó bang");
			break;
		case ERROR_CONTRIBUTE_FAIL :
			UIManager.showTip("Cống hiến thất bại");
			break;
		case ERROR_BANG_LEVEL_IS_MAX :
			UIManager.showTip("Lv bang đã max");
			break;
		case MSG_RESUSE_INVITE :
			UIManager.showTip("{Y0x00ff00" + pct.readUTF() + "}từ chối lời mời");
			break;
		case ERROR_IS_SHIELD :
			UIManager.showTip("Mục tiêu che lấp bạn");
			break;
		case ERROR_REQ_IS_WAITING :
			UIManager.showTip("Hãy đợi đối phương trả lời");
			break;
		}
	}

	/**
	 * Empties only the application list; bang is left untouched.
	 */
	public static void clear() {
		if (applyList != null) {
			applyList.removeAllElements();
		}
	}

}
