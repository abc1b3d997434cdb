/*
 * Keeps the shared list of payment providers used by the top-up screens and handles top-up server
 * packets. The constructor registers four packet ids and seeds payModels with a default
 * card-payment model. Packet 17430 appends more providers, 17470 fills the history records, 17410
 * reports a submit result and 18000 is passed to PayMgr.inst.openUrl. The static set* methods fill
 * AutoGrids step by step: providers, then the focused provider's channels, then the focused
 * channel's amounts, with the chosen objects carried along as grid-data params.
 */
package nox.pay;

import java.io.IOException;
import java.util.Vector;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.network.PacketIn;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.util.StringUtils;

public class PayAutoMgr implements EventHandler {

	public final static String COMPANY_DEFAULT_KEY = "yeepay";
	public final static String COMPANY_KUAIQIAN_KEY = "kuaiqian";
	public final static String COMPANY_SHENZHOUFU_KEY = "shenzhoufu";
	public final static String COMPANY_ALIPAY_KEY = "alipay";
	public final static byte CHANNEL_SHENZHOU = 10;
	public final static byte CHANNEL_UNICOM = 20;
	public final static byte CHANNEL_TELECOM = 30;
	public final static byte CHANNEL_ALIPAY = 40;
	/**
	 * History lines in the form name----amount元, replaced on each 17470 packet.
	 */
	public static String[] records;
	// 面额
	private final static int[] AMOUNTS_ALIPAY = { 10, 20, 30, 50, 100, 300, 500,1000,10000 };//支付宝
	private final static int[] AMOUNTS_SHENZHOU = { 10, 20, 30, 50, 100, 300, 500,  };
	private final static int[] AMOUNTS_UNICOM = { 20, 30, 50, 100, 300, 500 };
	private final static int[] AMOUNTS_TELECOM = { 50, 100 };
	/**
	 * Static and shared, so every PayAutoMgr constructed appends another default model; index 0 is
	 * expected to be the model from init.
	 */
	public static Vector payModels = new Vector();

	public PayAutoMgr() {
		EventManager.register((short) 17410, this);
		EventManager.register((short) 17430, this);
		EventManager.register((short) 17470, this);
		EventManager.register((short) 18000, this);
		init();

	}

	private void init() {
		addCardPayData(COMPANY_DEFAULT_KEY,"");
	}
	/**
	 * 充值卡充值
	 * 
	 * @param key
	 * @param desc
	 */
	private void addCardPayData(String key, String desc) {
		PayModel pay = new PayModel();
		pay.companyKey = key;
		pay.desc = desc;
		// Card payment always gets the same three channels, Shenzhou, Unicom and Telecom, each
		// with its own denomination list.
		Channel[] channels = new Channel[3];
		Channel sz = new Channel(pay.companyKey);
		sz.channel = CHANNEL_SHENZHOU;
		sz.amounts = AMOUNTS_SHENZHOU;
		channels[0] = sz;
		Channel unicom = new Channel(pay.companyKey);
		unicom.channel = CHANNEL_UNICOM;
		unicom.amounts = AMOUNTS_UNICOM;
		channels[1] = unicom;
		Channel telecom = new Channel(pay.companyKey);
		telecom.channel = CHANNEL_TELECOM;
		telecom.amounts = AMOUNTS_TELECOM;
		channels[2] = telecom;
		pay.channels = channels;
		payModels.addElement(pay);
	}

	public void handleEvent(int id, Object param) {

	}

	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 17410:
			// Code 0 means success, and that tip cannot be dismissed by any key; any other code is
			// followed by an error string in the packet.
			byte code = pct.readByte();
			if (code == 0) {
				UIManager.showTip("充值信息提交成功。请稍后查收充值结果邮件。").anyKeyClose=false;
			} else {
				String err = pct.readUTF();
				UIManager.showTip(err);
			}

			break;
		case 17430:
			readOtherCompany(pct);
			break;
		case 17470:
			readPayHistory(pct);
			break;
			case 18000:
				PayMgr.inst.openUrl(pct);
				break;
		}

	}

	private void readPayHistory(PacketIn pct) {
		// Entries are read in packet order: a byte count, then per entry a UTF name and an int
		// amount; UI event 32200 follows once records is filled.
		byte cnt = pct.readByte();
		records = new String[cnt];
		for (int i = 0; i < cnt; i++) {
			StringBuffer sb = new StringBuffer();
			sb.append(pct.readUTF());
			sb.append("----");
			sb.append(pct.readInt());
			sb.append("元");
			records[i] = sb.toString();
		}
		UIManager.event(32200);
	}

	/**
	 * 支付宝和快钱等
	 * 
	 * @param pct
	 */
	private void readOtherCompany(PacketIn pct) {
		byte cnt = pct.readByte();
		for (int i = 0; i < cnt; i++) {
			String companyKey = pct.readUTF();
			String desc = pct.readUTF();
			// Alipay gets a single Alipay channel; every other provider key gets the three card
			// channels with its own description.
			if (companyKey.equals(COMPANY_ALIPAY_KEY)) {
				//支付宝数据目前只有一份
				PayModel pay = new PayModel();
				pay.companyKey = companyKey;
				pay.desc = desc;
				pay.channels =new Channel[1];
				Channel c = new Channel(companyKey);
				c.channel = CHANNEL_ALIPAY;
				c.amounts = AMOUNTS_ALIPAY;
				pay.channels[0]=c;
				payModels.addElement(pay);
			}else{
				addCardPayData(companyKey, desc);
			}
		}
		UIManager.event(32000);
	}

	/**
	 * 其他支付方式，列表 如：快钱，艺宝 ...
	 * 
	 * @param grid
	 */
	public static void setOtherCompany(AutoGrid grid) {
		// Listing starts at index 1 because index 0 is the default model that setDefaultChannel
		// shows, so at least two models are needed.
		grid.clearData();
		if(payModels!=null&&payModels.size()>=2){
			for (int i = 1; i < payModels.size(); i++) {
				PayModel pay = (PayModel) payModels.elementAt(i);
				if (pay != null) {
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(1, 1, grid.getGridW(), pay.desc);
					gridData.fillParam("payModel", pay);
					gridData.fillParam("companyKey", pay.companyKey);
					grid.fillData(gridData);
				}
			}
		}
	}

	/**
	 * The focused provider is read before the grid is cleared, and the same grid is then refilled
	 * with that provider's channels.
	 */
	public static void setOtherChannel(AutoGrid companyGrid) {
		AutoGridData data = companyGrid.getFocusData();
		companyGrid.clearData();
		if (data != null) {
			PayModel pay = (PayModel) data.getObj("payModel");
			setChannelData(companyGrid, pay);
		}
	}

	/**
	 * 设置第一个支付公司，默认充值引导弹出框
	 * 
	 * @param grid
	 */
	public static void setDefaultChannel(AutoGrid grid) {
		grid.clearData();
		if (payModels != null && payModels.size() != 0) {
			PayModel pay = (PayModel) payModels.elementAt(0);
			setChannelData(grid, pay);
		}
	}

	/**
	 * pay.channels must be non-null; null entries are skipped, and each row carries its Channel as
	 * the "channel" param.
	 */
	public static void setChannelData(AutoGrid grid, PayModel pay) {
		if (pay != null) {
			for (int i = 0; i < pay.channels.length; i++) {
				Channel c = pay.channels[i];
				if (c != null) {
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(1, 1, grid.getGridW(),
							getChannelName(c.channel));
					gridData.fillParam("channel", c);
					grid.fillData(gridData);
				}
			}
		}

	}

	/**
	 * An unknown channel code yields an empty string, here and in getChannelKey.
	 */
	public static String getChannelName(byte channel) {
		String ret = "";
		switch (channel) {
		case CHANNEL_SHENZHOU:
			ret = "移动充值卡充值";//等同于神州付，一卡   神州付和一卡通没有区别
			break;
		case CHANNEL_UNICOM:
			ret = "联通充值卡充值";
			break;
		case CHANNEL_TELECOM:
			ret = "电信充值卡充值";
			break;
		case CHANNEL_ALIPAY:
			ret = "支付宝";
			break;
		}
		return ret;
	}
	
	public static String getChannelKey(byte channel){
		String str = "";
		switch (channel) {
		case CHANNEL_SHENZHOU:
			str = "SZX";//等同于神州付，一卡   神州付和一卡通没有区别
			break;
		case CHANNEL_UNICOM:
			str = "UNICOM";
			break;
		case CHANNEL_TELECOM:
			str = "TELECOM";
			break;
		case CHANNEL_ALIPAY:
			str = COMPANY_ALIPAY_KEY;
			break;
		}
		return str;
		
	}
	
	/**
	 * Amounts of 0 or less are skipped. Each row shows the amount on the left, six chars wide, and
	 * the pay note or an empty string on the right, and it stores companyKey, channelNo and amount
	 * for the chosen top-up. A Telecom channel gives two rows, 50 and 100.
	 */
	public static void setAmounts(AutoGrid channelGrid) {
		AutoGridData data = channelGrid.getFocusData();
		channelGrid.clearData();
		if (data != null) {
			Channel c = ((Channel) data.getObj("channel"));
			if (c != null) {
				for (int i = 0; i < c.amounts.length; i++) {
					int a = c.amounts[i];
					if(a<=0){//防止面额未填数据
						continue;
					}
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(1, 1,AC.CW*6,StringUtils.getYSting(AC.TAB_FONT_COLOR,  "充值"+a+"元"), false);
					gridData.fillInnerData(AC.CW*6, 1, channelGrid.getGridW()-AC.CW*6,PayMgr.getPayNote(a)==null?"":PayMgr.getPayNote(a));
					gridData.fillParam("companyKey", c.companyKey);
					gridData.fillParam("channelNo", new Integer(c.channel));
					gridData.fillParam("amount", new Integer(a));
					channelGrid.fillData(gridData);
				}
			}
		}
	}
}
