/*
 * Keeps the client's quest state in static tables, updates it from server packets, and recomputes
 * quest markers on NPCs and gather units in the sprite list. The constructor registers one
 * instance for a fixed set of ids. handlePacket sends each packet to a reader that parses fields
 * in the server's order and, for most ids, then refreshes every marker. quests holds full quest
 * records by id, cache holds records fetched only for viewing, and roleQuestIds lists the quests
 * the player holds. Static helpers send accept, commit, discard and view requests and build sorted
 * lists for NPC chat, the quest log and the find-way menu.
 */
package nox.quest;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import nox.control.Conf;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.SpriteManager;
import nox.model.GatherUnit;
import nox.model.MapPos;
import nox.model.NPC;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.menu.ListMenu;
import nox.ui_awvga.UIQuestDetailWvga;

public class QuestManager implements EventHandler {

	/**
	 * Keyed by Integer quest id. readQuestInfo adds or refreshes entries; resetDailyQuest and a
	 * plain-type commit in handleCmtQuestRes remove them.
	 */
	public static Hashtable quests = new Hashtable();
	/**
	 * Filled only by readQuestView; viewQuest checks it first, so a repeated view needs no
	 * request.
	 */
	public static Hashtable cache = new Hashtable();
	public static byte giveUp;
	/**
	 * Stays null until the first addition. addEl2Ints appends without checking for duplicates.
	 */
	public static int[] roleQuestIds = null;

	public QuestManager() {
		// The positive ids are packet cases in handlePacket; -70 and -1092 are cases in
		// handleEvent.
		EventManager.register((short) 82, this);
		EventManager.register((short) 84, this);
		EventManager.register((short) 85, this);
		EventManager.register((short) 87, this);
		EventManager.register((short) 95, this);
		EventManager.register((short) 89, this);
		EventManager.register((short) 72, this);
		EventManager.register((short) 71, this);
		EventManager.register((short) 1141, this);
		EventManager.register((short) -70, this);
		EventManager.register((short) -1092, this);
	}

	public static void clear() {
		quests.clear();
		cache.clear();
		roleQuestIds = null;
	}

	@Override
	public void handlePacket(PacketIn pct) {
		// Starts true, so every handled packet except 82 ends with a marker refresh; 82 and
		// unknown ids skip it.
		boolean needUpdateNpcQuestFlag = true;
		switch (pct.id) {

		case 82: {
			updateNPCQuests(pct);
			needUpdateNpcQuestFlag = false;
		}
			break;
		case 84:
			updateRoleAcpQuest(pct);
			break;
		case 85:
			updateQuestVar(pct);
			break;
		case 71:
			readOpenQuest(pct);
			break;
		case 95:
			updateRoleQuests(pct);
			break;
		case 87:
			handleCmtQuestRes(pct);
			break;
		case 89:
			discardQuest(pct);
			break;
		case 72: {
			resetDailyQuest(pct);
		}
			break;
		case 1141: {
			readQuestView(pct);
		}
			break;
		default:
			needUpdateNpcQuestFlag = false;
			break;
		}
		if (needUpdateNpcQuestFlag) {
			updateNpcQuestFlag();
		}
	}

	/**
	 * Reads id, name, tip, rewards, targets and related NPCs in that order. The record goes to
	 * cache, not quests, so it never changes NPC markers.
	 */
	private void readQuestView(PacketIn pct) {
		int questId = pct.readInt();
		Quest q = new Quest();
		q.id = questId;
		q.name = pct.readUTF();
		q.questTip = pct.readUTF();
		readRewardsBytes(pct, q);
		readQuestTarget(pct, q);
		readQuestRelationNpcs(pct, q);

		cache.put(new Integer(q.id), q);

		showQuestView(q);
	}

	private static void showQuestView(Quest q) {
		UIEngine ui = null;

		// No view is built for any other UI mode, so nothing is shown.
		if (Conf.ui == 30) {
			ui = new UIQuestDetailWvga(q);
		} 
		if (ui != null) {
			UIManager.addUI(ui);
		}
	}

	/**
	 * Needs q.startNpc and q.endNpc already set; readQuestInfo reads them before calling this. An
	 * NPC that is both end and start gets both labels, end first. A count of zero or less leaves
	 * any earlier relationNpcs on a reused Quest in place.
	 */
	private void readQuestRelationNpcs(PacketIn pct, Quest q) {
		byte cnt = pct.readByte();
		if (cnt > 0) {
			q.relationNpcs = new QuestRelationNpc[cnt];
			for (int i = 0; i < cnt; i++) {
				QuestRelationNpc qrn = new QuestRelationNpc();

				qrn.npcId = pct.readInt();
				String prefix = "";
				if (q.endNpc == qrn.npcId) {
					prefix += "giao:";
				}
				if (q.startNpc == qrn.npcId) {
					prefix += "Nhận:";
				}
				if (prefix.length() == 0) {
					prefix = "M.Tiêu:";
				}
				String npcName = pct.readUTF();

				qrn.name = prefix + npcName;
				qrn.npcName = npcName;
				qrn.prefix = prefix;

				q.relationNpcs[i] = qrn;
			}
		}
	}

	private void readQuestTarget(PacketIn pct, Quest q) {
		// As with relation NPCs, a count of zero or less keeps the previous targets of a reused
		// Quest.
		byte cnt = pct.readByte();
		if (cnt > 0) {
			q.targets = new QuestTarget[cnt];
			for (int j = 0; j < cnt; j++) {
				QuestTarget qt = new QuestTarget();
				qt.type = pct.readByte();
				qt.subValue = pct.readInt();
				qt.curValue = pct.readInt();
				qt.aimValue = pct.readInt();
				qt.desc = pct.readUTF();
				qt.tgtName = pct.readUTF();

				q.targets[j] = qt;
			}
		}
	}

	private void readQuestReward(PacketIn pct, QuestReward[] rewards) {
		// The caller sizes the array from the packet's count, and this fills it in place.
		int cnt = rewards.length;

		for (int i = 0; i < cnt; i++) {
			QuestReward qr = new QuestReward();

			qr.type = pct.readByte();
			qr.isJewel = pct.readByte();
			qr.iconIdx = pct.readByte();
			qr.value = pct.readInt();
			qr.refId = pct.readInt();
			qr.quality = pct.readByte();
			qr.name = pct.readUTF();
			rewards[i] = qr;
		}
	}

	private void readOpenQuest(PacketIn pct) {
		// Each NPC entry carries a start-id list followed by an end-id list, both appended to what
		// the NPC already has.
		int npcCnt = pct.readByte();
		for (int i = 0; i < npcCnt; i++) {
			int npcId = pct.readInt();
			NPC n = (NPC) SpriteManager.getById(npcId);

			// ids of unknown NPCs are still consumed from the packet
			int[] sIds = readAddedIds(pct, n, n != null ? n.sIds : null);
			int[] eIds = readAddedIds(pct, n, n != null ? n.eIds : null);
			if (n != null) {
				n.sIds = sIds;
				n.eIds = eIds;
			}
		}
		updateNpcQuestFlag();
	}

	/**
	 * Returns preIds unchanged when the count is zero, and null when n is null, but it still reads
	 * every id so the stream stays aligned. Example: preIds {5,7} and ids 9, 11 give {5,7,9,11}.
	 */
	private int[] readAddedIds(PacketIn pct, NPC n, int[] preIds) {
		int[] newArr = null;
		int qCnt = pct.readByte();
		if (qCnt != 0) {
			int preCnt = 0;
			if (n != null) {
				if (preIds == null) {
					newArr = new int[qCnt];
				} else {
					preCnt = preIds.length;
					newArr = new int[preCnt + qCnt];
					System.arraycopy(preIds, 0, newArr, 0, preCnt);
				}
			}
			for (int j = 0; j < qCnt; j++) {
				int qid = pct.readInt();

				if (newArr != null) {
					newArr[preCnt] = qid;
					preCnt++;
				}
			}
			preIds = newArr;
		}
		return preIds;
	}

	private void resetDailyQuest(PacketIn pct) {
		int qid = pct.readInt();
		int npcId = pct.readInt();
		byte step = pct.readByte();

		NPC n = (NPC) SpriteManager.getById(npcId);
		if (n == null) {
			// not found
			return;
		}
		Object obj = quests.get(new Integer(qid));
		if (obj == null) {
			// An unknown quest is added to the start list only for step -126.
			if (step == -126 && !contains(qid, n.sIds)) {
				n.sIds = addEl2Ints(n.sIds, qid);
			}

		} else {
			Quest q = (Quest) obj;
			q.step = step;
			// Step -127 drops the quest and its start id; any other step makes sure the id is in
			// the start list.
			if (q.step == -127) {
				quests.remove(new Integer(qid));
				n.sIds = rmIntsElByValue(n.sIds, qid);
			} else if (!contains(qid, n.sIds)) {
				n.sIds = addEl2Ints(n.sIds, qid);
			}
			updateNpcQuestFlag();
		}
	}

	private void discardQuest(PacketIn pct) {
		// The byte is kept in giveUp and also passed on as event -1087.
		giveUp = pct.readByte();
		EventManager.addEvent((short) -1087, new Byte(giveUp));
	}

	private void updateRoleQuests(PacketIn pct) {
		byte cnt = pct.readByte();
		for (int i = 0; i < cnt; i++) {
			Quest q = readQuestInfo(pct);
			// readQuestInfo never returns null. Quests at step -122 are parsed but not listed as
			// held.
			if (q != null && q.step != -122) {
				roleQuestIds = addEl2Ints(roleQuestIds, q.id);
			}
		}
		EventManager.addEvent((short) -1089, null);
	}

	private void handleCmtQuestRes(PacketIn pct) {
		int qid = pct.readInt();
		byte result = pct.readByte();
		// A result of 1 means success; otherwise only event -1093 is fired and the rest of the
		// packet is left unread.
		if (result == 1) {
			EventManager.addEvent((short) -1092, new Integer(qid));
			Object obj = quests.get(new Integer(qid));
			if (obj != null) {
				Quest q = (Quest) obj;
				// Type 2 returns to -126 and stays in quests; type 3 is marked -122 and stays.
				// Both leave the held list.
				if (q.type == 2) {
					q.step = -126;
					roleQuestIds = rmIntsElByValue(roleQuestIds, qid);
				} else if (q.type == 3) {
					q.step = -122;
					roleQuestIds = rmIntsElByValue(roleQuestIds, qid);
				} else {
					// Other types are dropped entirely. The cast assumes Role.target is the NPC
					// the quest was handed in to.
					q.step = -122;
					quests.remove(new Integer(qid));
					((NPC) Role.target).eIds = rmIntsElByValue(((NPC) Role.target).eIds,qid);
				}
			}
			// Each opened quest gives start NPC, end NPC and quest id, then a flag byte saying
			// whether full quest info follows.
			int opendQidsCnt = pct.readByte();
			for (int i = 0; i < opendQidsCnt; i++) {
				int startNPCId = pct.readInt();
				int endNPCId = pct.readInt();
				int id = pct.readInt();

				addNewQuest2npc(startNPCId, endNPCId, id);
				boolean record = pct.readByte() == 1 ? true : false;
				if (record) {
					readQuestInfo(pct);
				}
			}

		} else {
			EventManager.addEvent((short) -1093, new Integer(qid));
		}
	}

	/**
	 * Scans every type-2 sprite as an NPC. One NPC may be both start and end. Markers are
	 * recomputed only for NPCs that changed.
	 */
	private void addNewQuest2npc(int startNPCId, int endNPCId, int id) {
		Enumeration ves = SpriteManager.sprites.elements();
		while (ves.hasMoreElements()) {
			MapPos sprite = (MapPos) ves.nextElement();
			if (sprite.type == 2) {
				NPC npc = (NPC) sprite;
				boolean change = false;
				if (npc.id == startNPCId) {
					npc.sIds = addEl2Ints(npc.sIds, id);
					change = true;
				}
				if (npc.id == endNPCId) {
					npc.eIds = addEl2Ints(npc.eIds, id);
					change = true;
				}
				if (change) {
					updateNPCQuestStat(npc);
				}
			}
		}
	}

	/**
	 * Two passes: count the survivors, then copy them. Every occurrence is removed, and null gives
	 * an empty array. Example: {3,8,3} without 3 gives {8}.
	 */
	public static int[] rmIntsElByValue(int[] ids, int qid) {
		int[] kept;
		if (ids != null) {
			int cnt = 0;
			int[] temp = ids;
			for (int j = 0; j < temp.length; j++) {
				if (temp[j] != qid) {
					cnt++;
				}
			}
			kept = new int[cnt];
			int i = 0;
			for (int j = 0; j < temp.length; j++) {
				if (temp[j] != qid) {
					kept[i] = temp[j];
					i++;
				}
			}
		} else {
			kept = new int[0];
		}
		return kept;
	}

	private void updateQuestVar(PacketIn pct) {
		try {
			int qid = pct.readInt();
			byte type = pct.readByte();
			int subV = pct.readInt();
			// The value is read as a byte, so -123 and -121 serve as step markers.
			int curValue = pct.readByte();
			Quest q = getQuest(qid);
			if (q == null) {
				return;
			}
			q.updateTarget(type, subV, curValue);
			if (curValue == -123) {
				q.step = -123;
				EventManager.addEvent((short) -1200,
						new Integer(q.id));
				int lvDown = q.lvDown;
			} else if (curValue == -121) {
				q.step = (byte) curValue;
				UIScene.addSysMsg("NV[" + q.name + "]thất bại!");
			} else if (q.step == -123) {
				q.step = -125;
			}
		} catch (Exception ex) {
		}
	}

	public static Quest getQuest(int qid) {
		Object obj = quests.get(new Integer(qid));
		return (Quest) obj;
	}

	private void updateRoleAcpQuest(PacketIn pct) {
		int questId = pct.readInt();
		boolean accepted = pct.readBoolean();
		// If the quest is not in quests, no id is added and no event is fired.
		if (accepted) {
			Object obj = quests.get(new Integer(questId));
			if (obj != null) {
				Quest q = (Quest) obj;
				if (q.step == -126) {
					q.step = -125;
				}
				roleQuestIds = addEl2Ints(roleQuestIds, questId);
				EventManager.addEvent((short) -1090,
						new Integer(q.id));
			}

		} else {
			EventManager.addEvent((short) -1091,
					new Integer(questId));
		}
	}

	/**
	 * Copies the array and adds questId at the end; null gives a one-element array.
	 */
	private static int[] addEl2Ints(int[] qids, int questId) {
		int[] ret;
		if (qids != null) {
			ret = new int[qids.length + 1];

			for (int i = 0; i < qids.length; i++) {
				ret[i] = qids[i];
			}
			ret[ret.length - 1] = questId;
		} else {
			ret = new int[] { questId };
		}
		return ret;
	}

	/**
	 * Only parses; handlePacket skips the marker refresh for this packet.
	 */
	private void updateNPCQuests(PacketIn pct) {
		byte cnt = pct.readByte();
		for (int i = 0; i < cnt; i++) {
			readQuestInfo(pct);
		}
	}

	private Quest readQuestInfo(PacketIn pct) {
		int questId = pct.readInt();
		Object obj = quests.get(new Integer(questId));
		Quest q;
		// Reuses the stored object so references held elsewhere see the new values.
		if (obj != null) {
			q = (Quest) obj;
		} else {
			q = new Quest();
			q.id = questId;
		}

		q.name = pct.readUTF();
		q.accessTip = pct.readUTF();
		q.advanceTip = pct.readUTF();
		q.finishTip = pct.readUTF();
		q.questTip = pct.readUTF();

		q.startNpc = pct.readInt();
		q.endNpc = pct.readInt();
		q.lvDown = pct.readByte();
		q.lvUp = pct.readByte();
		q.questLv = pct.readByte();
		q.step = pct.readByte();
		readRewardsBytes(pct, q);
		readQuestTarget(pct, q);
		readQuestRelationNpcs(pct, q);

		// high bit flags no auto path, low bits hold the type
		byte combo = pct.readByte();
		// Example: combo 0x82 sets noAutoPath and leaves type 2. Nothing sets noAutoPath back to
		// false on a reused Quest.
		if ((combo & 0x80) != 0) {
			q.noAutoPath = true;
			combo &= ~0x80;
			q.type = combo;
		} else {
			q.type = combo;
		}
		q.autoBack = pct.readByte() == 1 ? true : false;

		quests.put(new Integer(q.id), q);
		return q;
	}

	/**
	 * Indices 0 to 3 address fixed rewards; 4 and up address choice rewards offset by 4, so 5
	 * gives rewardsChoice[1]. A negative or out-of-range index, or a null quest, gives null.
	 */
	public static QuestReward getRewardByIdx(Quest q, int i) {
		QuestReward reward;
		if (i >= 0 && q != null) {
			reward = null;
			if (i < 4) {
				if (i < q.rewards.length) {
					reward = q.rewards[i];
				}
			} else {
				if (i - 4 < q.rewardsChoice.length) {
					reward = q.rewardsChoice[i - 4];
				}
			}
		} else {
			reward = null;
		}
		return reward;
	}

	private void readRewardsBytes(PacketIn pct, Quest q) {
		q.expRewards = pct.readInt();
		q.moneyRewards = pct.readInt();

		byte rewardsCnt = pct.readByte();
		// Clearing rewards makes the first readRewards fill rewards and the second fill
		// rewardsChoice, so call order decides which array is which.
		q.rewards = null;
		readRewards(pct, q, rewardsCnt);
		rewardsCnt = pct.readByte();
		readRewards(pct, q, rewardsCnt);
	}

	private void readRewards(PacketIn pct, Quest q, byte rewardsCnt) {
		// A count of zero or less gives the shared Quest.EMPTY_RS, so neither array is left null.
		QuestReward[] rs = Quest.EMPTY_RS;
		if (rewardsCnt > 0) {
			rs = new QuestReward[rewardsCnt];
			readQuestReward(pct, rs);
		}
		if (q.rewards == null) {
			q.rewards = rs;
		} else {
			q.rewardsChoice = rs;
		}
	}

	public static void commiteQuest(Quest q, int rewardIdx) {
		PacketOut pct = PacketOut.offer((short) 86);
		pct.writeInt(q.id);
		// The index is sent as one byte; the result returns as packet 87.
		pct.writeByte(rewardIdx);
		IO.send(pct);
	}

	public static void acceptQuest(int questId) {
		PacketOut pct = PacketOut.offer((short) 83);
		pct.writeInt(questId);
		IO.send(pct);
	}

	/**
	 * Collects end-list quests at step -125 or -123, then start-list quests at -126. Each is
	 * inserted before the first existing item it compares greater than, otherwise appended, so
	 * items stays in descending compareTo order. Example: items holds A and a greater quest lands
	 * at index 0.
	 */
	public static void getQuestsNPCChat(NPC npc, Vector items) {
		Vector tempItems = new Vector();
		int[] ids = npc.eIds;
		if (ids != null && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				Quest q = (Quest) quests.get(new Integer(ids[i]));
				if (q != null) {
					switch (q.step) {
					case -125:
					case -123:
						tempItems.addElement(q);
						break;
					}
				}
			}
		}
		ids = npc.sIds;
		if (ids != null && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				Quest q = (Quest) quests.get(new Integer(ids[i]));
				if (q != null && q.step == -126) {
					tempItems.addElement(q);
				}
			}
		}

		int size = tempItems.size();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				int cnt = items.size();
				Quest tempQ = (Quest) tempItems.elementAt(i);
				if (cnt == 0) {
					items.addElement(tempQ);
				}
				for (int j = 0; j < cnt; j++) {
					Quest itemQ = (Quest) items.elementAt(j);
					if (tempQ.compareTo(itemQ) > 0) {
						items.insertElementAt(tempQ, j);
						break;
					} else if (j == cnt - 1) {
						items.addElement(tempQ);
					}
				}

			}
		}
	}

	public static void updateNpcQuestFlag() {
		Enumeration enumer = SpriteManager.sprites.elements();
		while (enumer.hasMoreElements()) {
			MapPos sprite = (MapPos) enumer.nextElement();
			// Type-3 sprites are treated as gather units; other NPC instances get quest markers.
			if (sprite.type == 3) {
				updateCanGather((GatherUnit) sprite);
			} else if (sprite instanceof NPC) {
				NPC npc = (NPC) sprite;
				updateNPCQuestStat(npc);
			}
		}
	}

	/**
	 * A unit with no linked quests is always enabled; otherwise it needs one linked quest at -125.
	 * A disabled unit that is the current target is untargeted.
	 */
	public static void updateCanGather(GatherUnit ve) {
		ve.enable = false;
		if (ve.questIds != null) {
			int cnt = ve.questIds.length;
			for (int i = 0; i < cnt; i++) {
				Quest q = (Quest) quests.get(new Integer(ve.questIds[i]));
				if (q != null && q.step == -125) {
					ve.enable = true;
					break;
				}
			}
			if (!ve.enable && Role.target == ve) {
				Role.target = null;
			}
		} else {
			ve.enable = true;
		}
	}

	public static void updateNPCQuestStat(NPC npc) {
		int[] ids = npc.eIds;
		// Both indices reset first, so an NPC with no matching quest shows no marker.
		npc.flagAniIdx = -1;
		npc.miniMapIdx = -1;
		if (ids != null && ids.length > 0) {
			for (int i = 0; i < ids.length; i++) {
				Object obj = quests.get(new Integer(ids[i]));
				if (obj != null) {
					Quest q = (Quest) obj;
					// -123 gives 6/26 and ends the scan; -125 gives 5/27 but keeps scanning in
					// case a later quest is at -123.
					if (q.step == -123) {
						if (npc.flagAniIdx < 6) {
							npc.flagAniIdx = 6;
							npc.miniMapIdx = 26;
							break;
						}
					} else if (q.step == -125) {
						if (npc.flagAniIdx < 5) {
							npc.flagAniIdx = 5;
							npc.miniMapIdx = 27;
						}
					}
				}
			}
		}
		ids = npc.sIds;
		// Start quests count only when no end-list marker was set, and ids the player already
		// holds are skipped.
		if (ids != null && ids.length > 0 && npc.flagAniIdx < 0) {
			for (int j = 0; j < ids.length; j++) {
				if (!contains(ids[j], roleQuestIds)) {
					Object obj = quests.get(new Integer(ids[j]));
					Quest q = (Quest) obj;
					// A start id missing from quests gets the same marker as a plain available
					// quest.
					if (q == null) {
						npc.flagAniIdx = 3;
						npc.miniMapIdx = 28;
						return;
					} else {
						if (q.step == -126) {
							// Types 2 and 3 give 4/29 but scanning continues, so a later plain
							// quest can override it with 3/28.
							if (q.type == 2
									|| q.type == 3) {
								npc.flagAniIdx = 4;
								npc.miniMapIdx = 29;

							} else {
								npc.flagAniIdx = 3;
								npc.miniMapIdx = 28;
								return;
							}
						}
						if (q.step == -127) {
							// Only flagAniIdx is reset here; miniMapIdx keeps any value set
							// earlier.
							npc.flagAniIdx = -1;
						}
					}
				}
			}
		}
	}

	public static Vector getPlayerQuests() {
		Vector items;
		// Returns null when no list exists. Entries are unsorted and may be null for ids missing
		// from quests.
		int[] ids = roleQuestIds;
		if (ids == null) {
			items = null;
		} else {
			items = new Vector();
			for (int i = 0; i < ids.length; i++) {
				items.addElement(quests.get(new Integer(ids[i])));
			}
		}
		return items;
	}

	/**
	 * Keeps held quests at step -121, -125 or -123. Each one goes before the first entry that
	 * compares less than it, giving descending order with ties after earlier entries. A null or
	 * empty id list gives null; a list with no matches gives an empty array.
	 */
	public static Quest[] getQuest() {
		Quest[] quests = null;
		Quest[] items = null;
		int[] ids = roleQuestIds;
		if (ids != null) {
			if (ids.length > 0) {
				Vector sortQuests = new Vector();
				for (int i = 0; i < ids.length; i++) {
					Quest q = (Quest) QuestManager.quests.get(new Integer(
							ids[i]));
					if (q != null
							&& (q.step == -121
									|| q.step == -125 || q.step == -123)) {
						int size = sortQuests.size();

						int j = 0;
						for (j = 0; j < size; j++) {
							Quest temp = (Quest) sortQuests.elementAt(j);
							if (temp.compareTo(q) < 0) {
								sortQuests.insertElementAt(q, j);
								break;
							}
						}
						if (j == size) {
							sortQuests.addElement(q);
						}
					}
				}
				items = new Quest[sortQuests.size()];
				sortQuests.copyInto(items);
			}
			quests = items;
		}
		return quests;
	}
	
	/**
	 * Same selection and ordering as getQuest().
	 */
	public static Quest[] getSceneQuest() {
		Quest[] quests = null;
		Quest[] items = null;
		int[] ids = roleQuestIds;
		if (ids != null) {
			if (ids.length > 0) {
				Vector sortQuests = new Vector();
				for (int i = 0; i < ids.length; i++) {
					Quest q = (Quest) QuestManager.quests.get(new Integer(
							ids[i]));
					if (q != null
							&& (q.step == -121
									|| q.step == -125 || q.step == -123)) {
						int size = sortQuests.size();

						int j = 0;
						for (j = 0; j < size; j++) {
							Quest temp = (Quest) sortQuests.elementAt(j);
							if (temp.compareTo(q) < 0) {
								sortQuests.insertElementAt(q, j);
								break;
							}
						}
						if (j == size) {
							sortQuests.addElement(q);
						}
					}
				}
				items = new Quest[sortQuests.size()];
				sortQuests.copyInto(items);
			}
			quests = items;
		}
		return quests;
	}

	/**
	 * Returns text in the UI's colour markup. Only -123 and -121 have their own label; every other
	 * step shares the default.
	 */
	public static String getQuestStepStr(byte step) {
		String s;
		switch (step) {
		case -123:
			s = "{Y0x00ff00(Xong)}";
			break;
		case -121:
			s = "{Y0xff0000(Thất bại)}";
			break;
		default:
			s = "{Y0xffff00(Chưa)}";

			break;
		}
		return s;
	}

	/**
	 * Local state changes right after sending, without a reply. Step -126 makes the quest show as
	 * available again at its start NPC.
	 */
	public static void discardQuest(Quest q) {
		PacketOut pct = PacketOut.offer((short) 92);
		pct.writeInt(q.id);
		IO.send(pct);

		roleQuestIds = QuestManager.rmIntsElByValue(roleQuestIds, q.id);
		q.step = -126;
		updateNpcQuestFlag();
	}

	public static boolean contains(int v, int[] arr) {
		// A null array contains nothing.
		if (arr != null) {
			for (int j = 0; j < arr.length; j++) {
				if (arr[j] == v) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -1092:
			StaticTouchUtils
					.startMainEffect(StaticTouchUtils.MSC_TASKFINISHED);
			break;
		case -70:
			if (Role.inst != null) {
				((Role) Role.inst).aniPainter.addFlyStr("Không thấy đường");
			}
			break;

		}
	}

	/**
	 * On a miss this sends request 1140; the view opens once readQuestView handles the 1141 reply.
	 */
	public static void viewQuest(int qId) {
		Quest q = (Quest) cache.get(new Integer(qId));
		if (q != null) {
			showQuestView(q);
		} else {
			PacketOut pct = PacketOut.offer((short) 1140);
			pct.writeInt(qId);
			IO.send(pct);
		}
	}

	/**
	 * Returns null for a null quest or one without related NPCs.
	 */
	public static ListMenu getFindWayListMenu(Quest q, UI ui) {
		ListMenu lm = null;
		if (q != null) {
			QuestRelationNpc[] qrns = q.relationNpcs;
			if (qrns != null) {
				int cnt = qrns.length;
				int needCnt = 0;
				boolean doing;
				// While the quest is at -125 the menu lists related NPCs other than start and end;
				// at any other step it lists only the end NPC.
				if (q.step == -125) {
					doing = true;
				} else {
					doing = false;
				}
				for (int i = 0; i < cnt; i++) {
					QuestRelationNpc r = qrns[i];
					int id = r.npcId;
					if (doing) {
						if (id != q.startNpc && id != q.endNpc) {
							needCnt++;
						}
					} else {
						if (id == q.endNpc) {
							needCnt++;
						}
					}
				}
				boolean autoConfirm = false;
				// With no match, one slot is made and only the first related NPC is checked
				// against the end NPC.
				if (needCnt == 0) {
					autoConfirm = true;
					needCnt = 1;
					cnt = 1;
				}
				int[] keys = new int[needCnt];
				String[] values = new String[needCnt];
				needCnt = 0;
				for (int i = 0; i < cnt; i++) {
					QuestRelationNpc r = qrns[i];
					int id = r.npcId;
					if (autoConfirm) {
						if (id == q.endNpc) {
							keys[needCnt] = id;
							values[needCnt] = r.name;
							break;
						}
					} else {
						if (doing) {
							if (id != q.startNpc && id != q.endNpc) {
								keys[needCnt] = id;
								values[needCnt] = r.name;
								needCnt++;
							}
						} else {
							if (id == q.endNpc) {
								keys[needCnt] = id;
								values[needCnt] = r.name;
								needCnt++;
							}
						}
					}
				}

				lm = new ListMenu(keys, values, ui);
			}
		}
		return lm;
	}
}
