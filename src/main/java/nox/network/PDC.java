/*
 * Defines the command codes shared by the network code: a flat set of public static final short
 * constants, with no methods and no instance state, so other code reads each field directly as
 * PDC.NAME. Names mark a side with a C_ or S_ prefix, a _C or _S suffix, or a trailing // C or //
 * S note, and many C codes sit one value below their S partner. Every name starting ERR_ or EVENT_
 * holds a negative value, which keeps those codes apart from the positive message codes. Each
 * field is a compile-time constant, so Java copies its value into every class that refers to it,
 * and an edited value takes effect there only after that class is recompiled.
 */
package nox.network;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but nothing here needs an
 * instance. Each value must fit a short, from -32768 to 32767. The largest here is 18000 and the
 * smallest is -1600, and a literal outside that range fails to compile without a cast. Being
 * constant expressions, the fields can serve as case labels in a switch on a short or int.
 */
public class PDC {
    /**
     * The opening block is ordered loosely by value. POS_S is 1, POS_C is 27 further down, and
     * POS_JUMP at 9 carries no side mark. C_FIND_PATH and S_FIND_PATH (13 and 14) are declared
     * below the 3000s, which shows that declaration order never affects a value.
     */
    public static final short POS_S = 1;
    public static final short INIT_PLAYER_INFO_S = 2; // S

    /**
     * Trailing // C and // S notes appear on only some fields. C_PLAYER_SIMPLE_EQUIP (4) and
     * C_REPORT_ERROR (7) show their side through the prefix alone.
     */
    public static final short C_PLAYER_SIMPLE_INFO = 3; // C
    public static final short C_PLAYER_SIMPLE_EQUIP = 4;
    public static final short PLAYER_EXT_ATT_C = 5; // C
    public static final short PLAYER_EXT_ATT_S = 6; // S
    public static final short C_REPORT_ERROR =7;
    public static final short POS_JUMP = 9;
    public static final short ATK_RESULT_S = 10; // S
    public static final short NPC_ATK_S = 15; // S
    public static final short C_CLIENT_SCREEN_SIZE = 16;

    public static final short PLAYER_SKILLS_S = 20; // S
    public static final short ACTION_SKILL_C = 21; // C
    public static final short PLAYER_SKILL_LEVEL_UP_C = 23; // C
    public static final short PLAYER_SKILL_LEVEL_UP_S = 24; // S
    public static final short PLAYER_SKILL_REFRESH_POINT_C = 25;
    /**
     * This is the only negative value in the opening block. Like every EVENT_ and ERR_ name, it
     * cannot equal a positive message code even though it is declared among them.
     */
    public static final short EVENT_SKILL_CHANGE = -700;
    public static final short POS_C = 27; // C
    public static final short C_REPORT_VERSION = 33;
    public static final short C_GM_CALL = 35;
    public static final short GATHER_C = 40; // C
    public static final short PROGRESS_CANCEL_C = 41;
    public static final short PROGRESS_SPELL_C = 42;
    /**
     * At 37, this value is declared after GATHER_C and the progress codes at 40 to 42, so a value
     * cannot be located by scanning the file in order.
     */
    public static final short S_FOOTP_CONF = 37; // S
    public static final short NPC_GO_HOME = 44; // S
    public static final short NPC_DISAPEAR_S = 45; //S
    /**
     * The rename pair is 60 and 61, a C code one below its S code. Many pairs below follow that
     * spacing, but nothing enforces it, and several pairs reverse it or leave wider gaps.
     */
    public static final short PLAYER_CHANGE_NAME_C = 60; // C
    public static final short PLAYER_CHANGE_NAME_S = 61; // S
    /**
     * Together with C_MANNUAL_PATH (56) declared further down, the three path codes form the run
     * 56 to 58, split across two places in the file.
     */
    public static final short S_PLAYER_AUTO_PATH = 57;
    public static final short S_PLAYER_MANUAL_PATH = 58;
    public static final short S_PLAYER_AUTO_ATK_STAT = 62;
    public static final short C_PLAYER_SEL_TGT = 63;
    public static final short NPC_PATROL_POINT = 65;
    /**
     * Open and close codes come in consecutive values: 3000 and 3001 for UI, and 363 and 364 for
     * talk. The talk pair is declared between the UI pair.
     */
    public static final short S_OPEN_UI = 3000;
    public static final short S_OPEN_TALK = 363;
    public static final short S_CLOSE_TALK = 364;
    public static final short S_CLOSE_UI = 3001;
    public static final short C_FIND_PATH = 13; // C
    public static final short S_FIND_PATH = 14; // S
    public static final short S_SPRITE_CHANGED = 137; // S
    public static final short S_PLAYER_SELF_ATT_CHANGED = 138; // S

    /**
     * The C2P_ and P2C_ names use their own range from 13400 to 13505, well above the C_/S_ login
     * codes such as C_LOGIN (170) and C_QUICK_REG (355). P2C_NEW_VERSION, declared much later,
     * takes the next value, 13505.
     */
    public static final short P2C_RECOMMEND_KEY = 13504; // S 
    public static final short C2P_LOGIN = 13400; // C
    public static final short C2P_REG = 13410; // 注册
    public static final short C2P_QUICK_REG = 13420; //快速注册
    public static final short C_MANNUAL_PATH = 56; // 手动直接通路径
    /**
     * This pairs with S_RES_BACK one value higher, 73 and 74.
     */
    public static final short C_RES_REQUEST = 73;
    public static final short S_RES_BACK = 74; // S
    /**
     * C_DO_MONEY_CMP, declared far below, takes the next value, 1408. Both are C codes and follow
     * directly after the jewel view codes 1402 to 1406.
     */
    public static final short C_REQ_MONEY_CMP = 1407;
    /**
     * These values belong to the bang range, 368 to 399. The pre-create pair is C_PRE_CREATE_BANG
     * 370 and this code 371. The create pair is C_CREATE_BANG 372 and S_CREATE_BANG 373.
     */
    public static final short S_PRE_CREATE_BANG = 371;
    /**
     * S_RACE_CHG (180) and S_FACT_CHG (181) are adjacent values, declared in reverse order.
     */
    public static final short S_FACT_CHG = 181;
    public static final short S_RACE_CHG = 180;
    /**
     * This value sits in a run that steps by ten: C_SEND_ROSE 1300, S_BAG_EXCNT 1310, this code
     * 1320, S_ROLE_WIFE_NAME 1330, S_ROLE_FLOWER_CNT 1340, S_CLEAR_SPOUSE 1350, C_SUITE_INFO 1360,
     * S_FORCE_MSG 1370, then the jewel list codes 1380 and 1390.
     */
    public static final short S_NOTICE = 1320;
    public static final short C_LARGE_VERSION = 165;


    // 商城相关
    public static final short S_MALL_FABAO_ITEMID = 1172;
    /**
     * The mall codes fill 1170 to 1173, with C_MALL_LIST 1170 and S_MALL_LIST 1171 first. The
     * declarations here run 1172, 1173, 1171, 1170.
     */
    public static final short C_MALL_PRE_FABAO_IMAGE = 1173;
    public static final short S_MALL_LIST = 1171;
    public static final short C_MALL_LIST = 1170;
    /**
     * C_DL_CHARGE_SERIAL, declared far below at 16041, sits between this code and
     * S_DL_CHARGE_SERIAL, so the three DL codes are consecutive values.
     */
    public static final short C_DL_CHECK_LOGIN = 16040;
    public static final short S_DL_CHARGE_SERIAL = 16042;
    /**
     * In the 16300 block, C_UC_CHARGE_SERIAL is 16300, S_CU_CHARGE_SERIAL is 16301 and
     * C_UC_CHECK_LOGIN is 16302.
     */
    public static final short C_UC_CHECK_LOGIN = 16302;
    public static final short S_CU_CHARGE_SERIAL = 16301;

    /**
     * uc 计费请求
     */
    public static final short C_UC_CHARGE_SERIAL =16300;

    /**
     * 91充值
     */
    public static final short C_91_CHARGE_SERIAL = 16030;

    /**
     * This is one above C_91_CHARGE_SERIAL (16030). C_91_CHECK_LOGIN, at 16009, lies below both.
     */
    public static final short S_91_CHARGE_SERIAL = 16031;

    /**
     * The mixed-case nDuo infix breaks the upper-case pattern of the other names. Java names are
     * case-sensitive, so every reference must spell it exactly this way.
     */
    public static final short C_nDuo_CHARGE_SERIAL = 16200;
    public static final short S_nDuo_CHARGE_SERIAL = 16201;

    /**
     * The login-check codes sit in separate thousands-blocks at 16009, 16040, 16302 and 16400,
     * most of them near the charge codes with the same infix.
     */
    public static final short C_SINA_CHECK_LOGIN = 16400;
    public static final short C_91_CHECK_LOGIN = 16009;

    /**
     * 充值请求
     */
    public static final short C_PAY = 17300;

    /**
     * The pay codes step by ten from here: 17410, then 17420 and 17430 for the other-company pair,
     * and 17460 and 17470 for the history pair. C_PAY stands apart at 17300.
     */
    public static final short S_PAY_REQ_RET = 17410;

    /**
     * At 18000, this is the largest value in the class, still well inside the short limit of
     * 32767.
     */
    public static final short S_OPEN_URL = 18000;

    /**
     * By value this belongs in the 1160s, with C_PLAYER_AROUND 1160 and S_PLAYER_AROUND 1161, and
     * C_VIEW_PLAYER 1162 and S_VIEW_PLAYER 1163, even though it is declared among the pay codes.
     */
    public static final short S_NOTIFY_CLIENT = 1166;

    public static final short C_PAY_REQ_OTHER_COMPANY = 17420;
    public static final short S_PAY_REQ_OTHER_COMPANY = 17430;

    /**
     * 得到充值记录请求
     */
    public static final short C_PAY_HISTORY = 17460;
    public static final short S_PAY_HISTORY = 17470;

    /**
     * S_UPDATE_BANG (374) follows S_CREATE_BANG directly. The next value, 375, is
     * C_INVITE_JOIN_BANG.
     */
    public static final short S_CREATE_BANG = 373;
    public static final short S_UPDATE_BANG = 374;

    /**
     * This pairs with C_SHITU_GIFT at 3266. The shitu codes span 3260 to 3273.
     */
    public static final short S_SHITU_GIFT = 3267;
    public static final short C_TITLE_GIVEUP = 1514;
    public static final short S_TITLE_GIVEUP = 1515;
    /**
     * The battlefield codes are C_BATTLEFIELD 1230, C_DEL_BATTLEFIELD 1240, then this code 1250,
     * S_BATTLE_SYNC_POINT 1251 and C_BATTLE_LEAVE 1253.
     */
    public static final short S_OPEN_BATTLEFIELD = 1250;
    public static final short S_BATTLE_SYNC_POINT = 1251;
    //退出
    public static final short C_BATTLE_LEAVE = 1253;
    /**
     * This value falls inside the guide run: C_GUIDE_LIST 3500, S_GUIDE_LIST 3501, this code 3502,
     * C_GUIDE_CONTENT 3503 and S_GUIDE_CONTENT 3504.
     */
    public static final short S_NOTIFY_GUIDE = 3502;

    /**
     * This name has no side mark. ERR_NO_RELIVE_ITEM is -350, the same magnitude with the opposite
     * sign, so only the sign tells those two codes apart.
     */
    public static final short YES_OR_NO = 350;
    public static final short S_MAP_PATH_INFO = 167;
    /**
     * ROBOT_GET_USERINFO and ROBOT_SET_USERINFO (160 and 161) also carry no side mark. They sit
     * just below C_CHANGE_PASSWORD (162).
     */
    public static final short ROBOT_GET_USERINFO = 160;
    public static final short ROBOT_SET_USERINFO = 161;

    // -------------------- 以下为登录 ------------------
    public static final short C_SERVER_LIST = 9999;
    /**
     * The server codes are C_SERVER_LIST 9999, S_SERVER_LIST 10000, this code 10001 and
     * S_SERVER_CONN 10002. In this block the C code comes one below its S partner.
     */
    public static final short C_SERVER_CONN = 10001;
    public static final short S_SERVER_LIST = 10000;
    public static final short S_SERVER_CONN = 10002; // 连接是否成功
    /**
     * C_LOGIN (170) and S_LOGIN (202) are far apart. C_REGIST (203) and S_REGIST (206) differ by
     * three.
     */
    public static final short C_LOGIN = 170;
    public static final short C_REGIST = 203;
    public static final short S_LOGIN = 202;
    public static final short S_REGIST = 206;
    public static final short S_SELL = 225;
    public static final short S_ASK = 220;

    /**
     * This pairs with S_RMS_CHECK_CRC at 141. The related local event EVENT_RMS_CLEAR is -1600,
     * the lowest value in the class.
     */
    public static final short C_RMS_CHECK_CRC = 140;
    public static final short S_RMS_CHECK_CRC = 141;

    /**
     * The mail codes span 520 to 535. C_MAIL_READ is 524, while S_MAIL_READ is 535, eleven apart,
     * so mail pairs cannot be found by adding one.
     */
    public static final short S_MAIL_OPRATION_RESULT = 521;
    public static final short S_MAIL_RECEIVE = 522;


    /**
     * This is a separate code from C_ACCOUNT_CHANGE_PASSWORD (1270). The two values are not
     * interchangeable.
     */
    public static final short C_CHANGE_PASSWORD = 162;
    public static final short S_CHANGE_PASSWORD = 163;

    /**
     * S_OPEN_INPUT_CODE (881) and this code (882) are declared in reverse order. The enemy-list
     * codes follow at S_ENEMY_LIST_TIME 884, C_ENEMY_LIST_TIME 885 and C_ENEMY_LIST_CNT 886.
     */
    public static final short S_OPEN_BANK_MGR = 882;
    public static final short S_OPEN_INPUT_CODE = 881;

    // -------------------- 以下为BANK ------------------
    public static final short C_BANK_INFO = 142;
    public static final short S_BANK_INFO = 143;
    public static final short C_BANK_PUT = 144;
    public static final short C_BANK_GET = 145;
    public static final short S_BANK_SYNC = 146;
    public static final short C_BANK_EXPAND = 147;
    public static final short S_BANK_EXPAND = 148;
    // -------------------- 以上为BANK ------------------

    public static final short S_OPEN_RANK = 870;
    /**
     * S_OPEN_RANK (870) and this code (871) come just before C_OPEN_TRANSPORT 875,
     * S_TRANSPORT_SUCCESS 876 and S_TRANSPORT_FAILD 877.
     */
    public static final short S_OPEN_TABLE = 871;
    public static final short C_ENEMY_LIST_TIME = 885;
    public static final short S_ENEMY_LIST_TIME = 884;


    /**
     * This pairs with S_VIEW_FABAO at 2001. C_FABAOIMG is 2120 and S_FABAO_ICON is 442, both
     * elsewhere.
     */
    public static final short C_VIEW_FABAO = 2000;
    public static final short S_VIEW_FABAO = 2001;
    
    // -------------------- 以下为登录指令 ------------------
    public static final short C_QUICK_REG = 355;
    public static final short S_QUICK_REG = 356;
    /**
     * Role codes do not all put C below S. ROLE_LIST_C is 301 and ROLE_LIST_S is 300,
     * ROLE_CREATE_C is 303 and ROLE_CREATE_S is 306, and ROLE_REMOVE_C is 309 and ROLE_REMOVE_S is
     * 307.
     */
    public static final short S_ROLE_LIST_EQUIP = 299;
    public static final short ROLE_LIST_C = 301;
    public static final short ROLE_LIST_S = 300;
    public static final short ROLE_REFRESH_INFO_C = 302;
    public static final short ROLE_CREATE_C = 303;
    public static final short ROLE_CREATE_S = 306;
    public static final short ROLE_REMOVE_S = 307;
    public static final short ROLE_LOAD_C = 308;
    public static final short ROLE_REMOVE_C = 309;
    // 预加载
    public static final short ROLE_INI_S = 291;
    // -------------------- 以上为登录指令 ------------------
    // -------------------- 以下为场景------------------
    public static final short C_TOUCH_EXIT = 310;
    /**
     * The scene codes are C_TOUCH_EXIT 310, this code 311, S_FORCE_MAP 312, C_MAP_READY 314 and
     * C_OPEN_BOARD 315. S_OPEN_BOARD lies far off at 430.
     */
    public static final short S_TOUCH_EXIT = 311;
    public static final short S_FORCE_MAP = 312;
    public static final short C_MAP_READY = 314;
    public static final short C_OPEN_BOARD = 315;
    public static final short S_OPEN_BOARD = 430;
    public static final short C_SCENE_NPC = 320;

    /**
     * This value is -320, the negation of C_SCENE_NPC (320), and ERR_BUY_EQUIP_ONLY_ONE follows at
     * -321.
     */
    public static final short ERR_BAG_FULL = -320;
    public static final short ERR_BUY_EQUIP_ONLY_ONE = -321;

    

    public static final short S_ROLE_WIFE_NAME = 1330;
    public static final short S_ROLE_FLOWER_CNT = 1340;
    public static final short S_FORCE_MSG = 1370;
    public static final short S_BAG_EXCNT = 1310;
    public static final short S_CLEAR_SPOUSE = 1350;

    /**
     * The relive codes also include C_RELIVE 360, RELIVE_PLAYER_S 860 and RELIVE_ACT_C 863.
     */
    public static final short ERR_NO_RELIVE_ITEM = -350;

    public static final short C_RELIVE = 360;

    public static final short S_KILLER_NAME = 280;
    /**
     * The team codes span 500 to 510. C_INVITE_TEAM is 500 and S_INVITE_TEAM is 505.
     * C_TEAM_SYNC_PROP (510) sits one above S_TEAM_SYNC_PROP (509).
     */
    public static final short S_INVITE_TEAM = 505;
    public static final short S_TEAM_UPDATE = 506;
    public static final short S_TEAM_SYNC_PROP = 509;
    public static final short S_JOIN_TEAM = 501;
    public static final short S_INVITE_TEAM_ASK = 502;

    /** 定制表原型 */
    public static final short S_TABLE = 945;
    /**
     * S_TABLE 945, this code 946 and C_DYN_TABLE_BACK 947 are consecutive values. S_RANK is 940
     * and VIEW_OTHER_PLAYER_S is 951.
     */
    public static final short S_DYN_TABLE = 946;
    public static final short S_VIEW_VIP = 1961;
    public static final short C_VIEW_VIP = 1960;

    public static final short C_DYN_TABLE_BACK = 947;
    public static final short VIEW_OTHER_PLAYER_S = 951;
    public static final short S_RANK = 940;
    /**
     * AD_CLIENT_GPS (3300) sits one below S_CLIENT_GPS (3301), the spot that a C_ code takes in
     * other pairs.
     */
    public static final short AD_CLIENT_CHANNEL = 3333;

    public static final short S_UITABLE_TYPE = 3401;
    public static final short C_VOTE = 910;

    /**
     * The NPC store pairs have uneven gaps: LIST is 700 and 705, ITEMS is 707 and 709, BUY_ITEM is
     * 711 and 714, and SELL_ITEM is 715 and 716. S_BUY_PAY_ITEM follows at 717.
     */
    public static final short C_NPC_STORE_LIST = 700;
    public static final short S_NPC_STORE_LIST = 705;
    public static final short S_NPC_STORE_ITEMS = 709;
    public static final short C_NPC_STORE_ITEMS = 707;
    public static final short C_NPC_STORE_BUY_ITEM = 711;
    public static final short S_NPC_STORE_BUY_ITEM = 714;
    public static final short S_NPC_STORE_SELL_ITEM = 716;
    public static final short C_NPC_STORE_SELL_ITEM = 715;
    public static final short S_BUY_PAY_ITEM = 717;

    public static final short S_CLIENT_GPS = 3301;

    public static final short S_POCKET_OWENED_ITEM = 600;

    /** 查看任务列表 */
    public static final short C_VIEW_QUEST = 1140;
    /**
     * C_NET_TRAFFIC_CFG (1155) and C_NET_TRAFFIC_DLNPC (1156) sit just above
     * S_SKILL_INTERRUPT_CLEAR_CD (1150) and S_BROAD_SKILL_SPELL (1151).
     */
    public static final short C_NET_TRAFFIC_CFG = 1155;
    public static final short C_NET_TRAFFIC_DLNPC = 1156;

    public static final short S_BROAD_SKILL_SPELL = 1151;
    public static final short S_SKILL_INTERRUPT_CLEAR_CD = 1150;

    /** 切换控制 */
    public static final short CHANGE_CONTROL = 850;
    /**
     * The quest-view codes are C_VIEW_QUEST 1140, S_VIEW_QUEST 1141, C_ACCEPTABLE_QUEST_LIST 1143
     * and this code 1144.
     */
    public static final short S_ACCEPTABLE_QUESTS = 1144;
    public static final short C_ACCEPTABLE_QUEST_LIST = 1143;

    public static final short S_VIEW_QUEST = 1141;
    /**
     * This pair, 1182 and 1183, follows S_EFFECT 1180 and S_EFFECT_REMOVE 1181.
     */
    public static final short C_EFFECT_DESC = 1182;
    public static final short S_EFFECT_DESC = 1183;
    public static final short C_DO_MONEY_CMP = 1408;

    /**
     * The check-in codes use even values for C and odd values for S, 2100 to 2103, though here the
     * S code is declared before the C code.
     */
    public static final short S_CHECKIN_INFO = 2101;
    public static final short C_CHECKIN_INFO = 2100;
    public static final short S_CHECKIN_OK = 2103;
    public static final short C_CHECKIN_OK = 2102;

    public static final short S_BANG_VIEW = 368;
    public static final short C_BANG_VIEW = 369;
    public static final short C_PRE_CREATE_BANG = 370;
    public static final short C_CREATE_BANG = 372;

    public static final short C_INVITE_JOIN_BANG = 375;
    public static final short S_INVITE_JOIN_BANG = 376;
    /**
     * The marriage codes run C_ANSWER_MARRAY 230, S_SPOUSE_INFO 231, C_ANSWER_DEVORCE 232.
     */
    public static final short C_ANSWER_DEVORCE = 232;
    public static final short S_SPOUSE_INFO = 231;
    public static final short C_ANSWER_MARRAY = 230;

    /**
     * C_IS_ONLINE (1220) lies above S_IS_ONLINE (1210). The protect codes, 1200 and 1202, sit
     * below both.
     */
    public static final short C_IS_ONLINE = 1220;
    public static final short S_IS_ONLINE = 1210;
    public static final short S_PLAYER_PROTECT = 1200;
    public static final short S_PLAYER_DEL_PROTECT = 1202;

    public static final short C_VIEW_PLAYER = 1162;

    /**
     * The water codes span 3230 to 3235: C_WATER_INFO 3230, this code 3231, C_WATER_HOPE_TYPE
     * 3232, C_HOPE_WATER_EXPLAIN 3234 and C_WATER_HOPE 3235.
     */
    public static final short S_WATER_INFO = 3231;
    public static final short C_WATER_INFO = 3230;
    public static final short C_WATER_HOPE = 3235;

    /**
     * The auction codes fill every value from 110 to 129, though they are declared in scattered
     * places. The roll codes follow without a gap: S_ROLL 130, C_ROLL 131 and S_ROLL_RESULT 132.
     */
    public static final short C_AUCTION_GET_FAV = 123;
    public static final short S_AUCTION_GET_FAV = 124;
    public static final short C_HOPE_WATER_EXPLAIN = 3234;
    public static final short C_AUCTION_CANCEL_FAV = 125;
    public static final short AD_CLIENT_GPS = 3300;
    public static final short C_OPEN_TRANSPORT = 875;
    /**
     * The brother codes, 3408 to 3411, pair an even C value with the odd S value above it, and
     * each S is declared first.
     */
    public static final short S_BROTHER_NUM = 3409;
    public static final short C_BROTHER_NUM = 3408;
    public static final short S_BROTHER_LIST = 3411;
    public static final short C_BROTHER_LIST = 3410;

    public static final short S_TRANSPORT_SUCCESS = 876;
    public static final short S_TRANSPORT_FAILD = 877;


    public static final short C_MAIL_CLEAR = 527;
    public static final short S_MAIL_CLEAR = 528;
    public static final short S_MAIL_COLLECT = 533;
    public static final short S_MAIL_SUCCESS4UI = 534;

    public static final short C_MAIL_REMOVE = 525;
    public static final short S_MAIL_REMOVE = 526;

    public static final short S_MAIL_READ =535;


    public static final short C_LEVEL_RANK = 930;
    public static final short S_QUEST_OPEN = 71;
    public static final short C_AUCTION_QUERY = 119;
    public static final short S_AUCTION_QUERY = 120;
    public static final short C_AUCTION_SAVE_CONDITION = 121;
    public static final short S_AUCTION_SAVE_CONDITION = 122;
    /**
     * The equip codes from 818 to 852 mostly put _C one below _S: STAR_IDENTIFY is 836 and 837,
     * and this pair is 838 and 839. EQUIP_LETTER reverses that, with S at 818 and C at 819.
     * QUAL_IDENTIFY and QUALITY_IDENTIFY_COST use two spellings of the prefix, so a search for one
     * will miss the other.
     */
    public static final short QUAL_IDENTIFY_C = 838;
    public static final short QUAL_IDENTIFY_S = 839;
    public static final short STAR_IDENTIFY_C = 836;
    public static final short STAR_IDENTIFY_S = 837;
    public static final short STAR_IDENTIFY_COST_C = 851;
    public static final short STAR_IDENTIFY_COST_S = 852;
    /**
     * From 377 to 388, bang C codes are odd and S codes even: 377 and 378, up to 387 and 388. From
     * 390 the parity flips: C_BANG_CONTRIBUTE 390 and S_BANG_CONTRIBUTE 391, then
     * C_BANG_APPLY_LIST 396 and S_BANG_APPLY_LIST 397.
     */
    public static final short S_BANG_DATA_SYNC = 392;
    public static final short S_BANG_MEM_STAT_CHG = 389;
    public static final short S_BANG_ABDICATE = 388;
    public static final short C_BANG_ABDICATE = 387;
    public static final short S_BANG_EXIT = 386;
    public static final short C_BANG_EXIT = 385;
    public static final short S_BANG_FIRE = 384;
    public static final short C_BANG_FIRE = 383;
    public static final short S_BANG_APPLY_APPROVE = 382;
    public static final short C_BANG_APPLY_APPROVE = 381;
    public static final short S_BANG_MEM_LEVEL_CHG = 380;
    public static final short C_BANG_MEM_LEVEL_CHG = 379;
    public static final short S_JOIN_BANG = 378;
    public static final short C_ANWSER_JOIN_BANG = 377;
    public static final short S_BANG_LEVEL_UP = 394;
    public static final short C_BANG_LEVEL_UP = 393;
    public static final short S_BANG_CONTRIBUTE = 391;
    public static final short C_BANG_CONTRIBUTE = 390;
    public static final short C_BANG_APPLY = 395;
    public static final short S_BANG_APPLY_LIST = 397;
    public static final short C_BANG_APPLY_LIST = 396;
    public static final short C_AUCTION_BID = 116;
    public static final short C_AUCTION_CREATE = 110;
    public static final short S_AUCTION_CREATE = 111;
    public static final short EQUIP_LETTER_S = 818;
    public static final short EQUIP_LETTER_C = 819;
    public static final short C_AUCTION_GET_MY_SELLINGS = 112;
    public static final short S_AUCTION_GET_MY_SELLINGS = 113;
    public static final short C_BANG_MOTTO = 398;
    public static final short S_BANG_MOTTO = 399;
    /**
     * The friend codes span 511 to 519. The pairs 512 and 513, 514 and 515, and 516 and 517 each
     * put C first.
     */
    public static final short C_FRIEND_LIST_UPDATE = 519; // C
    /**
     * At -950, this is the lowest ERR_ value. ERR_ROLE_NOT_EXIST follows at -940.
     */
    public static final short ERR_BANG_MASTER_EXIT = -950;
    public static final short ERR_ROLE_NOT_EXIST = -940;
    public static final short S_AUCTION_BID_OUT =118;
    public static final short ERR_AUCTION_BID_SELF_ITEM = -880;
    public static final short EQUIP_GETRECIPE_S = 821;
    public static final short EQUIP_GETRECIPE_C = 820;
    public static final short EQUIP_RECIPEMESSAGE_S = 824;
    public static final short EQUIP_RECIPEMESSAGE_C = 823;
    /**
     * This value, -597, sits next to EVENT_BANG_APPLE_UPDATE (-598). Close by are
     * EVENT_PRODUCER_UPDATE -590, EVENT_PRODUCER_ATT -580 and EVENT_MALL -570.
     */
    public static final short EVENT_ANDROID_DESC_BACK = -597;
    public static final short C_TITLE_LIST = 1510;
    public static final short S_TITLE_LIST = 1511;
    public static final short C_DEL_BATTLEFIELD = 1240;
    /**
     * The point codes are AMEND_POINT_C 330, AMEND_POINT_S 331 and RESET_FREE_POINT_C 332. Their
     * negative partners are ERR_RESET_FREE_POINT_* from -710 to -720 and EVENT_FREE_POINT_CHANGE
     * at -600.
     */
    public static final short AMEND_POINT_C = 330;
    public static final short AMEND_POINT_S = 331;
    public static final short RESET_FREE_POINT_C = 332;
    /**
     * The jewel codes step by ten from 1380 to 1400. C_JEWEL_SYNTHE and S_JEWEL_SYNTHE are 1400
     * and 1401, and the five view codes fill 1402 to 1406.
     */
    public static final short C_JEWEL_LIST = 1380;
    public static final short S_JEWEL_LIST = 1390;
    public static final short C_JEWEL_SYNTHE = 1400;
    public static final short S_JEWEL_SYNTHE = 1401;
    public static final short C_VIEW_JEWEL_SYNTHE = 1402;
    public static final short C_VIEW_JEWEL_FOUR_SYNTHE = 1403;
    public static final short C_VIEW_JEWEL_THREE_SYNTHE = 1404;
    public static final short C_VIEW_JEWEL_TWO_SYNTHE = 1405;
    public static final short C_VIEW_JEWEL_ONE_SYNTHE = 1406;
    public static final short S_SUITE_INFO = 1361;
    public static final short C_SUITE_INFO = 1360;
    public static final short EVENT_BUFF_DATE = -1400;
    /**
     * The quavinex codes form two pairs, 790 and 791, and 793 and 794.
     */
    public static final short S_QUAVINEX_GO = 794;
    public static final short C_QUAVINEX_GO = 793;
    public static final short S_QUAVINEX_INFO = 791;
    public static final short C_QUAVINEX_INFO = 790;
    public static final short C_BATTLEFIELD = 1230;
    public static final short C_PLAYER_AROUND = 1160;
    public static final short S_PLAYER_AROUND = 1161;
    public static final short S_VIEW_PLAYER = 1163;
    /**
     * C_FUBEN_RANK is 1700, C_QUICKFUBEN_RANK is 1704 and this code is 1705. C_DYNPAGE_DAY_EVENT
     * lies apart at 1943.
     */
    public static final short C_DYNPAGE_RANK = 1705;
    public static final short S_SHITU_EVENT_LIST = 3273;
    //客户端更新
    public static final short P2C_NEW_VERSION = 13505;
    public static final short EVENT_MALL = -570;
    public static final short S_TITLE_USE = 1513;
    public static final short C_TITLE_USE = 1512;
    public static final short S_TITLE_DISBOARD = 1517;
    public static final short C_TITLE_DISBOARD = 1516;
    /**
     * This value, -1010, sits apart from S_OPEN_TALK (363) and S_CLOSE_TALK (364).
     */
    public static final short EVENT_OPEN_TALK = -1010;
    public static final short EVENT_PRODUCER_UPDATE = -590;
    public static final short EVENT_PRODUCER_ATT = -580;
    public static final short EVENT_FREE_POINT_CHANGE = -600;
    /**
     * The small item and bag codes span 88 to 99: BAG_INFO_C 88, ITEM_INFO_C 90 and ITEM_INFO_S
     * 91, this code 93, ATT_SYNC_S 94, BAG_SYNC_S 96, ITEM_DROP_C 97, EQUIP_ADD_C 98 and
     * EQUIP_REMOVE_C 99.
     */
    public static final short ITEM_USE_C = 93;

    /**
     * From here to the end, fields appear sorted by name rather than by value or topic. A new
     * constant can keep that order by name, but its value still has to be checked against every
     * other value in the class.
     */
    public static final short ADD_JEWEL_C = 834;
    public static final short ADD_JEWEL_COST_C = 828;
    public static final short ADD_JEWEL_COST_S = 829;
    public static final short ADD_JEWEL_S = 835;
    public static final short ATT_SYNC_S = 94;
    public static final short BAG_INFO_C = 88;
    public static final short BAG_SYNC_S = 96;
    public static final short CHAT_CHANNELCOLOR_C = 803;
    public static final short CHAT_GETCHATMESSAGE_C = 805;
    public static final short CHAT_GETCHATMESSAGE_S = 806;
    public static final short CHAT_GETONLINE_S = 807;
    public static final short CHAT_SETCHANNEL_S = 804;
    public static final short C_ACCOUNT_CHANGE_PASSWORD = 1270;
    public static final short C_ACCOUNT_PERSON_CARD = 1290;
    public static final short C_ACCOUNT_PHONE_NUM = 1280;
    public static final short C_ACH_DETAIL = 1502;
    public static final short C_ACH_LIST = 1500;
    public static final short C_ACH_TOOK = 1490;
    public static final short C_AUCTION_DESC = 126;
    public static final short C_AUCTION_GET_ALL = 114;
    public static final short C_AUCTION_GET_MY_BUYINGS = 128;
    public static final short C_BANK_MOVE = 210;
    public static final short C_BANK_ORDER = 211;
    public static final short C_BEGIN_STALL = 3285;
    /**
     * The book skill codes fill 3010 to 3013: REFRESH 3010, ADD 3011, FORGET 3012 and LEVELUP
     * 3013.
     */
    public static final short C_BOOK_SKILL_ADD = 3011;
    public static final short C_BOOK_SKILL_FORGET = 3012;
    public static final short C_BOOK_SKILL_LEVELUP = 3013;
    public static final short C_BOOK_SKILL_REFRESH = 3010;
    public static final short C_CHAT_FLOW = 750;
    public static final short C_CHAT_TRIGGER = 760;
    public static final short C_DL_CHARGE_SERIAL = 16041;
    public static final short C_DYNPAGE_DAY_EVENT = 1943;
    public static final short C_ENEMY_LIST_CNT = 886;
    public static final short C_EQUIP_REPAIR = 104;
    public static final short C_EXCHANGE_OFF_EXP = 1412;
    /**
     * C_LOGOUT (150) and C_EXIT (151) are adjacent values. OFF_LINE_S is 400.
     */
    public static final short C_EXIT = 151;
    public static final short C_FABAOIMG = 2120;
    public static final short C_FRIEND_ADD = 512;
    public static final short C_FRIEND_DEL = 514;
    public static final short C_FRIEND_LIST = 516;
    public static final short C_FRIEND_SPOUSE_MOVE = 440;
    public static final short C_FUBEN_RANK = 1700;
    public static final short C_GET_DAY_AWARD = 1420;
    public static final short C_GET_HORSE_KEY = 435;
    public static final short C_GET_RANDOM_ROLE_NAME = 3250;
    public static final short C_GUIDE_CONTENT = 3503;
    public static final short C_GUIDE_LIST = 3500;
    /**
     * C_IMMORTAL_INFO (1550) lies above S_IMMORTAL_INFO (1540), and S_IMMORTAL_HOLE is 1560.
     */
    public static final short C_IMMORTAL_INFO = 1550;
    public static final short C_INVITE_TEAM = 500;
    public static final short C_INVITE_TEAM_RET = 503;
    public static final short C_LEAVE_TEAM = 504;
    public static final short C_LOGOUT = 150;
    public static final short C_MAIL_COLLECT = 532;
    public static final short C_MAIL_GET_ATTACH = 530;
    public static final short C_MAIL_POST = 520;
    public static final short C_MAIL_READ = 524;
    public static final short C_MAIL_REPLY = 523;
    public static final short C_MAIL_VIEW_ATTACH = 529;
    public static final short C_MAKE_SLOT_COST_MONEY = 3650;
    public static final short C_MENU_BETRAY_TEACHER = 3272;
    public static final short C_MENU_EXPEL_STUDENT = 3271;
    public static final short C_MENU_SHITU_TASK = 3270;
    public static final short C_QUICKFUBEN_RANK = 1704;
    public static final short C_RACE_DONATE_MONEY = 1800;
    public static final short C_RACE_MONEYBONUS = 1802;
    /**
     * This pairs with S_RESET_TS at 411. The ERR_TS_ codes sit at -150 to -153.
     */
    public static final short C_RESET_TS = 410;
    public static final short C_ROLL = 131;
    public static final short C_SEND_ROSE = 1300;
    public static final short C_SHITU_GIFT = 3266;
    public static final short C_SHITU_LIST = 3260;
    public static final short C_SHORTCUT_SET = 540;
    public static final short C_STALL_CANCEL = 3290;
    public static final short C_STALL_CHANGE_AD = 3351;
    public static final short C_STALL_CHANGE_PAY_POINT = 3291;
    public static final short C_STALL_GET = 3283;
    public static final short C_STALL_GOODS_INFO = 3293;
    public static final short C_STALL_INFO = 3280;
    public static final short C_STALL_PUT = 3282;
    public static final short C_TEAM_AUTH_CAPTAIN = 508;
    public static final short C_TEAM_BREAK = 507;
    public static final short C_TEAM_SYNC_PROP = 510;
    public static final short C_VIEW_STALL = 3279;
    /**
     * The VIP codes step by ten: DREDGE 3030, RENEW 3040, OPEN_STORAGE 3060, GET_GIFT 3070,
     * CURR_PRIVILEGE 3080, LIST_PRIVILEGE 3090 and EXPLAIN 3100.
     */
    public static final short C_VIP_CURR_PRIVILEGE = 3080;
    public static final short C_VIP_DREDGE = 3030;
    public static final short C_VIP_EXPLAIN = 3100;
    public static final short C_VIP_GET_GIFT = 3070;
    public static final short C_VIP_LIST_PRIVILEGE = 3090;
    public static final short C_VIP_OPEN_STORAGE = 3060;
    public static final short C_VIP_RENEW = 3040;
    public static final short C_WATER_HOPE_TYPE = 3232;
    public static final short EQUIP_ADD_C = 98;
    public static final short EQUIP_DEL_C = 825;
    public static final short EQUIP_ENHANCE_GET_CONFIG_C = 847;
    public static final short EQUIP_ENHANCE_GET_CONFIG_S = 848;
    public static final short EQUIP_FORGE_C = 826;
    public static final short EQUIP_FORGE_S = 827;
    public static final short EQUIP_REMOVE_C = 99;
    /**
     * The auction errors step by -10 from ERR_AUCTION_MAIL_FULL -810 to
     * ERR_AUCTION_BID_PRICE_LT_START -890, then jump to -910. The value -900 between them is
     * EVENT_BAG_SIZE_CHANGE.
     */
    public static final short ERR_AUCTION_BID_PRICE_LT_CUR = -910;
    public static final short ERR_AUCTION_BID_PRICE_LT_START = -890;
    public static final short ERR_AUCTION_COUNT_PASSIVE = -820;
    public static final short ERR_AUCTION_ITEM_BIND = -840;
    public static final short ERR_AUCTION_ITEM_LACK = -860;
    public static final short ERR_AUCTION_ITEM_NOT_EXIST = -830;
    public static final short ERR_AUCTION_ITEM_QUEST = -850;
    public static final short ERR_AUCTION_MAIL_FULL = -810;
    public static final short ERR_AUCTION_MGRMONEY_LACK = -870;
    /**
     * This value, -13, is the negation of C_FIND_PATH (13), and only the sign separates them.
     */
    public static final short ERR_BAG_SIZE_REACH_LIMIT = -13;
    public static final short ERR_BAG_USE_ITEM_LACK = -730;
    public static final short ERR_BAG_USE_ITEM_LEVEL_LOW = -760;
    public static final short ERR_BAG_USE_ITEM_WRONG_CAREER = -750;
    public static final short ERR_CAN_NOT_RIDE_CARE_HORSE = -500;
    public static final short ERR_CHAT_BAN = -304;
    public static final short ERR_CHAT_IS_SHIELD = -312;
    public static final short ERR_CHAT_NO_BANG = -301;
    public static final short ERR_CHAT_NO_WORLD_RUNES = -300;
    public static final short ERR_CHAT_TARGET_OFFLINE = -310;
    /**
     * The name and password checks step by ten from -610 to -690, then by one from -692 to -694.
     * ERR_CHECK_PASSWD_DIFF is -694.
     */
    public static final short ERR_CHECK_ILLEGAL_CHAR = -610;
    public static final short ERR_CHECK_NAME_CHINESE = -692;
    public static final short ERR_CHECK_NAME_EMPTY = -630;
    public static final short ERR_CHECK_NAME_LONG = -640;
    public static final short ERR_CHECK_NAME_SHORT = -650;
    public static final short ERR_CHECK_PASSWD_CHINESE = -693;
    public static final short ERR_CHECK_PASSWD_DIFF = -694;
    public static final short ERR_CHECK_PASSWD_EMPTY = -660;
    public static final short ERR_CHECK_PASSWD_LONG = -670;
    public static final short ERR_CHECK_PASSWD_SHORT = -680;
    public static final short ERR_CHECK_SENSITIVE_CHAR = -620;
    public static final short ERR_CHECK_STRING_EMPTY = -690;
    public static final short ERR_CREATE_ROLE_DB_ERROR = -27;
    public static final short ERR_EQUIP_HORSE_LV_LOW = -421;
    public static final short ERR_EQUIP_LV_LOW = -420;
    public static final short ERR_EQUIP_NO_RIDING_HORSE = -450;
    public static final short ERR_EQUIP_WRONG_CAREER = -430;
    public static final short ERR_EQUIP_WRONG_DAMAGE = -434;
    public static final short ERR_EQUIP_WRONG_PAST_DUE = -432;
    public static final short ERR_EXIT_LEVEL_HIGH = -163;
    public static final short ERR_EXIT_LEVEL_LOW = -162;
    public static final short ERR_EXP_NO_RIDING_HORSE = -452;
    public static final short ERR_FEED_NO_RIDING_HORSE = -451;
    /**
     * The formula codes run from -200 to -211. Besides failure codes, this group includes
     * ERR_FORMULA_DEL_SUCCEED (-202) and ERR_FORMULA_REFINE_SUCCEED (-204).
     */
    public static final short ERR_FORMULA_DEL_FAIL = -203;
    public static final short ERR_FORMULA_DEL_SUCCEED = -202;
    public static final short ERR_FORMULA_ELEMENT_NULL = -201;
    public static final short ERR_FORMULA_FORGE_FAIL = -211;
    public static final short ERR_FORMULA_LESS_MATERIAL = -208;
    public static final short ERR_FORMULA_LESS_TICKET = -209;
    public static final short ERR_FORMULA_LOW_ACTIVE = -207;
    public static final short ERR_FORMULA_LOW_MONEY = -206;
    public static final short ERR_FORMULA_NOHAVE = -205;
    public static final short ERR_FORMULA_NULL = -200;
    public static final short ERR_FORMULA_REFINE_SUCCEED = -204;
    public static final short ERR_FRIEND_DELNULL = -58;
    public static final short ERR_FRIEND_FAIL_NULL = -51;
    public static final short ERR_FRIEND_FAIL_RACE = -52;
    public static final short ERR_FRIEND_FAIL_SAMEID = -50;
    public static final short ERR_FRIEND_FAIL_SELF = -53;
    public static final short ERR_FRIEND_MAX = -56;
    public static final short ERR_FRIEND_SUCCEND_TYPE_B = -54;
    public static final short ERR_FRIEND_SUCCEND_TYPE_F = -55;
    public static final short ERR_GATHER_BY_OTHER = -77;
    public static final short ERR_GATHER_INTERRUPT = -76;
    public static final short ERR_GATHER_TIME_MISS = -75;
    public static final short ERR_GET_HORSE_STABLE_FULL = -460;
    public static final short ERR_GET_HORSE_STABLE_MAX = -470;
    public static final short ERR_HORSE_GRAIN_LACK = -520;
    public static final short ERR_HORSE_JIYANG_FREE = -560;
    public static final short ERR_HORSE_NULL = -510;
    public static final short ERR_HORSE_QI_FREE = -550;
    public static final short ERR_HORSE_STEP_ERR = -540;
    public static final short ERR_ITEM_CANNOT_USE = -100;
    public static final short ERR_ITEM_IN_CD = -60;
    /**
     * At -1, this is the negative value closest to zero.
     */
    public static final short ERR_NO_CODE = -1;
    public static final short ERR_NO_HORSE_FOOD = -440;
    public static final short ERR_NO_HORSE_SKILL_RESET_RUNES = -480;
    public static final short ERR_NO_PATH = -70;
    public static final short ERR_REG_DISABLE = -65;
    public static final short ERR_REPAIR_NO_BROKEN = -435;
    public static final short ERR_RESET_FREE_POINT_ITEM_LACK = -710;
    public static final short ERR_RESET_FREE_POINT_NEVER = -715;
    public static final short ERR_RESET_FREE_POINT_OK = -720;
    public static final short ERR_ROLENAME_LENGTH_EXCEED = -25;
    public static final short ERR_ROLENAME_OCCUPY = -20;
    public static final short ERR_SPELL_INTERRUPT = -86;
    public static final short ERR_TARGET_IS_DEAD = -10;
    public static final short ERR_TARGET_IS_FRIEND = -12;
    public static final short ERR_TARGET_NOT_FRIEND = -11;
    public static final short ERR_TELE_POINT_LACK_MONEY = -920;
    public static final short ERR_TELE_POINT_LEVEL_LOW = -930;
    public static final short ERR_TS_RESET_MATE_IN = -152;
    public static final short ERR_TS_RESET_NO_LEADER = -151;
    public static final short ERR_TS_RESET_SELF_IN = -153;
    public static final short ERR_TS_SCENE_FULL = -150;
    /**
     * The skill errors are -770, -780 and -790, plus ERR_USE_SKILL_TOO_FAR at -791.
     */
    public static final short ERR_UP_SKILL_LEVEL_FULL = -770;
    public static final short ERR_UP_SKILL_LEVEL_LOW = -780;
    public static final short ERR_UP_SKILL_POINT_LACK = -790;
    public static final short ERR_USE_SKILL_TOO_FAR = -791;
    public static final short ERR_VIEW_OTHER_PLAYER_LEAVE = -400;
    /**
     * Broad EVENT_ codes step by one hundred: BAG_SIZE -900, EQUIP -800, ROLE_DIE -1000, ITEM
     * -1100, QUEST_DONE -1200, and so on down to RMS_CLEAR -1600.
     */
    public static final short EVENT_BAG_SIZE_CHANGE = -900;
    public static final short EVENT_BANG_APPLE_UPDATE = -598;
    public static final short EVENT_CONN_PROXY_FAILED = -1300;
    public static final short EVENT_EQUIP_CHANGE = -800;
    public static final short EVENT_ITEM_CHANGE = -1100;
    public static final short EVENT_QUEST_DONE = -1200;
    /**
     * The quest events cluster from -1087 to -1093. Each FAIL code sits one below its OK partner:
     * ACT is -1090 and -1091, and CMT is -1092 and -1093.
     */
    public static final short EVENT_Q_ACT_FAIL = -1091;
    public static final short EVENT_Q_ACT_OK = -1090;
    public static final short EVENT_Q_CMT_FAIL = -1093;
    public static final short EVENT_Q_CMT_OK = -1092;
    public static final short EVENT_Q_DISCARD = -1087;
    public static final short EVENT_Q_LOADED = -1089;
    public static final short EVENT_Q_TARGET_UPDATE = -1088;
    public static final short EVENT_RMS_CLEAR = -1600;
    public static final short EVENT_ROLE_DIE = -1000;
    public static final short EVENT_ROLL_CHANGED = -1500;
    /**
     * Horse codes span 1000 to 1130, and the gap between C and S varies. RIDE is 1000 and 1010,
     * ACTIVE is 1002 and 1003, FEED is 1050 and 1060, and SKILL_LOCK is 1046 and 1048.
     */
    public static final short HORSE_ACTIVE_C = 1002;
    public static final short HORSE_ACTIVE_S = 1003;
    public static final short HORSE_ATT_SYNC_S = 1130;
    public static final short HORSE_CARE_C = 1070;
    public static final short HORSE_CARE_S = 1080;
    public static final short HORSE_CARE_STOP_C = 1083;
    public static final short HORSE_CARE_STOP_S = 1085;
    public static final short HORSE_EQUIP_CHG_S = 1036;
    public static final short HORSE_EXPEND_STABLE_C = 1110;
    public static final short HORSE_EXPEND_STABLE_S = 1120;
    public static final short HORSE_FEED_C = 1050;
    public static final short HORSE_FEED_S = 1060;
    public static final short HORSE_FREE_C = 1090;
    public static final short HORSE_FREE_S = 1100;
    public static final short HORSE_GAIN_S = 1030;
    public static final short HORSE_LIST_C = 1024;
    public static final short HORSE_LIST_S = 1026;
    public static final short HORSE_OFF_C = 1022;
    public static final short HORSE_RIDE_C = 1000;
    public static final short HORSE_RIDE_S = 1010;
    public static final short HORSE_SKILL_LOCK_C = 1046;
    public static final short HORSE_SKILL_LOCK_S = 1048;
    public static final short HORSE_SKILL_RESET_C = 1042;
    public static final short HORSE_SKILL_RESET_S = 1044;
    public static final short HORSE_SKILL_UPDATE_S = 1005;
    public static final short HORSE_SLOT_S = 1121;
    public static final short HORSE_STAT_LOW_S = 1028;
    public static final short HORSE_TAKE_OFF_EQUIP_C = 1038;
    public static final short HORSE_TAKE_OFF_EQUIP_S = 1040;
    public static final short HORSE_TIME_LEFT_S = 1004;
    public static final short HORSE_WEAR_EQUIP_C = 1032;
    public static final short HORSE_WEAR_EQUIP_S = 1034;
    public static final short INFO_NPC_S = 80;
    public static final short ITEM_DROP_C = 97;
    public static final short ITEM_INFO_C = 90;
    public static final short ITEM_INFO_S = 91;
    public static final short ITEM_IN_ORDER_C = 106;
    public static final short ITEM_IN_ORDER_S = 107;
    public static final short ITEM_MOVE_C = 108;
    public static final short ITEM_MOVE_S = 109;
    public static final short MAKE_SLOT_C = 832;
    public static final short MAKE_SLOT_COST_C = 830;
    public static final short MAKE_SLOT_COST_S = 831;
    public static final short MAKE_SLOT_S = 833;
    public static final short NPC_OWNER_INST_ID_S = 79;
    public static final short NPC_SHOUT_S = 55;
    public static final short OFF_LINE_S = 400;
    /**
     * PLAYER_ENTER_SCENE (100) and PLAYER_EXIT_SCENE (102) carry no side mark. PLAYER_REBORN_S
     * sits between them at 101.
     */
    public static final short PLAYER_ENTER_SCENE = 100;
    public static final short PLAYER_EXIT_SCENE = 102;
    public static final short PLAYER_QUESTS_S = 95;
    public static final short PLAYER_REBORN_S = 101;
    public static final short PLAYER_STATUS_S = 50;
    public static final short QUALITY_IDENTIFY_COST_C = 845;
    public static final short QUALITY_IDENTIFY_COST_S = 846;
    /**
     * The quest pairs mostly add one: ACCEPT is 83 and 84, and COMMITE is 86 and 87.
     * QUEST_DISCARD_C is 92 while QUEST_DISCARD_S is 89.
     */
    public static final short QUEST_ACCEPT_C = 83;
    public static final short QUEST_ACCEPT_RESPONSE_S = 84;
    public static final short QUEST_COMMITE_REQUEST_C = 86;
    public static final short QUEST_COMMITE_RESPONSE_S = 87;
    public static final short QUEST_DISCARD_C = 92;
    public static final short QUEST_DISCARD_S = 89;
    public static final short QUEST_INFO_S = 82;
    public static final short QUEST_LOAD_C = 81;
    public static final short QUEST_RESET_DAILY = 72;
    public static final short RELIVE_ACT_C = 863;
    public static final short RELIVE_PLAYER_S = 860;
    public static final short REMOVE_JEWEL_C = 842;
    public static final short REMOVE_JEWEL_COST_C = 840;
    public static final short REMOVE_JEWEL_COST_S = 841;
    public static final short REMOVE_JEWEL_S = 843;
    /**
     * The renown codes span 900 to 903, and RENOWN_LIST_C (900) is the negation of
     * EVENT_BAG_SIZE_CHANGE (-900).
     */
    public static final short RENOWN_DESC_C = 902;
    public static final short RENOWN_DESC_S = 903;
    public static final short RENOWN_LIST_C = 900;
    public static final short RENOWN_LIST_S = 901;
    /**
     * This pairs with SEND_CHAT_S at 801. The other chat codes fill 803 to 807.
     */
    public static final short SEND_CHAT_C = 800;
    public static final short SEND_CHAT_S = 801;
    public static final short SYNC_QUEST_VAR_S = 85;
    public static final short SYSTEM_BROADCAST_S = 30;
    public static final short S_ACH_DETAIL = 1503;
    public static final short S_ACH_LIST = 1501;
    public static final short S_ACH_TOOK = 1491;
    public static final short S_ADD_PE = 450;
    public static final short S_ADD_PE_DIRECT = 447;
    public static final short S_AUCTION_BID = 117;
    public static final short S_AUCTION_DESC = 127;
    public static final short S_AUCTION_GET_ALL = 115;
    public static final short S_AUCTION_GET_MY_BUYINGS = 129;
    public static final short S_BETRAY_TEACHER_SUCCESS = 3269;
    public static final short S_CHAT_FLOW = 751;
    public static final short S_CLOSE_NPC_QUSET = 1190;
    public static final short S_DAY_AWARD_LEFT_TIME = 1422;
    public static final short S_EFFECT = 1180;
    public static final short S_EFFECT_REMOVE = 1181;
    public static final short S_EQUIP_DURABILITY_LOSS = 103;
    public static final short S_EQUIP_INFO = 650;
    public static final short S_EQUIP_REPAIR = 105;
    public static final short S_EQUIP_SIMPLE = 651;
    public static final short S_EXPEL_STUDENT_SUCCESS = 3268;
    public static final short S_FABAO_ICON = 442;
    public static final short S_FRIEND_ADD = 513;
    public static final short S_FRIEND_DEL = 515;
    public static final short S_FRIEND_LIST = 517;
    public static final short S_FRIEND_SYNC_STAT = 511;
    public static final short S_FRIEND_TEMPORARY = 518;
    public static final short S_GUIDE_CONTENT = 3504;
    public static final short S_GUIDE_LIST = 3501;
    public static final short S_HORSE_KEY = 436;
    public static final short S_IMMORTAL_HOLE = 1560;
    public static final short S_IMMORTAL_INFO = 1540;
    public static final short S_MAIL_GET_ATTACH = 531;
    public static final short S_PREVIEW = 437;
    public static final short S_RESET_TS = 411;
    public static final short S_RM_PE = 451;
    public static final short S_ROLL = 130;
    public static final short S_ROLL_RESULT = 132;
    public static final short S_SEND_ROLE_NAME = 3251;
    public static final short S_SHITU_LIST = 3265;
    public static final short S_SHORTCUT_CLEAR_CD = 542;
    public static final short S_SHORTCUT_SET = 541;
    /**
     * At 19, this sits just below PLAYER_SKILLS_S (20).
     */
    public static final short S_SKILL_MANA_COST = 19;
    public static final short S_STALL_CHANGE_AD = 3353;
    public static final short S_STALL_CHANGE_PAY_POINT_SUCCESS = 3287;
    public static final short S_STALL_INFO = 3281;
    public static final short S_STALL_SYNC = 3284;
    /**
     * The VIP level code, 443, sits far from the VIP request codes in the 3000s and from the VIP
     * view pair at 1960 and 1961.
     */
    public static final short S_VIP_LV = 443;
}
