/*
 * Runs the mount screen: a touch list of the player's horses on the left, and on the right the
 * selected horse's equipment, skills, animation and attributes. Moving the list focus sets the
 * static selIdx, after which changeMount loads curHorse and its animation and showMenu gives that
 * row its command buttons. Presses go through pointPressed and dealRegisterButton into event. From
 * there the code acts locally, sends a request through HorseMgr or a packet, or opens a
 * confirmation tip whose answer returns in closeTip. Server replies arrive in handlePacket, and
 * update polls freshButton to rebuild the menu once a requested ride, dismount or care change
 * shows on curHorse. setup must run before paint or update, because it creates mountList, both
 * back panels and horseAtt.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UILookItem;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.AnimalConstants;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;
import nox.util.TurnPage;

/**
 * Is both the handler for the event ids registered in setup and the listener for the confirmation
 * tips opened by its own confirm methods.
 */
public class UIMountWvga extends UIEngine implements nox.control.EventHandler,
		TipUIListener {

	/**
	 * Either STEP_LIST or STEP_ATTRIBUTE; only event 1710 switches it to STEP_ATTRIBUTE, and it
	 * decides which branch of update ticks the horse animation.
	 */
	private byte step;
	
	/**
	 * Dispatched through event like any other id, since dealRegisterButton forwards every id
	 * outside 4000..4999 to event.
	 */
	private final int ROLE_BAG_BUTTON = 357;

	/**
	 * Slot k holds the row for horse index horseListPage*6+k in paintHorseList.
	 */
	private TurnPage page[] = new TurnPage[6];

	private final byte STEP_LIST = 0;
	private final byte STEP_ATTRIBUTE = 1;
	/**
	 * Index into HorseMgr.horses of the selected horse, with -1 meaning none; gestureAction and
	 * readFreeHorse keep it equal to mountList.focusIndex.
	 */
	public static int selIdx;
	/**
	 * Horse index captured when the reset confirmation opens, so resetSkills acts on the horse
	 * named in the tip even if the selection moves before the answer.
	 */
	public static int actIdx = -1;

	/**
	 * Screen positions of the five equipment boxes; entry i goes with equipment slot i of
	 * Horse.equips.
	 */
	private int[][] attributCoood = { { 35, 90 }, { 95, 90 }, { 155, 90 },
			{ 55, 230 }, { 125, 230 } };
	GameItem horseEquip[] = new GameItem[5];

	/**
	 * Base layout point for paintHorseSkill, set to (350,180) in setup.
	 */
	private int x, y;
	/**
	 * Tooltip anchor and text; paint clears them each frame, MountPainter fills them when it draws
	 * the cursor's layer, and paintTip draws them last.
	 */
	private int strX, strY;
	private String str;
	HookPainter MountPainter;
	Horse curHorse;
	TouchList mountList;
	/**
	 * Equipment picker opened by showEquipGrid; wearEquip reads the chosen instance id from it.
	 */
	InsertItemWvga mountE;
	public static final int EVENT_SET_SHORTCUT = 1011;
	public static final int EVENT_SET_DEFAULT = 1012;

	/**
	 * Horizontal offset subtracted from the tooltip anchor when placing the box and its text.
	 */
	public static final int TIP_ALIGNMARGIN = 39;
	public static final int HORSEATT_TURNPAGE_BUTTON = 21;
	public static final int SKILL_RESET_BUTTON = 20;
	public static final int SKILL_BUTTON = 23;
	public static final int WEAR_EQUP = 27;
	/**
	 * Base id for icon buttons: layer n is registered as 4000+n, so 4000..4004 are equipment
	 * slots, 4005..4009 study skills and 4010..4014 gift skills.
	 */
	public static final int MOUNTICONSTANDARD = 4000;

	private UIBackWvga back_left, back_right;
	private boolean isShowEquipMes;
	private UILookItem lookItem;
	private TurnPage horseAtt;
	/**
	 * Request kinds tracked by waitState; one is set right after a request goes out, and
	 * freshButton checks curHorse for the matching change.
	 */
	public static final byte WAIT_HORSERIDE = 0, WAIT_HORSEOFF = 1,
			WAIT_HORSE_CARE = 2, WAIT_HORSE_CARE_STOP = 3;
	private byte waitSataeType;
	private boolean waitState;
	boolean showPopInput;
	/**
	 * Selected layer under the same 0..14 numbering as the icon buttons; changeMount resets it to
	 * 0.
	 */
	private int cursorIdx;
	/**
	 * Pending press point for skillPointPressed, with -1 meaning none; a hit resets both so a
	 * single press selects at most one icon.
	 */
	private int screenX = -1, screenY = -1;
	private AniPainter horseIcon;
	private byte horseListPage;
	public static Image chuzhan;

	/**
	 * Closes any open system input and unregisters the same five event ids that setup registers,
	 * so both lists must stay in step.
	 */
	public void destroy() {
		if (StaticTouchUtils.isShowSysInput())
			StaticTouchUtils.forceClosePopInput();
		nox.control.EventManager.unreg((short) 1060, this);
		nox.control.EventManager.unreg((short) 1080, this);
		nox.control.EventManager.unreg((short) 1100, this);

		nox.control.EventManager.unreg((short) 1120, this);
		nox.control.EventManager.unreg((short) -421, this);
		Role.inst.active();
	}
	
	/**
	 * Only builds MountPainter; all other state is created in setup.
	 */
	public UIMountWvga(){
		// 初始化骑坐骑向量图形路径
		MountPainter = new HookPainter() {

			// Called once per layer while back_right draws with this painter installed: 0-4
			// equipment, 5-9 study skills, 10-14 gift skills, 15 animation, 16 level text.
			public void paint(Graphics g, byte roleAniIndex, int layer,
					int drawX, int drawY, boolean isOver) {
				// With no horse or no focused row nothing is drawn and no icon buttons are
				// registered, so paintCursor finds no scope.
				if (curHorse == null ||mountList.focusIndex<0) {
					return;
				}
				if (layer >= 0 && layer < 5) {
					// A slot value of 0 means empty; any other value is an instance id looked up
					// in allEquips.
					if (curHorse.equips[layer] != 0) {
						GameItem gi = (GameItem) GameItemManager.allEquips
								.get(new Integer(curHorse.equips[layer]));
						paintHorseEquip(g, gi, drawX, drawY);
						if (gi != null && cursorIdx == layer) {
							str = gi.name;
							// Anchors the tooltip under the icon's centre; with an icon 40 wide
							// and 40 high at (100,200), the anchor is (120,240).
							strX = drawX + (IconPainter.ICON_W >> 1);
							strY = drawY + IconPainter.ICON_H;
						}
					}
				} else if (layer >= 5 && layer < 10) {
					if (curHorse.skill_study != null) {
						SkillInfo si = curHorse.skill_study[layer - 5];
						if (si != null)
							IconPainter.paintIcon((byte) 19, g, drawX, drawY,
									-1, 20, si.iconId, true, (byte) si.lv);
						// Lock flag 1 draws a lock mark offset (9,10) over the skill icon.
						if (curHorse.locks[layer - 5] == 1) {
							IconPainter.paintIcon((byte) 10, g, drawX + 9,
									drawY + 10, -1, 20, 48,
									true);
						}
						if (si != null && cursorIdx == layer) {
							str = si.name;
							strX = drawX + (IconPainter.ICON_W >> 1);
							strY = drawY + IconPainter.ICON_H;
							// The toggle button sits at relative (130,80), 110 wide; its id 1810
							// reaches lockSkill through event, and its label follows
							// locks[cursorIdx-5], where 0 means unlocked.
							int sx=StaticTouchUtils.getAbsolutX(130);
							int sy=StaticTouchUtils.getAbsolutY(80);
							if (curHorse.locks[cursorIdx - 5] == 0){
								StaticTouchUtils.drawGernelButton(g, sx, sy, 110, "Khóa kỹ năng");
							}
							else{
								StaticTouchUtils.drawGernelButton(g, sx, sy, 110, "Mở kỹ năng");
							}
							StaticTouchUtils.addButton(1810, sx, sy, 110, 40);
						}

					}
				} else if (layer >= 10 && layer < 15) {
					if (curHorse.skill_gift != null) {
						SkillInfo si = curHorse.skill_gift[layer - 10];
						if (si != null)
							IconPainter.paintIcon((byte) 19, g, drawX, drawY,
									-1, 20, si.iconId, true, (byte) si.lv);
						if (si != null && cursorIdx == layer) {
							str = si.name;
							strX = drawX + (IconPainter.ICON_W >> 1);
							strY = drawY + IconPainter.ICON_H;
						}
					}
				} else if (layer == 15) {
					if (horseIcon != null) {
						horseIcon.paint(g, drawX, drawY + 25, true);
					}
				}else if(layer == 16){
					GraphicUtil.draw3DString(g, curHorse.level+"Lv", drawX, drawY + 25, 0xFC9B02, 0x000000,Graphics.BOTTOM|Graphics.HCENTER);
				}
				// Icon layers are re-registered as buttons every frame, so dealRegisterButton can
				// map a press back to a layer; layer 7 becomes id 4007.
				if (layer >= 0 && layer < 15)
					StaticTouchUtils.addButton(
							layer + MOUNTICONSTANDARD, drawX,
							drawY, IconPainter.ICON_W, IconPainter.ICON_H);
				// Restores the full-screen clip after each layer so no clip left by drawing
				// carries into the next layer or the rest of paint.
				g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
			}
		};
	}
	/**
	 * Returns null for a null horse; otherwise builds a shortcut grid keyed by the horse instance
	 * id, with the horse icon and a Byte 2 parameter.
	 */
	public static GridItem getGrids4Shortcut(Horse upHorse) {
		GridItem horseGrid = null;
		if (upHorse == null)
			return horseGrid;
		horseGrid = new GridItem();
		horseGrid.dataKey = upHorse.instId;
		horseGrid.icon.type = GameItem.getIcontype((byte) 0);
		horseGrid.icon.idx = upHorse.iconIdx;
		horseGrid.param = new Byte((byte) 2);
		return horseGrid;
	}

	/**
	 * The tip uses id 25, and a yes answer reaches resetSkills through closeTip.
	 */
	private void confirmResetSkill() {
		if (HorseMgr.horses == null || selIdx < 0
				|| selIdx >= HorseMgr.horses.length)
			return;
		Horse horse = HorseMgr.horses[selIdx];
		if (horse == null)
			return;
		actIdx = selIdx;
		String tip = "[" + horse.name
				+ "]tất cả kỹ năng cảm ngộ chưa bị khóa trên người sẽ tái lập,"
				+ " tiếp tục không?";
		UIManager.showTip(tip, (short) 25, null, this, true);
	}

	/**
	 * Study skills sit at cursorIdx-5 and gift skills at cursorIdx-10; cursorIdx 12 shows
	 * skill_gift[2].desc. An empty slot gets the no-description tip.
	 */
	private void lookHorseSkill() {
		if (getUiHorse() != null && cursorIdx < 10
				&& getUiHorse().skill_study[cursorIdx - 5]!=null) {
			UIManager.showTip(getUiHorse().skill_study[cursorIdx - 5].desc);
		} else if (getUiHorse() != null && cursorIdx >= 10
				&& getUiHorse().skill_gift[cursorIdx - 10]!=null) {
			UIManager.showTip(getUiHorse().skill_gift[cursorIdx - 10].desc);
		} else {
			UIManager.showTip("Hiện không có mô tả ");
		}

	}

	/**
	 * Only study-skill layers 5..9 can be locked; the server gets the horse index and slot 0..4.
	 */
	private void lockSkill() {
		if (cursorIdx > 4 && cursorIdx < 10 && selIdx >= 0){
			HorseMgr.reqLockSkill((byte) selIdx,
					(byte) (cursorIdx - 5));
		}
	}

	private void resetSkills() {
		if (actIdx >= 0)
			HorseMgr.reqResetSkills((byte) actIdx);
	}

	private void lookHorseEquip() {

		GameItem equip = getSelEquip();
		if (equip != null){
			GameItemManager.showDesc(equip.type, equip.tid, equip.instId);
		}else {
			UIManager.showTip("Không có trang bị.");
		}
	}

	/**
	 * Treats cursorIdx as an equipment slot of the selected horse and resolves its instance id
	 * through allEquips; it returns null when there is no horse, no equips array or no matching
	 * item.
	 */
	public GameItem getSelEquip() {

		GameItem item = null;
		if (HorseMgr.horses != null && selIdx >= 0
				&& selIdx < HorseMgr.horses.length
				&& HorseMgr.horses[selIdx] != null) {
			Horse h = HorseMgr.horses[selIdx];
			if (h.equips != null && h.equips.length >= cursorIdx) {
				int instId = h.equips[cursorIdx];
				if (GameItemManager.allEquips != null)
					item = (GameItem) GameItemManager.allEquips.get(new Integer(
							instId));
			}

		}
		return item;
	}

	private void stopCare() {
		if (selIdx >= 0)
			HorseMgr.stopCare((byte) selIdx);
	}

	private void takeOffEquip() {
		if (selIdx >= 0)
			HorseMgr.takeOffEquip((byte) selIdx, (byte) cursorIdx);
	}

	/**
	 * Reads the chosen instance id before closing the picker, then asks HorseMgr to put it on the
	 * selected horse.
	 */
	private void wearEquip() {

		if (mountE != null && selIdx >= 0 && mountList.focusIndex >= 0) {
			int instid = mountE.getPos();
			UIManager.closeUI(mountE);
			HorseMgr.wearEquip((int) selIdx, instid);
		}
	}

	/**
	 * Shows a 3-second tip when HorseMgr has no wearable equipment; otherwise it opens the picker
	 * in mode 4, and event 460 later calls wearEquip.
	 */
	private void showEquipGrid() {
		if (HorseMgr.getEquipGrids() == null) {
			UIManager.showCommonTip("Không có Trang bị dùng được", 3000);
		} else {
			mountE = new InsertItemWvga(this, (byte) 4);
			UIManager.addUI(mountE);
		}
	}

	/**
	 * The tip uses id 23, and a yes answer reaches stopCare through closeTip.
	 */
	private void confirmStopCare() {
		if (HorseMgr.horses == null || selIdx < 0
				|| selIdx >= HorseMgr.horses.length)
			return;
		Horse horse = HorseMgr.horses[selIdx];
		if (horse == null)
			return;
		String tip = "[" + horse.name
				+ "] thời gian gửi nuôi chưa tới, nếu nhận trước sẽ không có toàn bộ EXP gửi nuôi."
				+ " Tiếp tục không?";
		UIManager.showTip(tip, (short) 23, null, this, true);
	}

	/**
	 * A ridden horse raises event -550 and a horse in care raises -560; only a horse that is
	 * neither gets the release confirmation with id 21.
	 */
	private void confirmFreeHorse() {
		if (HorseMgr.horses == null || selIdx < 0
				|| selIdx >= HorseMgr.horses.length)
			return;

		Horse horse = HorseMgr.horses[selIdx];

		if (horse == null){
			return;
		}else if (horse.instId == Role.inst.curHorseInstId) {
			EventManager.addEvent((short) -550, null);
		} else if (horse.isCaring == 1) {
			EventManager.addEvent((short) -560, null);
		} else {
			String str = "Muốn đem [" + horse.name
					+ "] phóng sinh không? Đã phóng sinh thì vĩnh viễn sẽ mất nó, đồng ý không?";
			UIManager.showTip(str, (short) 21, null, this, true);
		}
	}

	public static final int ITEMHEIGHT = 132;

	/**
	 * Central dispatch for ids from list-row commands, icon and panel buttons, the choose grid and
	 * the popup editor.
	 */
	public void event(int eventId) {
		switch (eventId) {
		case 1740:
			feedHorse();
			break;
		// Care refuses the ridden horse and opens an hour prompt whose upper bound is the count of
		// item 1670; the typed value returns through case 9776 to closePopInput.
		case 1760: {
			if (HorseMgr.horses == null || selIdx < 0
					|| selIdx >= HorseMgr.horses.length) {
				UIManager.showTip("Chưa tìm được thú cưỡi");
				break;
			}
			Horse h = HorseMgr.horses[selIdx];
			if (h != null && h.instId == Role.inst.curHorseInstId) {
				UIManager.showCommonTip("Thú đang cưỡi không thể gửi nuôi", 3000);
				break;
			}
			int cnt=GameItemManager.getCount((byte) 0, 1670);
			inputText(cnt);
			// Makes update rebuild the menu once curHorse.isCaring turns 1.
			waitState = true;
			waitSataeType = WAIT_HORSE_CARE;
			break;
		}
		case 1770:
			confirmFreeHorse();
			break;
		case 1720:
			rideHorse();
			// Makes update rebuild the menu once HorseMgr reports curHorse as ridden.
			waitState = true;
			waitSataeType = WAIT_HORSERIDE;
			break;
		case 1730:
			HorseMgr.offHorse();
			waitState = true;
			waitSataeType = WAIT_HORSEOFF;
			break;
		case 1750:
			UIManager.openUI("UISetShortCut");
			break;
		case EVENT_SET_DEFAULT:
			if (curHorse != null)
				StaticTouchUtils.defaultMountInsId = curHorse.instId;
			break;
		case 1763:
			confirmStopCare();
			// Set as soon as the confirmation opens; freshButton fires once curHorse.isCaring is
			// no longer 1.
			waitState = true;
			waitSataeType = WAIT_HORSE_CARE_STOP;
			break;
		case 1732:
			activeHorse();
			// Clears both list focus and selIdx after activation so no row stays selected.
			if(mountList!=null) {
				mountList.focusIndex = -1;
				selIdx = -1;
			}
			break;
		case 1790:
			showEquipGrid();
			break;
		case 1800:
			takeOffEquip();
			break;
		case ROLE_BAG_BUTTON:
			// Tab buttons close this screen before opening the target screen.
			close();
			UIManager.openUI("UIRoleAttr");
			break;
		case SKILL_BUTTON:
			close();
			UIManager.openUI("UISkillWvga");
			break;
		case 24:
			close();
			UIManager.openUI("UIConfigInfoWvga");
			break;
		case HORSEATT_TURNPAGE_BUTTON:
			horseAtt.update();
			break;
		case 10:
			close();
			break;
		case SKILL_RESET_BUTTON:
			confirmResetSkill();
			break;
		case 1780:
			// Layers below 5 are equipment, the rest are skills.
			if (cursorIdx < 5)
				lookHorseEquip();
			else
				lookHorseSkill();
			break;
		case 1710:
			// Loads the animation for curHorse from the cache or by download; a cached set starts
			// at animation 1 at once.
			step = STEP_ATTRIBUTE;
			horseIcon = new AniPainter();
			horseIcon.createHookPainter();
			if (selIdx >= 0) {
				Horse lh = HorseMgr.horses[selIdx];
				if (lh != null) {
					String hmb = "/" + curHorse.key + ".hmb";
					AniSet aniSet = Cache.getHMB(hmb);
					if (aniSet == null) {
						ResourceManager.downloadRes(horseIcon.hookPainter,
								hmb, horseIcon);
					} else {
						horseIcon.changeAniSet(aniSet);
						horseIcon.changeAnimate(1);
					}
				}
			}
			break;
		case 29000:
			// The command menu is rebuilt only while the list step is active.
			if (step == STEP_LIST)
				showMenu();
			break;
		case 1810:
			lockSkill();
			break;
		case 1820:
			confirmResetSkill();
			break;
		case 460:
			wearEquip();
			break;
		case 9776:
			// 9776 is the popup editor's confirm and 9777 its dismiss; both end the input box
			// drawing.
			closePopInput(PopUpEditorWvga.inst.getInputStr());
			break;
		case 9777:
			showPopInput = false;
			break;
		}
	}

	/**
	 * Only -421 has a case here; the other registered ids fall through the switch.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -421: {
			UIManager.showTip("Lv thú cưỡi không đủ");
			break;
		}
		}
	
	}

	private void freeHorse() {
		if (HorseMgr.horses == null || selIdx < 0
				|| selIdx >= HorseMgr.horses.length)
			return;

		Horse horse = HorseMgr.horses[selIdx];
		if (horse != null) {
			HorseMgr.freeHorse(horse);
		}
	}

	/**
	 * Mode 2 popup; showPopInput makes paint draw the input box until closePopInput or event 9777
	 * clears it.
	 */
	private void inputText(int cnt) {
		String info = "Hãy nhập thời gian gửi nuôi (1 giờ, 1~"+cnt+"）";
		PopUpEditorWvga.showPopInput(this, info, 2);
		showPopInput = true;
	}

	private void rideHorse() {
		int idx = selIdx;
		// An out-of-range selIdx shows a 3-second tip instead of sending anything.
		if (HorseMgr.horses == null || HorseMgr.horses.length <= idx || idx < 0)
			UIManager.showCommonTip("Hãy chọn thú cưỡi", 3000);
		else if (HorseMgr.horses != null 
				&& HorseMgr.horses.length > idx && idx >= 0) {
			Horse h = HorseMgr.horses[idx];
			HorseMgr.rideHorse(h);
		}
	}
	private void activeHorse() {
		int idx =  selIdx;
		if (HorseMgr.horses == null || HorseMgr.horses.length <= idx || idx < 0)
			UIManager.showCommonTip( "Hãy chọn thú cưỡi", 3000);
		else if (HorseMgr.horses != null 
				&& HorseMgr.horses.length > idx && idx >= 0) {
			Horse h = HorseMgr.horses[idx];
			HorseMgr.activeHorse(h);
		}
	}
	/**
	 * Drawing order matters: the right panel must come before paintCursor, which reads button
	 * scopes that MountPainter registers, and the tooltip is drawn late so it lies above the
	 * panels.
	 */
	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		back_left.showBack(g);
		// Clearing the tooltip each frame means only a layer drawn in this frame can set it.
		str = null;
		strX = 0;
		strY = 0;
		// Swaps MountPainter into RawFrame.hookPainter only while back_right draws, then restores
		// the previous painter so other frames keep theirs.
		HookPainter ret = RawFrame.hookPainter;
		RawFrame.hookPainter = MountPainter;
		back_right.showBack(g);
		RawFrame.hookPainter = ret;
		// An empty list shows a prompt to buy a mount in place of the rows.
		if(this.mountList.listItem.size()>0){
			this.mountList.paint(g);
			if (this.mountList.isUpArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, this.mountList.x
						+ (this.mountList.width >> 1), StaticTouchUtils
						.getAbsolutY(-216), true);
			}
			if (this.mountList.isDownArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, this.mountList.x
						+ (this.mountList.width >> 1), StaticTouchUtils
						.getAbsolutY(231), false);
			}
		}else{
			g.setColor(0xFFEA00);
			RichTextPainter.drawMixText(g, "Chưa có thú cưỡi, hãy đi mua!", mountList.x+10, mountList.y, 310);
		}
		/**
		 * 显示坐骑属性
		 */
		if (HorseMgr.horses != null	&&selIdx < HorseMgr.horses.length && selIdx>=0
				&& curHorse != null) {
			paintHorseAttribute(g, curHorse);
			paintCursor(g);
		}
		if (str != null) {
			paintTip(g, strX, strY, str);
		}
		
		//坐骑容量
		g.setColor(0xFFF000);
		// Shows owned count over stable capacity; a null horses array counts as 0.
		g.drawString("Trạng thái ô thú:"+(HorseMgr.horses == null ? 0 : HorseMgr.horses.length)+"/"+HorseMgr.stableNum, StaticTouchUtils
				.getAbsolutX(-357), StaticTouchUtils.getAbsolutY(-243), 20);
		/**
		 * 覆盖按钮
		 */
		registerButton();
		if(showPopInput){
			// The input box starts a quarter of the width plus 10 and spans half the width; with
			// UI_W 800 it runs from x 210 and is 400 wide, two text lines plus 26 high.
			int maxWidth=CoreThread.UI_W>>2;
			StaticTouchUtils.drawInputbox(g, maxWidth+10, 0, CoreThread.UI_W>>1, (StaticTouchUtils.stringHeight()<<1)+26);
			
		}
	}

	private void paintCursor(Graphics g) {
		if (cursorIdx >= 0) {
			// Uses the button scope registered this frame; the scope is null when no button exists
			// for that layer, and then nothing is drawn.
			int[] scope = StaticTouchUtils.getButtonScope(cursorIdx
					+ MOUNTICONSTANDARD);
			if (scope != null)
				StaticTouchUtils.drawGridSelect(g, scope[0] - 2, scope[1] - 2);
		}
	}

	/**
	 * 画出坐骑装备
	 */
	private void paintHorseEquip(Graphics g, Horse horse) {
		// Works on the selected horse in HorseMgr, drawing a box at each of the five positions and
		// the item inside any non-empty slot, offset by one pixel.
		if (selIdx >= 0) {
			Horse h = HorseMgr.horses[selIdx];
			for (int i = 0; i < attributCoood.length; i++) {
				GraphicUtil.drawItemBox(g, attributCoood[i][0],
						attributCoood[i][1]);
				if (h.equips[i] != 0) {
					GameItem gi = (GameItem) GameItemManager.allEquips
							.get(new Integer(h.equips[i]));
					paintHorseEquip(g, gi, attributCoood[i][0] + 1,
							attributCoood[i][1] + 1);
					if (this.cursorIdx == i && gi != null) {
						String name = gi.name;
						int itemX = attributCoood[i][0] + 10;
						int itemY = attributCoood[i][1] + 27;
					}
				}
			}
		}
	}

	/**
	 * Draws the quality frame one pixel lower first, then the item icon over it.
	 */
	private void paintHorseEquip(Graphics g, GameItem gi, int x, int y) {
		if (gi != null) {
			IconPainter.paintIcon((byte) 3, g, x, y + 1, -1, 0, GameItem
					.getQualityIconIdx(gi.quality), true, (byte) 0);
			IconPainter.paintIcon(GameItem.getIcontype(gi.type), g, x, y, -1,
					20, gi.iconIdx, true);
		}
	}

	/**
	 * The width is the larger of the full string's width plus 15 and each line's width, and each
	 * line adds fontH+3 to the height. The box goes above the icon when it would pass relative y
	 * 79, shifts left by half its width when it would pass relative x 367, and otherwise sits 22
	 * to the right. With three lines and fontH 20, textH is 69, the upward shift is ICON_H +
	 * round(69/94*122) = ICON_H + 90, and the text drops round(69/94*28) = 21.
	 */
	private void paintTip(Graphics g, int strX, int strY, String str) {
		if (str == null)
			return;
		Vector v = StringUtils.spit(str, "\n");
		int textH = 0;
		int textW = RichTextPainter.getStrRealW(str) + 15;
		java.util.Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			textH += GraphicUtil.fontH + 3;
			int temp = RichTextPainter.getStrRealW(e.nextElement()
					.toString());
			if (temp > textW) {
				textW = temp;
			}
		}
		if ((strY + textH) > StaticTouchUtils.getAbsolutY(79)) {
			// not enough room below: draw above the icon
			int i = strY
					- (IconPainter.ICON_H + Math.round(textH / 94.0f * 122.0f));
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX
					- TIP_ALIGNMARGIN, i, textW, textH, 20,
					1);
			g.setColor(0xFFEA00);
			RichTextPainter.drawMixText(g, str, strX - TIP_ALIGNMARGIN + 5, i,
					textW);
		} else if ((strX + textW) > StaticTouchUtils.getAbsolutX(367)) {
			// not enough room to the right: shift left
			int i = strX - (textW >> 1);
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, i
					- TIP_ALIGNMARGIN, strY, textW, textH, 20,
					2);
			g.setColor(0xFFEA00);
			RichTextPainter.drawMixText(g, str, i - TIP_ALIGNMARGIN + 5,
					strY + Math.round(textH / 94.0f * 28.0f), textW);
		} else {
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz, strX
					- TIP_ALIGNMARGIN + 22, strY, textW, textH, 20,
					0);
			g.setColor(0xFFEA00);
			RichTextPainter.drawMixText(g, str, strX - TIP_ALIGNMARGIN + 5
					+ 22, strY + Math.round(textH / 94.0f * 28.0f), textW);
		}

	}

	/**
	 * Lays out study skills on one row and gift skills one icon height plus 10 below, 5 pixels
	 * apart. A press on the already selected skill shows its description; any other press moves
	 * the cursor to it.
	 */
	private void paintHorseSkill(Graphics g, Horse horse) {
		setColor(g, 0xFFEA00);
		this.drawString(g, "Kỹ năng dưỡng thành", x - 10, this.y + 10, 24);
		this.drawString(g, "Kỹ năng thiên sinh", x - 10, this.y + IconPainter.ICON_H
				+ 20, 24);
		int lw = 5;
		if (horse.skill_study != null) {
			for (int i = 0; i < horse.skill_study.length; i++) {
				int lx = x + IconPainter.ICON_W * i + i*lw;

				if (skillPointPressed(lx, this.y)) {
					if (i + 5 == cursorIdx) {
						lookHorseSkill();
					} else {
						this.cursorIdx = (byte) (i + 5);
					}
				}

				GraphicUtil.drawItemBox(g, lx, this.y);
				SkillInfo si = horse.skill_study[i];
				if(horse.locks[i]==1){
					IconPainter.paintIcon((byte)10, g,lx+10,this.y+12, -1, 20, 48, true);
				}
				if (si != null && this.cursorIdx - 5 == i) {
					String name = si.name;
				}
			}
		}
		if (horse.skill_gift != null) {
			for (int i = 0; i < horse.skill_gift.length; i++) {
				int lx = x + IconPainter.ICON_W * i + i*lw;
				if (skillPointPressed(lx, this.y + IconPainter.ICON_H + 10)) {
					if (i + 10 == cursorIdx) {
						lookHorseSkill();
					} else {
						this.cursorIdx = (byte) (i + 10);
					}
				}
				GraphicUtil.drawItemBox(g, lx, this.y + IconPainter.ICON_H + 10);
				SkillInfo si = horse.skill_gift[i];
				if (si != null && this.cursorIdx - 10 == i) {
					String name = si.name;
				}
			}
		}
	}

	/**
	 * The reset-skill button is added only when a horse is shown; the turn-page area and both tab
	 * buttons are always registered.
	 */
	public void registerButton() {
		if(curHorse!=null)
			StaticTouchUtils.addButton(
					SKILL_RESET_BUTTON, StaticTouchUtils
					.getAbsolutX(246), StaticTouchUtils
					.getAbsolutY(80), 120, 35);
		StaticTouchUtils.addButton(HORSEATT_TURNPAGE_BUTTON, StaticTouchUtils
				.getAbsolutX(16), StaticTouchUtils.getAbsolutY(118), 372,
				105);
		StaticTouchUtils.addButton(
				ROLE_BAG_BUTTON, StaticTouchUtils
				.getAbsolutX(-372), StaticTouchUtils
				.getAbsolutY(-237), 95, 51);
		StaticTouchUtils.addButton(
				SKILL_BUTTON, StaticTouchUtils
				.getAbsolutX(-275), StaticTouchUtils
				.getAbsolutY(-237), 95, 51);
	}

	/**
	 * The first press on an icon selects it and a second press on the same icon acts: a skill
	 * opens its description, an equipment slot the choose box. Pressing 4003 twice sets cursorIdx
	 * 3, then calls showChooseBox.
	 */
	public void dealRegisterButton(int pressButton) {
		if (pressButton >= MOUNTICONSTANDARD
				&& pressButton < MOUNTICONSTANDARD + 1000) {
			if (this.cursorIdx == pressButton - MOUNTICONSTANDARD) {
				if (cursorIdx >= 5 && cursorIdx < 15)
					event(1780);
				else if (cursorIdx >= 0 && cursorIdx < 5)
					showChooseBox();
			} else {
				this.cursorIdx = pressButton - MOUNTICONSTANDARD;
			}
		} else {
			event(pressButton);
		}
	}

	/**
	 * An empty slot offers only equipping (1790); a filled slot offers view (1780) and take off
	 * (1800), with the grid centred on the icon.
	 */
	private void showChooseBox() {
		GameItem gi = null;
		if (curHorse.equips[cursorIdx] != 0)
			gi = (GameItem) GameItemManager.allEquips.get(new Integer(
					curHorse.equips[cursorIdx]));

		int[] commondCode;
		String[] commondString;
		int[] commondImg;
		GameItem equip = getSelEquip();

		if (equip == null) {
			commondCode = new int[] { 1790 };
			commondString = new String[]{"Trang bị"};
			commondImg = new int[] { 85 };
		} else {
			commondCode = new int[] { 1780, 1800 };
			commondString = new String[] { "Xem", "Tháo"};
			commondImg = new int[] { 86, 82 };
		}
		int[] scope = StaticTouchUtils.getButtonScope(cursorIdx
				+ MOUNTICONSTANDARD);
		if (scope != null) {
			ChooseGrid cg = new ChooseGrid(scope[0]
					+ (IconPainter.ICON_W >> 1), scope[1]
					+ (IconPainter.ICON_H >> 1), gi, commondString,
					commondCode, commondImg, this);
			UIManager.showChooseGrid(cg);
		}
	}

	/**
	 * Blank rows act as spacers, and attribute rows follow the Hashtable's key enumeration order.
	 * The page indicator appears only when horseAtt has more than one page, and the type row
	 * always comes last.
	 */
	private void paintHorseAttribute(Graphics g, Horse horse) {
		horseAtt.refresh();
		horseAtt.paint(g, "Tên ", horse.name);
		horseAtt.paint(g, " ", " ");
		horseAtt.paint(g, "EXP ", horse.exp + "/" + horse.upExp);
		horseAtt.paint(g, " ", " ");
		horseAtt.paint(g, "Thể lực ", String.valueOf(horse.stat));
		horseAtt.paint(g, " ", " ");
		if (horse.attValues != null) {
			java.util.Enumeration e = horse.attValues.keys();
			while (e.hasMoreElements()) {
				java.lang.Integer key = (Integer) e.nextElement();
				horseAtt.paint(g, AnimalConstants.getAttName(key.intValue()),
						" " + horse.attValues.get(key));
			}
			if (horseAtt.maxPage > 1) {
				TurnPage.paintPageTurn(g, StaticTouchUtils.getAbsolutX(225),
						StaticTouchUtils.getAbsolutY(225) - GraphicUtil.fontH,
						horseAtt.page, horseAtt.maxPage);
			}
		}
		horseAtt.paint(g, "Loại ", horse.cate);
	}

	/**
	 * 坐骑 列表
	 */
	private void paintHorseList(Graphics g) {
		int currentSelected = selIdx;
		if (HorseMgr.horses != null) {
			for (byte i = (byte) (horseListPage * 6); i < (horseListPage * 6 + 6)
					&& i < HorseMgr.horses.length; i++) {
				page[i - this.horseListPage * 6].refresh();
				TurnPage p = page[i - this.horseListPage * 6];
				if (HorseMgr.horses[i] != null) {
					paintHorse(g, p, HorseMgr.horses[i]);
					IconPainter.paintIcon((byte)10, g, p.initX-55, p.initY+10, -1, 20, 35, true);
					IconPainter.paintIcon(GameItem.getIcontype((byte) 0), g, p.initX-54, p.initY+11, -1, 20, HorseMgr.horses[i].iconIdx, true);
				}
			}
		}
		for (int i = 0; i < 6; i++) {
			if (i != (currentSelected - this.horseListPage * 6)) {
				GraphicUtil.drawAlphaRect(g, 20
						+ i / 3 * 300, 63 + i % 3
						* 86, 300, 80, 0x90000000, 0);
			}
		}
		int maxPage;
		if (HorseMgr.horses.length <= 6)
			maxPage = 1;
		else
			maxPage = 2;
		if (maxPage > 0)
			TurnPage.paintPageTurn(g, 260, CoreThread.UI_H - 30, (byte) (horseListPage + 1),
					(byte) maxPage);
	}

	// 刷新坐骑列表
	public void fillMountList(){
		mountList.listItem.clear();
		int i;
		if(HorseMgr.horses!=null && HorseMgr.horses.length>0){
			for(i=0;i<HorseMgr.horses.length;i++){
				MountListItem temp = new MountListItem();
				temp.init(mountList, mountList.x, mountList.y+i*ITEMHEIGHT, mountList.width,ITEMHEIGHT,i,HorseMgr.horses[i]);
				mountList.fillItem(temp);
			}
			mountList.setWholeItemHeight(i*ITEMHEIGHT);
		}
		mountList.focusIndex = 0;
	}
	// 切换坐骑
	public void changeMount(){
		if (HorseMgr.horses != null &&
				selIdx >= 0 &&
				HorseMgr.horses.length > 0) {
			horseIcon = new AniPainter();
			horseIcon.createHookPainter();
			curHorse = HorseMgr.horses[selIdx];
			if (curHorse != null) {
				String hmb = "/" + curHorse.key + ".hmb";
				AniSet aniSet = Cache.getHMB(hmb);
				if (aniSet == null) {
					ResourceManager.downloadRes(horseIcon.hookPainter,
							hmb, horseIcon);

				} else {
					horseIcon.changeAniSet(aniSet);
					horseIcon.changeAnimate(1);
				}
				cursorIdx = 0;
			}
		}
	}
	/**
	 * mountList must exist before fillMountList, changeMount and showMenu, since showMenu reads
	 * the row at selIdx from it.
	 */
	public void setup() {
		try {
			chuzhan = Image.createImage("/chuzhan.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		mountList=new TouchList();
		mountList.init(StaticTouchUtils.getAbsolutX(-383),
				StaticTouchUtils.getAbsolutY(-181), 366, 404, false, true,
				true, (byte) 1, this);
		mountList.setNotShowFocus(true);
		fillMountList();
		changeMount();
		showMenu();
		nox.control.EventManager.register((short) 1060, this);
		nox.control.EventManager.register((short) 1080, this);
		nox.control.EventManager.register((short) 1100, this);
		nox.control.EventManager.register((short) 1120, this);
		nox.control.EventManager.register((short) -421, this);
		byte[] page = { 19, 20 };
		back_left = new UIBackWvga(page, (byte) 0, "", this);
		back_right = new UIBackWvga(page, (byte) 1, "", this);
		horseAtt = new TurnPage(StaticTouchUtils.STANDARDX+24, StaticTouchUtils.STANDARDY+120, StaticTouchUtils.STANDARDY+200,
				300, (byte) 2);

		x = 350;
		y = 180;
		lookItem = new UILookItem();

	}

	/**
	 * The animation ticks once per frame in either step, except during the attribute step while
	 * equipment details are shown. Keys are cleared on every path.
	 */
	public void update() {
		 if(horseIcon!=null && step != STEP_ATTRIBUTE){
			 horseIcon.tick();
		 }
		// Once a pending request's result is seen, the wait ends and the menu is rebuilt to match
		// the new state.
		if(freshButton()){
			waitState = false;
			showMenu();
		}
		if (isShowEquipMes) {
			lookItem.update();
		}
		// 更新坐骑状态
		if (HorseMgr.horses == null) {
			Input.clearKeys();
			return;
		}

		switch (step) {
		case STEP_LIST:
			/**
			 * 生物列表状态
			 */
			break;
		case STEP_ATTRIBUTE:
			if (!isShowEquipMes) {
				if (horseIcon != null) {
					horseIcon.tick();
				}
			}
			break;
		}
		Input.clearKeys();
	}

	// 当前坐骑
	private Horse getUiHorse() {
		return HorseMgr.horses != null && selIdx < HorseMgr.horses.length
				&& selIdx >= 0 ? HorseMgr.horses[selIdx] : null;
	}

	// 设置坐骑的命令列表
	private void showMenu() {
		if (HorseMgr.horses != null
				&& selIdx >=0 
				&& HorseMgr.horses.length != 0 
				&& HorseMgr.horses[selIdx] != null) {
			int[] keys = {1740,
					1760,
					1770, EVENT_SET_DEFAULT };
			String[] values = { "Cho ăn", "Gửi nuôi",
					"Phóng sinh", "Xuất chiến" };
			Horse h = HorseMgr.horses[selIdx];
			if (h != null) {
				if (h.flag==1) {
					if (h.canActive==0) {
						keys = new int[]{1740,
								1760,
								1770};
						values = new String[] { "Cho ăn", "Gửi nuôi",
								"Phóng sinh" };
					} else if(h.canActive==1){
						keys[0] = 1732;
						values[0] = "Kích hoạt";
					}
				} else {
					HorseMgr.isRiding(h.instId);
				}

			}
			if (h.isCaring == 1) {
				keys[1] = 1763;
				values[1] = "Dừng";
			}
			MountListItem mi = (MountListItem) mountList.listItem
			.get(selIdx);
			mi.setDealButton(values, keys);
		}
	}

	/**
	 * Packet 1060 is a feed result, 1080 a care result and 1100 a release result.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 1060:
			readFeedHorse(pct);
			break;
		case 1080:
			readAutoExp(pct);
			break;
		case 1100:
			readFreeHorse(pct);
			break;
		}
	}

	/**
	 * Moves the last horse into the released slot and shrinks the array by one, so order changes;
	 * releasing A from [A,B,C] leaves [C,B]. It then updates shortcuts, refills the list, takes
	 * selIdx from the new focus (0) and reassigns the default mount to the first horse if the
	 * released one was the default.
	 */
	private void readFreeHorse(PacketIn pct) {
		if (HorseMgr.horses == null)
			return;
		int instId = pct.readInt();

		// move the last horse into the freed slot, then drop the last slot
		for (int i = 0; i < HorseMgr.horses.length; i++) {
			if (HorseMgr.horses[i].instId == instId) {
				HorseMgr.horses[i] = HorseMgr.horses[HorseMgr.horses.length - 1];
				break;
			}
		}
		Horse[] temp = new Horse[HorseMgr.horses.length - 1];
		System.arraycopy(HorseMgr.horses, 0, temp, 0, temp.length);
		HorseMgr.horses = temp;
		ShortCutManager.update((byte) 2);
		ShortCutManager.clearMountShortCuts(instId);

		UIManager.showTip("Phóng sinh thành công.");
		fillMountList();
		selIdx = mountList.focusIndex;
		curHorse = null;
		changeMount();
		showMenu();

		if (instId == StaticTouchUtils.defaultMountInsId) {
			if (HorseMgr.horses.length > 0) {
				Horse h = HorseMgr.horses[0];
				if (h != null) {
					StaticTouchUtils.defaultMountInsId = h.instId;
				}
			}
		}
	}

	/**
	 * The care flag byte is read only when the horse is known locally.
	 */
	private void readAutoExp(PacketIn pct) {
		int instId = pct.readInt();
		Horse h = HorseMgr.getHorse(instId);
		if (h != null) {
			byte isCaring = pct.readByte();
			h.isCaring = isCaring;
			UIManager.showTip(isCaring == 1 ? "Gửi nuôi thành công"
					: "Gửi nuôi thất bại");
		}
	}

	/**
	 * The byte after the instance id is the horse's new fullness value.
	 */
	private void readFeedHorse(PacketIn pct) {
		int instid = pct.readInt();
		Horse horse = HorseMgr.getHorse(instid);
		if(horse == null){
			System.out.println("UIHorseList.readFeedHorse()Chưa tìm được ngựa tương ứng");
		}else{
			horse.stat = pct.readByte();
		}
	}

	/**
	 * A stat of exactly 100 shows a 3-second tip; any other value sends packet 1050 with the
	 * instance id.
	 */
	private void feedHorse() {
		if (HorseMgr.horses == null || selIdx >= HorseMgr.horses.length
				|| selIdx < 0)
			return;
		Horse horse = HorseMgr.horses[selIdx];
		if (horse != null) {
			if (horse.stat == 100) {
				UIManager.showCommonTip("Thú cưỡi của bạn đang đói", 3000);
			} else {
				PacketOut pct = PacketOut.offer((short) 1050);
				pct.writeInt(horse.instId);
				IO.send(pct);
			}
		}
	}

	/**
	 * Packet 1070 carries the instance id followed by the hour count.
	 */
	private void requestAutoExp(byte hour) {
		if (selIdx >= 0) {
			PacketOut pct = PacketOut.offer((short) 1070);
			pct.writeInt(HorseMgr.horses[selIdx].instId);
			pct.writeByte(hour);
			IO.send(pct);
		}
	}

	/**
	 * Writes four rows: name, level, fullness and the value of getStep.
	 */
	private void paintHorse(Graphics g, TurnPage page, Horse horse) {
		page.paint(g, horse.name,"");
		page.paint(g, "lv ", "" + horse.level);
		page.paint(g, "Độ no ", "" + horse.stat);
		page.paint(g, "", horse.getStep());

	}

	/******************************************************************
	 * TipUIListener
	 ******************************************************************/
	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			if (tipId == 21) {
				freeHorse();
			} else if (tipId == 23) {
				stopCare();
			} else if (tipId == 25) {
				resetSkills();
			}
		}
	}


	/**
	 * When outOfWvgaSocpe returns false the screen closes, but the press is still passed to
	 * dealRegisterButton.
	 */
	public boolean pointPressed(int x, int y) {
		if(!StaticTouchUtils.outOfWvgaSocpe(x, y, true))
			close();
		int buttonId=StaticTouchUtils.getImmediateButton(x, y);
		dealRegisterButton(buttonId);
		return true;
	}
	/**
	 * 关闭弹出窗口的逻辑处理
	 */
	public void closePopInput(String ret){
		showPopInput = false;
		if (ret==null||ret.equals("")||ret.equals("-1")) return;
		if (ret.length()>2) {
			UIManager.showCommonTip("Nhập không quá 2 ký tự", 3000);
			return;
		}
		byte hour;
		try {
			hour = (byte)Byte.parseByte(ret);
		} catch (NumberFormatException e) {
			UIManager.showCommonTip("Số được nhập không thỏa mãn phạm vi", 3000);
			e.printStackTrace();
			return;
		}
		if(hour < 1){
			UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
		}else{
			requestAutoExp(hour);
		}
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return true;
	}
	
	/**
	 * A hit inside the icon rectangle consumes the pending press so the next call returns false.
	 */
	private boolean skillPointPressed(int lx, int ly) {
		if (screenX < 0) {
			return false;
		}
		if (GraphicUtil.pointInRect(screenX, screenY, lx, ly,
				IconPainter.ICON_W, IconPainter.ICON_H)) {
			screenX = -1;
			screenY = -1;
			return true;
		}
		return false;
	}
	
	/**
	 * Compares curHorse with the pending wait type and returns true once the ride, dismount, care
	 * or stop result is visible.
	 */
	public boolean freshButton(){
		if (this.waitState) {
			switch (this.waitSataeType) {
			case WAIT_HORSERIDE:{
				if(HorseMgr.isRiding(curHorse.instId)){
					return true;
				}
			}break;
			case WAIT_HORSEOFF:{
				if(!HorseMgr.isRiding(curHorse.instId)){
					return true;
				}
			}break;
			case WAIT_HORSE_CARE:
				if(curHorse.isCaring == 1){
					return true;
				}
				break;
			case WAIT_HORSE_CARE_STOP:
				if(curHorse.isCaring != 1){
					return true;
				}
				break;
			}
		}
		return false;
	}

	/**
	 * 手势指令
	 */
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The list handles the gesture first; a change of focus updates selIdx, and a focus of -1
		// skips reloading the horse and menu.
		this.mountList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
		if(selIdx!=this.mountList.focusIndex){
			selIdx = this.mountList.focusIndex;
			if(selIdx!=-1){
				changeMount();
				showMenu();
			}
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		return true;
	}
}
