/*
 * Builds Type records for team members, auction entries and relations, each with a fixed number of
 * int and object slots. The constants are slot indices into those records, grouped by prefix. The
 * factories give starting values to selected slots.
 */
package nox.util;

import model.Type;

/**
 * 相当于一个类型工厂, 集中管理所有类型
 * 
 * 
 */
public class TypeUtil {

    // TM
    public static final int TM_INT_PARAM_COUNT = 8;

    public static final int TM_OBJ_PARAM_COUNT = 1;

    public static final int TM_I_INSTID = 0;

    public static final int TM_I_HP = 1;

    public static final int TM_I_MP = 2;

    public static final int TM_I_LEVEL = 3;

    public static final int TM_I_HPMAX = 4;

    public static final int TM_I_MPMAX = 5;

    public static final int TM_I_CAREER = 6;

    public static final int TM_I_GENDER = 7;

    public static final int TM_O_NAME = 0;

    public static Type createTeamMemberType() {
        // Only the career slot gets a starting value, -1.
        Type type = new Type(TM_INT_PARAM_COUNT, TM_OBJ_PARAM_COUNT);
        type.setInt(TM_I_CAREER, -1);
        return type;
    }

    // AUC
    public static final int AUC_INT_PARAM_COUNT = 13;

    public static final int AUC_OBJ_PARAM_COUNT = 4;

    /**
     * The int indices below cover 0 to 12 once each, matching the count of 13; the object indices
     * cover 0 to 3.
     */
    public static final int AUC_I_CNT = 5;

    public static final int AUC_I_BUYOUT = 7;

    public static final int AUC_I_CURBUYER = 9;

    public static final int AUC_I_CURPRICE = 8;

    public static final int AUC_I_ICONIDX = 10;

    public static final int AUC_I_INSTID = 4;

    public static final int AUC_I_ITEMQUALITY = 11;

    public static final int AUC_I_ITEMTYPE = 2;

    public static final int AUC_I_ITEMRANK = 12;

    public static final int AUC_I_ID = 0;

    public static final int AUC_I_OWNER = 1;

    public static final int AUC_I_SPRICE = 6;

    public static final int AUC_I_TID = 3;

    public static final int AUC_O_BUYERNAME = 3;

    public static final int AUC_O_ITEMNAME = 0;

    public static final int AUC_O_LEFTTIME = 1;

    public static final int AUC_O_OWNERNAME = 2;

    public static Type createAuctionType() {
        Type type = new Type(AUC_INT_PARAM_COUNT, AUC_OBJ_PARAM_COUNT);
        return type;
    }

    // REL
    public static final int REL_INT_PARAM_COUNT = 7;

    public static final int REL_OBJ_PARAM_COUNT = 1;

    public static final char REL_TYPE_B = 'B';

    public static final char REL_TYPE_C = 'C';

    public static final char REL_TYPE_F = 'F';

    public static final int REL_I_ID = 0;

    public static final int REL_I_TYPE = 1;

    public static final int REL_I_LEVEL = 2;

    public static final int REL_I_GENDER = 3;

    public static final int REL_I_RACE = 4;

    public static final int REL_I_CAREER = 5;

    public static final int REL_I_ISONLINE = 6;

    public static final int REL_O_NAME = 0;

    /**
     * These are values for the REL_I_ISONLINE slot, which createRelationType presets to -1,
     * neither of them.
     */
    public static final byte REL_ONLINE = 0;

    public static final byte REL_OFFLINE = 1;

    public static Type createRelationType() {
        Type relaType = new Type(REL_INT_PARAM_COUNT, REL_OBJ_PARAM_COUNT);
        // The literal indices 6, 2, 3, 4 and 5 are REL_I_ISONLINE, LEVEL, GENDER, RACE and CAREER,
        // all preset to -1. The id and type slots get no starting value here.
        relaType.setInt(6, -1);
        relaType.setInt(2, -1);
        relaType.setInt(3, -1);
        relaType.setInt(4, -1);

        relaType.setInt(5, -1);
        return relaType;
    }
}
