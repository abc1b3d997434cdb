/*
 * Shows a storage screen with two item grids, the player's bag and a server-held bank, and turns
 * menu choices, keys and touches into request packets to the server. setup sends a storage
 * request, registers for packet and event ids and waits in a loading step until packet 143 fills
 * the bank array. Packets 143, 146 and 148 edit that array, and each then posts local event -1100,
 * whose handler rebuilds both grids' data. The field mvIdx is shared by both grids: one action
 * picks a source slot, a later confirm sends a move within the focused grid, and any change of
 * focus clears it.
 */
package nox.ui;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.Menu;
import nox.ui.widget.grid.Grid;
import nox.ui.widget.grid.GridItem;
import nox.util.IconPainter;

/**
 * 仓库界面
 */
public class UIBank extends UIEngine implements EventHandler, TipUIListener{

    /**
     * Values stored in focusPart, telling which grid receives key input, menu choices and move
     * requests.
     */
    private final byte PART_BAG = 0;
    private final byte PART_BANK = 1;

    /**
     * The screen starts in STEP_LOADING and switches to STEP_GRID only in readBankInfo; update and
     * paint dispatch on this.
     */
    private final byte STEP_LOADING = 10;
    private final byte STEP_GRID = 20;
    private byte step;

    /**
     * Bank slots indexed by server slot number, with null for an empty slot; its length is the
     * bank capacity, not the item count.
     */
    private GameItem[] bank;

    private int moneyX;
    
    private int payPointX;
    private int bagY;
    private int bankX;
    private int bankY;
    private int fullTipX;

    private Grid bankGrid;
    private Grid bagGrid;

    private String info;

    byte focusPart;
    private int loadX;
    private int loadY;
    
    
    /**
     * Expansion cost from the server: -1 until the first reply, which paints nothing; above zero
     * paints the cost and offers a confirm tip; zero means the limit is reached.
     */
    private short payPoint;

    private int nextCnt;
    
    
    public UIBank() {
        // Focus starts on the bank grid, so the first menu opened is the bank menu.
        this.focusPart = PART_BANK;
        
        this.payPoint = -1;
        
    }

    public void destroy() {
        // Must unregister exactly the ids registered in setup, or the closed screen would keep
        // receiving packets and events.
        EventManager.unreg((short) 143, this);
        EventManager.unreg((short) -1100, this);
        EventManager.unreg((short) 146, this);
        EventManager.unreg((short) 148, this);

        EventManager.unreg((short) 600, this);
    }

    /**
     * Receives event ids, including the keys of the menus built in showMenu. Ids that return early
     * skip the closing changeBtn call; every other handled id falls through to it.
     */
    public void event(int id) {
        
        switch (id) {
        case 29000:
        case 13000:
            // Confirming during loading does nothing, because neither grid has data yet.
            if (step == STEP_GRID){
                cycleFirst();
            }
            return;
        case 14000:
        case 12000:
            return;
            
        case 0:            
            if (Conf.ui != 10) changeBtn();
            return;
        case 450:
            dropItem();
            break;
        case 490:
            orderItem();
            break;
        case 493: {
            // Menu key 493 marks the selected bag slot as the move source, but only if it holds an
            // item with a positive count; otherwise any pending move is cancelled.
            if(bagGrid.getSelItem()==null){
                mvIdx = -1;
                bagGrid.highLight(-1);
                break;
            }
            int idx = bagGrid.getSelIdx();
            
            GameItem item = GameItemManager.playerItems[idx];
            if (item == null || item.cnt < 1) {
                mvIdx = -1;
                bagGrid.highLight(-1);
                break;
            }
            mvIdx = bagGrid.getSelIdx();
        }
            break;
        case 1990:
            retBankPut();
            break;
        case 2000:
        {
            GameItem gi = null;
            if (this.focusPart == this.PART_BAG) {
                if (GameItemManager.playerItems != null && GameItemManager.playerItems.length >= bagGrid.getSelIdx()) {
                    gi = GameItemManager.playerItems[bagGrid.getSelIdx()];
                }
            }
            else if (this.focusPart == this.PART_BANK) {
                if (bank != null && bank.length >= bankGrid.getSelIdx()) {
                    gi = bank[bankGrid.getSelIdx()];
                }
            }
            if (gi == null) {
                showErr();
                return;
            }
            GameItemManager.showDesc(gi.type, gi.tid, -1);
          
        }
            break;
        case 2010: {    
            // Same as 493 for the bank: the selected bank slot becomes the move source only if it
            // holds an item with a positive count.
            if(bankGrid.getSelItem()==null){
                mvIdx = -1;
                bankGrid.highLight(-1);
                break;
            }
            int idx = bankGrid.getSelIdx();
            GameItem mvgi = this.bank[idx];
            if (mvgi == null || mvgi.cnt < 1) {
                mvIdx = -1;
                bankGrid.highLight(-1);
                break;
            }
            mvIdx = bankGrid.getSelIdx();
        }
            break;
        case 2030:
            bankOrder();
            break;
            
        case 2040:
            if (this.payPoint > 0) {
                UIManager.showTip("KNB m\u1edf r\u1ed9ng kho" + (int) this.payPoint + ", m\u1edf r\u1ed9ng kh\u00f4ng?", (short)33, null, this, true);
            }
            else {
                UIManager.showTip("\u0110\u1ea1t gi\u1edbi h\u1ea1n m\u1edf r\u1ed9ng.");
            }
            break;
        case 2050:
            retBankGet();
            break;
        case 30000:
            // A confirm with no source picked does nothing here, unlike cycleFirst, which would
            // open the menu instead.
            if (mvIdx >= 0) {
                moveItem();
            }
            return;
        default:
            break;
        }
        changeBtn();
    }
    
    private void bankOrder() {
        PacketOut pct = PacketOut.offer((short) 211);
        IO.send(pct);
    }

    
    
    /**
     * Asks for confirmation before dropping an equipped item with jewels attached, or any item of
     * quality 1 or more; both tips use id 31, which closeTip turns into reqDropItem. Any other
     * item is dropped at once.
     */
    private void dropItem() {
        // The selection is cast to byte before the range check, so an index above 127 wraps
        // negative and is rejected.
        byte idx = (byte) bagGrid.getSelIdx();
        if (idx < 0 || idx >= GameItemManager.playerItems.length) {
            return;
        }
        GameItem item = GameItemManager.playerItems[idx];
        if (item == null) {
            return;
        }
        if (item.isEquip()) {
            EquipEnhance ee = (EquipEnhance)GameItemManager.equipEnhance.get(new Integer(item.instId));
            if (ee != null && ee.jewels.size() > 0) {
                UIManager.showTip("[" + item.name + "]ph\u00eda tr\u00ean c\u00f3 th\u1ec3 c\u00f2n B.Th\u1ea1ch qu\u00fd, b\u1ecf qua?", (short)31, null, this, true);
                return;
            }
        }
        if (item.quality >= 1) {
            UIManager.showTip("[" + item.name + "]l\u00e0 VP qu\u00fd, b\u1ecf qua?", (short)31, null, this, true);
        }
        else {
            reqDropItem();
        }
    }

    /**
     * Sends packet 97 carrying the selected bag slot; the reply is not handled in this class.
     */
    private void reqDropItem() {
        PacketOut pct = PacketOut.offer((short) 97);
        if (bagGrid  == null) {
            return;
        }
        pct.writeByte(bagGrid.getSelIdx());
        sendRequest(pct);
    }
    
    private void orderItem() {
        PacketOut pct = PacketOut.offer((short) 106);
        IO.send(pct);
    }
    
    private void addSpace() {
        PacketOut pct = PacketOut.offer((short) 147);
        IO.send(pct);
    }


    int mvIdx;

    /**
     * Finishes a two-step move in the focused grid: picking the source slot again cancels it,
     * otherwise the source and target slots are sent (210 for the bank, 108 for the bag). The
     * highlight is cleared at once, and the grid catches up only when the server pushes new item
     * data.
     */
    private void moveItem() {
        
        if (this.focusPart == PART_BANK) {
            if (bankGrid.getSelIdx() == mvIdx) {
                mvIdx = -1;
                bankGrid.highLight(-1);
                return;
            }
            PacketOut pct = PacketOut.offer((short) 210);            
            pct.writeByte(mvIdx);
            pct.writeByte(bankGrid.getSelIdx());
            IO.send(pct);
            this.bankGrid.highLight(-1);
        }
        else if (this.focusPart == PART_BAG) {
            if (this.bagGrid.getSelIdx() == this.mvIdx) {
                mvIdx = -1;
                bagGrid.highLight(-1);
                return;
            }
            PacketOut pct = PacketOut.offer((short) 108);
            pct.writeByte(mvIdx);
            pct.writeByte(bagGrid.getSelIdx());
            IO.send(pct);
            bagGrid.highLight(-1);
        }        
        mvIdx = -1;
    }

   
 
    private void showErr() {
        UIManager.showTip("L\u1ed7i h.th\u1ed1ng, m\u1edf l\u1ea1i giao di\u1ec7n.");
    }

    public void paint(Graphics g) {
        paintBack(g);

        switch (step) {
        case STEP_LOADING:
            setColor(g, 0xFF0000);
            
            drawString(g, "\u0110ang t\u1ea3i...", loadX, loadY, 17);
            break;
        case STEP_GRID:
            paintOther(g);
            paintBank(g);
            paintBag(g);
           
        }     
    }
    
    private void paintBack(Graphics g) {
    }

    private void paintBag(Graphics g) {
        if (bagGrid != null) {
            bagGrid.paint(g);
            // The highlight is reapplied after every grid paint so the move source stays marked
            // while it is pending.
            if (mvIdx > -1 && focusPart == PART_BAG) {
                bagGrid.highLight(mvIdx);
            }        
        }
    }   
    
    private void paintBank(Graphics g) {
        if (bankGrid != null) {
            bankGrid.paint(g);
            if (mvIdx > -1 && focusPart == PART_BANK) {
                bankGrid.highLight(mvIdx);
            }
        }
    }
    
    private void paintOther(Graphics g) {
        
        // Money and the player's pay points share the row at bagY, each drawn after its icon.
        IconPainter.paintIcon((byte) 10, g, 
                this.moneyX, bagY, -1, 24, 0, true);
        draw3DString(g, String.valueOf(Role.inst.money), moneyX, bagY, 0xFFFFFF, 0x0, 20);
        
        IconPainter.paintIcon((byte) 10, g, 
                this.payPointX, bagY, -1, 24, 1, true);
        draw3DString(g, String.valueOf(Role.payPoint), payPointX, bagY, 0xFA5051, 0x0, 20);

        // A payPoint of -1 falls through both branches, so nothing is drawn before the server's
        // first reply.
        if (this.payPoint > 0) {
            setColor(g, 0xFFF000);
            drawString(g, "M\u1edf r\u1ed9ng kho: ", this.bankX, this.bankY, 24);
            IconPainter.paintIcon((byte) 10, g, 
                    this.bankX, this.bankY, -1, 20, 1, true);
            drawString(g, String.valueOf(this.payPoint), this.bankX + 30, this.bankY, 20);
        }
        else if (this.payPoint == 0) {
            setColor(g, 0xFFF000);
            drawString(g, "\u0110\u1ea1t gi\u1edbi h\u1ea1n m\u1edf r\u1ed9ng.", this.fullTipX, this.bankY, 17);
        }
        
       
        
    }

    public void setup() {        
        // The storage request is sent before the handlers are registered; this relies on the reply
        // being handled after setup returns.
        retStorageAtt();
        step = STEP_LOADING;

        EventManager.register((short) 143, this);
        EventManager.register((short) -1100, this);
        EventManager.register((short) 146, this);
        EventManager.register((short) 148, this);

        EventManager.register((short) 600, this);

        mvIdx = -1;
        initBankAtt();
    }
    private void initBankAtt() {
    }

    
    /**
     * Builds one grid cell per bank slot, keeping empty slots as null so that cell index equals
     * server slot. For example, a bank of length 6 with items in slots 0 and 4 gives six cells,
     * four of them null.
     */
    private GridItem[] getBankGridItem() {
        if (bank == null) {            
            return null;
        }
        int size = bank.length;
        GridItem[] grid = new GridItem[size];
        for (int i = 0; i < size; i++) {
            GameItem item = bank[i];
            if (item != null) {
                grid[i] = new GridItem();
                grid[i].text = item.name;
                grid[i].icon.idx = item.iconIdx;
                grid[i].icon.type = item.getIconType();
                // The count badge shows only for stackable items holding more than one; a single
                // item or a non-stackable one shows no number.
                if (item.cnt > 1 && item.stackSize > 1) {
                    grid[i].icon.mark = (byte)item.cnt;
                }
                grid[i].dataKey = item.tid;
                grid[i].bgIcon.type = 3;
                grid[i].bgIcon.idx = GameItem.getQualityIconIdx(item.quality);
            }            
        }
        return grid;        
    }
    
    public void update() {
        
        switch (step) {
        case STEP_LOADING:
            // While loading, only key 10 is handled, and it closes the screen.
            if (kp(10, true)) {
                close();                
            }
            
            break;
        case STEP_GRID:
            if (kp(9, true)) {                
                cycleFirst();
            }
            else if (kp(10, true)) {
                close();
            }
                         
            // Key 21 swaps focus between the grids and first clears any pending move, so a move
            // source is never carried into the other grid.
            if (kp(21, true)) {
                clearMove();
                if (focusPart == PART_BANK) {
                    bagGrid.focus();
                    bankGrid.unFocus();
                    focusPart = PART_BAG;
                }
                else if (focusPart == PART_BAG) {
                    bagGrid.unFocus();
                    bankGrid.focus();
                    focusPart = PART_BANK;
                }
            }
            if (focusPart == PART_BANK) {
                bankGrid.update();
            }
            else if (focusPart == PART_BAG) {
                bagGrid.update();
            }
            moveFocusPart();
            
            break;
        }                
        // Keys are cleared every frame so one press cannot trigger handlers on a later frame.
        Input.clearKeys();
    }
   
    /**
     * The shared confirm action opens the menu when no move source is set, and otherwise completes
     * the move.
     */
    private void cycleFirst() {
        
        if (mvIdx < 0) {
            showMenu();
        } else {
            moveItem();
        }
    }
    
    
    private void clearMove() {
        mvIdx = -1;
        bagGrid.highLight(-1);
        bankGrid.highLight(-1);
    }
    
    private void moveFocusPart() {
        int idx;
        if (focusPart == PART_BAG) {
            idx = bagGrid.getSelIdx();
            // Checked after the focused grid has updated, using the direction it recorded in
            // moveIdx.
            int len = bagGrid.data.length - 1;
            // leaving the last bag cell downwards or rightwards jumps to the bank
            if ((idx == len && bagGrid.moveIdx == 0) 
                    || (idx == len && bagGrid.moveIdx == 2)) {
                focusPart = PART_BANK;
                bagGrid.unFocus();
                bankGrid.focus();
                bankGrid.selIdx = 0;
                // moveIdx is reset to -1 so the same edge move is not seen again on the next
                // frame; selection and scroll go back to the first cell.
                bagGrid.moveIdx = -1;
                bagGrid.selIdx = 0;
                bagGrid.startRow = 0;
                clearMove();
            }
        }
        else if (focusPart == PART_BANK) {
            idx = this.bankGrid.getSelIdx();            
            // leaving the first bank cell upwards or leftwards jumps to the bag
            if ((idx == 0 && bankGrid.moveIdx == 1) 
                    || (idx == 0 && bankGrid.moveIdx == 3)) {
                focusPart = PART_BAG;
                bankGrid.unFocus();
                bagGrid.focus();
                bagGrid.selIdx = 0;
                bankGrid.moveIdx = -1;
                // The bank grid's selection is left alone, since it is already on cell 0; only its
                // scroll and recorded direction are reset.
                bankGrid.startRow = 0;
                clearMove();
            }
        }
        
        
    }
    
    /**
     * The keys offered depend on the focused grid and on whether the selected cell holds an item
     * (dataKey of 0 or more); each key is one of the ids handled in event.
     */
    private void showMenu() {
        int[] key = (int[]) null;
        String[] values = (String[]) null;
        GridItem item = getSelItem();
        
        switch (this.focusPart) {
        case PART_BAG:
            if (item != null && item.dataKey >= 0) {
                key = new int[] {1990, 2000, 493, 450, 490, 2040};
                values = new String[] {"G\u1eedi VP ", "Xem VP", "Di chuy\u1ec3n VP", "H\u1ee7y VP", "S\u1eafp x\u1ebfp t\u00fai", "M\u1edf r\u1ed9ng"};
            }
            else {
                key = new int[] {490, 2040};
                values = new String[] {"S\u1eafp x\u1ebfp t\u00fai", "M\u1edf r\u1ed9ng"};
            }            
            break;
        case PART_BANK:
            if (item != null && item.dataKey >= 0) {
                key = new int[] {2050, 2000, 2010, 2030, 2040};
                values = new String[] {"L\u1ea5y VP ", "Xem VP", "Di chuy\u1ec3n VP", "S\u1eafp x\u1ebfp", "M\u1edf r\u1ed9ng"};
            }
            else {
                key = new int[] {2030, 2040};
                values = new String[] {"S\u1eafp x\u1ebfp", "M\u1edf r\u1ed9ng"};

            }
            break;            
        }
        Menu menu = new Menu(key, values, this);
        UIManager.showMenu(menu);
        changeBtn();
    }
    
    private void changeBtn() {
    }
    

    
    /**
     * Handles the packet ids registered in setup; any other id is ignored.
     */
    public void handlePacket(PacketIn pct) throws IOException {

        switch (pct.id) {
        case 143:
            this.readBankInfo(pct);                      
            break;
            
        case 146:
            this.syncBankItem(pct);
            break;

        case 148:
            // The reply to an expansion request carries the new cost, a count kept in nextCnt, and
            // the number of slots added.
            this.payPoint = (short)pct.readInt();
            nextCnt = pct.readInt();
            int len = pct.readInt();
            if (this.bank == null) {
                break;
            }
            int bankIdx = this.bank.length;
            // Growth is refused if the total would pass 128 slots, the range of byte slot indices.
            // For example, with 100 slots the limit on len is 127 + 1 - 100 = 28, so 20 gives a
            // 120-slot array and 30 is dropped.
            if (len < 0 || len > Byte.MAX_VALUE + 1 - bankIdx) {
                break;
            }
            // Existing items keep their slots; the added slots start empty.
            GameItem[] lbank = new GameItem[bankIdx + len];
            for (int i = 0; i < bankIdx; i++) {
                lbank[i] = this.bank[i];
            }
            this.bank = null;
            this.bank =  lbank;
            EventManager.addEvent((short) -1100, null);
            break;
            
        case 600:
            // Packet 600 rebuilds only the bag grid from the player's item list.
            GridItem[] bagGridItems = GameItemManager.getGrids((byte) 0);
            GameItemManager.updateGridsData((byte) 0, bagGridItems);
            this.bagGrid.setData(bagGridItems);
            break;
            
        }
        
    }

    /**
     * Updates one bank slot: flag 0 empties it, flag 1 fills or overwrites it, and a slot index
     * outside the array returns early with no refresh.
     */
    private void syncBankItem(PacketIn pct) {
        byte bankIdx = pct.readByte();
        byte hasItem = pct.readByte();
        GameItem[] items = this.bank;
        if (items == null || bankIdx < 0 || bankIdx >= items.length) {
            return;
        }
        if (hasItem == 0) {
            items[bankIdx] = null;
        }
        else if (hasItem == 1) {
            // One byte is read and discarded to keep the stream aligned before the new count.
            pct.readByte();
            byte newV = pct.readByte();
            GameItem gi = items[bankIdx];
            // If the slot was empty, a new item is created there, and its pos is set to the slot
            // so it matches the array index.
            if (gi == null) {
                gi = new GameItem();
                items[bankIdx] = gi;
                gi.pos = bankIdx;
            }
            byte b = (byte) gi.cnt;
            gi.cnt = newV;
            GameItemManager.readItemInfo(pct, gi);
            if (gi.isEquip()) {
                GameItemManager.readEquipInfo(pct, gi);
            }
        }
        EventManager.addEvent((short) -1100, null);
    }
    
    public void handleEvent(int id, Object param) {
        switch (id) {
        case -1100:
            // Rebuilds both grids from the current data; every packet that changes bank contents
            // posts this event.
            this.bankGrid.setData(this.getBankGridItem());
            GridItem[] bagGridItems = GameItemManager.getGrids((byte) 0);
            this.bagGrid.setData(bagGridItems);
            break;
        }
        
    }   

    /**
     * Reads the full bank: an info string, the expansion cost, the capacity, then cnt items, each
     * with its own slot.
     */
    private void readBankInfo(PacketIn pct) {
        info = pct.readUTF();
        this.payPoint = pct.readShort();
        byte size = pct.readByte();
        byte cnt = pct.readByte();
        // A negative capacity gives an empty array, so every item read is then dropped.
        bank = new GameItem[Math.max(0, size)];
        for (int i = 0; i < cnt; i++) {
            
            GameItem gi = new GameItem();
            gi.cnt = pct.readInt();
            gi.pos = pct.readByte();
            GameItemManager.readItemInfo(pct, gi);
            if (gi.isEquip()) {
                GameItemManager.readEquipInfo(pct, gi);
            }
            // Every item is read in full even when its slot is out of range, so the next item
            // starts at the right place in the packet.
            if (gi.pos >= 0 && gi.pos < bank.length) {
                bank[gi.pos] = gi;
            }
        }
        // Switches to the grid step only after the array is filled, then posts the refresh event
        // so the grids get data.
        step = STEP_GRID;   
        EventManager.addEvent((short) -1100, this);
        
    }
       
    private void retStorageAtt() {
        PacketOut pct = PacketOut.offer((short) 142);
        IO.send(pct);
    }

    private void retBankPut() {
        if (this.bagGrid == null) {
            showErr();
        }
        else {
            // Like dropItem, a bag index above 127 wraps negative and shows the error instead of
            // sending packet 144.
            byte itemIdx = (byte) bagGrid.getSelIdx();
            if (itemIdx < 0) {
                showErr();
            }
            else {
                PacketOut pct = PacketOut.offer((short) 144);
                pct.writeByte(itemIdx);
                IO.send(pct);
            }
        }
    }

    private void retBankGet() {
        if (this.bankGrid == null) {
            showErr();
        } 
        else {
            // A bank index that is negative after the byte cast shows the error; otherwise packet
            // 145 carries the slot.
            byte bankIdx = (byte) bankGrid.getSelIdx();
            if (bankIdx < 0) {
                showErr();
            } 
            else {
                PacketOut pct = PacketOut.offer((short) 145);
                pct.writeByte(bankIdx);
                IO.send(pct);
            }
        }
    }
    
    
    private GridItem getSelItem() {
        if (focusPart == PART_BAG) {
            if (this.bagGrid != null) {
                return this.bagGrid.getSelItem();
            }
        }
        else if (focusPart == PART_BANK) {
            if (this.bankGrid != null) {
                return this.bankGrid.getSelItem();
            }
        }
        return null;
        
    }

    /**
     * Runs only when the player confirms: tip 31 sends the drop request and tip 33 sends the
     * expansion request. Declines and other ids do nothing.
     */
    public void closeTip(boolean yes, int id, Object param) {        
        if (yes) {
            switch (id) {
            case 31:
                reqDropItem();
                break;
            case 33:
                addSpace();
                break;
            }
        }   
    }

    /**
     * Touches not taken by the base class are tested on the bank grid first, then the bag; the
     * grid touched gets focus and any pending move is cleared. Always returns true, so the touch
     * is never passed on.
     */
    public boolean pointPressed(int px, int py) {
        if (!super.pointPressed(px, py)) {
            if (this.bankGrid != null && this.bankGrid.pointPressed(px, py)) {
                clearMove();
                this.bankGrid.focus();
                this.bagGrid.unFocus();
                Grid.sx = -1;
                Grid.sy = -1;
                this.focusPart = this.PART_BANK;
            }
            else if (this.bagGrid != null && this.bagGrid.pointPressed(px, py)) {
                clearMove();
                this.bagGrid.focus();
                this.bankGrid.unFocus();
                Grid.sx = -1;
                Grid.sy = -1;
                this.focusPart = this.PART_BAG;
            }
        }
        
        return true;
    }
}
