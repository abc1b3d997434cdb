/*
 * Receives, stores and formats chat, and sends chat and channel settings to the server. The
 * constructor registers the instance with EventManager, so incoming packets reach handlePacket and
 * local events reach handleEvent. A chat packet passes through colationCloseChannel, then readChat
 * and getSysChatStr, which build a markup string. It is then pushed newest-first into the
 * per-channel and combined lists in chats, and may also be shown in the scene. The static arrays
 * channelOpen, wordColor and channelTip are shared by the receive filter, the colour lookup and
 * the settings packets, which read and write them as triples in the same order.
 */
package nox.control;

import java.util.Vector;

import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.chat.Chat;
import nox.view.ForceMsg;
import nox.view.View;

public class ChatManager implements EventHandler {
	/**
	 * Channel ids double as indexes into chats, channelOpen, channelTip and wordColor;
	 * CHANNEL_SYSTEM (6) lies past the end of channelOpen and channelTip, so the code treats it
	 * separately.
	 */
	public final static byte            CHANNEL_TEAM        = 0;
	public final static byte            CHANNEL_WORLD       = 4;
	public static final byte            CHANNEL_SINGLECHAT      = 5;
	public final static byte            CHANNEL_SYSTEM      = 6;
	public final static byte            CHANNEL_DISTRICT    = 1;
	public static final byte            CHANNEL_GROUP       = 2;
	public static final byte            CHANNEL_COUNTRY     = 3;
	/**
	 * Values held in channelOpen entries; colationCloseChannel keeps a message only when the entry
	 * is 0.
	 */
	public static final byte            CHANNEL_OPEN        = 0;
	public static final byte            CHANNEL_CLOSE       = 1;
	public static final byte            MAXCHATSTR         = 50;
	/**
	 * Largest size of each list in chats; handleChat trims after every insert.
	 */
	public static final byte            CHAT_MAXSIZE       = 15;

	public static final byte            STICK_MAX       = 10;
	public static Vector                chatContent         = new Vector();
	/**
	 * Slots 0..6 hold per-channel histories and slot 7 a combined history; each list is
	 * newest-first and is created when handleChat first needs it.
	 */
	public static Vector[]              chats               = new Vector[8];
	/**
	 * Remaining shout count from the player's own last message; it stays -1 until one arrives.
	 */
	public static short                 factionShoutLeft    = -1;
	public static byte                  channelOpen[]       = new byte[6];
	public static byte                  channelTip[]        = new byte[6];
	/**
	 * Per-channel index into color; it has seven entries, so the system channel has a colour even
	 * though handelSetChannel overwrites only the first six.
	 */
	public static byte                  wordColor[]         = { 9, 3, 4,6,8,10,3 };
	public final static int color[]={ 0xffffff,0xa8a8a8,0x646464,0xff0000,0xffff00,0x00ff00,0xff00ff,0xffff80,0xff80,0x80ffff,0xff0080,0xff8080,0x00ffff,
		0x8080ff,0xff8000,0x80ff};
	
	public static final byte INSERT_ITEM = 0;
	public static final byte INSERT_TASK = 1;

	public static boolean               chatChange          = false;

	/**
	 * Registration makes EventManager deliver these codes; packet ids go to handlePacket and the
	 * negative codes to handleEvent.
	 */
	public ChatManager() {
		EventManager.register((short) 806, this);
		EventManager.register((short) 801, this);
		EventManager.register((short) 807, this);
		EventManager.register((short) 804, this);
		EventManager.register((short) -300, this);
		EventManager.register((short) -312, this);
		EventManager.register((short) 1370, this);
	}

	public static void getChatMessage() {
		PacketOut pct = PacketOut.offer((short) 805);

		IO.send(pct);
	}

	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		/** 加载频道数据 */
		case 804:
			handelSetChannel(pct);
			break;
		/** 聊天 */
		case 801:
			handleChat(pct);
			break;
		case 807:
			handleGetFriendState(pct);
			break;
		case 1370:
			addForceMsg(pct);
			break;
		}
	}

	/**
	 * The text is split at the first '|' only when that bar is not at position 0, so "a|b" gives
	 * msg "a" and msg2 "b", while "|b" is kept whole in msg. Controller.update counts tick down
	 * each frame and drops the message once it goes below 0.
	 */
	private void addForceMsg(PacketIn pct) {
		ForceMsg forceMsg = new ForceMsg();
		forceMsg.tick = pct.readShort();
		String msg = pct.readUTF();
		int idx = msg.indexOf('|');
		if(idx > 0) {
			forceMsg.msg = msg.substring(0, idx);
			forceMsg.msg2 = msg.substring(idx + 1);
		} else {
			forceMsg.msg = msg;
		}
		forceMsg.color = pct.readInt();
		View.forceMsg = forceMsg;
	}

	/**
	 * 查询好友状态
	 * 
	 * @param name
	 */
	public static void getFriendState(String name) {
		PacketOut pct = PacketOut.offer((short) 800);
		pct.writeUTF(name);
		IO.send(pct);
	}

	private void handleGetFriendState(PacketIn pct) {
		byte state = pct.readByte();

		if (state == 0) {
			UIManager.showTip("[Mục tiêu]offline");
		}
	}

	/**
	 * Reads six (open, colour, tip) triples in the same order that SendSetChannelColor writes
	 * them.
	 */
	private void handelSetChannel(PacketIn pct) {
		for (int i = 0; i < channelOpen.length; i++) {
			channelOpen[i] = pct.readByte();
			wordColor[i] = pct.readByte();
			channelTip[i] = pct.readByte();
		}
	}

	private void handleChat(PacketIn pct) {
		Chat c = new Chat();
		c.channel = pct.readByte();
		// Messages on closed or out-of-range channels are dropped before any further field is
		// read.
		if(colationCloseChannel(c.channel)) {
			switch (c.channel) {
			/** 队伍 */
			case CHANNEL_TEAM:
			case CHANNEL_DISTRICT:
			case CHANNEL_GROUP:
			case CHANNEL_COUNTRY:
			case CHANNEL_WORLD:
			case CHANNEL_SYSTEM:
			case CHANNEL_SINGLECHAT:
				c = readChat(pct, c);
				break;
			}
			if (chats[c.channel] == null) {
				chats[c.channel] = new Vector();
			}
			if (chats[7] == null) {
				chats[7] = new Vector();
			}
			// A colour index outside the palette falls back to color[0].
			int colorIdx = wordColor[c.channel];
			c.color = (colorIdx >= 0 && colorIdx < color.length) ? color[colorIdx] : color[0];
			// Each message goes at index 0 of both its channel list and the combined list. When a
			// 16th entry arrives the size is 16, so removing index 15 drops the oldest.
			chats[c.channel].insertElementAt(c, 0);
			chats[7].insertElementAt(c, 0);
			if(chats[7].size() > CHAT_MAXSIZE) {
				chats[7].removeElementAt(CHAT_MAXSIZE);
			}
			if(chats[c.channel].size() > CHAT_MAXSIZE) {
				chats[c.channel].removeElementAt(CHAT_MAXSIZE);
			}
			
			if(isShowTip(c)) {
				UIScene.addChat(c);
			}
		}
	}

	/**
	 * The system check comes first, so channelTip is never indexed with 6, which it does not
	 * contain; other channels show in the scene only when their tip flag is 0.
	 */
	private static boolean isShowTip(Chat c) {
		return c.channel == CHANNEL_SYSTEM || channelTip[c.channel] == 0;
	}

	/**
	 * Keeps channels 0..5 whose channelOpen entry is 0, and always keeps 6. For example, channel 4
	 * with channelOpen[4] = 1 returns false, and channel 7 or -1 also returns false.
	 */
	private static boolean colationCloseChannel(byte channel) {
		if (channel < 0 || channel > CHANNEL_SYSTEM || (channel != CHANNEL_SYSTEM && channel >= channelOpen.length)) {
			return false;
		}
		return channel==CHANNEL_SYSTEM || channelOpen[channel] == 0;
	}

	/**
	 * Fields must be read in exactly this order to stay aligned with the packet.
	 */
	private Chat readChat(PacketIn pct, Chat c) {
		c.senderName = pct.readUTF();
		c.senderId = pct.readInt();
		byte gender = pct.readByte();
		byte race = pct.readByte();
		short shoutLeft = pct.readShort();
		if (Role.inst.id == c.senderId) {
			factionShoutLeft = shoutLeft;
		}

		// 跳过未使用的字段
		pct.readInt();
		String toName = pct.readUTF();
		String chatContent = pct.readUTF();
		c.content = chatContent;
		
		// 聊天插入物品
		byte insertType = pct.readByte();
		if (insertType == INSERT_ITEM) {
			byte type = pct.readByte();
			int dataKey = pct.readInt();
			int instid = pct.readInt();
			byte quality = pct.readByte();
			byte itemIcon = pct.readByte();
			String str = pct.readUTF();
			byte kind = pct.readByte();
			// Array layout: [insertType, dataKey, type, instid, quality, itemIcon, kind, name],
			// which logicItem(Object) reads by these positions.
			c.obj = new String[] {String.valueOf(insertType), String.valueOf(dataKey), String.valueOf(type), String.valueOf(instid), String.valueOf(quality), String.valueOf(itemIcon), String.valueOf(kind), str};
		} else if (insertType == INSERT_TASK) {
			String str = pct.readUTF();
			int Id = pct.readInt();
			c.obj = new String[] {String.valueOf(insertType), String.valueOf(Id),str};
		} else {
			c.obj = new String[] {String.valueOf(insertType)};
		}
		byte vip = pct.readByte();

		c.msgStr = getSysChatStr(c, vip, gender, chatContent, race, toName);
		// Only the player's own country-channel messages get the remaining shout count appended.
		if(Role.inst != null && c.channel == ChatManager.CHANNEL_COUNTRY && Role.inst.id == c.senderId) {
		    String msgStr = c.msgStr;
		    c.msgStr = new StringBuilder(String.valueOf(msgStr)).append("{Y0x00FF00(Trận doanh còn"+shoutLeft+")}").toString();
		}
		return c;
	}
	
	/**
	 * Builds markup of the form "{Y" + colour + "[label]" + name + "}", then the VIP and gender
	 * icons, a coloured colon, the message and any item or task link. A sender id of -1 keeps the
	 * default label.
	 */
	public static String getSysChatStr(Chat c, byte vip, byte gender, String msg, byte race, String toName) {
		byte channel = c.channel;
		String sString = "hệ";
		StringBuffer ret = new StringBuffer();
		ret.append("{Y");
		switch (channel) {
		/** 队伍 */
		case CHANNEL_TEAM:
			if (c.senderId != -1) {
				sString = "Đội";
			}
			ret.append("0x00ffff[" + sString + "]");
			ret.append(c.senderName+"}");
			getVipIcon(ret, vip);
			ret.append(getGenderIcon(gender));
			ret.append("{Y0x00ffff:}");
			break;
		
		/** 大地 */
		case CHANNEL_DISTRICT:
			if (c.senderId != -1) {
				sString = "đất";
			}
			ret.append("0xffffff[" + sString + "]");
			ret.append(c.senderName+"}");
			getVipIcon(ret, vip);
			ret.append(getGenderIcon(gender));
			ret.append("{Y0xffffff:}");
			break;
		/** 帮派 */
		case CHANNEL_GROUP:
			if (c.senderId != -1) {
				sString = "bang";
			}
			ret.append("0x00ff00[" + sString + "]");
			ret.append(c.senderName+"}");
			getVipIcon(ret, vip);
			ret.append(getGenderIcon(gender));
			ret.append("{Y0x00ff00:}");
			break;
		/** 国家 */
		case CHANNEL_COUNTRY:
			if (c.senderId != -1) {
				sString = "Trận";
			}
			ret.append("0xff8080[" + sString + "]");
			ret.append(c.senderName+"}");
			getVipIcon(ret, vip);
			ret.append(getGenderIcon(gender));
			ret.append("{Y0xff8080:}");
			break;
		/** 世界 */
		case CHANNEL_WORLD:
			if (c.senderId != -1) {
				if (race == 0) sString = "Vu";
				else sString = "Yêu";
			}
			ret.append("0xffff00[" + sString + "]");
			ret.append(c.senderName+"}");
			getVipIcon(ret, vip);
			ret.append(getGenderIcon(gender));
			ret.append("{Y0xffff00:}");
			break;
		/** 个人 */
		case CHANNEL_SINGLECHAT:
			// Private chat shows the sender, or an own-name label when the sender is the player.
			// The recipient is added only when it is not the player, and both comparisons use
			// Role.inst.name.
			ret.append("0x8080ff");
			if (c.senderId != -1) {
				if (c.senderName.equals(Role.inst.name)) {
					ret.append("Ta");
				} else {				
					ret.append(c.senderName);
				}
				if (!toName.equals(Role.inst.name)) {
					ret.append("đối");
					ret.append(toName);
				}
				ret.append("nói}");
			} else {				
				ret.append("["+sString+"]}");
			}
			ret.append(getGenderIcon(gender));
			ret.append("{Y0x8080ff:}");
			break;
		/** 系统 */
		case CHANNEL_SYSTEM:
			ret.append("0xff0000[hệ]:}");
			break;
		}
		ret.append(msg);
		//聊天插入物品
		ret.append(logicItem(c));
		return ret.toString();
	}
	/**
	 * A non-negative vip becomes the character vip + 48, so vip 3 gives "{V3}"; a negative vip
	 * adds nothing.
	 */
	public static void getVipIcon(StringBuffer ret, byte vip) {
		if (vip < 0 ) return;
			ret.append("{V");
			char icon = (char) (vip + 48);
			ret.append(icon);
			ret.append("}");
	}
	/**
	 * Dispatches on the insert type stored in obj[0]; a task becomes an "{E1,}" link followed by
	 * the task name.
	 */
	private static String logicItem(Chat c) {
		String obj[] = (String[]) c.obj;
		if (obj == null || obj.length <= 0) return "";
		if (Integer.parseInt(obj[0]) == INSERT_ITEM) {
			return logicItem(c.obj);
		} else if(Integer.parseInt(obj[0]) == INSERT_TASK) {
			return "{E"+Integer.parseInt(obj[0])+",}{Y16777215"+obj[2]+"}";
		}
		return "";
	}
	
	/**
	 * Kind 5 forces icon type 12; otherwise the icon type comes from the item type. The text of
	 * the link is coloured by item quality.
	 */
	private static String logicItem(Object obj) {
		String[] arr = (String[]) obj;
		byte iconType;
		if(Byte.parseByte(arr[6]) == 5) {
			iconType = 12;
		} else {
			iconType = GameItem.getIcontype(Byte.parseByte(arr[2]));
		}
		return "{E" + arr[0] + "," + arr[5] + "," + iconType + "," +
			arr[1] + "," + arr[3] + "," + arr[4] + 
			",}{Y"+GameItem.getQualityColorStr(Byte.parseByte(arr[4]))+arr[7]+"}";
	}

	/**
	 * Gender 0 or 1 maps to a "{Q..}" icon tag, and any other value gives an empty string.
	 */
	public static String getGenderIcon(int gender) {
		byte ret;
		switch (gender) {
		case 0:
			ret = 54;
			break;
		case 1:
			ret = 53;
			break;
		default:
			return "";
		}
		return "{Q" + ret + "}";
	}

	/**
	 * Returns false only when a private message targets the player; in that case a tip is shown
	 * and nothing is sent.
	 */
	public static boolean sendChat(String text, byte channel, int targetId, byte insertType, int goods) {
		boolean ok = true;
		PacketOut pct = PacketOut.offer((short) 800);
		pct.writeUTF(text);
		pct.writeByte(channel);
		
		if(channel == CHANNEL_SINGLECHAT) {
			pct.writeInt(targetId);
			if(targetId == Role.inst.id) {
				UIManager.showTip("Không tự đối thoại");
				return false;
			}
		}
		// The trailing field matches insertType: a byte for an item, an int for a task, and
		// nothing otherwise.
		pct.writeByte(insertType); 
		if(insertType == INSERT_ITEM) {
			pct.writeByte(goods);
		} else if(insertType == INSERT_TASK) {
			pct.writeInt(goods);
		} 
		
		IO.send(pct);
		return ok;
	}

	public static void lookItem(int serial, int dataKey, byte type) {
		GameItemManager.showDesc(type, dataKey, serial);
	}

	public static void SendSetChannelColor() {
		PacketOut pct = PacketOut.offer((short) 803);
		for (int i = 0; i < channelOpen.length; i++) {
			pct.writeByte(channelOpen[i]);
			pct.writeByte(wordColor[i]);
			pct.writeByte(channelTip[i]);
		}
		IO.send(pct);
	}

	/**
	 * The nested code check is always true inside its case.
	 */
	public void handleEvent(int code, Object arg) {
		switch (code) {
		case -312:
			if (code == -312) {
				UIManager.showCommonTip("Bị mục tiêu che lấp", 3000);
			}
			break;
		case -300:
			TeamManager.openStore("Không có loa thế giới", new int[] {0, 210});
			break;
		}
	}

	/**
	 * Only the histories are reset; the channel settings and factionShoutLeft keep their values.
	 */
	public static void clear() {
		chats = new Vector[8];
	}
}
