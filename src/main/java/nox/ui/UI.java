/*
 * Contract for a screen with a lifecycle. setup builds it, update and paint run each frame, and
 * destroy releases resources. The constants are the ids delivered to event(int), grouped by
 * source: lists, grids, the insert screen, chat, line keys and recharge results. Some ids are
 * short and some are int, and all of them fit in an int parameter.
 */
package nox.ui;

import javax.microedition.lcdui.Graphics;

public interface UI
{
    public static final int CHAT_EVENT_CLOSE = 7000;
    public static final int CHAT_EVENT_FIRST = 8000;

    public static final short EVENT_TEAM_UPDATE = 16000;
    public static final short EVENT_MAIL_UPDATE = 17000;
    public static final short EVENT_BANG_UPDATE = 18000;
    public static final short EVENT_SKILL_REFRESH = 19000;
    public static final short EVENT_LIST_FOCUS_CHG = 11500;
    public static final short EVENT_LIST_DRAGGED =11600;
    public static final short EVENT_LIST_PRESSED_UP = 11700;
    public static final short EVENT_LIST_PRESSED_DOWN = 11800;
    public static final short EVENT_LIST_SHOW_MENU = 11000;

    public static final short EVENT_LIST_MENU_TRIGGER = 24000;
    public static final short EVENT_LIST_MENU_CANCEL = 24001;

    public static final short EVENT_LINE_ONE = 20000;
    public static final short EVENT_LINE_THREE = 21000;
    public static final short EVENT_LINE_SEVEN = 22000;
    public static final short EVENT_LINE_NINE = 23000;

    public static final short EVENT_GRID_FIRED = 12000;
    public static final short EVENT_GRID_SHOW_MENU = 13000;
    public static final short EVENT_GRID_FOCUS_CHANGED = 14000;
    public static final short EVENT_TAB_FOCUS_CHANGED = 14100;
    /**
     * Has the same value, 25000, as EVENT_INSERT_FIRST, so a handler that compares ids cannot tell
     * these two events apart.
     */
    public static final short EVENT_BAGGRID_FIRED  = 25000;
    public static final short EVENT_BAGGRID_SHOW_MENU  = 15000;

    /**
     * Sent by InsertItem to its owner on a menu event, a tap on the left button or key 9.
     */
    public static final short EVENT_INSERT_FIRST  = 25000;
    public static final short EVENT_INSERT_LAST  = 26000;
    public static final short EVENT_INSERT_FIRED  = 27000;

    public static final short EVENT_BACK_MOVE = 28000;

    public static final short EVENT_LIST_OPTION_FIRED  = 10000;

    public static final int EVENT_POINT_MENU = 29000;
    public static final int EVENT_GRID_POINTONE = 30000;
    
    public static final int EVENT_MENU_POINTCLOSE=31000;
    //易宝充值
    public static final short EVENT_YEEPAY_UPDATE  = 32000;
    public static final short EVENT_YEEPAY_REQ_RET  = 32100;//积分兑换/话费充值申请返回
    public static final short EVENT_YEEPAY_HISTORY  = 32200;//充值记录返回
    /**
     * InsertItem and UIAQ implement these methods. UIAQ does its closing work inside update and
     * leaves paint and event empty.
     */
    public void update();
    public void paint(Graphics g);
    public void setup();
    public void destroy();
    public void event(int eventId);
}
