/*
 * Applies server attribute updates to client state. Packet 94 changes a sprite's or the player's
 * HP, MP, maxima or level, packet 1130 changes a horse's stats, and packet 96 rewrites one bag
 * slot. The constructor registers the instance with EventManager for those three ids, so
 * EventManager.update later passes each matching packet to handlePacket, which routes it to a
 * private reader. Each reader consumes the packet fields in a fixed order, then updates models and
 * may queue follow-up events (-800, -1100, -700) or show UI tips.
 */
package nox.control;

import nox.image.AniPainter;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Animal;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.skill.SpellProgress;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.horse.Horse;
import nox.util.StringUtils;

/**
 * 处理服务器同步回来的属性数据
 *
 */
public class DataSyncManager implements EventHandler {
    /**
     * Packets with these ids reach this class only after this constructor has run;
     * EventManager.clear empties the listener table, so a new instance is needed after a clear.
     */
    public DataSyncManager(){
        EventManager.register((short) 94, this);
        EventManager.register((short) 1130, this);
        EventManager.register((short) 96, this);
    }

    /**
     * Dispatches on the packet id; ids other than the three registered ones change nothing.
     */
    public void handlePacket(PacketIn pct) {
        switch (pct.id) {
            case 1130: {
                updateHorseAttData(pct);
            }
            break;
            case 94: {
                updateAttData(pct);
            }
            break;
            case 96: {
                updateBagItemData(pct);
                // After a bag change the shortcut bar is refreshed with mode 1 and the cached
                // used-slot count is recomputed, so both reflect the slot just written.
                ShortCutManager.update((byte) 1);
                GameItemManager.usedGrid = GameItemManager.getUsedGrid();
            }
            break;
        }
    }

    private void updateBagItemData(PacketIn pct){
        //添加到背包里，或删除，或更新
        byte gridIdx = pct.readByte();
        // Packet layout: slot index, presence flag (0 removes, 1 adds or updates), then for flag 1
        // one skipped byte, the new count, item info and, for equipment, equip info. The slot
        // index is used directly as an array index, so it must lie within playerItems; other flag
        // values change no slot.
        byte hasItem = pct.readByte();
        GameItem[] items = GameItemManager.playerItems;
        if (hasItem == 0) {//从背包删除
            items[gridIdx] = null;
        } else if (hasItem == 1) {//新增或更新
            // Read only to advance the packet to the count field.
            pct.readByte();
            byte newV = pct.readByte();
            GameItem gi = items[gridIdx];
            // An empty slot gets a new item whose pos records the slot; an occupied slot is
            // updated in place, so its previous count is still there for the gain tip below.
            if (gi == null) {
                gi = new GameItem();//new的
                items[gridIdx] = gi;
                gi.pos = gridIdx;
            }

            // The previous count is captured before it is overwritten, to compute the increase.
            byte oldV = (byte) gi.cnt;
            gi.cnt = newV;
            GameItemManager.readItemInfo(pct, gi);
            if (gi.isEquip()){ //如果是装备，添加到装备列表里
                GameItemManager.readEquipInfo(pct, gi);
                if (gi.isHorseEquip()){
                    // Horse equipment is stored in allEquips through gi.copy(); other equipment is
                    // stored as the bag object itself. Both are keyed by instance id, replacing
                    // any earlier entry.
                    GameItemManager.allEquips.put(new Integer(gi.instId), gi.copy());
                }else {
                    GameItemManager.allEquips.put(new Integer(gi.instId), gi);
                }
                EventManager.addEvent((short) -800, null);
            }
            // The difference is truncated to a byte: a count going from 3 to 10 gives 7 and shows
            // a slide tip for 7 items, while 10 to 3 gives -7 and shows nothing.
            byte changeV = (byte) (newV - oldV);
            if (changeV > 0) {
                String tip = (StringUtils.getXString(gi.getIconType(), gi.iconIdx, changeV, gi.quality)) + gi.name;
                UIScene.addSlideTip(tip, (byte) 1);
            }
        }
        // Event -1100 is queued for every bag packet, including removals.
        EventManager.addEvent((short) -1100, null);
    }

    /**
     * 更新坐骑属性
     * @param pct
     */
    private void updateHorseAttData(PacketIn pct){
        // Packet layout: attribute id, horse instance id, an ignored int, new value. All four
        // fields are read before an unknown horse or an unlisted attribute id is ignored.
        short attId = pct.readShort();
        int horseInstId = pct.readInt();
        pct.readInt();
        int newV = pct.readInt();
        Horse h = HorseMgr.getHorse(horseInstId);
        if (h == null){
            return;
        }
        switch (attId) {
            // Ids 2, 4, 6 and 8 are stored in attValues keyed by the id, replacing any earlier
            // value.
            case 2:
            case 4:
            case 6:
            case 8:
                h.attValues.put(new Integer(attId), new Integer(newV));
                break;

            case 94: { //坐骑等级
                h.level = (byte) newV;
                ShortCutManager.update((byte) 2);
                // The congratulation message is shown only from level 10 upward.
                if (h.level >= 10) {
                    UIScene.addSysMsg("Chúc mừng, T.Cưỡi {Y0x00ff00" + h.name + "} tăng lv " + h.level + "lv.");
                }
            }
            break;

            case 95:{ //移动速度
                h.speed = newV;

                // The speed is applied to the player only when this horse is the one being ridden.
                // It is scaled down by 30 with integer division, so 240 becomes 8.
                if (Role.inst.curHorseInstId == horseInstId){
                    Role.inst.setSpeed(h.speed / 30);
                }
            }
            break;
            case 96:{//当前等级经验
                h.exp = newV;
            }
            break;
            case 97:{//当前等级升级所需经验
                h.upExp = newV;
            }
            break;
            case 98:{//坐骑饱食度
                // The gain is computed against the old value before storing: going from 40 to 65
                // shows a tip of 25, and drops show nothing. The stored value is truncated to a
                // byte.
                int tip = (newV - h.stat);
                h.stat = (byte) newV;
                if (tip > 0){
                    UIManager.showTip("T\u0103ng \u0111\u1ed9 no {Y0x00ff00" + tip + "}");
                }
            }
            break;
        }
    }

    /**
     *
     * @param pct
     */
    private void updateAttData(PacketIn pct){
       //更新影响属性的数据
        short attId = pct.readShort();
        // Packet layout: attribute id, target instance id, change amount, new value. A positive id
        // looks up a sprite and casts it to Animal; zero or negative means the player. When no
        // target is found the last two ints are left unread.
        int targetInstId = pct.readInt();
        Animal animal;
        if (targetInstId > 0){
            animal = (Animal) SpriteManager.sprites.get(new Integer(targetInstId));
        }else {
            animal = Role.inst;
        }
        if (animal == null){
            return;
        }
        
        int changeV = pct.readInt();
        int newV = pct.readInt();
        switch (attId) {
            case 10: { // HP
                animal.setHp(newV);
                SpriteManager.spriteHPChanged(animal);
                byte flyItemStep = 0;
                // Healing uses fly step 2 and plays the heal effect. Damage to the player starts a
                // 15-tick flash only when no flash is running, so repeated hits don't restart it.
                if (changeV > 0) {
                    flyItemStep = 2;
                    StaticTouchUtils.startMainEffect(StaticTouchUtils.MSC_ADDHP);
                } else if (changeV < 0) { //被打了，要闪烁一下
                    if (animal == Role.inst && CoreThread.attackedTick == 0) {
                        CoreThread.attackedTick = 15;
                    }
                }
                // The change amount itself, such as "-35", floats over the target; a zero change
                // shows nothing.
                if (changeV != 0) {
                    animal.aniPainter.addFlyImg(String.valueOf(changeV), flyItemStep); // 添加一个飞行效果
                }
            }
            break;
            case 12: { // MP
                animal.setMp(newV);
                if (changeV > 0) {
                    byte flyItemStep = 4;
                    animal.aniPainter.addFlyImg(String.valueOf(changeV), flyItemStep);
                }
                // Shortcut availability is re-evaluated after an MP change, unless a spell is
                // being cast.
                if (!SpellProgress.isSpelling()) {
                    ShortCutManager.updateGray(); //蓝条可能改变，更新快捷栏的可用状态
                }
            }
            break;
            case 90: { // 人物的血满额
                // Maxima always apply to the player, whatever target id the packet named.
                Role.inst.hpMax = newV;
            }
            break;
            case 92: { // 人物的蓝满额
                Role.inst.mpMax = newV;
            }
            break;
            case 154: { //等级升了
                animal.level = newV;
                // Only animals of type 8 get the level message (from level 10) and event -700;
                // every target gets the level-up animation.
                if (animal.type == 8) {
                    if (newV >= 10) {
                        UIScene.addSysMsg("Chúc mừng tăng lv" + newV + "lv");
                    }
                    EventManager.addEvent((short) -700, null);
                }
                AniPainter lvlUpEft = new AniPainter();
                lvlUpEft.changeAniSet(Cache.skillEffectAniSets[2]);
                lvlUpEft.changeAnimate(0); //升级播放的动画
                lvlUpEft.preAniIdx = -10;
                animal.aniPainter.skillEffects.addElement(lvlUpEft);
            }
            break;

            default: {
                // Unhandled ids are only logged; their values are discarded.
                System.out.println("DataSyncManager.updateAttData() 未处理的同步类型" + attId);
            }
        }
    }
    
    /**
     * Empty, so queued non-packet events with the registered ids have no effect here.
     */
    public void handleEvent(int id, Object param) {

    }
}
