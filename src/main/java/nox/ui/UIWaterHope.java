/*
 * Shows a watering screen for the NPC the role has targeted. setup registers for message 3231,
 * requests the screen's data with 3230 and blocks the role. readWaterInfo parses the 3231 reply
 * into the level, progress counts, texts and per-option columns, and paint draws them each frame.
 * Touching the two buttons sends 3234 or 3232, and destroy unregisters the handler and reactivates
 * the role.
 */
package nox.ui;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.model.NPC;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TextArea;
import nox.ui_awvga.UIBackWvga;
import nox.util.RichTextPainter;

public class UIWaterHope extends UIEngine implements EventHandler {
	private TextArea ta;
	private UIBackWvga back;
	private NPC npc;
	private byte hopeLv;
	/**
	 * Set to 1 when watering is already done today. It is the last field of the 3231 reply, and
	 * both the option colours and sendWaterType5800 check it.
	 */
	private byte isWater;
	private int currNum;
	private int nextLvNum;
	private String waterBless = "";	//祝福语
	private String waterInfo = ""; //介绍水
	/**
	 * Parallel arrays with one entry per watering option. They stay null until the first 3231
	 * reply, which keeps paint5800Info from drawing before then.
	 */
	private String[] waterName;
	private String[] waterData;
	
	public void destroy() {
		// Without unregistering, later 3231 replies would still reach this closed screen. active()
		// releases the block placed on the role in setup.
		EventManager.unreg((short) 3231, this);
		Role.inst.active();
	}

	public void event(int eventId) {

	}

	public void paint(Graphics g) {
		back.showBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		
		paintNPCHeadIcon(g, StaticTouchUtils.getAbsolutX(-283),StaticTouchUtils.getAbsolutY(-36));

		paint5800Info(g);
		
		paintWaterInfo(g);
		
		//左边水解释
		StaticTouchUtils.drawVButton(g,StaticTouchUtils.getAbsolutX(-380),StaticTouchUtils.getAbsolutY(197) + 8, 150, "Giải thích Tưới", true);
		// Hit area 2281 covers the button drawn above: the drawing sits 8 pixels lower, while the
		// hit box starts at the unshifted y and is 44 high.
		StaticTouchUtils.addButton(2281, StaticTouchUtils.getAbsolutX(-380),StaticTouchUtils.getAbsolutY(197), 150, 44);
		
		//右边
		StaticTouchUtils.drawVButton(g,StaticTouchUtils.getAbsolutX(400) - 170,StaticTouchUtils.getAbsolutY(197) + 8, 150, "Tưới Tâm Linh", true);
		StaticTouchUtils.addButton(2280,StaticTouchUtils.getAbsolutX(400) - 170, StaticTouchUtils.getAbsolutY(197),  150, 44);
	}

	private void paintNPCHeadIcon(Graphics g,int x, int y){
		if(npc.aniPainter != null){
			npc.aniPainter.paint(g, x, y, false, false);
		}
	}

	private void sendRequest(short msgId) {
		PacketOut pct = PacketOut.offer(msgId);
		IO.send(pct);
	}

	public void setup() {
		// Registering before the request means the 3231 reply always finds a handler. The request
		// goes out even when the target check below closes the screen.
		EventManager.register((short) 3231, this);
		sendRequest((short) 3230);
		if(!(Role.target instanceof NPC)){
			close();
		}else{
			npc = (NPC)Role.target;
			back = new UIBackWvga((byte) 69, "Tưới Tâm Linh");
			ta = new TextArea();
			ta.x = (short)StaticTouchUtils.getAbsolutX(-189);
			ta.y = (short)StaticTouchUtils.getAbsolutY(-168);
			ta.w = 530;
			ta.h = 140;
			Role.inst.block();
		}
	}

	public void update() {
		// Key state is discarded every frame, so the screen reacts only to touches.
		Input.clearKeys();
	}

	// 事件处理
	public boolean pointPressed(int px, int py) {
		// A press for which outOfWvgaSocpe returns false closes the screen, but processing still
		// continues to the text area and buttons below.
		if(!StaticTouchUtils.outOfWvgaSocpe(px, py, true)) {
			close();
		}

		// The text area gets first chance at the press; buttons are looked up only when it does
		// not consume it. Id 10 is the close button.
		if (!ta.pointPressed(px, py)) {
			int pb = StaticTouchUtils.getImmediateButton(px, py);
			if (pb == 2281) { //水解释
				sendRequest((short) 3234);
			} else if(pb == 2280){
				sendRequest((short) 3232);
			} else if (pb == 10) {
				close();
			}
		}
		return true;
	}

	/**
	 * Checks run in the order level, already watered, funds, so only the first failing reason is
	 * shown. The option index is sent plus one, e.g. index 2 goes out as 3 in message 3235.
	 */
	private void sendWaterType5800(int type) {
		if (Role.inst.level < 30) {
			UIManager.showTip("Tu Đạo chưa đủ lv30, không thể tưới Cây Ước! ");
		} else if (isWater == 1) {
			UIManager.showTip("Hôm nay đã tưới Tiên Lộ cho Cây Ước! ");
		} else if (!isEnough(type)) {
			if (type == 0) {
				UIManager.showTip("Tiền không đủ, không thể tưới cho Cây Ước. ");
			} else {
				UIManager.showTip("KNB không đủ, không thể tưới cho Cây Ước. ");
			}
		} else {
			sendWaterType(type + 1);
		}
	}

	private void sendWaterType(int type) {
		PacketOut pct = PacketOut.offer((short) 3235);
		pct.writeInt(type);
		IO.send(pct);
	}

	/**
	 * Reads must follow the 3231 layout: byte level, int current, int next, two UTF strings, int
	 * count, count pairs of UTF name and data, then the watered flag byte. A count of 0 gives
	 * empty arrays, so only the header row is drawn.
	 */
	private void readWaterInfo(PacketIn pct) {
		hopeLv = pct.readByte();
		currNum = pct.readInt();
		nextLvNum = pct.readInt();
		waterBless = pct.readUTF();		//祝福
		waterInfo = pct.readUTF();		//介绍
		ta.setInfo(waterInfo); // 简介区
		int cnt = pct.readInt();
		waterName = new String[cnt];
		waterData = new String[cnt];
		for (int i = 0; i < cnt; i++) {
			waterName[i] = pct.readUTF();
			waterData[i] = pct.readUTF();
		}
		isWater = pct.readByte();// 今天是否已浇水0,1
	}

	private void paint5800Info(Graphics g) {
		if (waterName != null) {
			int tempX = StaticTouchUtils.getAbsolutX(-344);
			int tempY = StaticTouchUtils.getAbsolutY(-2);
			int baseX = StaticTouchUtils.getAbsolutX(-400);
			// 画第一行
			g.setColor(0xfff000);
			g.drawString("Cây Ước:", tempX, tempY,0);
			g.setColor(0xffffff);
			g.drawString(hopeLv + "lv", tempX+80, tempY,0);
			
			tempX = baseX + 220;
			g.setColor(0xfff000);
			g.drawString("Tưới chúc phúc:", tempX, tempY,0);
			g.setColor(0xffffff);
			g.drawString(waterBless, tempX+150, tempY,0);

			tempX = baseX + 575;
			g.setColor(0xfff000);
			g.drawString("Linh Khí:", tempX, tempY,0);
			g.setColor(0xffffff);
			g.drawString(currNum+"/"+nextLvNum, tempX+105, tempY,0);
			
			// 画表格
			int size = waterName.length;
			for (int i = 0; i < size; i++) {
				g.setColor(0xffffff);
				// Names step 202 pixels per column but data and labels step 222, e.g. option 1
				// puts its name at baseX+302, its data at baseX+262 and its label at baseX+392.
				tempX = baseX+100 + i * 202;
				tempY = StaticTouchUtils.getAbsolutY(28);
				RichTextPainter.drawMixText(g, waterName[i], tempX, tempY, 200);
				
				tempX = baseX+40 + i * 222;
				tempY = StaticTouchUtils.getAbsolutY(68);
				RichTextPainter.drawMixText(g, waterData[i], tempX, tempY, 200);

				// 钱不足、今天已浇水或等级不够时设置为白色
				if (!isEnough(i) || isWater == 1
						|| Role.inst.level < 30)
					g.setColor(0xffffff);
				else
					g.setColor(0xfff000);
				// The label is yellow only when the option is affordable, not yet watered today
				// and the role is level 30 or higher; otherwise it is white.
				tempX = baseX + 170 + i * 222;
				tempY = StaticTouchUtils.getAbsolutY(108)+25;
				g.drawString("Tưới", tempX, tempY,0);
			}
		}
	}

	// 是否有足够的钱或点数
	private boolean isEnough(int num) {
		// Indices outside 0 to 2 fall through the switch and count as enough. Option 0 needs 2000
		// money, and options 1 and 2 need 30 and 50 pay points, e.g. 40 points allow option 1 but
		// not option 2.
		boolean b = true;
		switch (num) {
		case 0:
			if (Role.inst.money < 2000)
				b = false;
			break;
		case 1:
			if (Role.payPoint < 30)
				b = false;
			break;
		case 2:
			if (Role.payPoint < 50)
				b = false;
			break;
		}
		return b;
	}
	
	private void paintWaterInfo(Graphics g){
		g.setColor(0xf5e2a8);
		ta.paint(g);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 3231:
			readWaterInfo(pct);
			break;
		}
	}
}
