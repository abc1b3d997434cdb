/*
 * Keeps the client's list of mount records in the static horses array and keeps it in step with
 * server packets. Creating an instance registers it with EventManager. handlePacket then sends
 * each incoming packet to a reader that parses fields in the exact order they arrive on the wire.
 * handleEvent turns negative event ids into tips or store prompts for the horse selected in the
 * mount screen. The static helpers check local state and then send request packets through
 * PacketOut and IO. Per-horse update packets find their horse by instance id, so they only take
 * effect after a list or gain packet has filled horses.
 */
package nox.control;

import java.io.IOException;
import java.util.Vector;

import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UILookItem;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;
import nox.ui.widget.grid.GridItem;
import nox.ui_awvga.UIMountWvga;

public class HorseMgr implements EventHandler {

    /**
     * Mount records in the order the server sent them. Null until readHorseList or readGainHorse
     * runs, and null again after clear(). UI indexes such as UIMountWvga.selIdx index straight
     * into this array.
     */
    public static Horse[] horses;
    /**
     * Replaced by the second byte of the horse list packet; clear() puts it back to 2.
     */
    public static byte stableNum = 2;
    /**
     * rideHorse sends no request while a horse's stat is below this value.
     */
    public static final byte HORSE_STAT_LOW_STANDARD = 11;
    public static final byte HORSE_STAT_MAX = 100;

    /**
     * Registers the same instance for every packet id that handlePacket switches on and every
     * negative event id that handleEvent switches on.
     */
    public HorseMgr() {
        EventManager.register((short) 1028, this);
        EventManager.register((short) 1026, this);
        EventManager.register((short) 1030, this);
        EventManager.register((short) 1036, this);
        EventManager.register((short) 1085, this);
        EventManager.register((short) 1044, this);
        EventManager.register((short) 1048, this);
        EventManager.register((short) -480, this);
        EventManager.register((short) -500, this);
        EventManager.register((short) -440, this);
        EventManager.register((short) -510, this);
        EventManager.register((short) -520, this);
        EventManager.register((short) -550, this);
        EventManager.register((short) -560, this);
        EventManager.register((short) -460, this);
        EventManager.register((short) 1005, this);
        EventManager.register((short) 1003, this);
        EventManager.register((short) 1004, this);
    }

    @Override
    public void handlePacket(PacketIn pct) throws IOException {
        // Each case hands the packet to a reader that consumes fields in wire order; a reader that
        // reads too few or too many fields leaves the stream misaligned.
        switch (pct.id) {
            case 1005:
                updateSkills(pct);
                break;
            case 1004:
                updateTimeLeft(pct);
                break;
            case 1028:
                // Reads no body: shows a tip for three seconds and then sends the dismount request
                // through offHorse.
                UIManager.showCommonTip("\u0110\u1ed9 no th\u1ea5p, cho \u0103n th\u00eam r\u1ed3i c\u01b0\u1ee1i."
                        , 3000);
                offHorse();
                break;
            case 1026:
                readHorseList(pct);
                break;
            case 1003:
                readActiveHorse(pct);
                break;
            case 1030:
                readGainHorse(pct);
                break;
            case 1036:
                readEquipChg(pct);
                break;
            case 1044:
                resetSkills(pct);
                break;
            case 1048:
                lockSkills(pct);
                break;
            case 1085:
                stopCare(pct);
                break;

        }
    }


    /**
     * If the instance id matches no known horse, the flag byte and time text are left unread.
     */
    private void updateTimeLeft(PacketIn pct) {
        int instId = pct.readInt();
        Horse h = getHorse(instId);
        if (h != null) {
            // The flag comes before the time text on the wire, so it is read first even though it
            // is assigned second.
            byte flag = pct.readByte();
            h.timeLeft = pct.readUTF();
            h.flag = flag;


        }
    }

    /**
     * Stores the new flag. A flag of 0 shows a tip naming the item and count spent; any other
     * value opens the store through TeamManager.openStore with needItemId.
     */
    private void readActiveHorse(PacketIn pct) {
        int instId = pct.readInt();
        Horse h = getHorse(instId);
        if (h == null) {
            return;
        }

        byte flag = pct.readByte();

        h.flag = flag;


        int needItemId = pct.readInt();
        // The count travels as a single signed byte and is widened to int.
        int needNum = pct.readByte();
        String itemName = pct.readUTF();
        if (h.flag == 0) {
            UIManager.showTip("K\u00edch ho\u1ea1t T.C\u01b0\u1ee1i{Y0x00ff00" + h.name + "}Xong! T\u1ed1n {Y0x00ff00" + itemName + " X " + needNum + "}");
        } else {
            TeamManager.openStore("K\u00edch ho\u1ea1t T.C\u01b0\u1ee1i{Y0x00ff00" + h.name + "} {Y0xff0000(H\u1ebft h\u1ea1n)}c\u1ea7n{Y0x00ff00" + itemName + " X " + needNum + "}", new int[]{0, needItemId});
        }
    }

    /**
     * @param pct update_skills
     */
    private void updateSkills(PacketIn pct) {
        // Gift skills come before rolled skills here, the same order readHorsePacket uses inside a
        // full horse record.
        int instId = pct.readInt();
        Horse h = getHorse(instId);
        if (h != null) {
            readGiftSkill(pct, h);
            readRollSkill(pct, h);
        }
    }


    /**
     * @param pct locked_skill
     */
    private void lockSkills(PacketIn pct) {
        int instId = pct.readInt();
        Horse h = getHorse(instId);
        if (h != null) {
            byte idx = pct.readByte();
            byte lock = pct.readByte();
            // Only slots 0 to 4 are stored, matching the five-entry arrays that readRollSkill and
            // readGiftSkill create; other indexes are read and dropped.
            if (idx > -1 && idx < 5) {
                h.locks[idx] = lock;
                SkillInfo si = h.skill_study[idx];
                if (si != null) {
                    // The tip appears only when the slot holds a skill; a lock value of 1 picks
                    // the first message and any other value picks the second.
                    UIManager.showCommonTip("skill{Y0x00ff00"
                            + si.name + ""
                            + "}" + (lock == 1 ? "\u0110\u00e3 kh\u00f3a" : "\u0110\u00e3 m\u1edf")
                            , 3000);
                }
            }

        }
    }

    /**
     * @param pct reset_skills
     */
    private void resetSkills(PacketIn pct) {
        int instId = pct.readInt();
        Horse h = getHorse(instId);
        if (h != null) {
            // Only the rolled skills are read again, so the gift skills stay as they were.
            readRollSkill(pct, h);
            UIManager.showCommonTip("T\u1ea9y skill xong"
                    , 3000);

        }
    }

    /**
     * @param pct stop_horse_care
     */
    private void stopCare(PacketIn pct) {
        int instId = pct.readInt();
        Horse h = getHorse(instId);
        if (h != null) {
            // The received value is stored whatever it is, but the tip is shown only for 0.
            byte isCare = pct.readByte();
            h.isCaring = isCare;
            if (isCare == 0) {
                UIManager.showCommonTip(h.name + "D\u1eebng nu\u00f4i"
                        , 3000);
            }
        }
    }

    /**
     * @param pct change_horse_equip
     */
    private void readEquipChg(PacketIn pct) {
        int hInstId = pct.readInt();
        Horse h = getHorse(hInstId);
        if (h != null) {

            int equipInstId = pct.readInt();
            // The slot byte indexes equips directly. The attribute block that follows replaces the
            // horse's whole attValues.
            byte part = pct.readByte();
            h.equips[part] = equipInstId;
            h.attValues = GameItemManager.readBaseAttData(pct);
        }
    }

    /**
     * Appends one horse by copying into an array one longer. With three horses, a new four-entry
     * array is built and the new horse goes at index 3. The first gained horse also becomes the
     * default mount whenever no positive default id is set.
     */
    private void readGainHorse(PacketIn pct) {
        Horse h = new Horse();
        readHorsePacket(pct, h);
        if (horses == null) {
            horses = new Horse[1];
            horses[0] = h;
        } else {
            int oldCnt = horses.length;
            Horse[] temp = new Horse[oldCnt + 1];
            System.arraycopy(horses, 0, temp, 0, oldCnt);
            temp[oldCnt] = h;
            horses = temp;
        }

        if (StaticTouchUtils.defaultMountInsId<=0){
            StaticTouchUtils.defaultMountInsId=h.instId;
        }
    }

    /**
     * Replaces the whole list. A count byte and the stable number come first, then cnt full
     * records, so every entry of the new array is non-null.
     */
    private void readHorseList(PacketIn pct) {
        byte cnt = pct.readByte();
        stableNum = pct.readByte();
        horses = new Horse[cnt];
        System.out.println("UIHorseList.readHorseList() \u62e5\u6709\u5750\u9a91\u4e2a\u6570:" + cnt);
        for (int i = 0; i < cnt; i++) {
            Horse h = new Horse();
            readHorsePacket(pct, h);
            horses[i] = h;
            System.out.println("T.C\u01b0\u1ee1i" + h.name);
        }
    }

    /**
     * Field order here must match the server record exactly. After the base attributes comes one
     * int per equip slot. A positive id is followed by an item block. The record ends with gift
     * skills and then rolled skills.
     */
    private void readHorsePacket(PacketIn pct, Horse h) {
        h.tid = pct.readInt();
        h.instId = pct.readInt();
        h.timeLeft = pct.readUTF();
        h.flag = pct.readByte();
        h.canActive = pct.readByte();
        h.name = pct.readUTF();
        h.type = pct.readByte();
        h.autoExp = pct.readInt();
        h.exp = pct.readInt();
        h.upExp = pct.readInt();
        h.level = pct.readByte();
        h.stat = pct.readByte();
        h.iconIdx = pct.readByte();
        h.speed = pct.readShort();
        h.desc = pct.readUTF();
        h.isCaring = pct.readByte();
        h.key = pct.readUTF();
        h.cate=pct.readUTF();
        h.imageLevel = pct.readByte();
        h.attValues = GameItemManager.readBaseAttData(pct);

        int instId;
        for (int i = 0; i < h.equips.length; i++) {
            instId = pct.readInt();
            // An id below 1 marks an empty slot with no item block after it, so skipping the item
            // read keeps the stream aligned; the slot keeps its default value.
            if (instId < 1) {
                continue;
            }
            h.equips[i] = instId;
            readEquipInfo(pct, instId);
        }
        readGiftSkill(pct, h);
        readRollSkill(pct, h);
    }

    /**
     * Each entry starts with an active byte. An inactive entry is only that byte. An active entry
     * adds a packed int, name, description and lock byte. Entries are stored at their own position
     * i, so inactive ones leave that slot untouched. A count of zero or less leaves the array
     * exactly as it was.
     */
    private void readRollSkill(PacketIn pct, Horse h) {
        byte cnt;
        cnt = pct.readByte();
        if (cnt <= 0) {
            return;
        }
        if (h.skill_study == null) {
            h.skill_study = new SkillInfo[5];
        }
        int comboInt;
        SkillInfo skill;
        byte lock;
        byte active;
        for (int i = 0; i < cnt; i++) {
            active = pct.readByte();
            if (active != 1) {
                continue;
            }
            skill = new SkillInfo();
            // id in the high 16 bits, then icon id, then level in the low byte
            comboInt = pct.readInt();
            // Example: 0x00070305 gives id 7, iconId 3 and lv 5. The shift is arithmetic, so a set
            // top bit gives a negative id.
            skill.id = comboInt >> 16;
            skill.iconId = comboInt >> 8 & 0x000000FF;
            skill.lv = comboInt & 0x000000FF;
            skill.name = pct.readUTF();
            skill.desc = pct.readUTF();
            lock = pct.readByte();
            // Entries past the five slots are still read, which keeps the stream aligned, but they
            // are not stored.
            if (i < h.skill_study.length) {
                h.skill_study[i] = skill;
                h.locks[i] = lock;
            }
        }

    }

    /**
     * Uses the same packed int layout as readRollSkill but has no active flag or lock byte, so
     * every entry is stored in order up to five.
     */
    private void readGiftSkill(PacketIn pct, Horse h) {
        byte cnt;
        cnt = pct.readByte();
        if (cnt <= 0) {
            return;
        }
        if (h.skill_gift == null) {
            h.skill_gift = new SkillInfo[5];
        }
        int comboInt;
        SkillInfo skill;
        for (int i = 0; i < cnt; i++) {
            skill = new SkillInfo();
            comboInt = pct.readInt();
            skill.id = comboInt >> 16;
            skill.iconId = comboInt >> 8 & 0x000000FF;
            skill.lv = comboInt & 0x000000FF;
            skill.name = pct.readUTF();
            skill.desc = pct.readUTF();
            if (i < h.skill_gift.length) {
                h.skill_gift[i] = skill;
            }
        }

    }

    /**
     * Parses the item block of an occupied equip slot. A type of -1 ends the block right after the
     * type byte. Only items that pass isEquip read the extra equip fields and are put into
     * allEquips. Horse equips are stored as a copy() and others are stored as parsed; non-equip
     * blocks are read and discarded.
     */
    private void readEquipInfo(PacketIn pct, int instId) {
        GameItem gi = new GameItem();
        gi.instId = instId;
        gi.type = pct.readByte();
        if (gi.type == -1) {
            return;
        }
        gi.tid = pct.readInt();
        gi.name = pct.readUTF();
        gi.cnt = 1;
        gi.iconIdx = pct.readByte();
        gi.canSell = pct.readByte() == 1;
        gi.sellPrice = pct.readShort();
        gi.isBind = pct.readByte() == 1;
        gi.quality = pct.readByte();
        gi.bindType = pct.readByte();
        gi.careerLimit = pct.readByte();
        gi.needPlayerLevel = pct.readByte();
        gi.desc = pct.readUTF();
        gi.imageLevel = pct.readByte();
        if (gi.isEquip()) {
            GameItemManager.readEquipInfo(pct, gi);
            if (gi.isHorseEquip()) {
                GameItemManager.allEquips.put(new Integer(gi.instId), gi.copy());
            } else {
                GameItemManager.allEquips.put(new Integer(gi.instId), gi);
            }
        }
    }

    /**
     * Sends a request with no body; any change in riding state arrives later through incoming
     * packets.
     */
    public static void offHorse() {
        PacketOut pct = PacketOut.offer((short) 1022);
        IO.send(pct);
    }

    @Override
    public void handleEvent(int id, Object param) {
        // The index comes from UIMountWvga.selIdx only when Conf.ui is 30; otherwise it stays 0.
        int idx = 0;
        switch (Conf.ui) {
            case 30:
                idx = UIMountWvga.selIdx;
                break;
        }
        // An empty list or an index outside it shows a generic tip and returns before any id is
        // looked at.
        if (horses == null || idx < 0 || idx >= horses.length || horses[idx] == null) {
            UIManager.showTip("T.C\u01b0\u1ee1i \u0111ang tr\u1ed1ng");
            return;
        }
        switch (id) {

            case -480:
                // This case reads UIMountWvga.actIdx instead of the selected index before building
                // its store prompt.
                idx=UIMountWvga.actIdx;
                TeamManager.openStore("Thi\u1ebfu Thi\u00ean m\u1ec7nh ho\u00e0n, kh\u00f4ng th\u1ec3 \u0111\u1ed1i v\u1edbi [ " + horses[idx].name + "] l\u0129nh ng\u1ed9 l\u1ea1i", new int[]{0, 1698});
                break;
            case -540:
                UIManager.showTip("Ng\u01b0\u01a1i qu\u00ean [ " + horses[idx].name + "] c\u00f2n nu\u00f4i th\u00eam, gi\u1edd kh\u00f4ng c\u01b0\u1ee1i \u0111\u01b0\u1ee3c!");
                break;
            case -520:
                TeamManager.openStore("Thi\u1ebfu Ph\u00f9 g\u1eedi nu\u00f4i, kh\u00f4ng th\u1ec3 nu\u00f4i [ " + horses[idx].name + " ] ", new int[]{0, 1670});
                break;
            case -460:
                UIManager.showTip("\u00d4 T.C\u01b0\u1ee1i \u0111\u1ea7y, kh\u00f4ng th\u1ec3 nu\u00f4i th\u00eam.\nP.M\u1edf R\u1ed9ng gi\u00fap t\u0103ng \u00f4");
                break;
            case -500:
                UIManager.showTip("Ng\u01b0\u01a1i qu\u00ean [ " + horses[idx].name + "] c\u00f2n nu\u00f4i th\u00eam, gi\u1edd kh\u00f4ng c\u01b0\u1ee1i \u0111\u01b0\u1ee3c!");
                break;
            case -550:
                UIManager.showTip("\u0110ang c\u01b0\u1ee1i, kh\u00f4ng th\u1ec3 ph\u00f3ng sinh");
                break;
            case -560:
                UIManager.showTip("\u0110ang nu\u00f4i, kh\u00f4ng th\u1ec3 ph\u00f3ng sinh");
                break;
            case -440:
                UIManager.showTip("Kh\u00f4ng c\u00f3 th\u1ee9c \u0103n, ph\u1ea3i \u0111i mua cho T.C\u01b0\u1ee1i \u0103n.");
                break;
            case -510:
                UIManager.showTip("Kh\u00f4ng t\u00ecm th\u1ea5y T.C\u01b0\u1ee1i");
                break;
        }

    }

    // -------------------------------Public Statics Util------------------
    public static void rideHorse(Horse h) {
        // Example: a stat of 10 shows a tip and sends nothing, while a stat of 11 sends the ride
        // request with the horse's instance id.
        if (h.stat < HORSE_STAT_LOW_STANDARD) {
            UIManager.showTip("Cho \u0103n m\u1edbi c\u01b0\u1ee1i \u0111\u01b0\u1ee3c.");
        } else {
            PacketOut pct = PacketOut.offer((short) 1000);
            pct.writeInt(h.instId);
            IO.send(pct);
        }
    }

    public static void activeHorse(Horse h) {
        // A flag of 0 sends nothing. Any other flag sends the activation request, and its reply is
        // parsed by readActiveHorse.
        if (h.flag == 0) {
            UIManager.showTip("Kh\u00f4ng k\u00edch ho\u1ea1t");
        } else {
            PacketOut pct = PacketOut.offer((short) 1002);
            pct.writeInt(h.instId);
            IO.send(pct);
        }
    }

    /**
     * Linear search that returns the first horse with this instance id, or null when the list is
     * absent or nothing matches.
     */
    public static Horse getHorse(int instId) {
        if (horses == null) {
            return null;
        }
        for (int i = 0; i < horses.length; i++) {
            if (horses[i].instId == instId) {
                return horses[i];
            }
        }
        return null;
    }
    
    public static boolean isRiding(int instId) {
        // Compares the id against the role's current mount id and needs Role.inst to be non-null.
        return Role.inst.curHorseInstId == instId;
    }

    /**
     * Returns null when the bag holds no usable horse equips; otherwise returns one grid cell per
     * equip. Each cell keys on the item's instance id so a selection can be looked up in
     * allEquips, as wearEquip does.
     */
    public static GridItem[] getEquipGrids() {
        GridItem[] gis = null;
        Vector horseEquips = getHorseEquips();

        if (horseEquips == null || horseEquips.size() == 0) {
            return null;
        } else {
            int cnt = horseEquips.size();
            gis = new GridItem[cnt];
            GameItem temp;
            for (int i = 0; i < cnt; i++) {
                temp = (GameItem) horseEquips.elementAt(i);

                if (temp != null) {
                    GridItem gi = new GridItem();
                    gi.dataKey = temp.instId;
                    gi.bgIcon.type = 3;
                    gi.bgIcon.idx = temp.getQualityIconIdx();
                    gi.icon.type = temp.getIconType();
                    gi.icon.idx = temp.iconIdx;
                    gi.text = temp.name;
                    gi.param = UILookItem.getInsertEquipDesc(temp);
                    gis[i] = gi;
                }
            }
        }
        return gis;
    }


    /**
     * Scans the player's bag and skips null slots and stacks below 1. The result may be empty but
     * is never null.
     */
    private static Vector getHorseEquips() {
        GameItem[] items = GameItemManager.playerItems;
        Vector horseEquips = new Vector();
        GameItem temp;
        for (int i = 0; i < items.length; i++) {
            temp = items[i];
            if (temp != null && temp.cnt >= 1) {
                if (temp.isHorseEquip()) {
                    horseEquips.addElement(temp);
                }
            }
        }
        return horseEquips;
    }

    /**
     * @param idx    horse idx
     * @param instId 装备实例id
     */
    public static void wearEquip(int idx, int instId) {
        // Looks the item up by instance id, but the request carries the item's pos rather than its
        // instance id. idx must be a valid index into horses.
        GameItem gi = (GameItem) GameItemManager.allEquips.get(new Integer(instId));
        if (gi != null && gi.cnt >= 1) {
            Horse h = horses[idx];
            PacketOut pct = PacketOut.offer((short) 1032);
            pct.writeInt(h.instId);
            pct.writeByte(gi.pos);
            IO.send(pct);
        } else {
            UIManager.showCommonTip("Kh\u00f4ng t\u00ecm th\u1ea5y T.B\u1ecb", 3000);
        }
    }


    /**
     * Sends only the horse and slot index and changes nothing locally; equips is only updated when
     * a later packet reports the change.
     */
    public static void takeOffEquip(byte idx, byte equipIdx) {
        Horse h = horses[idx];
        PacketOut pct = PacketOut.offer((short) 1038);
        pct.writeInt(h.instId);
        pct.writeByte(equipIdx);

        IO.send(pct);
    }

    /**
     * Same name as the packet handler stopCare(PacketIn) but a separate overload: it only sends
     * the request for the horse at this index.
     */
    public static void stopCare(byte idx) {
        Horse h = horses[idx];
        PacketOut pct = PacketOut.offer((short) 1083);
        pct.writeInt(h.instId);
        IO.send(pct);
    }


    public static void reqResetSkills(byte selIdx) {
        // Returns quietly when there is no list or the index is past its end.
        if (horses == null || selIdx >= horses.length) {
            return;
        }
        Horse h = horses[selIdx];
        if (h != null) {
            // skills cannot be reset while riding this horse
            if (h.instId == Role.inst.curHorseInstId) {
                UIManager.showCommonTip("\u0110ang ch\u1edf ng\u00e0i, {Y0x00ff00" + h.name + "} kh\u00f4ng c\u1ea3m ng\u1ed9 l\u1ea1i skill!", 3000);
            } else {
                PacketOut pct = PacketOut.offer((short) 1042);
                pct.writeInt(h.instId);
                IO.send(pct);
            }
        }
    }


    /**
     * Sends the slot's lock value as currently stored, without changing it locally. In this class,
     * locks is written only by incoming packets, in lockSkills and readRollSkill.
     */
    public static void reqLockSkill(byte selIdx, byte idx) {
        if (horses == null || selIdx >= horses.length) {
            return;
        }
        Horse h = horses[selIdx];
        if (h != null) {
            PacketOut pct = PacketOut.offer((short) 1046);
            pct.writeInt(h.instId);
            pct.writeByte(idx);
            pct.writeByte(h.locks[idx]);
            IO.send(pct);
        }
    }

    /**
     * 放生
     *
     * @param horse
     */
    public static void freeHorse(Horse horse) {
        // Any equip slot with a positive id blocks the request and shows a tip. A horse whose
        // equips is null, or whose slots are all zero or below, is sent straight to the server.
        if (horse.equips != null) {
            for (int i = 0; i < horse.equips.length; i++) {

                if (horse.equips[i] > 0) {
                    UIManager.showCommonTip("H\u00e3y th\u00e1o{Y0x00ff00" + horse.name + "}T.B\u1ecb tr\u00ean ng\u01b0\u1eddi m\u1edbi ph\u00f3ng sinh \u0111\u01b0\u1ee3c!", 3000);
                    return;
                }
            }
        }
        PacketOut pct = PacketOut.offer((short) 1090);
        pct.writeInt(horse.instId);
        IO.send(pct);
    }

    /**
     * Returns to the state before any list packet: no horses, and a stable number of 2.
     */
    public static void clear() {
        horses = null;
        stableNum = 2;
    }

}
