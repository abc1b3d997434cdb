/*
 * Runs the stall screen, which shows a bag grid and a stall grid side by side. setup asks the
 * server for stall data and shows a loading message until readStallInfo fills the stall array and
 * switches to the grid view. Key presses and taps move focus between the two grids, open a context
 * menu or finish a pending item move. Menu choices come back through event(int), and most of them
 * become outgoing packets. Server replies arrive in handlePacket, which updates local data and
 * queues local event -1100 so handleEvent rebuilds both grids; the ids registered in setup must
 * match those removed in destroy.
 */
package nox.ui;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.Menu;
import nox.ui.widget.TextArea;
import nox.ui.widget.grid.Grid;
import nox.ui.widget.grid.GridItem;
import nox.util.IconPainter;
import nox.util.StringUtils;

/**
 * 摆摊信息
 */
public class UIStall extends UIEngine implements EventHandler, TipUIListener, CommandListener {
	/**
	 * Holds the advertisement text, filled from packets 3281 and 3353; tapping it sends request
	 * 3351.
	 */
	private TextArea ta;
	/**
	 * Shared y coordinate of the money row and the pay point row drawn by paintOther.
	 */
	private int bagY;
	private Grid bagGrid;
	private Grid stallGrid;
	private int moneyX;
	/** 点券**/
	private int payPointX;
	private int stallX;
	private int stallY;
	private int loadX;
	private int loadY;

	private int fullTipX;

	/**
	 * Stall slots indexed by slot position, sized by the first byte of packet 3281; null until
	 * that packet arrives, and empty slots stay null.
	 */
	private GameItem[] stall;
	private BaseForm stallForm;

	/** 正在移动的格子索引，-1 表示没有 **/
	int mvIdx;

	/**
	 * Values for focusPart, telling which grid receives keys and which grid menu actions and
	 * getSelItem use.
	 */
	private final byte PART_BAG = 0;
	private final byte PART_STALL = 1;

	/**
	 * Values for step: loading shows only text and accepts only the back key, and grid enables the
	 * full view.
	 */
	private final byte STEP_LOADING = 10;
	private final byte STEP_GRID = 20;

	private byte step;
	/**
	 * Focus starts on the stall grid.
	 */
	byte focusPart = PART_STALL;

	public UIStall() {
	}

	/** 释放资源 **/
	public void destroy() {
		EventManager.unreg((short) 3281, this);
		EventManager.unreg((short) -1100, this);
		EventManager.unreg((short) 3284, this);
		EventManager.unreg((short) 148, this);
		EventManager.unreg((short) 600, this);
		EventManager.unreg((short) 3353, this);
		EventManager.unreg((short) 3287, this);
	}

	/**
	 * Menu ids 3050 to 3056 come from showMenu. Cases that break fall through to changeBtn, while
	 * cases that return skip it.
	 */
	public void event(int id) {
		switch (id) {
			// These ids act like the select key, but only after the grid view is shown.
			case 29000 :
			case 13000 : {
				if (step == STEP_GRID) {
					cycleFirst();
				}
				return;
			}
			case 14000 :
			case 12000 : {
				return;
			}
			case 0 : {
				if (Conf.ui != 10) {
					changeBtn();
				}
				return;
			}
			// For the bag, the item is looked up in playerItems by the selected cell's dataKey
			// through getPos, not by the grid index. For the stall, the stall array is indexed
			// directly by the grid index.
			case 3050 : {
				GameItem item = null;
				if (focusPart == PART_BAG) {
					if (GameItemManager.playerItems == null || GameItemManager.playerItems.length < bagGrid.getSelIdx()) {
						showErr();
						return;
					}
					item = GameItemManager.playerItems[getPos()];
				} else if (focusPart == PART_STALL) {
					if (stall == null || stall.length < stallGrid.getSelIdx()) {
						showErr();
						return;
					}
					item = stall[stallGrid.getSelIdx()];
				}
				if (item == null) {
					showErr();
					return;
				}
				GameItemManager.showDesc(item.type, item.tid, -1);
				break;
			}
			// Sends the selected stall slot index as an int with packet 3293.
			case 3051 : {
				PacketOut pct = PacketOut.offer((short) 3293);
				pct.writeInt(stallGrid.getSelIdx());
				IO.send(pct);
				break;
			}
			// Sends the selected stall slot index as an int with packet 3291, for the price-edit
			// menu entry.
			case 3052 : {
				PacketOut pct = PacketOut.offer((short) 3291);
				pct.writeInt(stallGrid.getSelIdx());
				IO.send(pct);
				break;
			}
			case 3053 : {
				retStallGet();
				break;
			}
			case 3054 : {
				sendRequest((short) 3351);
				break;
			}
			case 3055 : {
				sendRequest((short) 3285);
				break;
			}
			case 3056 : {
				retStallPut();
				break;
			}
			case 30000 : {
				if (mvIdx >= 0) {
					moveItem();
				}
				return;
			}
		}
		changeBtn();
	}

	/**
	 * Picking the source cell again cancels the move. Otherwise packet 210 (stall) or 108 (bag)
	 * carries the source and target as bytes; for example, mvIdx 2 and selection 5 send 2 then 5.
	 * In every case mvIdx ends at -1.
	 */
	private void moveItem() {
		if (focusPart == PART_STALL) {
			if (stallGrid.getSelIdx() == mvIdx) {
				mvIdx = -1;
				stallGrid.highLight(-1);
				return;
			}
			PacketOut pct = PacketOut.offer((short) 210);
			pct.writeByte(mvIdx);
			pct.writeByte(stallGrid.getSelIdx());
			IO.send(pct);
			stallGrid.highLight(-1);
		} else if (focusPart == PART_BAG) {
			if (bagGrid.getSelIdx() == mvIdx) {
				mvIdx = -1;
				bagGrid.highLight(-1);
				return;
			}
			PacketOut pct = PacketOut.offer((short) 108);
			pct.writeByte(mvIdx);
			pct.writeByte(bagGrid.getSelIdx());
			IO.send(pct);
			bagGrid.highLight(-1);
		}
		mvIdx = -1;
	}

	private void showErr() {
		UIManager.showTip("Lỗi h.thống, mở lại giao diện.");
	}

	/** 绘制 **/
	public void paint(Graphics g) {
		paintBack(g);
		switch (step) {
			case STEP_LOADING : {
				setColor(g, 0xFF0000);
				drawString(g, "Đang tải...", loadX, loadY, Graphics.HCENTER | Graphics.TOP);
				break;
			}
			case STEP_GRID : {
				paintAD(g);
				paintOther(g);
				paintBag(g);
				paintStall(g);
				break;
			}
		}
	}
	private void paintBack(Graphics g) {
		if (Conf.ui != 10) {
			return;
		}
	}
	private void paintAD(Graphics g) {
		ta.paint(g);
		g.setColor(0xFFF000);
		// The stall label sits directly under the text area, at its bottom edge.
		int tempY = ta.y + ta.h;
		g.drawString("Kệ hàng:", ta.x, tempY, 0);
	}
	/**
	 * While a move is pending, the highlight is set again after each paint, and only on the
	 * focused grid.
	 */
	private void paintBag(Graphics g) {
		if (bagGrid != null) {
			bagGrid.paint(g);
			if (mvIdx > -1) {
				if (focusPart == PART_BAG) {
					bagGrid.highLight(mvIdx);
				}
			}
		}
	}
	private void paintStall(Graphics g) {
		if (stallGrid != null) {
			stallGrid.paint(g);
			if (mvIdx > -1) {
				if (focusPart == PART_STALL) {
					stallGrid.highLight(mvIdx);
				}
			}
		}
	}
	private void paintOther(Graphics g) {
		// Both icons use icon set 10 with frames 0 and 1; the money text is white and the pay
		// point text is red.
		IconPainter.paintIcon((byte) 10, g, moneyX, bagY, -1, 24, 0, true);
		UIEngine.draw3DString(g, String.valueOf(Role.inst.money), moneyX, bagY, 0xFFFFFF, 0, Graphics.LEFT | Graphics.TOP);
		IconPainter.paintIcon((byte) 10, g, payPointX, bagY, -1, 24, 1, true);
		UIEngine.draw3DString(g, String.valueOf(Role.payPoint), payPointX, bagY, 0xFA5051, 0, Graphics.LEFT | Graphics.TOP);
	}

	/** 数据初始化 **/
	public void setup() {
		retStallAtt();
		name = "UIStall";
		step = STEP_LOADING;
		EventManager.register((short) 3281, this);
		EventManager.register((short) -1100, this);
		EventManager.register((short) 3284, this);
		EventManager.register((short) 148, this);
		EventManager.register((short) 600, this);
		EventManager.register((short) 3353, this);
		EventManager.register((short) 3287, this);
		mvIdx = -1;
		initStallAtt();
	}
	/**
	 * Currency choice index 0 is gold and 1 is KNB. commandAction reads the quantity and unit
	 * price with getString(1) and getString(2).
	 */
	private void initForm() {
		stallForm = new BaseForm("VP bày bán");
		stallForm.addOK();
		stallForm.addBack();
		stallForm.openChoiceGroup("Loại tiền:", 1, 0);
		stallForm.addChoiceGroup("Vàng");
		stallForm.addChoiceGroup("KNB");
		stallForm.setChoiceGroupIdx(0);
		stallForm.addField("Lượng", "", 25, 2);
		stallForm.addField("Đơn giá(phải >0)", "", 25, 2);
		stallForm.addStringItem("", "Cài đơn giá xong, giá VP được tính tự động. ");
		stallForm.setCommandListener(this);
	}
	/**
	 * OK with an empty field shows an alert, and a non-numeric entry such as "abc" shows an alert
	 * and keeps the form open. Valid numbers go to sendPutInfo, while Back returns to the core UI
	 * without sending anything.
	 */
	public void commandAction(Command c, Displayable d) {
		if (stallForm != null) {
			if (stallForm.isOK(c) && d == stallForm) {
				byte payType = (byte) stallForm.getSelectedIndex();
				String putCnt = stallForm.getString(1);
				String point = stallForm.getString(2);
				if (checkNull(putCnt, point)) {
					showAlert("Không bỏ trống thông tin về VP bày bán,mời nhập vào lượng bán và giá bán! ");
				} else {
					int cnt;
					int payPoint;
					try {
						cnt = Integer.parseInt(putCnt);
						payPoint = Integer.parseInt(point);
					} catch (NumberFormatException e) {
						showAlert("Lỗi thông tin VP, mời nhập lại. ");
						return;
					}
					sendPutInfo(payType, cnt, payPoint);
				}
			}
			else if (stallForm.isBACK(c) && d == stallForm) {
				displayCoreUI();
			}
		}
	}
	private boolean checkNull(String username, String passwd) {
		return StringUtils.isNullOrEmpty(username) || StringUtils.isNullOrEmpty(passwd);
	}
	/**
	 * 把摆摊的信息发回服务器
	 */
	public void sendPutInfo(byte payType, int cnt, int payPoint) {
		byte itemIdx = (byte) getPos();
		if (itemIdx < 0) {
			showErr();
			return;
		}
		PacketOut pct = PacketOut.offer((short) 3282);
		pct.writeByte(itemIdx);
		pct.writeByte(payType);
		pct.writeInt(cnt);
		pct.writeInt(payPoint);
		IO.send(pct);
		displayCoreUI();
	}
	/**
	 * 初始化摆摊图形属性
	 */
	private void initStallAtt() {
		GameItemManager.getCertainGrids((byte) 4, true);
		if (Conf.ui == 10) {
		}
	}
	/**
	 * 获取外框摆摊栏的格子数据
	 */
	private GridItem[] getStallGridItem() {
		GridItem[] grid;
		if (stall == null) {
			grid = null;
		} else {
			int size = stall.length;
			grid = new GridItem[size];
			GameItem item;
			for (int i = 0; i < size; i++) {
				item = stall[i];
				if (item != null) {
					grid[i] = new GridItem();
					grid[i].text = item.name;
					grid[i].icon.idx = item.iconIdx;
					grid[i].icon.type = item.getIconType();
					// The stack mark appears only for stackable items holding more than one; cnt 5
					// with stackSize 20 shows 5, while cnt 1 shows nothing.
					if (item.cnt > 1 && item.stackSize > 1) {
						grid[i].icon.mark = (byte) item.cnt;
					}
					grid[i].dataKey = item.tid;
					grid[i].bgIcon.type = 3;
					grid[i].bgIcon.idx = GameItem.getQualityIconIdx(item.quality);
				}
			}
		}
		return grid;
	}
	/**
	 * 控制台按键事件触发
	 */
	public void update() {
		ta.update();
		switch (step) {
			case STEP_LOADING : {
				if (kp(10, true)) {
					closeUI();
				}
				break;
			}
			case STEP_GRID : {
				if (kp(9, true)) {
					cycleFirst();
				} else if (kp(10, true)) {
					closeUI();
				}
				if (kp(21, true)) {
					clearMove();
					if (focusPart == PART_STALL) {
						bagGrid.focus();
						stallGrid.unFocus();
						focusPart = PART_BAG;
					} else if (focusPart == PART_BAG) {
						bagGrid.unFocus();
						stallGrid.focus();
						focusPart = PART_STALL;
					}
				}
				if (focusPart == PART_STALL) {
					stallGrid.update();
				} else if (focusPart == PART_BAG) {
					bagGrid.update();
				}
				moveFocusPart();
				break;
			}
		}
		// Clearing keys here keeps the same press from being handled again on the next frame.
		Input.clearKeys();
	}
	private void cycleFirst() {
		if (mvIdx < 0) {
			showMenu();
		} else {
			moveItem();
		}
	}
	private void clearMove() {
		mvIdx = -1;
		bagGrid.highLight(-1);
		stallGrid.highLight(-1);
	}
	/**
	 * When the bag selection is on its last cell and the bag's moveIdx is 0 or 2, focus jumps to
	 * stall cell 0 and the bag scrolls back to the top. Stall cell 0 with moveIdx 1 or 3 jumps to
	 * bag cell 0, and either jump cancels a pending move.
	 */
	private void moveFocusPart() {
		int idx;
		if (focusPart == PART_BAG) {
			idx = bagGrid.getSelIdx();
			int len = bagGrid.data.length - 1;
			if ((idx == len && bagGrid.moveIdx == 0)
							|| (idx == len && bagGrid.moveIdx == 2)) {
				focusPart = PART_STALL;
				bagGrid.unFocus();
				stallGrid.focus();
				stallGrid.selIdx = 0;
				bagGrid.moveIdx = -1;
				bagGrid.selIdx = 0;
				bagGrid.startRow = 0;
				clearMove();
			}
		} else if (focusPart == PART_STALL) {
			idx = stallGrid.getSelIdx();
			if ((idx == 0 && stallGrid.moveIdx == 1)
							|| (idx == 0 && stallGrid.moveIdx == 3)) {
				focusPart = PART_BAG;
				stallGrid.unFocus();
				bagGrid.focus();
				bagGrid.selIdx = 0;
				stallGrid.moveIdx = -1;
				stallGrid.startRow = 0;
				clearMove();
			}
		}
	}

	/**
	 * 按中间键后，触发的事件菜单
	 */
	private void showMenu() {
		int[] key = null;
		String[] values = null;
		GridItem item = getSelItem();
		switch (focusPart) {
			case PART_BAG : {
				if (item == null || item.dataKey < 0) {
					key = new int[]{
									3054,
									3055
					};
					values = new String[]{
									"Sửa quảng cáo",
									"Bắt đầu bày bán"
					};
				} else {
					key = new int[]{
									3050,
									3056,
									3054,
									3055
					};
					values = new String[]{
									"Xem VP",
									"Bày　　hàng",
									"Sửa quảng cáo",
									"Bắt đầu bày bán"
					};
				}
				break;
			}
			case PART_STALL : {
				if (item == null || item.dataKey < 0) {
					key = new int[]{
									3054,
									3055
					};
					values = new String[]{
									"Sửa quảng cáo",
									"Bắt đầu bày bán"
					};
				} else {
					key = new int[]{
									3050,
									3051,
									3052,
									3053,
									3054,
									3055
					};
					values = new String[]{
									"Xem VP",
									"Chi tiết",
									"Sửa đơn giá",
									"Dẹp hàng",
									"Sửa quảng cáo",
									"Bắt đầu bày bán"
					};
				}
				break;
			}
		}
		Menu menu = new Menu(key, values, this);
		UIManager.showMenu(menu);
		changeBtn();
	}
	/**
	 * 改变按钮信息显示
	 */
	private void changeBtn() {
		if (Conf.ui == 10) {
			return;
		}
	}
	/**
	 * 处理服务端返回的数据包
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
			case 3281 : {
				readStallInfo(pct);
				break;
			}
			case 3284 : {
				syncStallItem(pct);
				break;
			}
			case 3287 : {
				readChangePointInfo(pct);
				break;
			}
			case 3353 : {
				ta.setInfo(pct.readUTF());
				break;
			}
			case 600 : {
				GridItem[] bagGridItems = GameItemManager.getCertainGrids((byte) 4, true);
				GameItemManager.updateGridsData((byte) 0, bagGridItems);
				bagGrid.setData(bagGridItems);
				break;
			}
		}
	}
	/**
	 * Reads the slot index, then the new text, and renames both the grid cell and the stall item.
	 * If either is null, it returns before the text is read.
	 */
	private void readChangePointInfo(PacketIn pct) {
		int stallIdx = pct.readInt();
		GridItem gridItem = stallGrid.data[stallIdx];
		GameItem gi = stall[stallIdx];
		if (gridItem == null || gi == null) {
			return;
		}
		String stallText = pct.readUTF();
		gridItem.text = stallText;
		gi.name = stallText;
	}
	/**
	 * 把服务端返回的数据同步到本地
	 */
	private void syncStallItem(PacketIn pct) {
		byte stallIdx = pct.readByte();
		byte hasItem = pct.readByte();
		GameItem[] items = stall;
		if (hasItem == 0) {
			items[stallIdx] = null;
		} else if (hasItem == 1) {
			pct.readByte();
			byte newV = pct.readByte(), oldV;
			GameItem gi;
			gi = items[stallIdx];
			if (gi == null) {
				gi = new GameItem();
				items[stallIdx] = gi;
				gi.pos = stallIdx;
			}
			oldV = (byte) gi.cnt;
			gi.cnt = newV;
			GameItemManager.readItemInfo(pct, gi);
			if (gi.isEquip()) {
				GameItemManager.readEquipInfo(pct, gi);
			}
		}
		// Queued for every flag value, so the grids are rebuilt even when the slot was left as it
		// was.
		EventManager.addEvent((short) -1100, null);
	}
	/**
	 * 处理原生事件触发
	 */
	public void handleEvent(int id, Object param) {
		// Rebuilds the stall cells from the stall array, and the bag cells from getCertainGrids
		// with type 4.
		switch (id) {
			case -1100 : {
				stallGrid.setData(getStallGridItem());
				GridItem[] bagGridItems = GameItemManager.getCertainGrids((byte) 4, true);
				bagGrid.setData(bagGridItems);
				break;
			}
		}
	}
	/**
	 * 读取服务器端返回的摆摊栏物品和广告信息
	 */
	private void readStallInfo(PacketIn pct) {
		byte size = pct.readByte();
		byte cnt = pct.readByte();
		stall = new GameItem[size];
		for (int i = 0; i < cnt; i++) {
			GameItem gi = new GameItem();
			gi.cnt = pct.readInt();
			gi.pos = pct.readByte();
			GameItemManager.readItemInfo(pct, gi);
			if (gi.isEquip()) {
				GameItemManager.readEquipInfo(pct, gi);
			}
			stall[gi.pos] = gi;
		}
		String ad = pct.readUTF();
		ta.setInfo(ad);
		pct.readUTF();
		if (Conf.ui == 10) {
			step = STEP_GRID;
		}
		step = STEP_GRID;
		EventManager.addEvent((short) -1100, this);
	}
	/**
	 * 向服务器端发送数据包，请求摆摊属性
	 */
	private void retStallAtt() {
		PacketOut pct = PacketOut.offer((short) 3280);
		IO.send(pct);
	}
	private void sendRequest(short id) {
		PacketOut pct = PacketOut.offer(id);
		IO.send(pct);
	}
	/**
	 * 检测背包状态，打开摆摊物品表单
	 */
	private void retStallPut() {
		if (bagGrid == null) {
			showErr();
			return;
		}
		initForm();
		changeDisplay(stallForm);
	}
	/**
	 * 检测摆摊栏状态，发送把物品从虚拟摊位栏取到背包的数据包
	 */
	private void retStallGet() {
		if (stallGrid == null) {
			showErr();
			return;
		}
		byte stallIdx = (byte) stallGrid.getSelIdx();
		if (stallIdx < 0) {
			showErr();
			return;
		}
		PacketOut pct = PacketOut.offer((short) 3283);
		pct.writeByte(stallIdx);
		IO.send(pct);
	}
	/**
	 * 获取选中格子中对应 GameItem数组中的GameItem的tid
	 */
	public int getPos() {
		GridItem grid = getSelItem();
		return (grid == null) ? -1 : grid.dataKey;
	}
	/**
	 * 获取选中格子
	 */
	private GridItem getSelItem() {
		if (focusPart == PART_BAG) {
			if (bagGrid != null) {
				return bagGrid.getSelItem();
			}
		} else if (focusPart == PART_STALL) {
			if (stallGrid != null) {
				return stallGrid.getSelItem();
			}
		}
		return null;
	}
	/**
	 * 向服务器端发送退出摆摊界面的指令
	 */
	public void closeUI() {
		close();
		PacketOut pct = PacketOut.offer((short) 3290);
		IO.send(pct);
	}

	public void closeTip(boolean result, int tipId, Object param) {
	}

	/**
	 * The parent handler gets the first chance at a tap. A tap on a grid focuses that grid,
	 * cancels any move and resets Grid.sx and Grid.sy, and the method returns true for any tap, so
	 * taps never pass through.
	 */
	public boolean pointPressed(int x, int y) {
		boolean ret = super.pointPressed(x, y);
		if (ret) {
			return true;
		}
		if (ta.pointPressed(x, y)) {
			sendRequest((short) 3351);
		} else if (stallGrid != null && stallGrid.pointPressed(x, y)) {
			clearMove();
			stallGrid.focus();
			bagGrid.unFocus();
			Grid.sx = -1;
			Grid.sy = -1;
			focusPart = PART_STALL;
		} else if (bagGrid != null && bagGrid.pointPressed(x, y)) {
			clearMove();
			bagGrid.focus();
			stallGrid.unFocus();
			Grid.sx = -1;
			Grid.sy = -1;
			focusPart = PART_BAG;
		}
		return true;
	}

}
