/*
 * A store screen for a wide touch layout that lets the player buy from an NPC store and sell from
 * their bag. It first requests the NPC store list, then the items of the selected store, and
 * finally shows two grids: the store's goods on the left and the player's sellable bag items on
 * the right. update moves `step` from waiting for stores, to waiting for items, to showing items.
 * setup registers the event ids and destroy unregisters them. Taps move focus between the two
 * grids through `focusPart`, and commands from menus, choose boxes and the quantity editor come
 * back through `event`, which leads to the buy, sell or description paths. Sale results arrive as
 * packet 716.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.StoreManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.Store;
import nox.model.StoreItem;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.Menu;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.grid.Grid_Android;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UIStoreWvga extends UIEngine implements EventHandler, TipUIListener {
	private static final byte ERROR_ITEM_NOT_ENOUGH = 0;
	private static final byte ERROR_ITEM_CAN_NOT_SELL = 1;
	public static final int INPUT_CANCEL_BUTTON = 1004;
	public static final int INPUT_CONFIRM_BUTTON = 1003;
	private static final byte STEP_WAIT_STORES = 0;
	/**
	 * Step values are only compared in `switch` cases, so the gaps between 0, 3, 5 and 8 carry no
	 * meaning here.
	 */
	private static final byte STEP_SHOW_STORES = STEP_WAIT_STORES + 3;
	private static final byte STEP_WAIT_ITEMS = STEP_WAIT_STORES + 5;
	private static final byte STEP_SHOW_ITEMS = STEP_WAIT_STORES + 8;
	private static final int POINTGRID_Y = 50;
	private static final int POINTGRID_W = 50;
	public static final String STORE_LIST_RIGHT = "Bên phải tiệm";
	public static final String STORE_LIST_LEFT = "Bên trái tiệm";
	public static final int STORE_LISTLEFT_WIDTH = 304;
	public static final int STORE_LISTLEFT_HEIGHT = 304;
	/**
	 * These offsets are measured from StaticTouchUtils.STANDARDX/STANDARDY. The left panel spans
	 * -377..-24 horizontally, the right panel 19..377, and both span -200..220 vertically.
	 */
	public static final int STORE_LISTLEFT_INSIDERLEFT = -377;
	public static final int STORE_LISTLEFT_INSIDERRIGHT = -24;
	public static final int STORE_LISTLEFT_INSIDERTOP = -200;
	public static final int STORE_LISTLEFT_INSIDERBOTOM = 220;
	public static final int STORE_LISTRIGHT_INSIDERLEFT = 19;
	public static final int STORE_LISTRIGHT_INSIDERRIGHT = 377;
	public static final int STORE_LISTLEFT_GRIDTOPBOTTOMMARGIN = 20;
	public static final int STORE_LISTLEFT_GRIDLEFTRIGHTMARGIN = 15;

	/**
	 * These are the two values `focusPart` takes: which grid receives taps, updates and commands.
	 */
	private static byte PART_STORE = 0;
	private static byte PART_BAG = 1;
	private UIBackWvga back_left;
	private UIBackWvga back_right;

	private Grid_Android bagGrid;
	int h;
	/**
	 * Index into StoreManager.storeIds, read by getSelStore; poundDateStore wraps it into 0..2.
	 */
	private byte selIdx;

	
	/**
	 * True while the quantity editor is open. paint then draws the input box, and pointPressed
	 * stops closing the screen on outside taps.
	 */
	boolean showPopInput;

	private byte step;

	int w;
	int x;
	int y;
	private Grid_Android itemGrid = null;
	byte focusPart = PART_STORE;

	@Override
	public void destroy() {
		// Unregisters the same three ids that setup registered, and re-activates the role that
		// setup blocked.
		EventManager.unreg((short)716, (EventHandler)this);
		EventManager.unreg((short) -1100, (EventHandler)this);
		EventManager.unreg((short) -321, (EventHandler)this);
		Role.inst.active();
	}

	@Override
	public void event(int eventKey) {
		// Command codes come from showItemMenu (630, 640, 660) and showChooseBox (630, 660, 4,
		// 662). 29000 opens the item menu, 5 opens the choose box, and 9777/9776 are the editor's
		// cancel and confirm, with confirm reading the typed text.
		switch (eventKey) {
			case 660:
				sellItem(-1);
				break;
			case 29000:
				showItemMenu();
				break;
			case 5:
				showChooseBox();
				break;
			case 630:
				buyItem();
				break;
			case 4:
				showItemDesc();
				break;
			case 640:
				showItemDesc();
				break;
			// "Sell all" passes the whole stack count to sellItems, which refuses counts above
			// 127; for example, a stack of 200 only produces a tip.
			case 662 :
				GridItem grid = bagGrid.getSelItem();
				if (grid == null){
					UIManager.showTip("Không tìm được vật phẩm muốn bán");
					break;
				}
				int pos = grid.dataKey;
				GameItem item = GameItemManager.playerItems[pos];
				if (item == null){
					UIManager.showTip("Không tìm được vật phẩm muốn bán");
					break;
				}
				sellItems(item.cnt);
				break;
			case 9777 :
				showPopInput = false;
				break;
			case 9776 :
				closePopInput(PopUpEditorWvga.inst.getInputStr());
				showPopInput = false;
				break;
		}
	}
	
	/**
	 * Resolves the selected bag cell to a player item slot through `dataKey`. Items holding
	 * jewels, or with quality 1 or higher, get a confirm tip that carries the item and this
	 * listener, so the sale continues in closeTip. Other items open the quantity editor for stacks
	 * or sell a single piece directly.
	 */
	private void sellItem(int num){
		GridItem grid = bagGrid.getSelItem();
		// Runs before the null checks, so the deal id is cleared even when no cell is selected.
		bagGrid.clearDealId();
		if (grid == null){
			return;
		}
		int pos = grid.dataKey;
		if (pos < 0) {
			return;
		}
		GameItem item = GameItemManager.playerItems[pos];
		if (item == null || item.cnt == 0) {
			return;
		}
		if (item.isEquip()) {
			// The enhancement table is keyed by the item's instance id, boxed as an Integer.
			EquipEnhance ee = (EquipEnhance)GameItemManager.equipEnhance.get(new Integer(item.instId));
			if (ee != null && ee.jewels.size()> 0) {
				UIManager.showTip("[" + item.name + "] có chứa bảo thạch quý, bán không?", (short) -1, item, this, true);
				return ;
			}
		}
		if (item.quality >= 1) {
			if (item.isEquip())
				UIManager.showTip("[" + item.name + "] có bảo thạch hiếm, bán không?", (short) -1, item, this, true);
			else
				UIManager.showTip("[" + item.name + "] có vật phẩm rất hiếm, bán không?", (short) -1,
						item, this, true);
		} else {
			if (item.cnt > 1)
				showPopInput();
			else
				StoreManager.sellItem(pos, (byte) 1);
		}
	}
	/**
	 * The count is narrowed to a byte for sellItem, so values above 127 are rejected first; a cast
	 * of 200 would give -56. With store focus, the same count buys the store item at itemGrid's
	 * selected index.
	 */
	private void sellItems(int cnt) {
		if (cnt < 1) {
			try {
				UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
			} catch (NumberFormatException e) {
				UIManager.showTip("Nhập số nguyên lớn hơn 0", (short) -1, null, null, false);
				e.printStackTrace();
			}
		} else if (focusPart == PART_BAG) {
			GridItem grid = bagGrid.getSelItem();
			if (grid == null) {
				UIManager.showCommonTip("Chọn vật phẩm muốn bán", 3000);
			} else if (cnt > 127) {
				UIManager.showCommonTip("Lượng vật phẩm bán không quá 99", 3000);
			} else {
				int pos = grid.dataKey;
				StoreManager.sellItem(pos, (byte) cnt);
			}
		} else if (focusPart == PART_STORE) {
			Store s = getSelStore();
			if (s != null) {
				int itemIdx = this.itemGrid.getSelIdx();
				StoreItem si = getSelStoreItem(s, itemIdx);
				if (si != null) {
					StoreManager.buyItem(s, itemIdx, si, cnt);
				}
			}
		}
	}

	/**
	 * The focus index of the cell the choose box was opened on. showItemDesc and closePopInput
	 * read it and reset it to -1, which means "none".
	 */
	int chooseIndex = -1;
	/**
	 * With bag focus, it checks that a cell exists at chooseIndex, then reads the currently
	 * selected cell's `dataKey`. With store focus, it builds a temporary GameItem holding only the
	 * store entry's type and id. When reached from the item menu, chooseIndex may still be -1, and
	 * the store branch then returns without showing anything.
	 */
	private void showItemDesc(){

		GameItem gi = null;
		if (focusPart == PART_BAG){
			GridItem idxItem = this.bagGrid.getSelItem(this.chooseIndex);
			this.chooseIndex = -1;
			
			if(idxItem == null){
				return;
			}
			int idx = this.bagGrid.getSelItem().dataKey;
			if (idx < 0) {
				return;
			}
			
			
			gi = GameItemManager.playerItems[idx];
			if (gi == null || gi.cnt == 0) {
				return;
			}
		}else if (focusPart == PART_STORE){
			int idx = chooseIndex;
			chooseIndex = -1;
			if (idx < 0) {
				return;
			}
			gi = new GameItem();
			Store s = this.getSelStore();
			if (s == null) {
				return;
			}

			gi.type = s.sis[idx].type;
			gi.tid = s.sis[idx].id;
		}
		
		if(gi != null){
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
		
		
	}
	/**
	 * Builds the command labels, codes and icons for the focused grid; the codes are the ones
	 * handled in `event`. The popup is anchored to the tapped cell's button area, looked up as
	 * chooseIndex + 6000 + the grid standard. The store grid's standard is set to 1000 in
	 * waitItems, so store cell 3 looks up 7003. If no area is found, nothing is shown.
	 */
	private void showChooseBox(){
		GridItem gi = null;
		this.chooseIndex = -1;
		String[] commondString = (String[])null;
		int[] commondCode = (int[])null;
		int[] commondImg = (int[])null;
		int buttonStand = 0;
		if (focusPart == PART_BAG){
			gi = bagGrid.getSelItem();
			if (gi == null) {
				return;
			}
			this.chooseIndex = bagGrid.focusIndex;
			commondString = new String[]{"Bán","Hủy", "Xem", "Bán hết"};
			commondCode = new int[]{660,10,4, 662};
			buttonStand = bagGrid.getGridStandard();
			commondImg = new int[]{66,62,69, 129};
			
		}else if (focusPart == PART_STORE){
			gi = itemGrid.getSelItem();
			if (gi == null) {
				return;
			}
			commondString = new String[]{"Mua","Hủy", "Xem" };
			commondCode = new int[]{630,10,4};
			commondImg = new int[]{65,62,69};
			this.chooseIndex = itemGrid.focusIndex;
			buttonStand = itemGrid.getGridStandard();
		}
		
		int[] scope = StaticTouchUtils.getButtonScope(this.chooseIndex + 6000 +buttonStand); 
		if(scope != null){

			// The popup position is offset half an icon to the right and down from the first two
			// values of `scope`.
			ChooseGrid cg = new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1), scope[1]+(IconPainter.ICON_H >> 1), gi, commondString, commondCode, commondImg,this);
			cg.setWordPage(4);
			UIManager.showChooseGrid(cg);
		}
	}


	@Override
	public void paint(Graphics g) {
		// Both back panels and the double back button are drawn and registered on every frame
		// before any step-specific content.
		this.back_left.showBack(g);
		this.back_right.showBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		if (this.showPopInput){
			// The input box starts a quarter of the screen width plus 10, is half the screen wide,
			// and is two text lines plus 26 tall.
			int sx = CoreThread.UI_W >> 2;
			StaticTouchUtils.drawInputbox(g, sx +10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() <<1) + 26);
		}
		switch (this.step) {
			case STEP_WAIT_STORES :
				g.setColor(0xffea00);
				drawString(g, "Đang nhận danh sách tiệm", CoreThread.cw, (CoreThread.UI_H >> 1) - GraphicUtil.fontH,
						33);
				break;
			case STEP_SHOW_STORES :
				g.setColor(0xffea00);
				drawString(g, "Đang xin thông tin vật phẩm", CoreThread.cw, (CoreThread.UI_H >> 1) - GraphicUtil.fontH,
						33);
				break;
			case STEP_SHOW_ITEMS :
				// Both grids are created together in waitItems, so checking itemGrid also guards
				// the bagGrid accesses below.
				if (this.itemGrid != null) {
					if (this.bagGrid.data == null || this.bagGrid.data.length == 0) {
						g.setColor(0xffffff);
						drawString(g, "Không có vật phẩm có thể bán", 20, 200, 20);
					} else {
						this.bagGrid.paint(g);
					}
					if (this.itemGrid.data == null || this.itemGrid.data.length == 0) {
						g.setColor(0xffffff);
						drawString(g, "Ô này không có hàng", 40, 80, 20);
					} else {
						this.itemGrid.paint(g);
					}

					g.setColor(0xff9900);
					drawBagInfo(g);
					g.setColor(0xff0000);
				}
				break;
		}
	
	}
	
	/**
	 * Money and pay points are stacked in two rows above the bottom of the right panel, each row
	 * `margin` (money height + 8) apart. The "[used/total]" slot count is right-aligned against
	 * the panel width on the money row.
	 */
	public void drawBagInfo(Graphics g){

		int stringX = StaticTouchUtils.STANDARDX +STORE_LISTRIGHT_INSIDERLEFT + 20;
		int stringY = StaticTouchUtils.STANDARDY +STORE_LISTLEFT_INSIDERBOTOM;
		int margin = StaticTouchUtils.getDrawMoneyH(g) + 8;
		int i = StaticTouchUtils.getDrawMoneyW(g) + 10;
		StaticTouchUtils.drawMoney(g,stringX, stringY -(margin <<1));
		StaticTouchUtils.drawPaypoint(g,stringX, stringY -margin);
		g.setColor(0x00ff00);
		String gird = "[" +(int)GameItemManager.getUsedGrid()+"/"+GameItemManager.playerItems.length+"]";
		GraphicUtil.drawString(g, gird, stringX -40+STORE_LISTLEFT_WIDTH - StaticTouchUtils.stringWidth(gird), stringY -(margin <<1), 20);
	}

	@Override
	public void setup() {
		EventManager.register((short)716, (EventHandler)this);
		EventManager.register((short) -1100, (EventHandler)this);
		EventManager.register((short) -321, (EventHandler)this);
		this.step = STEP_WAIT_STORES;
		StoreManager.reqNpcStoreList();

		
		
		Role.inst.block();
		this.x = 0;
		this.y = 0;
		this.w = getW();
		this.h = getH();
		
		this.back_left = new UIBackWvga((byte) 1,STORE_LIST_LEFT);
		this.back_right = new UIBackWvga((byte) 2,STORE_LIST_RIGHT);
		
		updataStore();
	}

	@Override
	public void update() {
		switch (this.step) {
			case STEP_WAIT_STORES :
				waitStores();
				break;
			case STEP_WAIT_ITEMS :
				waitItems();
				break;
			case STEP_SHOW_ITEMS :
				if (focusPart == PART_STORE && itemGrid != null) {
					this.itemGrid.update();
				}else if (focusPart == PART_BAG && bagGrid != null){
					this.bagGrid.update();
				}
				break;
		}
		cycleFocus();
		cycleExit();
	}
	
	/**
	 * Moves to waiting for items and sends the request only when the selected store resolves;
	 * otherwise the step is left unchanged.
	 */
	private void updataStore() {
		Store s = getSelStore();
		if (s != null) {
			this.step = STEP_WAIT_ITEMS;
			StoreManager.reqStoreItems(s.id);
		}
	}

	private void cycleFocus() {
		// Key 21 re-requests the items of the store at selIdx after wrapping the index.
		if (kp(21, true)) {
			poundDateStore();
		}
	}

	private void poundDateStore() {
		if (this.selIdx > 2) {
			this.selIdx = 0;
		} else if (this.selIdx < 0) {
			this.selIdx = 2;
		}
		updataStore();
	}

	private void waitItems() {
		Store s = getSelStore();
		// 每条信息 处理完毕
		if (s.isItemsLoadOver()) {
			// Both grids share this top and bottom. The bottom leaves two text lines plus 15 for
			// the money rows drawn by drawBagInfo.
			int top = StaticTouchUtils.STANDARDY + STORE_LISTLEFT_INSIDERTOP + STORE_LISTLEFT_GRIDTOPBOTTOMMARGIN;
			int bottom = StaticTouchUtils.STANDARDY + STORE_LISTLEFT_INSIDERBOTOM -(StaticTouchUtils.stringHeight() <<1) - 15;
			int left = StaticTouchUtils.STANDARDX + STORE_LISTRIGHT_INSIDERLEFT + STORE_LISTLEFT_GRIDLEFTRIGHTMARGIN + 10;
			int right = StaticTouchUtils.STANDARDX + STORE_LISTRIGHT_INSIDERRIGHT - STORE_LISTLEFT_GRIDLEFTRIGHTMARGIN - 10;
			// The bag grid fills the right panel, less 25 on each side: from STANDARDX+44 to
			// STANDARDX+352, a width of 308.
			this.bagGrid = new Grid_Android(left, top, right -left, bottom -top, POINTGRID_W, POINTGRID_Y, 5, GameItemManager.getCertainGrids((byte)4), this);
			bagGrid.rowPerPage = 5;
			this.bagGrid.setAutofixSpace();
			this.bagGrid.unFocus();
			
			// The store grid fills the left panel: from STANDARDX-352 to STANDARDX-49, a width of
			// 303.
			left = StaticTouchUtils.STANDARDX + STORE_LISTLEFT_INSIDERLEFT + STORE_LISTLEFT_GRIDLEFTRIGHTMARGIN + 10;
			right = StaticTouchUtils.STANDARDX + STORE_LISTLEFT_INSIDERRIGHT - STORE_LISTLEFT_GRIDLEFTRIGHTMARGIN - 10;
			this.itemGrid = new Grid_Android(left, top, right -left, bottom -top, POINTGRID_W, POINTGRID_Y, 5, StoreManager.getGrids(s), this);
			this.itemGrid.isScroll = true;
			this.itemGrid.focus();
			this.itemGrid.setAutofixSpace();
			// Gives store cells their own button-id range (offset 1000), which showChooseBox
			// relies on to find the tapped cell's area.
			this.itemGrid.setGridStandard(1000);
			if(itemGrid.data.length > 0){
				this.itemGrid.focusIndex = 0;
			}
			
			this.step = STEP_SHOW_ITEMS;
		}
	}

	private void waitStores() {
		if (StoreManager.isLoadNpcStoreListOver()) {
			updataStore();
		}
	}

	/**
	 * Returns null when the store list is not loaded yet or selIdx is past its end.
	 */
	private Store getSelStore() {

		Store store;
		if (StoreManager.storeIds != null && StoreManager.storeIds.length > this.selIdx) {
			int id = StoreManager.storeIds[this.selIdx];
			store = StoreManager.getStore(id);
		} else
			store = null;
		return store;
	}

	private void cycleExit() {
		// Key 10 closes the screen only once stores or items are shown; while waiting, it is
		// ignored.
		if (kp(10, true)) {
			switch (this.step) {
				case STEP_SHOW_STORES :
					close();
					break;
				case STEP_SHOW_ITEMS :
					close();
					break;
			}
		}
	}
	
	/**
	 * Code 650 ("back") is not handled in `event`, so choosing it only closes the menu, if Menu
	 * does that itself.
	 */
	private void showItemMenu() {
		int[] keys = (int[]) null;
		String[] values = (String[]) null;
		if (focusPart == PART_STORE) {
			keys = new int[] { 630, 640, 650};
			values = new String[] { "Mua","Xem", "Quay lại" };
			
		} else if (focusPart == PART_BAG){
			keys = new int[] { 660, 640, 650};
			values = new String[] { "Bán","Xem", "Quay lại" };
		}
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}

	/**
	 * Empty text does nothing and keeps chooseIndex. Text that is not a number, or a number below
	 * 1, shows a tip and returns before chooseIndex is reset. A valid number sells or buys using
	 * the cell saved in chooseIndex, not the grid's current selection.
	 */
	public void closePopInput(String numStr) {
		if (!StringUtils.isNullOrEmpty(numStr)) {
			int num;
			try {
				num = Integer.parseInt(numStr);
				if (num < 1) {
					UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
					return;
				}
			} catch (NumberFormatException e) {
				UIManager.showTip("Nhập số nguyên lớn hơn 0", (short) -1, null, null, false);
				e.printStackTrace();
				return;
			}
			if (focusPart == PART_BAG) {
				GridItem grid = bagGrid.getSelItem(this.chooseIndex);
				if (grid == null) {
					UIManager.showCommonTip("Chọn vật phẩm muốn bán", 3000);
					return;
				}
				int pos = grid.dataKey;
				StoreManager.sellItem(pos, (byte) num);
			
			} else if (focusPart == PART_STORE){
				Store s = getSelStore();
				if (s != null) {
					int itemIdx = this.chooseIndex;
					StoreItem si = getSelStoreItem(s, itemIdx);
					if (si != null) {
						StoreManager.buyItem(s, itemIdx, si, num);
					}
				}
			}
			
			this.chooseIndex = -1;
		}
	}

	/**
	 * Store entries of type 0 ask for a quantity. Types 1 and 2 buy exactly one at once, and other
	 * types do nothing.
	 */
	private void buyItem() {
		Store s = getSelStore();
		if (s != null) {
			int itemIdx = itemGrid.getSelIdx();
			itemGrid.clearDealId();
			StoreItem si = getSelStoreItem(s, itemIdx);
			if (si != null) {
				switch (si.type) {
					case 0 :
						showPopInput();
						break;
					case 1 :
					case 2 :
						StoreManager.buyItem(s, itemIdx, si, 1);
						break;
				}
			}
		}
	}

	/**
	 * Returns null for a negative index, a null store or array, or an index at or past the end.
	 */
	public StoreItem getSelStoreItem(Store s, int itemIdx) {

		return (itemIdx >= 0 && s != null && s.sis != null && s.sis.length > itemIdx) ? s.sis[itemIdx] : null;
	}

	/**
	 * The prompt depends on which grid has focus. Setting the flag makes paint draw the box and
	 * keeps taps from closing the screen.
	 */
	public void showPopInput() {
		if (focusPart == PART_STORE) {
			PopUpEditorWvga.showPopInput(this,"Nhập lượng mua (1 ~ 99)",
					2);
			this.showPopInput = true; 
		}else if (focusPart == PART_BAG){

			PopUpEditorWvga.showPopInput(this,"Nhập lượng bán",
					2);
			this.showPopInput = true; 
		}
	}

	@Override
	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
			case 716 :
				byte result = pct.readByte();
				if (result == 1) {
					UIManager.showCommonTip("Bán vật phẩm thành công!", 3000);
				} else if (result == 0) {
					handleError(pct);
				}
				break;
		}
	}

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
			case (short) -1100 :
				if (this.bagGrid != null) {
					this.bagGrid.setData(GameItemManager.getCertainGrids((byte)4));
				}
				break;
			case (short) -321 : {
					UIManager.showTip( "Mỗi lần chỉ mua 1 trang bị");
					break;
				}
		}

	}

	/**
	 * Error codes other than the two listed are ignored silently.
	 */
	private void handleError(PacketIn pct) {
		byte errorType = pct.readByte();
		switch (errorType) {
			case ERROR_ITEM_NOT_ENOUGH :
				UIManager.showCommonTip("Không đủ vật phẩm", 3000);
				break;
			case ERROR_ITEM_CAN_NOT_SELL :
				UIManager.showCommonTip("Vật phẩm không thể bán", 3000);
				break;
		}
	}

	@Override
	public boolean pointPressed(int x, int y) {
		int buttonId = StaticTouchUtils.getImmediateButton(x, y); 
		if((buttonId == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y, true)) && !this.showPopInput){
			this.close();
		}else{
			
			if (bagGrid != null && this.bagGrid.pointPressed(x, y)){
				if (this.focusPart == PART_STORE){
					this.itemGrid.unFocus();
					this.bagGrid.focus();
					this.focusPart = PART_BAG;
				}
			}else if (itemGrid != null && this.itemGrid.pointPressed(x, y)){
				if (this.focusPart == PART_BAG){
					this.bagGrid.unFocus();
					this.itemGrid.focus();
					this.focusPart = PART_STORE;
				}
			}else{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return false;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY){
		int buttonId = StaticTouchUtils.getPressedButton();
		if (this.itemGrid != null && this.bagGrid != null){
			this.itemGrid.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
			this.bagGrid.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}
	
	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			GameItem item = (GameItem) param;
			if (item.cnt > 1)
				showPopInput();
			else
				StoreManager.sellItem(item.pos, (byte) 1);
		}
	}
}
