/*
 * Drives the equipment-enhancement screen: the player picks an equipment from a grid, then opens
 * jewel slots, inlays or removes jewels, and runs star or quality identification on it. Most
 * actions take two round trips. A menu choice sends a cost query, and the reply is shown as a
 * confirm tip. closeTip then sends the real request, whose reply updates the shared EquipEnhance
 * record in GameItemManager.equipEnhance and raises event -800. The step field is the state
 * machine that decides which keys event() acts on, what paint draws and which picker update()
 * opens. canMoveCursor freezes slot selection while a query or tip is pending, and slotSelIdx
 * names the slot that every slot action applies to.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.image.Animate;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.InsertItem;
import nox.ui.UILookItem;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.Menu;
import nox.ui.widget.TextArea;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.StringUtils;

public class UIJewelMgrWvga extends UIEngine implements EventHandler,
		TipUIListener {

	/**
	 * Values written as the auto level byte of the quality request: -1 for a single manual
	 * identification, and 3 or 4 for the two automatic targets offered in the quality submenu.
	 */
	private final static byte QUALITY_MANUAL = -1;
	private final static byte QUALITY_EXCELLENT = 3;
	private final static byte QUALITY_PERFECT = 4;

	/**
	 * Star identification ranks sent in the star cost query; the cost reply echoes the rank, and
	 * closeTip hands it on to starIdentify.
	 */
	private static byte STAR_IDENTIFY_LEVEL_PRIMARY = 0, STAR_IDENTIFY_LEVEL_INTERMEDIATE = 1,
			STAR_IDENTIFY_LEVEL_ADVANCED = 2;

	/**
	 * Screen states. The grid states show an InsertItem picker, and STEP_SHOW_MAIN shows the
	 * chosen equipment. A waiting state is set after a real request is sent, and the matching
	 * result handler sets STEP_SHOW_MAIN again.
	 */
	private final static byte STEP_SHOW_MAIN = 1,//
			STEP_SHOW_EQUIP_GRID = 3, STEP_SHOW_JEWEL_GRID = 5,
			STEP_WAITING_SLOT = 9, STEP_WAITING_INLAY = 7,
			STEP_WAITING_RM_JEWEL = 13, STEP_WAITING_QUALITY = 15;

	private UIBackWvga back;

	/**
	 * Equipment picker, created lazily in update() or by the change-equipment menu entry, then
	 * reused.
	 */
	public InsertItem equip;
	/**
	 * Jewel picker, created on the first inlay; on reuse it gets a freshly fetched grid array.
	 */
	private InsertItem jewel;

	/**
	 * Selected jewel slot; cycleSlot keeps it within 0..maxSlotNum-1 once a record exists, and
	 * inlay, removal and the slot highlight all read it.
	 */
	private byte slotSelIdx;

	TextArea ta;

	private final String TITLE = "Cường hóa trang bị";

	/**
	 * Starts on the equipment picker; setup() switches to STEP_SHOW_MAIN when curEquip was
	 * assigned before setup.
	 */
	public byte step = STEP_SHOW_EQUIP_GRID;

	/**
	 * Equipment being enhanced; when it is already set at setup(), the screen opens directly on
	 * the main view.
	 */
	public GameItem curEquip = null;
	
	/**
	 * Equipment last highlighted in the equipment picker; paintDesc draws the text area only after
	 * this has been set.
	 */
	private GameItem selItem = null;

	/**
	 * Enhance record of curEquip, or null when the equipment has none yet; null hides slots,
	 * stars, jewels and quality in paint.
	 */
	private EquipEnhance curEE = null;

	/**
	 * Filled in setup(): index 0 and 1 are drawn for slots beyond and within slotNum, index 2 and
	 * 3 for filled and empty stars.
	 */
	private Image[] equipEnhanceImgs = null;

	/**
	 * Cleared while a cost query or its tip is pending, so update() neither moves the cursor nor
	 * opens pickers. It is set again by a cancelled tip or by the inlay and removal result
	 * handlers.
	 */
	boolean canMoveCursor = true;
	
	private int startX = GraphicUtil.X, startY = GraphicUtil.Y + 8;
	/**
	 * Horizontal pitch of slot icons; paintSlot and pointPressed both step by 70, so the touch
	 * boxes line up with the drawn slots.
	 */
	private final int SLOT_W = 70;

	public UIJewelMgrWvga() {
		
		// Registers the ten reply ids that handlePacket dispatches; destroy() unregisters the same
		// ten.
		EventManager.register((short) 831, this);
		EventManager.register((short) 833, this);
		EventManager.register((short) 829, this);
		EventManager.register((short) 835, this);
		EventManager.register((short) 837, this);
		EventManager.register((short) 839, this);
		EventManager.register((short) 841, this);
		EventManager.register((short) 843, this);
		EventManager.register((short) 846, this);
		EventManager.register((short) 852, this);

	}

	/**
	 * Undoes the constructor registrations and reactivates the role that setup() blocked.
	 */
	public void destroy() {
		EventManager.unreg((short) 831, this);
		EventManager.unreg((short) 833, this);
		EventManager.unreg((short) 829, this);
		EventManager.unreg((short) 835, this);
		EventManager.unreg((short) 837, this);
		EventManager.unreg((short) 839, this);
		EventManager.unreg((short) 841, this);
		EventManager.unreg((short) 843, this);
		EventManager.unreg((short) 846, this);
		EventManager.unreg((short) 852, this);

		Role.inst.active();
	}

	/**
	 * Runs three passes over one key. Keys 0 and 29000 toggle the back button or open the menu.
	 * The first switch handles menu entries in any step, and the step switches then handle 14000,
	 * 25000, 26000 and 27000. A key can act in more than one pass, so the order of the passes
	 * matters.
	 */
	public void event(int eventKey) {

		if (eventKey == 0) {
			back.button();
		} else if(eventKey == 29000){
			showMenu();
		}
		
		switch (eventKey) {
		// 1420 and 1600 open submenus; 1430, 1440, 1590 and 1450-1470 send cost queries; 1610-1630
		// lead to quality identification.
		case 1420:
			showStarIdentifyLevel();
			break;
		case 1430:
			getInlayCost();
			break;
		case 1440:
			getRmJewelCost();
			break;
		case 1450:
			getStarCost(STAR_IDENTIFY_LEVEL_PRIMARY);
			break;
		case 1460:
			getStarCost(STAR_IDENTIFY_LEVEL_INTERMEDIATE);
			break;
		case 1470:
			getStarCost(STAR_IDENTIFY_LEVEL_ADVANCED);
			break;
		case 1480:
			showDesc();
			break;
		case 1490:
			loadEquipEnhance();
			break;
		case 1500:
			// Reopens the equipment picker, refreshing its data when it already exists.
			if (equip == null) {
				equip = new InsertItem(this, (byte) 1);
			} else {
				equip.updateData();
			}
			UIManager.addUI(equip);
			break;
		case 1520:
			showDesc();
			break;
		case 1530:
			checkInlay();
			break;
		case 1590:
			getSlotCost();
			break;
		case 1600:
			showQualityIdentifyMenu();
			break;
		case 1610:
			getQualityIdentifyCost();
			break;
		case 1620:
			showAutoTip(new Byte(QUALITY_PERFECT));
			break;
		case 1630:
			showAutoTip(new Byte(QUALITY_EXCELLENT));
			break;
		}

		if (step == STEP_SHOW_MAIN) {
			switch (eventKey) {
			case 25000:
				loadEquipEnhance();
				break;
			case 26000:
				// In the main view 26000 ends handling here.
				return;
			case 27000:
				loadEquipEnhance();
				break;
			}
		}

		if (step == STEP_SHOW_EQUIP_GRID) {
			switch (eventKey) {
			case 14000:
				// Updates selItem and the text area with the highlighted equipment's insert
				// description; entries with a count of zero are not described.
				GridItem gg = equip.grid.getSelItem();
				if(gg != null){
					selItem = (GameItem)GameItemManager.allEquips.get(new Integer(gg.dataKey));
					if(selItem != null && selItem.cnt > 0){
						ta.setInfo(UILookItem.getInsertEquipDesc(selItem));
					}
				}
				break;
			// Loads the chosen equipment and its record, which also switches step to
			// STEP_SHOW_MAIN, then closes the picker.
			case 25000:
				loadEquipEnhance();
				UIManager.closeUI(equip);
				break;
			case 26000:
				UIManager.closeUI(equip);
				close();
				break;
			case 27000:
				loadEquipEnhance();
				UIManager.closeUI(equip);
				break;
			}

		} else if (step == STEP_SHOW_JEWEL_GRID) {

			switch (eventKey) {
			case 14000:
				GridItem gi = jewel.grid.getSelItem();
				if(gi != null){
					// This local jewel hides the InsertItem field only inside this case; case
					// 26000 below refers to the field again.
					GameItem jewel = GameItemManager.playerItems[gi.dataKey];
					if(jewel != null && jewel.cnt > 0){
						ta.setInfo(UILookItem.getInsertJewelDesc(jewel));
					}
				}
				break;
			case 25000:
				// The cost query reads its selection from the jewel picker, so it is sent before
				// the picker is closed.
				getInlayCost();
				UIManager.closeUI(jewel);
				step = STEP_SHOW_MAIN;
				break;
			case 26000:
				if (jewel != null) {
					UIManager.closeUI(jewel);
					step = STEP_SHOW_MAIN;
				}
				break;
			case 27000:
				getInlayCost();
				UIManager.closeUI(jewel);
				step = STEP_SHOW_MAIN;
				break;
			}
		}
	}

	/**
	 * Builds the confirm tip for an automatic quality run. The target byte travels as the tip
	 * parameter, so confirming tip 17 calls qualityIdentify with QUALITY_PERFECT or
	 * QUALITY_EXCELLENT.
	 */
	private void showAutoTip(Byte code) {
		StringBuffer sb = new StringBuffer();
		sb.append("Tự động giám định có thể giám định đến");
		if (code.byteValue() == QUALITY_PERFECT) {
			sb.append("Hoàn mỹ");
		} else {
			sb.append("Đỉnh");
		}
		sb.append("Lv, trong quá trình tốn lượng tiền và phù giám định tư chất không cố định nhưng giảm số thao tác.");

		UIManager.showTip(sb.toString(), (short) 17, code, this, true);
	}

	private void getStarCost(byte identifyLv) {
		// Sends the star cost query for one rank only; no step or cursor state changes here.
		PacketOut pct = PacketOut.offer((short) 851);
		pct.writeByte(identifyLv);
		IO.send(pct);
	}

	/**
	 * Sends the quality cost query with just the equipment instance id; without a chosen equipment
	 * it only logs.
	 */
	private void getQualityIdentifyCost() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
		} else {
			PacketOut pct = PacketOut.offer((short) 845);
			pct.writeInt(curEquip.instId);
			IO.send(pct);
		}
	}

	private void showQualityIdentifyMenu() {
		if(curEquip != null){
			
			// Keys pair with labels in order: 1610 manual, 1630 the lower automatic target, 1620
			// the higher one.
			int[] keys = new int[] { 1610, 1630, 1620 };
			String[] values = new String[] { "Tự giám định", "Giám định đến Đỉnh",
					"Giám định đến hoàn mỹ" };
			
			int maxW = 60;//显示最小宽度
			int temp = 0;
			for(int i = 0; i < values.length; i ++){
				temp = GraphicUtil.getTextWidth(values[i]);
				if(maxW < temp){
					maxW = temp;
				}
			}
			
			Menu menu = new Menu(keys, values, this, true);
			UIManager.addUI(menu);
			
		}
	}

	/**
	 * Shows the full description of whatever the current step focuses on. That is the highlighted
	 * equipment, the highlighted jewel by template only (type 0, instance -1), or curEquip in the
	 * main view.
	 */
	private void showDesc() {
		if (step == STEP_SHOW_EQUIP_GRID) {
			GridItem gi = equip.grid.getSelItem();
			if (gi != null) {
				GameItem equip = (GameItem) GameItemManager.allEquips
						.get(new Integer(gi.dataKey));
				if (equip != null) {
					GameItemManager.showDesc(equip.type, equip.tid,
							equip.instId);
				}
			}
		} else if (step == STEP_SHOW_JEWEL_GRID) {
			GridItem gi = jewel.grid.getSelItem();
			if (gi != null) {
				GameItem jewel = GameItemManager.playerItems[gi.dataKey];
				if (jewel != null) {
					GameItemManager.showDesc((byte) 0, jewel.tid,
							-1);
				}
			}
		} else if (step == STEP_SHOW_MAIN) {
			if (curEquip != null) {
				GameItemManager.showDesc(curEquip.type, curEquip.tid,
						curEquip.instId);
			}
		}
	}

	/**
	 * Real removal request, reached through confirmed tip 13. It sends the equipment and jewel ids
	 * and sets the waiting state that paintLoading labels; a null entry marks a slot emptied by an
	 * earlier removal.
	 */
	private void removeJewel() {
		if (curEquip == null || curEE == null) {
			return;
		}

		EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels
				.elementAt(slotSelIdx);
		if (eij == null) {
			UIManager.showCommonTip("Không có bảo thạch, không thể tách.", 3000);
		} else {
			PacketOut pct = PacketOut.offer((short) 842);
			pct.writeInt(curEquip.instId);
			pct.writeInt(eij.itemId);
			IO.send(pct);

			step = STEP_WAITING_RM_JEWEL;
		}
	}

	/**
	 * Removal cost query. It refuses with a tip when the record holds no jewels. Otherwise it
	 * freezes the cursor and, if the selected slot holds a jewel, sends the equipment and jewel
	 * ids; for an empty slot the freeze is undone at once.
	 */
	private void getRmJewelCost() {
		if (curEquip != null) {
			if (curEE == null || curEE.jewels.size() == 0) {
				UIManager.showCommonTip("Trên trang bị không có Bảo thạch, không thể tách", 2000);
				return;
			}
			canMoveCursor = false;

			EquipInlayJewel eij = curEE.getInlayJewel(slotSelIdx);
			if (eij == null) {
				UIManager.showCommonTip("Không có bảo thạch, không thể tách.", 3000);
				canMoveCursor = true;
			} else {
				PacketOut pct = PacketOut.offer((short) 840);
				pct.writeInt(curEquip.instId);
				pct.writeInt(eij.itemId);
				IO.send(pct);
			}
		}
	}

	/**
	 * Decides whether an inlay can start. With no record the jewel picker opens at once. An empty
	 * selected slot, or any null or id-below-1 entry found by the scan, also opens it. Otherwise a
	 * jewel list at least slotNum long gives a tip and a shorter one opens the picker. Example:
	 * two filled jewels, slotNum 3, slotSelIdx 0: the scan finds no gap, 2 < 3, so the picker
	 * opens.
	 */
	private void checkInlay() {
		if (curEquip == null) {
			return;
		} else if (curEE == null) {
			showJewelInlay();
		} else {

			int len = curEE.jewels.size();
			if (slotSelIdx < len) {
				Object obj = curEE.jewels.elementAt(slotSelIdx);
				if (obj == null || ((EquipInlayJewel) obj).itemId < 1) {
					showJewelInlay();
					return;
				}

				for (int i = 0; i < len; i++) {
					EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels
							.elementAt(i);
					if (eij == null || eij.itemId < 1) {
						showJewelInlay();
						return;
					}
				}
			}

			if (curEE.jewels.size() >= curEE.slotNum) {
				// The tip depends on whether more slots can still be opened and, if so, on whether
				// the equipment is a fabao.
				if (curEE.slotNum < curEE.maxSlotNum) {
					if (curEquip.isFabao()) {
						UIManager
								.showCommonTip(
										"Hiện không có lỗ trống để sử dụng. Trong {Y0x00ff00 Tu Tiên Luyện Đạo} hoàn thành{Y0x00ff00 Trúc Cơ} tầng, dần dần mở thêm các lỗ khảm.",
										3000);
					} else {
						UIManager.showCommonTip("Không có lỗ khảm bảo thạch.",
								3000);
					}
				} else {
					UIManager
							.showCommonTip(
									"Lượng lỗ bảo thạch đã đạt giới hạn, hãy tháo bớt bảo thạch để khảm mới.",
									3000);
				}
			} else {
				showJewelInlay();
			}
		}
	}

	/**
	 * Opens the jewel picker from the category-3 grids; with none available the screen stays on
	 * the main view with a tip.
	 */
	private void showJewelInlay() {
		GridItem[] data = GameItemManager.getCertainGrids((byte) 3);
		if (data == null || data.length == 0) {
			UIManager.showCommonTip("Không có bảo thạch", 3000);

			step = STEP_SHOW_MAIN;
			mainStyle();
		} else {
			if (jewel == null) {
				jewel = new InsertItem(this, (byte) 2);
			} else {
				jewel.grid.data = data;
			}
			UIManager.addUI(jewel);
			step = STEP_SHOW_JEWEL_GRID;
		}
	}

	private void qualityIdentify(byte autoLv) {
		// Real quality request: autoLv is -1 for manual, or the automatic target carried by the
		// tip parameter.
		if (curEquip != null) {
			PacketOut pct = PacketOut.offer((short) 838);
			pct.writeByte(autoLv);
			pct.writeInt(curEquip.instId);
			IO.send(pct);

			step = STEP_WAITING_QUALITY;
		}
	}

	/**
	 * Real star identification for the confirmed rank; reached only through tip 19, which
	 * handleStarCost builds using curEquip.
	 */
	private void starIdentify(byte identifyLv) {
		PacketOut pct = PacketOut.offer((short) 836);
		pct.writeInt(curEquip.instId);
		pct.writeByte(identifyLv);
		IO.send(pct);
	}

	private void showStarIdentifyLevel() {
		if (curEquip == null) {
			return;
		}

		// The three keys map to ranks 0, 1 and 2 in event().
		int[] keys = new int[] { 1450, 1460, 1470 };

		String[] values = new String[] { "Giám định thường", "Giám định trung cấp",
				"Giám định cao cấp" };

		Menu menu = new Menu(keys, values, this, true);
		UIManager.addUI(menu);
	}

	/**
	 * Resolves the picker selection to curEquip and curEE, both looked up by the entry's dataKey,
	 * then switches to the main view. If the equipment lookup fails, curEquip is left null and
	 * step is unchanged.
	 */
	private void loadEquipEnhance() {
		GridItem gi = equip.grid.getSelItem();
		if (gi == null) {
			System.out.println("UIJewelMgr.showEnhanceInfo() griditem not found");
			return;
		}

		curEquip = (GameItem) GameItemManager.allEquips.get(new Integer(
				gi.dataKey));
		if (curEquip == null) {
			System.out.println("UIJewelMgr.showEnhanceInfo() equip not found");
			return;
		}

		curEE = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(
				gi.dataKey));
		step = STEP_SHOW_MAIN;

		mainStyle();
	}

	/**
	 * Draws the backdrop; in the main view it then draws the equipment and slots, and the star,
	 * jewel and quality blocks only when a record exists. The description and the waiting text are
	 * drawn on top in every step.
	 */
	public void paint(Graphics g) {
		back.showBack(g);

		switch (step) {
		case STEP_SHOW_MAIN:
			if (curEquip != null) {
				paintCurEquip(g);
				paintSlot(g);
				if (curEE != null) {
					paintStarInfo(g);
					paintJewelInfo(g);
					paintQualityInfo(g);
				}
			}
			break;
		}

		paintDesc(g);

		paintLoading(g);

	}

	/**
	 * The text area belongs only to the picker steps.
	 */
	private void paintDesc(Graphics g) {
		if(selItem == null){
			return;
		}
		switch (step) {
		
		case STEP_SHOW_EQUIP_GRID:
			ta.paint(g);
			break;
		case STEP_SHOW_JEWEL_GRID:
			ta.paint(g);
			break;
		}
	}

	/**
	 * Draws one line per non-empty string of jewelArr, starting 80 pixels down. The index i still
	 * counts skipped entries, so the bright yellow line matches slotSelIdx. When every entry is
	 * empty or the text "null", the red no-jewel line is drawn instead.
	 */
	private void paintJewelInfo(Graphics g) {
		Vector info = null;
		info = curEE.jewelArr;
		boolean noInlays = true;

		int y = GraphicUtil.Y + 80;
		int x = 330;

		if (info != null) {
			Enumeration e = info.elements();
			int i = 0;
			while (e.hasMoreElements()) {
				String str = (String) e.nextElement();
				if (i == slotSelIdx) {
					setColor(g, 0xffff00);
				} else {
					setColor(g, 0xaaaa00);
				}

				if (StringUtils.isNullOrEmpty(str) || str.equals("null")) {
					i++;
					continue;
				} else {
					if (noInlays) {
						noInlays = false;
					}
				}
				drawString(g, str, x, y, Graphics.LEFT | Graphics.TOP);
				y += GraphicUtil.fontH;
				i++;
			}
		} else {
			setColor(g, 0xff0000);
			drawString(g, "Chưa khảm bảo thạch", x, y, Graphics.LEFT
					| Graphics.TOP);
		}

		if (noInlays) {
			setColor(g, 0xff0000);
			drawString(g, "Chưa khảm bảo thạch", x, y, Graphics.LEFT
					| Graphics.TOP);
		}
	}

	/**
	 * Draws either a text label or eight star icons one pixel apart, filled for indexes below
	 * starNum. Example: starNum 3 gives three filled and five empty stars. The label is used when
	 * canStar is set or starNum is 0 or less.
	 */
	private void paintStarInfo(Graphics g) {
		int ly = 70;
		setColor(g, 0xFC9B02);
		drawString(g, "Giám định sao", startX, startY + ly, Graphics.LEFT | Graphics.TOP);
		int xx = GraphicUtil.WORD_W * 4 + startX + 15;
		if (curEquip.canStar) {
			drawString(g, "Không cho phép", xx, startY + ly, Graphics.LEFT | Graphics.TOP);
		} else if (curEE.starNum <= 0) {
			setColor(g, 0xff0000);
			drawString(g, "Chưa giám định", xx, startY + ly, Graphics.LEFT | Graphics.TOP);
		} else {
			// 8 star icons: filled up to starNum, empty after
			for (int i = 0; i < 8; i++) {
				if (i < curEE.starNum) {
					drawImage(g, equipEnhanceImgs[2], xx, startY + ly + 5,
							Graphics.LEFT | Graphics.TOP);
				} else {
					drawImage(g, equipEnhanceImgs[3], xx, startY + ly + 5,
							Graphics.LEFT | Graphics.TOP);
				}
				xx += (equipEnhanceImgs[2].getWidth() + 1);
			}
		}
	}

	/**
	 * Draws the heading 100 pixels down, then each aptArr entry on its own line beneath it;
	 * without aptArr a red not-identified label sits beside the heading.
	 */
	private void paintQualityInfo(Graphics g) {
		int ly = 100;
		setColor(g, 0xFC9B02);
		drawString(g, "Giám định tư chất", startX, startY + ly, Graphics.LEFT | Graphics.TOP);

		int xx = GraphicUtil.WORD_W * 4 + startX + 15;
		if (curEquip.canApt) {
			drawString(g, "Không cho phép", xx, startY + ly, Graphics.LEFT | Graphics.TOP);
		} else {
			setColor(g, 0x00ff00);
			Vector info = curEE.aptArr;
			if (info != null) {
				Enumeration e = info.elements();
				int y = startY + ly + GraphicUtil.fontH;
				while (e.hasMoreElements()) {
					drawString(g, e.nextElement().toString(), startX, y,
							Graphics.LEFT | Graphics.TOP);
					y += GraphicUtil.fontH;
				}
			} else {
				setColor(g, 0xff0000);
				drawString(g, "Chưa giám định", xx, startY + ly, Graphics.LEFT | Graphics.TOP);
			}
		}
	}

	private void paintLoading(Graphics g) {
		// Only the inlay, slot and removal waits show text; STEP_WAITING_QUALITY shows none.
		switch (step) {
		case STEP_WAITING_INLAY:
			paintLoadTip(g, "Đang khảm...");
			break;
		case STEP_WAITING_SLOT:
			paintLoadTip(g, "Đang tạo lỗ...");
			break;
		case STEP_WAITING_RM_JEWEL:
			paintLoadTip(g, "Đang tách...");
		}
	}

	private void paintLoadTip(Graphics g, String tip) {
		
		setColor(g, 0xffea00);
		// Anchor 17 is Graphics.HCENTER | Graphics.TOP, so the text is centred on CoreThread.cw.
		drawString(g, tip, CoreThread.cw, 180, 17);
	}

	/**
	 * Draws maxSlotNum frames 70 pixels apart from startX + 250, open below slotNum and locked
	 * above, with the ticking cursor animation on slotSelIdx. It then draws each jewel icon at its
	 * vector index. Example: maxSlotNum 4 and slotNum 2 put open frames at +250 and +320 and
	 * locked ones at +390 and +460.
	 */
	private void paintSlot(Graphics g) {

		int space = 250;

		if(curEE == null){
			return;
		}
		for (int i = 0; i < curEE.maxSlotNum; i++) {
			if (i < curEE.slotNum) {
				drawImage(g, equipEnhanceImgs[1], startX + space, startY,
						Graphics.LEFT | Graphics.TOP);
			} else {
				drawImage(g, equipEnhanceImgs[0], startX + space, startY,
						Graphics.LEFT | Graphics.TOP);
			}
			if (i == slotSelIdx) {
				Animate ani = Cache.getAnimate(8);
				ani.paint(g, startX + space - 2, startY - 2, Graphics.LEFT
						| Graphics.TOP, false);
				ani.tick();
			}
			space += SLOT_W;
		}
		// Reset so that jewel n lands on frame n; a null entry still advances the position.
		space = 250;
		if(curEE.jewels != null && curEE.jewels.size() > 0){
			Enumeration e = curEE.jewels.elements();
			while (e.hasMoreElements()) {
				EquipInlayJewel eij = (EquipInlayJewel) e.nextElement();
				if (eij == null) { // 空宝石
					space += SLOT_W;
					continue;
				}
				IconPainter.paintIcon((byte) 12, g, startX
						+ space, startY, -1, Graphics.LEFT | Graphics.TOP,
						eij.iconIdx, true);
				space += SLOT_W;
			}
		}
	}

	private void paintCurEquip(Graphics g) {
		GraphicUtil.drawItemBox(g, startX, startY);
		// Qualities 1 to 3 get an extra icon under the item icon at index quality + 7, so quality
		// 2 uses 9; the name is drawn to the right in the quality colour.
		if (curEquip.quality == 1 || curEquip.quality == 2
				|| curEquip.quality == 3) {
			IconPainter.paintIcon((byte) 3, g,
					startX + 1,
					startY + 1, -1,
					Graphics.LEFT | Graphics.TOP, curEquip.quality + 7,
					true);
		}
		IconPainter.paintIcon(curEquip.getIconType(), g, 
				startX + 1,
				startY + 1, -1,
				Graphics.LEFT | Graphics.TOP, curEquip.iconIdx, true);

		setColor(g, curEquip.getQualityColor());
		drawString(g, curEquip.name, startX + IconPainter.ICON_W + 10,
				startY, Graphics.LEFT | Graphics.TOP);
	}

	/**
	 * Loads the four images from block set 15 and builds the backdrop and text area. It then picks
	 * the first step: the main view, with the record looked up by instId, when curEquip is preset,
	 * else the equipment picker. Blocks the role until destroy() reactivates it.
	 */
	public void setup() {

		equipEnhanceImgs = new Image[4];
		equipEnhanceImgs[0] = Cache.getBlz(15)
				.getBlock(0);
		equipEnhanceImgs[1] = Cache.getBlz(15)
				.getBlock(1);
		equipEnhanceImgs[2] = Cache.getBlz(15)
				.getBlock(2);
		equipEnhanceImgs[3] = Cache.getBlz(15)
				.getBlock(3);

		 back = new UIBackWvga(UIBackWvga.UI_FZLP, TITLE );
		 mainStyle();
		 
		 ta = new TextArea();
		 ta.x = 25;
		 ta.y = 170;
		 ta.w = 190;
		 ta.h = 120;
		 
		if (curEquip == null) {
			step = STEP_SHOW_EQUIP_GRID;
		} else {
			curEE = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(curEquip.instId));
			step = STEP_SHOW_MAIN;
			mainStyle();
		}
		
		Role.inst.block();
	}

	private void mainStyle() {

		back.title = TITLE;

	}

	/**
	 * Runs once per frame. While canMoveCursor holds, it moves the slot cursor or lazily opens the
	 * picker for the step. Keys 9 and 4 open the menu. Key 10 closes the screen from the main view
	 * or when no equipment is chosen, and otherwise returns to the main view.
	 */
	public void update() {

		if (canMoveCursor) {
			switch (step) {
			case STEP_SHOW_MAIN:
				cycleSlot();
				break;
			case STEP_SHOW_EQUIP_GRID:
				if (equip == null) {
					GridItem[] data = GameItemManager.getCertainGrids((byte) 2);
					if (data == null || data.length == 0) {
						UIManager.showCommonTip("Không có trang bị", 3000);
					} else {
						equip = new InsertItem(this, (byte) 1);
						equip.title = "Chọn Trang Bị";
						UIManager.addUI(equip);
					}
				}
				break;
			case STEP_SHOW_JEWEL_GRID:
				if (jewel == null) {
					jewel = new InsertItem(this, (byte) 2);
					UIManager.addUI(jewel);
				}
				break;
			}
		}
		if (kp(9, true) || kp(4, true)) {
			showMenu();
		}

		if (kp(10, true)) {
			if(step == STEP_SHOW_MAIN){
				close();
			}else{
				if(curEquip == null){
					close();
				}else{
					step = STEP_SHOW_MAIN;
					mainStyle();
				}
				
			}
		}

		// Consumes this frame's keys so one press acts once.
		Input.clearKeys();

	}

	/**
	 * Keys 2 and 3 move left and right with wrap-around inside maxSlotNum. Example: with
	 * maxSlotNum 5, moving left from 0 gives -1, which wraps to 4, and moving right from 4 wraps
	 * to 0. Without a record no wrap is applied.
	 */
	private void cycleSlot() {
		if (kp(2, true)) {
			slotSelIdx--;
		} else if (kp(3, true)) {
			slotSelIdx++;
		}
		if(curEE != null){
			if (slotSelIdx < 0) {
				slotSelIdx = (byte) (curEE.maxSlotNum - 1);
			} else if (slotSelIdx >= curEE.maxSlotNum) {
				slotSelIdx = 0;
			}
		}
	}

	public void showMenu() {
		// The seven keys pair with the labels in order and are dispatched by event().
		int[] keys = new int[] { 1480, 1590, 1530, 1440, 1420, 1600, 1500 };

		String[] values = new String[] { "Tìm trang bị", "Tạo lỗ",
				"Khảm bảo thạch", "Tách bảo thạch", "Giám định sao",
				"Giám định tư chất", "Đổi trang bị" };

		Menu menu = new Menu(keys, values, this);
		UIManager.addUI(menu);

		back.button();
	}

	/**
	 * Slot cost query; reqSlot repeats the same full-slot guard before the real request.
	 */
	private void getSlotCost() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
		} else if (curEE != null && curEE.slotNum >= curEE.maxSlotNum) {
			UIManager.showCommonTip("Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.",
					2000);
		} else {
			PacketOut pct = PacketOut.offer((short) 830);
			pct.writeInt(curEquip.instId);
			IO.send(pct);
		}
	}

	/**
	 * Real slot request after tip 9 is confirmed; it sets the waiting state that paintLoading
	 * labels.
	 */
	private void reqSlot() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
		} else if (curEE != null && curEE.slotNum >= curEE.maxSlotNum) {
			UIManager.showCommonTip("Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.",
					2000);
		} else {
			PacketOut pct = PacketOut.offer((short) 832);
			pct.writeInt(curEquip.instId);
			IO.send(pct);

			step = STEP_WAITING_SLOT;
		}
	}

	/**
	 * Freezes the cursor and sends the equipment instance id with the selected jewel's dataKey
	 * narrowed to a byte; the jewel picker must already exist.
	 */
	private void getInlayCost() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
		} else {
			canMoveCursor = false;

			GridItem gi = jewel.grid.getSelItem();
			if (gi != null) {
				PacketOut pct = PacketOut.offer((short) 828);
				pct.writeInt(curEquip.instId);
				pct.writeByte(gi.dataKey);
				IO.send(pct);
			}
		}
	}

	/**
	 * Real inlay request after tip 11, sent in this order: slot index, equipment instance id,
	 * jewel dataKey byte.
	 */
	private void inlay() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
		} else {

			PacketOut pct = PacketOut.offer((short) 834);
			pct.writeByte(slotSelIdx);
			pct.writeInt(curEquip.instId);
			pct.writeByte(jewel.grid.getSelItem().dataKey);
			IO.send(pct);

			step = STEP_WAITING_INLAY;
		}
	}

	public void handlePacket(PacketIn pct) throws IOException {
		
		// Routes the ten registered ids to their handlers; any other id is ignored.
		switch (pct.id) {
		case 829:

			handleInlayCost(pct);
			break;
		case 831:

			handleSlotCost(pct);
			break;
		case 833:

			handleSlot(pct);
			break;
		case 835:

			handleAddJewel(pct);
			break;
		case 837:
			handleStarIdentify(pct);
			break;
		case 839:
			handleQualIdentify(pct);
			break;
		case 841:
			handleRemoveJewelCost(pct);
			break;
		case 843:
			handleRemoveJewel(pct);
			break;
		case 846:
			handleQualityCost(pct);
			break;
		case 852:
			handleStarCost(pct);
			break;
		}
	}

	/**
	 * Reads rank, star rune count, money, lowest and highest stars, then a repeat flag. Only a
	 * flag of 1 adds two ints, the earlier count and the extra rune count, so reads must follow
	 * this layout. Segments in braces with Y0x00ff00 carry the colour 0x00ff00. The rank becomes
	 * the parameter of tip 19 for closeTip.
	 */
	private void handleStarCost(PacketIn pct) {
		
		byte rank = pct.readByte();
		StringBuffer sb = new StringBuffer();
		switch (rank) {
		case 0:
			sb.append("Giám định thường");
			break;
		case 1:
			sb.append("Giám định trung cấp");
			break;
		case 2:
			sb.append("Giám định cao cấp");
			break;
		}
		byte starRunesCnt = pct.readByte();
		int needMoney = pct.readInt();
		byte starLow = pct.readByte();
		byte starHigh = pct.readByte();
		byte is2rd = pct.readByte();
		if(is2rd == 1){
			sb.append("，");
			
			int verifyTime = pct.readInt();
			int need2rdCnt = pct.readInt();
			sb.append("Trang bị từng được giám định sao");
			sb.append(verifyTime);
			sb.append(" lần, tốn {Y0x00ff00 X Phù Giám Định lần 2");
			sb.append(need2rdCnt);
			sb.append("}");
			sb.append(",");
		}
		sb.append("tốn{Y0x00ff00 X Phù Giám Định Sao");
		sb.append(starRunesCnt);
		sb.append("}");
		sb.append("{Y0x00ff00");
		sb.append(",Tiền");
		sb.append(needMoney);
		sb.append("}");
		sb.append(". Có thể giám định ra");
		sb.append("{Y0x00ff00");
		sb.append(starLow);
		sb.append("}");
		sb.append("sao đến");
		sb.append("{Y0x00ff00");
		sb.append(starHigh);
		sb.append("}");
		sb.append("cho trang bị.");
		
		// The lock warning is added only on a first identification of equipment whose bindType is
		// 2.
		if(is2rd == 0 && curEquip.bindType == 2){
			sb.append("{Y0xff0000 (Sau giám định trang bị sẽ khóa)}");
		}
		
		UIManager.showTip(sb.toString(),
				(short) 19, new Byte(rank), this, true);
	}

	private void handleQualityCost(PacketIn pct) {
		// Reads the rune count as a byte and money as a short, then offers tip 17 with
		// QUALITY_MANUAL, so confirming sends a manual identification.
		byte runeCount = pct.readByte();
		short money = pct.readShort();
		UIManager.showTip("Cần X Phù giám định tư chất" + runeCount + ", Tiền "
				+ money + ", có mở giám định? ", (short) 17,
				new Byte(QUALITY_MANUAL), this, true);
	}

	/**
	 * Maps failure codes to a store shortcut for the missing rune item or to a short tip; unlisted
	 * codes give no feedback.
	 */
	private void handleMessage(byte code) {
		switch (code) {
		case 1:
			int[] errIds1 = { 0, GameItemManager.SLOT_RUNES_ID };
			TeamManager.openStore("Không đủ Phù tạo lỗ", errIds1);
			break;
		case 3:
			UIManager.showCommonTip("Không đủ tiền.", 3000);
			break;
		case 4:
			UIManager.showCommonTip("Rất tiếc, tạo lỗ thất bại, cố lên!", 3000);
			break;
		case 5:
			int[] errIds4 = { 0, GameItemManager.INLAY_JEWEL_RUNES_ID };
			TeamManager.openStore("Không đủ Phù Khảm ", errIds4);
			break;
		case 7:
			UIManager.showCommonTip("Không đủ tiền.", 3000);
			break;
		case 8:
			UIManager.showCommonTip("Đã khảm Bảo Thạch loại này, hãy chọn loại khác.", 3000);
			break;
		case 9:
			int[] errIds2 = { 0, GameItemManager.REMOVE_JEWEL_RUNES_ID };
			TeamManager.openStore("Không đủ Phù Tách Bảo Thạch", errIds2);
			break;
		case 11:
			UIManager.showCommonTip("Không đủ tiền, không thể Khảm-Tách.", 3000);
			break;
		case 13:
			UIManager.showCommonTip("Túi không đủ chỗ đặt Bảo Thạch, tách thất bại", 3000);
			break;
		case 19:
			int[] errIds3 = { 0, GameItemManager.STAR_EQUIP_RUNES_ID };
			TeamManager.openStore("Không đủ Phù giám định sao", errIds3);
			break;
		case 21:
			UIManager.showCommonTip("Không đủ tiền, không thể giám định sao.", 3000);
			break;
		}
	}

	private void handleInlayCost(PacketIn pct) {
		// Builds the inlay confirm tip from the selected jewel plus the reply's rune count byte
		// and money int; the icon markup shifts iconIdx by 10. Confirming tip 11 calls inlay().
		GridItem gi = jewel.grid.getSelItem();
		if (gi != null) {
			GameItem jewel = GameItemManager.playerItems[gi.dataKey];
			if (jewel != null) {
				UIManager.showTip("Khảm" +
					"{Z22" + (jewel.iconIdx + 10) + "}[" //显示小图像  
				+ jewel.name
				+ "], tốn X Phù Khảm Bảo Thạch"+ (int)pct.readByte() 
				+ ", tiền"
					+ pct.readInt() + ". Có muốn khảm? ",
					(short) 11, null, this, true);
			}
		}
	}

	/**
	 * 这里处理开孔的协议包的。
	 */
	private void handleSlotCost(PacketIn pct) {
		// The reply carries the full tip text; confirming tip 9 calls reqSlot().
		String info = pct.readUTF();

		UIManager.showTip(info, (short) 9, null, this, true);
	}

	private void handleRemoveJewelCost(PacketIn pct) {
		// Removal confirm tip for the jewel in the selected slot; confirming tip 13 calls
		// removeJewel().
		if (curEE == null) {
			return;
		}
		EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels
				.elementAt(slotSelIdx);
		if (eij != null) {
			UIManager.showTip("Tách" +
				"{Z22" + (eij.iconIdx + 10) + "}[" //显示小图像  
			+ eij.name
			+ "], tốn X Phù Tách" + (int)pct.readByte() 
			+ ", tiền"
				+ pct.readInt() + ". Có tách không? ",
					(short) 13, null, this, true);
		}
	}

	/**
	 * On success it finds the removed jewel by item id and nulls its entry rather than removing
	 * it, so the other jewels keep their slot indexes. It then rebuilds the strings and raises
	 * event -800, with the icon byte and name read last for the tip. Both outcomes unfreeze the
	 * cursor and return to the main view.
	 */
	private void handleRemoveJewel(PacketIn pct) {
		byte code = pct.readByte();
		if (code != 0) {
			handleMessage(code);
		} else {
			
			int equipInstId = pct.readInt();
			int jewelItemId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(equipInstId));
			if(ee != null && ee.jewels != null && ee.jewels.size() > 0){
				Enumeration e = ee.jewels.elements();
				int pos = 0;
				while(e.hasMoreElements()){
					EquipInlayJewel eij = (EquipInlayJewel)e.nextElement();
					if(eij != null && eij.itemId == jewelItemId){
						ee.jewels.setElementAt(null, pos);
						break;
					}
					pos++;
				}
			}
			ee.jewelArr = ee.getJewelStrArray();
			EventManager.addEvent((short) -800, null);
			UIManager.showCommonTip("Chúc mừng! Tách bảo thạch" 
					+"{Z22" + (pct.readByte() + 10) + "}["//显示小图像  
					+ pct.readUTF()
					+ "] thành công.", 3000);
		}

		canMoveCursor = true;
		step = STEP_SHOW_MAIN;
		mainStyle();
	}

	/**
	 * On success it reads the instance id and star count, and GameItemManager reads the refreshed
	 * base attributes into the equipment. The count is stored in the record, which is created when
	 * missing. step is left unchanged.
	 */
	private void handleStarIdentify(PacketIn pct) {
		byte code = pct.readByte();
		if (code != 0) {
			handleMessage(code);
		} else {
			
			int instId = pct.readInt();
			byte starNum = pct.readByte();
			GameItem gi = (GameItem) GameItemManager.allEquips.get(new Integer(
					instId));
			GameItemManager.readEquipBaseAtt(pct, gi);

			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(instId));
			if (ee != null) {
				ee.starNum = starNum;
				UIManager.showCommonTip("Giám định thành công" + starNum +"sao.", 2000);
			} else {
				ee = new EquipEnhance();
				ee.starNum = starNum;
				GameItemManager.equipEnhance.put(new Integer(instId), ee);
				UIManager.showCommonTip("Giám định thành công" + starNum +"sao.", 2000);
			}

			EventManager.addEvent((short) -800, null);
		}
	}

	/**
	 * Type 0 answers a manual identification and type 1 an automatic run. Result 1 is success; 27
	 * means missing tickets and 29 missing money. Apart from the early returns on a missing
	 * record, the screen ends in STEP_SHOW_MAIN.
	 */
	private void handleQualIdentify(PacketIn pct) {
		byte type = pct.readByte();
		if (type == 0) {
			byte result = pct.readByte();
			if (result == 1) {
				int instId = pct.readInt();

				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
						.get(new Integer(instId));
				if (ee == null) {
					return;
				}

				GameItemManager.readComboQualityInfo(pct, ee);

				UIManager.showCommonTip(
						"Chúc mừng!Kết quả giám định tư chất trang bị là\n"
								+ ee.aptStr, -1);

				EventManager.addEvent((short) -800, null);
			} else {
				switch (result) {
				case 27:
					int[] errIds = { 0, GameItemManager.ATT_VERIFY_TICKET_ID };
					TeamManager.openStore("Không đủ Phù giám định tư chất", errIds);
					break;
				case 29:
					UIManager.showCommonTip("Không đủ tiền, không thể giám định tư chất.",
							3000);
					break;
				}
			}
		} else if (type == 1) {
			// The automatic reply carries result, total runes, total money and the equipment id
			// before the quality data, which is read for every outcome.
			byte result = pct.readByte();
			byte runesNum = pct.readByte();
			short money = pct.readShort();
			int instId = pct.readInt();

			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(instId));
			
			if (ee == null) {
				return;
			}

			GameItemManager.readComboQualityInfo(pct, ee);

			if (result == 1) {
				UIManager
						.showCommonTip(
								"Chúc mừng! Tự động giám định thành công, kết quả như sau\n"
										+ ee.getAptStr()
										+ "Tổng số phù giám định tư chất dùng là X"
										+ (int) runesNum + " Tiền "
										+ (int) money, -1);

				EventManager.addEvent((short) -800, null);
			} else {
				// A run that used no runes opens the store instead of showing a summary.
				if (runesNum == 0) {
					int[] errIds = new int[] {
							0,
							GameItemManager.ATT_VERIFY_TICKET_ID };
					TeamManager
							.openStore("Không đủ Phù giám định tư chất, không mở được tự giám định.",
									errIds);
				} else {
					// A stopped run still reports its result; 27 opens the store with the summary
					// and 29 shows it as a plain tip.
					StringBuffer sb = new StringBuffer();
					sb.append("Tự giám định kết thúc.");
					switch (result) {
					case 27:
						sb.append("Không đủ Phù giám định tư chất");
						break;
					case 29:
						sb.append("Không đủ tiền, ");
						break;
					}

					sb.append("Kết quả giám định tư chất trang bị là\n");
					sb.append(ee.getAptStr());
					sb.append("Tổng số phù giám định tư chất dùng là X");
					sb.append(runesNum);
					sb.append(" Tiền ");
					sb.append(money);

					switch (result) {
					case 27:
						int[] errIds = new int[] {
								0,
								GameItemManager.ATT_VERIFY_TICKET_ID };
						TeamManager.openStore(sb.toString(), errIds);
						break;
					case 29:
						UIManager.showTip(sb.toString());
						break;
					}
				}
			}

		}
		step = STEP_SHOW_MAIN;
	}

	/**
	 * 服务器返回开孔的结果。
	 */
	private void handleSlot(PacketIn pct) {
		byte code = pct.readByte();
		if (code != 0) {
			handleMessage(code);
		} else {
			int instId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(instId));
			if (ee == null) {
				return;
			}

			// The client-side count is capped at maxSlotNum.
			if (ee.slotNum < ee.maxSlotNum) {
				ee.slotNum++;
			}
			UIManager.showCommonTip("Chúc mừng tạo lỗ thành công. Số lỗ dùng được+1.", 3000);
		}
		step = STEP_SHOW_MAIN;
		mainStyle();
	}

	/**
	 * On success it reads the slot position and equipment id and stores the new jewel at that
	 * slot. setSize grows the vector, leaving gaps as null entries: a jewel at pos 3 in a
	 * one-element vector gives size 4, with nulls at 1 and 2.
	 */
	private void handleAddJewel(PacketIn pct) {
		byte code = pct.readByte();
		if (code != 0) {
			handleMessage(code);
		} else {
			byte pos = pct.readByte();
			int instId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance
					.get(new Integer(instId));
			
			if (ee == null) {
				// The first inlay on an equipment creates its enhance record.
				ee = new EquipEnhance();
				GameItemManager.equipEnhance.put(new Integer(instId), ee);
				// Adopting the new record lets the main view show slots and jewels at once, since
				// paint skips them while curEE is null.
				if (curEE == null && curEquip != null && curEquip.instId == instId) {
					curEE = ee;
				}
			}

			int itemId = pct.readInt();
			EquipInlayJewel eij = new EquipInlayJewel(itemId);
			eij.attId = pct.readInt();
			eij.point = pct.readInt();
			eij.name = pct.readUTF();
			eij.iconIdx = pct.readByte();

			if (pos >= ee.jewels.size()) {
				ee.jewels.setSize(pos + 1);
			}
			ee.jewels.setElementAt(eij, pos);
			ee.jewelArr = ee.getJewelStrArray();

			UIManager.showTip("Chúc mừng khảm thành công!" + "{Z22"
					+ (eij.iconIdx + 10) + "}[" + eij.name + "]。");

			EventManager.addEvent((short) -800, null);
		}

		canMoveCursor = true;
		step = STEP_SHOW_MAIN;
		mainStyle();
	}

	/**
	 * A confirmation maps each tip id to its real request, and 17 and 19 carry the chosen level as
	 * a Byte. A cancelled tip only unfreezes the cursor.
	 */
	public void closeTip(boolean result, int tipId, Object param) {

		if (result) {
			if (tipId == 9) {
				reqSlot(); // 确认开孔。
			} else if (tipId == 11) {
				inlay(); // 确认镶宝石。
			} else if (tipId == 13) {
				removeJewel(); // 确认卸下宝石。
			} else if (tipId == 17) {
				qualityIdentify(((Byte)param).byteValue());
			} else if (tipId == 19) {
				starIdentify(((Byte)param).byteValue());
			}
		} else {

			canMoveCursor = true;

		}
	}

	/**
	 * When the base class does not take the touch, it tests five slot boxes 70 pixels apart from
	 * startX + 250. A tap on the selected slot opens the menu, and a tap on another slot selects
	 * it. Returns true in every case.
	 */
	public boolean pointPressed(int x, int y) {

		boolean ret = super.pointPressed(x, y);

		if (!ret) {

			int space = startX + 250;
			for (int i = 0; i < 5; i++) {
				if (GraphicUtil.pointInRect(x, y, space + i * 70, startY, IconPainter.ICON_W, IconPainter.ICON_H)) {

					if(i == slotSelIdx){
						showMenu();
					}else{
						slotSelIdx = (byte)i;
					}
					
				}
			}
		}

		return true;
	}

}
