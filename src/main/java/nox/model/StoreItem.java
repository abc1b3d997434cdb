/*
 * Shop entry with prices in several currencies and an optional exchange item; toString builds its
 * multi-line label.
 */
package nox.model;

public class StoreItem {
    public int id, money;
    public short factionPoint, payPoint, pvpPoint;
    public String name = "", exItemName;
    public byte exItemCnt;
    public byte iconType = -1;
    public byte iconIdx = -1;
    public byte type = -1, quality = -1;

    public String toString() {
        // Each non-zero cost adds its own labelled line, e.g. money 500 alone gives the name then
        // Vàng:500; the exchange line appears whenever exItemName is set.
        String ret = name;
        if (money > 0) ret += "\nVàng:" + money;
        if (payPoint > 0) ret += "\nKNB:" + payPoint;
        if (factionPoint > 0) ret += "\nD.Vọng:" + factionPoint;
        if (pvpPoint > 0) ret += "\nD.Dự:" + pvpPoint;

        if (exItemName != null) ret += "\nVP:" + exItemName + " X " + exItemCnt;
        return ret;
    }
}
