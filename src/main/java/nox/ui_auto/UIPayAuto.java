/*
 * Runs the top-up screen with three tabs: phone-card top-up, other payment methods, and top-up
 * history. A step field moves the two payment tabs from company to channel to amount, and each
 * step refills one shared grid through PayAutoMgr. Back-navigation in close() and the confirm key
 * in popMenu() move the step backward and forward, and both rebuild the grid through initData().
 * At the amount step, a card form collects the serial number and password. A confirmation tip then
 * calls back into closeTip(), which calls PayMgr.pay with values read again from the focused grid
 * cell.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.network.PacketIn;
import nox.pay.PayAutoMgr;
import nox.pay.PayMgr;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;

public class UIPayAuto extends UIEngine implements CommandListener,
		TipUIListener, EventHandler {
	/**
	 * Shared list for every tab and step; its focused cell supplies the amount, channel and
	 * company key for the whole payment flow.
	 */
	private AutoGrid grid;
	private AutoBG bg;
	/**
	 * Created lazily by openForm() and dropped by the re-enter command; commandAction() and
	 * closeTip() read its fields and assume it exists.
	 */
	private BaseForm payForm;
	private PartHeadInfo head;
	/**
	 * 10：选择公司
	 * 20：选择充值渠道
	 * 30：选择金额
	 */
	private byte step;
	private static final byte STEP_CHANNEL = 20;
	private static final byte STEP_AMOUNT = 30;
	private static final int TAB_PAY = 0;
	private static final int TAB_OTHER_PAY = 1;
	private static final int TAB_HISTORY = 2;
	private static final byte STEP_COMPANY = 10;
	 private String unicomDesc;
	 private String telecomDesc;
	 private String mobileDesc;
	public void setup() {
		// Starts at the channel step, so the phone-card tab skips company selection; initPayData()
		// also coerces the company step to the channel step.
		step = STEP_CHANNEL;
//		 首先，各种充值的说明
		initExplain();
		PayMgr.initYeePay();
		
		EventManager.register((short) 32000, this);
		EventManager.register((short) 32100, this);
		EventManager.register((short) 32200, this);
		
		bg = new AutoBG(this);
//		 填充导航数据
		bg.fillTabData(TAB_PAY, "电话卡充值", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_OTHER_PAY, "其他方式充值", AC.TAB_FONT_COLOR);
		bg.fillTabData(TAB_HISTORY, "查询充值记录", AC.TAB_FONT_COLOR);
//		 初始化tab数据
		AutoTab tab = bg.tab;
		
		head = new PartHeadInfo();
		head.marginBottom = 0;
		head.marginTop = 0;
		head.setType((byte) 13);
		head.setSizeType((byte) 10);
		head.setPointType((byte) 20);
		// Places the header to the right of the mall image and sizes it by subtracting the image,
		// the button width, half the border and its margins; its height is three text rows.
		head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
		head.setWH(
				bg.getW() - AutoBG.MALL_IMG_W - AC.BTN_W - (bg.borderWidth >> 1) - head.marginLeft - head.marginRight,
				AC.CH * 3);
		bg.mount(head);
//		  计算右边的内容
//		 grid
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		//		 间隙
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		// Positions the grid right of the tab strip and below the header; its height leaves room
		// for the header and a border on both sides.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.y + head.getH();
//		 grid里面的内容的间距
		grid.innerSpace = 1;
		grid.setWH(
				bg.getW() - (bg.borderWidth << 1)
				- bg.tab.getW()
				- grid.marginLeft - grid.marginRight,
				bg.getH() - head.getH() - (bg.borderWidth << 1));
//		 格子宽度要减去两侧的 borderSpace
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 10);
		initData();
		bg.mount(grid);
	}
	/**
	 * Routes the grid refill by the focused tab, using the current step; every step change and
	 * data event passes through here.
	 */
	private void initData() {
		switch (bg.getTabFocus()) {
		case TAB_PAY:
			initPayData();
			break;
		case TAB_OTHER_PAY:
			initOtherPayData();
			break;
		case TAB_HISTORY:
//			 历史记录
			initHistory();
			break;
		default:
			break;
		}
	}
	private void initHistory() {
		grid.clearData();
		// A missing or empty record array shows a tip instead of rows; null entries inside the
		// array are skipped.
		if (PayAutoMgr.records == null
				|| PayAutoMgr.records.length == 0) {
			grid.emptyTip = "尚无任何充值记录";
		} else {
			for (int i = 0; i < PayAutoMgr.records.length; i++) {
				String r = PayAutoMgr.records[i];
				if (r != null) {
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(1, 1, grid.getGridW(), r);
					grid.fillData(gridData);
				}
			}
		}
	}
	private void initOtherPayData() {
//		 其他支付方式充值
		switch (step) {
//		 当前选择的公司
		case STEP_COMPANY:
			PayAutoMgr.setOtherCompany(grid);
			break;
		case STEP_CHANNEL:
			// The company key is read from the grid's focus before setOtherChannel refills it, so
			// it reflects the company chosen at the previous step.
			String companyKey = getFocusCompanyKey();
			PayAutoMgr.setOtherChannel(grid);
//				 支付宝跳过渠道选择，直接选择金额
			if (companyKey.equals("alipay")) {
				step = STEP_AMOUNT;
				// The recursion runs with the step already set to amount, so it fills amounts and
				// ends; it does not loop.
				initOtherPayData();
			}
			break;
		case STEP_AMOUNT:
			PayAutoMgr.setAmounts(grid);
		default:break;
		}
	}
	private void initPayData() {
//		 当前选择的充值卡种类
		
		switch (step) {
		case STEP_COMPANY:
//		 共用同一个选择充值卡种类的数据类型
		case STEP_CHANNEL:
			// The phone-card tab has no company list, so a company step reached through close() or
			// a tab switch lands back on the channel list.
			step = STEP_CHANNEL;
			PayAutoMgr.setDefaultChannel(grid);
			break;
		case STEP_AMOUNT:
			PayAutoMgr.setAmounts(grid);
//		 选择充值的面值
		default:break;
		}
	}
	private void initExplain() {
		mobileDesc = "一、【支持卡种】 全国卡：卡号17位、密码18位。地方卡：浙江：卡号10位、密码8位；福建：卡号16位、密码17位；广东：卡号17位、密码18位；辽宁：卡号16位、密码21位。"
			+ "\n二、【支持面额】 全国卡： 10，20，30，50，100，300，500元 。 地方卡： 浙江地方卡： 10，20，30，50，100，200，300，500元 ； 福建地方卡： 50，100元 ； 广东地方卡： 10，30，50，100，300，500元 ；辽宁地方卡： 50，100元。"
			+ "\n三、充值卡内的金额将一次性全额扣除，请务必选择与此充值卡面额相同的消费金额。如果您选择的消费金额小于充值卡的实际面额，我们将无法给您退还差额部分。"
			+ "\n四、请仔细输入您所持卡的序列号和密码，若因输入错误导致充值卡失效，我们将无法为您提供补救服务。"
			+ "\n五、不支持彩铃充值卡和短信充值卡，选择任何面额彩铃充值卡，将不予退还任何金额。"
			+ "\n六、充值视网络状况，将在1-30分钟内到账，请耐心等待。若超过30分钟仍未到账，请拨打客服电话。(010)00000000";

		unicomDesc = "一、【支持卡种】 联通全国卡:卡号15位、密码19位。"
			+ "\n二、【支持面额】 联通全国卡:20元、30元、50元、100元、300元、500元。"
			+ "\n三、充值卡内的金额将一次性全额扣除，请务必选择与此充值卡面额相同的消费金额。如果您选择的消费金额小于充值卡的实际面额，我们将无法给您退还差额部分。"
			+ "\n四、请仔细输入您所持卡的序列号和密码，若因输入错误导致充值卡失效，我们将无法为您提供补救服务。"
			+ "\n五、不支持彩铃充值卡和短信充值卡，选择任何面额彩铃充值卡，将不予退还任何金额。"
			+ "\n六、充值视网络状况，将在1-30分钟内到账，请耐心等待。若超过30分钟仍未到账，请拨打客服电话。(010)00000000";

		telecomDesc = "一、【支持卡种】 中国电信充值付费卡：卡号19位、密码18位（即：可拨打11888充值话费的卡）。"
			+ " 目前只支持电信全国卡和广东卡，充值卡序列号第四位为“1”的卡为全国卡，为“2”的则为广东卡。"
			+ "\n二、【支持面额】 中国电信充值付费卡：50元，100元。"
			+ "\n三、充值卡内的金额将一次性全额扣除，请务必选择与此充值卡面额相同的消费金额。如果您选择的消费金额小于充值卡的实际面额，我们将无法给您退还差额部分。"
			+ "\n四、请仔细输入您所持卡的序列号和密码，若因输入错误导致充值卡失效，我们将无法为您提供补救服务。"
			+ "\n五、不支持彩铃充值卡和短信充值卡，选择任何面额彩铃充值卡，将不予退还任何金额。"
			+ "\n六、充值视网络状况，将在1-30分钟内到账，请耐心等待。若超过30分钟仍未到账，请拨打客服电话。(010)00000000";
	}
	
	public void update() {}
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
		}
	}

	public void destroy() {
		EventManager.unreg((short) 32000, this);
		EventManager.unreg((short) 32100, this);
		EventManager.unreg((short) 32200, this);
	}
	public void close() {
		// The history tab has no steps, so back always leaves the screen.
		if (bg.getTabFocus() == TAB_HISTORY) {
			super.close();
			return;
		}
		switch (step) {
		case STEP_COMPANY:
			super.close();
			break;
		case STEP_AMOUNT:
			// Amount goes back to company, not channel; on the phone-card tab, initPayData() then
			// turns that into the channel step.
			step = STEP_COMPANY;
			initData();
			break;
		case STEP_CHANNEL:
//			 到这一步时，如果是在电话卡充值页，则直接退出
			if (bg.getTabFocus() == TAB_PAY) {
				super.close();
			} else {
				step = STEP_COMPANY;
			}
			// Runs on both branches, so the grid is refilled even after super.close() on the
			// phone-card tab.
			initData();
			break;
		default:break;
		}
	}
	public void event(int id) {
		switch (id) {
		// The confirm key only advances the two payment tabs; on history it does nothing.
		case 13000:switch (bg.getTabFocus()) {
					case TAB_PAY:
					case TAB_OTHER_PAY:
						popMenu();
						break;
					default:break;
				}
			break;
			case 1950:
				openForm();
//				 选中面值后，输入序列号和密码
				break;
			case 1960:
//				 重输：重建表单，清空已填写的内容
				payForm = null;
				openForm();
				break;
			case 32000:
				initData();
				break;
			case 14100:
				// 切换页面时回到第一步
				step = STEP_COMPANY;
				switch (bg.getTabFocus()) {
					case TAB_PAY:
					case TAB_HISTORY:
						PayMgr.payHistory();
						break;
					case TAB_OTHER_PAY:
//						 先取得公司数据
						if (PayAutoMgr.payModels.size() > 1) {
							initData();
						} else {
							PayMgr.getOtherCompany();
						}
						break;
					default:break;
				}
				break;
			case 32200:
				initData();
				break;
			default:break;
		}
	}
	
	private void popMenu() {
		switch (step) {
		case STEP_CHANNEL:
			step = STEP_AMOUNT;
			initData();
			break;
			// Confirming at the company step advances to the channel list for the focused company.
			case STEP_COMPANY:
//				 进入下一步
				step = STEP_CHANNEL;
				initData();
				break;
			case STEP_AMOUNT:
//				 支付
				String companyKey = getFocusCompanyKey();
				// Alipay pays directly with the focused amount and skips the card form and menu.
				if (companyKey.equals("alipay")) {
					// 支付宝
					PayMgr.alipay(getFocusAmount());
					return;
				}
				AutoMenu menu = new AutoMenu(this);
				menu.fillMenu(1950, "确定");
				// The re-enter entry appears only once a form exists, since it works by discarding
				// that form.
				if (payForm != null) {
//					 重填信息
					menu.fillMenu(1960, "重输");
				}
				UIManager.showMenu(menu);
				break;
		}
	}
	private void openForm() {
//		 添加充值数据
		if (payForm == null) {
			// The form is built once and then reused, so on later visits the fields keep what
			// was typed before, unless re-enter rebuilds it.
			payForm = new BaseForm("");
			payForm.addOK();
//			 返回
			payForm.addBack();
			payForm.addField("序列号：", "", 50, 0);
			payForm.addField("密 　码：", "", 50, 65536);
			payForm.addStringItem("", "为了避免玩家频繁输入卡号导致运营商锁卡，请您同一卡号1小时内不要重复输入超过3次，24小时内请勿超过5次。");
		}
		// The listener is set on every open, so commandAction() receives OK and Back whether the
		// form is new or reused.
		payForm.setCommandListener(this);
		changeDisplay(payForm);
	}

	public void commandAction(Command c, Displayable d) {
		if (payForm.isOK(c)) {
//			 确认数据
			confirmPay();
		}
		// Both OK and Back return to the main screen; OK first raises the confirmation tip.
		displayCoreUI();
	}
	private void confirmPay() {
//		 确认充值面额、序列号、和密码信息
		AutoGridData data = grid.getFocusData();
		if (data != null) {
			byte channel = (byte) data.getInt("channelNo");
			int amount = data.getInt("amount");
			// channelNo is cast to a byte before the check, and any non-positive channel or amount
			// stops without showing a tip.
			if (channel <= 0
					|| amount <= 0) {
				return;
			}
			StringBuffer sb = new StringBuffer();
			sb.append("请确认您的充值信息：\n");
			sb.append(PayAutoMgr.getChannelName(channel)).append("\n");
			sb.append("面　额：").append(amount)
				.append("元 \n");
			sb.append("序列号：").append(payForm.getString(0)).append("\n");
			sb.append("密　码：").append(payForm.getString(1));
			// This screen is passed as the tip listener, so the user's answer arrives in
			// closeTip().
			UIManager.showTip(sb.toString(), (short) 0, null, this, true);
		}
	}
	public void handlePacket(PacketIn pct) throws IOException {
	}

	public void handleEvent(int id, Object param) {
	}
	public void closeTip(boolean confirm, int tipId, Object param) {
		if (confirm) {
//			 充值
			PayMgr.pay(getFocusAmount(),
					payForm.getString(0),
					payForm.getString(1),
					PayAutoMgr.getChannelKey(getFocusChannel()),
					getFocusCompanyKey());
		}
	}
	private int getFocusAmount() {
		AutoGridData data = grid.getFocusData();
		// Returns -1 when no cell is focused; getFocusChannel does the same, and
		// getFocusCompanyKey returns an empty string, so the Alipay checks fail.
		return data == null ? -1 : data.getInt("amount");
	}
	private byte getFocusChannel() {
		AutoGridData data = grid.getFocusData();
		return data == null ? -1 : (byte) data.getInt("channelNo");
	}
	private String getFocusCompanyKey() {
		AutoGridData data = grid.getFocusData();
		return data == null ? "" : data.getParameter("companyKey");
	}
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// The base class always sees the release first, but only the background's handled flag is
		// returned.
		return bg.pointReleased(x, y);
	}
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The background gets the gesture first; the base class handles it only when the
		// background does not.
		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
	}
}
