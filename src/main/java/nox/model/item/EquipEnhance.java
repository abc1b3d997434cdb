/*
 * Keeps one equipment piece's enhancement state: slot and star counts, up to two appraised
 * attributes held in parallel arrays indexed 0 and 1, and the inlaid jewels as EquipInlayJewel
 * entries. It formats these into display text, which it can split into lines, and sums the bonus
 * each source gives to a given attribute id. The byte constants are error codes grouped by slot,
 * inlay, jewel removal, star upgrade and appraisal.
 */
package nox.model.item;

import java.util.Enumeration;
import java.util.Vector;

import nox.util.AnimalConstants;
import nox.util.StringUtils;

public class EquipEnhance {
    // 宝石相关
    public static final byte ERROR_SLOT_LESS_RUNES = 1; // 符文不足
    public static final byte ERROR_SLOT_RP_LOW = 4;

    public static final byte ERROR_SLOT_LESS_MONEY = 3; // 金币不足
    public static final byte ERROR_INLAY_LESS_RUNES = 5; // 符文不足
    public static final byte ERROR_INLAY_LESS_MONEY = 7; // 镶嵌所需金币不足
    public static final byte ERROR_INLAY_SANME_KIND_JEWEL = 8; //已经有同种宝石
    public static final byte ERROR_REMOVE_JEWEL_LESS_RUNES = 9; // 符文不足
    public static final byte ERROR_REMOVE_JEWEL_LESS_MONEY = 11; // 金币不足
    public static final byte ERROR_REMOVE_JEWEL_BAG_FULL = 13; // 背包已满

    // 升级相关
    public static final byte ERROR_STAR_LESS_MONEY = 21; // 升级所需金币不足
    public static final byte ERROR_LESS_STAR_RUNES = 19; // 升级所需符文不足

    // 鉴定相关
    public static final byte ERROR_APT_LESS_RUNES = 27; // 鉴定所需符文不足
    public static final byte ERROR_APT_LESS_MONEY = 29; // 鉴定所需金币不足

    public Vector jewelArr = new Vector();
    public Vector aptArr = new Vector();
    public String aptStr = "Chưa giám định";
    public byte slotNum = 0; // 槽个数
    public byte maxSlotNum = 0;
    public byte starNum = 0; // 等级

    //====鉴定属性===
    public byte[] aptGrade = new byte[2];//品阶
    public byte[] aptAttAddValue = new byte[2];//增加值
    public int[] aptAtt = new int[2];//属性
    public int[] aptAttAddPoint = new int[2];//属性增加点数

    public Vector jewels;   //EquipInlayJewel       的集合

    /**
     * Marks both appraisal entries empty with a -1 grade and attribute, the sentinel that
     * getAptStr skips; add points start at 0.
     */
    public EquipEnhance() {
        for (int i = 0; i < 2; i++) {
            aptGrade[i] = -1;
            aptAttAddValue[i] = -1;
            aptAtt[i] = -1;
            aptAttAddPoint[i] = 0;
        }

        jewels = new Vector(5);
    }

    @Override
    public String toString() {
        // Joins slot counts, star level, appraisal text (empty when there is none) and jewel lines
        // into one multi-line string.
        return "L\u1ed7:" + slotNum + "/" + maxSlotNum + "\n" + " lv sao:" +
               starNum + "Sao \n" + "gi\u00e1m \u0111\u1ecbnh\n" +
               (getAptStr() == null ? "" : getAptStr()) + "B.Th\u1ea1ch:\n" + getJewelString();
    }

    /**
     * Returns null when there is no appraisal text, and otherwise one Vector entry per line.
     */
    public Vector getAptStrArray() {
        String str = getAptStr();
        if (StringUtils.isNullOrEmpty(str)) {
            return null;
        } else {
            return StringUtils.spit(str, "\n");
        }
    }

    public String getAptStr() {
        StringBuffer ret = new StringBuffer();
        boolean has = false;
        for (int i = 0; i < aptGrade.length; i++) {
            // An entry is shown only with a non-negative attribute and a grade above -1. For
            // example, attribute 3, add value 5, grade 2 and points 12 give the attribute name,
            // then ": 5Lv Tốt 12" and a newline. Grades above 4 use the default label.
            if (aptAtt[i] >= 0 && aptGrade[i] > -1) {
                ret.append(AnimalConstants.getAttName(aptAtt[i]));
                ret.append(": ");

                if (aptGrade[i] > -1) {
                    ret.append(aptAttAddValue[i] + "Lv ");

                    switch (aptGrade[i]) {
                    case 0:
                        ret.append("Thường");
                        break;
                    case 1:
                        ret.append("Ưu");
                        break;
                    case 2:
                        ret.append("Tốt");
                        break;
                    case 3:
                        ret.append("Đỉnh");
                        break;
                    case 4:
                        ret.append("Hoàn hảo");
                        break;
                    default:
                        ret.append("Vu");
                        break;
                    }
                    ret.append(" ");

                    ret.append(aptAttAddPoint[i]);
                    ret.append("\n");
                    has = true;
                }
            }
        }
        // Returns null, not an empty string, when neither entry qualifies.
        if (has) {
            return ret.toString();
        } else {
            return null;
        }
    }

    public Vector getJewelStrArray() {
        String str = getJewelString();
        if (StringUtils.isNullOrEmpty(str)) {
            return null;
        } else {
            return StringUtils.spit(getJewelString(), "\n");
        }
    }

    /**
     * Gives one line per jewel from its toString; an empty jewel list yields an empty string.
     */
    private String getJewelString() {
        String ret = "";
        Enumeration e = jewels.elements();
        while (e.hasMoreElements()) {
            ret += e.nextElement() + "\n";
        }
        if (StringUtils.isNullOrEmpty(ret)) {
            ret = "";
        }
        return ret;
    }

    /**
     * Returns the first non-null jewel with that item id, or null.
     */
    public EquipInlayJewel getInlayJewelInfo(int itemId) {
        Enumeration e = jewels.elements();
        EquipInlayJewel eij;
        while (e.hasMoreElements()) {
            eij = (EquipInlayJewel) e.nextElement();
            if (eij != null && eij.itemId == itemId) {
                return eij;
            }
        }
        return null;
    }

    public EquipInlayJewel getInlayJewel(int hole) {
        // An out-of-range hole gives null instead of an exception.
        return hole >= 0 && hole < jewels.size() ? (EquipInlayJewel) jewels.elementAt(hole) : null;
    }

    public int getStarAddPoint(short attId) {
        return 0;
    }

    /**
     * Returns the add points of the first appraisal entry whose attribute matches, or 0.
     */
    public int getAptAddPoint(short attId) {
        if (aptAtt == null || aptAttAddPoint == null) {
            return 0;
        }
        for (int j = 0; j < aptAtt.length; j++) {
            if (aptAtt[j] == attId) {
                return aptAttAddPoint[j];
            }
        }
        return 0;
    }

    /**
     * Sums the points of every jewel raising attId, so two jewels giving 10 and 5 yield 15; null
     * entries are skipped.
     */
    public int getJewelAddPoint(short attId) {
        if (jewels == null) {
            return 0;
        }

        int ret = 0;
        EquipInlayJewel eij;
        Enumeration e = jewels.elements();
        while (e.hasMoreElements()) {
            eij = (EquipInlayJewel) e.nextElement();
            if (eij != null && eij.attId == attId) {
                ret += eij.point;
            }
        }
        return ret;
    }
}
