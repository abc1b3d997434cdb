/*
 * Keeps a static table of NPC stores keyed by store id and handles the store packets the server
 * sends back. The constructor registers the instance for packet ids 705, 709, 714 and 717, and
 * handlePacket routes each one to a reader. Packet 705 adds store ids and names to the table, 709
 * fills one store's item list and then calls itemsLoadOver, and 714 and 717 each turn a result
 * byte into an on-screen tip. The static request methods send packets 700, 707, 711 and 715.
 * reqNpcStoreList sends nothing once every id in storeIds has a table entry, and getGrids turns a
 * loaded store's items into grid cells.
 */
package nox.control;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import nox.model.Role;
import nox.model.Store;
import nox.model.StoreItem;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.util.Icon;

public class StoreManager implements EventHandler {
	/**
	 * Result codes that handleBuyPayItem reads from packet 717; any other value falls through to
	 * the default tip.
	 */
	private static final byte		PAYOFF_USER_NOT_FOUND = 2;
	private static final byte		PAYOFF_SUCCESS = 1;
	private static final byte		PAYOFF_FAILURE = -1;
	private static final byte		PAY_COST_POINT_NEGATIVE = 0;

	/**
	 * Store ids the client expects to know. isLoadNpcStoreListOver checks each one against the
	 * table, and reqNpcStoreList sends them all; while it is null the list counts as loaded.
	 */
	public static int[] 			storeIds;

	private static final byte		PAYOFF_POINT_NOT_ENOUGH = 3;

	/**
	 * Maps an Integer store id to its Store. Only addStore fills it, so a second store with the
	 * same id replaces the first.
	 */
	private static Hashtable		stores = new Hashtable();

	
    /**
     * Registering here is what routes the four store reply packets into handlePacket; packet ids
     * not listed never reach this handler.
     */
    public StoreManager(){
        EventManager.register((short) 705, this);
        EventManager.register((short) 709, this);
        EventManager.register((short) 714, this);
        EventManager.register((short) 717, this);
    }

    @Override
    public void handlePacket(PacketIn pct) {
    	switch(pct.id){
        case 705: {
            getNpcStoreList(pct);
            break;
        }
        case 709: {
            getNpcStoreItems(pct);
            break;
        }
        case 714: {
            handleBuyItem(pct);
            break;
        }
        case 717: {
            handleBuyPayItem(pct);
            break;
        }
        }
    }

    /**
     * Reads one result byte. Only the values 1 and 0 show a tip for three seconds; any other value
     * shows nothing.
     */
    private void handleBuyItem(PacketIn pct) {
        byte result = pct.readByte();

        switch(result){
        case 1: {
            UIManager.showCommonTip("Mua th\u00e0nh c\u00f4ng", 3000);
            break;
        }
        case 0: {
            UIManager.showCommonTip("Mua th\u1ea5t b\u1ea1i", 3000);
            break;
        }
        }
    }

    /**
     * Reads one signed result byte and shows a different tip for each known code, and the default
     * tip for any unknown code.
     */
    private void handleBuyPayItem(PacketIn pct) {
        byte result = pct.readByte();

        switch(result){
        case PAYOFF_FAILURE: {
            UIManager.showCommonTip("Tr\u1ea3 ph\u00ed th\u1ea5t b\u1ea1i", 3000);
            break;
        }

        case PAYOFF_SUCCESS: {
            UIManager.showCommonTip("Tr\u1ea3 ph\u00ed th\u00e0nh c\u00f4ng", 3000);
            break;
        }

        case PAYOFF_USER_NOT_FOUND: {
            UIManager.showCommonTip("Kh\u00f4ng t\u00ecm th\u1ea5y ID, th\u1eed online \u0111i.", 3000);
            break;
        }

        case PAY_COST_POINT_NEGATIVE: {
            UIManager.showCommonTip("Tr\u1ea3 \u0111i\u1ec3m th\u1ea5t b\u1ea1i", 3000);
            break;
        }

        case PAYOFF_POINT_NOT_ENOUGH: {
            UIManager.showCommonTip("Kh\u00f4ng \u0111\u1ee7 \u0111i\u1ec3m", 3000);
            break;
        }

        default: {
            UIManager.showCommonTip("Tr\u1ea3 ph\u00ed th\u1ea5t b\u1ea1i", 3000);
            break;
        }
        }
    }

    /**
     * Reads the store id and, only for a store already in the table, its item list. A packet for
     * an unknown id is read no further than the id. An IOException from reading the items skips
     * itemsLoadOver.
     */
    private void getNpcStoreItems(PacketIn pct) {
        try{
            int id = pct.readInt();
            
            Store s = getStore(id);

            if(s != null){

                // items already loaded: skip reading the packet body
                if(s.sis != null){
                    s.itemsLoadOver();
                    return;
                }

                // The items are stored in s.sis before itemsLoadOver runs, so code reacting to
                // that call sees the new list.
                readStoreItems(pct, s);
                s.itemsLoadOver();
            }            
        }catch(IOException e){

        }
    }

    /**
     * Overwrites any earlier list. It can set s.sis to null when the server reports no items.
     */
    public static void readStoreItems(PacketIn pct, Store s) throws IOException {
        s.sis = readItems(pct);
    }

    /**
     * Reads a result byte and, if it is nonzero, a signed count byte. Each item then gives a type
     * byte, an int id, a UTF name, icon type, icon index and quality bytes, and a cost block read
     * by unpackCost. Returns null when the result is 0 or the count is 0 or below, so callers must
     * treat null as no items.
     */
    public static StoreItem[] readItems(PacketIn pct) {
        StoreItem[] ret = null;
        byte result = pct.readByte();
        if(result != 0){
            byte cnt = pct.readByte();
            // The count is a signed byte, so a count byte read as negative also leaves the result
            // null.
            if(cnt > 0){
                ret = new StoreItem[cnt];
                for(int i = 0; i < cnt; i++){
                    StoreItem si = new StoreItem();
                    
                    si.type = pct.readByte();
                    si.id = pct.readInt();
                    si.name = pct.readUTF();

                    si.iconType = pct.readByte();
                    si.iconIdx = pct.readByte();
                    si.quality = pct.readByte();

                    // A cost read error is printed and the item is still stored. It keeps
                    // whichever cost fields were read before the error.
                    try{
                        unpackCost(pct, si);
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                    
                    ret[i] = si;
                }
            }
        }
        return ret;
    }

    /**
     * A flag byte says which cost fields follow, always in the fixed order money, pay point,
     * faction point, pvp point, then exchange item name and count. Fields whose bit is clear are
     * not read and keep their defaults. Example: flag 0x05 reads an int money and then a short
     * faction point, and skips the pay and pvp points.
     */
    private static void unpackCost(PacketIn pct, StoreItem si) throws IOException {
        byte flag = pct.readByte();
        if((flag & 0x01) > 0){
            si.money = pct.readInt();
        }
        if((flag & 0x02) > 0){
            si.payPoint = pct.readShort();
        }
        if((flag & 0x04) > 0){
            si.factionPoint = pct.readShort();
        }
        if((flag & 0x08) > 0){
            si.pvpPoint = pct.readShort();
        }
        if((flag & 0x10) > 0){
            si.exItemName = pct.readUTF();
            si.exItemCnt = pct.readByte();
        }
    }

    /**
     * Reads a count byte and, for each store, an int id and a UTF name. Only the id and name are
     * set; the item list stays unset until a 709 packet arrives for that id.
     */
    private void getNpcStoreList(PacketIn pct) {
        byte cnt = pct.readByte();

        if(cnt > 0){
            for(int i = 0; i < cnt; i++){
                Store s = new Store();
                s.id = pct.readInt();
                s.name = pct.readUTF();
                
                StoreManager.addStore(s);
            }
        }
    }

    /**
     * Sends packet 700 with a count byte followed by every id in storeIds as an int. It sends
     * nothing when storeIds is null or all its stores are already known.
     */
    public static void reqNpcStoreList(){
        if(isLoadNpcStoreListOver()){
            return;
        }

        PacketOut pct = PacketOut.offer((short) 700);
        try{
            pct.writeByte(storeIds.length);
            
            int cnt = storeIds.length;
            for(int i = 0; i < cnt; i++){
                pct.writeInt(storeIds[i]);    
            }
            
            IO.send(pct);           
        }catch(Exception e){
            e.printStackTrace();
        }
        
    }

    /**
     * Returns true when storeIds is null or empty, or when every id in it has a table entry. It
     * returns false at the first missing id. Example: with storeIds {3, 8} and only store 3 in the
     * table, the loop returns false at 8.
     */
    public static boolean isLoadNpcStoreListOver(){
        boolean ok = true;

        if(storeIds != null){
            if(stores != null){
                for(int i = 0; i < storeIds.length; i++){
                    if(stores.get(new Integer(storeIds[i])) == null){
                        return false;
                    }
                }
                
                return ok;
            }

            ok = false;
        }

        return ok;
    }

    public static Store getStore(int id) {
        return (Store)stores.get(new Integer(id));
    }

    public static void addStore(Store s) {
        stores.put(new Integer(s.id), s);
    }

    /**
     * Returns null when the table is empty. Otherwise the array follows the Hashtable's
     * enumeration order, not the order the stores were added.
     */
    public static Store[] getStores() {
        Store[] items = null;
        if(stores.size() > 0){
            int i = 0;
            items = new Store[stores.size()];
            for(Enumeration e = stores.elements(); e.hasMoreElements(); ){
                Store s = (Store)e.nextElement();
                items[i] = s;
                i++;
            }
        }
        return items;
    }

    /**
     * Asks for one store's items; the reply arrives as packet 709 and is read by getNpcStoreItems.
     */
    public static void reqStoreItems(int id){
        PacketOut pct = PacketOut.offer((short) 707);
        pct.writeInt(id);
        IO.send(pct);
    }

    /**
     * Sends the store id, the item index and the quantity as ints in packet 711. Nothing is sent
     * when the store or item is null or when matchCondition fails; the server's answer comes back
     * as packet 714.
     */
    public static void buyItem(Store s, int itemIdx, StoreItem si, int num) {
        if(s == null || si == null){
            return;
        }
        if(!matchCondition(si, num)){
            return;
        }

        PacketOut pct = PacketOut.offer((short) 711);
        pct.writeInt(s.id);
        pct.writeInt(itemIdx);
        pct.writeInt(num);
        IO.send(pct);
    }

    /**
     * Checks the cost times the quantity against the role's money, pay point, pvp point and
     * faction point, in that order. The first shortfall shows one tip and returns false. Example:
     * with num 3 and si.money 100 the check needs 300, so a role holding 250 fails at money,
     * whatever its other points are.
     */
    private static boolean matchCondition(StoreItem si, int num) {
        boolean z = false;

        if(Role.inst.money < num * si.money){
            UIManager.showCommonTip("Ti\u1ec1n kh\u00f4ng \u0111\u1ee7", -1);
        }else if(Role.payPoint < num * si.payPoint){
            UIManager.showCommonTip("Thi\u1ebfu KNB", -1);
        }else if(Role.inst.pvpPoint < num * si.pvpPoint){
            UIManager.showCommonTip("Thi\u1ebfu \u0111i\u1ec3m D.D\u1ef1", -1);
        }else if(Role.inst.factionPoint < num * si.factionPoint){
            UIManager.showCommonTip("Thi\u1ebfu \u0111i\u1ec3m D.V\u1ecdng", -1);
        }else{
            z= true;
        }

        return z;
    }

    /**
     * Builds one grid cell per store item, in the same order, with the item's toString as its text
     * and its icon type and index as its icon. The background icon has type 3 and an index taken
     * from the item's quality. Returns null when the store or its item list is null.
     */
    public static GridItem[] getGrids(Store s) {
        GridItem[] gis = null;

        if(s != null && s.sis != null){
            StoreItem[] sis = s.sis;
            gis = new GridItem[sis.length];

            for(int i = 0; i < sis.length; i++){
                gis[i] = new GridItem();
                gis[i].text = sis[i].toString();

                Icon icon = new Icon();
                icon.type = sis[i].iconType;
                icon.idx = sis[i].iconIdx;
                gis[i].icon = icon;

                gis[i].bgIcon.type = 3;
                gis[i].bgIcon.idx = GameItem.getQualityIconIdx(sis[i].quality);
            }
        }

        return gis;
    }

    /**
     * Writes both the index and the count as single bytes in packet 715.
     */
    public static void sellItem(int idx, byte cnt) {
	    PacketOut pct = PacketOut.offer((short) 715);
	    pct.writeByte(idx);
	    pct.writeByte(cnt);
	    IO.send(pct);
    }

	/**
	 * Events are ignored; this class reacts only to packets.
	 */
	@Override
	public void handleEvent(int id, Object param) {
	}
}
