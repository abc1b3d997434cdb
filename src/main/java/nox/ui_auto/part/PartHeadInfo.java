/*
 * Draws the header strip above a panel and handles taps on it, with both jobs chosen by the `type`
 * byte. `paint` dispatches on `type` to draw different content: currency and bag text, action
 * buttons, HP/MP bars with an animated role, a centred attribute-point dialog, an equipment
 * enhance panel, or a scrollable `DraggableText`. While painting, the widget registers button ids
 * through `StaticTouchUtils.addButton`. Later, `gestureAction` and `dealTap` look up the touched
 * id and route it by `type` to a handler, which fires a listener event, opens an `AutoMenu`, sends
 * a packet or changes `type`. Several fields are shared between drawing and handling: `attAdd`,
 * `freePointCost`, `focusAttIdx`, `focusHole` and `equipIdx`. `setType` must come before
 * `setEquip`, because `setEquip` fills the text according to the current type.
 */
package nox.ui_auto.part;

import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.GameItemManager;
import nox.image.AniPainter;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketOut;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.ScrollString;
import nox.ui_auto.UILookItemAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoWidget;
import nox.ui_auto.widget.DraggableText;
import nox.util.AnimalConstants;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class PartHeadInfo extends AutoWidget {

	/**
	 * The type codes are not contiguous. Any value without a case in `paint` draws nothing, and
	 * any value without a case in `dealTap` ignores taps.
	 */
	public static final byte HEAD_TYPE_ASSETS = 10;
	public static final byte HEAD_TYPE_TELEPORTER = 11;
	public static final byte HEAD_TYPE_BANK = 12;
	public static final byte HEAD_TYPE_PAY = 13;
	public static final byte HEAD_TYPE_XX = 14;
	public static final byte HEAD_TYPE_ASSETS_NO_BAG = 15;
	public static final byte HEAD_TYPE_HORSE = 16;
	public static final byte HEAD_TYPE_SHORT_CUT = 17;
	public static final byte HEAD_TYPE_EQUIP_FORGE = 18;
	public static final byte HEAD_TYPE_COMPARE = 20;
	public static final byte HEAD_TYPE_EQUIP_INFO = 30;
	public static final byte HEAD_TYPE_ENHANCE = 40;
	public static final byte HEAD_TYPE_MALL = 50;
	public static final byte HEAD_TYPE_CHAT = 60;
	public static final byte HEAD_TYPE_ROLE_ATT = 70;
	public static final byte HEAD_TYPE_ROLE_ATT_CONFIG = 80;
	public static final byte HEAD_TYPE_SKILL = 90;
	public static final byte HEAD_TYPE_MAIL = 100;
	public static final byte HEAD_TYPE_AUCTION = 110;
	public static final byte HEAD_TYPE_TITLE = 120;
	/**
	 * This field is public, so assigning it directly skips the text clearing that `setType`
	 * performs.
	 */
	public byte type;

	/**
	 * Only the text is cleared here; the position and size of `dragText` are kept. If `dragText`
	 * has not been created yet, nothing else happens.
	 */
	public void setType(byte type) {
		this.type = type;
		//类型变了之后拖动文本里原来的内容就不再有效了
		if(dragText != null){
			dragText.setText("");
		}
	}

	/**
	 * Created lazily, either by `initDragText` (the full widget box) or by `setEquip` (inset 5 px
	 * from the top, 10 px shorter). Whichever runs first fixes the geometry until `setEquip` or
	 * `setWH` changes it.
	 */
	private DraggableText dragText;
	public GameItem equip;

	/**
	 * If `dragText` is still null, it is created from the current `xx`, `yy`, `ww` and `hh`, so
	 * the bounds should be set before the first call.
	 */
	public void setDragText(String str) {
		if (dragText == null) {
			initDragText();
		}
		dragText.setText(str);
	}
	
	/**
	 * Every call repositions `dragText` and drops `scrollText`, so the next enhance paint rebuilds
	 * the aptitude line. The text is then filled according to the current `type`, which must
	 * already be set.
	 */
	public void setEquip(GameItem equip) {
		if(dragText == null) {
			dragText = new DraggableText();
			dragText.canHidden = false;
		}

		dragText.xx = xx;
		dragText.yy = yy + 5;
		dragText.setWH(ww, hh - 10);
		
		scrollText = null;
		this.equip = equip;
		
		switch (type) {
		case HEAD_TYPE_COMPARE:
			initCompareInfo();
			break;
		case HEAD_TYPE_EQUIP_INFO:
			initEquipInfo();
			break;
		case HEAD_TYPE_ENHANCE:
			if(equip != null){
				// For enhance, the text box is collapsed to zero height at y 0. `drawJewel` later
				// moves it below the jewel row and sizes it each paint.
				dragText.yy = 0;
				dragText.setH(0);
				// The lookup is by instance id. If the map has no entry, `ee` is null:
				// `fillJewelDesc` then writes nothing and `drawJewel` draws no slots.
				ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(equip.instId));
				// The three images are fetched once, and the check uses `closeHole` alone as the
				// marker.
				if(closeHole == null){
					closeHole = Cache.blzes[23].getBlock(1);
					darkStar = Cache.blzes[23].getBlock(3);
					brightStar= Cache.blzes[23].getBlock(4);
				}
				fillJewelDesc();
			}
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Written by `tickAni` and passed to `drawRoleWithEquip` to flip the role sprite.
	 */
	private boolean isMirror;
	/**
	 * Index of the selected jewel slot. It is shared by `drawJewel`, `fillJewelDesc`,
	 * `handleEnhanceBtn` and `showInlayMenu`.
	 */
	public byte focusHole;
	private void initEquipInfo() {
		if(equip == null){
			dragText.setText("");
		} else {
			dragText.setText(UILookItemAuto.getInsertEquipDesc(equip));
		}
	}
	
	/**
	 * One line is written per attribute key whose value differs from the item worn in the same
	 * slot. For example, if the worn item gives 10 and this one 15, the line is "name 10 +5" in
	 * green; if this one gives 7, it is "name 10 -3" in red, with the minus sign coming from the
	 * number itself.
	 */
	private void initCompareInfo() {
		if(equip != null){
			GameItem wearingEquip = GameItemManager.roleEquips[equip.getEquipPos()];
			StringBuffer sb = new StringBuffer();
			
			int cnt = GameItemManager.attKeyOrder.length;
			for (int i = 0; i < cnt; i++) {
				short key = GameItemManager.attKeyOrder[i];
				int wearingValue = GameItemManager.getEquipAddPoint(wearingEquip, key);
				int diff = GameItemManager.getEquipAddPoint(equip, key) - wearingValue;
				if (diff != 0) {
					sb.append(AnimalConstants.getAttName(key));
					sb.append(" ");
					sb.append(wearingValue);
					sb.append(" ");
					if (diff > 0) {
						sb.append("/Y0X00FF00");	//green
						sb.append("+");
					} else {
						sb.append("/Y0XFF0000"); 	//red
					}
					sb.append(diff);
					sb.append("y/");
					sb.append("\n");
				}
			}
			dragText.setText(sb.toString());
		} else {
			dragText.setText("");
		}
	}

	/**
	 * Types with no case here draw nothing.
	 */
	@Override
	public void paint(Graphics g) {

		switch (type) {
		case HEAD_TYPE_ASSETS:
			drawAssets(g, true);
			break;
		case HEAD_TYPE_TELEPORTER:
			drawTeleporterHead(g);
			break;
		case HEAD_TYPE_BANK:
			drawBankHead(g);
			break;
		case HEAD_TYPE_PAY:
			drawPayHead(g);
			break;
		case HEAD_TYPE_XX:
		case HEAD_TYPE_HORSE:
		case HEAD_TYPE_SHORT_CUT:
			drawOnlyDrag(g);
			break;
		case HEAD_TYPE_ASSETS_NO_BAG:
			drawAssets(g, false);
			break;
		case HEAD_TYPE_COMPARE:
			drawEquipCmp(g);
			break;
		case HEAD_TYPE_EQUIP_INFO:
			drawEquipInfo(g);
			break;
		case HEAD_TYPE_ENHANCE:
			drawEnhanceInfo(g);
			break;
		case HEAD_TYPE_MALL:
			drawMallHead(g);
			break;
		case HEAD_TYPE_CHAT:
			drawChatHead(g);
			break;
		case HEAD_TYPE_ROLE_ATT:
			drawRoleInfo(g);
			break;
		case HEAD_TYPE_ROLE_ATT_CONFIG:
			drawRoleAttConfig(g);
			break;
		case HEAD_TYPE_SKILL:
			drawSkillInfo(g);
			break;
		case HEAD_TYPE_MAIL:
			drawMailButton(g);
			break;
		case HEAD_TYPE_AUCTION:
			drawAuctionBtn(g);
			break;
		case HEAD_TYPE_EQUIP_FORGE:
			drawEquipForgeHead(g);
			break;
		case HEAD_TYPE_TITLE:
			drawTitleHead(g);
			break;
		default:
			break;
		}
	}

	private void drawEquipForgeHead(Graphics g) {
		g.setColor(0xfff000);
		g.drawString("锻造等级：" + Role.inst.forgeLvl, xx, yy, Graphics.TOP
				| Graphics.LEFT);
	}

	/**
	 * Creates the text box with the full widget bounds on the first paint if nothing has created
	 * it before.
	 */
	private void drawOnlyDrag(Graphics g) {
		if (dragText == null) {
			initDragText();
		}
		dragText.paint(g);
	}

	private void drawPayHead(Graphics g) {
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		RichTextPainter.drawMixText(g, "/Z3315z/" + Role.payPoint, xx, yy, ww);
	}

	private void drawTeleporterHead(Graphics g) {
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		RichTextPainter.drawMixText(g, "/Z3316z/" + Role.inst.money, xx, yy, ww);
	}
	private void drawTitleHead(Graphics g){
		if (dragText == null) {
			initDragText();
		}
		dragText.paint(g);
	}
	
	/**
	 * Uses the whole widget box, unlike the 5 px inset and `hh - 10` height that `setEquip` uses.
	 */
	private void initDragText() {
		dragText = new DraggableText();
		dragText.canHidden = false;
		dragText.xx = xx;
		dragText.yy = yy;
		dragText.setWH(ww, hh);
	}

	/**
	 * The expansion cost line is shown only when this is positive; 0 or a negative value hides it.
	 */
	public int bankPayPoint;

	private void drawBankHead(Graphics g) {
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		RichTextPainter.drawMixText(g, "/Z3315z/" + Role.payPoint, xx, yy, ww);
		if (bankPayPoint > 0) {
			g.drawString("扩展下一格需要元宝：" + bankPayPoint, xx, yy + AC.CH, Graphics.TOP
					| Graphics.LEFT);
		}
	}

	/**
	 * The second button starts 4 px after the width returned for the first one. Ids 3170 and 3175
	 * are the ones checked in `handleAuctionBtn`.
	 */
	private void drawAuctionBtn(Graphics g) {
		int btnW = AutoPainter.getInst().drawBigBtn(g, 3170, "发布拍卖",
				0x00ff00, xx+5, yy+5);
		
		AutoPainter.getInst().drawBigBtn(g, 3175, "返回总览", 0x00ff00,
				xx+5 + btnW + 4, yy+5);
	}

	private void drawMailButton(Graphics g) {
		AutoPainter.getInst().drawBigBtn(g, 2900, "写新邮件", 0x00ff00, xx+5,
				yy+5);
	}

	private void drawSkillInfo(Graphics g) {
		g.setColor(0xfff000);
		g.drawString("可用技能点:", xx, yy, Graphics.TOP | Graphics.LEFT);
		g.setColor(0xff0000);
		// The value is drawn six character widths to the right of the label.
		g.drawString(Role.inst.skillPoint + "", xx + AC.CW * 6, yy,
				Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * The descriptions are in the same index order as the attributes in `getAttStr`.
	 */
	private String[] attDesc = { "可影响角色的物理攻击和少量精气值",
			"可以影响命中率、闪避率、暴击率", "可以影响血气值、免暴率、物理防御力",
			"可以影响精气值、法术攻击力、法术防御力" };

	/**
	 * Draws a fixed 320x240 dialog centred on screen, dimming the whole screen first only when
	 * `UI_H` exceeds 240. For example, with `UI_W` 480 and `UI_H` 320 the dialog sits at (80, 40).
	 * The remaining points shown are `freePoint` minus the points already assigned in `attAdd`.
	 */
	private void drawRoleAttConfig(Graphics g) {
		if (CoreThread.UI_H > 240) {
			GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H,
					0x80000000);
		}
		int bgW = 320;
		int bgH = 240;
		int leftX = (CoreThread.UI_W - bgW) >> 1;
		int topY = (CoreThread.UI_H - bgH) >> 1;
		int mvX = leftX;
		int mvY = topY;
		AutoPainter.getInst().drawSimpleBg(g, mvX, mvY, bgW, bgH);

		g.setColor(0xfff000);
		g.drawString("剩余属性点：" + (Role.inst.freePoint - freePointCost), mvX
				+ (bgW >> 1), mvY, Graphics.TOP | Graphics.HCENTER);

		if (greenRectCorner == null) {
			greenRectCorner = Cache.blzes[24].getBlock(4);
		}
		if (grayRectCorner == null) {
			grayRectCorner = Cache.blzes[24].getBlock(12);
		}
		if (plus == null) {
			plus = Cache.blzes[27].getBlock(0);
		}
		if (minus == null) {
			minus = Cache.blzes[27].getBlock(1);
		}
		mvX = leftX + 20;
		mvY = mvY + AC.CH + 20;
		drawConfigAtt(g, mvX, mvY, bgW, bgH);

		// Spreads the gap evenly over five spaces around the four buttons. With `BTN_W` 60,
		// `space` is 16 and the buttons start at offsets 16, 92, 168 and 244, leaving 16 px at the
		// right edge.
		int space = (bgW - (AC.BTN_W << 2)) / 5;
		mvX = leftX + space;
		mvY = topY + bgH - AC.BTN_H - 5;
		AutoPainter.getInst().drawMenuBtn(g, 2820, "保存", mvX, mvY, AC.BTN_W,
				AC.BTN_H);
		mvX += AC.BTN_W + space;
		AutoPainter.getInst().drawMenuBtn(g, 2830, "重置", mvX, mvY, AC.BTN_W,
				AC.BTN_H);
		mvX += AC.BTN_W + space;
		AutoPainter.getInst().drawMenuBtn(g, 2840, "洗点", mvX, mvY, AC.BTN_W,
				AC.BTN_H);
		mvX += AC.BTN_W + space;
		AutoPainter.getInst().drawMenuBtn(g, 2850, "返回", mvX, mvY, AC.BTN_W,
				AC.BTN_H);
	}

	/**
	 * Draws four rows 36 px apart. The focused row gets a background box, a description panel on
	 * the right and green text; the other rows use the gray corner and 0x0000FF text. Minus
	 * buttons register as 2800+i and plus buttons as 2810+i on every paint. With `AC.CH` 16,
	 * `strW` is 64: the minus frame sits at `startX` and the plus frame at `startX`+82.
	 */
	private void drawConfigAtt(Graphics g, int startX, int startY, int bgW,
			int bgH) {
		int mvY = startY;
		int strW = AC.CH * 4;
		for (int i = 0; i < 4; i++) {
			int mvX = startX;
			Image corner;
			if (i == focusAttIdx) {
				corner = greenRectCorner;
				AutoPainter.getInst().drawSimpleBg(g, mvX - 17, mvY - 18,
						strW + 60 + 5, 36);
				int descX = mvX - 15 + strW + 60 + 2;
				int descW = bgW - strW - 60 - 10;
				AutoPainter.getInst().drawSimpleBg(g, descX, startY - 18, descW,
						bgH - AC.BTN_H - AC.CH - 14);
				RichTextPainter.drawMixText(g, getAttDesc(i), descX + 2,
						startY - 15 + 2, descW - 4, 0xfff000);
				int lineX = mvX - 17 + strW + 60 + 4;
				g.setColor(0);
				g.drawLine(lineX, mvY - 18, lineX, mvY - 18 + 36, 3);
				g.setColor(AC.MENU_BG_COLOR);
				g.drawLine(lineX - 1, mvY - 18 + 2, lineX - 1, mvY - 18 + 34, 6);
				g.setColor(0x00ff00);
			} else {
				corner = grayRectCorner;
				g.setColor(0xff);
			}
			AutoPainter.getInst().drawFrame(g, corner, mvX, mvY);
			StaticTouchUtils.addButton(2800 + i, mvX - 15, mvY - 15,
					30 + (strW >> 1), 30);
			g.drawImage(minus, mvX, mvY, Graphics.VCENTER | Graphics.HCENTER);
			mvX += 18;
			g.drawString(getAttStr(i), mvX, mvY, Graphics.LEFT | Graphics.BASELINE);
			mvX += strW;
			AutoPainter.getInst().drawFrame(g, corner, mvX, mvY);
			// The plus touch area starts half a label width to the left of the plus frame, so it
			// also covers part of the label.
			StaticTouchUtils.addButton(2810 + i, mvX - 15 - (strW >> 1),
					mvY - 15, 30 + (strW >> 1), 30);
			g.drawImage(plus, mvX, mvY, Graphics.VCENTER | Graphics.HCENTER);
			mvY += 36;
		}
	}

	/**
	 * Returns the current stat plus the pending points in `attAdd`. An index outside 0..3 gives an
	 * empty string.
	 */
	private String getAttStr(int i) {
		String ret = "";
		switch (i) {
		case 0:
			ret = "力量 " + (Role.inst.str + attAdd[i]);
			break;

		case 1:
			ret = "身法 " + (Role.inst.agi + attAdd[i]);
			break;

		case 2:
			ret = "体质 " + (Role.inst.vit + attAdd[i]);
			break;

		case 3:
			ret = "灵力 " + (Role.inst.inte + attAdd[i]);
			break;
		}
		return ret;
	}

	private String getAttDesc(int i) {
		return attDesc[i];
	}

	private AniPainter anipainter;

	/**
	 * Bar widths are (`maxW` - 2) * current / max, multiplied before dividing and clamped when
	 * current exceeds max. For example, with `maxW` 200, `hp` 50 and `hpMax` 200, `hpW` is
	 * 198*50/200 = 49.
	 */
	private void drawRoleInfo(Graphics g) {
		int maxW = ww - AC.BTN_W;
		int mvX = xx + 5;
		int mvY = yy + 10;
		g.setColor(0x332d1d);
		g.drawRect(mvX - 1, mvY - 1, maxW + 2, 14);
		g.setColor(0x7c6a02);
		g.drawRect(mvX, mvY, maxW, 12);
		int hpW = (maxW - 2) * Role.inst.hp / Role.inst.hpMax;
		if (hpW > maxW - 2) {
			hpW = maxW - 2;
		}
		g.setColor(0xe60012);
		g.fillRect(mvX + 1, mvY + 1, hpW, 10);
		g.setColor(0xffffff);
		g.drawString(Role.inst.hp + "/" + Role.inst.hpMax, mvX, mvY + 6,
				Graphics.LEFT | Graphics.BASELINE);

		mvY += 24;
		g.setColor(0x332d1d);
		g.drawRect(mvX - 1, mvY - 1, maxW + 2, 14);
		g.setColor(0x7c6a02);
		g.drawRect(mvX, mvY, maxW, 12);
		int mpW = (maxW - 2) * Role.inst.getMp() / Role.inst.mpMax;
		if (mpW > maxW - 2) {
			mpW = maxW - 2;
		}
		g.setColor(0x68b7);
		g.fillRect(mvX + 1, mvY + 1, mpW, 10);
		g.setColor(0xffffff);
		g.drawString(Role.inst.getMp() + "/" + Role.inst.mpMax, mvX, mvY + 6,
				Graphics.LEFT | Graphics.BASELINE);

		mvX = xx - (80 - AC.BTN_W - 10);
		mvY = yy + 60;

		// Each call returns the height of the drawn label, which moves the next row down; an extra
		// 10 px comes before the button.
		mvY += drawAtt(g, "力量", Role.inst.str, mvX, mvY);
		mvY += drawAtt(g, "身法", Role.inst.agi, mvX, mvY);
		mvY += drawAtt(g, "体质", Role.inst.vit, mvX, mvY);
		mvY += drawAtt(g, "灵力", Role.inst.inte, mvX, mvY) + 10;

		int btnW = AutoPainter.getInst().drawBigBtn(g, 2510, "属性加点", 0x00ff00,
				mvX, mvY);
		// The free-point reminder frame is drawn around the button only while that flag bit is
		// set.
		if ((AutoWalkPainter.getInst().getRemindFlag() & AutoWalkPainter.FREE_POINT_REMIND_FLAG) > 0) {
			AutoPainter.getInst().drawRemindRect(g, mvX, mvY, btnW, 40);
		}

		int roleLeftX = xx + ww - 176 + 10;
		int roleTopY = yy + 53;
		// Built once, from the role's gender at first paint, sharing the role's hook painter.
		if (anipainter == null) {
			anipainter = new AniPainter();
			anipainter.changeAniSet(Cache.getAniSet(Role.inst.gender));
			anipainter.hookPainter = ((Role)Role.inst).aniPainter.hookPainter;
			anipainter.changeAnimate(0);
		}
		tickAni(anipainter);
		AutoPainter.getInst().drawRoleWithEquip(g, roleLeftX, roleTopY,
				equipIdx, Role.inst, anipainter, isMirror);
		AutoPainter.getInst().drawRoleEquipTip(g);

	}

	/**
	 * Counts 20 calls down, then on the 21st advances the pose and resets the counter. The poses
	 * cycle as 0, 1, 2, 1 mirrored, then back to 0, so each pose holds for 21 calls. For any other
	 * `curAniIndex`, the index is left alone but `changeAnimate` still runs.
	 */
	public boolean tickAni(AniPainter anipainter) {
		if (aniTicker > 0) {
			aniTicker--;
		} else {
			if (anipainter != null) {
				switch (anipainter.curAniIndex) {
				case 0:
					anipainter.curAniIndex = 1;
					isMirror = false;
					break;

				case 1:
					if (isMirror) {
						anipainter.curAniIndex = 0;
						isMirror = false;
					} else {
						anipainter.curAniIndex = 2;
					}
					break;

				case 2:
					anipainter.curAniIndex = 1;
					isMirror = true;
					break;

				}
				anipainter.changeAnimate();
				aniTicker = 20;
			}
		}
		return isMirror;
	}

	private int aniTicker = 20;
	/**
	 * Selected equipment slot, set through buttons 2600+n and read by `getFocusEquip`.
	 */
	public int equipIdx;

	/**
	 * Returns only the label height, which the caller uses as the row step. The value is drawn 2
	 * px after the label's real width.
	 */
	private int drawAtt(Graphics g, String key, int value, int x, int y) {
		int keyW = RichTextPainter.getStrRealW(key);
		int ret = RichTextPainter.drawMixText(g, key, x, y, 100, AC.KEY_FONT_COLOR);
		RichTextPainter.drawMixText(g, String.valueOf(value), x + keyW + 2, y, 100, AC.VALUE_FONT_COLOR);
		return ret;
	}

	/**
	 * Ids 2500 and 2520 are the ones handled in `handleChatBtn`.
	 */
	private void drawChatHead(Graphics g) {

		AutoPainter.getInst().drawBigBtn(g, 2500, "聊天设置", 0x00ff00, xx - 6,
				yy + 5);
		AutoPainter.getInst().drawBigBtn(g, 2520, "频道发言", 0x00ff00, xx + 92,
				yy + 5);

	}

	/**
	 * Built lazily on the enhance paint and discarded by `setEquip`. Aptitude text therefore
	 * changes only after `setEquip` is called again.
	 */
	private ScrollString scrollText = null;
	private Image closeHole;
	private Image darkStar;
	private Image brightStar;
	public EquipEnhance ee;

	/**
	 * Lays out from top to bottom: icon, centred name, stars, aptitude, the two appraisal buttons,
	 * then jewel slots. `num` stays 0 when `ee` is null or `starNum` is 0, and either case shows
	 * the red not-yet-appraised text.
	 */
	private void drawEnhanceInfo(Graphics g) {
		int num = 0;

		if (equip != null) {
			int moveY = yy + 4, moveX = xx + 4;

			// `str` is a shared field buffer and is emptied before each use.
			str.setLength(0);
			str.append("/X").append(
					equip.getIconType() + 10)
					.append(equip.iconIdx + 10)
					.append(10).append(equip.quality)
					.append(0).append("x/");
			RichTextPainter.drawMixText(g, str.toString(), xx, moveY,
					IconPainter.ICON_W);
			str.setLength(0);
			str.append("/Y").append(equip.getQualityColorStr()).append(
					equip.name).append("y/");
			// Centres the name: for `ww` 200 and a name 80 px wide, it starts at `xx`+60.
			int strW = RichTextPainter.getStrRealW(str.toString());
			RichTextPainter.drawMixText(g, str.toString(), xx
					+ ((ww - strW) >> 1), moveY, ww);

			moveY += IconPainter.ICON_H;
			g.drawString("星级 ", xx, moveY, Graphics.TOP | Graphics.LEFT);
			if (ee != null) {
				num = ee.starNum;
			}
			if (num == 0) {
				g.setColor(0xff0000);
				g.drawString("尚未鉴定", xx + AC.CW * 3, moveY, Graphics.TOP
						| Graphics.LEFT);
			} else {
				// Always draws eight star positions 20 px apart. For example, `starNum` 3 gives
				// three bright stars followed by five dark ones.
				for (int i = 0; i < 8; i++) {
					if (i < num) {
						g.drawImage(brightStar, AC.DCW + moveX, (AC.CH >> 1)
								+ moveY, Graphics.VCENTER | Graphics.LEFT);
					} else {
						g.drawImage(darkStar, AC.DCW + moveX, (AC.CH >> 1)
								+ moveY, Graphics.VCENTER | Graphics.LEFT);
					}
					moveX += 20;
				}
			}

			moveY += AC.CH;
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			g.drawString("资质 ", xx, moveY, Graphics.TOP | Graphics.LEFT);
			if(scrollText == null){
				scrollText = new ScrollString(
						(ee == null || ee.aptStr == null ? "/Y0xff0000尚未鉴定y/"
								: ee.aptStr), xx + AC.CW * 3, moveY,
								ww - AC.CW * 3 + AC.BTN_W, 0x00ff00);
			}
			scrollText.paint(g);
			
			moveY += AC.CH;
			moveY += drawIdentifyBtn(g, xx, moveY);
			drawJewel(g, xx, moveY);
		}
	}

	/**
	 * Places the second button two button widths plus 4 px to the right. The fixed 40 it returns
	 * is the row height the caller skips.
	 */
	private int drawIdentifyBtn(Graphics g, int moveX, int moveY) {
		g.setColor(0x00ff00);

		AutoPainter.getInst().drawBigBtn(g, 2450, "星级鉴定",
													0x00ff00, moveX, moveY);

		int i = moveX + (AC.BTN_W << 1) + 4;
		AutoPainter.getInst().drawBigBtn(g, 2460, "资质鉴定",
													0x00ff00, i, moveY);
				
		return 40;
	}

	/**
	 * Draws `maxSlotNum` slots, with a frame for opened slots (index below `slotNum`) and the
	 * closed image for the rest. Each slot registers button 2200+index, including closed ones, so
	 * tapping a closed slot can lead to the punch menu.
	 */
	private void drawJewel(Graphics g, int moveX, int moveY) {
		int i1;

		if (ee != null) {
			int i = moveY + 2;
			for (i1 = 0; i1 < ee.maxSlotNum; i1++) {
				if (i1 < ee.slotNum) {
					AutoPainter.getInst().drawItemFrame(g,
													moveX + 20, i + 20, false);
				} else {
					g.drawImage(closeHole, moveX, i, Graphics.TOP
							| Graphics.LEFT);
				}
				StaticTouchUtils.addButton(2200 + i1, moveX, i, 40, 40);
				EquipInlayJewel eij = ee.getInlayJewel(i1);
				if (eij != null) {
					RichTextPainter.drawMixText(g, StringUtils
							.getXString(12, eij.iconIdx, 0, true),
							moveX + 1, i + 1, 100);
				}
				
				// 选中效果
				if (i1 == focusHole) {
					AutoPainter.getInst().drawItemFrame(g,
								 					moveX + 20, i + 20, true);
				}
				moveX += IconPainter.ICON_W + 5;
			}

			if(ee.jewelArr != null && dragText != null){
				// Moves the text box just below the slot row and stretches it to the widget
				// bottom. For example, with `yy` 0, `hh` 300, `i` 150 and `ICON_H` 40, it starts
				// at 192 with height 104.
				int i11 = i + (IconPainter.ICON_H + 2);
				dragText.yy = i11;
				dragText.setH((yy + hh - i11) - 4);
				dragText.paint(g);
			}
		}
	}

	/**
	 * Empty or "null" entries add no line but still advance `i`, so `i` stays equal to the hole
	 * number when compared with `focusHole`. The focused hole's line gets a different colour tag,
	 * so this must run again whenever `focusHole` changes.
	 */
	private void fillJewelDesc() {
		if(dragText != null && ee != null && ee.jewelArr != null){
			StringBuffer sb = new StringBuffer();
			int i = 0;
			Enumeration e = ee.jewelArr.elements();
			while (e.hasMoreElements()) {
				String str = (String) e.nextElement();
				if(StringUtils.isNullOrEmpty(str) || str.equals("null")){
					i++;
					continue;
				}
				if(i == focusHole){
					sb.append("/Y0XFFFC00");
				} else {
					sb.append("/Y0XAAAA00");
				}
				sb.append(str);
				sb.append("y/");
				sb.append("\n");
				i++;
			}
			dragText.setText(sb.toString());
		}
	}

	/**
	 * Draws only text prepared earlier by `setEquip`; nothing is drawn if `dragText` was never
	 * created.
	 */
	private void drawEquipInfo(Graphics g) {
		if (dragText != null) {
			dragText.paint(g);
		}
	}

	private void drawEquipCmp(Graphics g) {
		if (dragText != null) {
			dragText.paint(g);
		}
	}

	private void drawMallHead(Graphics g) {
		// Nothing is drawn until the bag array exists. The bag line is placed below the height
		// returned by the first text.
		if (GameItemManager.playerItems != null) {
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			int height = RichTextPainter.drawMixText(g, "/Z3315z/" + Role.payPoint,
					xx, yy, ww);
			StringBuffer str = new StringBuffer();
			str.append("背包");
			str.append("[");
			str.append(GameItemManager.usedGrid);
			str.append("/");
			str.append(GameItemManager.playerItems.length);
			str.append("]");
			g.setColor(0x019C17);
			g.drawString(str.toString(), xx, yy + height, Graphics.TOP
					| Graphics.LEFT);
		}
	}

	/**
	 * The bag line shows used slots, total slots and the extra bag count; `drawBag` false skips
	 * it.
	 */
	private void drawAssets(Graphics g, boolean drawBag) {
		g.setColor(AC.BTN_FOCUS_FONT_COLOR);
		RichTextPainter.drawMixText(g, "/Z3316z/" + Role.inst.money + " /Z3315z/" + Role.payPoint,
				xx, yy, ww);
		
		if(drawBag){
			StringBuffer str = new StringBuffer();
			str.append("[");
			str.append(GameItemManager.usedGrid);
			str.append("/");
			str.append(GameItemManager.playerItems.length);
			str.append("(");
			str.append("+");
			str.append(Role.inst.extBagCnt);
			str.append(")");
			str.append("]");
			g.setColor(0x019C17);
			g.drawString(str.toString(), xx, yy + AC.CH, Graphics.TOP
					| Graphics.LEFT);
		}
	}
	
	/**
	 * Keeps the text box in step with the widget, using the `hh - 10` inset height.
	 */
	@Override
	public void setWH(int w, int h) {
		super.setWH(w, h);
		if(dragText != null){
			dragText.setWH(ww, hh - 10);
		}
	}
	
	StringBuffer str = new StringBuffer();

	/**
	 * `dragText` gets the gesture first, for example to scroll. Only if it does not consume it are
	 * gesture codes 0 and 1 treated as a tap.
	 */
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		boolean ret = false;

		if (dragText != null && dragText.gestureAction(gestureAction, distanceX, distanceY, 
				velocityX, velocityY, pressX, pressY)) {
			ret = true;
		} else {
			switch (gestureAction) {
			case 0:
			case 1:
				ret = dealTap();
				break;

			default:
				break;
			}
		}

		return ret;
	}

	/**
	 * A negative `CoreThread.pressX` means there is no press, so nothing is handled. The button id
	 * comes from the ids registered during the last paint.
	 */
	public boolean dealTap() {
		boolean ret = false;

		if (CoreThread.pressX < 0) {
		} else {
			int btn = StaticTouchUtils.getAIBtn();
			switch(type){
				
				case HEAD_TYPE_CHAT:
					if (handleChatBtn(btn)) {
						ret = true;
					}
					break;
				case HEAD_TYPE_ENHANCE:
					if (handleEnhanceBtn(btn)) {
						ret = true;
					}
					break;
				case HEAD_TYPE_ROLE_ATT:
					if (handleRoleAttBtn(btn)) {
						ret = true;
					}
					break;
				case HEAD_TYPE_ROLE_ATT_CONFIG:
					if (handleRoleAttConfigBtn(btn)) {
						ret = true;
					}
					break;
				case HEAD_TYPE_MAIL:
					if(handleMailBtn(btn)){
						ret = true;
					}
					break;
				case HEAD_TYPE_AUCTION:
					if(handleAuctionBtn(btn)){
						ret = true;
					}
					break;
				default:break;
			}
			
			// Called only when a handler reported the tap as handled; its return value is not
			// used.
			if(ret){
				StaticTouchUtils.getPressedButton();
			}
		}
		return ret;
	}

	/**
	 * Fires the listener event but returns false in every case, so `dealTap` never calls
	 * `getPressedButton` for these buttons.
	 */
	private boolean handleAuctionBtn(int btn) {
		
		switch (btn) {
		case 3170:
			listener.event(990);
			break;
		case 3175:
			listener.event(991);
			break;

		default:
			break;
		}
		
		return false;
	}

	private boolean handleMailBtn(int btn) {
		boolean ret = true;
		switch (btn) {
		case 2900://写新邮件
			listener.event(820);
			break;

		default:
			ret = false;
			break;
		}
		
		return ret;
	}

	/**
	 * Tapping a minus or plus button on an unfocused row only moves the focus; a second tap
	 * changes the value. Minus works only while that row has pending points. Plus works only while
	 * `freePoint` is above `freePointCost`: with 3 free points, three plus taps are accepted and
	 * the fourth is ignored. Every tap in this mode is reported as handled.
	 */
	private boolean handleRoleAttConfigBtn(int btn) {
		if (btn >= 2800 && btn <= 2804) {
			int idx = btn - 2800;
			if (idx == focusAttIdx) {
				if (attAdd[focusAttIdx] > 0) {
					attAdd[focusAttIdx]--;
					freePointCost--;
				}
			} else {
				focusAttIdx = idx;
			}
		} else if (btn >= 2810 && btn <= 2814) {
			int idx = btn - 2810;
			if (idx == focusAttIdx) {
				if (Role.inst.freePoint > freePointCost) {
					attAdd[focusAttIdx]++;
					freePointCost++;
				}
			} else {
				focusAttIdx = idx;
			}
		} else {
			switch (btn) {
			// Sends the four pending values in row order, and only when at least one point was
			// assigned. The local pending values are not cleared here.
			case 2820:
				if (freePointCost > 0) {
					PacketOut pct = PacketOut.offer((short) 0x014a);
					for (int i = 0; i < attAdd.length; i++) {
						pct.writeInt(attAdd[i]);
					}
					IO.send(pct);
				}
				break;

			case 2830:
				clearAttConfig();
				break;
			case 2840://洗点
				listener.event(1840);
				break;
			// Leaving the dialog resets the focus and the pending points before switching back to
			// the role view.
			case 2850://返回上层
				focusAttIdx = 0;
				clearAttConfig();
				setType(PartHeadInfo.HEAD_TYPE_ROLE_ATT);
				break;
			}
		}
		return true;
	}

	/**
	 * Resets both the pending total and each per-attribute value, keeping them consistent.
	 */
	public void clearAttConfig() {
		freePointCost = 0;
		for (int i = 0; i < attAdd.length; i++) {
			attAdd[i] = 0;
		}
	}

	/**
	 * Ids 2600 to 2700 select an equipment slot; tapping the already-selected slot opens its menu.
	 */
	private boolean handleRoleAttBtn(int btn) {
		boolean ret = true;
		if (btn >= 2600 && btn <= 2700) {
			int temp = btn - 2600;
			if (temp == equipIdx) {
				showEquipMenu();
			} else {
				equipIdx = temp;
			}
		} else if (btn == 2510) {
			setType(PartHeadInfo.HEAD_TYPE_ROLE_ATT_CONFIG);
		} else {
			ret = false;
		}
		return ret;
	}

	/**
	 * Does nothing when the focused slot is empty. Items for which `isFabao()` is true get a
	 * separate set of menu ids from other equipment.
	 */
	private void showEquipMenu() {
		GameItem equip = getFocusEquip();
		if (equip != null) {
			AutoMenu menu = new AutoMenu(listener);
			if(equip.isFabao()){
				menu.fillMenu(501, "修仙炼道");
				menu.fillMenu(502, "查看法宝");
				menu.fillMenu(503, "法宝经验");
				menu.fillMenu(504, "法宝强化");
				menu.fillMenu(506, "法宝形象");
				menu.fillMenu(505, "开光管理");
			} else {
				menu.fillMenu(430, "查看");
				menu.fillMenu(470, "卸下");
			}
			UIManager.showMenu(menu);
		}
	}

	/**
	 * Returns null when `equipIdx` is outside the worn-equipment array.
	 */
	public GameItem getFocusEquip() {
		return (equipIdx >= 0 && equipIdx < GameItemManager.roleEquips.length ? 
				GameItemManager.roleEquips[equipIdx] : null);
	}

	private boolean handleChatBtn(int btn) {
		boolean ret = true;
		if (btn == 2500) {
			listener.event(1271);
		} else if (btn == 2520) {
			listener.event(1140);
		} else {
			ret = false;
		}
		return ret;
	}

	/**
	 * Follows the same select-then-act pattern as the equipment slots. Selecting a new hole also
	 * rebuilds the jewel text so its highlight follows the selection.
	 */
	private boolean handleEnhanceBtn(int btn) {
		boolean ret = true;
		if (btn >= 2200 && btn <= 2300) {
			int idx = btn -2200;
			if (focusHole == idx) {
				showInlayMenu();
			} else {
				focusHole = (byte) idx;
				fillJewelDesc();
			}
		} else if (btn == 2450) {
			showStarMenu();
		} else if (btn == 2460) {
			showFlairMenu();
		} else {
			ret = false;
		}
		return ret;
	}

	/**
	 * The chosen id reaches `listener` through the menu.
	 */
	private void showStarMenu() {
		AutoMenu menu = new AutoMenu(listener);
		menu.fillMenu(1450, "普通鉴定");
		menu.fillMenu(1460, "中级鉴定");
		menu.fillMenu(1470, "高级鉴定");
		UIManager.showMenu(menu);
	}
	
	private void showFlairMenu() {
		AutoMenu menu = new AutoMenu(listener);
		menu.fillMenu(1610, "手动鉴定");
		menu.fillMenu(1630, "鉴至卓越");
		menu.fillMenu(1620, "鉴至完美");
		UIManager.showMenu(menu);
	}

	/**
	 * Offers exactly one action: remove when the hole holds a jewel, inlay when the hole is open,
	 * punch when it is still closed.
	 */
	private void showInlayMenu() {
		if (ee != null) {
			AutoMenu menu = new AutoMenu(listener);
			if (ee.getInlayJewel(focusHole) != null) {
				menu.fillMenu(1440, "摘除");
			} else {
				if (focusHole < ee.slotNum) {
					menu.fillMenu(1530, "镶嵌");
				} else {
					menu.fillMenu(1590, "打孔");
				}
			}
			UIManager.showMenu(menu);
		}
	}

	private Image grayRectCorner;
	private Image greenRectCorner;
	/**
	 * Focused attribute row, 0 to 3, defaulting to the first row.
	 */
	private int focusAttIdx;
	private Image plus;
	private Image minus;
	/**
	 * Kept equal to the sum of `attAdd` by the plus, minus and clear paths.
	 */
	public int freePointCost = 0;
	/**
	 * Pending points per attribute, in the same order as `getAttStr` and the save packet.
	 */
	public int[] attAdd = new int[4];
}
