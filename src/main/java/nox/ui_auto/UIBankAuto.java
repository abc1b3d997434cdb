/*
 * A two-tab storage screen that shows the bank slots on tab 0 and the player's bag on tab 1. setup
 * registers this screen for packet ids 0x8F, 0x92, 0x94 and 600 and for event -1100, asks for the
 * bank with packet 0x8E, and builds the background, header and item grid. Bank packets rebuild or
 * patch the bank array and then post event -1100; handleEvent answers that by calling initData,
 * which refills the grid from the focused tab. Key 13000 opens a context menu whose entries come
 * back through event as keys that send store, take, sort, expand or drop requests. Drop and expand
 * first show a confirmation tip, which is answered in closeTip.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

public class UIBankAuto extends UIEngine implements EventHandler, TipUIListener
{
    private AutoBG bg;
    private AutoGrid grid;
    /** 仓库中物品 */
    private GameItem[] bank;
    private int nextCnt;
    /** 扩充仓库所需费用 */
    private int payPoint;
    /** 仓库提示信息 */
    private String info;
    private PartHeadInfo head;
    
    private static final int TAB_BANK_IDX = 0;
    private static final int TAB_BAG_IDX = 1;
    
    @Override
    public void setup()
    {
        // 注册监听事件
        EventManager.register((short) 0x8F, this);
        EventManager.register((short) -1100, this);
        EventManager.register((short) 0x92, this);
        EventManager.register((short) 0x94, this);
        EventManager.register((short) 600, this);
        
        // 请求仓库
        PacketOut pct = PacketOut.offer((short) 0x8E);
        IO.send(pct);
        
        bg = new AutoBG(this);
        AutoTab tab = bg.tab;
        bg.fillTabData(TAB_BANK_IDX, "仓库", AC.TAB_FONT_COLOR);   // 仓库
        bg.fillTabData(TAB_BAG_IDX, "背包", AC.TAB_FONT_COLOR);// 背包
        
        head = new PartHeadInfo();
        head.setType((byte) 10);
        head.marginBottom = head.marginTop = 0;
        head.setSizeType((byte) 10);
        head.setPointType((byte) 20);
        // The header sits right of the mall image strip, and its width uses up the rest of the
        // background minus half a border and its own margins.
        head.setXY(bg.x+AutoBG.MALL_IMG_W+head.marginLeft, bg.borderWidth);
        head.setWH(bg.getW()-AutoBG.MALL_IMG_W-(bg.borderWidth>>1)-head.marginLeft-head.marginRight, AutoBG.MALL_IMG_H);
        bg.mount(head);
        
        grid = new AutoGrid();
        grid.marginRight = 0;
        grid.drawBg = true;
        grid.borderSpace = 3;
        grid.drawPaging = true;
        grid.gridFrame = 30;
        grid.setSizeType((byte) 10);
        grid.setLayoutType((byte) 40);
        grid.setPointType((byte) 20);
        // The grid sits right of the tab column. Its width is the background width minus both
        // borders (borderWidth<<1), the tab width and the grid margins. Its height is 4 less than
        // the tab height, which matches the +2 y offset.
        grid.xx = bg.x+tab.getW()+tab.marginRight+grid.marginLeft;
        grid.yy = tab.yy+2;
        grid.setWH(bg.getW()-(bg.borderWidth<<1)-tab.getW()-grid.marginLeft-grid.marginRight, tab.getH()-4);
        grid.setGridWH(42, 42);
        
        // initData must run after grid and head exist, since it calls clearData and setType on
        // them.
        initData();
        
        bg.mount(grid);
    }
    
    private void initData()
    {
        grid.clearData();
        // Tab 0 fills the grid from the bank array and sets header type 12; tab 1 fills it from
        // the bag through AutoInsert.filterAll and sets header type 10.
        switch (bg.tab.getFocus())
        {
            case TAB_BANK_IDX:
                head.setType((byte) 12);
                setBankData();
                break;
            case TAB_BAG_IDX:
                head.setType((byte) 10);
                AutoInsert.filterAll(grid, false);
                break;
            default:
                break;
        }
    }
    
    /**
     * 填充仓库格子数据。
     */
    private void setBankData()
    {
        // Each bank slot gets exactly one cell, so a cell index equals a slot index; getFocusItem
        // and takeAway rely on that.
        if(bank != null)
        {
            for (int i = 0, size = bank.length; i < size; i++)
            {
                AutoGridData gridData = new AutoGridData();
                
                GameItem item = bank[i];
                
                if(item != null && item.cnt > 0)
                {
                    int cnt = item.cnt;
                    
                    // Items with a stack size of 1 pass a count of 0 into the icon string instead
                    // of their real count.
                    if(item.stackSize == 1)
                    {
                        cnt = 0;
                    }
                    
                    // FIXME 图标边框
                    gridData.fillInnerData(0, 0, 42, StringUtils.getXString(item.getIconType(), item.iconIdx, cnt, item.quality) , false);
                    // The slot position is attached to the cell as the "pos" param.
                    gridData.fillParam("pos", new Integer(item.pos));
                    gridData.desc = item.name + "\n"+"金币：" +item.sellPrice;
                }
                else
                {
                    // Empty or zero-count slots still get a placeholder cell, which keeps cells
                    // aligned with bank positions.
                    gridData.fillInnerData(1, 3, 40, "");
                }
                
                grid.fillData(gridData);
            }
        }
    }
    
    @Override
    public void update()
    {
    }
    
    @Override
    public void paint(Graphics g)
    {
        if(bg != null)
        {
            bg.paint(g);
        }
    }
    
    @Override
    public void destroy()
    {
        // Must match the registrations in setup, one for one.
        EventManager.unreg((short) 0x8F, this);
        EventManager.unreg((short) -1100, this);
        EventManager.unreg((short) 0x92, this);
        EventManager.unreg((short) 0x94, this);
        EventManager.unreg((short) 600, this);
    }
    
    @Override
    public void event(int key)
    {
        // Keys 490 to 2050 are the menu ids filled in popMenu; 14100 rebuilds the grid, and 13000
        // opens the menu for the focused cell.
        switch (key)
        {
            case 14100:
                initData();
                break;
            case 13000:
                popMenu();
                break;
                
            // 背包
            /** 整理背包 */
            case 490:
                orderBag();
                break;
            /** 放入仓库 */
            case 1990:
                put2bank();
                break;
            /** 查看背包东西 */
            case 2000:
                showDesc();
                break;
            /** 丢弃道具 */
            case 450:
                dropItem();
                break;
                
            // 仓库
            /** 提取道具 */
            case 2050:
                takeAway();
                break;
            /** 扩充仓库 */
            case 2040:
                // With a positive cost, tip id 33 asks for confirmation and closeTip then calls
                // addSpace; otherwise only a notice is shown.
                if(payPoint > 0)
                {
                    UIManager.showTip("扩充仓库需要元宝" + payPoint + "，是否扩充？", (short) 33, null, this, true);
                }
                else
                {
                    UIManager.showTip("仓库扩充已达上限。");
                }
                break;
            /** 整理仓库 */
            case 2030:
                orderBank();
                break;
        }
    }
    
    /**
     * 整理背包。
     */
    private void orderBag()
    {
        PacketOut pct = PacketOut.offer((short) 0x6A);
        IO.send(pct);
    }
    
    /**
     * 丢弃道具。
     */
    private void dropItem()
    {
        // The focused cell index is used directly as the bag slot, cast to byte, and checked
        // against the player's item array.
        byte idx = (byte) grid.getFocus();
        if (idx >= 0 && idx < GameItemManager.playerItems.length)
        {
            GameItem item = GameItemManager.playerItems[idx];
            if (item != null)
            {
                if (item.isEquip())
                {
                    // Equipment carrying at least one jewel gets a warning tip with id 31 and
                    // stops here. The bag index goes along as the tip param, so closeTip can pass
                    // it to reqDropItem.
                    EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(item.instId));
                    if (ee != null)
                    {
                        if (ee.jewels.size() > 0)
                        {
                            UIManager.showTip(StringUtils.getYSting(item.getQualityColorStr(), item.name) + "上面可还有珍贵的宝石呢，您确定要丢弃它么？",
                                    (short) 31, new Integer(idx), this, true);
                            return;
                        }
                    }
                }
                
                // Items of quality 1 or higher also need confirmation; quality 0 items are dropped
                // at once.
                if (item.quality >= 1)
                {
                    UIManager.showTip(StringUtils.getYSting(item.getQualityColorStr(), item.name) + "是很稀有的物品，您确定要丢弃它么？",
                            (short) 31, new Integer(idx), this, true);
                }
                else
                {
                    reqDropItem(idx);
                }
            }
        }
    }
    
    /**
     * 请求丢弃道具。
     * 
     * @param idx 道具索引
     * int
     */
    private void reqDropItem(int idx)
    {
        PacketOut pct = PacketOut.offer((short) 0x61);
        // The slot index is sent as a single byte.
        pct.writeByte(idx);
        sendRequest(pct);
    }
    
    /**
     * 放入仓库。
     */
    private void put2bank()
    {
        // Only acts while the bag tab is focused. The focused cell index is sent as a byte slot in
        // packet 0x90, and a negative focus sends nothing.
        if (bg.getTabFocus() == TAB_BAG_IDX)
        {
            byte itemIdx = (byte) grid.getFocus();
            if (itemIdx >= 0)
            {
                PacketOut pct = PacketOut.offer((short) 0x90);
                pct.writeByte(itemIdx);
                IO.send(pct);
            }
        }
    }
    
    /**
     * 整理仓库。
     */
    private void orderBank()
    {
        // Packet 0xD3 asks for the bank to be sorted; the grid changes only when bank packets come
        // back.
        PacketOut pct = PacketOut.offer((short) 0xD3);
        IO.send(pct);
    }
    
    /**
     * 查看道具描述。
     */
    private void showDesc()
    {
        GameItem gi = getFocusItem();
        if (gi != null)
        {
            GameItemManager.showDesc(gi.type, gi.tid, -1);
        }
    }
    
    /**
     * 获取当前焦点道具。
     * 
     * @return GameItem 返回道具信息。
     */
    private GameItem getFocusItem()
    {
        GameItem item = null;
        // On the bank tab the grid focus is used as the array index, relying on one cell per bank
        // slot. On the bag tab the lookup is left to AutoInsert.
        switch (bg.tab.getFocus())
        {
            case TAB_BANK_IDX:
                int pos = grid.getFocus();
                if (bank != null)
                {
                    item = bank[pos];
                }
                break;
            case TAB_BAG_IDX:
                item = AutoInsert.getFocusItem(grid);
                break;
            default:
                break;
        }
        return item;
    }
    
    /**
     * 从仓库中取出。
     */
    private void takeAway()
    {
        // Only acts on the bank tab. It sends the focused slot as a byte in packet 0x91, and a
        // negative focus sends nothing.
        if (bg.tab.getFocus() == TAB_BANK_IDX)
        {
            byte bankIdx = (byte) grid.getFocus();
            if (bankIdx >= 0)
            {
                PacketOut pct = PacketOut.offer((short) 0x91);
                pct.writeByte(bankIdx);
                IO.send(pct);
            }
        }
    }
    
    /**
     * 弹出菜单。
     */
    private void popMenu()
    {
        // Take and view are offered only when the focused slot holds a positive count; sort, and
        // on the bank tab expand, are always offered.
        AutoMenu menu = new AutoMenu(this);
        GameItem item = getFocusItem();
        switch (bg.tab.getFocus())
        {
            case TAB_BANK_IDX:
                /** 提取道具 */
                if(item != null && item.cnt > 0)
                {
                    menu.fillMenu(2050, "提取");
                    menu.fillMenu(2000, "查看");
                }
                /** 整理仓库 */
                menu.fillMenu(2030, "整理");
                /** 扩充仓库 */
                menu.fillMenu(2040, "扩充");
                break;
            case TAB_BAG_IDX:
                if(item != null && item.cnt > 0)
                {
                    /** 放入仓库 */
                    menu.fillMenu(1990, "存放");
                    /** 查看背包东西 */
                    menu.fillMenu(2000, "查看");
                    /** 丢弃 */
                    menu.fillMenu(450, "丢弃");
                }
                /** 整理背包  */
                menu.fillMenu(490, "整理");
                break;
            default:
                break;
        }
        UIManager.showMenu(menu);
    }
    
    @Override
    public void handlePacket(PacketIn pct) throws IOException
    {
        switch (pct.id)
        {
            /** 仓库数据 */
            case 0x8F:
                readBankInfo(pct);
                break;
            /** #同步仓库道具  */
            case 0x92:
                syncBankItem(pct);
                break;
            /** #仓库空间信息 */
            case 0x94:
                readBankExpand(pct);
                break;
            /** 背包信息 */
            case 600:
                initData();
                break;
        }
    }
    
    /**
     * 读取仓库空间信息。
     * 
     * @param pct
     * void
     */
    private void readBankExpand(PacketIn pct)
    {
        // Packet layout: int expansion cost, int nextCnt, int number of slots to add.
        payPoint = pct.readInt();
        head.bankPayPoint = payPoint;
        nextCnt = pct.readInt();
        
        int len = pct.readInt();
        // Current capacity, or 0 before any bank data has arrived.
        int bankIdx = bank == null ? 0 : bank.length;
        
        // 仓库位置以字节传输，容量不超过字节可寻址的范围
        if (len >= 0 && len <= (Byte.MAX_VALUE + 1) - bankIdx)
        {
            // Existing items are copied into the larger array, and the new slots start null. An
            // out-of-range len leaves bank unchanged, but the refresh is still posted.
            GameItem[] lbank = new GameItem[bankIdx + len];
            for (int i = 0; i < bankIdx; i++)
            {
                lbank[i] = bank[i];
            }
            bank = null;
            bank = lbank;
        }
        
        EventManager.addEvent((short) -1100, null);
    }
    
    /**
     * 同步仓库道具。
     * 
     * @param pct
     * void
     */
    private void syncBankItem(PacketIn pct)
    {
        // Layout: byte slot, byte flag. Flag 0 clears the slot. Flag 1 carries an unused op byte,
        // a count byte, item info and, for equipment, equip info.
        byte bankIdx = pct.readByte();
        byte hasItem = pct.readByte();
        
        GameItem[] items = bank;
        boolean inRange = items != null && bankIdx >= 0 && bankIdx < items.length;
        
        if (hasItem == 0)
        {
            if (inRange)
            {
                items[bankIdx] = null;
            }
        }
        else if (hasItem == 1)
        {
            // 操作类型字节，未使用
            pct.readByte();
            byte newV = pct.readByte();
            // For an out-of-range slot the item is still built and read so the packet is fully
            // consumed, but it is not stored.
            GameItem gi = inRange ? items[bankIdx] : null;
            if (gi == null)
            {
                gi = new GameItem();
                if (inRange)
                {
                    items[bankIdx] = gi;
                }
                gi.pos = bankIdx;
            }
            // The count arrives as a byte, so a synced count is limited to -128..127.
            gi.cnt = newV;
            GameItemManager.readItemInfo(pct, gi);
            if (gi.isEquip())
            {
                GameItemManager.readEquipInfo(pct, gi);
            }
        }
        EventManager.addEvent((short) -1100, null);
    }
    
    @Override
    public void handleEvent(int id, Object param)
    {
        switch (id)
        {
            // Posted after every bank packet, so the grid is rebuilt after each change to the bank
            // array.
            case -1100:
                initData();
                break;
        }
    }
    
    /**
     * 读取仓库信息。
     * 
     * @param pct
     * void
     */
    private void readBankInfo(PacketIn pct)
    {
        // Layout: UTF info, short cost, byte capacity, byte item count, then for each item an int
        // count, a byte position, item info and, for equipment, equip info.
        info = pct.readUTF();
        payPoint = pct.readShort();
        head.bankPayPoint = payPoint;
        byte size = pct.readByte();
        byte cnt = pct.readByte();
        // A capacity of zero or less gives an empty array, so every item read afterwards is
        // discarded.
        bank = new GameItem[size > 0 ? size : 0];
        for (int i = 0; i < cnt; i++)
        {
            GameItem gi = new GameItem();
            gi.cnt = pct.readInt();
            gi.pos = pct.readByte();
            GameItemManager.readItemInfo(pct, gi);
            if (gi.isEquip())
            {
                GameItemManager.readEquipInfo(pct, gi);
            }
            // Items whose position is outside the capacity are read fully, which keeps the stream
            // aligned, but they are not stored.
            if (gi.pos >= 0 && gi.pos < bank.length)
            {
                bank[gi.pos] = gi;
            }
        }
        EventManager.addEvent((short) -1100, null);
    }
    
    @Override
    public void closeTip(boolean result, int tipId, Object param)
    {
        if (result)
        {
            // Cancelling does nothing. Tip 33 is the expand confirmation, and tip 31 is the drop
            // confirmation whose param is the Integer bag index set in dropItem.
            switch (tipId)
            {
                case 33:
                    addSpace();
                    break;
                case 31:
                    reqDropItem((Integer) param);
                    break;
            }
        }
    }
    
    /**
     * 增加空间。
     */
    private void addSpace()
    {
        PacketOut pct = PacketOut.offer((short) 0x93);
        IO.send(pct);
    }
    
    @Override
    public boolean pointReleased(int x, int y)
    {
        // The base handler runs first, but the returned result comes only from the background.
        super.pointReleased(x, y);
        return bg.pointReleased(x, y);
    }
    
    @Override
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY)
    {
        // The background gets the gesture first; the base class handles it only when the
        // background returns false.
        return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
                pressX, pressY);
    }
    
}
