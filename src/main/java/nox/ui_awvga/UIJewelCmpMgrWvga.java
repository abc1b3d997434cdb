/*
 * Runs a touch screen for combining jewels. It first asks the server once for the list of jewel
 * kinds and shows them in a first list. Picking a kind shows a second list of that kind's levels
 * with the held count of each. The step field decides which list is painted, scrolled and answered
 * by event 5. Choosing a level above lv1 opens a menu whose entries send one of packets 1402 to
 * 1405 with the target item id; packet 1401 then rebuilds the level list. setup registers packet
 * handlers and blocks the role, and destroy undoes both.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import model.JewelInfo;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.menu.Menu;
import nox.ui.widget.TouchList.TouchList;
import nox.util.IconPainter;

/**
 * 宝石管理界面
 */
public class UIJewelCmpMgrWvga extends UIEngine implements EventHandler {
	
	/**
	 * Background panels, one for each step; paintBack shows the one that matches step.
	 */
	private UIBackWvga backBase, backSyn;
	private TouchList baseJewel;
	
	/**
	 * Only these two step values are tested by paint, paintBack, event and gestureAction.
	 */
	private final byte STEP_BASE = 0;
	private final byte STEP_SYNTHE = 2;
	
	/**
	 * Touch id of the return button registered in drawButton; event sends it back to the base
	 * step.
	 */
	private final int RETURN_FIRST_BUTTON = 2002;
	private byte step;
	
	/**
	 * Index into both baseJewel and jewelInfo, set when the base list confirms a pick; -1 until
	 * then.
	 */
	private int baseSel = -1;
	private int targetSel = -1;

	private TouchList targetList;
	/** 当前合成宝石索引，-1为无效值	 */
	private int cmpIdx = -1;
	

	/**	宝石合成相关数据	 */
	private static Vector jewelInfo;
	private static int[] jewelPrice;

	@Override
	public void destroy() {
		// Same two packet ids that setup registers, so this screen stops receiving them once
		// closed.
		EventManager.unreg((short) 1390, this);
		EventManager.unreg((short) 1401, this);
		// Reverses the Role.inst.block() done at the end of setup.
		Role.inst.active();
	}

	@Override
	public void event(int id) {
		// Id 5 is the current list's confirm, 2150, 2160 and RETURN_FIRST_BUTTON come from
		// drawButton's touch areas, and 2161 to 2164 come from the combine menu.
		switch (id) {
		case 5:
			if (step == STEP_BASE) {
				// baseSel must be stored before fillTargetList, which reads it to pick the jewel
				// kind.
				baseSel = baseJewel.focusIndex;
				fillTargetList();
				step = STEP_SYNTHE;
			} else if (step == STEP_SYNTHE) {
				if (targetList.focusIndex < 0) {
					UIManager.showCommonTip("Chọn bảo thạch muốn hợp thành", 2000);
				} else if (targetList.focusIndex == 0) {
					UIManager.showCommonTip("Bảo thạch lv1 không thể hợp thành", 2000);
				} else {
					// cmpIdx carries the target row across the menu, whose answer comes back later
					// as events 2161 to 2164.
					cmpIdx = targetList.focusIndex;
					showSyntheMenu();
				}
			}
			break;
		case RETURN_FIRST_BUTTON:
			step = STEP_BASE;
			break;
		case 2150:
			jewelView();
			break;
		// Button path with the same checks as confirming a row in the combine step.
		case 2160:
			if (targetList.focusIndex < 0) {
				UIManager.showCommonTip("Chọn bảo thạch muốn hợp thành", 2000);
			} else if (targetList.focusIndex == 0) {
				UIManager.showCommonTip("Bảo thạch lv1 không thể hợp thành", 2000);
			} else {
				cmpIdx = targetList.focusIndex;
				showSyntheMenu();
				
			}
			break;
			
		// Menu entries map in order to request ids: five jewels 1402, four 1403, three 1404, two
		// 1405.
		case 2161:
			showTip((short) 1402);
			break;
		case 2162:
			showTip((short) 1403);
			break;
		case 2163:
			showTip((short) 1404);
			break;
		case 2164:
			showTip((short) 1405);
			break;
		}
	}
	
	private void jewelView() {
		JewelInfo info = getSelIdxJewel();

		if (info != null) {
			if (targetList != null && targetList.focusIndex >= 0) {
			    // Item ids of one kind run on from levelOneId by level, e.g. levelOneId 5000 and
			    // row 2 give 5002, the lv3 item.
			    int jewelId = info.levelOneId + targetList.focusIndex;
			    GameItemManager.showDesc((byte)0, jewelId, -1);
			}
			
		}
	}
	
	public void paint(Graphics g) {
		paintBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		// An empty list shows the not-open message; a null list, still waiting for packet 1390,
		// falls through and paints the lists instead.
		if (jewelInfo != null && jewelInfo.size() == 0) {
			g.drawString("Tạm chưa mở", CoreThread.UI_W >> 1, CoreThread.UI_H >> 1,
					Graphics.TOP | Graphics.HCENTER);
		} else {
			switch (step) {
			case STEP_BASE:
				baseJewel.paint(g);
				if(baseJewel.isDownArrow()){
					StaticTouchUtils.drawDownOrUpArrow(g,StaticTouchUtils.getAbsolutX(0),StaticTouchUtils.getAbsolutY(223), false);
				}
				if(baseJewel.isUpArrow()){
					StaticTouchUtils.drawDownOrUpArrow(g,StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(-202), true);
				}
				setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
				break;
			case STEP_SYNTHE:
				g.setColor(0xfff000);
				// Column headings use the BOTTOM anchor at the list's top edge, so they sit just
				// above the first row.
				drawString(g, "Tên bảo thạch", targetList.x + 120 + SynListItem.offX, targetList.y, Graphics.BOTTOM | Graphics.LEFT);
				drawString(g, "Lượng đang có", targetList.x + 420 + SynListItem.offX, targetList.y, Graphics.BOTTOM | Graphics.LEFT);
				targetList.paint(g);
				setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);

				/**  相关信息  */
				IconPainter.paintIcon((byte)10, g, StaticTouchUtils.getAbsolutX(262), targetList.y + targetList.height + 5, -1, 20, 1,true);
				// Role.payPoint is shown beside icon 10, just below the level list.
				String s = " " + Role.payPoint;
				draw3DString(g, s, StaticTouchUtils.getAbsolutX(286), targetList.y + targetList.height, 0xFA5051, 0x000000, 20);
				
				// The buttons and their touch areas are drawn only in the combine step.
				drawButton(g);
				
				if(targetList.isDownArrow()){
					StaticTouchUtils.drawDownOrUpArrow(g,StaticTouchUtils.getAbsolutX(0),StaticTouchUtils.getAbsolutY(223), false);
				}
				if(targetList.isUpArrow()){
					StaticTouchUtils.drawDownOrUpArrow(g,StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(-202), true);
				}
				
				break;
			}
			
			setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}
	}

	private void paintBack(Graphics g) {
		g.setColor(0xffea00);// 设置前景色为黄色
		// Anchor 36 is Graphics.BOTTOM | Graphics.LEFT.
		g.drawString("Hợp thành bảo thạch",StaticTouchUtils.getAbsolutX(-378), StaticTouchUtils.getAbsolutY(-216),36);
		if (step == STEP_BASE) {
			backBase.showBack(g);
		} else if (step == STEP_SYNTHE)
			backSyn.showBack(g);
	}

	@Override
	public void setup() {
		EventManager.register((short) 1390, this);
		EventManager.register((short) 1401, this);
		// The request goes out before the lists exist, so the reply must be handled after setup
		// returns, when fillBaseJewel has a list to fill.
		initJewelSynthe();
		backBase = new UIBackWvga((byte) 54, "Tên bảo thạch1");
		backSyn = new UIBackWvga((byte) 55, "Tên bảo thạch2");

		baseJewel = new TouchList();
		baseJewel.init(StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(-146), 720, 316, false, true, true, (byte)1, this);
		// Covers the cached case, where initJewelSynthe sends nothing and no packet 1390 will
		// arrive.
		fillBaseJewel();
		targetList = new TouchList();
		targetList.init(StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(-146), 720, 316, false, true, true, (byte)1, this);
		targetList.setSelectType((byte)1);
		// The role stays blocked until destroy calls active.
		Role.inst.block();		
	}


	private void showSyntheMenu() {
		// Keys and labels pair by position, so each label's event id is the key at the same index.
		int[] keys = new int[] { 2161, 2162, 2163, 2164 };
		String[] values = new String[] { "Hợp 5 viên", "Hợp 4 viên",
				"Hợp 3 viên", "Hợp 2 viên" };
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}
	
	private void initJewelSynthe() {
		// jewelInfo is static, so the list is asked for only the first time the screen opens and
		// is reused afterwards.
		if (jewelInfo == null) {
			PacketOut pct = PacketOut.offer((short) 1380);
			IO.send(pct);
		}
	}
	

	@Override
	public void update() {
	}
	
	/**
	 * Sends levelOneId plus cmpIdx. It then resets cmpIdx to -1, so a second menu answer without a
	 * fresh pick shows the error tip instead.
	 */
	private void showTip(short requestID) {
		if (targetList != null) {
			JewelInfo info = getSelIdxJewel();
			if (info == null) {
				UIManager.showTip("Lỗi hệ thống, hãy mở lại");
			} else {
				if (cmpIdx < 0) {
					UIManager.showTip("Lỗi hệ thống, hãy mở lại");
				} else {
				    int targetIdx = cmpIdx;					
				    PacketOut pct = PacketOut.offer(requestID);
				    pct.writeInt(info.levelOneId + targetIdx);
				    IO.send(pct);
				    cmpIdx = -1;
				}
				
			}	
			
		}

		
	}

	/**
	 * Maps a 1-based level to the color text placed inside the {Y...} markup of fillTargetList.
	 * Levels 1 to 7 share colors in pairs, with 7 on its own; 0 and levels above 7 use the
	 * default.
	 */
	private String getJewelStrColor(byte jewelLevel) {
		/* 按等级区分颜色，每两个等级一种颜色 */
		String clr;
		switch (jewelLevel) {
		case 0x01:
		case 0x02:
			clr = "0x00ff00";
			break;
		case 0x03:
		case 0x04:
			clr = "0x00c6ff";
			break;
		case 0x05:
		case 0x06:
			clr = "0xae00ff";
			break;
		case 0x07:
			clr = "0xaeA040";
			break;
		default:
			clr = "0xfff000";
			break;
		}
		return clr;
	}

	public void drawButton(Graphics g) {
		g.setColor(0xffea00);
		int sy = StaticTouchUtils.getAbsolutY(202);
		StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(-378), sy, "Xem bảo thạch", (byte) 0);
		StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(-249), sy, "Hợp thành bảo thạch", (byte) 0);
		StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(260), sy, "Quay về danh sách", (byte) 0);

		// Touch boxes are 116 by 36 at the same x and y used to draw each button.
		StaticTouchUtils.addButton(2150,StaticTouchUtils.getAbsolutX(-378),sy,116,36);
		StaticTouchUtils.addButton(2160,StaticTouchUtils.getAbsolutX(-249),sy,116,36);
		StaticTouchUtils.addButton(RETURN_FIRST_BUTTON,StaticTouchUtils.getAbsolutX(260),sy,116,36);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 1390:
			readJewelCmpList(pct);
			fillBaseJewel();
			break;
		// The packet body is not read; rebuilding the list reloads each level's held count from
		// GameItemManager.
		case 1401:
			fillTargetList();
			break;
		}
	}


	private void readJewelCmpList(PacketIn pct) {
		jewelInfo = new Vector();
		// The count is a signed byte, so a value above 127 turns negative and the loop adds no
		// entries.
		byte cnt = pct.readByte();
		for (int f = 0; f < cnt; f++) {
			JewelInfo info = new JewelInfo();
			info.levelOneId = pct.readInt();
			info.name = pct.readUTF();
			info.typeName = pct.readUTF();
			info.attName = pct.readUTF();
			info.openLevel = pct.readByte();
			info.iconIdx = pct.readInt();
			jewelInfo.addElement(info);
		}
		// The price count is sent as an int but narrowed to a byte before the array is sized.
		cnt = (byte) pct.readInt();
		jewelPrice = new int[cnt];
		for (int i = 0; i < cnt; i++) {
			jewelPrice[i] = pct.readInt();
		}
	}
	

	private void fillBaseJewel() {
		baseJewel.listItem.clear();
		if (jewelInfo != null) {
			int size =  jewelInfo.size();
			for (int i = 0; i < size; i++) {
				BaseListItem bli = new BaseListItem();
				JewelInfo info = (JewelInfo) jewelInfo.elementAt(i);
				// Rows are 44 px tall and stacked from the list top; the total height set
				// afterwards bounds scrolling.
				bli.init(baseJewel, baseJewel.x, baseJewel.y + i * 44,
						baseJewel.width, 44, i, info.name, info.typeName);
				baseJewel.fillItem(bli);
			}
		    baseJewel.setWholeItemHeight(size * 44);
		}

	}
	
	private void fillTargetList() {
		targetList.listItem.clear();
		if (baseJewel != null) {
			// baseSel must already be a valid row index; event 5 in the base step sets it from
			// focusIndex.
			BaseListItem listItem = (BaseListItem) baseJewel.listItem.get(baseSel);
			if (listItem != null && !listItem.name.equals("")) {
			int index = baseSel;
			JewelInfo info = (JewelInfo) jewelInfo.elementAt(index);
			if (info != null) {
				byte openLevel = info.openLevel;
				// One row for each open level, from lv1 up to openLevel.
				for (int t = 0; t < openLevel; t++) {
					SynListItem li = new SynListItem();
					li.init(targetList, targetList.x, targetList.y + t * 44,
							targetList.width, 44, t, "", "", "", "");
					String name = listItem.name;
					// Backgrounds change every two levels; rows past index 7 keep no bg.
					switch (t) {
					case 0:
					case 1:
						li.bg = "{Z1318}";
						break;
					case 2:
					case 3:
						li.bg = "{Z1319}";
						break;
					case 4:
					case 5:
						li.bg = "{Z1320}";
						break;
					case 6:
					case 7:
						li.bg = "{Z1321}";
						break;
					}
					// Icon markup is "Z22" followed by 10 plus iconIdx, e.g. iconIdx 3 gives
					// "{Z2213}".
					li.icon = "{Z22" + (10 + info.iconIdx) + "}";
					// For t = 2 this joins the level-3 color, "lv3" and the kind's name;
					// getLevelStr gives "" from t = 7 on.
					li.name = "{Y" + getJewelStrColor((byte) (t + 1))
							+ getLevelStr(t) + name + "}";
					// The row's levelOneId field holds the held count text for the second column,
					// not an id.
					li.levelOneId = String.valueOf(GameItemManager.getCount( (byte)0, info.levelOneId + t));
					targetList.fillItem(li);
				}
                targetList.setWholeItemHeight(openLevel * 44);
			}
			}

		}

	}

	private String getLevelStr(int idx) {
		String[] level = new String[] { "lv1", "lv2", "lv3", "lv4", "lv5",
				"lv6", "lv7" };
		return idx < level.length && idx >= 0 ? level[idx] : "";
	}

	private JewelInfo getSelIdxJewel() {
		// Returns null when no kind has been picked yet or the index is past the list.
		return baseSel < jewelInfo.size() && baseSel >= 0 ? (JewelInfo) jewelInfo
				.elementAt(baseSel)
				: null;
	}

	
	private void reqJewelSynthe(int id) {
		PacketOut pct = PacketOut.offer((short) 1400);
		pct.writeInt(id);
		IO.send(pct);
	}

	public boolean pointPressed(int x , int  y){
		// Closes when outOfWvgaSocpe returns false, yet still checks the touched button below.
		if(!StaticTouchUtils.outOfWvgaSocpe(x, y,true)) close();
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if(pressButton!=-1){
			// Button 10 closes the screen; every other button id goes through event.
			if(pressButton==10){
				close();
			}else{
				event(pressButton);
			}
		}
		return false;
	}
	
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY
            ,int pressX,int pressY){
		// Gestures scroll only the list that the current step shows.
		if(step==STEP_BASE){
			baseJewel.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(),pressX,pressY);
		}else if(step==STEP_SYNTHE){
			targetList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(),pressX,pressY);
		}
		return true;
	}
}
