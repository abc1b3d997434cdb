/*
 * Holds the integer keys that identify menu entries and menu screens, as public static final int
 * constants grouped by feature area into blocks of nearby values. A key is told apart from the
 * others only by its numeric value. The declaration order carries no meaning, and several blocks
 * are declared out of numeric order. Because every field is a compile-time constant, the Java
 * compiler copies its value into each class that reads it, so a changed value takes effect there
 * only after that class is recompiled. The class keeps no state and has no methods.
 */
package nox.ui.menu;

/**
 * 统一所有菜单 key 定义
 */
public class MenuKeys {
	
	/////// 主菜单相关 ///////
	public static final int	MM_SHOP					= 10;		// 商城
	/**
	 * The main-menu keys from MM_SHOP at 10 to MM_SHORT_CUT at 120 step by ten, so nine unused
	 * values lie between neighbours, such as 21 to 29.
	 */
	public static final int	MM_BAG					= 20;
	public static final int	MM_SKILL				= 30;
	public static final int	MM_SADDLE				= 40;
	public static final int	MM_EQUIP_K				= 50;
	public static final int	MM_SR					= 60;
	public static final int	MM_QUEST_K				= 70;
	public static final int	MM_MAP					= 80;
	public static final int	MM_TEAM_K				= 90;
	public static final int	MM_CHAT					= 100;
	public static final int	MM_SETSYSTEM			= 110;
	public static final int	MM_SHORT_CUT			= 120;

	public static final int	MM_SUBSHOP				= 130;

	public static final int	MM_TOPUP				= 140;
	/**
	 * Has the same value, 140, as MM_TOPUP, so a key of 140 matches both names. One switch
	 * statement cannot use both as case labels, because Java rejects duplicate case constants.
	 */
	public static final int VIP_MM_TOPUP			= 140;
	public static final int MM_VIP					= 145;
	public static final int	MM_KNAPSACK_K			= 150;
	/**
	 * MM_SPEEDINPUT at 190 is declared before MM_EQUIP at 180, and MM_SKILL_K at 160 comes after
	 * both, so look a key up by its value, not by its position in the source.
	 */
	public static final int	MM_SPEEDINPUT			= 190;
	public static final int	MM_EQUIP				= 180;
	public static final int	MM_SKILL_K				= 160;
	public static final int	MM_ROLE_ATTR_K			= 170;
	public static final int	MM_SADDLE_MANAGE		= 200;
	/**
	 * Takes 201, one above MM_SADDLE_MANAGE, rather than the next multiple of ten.
	 */
	public static final int	MM_OFF_EXP_EXG			= 201;
	public static final int	MM_MAIL_K				= 230;
	public static final int	MM_FRIEND_K				= 240;
	public static final int	MM_FINDMAP				= 250;
	public static final int	MM_AREA					= 260;

	public static final int	MM_WORLD				= 270;
	public static final int	MM_EQUIP_MANAGE			= 280;
	public static final int	MM_EQUIP_FORGING		= 290; // 炼造
	public static final int	MM_EQUIP_PUNCHING		= 300; // 开孔
	public static final int	MM_JEWEL_SYNTHE			= 302; // 宝石合成
	public static final int	MM_ROLEMESSAGE			= 310; // 人物信息主菜单
	public static final int	MM_SYS_LOGOFF			= 320; // 退出游戏
	public static final int	MM_SYS_SETFLUX			= 330; // 网络流量
	public static final int	MM_SYS_OUT_JAIL			= 340; // 学校精灵
	public static final int	MM_SYS_SERVICE			= 350; // 客服
	public static final int	MM_SYS_GUIDE			= 355; // 新手指南
	public static final int	MM_SYS_HELP				= 360; // 游戏帮助
	public static final int	MM_ACCOUNT_SAFE			= 362; // 账号安全
	public static final int	MM_ACCOUNT_PHONE_NUM	= 364; // 安全手机
	public static final int	MM_ACCOUNT_ID_NUM		= 366; // 身份证号
	public static final int	MM_ACCOUNT_CHANGE_PASSWORD	= 367; // 更改密码
	/**
	 * MM_ABOUT at 375 is declared before MM_SYS_SETGAME at 370 and MM_DAY_ACTIVITY at 373. The 360
	 * to 385 range is filled with odd offsets between the multiples of ten.
	 */
	public static final int	MM_ABOUT				= 375; // 关于创世奇迹
	public static final int	MM_SYS_SETGAME			= 370; // 游戏功能
	public static final int	MM_DAY_ACTIVITY			= 373; // 日常活动
	public static final int	MM_EXIT_GAME			= 380; // 退出游戏
	public static final int	MM_CLEAR_RMS			= 385; // 清空RMS数据
	public static final int MM_FACTION				= 390; // 帮派
	/**
	 * Lies far outside the main-menu range. Its value is one below BROTHER_CHAT to BROTHER_FLOWER,
	 * 3061 to 3066, which are declared near the end of the class.
	 */
	public static final int	MM_BROTHER				= 3060;  // 结拜菜单
	
	/**
	 * MM_TITLE to WM_LIST_TRANSPORT take 393 to 399, and MM_ENEMY and MM_RENOWN below take 392 and
	 * 391. With MM_FACTION at 390, every value from 390 to 399 is in use, so a new key cannot go
	 * in this run.
	 */
	public static final int	MM_TITLE			= 393;
	public static final int	MM_XIUXIAN			= 394;
	public static final int	MM_XX_TRIP			= 395;
	public static final int	MM_EQUIP_BROKEN		= 396;
	public static final int	MM_ROLL				= 397;
	public static final int	MM_HAND_UP			= 398;
	public static final int	WM_LIST_TRANSPORT	= 399;

	public static final int	MM_ENEMY			= 392; // 仇人菜单
	public static final int	MM_RENOWN			= 391; // 虎符兵印一键升级

	
	/**
	 * Sits in the gap between MM_AREA-style multiples, above MM_NEARBY_FRIEND at 220 and below
	 * MM_MAIL_K at 230.
	 */
	public static final int	MM_SCENE_NPC		= 225;
	
	public static final int	MM_NEARBY_FRIEND		= 220;

	/**
	 * Zero is also the default of an int field or array element that was never assigned, so such
	 * an unset value reads as MM_CANCEL.
	 */
	public static final int	MM_CANCEL				= 0;

	/** 开服活动*/
	public static final int OPEN_FUBEN 				= 3020;
	/**
	 * OPEN_FUBEN, OPEN_ACTIVE and OPEN_NOTICE hold 3020, 3030 and 3040. These are the same values
	 * as ROLL_VIEW_ITEM, ROLL_ROLL and ROLL_GIVE_UP further down, so a key of 3030 alone does not
	 * show which of the pair was meant.
	 */
	public static final int OPEN_ACTIVE             = 3030;
	public static final int OPEN_NOTICE             = 3040;
	
	/**
	 * Declared first, but its value is one past SHITU_CHAT to SHITU_EXPEL_STUDENT, which run 2270
	 * to 2277. SHITU_CHAT's 2270 is also the value of VIP_OPEN_STORAGE.
	 */
	public static final int MM_SHITU                = 2278;
	public static final int SHITU_CHAT              = 2270;
    public static final int SHITU_MAIL              = 2271;
    public static final int SHITU_LOOK              = 2272;
    public static final int SHITU_TEAM              = 2273;
    public static final int SHITU_BANG              = 2274;
    public static final int SHITU_TASK              = 2275;
    public static final int SHITU_BETRAY_TEACHER    = 2276;
    public static final int SHITU_EXPEL_STUDENT     = 2277;
    
    
    /**
     * HOPE_MENU_WATER and its explain entry take 2280 and 2281, directly after MM_SHITU at 2278.
     */
    public static final int HOPE_MENU_WATER         = 2280;
    public static final int HOPE_MENU_WATER_EXPLAIN = 2281;
    
    
    
    //任务列表
    public static final int Q_LIST_DISCARD_K		= 400;
	/**
	 * Task-list keys run from 400 to 420, with 403, 405, 407 and 415 placed between the multiples
	 * of ten.
	 */
	public static final int Q_LIST_AUTO_MOVE		= 403;
	public static final int Q_VIEW_REWARD			= 405;
	public static final int Q_SHOW_NPCS				= 407;
	public static final int Q_LIST_DETAIL_K			= 410;
	public static final int Q_LIST_ACPTABLE_K		= 415;
	public static final int Q_LIST_BACK_K			= 420;
	
	//背包管理
	public static final int BAG_ITEM_VIEW_K			= 430;
	public static final int BAG_SETSHORTCUT			= 433;
	public static final int BAG_ITEM_USE_K			= 440;
	public static final int BAG_ITEM_DROP_K			= 450;
	public static final int BAG_EQUIPPING_K			= 460;
	public static final int BAG_UnEQUIP_K			= 470;
	public static final int BAG_ITEM_BACK_K			= 480;
	public static final int BAG_ITEM_IN_ORDER		= 490;
	public static final int BAG_ITEM_MOVE			= 493;
	public static final int BAG_BAG_OPEN			= 495;
	public static final int BAG_ITEM_EQUIP_ENHANCE	= 500;
	/**
	 * BAG_XX to BAG_XX_IMAGE are the consecutive values 501 to 506, right after
	 * BAG_ITEM_EQUIP_ENHANCE at 500. Only 507 to 509 remain free before WELCOME_LOGIN at 510.
	 */
	public static final int BAG_XX					= 501;
	public static final int BAG_XX_VIEW				= 502;
	public static final int BAG_XX_EXP				= 503;
	public static final int BAG_XX_ENHANCE			= 504;
	public static final int BAG_XX_LIGHT			= 505;
	public static final int BAG_XX_IMAGE			= 506;
	
	//欢迎界面
	public static final int WELCOME_LOGIN			= 510;
	public static final int WELCOME_REGIST			= 520;
	public static final int WELCOME_ROLE_CREATE		= 530;
	public static final int WELCOME_ROLE_ENTER		= 540;
	public static final int WELCOME_ABOUT			= 550;
	public static final int WELCOME_QUICK_REG		= 555;
	public static final int WELCOME_QUICK_LOGIN		= 560;
	public static final int WELCOME_ROLE_DELETE		= 570;
    
    //队伍相关菜单
    public static final int TEAM_LEAVE				= 760;
	public static final int TEAM_FIRE_MEM			= 770;
	public static final int TEAM_BREAK				= 780;
	public static final int TEAM_AUTHOR_CAPTAIN		= 790;
	public static final int TEAM_LOOKTEAM			= 800;
	public static final int TEAM_RESET_TS			= 810;
	
	//其他玩家队伍及加好友等信息
	public static final int ROLE_INVITE_TEAM		= 670;	//邀请组队
	public static final int ROLE_DUEL				= 680;	//切磋
	public static final int ROLE_LOOKEQUIP			= 690;	//查看装备
	public static final int ROLE_INVITE_CHAT		= 700;	//邀请私聊
	public static final int ROLE_INVITE_BANG		= 710;	//邀请入帮
	public static final int ROLE_ADD_FRIEND			= 720;	//添加好友
	public static final int ROLE_BECOME_BROTHER		= 730;	//结拜称号
	public static final int ROLE_SCREEN_PLAYER		= 740;	//屏蔽该玩家
	public static final int ROLE_DEAL				= 750;	//交易
	//玩家送花
	public static final int ROSE_GIVE_FLOWER		= 752;
	
	//人物属性点
	public static final int ROLE_ATT_SAVE			= 1830;
	public static final int ROLE_ATT_RESET			= 1840;
	
	//玩家查看帮派状态
	public static final int BANG_VIEW_MOTTO			= 1280;	//看帮派信息
	public static final int BANG_VIEW_PLAYER		= 1281;	//看帮派成员
	public static final int BANG_CONTRIBUTE			= 1285;	//帮派捐献
	
	//玩家帮派成员操作
	public static final int BANG_PM					= 1290;	//私聊
	public static final int BANG_MAIL				= 1300;	//邮件
	public static final int BANG_INVITE_TEAM		= 1310;	//邀请组队
	/**
	 * BANG_ values span 1280 to 1388 and are not declared in numeric order; BANG_MOTTO at 1384,
	 * for example, follows BANG_MANAGE at 1385. The only free values before FORGING_LOOK at 1390
	 * are 1381, 1383 and 1389.
	 */
	public static final int BANG_MASTER_ABDICATE	= 1380;	//帮主禅让
	
	//帮主帮派成员管理
	public static final int BANG_PROMOTION			= 1320;	//擢升
	public static final int BANG_DEMOTION			= 1330;	//降职
	public static final int BANG_INVITE				= 1331;	//邀请
	public static final int BANG_COMMAND			= 1333;  //指令
	public static final int BANG_INFO				= 1335;	//帮派信息
	public static final int BANG_MANAGE				= 1385;	//帮派管理
	public static final int BANG_MOTTO				= 1384; //帮派宗旨
	public static final int BANG_LVL_UP				= 1337;	//帮派升级
	
	//玩家帮派成员操作
	public static final int BANG_ADD_FRIEND			= 1350;	//加好友
	public static final int BANG_FIRE				= 1340;	//逐除
	public static final int BANG_ADD_BLOCK			= 1360;	//加黑名单
	public static final int BANG_EXIT				= 1370;	//退出帮派
	public static final int BANG_ITEM_INFO			= 1382;	//帮产信息
	public static final int BANG_APPLY				= 1388;
	public static final int BANG_APPLY_AGREE		= 1386;
	public static final int BANG_APPLY_REFUSE		= 1387;
	
	//邮件管理
	public static final int MAIL_NEW				= 820;
	public static final int MAIL_REPLY				= 830;
	public static final int MAIL_READ				= 840;
	public static final int MAIL_REMOVE				= 850;
	public static final int MAIL_CLEAR				= 860;
	public static final int MAIL_SEND				= 870;
	public static final int MAIL_EDIT				= 880;
	public static final int MAIL_ADD_ATTACH			= 890;
	public static final int MAIL_REMOVE_ATTACH		= 900;
	public static final int MAIL_ATTACH_ITEM		= 910;
	public static final int MAIL_ATTACH_MONEY		= 920;
	public static final int MAIL_VIEW_ATTACH		= 930;
	public static final int MAIL_GET_ATTACH			= 940;
	public static final int MAIL_REFRESH			= 950;
	public static final int MAIL_COLLECT			= 960;
	/**
	 * One above MAIL_COLLECT, so the pair uses 960 and 961.
	 */
	public static final int MAIL_CANCEL_COLLECT		= 961;
	public static final int MAIL_ADD_FRIEND			= 970;
	public static final int MAIL_ADD_BLOCK			= 980;
	/**
	 * Declared last in the mail block, but its value, 823, falls between MAIL_NEW at 820 and
	 * MAIL_REPLY at 830.
	 */
	public static final int MAIL_VIEW_SENDER		= 823;
	
	//拍卖管理
	public static final int AUCTION_VIEW_OWNED_ITEM	= 1000;
	/**
	 * Auction keys span 990 to 1120. AUCTION_QUERY_RANK through AUCTION_CANCEL_CARE_CONTIDION are
	 * declared near the top, although their values lie above all the ordering keys.
	 */
	public static final int AUCTION_QUERY_RANK = 1103;
	public static final int AUCTION_REFRESH_LIST = 1105;
	public static final int AUCTION_SAVE_CARE_CONTIDION = 1110;
	public static final int AUCTION_CANCEL_CARE_CONTIDION = 1120;
	public static final int AUCTION_CREATE			= 990;
	public static final int AUCTION_ALL				= 991;
	public static final int AUCTION_MY_SELLING		= 993;
	public static final int AUCTION_MY_BUYING		= 995;
	public static final int AUCTION_PRE_SEARCH		= 1013;	//预查询
	public static final int AUCTION_BID				= 1010;
	public static final int AUCTION_SEARCH		= 1015;

	public static final int AUCTION_VIEW_AUCTION	= 1020;
	public static final int AUCTION_VIEW_ITEM		= 1023;
	public static final int AUCTION_BUY_OUT			= 1030;
	/**
	 * The ordering keys come in ascending and descending pairs, ten apart, from 1040 to 1100.
	 */
	public static final int AUCTION_ORDER_NAME_ASC	= 1040;
	public static final int AUCTION_ORDER_NAME_DESC	= 1050;
	public static final int AUCTION_ORDER_PRICE_ASC	= 1060;
	public static final int AUCTION_ORDER_PRICE_DESC= 1070;
	/**
	 * AUCITON_ORDER_TIME_ASC and AUCTION_ORDER_TIME_ASC are spelled differently and carry
	 * different values, 1080 and 1090, so writing one name in place of the other changes the key.
	 */
	public static final int AUCITON_ORDER_TIME_ASC	= 1080;
	public static final int AUCTION_ORDER_TIME_ASC	= 1090;
	public static final int AUCTION_ORDER_TIME_DESC	= 1100;
	//技能管理
	public static final int SKILL_VIEW				= 585;
	public static final int SKILL_LEVEL_UP			= 580;
	public static final int SKILL_RFRESH_POINT		= 590;
	public static final int SKILL_JUMP_SHORTCUT		= 600;

	//仓库管理
	public static final int STORAGE_SAVE			= 1990;
	/**
	 * Storage keys run from 1990 to 2050 in steps of ten, with 2020 unused.
	 */
	public static final int STORAGE_VIEW			= 2000;
	public static final int STORAGE_MOVE			= 2010;
	public static final int STORAGE_IN_ORDER		= 2030;
	public static final int STORAGE_ADD_SPACE		= 2040;
	public static final int STORAGE_TAKE_AWAY		= 2050;
	//商店管理
	public static final int STORE_ITEM_BUY			= 630;
	public static final int STORE_ITEM_VIEW			= 640;
	public static final int STORE_ITEM_BACK			= 650;
	public static final int STORE_ITEM_SELL			= 660;
	public static final int STORE_ITEM_ALL_SELL		= 662;

	//好友管理
	public static final int FRIEND_ADD		= 610;
	/**
	 * FRIEND_ADDZ at 617 is declared second but comes after FRIEND_CHAT to FRIEND_PINGBI, 611 to
	 * 616, in value. FRIEND_DEL at 620 and FRIEND_SPOUSE_MOVE at 622 follow it.
	 */
	public static final int FRIEND_ADDZ		= 617;
	public static final int FRIEND_CHAT		= 611;
	public static final int FRIEND_MAIL		= 612;
	public static final int FRIEND_LOOK		= 613;
	public static final int FRIEND_TEAM		= 614;
	public static final int FRIEND_BANG		= 615;
	public static final int FRIEND_PINGBI	= 616;
	public static final int FRIEND_DEL		= 620;

	//新增配偶传送功能
	public static final int FRIEND_SPOUSE_MOVE = 622;

	//技能书管理
	public static final int BOOK_SKILL_FORGET		= 605;	//遗忘技能
	/**
	 * BOOK_SKILL_FORGET and BOOK_SKILL_STUDY take 605 and 606, between SKILL_JUMP_SHORTCUT at 600
	 * and FRIEND_ADD at 610.
	 */
	public static final int BOOK_SKILL_STUDY		= 606;	//学习技能

	//坐骑管理
	public static final int HORSE_VIEW				= 1710;
	public static final int HORSE_RIDE				= 1720;
	public static final int HORSE_OFF				= 1730;
	/**
	 * HORSE_ACTIVE at 1732 and HORSE_CARE_STOP at 1763 sit between the multiples of ten that the
	 * other horse keys use.
	 */
	public static final int HORSE_ACTIVE			= 1732;
	public static final int HORSE_FEED				= 1740;
	public static final int HORSE_SHORTCUT			= 1750;
	public static final int HORSE_CARE				= 1760;
	public static final int HORSE_CARE_STOP			= 1763;
	public static final int HORSE_FREE				= 1770;
	public static final int HORSE_ATT_VIEW			= 1780;
	public static final int HORSE_EQUIPPING			= 1790;
	public static final int HORSE_UNEQUIP			= 1800;
	public static final int HORSE_SKILL_LOCK		= 1810;
	public static final int HORSE_SKILL_RESET		= 1820;

	//网络流量
	public static final int NETRAFFIC_20			= 2100;
	/**
	 * The number in each NETRAFFIC_ name falls by five as the key rises by ten. The 20 entry is
	 * 2100, 15 is 2110, 10 is 2120, 5 is 2130 and 0 is 2140.
	 */
	public static final int NETRAFFIC_15			= 2110;
	public static final int NETRAFFIC_10			= 2120;
	public static final int NETRAFFIC_5				= 2130;
	public static final int NETRAFFIC_0				= 2140;

	
	////宝石 ///
	public static final int	JEWEL_VIEW				= 2150;	//查看宝石
	public static final int JEWEL_SYNTHE			= 2160;	//宝石合成
	
	// 称号
	public static final int TITLE_SET_DEFAULT		= 2170;
	public static final int TITLE_VIEW				= 2180;
	public static final int TITLE_GIVE_UP			= 2190;
	public static final int TITLE_DISBOARD			= 2200;
	
	//VIP菜单
	public static final int VIP_DREDGE				= 2210;
	/**
	 * VIP_GET_GIFT at 2230 is declared before VIP_RENEW at 2220.
	 */
	public static final int VIP_GET_GIFT			= 2230;
	public static final int VIP_RENEW				= 2220;
	/**
	 * Shares the value 2270 with SHITU_CHAT, so a key of 2270 matches both names.
	 */
	public static final int VIP_OPEN_STORAGE		= 2270;
	
	//聊天管理
	public static final int CHAT_CHANNEL			= 1140;
	/**
	 * CHAT_SINGLE at 1130 is lower than CHAT_CHANNEL at 1140, although it is declared after it.
	 */
	public static final int CHAT_SINGLE				= 1130;
	public static final int CHAT_WATCH_ROLE			= 1150;
	public static final int CHAT_INVITE_TEAM		= 1160;
	public static final int CHAT_ADD_FRIEND			= 1170;
	public static final int CHAT_SENDMAIL			= 1180;
	public static final int CHAT_ADD_BLOCK			= 1190;
	public static final int CHAT_SET_CHAT			= 1200;
	public static final int CHAT_ITEMTASK_NULL		= 1210;
	public static final int CHAT_COPY				= 1220;
	public static final int CHAT_INSERT_RETURN		= 1230;
	/**
	 * CHAT_INSERT_COMPOILE at 1250 is declared before CHAT_INSERT_INSERT at 1240.
	 */
	public static final int CHAT_INSERT_COMPOILE	= 1250;
	public static final int CHAT_INSERT_INSERT		= 1240;
	public static final int CHAT_LOOK_ITEM			= 1260;
	public static final int CHAT_LOOK_TASK			= 1270;
	public static final int CHAT_SET_OPEN			= 1271;
	public static final int CHAT_SET_CLOSE			= 1273;
	public static final int CHAT_SET_INPUT			= 1275;
	
	/**
	 * 玩家信息查看
	 */
	public static final int VP_VIEW_EQUIP			= 1880;
	public static final int VP_ADD_FRIEND			= 1890;
	public static final int VP_BLOCK_PLAYER			= 1900;
	public static final int VP_INVITE_TEAM			= 1910;
	public static final int VP_CHAT					= 1920;
	
	/**
	 * 商城菜单
	 */
	public static final int MALL_ITEM_VIEW			= 1930;
	public static final int MALL_ITEM_BUY			= 1940;
	/**
	 * MALL_PREVIEW_HORSE and MALL_PREVIEW_FABAO take 1943 and 1944, between MALL_ITEM_BUY at 1940
	 * and the next block at 1950.
	 */
	public static final int MALL_PREVIEW_HORSE			= 1943;
	public static final int MALL_PREVIEW_FABAO			= 1944;
	
	public static final int YEEPAY_CONFIRM			= 1950;
	public static final int YEEPAY_NEW_INPUT		= 1960;
	public static final int YEEPAY_RETURN			= 1970;

	public static final int RANKING_LIST_VIEW		= 1980;
	
	/**
	 * 动态排行菜单
	 */
	public static final int DYNAMIC_RANK_MENU_ZEOR		= 3000;
	/**
	 * The eleven DYNAMIC_RANK_MENU_ keys are consecutive from 3000 to 3010 in declaration order.
	 * The n-th one, counted from zero, is 3000 plus n, so DYNAMIC_RANK_MENU_FIVE is 3005.
	 */
	public static final int DYNAMIC_RANK_MENU_ONE		= 3001;
	public static final int DYNAMIC_RANK_MENU_TWO		= 3002;
	public static final int DYNAMIC_RANK_MENU_THREE		= 3003;
	public static final int DYNAMIC_RANK_MENU_FOUR		= 3004;
	public static final int DYNAMIC_RANK_MENU_FIVE		= 3005;
	public static final int DYNAMIC_RANK_MENU_SIX		= 3006;
	public static final int DYNAMIC_RANK_MENU_SEVEN		= 3007;
	public static final int DYNAMIC_RANK_MENU_EIGHT		= 3008;
	public static final int DYNAMIC_RANK_MENU_NIGHT		= 3009;
	public static final int DYNAMIC_RANK_MENU_TEN		= 3010;
	
	/**
	 * 拾取分配菜单
	 */
	public static final int ROLL_VIEW_ITEM			= 3020;
	/**
	 * ROLL_VIEW_ITEM, ROLL_ROLL and ROLL_GIVE_UP repeat the values of OPEN_FUBEN, OPEN_ACTIVE and
	 * OPEN_NOTICE.
	 */
	public static final int ROLL_ROLL				= 3030;
	public static final int ROLL_GIVE_UP			= 3040;
	
	/**
	 * 摆摊菜单
	 */
	public static final int STALL_VIEW				= 3050;
	/**
	 * The STALL_ keys are the seven consecutive values 3050 to 3056.
	 */
	public static final int STALL_GOODS_INFO		= 3051;
	public static final int STALL_CHANGE_PAY_POINT	= 3052;
	public static final int STALL_GET_GOODS			= 3053;
	public static final int STALL_CHANGE_AD			= 3054;
	public static final int STALL_BEGIN				= 3055;
	public static final int STALL_PUT_GOODS			= 3056;
	
	/**
	 * 结拜系统菜单
	 */
	
	public static final int BROTHER_CHAT                = 3061;
	/**
	 * BROTHER_CHAT to BROTHER_FLOWER are consecutive from 3061 to 3066, just above MM_BROTHER at
	 * 3060.
	 */
	public static final int BROTHER_MAIL                = 3062;
	public static final int BROTHER_LOOK                = 3063;
	public static final int BROTHER_TEAM                = 3064;
	public static final int BROTHER_BANG                = 3065;
	public static final int BROTHER_FLOWER              = 3066;

	public static final int RENOWN_GAIN_REWARD = 1642; //军功领奖
	/**
	 * RENOWN_MINUTE, RENOWN_VIEW_REWARD and RENOWN_GAIN_REWARD are 1640, 1641 and 1642, declared
	 * in reverse order. They are unrelated in value to MM_RENOWN at 391.
	 */
	public static final int RENOWN_VIEW_REWARD = 1641; //当前军功
	public static final int RENOWN_MINUTE = 1640; 	   //一键分配
	public static final int VOTE_TICKET = 1650; 	   //投票活动
	/**
	 * Takes 1635, between EQUIP_ENHANCE_QUALITY_IDENTIFY_AUTO_EXCELLENCE at 1630 and RENOWN_MINUTE
	 * at 1640.
	 */
	public static final int EQUIP_LETTERING = 1635; //装备刻字
	public static final int EQUIP_LOOKPRODUCE = 1550; //查看可炼制神装
	public static final int EQUIP_SHOP = 1560; 	   //神装商店
	public static final int EQUIP_PRODUCE = 1570; 	//炼制神装
	/**
	 * One above EQUIP_PRODUCE, so the two produce keys use 1570 and 1571.
	 */
	public static final int EQUIP_PRODUCE_BUT_M = 1571; //继续炼制神装
	/**
	 * The repair keys are declared in the order bag, body, all, but their values are 1860, 1850
	 * and 1870.
	 */
	public static final int EQUIP_REPAIR_BAG   = 1860; //修复背包装备
	public static final int EQUIP_REPAIR_BODY   = 1850; //修复身上装备
	public static final int EQUIP_REPAIR_ALL   = 1870; //修复所有装备

	public static final int EQUIP_ENHANCE_MAKE_SLOT = 1590; //扩充镶嵌孔
	/**
	 * The slot keys use 1590 to 1592, with the money and yuanbao variants one and two above
	 * EQUIP_ENHANCE_MAKE_SLOT.
	 */
	public static final int EQUIP_ENHANCE_MAKE_SLOT_MONEY = 1591; //金钱扩展
	public static final int EQUIP_ENHANCE_MAKE_SLOT_YUANBAO = 1592; //元宝扩展
	public static final int EQUIP_ENHANCE_QUALITY_IDENTIFY = 1600; // 品质鉴定
	/**
	 * At 1420 it is below the three star-identify levels, 1450 to 1470, which are declared further
	 * down.
	 */
	public static final int EQUIP_ENHANCE_STAR_IDNETIFY = 1420; //星级鉴定
	public static final int EQUIP_ENHANCE_QUALITY_IDENTIFY_MANUAL = 1610; // 品质手动鉴定
	public static final int EQUIP_ENHANCE_QUALITY_IDENTIFY_AUTO_PERFECT = 1620; // 品质自动鉴定极品
	public static final int EQUIP_ENHANCE_QUALITY_IDENTIFY_AUTO_EXCELLENCE = 1630; // 品质自动鉴定精品
	public static final int EQUIP_ENHANCE_INLAY_JEWEL = 1430;   //装备镶嵌宝石
	public static final int EQUIP_ENHANCE_DEL_JEWEL = 1440;   //装备拆除宝石
	public static final int EQUIP_ENHANCE_STAR_IDENTIFY_PRIMARY = 1450;   // 星级初级鉴定
	public static final int EQUIP_ENHANCE_STAR_IDENTIFY_INTERMEDIATE = 1460;   // 星级中级鉴定
	public static final int EQUIP_ENHANCE_STAR_IDENTIFY_ADVANCED = 1470;   // 星级高级鉴定
	/**
	 * The load, store and reload keys are declared in that order, but their values are 1490, 1510
	 * and 1500.
	 */
	public static final int EQUIP_ENHANCE_LOAD = 1490;   //装备强化读取
	public static final int EQUIP_ENHANCE_STORE = 1510;   //装备强化保存
	public static final int EQUIP_ENHANCE_RELOAD = 1500;   //装备强化重新选取
	public static final int EQUIP_ENHANCE_VIEW_EQUIP = 1480;   //装备强化查看已选装备
	public static final int EQUIP_ENHANCE_VIEW_JEWEL = 1520;   //装备强化查看已选宝石
	public static final int EQUIP_SHOW_JEWEL4INLAY = 1530;   //装备强化显示宝石列表供镶嵌
	public static final int EQUIP_SHOW_JEWEL4RM = 1540;   //装备强化显示宝石列表供卸除
	/**
	 * The FORGING_ keys take 1390 to 1410, between the BANG_ run ending at 1388 and
	 * EQUIP_ENHANCE_STAR_IDNETIFY at 1420.
	 */
	public static final int FORGING_LOOK = 1390;		//圣炼铸造自主铸造
	public static final int FORGING_FORGE = 1400;		//圣炼铸造随机铸造
	public static final int FORGING_DEL = 1410;		//圣炼铸造分解装备

	public static final int JEWEL_SYNTHE_COST_MONEY = 2165;

	/**
	 * These keys count down as the number in the name rises: TWO is 2164, THREE is 2163, FOUR is
	 * 2162 and FIVE is 2161. Together with JEWEL_SYNTHE_COST_MONEY at 2165, they fill every value
	 * between JEWEL_SYNTHE at 2160 and TITLE_SET_DEFAULT at 2170 except 2166 to 2169.
	 */
	public static final int JEWEL_TWO_SYNTHE = 2164;
	public static final int JEWEL_THREE_SYNTHE = 2163;
	public static final int JEWEL_FOUR_SYNTHE = 2162;
	public static final int JEWEL_FIVE_SYNTHE = 2161;
}
