/*
 * Runs the auction-house screen for the wide layout. It sends search requests through
 * AuctionManager, caches the returned auctions in an array and shows them in a paged touch list.
 * Touches go from pointPressed to pointPressedQP, which first commits any pending popup input,
 * then toggles the quality, type and sort drop-downs and forwards other button ids to event, where
 * menu keys, sorting, bids and buyouts are handled. Server replies reach handlePacket by packet id
 * and rebuild the list, and error ids reach handleEvent as tips. The constructor and destroy
 * register and unregister the same sixteen ids, and paint re-registers every touch rectangle on
 * each frame.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import model.Type;

import nox.control.AuctionManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.InsertItem;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.Menu;
import nox.ui.widget.TouchList.PageList;
import nox.util.GraphicUtil;
import nox.util.StringUtils;

/**
 * Listener for packets, error events and confirmation tips; the ids it answers must match those
 * the constructor registers.
 */
public class UIAuctionWvga extends UIEngine implements EventHandler, TipUIListener {

	/**
	 * Touch button ids. The three tab ids open other screens through dealRegisterTabButton;
	 * pointPressedQP dispatches the rest itself or passes them on to event.
	 */
	public static final int QUERY_BUTTON = 7678;
	public static final int GOODS_INFO_BUTTON = 7681;
	public static final int SORT_BUTTON = 7682;
	public static final int LEVEL_UP_BUTTON = 7683;
	public static final int LEVEL_DOWN_BUTTON = 7684;
	public static final int QUERY_BOX_BUTTON = 7685;
	public static final int REFULSH_BUTTON = 7690;
	public static final int TAB_AUCTION_BUTTON = 7686;
	public static final int TAB_BEGINAUCTION_BUTTON = 7687;
	public static final int TAB_BIDDING_BUTTON = 7688;
	public static final int TAB_MYAUCTION_BUTTON = 7689;
	public static final int OPENQUALITYBOX_BUTTON = 5333;
	public static final int OPENTYPEBOX_BUTTON = 5334;
	public static final int INQUIRY_BUTTON = 5335;
	/**
	 * Base ids for drop-down entries: option j of a box is registered as base + j, and
	 * pointPressedQP maps any id within 100 of a base back to j.
	 */
	public static final int QUALITYBOX_STANDARD = 6200;
	public static final int TYPEBOX_STANDARD = 6400;
	public static final int ORDERBOX_STANDARD = 6600;

	/**
	 * Current search filters. Each one, like the two selector indices below, has a lastSuc copy
	 * holding the value used by the last query that returned results. queryResult saves into these
	 * copies and restores from them on an empty reply, so the fields keep matching the list on
	 * screen.
	 */
	String queryStr = "";
	String lastSucStr = "";
	int level_Up = 99;
	int lastSucLU = 99;
	int level_Down = 1;
	int lastSucLD = 1;
	private static final byte PART_HEAD = -1;

	private UIBackWvga back_Inquiry;
	private String[] qualitySelect;// 品质选择框
	private String[] typeSelect;// 类型选择框
	private String[] orderSelect;// 排序选择框
	/**
	 * Event keys for the sort drop-down, indexed like orderSelect: 1040 sorts by name, 1060 by
	 * price and 1090 by time.
	 */
	private int[] orderKey;
	public boolean openQualityBox;//品质选择框是否打开
	public boolean openTypeBox;//类型选择框是否打开
	public boolean openOrdereBox;
	/**
	 * Indices into typeSelect and qualitySelect. Index 0 is the whole-range entry, and doQuery
	 * sends the index minus one.
	 */
	private byte curTypeSelect;//当前类型选择
	private byte curQualitySelect;//当前品质选择
	private byte lastSucTS;//上次查询成功类型选择
	private byte lastSucQS;//上次查询成功品质选择
	private BaseForm auctionForm;
	private BaseForm queryForm;
	private byte focusPart = PART_HEAD;
	private int total_page = 2;
	private int page_num = 1;
	/**
	 * Sort field, one of the QUERY_ORDER constants, and direction, QUERY_ORDER_ASC or
	 * QUERY_ORDER_DESC; the defaults give time, descending.
	 */
	private byte order = 3;
	private byte orderType = -1;// 区分是升序还是降序，默认使用降序
	private byte lastType = -1;
	private byte lastQuality = -1;
	private Image[] pageTurnImg;
	/**
	 * Cached auctions in fetch order. Page fetches append to it and restricted queries replace it,
	 * and row indices from auctionList index into it directly.
	 */
	private Type[] auctions;
	private PageList auctionList;

	private InsertItem insertItem;
	/**
	 * List index saved when a buyout is asked for; getDSelAuction reads it once the confirmation
	 * tip closes.
	 */
	private int selIdx;
	private static final byte CUR_LIST_ALL = 0;
	private static final byte CUR_LIST_SELL = 1;
	private static final byte CUR_LIST_BUY = 2;
	/**
	 * Which data auctions holds: search results, own sellings or own bids. It is set by doQuery,
	 * setSellingData, setBuyingData and the time-sort case of event.
	 */
	private byte curList = CUR_LIST_ALL;
	/**
	 * Set by doQuery from its argument. True makes queryResult drop the cache before adding the
	 * reply; false appends the reply as a further page.
	 */
	private boolean needClearCache;// 翻页与查找的区别
	private static final byte QUERY_ORDER_NAME = 1;
	private static final byte QUERY_ORDER_PRICE = 2;
	private static final byte QUERY_ORDER_TIME = 3;
	private static final byte QUERY_ORDER_ASC = 1;
	private static final byte QUERY_ORDER_DESC = -1;
	/**
	 * True while a popup input is open; paint then draws the input box, and pointPressed handles
	 * every press.
	 */
	boolean showPopInput;
	/**
	 * Which field the open popup fills, one of the INPUT_ constants, or -1 when there is none;
	 * detectPopInput branches on it.
	 */
	byte inputType = -1;
	private final byte INPUT_QUERY = 1;// 关键字输入
	private final byte INPUT_LEVELUP = 2;// 等级上限输入
	private final byte INPUT_LEVELDOWN = 3;// 等级下限输入
	private final byte INPUT_AUCTION = 4;// 拍卖

	/**
	 * Registers for every id that handlePacket and handleEvent switch on; destroy unregisters the
	 * same list.
	 */
	public UIAuctionWvga() {
		EventManager.register((short) 120, this);
		EventManager.register((short) 111, this);
		EventManager.register((short) 113, this);
		EventManager.register((short) 129, this);
		EventManager.register((short) 127, this);
		EventManager.register((short) 117, this);
		EventManager.register((short) -820, this);
		EventManager.register((short) -840, this);
		EventManager.register((short) -860, this);
		EventManager.register((short) -830, this);
		EventManager.register((short) -850, this);
		EventManager.register((short) -810, this);
		EventManager.register((short) -870, this);
		EventManager.register((short) -880, this);
		EventManager.register((short) -890, this);
		EventManager.register((short) -910, this);
	}

	/**
	 * Sends the first search before the selector arrays exist, so doQuery sends -1 for type and
	 * quality. Because reQuire is still false, it also sends -1 for both level bounds. That branch
	 * does not touch auctionList, which is built afterwards.
	 */
	public void setup() {
		doQuery(true);
        back_Inquiry = new UIBackWvga((byte) 27, "Bán đấu giá");
		qualitySelect = new String[] { "Toàn bộ", "Trắng", "Lục", "Lam", "Tím" };
		typeSelect = new String[] { "Toàn bộ", "Vật phẩm", "Vũ Khí", "Phòng cụ" };
		orderSelect = new String[] { "Tên", "Giá", "Thời gian" };
		orderKey = new int[] { 1040, 1060, 1090 };
		loadImg();
		auctionList = new PageList();
        auctionList.init(StaticTouchUtils.getAbsolutX(-374), StaticTouchUtils.getAbsolutY(-86), 750, 250, 1, 4, this);
        auctionList.setSelectType((byte) 1);
	}

	/**
	 * Copies every block of image bundle 16 into pageTurnImg, one image per block.
	 */
	private void loadImg() {
		Blz blz = Cache.getBlz(16);
		pageTurnImg = new Image[blz.blkCnt];
		for (int i = 0; i < pageTurnImg.length; ++i) {
			pageTurnImg[i] = blz.getBlock(i);
		}

	}

	/**
	 * Rebuilds the list rows from auctions, skipping null entries, then sets the page count and
	 * shows page page_num - 1. With auctions null it leaves the list untouched.
	 */
	private void fillListData() {
		if (auctions != null) {
			auctionList.clearItems();
			// Level bounds go into the query only while reQuire is set; filling the list clears
			// it only while the bounds span the full 1 to 99 range, so later page fetches and
			// sorts keep a narrower level filter.
			if (reQuire && level_Down == 1 && level_Up == 99) {
				reQuire = false;
			}
			
			int num = 0;
			for (int i = 0; i < auctions.length; i++) {
				Type act = auctions[i];
				if (act != null) {
					// Field 11 picks the quality icon and the name colour, field 8 is shown in
					// yellow as the price, and fields 12, 10 and 5 pass straight into the row.
					int idx = GameItem.getQualityIconIdx((byte) act.getInt(11));
                    String itemName = "{Y" + GameItem.getQualityColorStr((byte) act.getInt(11)) + act.getObj(0) + "}";
                    String auctionPrice = "{Y0xfff000" + String.valueOf(act.getInt(8)) + "}";
					String s;
					// Field 7 at zero or below is shown as "Không"; event 1030 refuses a buy when
					// this same field is zero or below.
					if (act.getInt(7) <= 0) {
						s = "Không";
					} else {
						s = "" + act.getInt(7);
					}
					// An item type of 4 gets icon 12 instead of the type's own icon; showItemDesc
					// likewise sends type 4 as 0.
					byte iconType = GameItem.getIcontype((byte) act.getInt(2));
					if (act.getInt(2) == 4) {
						iconType = 12;
					}
					AuctionListItem li = new AuctionListItem();
					li.init(auctionList, auctionList.getPositionX(i), auctionList.getPositionY(i), auctionList.getItemWidth(), auctionList.getItemHeight(), num,
							itemName, "" + act.getInt(12), s, auctionPrice, iconType, act.getInt(10), (byte) 3, idx, (byte) act.getInt(5));
					auctionList.fillItem(li);

					num++;

				}
			}
			// The page count comes from total_page rather than from the number of rows filled.
			auctionList.totalPage = total_page;
			auctionList.setTotal = true;
			// Height is the per-row height times the rows actually filled; for example, 6 non-null
			// rows of height h give 6h.
			auctionList.setWholeItemHeight(auctionList.getItemHeight() * num);
			auctionList.sort2Page();
			// page_num counts from 1 while curPage counts from 0, so page 2 shows index 1.
			auctionList.curPage = page_num - 1;
			auctionList.focusIndex = 0;
		}
	}

	/**
	 * Discards buffered key input on every frame without acting on it.
	 */
	public void update() {
		Input.clearKeys();
	}

	/**
	 * Shows the item behind the row selected in the list, passing fields 3 and 4 along with the
	 * type.
	 */
	private void showItemDesc() {
		if(auctions != null) {
			Type a = getSelAuction();
			if (a != null) {
				GameItemManager.showDesc(a.getInt(2) == 4 ? 0 : (byte) a.getInt(2), a.getInt(3), a.getInt(4));
			}
		}
	}

	/**
	 * Keys and labels are paired by index. The keys reuse values that event switches on, such as
	 * 1030 for buying and 1105 for refresh.
	 */
	private void showMenu() {
		int[] keys = null;
		String[] values = null;
		if (focusPart == PART_HEAD) {
			keys = new int[] { 1090, 990, 993, 995 };
			values = new String[] { "Xem vật phẩm", "Ban bố đấu giá", "Đấu giá của ta", "Cạnh tranh của ta" };
		} else if (curList == CUR_LIST_ALL) {
			keys = new int[] { 1020, 1023, 1010, 1030, 1040, 1060, 1090, 1103, 1105 };
			values = new String[] { "Xem chi tiết", "Xem vật phẩm", "Ra giá đấu", "Mua vào", "Xếp tên", "Xếp giá", "Xếp thời gian","Vượt Lv", "Cập nhật danh sách"};
		} else if (curList == CUR_LIST_BUY) {
			keys = new int[] { 1020, 1023 };
			values = new String[] { "Xem chi tiết", "Xem vật phẩm" };
		} else if (curList == CUR_LIST_SELL) {
			keys = new int[] { 1020, 1023 };
			values = new String[] { "Xem chi tiết", "Xem vật phẩm" };
		}
		if (keys != null) {
			Menu menu = new Menu(keys, values, this);
			UIManager.showMenu(menu);
		}
	}
	
	//清空任意选择界面
	public void clearSelectorState(){
		openQualityBox = false;
		openTypeBox = false;
		openOrdereBox = false;
	}
	
	//接受查询框的按钮
	public void registerQPButton(){
		//询价
        StaticTouchUtils.addButton(INQUIRY_BUTTON, StaticTouchUtils.getAbsolutX(265), StaticTouchUtils.getAbsolutY(-175), 95, 44);
        // Called from every paint, so these rectangles are re-added each frame. Buttons 1030 and
        // 1010 use event keys as their ids, so pointPressedQP hands a press straight to the buy
        // and bid cases of event.
        StaticTouchUtils.addButton(QUERY_BUTTON, StaticTouchUtils.getAbsolutX(286), StaticTouchUtils.getAbsolutY(-172), 64, 31);
		int by = StaticTouchUtils.getAbsolutY(177);
        int bx = StaticTouchUtils.getAbsolutX(-359);
		//mua vào
		StaticTouchUtils.addButton(1030, bx, by, 110, 36);
		//ra giá đấu
		bx = StaticTouchUtils.getAbsolutX(-202);
		StaticTouchUtils.addButton(1010, bx, by, 110, 36);
		//xem vật phẩm
		bx = StaticTouchUtils.getAbsolutX(89);
		StaticTouchUtils.addButton(GOODS_INFO_BUTTON, bx, by, 110, 36);
		//sắp xếp
		bx = StaticTouchUtils.getAbsolutX(219);
		StaticTouchUtils.addButton(SORT_BUTTON, bx, by, 110, 36);
		//cập nhật
		bx = StaticTouchUtils.getAbsolutX(300);
		StaticTouchUtils.addButton(REFULSH_BUTTON, bx, by, 110, 36);
	}
	
	
	//接收顶上tab栏的按钮
	public void registerTabButton(){
        StaticTouchUtils.getAbsolutX(-373);
        // Registered each frame alongside registerQPButton. Only the three tabs that switch
        // screens get a button; TAB_AUCTION_BUTTON is not registered.
        int by = StaticTouchUtils.getAbsolutY(-224);
		//拍卖
        StaticTouchUtils.addButton(TAB_BEGINAUCTION_BUTTON, StaticTouchUtils.getAbsolutX(-277)+20, by, 96, 42);
        int bx = StaticTouchUtils.getAbsolutX(-158);
        //竞价
		StaticTouchUtils.addButton(TAB_BIDDING_BUTTON, bx, by, 96, 42);
		bx = StaticTouchUtils.getAbsolutX(-64);
        //我的拍卖
		StaticTouchUtils.addButton(TAB_MYAUCTION_BUTTON, bx, by, 96, 42);
	}
	
	//切换页面
	public  void dealRegisterTabButton(int pressButton){
		// Called with every handled press from pointPressed. Only the three tab ids open a screen,
		// which is added before this one closes; any other id changes nothing.
		UI ui = null;
		switch (pressButton) {
		case TAB_BEGINAUCTION_BUTTON:
			ui = new UICreateAuctionWvga();
			break;
		case TAB_BIDDING_BUTTON:
			ui = new UIMyAuctionBuyWvga();
			break;
		case TAB_MYAUCTION_BUTTON:
			ui = new UIMyAuctionWvga();
			break;
		default:
			break;
		}
		if(ui!=null){
			UIManager.addUI(ui);
			close();
		}
	}
	
	public void dealRegisterButton(){
		// Passes the pressed button id straight to event, without the drop-down and popup handling
		// of pointPressedQP.
		int pressButton = StaticTouchUtils.getPressedButton(false);
			event(pressButton);
	}
	

	public void paint(Graphics g) {
        StaticTouchUtils.registerDoubleBackButton_Wvga();
		g.setColor(0xfcff00);
		// queryPainter is swapped in only while the background frame draws, so its hooks fill in
		// the filter fields and the list; the previous painter is restored afterwards.
		HookPainter ret = RawFrame.hookPainter;
		RawFrame.hookPainter = queryPainter;
		back_Inquiry.showBack(g);
		RawFrame.hookPainter = ret;
		// The popup box spans the middle half of the width: it starts at a quarter of the width
		// plus 10, and its height fits two text lines plus 26.
		if(showPopInput){
            int sx = CoreThread.UI_W >> 2;
            StaticTouchUtils.drawInputbox(g, sx+10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() << 1) + 26);
		}

		/**绘制页码*/
		if(auctionList != null){
			setColor(g,0xfff000);
            // Page label: with 0 total pages it shows 0/0; otherwise it shows curPage + 1, so
            // curPage 0 of 3 gives 1/3.
            int tp = 0;
            if (auctionList.totalPage != 0) {
                tp = auctionList.curPage + 1;
            }
            g.drawString("Số trang" + tp + "/" + auctionList.totalPage, StaticTouchUtils.getAbsolutX(-5), StaticTouchUtils.getAbsolutY(210), Graphics.HCENTER | Graphics.BOTTOM);
		}
		
		drawButton(g);
		// Touch rectangles are registered after drawing, on every frame.
		registerQPButton();
		registerTabButton();
		setClip(g, 0, 0, CoreThread.UI_W , CoreThread.UI_H );
	}
	


	/**
	 * Unregisters exactly the ids the constructor registered, then calls Role.inst.active().
	 */
	public void destroy() {
		EventManager.unreg((short) 120, this);
		EventManager.unreg((short) 111, this);
		EventManager.unreg((short) 113, this);
		EventManager.unreg((short) 129, this);
		EventManager.unreg((short) 127, this);
		EventManager.unreg((short) 117, this);
		EventManager.unreg((short) -820, this);
		EventManager.unreg((short) -840, this);
		EventManager.unreg((short) -860, this);
		EventManager.unreg((short) -830, this);
		EventManager.unreg((short) -850, this);
		EventManager.unreg((short) -810, this);
		EventManager.unreg((short) -870, this);
		EventManager.unreg((short) -880, this);
		EventManager.unreg((short) -890, this);
		EventManager.unreg((short) -910, this);
		Role.inst.active();
	}

	/**
	 * Central dispatcher for menu keys, sort keys and touch button ids; keys with no case do
	 * nothing.
	 */
	public void event(int key) {
		switch (key) {
		case 5:
			showItemDesc();
			clearSelectorState();
			break;
		case 10:// 退出
			close();
			break;
		// Closes the item picker and falls through to show the menu, like 11000 and 29000.
		case 26000:
			UIManager.closeUI(insertItem);
		case 11000:// 下拉齿轮菜单
		case 29000:
			showMenu();
			break;
		case 10000:// 装备属性
			showItemDesc();
			break;
		// Opens the item picker, creating it once and refreshing its data on each open. With no
		// player items, a tip is shown instead.
		case 990:// 出售
			clearSelectorState();
			if(GameItemManager.playerItems != null){
				if (insertItem == null) {
					insertItem = new InsertItem(this, (byte) 3);
				}
				insertItem.updateData();
				if (insertItem != null) {
					UIManager.addUI(insertItem);
				}
				
			}else{
				UIManager.showCommonTip("Không có vật phẩm đấu giá", 3000);
				
			}
			
			break;
		case 993:// 我的拍卖
			// Cached sellings are shown at once; otherwise they are requested, and packet 113 fills
			// the list later.
			if (AuctionManager.mySellings != null) {
				setSellingData();
			} else {
				AuctionManager.reqMySellings();
				UIManager.loading();
			}
			break;
		case 995:// 我的竞拍
			if (AuctionManager.myBuyings != null) {
				setBuyingData();
			} else {
				AuctionManager.reqMyBuyings();
				UIManager.loading();
			}
			break;
		case GOODS_INFO_BUTTON:// 查看物品
			showAuctionDesc();
			clearSelectorState();
			break;
		// Choosing the current sort field again flips the direction, while a new field starts
		// ascending. For example, name after price gives name ascending, and name again gives
		// descending. Either way the search restarts at page 1 and replaces the cache.
		case 1040:// 排序次序
			if (order == QUERY_ORDER_NAME) {
				orderType = (byte) -orderType;
			} else {
				order = QUERY_ORDER_NAME;
				orderType = QUERY_ORDER_ASC;
			}
			page_num = 1;
			doQuery(true);
			break;
		case 1060:// 排序次序
			if (order == QUERY_ORDER_PRICE) {
				orderType = (byte) -orderType;
			} else {
				order = QUERY_ORDER_PRICE;
				orderType = QUERY_ORDER_ASC;
			}
			page_num = 1;
			doQuery(true);
			break;
		// Time sorting starts descending, and this case also resets the list focus and switches
		// the view back to search results. INQUIRY_BUTTON and the third sort option both lead
		// here.
		case 1090:// 排序次序
			if (order == QUERY_ORDER_TIME) {
				orderType = (byte) -orderType;
			} else {
				order = QUERY_ORDER_TIME;
				orderType = QUERY_ORDER_DESC;
			}
			page_num = 1;
			auctionList.focusIndex = 1;
			curList = CUR_LIST_ALL;
			doQuery(true);
			break;
		case 1105:// 刷新
			page_num = 1;
			doQuery(true);
			break;
		// The prompt shows field 8 as the lowest bid. detectPopInput handles the entered price
		// under INPUT_AUCTION and bids on whichever row is selected at that moment.
		case 1010:
			clearSelectorState();
			Type bidAct = getSelAuction();
			if (bidAct == null) {
				UIManager.showTip("Vật phẩm đấu giá không tồn tại, hãy xem lại.");
				break;
			}
			showPopInput("Hãy ra giá(Giá cạnh tranh thấp nhất: "+bidAct.getInt(8)+")", (byte) 2);
			inputType=INPUT_AUCTION;
			break;
		// The row index is saved in selIdx so that the buy sent when tip 37 is confirmed in
		// closeTip uses this same row; the cost shown is field 7.
		case 1030:
			clearSelectorState();
			selIdx = auctionList.getSelIdx();
			Type act = getDSelAuction();
			if (act == null) {
				UIManager.showTip("Vật phẩm đấu giá không tồn tại, hãy xem lại.");
				break;
			}
			if (act.getInt(7) <= 0) {
				UIManager.showTip("Vật phẩm chưa được cài giá");
				break;
			}
			
			if (act != null) {
				UIManager.showTip("Mua 1 loạt cần" + act.getInt(7)+"Tiền", (short) 37, null, this, true);
			}
			break;
		case 1020:// 拍卖详细
			showAuctionDesc();
			break;
		case 1023:// 道具描述
			showItemDesc();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Runs when tip 37 is confirmed. It sends nothing unless AuctionManager.checkBaseCondition()
	 * passes and the saved row still exists.
	 */
	private void buyout() {
		if (AuctionManager.checkBaseCondition()) {
			Type a = getDSelAuction();
			if (a != null) {
				AuctionManager.buyout(a);
			}
		}
	}
	
	/**
	 * Requests details by auction id, field 0. readAuctionDesc writes the reply, packet 127, into
	 * the row selected at that time.
	 */
	private void showAuctionDesc() {
		Type a = getSelAuction();
		if (a != null) {
			AuctionManager.getAuctionDesc(a.getInt(0));
		}
	}

	/**
	 * Returns the auction at the list's current selection, or null when nothing is cached or the
	 * index is out of range, such as -1.
	 */
	private Type getSelAuction() {
		Type a = null;
		if (auctions != null) {
			int idx = auctionList.getSelIdx();
			if (idx > -1 && idx < auctions.length) {
				a = auctions[idx];
			}
		}
		return a;
	}

	/**
	 * Same bounds check as getSelAuction, but on selIdx, the row saved when a buy was asked for.
	 */
	private Type getDSelAuction() {
		Type a = null;
		if (auctions != null) {
			int idx = selIdx;
			if (idx > -1 && idx < auctions.length) {
				a = auctions[idx];
			}
		}
		return a;
	}

	/**
	 * Packets 113 and 129 first update AuctionManager's copy and then rebuild the list from it.
	 * Packets 113, 120 and 129 also end the loading indicator that their requests started.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 111:
			readCreateAuction(pct);
			break;
		case 113:
			AuctionManager.updateMySellings(pct);
			setSellingData();
			UIManager.loadingDone();
			break;

		case 120:
			queryResult(pct);
			UIManager.loadingDone();
			break;
		case 127:
			readAuctionDesc(pct);
			break;
		case 129:
			AuctionManager.updateMyBuyings(pct);
			setBuyingData();
			UIManager.loadingDone();
			break;
		case 117:
			readBidResult(pct);
			break;
		default:
			break;
		}
	}

	/**
	 * Maps each registered negative error id to a tip; param is not read.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -830:// 拍卖物品不存在
			UIManager.showTip("Vật phẩm đấu giá không tồn tại");
			break;
		case -820:
			UIManager.showTip("Lượng vật phẩm đấu giá phải lớn hơn 0.");
			break;
		case -840:
			UIManager.showTip("Không thể đấu giá vật phẩm cố định.");
			break;
		case -850:
			UIManager.showTip("Không thể đấu giá vật phẩm nhiệm vụ.");
			break;
		case -880:
			UIManager.showTip("Không thể đấu giá vật phẩm của mình.");
			break;
		case -860:
			UIManager.showTip("Không đủ lượng đấu giá.");
			break;
		case -870:
			UIManager.showTip("Tiền không đủ trả phí quản lý đấu giá.");
			break;
		case -810:
			UIManager.showTip("Hòm thư đầy không thể đấu giá, hãy xóa bớt.");
			break;
		case -890:
			UIManager.showTip("Giá đấu thấp hơn giá khởi điểm.");
			break;
		case -910:
			UIManager.showTip("Ra giá thấp hơn giá hiện thời.");
			break;
		default:
			break;
		}

	}

	/**
	 * Reads the auction id of a successful bid. On the first cached row with that id, it sets
	 * field 8 to 0 and field 3 to the player's name, adds the row to the player's bids and shows a
	 * tip. A negative id or no match changes nothing.
	 */
	private void readBidResult(PacketIn pct) {
		int id = pct.readInt();
		if (id >= 0) {
			for (int i = 0; i < auctions.length; i++) {
				Type a = auctions[i];
				if (a != null && a.getInt(0) == id) {
					a.setInt(8, 0);
					a.setObj(3, Role.inst.name);

					AuctionManager.addMyBuying(a);

					UIManager.showTip("Cạnh tranh thành công");
					return;
				}
			}
		}
	}

	/**
	 * Writes the three strings and the byte into the row that is selected now. With no selection,
	 * the packet body is left unread.
	 */
	private void readAuctionDesc(PacketIn pct) {
		Type a = getSelAuction();
		if (a != null) {
			a.setObj(1, pct.readUTF());
			a.setObj(2, pct.readUTF());
			a.setObj(3, pct.readUTF());
			a.setInt(12, pct.readByte());
			UIManager.showCommonTip(AuctionManager.toAucString(a), -1);
		}
	}

	/**
	 * Copies the player's sellings into auctions and pages them locally with total_page =
	 * ceil(count / NUM_PER_PAGE); for example, 9 entries at 4 per page give 3 pages. An empty list
	 * clears the rows and shows one page, and curList is set after filling.
	 */
	private void setSellingData() {
		page_num = 1;
		if (AuctionManager.mySellings == null) {
			total_page = 1;
		} 
		
		int cnt = AuctionManager.mySellings.size();
		if (cnt > 0) {
			auctions = new Type[cnt];
			AuctionManager.mySellings.copyInto(auctions);
			total_page = (int) Math.ceil((double) cnt / AuctionManager.NUM_PER_PAGE);
		} else {
			auctions = null;
			auctionList.clearItems();
			auctionList.totalPage = 1;
			auctionList.sort2Page();
		}
		fillListData();
		curList = CUR_LIST_SELL;
	}

	/**
	 * Same as setSellingData but for the player's bids, except that page_num keeps its current
	 * value.
	 */
	private void setBuyingData() {
		if (AuctionManager.myBuyings == null) {
			total_page = 1;
		}
		int cnt = AuctionManager.myBuyings.size();
		if (cnt > 0) {
			auctions = new Type[cnt];
			AuctionManager.myBuyings.copyInto(auctions);
			total_page = (int) Math.ceil((double) cnt / AuctionManager.NUM_PER_PAGE);
		} else {
			auctions = null;
			auctionList.clearItems();
			auctionList.totalPage = 1;
			auctionList.sort2Page();
		}
		fillListData();
		curList = CUR_LIST_BUY;
	}

	/**
	 * Parses the new auction from the reply, adds it to the player's sellings and shows its
	 * summary as a timed tip.
	 */
	private void readCreateAuction(PacketIn pct) {
		Type a = AuctionManager.getAuctionInfo(pct);
		AuctionManager.addMySelling(a);
		UIManager.showCommonTip(AuctionManager.toAucString(a), 3000);
	}

	/**
	 * Puts the filters back to those of the last query that found results; used after an empty
	 * reply.
	 */
	private void resetLastSucState() {
		queryStr = lastSucStr;
		level_Up = lastSucLU;
		level_Down = lastSucLD;
		curQualitySelect = lastSucQS;
		curTypeSelect = lastSucTS;
	}
	
	/**
	 * Saves the current filters after a reply that has results.
	 */
	private void setLastSucState() {
		lastSucStr = queryStr;
		lastSucLU = level_Up;
		lastSucLD = level_Down;
		lastSucQS = curQualitySelect;
		lastSucTS = curTypeSelect;
	}
	
	
	/**
	 * Reply layout: the page count as an int, the row count as a byte, then that many auctions.
	 * With needClearCache false, the new rows are appended; for example, 8 cached plus 4 read
	 * gives 12, with the new ones at 8 to 11. With it true, only the new rows are kept. A count of
	 * 0 or below leaves the cache and total_page unchanged.
	 */
	private void queryResult(PacketIn pct) {
		int curPage = auctionList.curPage;
		int all_page = pct.readInt();
		byte cnt = pct.readByte();
		if (cnt > 0) {
			total_page = all_page;
			int repeat = cnt;
			int preCnt = (auctions == null) ? 0 : auctions.length;
			if (needClearCache) {
				auctions = null;
				preCnt = 0;
			}
			int total = preCnt + repeat;
			Type[] temp = new Type[total];
			if (auctions != null) {
				System.arraycopy(auctions, 0, temp, 0, auctions.length);
			}
			for (int i = preCnt; i < total; i++) {
				Type a = AuctionManager.getAuctionInfo(pct);
				temp[i] = a;
			}
			auctionList.focusIndex = 0;
			auctions = null;
			auctions = temp;
			fillListData();
			setLastSucState();//保存这次成功的状态
		} else {
			UIManager.showCommonTip("Kết quả kiểm tra không thỏa điều kiện", 3000);
			resetLastSucState();
		}
	}

	/**
	 * Asks the server only when isRistrict is true, nothing is cached, or page_num is past the
	 * cached pages. For example, with 8 cached at 4 per page, page 3 is fetched, while page 2 only
	 * resets the focus. It always switches curList to search results and sets needClearCache from
	 * isRistrict.
	 */
	private void doQuery(boolean isRistrict) {
		curList = CUR_LIST_ALL;
		needClearCache = isRistrict;
		if (isRistrict || auctions == null || page_num > Math.ceil((double) auctions.length / (double) AuctionManager.NUM_PER_PAGE)) {
			UIManager.loading();
			String key = queryStr;
			byte queryType = -1;
			if (typeSelect != null) {
				// Selector index 0 becomes -1 for the whole range; index 2 becomes 1.
				queryType = (byte) (curTypeSelect - 1);
				if (lastType != queryType) {
					lastType = queryType;
				}
			}
			byte qualityType = -1;
			if (qualitySelect != null) {
				qualityType = (byte) (curQualitySelect - 1);
				if (lastQuality != qualityType) {
					lastQuality = qualityType;
				}
			}
			if(reQuire){
				AuctionManager.doQuery(key, level_Down, level_Up, queryType, qualityType, page_num, order, orderType);
			}else{
				AuctionManager.doQuery(key,-1, -1, queryType, qualityType, page_num, order, orderType);
			}
			
			
		} else {
			auctionList.focusIndex = 0;
		}
	}

	/**
	 * Handles form confirmation: the auction form creates an auction, and the query form restarts
	 * the search at page 1. Each form reference is cleared after OK, and the core UI is shown
	 * again whatever the command.
	 */
	public void commandAction(Command c, Displayable d) {
		if(auctionForm != null && auctionForm == d){
			if (auctionForm.isOK(c)) {
				createAuction(auctionForm);
				auctionForm = null;
			} 
		}
		
		if(queryForm != null && queryForm == d){
			if (queryForm.isOK(c)) {
				page_num = 1;
				doQuery(true);
				queryForm = null;
			} 
		}
		displayCoreUI();
	}

	/**
	 * Form fields are 0 for count, 1 for starting price and 2 for buyout price; empty entries
	 * default to count 1, start 0 and buyout -1. A buyout is accepted when it is 0 or below, or
	 * above the start, so a start of 100 rejects 100 and accepts 150. With a per-item fee, tip 35
	 * shows the total mgrMoney * cnt and carries the five values to closeTip; with no fee, the
	 * auction is sent at once.
	 */
	private void createAuction(BaseForm af) {
		String sPriceStr = af.getString(1);
		String buyoutStr = af.getString(2);
		String cntStr = af.getString(0);
		int pos = insertItem.getPos();
		GameItem gi = checkPos(pos);
		if (gi != null) {
			int sPrice = 0;
			if (!StringUtils.isNullOrEmpty(sPriceStr)) {
				sPrice = Integer.parseInt(sPriceStr);
			}

			if (sPrice < 0) {
				UIManager.showCommonTip("Giá khởi điểm không nhỏ hơn 0!", 3000);
			} else {
				int buyout = -1;
				if (!StringUtils.isNullOrEmpty(buyoutStr)) {
					buyout = Integer.parseInt(buyoutStr);
				}
				if (buyout <= 0 || buyout > sPrice) {
					int cnt = 1;
					if (!StringUtils.isNullOrEmpty(cntStr)) {
						cnt = Integer.parseInt(cntStr);
					}
					if (cnt < 1) {
						UIManager.showCommonTip("Lượng đấu giải lớn hơn 0!", 3000);
					} else {
						int mgrMoney = gi.mgrMoney;
						int[] param = new int[] { sPrice, buyout, cnt, pos, mgrMoney };
						if (mgrMoney > 0) {
							UIManager.showTip("Đấu giá vật phẩm này cần phí quản lý" + mgrMoney * cnt, (short) 35, param, this, true);
						} else {
							AuctionManager.createAuction(sPrice, buyout, cnt, pos, mgrMoney);
						}
					}
				} else {
					UIManager.showCommonTip("Ra giá phải cao hơn giá khởi điểm!", 3000);
				}
			}
		}
	}

	/**
	 * Returns the player's item at pos, or null after a tip when pos is negative, past the
	 * inventory or an empty slot.
	 */
	private GameItem checkPos(int pos) {
		GameItem gi = null;
		if (pos < 0) {
			UIManager.showCommonTip("Chưa chọn vật phẩm đấu giá!", 3000);
		} else if (pos >= GameItemManager.playerItems.length) {
			UIManager.showCommonTip("Chưa chọn vật phẩm đấu giá!", 3000);
		} else {
			gi = GameItemManager.playerItems[pos];
			if (gi == null) {
				UIManager.showCommonTip("Chưa chọn vật phẩm đấu giá!", 3000);
			}
		}
		return gi;
	}
	
	/**
	 * Tip 35 confirms an auction with its fee and sends the five saved values in order; tip 37
	 * confirms a buyout. A declined tip does nothing.
	 */
	public void closeTip(boolean result, int id, Object param) {
		switch (id) {
		case 35:
			if (result) {
				int[] params = (int[])param;
				if(params != null && params.length >= 5){
					AuctionManager.createAuction(params[0], params[1], params[2], params[3], params[4]);
				}
			}
			break;
		case 37:
			if(result){
				buyout();
			}
			break;
		}
		
	}
	

	/**
	 * Since && binds tighter than ||, a press is always handled while a popup input is open.
	 * Otherwise it is handled only when it is not button 10 and outOfWvgaSocpe(x, y, true) holds,
	 * and any other press closes the screen. Handled presses go first to the tab switch and then
	 * to pointPressedQP.
	 */
	public boolean pointPressed(int x, int y) {
        int buttonPress = StaticTouchUtils.getImmediateButton(x, y);
		if(buttonPress != 10 && StaticTouchUtils.outOfWvgaSocpe(x, y, true) || showPopInput){
			dealRegisterTabButton(buttonPress);
			pointPressedQP(x, y, buttonPress);
		}else{
			close();
		}
		return true;
	}
	
	/**
	 * Draws the labels for the bottom buttons registered in registerQPButton, then the sort
	 * drop-down on top of them when it is open.
	 */
	public void drawButton(Graphics g){
		
        int bx = StaticTouchUtils.getAbsolutX(-305);
        int by = StaticTouchUtils.getAbsolutY(209) - 3;
		g.setColor(0xffea00);
		g.drawString("Mua vào", bx, by + 3, Graphics.HCENTER | Graphics.BOTTOM);
		bx = StaticTouchUtils.getAbsolutX(-148);
		g.drawString("Ra giá đấu", bx, by + 3, Graphics.HCENTER | Graphics.BOTTOM);
		bx = StaticTouchUtils.getAbsolutX(143);
		g.drawString("Tình hình cạnh tranh", bx, by + 3, Graphics.HCENTER | Graphics.BOTTOM);
		bx = StaticTouchUtils.getAbsolutX(251);
		g.drawString("Sắp xếp", bx, by + 3, Graphics.HCENTER | Graphics.BOTTOM);
		bx = StaticTouchUtils.getAbsolutX(332);
		g.drawString("Cập nhật", bx, by + 3, Graphics.HCENTER | Graphics.BOTTOM);
		 
		if(openOrdereBox){
			drawOpenOrderSelectBox(g, StaticTouchUtils.getAbsolutX(219), StaticTouchUtils.getAbsolutY(137));
		}
		
		
	}


	/**
	 * Buttons 87 and 77 step page_num back and forward. A step past what the cache holds calls
	 * doQuery(false) to fetch that page and returns before the list moves; otherwise the list's
	 * own cycle changes the shown page. At the first or last page, a tip is shown and nothing
	 * moves.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		int pressButton = StaticTouchUtils.getPressedButton();
		if(pressButton==87 && auctionList!=null){
			clearSelectorState();
			if (auctionList.curPage - 1 < 0) {
				UIManager.showCommonTip("Đã là trang 1", 1000);
				return true;
			}
			if (page_num - 1 >= 0) {
				page_num--;
			}

			// Fetch when page_num pages need more rows than the list holds; with 8 rows at 4 per
			// page, page 2 needs 8 and is served from the cache.
			if (page_num * AuctionManager.NUM_PER_PAGE > auctionList.listItem.size()) { // 超过现有页面
				doQuery(false);
				return true;
			}
		}else if(pressButton==77 && auctionList!=null){
			clearSelectorState();
			if (auctionList.curPage + 1 >= auctionList.totalPage) {
				UIManager.showCommonTip("Đã là trang cuối", 1000);
				return true;
			}
			if (page_num + 1 <= auctionList.totalPage) {
				page_num++;
			}
			int ls = auctionList.listItem.size();
			if (AuctionManager.NUM_PER_PAGE <= 0) {
				return true;
			}
			// Cached page count rounded up: 9 rows at 4 per page give 2 + 1 = 3, so stepping to
			// page 4 fetches.
			int all_page = ls / AuctionManager.NUM_PER_PAGE + (ls % AuctionManager.NUM_PER_PAGE > 0 ? 1 : 0);
			if(page_num > all_page) {
				doQuery(false);
				return true;
			}
		}
        // Every gesture that does not return early, including page steps served from the cache,
        // reaches the list and then the base class.
        auctionList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
		
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	
	/**
	 * Called by the background frame through hook ids: 0 draws the list and the keyword field, 1
	 * the quality selector, 2 the type selector, and 3 and 4 the lower and upper level bounds.
	 * Each hook also registers its touch rectangle, and the clip is reset to the full screen after
	 * every hook.
	 */
	HookPainter queryPainter = new HookPainter() {
		public void paint(Graphics g, byte rfIdx, int hookId, int x, int y, boolean multipal) {
			switch (hookId) {
			case 0://显示输入框
				auctionList.paint(g);
				// An empty keyword shows the placeholder text instead.
				if(queryStr.equals("")){
					g.drawString("Nhập từ khóa", x, y + 6, Graphics.HCENTER | Graphics.BOTTOM);
				}else{
					g.drawString(queryStr, x, y + 6, Graphics.HCENTER | Graphics.BOTTOM);
				}
				StaticTouchUtils.addButton(QUERY_BOX_BUTTON, StaticTouchUtils.getAbsolutX(-367), StaticTouchUtils.getAbsolutY(-170), 176, 30);
				break;
			case 1:
				g.setColor(0xfcff00);
				g.drawString(qualitySelect[curQualitySelect], x, y + 3, Graphics.HCENTER | Graphics.BOTTOM);
				StaticTouchUtils.addButton(OPENQUALITYBOX_BUTTON, StaticTouchUtils.getAbsolutX(20), StaticTouchUtils.getAbsolutY(-175), 110, 48);
				// The open drop-down is drawn below its label, and its entries register their own
				// buttons.
				if(openQualityBox){
					drawOpenQualityBox(g, x-15 , y+8);
				}
				break;
			case 2:
				g.setColor(0xfcff00);
				g.drawString(typeSelect[curTypeSelect], x, y + 3, Graphics.HCENTER | Graphics.BOTTOM);
				StaticTouchUtils.addButton(OPENTYPEBOX_BUTTON, StaticTouchUtils.getAbsolutX(146), StaticTouchUtils.getAbsolutY(-175), 110, 48);
				if(openTypeBox){
					drawOpentypeSelectBox(g, x-23 , y+8);
				}
				break;
			case 3:
				g.setColor(0xfcff00);
				g.drawString(level_Down+"", x, y+6, Graphics.HCENTER | Graphics.BOTTOM);
				// Each level button is centred horizontally on the hook point, 50 wide and 25
				// high, above it.
				StaticTouchUtils.addButton(LEVEL_DOWN_BUTTON, x-25 , y-25 , 50, 25);
				break;
			case 4:
				g.setColor(0xfcff00);
				g.drawString(level_Up+"", x, y+6, Graphics.HCENTER | Graphics.BOTTOM);
				StaticTouchUtils.addButton(LEVEL_UP_BUTTON, x-25 , y-25 , 50, 25);
				break;
			}
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
			
		}
	};
	/**
	 * Set by the query and refresh buttons and by an accepted level entry; doQuery reads it.
	 */
	public boolean reQuire = false;
	public boolean pointPressedQP(int x, int y, int buttonPress) {// 点击事件入口
		// Any open popup input is processed first, so a press that ends the entry is also
		// dispatched as a button below.
		detectPopInput(buttonPress);
		switch (buttonPress) {
		case INQUIRY_BUTTON:
			event(1090);
			return true;
		// Opening one drop-down closes the other two, since each ternary yields false whenever its
		// flag is true; the system popup input is also force-closed.
		case OPENQUALITYBOX_BUTTON:
			openQualityBox = !openQualityBox;
			if(openQualityBox){
				openTypeBox = openTypeBox == true ? false : openTypeBox;
				openOrdereBox = openOrdereBox == true ? false : openOrdereBox;
			}
			StaticTouchUtils.forceClosePopInput();
			return true;
		case OPENTYPEBOX_BUTTON:
			openTypeBox = !openTypeBox;
			if(openTypeBox){
				openQualityBox = openQualityBox == true ? false : openQualityBox;
				openOrdereBox = openOrdereBox == true ? false : openOrdereBox;
			}
			StaticTouchUtils.forceClosePopInput();
			return true;
		// Search and refresh both turn level filtering on and start a fresh, cache-replacing
		// search at page 1.
		case QUERY_BUTTON:
		case REFULSH_BUTTON://刷新
			clearSelectorState();
			if (page_num != 1) {
				page_num = 1;
			}
			reQuire = true;
			doQuery(true);
			return true;
		case SORT_BUTTON:
			openOrdereBox = !openOrdereBox;
			if(openOrdereBox){
				openTypeBox = openTypeBox == true ? false : openTypeBox;
				openQualityBox = openQualityBox == true ? false : openQualityBox;
			}
			// SORT_BUTTON and the two level buttons break instead of returning, so their ids reach
			// event below, which has no case for them.
			break;
		case LEVEL_UP_BUTTON:
			clearSelectorState();
			inputType = INPUT_LEVELUP;
			showPopInput("Nhập mức Lv trên của vật phẩm tra", (byte) 2);
			break;
		case LEVEL_DOWN_BUTTON:
			clearSelectorState();
			inputType = INPUT_LEVELDOWN;
			showPopInput("Nhập mức Lv trên của vật phẩm tra", (byte) 2);
			break;
		case QUERY_BOX_BUTTON:
			clearSelectorState();
			inputType = INPUT_QUERY;
			// setInputNum gets 7 for the keyword popup and goes back to 100 once detectPopInput
			// receives an entry.
			StaticTouchUtils.setInputNum(7);
			showPopInput("Nhập từ khóa cần tra", (byte) 1);
			return true;
		}
		// Drop-down ids map back to option indices: 6203 picks quality 3, and 6601 runs
		// orderKey[1], which is 1060, the price sort. Any other id except -1 goes to event.
		if(buttonPress >= QUALITYBOX_STANDARD && buttonPress <QUALITYBOX_STANDARD+100){
			curQualitySelect = (byte) (buttonPress-QUALITYBOX_STANDARD);
			openQualityBox = false;
			StaticTouchUtils.forceClosePopInput();
		}else if(buttonPress >= TYPEBOX_STANDARD && buttonPress <TYPEBOX_STANDARD+100){
			curTypeSelect = (byte) (buttonPress-TYPEBOX_STANDARD);
			openTypeBox = false;
			StaticTouchUtils.forceClosePopInput();
		}else if(buttonPress>=ORDERBOX_STANDARD&& buttonPress<ORDERBOX_STANDARD+100){
			event(orderKey[buttonPress-ORDERBOX_STANDARD]);
			StaticTouchUtils.forceClosePopInput();
			openOrdereBox = false;
		}else if(buttonPress != -1){
			event(buttonPress);
		}
		return true;
	}

	/**
	 * Callers set inputType around this call so that detectPopInput knows which field the entry
	 * fills.
	 */
	public void showPopInput(String des, byte inputType) {
        StaticTouchUtils.showPopInput(des, inputType);
		showPopInput = true;
	}

	/**
	 * Does nothing unless the system input is showing. A null result from dealPopInput leaves the
	 * popup open, and "-1" is skipped without applying. Any non-null result closes the popup at
	 * the end, except in the early returns of the bid branch, which close it themselves.
	 */
	public void detectPopInput(int pressButton) {
        if (StaticTouchUtils.isShowSysInput()) {//输入框是否显示
			String input = null;
			if (inputType == INPUT_QUERY) {
                input = StaticTouchUtils.dealPopInput(pressButton);
				if (input != null) {
					if (!input.equals("-1")) {
						queryStr = input;
                        StaticTouchUtils.setInputNum(100);
					}
				} 
			}else if (inputType == INPUT_LEVELUP) {
                input = StaticTouchUtils.dealPopInput(pressButton);
				if (input != null) {
					if (!input.equals("-1")) {
						// A failed parse leaves -1, which then also fails the lower-bound check.
						// Accepted values run from 1 to 99 and may not be below level_Down, so
						// with level_Down at 10 an entry of 5 is rejected; acceptance turns on
						// reQuire.
						int levelUp = -1;
						try {
							levelUp = Integer.parseInt(input);
						} catch (NumberFormatException e) {
							System.out.println("UIMail.closePopInput()");
							e.printStackTrace();
							UIManager.showTip("Nhập bị lỗi!", (short) -1, null, null, false);
						}
						if (levelUp < 1) {
							UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
						} else if (levelUp > 99) {
							UIManager.showCommonTip("Nhập số nguyên nhỏ hơn 99", 3000);
						} else if (levelUp < level_Down) {
							UIManager.showCommonTip("Lv nằm trong khoảng đó", 3000);
						} else {
							level_Up = levelUp;
							reQuire = true;
						}
					}
				} 
			}else if (inputType == INPUT_LEVELDOWN) {
                input = StaticTouchUtils.dealPopInput(pressButton);
				if (input != null) {
					if (!input.equals("-1")) {
						// Same rules mirrored: 1 to 99 and not above level_Up.
						int levelDown = -1;
						try {
							levelDown = Integer.parseInt(input);
						} catch (NumberFormatException e) {
							System.out.println("UIMail.closePopInput()");
							e.printStackTrace();
							UIManager.showTip("Nhập bị lỗi!", (short) -1, null, null, false);
						}
						if (levelDown < 1) {
							UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
						} else if (levelDown > 99) {
							UIManager.showCommonTip("Nhập số nguyên nhỏ hơn 99", 3000);
						} else if (levelDown > level_Up) {
							UIManager.showCommonTip("Lv không thể lớn hơn mức trên", 3000);
						} else {
							level_Down = levelDown;
							reQuire = true;
						}
					}
				} 
			}
			else if (inputType == INPUT_AUCTION) {
                input = StaticTouchUtils.dealPopInput(pressButton);
				if (input != null) {
					if (!input.equals("-1")) {
						// A price below 1, or one that cannot be parsed, closes the popup and
						// returns. A valid price bids on the currently selected row through
						// AuctionManager.bid.
						int price = -1;
						try {
							price = Integer.parseInt(input);
						} catch (NumberFormatException e) {
							price=-1;
							e.printStackTrace();
							showPopInput = false;
							inputType = -1;
						}
						if (price < 1) {
							UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
							showPopInput = false;
							inputType = -1;
							return;
						} else{
							
							Type a = getSelAuction();
							if (a != null) {
								
								AuctionManager.bid(a, price);
							}else{
								UIManager.showCommonTip("Thông tin đấu giá không tồn tại", 3000);
								showPopInput = false;
								inputType = -1;	
								return;
							}
						}
					}
				} 
			}
			// Closes the popup and restores input setting 100 once any entry has come back.
			if (input != null) {
				showPopInput = false;
				inputType = -1;
                StaticTouchUtils.setInputNum(100);
			}
		}
		
	}
	
	
	/**
	 * Lists every quality except the selected one, each 40 pixels below the last, with a width of
	 * option 0's text plus 16. Button ids keep the original index, so with quality 2 selected the
	 * rows are 0, 1, 3 and 4, and the third row reports 6203.
	 */
	public void drawOpenQualityBox(Graphics g, int x, int y){
		int strW = StaticTouchUtils.stringWidth(qualitySelect[0]) + 16;
		int yy = y;
		for (int j = 0; j < qualitySelect.length; j++) {
			if(j == curQualitySelect) continue;
			GraphicUtil.drawInput_android(g, x-3, yy, strW, qualitySelect[j]);
			StaticTouchUtils.addButton(QUALITYBOX_STANDARD+j, x-8, yy-7, strW+20, 40);
			yy += 40;
		}
	}
	
	/**
	 * Same layout for the type options, shifted a little further left.
	 */
	public void drawOpentypeSelectBox(Graphics g, int x, int y){
		int strW = StaticTouchUtils.stringWidth(typeSelect[0]) + 16;
		int yy = y;
		for (int j = 0; j < typeSelect.length; j++) {
			if(j == curTypeSelect) continue;
			GraphicUtil.drawInput_android(g, x-7, yy, strW, typeSelect[j]);
			StaticTouchUtils.addButton(TYPEBOX_STANDARD+j, x-10, yy-7, strW+20, 40);
			yy += 40;
		}
	}
	
	/**
	 * Shows all three sort options, the current one included, stacking upward 40 pixels each at a
	 * fixed width of 70.
	 */
	public void drawOpenOrderSelectBox(Graphics g, int x, int y){
		int strW = 70;
		int yy = y;
		for (int j = 0; j < orderSelect.length; j++) {
			GraphicUtil.drawInput_android(g, x-3, yy, strW, orderSelect[j]);
			StaticTouchUtils.addButton(ORDERBOX_STANDARD+j, x-10, yy-7, strW, 40);
			yy -= 40;
		}
	}

	
}
