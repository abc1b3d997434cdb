/*
 * Drives a touch-screen paid-shop screen: it waits for mall data, lists one mall's items per tab,
 * and turns taps into preview, view and purchase flows. setup registers for event -570 (-0x23a);
 * handleEvent then builds tab titles, jumps to any item requested through the constructor and
 * switches from the loading step to the list step. Taps are resolved in dealRegisterButton by
 * button-id range into tab scrolling, tab selection, buying or the event switch. A purchase goes
 * through a quantity popup or a single-unit confirm tip, and closeTip finally hands the order to
 * StoreManager. selIdx (current tab), dealIdx (item awaiting a command) and buyNum are shared
 * across these steps.
 */
package nox.ui_awvga;

import android.os.Message;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.MallMgr;
import nox.control.StoreManager;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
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
import nox.ui.widget.TouchList.PageList;
import nox.ui.widget.grid.ChooseGrid;
import nox.util.StringUtils;

public class UIMallWvga extends UIEngine implements TipUIListener, EventHandler {
    private final int ROLE_BAG_BUTTON = 357;
    private final int YEEPAY_BUTTON = 358;

    private UIBackWvga back;

    /**
     * tabOff never goes past the point where the last TAB_LIM tabs are shown.
     */
    final int TAB_LIM = 6;//标签框分页时,每页个数

    private PageList mallList;

    private String[] title = null;

    private final byte STEP_LOADING = 0;
    private final byte STEP_LIST = 1;

    public static final int BUY_BUTTON_STANDARD = 3000;//购买物品按钮ID起始值

    /**
     * Quantity for the pending purchase; set to 1 for single buys and reset to 1 after each order
     * is sent.
     */
    int buyNum = 1;
    private byte step;
    /**
     * Item type to jump to once malls arrive; -1 (the no-arg constructor) disables the jump in
     * doQuery.
     */
    private byte queryType = -1;
    private int queryId;
    /**
     * Index of the selected mall tab in MallMgr.malls; it also offsets tab buttons from id 2000.
     */
    private int selIdx;

    public UIMallWvga(byte type, int itemId) {
        queryType = type;
        queryId = itemId;
    }

    public UIMallWvga() {
    }

    /**
     * Undoes the registration made in setup so the closed screen stops receiving event -570.
     */
    public void destroy() {
        EventManager.unreg((short) (-0x23a), this);
        Role.inst.active();
    }

    public void event(int key) {
        // Fetched once up front; only cases 5 and 0x782 use it.
        Mall mall = MallMgr.getSelMall(selIdx);
        switch (key) {
            case 0:
                back.button();
                break;
            case 5: {
                int idx = mallList.getSelIdx();
                if (mall != null && mall.sis != null && mall.sis.length > idx) {
                    StoreItem item = mall.sis[idx];
                    if (item != null) {
                        // Horse and FaBao items open a three-command grid instead of the
                        // description; they differ only in the preview code, 0x797 versus 0x798.
                        // dealIdx remembers which item the grid was opened for, because the
                        // command arrives later as a separate event call.
                        if (MallMgr.isHorse(selIdx, idx)) {
                            String[] commondString = new String[]{"D\u1EF1 l\u00E3m", "Xem", "Mua"};
                            int[] commondImg = new int[]{0x47, 0x48, 0x46};
                            int[] commondCode = new int[]{0x797, 0x782, 0x78c};
                            ChooseGrid cg = new ChooseGrid(CoreThread.UI_W >> 1, CoreThread.UI_H >> 1, item, commondString, commondCode, commondImg, this);
                            cg.setWordPage(4);
                            cg.setTip("Ch\u1ecdn thao t\u00E1c cho v\u1EADt ph\u1EA9m n\u00E0y");
                            UIManager.showChooseGrid(cg);
                            dealIdx = idx;
                        } else if (MallMgr.isFaBao(selIdx, idx)) {
                            String[] commondString = new String[]{"D\u1EF1 l\u00E3m", "Xem", "Mua"};
                            int[] commondImg = new int[]{0x47, 0x48, 0x46};
                            int[] commondCode = new int[]{0x798, 0x782, 0x78c};
                            ChooseGrid cg = new ChooseGrid(CoreThread.UI_W >> 1, CoreThread.UI_H >> 1, item, commondString, commondCode, commondImg, this);
                            cg.setWordPage(4);
                            cg.setTip("Ch\u1ecdn thao t\u00E1c cho v\u1EADt ph\u1EA9m n\u00E0y");
                            UIManager.showChooseGrid(cg);
                            dealIdx = idx;
                        } else {
                            // Any other item type goes straight to its description.
                            GameItemManager.showDesc(item.type, item.id, -1);
                        }
                    }
                }
                break;
            }
            case YEEPAY_BUTTON: {
                close();
                UIManager.openUI("UIYeePay");
            }
            // 继续执行: 关闭输入弹框
            case 89:
                if (showPopInput) {
                    Message msg = Canvas.getPlugInHandler().obtainMessage();
                    msg.arg1 = 303;
                    Canvas.getPlugInHandler().sendMessage(msg);
                    showPopInput = false;
                }
                break;
            case 9776:
                // The typed text is validated and turned into a purchase quantity by
                // closePopInput.
                closePopInput(nox.ui_awvga.PopUpEditorWvga.inst.getInputStr());
                break;
            case 9777:
                StaticTouchUtils.setInputNum(200);
                break;
            case 357: {
                close();
                UIManager.openUI("UIRoleAttr");
                break;
            }
            case 0x798:
                sendPreFaBaoImg();
                break;
            case 0x782: {
                // Each grid command reads dealIdx and then sets it to -1, so one grid choice acts
                // at most once; idx >= 0 guards against a command with no pending item.
                int idx = dealIdx; // 处理查看
                dealIdx = -1;
                if (mall != null && mall.sis != null && mall.sis.length > idx && idx >= 0) {
                    StoreItem item = mall.sis[idx];
                    if (item != null) {
                        GameItemManager.showDesc(item.type, item.id, -1);
                    }
                }
                break;
            }
            case 0x78c: {
                int idx = dealIdx; // 处理购买
                dealIdx = -1;
                if (idx >= 0) mallButItem(idx);
                break;
            }
            case 0x797: {
                int which = dealIdx;
                dealIdx = -1;
                if (which >= 0) {
                    StoreItem storeItem = MallMgr.getMallItem(selIdx, which);
                    if (storeItem != null) {
                        UIPreviewHorse p = new UIPreviewHorse(storeItem.id);
                        UIManager.addUI(p);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Asks the server, with packet 1173, for a FaBao preview of the pending item; a type id of 0
     * sends nothing.
     */
    private void sendPreFaBaoImg() {
        int idx = dealIdx; // 处理预览法宝
        dealIdx = -1;
        if (idx >= 0) {
            int typeId = MallMgr.getItemId(selIdx, idx);
            if (typeId != 0) {
                PacketOut pct = PacketOut.offer((short) 1173);
                pct.writeInt(typeId);
                IO.send(pct);
            }
        }
    }

    /**
     * Moves the list focus onto the item first, because showBuyTip and closeTip read the item back
     * through mallList.getSelIdx() rather than taking an index. Type 0 asks for a quantity; types
     * 1 and 2 confirm a single unit; other types do nothing.
     */
    public void mallButItem(int which) {
        mallList.focusIndex = mallList.wholeIdx2PageIdx(which);
        Mall mall = MallMgr.getSelMall(selIdx);
        if (mall != null && mall.sis != null && mallList != null) {
            int mallListIdx = which;
            if (mallListIdx < mall.sis.length) {
                StoreItem si = mall.sis[mallListIdx];
                if (si != null) {
                    switch (si.type) {
                        case 0:
                            showPopInput();
                            break;
                        case 1:
                        case 2:
                            buyNum = 1;
                            showBuyTip(1);
                            break;
                    }
                }
            }
        }
    }

    public void paint(Graphics g) {
        // Installs mallPainter only while the background is drawn, so its hook points render the
        // shop's widgets, then restores the previous painter for everything else.
        StaticTouchUtils.registerDoubleBackButton_Wvga();
        HookPainter ret = RawFrame.hookPainter;
        RawFrame.hookPainter = mallPainter;
        back.showBack(g);
        RawFrame.hookPainter = ret;
        switch (step) {
            case STEP_LOADING:
                g.setColor(0xff0000);
                g.drawString("\u0110ang t\u1EA3i...", CoreThread.UI_W >> 1, CoreThread.UI_H >> 1, 17);
                break;
            case STEP_LIST: {
                // The recharge button is registered each frame, and only in the list step, so it
                // cannot be tapped while loading.
                StaticTouchUtils.addButton(YEEPAY_BUTTON, StaticTouchUtils.getAbsolutX(285) - 6, StaticTouchUtils.getAbsolutY(182) - 6, 80, 44);
                mallList.paint(g);
                break;
            }
        }
        if (showPopInput) {
            int sx = CoreThread.UI_W >> 2;
            StaticTouchUtils.drawInputbox(g, sx + 10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() << 1) + 26);
        }
    }

    /**
     * Hook ids from the background frame choose what is drawn at (xx, yy): 0 the bag icon with
     * used/total slots, which is also the ROLE_BAG_BUTTON target, 1 the page counter, 2 the pay
     * points, 3 the tab strip. The clip is reset afterwards so a hook cannot clip later drawing.
     */
    HookPainter mallPainter = new HookPainter() {

        public void paint(Graphics g, byte rfIdx, int hookId, int xx,
                          int yy, boolean isMirror) {
            switch (hookId) {
                case 0: {
                    Sprite sp = Cache.getSprite((byte) 2, 7);
                    if (sp != null) {
                        sp.setRefPixelPosition(xx, yy);
                        sp.paint(g);
                        setColor(g, 0xfff000);
                        drawString(g, "[" + GameItemManager.usedGrid + "/" + GameItemManager.playerItems.length + "]",
                                xx + sp.collWidth + 5, yy + 2, Graphics.LEFT | Graphics.TOP);
                        StaticTouchUtils.addButton(ROLE_BAG_BUTTON, xx, yy, sp.collWidth, sp.collHeight);
                    }
                    break;
                }
                case 1:
                    setColor(g, 0xfff000);
                    // curPage is zero-based, so it is shown plus one, for example "2/3" on the
                    // second of three pages.
                    g.drawString("S\u1ED1 trang" + (mallList.curPage + 1)
                            + "/" + mallList.totalPage, xx, yy - 3, Graphics.HCENTER | Graphics.BOTTOM);
                    break;
                case 2: {
                    StaticTouchUtils.drawPaypoint(g, xx, yy);
                    break;
                }
                case 3:
                    if (title != null) {
                        StaticTouchUtils.drawTabGroup(g, xx + 50, yy - 8, selIdx, title, TAB_LIM, tabOff);
                    }
                    break;
            }
            g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        }
    };

    int tabOff = 0;
    public void setup() {
        EventManager.register((short) (-0x23a), this);
        // If MallMgr already holds the malls the list shows at once; otherwise the screen stays in
        // the loading step until event -570.
        step = MallMgr.getMalls() ? STEP_LIST : STEP_LOADING;
        back = new UIBackWvga((byte) 28, "Tr\u1EA3 ph\u00ED Shop");

        mallList = new PageList();
        mallList.init(StaticTouchUtils.getAbsolutX(-360), StaticTouchUtils.getAbsolutY(-150), 720, 0x136, 2, 6, this);

        // fillListData returns early while there are fewer malls than selIdx + 1, which leaves the
        // list empty until update or the event refills it.
        fillListData(-1, -1);
        mallList.setSelectType((byte) 1);

    }

    /**
     * Tab titles follow the order of MallMgr.malls, so title index i matches tab button 2000 + i
     * and selIdx. A null mall leaves a null title, and an empty list leaves title null.
     */
    private void upDateTitle() {
        if (MallMgr.malls.size() != 0) {
            title = new String[MallMgr.malls.size()];
            for (int i = 0; i < title.length; i++) {
                Mall mall = (Mall) MallMgr.malls.elementAt(i);
                if (mall != null) {
                    title[i] = mall.name;
                }
            }
        }
    }

    /**
     * A non-negative selPage overrides the current tab; the local selIdx shadows the field and
     * does not change it. A non-negative selItem is an index over the whole list that is turned
     * into a page and a focus slot.
     */
    private void fillListData(int selPage, int selItem) {
        int selIdx;
        if (selPage >= 0) {
            selIdx = selPage;
        } else {
            selIdx = this.selIdx;
        }
        if (MallMgr.malls == null || MallMgr.malls.size() <= selIdx)
            return;
        Mall mall = (Mall) MallMgr.malls.elementAt(selIdx);
        if (mall != null && mall.sis != null) {
            mallList.clearItems();
            for (int i = 0; i < mall.sis.length; i++) {
                StoreItem item = mall.sis[i];
                if (item != null) {
                    int idx = GameItem.getQualityIconIdx(item.quality);
                    // Wraps the price in the same brace markup, with colour 0xfff000, that the
                    // hook painter uses.
                    String needPay = "{Y0xfff000" + String.valueOf(item.payPoint) + "}";
                    MallListItem li = new MallListItem();
                    li.init(mallList, mallList.getPositionX(i), mallList.getPositionY(i),
                            mallList.getItemWidth(), mallList.getItemHeight(),
                            i, item.name, needPay, item.iconType, item.iconIdx, (byte) 3,
                            idx, GameItem.getQualityColor(item.quality));
                    mallList.fillItem(li);
                }
            }
            // sort2Page must run before positioning, because subPage only exists after it.
            mallList.sort2Page();
            if (selItem >= 0) { // 当前页需要定位
                // Worked case: with 6 items per page, selItem 8 gives curPage 1 and focusIndex 2,
                // and selItem 5 stays on the current page with focusIndex 5.
                int pageNum = mallList.subPage[0].length;
                if (selItem + 1 > pageNum) {
                    mallList.curPage = selItem / pageNum;
                    mallList.focusIndex = selItem % pageNum;
                } else {
                    mallList.focusIndex = selItem;
                }
            }
        }
    }

    public void update() {
        // Retries titles and list every frame until titles exist, which covers malls that arrive
        // before this screen registered for the event.
        if (title == null) {
            upDateTitle();
            fillListData(-1, -1);
        }
        Input.clearKeys();
    }

    /**
     * Empty or null input is ignored. Zero, negative or non-numeric input shows a tip and keeps
     * buyNum. A valid quantity opens the confirm tip and sets the input mode back to 200, as
     * events 9777 and showPopInput's counterpart do.
     */
    public void closePopInput(String input) {
        String numStr = input;
        if (!StringUtils.isNullOrEmpty(numStr)) {
            int num;
            try {
                num = Integer.parseInt(numStr);
                if (num < 1) {
                    UIManager.showCommonTip("Nh\u1EADp s\u1ED1 nguy\u00EAn l\u1EDBn h\u01A1n 0", 3000);
                    return;
                }
            } catch (NumberFormatException e) {
                UIManager.showTip("Nh\u1EADp s\u1ED1 nguy\u00EAn l\u1EDBn h\u01A1n 0",
                        (short) -1, null, null, false);
                e.printStackTrace();
                return;
            }
            buyNum = num;
            showBuyTip(num);
            StaticTouchUtils.setInputNum(200);
        }
    }

    /**
     * Total cost is payPoint times quantity, for example 30 × 5 = 150. Passing this as listener
     * routes the user's answer to closeTip.
     */
    private void showBuyTip(int input) {
        Mall mall = MallMgr.getSelMall(selIdx);
        int idx = mallList.getSelIdx();
        if (mall != null && mall.sis != null && mall.sis.length > idx) {
            StoreItem item = mall.sis[idx];
            if (item != null) {
                String name = item.name;
                int payPoint = item.payPoint;
                UIManager.showTip("Mua" + name + " X " + input + "T\u1ED5ng ti\u00EAu ph\u00ED" + (payPoint * input) + "KNB.",
                        (short) -1, null, this, true);
            }
        }
    }

    /**
     * The selection is checked again because the list or malls may change while the tip is open.
     */
    public void closeTip(boolean result, int tipId, Object param) {
        if (result) {
            Mall mall = MallMgr.getSelMall(selIdx);
            if (mall == null || mallList == null || mall.sis == null
                    || mallList.getSelIdx() >= mall.sis.length) {
                UIManager.showTip("Mua th\u1EA5t b\u1EA1i, h\u00E3y th\u1EED l\u1EA1i");
                return;
            }
            int itemIdx = mallList.getSelIdx();
            buyItem(mall, itemIdx);
        }
    }

    private void buyItem(Mall mall, int itemIdx) {
        if (buyNum < 1) {
            // 提示输入错误
            UIManager.showCommonTip("Nh\u1EADp s\u1ED1 nguy\u00EAn l\u1EDBn h\u01A1n 0", 3000);
        } else {
            StoreItem item = mall.sis[itemIdx];
            // The Store passed on carries only the mall id; the item, its index and buyNum travel
            // as separate arguments.
            Store s = new Store();
            s.id = mall.id;
            StoreManager.buyItem(s, itemIdx, item, buyNum);
            buyNum = 1;
            StaticTouchUtils.getPressedButton(true);
        }
    }

    public void handlePacket(PacketIn pct) throws IOException {
    }

    /**
     * -570 is the mall-data event registered in setup. It rebuilds titles, applies any pending
     * item jump, closes the loading tip and shows the list.
     */
    public void handleEvent(int id, Object param) {
        switch (id) {
            case -570:
                upDateTitle();
                doQuery();
                closeCurTip();
                step = STEP_LIST;
                break;
        }
    }

    /**
     * Scans every mall in order and stops at the first item whose type and id match. It sets both
     * the tab and the focused item, and if nothing matches it leaves the current tab unchanged.
     */
    private void doQuery() {
        if (queryType >= 0) {
            int size = MallMgr.malls.size();
            for (int i = 0; i < size; i++) {
                Mall mall = (Mall) MallMgr.malls.elementAt(i);
                if (mall != null && mall.sis != null) {
                    for (int j = 0; j < mall.sis.length; j++) {
                        StoreItem item = mall.sis[j];
                        if (item != null) {
                            if (item.type == queryType && item.id == queryId) {
                                selIdx = i;
                                fillListData(i, j);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * -1 means no item is waiting for a grid command.
     */
    private int dealIdx = -1; // 处理购买点击


    public boolean pointPressed(int x, int y) {
        boolean consumed = true;
        // && binds tighter than ||, so an open quantity popup always leaves the press unconsumed.
        // Otherwise the screen closes unless the press is outside the area and not on button 10.
        if (StaticTouchUtils.getImmediateButton(x, y) != 10 &&
                StaticTouchUtils.outOfWvgaSocpe(x, y, true) || showPopInput) {
            consumed = false;
        } else {
            close();
        }

        return consumed;
    }

    /**
     * Button ids are split by range: 3911/3912 scroll the tabs, 2000–2999 select tab id − 2000,
     * 3000–3999 buy item id − 3000 (3004 buys item 4), and the rest go to event.
     */
    public void dealRegisterButton() {
        int pressButton = StaticTouchUtils.getPressedButton(false);
        if (pressButton == 3912) { // 向右滚动
            // With 8 titles tabOff can rise only to 2, where tabs 2 to 7 fill the six visible
            // slots.
            if (title != null && ((tabOff + TAB_LIM + 1) <= title.length)) {
                tabOff++;
            }
        } else if (pressButton == 3911) {
            if (tabOff > 0) {
                tabOff--;
            }
        } else if (pressButton >= 2000 && pressButton < BUY_BUTTON_STANDARD) {
            selIdx = pressButton - 2000;
            fillListData(-1, -1);
        } else if (pressButton >= BUY_BUTTON_STANDARD && pressButton < 4000) {
            mallButItem(pressButton - BUY_BUTTON_STANDARD);
        } else {
            event(pressButton);
        }
    }

    boolean showPopInput;

    /**
     * The input mode is set to 2 while the quantity is typed; the entered text comes back through
     * event 9776.
     */
    public void showPopInput() {
        StaticTouchUtils.setInputNum(2);
        PopUpEditorWvga.showPopInput(this, "Nh\u1eadp l\u01B0\u1EE3ng mua", 2);
    }

    public boolean pointReleased(int x, int y) {
        // The parent handles the release first, and only then is the pressed button id read and
        // dispatched.
        super.pointReleased(x, y);
        dealRegisterButton();
        return false;
    }

    public boolean gestureAction(byte gestureAction, int distanceX,
                                 int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
        // The pressed button id is passed into mallList.cycle so the list can tell a tap on an
        // entry from a drag. The gesture is always reported as handled.
        int buttonId = StaticTouchUtils.getPressedButton();
        mallList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
        super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
        return true;
    }

}
