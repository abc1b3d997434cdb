/*
 * Shows a top-up screen that moves between four pages held in curPage: channel choice, payment
 * history, explanation text and amount choice. paint picks the draw method for the current page.
 * Each draw method also registers its touch buttons through StaticTouchUtils.addButton, and
 * pointPressed compares the id from getImmediateButton against those ids. Choosing a channel
 * stores its index in channelSel and opens a serial/password form, and commandAction passes the
 * entries with the code from getChannel to PayMgr.pay. A history request blocks touches until
 * event 32200 arrives in handleEvent; setup must run before painting, and destroy undoes it.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.PacketIn;
import nox.page.PageText;
import nox.pay.PayMgr;
import nox.pay.YeePay;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;

public class UIYeePayWvga extends UIEngine implements TipUIListener,
		EventHandler, CommandListener {
	/**
	 * The offsets -330 and -175 are half of PAGE_W and PAGE_H, so the outer panel's top-left sits
	 * half its size back from the point those offsets are measured from.
	 */
	private final int PAGE_W = 660;
	private final int PAGE_H = 350;
	private final int PAGE_X = StaticTouchUtils.getAbsolutX(-330);
	private final int PAGE_Y = StaticTouchUtils.getAbsolutY(-175);

	/**
	 * Inner panel, inset 48 px right and 23 px down from the outer one; most content is placed
	 * relative to NPAGE_X and NPAGE_Y.
	 */
	private final int NPAGE_W = 582;
	private final int NPAGE_H = 294;
	private final int NPAGE_X = PAGE_X + 48;
	private final int NPAGE_Y = PAGE_Y + 23;
	/**
	 * Registered by drawCharge; pointPressed tests the same value as the literal 8001.
	 */
	public final static int CONFIRM_BUTTON = 8001;
	public final static int EXPLAIN_BUTTON = 8002;

	/**
	 * Amount buttons use ids VALUE_STANDARD + i, and pointPressed accepts ids in [7000, 7100) and
	 * subtracts 7000, so button 7002 selects amount index 2.
	 */
	public final static int VALUE_STANDARD = 7000;
	private Image blueButton;
	private Image lightLine;

	private Image selectBack;
	private Image selectCircle;

	private TouchList yeeList;
	private PageText des;
	/**
	 * True from a history request until event 32200 arrives; while set, pointPressed ignores every
	 * touch and returns false.
	 */
	boolean isLoding;// 正在读取信息
	private PageText his;

	/**
	 * These six ids must stay contiguous and in this order, because pointPressed maps id -
	 * VINAPHONE_BUTTON to channelSel 0..5; MEGA_BUTTON 8012 gives 4, which getChannel turns into
	 * "MGC".
	 */
	public final int VINAPHONE_BUTTON = 8008;// VINAPHONE支付
	public final int MOBIFONE_BUTTON = 8009;// MOBIFONE支付
	public final int VIETTEL_BUTTON = 8010;// VIETTEL支付
	public final int GATE_BUTTON = 8011;// GATE支付
	public final int MEGA_BUTTON = 8012;// MEGACARD支付
	public final int XXX_BUTTON = 8013;// 其他
	public final int PAY_HISTORY_BUTTON = 8014;// 充值记录
	/**
	 * Values of curPage, switched on by paint and pointPressed; PAGE_COUNT is the amount-choice
	 * page.
	 */
	private final byte PAGE_CHANNEL = 1;
	private final byte PAGE_HISTORY = 2;
	private final byte PAGE_EXPLAIN = 3;

	private final byte PAGE_COUNT = 4;// 确认信息页面
	private String chargeDesc;
	private String loading = "loading...";
	private UIBackWvga list_back;
	/**
	 * Index used by getTerrace; while negative, getTerrace returns null.
	 */
	private int qitaIdx = -1;// 其他渠道的qita

	byte curPage = PAGE_CHANNEL;// 当前页面。
	YeePay curYee = null;
	/**
	 * Channel index 0..5 once a channel button is pressed, -1 before; drawCharge uses it to pick
	 * the row count and the frame channelSel + 16.
	 */
	int channelSel = -1;
	/**
	 * Index of the chosen amount row, -1 when none is chosen.
	 */
	int curValue = -1;
	String serialNumber = null;
	String passWord = null;
	private BaseForm chargeForm;
	boolean firstList;
	private final byte SERIAL_INPUT = 1;
	private final byte PASSWORD_INPUT = 2;

	private Image[] ops;

	@Override
	public void setup() {
		// Must run before fillListData(0), which reads PayMgr.getYeePay(0).
		PayMgr.initYeePay();
		// Three ids are registered, but handleEvent acts only on 32200; destroy unregisters all
		// three.
		EventManager.register((short) 32000, this);
		EventManager.register((short) 32100, this);
		EventManager.register((short) 32200, this);
		blueButton = Cache.sceneFrame.blzes[1].getBlock(26);
		lightLine = Cache.sceneFrame.blzes[1].getBlock(11);
		selectBack = Cache.sceneFrame.blzes[1].getBlock(27);
		selectCircle = Cache.sceneFrame.blzes[1].getBlock(28);

		list_back = new UIBackWvga((byte) 34, "charge");
		yeeList = new TouchList();
		yeeList.init(StaticTouchUtils.getAbsolutX(-331),
				StaticTouchUtils.getAbsolutY(-136), 555, 300, false, true,
				true, (byte) 1, this);
		fillListData(0);
		// Set after fillListData, which clears it, so firstList ends true when setup returns.
		firstList = true;
		// Paired with Role.inst.active() in destroy.
		Role.inst.block();
		des = new PageText();
		des.init(NPAGE_X + 160, NPAGE_Y + 60, 375, 230, false, true, true,
				(byte) -1, this);
		his = new PageText();
		his.init(NPAGE_X + 160, NPAGE_Y + 60, 375, 230, false, true, true,
				(byte) -1, this);
		try {
			// ops[0..5] fill the six fixed slots that drawChannelButton draws.
			ops = new Image[] { Image.createImage("/op1.png"),
					Image.createImage("/op2.png"),
					Image.createImage("/op3.png"),
					Image.createImage("/op4.png"),
					Image.createImage("/op5.png"),
					Image.createImage("/op6.png") };

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Must follow the creation of des, because initExplain assigns des.text.
		initExplain();
		initForm();
	}

	/**
	 * Rebuilds yeeList from the YeePay at selIdx, one 44-px row per carAtt entry at y + i * 44.
	 * With 3 entries the rows sit at 0, 44 and 88, and the whole height is 132. A missing entry
	 * leaves the list cleared and firstList unchanged.
	 */
	private void fillListData(int selIdx) {
		yeeList.listItem.clear();
		YeePay yeePay = PayMgr.getYeePay(selIdx);
		if (yeePay == null || yeePay.carAtt == null)
			return;
		int i;
		for (i = 0; i < yeePay.carAtt.length; i++) {
			YeeListItem temp = new YeeListItem();
			temp.init(yeeList, yeeList.x, yeeList.y + i * 44, yeeList.width, 44,
					i, yeePay.carAtt[i]);
			yeeList.fillItem(temp);
		}
		yeeList.setWholeItemHeight(i * 44);
		firstList = false;
	}

	@Override
	public void update() {
		// Key input is dropped every frame, so this screen reacts only to touch.
		Input.clearKeys();
	}

	/**
	 * Lays out a 2x3 grid at x offsets -100 and +100 with rows at NPAGE_Y + 60, +126 and +192.
	 * Each button is a 156x54 hit area at the image's top-left (anchor 20 = TOP|LEFT). The left
	 * column holds ops[0], ops[1] and ops[4], and the right column holds ops[3], ops[2] and
	 * ops[5].
	 */
	public void drawChannelButton(Graphics g) {

		int bx, by;
		bx = StaticTouchUtils.getAbsolutX(-100);
		by = NPAGE_Y + 60;
		g.drawImage(ops[0], bx, by, 20);
		StaticTouchUtils.addButton(VINAPHONE_BUTTON, bx, by, 156, 54);

		by = NPAGE_Y + 126;
		g.drawImage(ops[1], bx, by, 20);
		StaticTouchUtils.addButton(VIETTEL_BUTTON, bx, by, 156, 54);

		bx = StaticTouchUtils.getAbsolutX(100);
		g.drawImage(ops[2], bx, by, 20);
		StaticTouchUtils.addButton(GATE_BUTTON, bx, by, 156, 54);

		bx = StaticTouchUtils.getAbsolutX(100);
		by = NPAGE_Y + 60;
		g.drawImage(ops[3], bx, by, 20);
		StaticTouchUtils.addButton(MOBIFONE_BUTTON, bx, by, 156, 54);

		by = NPAGE_Y + 192;
		bx = StaticTouchUtils.getAbsolutX(-100);
		g.drawImage(ops[4], bx, by, 20);
		StaticTouchUtils.addButton(MEGA_BUTTON, bx, by, 156, 54);

		by = NPAGE_Y + 192;
		bx = StaticTouchUtils.getAbsolutX(100);
		g.drawImage(ops[5], bx, by, 20);
		StaticTouchUtils.addButton(XXX_BUTTON, bx, by, 156, 54);

	}

	public void drawBG(Graphics g) {
		UINpcQuestWvga.drawBackGround(g, PAGE_X - 15,
				PAGE_Y, 22, PAGE_H);
		// 右侧花纹大对象

		Cache.sceneFrame.rawFrames[20].paint(g, CoreThread.cw,
				PAGE_Y, 20, false);
		// Semi-transparent black (alpha 0x7f) over the whole inner panel.
		GraphicUtil.drawAlphaRect(g, NPAGE_X, NPAGE_Y, NPAGE_W, NPAGE_H,
				0x7f000000);
	}

	/**
	 * Shared chrome for the history, explanation and amount pages, with a back button and a light
	 * line centred on CoreThread.cw; the caller's font is restored at the end.
	 */
	public void drawFrame(Graphics g) {
		drawBG(g);
		g.setColor(0xffea00);
		int bx = NPAGE_X + NPAGE_W - 80;// 返回按钮
		int by = NPAGE_Y;
		g.drawImage(blueButton, bx, by, 20);
		Font t = g.getFont();
		g.setFont(StaticTouchUtils.MINIFONT);
		g.drawString("Về", bx + 40, by + 20, Graphics.HCENTER | Graphics.BOTTOM);
		// Id 10 is the back button on every page; its hit area starts 12 px above the image.
		StaticTouchUtils.addButton(10, bx, by - 12, 80, 44);

		// Anchor 24 (TOP|RIGHT) ends this half at CoreThread.cw, and the mirrored copy (transform
		// 2, TRANS_MIRROR) starts there, giving a line symmetric around cw.
		g.drawImage(lightLine, CoreThread.cw,
				NPAGE_Y + 1, 24);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), 2, CoreThread.cw, NPAGE_Y + 1,
				20);

		Cache.sceneFrame.rawFrames[11].paint(g, NPAGE_X,
				NPAGE_Y, 20, false);
		g.setFont(t);
	}


	public void drawExplain(Graphics g) {
		drawFrame(g);
		// Title frames by page: 12 channel, 13 amounts, 14 history, 15 explanation.
		Cache.sceneFrame.rawFrames[15].paint(g, CoreThread.cw,
				PAGE_Y + 31, 20, false);
		des.paint(g);
	}

	public void drawHistory(Graphics g) {
		drawFrame(g);
		Cache.sceneFrame.rawFrames[14].paint(g, CoreThread.cw,
				PAGE_Y + 31, 20, false);
		his.paint(g);
	}
	/**
	 * 绘制充值界面
	 * @param g
	 */
	public void drawCharge(Graphics g) {

		drawFrame(g);
		Cache.sceneFrame.rawFrames[13].paint(g, CoreThread.cw,
				PAGE_Y + 31, 20, false);
		Font ori = g.getFont();
		g.setFont(StaticTouchUtils.MINIFONT);
		// With no data, no amount rows and no CONFIRM_BUTTON are drawn or registered, so neither
		// can be pressed on that frame.
		if (curYee == null || curYee.carAtt == null || curYee.money == null)
			return;
		// Subtraction binds tighter than the shift, so this is (20 - fontHeight) / 2, which
		// centres text in a 20-px band; a 14-px font gives 3.
		int wordMar = 20 - g.getFont().getHeight() >> 1;
		int size;
		// 充值卡单独处理

		if (channelSel == 3) {
			size = curYee.carAtt.length;
		} else {
			size = curYee.carAtt.length - 1;
		}
		for (int i = 0; i < size; i++) {
			int xx, yy;
			// Two columns 225 px apart and rows 50 px apart; i = 3 lands at NPAGE_X + 362, NPAGE_Y
			// + 102.
			xx = NPAGE_X + 137 + i % 2 * 225;
			yy = NPAGE_Y + 52 + i / 2 * 50;
			// 画边框
			if (curValue == i) {
				Cache.sceneFrame.rawFrames[21].paint(g, xx - 15, yy,
						20, false);
			}

			// Anchor 3 (HCENTER|VCENTER) centres the marker on (xx, yy + 10); selectCircle is
			// drawn on top only for the chosen row.
			g.drawImage(selectBack, xx, yy + 10, 3);
			g.setColor(0xffea00);
			// money is indexed with the same i as carAtt, so it needs at least size entries.
			g.drawString(curYee.money[i] + "元", xx + 17, yy + wordMar, 20);
			g.setColor(0xff0000);
			g.drawString(curYee.carAtt[i], xx + 72, yy + wordMar, 20);

			if (curValue == i) {
				g.drawImage(selectCircle, xx, yy + 10, 3);
			}
			StaticTouchUtils.addButton(VALUE_STANDARD + i, xx, yy, 230,
					44);
		}
		g.setColor(0x97ffe5);
		int xx, yy;
		xx = NPAGE_X + 285;
		yy = NPAGE_Y + 294 - 20;

		// 字
		g.drawImage(lightLine, xx, yy, 24);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), 2, xx, yy, 20);
		g.drawString("选好了吗？点击进入支付页面", xx, yy, Graphics.HCENTER | Graphics.BOTTOM);
		// 250x64 hit area centred on xx, starting 34 px above the text's bottom edge.
		StaticTouchUtils.addButton(CONFIRM_BUTTON, xx - 125, yy - 34,
				250, 64);
		// 点
		yy -= StaticTouchUtils.getMiniStrH("点", 200);
		g.drawImage(lightLine, xx, yy - 1, 24);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), 2, xx, yy - 1, 20);

		// channelSel 0..5 selects frames 16..21.
		Cache.sceneFrame.rawFrames[channelSel + 16].paint(g, NPAGE_X
				+ NPAGE_W - 160, NPAGE_Y + NPAGE_H - 58, 20, false);

		g.setFont(ori);
	}
	/**
	 * 选择充值渠道
	 * @param g
	 */
	public void drawSelectChannel(Graphics g) {
		drawBG(g);
		g.setColor(0xffea00);

		int bx = NPAGE_X + NPAGE_W - 80;// 返回按钮
		int by = NPAGE_Y;
		g.drawImage(blueButton, bx, by, 20);
		Font t = g.getFont();
		g.setFont(StaticTouchUtils.MINIFONT);
		g.drawString("Thoát", bx + 40, by + 20, Graphics.HCENTER | Graphics.BOTTOM);
		StaticTouchUtils.addButton(10, bx, by - 12, 80, 44);
		Cache.sceneFrame.rawFrames[11].paint(g, NPAGE_X,
				NPAGE_Y, 20, false);
		Cache.sceneFrame.rawFrames[12].paint(g, CoreThread.cw,
				PAGE_Y + 31, 20, false);

		drawChannelButton(g);

		// 字
		g.setColor(0x97ffe5);
		int ccy = NPAGE_Y + NPAGE_H - 2;
		int i = NPAGE_X + 227;
		int ccx = NPAGE_X + 473;
		g.drawImage(lightLine, ccx, ccy, 24);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), 2, ccx, ccy, 20);
		g.drawImage(lightLine, ccx, ccy, 24);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), 2, ccx, ccy, 20);
		g.drawString("Lịch sử nạp", ccx, ccy - 1, Graphics.HCENTER | Graphics.BOTTOM);
		// 250x44 hit area centred on ccx, starting 34 px above the label's bottom edge.
		StaticTouchUtils.addButton(PAY_HISTORY_BUTTON, ccx - 125, ccy - 34,
				250, 44);

		ccy -= StaticTouchUtils.getMiniStrH("点", 200);

		g.drawImage(lightLine, ccx, ccy - 1, 24);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), 2, ccx, ccy - 1, 20);
		g.setFont(t);
	}

	@Override
	public void paint(Graphics g) {

		// Any other curPage value draws nothing.
		switch (curPage) {
		case PAGE_CHANNEL:
			drawSelectChannel(g);
			break;
		case PAGE_HISTORY:
			drawHistory(g);
			break;
		case PAGE_EXPLAIN:
			drawExplain(g);
			break;
		case PAGE_COUNT:
			drawCharge(g);
			break;
		}
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {

		if (curPage == PAGE_CHANNEL) {
			// The channel page feeds gestures to yeeList with the currently pressed button; the
			// text pages pass -1.
			yeeList.cycle(gestureAction, distanceX, distanceY, velocityX,
					velocityY, StaticTouchUtils.getPressedButton(), pressX,
					pressY);
		} else if (curPage == PAGE_EXPLAIN) {
			if (des != null) {
				des.gesDataDeal(gestureAction, distanceX, distanceY, velocityX,
						velocityY, -1, pressX, pressY);
			}
		}
		if (curPage == PAGE_HISTORY) {
			if (his != null) {
				his.gesDataDeal(gestureAction, distanceX, distanceY, velocityX,
						velocityY, -1, pressX, pressY);
			}
		}
		// Every gesture is reported as consumed, whatever the page.
		return true;
	}

	@Override
	public void event(int id) {

	}

	/**
	 * Only records the channel and shows the form; curPage is unchanged, and commandAction later
	 * returns via displayCoreUI.
	 */
	private void dealChannel(int selIdx) {
		channelSel = selIdx;
		changeDisplay(chargeForm);

	}

	/**
	 * Reads the last YeePay in PayMgr.yeePay at qitaIdx. Type 0 returns its company entry and any
	 * other type its carAtt entry. It returns null if the vector is null, qitaIdx is negative, or
	 * company is too short.
	 */
	private String getTerrace(byte type) {
		String s = null;
		if (PayMgr.yeePay == null || qitaIdx < 0) {
			return s;
		}
		YeePay y = (YeePay) PayMgr.yeePay.elementAt(PayMgr.yeePay.size() - 1);
		if (y == null || y.company == null || y.company.length <= qitaIdx) {
			return s;
		}
		if (type == 0) {
			s = y.company[qitaIdx];
		} else {
			s = y.carAtt[qitaIdx];
		}
		return s;

	}

	private void initExplain() {
		chargeDesc = "1.支持卡种：\n";
		chargeDesc += "    中国移动全国卡  卡号17位   密码18位\n";
		chargeDesc += "    中国移动浙江卡  卡号10位   密码8位\n";
		chargeDesc += "    中国移动福建卡  卡号16位   密码17位\n";
		chargeDesc += "    中国移动广东卡  卡号17位   密码18位\n";
		chargeDesc += "    中国移动辽宁卡  卡号16位   密码21位\n";
		chargeDesc += "    中国联通全国卡  卡号15位   密码19位\n";
		chargeDesc += "    中国电信充值付费卡（{Y0xff0000全国卡、广东卡}）  卡号19位   密码18位\n";
		chargeDesc += "    使用不支持的卡种充值造成的损失我们将无法为您提供补偿。\n";
		chargeDesc += "2.充值卡能的金额将一次性扣除，请务必选择与充值卡面额相同的消费金额，若因选择金额不符造成的损失我们将无法为您提供补偿。\n";
		chargeDesc += "3.请仔细输入您所持卡的序列号和密码，若因输入错误导致充值卡失效，我们将无法为您提供补偿。\n";
		chargeDesc += "4.使用支付宝充值会暂时离开游戏进入支付宝网页，支付完成后会重新返回游戏。\n";
		chargeDesc += "5.充值视网络状况将在1~30分钟内到账，若超过30分钟仍未能到账，请拨打客服电话010-00000000。\n";
		// drawExplain paints this text through des.
		des.text = chargeDesc;

	}

	@Override
	public void destroy() {
		Role.inst.active();
		// Empties the shared YeePay vector filled through PayMgr.initYeePay in setup.
		PayMgr.yeePay.removeAllElements();

		EventManager.unreg((short) 32000, this);
		EventManager.unreg((short) 32100, this);
		EventManager.unreg((short) 32200, this);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {

	}

	@Override
	public void closeTip(boolean isOk, int eventId, Object param) {

	}

	private void initForm() {
		chargeForm = new BaseForm("charge");
		chargeForm.addOK();
		chargeForm.addBack();
		// Field order matters: commandAction reads the serial as index 0 and the password as index
		// 1; each holds at most 25 characters.
		chargeForm.addField("Số thứ tự:", "", 25, TextField.ANY,
				"input Serial");
		chargeForm.addField("Mật mã:", "", 25, TextField.PASSWORD,
				"input password");
		chargeForm.setCommandListener(this);
	}

	/**
	 * Maps a channel index to its code; 3 gives "VTT", and anything outside 0..5 gives "error".
	 */
	public static String getChannel(int channel) {
		String str = "error";
		switch (channel) {
		case 0:
			str = "VMS";
			break;
		case 1:
			str = "FPT";
			break;
		case 2:
			str = "VNP";
			break;
		case 3:
			str = "VTT";
			break;
		case 4:
			str = "MGC";
			break;
		case 5:
			str = "VTC";
			break;
		default:
			break;
		}
		return str;
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		// Only commands from chargeForm are handled; any command other than OK falls through to
		// displayCoreUI.
		if (chargeForm != null && displayable == chargeForm) {
			if (chargeForm.isOK(command)) {
				serialNumber = chargeForm.getString(0);
				passWord = chargeForm.getString(1);
				if (serialNumber == null || passWord == null) {

					// Returns before displayCoreUI, so the form stays on screen after the tip.
					UIManager.showTip("system error。");
					return;
				}else{
					// Only after a true result are curValue reset to 0 and the entered serial and
					// password cleared.
					if(PayMgr.pay(0, serialNumber, passWord, getChannel(channelSel),
							"yeepay")){
						curValue = 0;
						serialNumber = null;
						passWord = null;
					}
					
				}


			}
			displayCoreUI();
		}
	}

	@Override
	public void handleEvent(int eventId, Object obj) {
		switch (eventId) {
		case 32200: {
			curPage = PAGE_HISTORY;
			his.text = PayMgr.payRecord;
			UIManager.loadingDone();
			isLoding = false;
			break;
		}
		default:
			break;
		}
	}

	@Override
	public boolean pointPressed(int x, int y) {
		// Touches are ignored while the history request is pending.
		if (isLoding)
			return false;
		boolean ret = true;
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if (curPage == PAGE_CHANNEL) {
			if (pressButton == PAY_HISTORY_BUTTON) {

				PayMgr.payHistory();// 加载完毕后再显示
				UIManager.loading();
				isLoding = true;

			} else if (pressButton == EXPLAIN_BUTTON) {// 充点说明按钮
				curPage = PAGE_EXPLAIN;
			} else if (pressButton == 10) {
				// On the channel page, id 10 closes the screen; on every other page it returns to
				// the channel page.
				close();
			} else if (pressButton >= VINAPHONE_BUTTON
					&& pressButton <= XXX_BUTTON) {

				// Maps 8008..8013 to channel index 0..5.
				dealChannel((byte) (pressButton - VINAPHONE_BUTTON));

			}
		} else if (curPage == PAGE_EXPLAIN) {
			if (pressButton == 10) {
				curPage = PAGE_CHANNEL;
			}
		} else if (curPage == PAGE_HISTORY) {
			if (pressButton == 10) {
				curPage = PAGE_CHANNEL;
			}
		} else if (curPage == PAGE_COUNT) {// 确认成功充值
			if (pressButton == 10) {
				curPage = PAGE_CHANNEL;
			} else if (pressButton >= VALUE_STANDARD
					&& pressButton < (VALUE_STANDARD + 100)) {// 确认相应金额
				// Any id in [7000, 7100) becomes the chosen row, so 7001 sets curValue to 1.
				if (curValue != pressButton - VALUE_STANDARD) {
					curValue = pressButton - VALUE_STANDARD;
				}
			} else if (pressButton == 8001) {
				// Channel 3 pays the chosen amount through PayMgr.alipay; every other channel
				// opens the serial/password form.
				if (channelSel == 3) {
					PayMgr.alipay(curYee.money[curValue]);
				} else {
					changeDisplay(chargeForm);
				}
			}
		}
		return ret;

	}
}
