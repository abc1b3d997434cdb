/*
 * Holds one guild's record: its member array, rank data and four stock counters that diffItem and
 * getBangItemCnt address by item id. Member lookups scan mems linearly by pid or name and return
 * the first match or null.
 */
package nox.model.bang;

/**
 * 帮派
 *
 */
public class Bang {
    public int id = -1;
    public byte capcity;
    public String name = "";
    public byte level = 0;
    public BangMem[] mems;
    public String motto = "";
    public int point;
    public int lastPoint;
    public int ranking;
    public int pearl;
    public int jade;
    public int medal;
    public int crown;
    /**
     * Item ids that select the pearl, jade, medal and crown counters in diffItem and
     * getBangItemCnt.
     */
    public static final int PEARL_ID = 572;
    public static final int JADE_ID = 584;
    public static final int MEDAL_ID = 596;
    public static final int CROWN_ID = 608;
    public int active;

    public BangMem getMem(int pid) {
        // Needs mems to be non-null; only getMemCnt handles a null array.
        for (int i = 0; i < mems.length; i++) {
            if (mems[i].pid == pid) {
                return mems[i];
            }
        }
        return null;
    }

    public BangMem getMaster() {
        // Returns the first entry without any check, so mems must hold at least one member.
        return mems[0];
    }

    /**
     * Rebuilds mems one shorter by copying the entries before and after the matching pid. For
     * [A,B,C], removing B (i=1) copies A, then copies C into slot 1, giving [A,C]. When the last
     * entry matches, only the first copy runs.
     */
    public void removeMem(int pid) {
        int len = mems.length;
        BangMem[] temp = new BangMem[len];
        System.arraycopy(mems, 0, temp, 0, len);

        mems = new BangMem[len-1];
        for (int i=0;i<len;i++) {
            if (temp[i].pid == pid) {
                System.arraycopy(temp, 0, mems, 0, i);
                if (i != len - 1) {
                    System.arraycopy(temp, i + 1, mems, i, len - i - 1);
                }
            }
        }
    }

    public BangMem getMemByName(String name) {
        for (int i = 0; i < mems.length; i++) {
            if (mems[i].name.equals(name)) {
                return mems[i];
            }
        }
        return null;
    }

    /**
     * Sets state only on the first member with that pid; an unknown pid changes nothing.
     */
    public void memStatChg(int pid, byte type) {
        for (int i = 0; i < mems.length; i++) {
            if (mems[i].pid == pid) {
                mems[i].state = type;
                return;
            }
        }
    }

    /**
     * 获取公会人员总个数
     */
    public byte getMemCnt() {
        return mems == null ? 0 : (byte) mems.length;
    }

    public void diffItem(int gid, int cnt) {
        // Adds a signed delta to the chosen counter and clamps it at zero from below, so pearl 5
        // with cnt -8 ends at 0. Unknown ids are ignored.
        switch (gid) {
            case Bang.PEARL_ID: { //珍珠
                this.pearl += cnt;
                if (this.pearl < 0) {
                    this.pearl = 0;
                }
                break;
            }
            case Bang.JADE_ID: {
                this.jade += cnt;
                if (this.jade < 0) {
                    this.jade = 0;
                }
                break;
            }
            case Bang.MEDAL_ID: { //战勋
                this.medal += cnt;
                if (this.medal < 0) {
                    this.medal = 0;
                }
                break;
            }
            case Bang.CROWN_ID: {
                this.crown += cnt;
                if (this.crown < 0) {
                    this.crown = 0;
                }
                break;
            }
        }
    }

    public int getBangItemCnt(int gid) {
        int ret = 0;
        // Unknown ids yield 0.
        switch (gid) {
            case Bang.PEARL_ID: { //珍珠
                ret = this.pearl;
                break;
            }
            case Bang.JADE_ID: {
                ret = this.jade;
                break;
            }
            case Bang.MEDAL_ID: { //战勋
                ret = this.medal;
                break;
            }
            case Bang.CROWN_ID: {
                ret = this.crown;
                break;
            }
        }

        return ret;
    }
}
