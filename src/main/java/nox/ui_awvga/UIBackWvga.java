/*
 * Draws a background frame for a game UI screen, optionally cycles through a list of background
 * pages on key presses, and runs a red message line along the bottom of the screen. The
 * constructors pick a frame through setUI, which loads the shared background set from Cache on
 * first use. Each tick, update handles keys: it either forwards four keys to the owning UI as
 * event codes, or steps selInx through pageInx and reports the change. showBack paints the frame
 * and then the message, so it should run after update in the same tick.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.Input;
import nox.image.Cache;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.ui.UI;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UIBackWvga {

	public static final byte UI_TRANSFERSTATION = 0;

	public static final byte UI_SHOP_LEFT = 1;

	public static final byte UI_SHOP_RIGHT = 2;

	public static final byte UI_NPC_DIALOG = 3;

	public static final byte UI_TASKLIST_UNPOINT = 4;

	public static final byte UI_TASKLIST_LEFT = 5;

	public static final byte UI_TASKLIST_RIGHT = 6;

	public static final byte UI_TASK_ACTION_FINISH_WAYFINDING = 7;

	public static final byte UI_PERSONAL_DETAILS_LEFT = 8;

	public static final byte UI_PERSONAL_DETAILS_RIGHT = 9;

	public static final byte UI_PERSONAL_ATTRIBUTES_LEFT = 10;

	public static final byte UI_PERSONAL_ATTRIBUTES_RIGHT = 11;

	public static final byte UI_ATTRIBUTES_OPERATE_LEFT = 12;

	public static final byte UI_ATTRIBUTES_OPERATE_RIGHT = 13;

	public static final byte UI_EQUIPMENT_COMPARE_LEFT = 14;

	public static final byte UI_EQUIPMENT_COMPARE_RIGHT = 15;

	public static final byte UI_EQUIPMENT_STRENGTHEN_LEFT = 16;

	public static final byte UI_EQUIPMENT_STRENGTHEN_RIGHT = 17;

	public static final byte UI_MOUNTS = 18;

	public static final byte UI_MOUNTS_LEFT = 19;

	public static final byte UI_MOUNTS_RIGHT = 20;

	public static final byte UI_HERO_ICON = 21;

	public static final byte UI_TARGET_ICON = 22;

	public static final byte UI_TEAMMATE_ICON = 23;

	public static final byte UI_MINIMAP = 24;

	public static final byte UI_ROLE_SKILL = 25;

	public static final byte UI_CHOOSEGRID = 26;

	public static final byte UI_AUCTION = 27;

	public static final byte UI_MALL = 28;

	public static final byte UI_STATION_LIST = 29;

	public static final byte UI_STORE_LEFT = 30;

	public static final byte UI_STORE_RIGHT = 31;

	public static final byte UI_VIEWPLAYER_LEFT = 32;

	public static final byte UI_VIEWPLAYER_RIGHT = 33;

	public static final byte UI_RECHARGE = 34;

	public static final byte UI_RECHARGE_COPY = 35;

	public static final byte UI_RANK = 36;

	public static final byte UI_NEARBY_FRIEND = 37;

	public static final byte UI_NETRAFFIC = 38;

	public static final byte UI_CHAT_CONF = 39;

	public static final byte UI_CHAT = 40;

	public static final byte UI_TASKH_LEFT = 41;

	public static final byte UI_TASKH_RIGHT = 42;

	public static final byte UI_MAIL_RECEIVE = 43;

	public static final byte UI_MAIL_WRITE = 44;

	public static final byte UI_TEAM = 45;

	public static final byte UI_GOOD_AUCTION = 46;

	public static final byte UI_MY_BIDDING = 47;

	public static final byte UI_MY_AUCTION = 48;

	public static final byte UI_RALATIONSHIP = 49;

	public static final byte UI_GANG = 50;

	public static final byte UI_GANG_INFO = 51;

	public static final byte UI_EQUIP_FORGING_ONE = 52;

	public static final byte UI_EQUIP_FORGING_TWO = 53;

	public static final byte UI_JEWEL_SYN_ONE = 54;

	public static final byte UI_JEWEL_SYN_TWO = 55;

	public static final byte UI_RENOWN = 56;

	public static final byte UI_RENOWN_S = 57;

	public static final byte UI_BUTTONBACK = 58;

	public static final byte UI_WORLD_MAP = 59;

	public static final byte UI_BLUE_BUTTON = 60;

	public static final byte UI_GREEN_BUTTON = 61;

	public static final byte UI_GRAY_BUTTON = 62;

	public static final byte UI_INPUT_FRAME = 63;

	public static final byte UI_LODING_BORDER = 64;

	public static final byte UI_LODING_BAR = 65;

	public static final byte UI_NONTASK = 68;
	
	/**
	 * Starts at SCROLL_X (90) and is shifted left by drawScrollString only while the message is
	 * too wide for its strip.
	 */
	public int scrollX = SCROLL_X;

	public String scrollMsg;
	/**
	 * 为true时按键事件转发给owner.默认false
	 */
	public boolean isUnusualkey = false;

	/**
	 * Running counter for the constants below: UI_SCENE gets 0, and each following constant is one
	 * higher, up to UI_CHAT_SYS.
	 */
	static byte IDX = 0;

	public static final byte UI_SCENE = IDX++;
	public static final byte UI_TEAMICON = IDX++;
	public static final byte UI_TARGERICON = IDX++;
	public static final byte UI_LITTLE_MAP = IDX++;
	public static final byte UI_LITTLE = IDX++;
	public static final byte UI_ROLE_ATTRIBUT = IDX++;
	public static final byte UI_BAG = IDX++;
	public static final byte UI_EQUIP = IDX++;
	public static final byte UI_SKILL = IDX++;
	public static final byte UI_T = IDX++;
	public static final byte UI_SKILLBOX = IDX++;
	public static final byte UI_LITTLE_SKILLBOX = IDX++;
	public static final byte UI_LIFE = IDX++;
	public static final byte UI_EQUIPFORG = IDX++;
	public static final byte UI_FZLP = IDX++;
	public static final byte UI_SETCHAT_TASKINFO = IDX++;
	public static final byte UI_CHENGJIU_LIST = IDX++;
	public static final byte UI_HORSEINFO_GERENINFO = IDX++;
	public static final byte UI_MAIL_INFO = IDX++;
	public static final byte UI_FRIEND = IDX++;
	public static final byte UI_MAN_AND_WIFE = IDX++;
	public static final byte UI_PINGBI = IDX++;
	public static final byte UI_TEMPPORARY = IDX++;
	public static final byte UI_KAIGUANG = IDX++;
	public static final byte UI_HORSE = IDX++;
	public static final byte UI_SHOP_W = IDX++;
	public static final byte UI_SHOP_WP = IDX++;
	public static final byte UI_SHOP_F = IDX++;
	public static final byte UI_AUCTION1 = IDX++;
	public static final byte UI_CREATE = IDX++;
	public static final byte UI_NPCQUESTLIST = IDX++;
	public static final byte UI_QUEST_ACCEPT = IDX++;
	public static final byte UI_QUEST_PUTONG = IDX++;

	public static final byte UI_CHAT_ZONGHE = IDX++;
	public static final byte UI_CHAT_WORLD = IDX++;
	public static final byte UI_CHAT_COUNTRY = IDX++;
	public static final byte UI_CHAT_BANG = IDX++;
	public static final byte UI_CHAT_DIQU = IDX++;
	public static final byte UI_CHAT_TEAM = IDX++;
	public static final byte UI_CHAT_SILIAO = IDX++;
	public static final byte UI_CHAT_SYS = IDX++;

	/**
	 * Static and not final, and read by the scrollX initializer when each instance is built, so
	 * changing it affects only instances created afterwards.
	 */
	public static byte SCROLL_X = 90;

	private UI owner;
	
	public String button_Right = "Quay lại";

	/**
	 * 背景UI背景索引
	 */
	public byte backIdx;

	/**
	 * Set only by setUI; stays null if no page was ever selected, in which case showBack prints a
	 * notice and draws nothing.
	 */
	private RawFrame frame;

	public String title;

	/**
	 * Both default to half of CoreThread.UI_W and UI_H, and showBack uses them as the frame's
	 * top-left anchor.
	 */
	public int x;

	public int y;

	/**
	 * Position in pageInx of the page now shown; wrapped into range by update.
	 */
	public byte selInx;
	/**
	 * @desc:背景ui索引
	 */
	public byte[] pageInx;
	
	public int step;

	/**
	 * Single-page form: pageInx stays null, so update never switches pages here, though
	 * isUnusualkey forwarding still works.
	 */
	public UIBackWvga(byte pageInx, String title) {
		setUI(pageInx);
		this.title = title;
		x = CoreThread.UI_W >> 1;
		y = CoreThread.UI_H >> 1;
	}

	/**
	 * @desc:连续切换
	 * @param pageInx
	 * @param title
	 */
	public UIBackWvga(byte[] pageInx, byte arrInx, String title) {
		this.title = title;
		selInx = arrInx;
		this.pageInx = pageInx;
		// Runs only after pageInx is assigned, because changeUI reads the array; until then frame
		// is null.
		changeUI(selInx);
		x = CoreThread.UI_W >> 1;
		y = CoreThread.UI_H >> 1;
	}
	
	/**
	 * @desc:连续切换
	 * @param pageInx
	 * @param title
	 * @param owner
	 */
	public UIBackWvga(byte[] pageInx, byte arrInx, String title, UI owner) {
		this.title = title;
		selInx = arrInx;
		this.pageInx = pageInx;
		// Receives event codes from update; without an owner, page switches are not reported.
		this.owner = owner;
		changeUI(selInx);
		x = CoreThread.UI_W >> 1;
		y = CoreThread.UI_H >> 1;
	}

	/**
	 * An index not below pageInx.length, or a null array, leaves backIdx and frame unchanged.
	 */
	private void changeUI(byte index) {
		if (pageInx != null && pageInx.length > index) {
			setUI(pageInx[index]);
		}
	}

	/**
	 * The background set is loaded lazily the first time any instance needs it, then shared
	 * through Cache.
	 */
	public void setUI(byte backInx) {
		this.backIdx = backInx;
		if (Cache.backAniSetWvga == null) {
			Cache.loadBackAniSetWvga();
		}
		frame = Cache.backAniSetWvga.rawFrames[backInx];
	}

	/**
	 * Toggle state for button(); starts false.
	 */
	private boolean button;
	
	
	/**
	 * Alternates button_left: the first call sets "Xác định", the second sets "Menu" again, and so
	 * on.
	 */
	public void button() {
		if (button) {
			button_left = "Menu";
		} else {
			
			button_left = "Xác định";
		}
		button = !button;
	}

	public String button_left = "Menu";

	public void showBack(Graphics g) {
		if (frame == null) {
			System.out.println("UIWinBack.showBack() frame null "
					+ "");
			return;
		}
		frame.paint(g, x, y, Graphics.TOP | Graphics.LEFT, false);
		drawScrollString(g);
	}

	/**
	 * In forwarding mode, only the first pressed key of 12, 14, 18, 20 is handled per tick; in
	 * page mode, keys 2 and 3 are both checked, so both can apply in one tick.
	 */
	public void update() {
		if (isUnusualkey) {
			if (kp(12, true)) {
				owner.event(20000);
			}else if (kp(14, true)) {
				owner.event(21000);
			}else if (kp(18, true)) {
				owner.event(22000);
			}else if (kp(20, true)) {
				owner.event(23000);
			}
		}else if(pageInx!=null){
			// Wraps backwards: with three pages and selInx 0, the index becomes -1, then 2.
			if (kp(2, true)) {
				selInx--;
				if (selInx < 0) {
					selInx = (byte) (pageInx.length - 1);
				}
				changeUI(selInx);
				if (owner!=null) {
					owner.event(28000);
				}
			}
			// Wraps forwards: with three pages and selInx 2, the index becomes 3, which is not
			// below the length, so it resets to 0.
			if (kp(3, true)) {
				selInx++;
				if (selInx >= pageInx.length) {
					selInx = 0;
				}
				changeUI(selInx);
				if (owner!=null) {
					owner.event(28000);
				}
			}
		}
	}

	/**
	 * Passing clear as true consumes the press, so a later check of the same key in this tick sees
	 * false.
	 */
	public boolean kp(int key, boolean clear) {
		return Input.isKeyPressed(key, clear);
	}

	public byte getSelInx() {
		return selInx;
	}

	
	/**
	 * Must be called once per frame for scrolling to advance, since each call moves the text 3
	 * pixels.
	 */
	public void drawScrollString(Graphics g) {
		if(StringUtils.isNullOrEmpty(scrollMsg)){
			return;
		}
		//根据字体宽度大小使用不同的绘制方式
		int width = GraphicUtil.getTextWidth(scrollMsg);
		// The strip starts 140 pixels from each side. With w=800 the strip is 520 wide, so a
		// 600-pixel message scrolls and a 400-pixel one is centred.
		if (width > CoreThread.w-280) {
			scrollX -= 3;
			// Restarts once the text's right end is 40 pixels from the left edge. With width 600
			// and w=800, the text resets when scrollX drops below -560 and starts again at 780.
			if (scrollX < -width + 40){
				scrollX = CoreThread.w - 20;
			}
			// The clip keeps the moving text inside the 40-pixel strip at the bottom of the
			// screen.
			g.setClip(140, CoreThread.h - 40, CoreThread.w-280, 40);
			RichTextPainter.drawMixText(g,scrollMsg, scrollX, CoreThread.h - 40, 5000,0xff0000);
		} else {
			//裁剪,使字体不被背景ui框到
			g.setClip(140, CoreThread.h - 40, CoreThread.w-280, 40);
			g.setColor(0xff0000);
			// Centred at w/2 with the colour set just above; the clip is restored afterwards for
			// later drawing.
			GraphicUtil.drawString(g, scrollMsg, CoreThread.w/2, CoreThread.h-40, Graphics.TOP|Graphics.HCENTER, 2000);
		}
		//还原裁剪，其它地方绘制照常
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
	}

	/**
	 * @desc:获得背景ui宽度
	 * @return
	 */
	public short getFrameWidth() {
		// Reads frame directly, so it throws if no frame has been set yet.
		return frame.w;
	}

	/**
	 * @desc:获得背景UI高度
	 * @return
	 */
	public short getFrameHeight() {
		return frame.h;
	}

	/**
	 * Uses the screen centre plus the frame's own offset, not the x and y fields, so moving x does
	 * not change this result.
	 */
	public short getFrameX() {
		return (short) ((CoreThread.UI_W >> 1) + frame.x);
	}

	public short getFrameY() {
		return (short) ((CoreThread.UI_H >> 1) + frame.y);
	}
}
