/*
 * Keeps the client's 21 shortcut slots in one static array shared by every method and keeps them
 * in step with the server. Local placements and removals fill the slot at once and send packet 540
 * with the slot's position, type, item type and id. Packet 541 rebuilds the slots, and packet 542
 * clears one shortcut's cooldown. Cooldown progress (ticks4px, curTickPX) is copied between slots
 * of the same skill id or item series, so shared entries tick together.
 */
package nox.control;

import java.io.IOException;

import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.data.SkillInfo;
import nox.ui.shortcut.ShortCutData;

public class ShortCutManager implements EventHandler {

	/**
	 * Slot indices run from 0 to 20.
	 */
	private static final byte SHORT_CUT_NUM = 20 + 1;
	public static ShortCutData[] shortCuts = new ShortCutData[SHORT_CUT_NUM];

	public ShortCutManager() {
		// Without these registrations handlePacket never sees 541 or 542.
		EventManager.register((short) 541, this);
		EventManager.register((short) 542, this);
	}

	public static void setShortCut(byte type, Object obj, byte pos) {
		// Only the upper bound is checked, so a negative pos reaches reqSetting unchanged.
		if (pos < SHORT_CUT_NUM) {
			reqSetting(type, obj, pos);
		}
	}

	/** 同一种类型的shortcut ticks需要同步。 */
	public static void gcd(ShortCutData sc) {
		// Pushes sc's cooldown onto every other slot of its type: type 1 matches by item series,
		// type 0 by id. The other types are never synced.
		int cnt = shortCuts.length;
		for (int i = 0; i < cnt; i++) {
			ShortCutData cd = shortCuts[i];
			if (cd != sc && cd != null && cd.type == sc.type) {
				if (cd.type == 1 && cd.itemSeries == sc.itemSeries) {
					cd.ticks4px = sc.ticks4px;
					cd.curTickPX = sc.curTickPX;
				} else if (cd.id == sc.id && cd.type == 0 && cd.id == sc.id) {
					cd.ticks4px = sc.ticks4px;
					cd.curTickPX = sc.curTickPX;
				}
			}
		}
	}

	/** 更新所有某一类型的ShortCutData的数据 */
	public static void update(byte type) {
		for (int i = 0; i < shortCuts.length; i++) {
			ShortCutData scd = getShortCut(i);
			if (scd != null && scd.type == type) {
				scd.update();
				// A negative id after update marks the shortcut as gone, so the slot is emptied.
				if (scd.id < 0) {
					shortCuts[i] = null;
				}
			}
		}
	}

	private static ShortCutData getShortCut(int i) {
		return shortCuts[i];
	}

	@Override
	public void handleEvent(int id, Object param) {

	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
			case 541:
				updateShortCut(pct);
				break;
			case 542:
				byte type = pct.readByte();
				int id = pct.readInt();
				clearCd(type, id);
				break;
		}
	}

	private void updateShortCut(PacketIn pct) {
		// The slot is the entry's order i, not the pos byte; a negative pos only marks slot i
		// empty.
		byte cnt = pct.readByte();
		if (cnt > 0) {
			for (int i = 0; i < cnt; i++) {
				byte pos = pct.readByte();
				if (pos < 0) {
					if (i < shortCuts.length) {
						shortCuts[i] = null;
					}
				} else {
					ShortCutData scd = new ShortCutData(pct.readByte());
					scd.itemType = pct.readByte();
					scd.id = pct.readInt();
					if (scd.type == 0) {
						scd.iconType = 1;
					} else if (scd.type == 1) {
						scd.iconType = GameItem.getIcontype(scd.itemType);
					} else if (scd.type == 2) {
						scd.iconType = GameItem.getIcontype((byte) 0);
					}
					// The name is sent only when iconId is not negative, so it must be read only
					// then to keep later entries aligned.
					scd.iconId = pct.readByte();
					if (scd.iconId >= 0) {
						scd.name = pct.readUTF();
					}
					// Entries past slot 20 are still read in full so the stream stays aligned, but
					// they are dropped.
					if (i < shortCuts.length) {
						scd.update();
						shortCuts[i] = scd;
					}
				}
			}
		}
	}

	public static void addDefault(byte type, Object obj) {
		for (int i = 0; i < shortCuts.length; i++) {
			// Takes the first empty slot; with all 21 filled nothing is sent.
			if (shortCuts[i] == null) {
				reqSetting(type, obj, (byte) i);
				break;
			}
		}
	}

	public static void clearMountShortCuts(int insId) {
		for (int i = 0; i < shortCuts.length; i++) {
			if (shortCuts[i] != null && shortCuts[i].id == insId && shortCuts[i].type == 2) {
				shortCuts[i] = null;
				// Sends the empty setting for each slot cleared, so the server drops that mount
				// shortcut too.
				reqSetting((byte) 2, null, (byte) i);
			}
		}
	}

	
	private static void reqSetting(byte type, Object obj, byte pos) {
		PacketOut pct = PacketOut.offer((short) 540);
		// A null obj clears the slot and sends type -1 in place of type, item type and id.
		if (obj == null) {
			shortCuts[pos] = null;
			pct.writeByte(pos);
			pct.writeByte(-1);
		} else {
			ShortCutData scd = new ShortCutData(type, obj);
			// Must run before the slot is stored, or the new entry would match itself and start
			// with no cooldown, not the running one.
			checkGcd(scd);
			shortCuts[pos] = scd;
			pct.writeByte(pos);
			pct.writeByte(scd.type);
			pct.writeByte(scd.itemType);
			pct.writeInt(scd.id);
		}
		IO.send(pct);
	}
	private static void checkGcd(ShortCutData scd) {
		for (int i = 0; i < shortCuts.length; i++) {
			ShortCutData temp = shortCuts[i];
			if (temp != null && temp.type == scd.type) {
				if (scd.type == 1) {
					//同一系列的物品
					if (temp.itemSeries == scd.itemSeries) {
						copy(scd, temp);
						return;
					}
				} else if (scd.type == 0 && temp.id == scd.id) {
					copy(scd, temp);
					return;
				}
			}
		}
	}

	public static void copy(ShortCutData dest, ShortCutData source) {
		dest.curTickPX = source.curTickPX;
		dest.ticks4px = source.ticks4px;
	}

	/** 清除某一种类型的shortcut */
	public static void clearShortcut(byte type) {
		for (int i = 0; i < shortCuts.length; i++) {
			ShortCutData scd = shortCuts[i];
			if (scd != null && scd.type == type) {
				shortCuts[i] = null;
			}
		}
	}

	/** 查找某一种类型的shortcut */
	public static ShortCutData getShortcut(byte type, int id) {
		ShortCutData data = null;
		if (shortCuts != null) {
			for (int i = 0; i < shortCuts.length; i++) {
				if (shortCuts[i] != null && shortCuts[i].type == type && shortCuts[i].id == id) { return shortCuts[i]; }
			}
		}
		return data;
	}

	/** 是否伤害技能 */
	public static boolean isHurtSkill(byte pos) {
		// Only a type 0 shortcut whose skill has skillType 0 counts; empty slots and items give
		// false.
		boolean z = false;
		if (hasSet(pos)) {
			ShortCutData scd = shortCuts[pos];
			if (scd.type == 0) {
				SkillInfo si = SkillManager.getRoleSkill(scd.id);
				if (si != null && si.skillType == 0) {
					z = true;
				}
			}
		}
		return z;
	}

	public static boolean hasSet(byte pos) {
		// Guards only the upper end; a negative pos would fail on the array access.
		return shortCuts.length > pos && shortCuts[pos] != null;
	}

	public static void clearCd(byte type, int id) {
		ShortCutData scd = ShortCutManager.getShortcut(type, id);
		if (scd != null) {
			scd.curTickPX = 0;
			ShortCutManager.gcd(scd);
		}
	}

	public static void itemCd(GameItem gi) {
		for (int i = 0; i < shortCuts.length; i++) {
			ShortCutData scd = shortCuts[i];
			if (scd != null && scd.type == 1 && scd.itemSeries == gi.cdSeries) {
				if (scd.curTickPX > 0) {
					// The first matching slot still cooling stops the whole scan, so a cooldown
					// already running is not restarted.
					return;
				}
				scd.setItemTicks4px(gi);
				scd.cd();
				ShortCutManager.gcd(scd);
			}
		}
	}

	public static void grayAll(byte type, boolean nogray) {
		for (int i = 0; i < shortCuts.length; i++) {
			ShortCutData scd = shortCuts[i];
			if (scd != null && scd.type == type) {
				scd.nogray = nogray;
			}
		}
	}
	
	public static void updateGray() {
		for (int i = 0; i < shortCuts.length; i++) {
			ShortCutData scd = shortCuts[i];
			if (scd != null && scd.type == 0) {
				SkillInfo skill = SkillManager.getRoleSkill(scd.id);
				if(skill != null) {
					// Strictly less: with manaSpell 50 and 50 MP the skill stays grayed. Skills
					// not found keep their old flag.
					if(skill.manaSpell < Role.inst.getMp()) {
						scd.nogray = true;
					} else {
						scd.nogray = false;
					}
				}
			}
		}
	}
}
