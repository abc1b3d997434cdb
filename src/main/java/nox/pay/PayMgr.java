/*
 * Handles top-up payments. It builds a static list of YeePay menu entries and sends pay, history
 * and company-list requests as outgoing packets. It also handles the four packet ids registered in
 * the constructor. The menu list, the history text and the per-amount notes are static and shared.
 * initYeePay must run before getYeePay or handleOtherCompany. The pay_note_ fields are only read
 * when initYeePay builds the row labels, so they must be set before it to take effect. Each reply
 * updates that shared state and then posts an event id through EventManager.
 */
package nox.pay;

import java.util.Vector;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.midlet.JuiceMIDlet;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;

/**
 * 充值
 */
public class PayMgr implements EventHandler, TipUIListener {
    public static final byte ID_UNICOM = 0x10;
    public static final byte ID_TELECOM = 0x20;
    public static final byte ID_ALIPAY = 1;
    public static final byte ID_MOBILE = 8;
    public static final byte ID_CHANNEL = 2;
    public static final byte ID_SHENZHOU = 0x40;
    public static final byte ID_OTHER = 4;
    private static final String ALIPAY_KEY = "alipay";
    public static final byte TYPE_OPEN_DESC = 20;
    public static final byte TYPE_REQ_PAY_DIRECT = 0x28;
    public static final byte TYPE_SYSTEM_UI = 0x1e;
    public static final byte TYPE_NEXT_MENU = 10;
    public static PayMgr inst;
    public static Vector yeePay;
    public static String payRecord;
    public static String pay_note_10;
    public static String pay_note_20;
    public static String pay_note_30;
    public static String pay_note_50;
    public static String pay_note_100;
    public static String pay_note_300;
    public static String pay_note_500;
    public static String pay_note_1000;
    public static String pay_note_10000;
    public static String pay_note_1st;

    /**
     * Registers this instance for the four reply ids handled in handlePacket and publishes it as
     * inst, so the most recently built instance is the one held there.
     */
    public PayMgr() {
	EventManager.register((short) 0x4402, this);
	EventManager.register((short) 0x4416, this);
	EventManager.register((short) 0x443E, this);
	EventManager.register((short) 0x4650, this);
	inst = this;
    }

    public void handleEvent(int id, Object param) {
    }

    /**
     * common pay.
     * 
     * @param amount
     * @param serialNo
     * @param password
     * @param company
     *            like alipay.
     */
    public static boolean pay(int amount, String serialNo, String password,
	    String channelName, String company) {
	// A blank or null card number or password shows a tip and sends nothing.
	if (!checkInput(serialNo, password)) {
	    return false;
	}
	reqPay(amount, serialNo, password, channelName, company);
	return true;
    }

    /**
     * common pay.
     * 
     * @param amount
     * @param serialNo
     * @param password
     * @param company
     *            like alipay.
     */
    public static void reqPay(int amount, String serialNo, String password,
	    String channelName, String company) {
	// The fields are written as company, channel, serial number, password and then the amount as
	// an int, and the receiver has to read them in that order.
	PacketOut pct = PacketOut.offer((short) 0x4394);
	pct.writeUTF(company);
	pct.writeUTF(channelName);
	pct.writeUTF(serialNo);
	pct.writeUTF(password);
	pct.writeInt(amount);
	IO.send(pct);

    }

    /**
     * interface for alipay trade.
     * 
     * @param amount
     */
    public static void alipay(int amount) {
	// Alipay passes empty strings for the serial number, password and channel and calls reqPay
	// directly, so checkInput is skipped.
	PayMgr.reqPay(amount, "", "", "", getChannel(ID_ALIPAY));
    }

    public static void getOtherCompany() {
	PacketOut pct = PacketOut.offer((short) 0x440C);
	IO.send(pct);
    }

    /**
     * check if serialNo and password is valid.
     * 
     * @param serialNo
     * @param password
     * @return
     */
    private static boolean checkInput(String serialNo, String password) {
	boolean isValid = false;
	// The card number is checked first, so only one tip is shown even when both fields are empty.
	if (serialNo == null || serialNo.equals("")) {
	    UIManager.showTip("Nhập số thẻ");
	} else if (password == null || password.equals("")) {
	    UIManager.showTip("Nhập mật mã");
	} else {
	    isValid = true;
	}
	return isValid;
    }

    public static YeePay getYeePay(int selIdx) {
	// Returns null when the list has not been built or the index is past its end. A negative index
	// still reaches elementAt, which throws.
	return (YeePay) ((yeePay == null || yeePay.size() <= selIdx) ? null
		: yeePay.elementAt(selIdx));
    }

    /**
     * translate a id to channel name.
     * 
     * @param channelID
     * @return
     */
    public static String getChannel(byte channelID) {
	// ID_CHANNEL, ID_OTHER and ID_SHENZHOU have no case and give null. ID_MOBILE maps to "SZX".
	String name = null;
	switch (channelID) {
	case ID_UNICOM:
	    name = "UNICOM";
	    break;
	case ID_TELECOM:
	    name = "TELECOM";
	    break;
	case ID_MOBILE:
	    name = "SZX";
	    break;
	case ID_ALIPAY:
	    name = ALIPAY_KEY;
	    break;
	}
	return name;
    }

    public static void initYeePay() {
	// Entries are appended in a fixed order that getYeePay indexes by position: 0 channel menu, 1
	// other, 2 mobile, 3 unicom, 4 telecom, 5 alipay, 6 the Shenzhou placeholder. Each nextUi
	// value is the id of a follow-up entry, and -1 means none.
	yeePay = new Vector();
	// A count of -1 allocates no arrays, so the arrays of the two menu entries are assigned whole
	// below.
	YeePay ye = new YeePay(-1);
	ye.id = ID_CHANNEL;
	byte open = TYPE_OPEN_DESC;
	byte sys = TYPE_SYSTEM_UI;

	ye.carAtt = new String[] { "Nạp thẻ di động", "Nạp thẻ liên thông",
		"Nạp thẻ điện tín", "Cách khác", "Chi tiết", };
	// nextUi and type run parallel to carAtt. The last "Chi tiết" row has no follow-up menu and
	// opens the description instead.
	ye.nextUi = new byte[] { ID_MOBILE, ID_UNICOM, ID_TELECOM, ID_SHENZHOU,
		-1 };
	ye.type = new byte[] { sys, sys, sys, sys, open };
	yeePay.addElement(ye);
	ye = new YeePay(-1);
	ye.id = ID_OTHER;
	ye.carAtt = new String[] { "Nạp thẻ di động", "Nạp thẻ liên thông",
		"Nạp thẻ điện tín" };
	ye.nextUi = new byte[] { ID_MOBILE, ID_UNICOM, ID_TELECOM };
	ye.type = new byte[] { sys, sys, sys };
	yeePay.addElement(ye);
	// 8 slots hold 7 amounts plus one description row. Likewise 7 holds 6 + 1 for unicom and 3
	// holds 2 + 1 for telecom.
	ye = new YeePay(8);
	ye.id = ID_MOBILE;
	int[] amount = { 10, 20, 30, 50, 100, 300, 500 };
	fillAmount(ye, amount, sys);

	ye = new YeePay(7);
	ye.id = ID_UNICOM;
	amount = new int[] { 20, 30, 50, 100, 300, 500 };
	fillAmount(ye, amount, sys);

	ye = new YeePay(3);
	ye.id = ID_TELECOM;
	amount = new int[] { 50, 100 };
	fillAmount(ye, amount, sys);

	// 8 slots for 8 amounts leave no room, so fillAmount adds no description row to the alipay
	// entry.
	ye = new YeePay(8);
	ye.id = ID_ALIPAY;
	amount = new int[] { 10, 20, 30, 50, 100, 300, 500, 1000 };
	fillAmount(ye, amount, TYPE_REQ_PAY_DIRECT);

	// The placeholder has no arrays, and handleOtherCompany swaps it for the company list it
	// receives.
	ye = new YeePay(-1);
	ye.id = ID_SHENZHOU;
	yeePay.addElement(ye);
    }

    /**
     * Needs arrays at least a.length long. Each amount becomes a row whose label comes from
     * getPayNote and whose money is the amount. One spare slot then gets a description row, whose
     * money stays 0.
     */
    private static void fillAmount(YeePay ye, int[] a, byte btnType) {
	int len = a.length;
	for (int i = 0; i < len; i++) {
	    ye.carAtt[i] = getPayNote(a[i]);
	    ye.nextUi[i] = -1;
	    ye.type[i] = btnType;
	    ye.money[i] = a[i];
	}
	if (len < ye.carAtt.length) {
	    ye.carAtt[len] = "Giải thích\n";
	    ye.nextUi[len] = -1;
	    ye.type[len] = TYPE_OPEN_DESC;
	}
	yeePay.addElement(ye);
    }

    /**
     * Returns the display note for an amount, or the amount itself if no
     * note is set.
     * 
     * @param num
     * @return
     */
    public static String getPayNote(int num) {
	String ret = "";
	switch (num) {
	case 10:
	    ret = pay_note_10;
	    break;
	case 20:
	    ret = pay_note_20;
	    break;
	case 30:
	    ret = pay_note_30;
	    break;
	case 50:
	    ret = pay_note_50;
	    break;
	case 100:
	    ret = pay_note_100;
	    break;
	case 300:
	    ret = pay_note_300;
	    break;
	case 500:
	    ret = pay_note_500;
	    break;
	case 1000:
	    ret = pay_note_1000;
	    break;
	case 10000:
	    ret = pay_note_10000;
	    break;
	}
	// A listed amount whose note is unset falls back to its number. For example, 20 with
	// pay_note_20 null gives "20".
	if (ret == null) {
	    ret = String.valueOf(num);
	}
	return ret;
    }

    public void handlePacket(PacketIn pct) {
	switch (pct.id) {
	case 0x4402:
	    byte send = pct.readByte();
	    // A result byte of 0 shows a tip that any key cannot close. Any other value is followed by
	    // an error string, which is shown. Both paths post event 0x7d64.
	    if (send == 0) {
		UIManager
			.showTip("Yêu cầu nạp tiền thành công xong sẽ nhận kết quả.").anyKeyClose = false;
		EventManager.addEvent((short) 0x7d64, null);
	    } else {
		String error = pct.readUTF();
		UIManager.showTip(error);
		EventManager.addEvent((short) 0x7d64, null);
	    }
	    break;
	case 0x4416:
	    handleOtherCompany(pct);
	    break;
	case 0x443E:
	    handlePayHistory(pct);
	    break;
	case 0x4650:
	    openUrl(pct);
	    break;
	}
    }

    /**
     * Tips ,which should open a url.
     * 
     * @param pct
     */
    public void openUrl(PacketIn pct) {
	String tip = pct.readUTF();
	String url = pct.readUTF();
	// With no tip text the URL opens at once. Otherwise the URL travels as the tip's parameter,
	// and closeTip opens it if the user confirms.
	if (tip == null || tip.equals("")) {
	    JuiceMIDlet.openURL(url);
	} else {
	    UIManager.showTip(tip, (short) -1, url, this, true);
	}
    }

    private void handlePayHistory(PacketIn pct) {
	// Each record becomes one rich-text line: a colour tag, then the name, "---", the amount and
	// the currency word. An empty list gets a fixed message instead, and event 0x7dc8 is posted
	// either way.
	payRecord = "";
	byte len = pct.readByte();
	for (int i = 0; i < len; ++i) {
	    payRecord += "{Y0xfff000";
	    payRecord += pct.readUTF();
	    payRecord += "---";
	    payRecord += pct.readInt();
	    payRecord += "Đồng}\n";
	}
	if (len == 0) {
	    payRecord = "Chưa có ghi chép nạp.";
	}
	EventManager.addEvent((short) 0x7dc8, null);
    }

    private void handleOtherCompany(PacketIn pct) {
	// Builds the ID_SHENZHOU entry with one row per company, holding its key and its label. Rows
	// keyed "alipay" lead to the alipay amount menu, and every other row leads to ID_OTHER.
	byte len = pct.readByte();

	YeePay ye = new YeePay(len);
	ye.id = ID_SHENZHOU;
	ye.last = 2;
	for (int i = 0; i < len; ++i) {
	    ye.company[i] = pct.readUTF();
	    ye.carAtt[i] = pct.readUTF();
	    if (ye.company[i].equals(ALIPAY_KEY)) {
		ye.nextUi[i] = ID_ALIPAY;
	    } else {
		ye.nextUi[i] = ID_OTHER;
	    }
	    ye.type[i] = TYPE_NEXT_MENU;
	}
	// Removes the last entry, which after initYeePay is the Shenzhou placeholder or an earlier
	// company list, and appends the new one, so the list length stays the same. yeePay must
	// already be built and non-empty.
	yeePay.removeElementAt(yeePay.size() - 1);
	yeePay.insertElementAt(ye, yeePay.size());
	EventManager.addEvent((short) 0x7d00, null);
    }

    public static void payHistory() {
	PacketOut pct = PacketOut.offer((short) 0x4434);
	IO.send(pct);
    }

    /**
     * param is the URL that openUrl passed to showTip, and it is opened only on confirm.
     */
    public void closeTip(boolean confirm, int tipOperate, Object param) {
	if (confirm) {
	    JuiceMIDlet.openURL((String) param);
	}
    }
}
