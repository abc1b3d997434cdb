/*
 * Holds the shop catalogue received from the server and answers index-based queries about it.
 * getMalls sends packet 1170. The 1171 reply replaces the static malls list, fills hrNameArr with
 * name prefixes and raises event -570. The lookup helpers return null, 0 or false for out-of-range
 * indices. isFaBao checks item ids against faBaoImgItemID, and isHoreItemName checks names against
 * the prefixes.
 */
package nox.control;

import java.io.IOException;
import java.util.Vector;

import nox.model.Role;
import nox.model.StoreItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.mall.Mall;

/**
 * 商城管理器
 */
public class MallMgr implements EventHandler {
	// 商城列表
	public static Vector malls = new Vector();
	
	/**
	 * Item ids checked by isFaBao. It stays null until readFaBaoItemId runs, and while it is null
	 * isFaBao returns false.
	 */
	public static int[] faBaoImgItemID;
	// 坐骑的名字前面的Array
	public static String[] hrNameArr;

	public MallMgr() {
		EventManager.register((short) 1171, this);//获取商城信息
	}

	/**
	 * 取得商城列表
	 */
	public static boolean getMalls() {
		// Always returns false after sending; the list changes only when the 1171 reply arrives.
		PacketOut pct = PacketOut.offer((short) 1170);
		IO.send(pct);
		
		return false;
	}

	public void handleEvent(int eventId, Object param) {

	}

	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 1171:
			readMalls(pct);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Reads a count, then that many ints, and replaces any earlier array.
	 */
	public static void readFaBaoItemId(PacketIn pct){
		int n = pct.readInt();
		faBaoImgItemID = new int[n];
		for (int i = 0; i < n; i++) {
			faBaoImgItemID[i] = pct.readInt();
		}
		
	}
	
	public static Mall getSelMall(int selIdx) {
		return selIdx >= 0 && malls != null && malls.size() > selIdx ? (Mall) malls
				.elementAt(selIdx)
				: null;
	}

	public static StoreItem getMallItem(int mallIdx, int itemIdx) {
		Mall mall = getSelMall(mallIdx);
		return mall == null ? null : getItemInMall(itemIdx, mall);
	}
	
	public static StoreItem getItemInMall(int itemIdx, Mall mall){
		return itemIdx >= 0 && mall.sis != null && itemIdx < mall.sis.length ?
				mall.sis[itemIdx] : null;
	}
	
	public static boolean isFaBao(int mallIdx, int itemIdx){
		int itemId, size;
		boolean ret;
		if(faBaoImgItemID != null){
			size = faBaoImgItemID.length;
			ret = false;
			// An out-of-range index gives item id 0, which counts as a match only if 0 appears in
			// the array.
			itemId = getItemId(mallIdx, itemIdx);
			for (int i = 0; i < size; i++) {
				if(itemId == faBaoImgItemID[i]){
					ret = true;
					break;
				}
			}		

		}else{
			ret = false;
		}		
		return ret;
	}
	
	public static int getItemId(int mallIdx, int itemIdx){
		int itemId = 0;
		StoreItem si = MallMgr.getMallItem(mallIdx, itemIdx);
		if(si != null){
			itemId = si.id;
		}
		
		return itemId;
	}

	public static boolean isHorse(int mallIdx, int itemIdx){
		Mall mall = MallMgr.getSelMall(mallIdx);
		boolean ret;
		if(mall != null){
			// Only the mall named "T.Cưỡi" is checked; in it, the item's name is tested against
			// the prefixes in hrNameArr.
			if(mall.name.equals("T.Cưỡi") && itemIdx >= 0 && mall.sis != null && itemIdx < mall.sis.length){
				String name = mall.sis[itemIdx].name;
				ret = MallMgr.isHoreItemName(name);
			}else{
				ret = false;
			}			
		}else{
			ret = false;
		}
		return ret;
	}
	
	public static boolean isHoreItemName(String name){
		int len;
		boolean ret;
		if(hrNameArr != null){
			len = hrNameArr.length;
			ret = false;
			for (int i = 0; i < len; i++) {
				// indexOf returning 0 means the name starts with this entry, so this is a prefix
				// match.
				if(name.indexOf(hrNameArr[i])== 0){
					ret = true;
					break;
				}
			}

		}else{
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Returns false only for a horse name that does not begin with the key chosen by
	 * Role.inst.career.
	 */
	public static boolean matchCareer(String name)
	{
		boolean ret = true;
		if(isHoreItemName(name))
		{
			// Takes the two-word key at the career's index, so career 3 gives the fourth key.
			// Non-horse names always match.
			String key = new String[] { "Liệt hoạt", "Huyền Băng", "Đạp vân", "Mộc thủy" }[Role.inst.career];
			if(name.indexOf(key) != 0)
			{
				ret = false;
			}
		}
		return ret;
	}

	private void readMalls(PacketIn pct) {
		// The mall count is a single byte. The old list is cleared before new entries are
		// appended. StoreManager.readItems must consume exactly each mall's item data, because the
		// prefix list is read right after the last mall.
		int n = pct.readByte();

		malls.removeAllElements();
		for (int i = 0; i < n; i++) {
			Mall mall = new Mall();
			mall.id = pct.readInt();
			mall.name = pct.readUTF();
			mall.isOpen = pct.readByte() == 1;
			mall.sis = StoreManager.readItems(pct);
			malls.addElement(mall);

		}
		n = pct.readInt();
		hrNameArr = new String[n];
		for (int i = 0; i < n; i++) {
			String name = pct.readUTF();
			hrNameArr[i] = name;
		}
		
		EventManager.addEvent((short) -570, null);
	}
}
