/*
 * Keeps the client's mailbox as a shared static Vector of Mail objects and exchanges packets with
 * the server about it. The constructor registers this handler for seven packet ids, and
 * handlePacket routes each one to a reader. The readers update the list (add, mark read or
 * favorite, drop an attachment, remove one, clear all), then call updateUI or show a tip. The
 * static request methods only write outgoing packets; the list changes later, when the matching
 * reply arrives. UI code refers to mails by list index, while the server refers to them by mail
 * id.
 */
package nox.control;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import nox.model.Role;
import nox.model.item.GameItem;
import nox.model.mail.Attach;
import nox.model.mail.Mail;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.util.StringUtils;

public class MailManager implements EventHandler {
	/**
	 * Base inbox size used by isFull; callers can add extCnt on top of it.
	 */
	private static final byte MAIL_BOX_CAPACITY = 50;

	public static final byte COMMON_MAIL_COST = 30;
	
	public static final short ATTACH_MAIL_COST = 200;
	
	/** 发送普通邮件金钱不足 */
	private static final byte POST_MONEY_LT_30 = 8;
	
	/** 发送附件邮件金钱不足 */
	private static final byte POST_MONEY_LT_200 = 9;
	
	/** 接收者不存在 */
	private static final byte POST_RESULT_RECEIVER_NOT_EXIST = 0;

	/** 发送成功 */
	public static final byte POST_RESULT_SUCCESS = 1;

	/** 发送失败 */
	private static final byte POST_RESULT_FAILURE = 2;
	
	/** 接收者是自己 */
	private static final byte POST_RESULT_RECEIVER_IS_SELF = 3;

	/** 发送者和接收者是不同阵营 */
	private static final byte POST_RESULT_RECEIVER_DIFF_CAMP = 4;
	
	/**
	 * Shares one code space with the post results, since handleOprationResult reads all of them
	 * from a single byte.
	 */
	private static final byte GET_ATTACH_FAILURE = 5;
	
	/** 收件箱满*/
	private static final byte POST_RESULT_RECEIVER_BOX_FULL = 6;
	
	/** 接收者在黑名单 */
	private static final byte POST_RESULT_BLOCKED = 7;

	/** 未读邮件 */
	public static final byte MAIL_STAT_UNREAD = 0;
	
	/** 以读邮件 */
	public static final byte MAIL_STAT_READ = 1;

	/** 收藏邮件 */
	public static final byte MAIL_STAT_FAVORITE = 2;

	// 存放Mail对象的数组
	public static Vector mails = new Vector();

	/**
	 * Registering with EventManager is how packets reach handlePacket; only these seven ids have a
	 * case there.
	 */
	public MailManager() {
		EventManager.register((short) 522, this);//获取邮件列表
		EventManager.register((short) 521, this);
		EventManager.register((short) 526, this);
		EventManager.register((short) 528, this);
		EventManager.register((short) 531, this);
		EventManager.register((short) 533, this);
		EventManager.register((short) 535, this);
	}

	/**
	 * Each case reads the packet body itself, so every reader must consume fields in exactly the
	 * order the server wrote them.
	 */
	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		case 522:
			receiveMail(pct);
			break;
		case 521:
			handleOprationResult(pct);
			break;
		case 526:
			handleRemoveMail(pct);
			break;
		case 528:
			handleClearMail(pct);
			break;
		case 531:
			afterGetAttach(pct);
			break;
		case 533:
			handleCollectMail(pct);
			break;
		case 535:
			handleReadMail(pct);
			break;
		default:
			break;
		}
	}

	/**
	 * 处理读邮件回应
	 */
	private void handleReadMail(PacketIn pct) {
		// An id not in the list is ignored, and no updateUI call is made from here.
		int id = pct.readInt();
		Mail mail = getMailById(id);
		if (mail != null) {
			mail.flag = MAIL_STAT_READ;
		}
		
	}

	/**
	 * 处理收藏邮件回应
	 */
	private void handleCollectMail(PacketIn pct) {
		int id = pct.readInt();
		Mail mail = getMailById(id);
		if (mail != null) {
			mail.flag = MAIL_STAT_FAVORITE;
			updateUI();
		}
		
	}

	/**
	 * 获取邮件附件处理
	 */
	private void afterGetAttach(PacketIn pct) {
		int id = pct.readInt();
		// A negative id changes nothing. Clearing attach on a found mail makes later getAttach
		// calls for it send nothing, because getAttach requires a non-null attach.
		if (id >= 0) {
			Mail mail = getMailById(id);
			if (mail != null) {
				mail.attach = null;
				UIManager.showCommonTip("Nhận phụ kiện xong!", 3000);
				updateUI();
			}
		}
	}

	/**
	 * Linear scan that returns the first Mail with a matching id, or null when none matches,
	 * including when the list is empty.
	 */
	private Mail getMailById(int id) {
		Mail mail, ret=null;
		Enumeration e = mails.elements();
		while (e.hasMoreElements()) {
			mail = (Mail) e.nextElement();
			if (mail.id == id) {
				ret = mail;
				break;
			}
		}
		return ret;
	}

	/**
	 * 处理清空邮箱
	 */
	private void handleClearMail(PacketIn pct) {
		// A status byte of 1 means the server cleared the box, so the local list is emptied as
		// well. Any other value keeps the list and shows the error tip.
		if (pct.readByte() == 1) {
			mails.removeAllElements();
			updateUI();
			UIManager.showCommonTip("Xóa thư xong", 3000);
		} else {
			UIManager.showCommonTip("Lỗi xóa thư", 3000);
		}
	}

	/**
	 * 通知UI显示邮件事件
	 */
	private static void updateUI() {
		// Raises UI event 17000. It is called after most changes to mails so the mail screen can
		// redraw.
		UIManager.event(17000);
	}

	/**
	 * 删除邮件
	 */
	private void handleRemoveMail(PacketIn pct) {
		int id = pct.readInt();
		// Negative ids are skipped, and an id that is not in the list is ignored by
		// removeMailById.
		if (id >= 0) {
			removeMailById(id);
		}
	}

	/**
	 * Stops at the first match, so one reply removes at most one entry. The tip quotes the removed
	 * title, and the UI is refreshed only when something was removed.
	 */
	private void removeMailById(int id) {
		Mail tmp;
		Enumeration e = mails.elements();
		while (e.hasMoreElements()) {
			tmp = (Mail) e.nextElement();
			if (tmp.id == id) {
				mails.removeElement(tmp);
				UIManager.showCommonTip("Thư{Y0x00ff00"
						+ tmp.title + "}đã xóa", 3000);
				updateUI();
				break;
			}
		}
	}

	/**
	 * 处理邮件返回的操作结果
	 */
	private void handleOprationResult(PacketIn pct) {
		// Only the success code reads a further int, the cost, so every other code ends the read
		// after one byte. Unknown codes show nothing. These tips pass -1 as the duration, where
		// the other tips in this class pass 3000.
		byte res = pct.readByte();
		switch (res) {
		case POST_RESULT_SUCCESS:
			UIManager.showCommonTip("Gửi thành công, tốn" + pct.readInt()
					+ "Tiền", -1);
			break;
		case POST_RESULT_FAILURE:
			UIManager.showCommonTip("Gửi thất bại!", -1);
			break;
		case POST_RESULT_RECEIVER_NOT_EXIST:
			UIManager.showCommonTip("Không tồn tại người nhận!", -1);
			break;
		case POST_RESULT_RECEIVER_DIFF_CAMP:
			UIManager.showCommonTip("Khác trận doanh, không thể gửi", -1);
			break;
		case POST_RESULT_RECEIVER_IS_SELF:
			UIManager.showCommonTip("Không tự gửi cho mình!", -1);
			break;
		case GET_ATTACH_FAILURE:
			UIManager.showCommonTip("Nhận phụ kiện thất bại!", -1);
			break;
		case POST_RESULT_RECEIVER_BOX_FULL:
			UIManager.showCommonTip("Hộp thư đầy!", -1);
			break;
			
		case POST_RESULT_BLOCKED:
			UIManager.showCommonTip("Thuộc DS đen của đối phương, không thể gửi!", -1);
			break;
			
		case POST_MONEY_LT_30:
			UIManager.showCommonTip("Thiếu tiền, gửi thất bại, phí là 30 vàng, thêm phụ kiện +200 vàng", -1);
			break;
		case POST_MONEY_LT_200:
			UIManager.showCommonTip("Thiếu tiền, gửi thất bại, phí là 30 vàng, thêm phụ kiện +200 vàng", -1);
			break;
		default:
			break;
		}
	}

	/**
	 * 服务端发送过来邮件，客户端处理逻辑放这里
	 */
	private void receiveMail(PacketIn pct) {
		// Fields are read in fixed wire order: id, sender id, sender, title, body, send time,
		// attachment type, flag, then the optional stop time and the attachment.
		Mail mail = new Mail();
		mail.id = pct.readInt();
		mail.senderId = pct.readInt();
		
		mail.sender = pct.readUTF();
		mail.title = pct.readUTF();
		mail.body = pct.readUTF();
		mail.sendTime = pct.readUTF();

		byte attachType = pct.readByte();
		byte flag = pct.readByte();
		mail.flag = flag;
		// Favorite mails carry no stop-time string, so that read is skipped for them. Reading it
		// anyway would shift every later field.
		if (flag != MAIL_STAT_FAVORITE) {
			mail.stopTime = pct.readUTF();
		}
		// 附件物品类型
		if (attachType > 0) {
			// attachType 0 leaves mail.attach null. Type 2 (item) and type 1 (money) each have
			// their own layout, and any other positive type gets an Attach with only its type set.
			Attach attach = new Attach();
			attach.attachType = attachType;
			// 如果是道具
			if (attachType == 2) {
				attach.itemType = pct.readByte();
				attach.itemId = pct.readInt();
				attach.itemInstId = pct.readInt();
				
				// A jewel flag of 1 forces icon type 12; otherwise the icon type is derived from
				// the item type through GameItem.getIcontype.
				byte isJewel =  pct.readByte();
				if(isJewel == 1)
				{
					attach.iconType = 12;
				}
				else
				{
					attach.iconType = GameItem.getIcontype(attach.itemType);	
				}
			
				attach.iconIdx = pct.readByte();
				attach.num = pct.readInt();
				attach.itemName = pct.readUTF();
				attach.itemQuality = pct.readByte();
			} else if (attachType == 1) {
				// 金钱附件
				attach.iconType = 10;
				// Money attachments use a fixed icon and carry only the amount.
				attach.iconIdx = 0;
				attach.num = pct.readInt();
			}
			mail.attach = attach;
		}
		
		addMail(mail);
	}

	/**
	 * Appends, so list order is arrival order, and the UI's index-based lookups follow that order.
	 * Only unread mail sets bit 0 of UIScene.msgTip and posts a system message containing the
	 * title.
	 */
	private void addMail(Mail mail) {
		mails.addElement(mail);

		updateUI();
		if (mail.flag == MAIL_STAT_UNREAD) {
			UIScene.msgTip |= 1;
			UIScene.addSysMsg("Thư mới{Y0x00ff00" + mail.title
					+ "}");			
		}
		
	}

	/**
	 * 
	 * @param replyToId
	 *            回复邮件的id
	 * @param title
	 * @param body
	 * @param param
	 *            附件参数Object[0]为Attach对象,Object[1]为物品在背包中的位置Integer
	 */
	public static void replyMail(int replyToId, String title, String body,
			Object[] param) {
		// A negative reply target is rejected locally, and no packet is sent.
		if (replyToId < 0) {
			UIManager.showCommonTip("Người nhận không tồn tại", 3000);
		} else {
			try {
				PacketOut pct = PacketOut.offer((short) 523);
				pct.writeInt(replyToId);
				pct.writeUTF(title);
				pct.writeUTF(body);
				// Byte 0 marks no attachment. genAttachInfo instead writes 1 followed by the
				// attachment fields.
				if (param == null) {
					pct.writeByte(0);
				} else {
					genAttachInfo(param, pct);
				}
				IO.send(pct);
			} catch (IOException e) {
				System.out.println("MailManager.replyMail()");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @param to
	 *            接收者角色名
	 * @param title
	 * @param body
	 * @param param
	 *            附件参数, 为null时无附件
	 * 
	 */
	public static void sendMail(String to, String title, String body,
			Object[] param) {
		// checkSendMailCondition shows its own tip when it fails, so a false result simply sends
		// nothing.
		if (checkSendMailCondition(to, title, param)) {
			try {
				PacketOut pct = PacketOut.offer((short) 520);
				pct.writeUTF(to);
				pct.writeUTF(title);
				pct.writeUTF(body);
				if (param == null) {
					pct.writeByte(0);
				} else {
					genAttachInfo(param, pct);
				}
				IO.send(pct);
			} catch (IOException e) {
				System.out.println("MailManager.sendMail()");
				e.printStackTrace();
			}
		}
	}

	/**
	 * After the marker byte 1 comes the attach type. Type 2 then writes the bag slot from param[1]
	 * and the count, type 1 writes only the amount, and other types write just the type byte.
	 * Example: 50 gold as type 1 writes the bytes 1 and 1, then the int 50.
	 */
	private static void genAttachInfo(Object[] param, PacketOut pct)
			throws IOException {
		pct.writeByte(1);
		Attach attach = (Attach) param[0];
		byte attachType = attach.attachType;
		pct.writeByte(attachType);
		
		if (attachType == 2) {
			pct.writeInt((Integer) param[1]);
			pct.writeInt(attach.num);
		} else if (attachType == 1) {
			pct.writeInt(attach.num);
		}
	}

	/**
	 * Checks run in order and stop at the first failure: empty recipient, empty title, the
	 * player's own name, then attachment amounts. For an item, param[1] indexes
	 * GameItemManager.playerItems; num 5 against a cnt of 3 fails. For money, num is compared with
	 * Role.inst.money. A null param passes.
	 */
	private static boolean checkSendMailCondition(String to, String title, Object[] param) {
		boolean ret = true;
		if (StringUtils.isNullOrEmpty(to.trim())) {
			ret = false;
			UIManager.showCommonTip("Nhập tên người nhận", 3000);
		} else if (StringUtils.isNullOrEmpty(title.trim())) {
			ret = false;
			UIManager.showCommonTip("Nhập tiêu đề", 3000);
		} else if(to.equals(Role.inst.name)){
			ret = false;
			UIManager.showCommonTip("Không thể tự gửi thư", 3000);
		}else if (param == null) {
			ret = true;
			System.out.println("MailManager.checkSendMailCondition()  没有物品或金钱附件");
		} else {
			Attach attach = (Attach) param[0];
			byte type = attach.attachType;
			if (type == 2) {
				int id = ((Integer)param[1]).intValue();
				GameItem gi = GameItemManager.playerItems[id];

				if (attach.num > gi.cnt) {
					ret = false;
					UIManager.showCommonTip("Không đủ VP", 3000);
				}	
			} else if(type == 1){
				if(attach.num > Role.inst.money){
					ret = false;
					UIManager.showCommonTip("Thiếu Vàng!", 3000);
				}
			}
			
		}
		return ret;
	}
	
	/**
	 * Returns null when idx is at or past the end of the list.
	 */
	public static Mail getMailByIdx(int idx){
		return (mails != null && mails.size() > idx) ? (Mail)mails.elementAt(idx) : null;
	}
	
	/**
	 * Sends packet 524 only for unread mail. The flag becomes read when handleReadMail processes
	 * the server's reply.
	 */
	public static void readMail(int selIdx) {
		Mail mail = getMailByIdx(selIdx);
		if(mail != null && mail.flag != MailManager.MAIL_STAT_FAVORITE && mail.flag != MailManager.MAIL_STAT_READ ){
			PacketOut pct = PacketOut.offer((short) 524);
			pct.writeInt(mail.id);
			IO.send(pct);
		}
	}
	
	/**
	 * The list is not touched here; the entry is removed only when the server's removal reply
	 * arrives.
	 */
	public static void removeMail(int idx) {
		Mail mail = getMailByIdx(idx);
		if(mail != null){
			PacketOut pct = PacketOut.offer((short) 525);
			pct.writeInt(mail.id);
			IO.send(pct);
		}
	}
	
	/**
	 * The local list is emptied by handleClearMail, and only if the server answers 1.
	 */
	public static void clearMail() {
		PacketOut pct = PacketOut.offer((short) 527);
		IO.send(pct);
	}
	
	/**
	 * Sends a request only for a mail that still holds an attachment.
	 */
	public static void getAttach(Mail viewMail) {
		if(viewMail != null && viewMail.attach != null){
			PacketOut pct = PacketOut.offer((short) 530);
			pct.writeInt(viewMail.id);
			IO.send(pct);
		}		
	}
	
	/**
	 * 收藏邮件
	 * @param idx
	 */
	public static void collectMail(int idx) {
		// Sends nothing for mail that is already a favorite; the flag changes in
		// handleCollectMail.
		Mail mail = getMailByIdx(idx);
		if(mail != null && mail.flag != MailManager.MAIL_STAT_FAVORITE){
			PacketOut pct = PacketOut.offer((short) 532);
			pct.writeInt(mail.id);
			IO.send(pct);
		}

	}

	public void handleEvent(int eventId, Object param) {
		
	}

	/**
	 * 收件箱是否已满(容量50封加额外数量)
	 * @param extCnt	 额外计入容量的邮件数
	 */
	public static boolean isFull(byte extCnt) {
		// The box is full once the count reaches 50 plus extCnt; for example, extCnt 2 makes 52
		// mails full.
		return mails != null && mails.size() >= MailManager.MAIL_BOX_CAPACITY + extCnt;
	}
	
	/**
	 * Empties the list without a UI event or a server request, unlike handleClearMail.
	 */
	public static void clear(){
		if(mails != null){
			mails.removeAllElements();
		}
	}
}
