/*
 * Base class for touch-screen widgets. It holds the public geometry (xx, yy, ww, hh), the layout
 * settings, a visibility flag and a UIEngine listener, plus the shared numeric ids that tell
 * button and touch events apart. setWH, setXY, setSizeType and setLayoutType store their value and
 * then call autoLayout, an empty hook here that subclasses override to recompute size from the
 * current fields. setPointType, setMargin and margin do not call it, so set margins before one of
 * those calls if the layout should see them. paint and the event callbacks are empty defaults that
 * subclasses such as DraggableText override.
 */
package nox.ui_auto.widget;

import javax.microedition.lcdui.Graphics;

import nox.script.UIEngine;

public abstract class AutoWidget {
	/**
	 * 各种AutoWidget的按键事件开始位置
	 */
	public static final int AUTO_GRID_DATA_BTN_BASE = 10000;
	/**
	 * Grid data buttons use ids from 10000 up to 20000, and the grid menu ids start just above at
	 * 20001, so the two ranges sit end to end with no gap.
	 */
	public static final int AUTO_GRID_DATA_BTN_MAX = 20000;
	public static final int AUTO_TAB_DATA_BTN_BASE = 1400;
	public static final int AUTO_TAB_DATA_BTN_MAX = 1500;
	public static final int AUTO_BG_BTN_BASE = 1600;
	public static final int AUTO_BG_BTN_MAX = 1700;
	public static final int PART_LOGIN_BTN_BASE = 1800;
	public static final int PART_LOGIN_BTN_MAX = 1900;
	public static final int PART_REGIST_BTN_BASE = 1900;
	public static final int PART_REGIST_BTN_MAX = 2000;

	public static final int SHORTCUT_BTN_BASE = 2100;
	public static final int SHORTCUT_BTN_MAX = 2150;

	public static final int ROCKER_SWITCH = 2160;
	public static final int ENHANCE_STAR_IDENTIFY = 2450;
	public static final int ENHANCE_FLAIR_IDENTIFY = 2460;

	public static final int INSERT_OK = 2400;
	public static final int INSERT_CANCEL = 2410;

	public static final int MENU_MAIN_BTN = 2000;
	public static final int MENU_GIFT_BTN = 2005;
	public static final int MENU_QUICK_BTN = 2010;
	public static final int MENU_CHAT_BTN = 2020;
	public static final int MENU_SHIFT_BTN = 2030;
	public static final int MENU_LOCK_BTN = 2040;
	public static final int MENU_OK_BTN = 2050;
	public static final int MENU_MAP_BTN = 2060;
	public static final int MENU_FOCUS = 2070;
	
	public static final int ROLE_EQUIP_BTN_BASE = 2600;
	public static final int ROLE_EQUIP_BTN_MAX = 2700;

	public static final int BIG_BTN_CHAT_CONFIG = 2500;
	public static final int BIG_BTN_ATT_POINT_CONFIG = 2510;
	public static final int BIG_BTN_CHAT_SEND = 2520;

	public static final int MAIL_WRITE = 2900;
	public static final int MAIL_PANEL_OK = 2910;
	public static final int MAIL_PANEL_CANCEL = 2920;
	public static final int MAIL_INPUT_RECEIVER = 2930;
	public static final int MAIL_INPUT_TITLE = 2940;
	public static final int MAIL_INPUT_ATTACH = 2950;
	public static final int MAIL_INPUT_BODY = 2960;
	public static final int MAIL_INPUT_ATTACH_MONEY_NUM = 2970;
	public static final int MAIL_GET_ATTACH = 2990;
	public static final int MAIL_INPUT_ATTACH_ITEM_NUM = 2980;

	/**
	 * The minus and plus ids each cover a block of five consecutive values (2800–2804 and
	 * 2810–2814), and the other role attribute actions sit at further multiples of ten.
	 */
	public static final int ROLE_ATT_CONFIG_MINUS_BASE = 2800;
	public static final int ROLE_ATT_CONFIG_MINUS_MAX = 2804;
	public static final int ROLE_ATT_CONFIG_PLUS_BASE = 2810;
	public static final int ROLE_ATT_CONFIG_PLUS_MAX = 2814;
	public static final int ROLE_ATT_CONFIG_SAVE = 2820;
	public static final int ROLE_ATT_CONFIG_RESET = 2830;
	public static final int ROLE_ATT_CONFIG_REFRESH = 2840;
	public static final int ROLE_ATT_CONFIG_CANCEL = 2850;
	
	public static final int PART_HEAD_ENHANCE_BASE = 2200;
	public static final int PART_HEAD_ENHANCE_MAX = 2300;

	public static final int QUEST_PANEL_REWARD_SEL_BASE = 3400;
	public static final int QUEST_PANEL_REWARD_SEL_MAX = 3500;

	public static final int FORGE_RESULT_BTN_BASE = 3710;
	public static final int FORGE_RESULT_BTN_MAX = 3720;
	public static final int FORGE_DO_FORGE = 3730;

	public static final int HORSE_LIST_BTN_BASE = 3800;
	public static final int HORSE_LIST_BTN_MAX = 3900;
	public static final int HORSE_ARROW_UP = 4110;
	public static final int HORSE_ARROW_DOWN = 4120;
	
	public static final int HORSE_VIEW_IDX_BTN_BASE = 4000;
	public static final int HORSE_VIEW_IDX_BTN_MAX = 4100;
	
	public static final int SIGN_IN_STAR_BASE = 4300;
	public static final int SIGN_IN_STAR_MAX = 4310;
	public static final int SIGN_IN_BTN = 4320;

	public static final int CHAT_CONFIG_OPEN_SWITCH_BASE = 4200;
	public static final int CHAT_CONFIG_OPEN_SWITCH_MAX = 4210;
	public static final int CHAT_CONFIG_TIP_SWITCH_BASE = 4230;
	public static final int CHAT_CONFIG_TIP_SWITCH_MAX = 4240;
	public static final int CHAT_CONFIG_COLOR_SWITCH_BASE = 4250;
	public static final int CHAT_CONFIG_COLOR_SWITCH_MAX = 4260;
	public static final int CHAT_CONFIG_OK = 4280;
	public static final int CHAT_CONFIG_CLOSE = 4290;
	
	public static final int WORLD_MAP_UP = 4330;
	public static final int WORLD_MAP_DOWN = 4340;
	public static final int WORLD_MAP_LEFT = 4350;
	public static final int WORLD_MAP_RIGHT = 4360;
	
	public static final int TEAM_RESET_TS = 4370;
	public static final int BANG_CREATE_BTN = 4390;
	
	public static final int AGREE_PK_BUTTON = 4380;
	
	public static final int AUCTION_SEARCH = 3100;
	public static final int QUEST_AUTO_MOVE = 3300;
	public static final int QUEST_PANEL_CANCEL = 3310;

	/**
	 * The tab paging ids 1211 and 1212 sit between grid page down (1210) and the drag text ids
	 * starting at 1220.
	 */
	public static final int AUTO_GRID_PAGE_UP = 1200;
	public static final int AUTO_GRID_PAGE_DOWN = 1210;
	public static final int AUTO_TAB_PAGE_UP = 1211;
	public static final int AUTO_TAB_PAGE_DOWN = 1212;
	public static final int AUTO_GRID_MENU_BASE = 20001;
	public static final int AUTO_GRID_MENU_MAX = 20021;

	/**
	 * DraggableText sends this id to its parent's buttonPressed when a tap lands inside its box.
	 */
	public static final int DRAG_TEXT_PRESSED = 3000;

	public static final int AUCTION_INPUT_KEY = 3120;
	public static final int AUCTION_INPUT_MIN_LEVEL = 3130;
	public static final int AUCTION_INPUT_MAX_LEVEL = 3140;
	public static final int AUCTION_QUALITY_SELECT = 3150;
	public static final int AUCTION_ITEM_TYPE_SELECT = 3160;
	public static final int AUCTION_SELL = 3170;
	public static final int AUCTION_ALL = 3175;
	public static final int AUCTION_INPUT_SELL_ITEM = 3180;
	public static final int AUCTION_INPUT_SELL_CNT = 3190;
	public static final int AUCTION_INPUT_SELL_SPRICE = 3200;
	public static final int AUCTION_INPUT_SELL_BUYOUT = 3210;
	public static final int AUCTION_PUTOUT = 3220;
	public static final int AUCTION_PANEL_CANCEL = 3110;

	public static final int AUTO_BG_MALL_BTN = 1700;
	public static final int AUTO_BG_BACK_BTN = 1710;
	public static final int AUTO_BG_PAY_BTN = 1705;

	/**
	 * DraggableText passes these three ids to AutoPainter when drawing its arrows and close
	 * button, and compares them against the button returned by StaticTouchUtils.getAIBtn in
	 * dealTap.
	 */
	public static final int AUTO_DRAG_TEXT_PAGE_UP = 1220;
	public static final int AUTO_DRAG_TEXT_PAGE_DOWN = 1230;
	public static final int AUTO_DRAG_TEXT_HIDDEN = 1240;
	
	///////////////////////////////////////
	
	public static final int RENOWN_GAIN_REWARD = 3670;
	public static final int RENOWN_REWARD_BASE = 3690;
	public static final int RENOWN_REWARD_MAX = 3700;
	public static final int RENOWN_CLOSE = 3680;
	
	public static final int VIEW_PLAYER_CLOSE = 3640;
	public static final int INVITE_TEAM = 3620;
	public static final int PRIVATE_CHAT = 3630;
	public static final int ADD_BLOCK = 3610;
	public static final int ADD_FRIEND = 3600;
	public static final int NET_TRAFFIC_ROLE_NUM = 3650;
	public static final int NET_TRAFFIC_LOAD_NPC = 3660;
	////////////////////////////////////////
	
	/**
	 * 各种AutoWidget的类型
	 */
	public static final byte WIDGET_TYPE_GRID = 10;
	/**
	 * Type codes step by ten from the grid value, giving grid 10, tab 20 and common 30, all within
	 * byte range.
	 */
	public static final byte WIDGET_TYPE_TAB = WIDGET_TYPE_GRID + 10;
	public static final byte WIDGET_TYPE_COMMON = WIDGET_TYPE_TAB + 10;

	private static final int OFFSET_PER_EVENT = 100;

	/**
	 * Top-left corner in the same coordinates that Graphics drawing and touch points use;
	 * DraggableText draws and hit-tests directly against these fields.
	 */
	public int xx, yy;
	/**
	 * DraggableText treats the area 2 pixels inside each edge of this width and height as its
	 * content area.
	 */
	public int ww, hh;

	/**
	 * The SIZE_TYPE constants are declared at the end of the class; static constants may be used
	 * by instance field initializers regardless of where they are declared.
	 */
	public byte sizeType = SIZE_TYPE_AUTO; // 如何设置宽高(SIZE定义)

	public byte layoutType = LAYOUT_FIXED; // 控件所在行列配置(LAYOUT定义)

	public int colspan = 1; // 占几个列

	public int rowspan = 1; // 占几个行

	public int marginTop = 10, marginRight = 10, marginBottom = 10,
			marginLeft = 10; // 如果是自动布局，边留空大小

	/**
	 * Holds one of the POINT_ constants as an int, although setPointType takes a byte and widens
	 * it.
	 */
	public int pointType = POINT_FIXED;

	/**
	 * hidden() and show() toggle this flag; DraggableText.pointPressed reports a press only while
	 * it is false.
	 */
	public boolean hidden; // 是否隐藏

	public UIEngine listener; // 事件监听器

	public int startRow;
	public int startCol;

	public byte widgetType = WIDGET_TYPE_COMMON;

	/**
	 * 根据大小类型自动设置本Widget的宽与高
	 */
	public void autoLayout() {
	}

	/**
	 * Empty by default, so a widget that does not override it draws nothing.
	 */
	public void paint(Graphics g) {
	}

	/**
	 * 设置宽度
	 * 
	 * @param w
	 */
	public void setW(int w) {
		// Unlike setWH, setW and setH change the size without calling autoLayout, so any values a
		// subclass derives in autoLayout stay as they were.
		this.ww = w;
	}

	/**
	 * 得到宽度
	 * 
	 * @return
	 */
	public int getW() {
		return this.ww;
	}

	/**
	 * 设置高度
	 * 
	 * @param h
	 */
	public void setH(int h) {
		this.hh = h;
	}

	/**
	 * 得到高度
	 * 
	 * @return
	 */
	public int getH() {
		return this.hh;
	}

	/**
	 * 设置宽高(控件一般是Fixed 宽高，比如背包的一个格子不可能自动撑出来）
	 * 
	 * @param w
	 * @param h
	 */
	public void setWH(int w, int h) {
		this.ww = w;
		this.hh = h;
		// autoLayout runs only after both fields are stored, so an override sees the new width and
		// height together.
		autoLayout();
	}

	/**
	 * 设置坐标
	 * 
	 * @param x
	 * @param y
	 */
	public void setXY(int x, int y) {
		this.xx = x;
		this.yy = y;
		autoLayout();
	}

	/**
	 * 设置宽高类型
	 * 
	 * @param sizeType
	 */
	public void setSizeType(byte sizeType) {
		this.sizeType = sizeType;
		autoLayout();
	}

	/**
	 * 设置主对齐方式(相对某个父控件)
	 * 
	 * @param layoutType
	 */
	public void setLayoutType(byte layoutType) {
		this.layoutType = layoutType;
		autoLayout();
	}

	/**
	 * 设置坐标转向类型
	 * 
	 * @param pointType
	 */
	public void setPointType(byte pointType) {
		// Unlike setSizeType and setLayoutType, this does not call autoLayout.
		this.pointType = pointType;
	}

	/**
	 * 设置留空距离
	 * 
	 * @param top
	 * @param right
	 * @param bottom
	 * @param left
	 */
	public void setMargin(int top, int right, int bottom, final int left) {
		// The arguments go clockwise from the top: top, right, bottom, left.
		this.marginTop = top;
		this.marginRight = right;
		this.marginBottom = bottom;
		this.marginLeft = left;
	}

	/**
	 * 设置四边留空一致
	 * 
	 * @param margin
	 */
	public void margin(int margin) {
		this.marginLeft = margin;
		this.marginBottom = margin;
		this.marginRight = margin;
		this.marginTop = margin;
	}

	/**
	 * 隐藏掉这个widget
	 */
	public void hidden() {
		hidden = true;
	}

	/**
	 * 显示这个widget
	 */
	public void show() {
		hidden = false;
	}

	/**
	 * 设置事件监听器
	 * 
	 * @param listener
	 */
	public void setListener(final UIEngine listener) {
		// Replaces any previous listener.
		this.listener = listener;
	}

	@Override
	public String toString() {
		// Formats as [x,y,w,h]; a widget at 10,20 sized 100 by 50 prints [10,20,100,50].
		return "[" + this.xx + "," + this.yy + "," + this.ww + ","
				+ this.hh + "]";
	}

	/**
	 * 按钮事件回调
	 * 
	 * @param btn
	 */
	public boolean buttonPressed(final int btn) {
		// Ignores every button id and returns false; DraggableText calls this on its parent, so
		// the parent must override it to react to DRAG_TEXT_PRESSED.
		return false;
	}

	/**
	 * 屏幕事件回调
	 * 
	 * @param pointX
	 * @param pointY
	 */
	public boolean pointPressed(final int pointX, final int pointY) {
		// Returns false unless overridden; DraggableText overrides it to return true while it is
		// visible.
		return false;
	}

	public boolean pointReleased(final int pointX, final int pointY) {
		return false;
	}

	/**
	 * 手势事件回调
	 */
	public boolean gestureAction(byte type, final int cx, final int cy, final int vx,
			final int vy, final int px, final int py) {
		// DraggableText reads type 0 and 1 as taps, and 2 and 3 as drags that use cy and the point
		// px, py; all other codes fall through to the default false here.
		return false;
	}

	/**
	 * The SIZE, LAYOUT and POINT codes each start at 10 and step by ten, so the families share
	 * values and each must be compared only within its own field.
	 */
	public final static byte SIZE_TYPE_FIXED = 10;
	public final static byte SIZE_TYPE_AUTO = 20;
	public final static byte SIZE_TYPE_COL_FIXED = 30;
	public final static byte SIZE_TYPE_ROW_FIXED = 40;

	public final static byte LAYOUT_FIXED = 10;
	public final static byte LAYOUT_COLS_FIXED = 20;
	public final static byte LAYOUT_ROWS_FIXED = 30;
	public final static byte LAYOUT_AUTO = 40;

	public final static byte POINT_RELATIVE = 10;
	public final static byte POINT_FIXED = 20;
	public final static byte POINT_ABSOLUTE_FIXED = 30;
}
