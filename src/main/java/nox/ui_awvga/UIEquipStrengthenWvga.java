/*
 * Runs the equipment enhancement screen: the left panel shows the chosen equipment's gem slots,
 * star rating, aptitude lines and inlaid jewels, and the right panel is a bag page built from
 * GameItemManager items. paint draws the left panel through the strengPainter hook, which also
 * registers the touch buttons that pointPressed and event later dispatch. Most actions take two
 * round trips with the server: a cost request, a confirmation tip built from the cost reply, then
 * through closeTip the real request, whose reply updates the shared EquipEnhance entry in
 * GameItemManager.equipEnhance and posts event -800. setup must run before painting or input, and
 * destroy undoes its registrations.
 */
package nox.ui_awvga;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PageBagWvga;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * Serves as the handler for its own buttons and ChooseGrid menu codes (event), for reply packets
 * and the bag-refresh event (handlePacket, handleEvent), and as the listener for confirmation tips
 * (closeTip).
 */
public class UIEquipStrengthenWvga extends UIEngine implements EventHandler, TipUIListener {

	/**
	 * Tip id for the inlay confirmation, which closeTip routes to inlay; the other confirmations
	 * use bare ids 9, 13, 17 and 19.
	 */
	public static final short TIP_EQUIP_INLAY = 11;

	/**
	 * back_left is painted with strengPainter installed as the frame hook, back_right with the
	 * hook that was there before.
	 */
	private UIBackWvga back_left, back_right;

	int w;

	int h;

	int x;

	int y;

	/**
	 * Index of the selected gem slot; set by tapping slot buttons, and read for the selection
	 * frame, the jewel-list highlight and jewel removal.
	 */
	private byte slotSelIdx;

	/**
	 * Set to a waiting value when a slot, inlay, removal or quality request is sent, and reset to
	 * STEP_SHOW_MAIN by the slot, removal and quality result handlers.
	 */
	public byte step = STEP_SHOW_MAIN;

	/**
	 * Inner bounds of the right panel relative to the standard point; setup sizes the bag page
	 * from them, e.g. width 376 - 23 = 353.
	 */
	private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;

	private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;

	private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;

	private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;

	/**
	 * Horizontal step in pixels between gem slots, used both for slot images and for the jewel
	 * icons drawn over them.
	 */
	private final int SLOT_W = 50;

	/**
	 * Base id of the slot buttons: slot i registers as 3000 + i, and pointPressed treats any id in
	 * [3000, 4000) as a slot press.
	 */
	private final int SLOT_BUTTON_STANDARD = 3000;

	private final int EQUIP_COMPARE_BUTTON = 350;

	private final int ROLE_BAG_BUTTON = 357;

	/**
	 * Button and menu ids handled by event; the two slot-opening ids come from the buttons drawn
	 * in hook 5.
	 */
	private final int EVENT_INLAY_JEWEL = 222;

	private final int EVENT_STARIDENTIFYLEVEL = 223;

	private final int EVENT_QUALITY_IDENTIFY = 224;

	private final int EVENT_DEL_JEWEL = 225;

	private final int EVENT_MONEY_SLOT = 226;

	private final int EVENT_PAYPOINT_SLOT = 227;

	/**
	 * Parameter of quality tip 17: -1 asks for one manual identification, 3 or 4 for an automatic
	 * run to that quality; it becomes the first byte of packet 838.
	 */
	private final static byte QUALITY_MANUAL = -1;

	private final static byte QUALITY_EXCELLENT = 3;

	private final static byte QUALITY_PERFECT = 4;

	/**
	 * STEP_SHOW_MAIN is the idle value; the waiting values mark a request in flight.
	 */
	private final static byte STEP_SHOW_MAIN = 1;

	private final static byte STEP_WAITING_SLOT = 9;

	private final static byte STEP_WAITING_INLAY = 7;

	private final static byte STEP_WAITING_RM_JEWEL = 13;

	private final static byte STEP_WAITING_QUALITY = 15;

	/**
	 * Which panel has input focus: PART_STR is the gem slot panel, PART_BAG the bag page.
	 */
	private final static byte PART_STR = 0;

	private final static byte PART_BAG = 1;

	/**
	 * Star identification levels, written as a byte into packets 851 and 836 and read back as the
	 * rank in reply 852.
	 */
	private final static byte STAR_IDENTIFY_LEVEL_PRIMARY = 0;

	private final static byte STAR_IDENTIFY_LEVEL_INTERMEDIATE = 1;

	private final static byte STAR_IDENTIFY_LEVEL_ADVANCED = 2;

	byte focusPart;

	/**
	 * Equipment on the left panel; while null, paint shows a prompt and the hook draws nothing.
	 */
	public GameItem curEquip;

	/**
	 * Enhancement data for curEquip, taken from GameItemManager.equipEnhance, so result handlers
	 * that update that map are seen by the painter; null when the equipment has no entry.
	 */
	private EquipEnhance curEE;

	private GridItem[] bagGridItems;

	private PageBagWvga bagPage;

	/**
	 * Four images from cache set 15, used as: 0 for slots not yet opened, 1 for opened slots, 2
	 * for earned stars, 3 for the remaining stars.
	 */
	private Image[] equipEnhanceImgs;

	/**
	 * Starts with focus on the bag and no equipment; setup fills in the rest.
	 */
	public UIEquipStrengthenWvga(boolean isStable) {
		focusPart = PART_BAG;
		curEquip = null;
		curEE = null;
		equipEnhanceImgs = null;
		this.isStable = isStable;
	}

	/**
	 * Unregisters exactly the ids setup registered, and calls Role.inst.active(), pairing with
	 * Role.inst.block() in setup.
	 */
	public void destroy() {
		EventManager.unreg((short) -1100, this);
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
	 * Dispatcher for button ids, menu codes and the codes offered through ChooseGrid; most cases
	 * either open another screen after close() or start a server request.
	 */
	public void event(int eventId) {
		switch (eventId) {
		// Offers manual, up-to-Đỉnh or up-to-hoàn-mỹ identification as codes 1610, 1630 and 1620,
		// each handled by a case below.
		case EVENT_QUALITY_IDENTIFY:
			if (curEquip != null) {
				GameItem gi = curEquip;
				String commondString[] = { "Tự giám định", "Giám định đến Đỉnh", "Giám định đến hoàn mỹ" };
				int commondImg[] = { 69, 70, 71 };
				int commondCode[] = { 1610, 1630, 1620 };
				ChooseGrid cg = new ChooseGrid((CoreThread.UI_W >> 1), (CoreThread.UI_H >> 1), gi, commondString, commondCode, commondImg, this);
				cg.setTip("Chọn Lv muốn giám định đến");
				UIManager.showChooseGrid(cg);
			}
			break;
		// Offers the three star levels as codes 1450, 1460 and 1470.
		case EVENT_STARIDENTIFYLEVEL:
			if (this.curEquip != null) {
				GameItem gi = this.curEquip;
				String commondString[] = { "Giám định thường", "Giám định trung cấp", "Giám định cao cấp" };
				int commondCode[] = { 1450, 1460, 1470 };
				int commondImg[] = { 65, 66, 67 };
				ChooseGrid cg = new ChooseGrid((CoreThread.UI_W >> 1), (CoreThread.UI_H >> 1), gi, commondString, commondCode, commondImg, this);
				cg.setTip("Hãy chọn lv giám định");
				UIManager.showChooseGrid(cg);
			}
			break;
		case EQUIP_COMPARE_BUTTON:
			close();
			UIManager.openUI("UIEquipCompareWvga");
			break;
		case ROLE_BAG_BUTTON:
			close();
			UIManager.openUI("UIRoleAttr");
			break;
		case EVENT_MONEY_SLOT:
			getSlotCostNew();
			break;
		case EVENT_PAYPOINT_SLOT:
			getSlotCost();
			break;
		case 10:
			close();
			break;
		// Maps the code to a level and asks its cost; e.g. 1460 requests level 1 (intermediate),
		// and reply 852 opens the confirmation.
		case 1470:
		case 1460:
		case 1450: {
			GameItem equip = curEquip;
			if (eventId == 1450) {
				getStarCost(STAR_IDENTIFY_LEVEL_PRIMARY);
			} else if (eventId == 1460) {
				getStarCost(STAR_IDENTIFY_LEVEL_INTERMEDIATE);
			} else {
				getStarCost(STAR_IDENTIFY_LEVEL_ADVANCED);
			}
			break;
		}
		// Automatic quality identification is refused only when an entry exists with no stars;
		// with no entry at all it proceeds.
		case 1620:
			if (curEE != null && curEE.starNum <= 0) {
				UIManager.showTip("Chọn Giám định sao trước");
				return;
			}
			showAutoTip(QUALITY_PERFECT);
			break;
		case 1630:
			if (curEE != null && curEE.starNum <= 0) {
				UIManager.showTip("Chọn Giám định sao trước");
				return;
			}
			showAutoTip(QUALITY_EXCELLENT);
			break;
		// Manual identification starts with cost request 845; reply 846 builds the confirmation.
		case 1610:
			getQualityIdentifyCost();
			break;
		case 440:
			useItem();
			break;
		case 89:
			changeTarget();
			break;
		case 4: {
			showItemDesc();
			break;
		}
		case 20:
			close();
			UIManager.openUI("UIAttributesAndInfoWvga");
			break;
		case 21:
			close();
			UIManager.openUI("UIMountWvga");
			break;
		case 22:
			close();
			UIManager.openUI("PropertyConfigWvga");
			break;
		case 24:
			close();
			UIManager.openUI("UIConfigInfoWvga");
			break;
		// Reached by tapping an already selected slot. On the slot panel, a slot holding a jewel
		// sends removal-cost request 840 for that jewel, while an empty slot below slotNum goes to
		// showChooseBox. On the bag panel it opens the choose box directly.
		case 5:
			if (focusPart == PART_STR) {
				if (judgeDelJewel()) {
					EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels.elementAt(slotSelIdx);
					PacketOut pct = PacketOut.offer((short) 840);
					pct.writeInt(this.curEquip.instId);
					pct.writeInt(eij.itemId);
					IO.send(pct);
				} else if (slotSelIdx + 1 <= curEE.slotNum) {
					showChooseBox();
				}
			} else {
				showChooseBox();
			}
			break;
		case EVENT_INLAY_JEWEL:
			getInlayCost();
			break;
		// Reloads the left panel from the bag's current selection.
		case 1490:
			loadEquipEnhance();
			break;
		default:
			break;
		}
	}

	/**
	 * Same full-slot guard as getSlotCost, but sends request 3650 with the equipment's instance
	 * id.
	 */
	private void getSlotCostNew() {
		if (curEquip != null) {
			if (curEE != null && curEE.slotNum >= curEE.maxSlotNum) {
				UIManager.showTip("Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.");
			} else {
				PacketOut pct = PacketOut.offer((short) 3650);
				pct.writeInt(curEquip.instId);
				IO.send(pct);
			}
		}
	}

	/**
	 * Installed as RawFrame.hookPainter while back_left paints, and called with a hook id and its
	 * position. It registers the slot and action buttons every time it paints, so hit tests use
	 * the layout of the last frame.
	 */
	HookPainter strengPainter = new HookPainter() {

		NonstaticTouchUtils temp1 = new NonstaticTouchUtils();

		NonstaticTouchUtils temp2 = new NonstaticTouchUtils();

		public void paint(Graphics g, byte rfType, int hookId, int xx, int yy, boolean mirrow) {
			if (curEquip != null) {
				switch (hookId) {
				case 0: {
					int space = 0;
					if (curEE != null) {
						// One image per possible slot: opened slots use image 1, the rest image 0.
						// Example: maxSlotNum 4 and slotNum 2 draw images 1, 1, 0, 0 at offsets 0,
						// 50, 100 and 150.
						for (int i = 0; i < curEE.maxSlotNum; i++) {
							if (i < curEE.slotNum) {
								drawImage(g, equipEnhanceImgs[1], xx + space, yy, Graphics.LEFT | Graphics.TOP);
							} else {
								drawImage(g, equipEnhanceImgs[0], xx + space, yy, Graphics.LEFT | Graphics.TOP);
							}
							if (i == slotSelIdx) {
								StaticTouchUtils.drawGridSelect(g, xx + space - 2, yy - 2);
							}
							StaticTouchUtils.addButton(SLOT_BUTTON_STANDARD + i, xx + space, yy, IconPainter.ICON_W, IconPainter.ICON_H);
							space += SLOT_W;
						}
						// Jewels are drawn over the same positions; a null entry is an empty slot,
						// and the offset still advances so jewel i stays over slot i.
						space = 0;
						if (curEE.jewels != null && curEE.jewels.size() > 0) {
							Enumeration e = curEE.jewels.elements();
							while (e.hasMoreElements()) {
								EquipInlayJewel eij = (EquipInlayJewel) e.nextElement();
								if (eij == null) {
									space += SLOT_W;
									continue;
								}
								IconPainter.paintIcon((byte) 12, g, xx + space + 2, yy + 2, -1, Graphics.LEFT | Graphics.TOP, eij.iconIdx, true);
								space += SLOT_W;
							}
						}
					}
					break;
				}
				case 1:
					setColor(g, 0xfc9b02);
					if (!curEquip.canStar) {
						drawString(g, "Không cho phép", xx, yy - 5, Graphics.LEFT | Graphics.TOP);
						break;
					}
					// The row's button registers code 1450 over 345 pixels, so tapping it asks for
					// the primary-level star cost directly.
					int strW = StaticTouchUtils.stringWidth("Giám định");
					int strH = StaticTouchUtils.stringHeight();
					if (curEE == null || curEE.starNum <= 0) {
						setColor(g, 0xff0000);
						drawString(g, "Chưa giám định", xx + 10, yy - 8, Graphics.LEFT | Graphics.TOP);
					} else {
						int i = xx + 10;
						// Always eight star positions: with starNum 3, three images 2 then five
						// images 3, each stepping by the star width plus 1 pixel.
						for (int i1 = 0; i1 < 8; i1++) {
							if (i1 < curEE.starNum) {
								drawImage(g, equipEnhanceImgs[2], i, yy, Graphics.LEFT | Graphics.TOP);
							} else {
								drawImage(g, equipEnhanceImgs[3], i, yy, Graphics.LEFT | Graphics.TOP);
							}
							i += (equipEnhanceImgs[2].getWidth() + 1);
						}
					}
					GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(-92), yy - 5, strW + 10, "Giám định", false);
					StaticTouchUtils.addButton(1450, StaticTouchUtils.getAbsolutX(-377), yy - 15, 345, strH + 10);
					break;
				case 2:
					setColor(g, 0xfc9b02);
					if (!curEquip.canApt) {
						drawString(g, "Không cho phép", xx, yy - 5, Graphics.LEFT | Graphics.TOP);
						break;
					}
					strW = StaticTouchUtils.stringWidth("Giám định");
					strH = StaticTouchUtils.stringHeight();
					setColor(g, 0x00ff00);
					// Registers code 1610, so tapping the row requests a manual identification
					// cost. A first aptArr line containing "Chưa" counts as not yet identified.
					Vector info = curEE == null ? null : curEE.aptArr;
					GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(-92), yy + 5, strW + 10, "Giám định", false);
					StaticTouchUtils.addButton(1610, StaticTouchUtils.getAbsolutX(-377), yy + 5, 345, strH + 10);
					if (info == null || ((String) info.get(0)).contains("Chưa")) {
						setColor(g, 0xff0000);
						drawString(g, "Chưa giám định", xx + 10, yy - 2, Graphics.LEFT | Graphics.TOP);
						break;
					} else {
						// The first two lines scroll as marquees of width 215 and 250, each with
						// its own scroller state in temp1 or temp2; the clip is saved first and
						// restored after the loop, and yy moves down one font height per line.
						int[] scope = StaticTouchUtils.getClipScope(g);
						Enumeration e = info.elements();
						int i = 0;
						while (e.hasMoreElements()) {
							if (i == 0) {
								temp1.drawMarqueeString(g, xx - 2, yy - 2, e.nextElement().toString(), 215, 0x00ff00, (byte) 0);
							} else if (i == 1) {
								temp2.drawMarqueeString(g, xx - 2, yy - 2, e.nextElement().toString(), 250, 0x00ff00, (byte) 0);

							} else {
								drawString(g, e.nextElement().toString(), xx, yy, Graphics.LEFT | Graphics.TOP);
							}
							i++;
							yy += GraphicUtil.fontH;
						}
						g.setClip(scope[0], scope[1], scope[2], scope[3]);
						break;
					}
				case 3:
					// Lists jewelArr lines, the one whose index equals slotSelIdx in a brighter
					// colour. Empty or "null" strings are skipped but still counted, so indices
					// stay aligned with slots.
					Vector info2 = curEE == null ? null : curEE.jewelArr;
					boolean noInlays = true;
					int y = yy + 2;
					int x = xx;
					if (info2 != null) {
						Enumeration e2 = info2.elements();
						// More than four lines start one row higher so they fit.
						if (info2.size() > 4) {
							y -= StaticTouchUtils.stringHeight() - 3;
						}
						int i = 0;
						while (e2.hasMoreElements()) {
							String str = (String) e2.nextElement();
							if (i == slotSelIdx) {
								setColor(g, 0xfffc00);
							} else {
								setColor(g, 0xaaaa00);
							}
							if (StringUtils.isNullOrEmpty(str) || str.equals("null")) {
								i++;
								continue;
							}
							if (noInlays)
								noInlays = false;
							drawString(g, str, x, y, Graphics.LEFT | Graphics.TOP);
							y += (StaticTouchUtils.stringHeight() - 3);
							i++;
						}
					} else {
						setColor(g, 0xff0000);
						drawString(g, "Hãy chọn Bảo Thạch cần khảm", x, y, Graphics.LEFT | Graphics.TOP);
					}
					// The prompt shows when there is no list or every entry was skipped.
					if (noInlays) {
						setColor(g, 0xff0000);
						drawString(g, "Hãy chọn Bảo Thạch cần khảm", x, y, Graphics.LEFT | Graphics.TOP);
					}
					break;
				case 4: {
					// Qualities 1 to 4 first paint a type-3 icon at index quality + 7 (quality 2
					// gives 9) beneath the item icon; the name then follows in the quality colour.
					if (curEquip.quality == 1 || curEquip.quality == 2 || curEquip.quality == 3
							|| curEquip.quality == 4) {
						IconPainter.paintIcon((byte) 3, g, xx, yy, -1, Graphics.LEFT | Graphics.TOP,
								(curEquip.quality + 7), true);
					}
					IconPainter.paintIcon(curEquip.getIconType(), g, xx, yy, -1, Graphics.LEFT | Graphics.TOP, curEquip.iconIdx, true);
					setColor(g, curEquip.getQualityColor());
					drawString(g, curEquip.name, xx + IconPainter.ICON_W + 10, yy, Graphics.LEFT | Graphics.TOP);
					break;
				}
				case 5: {
					// Two stacked 100x30 buttons 36 pixels apart, for opening a slot with money
					// (226) or with KNB (227).
					GraphicUtil.drawMovable_android(g, xx - 100, yy, 100, "Tạo lỗ bằng tiền", false);
					StaticTouchUtils.addButton(EVENT_MONEY_SLOT, xx - 100, yy, 100, 30);
					GraphicUtil.drawMovable_android(g, xx - 100, yy + 36, 100, "Tạo lỗ bằng KNB", false);
					StaticTouchUtils.addButton(EVENT_PAYPOINT_SLOT, xx - 100, yy + 36, 100, 30);
					break;
				}
				default:
					break;
				}
			}
			// Resets the clip to the whole screen after every hook.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		}

	};

	/**
	 * Buttons are registered first each frame so taps see this frame's back and tab buttons. The
	 * hook painter is swapped in only for back_left, and the previous one is restored before
	 * back_right paints.
	 */
	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerRightButton();
		HookPainter ret = RawFrame.hookPainter;
		RawFrame.hookPainter = strengPainter;
		back_left.showBack(g);
		RawFrame.hookPainter = ret;
		back_right.showBack(g);
		bagPage.paint(g);
		// Without equipment a filled box covers part of the left panel and a prompt to pick
		// equipment on the right is drawn.
		if (curEquip == null) {
			g.setColor(0x1d29);
			g.fillRect(StaticTouchUtils.getAbsolutX(-377), StaticTouchUtils.getAbsolutY(-28), 85, 55);
			g.setColor(0xffea00);
			RichTextPainter.drawMixText(g, "Chọn trang bị cường hóa bên phải", StaticTouchUtils.getAbsolutX(-362), StaticTouchUtils.getAbsolutY(-184), 310);
		}
	}

	/**
	 * Registers for bag-refresh event -1100 and the ten reply packets, then builds both panels.
	 * The bag page is built only while bagGridItems is still null and the player's items are
	 * loaded. The first bag cell is then selected and, unless equipment was already set, its
	 * equipment becomes curEquip; curEE is looked up by the equipment's instance id.
	 */
	public void setup() {
		EventManager.register((short) -1100, this);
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
		x = 0;
		y = 0;
		w = getW();
		h = getH();
		Role.inst.block();

		back_right = new UIBackWvga((byte) 17, "Bên phải cường hóa trang bị");
		back_left = new UIBackWvga((byte) 16, "Bên trái cường hóa trang bị");
		if (bagGridItems == null && GameItemManager.playerItems != null) {
			bagGridItems = GameItemManager.getCertainGrids((byte) 5);
			bagPage = new PageBagWvga(RIGHTPAGE_INSIDER_LEFT + 10, RIGHTPAGE_INSIDER_TOP + 20, RIGHTPAGE_INSIDER_RIGHT - RIGHTPAGE_INSIDER_LEFT,
					RIGHTPAGE_INSIDER_BOTTOM - RIGHTPAGE_INSIDER_TOP - (StaticTouchUtils.stringHeight() << 1) - 15, this);

			bagPage.init(bagGridItems);
			bagPage.bagGrid.unFocus();
		}
		equipEnhanceImgs = new Image[4];
		equipEnhanceImgs[0] = Cache.getBlz(15).getBlock(0);
		equipEnhanceImgs[1] = Cache.getBlz(15).getBlock(1);
		equipEnhanceImgs[2] = Cache.getBlz(15).getBlock(2);
		equipEnhanceImgs[3] = Cache.getBlz(15).getBlock(3);
		// Forces focus to the first cell so getSelItem returns it below.
		bagPage.bagGrid.focusIndex = 0;
		if (curEquip == null) {
			GridItem gi = bagPage.bagGrid.getSelItem();
			if (gi == null) {
				System.out.println("UIJewelMgr.showEnhanceInfo() griditem not found");
				return;
			}
			// allEquips is keyed by the cell's dataKey; a missing cell or equipment leaves
			// curEquip null and skips the curEE lookup.
			curEquip = (GameItem) GameItemManager.allEquips.get(new Integer(gi.dataKey));
			if (curEquip == null) {
				System.out.println("UIJewelMgr.showEnhanceInfo() equip not found");
				return;
			}
		}
		curEE = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(curEquip.instId));
	}

	/**
	 * Lets another screen preset the equipment; a null argument leaves the current selection
	 * unchanged.
	 */
	public void setChooseEquip(GameItem gi) {
		if (gi == null) {
			System.out.println("UIJewelMgr.showEnhanceInfo() griditem not found");
			return;
		}
		curEquip = gi;
		if (curEquip == null) {
			System.out.println("UIJewelMgr.showEnhanceInfo() equip not found");
			return;
		}
		curEE = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(gi.instId));
	}

	/**
	 * Only the right panel is updated per frame; key input is cleared afterwards.
	 */
	public void update() {
		back_right.update();
		Input.clearKeys();
	}

	/**
	 * Event -1100 replaces the bag data while keeping the same page and grid.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -1100:
			bagPage.bagGrid.setData(GameItemManager.getCertainGrids((byte) 5));
			break;
		}
	}

	/**
	 * Each reply id goes to its handler; the matching request is sent elsewhere in this class,
	 * e.g. 828 from getInlayCost comes before 829.
	 */
	public void handlePacket(PacketIn pct) {
		PacketIn pit = pct;

		switch (pit.id) {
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
		case 829:
			handleInlayCost(pct);
			break;
		case 852:
			handleStarCost(pct);
			break;
		}
	}

	/**
	 * A press for which outOfWvgaSocpe is false closes the screen, yet is still handled below. A
	 * press the bag page takes moves focus to the bag. A slot button selects its slot or, if
	 * already selected, runs event(5); e.g. tapping 3001 twice selects slot 1 and then acts on it.
	 * Other buttons are dispatched only when no tip is open, and return false.
	 */
	public boolean pointPressed(int x, int y) {
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			close();
		}

		if (bagPage.bagGrid != null && bagPage.pointPressed(x, y)) {
			if (focusPart == PART_STR) {
				bagPage.bagGrid.focus();
				focusPart = PART_BAG;
			}
		} else {
			int pressButton = StaticTouchUtils.getImmediateButton(x, y);
			if (pressButton >= SLOT_BUTTON_STANDARD && pressButton < 4000) {
				if (focusPart == PART_BAG) {
					bagPage.bagGrid.unFocus();
					focusPart = PART_STR;
				}
				if (slotSelIdx == (byte) (pressButton - SLOT_BUTTON_STANDARD)) {
					event(5);
				} else {
					slotSelIdx = (byte) (pressButton - SLOT_BUTTON_STANDARD);
				}
			} else {
				if (UIManager.tipUI == null) {
					dealRegisterButton(pressButton);
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * With the bag focused, gestures go to the bag page along with the pressed button; action 4 on
	 * the slot panel calls event(4). The parent handler runs in both cases.
	 */
	public boolean gestureAction(byte action, int x, int y, int velocityX, int velocityY, int pX, int pY) {
		int buttonId = StaticTouchUtils.getPressedButton();
		if (focusPart == PART_BAG) {
			bagPage.gestureAction(action, x, y, velocityX, velocityY, pX, pY, buttonId);
		} else if (focusPart == PART_STR && action == 4) {
			event(4);
		}
		super.gestureAction(action, x, y, velocityX, velocityY, pX, pY);
		return true;
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return true;
	}

	/**
	 * Only the bag selection yields an item: grid types 1 and 2 are looked up in allEquips by
	 * dataKey, other types index playerItems. Negative keys, missing items and items with cnt 0
	 * show nothing.
	 */
	private void showItemDesc() {
		GameItem gi = null;
		if (focusPart == PART_BAG) {
			GridItem idxItem = bagPage.bagGrid.getSelItem();
			if (idxItem == null)
				return;
			int idx = idxItem.dataKey;
			if (idx < 0) {
				return;
			} else {
				if (idxItem.type == 2 || idxItem.type == 1) {
					gi = (GameItem) GameItemManager.allEquips.get(idx);
				} else {
					gi = GameItemManager.playerItems[idx];
				}
				if (gi == null || gi.cnt == 0) {
					return;
				}
			}
		}
		if (gi != null) {
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	}

	/**
	 * The selected index is cast to byte and also picks the cell in bagGridItems; a negative index
	 * or an empty cell (negative dataKey) gets a tip instead.
	 */
	private void useItem() {
		byte idx = (byte) bagPage.bagGrid.getSelIdx();
		if (idx < 0) {
			UIManager.showCommonTip("Chưa chọn vật phẩm!", -1);
		} else {
			GridItem gi = bagGridItems[idx];
			if (gi.dataKey < 0) {
				UIManager.showCommonTip("Chọn vật phẩm!", -1);
				return;
			}
			GameItemManager.useItem(idx);
		}
	}

	/**
	 * Builds a view/inlay menu only for a bag item with icon type 12; other items show their
	 * description. The menu is anchored at the centre of the cell's button 6000 + focusIndex, and
	 * without that scope no menu shows.
	 */
	private void showChooseBox() {
		GridItem gi = null;
		String commondString[] = null;
		int commondCode[] = null, scope[] = null, commondImg[] = null;
		if (focusPart == PART_BAG) {
			gi = bagPage.bagGrid.getSelItem();
			if (gi == null)
				return;
			// only jewels get the view/inlay menu
			if (gi.icon.type != 12) {
				showItemDesc();
				return;
			}
			commondString = new String[] { "Xem", "Khảm" };
			commondCode = new int[] { 4, EVENT_INLAY_JEWEL };
			commondImg = new int[] { 86, 63 };
			scope = StaticTouchUtils.getButtonScope(6000 + bagPage.bagGrid.focusIndex);
		}
		if (scope != null) {
			ChooseGrid cg = new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1), scope[1] + (IconPainter.ICON_H >> 1), gi, commondString, commondCode, commondImg, this);
			UIManager.showChooseGrid(cg);
		}
	}

	/**
	 * Switches the left panel only for bag items with icon type 3 or 4.
	 */
	private void changeTarget() {
		if (focusPart == PART_BAG) {
			GridItem gi = bagPage.bagGrid.getSelItem();
			if (gi == null || (gi.icon.type != 3 && gi.icon.type != 4)) {
				return;
			}
			loadEquipEnhance();
		}
	}

	/**
	 * True when slotSelIdx falls inside the jewels vector and holds a jewel, which makes event(5)
	 * request a removal rather than a menu.
	 */
	private boolean judgeDelJewel() {
		if (curEquip != null && curEE != null && curEE.jewels.size() > 0 && slotSelIdx < curEE.jewels.size()) {
			EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels.elementAt(slotSelIdx);
			if (eij != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * On success reads slot position, equipment id, then the jewel's id, attribute, point, name
	 * and icon, in packet order. setSize grows the vector with nulls so setElementAt can store at
	 * pos; e.g. size 1 and pos 2 gives [A, null, new]. jewelArr is rebuilt so the drawn list
	 * matches.
	 */
	private void handleAddJewel(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			byte pos = pct.readByte();
			int instId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId));
			if (ee != null) {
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
				// Event -800 is posted after each successful change, here and in the other result
				// handlers.
				UIManager.showTip("Chúc mừng khảm thành công!{Z22" + (eij.iconIdx + 10) + "}[" + eij.name + "]。");
				EventManager.addEvent((short) -800, null);
			}
		} else {
			handleMessage(code);
		}
	}

	/**
	 * Reads a gem count and then the money cost, in packet order, and asks for confirmation with
	 * TIP_EQUIP_INLAY. The jewel named is the bag's current selection, indexed into playerItems by
	 * dataKey.
	 */
	private void handleInlayCost(PacketIn pct) {
		GridItem gi = bagPage.bagGrid.getSelItem();
		if (gi != null) {
			GameItem jewel = GameItemManager.playerItems[gi.dataKey];
			if (jewel != null) {
				byte gemCnt = pct.readByte();
				UIManager.showTip("Khảm{Z22" + (jewel.iconIdx + 10) + "}[" + jewel.name + "], sẽ dùngTiền" + (int) pct.readInt() + ". Có muốn khảm? ", TIP_EQUIP_INLAY,
						null, this, true);
			}
		}
	}

	/**
	 * Shared failure codes from slot, inlay, removal and star replies: some show a tip, others
	 * open the store with the needed rune's id in itemSet[1].
	 */
	private void handleMessage(byte code) {
		switch (code) {
		case 1: {
			int[] itemSet = new int[2];
			itemSet[1] = GameItemManager.SLOT_RUNES_ID;
			TeamManager.openStore("Không đủ Phù tạo lỗ", itemSet);
			break;
		}
		case 3:
			UIManager.showCommonTip("Không đủ tiền.", 3000);
			break;
		case 4: // 打孔失败
			UIManager.showCommonTip("Rất tiếc, tạo lỗ thất bại, cố lên!", 3000);
			break;
		case 5: { // 碎片不足
			int[] itemSet = new int[2];
			itemSet[1] = GameItemManager.INLAY_JEWEL_RUNES_ID;
			TeamManager.openStore("Không đủ Phù Khảm ", itemSet);
			break;
		}
		case 7:
			UIManager.showCommonTip("Không đủ tiền.", 3000);
			break;
		case 8: // 重复宝玉
			UIManager.showCommonTip("Đã khảm Bảo Thạch loại này, hãy chọn loại khác.", 3000);
			break;
		case 9: { // 没道具
			int[] itemSet = new int[2];
			itemSet[1] = GameItemManager.REMOVE_JEWEL_RUNES_ID;
			TeamManager.openStore("Không đủ Phù Tách Bảo Thạch", itemSet);
			break;
		}
		case 11: // 没钱
			UIManager.showCommonTip("Không đủ tiền, không thể Khảm-Tách.", 3000);
			break;
		case 13: // 背包格子不足
			UIManager.showCommonTip("Túi không đủ chỗ đặt Bảo Thạch, tách thất bại", 3000);
			break;
		case 19: { // no gem item
			int[] itemSet = new int[2];
			itemSet[1] = GameItemManager.STAR_EQUIP_RUNES_ID;
			TeamManager.openStore("Không đủ Phù giám định sao", itemSet);
			break;
		}
		case 21: // no money
			UIManager.showCommonTip("Không đủ tiền, không thể giám định sao.", 3000);
			break;
		default:
			break;
		}
	}

	/**
	 * Sends the equipment's instance id and the selected cell's dataKey as a byte; reply 829 shows
	 * the cost.
	 */
	private void getInlayCost() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
			return;
		}
		GridItem gi = bagPage.bagGrid.getSelItem();
		if (gi != null) {
			PacketOut pct = PacketOut.offer((short) 828);
			pct.writeInt(curEquip.instId);
			pct.writeByte(gi.dataKey);
			IO.send(pct);
		}
	}

	/**
	 * Compare and attribute buttons are re-registered on every paint at fixed offsets.
	 */
	public void registerRightButton() {
		StaticTouchUtils.addButton(EQUIP_COMPARE_BUTTON, StaticTouchUtils.getAbsolutX(125), StaticTouchUtils.getAbsolutY(-237), 95, 51);
		StaticTouchUtils.addButton(ROLE_BAG_BUTTON, StaticTouchUtils.getAbsolutX(28), StaticTouchUtils.getAbsolutY(-237), 95, 51);
	}

	public void dealRegisterButton(int pressButton) {
		event(pressButton);
	}

	/**
	 * Takes the bag selection as curEquip; curEE is looked up by the same dataKey.
	 */
	private void loadEquipEnhance() {

		GridItem gi = bagPage.bagGrid.getSelItem();
		if (gi == null) {
			System.out.println("UIJewelMgr.showEnhanceInfo() griditem not found");
			return;
		}
		curEquip = (GameItem) GameItemManager.allEquips.get(new Integer(gi.dataKey));
		if (curEquip == null) {
			System.out.println("UIJewelMgr.showEnhanceInfo() equip not found");
			return;
		}
		curEE = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(gi.dataKey));
	}

	/**
	 * Runs after the slot-cost tip (9) is accepted. Refuses once all slots are open; otherwise
	 * sends 832 and waits in STEP_WAITING_SLOT.
	 */
	private void reqSlot() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
			return;
		}
		if (curEE != null && curEE.slotNum >= curEE.maxSlotNum) {
			UIManager.showCommonTip("Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.", 2000);
		} else {
			PacketOut pct = PacketOut.offer((short) 832);
			pct.writeInt(curEquip.instId);
			IO.send(pct);
			step = STEP_WAITING_SLOT;
		}
	}

	/**
	 * Maps waiting steps to a status line; other steps, STEP_WAITING_QUALITY included, draw
	 * nothing.
	 */
	private void paintLoading(Graphics g) {
		switch (step) {
		case STEP_WAITING_INLAY:
			paintLoadTip(g, "Đang khảm...");
			break;
		case STEP_WAITING_SLOT:
			paintLoadTip(g, "Đang tạo lỗ...");
			break;
		case STEP_WAITING_RM_JEWEL:
			paintLoadTip(g, "Đang tách...");
			break;
		}
	}

	private void paintLoadTip(Graphics g, String tip) {
		setColor(g, 0xffea00);
		drawString(g, tip, CoreThread.cw, 180, Graphics.HCENTER | Graphics.TOP);
	}

	/**
	 * Sends the real request only when the tip was accepted: 9 slot, 11 inlay, 13 removal, 17
	 * quality, 19 star. For 17 and 19 the tip's parameter carries the Byte level chosen earlier.
	 */
	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			if (tipId == 9) {
				reqSlot();
			} else if (tipId == TIP_EQUIP_INLAY) {
				inlay();
			} else if (tipId == 13) {
				removeJewel();
			} else if (tipId == 17) {
				qualityIdentify((Byte) param);
			} else if (tipId == 19) {
				starIdentify((Byte) param);
			}
		}
	}

	/**
	 * A result of -2 means the next free position is an unopened slot; being below maxSlotNum it
	 * passes the range check and shows the not-enough-slots tip. -1 or an index at or above
	 * maxSlotNum fails. A valid index sends 834 with slot, equipment id and cell key.
	 */
	private void inlay() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
			return;
		}
		int slotIdx = getInlayIdx();
		if (slotIdx != -1 && slotIdx < curEE.maxSlotNum) {
			if (slotIdx == -2) {
				UIManager.showCommonTip("Hãy xác nhận có đủ lỗ để khảm!", 2000);
			} else {
				PacketOut pct = PacketOut.offer((short) 834);
				pct.writeByte(slotIdx);
				pct.writeInt(curEquip.instId);
				pct.writeByte(bagPage.bagGrid.getSelItem().dataKey);
				IO.send(pct);
				step = STEP_WAITING_INLAY;
			}
		} else {
			UIManager.showCommonTip("Khảm thất bại!", 2000);
		}
	}

	/**
	 * Scans slots in order and returns the first opened one that is free, i.e. past the end of
	 * jewels or holding null. With maxSlotNum 4 and slotNum 2: [A] gives 1, [A, null] gives 1, [A,
	 * B] reaches i = 2 and gives -2. With no entry, a null jewels vector, or every slot open and
	 * filled, it returns -1.
	 */
	public int getInlayIdx() {
		if (curEE != null) {
			for (int i = 0; i < curEE.maxSlotNum; i++) {
				if (i >= curEE.slotNum) {
					return -2;
				}
				if (curEE.jewels != null && (curEE.jewels.size() - 1) < i) {
					return i;
				}
				if (curEE.jewels == null || curEE.jewels.size() <= 0) {
					return -1;
				}
				EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels.get(i);
				if (eij == null) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Runs after removal tip 13 is accepted; the jewel is the one in the selected slot, and the
	 * request carries its item id.
	 */
	private void removeJewel() {
		if (curEquip == null || curEE == null) {
			return;
		}
		EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels.elementAt(slotSelIdx);
		if (eij == null) {
			UIManager.showCommonTip("Không có bảo thạch, không thể tách.", 3000);
			return;
		}
		PacketOut pct = PacketOut.offer((short) 842);
		pct.writeInt(curEquip.instId);
		pct.writeInt(eij.itemId);
		IO.send(pct);
		step = STEP_WAITING_RM_JEWEL;
	}

	/**
	 * The level byte comes before the instance id in 838.
	 */
	private void qualityIdentify(byte autoLv) {
		if (curEquip == null) {
			return;
		}
		PacketOut pct = PacketOut.offer((short) 838);
		pct.writeByte(autoLv);
		pct.writeInt(curEquip.instId);
		IO.send(pct);
		step = STEP_WAITING_QUALITY;
	}

	/**
	 * The level follows the instance id in 836, the reverse field order of 838.
	 */
	private void starIdentify(byte identifyLv) {
		PacketOut pct = PacketOut.offer((short) 836);
		pct.writeInt(curEquip.instId);
		pct.writeByte(identifyLv);
		IO.send(pct);
	}

	private void getStarCost(byte identifyLv) {
		PacketOut pct = PacketOut.offer((short) 851);
		pct.writeInt(curEquip.instId);
		pct.writeByte(identifyLv);
		IO.send(pct);
	}

	/**
	 * Reads, in order, rank, rune count, money, lowest and highest possible stars and a repeat
	 * flag; with flag 1 it also reads the previous identification count and the extra rune count.
	 * The rank goes back as the Byte parameter of tip 19, so closeTip can send it to starIdentify.
	 */
	private void handleStarCost(PacketIn pct) {
		byte rank = pct.readByte();
		StringBuffer sb = new StringBuffer();
		switch (rank) {
		case STAR_IDENTIFY_LEVEL_PRIMARY:
			sb.append("Giám định thường");
			break;
		case STAR_IDENTIFY_LEVEL_INTERMEDIATE:
			sb.append("Giám định trung cấp");
			break;
		case STAR_IDENTIFY_LEVEL_ADVANCED:
			sb.append("Giám định cao cấp");
			break;
		}
		byte starRunesCnt = pct.readByte();
		int needMoney = pct.readInt();
		byte starLow = pct.readByte();
		byte starHigh = pct.readByte();
		byte is2rd = pct.readByte();
		if (is2rd == 1) {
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

		// The extra red notice is added only on a first identification of equipment with bindType
		// 2.
		if (is2rd == 0 && curEquip.bindType == 2) {
			sb.append("{Y0xff0000（鉴定后该装备会绑定）}");
		}

		UIManager.showTip(sb.toString(), (short) 19, new Byte(rank), this, true);
	}

	/**
	 * On success reads instance id and star count, lets readEquipBaseAtt read the updated
	 * attributes into the equipment, then stores the stars, creating an EquipEnhance entry when
	 * none exists.
	 */
	private void handleStarIdentify(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			int instId = pct.readInt();
			byte starNum = pct.readByte();
			GameItem gi = (GameItem) GameItemManager.allEquips.get(new Integer(instId));
			GameItemManager.readEquipBaseAtt(pct, gi);
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId));
			if (ee != null) {
				ee.starNum = starNum;
				UIManager.showCommonTip("Giám định thành công" + starNum + "sao.", 2000);
			} else {
				ee = new EquipEnhance();
				ee.starNum = starNum;
				GameItemManager.equipEnhance.put(new Integer(instId), ee);
				UIManager.showCommonTip("Giám định thành công" + starNum + "sao.", 2000);
			}
			EventManager.addEvent((short) -800, null);
		} else {
			handleMessage(code);
		}
	}

	private void getQualityIdentifyCost() {
		if (curEquip == null) {
			System.err.println("curEquip is null");
			return;
		}
		PacketOut pct = PacketOut.offer((short) 845);
		pct.writeInt(curEquip.instId);
		IO.send(pct);
	}

	/**
	 * Passes the target quality as the tip 17 parameter; any code other than QUALITY_PERFECT is
	 * described as Đỉnh.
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

	/**
	 * Type 0 is one identification, type 1 an automatic run. In type 1 readComboQualityInfo
	 * updates the entry before result is checked, so new aptitude lines apply even when the run
	 * stopped: 27 (out of runes) opens the store with the summary, 29 (out of money) shows it as a
	 * tip. A run that used zero runes only opens the store. A missing entry returns before step
	 * resets.
	 */
	private void handleQualIdentify(PacketIn pct) {
		byte type = pct.readByte();
		if (type == 0) {
			byte result = pct.readByte();
			if (result == 1) {
				int instId = pct.readInt();
				EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId));
				if (ee == null) {
					return;
				}
				GameItemManager.readComboQualityInfo(pct, ee);
				UIManager.showCommonTip("Chúc mừng!Kết quả giám định tư chất trang bị là\n" + ee.aptStr, -1);
				EventManager.addEvent((short) -800, null);
			} else {
				switch (result) {
				case 27: {
					int[] itemSet = new int[2];
					itemSet[1] = GameItemManager.ATT_VERIFY_TICKET_ID;
					TeamManager.openStore("Không đủ Phù giám định tư chất", itemSet);
					break;
				}
				case 29:
					UIManager.showCommonTip("Không đủ tiền, không thể giám định tư chất.", 3000);
					break;
				}
			}
		} else if (type == 1) {
			byte result = pct.readByte();
			byte runesNum = pct.readByte();
			short money = pct.readShort();
			int instId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId));
			if (ee == null) {
				return;
			}
			GameItemManager.readComboQualityInfo(pct, ee);
			if (result == 1) {
				UIManager.showCommonTip("Chúc mừng giám định tư chất trang bị thành công! Kết quả là\n" + ee.getAptStr(), -1);
				EventManager.addEvent((short) -800, null);
			} else if (runesNum == 0) {
				int[] itemSet = new int[2];
				itemSet[1] = GameItemManager.ATT_VERIFY_TICKET_ID;
				TeamManager.openStore("Không đủ Phù giám định tư chất, không mở được tự giám định.", itemSet);
			} else {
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
				case 27: {
					String msg = sb.toString();
					int[] itemSet = new int[2];
					itemSet[1] = GameItemManager.ATT_VERIFY_TICKET_ID;
					TeamManager.openStore(msg, itemSet);
					break;
				}
				case 29: {
					UIManager.showTip(sb.toString());
					break;
				}
				}
			}
		}
		step = STEP_SHOW_MAIN;
	}

	/**
	 * Reads a rune count byte then a money short, and confirms a manual run by passing
	 * QUALITY_MANUAL as the tip parameter.
	 */
	private void handleQualityCost(PacketIn pct) {
		UIManager.showTip("Cần X Phù giám định tư chất" + (int) pct.readByte() + ", Tiền " + (int) pct.readShort() + ", có mở giám định? ",
				(short) 17, new Byte(QUALITY_MANUAL), this, true);
	}

	/**
	 * Refuses once every slot is open; otherwise sends 830, whose reply 831 supplies the text for
	 * tip 9.
	 */
	private void getSlotCost() {
		if (curEquip != null) {
			if (curEE != null && curEE.slotNum >= curEE.maxSlotNum) {
				UIManager.showTip("Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.");
			} else {
				PacketOut pct = PacketOut.offer((short) 830);
				pct.writeInt(curEquip.instId);
				IO.send(pct);
			}
		}
	}

	private void handleSlotCost(PacketIn pct) {
		String info = pct.readUTF();
		UIManager.showTip(info, (short) 9, null, this, true);
	}

	/**
	 * Success adds one opened slot, never past maxSlotNum; a missing entry returns before step
	 * resets.
	 */
	private void handleSlot(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			int instId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId));
			if (ee == null) {
				return;
			}
			if (ee.slotNum < ee.maxSlotNum) {
				ee.slotNum++;
			}
			UIManager.showCommonTip("Chúc mừng tạo lỗ thành công. Số lỗ dùng được+1.", 3000);
		} else {
			handleMessage(code);
		}
		step = STEP_SHOW_MAIN;
	}

	/**
	 * Reads a gem count then the cost and confirms with tip 13; the jewel named is the one in
	 * slotSelIdx when the reply arrives.
	 */
	private void handleRemoveJewelCost(PacketIn pct) {
		if (curEE != null) {
			EquipInlayJewel eij = (EquipInlayJewel) curEE.jewels.elementAt(slotSelIdx);
			if (eij != null) {
				byte gemCnt = pct.readByte();
				UIManager.showTip("Tách{Z22" + (eij.iconIdx + 10) + "}[" + eij.name + "], sẽ dùngKNB" + (int) pct.readInt() + ". Có tách không? ", (short) 13,
						null, this, true);
			}
		}
	}

	/**
	 * The matching jewel is set to null rather than removed, so the other jewels keep their slot
	 * positions; only the first match is cleared.
	 */
	private void handleRemoveJewel(PacketIn pct) {
		byte code = pct.readByte();
		if (code == 0) {
			int equipInstId = pct.readInt();
			int jewelItemId = pct.readInt();
			EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(equipInstId));
			if (ee != null && ee.jewels != null && ee.jewels.size() > 0) {
				Enumeration e = ee.jewels.elements();
				int pos = 0;
				while (e.hasMoreElements()) {
					EquipInlayJewel eij = (EquipInlayJewel) e.nextElement();
					if (eij != null && eij.itemId == jewelItemId) {
						ee.jewels.setElementAt(null, pos);
						break;
					}
					pos += 1;
				}
			}
			if (ee != null) {
				ee.jewelArr = ee.getJewelStrArray();
			}
			EventManager.addEvent((short) -800, null);
			// The icon byte is read before the name because Java evaluates the concatenation left
			// to right, matching packet order.
			UIManager.showCommonTip("Chúc mừng!" + " " + "Tách bảo thạch{Z22" + (pct.readByte() + 10) + "}[" + pct.readUTF() + "] thành công.", 3000);
		} else {
			handleMessage(code);
		}
		step = STEP_SHOW_MAIN;
	}

}
