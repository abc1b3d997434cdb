/*
 * Runs a chat settings panel with six channels, each with an open switch, a notice switch and a
 * name that can be recoloured from a palette of twelve swatches. paint draws the panel in a fixed
 * order, and each draw step registers its touch rectangles with StaticTouchUtils under an id base
 * plus the row or swatch index. The drawY field carries the current vertical position from
 * drawSettingTitle to drawButtonGroup to drawColors, so these must run in that order. pointPressed
 * subtracts the same bases to find the row or swatch, then updates the arrays or selection that
 * the next paint shows.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.ChatManager;
import nox.control.EventHandler;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * Only one instance is used: each constructor call stores itself in inst, and getInst creates one
 * only when none exists yet.
 */
public class UISceneSetChat extends UIEngine implements EventHandler {
	public static UISceneSetChat inst;
	private byte channelSel;// 当前选中的频道下标
	private byte colorSelIdx;// 点击的颜色

	private final int borderW = 24;// 边框宽度
	private final int borderH = 22;// 边框高度
	private final int upBorderH = borderH + 22;// 上面部分高度
	private final int switchW = 70;// 开关栏宽度

	private final int SAVA_BUTTON = 3333;
	private final int RETURNCHAT_BUTTON = 3334;

	/**
	 * After setup these refer to the ChatManager arrays themselves, so toggles change those arrays
	 * directly; a value of 0 is drawn green as "Mở" and any other value blue as "Đóng".
	 */
	public byte[] channelOpen = new byte[6];// 开关--频道
	public byte[] channelTip = new byte[6];// 开关--提示

	private int drawY = 0;

	private String[] channel = new String[] { "Chat tổ đội", "Chat khu vực",
			"Chat Bang", "Chat Trận Doanh", "Chat Thế giới", "Chat riêng" };

	/**
	 * Id bases for touch buttons; the row or swatch index is added to them, so 9700+i is channel
	 * i's open switch and 9000+i is swatch i.
	 */
	private final int COLOR_BUTTON_STANDARD = 9000;// 颜色块
	private final int TIP_STANDARD = 9500;// 提示开关
	private final int CHANNLE_STANDARD = 9700;// 频道开关
	private final int WORDS_STANDARD = 9800;// 文字

	public UISceneSetChat(boolean isStable) {
		// The isStable argument is ignored and the field is always set to false.
		this.isStable = false;
		inst = this;
	}

	public static UISceneSetChat getInst() {
		if (inst == null)
			inst = new UISceneSetChat(true);
		return inst;
	}

	int h = CoreThread.UI_H;
	int y = 0;
	/**
	 * Puts the panel on the right half in 30-pixel units; for example, with UI_W 800, unitCount is
	 * 400/30 = 13, w is 390 and x is 800-390-30 = 380.
	 */
	int unitCount = (CoreThread.UI_W >> 1) / 30;
	int w = unitCount * 30;
	int x = CoreThread.UI_W - w - 30;

	/**
	 * These images come from Cache.sceneFrame when the instance is built, so that cache must
	 * already be filled by then.
	 */
	private Image closeButton = Cache.sceneFrame.blzes[1].getBlock(23);// 关闭按钮
	// 内部框
	int innerWidth = w - 5 * 2;
	/**
	 * With upBorderH at 44, this is h minus 81 pixels.
	 */
	int innerHeight = h - borderH - upBorderH - 15;// 底部有15个间距
	int innerX = x + 5 + borderW;
	int innerY = y + upBorderH - 8;// 多出来8个间距

	private Image blueButton = Cache.sceneFrame.blzes[1].getBlock(26);
	private Image greenButton = Cache.sceneFrame.blzes[1].getBlock(25);
	private Image cblueButton = Cache.sceneFrame.blzes[1].getBlock(30);// 细的
	private Image cgreenButton = Cache.sceneFrame.blzes[1].getBlock(29);// 细的

	private Image lightLine = Cache.sceneFrame.blzes[1].getBlock(11);// 高光
	private Image selectBack = Cache.sceneFrame.blzes[1].getBlock(27);// 圆底
	private Image selectCircle = Cache.sceneFrame.blzes[1].getBlock(28);// 圆选

	/**
	 * The centre of the inner box is the column for the open switches, and the notice switches sit
	 * 120 pixels to its right.
	 */
	int wordChannelC = innerX + (innerWidth >> 1);
	int wordTipC = wordChannelC + 120;

	public NonstaticTouchUtils grayStr = new NonstaticTouchUtils();

	public void setup() {
		// The fields are assigned the ChatManager arrays, not copies of them.
		channelOpen = ChatManager.channelOpen;
		channelTip = ChatManager.channelTip;

	}

	public void update() {

	}

	public void paint(Graphics g) {
		// The order matters, because each step after drawSettingTitle starts from the drawY that
		// the step before it left.
		drawBack(g);// 背景
		drawTitle(g);// 标题
		drawButtons(g);// 按钮
		drawSettingTitle(g);// 设置
		drawButtonGroup(g);// 开关
		drawColors(g);
	}

	public void drawBack(Graphics g) {
		// 边框
		UINpcQuestWvga.drawBackGround(g, x, y, unitCount, h);

		// 内部框
		GraphicUtil.drawAlphaRect(g, innerX, innerY, innerWidth, innerHeight,
				0x7f000000);

		// 关闭按钮
		g.drawImage(closeButton, CoreThread.UI_W, 0, Graphics.TOP
				| Graphics.RIGHT);
		// Id 10 is the 44x44 close area in the top-right corner, and pointPressed handles it.
		StaticTouchUtils.addButton(10, CoreThread.UI_W - 44, 0, 44, 44);
	}

	public void drawTitle(Graphics g) {
		g.setColor(0xFFEA00);
		// The BOTTOM anchor places the title just above the inner box.
		g.drawString("Cài chat", innerX + (innerWidth >> 1), innerY + 2,
				Graphics.HCENTER | Graphics.BOTTOM);
	}

	public void drawButtons(Graphics g) {
		int bx = innerX + 10;
		int by = y + h - borderH - 15;
		int bw = 160;

		Font f = g.getFont();
		g.setFont(StaticTouchUtils.MINIFONT);

		StaticTouchUtils.drawVButton(g, bx, by, bw, "Thiết lập bảo vệ", true);
		// The touch area starts 12 pixels above the drawn button and is 44 pixels tall.
		StaticTouchUtils.addButton(SAVA_BUTTON, bx, by - 12, bw, 44);

		bx = innerX + innerWidth - 160;
		StaticTouchUtils.drawVButton(g, bx, by, bw, "Về trò chuyện", false);
		StaticTouchUtils.addButton(RETURNCHAT_BUTTON, bx, by - 12, bw, 44);

		g.setFont(f);
	}

	public void drawSettingTitle(Graphics g) {

		// 设置
		int nc = innerX + (innerWidth >> 1);
		int ty = innerY + 2;
		// The highlight is drawn to the left of the centre and then mirrored to its right, which
		// gives a line that is symmetric about the centre.
		g.drawImage(lightLine, nc, ty, Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), Sprite.TRANS_MIRROR, nc, ty,
				Graphics.TOP | Graphics.LEFT);
		g.setColor(0xFFFFFF);
		g.drawString("Mở kênh", wordChannelC, ty - 3, Graphics.TOP
				| Graphics.HCENTER);
		g.drawString("Nhắc mở", wordTipC, ty - 3, Graphics.TOP
				| Graphics.HCENTER);
		ty += GraphicUtil.fontH - 6;
		g.drawImage(lightLine, nc, ty, Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), Sprite.TRANS_MIRROR, nc, ty,
				Graphics.TOP | Graphics.LEFT);
		// The switch rows start from here.
		drawY = ty + 1;
	}

	public void drawButtonGroup(Graphics g) {
		int ty = drawY - 3;
		// Subtraction binds tighter than the shift, so this is (44 - fontH) / 2, which centres
		// text vertically in a 44-pixel row.
		int wm = 44 - GraphicUtil.fontH >> 1;
		int tx = innerX + 35;
		for (int i = 0; i < channel.length; i++) {

			// 21, 标志底
			g.drawImage(selectBack, tx - 10, ty + 22, Graphics.HCENTER
					| Graphics.VCENTER);

			// 22, 选中标志
			if (i == channelSel) {
				g.drawImage(selectCircle, tx - 10, ty + 22, Graphics.HCENTER
						| Graphics.VCENTER);
			}
			// 23, 频道
			setColor(g, ChatManager.color[ChatManager.wordColor[i]]);// 改变颜色
			// The channel name uses ChatManager.color at that channel's wordColor index, set just
			// above; the font is restored afterwards so later drawing keeps the caller's font.
			Font or = g.getFont();
			g.setFont(StaticTouchUtils.MINIFONT);
			RichTextPainter
					.drawMixText(g, channel[i], tx, ty + wm + 3, 115);
			g.setFont(or);
			StaticTouchUtils.addButton(i + WORDS_STANDARD, tx - 23, ty,
					wordChannelC - 30 - innerX, 44);// 频道按钮范围

			// 24, 显示开关
			int cty = ty + 22;
			// Both branches register the same 60x44 touch area; only the image, text and colour
			// differ.
			if (channelOpen[i] == 0) {// 绿色底
				g.drawImage(cgreenButton, wordChannelC, cty, Graphics.HCENTER
						| Graphics.VCENTER);
				g.setColor(0xDDDDDD);
				g.drawString("Mở", wordChannelC, cty - 18, Graphics.TOP
						| Graphics.HCENTER);
				StaticTouchUtils.addButton(i + CHANNLE_STANDARD,
						wordChannelC - 30, ty, 60, 44);// 开关按钮范围
			} else {
				g.drawImage(cblueButton, wordChannelC, cty, Graphics.HCENTER
						| Graphics.VCENTER);
				g.setColor(0x6E6E6E);
				g.drawString("Đóng", wordChannelC, cty - 18, Graphics.TOP
						| Graphics.HCENTER);
				StaticTouchUtils.addButton(i + CHANNLE_STANDARD,
						wordChannelC - 30, ty, 60, 44);// 开关按钮范围
			}

			// 25, 提示开关
			if (channelTip[i] == 0) {// 绿色底
				g.drawImage(cgreenButton, wordTipC, cty, Graphics.HCENTER
						| Graphics.VCENTER);
				g.setColor(0xDDDDDD);
				g.drawString("Mở", wordTipC, cty - 18, Graphics.TOP
						| Graphics.HCENTER);
				StaticTouchUtils.addButton(i + TIP_STANDARD, wordTipC - 30, ty,
						60, 44);// 开关按钮范围

			} else {
				g.drawImage(cblueButton, wordTipC, cty, Graphics.HCENTER
						| Graphics.VCENTER);
				g.setColor(0x6E6E6E);
				g.drawString("Đóng", wordTipC, cty - 18, Graphics.TOP
						| Graphics.HCENTER);
				StaticTouchUtils.addButton(i + TIP_STANDARD, wordTipC - 30, ty,
						60, 44);// 开关按钮范围
			}

			// Each channel takes one 44-pixel row, so six rows move drawY down by 264 pixels.
			ty += 44;
		}
		drawY = ty;
	}

	public void drawColors(Graphics g) {
		// 颜色
		int ty = drawY;
		int nc = innerX + (innerWidth >> 1);
		g.drawImage(lightLine, nc, ty, Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(lightLine, 0, 0, lightLine.getWidth(),
				lightLine.getHeight(), Sprite.TRANS_MIRROR, nc, ty,
				Graphics.TOP | Graphics.LEFT);
		g.setColor(0xDDDDDD);

		Font t = g.getFont();
		g.setFont(StaticTouchUtils.MINIFONT);
		grayStr.drawMarqueeString(
				g,
				innerX + 5,
				ty - 3,
				"Danh sách màu (chọn tên kênh trước rồi đổi màu)",
				365,
				0xDDDDDD,
				(byte) 0);
		g.setFont(t);

		drawY = ty + 1 + StaticTouchUtils.getMiniStrH("sss", 20) - 14;

		// Half the height left in the inner box; for example, 100 pixels left gives 50, which is
		// capped at 44, and 80 pixels left gives 40, which is shrunk to 36.
		int colorH = innerY + innerHeight - drawY >> 1;

		// 大颜色块
		if (colorH < 44) {
			colorH -= 4;
		} else {
			colorH = 44;
		}
		int colorW = colorH;
		// Spreads six swatches across with 15-pixel margins; for example, innerWidth 380 and
		// colorW 44 give (380-30-264)/5 = 17 pixels.
		int colorHM = (innerWidth - 30 - colorW * 6) / 5;// 颜色方块间的横间距

		int cx = innerX + 15;
		int cy = drawY - 3;
		// Moving down by the space left minus one swatch height puts the second row's swatches at
		// the bottom of the box.
		final int colorVM = innerY + innerHeight - drawY - colorH;// 颜色方块间的竖间距
		for (int i = 0; i < 12; i++) {

			if (colorSelIdx == i) {
				StaticTouchUtils.drawGridSelect(g, cx - 4, cy - 5);
			}
			setColor(g, ChatManager.color[i]);// 设置颜色
			g.fillRect(cx, cy, colorW, colorH);// 绘制颜色
			StaticTouchUtils.addButton(i + COLOR_BUTTON_STANDARD, cx - 2,
					cy - 2, colorW + 4, colorH + 4);// 颜色按钮范围

			// After the sixth swatch, the next one starts a second row at the left margin.
			if (i == 5) {
				cx = innerX + 15;
				cy += colorVM;
			} else {
				cx += colorW + colorHM;
			}
		}
	}

	private void save() {
		// Copies the toggle arrays into ChatManager and then calls SendSetChannelColor.
		System.arraycopy(channelOpen, 0, ChatManager.channelOpen, 0,
				channelOpen.length);
		System.arraycopy(channelTip, 0, ChatManager.channelTip, 0,
				channelTip.length);

		ChatManager.SendSetChannelColor();
	}

	// 随机颜色下标
	private  byte number() {
		Random r = new Random();
		// The remainder ranges from -14 to 14, so the result is between 0 and 14.
		byte n =  (byte) Math.abs(r.nextInt() % 15);
		return n;
	}

	// 手势动作
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Always reports the gesture as unhandled, after the base class has seen it.
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return false;
	}

	public void destroy() {

	}

	public void event(int key) {
	}

	public void handlePacket(PacketIn pct) throws IOException {
		// The packet id is read but not used.
		short id = pct.id;
	}

	public void handleEvent(int id, Object param) {
	}

	public boolean pointPressed(int x, int y) {
		// 上半区
		final int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		// The range checks are wider than the ids registered, and the channel switch check runs
		// first; tapping any switch also selects that channel's row.
		if (pressButton >= CHANNLE_STANDARD
				&& pressButton < (CHANNLE_STANDARD + 15)) {// 频道
			if (channelOpen[pressButton - CHANNLE_STANDARD] == 0) {
				channelOpen[pressButton - CHANNLE_STANDARD] = 1;
			} else {
				channelOpen[pressButton - CHANNLE_STANDARD] = 0;
			}
			channelSel = (byte) (pressButton - CHANNLE_STANDARD);
			return true;
		} else if (pressButton >= TIP_STANDARD
				&& pressButton < (TIP_STANDARD + 15)) {// 提示
			if (channelTip[pressButton - TIP_STANDARD] == 1) {
				channelTip[pressButton - TIP_STANDARD] = 0;
			} else {
				channelTip[pressButton - TIP_STANDARD] = 1;
			}
			channelSel = (byte) (pressButton - TIP_STANDARD);
			return true;
		}

		else if (pressButton >= WORDS_STANDARD
				&& pressButton < (WORDS_STANDARD + channel.length + 24)) {
			channelSel = (byte) (pressButton - WORDS_STANDARD);
			return true;
		} else if (pressButton >= COLOR_BUTTON_STANDARD
				&& pressButton < (COLOR_BUTTON_STANDARD + 100)) {// 颜色
			// The first tap on a swatch only selects it; a second tap on the same swatch applies
			// it to the selected channel.
			if (colorSelIdx == (byte) (pressButton - COLOR_BUTTON_STANDARD)) {
				sendColor();
			}
			colorSelIdx = (byte) (pressButton - COLOR_BUTTON_STANDARD);
			return true;
		}

		switch (pressButton) {
		case 10:
			// Closes the chat scene as well as this panel.
			UIManager.closeUI(UISceneChat.inst);
			close();

			return true;
		case SAVA_BUTTON:
			save();
			this.close();
			return true;
		case RETURNCHAT_BUTTON:
			this.close();
			// Returning to chat closes only this panel and reports the touch as unhandled.
			return false;
		}
		return false;

	}

	private void sendColor() {
		// Gives the selected channel the selected colour.
		setWordColor(channelSel);// 只设置频道颜色
	}

	private void setWordColor(byte colorInx) {
		byte index = 0;
		if (colorSelIdx < 0)
			colorSelIdx = 0;
		// Negative selections are clamped to 0 first, then the channel takes the colour index.
		ChatManager.wordColor[colorInx] = colorSelIdx;
		byte s = ChatManager.wordColor[colorInx];

		// 10, 替换数组中相同的颜色下表 如果相同替换
		while (index < ChatManager.wordColor.length) {
			// Scans every other channel for the value just assigned; each clash is replaced at
			// random and the scan restarts from 0, now skipping the channel just changed.
			if (colorInx == index) {
				index++;
				continue;
			}
			if (index >= ChatManager.wordColor.length) {
				index--;
			}
			// Example: wordColor[0] is set to 5 and wordColor[1] was also 5, so entry 1 gets a
			// random value r and every entry except entry 1 is checked again for r.
			if (s == ChatManager.wordColor[index]) {
				s = number();// 随机颜色下标
				ChatManager.wordColor[index] = s;
				colorInx = (byte) index;
				index = -1;
			}
			index++;
		}

	}

}
