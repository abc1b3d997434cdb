/*
 * Runs the daily sign-in dialog. setup registers for packets 2101 and 2103, requests the data with
 * packet 2100 and shows a loading text. When 2101 arrives, handlePacket stores the sign-in count
 * and one list of text lines per reward, then switches to the five-star view. Tapping a star
 * selects it, and tapping the selected star again shows its lines. The sign-in button sends 2102.
 * The 2103 reply updates the count and hides the button.
 */
package nox.ui_auto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.util.IconPainter;

import test.HelperWvga;

public class UISignInAuto extends UIEngine implements EventHandler {

	/**
	 * Static flag copied into the inherited isStable in setup. update only ever changes isStable
	 * from true to false.
	 */
	public static boolean cStable = true;
	private static final byte STEP_LOADING = 0x0a;
	private static final byte STEP_OK = 0x14;

	private byte curSignStep; // 当前签到步骤
	private boolean signed = false; // 是否签过
	/**
	 * Rows of reward text, one row per star, read from packet 2101 and joined by showInfo.
	 */
	private String[][] checkinInfo;

	/**
	 * Horizontal offsets of the five star centres inside a 230-px-wide strip centred on the
	 * screen.
	 */
	private int[] offsetX = { 0xf, 0x37, 0x69, 0x9b, 0xcd }; // 5个奖励图片的坐标偏移量
	private Image goldStarL, grayStarL, goldStarS, grayStarS;
	private byte step;

	private int x, y, w, h; // 背景坐标
	/**
	 * Selected star. It starts at the sign-in count, clamped to the last row.
	 */
	private int curIdx;

	@Override
	public void setup() {
		isStable = cStable;
		step = STEP_LOADING;

		EventManager.register((short) 2101, this);
		EventManager.register((short) 2103, this);

		PacketOut pct = PacketOut.offer((short) 2100);
		IO.send(pct);

		initImage();
		// The panel is 4/5 of the screen in each direction and centred. For example, with UI_W
		// 480, w is 384 and x is 48.
		w = (CoreThread.UI_W << 2) / 5;
		h = (CoreThread.UI_H << 2) / 5;
		x = (CoreThread.UI_W - w) >> 1;
		y = (CoreThread.UI_H - h) >> 1;

		HelperWvga.jump = true;
	}

	private void initImage() {
		InputStream is = null;
		try {
			is = ResourceManager.findStream("/StarL.png");
			// Images are kept in instance fields and loaded only while still null. The grey copies
			// come from IconPainter.grayRGB.
			if (goldStarL == null) {
				goldStarL = Image.createImage(is);
				grayStarL = IconPainter.grayRGB(goldStarL);
			}
			// The first stream is closed before is is reassigned; the finally block closes
			// whichever stream is held last.
			closeStream(is);
			is = ResourceManager.findStream("/StarS.png");
			if (goldStarS == null) {
				goldStarS = Image.createImage(is);
				grayStarS = IconPainter.grayRGB(goldStarS);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeStream(is);
		}
	}

	private static void closeStream(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void update() {
		if (!cStable && isStable) {
			isStable = cStable;
		}
	}

	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, x, y, w, h);
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		g.drawString("每日签到", x + (w >> 1), y, Graphics.TOP | Graphics.HCENTER);
		AutoPainter.getInst().drawRegCloseBtn(g, 1710, x + w - 2 - 13, y + 2 - 12);
		switch (step) {
		case STEP_LOADING:
			drawLoaing(g);
			break;
		case STEP_OK:
			drawStarImage(g);
			break;
		}
	}

	private void drawLoaing(Graphics g) {
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		g.drawString("加载中...", x + (w >> 1), y + (h >> 1) - (AC.CH >> 1), Graphics.TOP
				| Graphics.HCENTER);
	}

	private void drawStarImage(Graphics g) {
		// The star strip is positioned from fixed sizes (230 by 50) around the screen centre, not
		// from the panel's w and h.
		int startX = (CoreThread.UI_W - 230) >> 1;
		int mvY = (CoreThread.UI_H - 50) >> 1;
		for (int i = 0; i < 5; i++) {
			int mvX = startX + offsetX[i];
			Image img = getDrawImage(i);
			// Anchor 6 is VCENTER | LEFT and anchor 10 in the next call is VCENTER | RIGHT. The
			// star is drawn to the right of mvX and its mirror to the left, so each star spans mvX
			// - width to mvX + width.
			g.drawImage(img, mvX, mvY, 6);
			// 左侧再画一份镜像，拼成完整图案
			int width = img.getWidth();
			int height = img.getHeight();
			g.drawRegion(img, 0, 0, width, height, Sprite.TRANS_MIRROR, mvX, mvY, 10);
			if (i == curIdx) {
				g.setColor(AC.BTN_FOCUS_FONT_COLOR);
				g.drawRect(mvX - width, mvY - (height >> 1), width << 1, height);
			}
			// Touch regions are registered on every paint with ids 0x10cc + i, and dealTap maps
			// them back to star indexes.
			StaticTouchUtils.addButton(0x10cc + i, mvX - width, mvY - (height >> 1), width << 1,
					height);
		}
		if (!signed) {
			mvY += 40;
			// The width returned by the first call is used to centre the labelled 0x10e0 button on
			// x + w/2.
			int btnW = AutoPainter.getInst().drawBigBtn(g, 0x1, null, 0xff00, x + (w >> 1), mvY);
			AutoPainter.getInst().drawBigBtn(g, 0x10e0, " 签  到 ", 0xff00,
					(x + (w >> 1) - (btnW >> 1)), mvY);
		}
	}

	/**
	 * Slots 2 and 4 use the large star and the others the small one. Each is gold or grey
	 * according to isGold.
	 */
	private Image getDrawImage(int index) {
		Image tempImg = null;
		switch (index) {
		case 0:
		case 1:
		case 3:
			if (isGold(index)) {
				tempImg = goldStarS;
			} else {
				tempImg = grayStarS;
			}
			break;
		case 2:
		case 4:
			if (isGold(index)) {
				tempImg = goldStarL;
			} else {
				tempImg = grayStarL;
			}
			break;
		}
		return tempImg;
	}

	private boolean isGold(int index) {
		// Slots below the sign-in count are gold. For example, a count of 3 makes slots 0, 1 and 2
		// gold.
		return index < curSignStep ? true : false;
	}

	@Override
	public void destroy() {
		// Undoes setup: clears the HelperWvga flag and unregisters both packet handlers.
		HelperWvga.jump = false;
		EventManager.unreg((short) 2101, this);
		EventManager.unreg((short) 2103, this);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 2101:
			curSignStep = pct.readByte();// 已签到次数
			// A negative size or row length throws IOException, which stops reading the packet
			// before any state changes after curSignStep.
			int size = pct.readInt();
			if (size < 0)
				throw new IOException("invalid checkin size: " + size);
			curIdx = curSignStep;
			// Keeps curIdx inside the rows. With size 0, curIdx becomes -1, and showInfo's range
			// check then does nothing.
			if (curIdx >= size)
				curIdx = size - 1;
			Vector rows = new Vector();
			for (int i = 0; i < size; i++) {
				int length = pct.readInt();
				if (length < 0)
					throw new IOException("invalid checkin length: " + length);
				Vector infos = new Vector();
				for (int j = 0; j < length; j++) {
					String info = pct.readUTF();
					infos.addElement(info);
				}
				String[] row = new String[infos.size()];
				infos.copyInto(row);
				rows.addElement(row);
			}
			checkinInfo = new String[rows.size()][];
			rows.copyInto(checkinInfo);
			step = STEP_OK;
			break;
		case 2103:
			// This count drives isGold, and signed = true removes the sign-in button from
			// drawStarImage.
			curSignStep = pct.readByte();// 已签到次数+1
			signed = true;
			break;
		}
	}

	private void showInfo() {
		// Also protects against rows shorter than five stars, since star taps can set curIdx to
		// any of 0 to 4.
		if (curIdx >= 0 && curIdx < checkinInfo.length) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < checkinInfo[curIdx].length; i++)
				sb.append(checkinInfo[curIdx][i]).append("\n");
			UIManager.showTip(sb.toString());
		}
	}

	@Override
	public void event(int key) {
	}

	/**
	 * 单击触摸事件
	 */
	private boolean dealTap() {
		boolean result = true;
		// Returns early when no touch press is recorded. Every path returns true.
		if (CoreThread.pressX < 0)
			return result;// 没有按下触摸
		int btn = StaticTouchUtils.getAIBtn();
		if (btn >= 0) {
			if (btn >= 0x10cc && btn <= 0x10d6) {
				// The first tap on a star selects it and the second tap on the same star shows its
				// reward text.
				int idx = btn - 0x10cc;
				if (curIdx == idx) {
					showInfo();
				} else {
					curIdx = idx;
				}
			} else
				switch (btn) {
				case 1710: // 关闭
					close();
					break;
				case 0x10e0: // 签到
					PacketOut pct = PacketOut.offer((short) 2102);
					IO.send(pct);
					break;
				}
		}
		return result;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return true;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX,
			int velocityY, int pressX, int pressY) {
		boolean result = true;
		// Only gesture codes 0 and 1 are handled as taps. All gestures report handled, so nothing
		// falls through to the base class.
		switch (gestureAction) {
		case 0:
		case 1:
			result = dealTap();
			break;
		}
		return result;
	}
}
