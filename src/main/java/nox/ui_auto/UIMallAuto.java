/*
 * Shows the shop: setup registers for event -570, asks MallMgr.getMalls for data and lays out the
 * background, header and an initially empty grid. When -570 arrives, handleEvent builds one tab
 * per mall, fills the grid or jumps to the queried item, and closes the current tip. Buying takes
 * two steps: buyItem opens a quantity editor for type 0 items, whose text returns through event
 * 9776 to closePopInput, or fixes a quantity of 1 for types 1 and 2. showBuyTip then stores buyNum
 * and shows a confirm tip, and closeTip sends the purchase through StoreManager and resets buyNum.
 * destroy unregisters the listener and reactivates Role.inst.
 */
package nox.ui_auto;

import android.os.Message;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.MallMgr;
import nox.control.StoreManager;
import nox.model.Role;
import nox.model.Store;
import nox.model.StoreItem;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIPreviewHorse;
import nox.ui.inter.TipUIListener;
import nox.ui.mall.Mall;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UIMallAuto extends UIEngine implements TipUIListener, EventHandler {
    private AutoBG bg;
    private AutoGrid grid;
    private PartHeadInfo head;
    boolean showPopInput;
    private final int ROLE_BAG_BUTTON = 0x165;
    private final int YEEPAY_BUTTON = 0x166;
    private final byte STEP_LOADING = 0;
    private final byte STEP_LIST = 1;
    /**
     * -1 means no quantity has been chosen; the purchase step refuses any value below 1.
     */
    int buyNum = -1;
    /**
     * A negative value means no item to jump to; otherwise doQuery selects the first item whose
     * type and id match queryType and queryId.
     */
    private byte queryType;
    private int queryId;

    public UIMallAuto() {
        queryType = -1;
    }

    /**
     * Opens the shop focused on one item once the mall data arrives.
     */
    public UIMallAuto(byte type, int id) {
        queryType = -1;
        queryId = id;
        queryType = type;
    }

    public void destroy() {
        EventManager.unreg((short) -570, this);
        Role.inst.active();
    }

    public void event(int key) {
        // The mall is looked up from the current tab focus before every key, whether or not the
        // key needs it.
        Mall mall = MallMgr.getSelMall(bg.tab.getFocus());
        StoreItem item;
        switch (key) {
        case 5:
        case 1930: {
            int idx = grid.getFocus();
            // A missing mall, missing item array or focus past the array end shows the error tip
            // instead of a description.
            if (mall == null || mall.sis == null || mall.sis.length <= idx) {
                showErrTip();
                return;
            }
            item = mall.sis[idx];
            if (item == null) {
                showErrTip();
                return;
            }
            GameItemManager.showDesc(item.type, item.id, -1);
        }
            break;
        case 89: {
            if (showPopInput) {
                // Posts a message with arg1 303 to the plug-in handler, but only while the
                // showPopInput flag is set, and then clears the flag.
                Message vis = Canvas.getPlugInHandler().obtainMessage();
                vis.arg1 = 303;
                Canvas.getPlugInHandler().sendMessage(vis);
                showPopInput = false;
            }
        }
            break;
        case 1940:
            if (grid != null) {
                buyItem(grid.getFocus());
            }
            break;
        case 1943:
            StoreItem is = MallMgr.getMallItem(bg.getTabFocus(), grid.getFocus());
            if (is != null) {
                UIPreviewHorse p = new UIPreviewHorse(is.id);
                UIManager.addUI(p);
            }
            break;
        case 1944:
            sendPreFaBaoImg();
            break;
        case 13000:
            popMenu();
            break;
        case 357: {
            close();
            UIManager.openUI("UIRoleAttr");
        }
            break;
        case 358:
            UIManager.openUI("UIYeePay");
            break;
        case 9776:
            closePopInput(PopUpEditorAuto.inst.getInputStr());
            break;
        case 14100:
            fillListData(-1, -1);
            break;
        }
    }

    /**
     * An item id of 0 means nothing to preview, so no packet is sent; otherwise packet 1173
     * carries the item id.
     */
    private void sendPreFaBaoImg() {
        int itemId = MallMgr.getItemId(bg.getTabFocus(), grid.getFocus());
        if (itemId == 0) {
            return;
        }
        PacketOut pct = PacketOut.offer((short) 1173);
        pct.writeInt(itemId);
        IO.send(pct);
    }

    /**
     * Only one preview entry is added, and the horse check runs first.
     */
    private void popMenu() {
        AutoMenu menu = new AutoMenu(this);
        menu.fillMenu(1930, "查看");
        menu.fillMenu(1940, "购买");
        if (MallMgr.isHorse(bg.getTabFocus(), grid.getFocus())) {
            menu.fillMenu(1943, "预览");
        } else if (MallMgr.isFaBao(bg.getTabFocus(), grid.getFocus())) {
            menu.fillMenu(1944, "预览");
        }
        UIManager.showMenu(menu);
    }

    public void buyItem(int which) {
        Mall mall;
        StoreItem si;
        mall = MallMgr.getSelMall(bg.tab.getFocus());
        if (mall == null || mall.sis == null || grid == null) {
            showErrTip();
            return;
        }
        int mallListIdx = which;
        if (mallListIdx >= mall.sis.length) {
            showErrTip();
            return;
        }
        si = mall.sis[mallListIdx];
        if (si == null) {
            showErrTip();
            return;
        }
        // Type 0 asks for a quantity first; types 1 and 2 go straight to the confirm tip with
        // quantity 1; other types do nothing.
        switch (si.type) {
        case 0:
            showPopInput();
            return;
        case 1:
        case 2: {
            showBuyTip(1);
        }
            return;
        default:
            return;
        }
    }

    private void showErrTip() {
        UIManager.showTip("系统错误，请您重新打开");
    }

    public void paint(Graphics g) {
        if (bg != null) {
            bg.paint(g);
        }
    }

    public void setup() {
        EventManager.register((short) -570, this);
        // 请求商城信息
        MallMgr.getMalls();

        bg = new AutoBG(this);
        bg.topLeftBtn = 1705;
        AutoTab tab = bg.tab;

        head = new PartHeadInfo();
        head.marginBottom = head.marginTop = 0;
        head.setType((byte) 50);
        head.setSizeType((byte) 10);
        head.setPointType((byte) 20);
        head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
        // The header height is the larger of the mall image height and two character heights.
        head.setWH(bg.getW() - AutoBG.MALL_IMG_W - AC.BTN_W - (bg.borderWidth >> 1) - head.marginLeft
                - head.marginRight, AutoBG.MALL_IMG_H > AC.CH << 1 ? AutoBG.MALL_IMG_H : AC.CH << 1);
        bg.mount(head);

        grid = new AutoGrid();
        grid.marginRight = 0;// 因为下面绘制页码，所以宽度等于Grid宽度
        grid.drawBg = true;
        grid.borderSpace = 3;
        grid.drawPaging = true;
        grid.gridFrame = 0x3C;
        grid.setSizeType((byte) 10);
        grid.setLayoutType((byte) 20);
        grid.setPointType((byte) 20);
        grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
        // The grid sits 4 pixels below the header, but never higher than 4 pixels below the top of
        // the tabs.
        grid.yy = bg.y + head.getH() + 4;
        if (grid.yy < bg.tab.yy + 4) {
            grid.yy = bg.tab.yy + 4;
        }

        grid.innerSpace = 1;
        grid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW() - grid.marginLeft - grid.marginRight, bg.getH()
                - head.getH() - 14);
        grid.setGridWH(grid.getW() - (grid.borderSpace << 1), 42);

        // The grid stays empty until event -570 delivers the mall list.
        bg.mount(grid);

    }

    /**
     * With no malls the old tabs are kept; otherwise tab i is filled from mall i, so the tab focus
     * can be used directly as an index into MallMgr.malls.
     */
    private void initTab() {
        int size = MallMgr.malls.size();
        if (size == 0) {
            return;
        }
        bg.tab.clearData();
        for (int i = 0; i < size; i++) {
            Mall mall = (Mall) MallMgr.malls.elementAt(i);
            if (mall != null) {
                bg.fillTabData(i, mall.name, AC.TAB_FONT_COLOR);
            }
        }

    }

    /**
     * Negative arguments keep the current tab and item focus; for example fillListData(2, 5)
     * selects tab 2, rebuilds its rows, then focuses row 5.
     */
    private void fillListData(int selPage, int selItem) {
        if (selPage >= 0) {
            bg.tab.setFocus(selPage);
        }
        int selIdx = bg.tab.getFocus();
        if (MallMgr.malls == null || MallMgr.malls.size() <= selIdx) {
            return;
        }
        Mall mall = (Mall) MallMgr.malls.elementAt(selIdx);
        if (mall == null || mall.sis == null) {
            return;
        }
        grid.clearData();
        for (int i = 0; i < mall.sis.length; i++) {
            StoreItem item = mall.sis[i];
            if (item != null) {
            	  // The name is wrapped in colour markup using the item's quality colour, and the
            	  // price in 0xfff000.
            	  String itemName = "/Y" + GameItem.getQualityColorStr(item.quality) +
                  item.name + "y/";
            	  String needPay =  "/Y0xfff000" + String.valueOf(item.payPoint) + "y/"; 
            	  AutoGridData gridData = new AutoGridData();
                  gridData.fillInnerData(1, 1, 42, StringUtils.getXString(item.iconType, item.iconIdx, 0, item.quality), false);
                  // The icon takes 42 pixels at the left, the name starts 5 pixels past the icon
                  // width, and the price is a 60-wide cell starting 62 pixels from the right edge.
                  gridData.fillInnerData(IconPainter.ICON_W + 5, 1, grid.getGridW() - IconPainter.ICON_W-65, itemName);
                  gridData.fillInnerData(grid.getGridW()-62, 1, 60, needPay, false);
                  gridData.fillParam("index", String.valueOf(i));
                  grid.fillData(gridData);
            }
        }
        if (selItem >= 0) {
            grid.setFocus(selItem);
        }
    }

    public void update() {
        // Pending key input is discarded on every update.
        Input.clearKeys();
    }

    /**
     * Empty input is ignored; non-numeric input or a value below 1 shows a tip and stops. For
     * example "3" sets buyNum to 3 and opens the confirm tip for three items.
     */
    public void closePopInput(String input) {
        String numStr = input;
        if (StringUtils.isNullOrEmpty(numStr)) {
            return;
        }

        int num;
        try {
            num = Integer.parseInt(numStr);
            if (num < 1) {
                UIManager.showCommonTip("请输入大于0的正整数", 3000);
                return;
            }
        } catch (NumberFormatException e) {
            UIManager.showTip("请输入大于0的正整数", (short) -1, null, null, false);
            e.printStackTrace();
            return;
        }
        buyNum = num;
        showBuyTip(num);
    }

    private void showBuyTip(int input) {
        Mall mall = MallMgr.getSelMall(bg.tab.getFocus());
        int idx = grid.getFocus();
        if (mall == null || mall.sis == null || mall.sis.length <= idx) {
            return;
        }
        StoreItem item = mall.sis[idx];
        if (item != null) {
            String name = item.name;
            int payPoint = item.payPoint;

            // The total is payPoint times the quantity; a price of 20 with quantity 3 shows 60.
            UIManager.showTip("购入" + name + " X " + input + "总计花费" + payPoint * input + "元宝。", (short) -1, null,
                    this, true);
        }
        // buyNum is stored even if the focused slot is null, so the later confirm step reads this
        // value.
        buyNum = input;
    }

    public void showPopInput() {
        PopUpEditorAuto.showPopInput(this, "请输入购买数量", 2);
    }

    /**
     * Any confirmed tip buys the item focused at that moment, after checking the focus is still
     * inside the item array.
     */
    public void closeTip(boolean result, int tipId, Object param) {
        if (result) {
            Mall mall = MallMgr.getSelMall(bg.tab.getFocus());
            if (mall == null || mall.sis == null || grid.getFocus() >= mall.sis.length) {
                UIManager.showTip("购买失败，请重新尝试");
                return;
            }
            int itemIdx = grid.getFocus();
            buyItem(mall, itemIdx);
        }
    }

    /**
     * Only the mall id is set on the Store, and buyNum is reset to -1 afterwards, so a later
     * confirm without a new quantity is refused.
     */
    private void buyItem(Mall mall, int itemIdx) {
        if (buyNum < 1) {
            UIManager.showCommonTip("请输入大于0的正整数", 3000);
            return;
        }
        StoreItem item = mall.sis[itemIdx];
        Store s = new Store();
        s.id = mall.id;
        StoreManager.buyItem(s, itemIdx, item, buyNum);
        buyNum = -1;
        StaticTouchUtils.getPressedButton(true);
    }

    public void handlePacket(PacketIn pct) throws IOException {
    }

    public void handleEvent(int id, Object param) {
        switch (id) {
        case -570:
            initTab();
            doQuery();
            closeCurTip();
            break;
        }

    }

    /**
     * With a query set but no matching item, the grid is left unfilled; without a query the
     * current tab is filled normally.
     */
    private void doQuery() {
        if (queryType < 0) {
            fillListData(-1, -1);
            return;
        }
        int size = MallMgr.malls.size();
        loop: for (int i = 0; i < size; i++) {
            Mall mall = (Mall) MallMgr.malls.elementAt(i);
            if (mall == null || mall.sis == null) {
                continue loop;
            }
            for (int j = 0; j < mall.sis.length; j++) {
                StoreItem item = mall.sis[j];
                if (item != null && item.type == queryType && item.id == queryId) {
                    fillListData(i, j);
                    return;
                }
            }
        }
    }
    
    public boolean pointReleased(int x, int y)
    {
        super.pointReleased(x, y);
        return bg.pointReleased(x, y);
    }
    
    /**
     * The background handles the gesture first; the superclass sees it only when the background
     * returns false.
     */
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY)
    {
        return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX,
                pressY);
    }
}
