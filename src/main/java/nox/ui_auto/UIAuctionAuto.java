/*
 * Runs the auction screen: it builds a tabbed background with a role header and a paged grid, then
 * fills the grid from server replies. User actions come in as event ids from menus, popups and the
 * grid; they change the shared sort field, sort direction and page number and send requests
 * through AuctionManager. Replies come back through handlePacket and refill the grid: query
 * results for the overview tab, cached buy or sell lists for the other two. setup must run before
 * anything else because it creates bg and grid, and destroy unregisters the ids that setup
 * registers.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.AuctionManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.panel.PanelAuction;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

/**
 * 拍卖主界面
 */
public class UIAuctionAuto extends UIEngine implements EventHandler, TipUIListener
{
	/**
	 * Sort field codes passed as orderBy in doQuery.
	 */
	private static final byte QUERY_ORDER_NAME = 1;
	private static final byte QUERY_ORDER_PRICE = 2;
	private static final byte QUERY_ORDER_TIME = 3;
	
	/**
	 * Because these are +1 and -1, negating orderType reverses the sort direction.
	 */
	private static final byte QUERY_ORDER_ASC = 1;
	private static final byte QUERY_ORDER_DESC = -1;
	
	/**
	 * Set as the id of the shared input popup so that the 9776 input event can tell a bid price
	 * apart from input meant for the panel.
	 */
	private static final byte POP_ID_BID = 20;
	
	/**
	 * Tab indices used by refresh, initData and popMenu; setup fills the sell label at index 2
	 * before the buy label at index 1.
	 */
	private static final int TAB_ALL_IDX = 0;
	private static final int TAB_BUY_IDX = 1;
	private static final int TAB_SELL_IDX = 2;
	
	private PartHeadInfo head;
	private AutoGrid grid;
	private AutoBG bg;
	
	/**
	 * Starts in descending time order, the same state that event 1015 restores.
	 */
	private byte orderBy = QUERY_ORDER_TIME;
	private byte orderType = QUERY_ORDER_DESC;
	/**
	 * One-based page last asked of the server; doQuery resets it to 1 unless it is loading a
	 * further page.
	 */
	private int pageNo=1;
	
	/**
	 * Created on first use in showPanel; while it is null, doQuery sends a query with no filters.
	 */
	private PanelAuction panel;
	
	@Override
	public void setup() 
	{
		// Each id registered here is unregistered in destroy, so any new id must be added to both
		// lists.
		EventManager.register((short)120, this);//查询拍卖信息
		EventManager.register((short)111, this);//拍卖成功
		EventManager.register((short)113, this);//我的卖出列表
		EventManager.register((short)129, this);//我的买入列表
		EventManager.register((short)127, this);//拍卖描述
		EventManager.register((short)117, this);//竞标成功
		
		EventManager.register((short)-820, this);//拍卖物品数量必须大于0
		EventManager.register((short)-840, this);//不能拍卖绑定物品
		EventManager.register((short)-860, this);//拍卖物品数量不足
		EventManager.register((short)-830, this);//拍卖物品不存在
		EventManager.register((short)-850, this);//不能拍卖任务物品
		EventManager.register((short)-810, this);//邮箱已达上限，不能进行操作(拍卖)
		EventManager.register((short)-870, this);//金币不足以支付所需
		EventManager.register((short)-880, this);//不能竞拍自己的拍品
		EventManager.register((short)-890, this);//出价低于起拍价格
		EventManager.register((short)-910, this);//出价低于当前价格
		
		bg = new AutoBG(this);
		
		bg.fillTabData(TAB_ALL_IDX, "总览", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_SELL_IDX, "拍卖", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_BUY_IDX, "竞拍", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
		
		//role信息
		head = new PartHeadInfo();
		head.marginTop = head.marginBottom = 0;
		head.setType((byte)110);
		head.setSizeType((byte)10);
		head.setPointType((byte)20);
		//定位坐标
		head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
		head.setWH(bg.getW() - AutoBG.MALL_IMG_W - (bg.borderWidth>>1) - head.marginLeft - head.marginRight	, AutoBG.MALL_IMG_H);
		
		bg.mount(head);
		
		//grid
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte)10);
		grid.setLayoutType((byte)20);
		grid.setPointType((byte)20);
		// The grid sits to the right of the tab column and takes the remaining width and nearly
		// the full tab height.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.tab.yy + 2;
		grid.innerSpace = 1;
		grid.setWH(bg.getW() - (bg.borderWidth<<1) - bg.tab.getW() - grid.marginLeft - grid.marginRight, bg.tab.getH()-4);
		// Each cell is the grid width minus the border space on both sides and 42 pixels tall,
		// matching the 42-wide icon cell in each row.
		grid.setGridWH(grid.getW() - (grid.borderSpace<<1), 42);
		
		// On the overview tab initData only clears the grid; rows arrive later from the query
		// reply.
		initData();
		bg.mount(grid);
		
		// The server page size equals the visible row count, so doQuery's pageNo * rows check
		// matches what the server returns per page.
		AuctionManager.NUM_PER_PAGE = (byte)grid.rows;//每页的数量
		//拍卖
		refresh();
	}
	
	/**
	 * Reuses a single panel mounted once; the events here pass type 20 for selling setup and 10
	 * for filtering.
	 */
	private void showPanel(byte type)
	{
		if(panel == null)
		{
			panel = new PanelAuction();
			panel.setListener(this);
			bg.mount(panel);
		}
		
		panel.setType(type);
		panel.show();
	}
	
	@Override
	public void update() 
	{
		
	}

	@Override
	public void paint(Graphics g) 
	{
		if(bg != null)bg.paint(g);
	}

	@Override
	public void destroy() 
	{
		EventManager.unreg((short)120, this);//查询拍卖信息
		EventManager.unreg((short)111, this);//拍卖成功
		EventManager.unreg((short)113, this);//我的卖出列表
		EventManager.unreg((short)129, this);//我的买入列表
		EventManager.unreg((short)127, this);//拍卖描述
		EventManager.unreg((short)117, this);//竞标成功
		
		EventManager.unreg((short)-820, this);
		EventManager.unreg((short)-840, this);
		EventManager.unreg((short)-860, this);
		EventManager.unreg((short)-830, this);
		EventManager.unreg((short)-850, this);
		EventManager.unreg((short)-810, this);
		EventManager.unreg((short)-870, this);
		EventManager.unreg((short)-880, this);
		EventManager.unreg((short)-890, this);
		EventManager.unreg((short)-910, this);
		
		Role.inst.active();
	}

	@Override
	public void event(int id) 
	{
		// Dispatches menu, popup and grid event ids; the menu ids are the ones filled in
		// setAllMenu, setBuyMenu and setSellMenu.
		switch (id) 
		{
		case 25000:
			// Forwarded only while the panel is shown, so a hidden panel gets no input.
			if(panel != null && !panel.hidden)panel.event(id);
			break;
		case 1015:
			// Resets to page 1 with descending time order and re-queries from an empty grid.
			pageNo = 1;
			orderBy = QUERY_ORDER_TIME;
			orderType = QUERY_ORDER_DESC;
			doQuery(true);
			break;
		case 990://设置卖出属性
			showPanel((byte)20);
			break;
		case 991:
			pageNo=1;
			grid.clearData();
			bg.tab.setFocus(0);
			AuctionManager.queryAll(1);
			break;
		case 13000:
			popMenu();
			break;
		case 1040://按名称排序
			// Picking the current field again flips the direction; picking a new field starts
			// ascending. For example, name ascending (1) becomes descending (-1) on a second
			// press.
			if(orderBy == QUERY_ORDER_NAME)
			{
				orderType = (byte)(-orderType);
			}
			else
			{
				orderBy = QUERY_ORDER_NAME;
				orderType = QUERY_ORDER_ASC;
			}
			
			doQuery(true);
			break;
		case 1060://按拍卖价格排序
			if(orderBy == QUERY_ORDER_PRICE)
			{
				orderType = (byte)(-orderType);
			}
			else
			{
				orderBy = QUERY_ORDER_PRICE;
				orderType = QUERY_ORDER_ASC;
			}
			
			doQuery(true);
			break;
		case 1090://按拍卖时间排序
			// Coming from another field, time starts ascending here, even though the default state
			// is descending.
			if(orderBy == QUERY_ORDER_TIME)
			{
				orderType = (byte)(-orderType);
			}
			else
			{
				orderBy = QUERY_ORDER_TIME;
				orderType = QUERY_ORDER_ASC;
			}
			
			doQuery(true);
			break;
		case 9776://输入
			// The popup id set in showPopInput decides whether the entered text is a bid price or
			// panel input.
			switch(PopUpEditorAuto.inst.id)
			{
			case POP_ID_BID:
				bid();
				break;
			default:
				if(panel != null && !panel.hidden)panel.event(id);
				break;
			}
			break;
		case 1020://查看描述
			reqAuctionDesc();
			break;
		case 1023:
			getItemDesc();
			break;
		case 1010://竞拍
			showPopInput(POP_ID_BID);
			break;
		case 1030://一口购入
			Type t = getFocusType();
			if(t == null)
			{
				UIManager.showTip("您所竞拍的物品不存在，请刷新列表。");
				break;
			}
			
			// Field 7 is the buyout price; 0 means none is set. A confirmation uses tip id 37,
			// which closeTip handles.
			if(t.getInt(7) == 0)
			{
				UIManager.showTip("此物品未设置一口价。");
				break;
			}
			
			UIManager.showTip("一口购入需要"+t.getInt(7)+"金钱，是否确认？", (short)37, null, this, true);
			break;
		case 1105://刷新竞拍
			pageNo=1;
			refresh();
			break;
		case 1013://筛选物品
			showPanel((byte)10);
			break;
		case 14000:
			// Loads a further page only on the overview tab and only when the grid has paged past
			// the last page requested.
			if(grid.pageNo > pageNo && bg.getTabFocus() == 0)
			{
				doQuery(false);
			}
			break;
		case 14100:
				pageNo = 1;
				refresh();
				break;
		default:
			break;
		}
	}

	/**
	 * 查询
	 * 
	 * @param clearCache
	 */
	private void doQuery(boolean clearCache)
	{
		//查询拍卖信息
		pageNo = 1;
		
		// pageNo is reset first, so a cleared query always asks for page 1.
		if(clearCache)
		{
			grid.clearData();
		}
		else
		{
			pageNo = grid.pageNo;
			
			// Skips the request when the grid already holds rows beyond this page. With 5 rows and
			// grid page 2, a size of 10 sends a request and a size of 12 does not.
			if(pageNo * grid.rows < grid.size())
			{
				return;
			}
		}
		
		if(panel == null)
		{
			// -1 and an empty key are passed as the no-filter values when no panel exists.
			AuctionManager.doQuery("", -1, -1, (byte)-1, (byte)-1, pageNo, orderBy, orderType);
		}
		else
		{
			AuctionManager.doQuery(panel.searchKey, panel.minItemLvl, panel.maxItemLvl, panel.getItemType(), panel.getQ(), pageNo, orderBy, orderType);
		}
	}
	
	/**
	 * 查看描述
	 */
	private void reqAuctionDesc()
	{
		Type type = getFocusType();
		// Field 0 of the focused record is passed as the key for the description request; the
		// reply is handled in readAuctionDesc.
		if(type != null)AuctionManager.getAuctionDesc(type.getInt(0));//查看描述
	}
	
	/**
	 * 查看物品
	 */
	private void getItemDesc()
	{
		Type type = getFocusType();
		if(type != null)
		{
			//使用通用物品描述
			GameItemManager.showDesc((byte)(type.getInt(2) == 4 ? 0 : type.getInt(2)), type.getInt(3), type.getInt(4));
		}
	}
	
	/**
	 * 刷新列表
	 */
	private void refresh()
	{
		// The request depends on the tab, and each reply comes back through handlePacket: 120 for
		// the overview, 129 for buyings and 113 for sellings.
		grid.clearData();
		
		switch(bg.tab.getFocus())
		{
		case TAB_ALL_IDX:
				AuctionManager.queryAll(1);
			break;
		case TAB_BUY_IDX:
			AuctionManager.reqMyBuyings();
			break;
		case TAB_SELL_IDX:
			AuctionManager.reqMySellings();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 竞拍
	 */
	private void bid()
	{
		Type type = getFocusType();
		try
		{
			// Non-numeric input is silently ignored, so no bid is sent and no tip is shown.
			if(type != null)AuctionManager.bid(type, Integer.parseInt(PopUpEditorAuto.inst.getInputStr()));
		}
		catch(NumberFormatException e)
		{
		}
	}
	
	private Type getFocusType()
	{
		AutoGridData data = grid.getFocusData();
		// Rows store their record under the "type" key, set in initData and queryResult; rows
		// without it yield null.
		return data == null ? null : (Type)data.getObj("type");
	}
	
	/**
	 * 弹出竞拍价格输入框
	 * 
	 * @param popId
	 */
	public void showPopInput(byte popId)
    {
		PopUpEditorAuto.showPopInput(this, "请输入竞拍价格", 2);
    	// The id must be set after the popup is shown, because event 9776 reads it to route the
    	// input.
    	PopUpEditorAuto.inst.id = popId;
    	StaticTouchUtils.setInputNum(10);
    }
	
	private void popMenu()
	{
		AutoMenu menu = new AutoMenu(this);
		// Only the overview menu offers filtering and sorting; the sell menu has no bid or buyout
		// entries.
		switch(bg.tab.getFocus())
		{
		case TAB_ALL_IDX:
			setAllMenu(menu);
			break;
		case TAB_BUY_IDX:
			setBuyMenu(menu);
			break;
		case TAB_SELL_IDX:
			setSellMenu(menu);
			break;
		}
		
		UIManager.showMenu(menu);
	}
	
	private void setBuyMenu(AutoMenu menu)
	{
		menu.fillMenu(1020, "查看详情");
		menu.fillMenu(1023, "查看物品");
		menu.fillMenu(1010, "出价竞拍");
		menu.fillMenu(1030, "一口购入");
		menu.fillMenu(1105, "刷新列表");
	}
	
	private void setSellMenu(AutoMenu menu)
	{
		menu.fillMenu(1020, "查看详情");
		menu.fillMenu(1023, "查看物品");
		menu.fillMenu(1105, "刷新列表");
	}
	
	private void setAllMenu(AutoMenu menu)
	{
		menu.fillMenu(1013, "筛选物品");
		menu.fillMenu(1020, "查看详情");
		menu.fillMenu(1023, "查看物品");
		menu.fillMenu(1010, "出价竞拍");
		menu.fillMenu(1030, "一口购入");
		menu.fillMenu(1105, "刷新列表");
		menu.fillMenu(1040, "名称排序");
		menu.fillMenu(1060, "价格排序");
		menu.fillMenu(1090, "时间排序");
	}

	@Override
	public void closeTip(boolean isYes, int tipId, Object data) 
	{
		// Only confirmations are handled. Tip 35 comes from the panel's put-up step and tip 37
		// from the buyout in event 1030.
		if(isYes)
		{
			switch(tipId)
			{
			case 35:
				if(panel == null || panel.hidden)break;
				panel.doPutout();
				break;
			case 37:
				// The focused row is read again when the user confirms, so the buyout uses
				// whatever row is focused at that moment.
				Type type = getFocusType();
				if(type != null)
				{
					AuctionManager.buyout(type);
					refresh();
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void handlePacket(PacketIn pctIn) throws IOException 
	{
		switch(pctIn.id)
		{
		case 120:
			queryResult(pctIn);
			break;
		case 129:
			// The manager stores the list, and initData rebuilds the grid from it for the current
			// tab.
			AuctionManager.updateMyBuyings(pctIn);
			this.initData();
			break;
		case 113:
			AuctionManager.updateMySellings(pctIn);
			this.initData();
			break;
		case 117:
			readBidResult(pctIn);
			break;
		case 127:
			readAuctionDesc(pctIn);
			break;
		case 111:
			readCreateAuction(pctIn);
			break;
		}
	}

	@Override
	public void handleEvent(int eventType, Object e) 
	{
		// Maps each registered error code to a tip; any other code is ignored.
		switch(eventType)
		{
		case -820:
			UIManager.showTip("拍卖物品数量必须大于0.");
			break;
		case -840:
			UIManager.showTip("不能拍卖绑定物品。");
			break;
		case -860:
			UIManager.showTip("拍卖物品数量不足。");
			break;
		case -830:
			UIManager.showTip("拍卖物品不存在。");
			break;
		case -850:
			UIManager.showTip("不能拍卖任务物品。");
			break;
		case -810:
			UIManager.showTip("邮箱已达上限，不能进行拍卖操作，请先清理邮箱。");
			break;
		case -880:
			UIManager.showTip("不能竞拍自己拍卖的物品。");
			break;
		case -870:
			UIManager.showTip("金币不足以支付拍卖所需物品管理费。");
			break;
		case -890:
			UIManager.showTip("所出价格低于起拍价格。");
			break;
		case -910:
			UIManager.showTip("所出价格低于当前价格。");
			break;
		default:
			break;
		}
	}
	
	private void readCreateAuction(PacketIn pctIn)
	{
		// After an auction is created, the current tab is reloaded and the server's record is
		// shown as a summary.
		refresh();
		Type type = AuctionManager.getAuctionInfo(pctIn);
		UIManager.showTip(AuctionManager.toAucString(type));
	}
	
	/**
	 * 根据tab的选择显示数据
	 */
	private void initData()
	{
		grid.clearData();
		
		// On the overview tab vec stays null, so the grid is only cleared; its rows come only from
		// queryResult.
		Vector vec = null;
		switch(bg.tab.getFocus())
		{
		case TAB_SELL_IDX:
			vec = AuctionManager.mySellings;
			break;
		case TAB_BUY_IDX:
			vec = AuctionManager.myBuyings;
			break;
		default:
			break;
		}
		
		AutoGridData data;
		if(vec != null)
		{
			Enumeration e = vec.elements();
			Type type;
			while(e.hasMoreElements())
			{
				type = (Type)e.nextElement();
				if(type != null)
				{
					data = new AutoGridData();
					byte icontype = GameItem.getIcontype((byte)type.getInt(2));
					// Kind 4 (field 2) always uses icon 12; the 42-wide first cell holds an icon
					// string built from fields 10, 5 and 11.
					if(type.getInt(2) == 4)icontype = 12;
					data.fillInnerData(1, 1, 42, StringUtils.getXString(
							icontype,  type.getInt(10),
							type.getInt(5),  type.getInt(11)), false);
					// The name column gets what is left after a 44-pixel offset and two right-hand
					// columns of 4 * CW each, which show level (field 12) and price (field 8).
					data.fillInnerData(42+2, 1, grid.getGridW()-(AC.CW<<3)-44, (String)type.getObj(0), true, 0xfff000);
					data.fillInnerData(grid.getGridW()-(AC.CW<<3), 1, AC.CW<<2, type.getInt(12) + "级", true, 0xfff000);
					data.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, AC.CW<<2, type.getInt(8) +"金", true, 0xfff000);
					data.fillParam("type", type);
					
					grid.fillData(data);
				}
			}
		}
	}
	
	/**
	 * 描述协议读取
	 * 
	 * @param pctIn
	 */
	private void readAuctionDesc(PacketIn pctIn)
	{
		// The reply is applied to whichever row is focused now, which can differ from the row the
		// request was sent for.
		Type type = getFocusType();
		if(type != null)
		{
			type.setObj(1, pctIn.readUTF());
			type.setObj(2, pctIn.readUTF());
			type.setObj(3, pctIn.readUTF());
			// Field 12 is the level shown in the grid's level column.
			type.setInt(12, pctIn.readByte());
			
			UIManager.showTip(AuctionManager.toAucString(type));
		}
	}
	
	private void readBidResult(PacketIn pctIn)
	{
		// The int is read only to consume it; the reply leads to a reload of the current tab.
		pctIn.readInt();
		refresh();
		
		UIManager.showTip("出价竞标成功。");
	}
	
	private void queryResult(PacketIn pctIn)
	{
		int totalPage = pctIn.readInt();
		
		// The count is a signed byte, so a value above 127 reads as negative and no rows are
		// added.
		byte cnt = pctIn.readByte();
		
		if(cnt > 0)
		{
			Type type = null;
			
			for(int i=0;i<cnt;i++)
			{
				type = AuctionManager.getAuctionInfo(pctIn);
				if(type == null)continue;
				
				byte icontype = GameItem.getIcontype((byte)type.getInt(2));
				
				if(type.getInt(2) == 4)icontype = 12;
				AutoGridData data = new AutoGridData();
				data.fillInnerData(1, 1, 42, StringUtils.getXString(
				icontype,  type.getInt(10),
						type.getInt(5),  type.getInt(11)), false);
				data.fillInnerData(42+2, 1, grid.getGridW()-(AC.CW<<3)-42-2, (String)type.getObj(0), true, 0xfff000);
				data.fillInnerData(grid.getGridW()-(AC.CW<<3), 1, AC.CW<<2, type.getInt(12) + "级", false, 0xfff000);
				data.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, AC.CW<<2, type.getInt(8) +"金币", false, 0xfff000);
				data.fillParam("type", type);
				
				// Rows are appended rather than replacing the grid, so loaded pages add up;
				// doQuery's size check depends on this.
				grid.appendData(data);
			}
			
			grid.totalPage = totalPage;
			
			// The first time there is more than one page, 30 pixels are reserved for paging and
			// existing cells are narrowed to fit.
			if(totalPage > 1 && grid.pagingW == 0)
			{
				grid.pagingW = 30;
				grid.fix1ColGridW();
				
				grid.fixPreDataWidth();
			}
		}
	}
	
	@Override
	public boolean pointReleased(int x, int y) 
	{
		// The base class sees the release first, but the result returned is the background's.
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX,
			int velocityY, int pressX, int pressY) 
	{
		// The background gets the gesture first; the base class handles it only if the background
		// does not.
		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ?
				true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
						velocityY, pressX, pressY);
	}
	
}
