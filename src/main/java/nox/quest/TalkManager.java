/*
 * Keeps each NPC's list of talk ids in step with server packets and builds account packets.
 * openTalk and closeTalk read 6-byte records, each an int NPC id followed by a short talk id, and
 * append or remove that id on the NPC. requestTalks returns cached ChatFlows, builds a cure entry,
 * or asks the server for the flows; mathTalk later swaps received flows in by id. reg, quickReg
 * and login choose the packet id from Controller.login1st and share the channel and platform
 * fields.
 */
package nox.quest;

import java.util.Vector;

import nox.control.Conf;
import nox.control.Controller;
import nox.control.EventManager;
import nox.control.SpriteManager;
import nox.model.ChatFlow;
import nox.model.NPC;
import nox.model.ViewElement;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;

public class TalkManager {
	public static final int REPAIR_TALK_ID = 790;
	public static final int CURE_TALK_ID = 1256;
	public static int stallDbId;
	public static UIEngine uiNpcQuest;
	
	/**
	 * Record count is the available bytes divided by 6, so a trailing partial record is skipped.
	 * Only view elements of type 2 are treated as NPCs.
	 */
	public static void closeTalk(PacketIn pct){
		int cnt = pct.available() / 6;
		for(int i=0; i<cnt; i++){
			int npcId = pct.readInt();
			short talkId = pct.readShort();
			ViewElement ve = SpriteManager.getById(npcId);
			if(ve == null){
				continue;
			}
			if(ve.type == 2){
				NPC npc = (NPC)ve;
				if(npc.talkIds != null){
					npc.talkIds = QuestManager.rmIntsElByValue(npc.talkIds, talkId);
				}
			}
		}
	}
	
	public static void openTalk(PacketIn pct){
		int cnt = pct.available()/6;
		for(int i=0; i<cnt; i++){
			int npcId = pct.readInt();
			short talkId = pct.readShort();
			addTalk2npc(npcId, talkId);
		}
		// Lets an open quest UI refresh after the new ids are added.
		if(uiNpcQuest != null){
			uiNpcQuest.handleEvent(-1010, null);
		}
	}
	
	/**
	 * Grows the array by one slot on each call by copying the old ids; duplicate ids are not
	 * checked.
	 */
	private static void addTalk2npc(int npcId, short talkId){
		ViewElement ve = SpriteManager.getById(npcId);
		if(ve == null){
			return;
		}
		if(ve.type == 2){
			NPC npc = (NPC)ve;
			if(npc.talkIds == null){
				npc.talkIds = new int[1];
			}else{
				int[] arr = new int[npc.talkIds.length + 1];
				System.arraycopy(npc.talkIds, 0, arr, 0, npc.talkIds.length);
				npc.talkIds = arr;
			}
			npc.talkIds[npc.talkIds.length -1] = talkId;
		}
	}
	
	/**
	 * Returns null when the NPC has no talk ids or when a server request was sent. Flows come back
	 * only from the cache or from the cure case.
	 */
	public static ChatFlow[] requestTalks(NPC npc, Vector items){
		int[] talkIds = npc.talkIds;
		ChatFlow[] flows = null;
		if(talkIds == null || talkIds.length == 0){
			
		}else{
			// When the first id is the cure id, the other ids are ignored. A single cure flow is
			// returned, and a Quest entry with step -110 is added to items.
			if(talkIds[0] == CURE_TALK_ID){
				ChatFlow cf = new ChatFlow();
				cf.label = "Trị thương";
				cf.id = CURE_TALK_ID;
				cf.chat = "";
				cf.hasTrigger = true;
				cf.noContent = true;
				flows = new ChatFlow[]{cf};
				Quest q = new Quest();
				q.name = "Trị thương";
				q.step = -110;
				q.id = 0;
				items.addElement(q);
				return flows;
			}
			ChatFlow[] talks = npc.talks;
			int missCnt = 0;
			// A talk counts as missing when the cached array is shorter than talkIds or the
			// entry's label is null.
			for(int i=0; i<talkIds.length; i++){
				if(talks == null || i>=talks.length || talks[i].label == null){
					missCnt++;
				}
			}
			// 有未加载的对话时向服务器请求
			if(missCnt != 0){
				// The request lists every talk id, not only the missing ones, with the count
				// written as one byte.
				PacketOut pct = PacketOut.offer((short) 750);
				pct.writeByte((byte)talkIds.length);
				for(int i=0; i<talkIds.length; i++){
					pct.writeInt(talkIds[i]);
				}
				IO.send(pct);
			}else{
				return talks;
			}
		}
		return flows;
	}
	
	/**
	 * Each received flow replaces every cached flow with the same id. Flows with ids not in the
	 * cache are dropped, and nothing happens when the NPC has no cached talks.
	 */
	public static void mathTalk(ChatFlow[] cf, NPC curNPC){
		if (curNPC == null || cf == null) {
			return;
		}
		ChatFlow[] talks = (ChatFlow[]) curNPC.talks;
		if (talks == null || talks.length == 0) {
			return;
		}
		for (int i = 0; i < cf.length; i++) {
			ChatFlow c = cf[i];
			setContent(talks, c);
		}
	}
	
	private static void setContent(ChatFlow[] talks, ChatFlow c){
		if(talks == null || c == null){
			return;
		}
		for(int i=0; i<talks.length; i++){
			ChatFlow f = talks[i];
			if(f.id == c.id){
				talks[i] = c;
			}
		}
	}

	public static void reg(String username, String passwd, String repasswd){
		PacketOut pct;
		if(Controller.login1st){
			pct = PacketOut.offer((short) 0x3462);
		}else{
			pct = PacketOut.offer((short) 203);
		}
		// Field order is username, password, repeated password, channel, platform, then UI tag.
		pct.writeUTF(username);
		pct.writeUTF(passwd);
		pct.writeUTF(repasswd);
		fillChannel(pct);
		putPhoneAndUI(pct);
		IO.send(pct);
	}
	
	public static void quickReg(){
		PacketOut pct;
		if(Controller.login1st){
			pct = PacketOut.offer((short) 0x346C);
			// The platform and UI fields are sent only with the login1st packet, and before the
			// channel.
			putPhoneAndUI(pct);
		}else{
			pct = PacketOut.offer((short) 355);
		}
		fillChannel(pct);
		IO.send(pct);
	}
	
	/**
	 * A channel that fits a signed byte is sent as that byte. Otherwise byte 127 is sent, followed
	 * by the full int; for example channel 500 is sent as 127 and then 500.
	 */
	private static void fillChannel(PacketOut pct) {
		if(Conf.channel >= -128 && Conf.channel <= 127){
			pct.writeByte(Conf.channel);
		}else{
			pct.writeByte(127);
			pct.writeInt(Conf.channel);
		}
	}

	public static void login(String username, String passwd, String userType){
		PacketOut pct;
		if(Controller.login1st){
			pct = PacketOut.offer((short) 0x3458);
		}else{
			pct = PacketOut.offer((short) 170);
		}
		pct.writeUTF(username);
		pct.writeUTF(passwd);
		fillChannel(pct);
		putPhoneAndUI(pct);
		// userType comes after the platform fields, unlike reg.
		pct.writeUTF(userType);
		IO.send(pct);
	}

	private static void putPhoneAndUI(PacketOut pct) {
		String jvmCode = System.getProperty("microedition.platform");
		// The platform property may be missing; it is then sent as an empty string.
		if (jvmCode == null) {
			jvmCode = "";
		}
		pct.writeUTF(jvmCode);
		pct.writeUTF("android_wvga");
	}
	
	/**
	 * Repair opens the repair UI. Cure sends packet 760 with the cure id, 1 and the NPC instance
	 * id.
	 */
	public static void execSpecialChat(ChatFlow curFlow, int curNPCInstId) {
		switch (curFlow.id) {
		case REPAIR_TALK_ID:
			UIManager.openUI("UIRepair");
			return;
		case CURE_TALK_ID:
			PacketOut pct = PacketOut.offer((short) 760);
			pct.writeInt(CURE_TALK_ID);
			pct.writeInt(1);
			pct.writeInt(curNPCInstId);
			IO.send(pct);
			return;
		default:
		}
		// Flow ids of 1000000 or more are kept in stallDbId before table 0 is opened.
		if(curFlow.id >= 1000000){
			stallDbId = curFlow.id;
			EventManager.openTable((short) 0);
		}
	}

	public static void showQuickRegOkTip() {
		// Shows the username and password currently held in Controller.
		StringBuffer sb = new StringBuffer();
		sb.append("Đăng ký thành công! ").append("\n");
		sb.append("{Y0xff00ff").append("Tài khoản:").append(Controller.username).append("}");
		sb.append("\n");
		sb.append("{Y0xff00ff").append("Mật mã:").append(Controller.passwd).append("}");
		sb.append("\n");
		sb.append("Vào game để thay đổi mật mã cho tài khoản. ");
		UIManager.showTip(sb.toString());
	}
}
