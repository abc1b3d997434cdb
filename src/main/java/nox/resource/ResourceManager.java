/*
 * Finds resource bytes on the SD card, on the classpath or in record stores; when none has them,
 * downloads them from the server and hands the bytes to waiting consumers. requestMapping and
 * requestedPackets are the shared state: waiters are grouped by file name, and each name is
 * requested once. Packets 74 and 141 carry typed files, which receiveTypedFile saves to one of
 * three record stores and hands to consumeFile. initRms must run before clearRms, shutdown or any
 * load or save.
 */
package nox.resource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Blz;
import nox.image.Cache;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.rms.RecordStoreTool;
import nox.rms.RmsDB;
import nox.ui.UIChangeMap;
import nox.ui.UIManager;
import nox.ui_awvga.MiniMapWvga;
import nox.util.Zip;
import nox.view.View;

public class ResourceManager implements EventHandler {

	public static final String accountRmsName = "Account";
	private static final byte RES_TYPE_HORSE_MAIN_BODY = 5;
	private static final byte RES_TYPE_PE = 7;
	private static final byte RES_TYPE_NPC_BLZ = 3;
	private static final byte RES_TYPE_NPC_MDL = 2;
	public static final byte RES_TYPE_MZ = 1;
	public static final byte RES_TYPE_MP = 4;
	public static RmsDB mapRms;
	public static RmsDB npcRms;
	public static RmsDB equipRms;
	/**
	 * File name mapped to a Vector of ResourceRequestStubs waiting for that file.
	 */
	private static Hashtable requestMapping = new Hashtable();
	/**
	 * Names already requested, so a repeat request adds a waiter without sending again. A name is
	 * removed only when its file is delivered to waiters.
	 */
	private static Vector requestedPackets = new Vector();
	public static AniSet fakeNPCAniSet;
	public static Animate fakeAni;
	
	/**
	 * Registers for packets 74 and 141, loads the animation set /huo.mdl and keeps its first
	 * animation in fakeAni.
	 */
	public ResourceManager() {
		EventManager.register((short) 74, this);
		EventManager.register((short) 141, this);
		fakeNPCAniSet = Cache.loadAndClearAniSet("/huo.mdl");
		fakeAni = fakeNPCAniSet.getAnimate(0);
	}
	
	public static void initRms(){
		// Runs once; a non-null npcRms means all three stores already exist.
		if (npcRms == null){
			npcRms = createRMS((byte) 3, 204800, "NOX_NPCS_A");
			mapRms = createRMS((byte) 16, 2097152, "NOX_MAP_A");
			equipRms = createRMS((byte) 3, 204800, "NOX_EQUIP");
		}
	}
	
	private static RmsDB createRMS(byte dbCount, int dbLimit, String name){
		RmsDB ret = new RmsDB(dbCount, dbLimit, name, false);
		ret.loadInformation();
		return ret;
	}
	
	public static void clearRms(){
		npcRms.truncateDatabase();
		mapRms.truncateDatabase();
		equipRms.truncateDatabase();
		// Posts event -1600 after all three stores are emptied.
		EventManager.addEvent((short) -1600,null);
	}

	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		case 141:
			updateCrcFile(pct);
			break;
		case 74:
			receiveTypedFile(pct);
			break;
		}
	}

	private void updateCrcFile(PacketIn pct) {
		// A short count is followed by that many typed file records. UIChangeMap opens even when
		// the count is zero or negative.
		short updateNum = pct.readShort();
		if(updateNum>0){
			for(int i=0;i<updateNum;i++){
				receiveTypedFile(pct);
			}
		}
		UIManager.openUI("UIChangeMap");
	}

	private void receiveTypedFile(PacketIn pct) {
		byte readByte;
		// The first byte selects the file type. An empty packet returns at once, and unknown types
		// are skipped.
		try {
			readByte = pct.readByte();
		} catch (Exception e) {
			return;
		}
		switch (readByte) {
		case RES_TYPE_MZ :{
			// Keeps the high byte of the short: 0x0305 gives 3. The name string that follows is
			// read and discarded.
			final int saveId = pct.readShort() >> 8;
			pct.readUTF();
			byte[] bytes = readLengthPrefixed(pct);
			if (bytes == null) {
				break;
			}
			try {
				// The inflated map is written to mapRms on a background thread while View gets the
				// same bytes at once. Running out of memory shows a tip instead of failing.
				final byte[] unzipBytes = Zip.inflate(bytes);
				new Thread(new Runnable() {					
					@Override
					public void run() {
						mapRms.saveFile(saveId +".mz", unzipBytes, 0);
						mapRms.saveInformation(true);
					}
				}).start();
				UIChangeMap.unpacked = true;
				View.packedMapBytes = unzipBytes;
			} catch (IOException e) {
				e.printStackTrace();
			}catch (OutOfMemoryError e) {
				UIManager.showTip("Bộ nhớ không đủ, hãy xóa bớt để chơi tiếp.");
			}
			break;
		}
		case RES_TYPE_NPC_BLZ:{
			readBlz(pct, true);
			break;
		}
		case RES_TYPE_NPC_MDL:{
			int artMdlId = pct.readShort();
			int len = pct.readInt();
			// 长度为 Integer.MIN_VALUE 时先附带一个 blz 文件
			if(len == Integer.MIN_VALUE){
				readBlz(pct, false);
				len = pct.readInt();
			}
			if (len < 0 || len > pct.available()) {
				break;
			}
			byte[] bytes = new byte[len];
			pct.read(bytes);
			// Replies are matched to waiters by this key, for example id 42 gives "42.mdl".
			String key = artMdlId + ".mdl";
			npcRms.saveFile(key, bytes, 0);
			consumeFile(key, bytes);
			Cache.needDisposeKeys.addElement(key);
			break;
		}
		// Both types are saved to equipRms under the name sent, flushed, and handed to waiters.
		case RES_TYPE_HORSE_MAIN_BODY :
		case RES_TYPE_PE : {
			String name = pct.readUTF();
			byte[] bytes = readLengthPrefixed(pct);
			if (bytes == null) {
				break;
			}
			equipRms.saveFile(name, bytes, 0);
			equipRms.saveInformation(true);
			consumeFile(name, bytes);
			break;
		}
		// The mini map is saved as sceneId + ".mp" and both map and NPC stores are flushed. No
		// waiters are notified for it.
		case RES_TYPE_MP:{
			int sceneId = pct.readShort();
			pct.readUTF();
			byte[] bytes = readLengthPrefixed(pct);
			if (bytes == null) {
				break;
			}
			View.miniMapBytes = bytes;
			mapRms.saveFile(sceneId+".mp", bytes, 0);
			mapRms.saveInformation(true);
			npcRms.saveInformation(true);
			MiniMapWvga.changeImage();
			break;
		}
		}
	}
	
	/**
	 * consume is true when the blz is the requested file itself. When it comes ahead of an mdl it
	 * is saved and loaded straight into AniSet, and no waiters are notified; load errors are
	 * ignored.
	 */
	private void readBlz(PacketIn pct, boolean consume){
		String blzName = pct.readUTF();
		byte[] bytes = readLengthPrefixed(pct);
		if (bytes == null) {
			return;
		}
		npcRms.saveFile(blzName, bytes, 0);
		if(consume){
			consumeFile(blzName, bytes);
			Cache.needDisposeKeys.addElement(blzName);
		}else{
			try {
				AniSet.loadBlz(blzName, new ByteArrayInputStream(bytes));
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Returns null when the length is negative or larger than the bytes left, so a bad length ends
	 * that record without reading past the packet.
	 */
	private static byte[] readLengthPrefixed(PacketIn pct) {
		int len = pct.readInt();
		if (len < 0 || len > pct.available()) {
			return null;
		}
		byte[] bytes = new byte[len];
		pct.read(bytes);
		return bytes;
	}

	/**
	 * Empty data leaves the waiters registered. After delivery each stub is disposed and the name
	 * leaves requestedPackets, so a later miss will request it again.
	 */
	private void consumeFile(String fileName, byte[] b) {
		if (b == null || b.length == 0) {
			return;
		}
		Vector v = (Vector) requestMapping.remove(fileName);
		if (v != null) {
			Enumeration enumer = v.elements();
			while (enumer.hasMoreElements()) {
				ResourceRequestStub rrs = (ResourceRequestStub) enumer
						.nextElement();
				rrs.consumer.consumer(b, rrs);
				rrs.dispose();
			}
			v.removeAllElements();
			requestedPackets.removeElement(fileName);
		}
	}

	/**
	 * Tries findLocal, then SD card and classpath, then npcRms. Returns null while a download is
	 * pending, with the bytes reaching rc later. When Role.dlNpc is not 1, nothing is requested.
	 */
	public static byte[] findResource(ResourceConsumer rc, String fileName, Object param) {
		byte[] ret;
		ret = findLocal(fileName);
		if (ret == null) {
			ret = getSteamBytes(fileName);
			if (ret == null) {
				if (npcRms != null) {
					ret = npcRms.loadFile(fileName);
					if (ret != null) {
						Cache.needDisposeKeys.addElement(fileName);
						return ret;
					}
				}
				if(Role.dlNpc == 1){
					downloadRes(rc, fileName, param);
				}
			}
		}
		return ret;
	}
	
	/**
	 * Each call adds a stub, so a consumer that asks twice is called twice, while only the first
	 * call sends a request.
	 */
	public static void downloadRes(ResourceConsumer rc, String fileName, Object param){
		ResourceRequestStub rrs = new ResourceRequestStub();
		rrs.fileName = fileName;
		rrs.consumer = rc;
		rrs.param = param;
		doMapping(rrs, fileName);
		if (!requestedPackets.contains(fileName)) {
			requestServer(fileName, param);
		}
	}

	private static void doMapping(ResourceRequestStub rrp, String fileName) {
		Vector v = (Vector) requestMapping.get(fileName);
		if (v == null) {
			v = new Vector();
			requestMapping.put(fileName, v);
		}
		v.addElement(rrp);
	}

	private static void requestServer(String fileName, Object param) {
		PacketOut pct = PacketOut.offer((short) 73);
		// 按文件名最后一个字符判断资源类型
		char ch = fileName.charAt(fileName.length()-1);
		switch(ch){
		case 'z':
			int key = ((Integer)param).intValue();
			pct.writeByte(RES_TYPE_NPC_BLZ);
			pct.writeUTF(fileName);
			pct.writeShort(key >> 8);
			break;
		case 'l':
			pct.writeByte(RES_TYPE_NPC_MDL);
			int artMdlId = ((Integer)param).intValue();
			pct.writeShort(artMdlId);
			break;
		case 'b':
			pct.writeByte(RES_TYPE_HORSE_MAIN_BODY);
			pct.writeUTF(fileName);
			break;
		case 'e':
			pct.writeByte(RES_TYPE_PE);
			pct.writeUTF(fileName);
			break;
		default:
			PacketOut.back(pct);
			return;
		}
		IO.send(pct);
		requestedPackets.addElement(fileName);
	}

	/**
	 * 查找本地包中数据；目前不提供任何本地数据
	 */
	public static byte[] findLocal(String fileName) {
		return null;
	}
	
	public void handleEvent(int id, Object param) {
	}

	/**
	 * Checks findLocal and then equipRms only; returns null when neither has the file.
	 */
	public static InputStream findHMB(String name) {
		InputStream stream ;
		byte[] bytes = findLocal(name);
		if(bytes != null){
			stream = toStream(bytes);
		}else {
			bytes = equipRms.loadFile(name);
			if(bytes != null){
				stream = toStream(bytes);
			}else {
				stream = null;
			}
		}
		return stream;
	}
	
	public static InputStream toStream(byte[] bytes){
		ByteArrayInputStream stream;
		stream = new ByteArrayInputStream(bytes);
		return stream;
	}
	
	/**
	 * Same order as findStream: local bytes, then SD card, then classpath.
	 */
	public static byte[] getSteamBytes(String str){
		byte[] bytes = findLocal(str);
		if(bytes == null){
			bytes = getStreamBytes(findStream(str));
		}
		return bytes;
	}

	/**
	 * Sizes the array from available() and always closes the stream. Exceptions are swallowed, and
	 * null comes back only for a null stream.
	 */
	public static byte[] getStreamBytes(InputStream is) {
		byte[] bytes = null;
		if(is != null){
			try{
				int len = is.available();
				bytes = new byte[len];
				Blz.fillBytes(bytes, is);
			}catch (Exception e) {
			}finally{
				try{ is.close(); }catch (Exception e) {}
			}
		}
		return bytes;
	}

	public static InputStream findStream(String str) {
		byte[] bytes = findLocal(str);
		InputStream stream;
		if(bytes == null){
			stream = findStreamFromSd(str);
			if(stream == null) {
				// Reached only when the SD card has no such file, so SD files take priority.
				stream = Cache.class.getResourceAsStream(str);
			}
		}else{
			stream = toStream(bytes);
		}
		return stream;
	}
	public static InputStream findStreamFromSd(String str) {
		InputStream stream;
		if (Cache.sdDir == null) {
			stream = null;
		} else {
			try {
				// The path is sdDir joined directly to str, so str must bring its own separator,
				// as in "/huo.mdl".
				File f = new File(Cache.sdDir + str);
				if (f.exists()) {
					stream = new FileInputStream(f);
					if (stream != null) {
						return stream;
					}
				}
			} catch (FileNotFoundException e) {
			}
			stream = null;
		}
		return stream;
	}

	public static void shutdown() {
		npcRms.saveInformation(true);
	}

	/**
	 * Reads record 5 of the Account store as decimal text. A missing record, a parse error or any
	 * other failure gives -1.
	 */
	public static int getLastLoginRoleId(){
		int i = -1;
		try {
			RecordStore rs = RecordStoreTool.openStore(accountRmsName);
			byte[] temp = RecordStoreTool.readRecord(rs, 5);
			String s = temp==null?"-1":new String(temp);
			RecordStoreTool.closeStore(rs);
			i = Integer.parseInt(s);
		} catch (Exception e) {
		}
		return i;
	}

}
