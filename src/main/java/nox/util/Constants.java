/*
 * Shared constant codes: entity status, client control states, quest menu labels and markers,
 * quest step codes, skill bar slots, menu list directions, a map-build event id and a default time
 * value. There is no state and no method; every member is a static final value.
 */
package nox.util;

public class Constants {
	
	/**
	 * Status values are not contiguous: 0, 3 and 8.
	 */
	public final static byte STATUS_NORMAL			=0;               // 正常
	public final static byte STATUS_BLOCK			=3;               // 休闲
	public final static byte STATUS_DEAD			=8; 
	
	//CTRLstatus
	public static final byte CTRL_STAT_OFFLINE                 =10;               // 未登入
	/**
	 * Control states are sparse and not in login order: offline is 10, login finished 7, initial
	 * 3, idle 0, new version 20 and map change 9.
	 */
	public static final byte CTRL_STAT_LOGIN_FINISH            =7;               // 登入完成
	public static final byte CTRL_STAT_INITIAL                 =3;               // 初期化完成
	public static final byte CTRL_STAT_IDLE                    =0;               // 空闲
	public static final byte CTRL_STAT_DOWNLOAD_NEW_VERSION    =20;               // 下载新版本
	public static final byte CTRL_STAT_TRIGGER_CHANGE_MAP      =9;               // 触发切换地图
	
	// Quests
	public static final String QUEST_MENU_CLOSE = "Tắt";
	public static final String QUEST_MENU_MENU = "Menu";
	public static final String QUEST_MENU_EXIT = "Thoát";
	public static final String QUEST_MENU_ACCEPT = "Nhận";
	public static final String QUEST_MENU_FINISH = "Xong";
	public static final String QUEST_MENU_OK = "OK";
	public static final String QUEST_MENU_EMPTY = "";
	/**
	 * Both markers are full-width punctuation characters, not the ASCII ! and ?.
	 */
	public static final String QUEST_FLAG_BANG = "！";
	public static final String QUEST_FLAG_Q = "？";
	public static final String QUEST_TIPS_STR = "NV:";
	public static final String QUEST_NAME_STR = "Tên NV:";
	public static final String QUEST_TARGET_STR = "Mục tiêu:";
	public static final String QUEST_REWARD_STR = "Thưởng:";
	public static final String QUEST_IDS_DELIMITER = ",";
	
	/**
	 * Step codes are all negative, from -127 up to -103, with gaps such as -124 and -120 left
	 * unused.
	 */
	public static final byte QUEST_STEP_CAN_NOT_ACCEPT = -127; //条件未满足时，不能接, 灰色任务栏
	public static final byte QUEST_STEP_CAN_ACCEPT 	   = -126;
	public static final byte QUEST_STEP_ACCEPTED 	   = -125;
	public static final byte QUEST_STEP_DONE 		   = -123;
	public static final byte QUEST_STEP_COMMITED 	   = -122;
	public static final byte QUEST_STEP_FAILED		   = -121;
	public static final byte QUEST_STEP_TALK		   = -110;  // 指定图标的对话步骤
	public static final byte QUEST_STEP_AUCTION		   = -107;  // 拍卖行
	public static final byte QUEST_STEP_SHOP           = -105;  // 商店
	public static final byte QUEST_STEP_QUAVINEX	   = -103;  // 传送点
	
	public static final byte SKILL_ID_BASE_ATK 	   = 0;  // 技能栏，普通攻击按钮
	public static final byte SKILL_ID_FREEZE 		   = 1;  // 技能栏，冰封按钮
	
	
	public static final byte MENU_LIST_UP = 0;  // menu list up
	public static final byte MENU_LIST_DOWN = 1;  // menu list down
	
	/**
	 * Declared short, unlike the byte codes around it.
	 */
	public static final short EVENT_BUILD_MAP_OK  = -10; // map背景图片资源建立完成
	
	/**
	 * Declared long, so it can be assigned to long time fields without a cast.
	 */
	public static final long DEFAULT_TIME_VALUE  = -1; // default
}
