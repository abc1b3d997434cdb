/*
 * Keeps the client's friend list, blacklist, recent-contact list and spouse record in static
 * fields shared by every instance, and updates them from server packets. The constructor registers
 * the instance with EventManager. handlePacket then sends each packet to a reader that parses
 * relation records into Type objects, updates the lists and posts event 519. Static helpers build
 * and send the outgoing requests. In a relation record, int slot 0 is the id, object slot 0 the
 * name, int slot 1 the kind ('F' friend, 'B' blacklist), slot 6 the online status and slot 2 the
 * level.
 */
package nox.control;

import java.util.Enumeration;
import java.util.Vector;

import model.Type;

import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.util.TypeUtil;

public class FriendManager implements EventHandler
{
	/**
	 * These are static, so every instance and outside caller shares the same Vector objects.
	 */
	public static Vector friends = new Vector();
	public static Vector blackList = new Vector();
	/**
	 * Recent contacts, newest first, capped at TEMPORARY_MAX by handleTemporary.
	 */
	public static Vector temporaryFrd = new Vector();
	/**
	 * Replaced by a new record on each spouse info packet.
	 */
	public static Type spouse;

	/**
	 * Result byte that means success in add and delete replies; the constructor sets it to 1.
	 */
	private final short SUCCEED;
	public final byte TEMPORARY_MAX = 16;

	public FriendManager()
	{
		this.SUCCEED = 1;

		// These ids match the cases in handlePacket and handleEvent.
		EventManager.register((short) 513, this);
		EventManager.register((short) 515, this);
		EventManager.register((short) 517, this);
		EventManager.register((short) 518, this);
		EventManager.register((short) -58, this);
		EventManager.register((short) 511, this);
		EventManager.register((short) 231, this);
	}

	public void handlePacket(PacketIn pct)
	{
		switch (pct.id)
		{
		// trương mục đổi tinh trạng
		case 511:
			handleFriendStat(pct);
			break;
		// thông tin vợ / chồng
		case 231:
			handleSpouseInfo(pct);
			break;
		// thêm bạn kết quả
		case 513:
			handleAddfriend(pct);
			break;
		// xóa bạn kết quả
		case 515:
			handleDelfriend(pct);
			break;
		// danh sách bạn bè
		case 517:
			handelFriends(pct);
			break;
		// danh sách tạm thời
		case 518:
			handleTemporary(pct);
			break;
		default:
			break;
		}
	}

	private void handleSpouseInfo(PacketIn pct)
	{
		spouse = TypeUtil.createRelationType();
		readRelation(pct, spouse);
		EventManager.addEvent((short) 519, null);
	}

	private void handleFriendStat(PacketIn pct)
	{
		int id = pct.readInt();
		// Fields are read in this order: id, status, level. A negative status leaves the stored
		// status alone, but the level is always overwritten.
		byte stat = pct.readByte();
		byte level = pct.readByte();
		
		Type r = getRelation(id);
		
		if (r != null)
		{
			if (stat > -1) r.setInt(6, stat);
			r.setInt(2, level);
			
			// Only friend entries produce a chat notice. Status 0 prints Online.; any other value
			// prints Offline.
			if (r.getInt(1) == 'F' && stat > -1)
			{
				String s = r.getInt(6) == 0 ? "Online." : "Offline.";
				UIScene.addSysMsg("Hảo hữu{Y0x00ff00" + r.getObj(0) + "}" + s);
			}
			EventManager.addEvent((short) 519, null);
		}
	}

	/**
	 * Looks in friends first, then the blacklist, so an id in both returns the friend entry.
	 * Returns null if the id is in neither.
	 */
	private Type getRelation(int id)
	{
		Enumeration e = friends.elements();
		Type r = findById(id, e);
		if (r == null)
		{
			e = blackList.elements();
			r = findById(id, e);
		}
		return r;
	}

	private Type findById(int id, Enumeration e)
	{
		while (e.hasMoreElements())
		{
			Type r = (Type) e.nextElement();
			if (r != null && r.getInt(0) == id) return r;
		}
		return null;
	}

	private void handleTemporary(PacketIn pct)
	{
		Type rl = TypeUtil.createRelationType();
		rl.setInt(0, pct.readInt());
		rl.setObj(0, pct.readUTF());
		rl.setInt(6, pct.readByte());
		// Duplicates are matched by name, not id. A known name is not moved to the front, but
		// event 519 is still posted.
		if (!isTemporaryFriendBeing((String) rl.getObj(0)))
		{
			temporaryFrd.insertElementAt(rl, 0);
			// giữ danh sách tạm thời trong giới hạn
			if (temporaryFrd.size() > TEMPORARY_MAX)
			{
				temporaryFrd.removeElementAt(TEMPORARY_MAX);
			}
		}
		EventManager.addEvent((short) 519, null);
	}

	private boolean isTemporaryFriendBeing(String name)
	{
		boolean z = false;
		for (int i = 0; i < temporaryFrd.size(); i++)
		{
			Type r = (Type) temporaryFrd.elementAt(i);
			if (r.getObj(0).equals(name))
			{
				z = true;
				break;
			}
		}
		return z;
	}

	private void handelFriends(PacketIn pct)
	{
		// A full list packet replaces both lists, so no earlier entry survives it.
		friends.removeAllElements();
		blackList.removeAllElements();
		int size = pct.readInt();
		for (int i = 0; i < size; i++)
		{
			Type rl = TypeUtil.createRelationType();
			// A zero flag means no record follows for this slot, so nothing more is read.
			byte isInvalid = pct.readByte();
			if (isInvalid != 0)
			{
				readRelation(pct, rl);
				int type = rl.getInt(1);
				// Records of any other kind are still parsed, which keeps the stream aligned, but
				// they are not stored.
				if (type == 'B')
				{
					blackList.addElement(rl);
				} else if (type == 'F')
				{
					friends.addElement(rl);
				}
			}
		}
		EventManager.addEvent((short) 519, null);
	}

	/**
	 * Reads the field order shared by the spouse, list and add replies. The packet must be
	 * positioned at the start of a record.
	 */
	public void readRelation(PacketIn pct, Type rl)
	{
		rl.setInt(0, pct.readInt());// id
		rl.setObj(0, pct.readUTF());// tên
		rl.setInt(1, pct.readByte());// loại (hảo hữu/sổ đen)
		rl.setInt(6, pct.readByte());// trạng thái trực tuyến
		rl.setInt(2, pct.readByte());// cấp
		rl.setInt(3, pct.readByte());// sex
		rl.setInt(4, pct.readByte());
		rl.setInt(5, pct.readByte());// môn phái
	}

	private void handleDelfriend(PacketIn pct)
	{
		String s;
		String name = pct.readUTF();
		byte type = pct.readByte();
		byte isDel = pct.readByte();
		
		// Type 0 means the blacklist and any other value the friend list. The local entry is
		// removed by name whatever the result byte says.
		if (type == 0)
		{
			if (isDel == SUCCEED)
			{
				s = "Đã hủy giấu{Y0x00ff00" + name + "} rồi";
			} else {
				s = "";
			}
			removeBlackList(name);
		} else {
			if (isDel == SUCCEED)
			{
				s = "Thành công, {Y0x00ff00" + name + "}không còn là bạn.";
			} else {
				s = "Xóa hảo hữu{Y0x00ff00" + name + "}thất bại";
			}
			removeFriend(name);
		}
		UIManager.showTip(s);
		EventManager.addEvent((short) 519, null);
	}

	private void removeFriend(String name)
	{
		Enumeration e = friends.elements();
		while (e.hasMoreElements())
		{
			Type r = (Type) e.nextElement();
			if (r != null && r.getObj(0).equals(name))
			{
				friends.removeElement(r);
				break;
			}
		}
	}

	private void removeBlackList(String name)
	{
		Enumeration e = blackList.elements();
		while (e.hasMoreElements())
		{
			Type r = (Type) e.nextElement();
			if (r != null && r.getObj(0).equals(name))
			{
				blackList.removeElement(r);
				break;
			}
		}
	}

	private void handleAddfriend(PacketIn pct)
	{
		// 'B' becomes 1 (blacklist); every other kind becomes 0 (friend list).
		byte typee = pct.readByte();
		if (typee == 'B')
			typee = 1;
		else
			typee = 0;

		byte isAdd = pct.readByte();
		byte errorMes = pct.readByte();
		String name = null;
		if (isAdd == SUCCEED)
		{
			// On success, a name comes before the full record.
			name = pct.readUTF();
			Type rl = TypeUtil.createRelationType();
			readRelation(pct, rl);
			if (typee == 0)
			{
				friends.addElement(rl);
				// Removing the same name from the other list moves a player between lists instead
				// of listing them twice.
				removeBlackList((String) rl.getObj(0));
			} else {
				blackList.addElement(rl);
				removeFriend((String) rl.getObj(0));
			}
			// The tip depends only on errorMes and is shown on both success and failure.
			showError(isAdd, errorMes, typee, name);
			EventManager.addEvent((short) 519, null);
		} else {
			showError(isAdd, errorMes, typee, name);
		}
	}

	public static void delFriendSend(int id)
	{
		PacketOut pct = PacketOut.offer((short) 514);
		pct.writeInt(id);
		IO.send(pct);
	}

	public static void addFriendSend(String name, char type)
	{
		// A null name sends nothing. The kind is written as a single byte.
		if (name != null)
		{
			PacketOut pct = PacketOut.offer((short) 512);
			pct.writeUTF(name);
			pct.writeByte((byte) type);
			IO.send(pct);
		}
	}

	public static void reqFriends()
	{
		PacketOut pct = PacketOut.offer((short) 516);
		IO.send(pct);
	}

	private void showError(byte result, byte errorMes, byte type, String name)
	{
		// Codes outside -50 to -56 show no tip.
		switch (errorMes)
		{
		case -50:
			UIManager.showTip("Đã thêm người này.");
			break;
		case -51:
			UIManager.showTip("Chưa tìm thấy.");
			break;
		case -52:
			UIManager.showTip("Không thể thao tác với đối phương.");
			break;
		case -53:
			UIManager.showTip("Không thể tự làm.");
			break;
		case -54:
			UIManager.showTip("Giấu thành công.{Y0x00ff00" + name + "}đã bị giấu.");
			break;
		case -55:
			UIManager.showTip("Thêm thành công.{Y0x00ff00" + name + "}trở thành bạn bè.");
			break;
		case -56:
			UIManager.showTip("Danh sách đầy, hãy sắp xếp.");
			break;
		default:
			break;
		}
	}

	public void handleEvent(int id, Object param)
	{
		switch (id)
		{
		case -58:
			UIManager.showTip("chưa có");
			break;
		default:
			break;
		}
	}

	/**
	 * Unlike the id lookup, this searches only friends, by exact name, and returns null when the
	 * name is not found.
	 */
	public static Type getRelation(String receiveName)
	{
		if (FriendManager.friends != null)
		{
			Enumeration e = FriendManager.friends.elements();
			while (e.hasMoreElements())
			{
				Type r = (Type) e.nextElement();
				if (r.getObj(0).equals(receiveName))
				{
					return r;
				}
			}
		}
		return null;
	}

	public static void repSpouseMove()
	{
		PacketOut pct = PacketOut.offer((short) 0x01b8);
		IO.send(pct);
	}

	/**
	 * Empties the lists in place, so anyone holding references to these shared Vectors sees them
	 * cleared.
	 */
	public static void clear()
	{
		if (FriendManager.friends != null)
			FriendManager.friends.removeAllElements();
		if (FriendManager.blackList != null)
			FriendManager.blackList.removeAllElements();
		if (FriendManager.temporaryFrd != null)
			FriendManager.temporaryFrd.removeAllElements();
	}
}
