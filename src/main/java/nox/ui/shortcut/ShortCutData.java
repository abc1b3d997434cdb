/*
 * Holds one quick-slot entry (a skill, an item or a horse) with what the slot shows: name, icon, a
 * small number in `mark`, and cooldown progress. The two-argument constructor picks an init method
 * by type, and that method copies fields from the passed object. `update()` later re-reads `mark`
 * from the matching manager and sets `id` to -1 when a skill or horse is gone. For cooldown,
 * `ticks4px` holds the full length in 80-unit steps, `cd()` starts it by loading `curTickPX`, and
 * `calcRemainPx()` scales what remains to icon pixels.
 */
package nox.ui.shortcut;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.SkillManager;
import nox.model.item.GameItem;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;

public class ShortCutData {
    public static final byte TYPE_SKILL = 0;
    public static final byte TYPE_ITEM = 1;
    public static final byte TYPE_HORSE = 2;

    /**
     * Set only when `Conf.ui` is 30 (to 40); for any other value it stays 0, so `calcRemainPx()`
     * then always returns 0.
     */
    public static int skillIconSize;
    public byte type = -1;
    public int id;
    public String name;
    public int iconId = -1;
    public byte iconType = -1;
    public byte mark = -1;

    public byte itemType = -1;
    public byte itemSeries = -1;

    // 冷却数据
    public boolean nogray = true;
    /**
     * Full cooldown in steps of 80. A skill with `coolDown` 4000 gives 50; an item's `coolDown` is
     * multiplied by 1000 first, so 2 gives 2000 / 80 = 25.
     */
    public short ticks4px;
    public short curTickPX;

    static {
        switch (Conf.ui) {
            case 30:
                skillIconSize = 40;
                break;

            default:
                break;
        }
    }

    /**
     * Remaining steps scaled to the icon size, e.g. `curTickPX` 25 of `ticks4px` 50 with size 40
     * gives 20. `ticks4px` must be nonzero, or integer division throws `ArithmeticException`.
     */
    public int calcRemainPx() {
        return curTickPX * skillIconSize / ticks4px;
    }

    public ShortCutData(byte type) {
        this.type = type;
    }

    /**
     * A type outside the three constants leaves every display field at its default.
     */
    public ShortCutData(byte type, Object obj) {
        this.type = type;
        switch (type) {
            case TYPE_SKILL:
                initSkillInfo(obj);
                break;
            case TYPE_ITEM:
                initItemInfo(obj);
                break;
            case TYPE_HORSE:
                initHorseInfo(obj);
                break;
        }
    }

    private void initHorseInfo(Object obj) {
        Horse h = (Horse) obj;
        id = h.instId;
        name = h.name;
        iconType = GameItem.getIcontype((byte) 0);
        iconId = h.iconIdx;
        mark = h.level;
    }

    void initItemInfo(Object obj) {
        GameItem gi = (GameItem) obj;
        // An item whose own `cnt` is 0 or less fills nothing, so `id` stays 0 and `iconId` stays
        // -1.
        if (gi.cnt > 0) {
            id = gi.tid;
            name = gi.name;
            iconId = gi.iconIdx;
            iconType = gi.getIconType();
            // The badge shows the total count from `GameItemManager`, not `gi.cnt`. It is capped
            // at 99 so the byte cast stays positive.
            int cnt = GameItemManager.getCount(gi.type, gi.tid);
            if (cnt > 99) {
                cnt = 99;
            }
            mark = (byte) cnt;
            itemType = gi.type;
            itemSeries = gi.cdSeries;
            setItemTicks4px(gi);
        }
    }

    public void setItemTicks4px(GameItem gi) {
        ticks4px = (short) (gi.coolDown * 1000 / 80);
    }

    public void cd() {
        curTickPX = ticks4px;
    }

    public void initSkillInfo(Object obj) {
        SkillInfo s = (SkillInfo) obj;
        id = s.id;
        name = s.name;
        iconId = s.iconId;
        iconType = 1;

        mark = (byte) s.lv;

        ticks4px = (short) (s.coolDown / 80);
    }

    /**
     * Re-reads `mark` for the current type. The item branch never clears `id`, and `itemSeries`
     * changes only when the item is still found.
     */
    public void update() {
        if (type == TYPE_SKILL) {
            SkillInfo s = SkillManager.getRoleSkill(id);
            if (s == null) {
                id = -1;
                return;
            }
            mark = (byte) s.lv;
        } else if (type == TYPE_ITEM) {
            int cnt = GameItemManager.getCount(itemType, id);
            if (cnt > 99) {
                cnt = 99;
            }
            mark = (byte) cnt;
            GameItem item = GameItemManager.getItem(itemType, id);
            if (item != null) {
                itemSeries = item.cdSeries;
            }
        } else if (type == TYPE_HORSE) {
            Horse h = HorseMgr.getHorse(id);
            if (h == null) {
                id = -1;
                return;
            }
            mark = h.level;
        }
    }
}
