/*
 * Keeps the client's table of map sprites, keyed by instance id, in step with server packets. The
 * constructor registers this one instance for a set of ids, and handlePacket sends each packet to
 * a reader that adds, removes, moves or updates elements, or updates the player's own Role. Every
 * frame, update ticks all sprites. paint draws the on-screen sprites in the order
 * MathUtil.orderInsert builds and picks the nearest selectable element, which autoSelectTarget
 * then turns into Role's target according to Role.selTargetType. All state is static and is shared
 * by paint, pointerPressed and the packet readers. The position readers in movePC, addPC, addNPC,
 * readRoleInfo, moveNPC and packet 65 double coordinates when Conf.largeVersion is set.
 */
package nox.control;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import nox.buff.Buff;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Cache;
import nox.image.FlyItem;
import nox.image.HookPainter;
import nox.image.PackedEquip;
import nox.midlet.CoreThread;
import nox.model.Animal;
import nox.model.ChatFlow;
import nox.model.ClickAni;
import nox.model.ExitElement;
import nox.model.FootPrint;
import nox.model.GatherUnit;
import nox.model.MapPos;
import nox.model.NPC;
import nox.model.PC;
import nox.model.Role;
import nox.model.ViewElement;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.quest.QuestManager;
import nox.resource.ResourceManager;
import nox.rms.RecordStoreTool;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIChangeMap;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.horse.Horse;
import nox.ui_awvga.UIRoleListWvga;
import nox.util.GraphicUtil;
import nox.util.MathUtil;
import nox.view.ScreenBuffer;
import nox.view.View;

public class SpriteManager implements EventHandler {
	public static boolean showNPC = true;
	/**
	 * Bit masks tested against the flag int of packets 137 and 138. Each set bit means one more
	 * value follows in the packet, in the order the reader tests the bits, so that order must
	 * match the sender.
	 */
	public static final int CHANGED_HP = 1;
	public static final int CHANGED_MP = 2;
	public static final int CHANGED_CHASE = 4;// 位置改变
	public static final int CHANGED_ATT_HP_MAX = 8;
	public static final int CHANGED_ATT_MP_MAX = 16;
	public static final int CHANGED_ATT_STR = 256;
	public static final int CHANGED_ATT_AGI = 512;
	public static final int CHANGED_ATT_VIT = 1024;
	public static final int CHANGED_ATT_INTE = 2048;
	public static final int CHANGED_ATT_PA = 4096;
	public static final int CHANGED_ATT_PA_UP = 8192;
	public static final int CHANGED_ATT_MA = 16384;
	public static final int CHANGED_ATT_MA_UP = 32768;
	public static final int CHANGED_ATT_LEVEL = 65536;
	public static final int CHANGED_ATT_FREEPOINT = 131072;
	public static final int CHANGED_ATT_SKILLPOINT = 262144;
	public static final int CHANGED_ATT_MONEY = 524288;
	public static final int CHANGED_ATT_BAG_SIZE = 1048576;
	public static final int CHANGED_ATT_EXP = 2097152;
	public static final int CHANGED_ATT_PAYPOINT = 4194304;
	public static final int CHANGED_ATT_FORGE_LEVEL = 8388608;
	public static final int CHANGED_ATT_PVPPOINT = 16777216;
	public static final int CHANGED_ATT_IMMORTAL_DESTINY = 33554432;
	public static final int CHANGED_ATT_SCORE = 67108864;
	public static final int CHANGED_ATT_TITLE = 134217728;

	/**
	 * Widens the touch boxes in pointerPressed by twice this value and moves them down by it. At 0
	 * the boxes match the animation size.
	 */
	public static byte FAULT_FIX_WIDTH = 0;
	public static SpriteManager inst;
	/**
	 * Maps Integer instId to element. After login it also holds Role.inst, and under Conf.ui 30 a
	 * ClickAni under that ClickAni's own id.
	 */
	public static Hashtable sprites = new Hashtable();
	/**
	 * Filled during each paint call and emptied at its end.
	 */
	public static Vector orderVector = new Vector();// used in paint
	/**
	 * Reset at the start of every paint and filled by calcNearrest with the best candidate so far
	 * and its weighted distance.
	 */
	public static MapPos nearrestVE;
	public static int nearrestDist;
	/**
	 * Mode 1 of selTargetType skips the instIds listed here. autoSelectTarget clears the list when
	 * mode 1 finds no candidate.
	 */
	public static Vector skipInstIds = new Vector();// 排除已选取过的
	/**
	 * Holds {PC, part name} pairs queued by readSimpleEquip. update applies at most one pair every
	 * sixth tick.
	 */
	public static Vector addPEQueue = new Vector();
	public static Vector sceneNpcs = new Vector();
	private static final byte ROLE_LOAD_INIT = 0;
	private static final byte ROLE_LOAD_UPDATE = 1;
	public static byte rndRoleIdx, rndRoleCareer;

	/**
	 * Both packets and events reach this instance. Ids -77, -76 and -75 are handled by
	 * handleEvent; the rest are dispatched by handlePacket.
	 */
	public SpriteManager() {
		EventManager.register((short) 1166, this);
		EventManager.register((short) 100, this);
		EventManager.register((short) 102, this);
		EventManager.register((short) 1, this);
		EventManager.register((short) 9, this);
		EventManager.register((short) 15, this);
		EventManager.register((short) 2, this);
		EventManager.register((short) 30, this);
		EventManager.register((short) 137, this);
		EventManager.register((short) 101, this);
		EventManager.register((short) 50, this);
		EventManager.register((short) 61, this);
		EventManager.register((short) 80, this);
		EventManager.register((short) 79, this);
		EventManager.register((short) 650, this);
		EventManager.register((short) 651, this);
		EventManager.register((short) 45, this);
		EventManager.register((short) 850, this);
		EventManager.register((short) 1010, this);
		EventManager.register((short) -77, this);
		EventManager.register((short) -76, this);
		EventManager.register((short) -75, this);
		EventManager.register((short) 65, this);
		EventManager.register((short) 62, this);
		EventManager.register((short) 37, this);
		EventManager.register((short) 57, this);
		EventManager.register((short) 1200, this);
		EventManager.register((short) 1202, this);
		EventManager.register((short) 58, this);
		EventManager.register((short) 138, this);
		EventManager.register((short) 1180, this);
		EventManager.register((short) 1181, this);
		EventManager.register((short) 1210, this);
		EventManager.register((short) 1310, this);
		EventManager.register((short) 1330, this);
		inst = this;
	}

	/**
	 * Every sprite's update runs first. Then, on ticks divisible by 6, one queued pair is taken.
	 * If getPEByName finds no part for the name, the pair is dropped and not retried.
	 */
	public static void update() {
		Enumeration ves = sprites.elements();
		while (ves.hasMoreElements()) {
			MapPos ve = (MapPos) ves.nextElement();
			ve.update();
		}
		if (CoreThread.tick % 6 == 0) {
			if (addPEQueue.size() > 0) {
				Object[] o = (Object[]) addPEQueue.elementAt(0);
				addPEQueue.removeElementAt(0);
				PC pc = (PC) o[0];
				String peName = (String) o[1];
				HookPainter hookPainter = pc.aniPainter.hookPainter;
				PackedEquip pe = hookPainter.getPEByName(peName);
				if (pe != null) {
					hookPainter.addEquip(pe);
				}
			}
			UIRoleListWvga.addDownloadPE();
		}
	}

	/**
	 * PCs are selectable unless hidden, NPCs only while hp > 0, and gather units only while
	 * enabled. Types 4, 8, 10 and 14 never are. Any other type is.
	 */
	public static boolean canSelect(MapPos mp) {
		boolean z = true;
		switch (mp.type) {
		case 1:
			PC pc = (PC) mp;
			z = !pc.hidden;
			break;
		case 2:
			NPC npc = (NPC) mp;
			if (npc.hp <= 0) {
				z = false;
			}
			break;
		case 3:
			z = ((GatherUnit) mp).enable;
			break;
		case 4:
		case 8:
		case 10:
		case 14:
			z = false;
			break;
		}
		return z;
	}

	/**
	 * Paints in two passes. The first pass walks all sprites to gather the on-screen ones and the
	 * nearest candidate. The second pass paints them in orderVector order. Target selection from
	 * the candidate runs last.
	 */
	public static void paint(Graphics g, int xx, int yy) {
		ResourceManager.fakeAni.tick();
		Enumeration ves = sprites.elements();
		nearrestVE = null;
		nearrestDist = Integer.MAX_VALUE;
		// In auto play, having no target or a friendly one switches selection to mode 5, which
		// considers hostile NPCs only.
		if (Role.autoPlay) {
			if (Role.target == null || Role.isFriend(Role.target.faction)) {
				Role.selTargetType = 5;
			}
		}
		while (ves.hasMoreElements()) {
			MapPos ve = (MapPos) ves.nextElement();
			if (!showNPC && ve.type == 2) {
				continue;
			}
			boolean inScreen = GraphicUtil.inScreen(ve.x + xx, ve.y + yy);
			if (inScreen) {
				// Modes 1 and 5 choose from their own candidates below (in range and not skipped,
				// or hostile only).
				if (canSelect(ve) && Role.selTargetType != 1 && Role.selTargetType != 5) {
					calcNearrest(ve);
				}

				// Mode 1 takes selectable elements within inSelectRange whose instId is not in
				// skipInstIds. Mode 5 ignores PCs, exits and gather units, and takes NPCs only
				// when not of a friendly faction. Mode 6 takes any selectable element.
				switch (Role.selTargetType) {
				case 1:
					if (canSelect(ve)) {
						if (inSelectRange(ve)) {
							ViewElement castVE = (ViewElement) ve;
							if (skipInstIds.indexOf(new Integer(castVE.instId)) < 0) {
								calcNearrest(ve);
							}
						}
					}
					break;
				case 5:
					if (ve.type == 1 || ve.type == 4 || ve.type == 3) {
						// 不用处理
					} else if (ve.type == 2) {
						NPC n = (NPC) ve;
						if (!Role.isFriend(n.faction)) {
							if (canSelect(ve)) {
								calcNearrest(ve);
							}
						}
					} else {
						if (canSelect(ve)) {
							calcNearrest(ve);
						}
					}
					break;
				case 6:
					if (canSelect(ve)) {
						calcNearrest(ve);
					}
					break;

				}

				MathUtil.orderInsert(orderVector, ve);
				if (ve.type == 1) {
					PC p = (PC) ve;
					// A null equips array marks a PC seen on screen for the first time. Its hair
					// is added, the empty 12-slot array stops this request from repeating, and
					// packet 4 asks the server about the PC by instId.
					if (p.equips == null) {
						p.aniPainter.hookPainter.addHair(p.race, p.gender);
						p.equips = new GameItem[12];
						PacketOut pct = PacketOut.offer((short) 4);
						pct.writeInt(p.instId);
						IO.send(pct);
					}
				}
			} else {
				// Under Conf.ui 30, a target that leaves the screen is dropped, and mode 2 falls
				// back to mode 0.
				if (ve == Role.target) {// 下线
					if (Conf.ui == 30) {
						Role.inst.setTarget(null);
						if (Role.selTargetType == 2) {
							Role.selTargetType = 0;
						}
					}
				}
			}
		}
		// NPCs, type-5 elements and gather units refresh their head info just before they are
		// painted.
		ves = orderVector.elements();
		while (ves.hasMoreElements()) {
			MapPos ve = (MapPos) ves.nextElement();
			if (ve != null) {
				if (ve.type == 2 || ve.type == 5 || ve.type == 3) {
					ViewElement v = (ViewElement) ve;
					v.refreshHeadInfo();
				}
			}
			ve.paint(g, xx, yy);
		}
		// Emptied so the next frame rebuilds the order. autoSelectTarget reads the nearrestVE left
		// by the first pass.
		orderVector.removeAllElements();
		autoSelectTarget();
	}

	/**
	 * Approximates Euclidean distance without a square root. With a = the larger and b = the
	 * smaller axis gap, it returns (240a + 118b) >> 8, because the shift applies to the whole sum.
	 * Example: gaps 30 and 40 give a=40, b=30, so 9600 + 3540 = 13140, and 13140 >> 8 = 51,
	 * against a true value of 50.
	 */
	public static int getDistance(int cx, int cy, int dx, int dy) {
		int xx = Math.abs(cx - dx);
		int yy = Math.abs(cy - dy);
		int a = xx;
		int b = yy;
		if (xx < yy) {
			a = yy;
			b = xx;
		}
		int distance = (a << 8) - (a << 4) + (b << 7) - (b << 3) - (b << 1) >> 8;
		return distance;
	}

	/**
	 * For PCs the distance is biased: 10 is taken off for a different race and 30 added for the
	 * same race. The first candidate is always taken. Later ones replace it only when strictly
	 * closer, so ties keep the earlier one.
	 */
	public static void calcNearrest(MapPos ve) {
		int dist = getDistance(Role.inst.x, Role.inst.y, ve.x, ve.y);
		switch (ve.type) {
		case 1:
			PC pc = (PC) ve;
			if (pc.race != Role.inst.race) {
				dist -= 10;
			} else {
				dist += 30;
			}
			break;
		}

		if (nearrestVE == null) {
			nearrestVE = ve;
			nearrestDist = dist;
		} else if (dist < nearrestDist) {
			nearrestDist = dist;
			nearrestVE = ve;
		}
	}

	/**
	 * Returns the removed element, or null. Whether or not anything was removed, a matching
	 * lastAtkDest is reset to -1, and a removed current target is cleared with mode reset to 0.
	 */
	public static Object removeElement(int instId) {
		Object obj = sprites.remove(new Integer(instId));
		if (Role.inst.lastAtkDest == instId) {
			Role.inst.lastAtkDest = -1;
		}
		if (Role.target == obj) {// 目标已对像删除
			Role.target = null;
			Role.selTargetType = 0;
		}
		return obj;
	}

	/**
	 * Replaces any element already stored under the same instId.
	 */
	public void addElement(ViewElement ve) {
		sprites.put(new Integer(ve.instId), ve);
	}

	public static ViewElement get(int instId) {
		return (ViewElement) sprites.get(new Integer(instId));
	}

	/**
	 * Scans by id rather than instId. It returns the first match in Hashtable enumeration order,
	 * which is unspecified, so duplicate ids can give either element.
	 */
	public static ViewElement getById(int id) {
		Enumeration enu = sprites.elements();
		while (enu.hasMoreElements()) {
			Object obj = enu.nextElement();
			if (!(obj instanceof ViewElement)) {
				continue;
			}
			ViewElement s = (ViewElement) obj;
			if (s.id == id) {
				return s;
			}
		}
		return null;
	}

	@Override
	public void handlePacket(PacketIn pct) {
		// Each case must read its packet fields in the exact order written. Unknown ids are
		// ignored.
		switch (pct.id) {
		case 100:
			addPC(pct);
			break;
		case 102:
			removePC(pct);
			break;
		case 1:
			movePC(pct, false);
			break;
		case 9:
			movePC(pct, true);
			break;
		case 2:
			updateSelfAtts(pct);
			break;
		case 37:
			FootPrint.footprintConf = pct.readByte();
			break;
		case 50:
			updateStatus(pct);
			break;
		case 101:
			rebornPC(pct);
			break;
		case 30:
			updateSysMessage(pct);
			break;
		case 138:
			readSelfAttChange(pct);
			break;
		case 137:
			readChange(pct);
			break;
		case 61:
			updatePlayerInfo(pct);
			break;
		case 62:
			Role.inst.isAutoAtk = pct.readByte();
			break;
		case 79:
			setNpcOwnerInstId(pct);
			break;
		case 80:
			short cnt = pct.readShort();
			// NPC records follow back to back, so each addNPC call must consume its whole record,
			// even for records it discards.
			for (int i = 0; i < cnt; i++) {
				addNPC(pct);
			}
			break;
		case 65: {
			int npcInstId = pct.readInt();
			Object obj = (sprites.get(new Integer(npcInstId)));
			if (obj instanceof NPC) {
				NPC ani = (NPC) obj;
				short x = pct.readShort();
				short y = pct.readShort();
				if (Conf.largeVersion) {
					x += x;
					y += y;
				}
				ani.patrolTo(x, y);
			}
		}
			break;
		case 15:
			npcAtk(pct);
			break;
		case 850:
			changeControl(pct);
			break;
		case 45:
			npcDisapear(pct);
			break;
		case 57: {
			int instId = pct.readInt();
			ViewElement ve = (ViewElement) sprites.get(new Integer(instId));
			if (ve != null) {
				// Packets 57/58 set and clear bit 0 of step, and 1200/1202 set and clear bit 1.
				// Unknown instIds are ignored.
				ve.step |= 1;
			}
		}
			break;
		case 58: {
			int instId = pct.readInt();
			ViewElement ve = (ViewElement) sprites.get(new Integer(instId));
			if (ve != null) {
				ve.step &= (~1);
			}
		}
			break;
			
		case 650:
			readEquipInfo(pct);
			break;
		case 651:
			readSimpleEquip(pct);
			break;
		case 1166:
			showServerNotify(pct);
			break;
		case 1180:
			addBuff(pct);
			break;
			
		case 1181:
			delBuff(pct);
			break;
			
		case 1200:
			{
				int instId = pct.readInt();
				ViewElement ve = (ViewElement) sprites.get(new Integer(instId));
				if (ve != null) {
					ve.step |= 2;
				}	
			}
			break;
			
		case 1202:
			{
				int instId = pct.readInt();
				ViewElement ve = (ViewElement) sprites.get(new Integer(instId));
				if (ve != null) {
					ve.step &= (~2);
				}
			}
			break;
			case 1010:
				rideHorse(pct);
				break;
			case 1210:
				// Answers packet 1210 with an empty packet 1220.
				PacketOut pt = PacketOut.offer((short) 1220);
				IO.send(pt);
				break;
			case 1310:
				Role.inst.extBagCnt = pct.readByte();
				break;
			case 1330:
				Role.wifeName = pct.readUTF();
				break;
		default:
			break;
		}
	}

	/**
	 * The text is always read. It floats above the element only when the element is an Animal,
	 * shown with stepInx 6 and kept for 25 ticks.
	 */
	public void readNpcShout(PacketIn pct) {
		int npcInstId = pct.readInt();
		String str = pct.readUTF();
		Object obj = (sprites.get(new Integer(npcInstId)));
		if (obj instanceof Animal) {
			Animal ani = (Animal) obj;
			FlyItem fi = ani.aniPainter.addFlyStr(str);
			fi.stepInx = 6;
			fi.keepTick = 25;
		}
	}

	/**
	 * The time arrives in milliseconds and is stored in whole seconds, for example 90500 ms
	 * becomes 90. A negative value marks the buff as forever. Any buff with the same id is removed
	 * before the new one is appended.
	 */
	public static void addBuff(PacketIn pct) {
		Buff f = new Buff();
		f.id = pct.readInt();
		f.IconId = pct.readByte();
		f.name = pct.readUTF();
		int ms = pct.readInt();
		f.time = ms / 1000;
		if (ms < 0)
			f.isForever = true;
		f.mark = pct.readByte();
		for (int i = 0; i < Role.inst.buff.size(); i++) {
			Buff buff = (Buff) Role.inst.buff.elementAt(i);
			if (buff.id == f.id) {
				Role.inst.buff.removeElementAt(i);
			}
		}
		if (Role.inst != null)
			Role.inst.buff.addElement(f);
	}

	/**
	 * Removes every buff of Role.inst whose id matches.
	 */
	private void delBuff(PacketIn pct) {
		int id = pct.readInt();
		for (int i = 0; i < Role.inst.buff.size(); i++) {
			Buff buff = (Buff) Role.inst.buff.elementAt(i);
			if (buff != null && buff.id == id && Role.inst != null)
				Role.inst.buff.removeElementAt(i);
		}
	}

	/**
	 * The leading int is read and discarded. The tip is set not to close on any key, and the
	 * loading state is ended.
	 */
	private void showServerNotify(PacketIn pct) {
		pct.readInt();
		String message = pct.readUTF();
		UIManager.showTip(message).anyKeyClose = false;
		UIManager.loadingDone();
	}

	/**
	 * Each set bit in the flag means one value follows, read in the order of the tests below.
	 * Gains in free points, skill points, money, exp and PVP points are announced only when the
	 * new value is higher than the old.
	 */
	private void readSelfAttChange(PacketIn pct) {
		int flag = pct.readInt();
		if ((flag & CHANGED_ATT_STR) != 0)
			Role.inst.str = pct.readInt();
		if ((flag & CHANGED_ATT_AGI) != 0)
			Role.inst.agi = pct.readInt();
		if ((flag & CHANGED_ATT_VIT) != 0)
			Role.inst.vit = pct.readInt();
		if ((flag & CHANGED_ATT_INTE) != 0)
			Role.inst.inte = pct.readInt();
		if ((flag & CHANGED_ATT_PA) != 0)
			Role.inst.phyAtk = pct.readInt();
		if ((flag & CHANGED_ATT_PA_UP) != 0)
			Role.inst.phyAtkUp = pct.readInt();
		if ((flag & CHANGED_ATT_MA) != 0)
			Role.inst.magicAtk = pct.readInt();
		if ((flag & CHANGED_ATT_MA_UP) != 0)
			Role.inst.magicAtkUp = pct.readInt();
		if ((flag & CHANGED_ATT_LEVEL) != 0) {
			// A level change carries both the level byte and the new exp needed. It always queues
			// event -700 and a level-up effect (skill effect set 2, animation 0), but the message
			// appears only from level 10.
			Role.inst.level = pct.readByte();
			Role.inst.expUp = pct.readInt();
			if (Role.inst.level >= 10) {
				UIScene.addSysMsg("Chúc mừng lên {Y0x00ff00" + Role.inst.level + "}lv");
			}
			EventManager.addEvent((short) -700, null);
			AniPainter lvlUpEft = new AniPainter();
			lvlUpEft.changeAniSet(Cache.skillEffectAniSets[2]);
			lvlUpEft.changeAnimate(0);
			lvlUpEft.preAniIdx = -10;
			((Role) Role.inst).aniPainter.skillEffects.addElement(lvlUpEft);
			StaticTouchUtils.startMainEffect(StaticTouchUtils.MSC_LEVELUP);
		}
		if ((flag & CHANGED_ATT_FREEPOINT) != 0) {
			int old = Role.inst.freePoint;
			Role.inst.freePoint = pct.readShort();
			EventManager.addEvent((short) -600, null);
			int diff = Role.inst.freePoint - old;
			if (diff > 0) {
				UIScene.addSysMsg("Chúc mừng nhận {Y0x00ff00" + diff + "} điểm T.Tính");
			}
		}
		if ((flag & CHANGED_ATT_SKILLPOINT) != 0) {
			int old = Role.inst.skillPoint;
			Role.inst.skillPoint = pct.readShort();
			EventManager.addEvent((short) -700, null);
			int diff = Role.inst.skillPoint - old;
			if (diff > 0) {
				UIScene.addSysMsg("Chúc mừng nhận {Y0x00ff00" + diff + "} điểm skill");
			}
		}
		if ((flag & CHANGED_ATT_MONEY) != 0) {
			int old = Role.inst.money;
			Role.inst.money = pct.readInt();
			int diff = Role.inst.money - old;
			if (diff > 0) {
				UIScene.addSlideTip("{Z2010}{L" + diff + "}", (byte) 3);
			}
		}
		// The new bag size arrives as one byte and is applied through GameItemManager before event
		// -900 is raised.
		if ((flag & CHANGED_ATT_BAG_SIZE) != 0) {
			int value = pct.readByte();
			GameItemManager.expandBagSizeTo(value);
			EventManager.addEvent((short) -900, null);
		}
		if ((flag & CHANGED_ATT_EXP) != 0) {
			int old = Role.inst.exp;
			Role.inst.exp = pct.readInt();
			int diff = Role.inst.exp - old;
			if (diff > 0) {
				UIScene.addSlideTip("{Z2014}{L" + diff + "}", (byte) 2);
			}
		}
		if ((flag & CHANGED_ATT_PAYPOINT) != 0) {
			Role.payPoint = pct.readInt();
		}
		if ((flag & CHANGED_ATT_FORGE_LEVEL) != 0) {
			Role.inst.forgeLvl = pct.readShort();
		}
		if ((flag & CHANGED_ATT_PVPPOINT) != 0) {
			int old = Role.inst.pvpPoint;
			Role.inst.pvpPoint = pct.readInt();
			Role.inst.todayPvp = pct.readInt();
			int diff = Role.inst.pvpPoint - old;
			if (diff > 0) {
				UIScene.addSlideTip("{Z2064}{L" + diff + "}", (byte) 3);
			}
		}
		if ((flag & CHANGED_ATT_IMMORTAL_DESTINY) != 0) {
			Role.inst.immortalDestiny = pct.readInt();
		}
		if ((flag & CHANGED_ATT_SCORE) != 0) {
			int comboScore = pct.readInt();
			// Three scores share one int: bits 16 and up hold the star score, bits 8-15 the
			// quality score and bits 0-7 the jewel score. Example: 0x00050302 gives 5, 3 and 2.
			Role.inst.starScore = comboScore >> 16;
			Role.inst.qualityScore = (comboScore >> 8) & 0xFF;
			Role.inst.jewelScore = comboScore & 0xFF;
		}
		if ((flag & CHANGED_ATT_TITLE) != 0) {
			Role.inst.title = pct.readUTF();
			Role.inst.refreshHeadInfo();
		}
		
	}

	/**
	 * The packet carries the player instId and the horse instId, then an art key and a level when
	 * the rider is drawn. A negative horse id unmounts the player. For the own Role, the horse's
	 * speed / 30 becomes the move speed (150 gives 5), or 5 when HorseMgr has no such horse, in
	 * which case the rest of the packet is not read. Other players stop after unmounting.
	 */
	private void rideHorse(PacketIn pct) {
		int playerInstId = pct.readInt();
		ViewElement ve = (ViewElement) sprites.get(new Integer(playerInstId));
		if (ve != null) {
			if (ve.type == 1 || ve.type == 8) {
				PC pc = (PC) ve;
				int horseInstId = pct.readInt();
				if(horseInstId<0) {
					offHorse(pc);
				}
				if (ve == Role.inst) {//主角
					Role.inst.curHorseInstId = horseInstId;
					if (horseInstId > 0) {
						StaticTouchUtils.defaultMountInsId = horseInstId;
					}
					Horse horse = HorseMgr.getHorse(horseInstId);
					if (horse == null) {
						pc.setSpeed(5);
						return;
					} else {
						pc.setSpeed(horse.speed / 30);
					}
				} else if (horseInstId < 0) {//其它玩家.玩家不骑马
					return;
				}
				String key = pct.readUTF();// horse artId
				byte lv = pct.readByte();
				riderHorse(pc, key, lv);
			}
		}
	}
	/**
	 * Does nothing for a PC that never mounted. Otherwise it blanks the horse animation and
	 * restores the gender animation set.
	 */
	public static void offHorse(PC pc) {
		if (pc.horsePainter != null) {
			pc.horsePainter.aniSet = null;
			pc.aniPainter.changeAniSet(Cache.getAniSet(pc.gender));
			pc.aniPainter.changeAnimate();
		}
	}

	/**
	 * The horse art is loaded from "/" + key + ".hmb". A cached set is shown at once; otherwise
	 * ResourceManager downloads it for the horse painter. The rider switches to the riding set
	 * either way.
	 */
	private void riderHorse(PC pc, String key, byte lv) {
		pc.createHorsePainter();
		String horseName = key;
		String fileName = "/" + horseName + ".hmb";
		AniSet aniSet0 = Cache.getHMB(fileName);
		if (aniSet0 == null) {
			ResourceManager.downloadRes(pc.horsePainter.hookPainter, fileName,
					pc.horsePainter);
		} else {
			pc.horsePainter.changeAniSet(aniSet0);
			pc.horsePainter.changeAnimate(0);
		}

		pc.aniPainter.changeAniSet(Cache.getRideAniSet(pc.gender));
		pc.aniPainter.changeAnimate();
	}

	/**
	 * Each bit of c is one control state: 0x01 slow-down, 0x02 freeze, 0x08 faint. The checks
	 * compare the old ani.control with c, so they must run before control is overwritten below;
	 * otherwise no change would be seen.
	 */
	private void changeControl(PacketIn pct) {
		int instId = pct.readInt();
		byte c = pct.readByte();
		Animal ani = (Animal) get(instId);
		if (ani != null) {
			// 减速
			checkSlowDown(ani, c);
			// 冰冻定身 immobility
			checkFreeze(ani, c);
			// 疯狂人群混乱
			checkCrazy(ani, c);
			// 惊吓 （陷于惊吓状态的角色无法进行任何行动）
			checkFaint(ani, c);
			ani.control = c;
		}
	}

	/**
	 * Acts only when the bit changes, and only on Role.inst. Setting the bit stops movement.
	 * Clearing it allows movement only if neither freeze nor faint (mask 0x0A) is still set.
	 * Example: faint cleared while freeze is set, with c=0x02, keeps canMove false.
	 */
	private void checkCanMove(Animal ani, byte c, String name, byte bit) {
		if (!eq(ani.control, c, bit)) {
			if (bit1(c, bit)) {
				if (ani == Role.inst) {
					Role.inst.canMove = false;
				}
			} else {
				if (ani == Role.inst) {
					Role.inst.canMove = !bit1(c, (byte) 0x0A);
				}
			}
		}
	}

	private void checkFaint(Animal ani, byte c) {
		checkCanMove(ani, c, "Choáng", (byte) 0x08);
	}

	private void checkCrazy(Animal ani, byte c) {

	}

	private void checkFreeze(Animal ani, byte c) {
		checkCanMove(ani, c, "Định Thân", (byte) 0x02);
	}

	/**
	 * Speed changes only on a transition: -3 when slow-down starts and +3 when it ends. Repeating
	 * the same state changes nothing, so the adjustment never stacks.
	 */
	private void checkSlowDown(Animal ani, byte c) {
		if (!eq(ani.control, c, (byte) 0x1)) {
			if (bit1(c, (byte) 0x1)) {
				ani.speed -= 3;
			} else {
				ani.speed += 3;
			}
		}
	}

	/**
	 * True when any bit of the mask is set in s.
	 */
	private boolean bit1(byte s, byte bit) {
		return ((s & bit) != 0);
	}

	/**
	 * True when s and c agree on every bit of the mask.
	 */
	private boolean eq(byte s, byte c, byte bit) {
		return (s & bit) == (c & bit);
	}

	/**
	 * The element is always taken out first. A PC is put back hidden with its patrol cleared, so
	 * it stays known. An on-screen NPC gets hp 0 and goes back in only if spriteHPChanged starts a
	 * death effect. Off-screen NPCs and all other types stay removed.
	 */
	private void npcDisapear(PacketIn pct) {
		int instId = pct.readInt();
		Object o = removeElement(instId);

		if (o != null) {
			ViewElement mp = (ViewElement) o;
			if (mp.type == 1)// HIDE
			{
				PC pc = (PC) mp;
				pc.hidden = true;
				pc.patrol2y = -1;
				pc.patrol2x = -1;
				addElement(mp);
			} else if (mp.type == 2) {
				NPC npc = (NPC) o;
				if (GraphicUtil.inScreen(View.xx + npc.x, View.yy + npc.y)) {
					npc.hp = 0;
					boolean keep = spriteHPChanged(npc);
					if (keep) {
						addElement(mp);
					}
				}
			}
		}
	}

	/**
	 * The attacker faces the target: the up attack is used when the target is higher on screen,
	 * and the sprite is mirrored when the target is to the left. States 21 and 25 show a text over
	 * the own Role only.
	 */
	private void npcAtk(PacketIn pct) {
		int targetInst = pct.readInt();
		int srcInstId = pct.readInt();
		byte state = pct.readByte();
		ViewElement target = get(targetInst);
		ViewElement src = get(srcInstId);
		if (src != null && target != null) {
			if (src.type == 1 || src.type == 2) {
				NPC npc = (NPC) src;
				byte atkAniIdx = AniPainter.ANI_IDX_DOWN_ATK;
				if (target.y < npc.y) {
					atkAniIdx = AniPainter.ANI_IDX_UP_ATK;
				}
				if (target.x < npc.x) {
					npc.isMirror = true;
				} else {
					npc.isMirror = false;
				}
				npc.aniPainter.preAniIdx = atkAniIdx % 2;
				npc.aniPainter.changeAnimate(atkAniIdx);
				if (target == Role.inst) {
					switch (state) {
					case 21:
						target.aniPainter.addFlyStr("Né");
						break;
					case 25:
						target.aniPainter.addFlyStr("Chống");
						break;
					}
				}

			}
		}
	}

	/**
	 * Each entry is a part name. An empty name is followed by two hook ids, both cleared. "Hair"
	 * re-adds the hair. Other names are queued for update, except names starting with "/XZ"
	 * outside the large version, which are skipped without reading more.
	 */
	private void readSimpleEquip(PacketIn pct) {
		int instId = pct.readInt();
		ViewElement ve = get(instId);
		if (ve != null) {
			if (ve.type == 1) {
				PC pc = (PC) ve;
				byte cnt = pct.readByte();
				for (int i = 0; i < cnt; i++) {
					String peName = pct.readUTF();
					if (peName.length() == 0) {
						byte hook = pct.readByte();// hook
						rmPE(pc, hook);
						hook = pct.readByte();// hook
						rmPE(pc, hook);
					} else {
						if (peName.equals("Hair")) {
							pc.aniPainter.hookPainter.addHair(pc.race, pc.gender);
						} else if (Conf.largeVersion
								|| !peName.startsWith("/XZ")) {
							addPEQueue.addElement(new Object[] { pc, peName });
						}
					}
				}
			}
		}
	}

	/**
	 * Only types 1 and 8 are read. For other types, and for unknown instIds, the rest of the
	 * packet is left unread.
	 */
	public void readEquipInfo(PacketIn pct) {
		int instId = pct.readInt();
		ViewElement ve = get(instId);
		if (ve != null) {
			if (ve.type == 1 || ve.type == 8) {
				readEquip((PC) ve, pct);
			}
		}
	}

	/**
	 * The 12-slot array is created lazily. For the own Role it is the same array
	 * GameItemManager.roleEquips refers to. Each entry gives a type and a slot position, which
	 * must lie in 0..11. Type -1 empties the slot with no further item fields. Otherwise
	 * GameItemManager.readEquipInfo reads the remaining item data, and a copy is stored in
	 * allEquips by item instId.
	 */
	public void readEquip(PC pc, PacketIn pct) {
		if (pc.equips == null) {
			pc.equips = new GameItem[12];
			if (pc == Role.inst) {
				GameItemManager.roleEquips = pc.equips;
			}
		}
		HookPainter hookPainter = pc.aniPainter.hookPainter;
		GameItem[] equips = pc.equips;
		byte cnt = pct.readByte();
		for (int i = 0; i < cnt; i++) {
			GameItem gi = new GameItem();
			gi.type = pct.readByte();
			gi.pos = pct.readByte();
			if (gi.type == -1) {
				equips[gi.pos] = null;
			} else {
				equips[gi.pos] = gi;
				gi.tid = pct.readInt();
				gi.instId = pct.readInt();
				gi.name = pct.readUTF();
				gi.cnt = 1;
				gi.iconIdx = pct.readByte();
				gi.canSell = (pct.readByte() == 1);
				gi.sellPrice = pct.readShort();
				gi.isBind = (pct.readByte() == 1);
				gi.quality = pct.readByte();
				gi.bindType = pct.readByte();
				gi.careerLimit = pct.readByte();
				gi.needPlayerLevel = pct.readByte();
				gi.desc = pct.readUTF();
				gi.imageLevel = pct.readByte();
				GameItemManager.readEquipInfo(pct, gi);
				GameItemManager.allEquips.put(new Integer(gi.instId), gi.copy());
			}
			// The part name follows every entry. Unlike readSimpleEquip, parts here are applied
			// immediately, not queued. In the large version a male PC (gender 0) gets hooks 0 and
			// 1 cleared instead of hair.
			String peName = pct.readUTF();
			if (peName.equals("Hair")) {
				if (Conf.largeVersion && pc.gender == 0) {
					rmPE(pc, (byte) 0);
					rmPE(pc, (byte) 1);
				} else {
					hookPainter.addHair(pc.race, pc.gender);
				}
			} else if (peName.length() == 0) {
				byte hook = pct.readByte();// hook
				rmPE(pc, hook);
				hook = pct.readByte();// hook
				rmPE(pc, hook);
			} else if (Conf.largeVersion || !peName.startsWith("/XZ")) {
				PackedEquip pe = hookPainter.getPEByName(peName);
				if (pe != null) {
					hookPainter.addEquip(pe);
				}
			}
		}
	}

	/**
	 * The owner id is read only for a positive instId that maps to an NPC.
	 */
	private void setNpcOwnerInstId(PacketIn pct) {
		int npcInstId = pct.readInt();
		if (npcInstId > 0) {
			ViewElement ve = get(npcInstId);
			if (ve != null && ve.type == 2) {
				((NPC) ve).ownerInstId = pct.readInt();
			}
		}

	}

	public void addNPC(PacketIn pct) {
		if (Role.inst != null) {
			byte typeRaw = pct.readByte();
			// The low 5 bits carry the element type and bit 7 marks a quavinex NPC. Type 13
			// deliberately falls through to case 2: it is flagged as auction and rewritten to 2,
			// so the branches below treat it as a normal NPC.
			byte type = (byte) (typeRaw & 0x1F);
			boolean isAuction = false;
			boolean isTP = (typeRaw & 0x80)!=0;
			ViewElement ve;
			// Types 2 and 5 become NPCs, 3 a gather unit and 4 an exit. Any other type returns
			// after reading only the type byte.
			switch (type) {
			case 13:
				isAuction = true;
				type = 2;
			case 2:
				ve = new NPC();
				break;
			case 3:
				ve = new GatherUnit();
				break;
			case 4:
				ve = new ExitElement();
				break;
			case 5:
				ve = new NPC();
				break;
			default:
				return;
			}
			int id = pct.readInt();
			ve.id = id;
			ve.instId = pct.readInt();
			ve.name = pct.readUTF();
			// Only elements whose id has the current scene id in its upper 16 bits are added to
			// sprites. The others are still read to their end, so the next record is read aligned.
			boolean inScene = (((id) >> 16) & 0xFFFF) == Role.inst.sceneId;
			ve.x = pct.readShort();
			ve.y = pct.readShort();
			if (Conf.largeVersion) {
				ve.x += ve.x;
				ve.y += ve.y;
			}
			ve.templateId = pct.readShort();
			ve.artModelId = pct.readShort();
			// Type 5 always gets faction 2. An NPC placed in the scene ends mode 3 of target
			// selection. The level byte is read unsigned, so byte -56 becomes 200.
			if (type == 5) {
				ve.faction = 2;
				NPC npc = (NPC) ve;
				npc.setHp(pct.readInt());
				npc.hpMax = pct.readInt();
				npc.setMp(pct.readInt());
				npc.mpMax = pct.readInt();
				npc.level = pct.readByte() & 0xFF;
				if (inScene) {
					addElement(ve);
				}
				if (inScene && Role.selTargetType == 3) {
					Role.selTargetType = 0;
				}
			} else if (type == 4) {

				ExitElement ee = (ExitElement) ve;
				ee.direction = pct.readByte();
				ee.levelMin = pct.readByte();
				ee.levelMax = pct.readByte();
				ee.race = pct.readByte();
				if (inScene) {
					addElement(ve);
				}
			} else {
				// This count prefixes the first int list: quest ids for a gather unit, or sIds for
				// an NPC. Gather time arrives in seconds and is stored in milliseconds.
				byte len = pct.readByte();
				if (type == 3) {
					GatherUnit gu = (GatherUnit) ve;
					gu.faction = 3;
					gu.questIds = readInts(len, pct);
					gu.gatherTime = pct.readByte() * 1000;
					QuestManager.updateCanGather(gu);
					if (inScene) {
						addElement(ve);
					}
				} else {
					NPC npc = (NPC) ve;
					npc.isAuction = isAuction;
					npc.isQuavinex = isTP;
					npc.sIds = readInts(len, pct);
					len = pct.readByte();
					npc.eIds = readInts(len, pct);
					len = pct.readByte();
					readTalks(len, pct, npc);
					len = pct.readByte();
					npc.shopIds = readInts(len, pct);
					npc.setHp(pct.readInt());
					npc.hpMax = pct.readInt();
					npc.setMp(pct.readInt());
					npc.mpMax = pct.readInt();
					byte b =pct.readByte();
					// low 7 bits: faction, high bit: mirrored
					npc.faction = (b & 0x7F);
					npc.isMirror = ((b & 0x80) != 0);
					// Gossip and department name are present only for friendly factions, so
					// Role.isFriend must agree with the sender for the fields that follow to stay
					// aligned.
					if(Role.isFriend(npc.faction)){
						npc.gossip= pct.readUTF();
						npc.departName=pct.readUTF();
					}
					npc.level = pct.readByte() & 0xFF;
					QuestManager.updateNPCQuestStat(npc);
					npc.refreshHeadInfo();
					if (inScene) {
						addElement(npc);
					}
				}
			}
		}
	}

		/**
		 * For len > 0 each id becomes a ChatFlow with only its id set, and talkIds and talks stay
		 * parallel. A len of 0 or less leaves both fields untouched and reads nothing.
		 */
		private void readTalks(byte len, PacketIn pct, NPC npc) {
		if (len > 0) {
			int[] ret = new int[len];
					ChatFlow[] cfs = new ChatFlow[len]; 
					for (int i = 0; i < len; i++) {
							ret[i] = pct.readInt();
							ChatFlow cf = new ChatFlow();
							cf.id = ret[i];
							cfs[i] = cf;
					}
				npc.talkIds = ret;
					npc.talks = cfs;
			}
		}

	/**
	 * Returns null, not an empty array, when len is 0 or negative.
	 */
	public int[] readInts(int len, PacketIn pct) {
		int[] ret;
		if (len <= 0)
			ret = null;
		else {
			ret = new int[len];
			for (int i = 0; i < len; i++) {
				ret[i] = pct.readInt();
			}
		}
		return ret;
	}

	/**
	 * Renames a known element. Any exception while reading is swallowed.
	 */
	private void updatePlayerInfo(PacketIn pct) {
		try {
			int id = pct.readInt();
			String name = pct.readUTF();
			ViewElement s = get(id);
			if (s != null) {
				s.name = name;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Applies the status only to Animals.
	 */
	private void updateStatus(PacketIn pct) {
		try {
			int id = pct.readInt();
			byte status = pct.readByte();
			ViewElement s = get(id);
			if (s != null && s instanceof Animal) {
				((Animal) s).status = status;
			}
		} catch (Exception e) {
			System.out.println("SpriteManager.updateStatus()");
			e.printStackTrace();
		}
	}

	/**
	 * Moves the element and sets its hp. For the own Role the screen buffer is reset and the view
	 * recentred.
	 */
	private void rebornPC(PacketIn pct) {
		try {
			int id = pct.readInt();
			short x = pct.readShort();
			short y = pct.readShort();
			short hp = pct.readShort();
			ViewElement s = get(id);
			if (s != null) {
				s.x = x;
				s.y = y;
				s.setHp(hp);
				if (s == Role.inst) {
					ScreenBuffer.resetBuffer();
					View.roleMoved();
				}
			}
		} catch (Exception e) {
			System.out.println("SpriteManager.rebornPC()");
			e.printStackTrace();
		}
	}

	private void updateSysMessage(PacketIn pct) {
		pct.readByte(); // message type, unused
		UIScene.addSysMsg(pct.readUTF());
	}

	/**
	 * Fields follow in the order HP, MP, title (PCs only), chase. Chase y is present only when
	 * chase x is positive; otherwise y stays -1 and moveNPC treats a negative x as patrolling.
	 */
	private void readChange(PacketIn pct) {
		int instId = pct.readInt();
		ViewElement s = get(instId);
		if (s != null) {
			int changed = pct.readInt();
			if ((changed & CHANGED_HP) != 0) {
				int newHP = pct.readInt();
				s.setHp(newHP);
				spriteHPChanged(s);
			}
			if ((changed & CHANGED_MP) != 0) {
				int newMP = pct.readInt();
				s.setMp(newMP);
			}
			if (s.type == 1) {
				PC pc = (PC) s;
				if ((changed & CHANGED_ATT_TITLE) != 0) {
					pc.title = pct.readUTF();
					pc.refreshHeadInfo();
				}
			}
			if ((changed & CHANGED_CHASE) != 0) {
				short chaseX = pct.readShort();
				short chaseY = -1;
				Animal animal = (Animal) s;
				if (chaseX > 0) {
					chaseY = pct.readShort();
				}
				moveNPC(animal, chaseX, chaseY);
			}
		}

	}

	/**
	 * Returns true only when a non-player element dies on screen and its death effect is queued,
	 * which npcDisapear uses to keep it. For type 8 only the death effect matching Role's gender
	 * plays. Other dead elements turn to animation curAniIndex % 2 + 8 (3 gives 9) and lose target
	 * status. Those without a painter, or off screen, are removed.
	 */
	public static boolean spriteHPChanged(ViewElement s) {
		boolean z = false;
		if (s.getHp() <= 0) {
			if (s.type == 1 || s.type == 8) {
				if (s.type == 8) {
					if (Role.inst.gender == 0) {
						StaticTouchUtils.startMainEffect(StaticTouchUtils.MSC_MANDEAD);
					} else {
						StaticTouchUtils.startMainEffect(StaticTouchUtils.MSC_WOMENDEAD);
					}
				}
			} else {
				if (s.aniPainter == null) {
					removeElement(s.instId);
				} else {
					int deadAniIdx = (s.aniPainter.curAniIndex % 2) + 8;
					s.aniPainter.preAniIdx = -10;
					s.aniPainter.changeAnimate(deadAniIdx);
				}
				if (Role.target == s) {
					Role.target = null;
				}
				if (s.aniPainter != null) {
					if (!GraphicUtil.inScreen(s.x + View.xx, s.y + View.yy)) {
						removeElement(s.instId);
					} else {
						AniPainter bladeAP = new AniPainter();
						bladeAP.changeAniSet(Cache.skillEffectAniSets[2]);
						bladeAP.changeAnimate(7);
						bladeAP.preAniIdx = -10;
						s.aniPainter.skillEffects.addElement(bladeAP);
						StaticTouchUtils.startMainEffect(StaticTouchUtils.MSC_MONSTERDEAD);
						z = true;
					}
				}
			}

		}
		return z;
	}

	/**
	 * Data type 0 is the full login record. It puts the Role in sprites, adds a ClickAni under
	 * Conf.ui 30, initialises the controller, sets state 7 and saves the role id. Other types only
	 * refresh attributes and head info.
	 */
	public void updateSelfAtts(PacketIn pct) {
		byte dataType = readRoleInfo(pct);
		Role role = Role.inst;
		role.aniPainter.clearHeadInfo();
		role.refreshHeadInfo();
		if (dataType == 0) {
			sprites.put(new Integer(role.instId), role);
			if (Conf.ui == 30) {
				ClickAni ca = new ClickAni();
				sprites.put(new Integer(ca.id), ca);
			}
			Controller.initOnLogin();
			Controller.setStat((byte) 7);
			saveLastRoleId(role);
		}
	}

	public Role createRole() {
		return new Role();
	}

	/**
	 * Fills Role.inst, or a new Role from createRole when there is none. The scene, gender, race,
	 * career, server time and map tips block appears only for data type 0, and faction is copied
	 * from race. nextX/nextY are set to the new position, so no move is pending.
	 */
	public byte readRoleInfo(PacketIn pct) {
		Role role;
		if (Role.inst == null) {
			role = createRole();
		} else {
			role = Role.inst;
		}
		byte dataType = pct.readByte();
		role.id = pct.readInt();
		role.instId = pct.readInt();
		role.name = pct.readUTF();
		if (dataType == 0) {
			role.sceneId = pct.readInt();
			role.nextSceneId = role.sceneId;
			role.sceneName = pct.readUTF();
			role.nextSceneName = role.sceneName;
			role.gender = pct.readByte();
			role.changeGender();
			role.race = pct.readByte();
			role.faction = role.race;
			role.career = pct.readByte();

			CoreThread.serverMS = pct.readInt();
			role.basicAtkId = role.getBasicAtkId();
			UIChangeMap.tip1 = pct.readUTF();
			UIChangeMap.tip2 = pct.readUTF();
		}
		role.exp = pct.readInt();
		role.expUp = pct.readInt();
		role.money = pct.readInt();
		role.factionPoint = pct.readShort();
		role.pvpPoint = pct.readInt();
		role.level = pct.readInt();
		role.setHp(pct.readInt());

		role.setMp(pct.readInt());
		role.hpMax = pct.readInt();
		role.mpMax = pct.readInt();
		// 属性
		role.str = pct.readInt();
		role.agi = pct.readInt();
		role.vit = pct.readInt();
		role.inte = pct.readInt();

		role.x = pct.readShort();
		role.y = pct.readShort();
		if (Conf.largeVersion) {
			role.x += role.x;
			role.y += role.y;
		}
		role.nextY = role.y;
		role.nextX = role.x;
		role.freePoint = pct.readInt();
		role.skillPoint = pct.readInt();
		role.phyAtk = pct.readShort();
		role.phyAtkUp = pct.readShort();
		role.magicAtk = pct.readShort();
		role.magicAtkUp = pct.readShort();
		role.forgeLvl = pct.readShort();
		Role.vpn = pct.readByte();
		Role.dlNpc = pct.readByte();
		role.title = pct.readUTF();
		return dataType;
	}

	/**
	 * Stores the role id as decimal text in record 5 of the "Account" store.
	 */
	private void saveLastRoleId(Role role) {
		RecordStore rs = RecordStoreTool.openStore("Account");
		RecordStoreTool.writeRecord(rs, (role.id + "").getBytes(), 5);
		RecordStoreTool.closeStore(rs);
	}

	/**
	 * An unknown instId gets a hidden PC with id -1, and packet 3 asks for its details. That move
	 * is dropped. A jump sets the position directly, with no animation change. A walk teleports
	 * when both old and new positions are off screen, clearing patrol; otherwise it goes through
	 * setPos.
	 */
	private void movePC(PacketIn pct, boolean jump) {
		int instId = pct.readInt();
		short x = pct.readShort();
		short y = pct.readShort();
		if (Conf.largeVersion) {
			x += x;
			y += y;
		}
		int curAniIndex = pct.readByte();
		ViewElement s = get(instId);
		if (s == null) {
			PC pc = new PC();
			pc.hidden = true;
			pc.id = -1;
			pc.instId = instId;
			addElement(pc);
			PacketOut pct4info = PacketOut.offer((short) 3);
			pct4info.writeInt(instId);
			IO.send(pct4info);
		} else {
			PC pc = (PC) s;
			if (jump) {
				pc.x = x;
				pc.y = y;
			} else {
				boolean in = GraphicUtil.inScreen(View.xx + s.x, View.yy + s.y);
				if (!in) {
					in = GraphicUtil.inScreen(View.xx + x, View.yy + y);
				}
				if (!in) {
					s.x = x;
					s.y = y;
					pc.patrol2y = -1;
					pc.patrol2x = -1;
				} else {
					s.setPos(x, y);
				}
				pc.aniPainter.changeAnimate(curAniIndex);
			}
			pc.hidden = false;
			if (s == Role.inst) {
				View.roleMoved();
			}
		}
	}

	public void npcGoHome(PacketIn pct) {
		int instId = pct.readInt();
		ViewElement s = get(instId);
		if (s != null) {
			NPC n = (NPC) s;
			short x = pct.readShort();
			short y = pct.readShort();
			moveNPC(n, x, y);
		}
	}

	/**
	 * The direction index starts at the down variant and becomes the up variant when the target y
	 * is above. Mirroring changes only when x differs.
	 */
	private void moveNPC(Animal ani, short x, short y) {
		if (Conf.largeVersion) {
			x += x;
			y += y;
		}
		int curAniIndex = AniPainter.ANI_IDX_DOWN_PATROL;
		// A negative x means patrol at speed 2; otherwise the NPC chases at speed 4 with the chase
		// animation. The check runs after doubling, which keeps the sign. An active slow-down
		// lowers either speed by 3.
		if (x < 0) {// patrol
			ani.speed = 2;
		} else {
			ani.speed = 4;
			curAniIndex = AniPainter.ANI_IDX_DOWN_CHASE;
		}
		if (bit1(ani.control, (byte) 0x1)) {
			ani.speed -= 3;
		}
		if (y < ani.y) {
			curAniIndex++;// up or down
		}
		if (x != ani.x) {
			ani.isMirror = (x < ani.x);
		}
		ani.aniPainter.changeAnimate(curAniIndex);
		ani.patrolTo(x, y);
	}

	private void removePC(PacketIn pct) {
		int id = pct.readInt();
		removeElement(id);
	}

	/**
	 * Reuses an existing element, such as the hidden PC made by movePC, so earlier state is kept.
	 * The packed byte splits into gender (bits 6-7), career (bits 3-5) and race (bits 0-2): 0x4B
	 * gives gender 1, career 1, race 3.
	 */
	private void addPC(PacketIn pct) {
		int id = pct.readInt();
		int instId = pct.readInt();
		MapPos mp = (MapPos) sprites.get(new Integer(instId));
		PC pc;
		if (mp == null) {
			pc = new PC();
		} else {
			pc = (PC) mp;
		}
		pc.id = id;
		pc.instId = instId;
		pc.name = pct.readUTF(); // name
		// packed byte: gender in the top bits, then career, then race
		byte combine = pct.readByte();
		pc.gender = (byte) (combine >> 6);
		pc.changeGender();
		pc.career = (byte) ((combine >> 3) & 0x07);
		pc.race = (byte) (combine & 0x07);
		pc.faction = pc.race;
		pc.x = pct.readShort(); // x
		pc.y = pct.readShort(); // y
		if (Conf.largeVersion) {
			pc.x += pc.x;
			pc.y += pc.y;
		}
		pc.setHp(pct.readInt());
		pc.setMp(pct.readInt());
		pc.hpMax = pct.readInt();
		pc.mpMax = pct.readInt();
		pc.bangLv = pct.readByte();
		pc.bangName = pct.readUTF();
		pc.level = pct.readByte();
		pc.title = pct.readUTF();
		addElement(pc);
	}

	/**
	 * True when s lies in a circle of radius half the UI width around the own Role.
	 */
	public static boolean inSelectRange(MapPos s) {
		return GraphicUtil.pointInCircle(Role.inst.x, Role.inst.y, s.x, s.y,
				(CoreThread.UI_W >> 1));
	}

	/**
	 * Runs only when the nearest candidate is absent or selectable. Mode 0 targets it only in auto
	 * play, then moves to mode 3. Mode 1 moves to mode 2 on a hit; when nothing is found it clears
	 * skipInstIds and stays in mode 1. Mode 5 copies the delayed press point into the detect
	 * fields and moves to mode 2. Mode 6 moves to mode 7.
	 */
	public static void autoSelectTarget() {
		if (Role.inst != null) {
			if (nearrestVE == null || canSelect(nearrestVE)) {
				switch (Role.selTargetType) {
				case 0:
					if (Role.autoPlay) {
						Role.inst.setTarget((ViewElement) nearrestVE);
					}
					Role.selTargetType = 3;
					break;
				case 1:
					Role.inst.setTarget((ViewElement) nearrestVE);
					if (nearrestVE == null) {
						skipInstIds.removeAllElements();
					} else {
						Role.selTargetType = 2;
					}
					break;
				case 5:
					CoreThread.pressXDetect = CoreThread.delayX;
					CoreThread.pressYDetect = CoreThread.delayY;
					Role.inst.setTarget((ViewElement) nearrestVE);
					Role.selTargetType = 2;
					break;
				case 6:
					Role.inst.setTarget((ViewElement) nearrestVE);
					Role.selTargetType = 7;
					break;
				}
			}
		}
	}

	/**
	 * Each box is w wide, centred on the sprite x, and h tall, ending at its foot y. Example:
	 * x=100, View.xx=-20, w=40 gives dx=60; y=200, View.yy=-50, h=50 gives dy=100. The first hit
	 * in enumeration order wins. Tapping the current target acts on it; tapping anything else
	 * makes it the target in mode 2. Returns true when the tap was used.
	 */
	public static boolean pointerPressed(int x, int y) {
		if (Role.inst != null) {
			Animate ani;
			int w, h, dx, dy;
			Enumeration ves = sprites.elements();
			while (ves.hasMoreElements()) {
				MapPos mp = (MapPos) ves.nextElement();
				if (mp.type == 2
						|| mp.type == 1) {
					Animal animal = (Animal) mp;
					if (animal.aniPainter != null) {
						ani = animal.aniPainter.curAnimate;
						if (ani != null) {
							w = ani.maxW + (FAULT_FIX_WIDTH << 1);
							h = -ani.topY + (FAULT_FIX_WIDTH << 1);
						} else {
							w = 40;
							h = 50;
						}
						if (Conf.largeVersion) {
							w = 60;
							h = 80;
						}
						dx = mp.x + View.xx - w / 2;
						dy = mp.y + View.yy - h + FAULT_FIX_WIDTH;
						if (GraphicUtil.pointInRect(x, y, dx, dy, w, h)) {
							animal.touch();
							if (Role.target == animal) {
								UIScene.getInst().okPressed();
							} else {
								Role.selTargetType = 2;
								Role.inst.setTarget(animal);
							}
							return true;
						}
					}
				} else if (mp.type == 3) {
					GatherUnit gu = (GatherUnit) mp;
					if (gu.enable) {
						ani = gu.curAnimate;
						if (ani != null) {
							w = ani.maxW + (FAULT_FIX_WIDTH << 1);
							h = -ani.topY + (FAULT_FIX_WIDTH << 1);
						} else {
							w = 40;
							h = 50;
						}
						if (Conf.largeVersion) {
							w = 60;
							h = 40;
						}
						dx = mp.x + View.xx - w / 2;
						dy = mp.y + View.yy - h + FAULT_FIX_WIDTH;
						if (GraphicUtil.pointInRect(x, y, dx, dy, w, h)) {
							gu.touch();
							if (Role.target == gu) {
								UIScene.getInst().dataCollect();
							} else {
								Role.selTargetType = 2;
								Role.inst.setTarget(gu);
							}
							return true;
						}
					}
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Failures of gathering; -76 and -75 show the same text.
	 */
	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -77:
			gatherFail("M.Tiêu đã bị thu");
			break;
		case -76:
			gatherFail("Thu thất bại");
			break;
		case -75:
			gatherFail("Thu thất bại");
			break;

		}
	}

	/**
	 * Shows the text over the own Role and cancels its progress.
	 */
	private void gatherFail(String string) {
		if (Role.inst != null) {
			((Role) Role.inst).aniPainter.addFlyStr(string);
			Role.inst.cancelProgress();
		}
	}

	/**
	 * Changes the icon of the item in the Role's slot 2. Nothing happens without equipment or with
	 * an empty slot.
	 */
	public static void changeFaBaoIcon(PacketIn e) {
		byte iconIdx = e.readByte();
		GameItem[] equips = GameItemManager.roleEquips;
		if (equips != null) {
			GameItem gi = equips[2];
			if (gi != null) {
				gi.iconIdx = iconIdx;
			}
		}
	}

	/**
	 * The part name is read only when the target is found.
	 */
	public static void addPEDirect(PacketIn e) {
		Object obj = getPeTarget(e);
		if (obj != null) {
			String resName =e.readUTF();
				PC pc = (PC) obj;
				HookPainter hookPainter = pc.aniPainter.hookPainter;
				hookPainter.addPEByName(resName);
		}
	}

	/**
	 * The own Role is matched first by instId; otherwise the element is looked up in sprites.
	 */
	private static Object getPeTarget(PacketIn e) {
		int pcInstId = e.readInt();
		Object ve;
		if (Role.inst != null && Role.inst.instId == pcInstId) {
			ve = Role.inst;
		} else {
			ve = sprites.get(new Integer(pcInstId));
		}
		if (ve == null) {
			ve = null;
		}
		return ve;
	}

	/**
	 * The hook id is read only when the instId is known.
	 */
	public static void rmPE(PacketIn e) {
		int pcInstId = e.readInt();
		Object ve = (sprites.get(new Integer(pcInstId)));
		if (ve != null) {
				PC pc = (PC) ve;
				byte hookId = e.readByte();
				rmPE(pc, hookId);
		}
	}

	/**
	 * Hook ids not below the aniSet4hook length are ignored. Otherwise both the animation set and
	 * the embed info at that hook are cleared.
	 */
	private static void rmPE(PC pc, byte hookId) {
		HookPainter hookPainter = pc.aniPainter.hookPainter;
		if (hookId < hookPainter.aniSet4hook.length) {
			hookPainter.aniSet4hook[hookId] = null;
			hookPainter.embedInfo[hookId] = null;
		}
	}

	/**
	 * Head info is refreshed only for the own Role.
	 */
	public static void readVipLv(PacketIn pct) {
		int instId = pct.readInt();
		ViewElement o = (ViewElement) get(instId);
		if (o != null) {
				PC pc = (PC) o;
				pc.vipLv = pct.readByte();
				if (o == Role.inst) {
					Role.inst.refreshHeadInfo();
				}
		}

	}

}
