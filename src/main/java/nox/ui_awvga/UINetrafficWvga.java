/*
 * Shows a settings screen for interface music, sound effects, the number of players drawn on
 * screen and whether NPC icons are loaded. setup copies Role.vpn and Role.dlNpc into pending
 * fields, and blocks Role.inst until destroy reactivates it. Each paint redraws the labels and
 * toggles and re-registers every touch button, so pointPressed can only hit what the last paint
 * placed. Music and sound toggles take effect at once, while the player count and NPC choice stay
 * pending until save writes them to Role and sends them to the server.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class UINetrafficWvga extends UIEngine {

	UIBackWvga back;
	/**
	 * Player-count options in display order; the selection is stored as an index into this array,
	 * and option i owns button id STRATEGY_STANDARD + i.
	 */
	private byte[] strategyV = { 20, 15, 10, 5, 0 };
	private byte strategySelIdx;
	/**
	 * Pending NPC choice; it reaches Role.dlNpc only when the save button is pressed.
	 */
	private boolean dlNpc;
	// 界面左上角坐标
	private int x, y;
	// 界面宽
	private int w;

	private final byte SAVE_BUTTON = 5;
	private final short STRATEGY_STANDARD = 500;
	/**
	 * The ids 601 to 606 sit above the 500 to 599 band that pointPressed treats as player-count
	 * options, so they never collide with it.
	 */
	private final short DL_NPC_OPEN = 601;
	private final short DL_NPC_CLOSE = 602;
	private final short MUSIC_OPEN = 603;
	private final short MUSIC_CLOSE = 604;
	private final short SOUNDEFFECT_OPEN = 605;
	private final short SOUNDEFFECT_CLOSE = 606;

	@Override
	public void setup() {
		back = new UIBackWvga((byte) 38, "Ưu hóa lưu lượng");
		back.button();
		// If Role.vpn matches no option, the first option (20) is preselected.
		strategySelIdx = whichSelstrategy(Role.vpn);
		dlNpc = Role.dlNpc != 0 ? true : false;
		Role.inst.block();
	}

	@Override
	public void destroy() {
		Role.inst.active();
	}

	@Override
	public void event(int key) {

	}

	/**
	 * Linear search over strategyV, e.g. 10 gives index 2 and 7 gives the fallback 0.
	 */
	public byte whichSelstrategy(byte num) {
		for (byte i = 0; i < strategyV.length; i++) {
			if (num == strategyV[i]) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public void paint(Graphics g) {
		back.showBack(g);

		// Buttons are added again on every frame, so the hit areas always match the current
		// layout.
		StaticTouchUtils.registerDoubleBackButton_Wvga();

		StaticTouchUtils.addButton(SAVE_BUTTON,
				StaticTouchUtils.getAbsolutX(-69),
				StaticTouchUtils.getAbsolutY(150), 150, 60);
		
		
		drawDes(g);

		drawButton(g);
	}

	public void drawDes(Graphics g) {
		g.setColor(0xFFEA00);
		g.drawString("Thiết lập âm thanh", StaticTouchUtils.getAbsolutX(-358),
				StaticTouchUtils.getAbsolutY(-174), Graphics.LEFT | Graphics.TOP);
		
		// Row below the sound header; drawButton rebuilds the same value plus 4 so the toggles
		// line up with these labels.
		int height = StaticTouchUtils.getAbsolutY(-174) + GraphicUtil.fontH + 5;
		g.drawString("Âm thanh giao diện",
				StaticTouchUtils.getAbsolutX(-358), height,
				Graphics.LEFT | Graphics.TOP);
		
		g.drawString("Hiệu quả âm thanh",
				StaticTouchUtils.getAbsolutX(0), height,
				Graphics.LEFT | Graphics.TOP);
		
		
		g.drawString("Thiết lập lưu lượng",
				StaticTouchUtils.getAbsolutX(-358),
				StaticTouchUtils.getAbsolutY(-18) - GraphicUtil.fontH - 10,
				Graphics.LEFT | Graphics.TOP);
		RichTextPainter
				.drawMixText(
						g,
						"Thiết lập lượng người chơi có thể nhìn thấy",
						StaticTouchUtils.getAbsolutX(-358),
						StaticTouchUtils.getAbsolutY(-14) - 4,
						210);
		
		g.drawString("Có tải biểu tượng NPC",
				StaticTouchUtils.getAbsolutX(-237),
				StaticTouchUtils.getAbsolutY(82) - 4,
				Graphics.HCENTER | Graphics.TOP);
	}

	public void drawButton(Graphics g) {
		// First player-count option; each later option is placed 90 px further right.
		int xx = StaticTouchUtils.getAbsolutX(-237) + 150;
		int yy = StaticTouchUtils.getAbsolutY(-14);
		int height = StaticTouchUtils.getAbsolutY(-174)
				+ GraphicUtil.fontH + 5 + 4 ;
		
		int startX = StaticTouchUtils.getAbsolutX(-237) + 70;
		// The toggle passed true is drawn as the active one, so exactly one of the Open/Close pair
		// appears selected.
		if(StaticTouchUtils.openMusic) {
			GraphicUtil.drawMovable_android(g, startX,
					height, 50, "Mở", true);
			GraphicUtil.drawMovable_android(g, startX + 75,
					height, 50, "Đóng", false);
		} else {
			GraphicUtil.drawMovable_android(g, startX,
					height, 50, "Mở", false);
			GraphicUtil.drawMovable_android(g, startX + 75,
					height, 50, "Đóng", true);
		}
		// Hit boxes are 80x80 and start 15 px above and left of the toggle, larger than the drawn
		// control.
		StaticTouchUtils.addButton(MUSIC_OPEN, startX - 15, 
				height - 15, 80, 80);
		StaticTouchUtils.addButton(MUSIC_CLOSE, startX + 60,
				height - 15, 80, 80);
		
		// Sound-effect toggles start 20 px after their label's measured width, so they follow the
		// label's length.
		startX = StaticTouchUtils.getAbsolutX(0)
				+ StaticTouchUtils.stringWidth("Hiệu quả âm thanh") + 20;
		if(StaticTouchUtils.openSoundEffect) {
			GraphicUtil.drawMovable_android(g, startX,
					height, 50, "Mở", true);
			GraphicUtil.drawMovable_android(g, startX + 75,
					height, 50, "Đóng", false);
		} else {
			GraphicUtil.drawMovable_android(g, startX,
					height, 50, "Mở", false);
			GraphicUtil.drawMovable_android(g, startX + 75,
					height, 50, "Đóng", true);
		}
		StaticTouchUtils.addButton(SOUNDEFFECT_OPEN, startX - 15, 
				height - 15, 80, 80);
		StaticTouchUtils.addButton(SOUNDEFFECT_CLOSE, startX + 60,
				height - 15, 80, 80);
		
		
		for (int i = 0; i < strategyV.length; i++) {
			if (strategySelIdx == i) {
				GraphicUtil.drawMovable_android(g, xx, yy, 70, strategyV[i]
						+ "Người", true);
			} else {
				GraphicUtil.drawMovable_android(g, xx, yy, 70, strategyV[i]
						+ "Người", false);
			}
			// Option i gets id 500 + i, e.g. the third option (10) is button 502.
			StaticTouchUtils.addButton(STRATEGY_STANDARD + i, xx - 5, yy - 15,
					80, 80);
			xx += 90;
		}
		// Back to the first option's x, so the NPC Open toggle lines up under the first
		// player-count option.
		xx = StaticTouchUtils.getAbsolutX(-237) + 150;
		yy = StaticTouchUtils.getAbsolutY(-14);
		if(dlNpc) {
			GraphicUtil.drawMovable_android(g, xx, StaticTouchUtils.getAbsolutY(82), 50, "Mở", true);
			GraphicUtil.drawMovable_android(g, xx + 280, StaticTouchUtils.getAbsolutY(82 ), 50, "Đóng", false);
		} else {
			GraphicUtil.drawMovable_android(g, xx, StaticTouchUtils.getAbsolutY(82 ), 50, "Mở", false);
			GraphicUtil.drawMovable_android(g, xx + 280, StaticTouchUtils.getAbsolutY(82 ), 50, "Đóng", true);
		}
		StaticTouchUtils.addButton(DL_NPC_OPEN, xx - 15, StaticTouchUtils.getAbsolutY(82 )- 15, 80, 80);
		StaticTouchUtils.addButton(DL_NPC_CLOSE, xx + 265, StaticTouchUtils.getAbsolutY(82) - 15, 80, 80);
	}

	@Override
	public void update() {

	}

	/**
	 * Sends Role.vpn as one byte, so it must run after Role.vpn has been updated, as the save
	 * branch does.
	 */
	private void reportCfg() {
		PacketOut pct = PacketOut.offer((short) 1155);
		pct.writeByte(Role.vpn);
		IO.send(pct);
	}

	private void reportDlNpc() {
		PacketOut pct = PacketOut.offer((short) 1156);
		pct.writeByte(Role.dlNpc);
		IO.send(pct);
	}

	@Override
	public boolean pointPressed(int x, int y) {
		// Save, player-count and NPC presses return true; sound, close and unmatched presses
		// return false.
		boolean consumed = true;
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if (pressButton == SAVE_BUTTON) {
			// Pending values are copied into Role before both reports, because each report reads
			// Role rather than the pending fields.
			Role.vpn = strategyV[strategySelIdx];
			Role.dlNpc = dlNpc ? (byte)1 : (byte)0;
			reportCfg();
			reportDlNpc();
			UIManager.showTip("Thiết lập đã được bảo vệ.");
		} else if(pressButton == MUSIC_OPEN) {
			// Music changes apply at once, without saving; the player is initialised and then
			// started.
			StaticTouchUtils.openMusic = true;
			StaticTouchUtils.initMainPlayer("scene.mp3");
			StaticTouchUtils.startMainPlayer();
			consumed = false;
		} else if(pressButton == MUSIC_CLOSE) {
			StaticTouchUtils.openMusic = false;
			// The player is destroyed only when one exists.
			if(StaticTouchUtils.getMainPlayer() != null) {
				StaticTouchUtils.destroyMainPlayer();
			}
			consumed = false;
		} else if(pressButton == SOUNDEFFECT_OPEN) {
			StaticTouchUtils.openSoundEffect = true;
			consumed = false;
		} else if(pressButton == SOUNDEFFECT_CLOSE) {
			StaticTouchUtils.openSoundEffect = false;
			consumed = false;
		} else  if (pressButton >= STRATEGY_STANDARD && pressButton < 600) {
			strategySelIdx = (byte) (pressButton - STRATEGY_STANDARD);
		} else if (pressButton == DL_NPC_OPEN) {
			dlNpc = true;
		} else if (pressButton == DL_NPC_CLOSE) {
			dlNpc = false;
		}else if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true)
				|| pressButton == 10) {
			close();
			consumed = false;
		} else {
			consumed = false;
		}

		return consumed;
	}

}
