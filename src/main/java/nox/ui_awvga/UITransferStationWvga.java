/*
 * Shows the server's destination list for the NPC in npcId as a scrolling touch list and sends
 * back the entry the player picks. setup registers for packets 791 and 794 and events -920 and
 * -930. The first update then sends request 790 with npcId. A 791 reply fills itemList through
 * readTPInfo, and event key 5 sends the selected index as packet 793. A 794 reply, the close
 * button or a release outside the frame closes the screen, and destroy unregisters everything and
 * resets npcId.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;

public class UITransferStationWvga extends UIEngine implements EventHandler{
	/**
	 * Static and shared, so it must be set before the first update, because both outgoing requests
	 * write it; destroy resets it to -1.
	 */
	public static int npcId;						//NPCid

	public static final int ITEMWIDTH = 324;
	public static final int ITEMHEIGHT = 44;
	public static final int INSIDERBORDERWIDTH = 354;
	/**
	 * 369 - 42 = 327 pixels of list area.
	 */
	public static final int INSIDERBORDERHEIGHT = 369 - 42;
	/**
	 * ITEMWIDTH / 2 = 162, so each item spans STANDARDX - 162 to STANDARDX + 162, centred
	 * horizontally.
	 */
	public static final int FIRSTROWX = StaticTouchUtils.STANDARDX - ITEMWIDTH / 2;
	public static final int SECONDROWX = StaticTouchUtils.STANDARDX + 2;
	public static final int THIRDROWX = StaticTouchUtils.STANDARDX + 111;
	/**
	 * 177 is half of INSIDERBORDERWIDTH, so the frame is centred on STANDARDX, and paint adds 177
	 * back to place the arrows at its centre.
	 */
	public static final int INSIDERBORDERLEFT = StaticTouchUtils.STANDARDX - 177;
	public static final int INSIDERBORDERTOP = StaticTouchUtils.STANDARDY - 150;
	//当前的状态:初始化，请求Npc列表
	private static final byte STATE_SETUP = 1,
							STATE_WAIT_LIST = 2;
	
	private UIBackWvga backWvga;
	TouchList itemList;
	/**
	 * Starting in STATE_SETUP makes update send the list request once, then stop.
	 */
	private byte state = STATE_SETUP;
	final int firstRowX = StaticTouchUtils.getAbsolutX(-162);
	final int secondRowX = StaticTouchUtils.getAbsolutX(2);
	final int thirdRowX = StaticTouchUtils.getAbsolutX(111);
	@Override
	public void destroy() {
		npcId = -1;
		EventManager.unreg((short) 791, this);
		EventManager.unreg((short) 794, this);
		EventManager.unreg((short) -920, this);
		EventManager.unreg((short) -930, this);

		Role.inst.active();
		System.out.println("UIQuavinex.destroy()");

	}

	@Override
	public void event(int eventKey) {
		if (eventKey == 5) {
			// getDealId returns -1 when nothing is selected; clearing it after sending keeps the
			// same pick from being sent again on the next event.
			int selection = itemList.getDealId();
			if (selection != -1) {
				quavinex(selection);
				itemList.clearDealId();
			}			
		}
	}

	@Override
	public void paint(Graphics g) {
		backWvga.showBack(g);

		if (itemList.isUpArrow()) {
			StaticTouchUtils.drawDownOrUpArrow(g, 
				INSIDERBORDERLEFT + 177, INSIDERBORDERTOP - 56, true);
		}

		// Registers button 10 on every frame; pointReleased treats a press on it as close.
		StaticTouchUtils.addButton(10, StaticTouchUtils.STANDARDX + 120, StaticTouchUtils.STANDARDY - 240, 80, 52);
		setColor(g, 16771584);
		itemList.paint(g);
		if (itemList.isDownArrow()) {
			StaticTouchUtils.drawDownOrUpArrow(g,
					INSIDERBORDERLEFT + 177, INSIDERBORDERTOP + INSIDERBORDERHEIGHT + StaticTouchUtils.getDrawArrowH(), false);
		}

		// The money is right-aligned to the frame, and its y is the frame bottom minus its height
		// plus 40.
		int drawMoneyX = INSIDERBORDERLEFT + INSIDERBORDERWIDTH - StaticTouchUtils.getDrawMoneyW(g);
		int drawMoneyY = INSIDERBORDERTOP + INSIDERBORDERHEIGHT - StaticTouchUtils.getDrawMoneyH(g) + 40;
		StaticTouchUtils.drawMoney(g, drawMoneyX, drawMoneyY);
	}

	@Override
	public void setup() {
		EventManager.register((short) 791, this);
		EventManager.register((short) 794, this);
		EventManager.register((short) -920, this);
		EventManager.register((short) -930, this);
		backWvga = new UIBackWvga((byte) 0, "Trạm dịch");
		backWvga.button_left = "Xác định";
		itemList = new TouchList();
		itemList.init(INSIDERBORDERLEFT, INSIDERBORDERTOP, INSIDERBORDERWIDTH, INSIDERBORDERHEIGHT, false,
				true, true, (byte) 2, this);
	}

	@Override
	public void update() {
		// Only STATE_SETUP does work; while waiting, update just clears keys each frame.
		switch (state) {
		case STATE_SETUP:
			final PacketOut pct = PacketOut.offer((short) 790);
			pct.writeInt(npcId);
			IO.send(pct);

			state = STATE_WAIT_LIST;
			System.out.println("UIQuavinex.update() request tele list.");
			break;
		}
		Input.clearKeys();
	}

	private void quavinex(int selIdx) {
		final PacketOut pct = PacketOut.offer((short) 793);
		pct.writeInt(npcId);
		// The index is sent as one byte, matching the item index i assigned in readTPInfo.
		pct.writeByte(selIdx);
		IO.send(pct);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 791:
			readTPInfo(pct);
			break;

		case 794:
			close();
			break;
		}
	}

	private void readTPInfo(PacketIn pct) {
		// Each record is read as a UTF name, a short cost and a short level, in that order. Note
		// that init receives the level before the cost.
		final int cnt = pct.readByte();

		int i;
		for (i = 0; i < cnt; i++) {
			String staName = pct.readUTF();
			short moneyConsume = pct.readShort();
			short reqLevel = pct.readShort();
			TransferListItem temp = new TransferListItem();
			// Row i sits at INSIDERBORDERTOP + i * 44, so i = 2 lands 88 pixels down.
			temp.init(itemList, FIRSTROWX, INSIDERBORDERTOP + i * ITEMHEIGHT, ITEMWIDTH, ITEMHEIGHT, i, staName,
					String.valueOf(reqLevel), String.valueOf(moneyConsume));
			itemList.fillItem(temp);
		}
		// The total height is cnt * 44; with zero records it is 0.
		itemList.setWholeItemHeight(i * ITEMHEIGHT);
	}

	//Event监听
	public void handleEvent(int type, Object args) {
		// These events only show a tip for 3000 ms and leave the screen open.
		switch (type) {
		case -920:
			UIManager.showCommonTip("Không đủ tiền~", 3000);
			break;
		case -930:
			UIManager.showCommonTip("Không đủ tu hành~", 3000);
			break;
		}

	}
	
	public boolean pointPressed(int x, int y) {
		StaticTouchUtils.pointerPressed(x, y);
		// Only records the touch for StaticTouchUtils and never consumes it.
		return false;
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);

		// the close button or a release outside the frame closes the station
		if (StaticTouchUtils.getPressedButton(false) == 10 || !GraphicUtil.pointInRect(x, y, backWvga.getFrameX(),
				backWvga.getFrameY(), backWvga.getFrameWidth(), backWvga.getFrameHeight())) {
			close();
			return true;
		}
		return false;
	}
	@Override
	public boolean gestureAction(byte action, int distX, int distY, int velX, int velY,
			int x, int y) {
		// The list scrolls before the superclass sees the gesture, and the gesture is always
		// reported as handled.
		itemList.cycle(action, distX, distY, velX, velY, StaticTouchUtils.getPressedButton(), x, y);
		super.gestureAction(action, distX, distY, velX, velY, x, y);
		return true;
	}
}
