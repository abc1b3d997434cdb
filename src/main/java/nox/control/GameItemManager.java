/*
 * Keeps the client's picture of the player's items, filling static tables from server packets and
 * turning them into grid cells and tooltips for the UI. The constructor registers the instance
 * with EventManager, and handlePacket routes each packet id to a reader that fills playerItems,
 * descTable, equipEnhance, equipBaseAtt, allEquips or rolls. Description lookups go through
 * descTable under makeItemKey strings; a miss sends a request, and the reply read by readItemInfo
 * fills the cache and pops a tooltip when needPop is set. All state is static and shared, clear
 * resets it, and bag queries such as getCount or useItem expect the bag packet to have arrived
 * first.
 */
package nox.control;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import nox.model.FabaoInfo;
import nox.model.PC;
import nox.model.Roll;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.model.item.SuiteInfo;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UILookItem;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.util.Icon;

public class GameItemManager
implements EventHandler {
	private static final byte PLAYER_BAG_FULL = -1;

	/**
	 * The positive ids registered here are the packet ids switched on in handlePacket, and -320 is
	 * the one id handled in handleEvent; inst always points at the most recently built manager.
	 */
	public GameItemManager() {
		EventManager.register((short) 91, this);
		EventManager.register((short) 600, this);
		EventManager.register((short) 130, this);
		EventManager.register((short) 132, this);
		EventManager.register((short) 103, this);
		EventManager.register((short) -320, this);
		EventManager.register((short) 1361, this);
		EventManager.register((short) 848, this);
		EventManager.register((short) 1560, this);
		EventManager.register((short) 2001, this);
		inst = this;
	}

	/**
	 * Dropping playerItems to null lets reqOwnedItems ask for the bag again. Posting -1500 fires
	 * the same event that addRoll and removeRoll send whenever rolls changes.
	 */
	public static void clear() {
		descTable.clear();
		rolls.removeAllElements();
	    playerItems = null;
	    
	    roleEquips = null;
		equipEnhance.clear();
		equipBaseAtt.clear();
		allEquips.clear();
		EventManager.addEvent((short) -1500, null);
	}

	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
	    	// 获得掉落
	    	case 130:
	    	{
	    		addRoll(pct);
	    		break;
	    	}
	    	
	    	// 获得掉落结果
	    	case 132:
	    	{
	    		rollResult(pct);
	    		break;
	    	}
			case 91:
				// An IOException is printed and dropped, so descTable simply gets no entry for
				// that item.
				try {
					readItemInfo(pct);
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			case 600:
				readOwenedItems(pct);
				break;
			
			case 103:
				readEquipLoss(pct);
                break;
			case 1361:
				readSuiteInfo(pct);
                break;
			// 获取法宝的孔数
			case 1560:
				readFabaoHole(pct);
				break;
			case 848:
				handleGetConfig(pct);
				break;
			case 2001:
				readFabaoInfo(pct);
			default:
				break;
		}
	}

	/**
	 * Reads level, experience, experience threshold and a segment string, then attSize id/value
	 * pairs. When attSize is zero or negative, the attribute arrays on the new info stay unset.
	 * The result is attached to inTipGi, the item viewFabao last asked about, and shown only while
	 * needPop is set.
	 */
	private void readFabaoInfo(PacketIn pct) {
		FabaoInfo info = new FabaoInfo();
		int fbLvl = pct.readInt(); 
		int fbExp = pct.readInt();
		int fbExpUp = pct.readInt();
		String xxSeg = pct.readUTF();
		byte attSize = pct.readByte();
		if(attSize > 0){
			int[] attIds = new int[attSize];
			int[] attValues = new int[attSize];
			for(int i = 0;i < attSize; i++){
				attIds[i] = pct.readInt();
				attValues[i] = pct.readInt();
			}
			info.attIds = attIds;
			info.attValues = attValues;
		}
		info.lvl = fbLvl;
		info.exp = fbExp;
		info.expUp = fbExpUp;
		info.curSeg = xxSeg;
		if(inTipGi != null){
			inTipGi.fabao = info;
			
		}
		if(needPop){
			UIManager.showDesc(-1);
		}
		
	}

	/**
	 * 处理法宝孔数
	 */
	private void readFabaoHole(PacketIn pct) {
		// Uses the worn item in roleEquips slot 2. The hole-count byte is read only when that slot
		// holds an item.
		GameItem fabao = roleEquips[2];
		if(fabao != null){
			byte holeNum = pct.readByte();
			// Shares the instId-keyed table with readEquipEnhance; an existing entry keeps its
			// other fields and only slotNum changes.
			EquipEnhance ee = (EquipEnhance) equipEnhance.get(new Integer(fabao.instId));
			if(ee == null){
				ee = new EquipEnhance();
				ee.slotNum = holeNum;
				equipEnhance.put(new Integer(fabao.instId), ee);
			}else{
				ee.slotNum = holeNum;
			}
		}
	}

	public void readSuiteInfo(PacketIn pct) {
        // SuiteInfo is parsed before any check, but when no item view is open, or it shows no
        // item, the result and the trailing score int are dropped.
        SuiteInfo s = new SuiteInfo();
        s.read(pct);

        nox.ui.UILookItem ui = nox.ui.UILookItem.inst;
        if (ui == null) {
            return ;
        }
        
        GameItem item = ui.item;
        if (item == null) {
            return ;
        }
        
        item.suiteInfo = s;
        // star, quality and jewel scores packed into one int
        int comboScore = pct.readInt();
        // Example: comboScore 0x00030A05 gives star 3, quality 0x0A = 10 and jewel 5; star takes
        // everything above bit 16 without a mask.
        item.starScore = (short) (comboScore >> 16);
        item.qualityScore = (short) ((comboScore >> 8) & 0xFF);
        item.jewelScore = (short) (comboScore & 0xFF);
        
        // Re-setting the same item makes the view redraw with the new suite and scores.
        ui.setItem(item, (byte) -1);
    }

	public static void handleGetConfig(PacketIn pct) {
		// The five ids arrive in this fixed order and overwrite the default values declared with
		// the fields.
		SLOT_RUNES_ID = pct.readInt();
		INLAY_JEWEL_RUNES_ID = pct.readInt();
		REMOVE_JEWEL_RUNES_ID = pct.readInt();
		STAR_EQUIP_RUNES_ID = pct.readInt();
		ATT_VERIFY_TICKET_ID = pct.readInt();
	}

	/**
	 * 读取装备耐久丢失
	 */
	private void readEquipLoss(PacketIn pct) {
		// Type LOSS_TYPE_BODY targets the worn equipment and LOSS_TYPE_BAG the bag; any other type
		// leaves the durability short unread.
		byte type = pct.readByte();
		byte pos = pct.readByte();
		if(type == LOSS_TYPE_BODY)
			updateDurability(pct, pos, roleEquips);
		else if(type == LOSS_TYPE_BAG)
			updateDurability(pct, pos, playerItems);
	}

	private void updateDurability(PacketIn pct, byte pos, GameItem[] equips)
	{
		// Empty arrays and out-of-range positions return before the durability short is read. The
		// short is also only read when the slot holds an equip.
		if(equips == null || equips.length == 0)
			return;
		if(pos <= -1 || pos >= equips.length)
			return;

		GameItem equip = equips[pos];
		if(equip != null && equip.isEquip()){
			equip.curDurability = pct.readShort();
			// A durability of zero or less posts a system message naming the item and sets bit
			// value 2 in UIScene.msgTip.
			if(equip.curDurability <= 0){
				UIScene.addSysMsg("["+equip.name+"] của ngươi hư rồi, sửa đi!");
				UIScene.msgTip |= 2;
			}
		}
	}

	private void rollResult(PacketIn pct) {
		int result = pct.readInt();
		// A result of -1 leaves rolls untouched; any other value is taken as the id of a roll to
		// drop.
		if(result != -1) {
			removeRoll(result);
		}
		
	}

	/**
	 * Fields are read in this exact order. The item is appended to rolls, the UIRoll window is
	 * opened if it is not already open, and -1500 tells listeners that the list changed.
	 */
	private void addRoll(PacketIn pct) {
		int rollId = pct.readInt();
		Roll roll = new Roll(rollId);
		roll.itemType = pct.readByte();
		roll.itemTid = pct.readInt();
		roll.itemInstId = pct.readInt();
		roll.iconIdx = pct.readByte();
		roll.itemName = pct.readUTF();
		roll.setLeftTime(pct.readByte());
		roll.quality = pct.readByte();
		roll.isJewel = pct.readByte();
		// A jewel flag of 1 forces icon type 12; otherwise the icon type is derived from the item
		// type.
		if(roll.isJewel == 1) {
			roll.iconType = 12;
		} else {
			roll.iconType = GameItem.getIcontype(roll.itemType);
		}
		rolls.addElement(roll);
		if(!UIManager.isOpenedUI("UIRoll")) {
			UIManager.openUI("UIRoll");
		}
		EventManager.addEvent((short) -1500, null);
	}

	private void readOwenedItems(PacketIn pct) {
		byte size = pct.readByte();
		// The whole bag is replaced each time; a negative size yields an empty array, so every
		// later position check fails.
		playerItems = new GameItem[size < 0 ? 0 : size];
		byte cnt = pct.readByte();
		for (int i = 0; i < cnt; i++) {
			GameItem gi = new GameItem();
			gi.cnt = pct.readInt();
			// Per entry the order is count, position, the common fields of readItemInfo, then
			// equip fields only for equips.
			gi.pos = pct.readByte();
			readItemInfo(pct, gi);
			if(gi.isEquip()){
				readEquipInfo(pct, gi);
				// Horse equips are stored in allEquips as a copy, while other equips share the
				// very object placed in the bag slot, so changes to that bag item also show in
				// allEquips.
				if(gi.isHorseEquip()){
					allEquips.put(new Integer(gi.instId), gi.copy());
				}else{
					allEquips.put(new Integer(gi.instId), gi);
				}
			}
			// Entries whose position falls outside the bag are still parsed, so the stream stays
			// aligned, but they are not stored.
			if (gi.pos >= 0 && gi.pos < playerItems.length) {
				playerItems[gi.pos] = gi;
			}
			usedGrid = getUsedGrid();
		}
		// -1100 is posted once, after every entry has been read.
		EventManager.addEvent((short) -1100, null);
	}

	/**
	 * The field order must match the server exactly. jewelAttPoint is present only when isJewel()
	 * holds on the fields already read, so every later field depends on that check.
	 */
	public static void readItemInfo(PacketIn pct, GameItem gi) {
		gi.type = pct.readByte();
		gi.tid = pct.readInt();
		gi.instId = pct.readInt();
		gi.name = pct.readUTF();
		gi.iconIdx = pct.readByte();
		gi.canSell = pct.readByte() == 1 ? true : false;
		gi.sellPrice = pct.readShort();
		gi.mgrMoney = pct.readShort();
		gi.isUse = pct.readByte();
		gi.kind = pct.readByte();
		gi.isBind = pct.readByte() == 1 ? true : false;
		if(gi.isJewel()){
			gi.jewelAttPoint = pct.readShort();
		}
		gi.quality = pct.readByte();
		gi.bindType = pct.readByte();
		gi.careerLimit = pct.readByte();
		gi.needPlayerLevel = pct.readByte();
		gi.desc = pct.readUTF();
		gi.coolDown = pct.readShort();
		gi.stackSize = pct.readByte();
        gi.cdSeries = pct.readByte();
	}

	/**
	 * Keeps existing slots in place and leaves the new tail empty. System.arraycopy needs a loaded
	 * bag and newV no smaller than the current length.
	 */
	public static void expandBagSizeTo(int newV) {
		GameItem[] items = new GameItem[newV];
		System.arraycopy(playerItems, 0, items, 0, playerItems.length);
		playerItems = items;
		usedGrid = getUsedGrid();
	}

	public static byte getBagSize() {
		// Returns 0 before the bag packet has been read.
		return playerItems == null ? 0 : (byte) playerItems.length;
	}

	public static void readEquipInfo(PacketIn pct, GameItem gi) {
		gi.suiteId = pct.readInt();
		// Type 2 carries armor fields and type 1 weapon damage ranges; other types carry neither.
		if (gi.type == 2) {
			gi.armorType = pct.readByte();
			gi.ac = pct.readInt();
		} else if (gi.type == 1) {
			gi.weapType = pct.readByte();
			gi.phyDmgMax = pct.readShort();
			gi.phyDmgMin = pct.readShort();
			gi.magDmgMax = pct.readShort();
			gi.magDmgMin = pct.readShort();
		}
		gi.curDurability = pct.readShort();
		gi.durability = pct.readShort();
		// Bit flags, e.g. 5 sets canStar and randomAtt and clears canApt.
		byte comboBoolean = pct.readByte();
		gi.canStar = (comboBoolean & BIT_CAN_STAR) != 0;
		gi.canApt = (comboBoolean & BIT_CAN_QUAL) != 0;
		gi.randomAtt = (comboBoolean & BIT_RND_ATT) != 0;
		byte hasEquipInfo = pct.readByte();
		// Base attributes must be read before enhancement data, because that is their order in the
		// stream.
		if (hasEquipInfo == 1) {
			readEquipBaseAtt(pct, gi);
			readEquipEnhance(pct, gi);
		}
	}
	
	public static void readEquipBaseAtt(PacketIn pct, GameItem gi) {
	    Hashtable attValues = readBaseAttData(pct);
	    // A zero flag returns null and stores nothing, so an older entry for the same key stays in
	    // place.
	    if (attValues != null) {
	    	equipBaseAtt.put(makeItemKey(gi.type, gi.tid, gi.instId), attValues);
	    }
	}
	
	public static Hashtable readBaseAttData(PacketIn pct) {
	    // Each set bit in flag is followed by one short, in ascending bit order, stored under a
	    // fixed attribute id. Example: flag 0x0011 reads the STR short under key 2, then the PA
	    // short under key 14.
	    short flag = pct.readShort();
	    if (flag == 0) {
	        return null;
	    }
	    
	    Hashtable attValues = new Hashtable();
	    short value;
	    if ((flag & ATT_STR) == ATT_STR) {
	    	value = pct.readShort();
			attValues.put(new Integer(2), new Integer(value));
		}
		if ((flag & ATT_AGI) == ATT_AGI) {
			value = pct.readShort();
			attValues.put(new Integer(4), new Integer(value));
		}
		if ((flag & ATT_VIT) == ATT_VIT) {
			value = pct.readShort();
			attValues.put(new Integer(6), new Integer(value));
		}
		if ((flag & ATT_INTE) == ATT_INTE) {
			value = pct.readShort();
			attValues.put(new Integer(8), new Integer(value));
		}
		if ((flag & ATT_PA) == ATT_PA) {
			value = pct.readShort();
			attValues.put(new Integer(14), new Integer(value));
		}
		if ((flag & ATT_PD) == ATT_PD) {
			value = pct.readShort();
			attValues.put(new Integer(16), new Integer(value));
		}
		if ((flag & ATT_MA) == ATT_MA) {
			value = pct.readShort();
			attValues.put(new Integer(18), new Integer(value));
		}
		if ((flag & ATT_MD) == ATT_MD) {
			value = pct.readShort();
			attValues.put(new Integer(20), new Integer(value));
		}
		if ((flag & ATT_IAC) == ATT_IAC) {
			value = pct.readShort();
			attValues.put(new Integer(22), new Integer(value));
		}
		if ((flag & ATT_HITLV) == ATT_HITLV) {
			value = pct.readShort();
			attValues.put(new Integer(28), new Integer(value));
		}
		if ((flag & ATT_DODLV) == ATT_DODLV) {
			value = pct.readShort();
			attValues.put(new Integer(32), new Integer(value));
		}
		if ((flag & ATT_CRILV) == ATT_CRILV) {
			value = pct.readShort();
			attValues.put(new Integer(36), new Integer(value));
		}
		if ((flag & ATT_RESLV) == ATT_RESLV) {
			value = pct.readShort();
			attValues.put(new Integer(40), new Integer(value));
		}
		if ((flag & ATT_HP_UP) == ATT_HP_UP) {
			value = pct.readShort();
			attValues.put(new Integer(90), new Integer(value));
		}
		if ((flag & ATT_MP_UP) == ATT_MP_UP) {
			value = pct.readShort();
			attValues.put(new Integer(92), new Integer(value));
		}
		return attValues;
	}
		
	private static void readEquipEnhance(PacketIn pct, GameItem gi) {
		// Reuses any entry already kept for this instance id, such as one created by
		// readFabaoHole, rather than replacing it.
		Integer key = new Integer(gi.instId);
        EquipEnhance ee = (EquipEnhance) equipEnhance.get(key);
        if(ee == null) {
            ee = new EquipEnhance();
            equipEnhance.put(key, ee);
        }
        ee.slotNum = pct.readByte();
        ee.maxSlotNum = pct.readByte();
        ee.starNum = pct.readByte();
		readComboQualityInfo(pct, ee);
		byte jewelNum = pct.readByte();
		for (int j = 0; j < jewelNum; j++) {
			byte pos = pct.readByte();
			int itemId = pct.readInt();
			EquipInlayJewel eij = new EquipInlayJewel(itemId);
			eij.attId = pct.readInt();
			eij.point = pct.readInt();
			eij.name = pct.readUTF();
			eij.iconIdx = pct.readByte();
			// Vector.setSize grows the list with null gaps, e.g. pos 3 in an empty list gives size
			// 4 with slots 0 to 2 null. A negative pos is read and then discarded.
			if (ee.jewels.size() <= pos) {
				ee.jewels.setSize(pos + 1);
			}
			if(pos > -1)
				ee.jewels.setElementAt(eij, pos);
		}
		// The derived strings are rebuilt only after all jewels are placed, so they reflect the
		// full set.
		ee.jewelArr = ee.getJewelStrArray();
		ee.aptArr = ee.getAptStrArray();
        ee.aptStr = ee.getAptStr();
	}
	
	public static void readComboQualityInfo(PacketIn pct, EquipEnhance ee) {
		byte attLen = pct.readByte();
		// A negative count is treated as zero, which leaves four empty arrays.
		if (attLen < 0) {
			attLen = 0;
		}
		// Four parallel arrays, one record per index: grade, add value, add point and attribute
		// id, read in that order.
		ee.aptGrade = new byte[attLen];
		ee.aptAttAddValue = new byte[attLen];
		ee.aptAttAddPoint = new int[attLen];
		ee.aptAtt = new int[attLen];
		for (int j = 0; j < attLen; j++){
			ee.aptGrade[j] = pct.readByte();
			ee.aptAttAddValue[j] = pct.readByte();
			ee.aptAttAddPoint[j] = pct.readInt();
			ee.aptAtt[j] = pct.readInt();
		}
		ee.aptArr = ee.getAptStrArray();
        ee.aptStr = ee.getAptStr();
	}

	private void readItemInfo(PacketIn pct) throws IOException {
		GameItem temp = new GameItem();
		byte type = pct.readByte();
		int tid = pct.readInt();
		int instId = pct.readInt();
		temp.type = type;
		temp.tid = tid;
		temp.instId = instId;
		String key = makeItemKey(type, tid, instId);
		String info = null;
		// Type 0 uses a short layout in which one byte packs canSell as bit 0 and isBind as bit 1,
		// e.g. 3 sets both. Other types use a longer layout followed by the equip fields.
		if (type == 0) {
			String name = pct.readUTF();
			temp.name = name;
			temp.desc = pct.readUTF();
			temp.kind = pct.readByte();
			temp.iconIdx = pct.readByte();
			temp.quality = pct.readByte();
			byte combo = pct.readByte();
			temp.canSell = (combo & 1) == 0 ? false : true;
			temp.isBind = (combo & 2) == 0 ? false : true;
			temp.sellPrice = pct.readShort();
			info = name;
		} else {
			temp.name = pct.readUTF();
			temp.desc = pct.readUTF();
			temp.iconIdx = pct.readByte();
			temp.isBind = pct.readByte() == 1 ? true : false;
			temp.bindType = pct.readByte();
			temp.quality = pct.readByte();
			temp.needPlayerLevel = pct.readByte();
			temp.careerLimit = pct.readByte();
			temp.canSell = pct.readByte() == 1 ? true : false;
			temp.sellPrice = pct.readShort();
			readEquipInfo(pct, temp);
			info = temp.name;
		}
		// Cached under the key built from the packet's own type, tid and instId, so later getDesc
		// and showDesc calls with those values hit it.
		descTable.put(key, temp);
		EventManager.addEvent((short) -597, new Integer(temp.tid));
		// needPop is cleared by getDesc and set by showDesc and viewFabao, so only replies to a
		// show request pop the tooltip.
		if(temp != null && info != null && needPop){
			inTipGi = temp;
			showDesc(info);
		}
	}

	public static void itemsInOrder() {
	}

	public static void reqOwnedItems() {
		// Sends the request only while no bag is held, for example at start or after clear.
		if(playerItems == null){
			PacketOut pct = PacketOut.offer((short) 88);
			IO.send(pct);
		}
	}

	public static GridItem[] getGrids(byte type) {
		GridItem[] gis = null;
		// getItemsByType returns a GameItem array only for GRID_DATA_TYPE_ITEM and
		// GRID_DATA_TYPE_WEAR_EQUIP, so those are the types this method takes. One cell is made
		// per slot, empty slots included.
		GameItem[] gameItems = (GameItem[]) getItemsByType(type);
		if (gameItems != null) {
			int cnt = gameItems.length;
			gis = new GridItem[cnt];
			for (int i = 0; i < cnt; i++) {
				GridItem gi = new GridItem();
				gis[i] = gi;
			}
			updateGridsData(type, gis);
			return gis;
		}
		return gis;
	}
	public static GridItem[] getCertainGrids(byte type) {
	    return getCertainGrids(type, false);
	}
	/**
	 * Unlike getGrids, cells are made only for items with a count of at least 1, packed with no
	 * gaps, optionally skipping bound items.
	 */
	public static GridItem[] getCertainGrids(
		byte type, boolean withoutBind) {
		Vector vgis = new Vector();
		if (type == GRID_DATA_TYPE_ITEM || type == GRID_DATA_TYPE_ALL_ITEM) {
			if(playerItems == null)
				return null;
			for (int i = 0; i < playerItems.length; i++) {
				GameItem temp = playerItems[i];
				if (temp == null || temp.cnt < 1){
					continue;
				}
                if (withoutBind && temp.isBind) {
                    // not include binded item
                    continue;
                }
				// GRID_DATA_TYPE_ITEM keeps only type 0 items; GRID_DATA_TYPE_ALL_ITEM keeps every
				// type. In both, dataKey is the bag position.
				if (type != GRID_DATA_TYPE_ALL_ITEM && temp.type != 0) {
					continue;
				}
				GridItem gi = new GridItem();
				gi.dataKey = temp.pos;
				gi.icon.idx = temp.iconIdx;
				gi.icon.type = temp.getIconType();
				if (temp.stackSize > 1 && temp.cnt > 1) {
					gi.icon.mark = (byte) temp.cnt;
				}
				gi.bgIcon.type = 3;
				gi.bgIcon.idx = GameItem.getQualityIconIdx(temp.quality);
				gi.text = temp.name;
				if(temp.type == 1 || temp.type == 2) {
					gi.param = UILookItem.getInsertEquipDesc(temp);
				} else {
					gi.param = UILookItem.getInsertGoodsDesc(temp);
				}
				gi.type=temp.type;
				vgis.addElement(gi);
			}
		} else {
			Vector allItems = (Vector)getItemsByType(type);
			if (allItems == null){
				return null;
			}
			for (int i = 0; i < allItems.size(); i++) {
				GameItem temp = (GameItem) allItems.elementAt(i);
				if (temp == null || temp.cnt < 1){
					continue;
				}
                if (withoutBind && temp.isBind) {
                    // not include binded item
                    continue;
                }
				GridItem gi = new GridItem();
				gi.icon.idx = temp.iconIdx;
				// dataKey is the bag position for jewels and the instance id for equips, so
				// callers must read it according to the grid type they asked for.
				if(type == GRID_DATA_TYPE_JEWEL) {
					gi.dataKey = temp.pos;
				} else if(type == GRID_DATA_TYPE_ALL_EQUIP) {
					gi.dataKey = temp.instId;
				}else if(type == GRID_DATA_TYPE_ALL_EQUIPANDJEWEL){
					if(temp.isEquip()){
						gi.dataKey = temp.instId;
					}else if(temp.isJewel()){
						gi.dataKey = temp.pos;
					}
				}
				gi.icon.type = temp.getIconType();
				if (temp.stackSize > 1 && temp.cnt > 1) {
					gi.icon.mark = (byte) temp.cnt;
				}
				gi.text = temp.name;
				if(type == GRID_DATA_TYPE_ALL_EQUIP) {
					gi.param = UILookItem.getInsertEquipDesc(temp);
				} else if(type == GRID_DATA_TYPE_JEWEL) {
					gi.param = UILookItem.getInsertJewelDesc(temp);
				}else if(type == GRID_DATA_TYPE_ALL_EQUIPANDJEWEL){
					if(temp.isEquip()){
						gi.param = UILookItem.getInsertEquipDesc(temp);
					}else if(temp.isJewel()){
						gi.param = UILookItem.getInsertJewelDesc(temp);
					}
				}
				gi.bgIcon.type = 3;
				gi.bgIcon.idx = GameItem.getQualityIconIdx(temp.quality);
				gi.type=temp.type;
				vgis.addElement(gi);
			}
		}
		// The result is an empty array, not null, when nothing matches; null comes only when the
		// source itself is missing.
		GridItem[] items = new GridItem[vgis.size()];
		for(int j=0;j<items.length;j++){
			items[j] = (GridItem) vgis.elementAt(j);
		}
		return items;
	}
	
	/**
	 * The array cases return the live playerItems or roleEquips arrays. The filtered cases build a
	 * new Vector each call, which is empty rather than null when no bag is loaded. Types not
	 * listed return null.
	 */
	private static Object getItemsByType(byte type){
		Object o = null;
		switch (type){
			case GRID_DATA_TYPE_ITEM:
				o = playerItems;
				break;
			case GRID_DATA_TYPE_ALL_EQUIP:
				o = new Vector();
				if(playerItems != null){
					for(int i = 0;i < playerItems.length;i++){
						if(playerItems[i] != null && playerItems[i].isEquip()){
							((Vector)o).addElement(playerItems[i]);
						}
					}
				}
				break;
			case GRID_DATA_TYPE_ALL_EQUIPANDJEWEL:
				o = new Vector();
				if(playerItems != null){
					for(int i = 0;i < playerItems.length;i++){
						if(playerItems[i] != null){
							if(playerItems[i].isJewel()) {
								((Vector)o).addElement(playerItems[i]);
							}else if(playerItems[i].isEquip()){
								((Vector)o).addElement(playerItems[i]);
							}
						}
					}
				}
				break;
			case GRID_DATA_TYPE_JEWEL:
				o = new Vector();
				if(playerItems != null){
					for(int i = 0;i < playerItems.length;i++){
						if(playerItems[i] != null && playerItems[i].isJewel()){
							((Vector)o).addElement(playerItems[i]);
						}
					}
				}
				break;
			case GRID_DATA_TYPE_WEAR_EQUIP:
				o = roleEquips;
				break;
		}
		return o;
	}
	
	/**
	 * Each cell is replaced by a fresh GridItem; empty slots get a blank cell rather than null.
	 * dataKey here is the template id, not the position used by getCertainGrids. gis must not be
	 * longer than the source array.
	 */
	public static void updateGridsData(byte type, GridItem[] gis) {
		if (gis == null) {
			return;
		}
		GameItem[] gameItems = (GameItem[]) getItemsByType(type);
		if (gameItems == null){
			return;
		}
		int cnt = gis.length;
		for (int i = 0; i < cnt; i++) {
			GridItem gi = new GridItem();
			Icon icon = gi.icon;
			GameItem gameItem = gameItems[i];
			if (gameItem == null || gameItem.cnt < 1) {
				gi = new GridItem();
				gis[i] = null;
				gis[i] = gi;
				continue;
			}
			gi.text = gameItem.name;
			icon.idx = gameItem.iconIdx;
			icon.type = gameItem.getIconType();
			if (gameItem.cnt > 1 && gameItem.stackSize > 1) {
				icon.mark = (byte) gameItem.cnt;
			}
			gi.icon = icon;
			gi.dataKey = gameItem.tid;
			gi.bgIcon.type = 3;
			gi.bgIcon.idx = GameItem.getQualityIconIdx(gameItem.quality);
			gis[i] = gi;
		}
	}

	/**
	 * Joins hex forms with colons, e.g. type 1, id 255, instId 16 gives "1:ff:10". Negative values
	 * print as eight hex digits, so -1 gives "ffffffff".
	 */
	public static String makeItemKey(byte type, int id, int instId) {
		return Integer.toHexString(type).concat(":").
			concat(Integer.toHexString(id)).concat(":").concat(Integer.toHexString(instId));
	}
	
	public static String getDesc(byte type, int id, int instId) {
        // Clearing needPop means the reply to this request fills the cache without popping a
        // tooltip.
        needPop = false;
        String s;
        String key = makeItemKey(type, id, instId);
        Object obj = descTable.get(key);
        if (obj == null) {
            // send request to server for description
            PacketOut pct = PacketOut.offer((short) 90);
            try {
                pct.writeByte(type);
                pct.writeInt(id);
                pct.writeInt(instId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            IO.send(pct);
            // On a miss, the caller gets placeholder text now and must call again once the reply
            // has been cached.
            s = "Yêu cầu mô tả...";
        } else {
            if (type < 0) {
            	s = obj.toString();
            } else {
                s = obj.toString();
            }
        }
        return s;
	}

	public static void viewFabao(GameItem fb) {
		// Only items with a positive count are sent. inTipGi and needPop are set first so that
		// readFabaoInfo attaches its data to this item and shows it.
		if(fb != null && fb.cnt > 0){
			needPop = true;
			inTipGi = fb;
			PacketOut pct = PacketOut.offer((short) 2000);
			pct.writeInt(fb.instId);
			IO.send(pct);
		}
		
	}

	public static void showDesc(byte type, int id, int instId) {
		// On a miss the tooltip appears later, from readItemInfo; on a hit it appears at once from
		// the cache.
		needPop = true;
		String key = makeItemKey(type, id, instId);
		Object obj = descTable.get(key);
		if (obj == null) {
			PacketOut pct = PacketOut.offer((short) 90);
			try {
				pct.writeByte(type);
				pct.writeInt(id);
				pct.writeInt(instId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			IO.send(pct);
		} else {
			inTipGi = (GameItem) obj;
			showDesc(obj);
		}
	}
	/**
	 * 只请求物品描述
	 */
	public static void reqItemDesc(byte type, int id, int instId) {
    	// Leaves needPop as it is, so whether the reply pops a tooltip depends on the last getDesc
    	// or showDesc call.
    	PacketOut pct = PacketOut.offer((short) 90);
		try {
			pct.writeByte(type);
			pct.writeInt(id);
			pct.writeInt(instId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		IO.send(pct);
    }

	private static void showDesc(Object info) {
		// Shows only for type 0 items and equips; any other type shows nothing.
		if(inTipGi != null) {
		if(inTipGi.type == 0) {
			UIManager.showDesc(-1);
		} else if(inTipGi.isEquip()) {
			UIManager.showDesc(-1);
		} 
		}
	}

	public static void roll(int rollId, byte isNeed) {
		// Negative ids are rejected with a tip and nothing is sent.
		if(rollId < 0) {
			UIManager.showTip("Cần vô hiệu!");
			return;
		}
		PacketOut pct = PacketOut.offer((short) 131);
		pct.writeInt(rollId);
		pct.writeByte(isNeed);
		IO.send(pct);
		// The roll is dropped locally at once, so a later rollResult for the same id finds nothing
		// and posts no event.
		removeRoll(rollId);
	}
	
	private static void removeRoll(int rollId) {
		// Only the first matching roll is removed; the break stops the enumeration right after the
		// Vector is changed.
		Enumeration e = rolls.elements();
		boolean result = false;
		while(e.hasMoreElements()) {
			Roll roll = (Roll) e.nextElement();
			if(roll != null && roll.id == rollId) {
				rolls.removeElement(roll);
				result = true;
				break;
			}
		}
		if(result) {
			EventManager.addEvent((short) -1500, null);
		}
	}

	public static void showRollDesc(int rollId) {
		Roll roll = getRoll(rollId);
		if(roll != null) {
			showDesc(roll.itemType, roll.itemTid, roll.itemInstId);
		}
	}
	
	/**
	 * Linear scan that returns the first roll with the id, or null.
	 */
	public static Roll getRoll(int rollId) {
		Enumeration e = rolls.elements();
		Roll roll;
		while(e.hasMoreElements()) {
			roll = (Roll) e.nextElement();
			if(roll.id == rollId) {
				return roll;
			}
		}
		return null;
	}

	public void handleEvent(int id, Object param) {
		switch (id) {
			case -320: {
				// -320 is the only event acted on; it shows the bag-full tip.
				UIManager.showTip("Túi hết chỗ");
				break;
			}
		}
	}
	
	/**
	 * Acts on the first stack with matching type and tid and a positive count: type 0 is used, any
	 * other type is equipped. cnt plays no part in the choice.
	 */
	public static void useItem(byte itemType, int id, int cnt){
		for(int i = 0;i < playerItems.length;i++){
			GameItem gi = playerItems[i];
			if(gi == null)
				continue;
			if(gi.type == itemType && gi.tid == id && gi.cnt > 0){
				if(itemType == 0)
					useItem(gi.pos);
				else
					equip(gi.pos);
				break;
			}
		}
	}
	
	public static void useItem(byte pos) {
		if(pos < 0 || pos >= playerItems.length)
			return;
		GameItem gi = playerItems[pos];
		// The cooldown starts locally before the use request is sent.
		ShortCutManager.itemCd(gi);
		PacketOut pct = PacketOut.offer((short) 93);
		pct.writeByte(pos);
		IO.send(pct);
	}
	
	public static void equip(byte pos) {
		if(pos < 0 || pos >= playerItems.length)
			return;
		PacketOut pct = PacketOut.offer((short) 98);
		pct.writeByte(pos);
		IO.send(pct);
	}
	
	/**
	 * 获取道具数量
	 */
	public static int getCount(byte type, int tid) {
		int cnt = 0;
		for(int i = 0;i < playerItems.length;i++){
			GameItem gi = playerItems[i];
			if(gi == null || gi.type != type)
				continue;
			if(gi.tid == tid)
				cnt += gi.cnt;
		}
		return cnt;
	}
	
	/**
	 * Returns the first stack with a positive count, not the largest.
	 */
	public static GameItem getItem(byte type, int id){
		for(int i = 0;i < playerItems.length;i++){
			GameItem gi = playerItems[i];
			if(gi == null || gi.type != type)
				continue;
			if(gi.tid == id && gi.cnt > 0){
				return gi;
			}
		}
		return null;
	}
	
	/**
	 * Counts only slots holding an item with a positive count.
	 */
	public static byte getUsedGrid() {
		byte ret = 0;
		if (playerItems != null) {
			for (int i = 0; i < playerItems.length; i++) {
				if (playerItems[i] != null && playerItems[i].cnt > 0) {
					ret++;
				}
			}
		}
		return ret;
	}
	
	/**
	 * True when the bag holds at least one equip with a count of at least 1.
	 */
	public static boolean hasEquip4Enhance() {
		GridItem[] gd = getCertainGrids(GameItemManager.GRID_DATA_TYPE_ALL_EQUIP);
		return gd != null && gd.length > 0;
	}
	
	/**
	 * Adds the base value from equipBaseAtt to the quality and jewel points from equipEnhance.
	 * Example: base 10, quality 3 and jewel 5 give 18. Negative instance ids give 0.
	 */
	public static int getEquipAddPoint(GameItem equip, short attId) {
		int ret = 0;
		if (equip == null || equip.instId < 0) {
			return ret;
		}

		// read base attribute
		Hashtable attValues = (Hashtable) equipBaseAtt.get(makeItemKey(
                equip.type, equip.tid, equip.instId));
		if (attValues != null) {
		    Integer value = (Integer) attValues.get(new Integer(attId));
		    if (value != null) {
		        ret += value.intValue();
		    }
		}

		// enhance add point
		EquipEnhance equipEnhance = (EquipEnhance) GameItemManager.equipEnhance
				.get(new Integer(equip.instId));
		if (equipEnhance != null) {
			ret += equipEnhance.getAptAddPoint(attId);
			ret += equipEnhance.getJewelAddPoint(attId);
		}
		return ret;
	}

	/**
	 * True only when pc.equips slot 7 is filled and putDownWeapon is positive.
	 */
	public static boolean hasEquip(PC pc) {
		boolean ret = true;
		if (pc.equips == null || pc.equips[7] == null) {
			ret = false;
		}
		if (pc.putDownWeapon <= 0) {
			ret = false;
		}
		return ret;
	}

	/**
	 * 根据背包中指定位置的物品判断 是否能写信
	 */
	public static boolean canLetter(int pos) {
		boolean canLetter = false;
		// Positions outside the bag return false.
		if(pos >= 0 && pos < playerItems.length)
		{
			GameItem gi = playerItems[pos];
			canLetter = canLetter(gi);
		}
		return canLetter;
	}

	/**
	 * 根据item判断是否能写信
	 */
	public static boolean canLetter(GameItem gi)
	{
		// Decided purely by whether the description contains the fixed marker text in the literal.
		return
		gi != null &&
		gi.desc != null &&
		gi.desc.indexOf("Chưa khắc dấu") >= 0;
	}

	/**
	 * 发送 指定位置的 信纸
	 */
	public static void sendLetter(int pos)
	{
		if(pos >= 0 && pos < playerItems.length)
		{
			GameItem gi = playerItems[pos];
			sendLetter(gi);
		}
	}

	/**
	 * 发送 信纸
	 */
	public static void sendLetter(GameItem gi)
	{
		if(gi != null)
		{
			// Only the instance id is sent; the server works out the rest.
			PacketOut pct = PacketOut.offer((short)0x333);
			pct.writeInt(gi.instId);
			IO.send(pct);
		}
	}

	public static final int REMOVE_EQUIP_RUNES_ID=3220;
	
	public static final int JEWEL_RUNES_ID=3220;
	
	public static final int RESET_FREE_POINT_ITEM_ID = 1702;

	// 马匹重置符号
	public static final int HORSE_RESET_SKILL_ID=1698;
	public static final int HORSE_LOCK_SKILL_ID=1696;
	public static final int SKILL_RESET_RUNES_ID=1700;
	public static final int HORSE_CARE_MARK=1670;
	/**划分格子类型：所有物品*/
	public static final byte GRID_DATA_TYPE_ALL_ITEM=4;
	/**划分格子类型：已穿装备*/
	public static final byte GRID_DATA_TYPE_WEAR_EQUIP=1;
	/**划分格子类型：所有装备*/
	public static final byte GRID_DATA_TYPE_ALL_EQUIP=2;
	/**划分格子类型：所有装备及宝石*/
	public static final byte GRID_DATA_TYPE_ALL_EQUIPANDJEWEL=5;
	/**划分格子类型：所有宝石*/
	public static final byte GRID_DATA_TYPE_JEWEL=3;
	/**划分格子类型：道具*/
	public static final byte GRID_DATA_TYPE_ITEM=0;
	
	/**
	 * Bag slots indexed by position; null until the bag packet is read.
	 */
	public static GameItem[] playerItems;
	/**
	 * makeItemKey string to GameItem, filled by readItemInfo and emptied by clear.
	 */
	public static Hashtable descTable = new Hashtable();
	public static Vector rolls = new Vector();
	
	/**
	 * Worn equipment by slot, read by readEquipLoss, readFabaoHole and the worn-equipment grids.
	 */
	public static GameItem[] roleEquips = null;
	/**
	 * Integer instance id to EquipEnhance.
	 */
	public static Hashtable equipEnhance = new Hashtable();
	/**
	 * makeItemKey string to a Hashtable of Integer attribute id to Integer value.
	 */
	public static Hashtable equipBaseAtt = new Hashtable();
	public static Hashtable allEquips = new Hashtable();
    
	/**
	 * Defaults used until handleGetConfig overwrites them.
	 */
	public static int SLOT_RUNES_ID = 938;
	public static int INLAY_JEWEL_RUNES_ID = 950;
	public static int REMOVE_JEWEL_RUNES_ID = 962;
	public static int STAR_EQUIP_RUNES_ID = 974;
	public static int ATT_VERIFY_TICKET_ID = 986;
	
    /**
     * One bit per attribute in the readBaseAttData flag short.
     */
    public static final int ATT_STR          = 0x00000001;
    public static final int ATT_AGI          = 0x00000002;
    public static final int ATT_VIT          = 0x00000004;
    public static final int ATT_INTE         = 0x00000008;
    public static final int ATT_PA           = 0x00000010;
    public static final int ATT_PD           = 0x00000020;
    public static final int ATT_MA           = 0x00000040;
    public static final int ATT_MD           = 0x00000080;
    public static final int ATT_IAC          = 0x00000100;
    public static final int ATT_HITLV        = 0x00000200;
    public static final int ATT_DODLV        = 0x00000400;
    public static final int ATT_CRILV        = 0x00000800;
    public static final int ATT_RESLV        = 0x00001000;
    public static final int ATT_HP_UP        = 0x00002000;
    public static final int ATT_MP_UP        = 0x00004000;
    
    /**
     * Bits of the flag byte read in readEquipInfo.
     */
    public static final byte BIT_CAN_STAR = 1;
    public static final byte BIT_CAN_QUAL = 2;
    public static final byte BIT_RND_ATT = 4;
    private static byte LOSS_TYPE_BODY = 0 ;
    private static byte LOSS_TYPE_BAG = 1 ;
    
    /**
     * The item whose tooltip is pending or shown; fabao replies attach to it.
     */
    public static GameItem inTipGi ;
    /**
     * Whether the next description or fabao reply opens the tooltip.
     */
    public  static boolean needPop = true;
    
    public static GameItemManager inst;
    
    /**
     * Holds the same attribute ids readBaseAttData stores, with the HP and MP ids moved up after
     * the first four.
     */
    public static short[] attKeyOrder = {2,4,6,8,90,92,14,16,18,20,22,28,32,36,40};

	/**
	 * Cached result of getUsedGrid, refreshed while the bag loads and when it grows.
	 */
	public static byte usedGrid;
}
