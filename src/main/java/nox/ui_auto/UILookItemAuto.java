/*
 * Builds and shows a centred detail popup for one game item. setItem looks up the item's
 * enhancement record and base attributes in GameItemManager's shared tables. It then builds rich
 * text along one of three paths (plain goods, equipment or fabao), gives that text to a TextArea,
 * and sizes the panel from the text and the screen. paint draws the background, the header icon,
 * name and label, and the text area, while pointPressed pages the text when the panel is tapped.
 * Static helpers build shorter descriptions for equipment, jewels and goods without needing an
 * instance, and building equipment text can send a suite-info request.
 */
package nox.ui_auto;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.midlet.CoreThread;
import nox.model.FabaoInfo;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.model.item.SuiteInfo;
import nox.network.IO;
import nox.network.PacketOut;
import nox.ui.widget.TextArea;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.util.AnimalConstants;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UILookItemAuto
{
	/**
	 * Career names indexed [row][careerLimit]; appendCareerLimit joins the same column from both
	 * rows, so only careerLimit values 0 to 3 index it.
	 */
	private static String[][] raceMessage = { { "蛮巫", "巫法", "灵巫", "巫医" },
			{ "妖煞", "妖法", "妖噬", "妖祝" } };
	/**
	 * Base attributes of the current equipment, keyed by Integer attribute id; null for
	 * non-equipment or when GameItemManager.equipBaseAtt has no entry.
	 */
	private Hashtable attValues;
	/**
	 * Looked up by instance id; null when the item is not equipment or its instId is not positive.
	 */
	private EquipEnhance enhance;
	private int h;
	public GameItem item;
	private int w;
	private int x;
	/**
	 * Pen position for paintHead; paint resets it to the panel origin after each frame.
	 */
	private int cursorX;
	private int y;
	private int cursorY;
	/**
	 * These values are sent as the first byte of the suite-info request and decide which
	 * identifier follows it.
	 */
	public final byte TYPE_ON_BODY = 1;
	public final byte TYPE_IN_BAG = 2;
	public final byte TYPE_OTHER = 3;
	public final byte TYPE_TARGET = 4;
	public String typeString = "";
	/**
	 * Stays -1 until setItem runs; requestSuiteInfo sends nothing while it is negative.
	 */
	private byte type = (byte) -1;
	public TextArea ta;
	/**
	 * Each constructor call overwrites this, so it holds the most recently created popup.
	 */
	public static UILookItemAuto inst = null;
	
	public UILookItemAuto(GameItem _item)
	{
		// Chaining first sets inst and ta, which setItem needs before it calls ta.setInfo.
		this();
		setItem(_item, TYPE_OTHER);
	}

	public UILookItemAuto()
	{
		inst = this;
		ta = new TextArea();
	}

	/**
	 * Must run before paint, since it sets the panel geometry; with a null item it stores item and
	 * type and returns, leaving enhance, attValues and geometry unchanged.
	 */
	public void setItem(GameItem _item, byte _type)
	{
		this.item = _item;
		this.type = _type;
		if (_item == null)
			return;
		if (_item.isEquip()) {
			int instId = _item.instId;
			if (instId > 0)
				this.enhance = ((EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId)));
			else {
				this.enhance = null;
			}
			// The key combines type, tid and instId, so two pieces of one template can have
			// different attribute tables.
			this.attValues = ((Hashtable) GameItemManager.equipBaseAtt.get(GameItemManager.makeItemKey(_item.type, _item.tid, _item.instId)));

			if (_item.isFabao()) {
				this.ta.setInfo(getFabaoInfo());
			} else {
				this.ta.setInfo(getEquipInfo());
			}

		} else {
			this.enhance = null;
			this.attValues = null;
			this.ta.setInfo(getGoodInfo());
		}
		// Wide screens get half the width and a height of the text plus two rows, capped at four
		// fifths of the screen; for example UI_H 800 caps h at (800<<2)/5 = 640. Narrow screens
		// use a fixed 40-pixel margin on each side.
		if (CoreThread.UI_W > 480) {
			this.w = (CoreThread.UI_W >> 1);
			this.h = (RichTextPainter.getStrRealH(ta.getInfo(), this.w) + (AC.CH << 1));

			if (this.h > (CoreThread.UI_H << 2) / 5)
				this.h = ((CoreThread.UI_H << 2) / 5);
		} else {
			this.w = (CoreThread.UI_W - 80);
			this.h = (CoreThread.UI_H - 80);
		}
		// Subtraction binds tighter than the shift, so this is (UI_W - w) / 2; UI_W 960 with w 480
		// gives x 240.
		this.x = CoreThread.UI_W - this.w >> 1;
		this.y = CoreThread.UI_H - this.h >> 1;
		cursorX = x;
		cursorY = y;

		// The text starts two rows below the panel top to leave room for the header, and ends one
		// row above the bottom, since h loses three rows in total.
		this.ta.x = (short) (this.x + AC.CW);
		this.ta.y = (short) (this.y + (AC.CH << 1));
		this.ta.w = (short) (this.w - AC.DCW);
		this.ta.h = (short) (this.h - AC.CH * 3);

		// Built for every item, but paintHead draws it only for equipment that is not fabao.
		typeString = ("(" + _item.getEquipTypeStr() + ") ");
	}

	/**
	 * Expects parts to hold at least partCnt entries and effects to be non-null.
	 */
	public String makeSuiteInfo(SuiteInfo suiteInfo)
	{
		StringBuffer sb = new StringBuffer();

		sb.append("套装：");
		sb.append(suiteInfo.name);
		sb.append("（" + suiteInfo.wearCnt + StringUtils.getZString(23, 7) + suiteInfo.partCnt + "）");
		sb.append("\n");
		int cnt = suiteInfo.partCnt;
		for (int i = 0; i < cnt; i++) {
			sb.append("　");
			sb.append(suiteInfo.parts[i]);
			sb.append("\n");
		}
		cnt = suiteInfo.effects.length;
		sb.append("效果：\n");
		for (int i = 0; i < cnt; i++) {
			sb.append(suiteInfo.effects[i]);
			sb.append("\n");
		}
		String str = sb.toString();

		return str;
	}

	/**
	 * Payload: the type byte, then a short slot position for types 1, 2 and 4, or the item type
	 * byte plus this.item.tid as an int for type 3.
	 */
	public void requestSuiteInfo(GameItem equip)
	{
		PacketOut pct = PacketOut.offer((short) 1360);

		if ((type < 0) || (!equip.isEquip())) {
			return;
		}
		pct.writeByte(type);
		switch (this.type) {
		case 1:
			pct.writeShort(equip.pos);
			break;
		case 2:
			pct.writeShort(equip.pos);
			break;
		case 3:
			pct.writeByte(equip.type);
			pct.writeInt(this.item.tid);
			break;
		case 4:
			byte ui = Conf.ui;
			pct.writeShort(equip.pos);
		}
		IO.send(pct);
	}

	/**
	 * The quest-item line for kind 7 takes precedence over the sale price or the not-for-sale
	 * line.
	 */
	private String getGoodInfo()
	{
		StringBuffer ret = new StringBuffer();

		if (this.item.isBind) {
			ret.append("/Y0xff0000绑定物品y/\n");
		}
		ret.append("/Y0xffff00");
		ret.append(this.item.desc + " ");
		ret.append("y/");
		ret.append("\n");
		if (this.item.kind == 7) {
			ret.append("/Y0xff0000");
			ret.append("任务物品");
			ret.append("y/");
		} else if (this.item.canSell) {
			ret.append("/Z2010z//Y0xfff000" + this.item.sellPrice + "y/");
		} else {
			ret.append("/Y0x00ffff");
			ret.append("不可出售");
			ret.append("y/");
		}
		return ret.toString();
	}

	/**
	 * Attributes whose value is 0 are skipped, and the rest go two to a line because a newline
	 * comes before each even-numbered printed entry; values {5,0,8,3} put 5 and 8 on one line and
	 * 3 on the next. Each value is left-padded to width 6.
	 */
	private String getFabaoInfo()
	{
		StringBuffer ret = new StringBuffer();

		FabaoInfo fabao = this.item.fabao;
		String v;
		if (fabao != null) {
			ret.append("法宝经验：");
			ret.append(fabao.exp);
			ret.append("\n");
			ret.append("升级所需：");
			ret.append(fabao.expUp);
			ret.append("\n");
			ret.append("法宝阶段：");
			ret.append(fabao.curSeg);

			int[] attIds = fabao.attIds;
			if (attIds != null) {
				int paintIdx = 0;
				for (int i = 0; i < attIds.length; i++) {
					int intV = fabao.attValues[i];
					if (intV != 0) {
						if (paintIdx % 2 == 0) {
							ret.append("\n");
						}
						paintIdx++;
						ret.append(AnimalConstants.getAttName(attIds[i]));
						v = StringUtils.leftPad(String.valueOf(intV), 6, ' ');
						ret.append(v);

						ret.append("   ");
					}
				}
			}
		}

		appendEnhanceInfo(ret);
		return ret.toString();
	}

	/**
	 * The colour span opened here and closed before the attribute block covers the career, level
	 * and damage lines.
	 */
	private String getEquipInfo()
	{
		StringBuffer ret = new StringBuffer();

		if ((this.item.desc != null) && (!this.item.desc.equals(""))) {
			ret.append(this.item.desc + "\n");
		}
		ret.append("耐久度:");
		if (this.item.durability <= 0) {
			ret.append("无       ");
		} else {
			ret.append(this.item.curDurability + StringUtils.getZString(23, 7) + this.item.durability + "       ");
		}
		String bindStr = "";
		// An already bound item shows the bound marker first; otherwise bindType 2 is checked
		// before 1.
		if (this.item.isBind) {
			bindStr = "/Y0xff0000绑定y/";
		} else if (this.item.bindType == 2) {
			bindStr = "/Y0xff0000装绑y/";
		} else if (this.item.bindType == 1) {
			bindStr = "/Y0xff0000拾绑y/";
		}
		ret.append(bindStr);
		ret.append("/Y0x00ffff");

		ret.append("\n");
		appendCareerLimit(ret, this.item.careerLimit);
		ret.append("   等级:" + this.item.needPlayerLevel);

		if (this.item.phyDmgMax > 0) {
			ret.append("\n");
			ret.append("武器伤害:  " + this.item.phyDmgMin + " ~ " + this.item.phyDmgMax);
		}

		if (this.item.magDmgMax > 0) {
			ret.append("\n");
			ret.append("法术伤害:  " + this.item.magDmgMin + " ~ " + this.item.magDmgMax);
		}
		ret.append("y/");
		// A random-attribute item shows only a marker, with no attribute list and no armour line.
		if (this.item.randomAtt) {
			ret.append("\n/Y0x00ff30随机属性y/");
		} else {
			if (this.attValues != null) {
				ret.append("/Y0x00ff30");
				int cnt = 0;
				// attKeyOrder fixes the display order; missing or zero values are skipped, and the
				// rest go two to a line separated by spaces.
				for (int j = 0; j < GameItemManager.attKeyOrder.length; j++) {
					int key = GameItemManager.attKeyOrder[j];
					Integer value = (Integer) this.attValues.get(new Integer(key));

					if ((value != null) && (value.intValue() != 0)) {
						if (cnt % 2 == 0)
							ret.append("\n");
						else
							ret.append("      ");
						ret.append(AnimalConstants.getAttName(key) + ":" + value);
						cnt++;
					}
				}
				ret.append("y/");
			}
			if (this.item.ac > 0) {
				ret.append("\n护甲:");
				ret.append(this.item.ac);
			}
		}
		appendEnhanceInfo(ret);
		// A null suiteInfo triggers a request and shows a loading line; a notSuite result adds
		// nothing.
		if (this.item.suiteInfo == null) {
			requestSuiteInfo(this.item);
			ret.append("套装信息：正在加载...\n");
		} else if (!this.item.suiteInfo.notSuite) {
			String suiteInfo = makeSuiteInfo(this.item.suiteInfo);
			ret.append(suiteInfo);
		}

		ret.append("星级评分：");
		ret.append(this.item.starScore);
		ret.append("\n");
		ret.append("资质评分：");
		ret.append(this.item.qualityScore);
		ret.append("\n");
		ret.append("宝石评分：");
		ret.append(this.item.jewelScore);
		ret.append("\n");

		if (this.item.canSell) {
			ret.append("/Z2010z/" + this.item.sellPrice);
		} else {
			ret.append("/Y0x00ffff");
			ret.append("非卖品");
			ret.append("y/");
		}
		// Clearing this means the next build of this item's text finds null and sends the request
		// again.
		this.item.suiteInfo = null;
		return ret.toString();
	}

	/**
	 * Ends with a newline even when there is no enhancement record.
	 */
	public void appendEnhanceInfo(StringBuffer ret)
	{
		if (this.enhance != null) {
			ret.append("\n");
			if (!this.item.canStar) {
				ret.append("/Y0x00ff00");
				ret.append("无法星级鉴定");
				ret.append("y/");
			} else if (this.enhance.starNum > 0) {
				ret.append("星级鉴定:");
				// Always eight star glyphs; starNum 3 gives three of the first glyph and five of
				// the second.
				for (int i = 0; i < 8; i++) {
					if (i < this.enhance.starNum)
						ret.append(StringUtils.getZString(23, 4));
					else {
						ret.append(StringUtils.getZString(23, 3));
					}
				}
			} else {
				ret.append("/Y0x00ff00");
				ret.append("尚未进行星级鉴定");
				ret.append("y/");
			}
			if (!this.item.canApt) {
				ret.append("\n");
				ret.append("/Y0x00ff00");
				ret.append("无法资质鉴定");
				ret.append("y/");
			} else if (this.enhance.aptArr != null) {
				ret.append("/Y0x00ff00");
				appendVector(ret, this.enhance.aptArr);

				ret.append("y/");
			} else {
				ret.append("\n");
				ret.append("/Y0x00ff00");
				ret.append("尚未进行资质鉴定");
				ret.append("y/");
			}
			appendJewleInfo(ret, this.enhance);
			if (this.enhance.jewelArr != null) {
				appendVector(ret, this.enhance.jewelArr);
			}
		}
		ret.append("\n");
	}

	/**
	 * Value 4 means every career; any value outside 0 to 4 appends the misconfiguration text.
	 */
	private void appendCareerLimit(StringBuffer ret, int race)
	{
		if ((race >= 0) && (race <= 3)) {
			ret.append("职业:" + raceMessage[0][this.item.careerLimit] + "、" + raceMessage[1][this.item.careerLimit]);
		} else if (race == 4)
			ret.append("职业:全");
		else
			ret.append("职业：配置有误");
	}

	/**
	 * Each element must be a String; null, empty and literal "null" entries (any case) are
	 * dropped, and each kept entry gets its own line.
	 */
	private void appendVector(StringBuffer ret, Vector arr)
	{
		Enumeration e = arr.elements();
		while (e.hasMoreElements()) {
			String str = (String) e.nextElement();
			if ((str == null) || (str.length() == 0) || (str.equalsIgnoreCase("null"))) {
				continue;
			}
			ret.append("\n");
			ret.append(str);
		}
	}

	/**
	 * The quality colour is zero-padded to six hex digits for the colour tag. Attributes appear in
	 * Hashtable enumeration order and zero values are not filtered, unlike getEquipInfo.
	 */
	public static String getInsertEquipDesc(GameItem equip)
	{
		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(equip.getQualityColor(), 6);
		ret.append("/Y0x" + color);
		ret.append(equip.name);
		ret.append("y/");

		EquipEnhance enhance = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(equip.instId));

		Hashtable attValues = (Hashtable) GameItemManager.equipBaseAtt.get(GameItemManager.makeItemKey(equip.type, equip.tid, equip.instId));
		int i;
		if (attValues != null) {
			i = 0;

			Enumeration e = attValues.keys();
			while (e.hasMoreElements()) {
				Integer key = (Integer) e.nextElement();

				if (i % 2 == 0)
					ret.append("\n");
				else {
					ret.append("      ");
				}
				ret.append("/Y0xfc9b02");
				ret.append(AnimalConstants.getAttName(key.intValue()) + ":");
				ret.append("y/");
				ret.append("/Y0xffff00");
				ret.append(attValues.get(key));
				ret.append("y/");

				i++;
			}
		}

		if (!equip.canStar) {
			ret.append("/Y0x00ff00");
			ret.append("\n");
			ret.append("无法星级鉴定");
			ret.append("y/");
		}

		if (!equip.canApt) {
			ret.append("/Y0x00ff00");
			ret.append("\n");
			ret.append("无法资质鉴定");
			ret.append("y/");
		}

		// The status block appears only for star-capable equipment; with no enhancement record it
		// shows every "not done" marker, including aptitude only when canApt.
		if (equip.canStar)
			if (enhance == null) {
				ret.append("/Y0x00ff00");
				ret.append("\n");
				ret.append("未星级鉴定");
				if (equip.canApt) {
					ret.append(" 未资质鉴定");
				}
				ret.append("\n");
				ret.append("未镶嵌宝石");
				ret.append("y/");
			} else {
				ret.append("/Y0x00ff00");
				if (enhance.starNum > 0) {
					ret.append("\n");
					ret.append("已星级鉴定");
				} else {
					ret.append("\n");
					ret.append("未星级鉴定");
				}
				if (equip.canApt) {
					if (enhance.aptArr != null)
						ret.append(" 已资质鉴定");
					else {
						ret.append(" 未资质鉴定");
					}
				}
				ret.append("y/");
				appendJewleInfo(ret, enhance);
			}
		return ret.toString();
	}

	/**
	 * Each non-null inlaid jewel adds a token built from iconIdx + 10, so iconIdx 5 gives
	 * "/Z2215z/". Then come slotNum - jewelNum empty-slot tokens and maxSlotNum - slotNum unopened
	 * tokens. With slotNum 3, two jewels and maxSlotNum 5, that is 2 filled, 1 empty and 2
	 * unopened; a negative difference adds none.
	 */
	private static void appendJewleInfo(StringBuffer ret, EquipEnhance enhance)
	{
		int i;
		if (enhance.jewels != null) {
			ret.append("\n");
			ret.append("/Y0x00aadd");
			ret.append("宝石孔:");
			ret.append("y/");
			int jewelNum = 0;
			if (enhance.jewels.size() > 0) {
				Enumeration e = enhance.jewels.elements();
				while (e.hasMoreElements()) {
					EquipInlayJewel eij = (EquipInlayJewel) e.nextElement();
					if (eij == null)
						continue;
					ret.append("/Z22" + (eij.iconIdx + 10) + "z/");
					jewelNum++;
				}
			}
			int unComboCnt = enhance.slotNum - jewelNum;
			for (i = 0; i < unComboCnt; i++)
				ret.append("/Z3398z/");
			int unOpenCnt = enhance.maxSlotNum - enhance.slotNum;
			for (i = 0; i < unOpenCnt; i++)
				ret.append("/Z3311z/");
		} else {
			ret.append("\n");
			ret.append("/Y0x00aadd");
			ret.append("未镶宝石");
			ret.append("y/");
		}
	}

	public static String getInsertJewelDesc(GameItem jewel)
	{
		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(jewel.getQualityColor(), 6);
		ret.append("/Y0x" + color);
		ret.append(jewel.name);
		ret.append("y/");
		ret.append("\n");
		ret.append("/Y0x00ff00");
		ret.append(jewel.desc);
		ret.append("y/");
		return ret.toString();
	}

	/**
	 * Identical to getInsertJewelDesc except for the space before desc.
	 */
	public static String getInsertGoodsDesc(GameItem good)
	{
		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(good.getQualityColor(), 6);
		ret.append("/Y0x" + color);
		ret.append(good.name);
		ret.append("y/");
		ret.append("\n");
		ret.append("/Y0x00ff00");
		ret.append(" " + good.desc);
		ret.append("y/");
		return ret.toString();
	}

	/**
	 * desc must be non-null because equals is called on it; the cooldown line appears only when
	 * coolDown is positive.
	 */
	public static String getSetShortCutGoodsDesc(GameItem good)
	{
		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(good.getQualityColor(), 6);
		ret.append("/Y0x" + color);
		ret.append(good.name);
		ret.append("y/");
		ret.append("\n");
		if (!good.desc.equals("")) {
			ret.append("/Y0x00ff00");
			ret.append(good.desc);
			ret.append("y/");
		}
		if (good.coolDown > 0) {
			ret.append("\n");
			ret.append("/Y0x00ff00");
			ret.append("冷却时间：");
			ret.append(good.coolDown);
			ret.append("y/");
		}
		return ret.toString();
	}

	/**
	 * paintHead moves the pen from the panel origin, and the reset afterwards makes the next frame
	 * start at the origin again.
	 */
	public void paint(Graphics g)
	{
		AutoPainter.getInst().drawSimpleBg(g, x, y, w, h);
		paintHead(g);
		this.ta.paint(g);
		cursorX = x;
		cursorY = y;
	}

	/**
	 * Forwards each tick to the text area so its own state advances.
	 */
	public void update()
	{
		this.ta.update();
	}

	/**
	 * The quality frame and the item icon share one position (anchor 20 is TOP|LEFT). The name is
	 * centred on the panel (17 is TOP|HCENTER), and the right label is right-aligned at the panel
	 * edge (24 is TOP|RIGHT).
	 */
	private void paintHead(Graphics g)
	{
		cursorX += GraphicUtil.WORD_W;
		cursorY += 4;
		if (this.item == null) {
			return;
		}
		IconPainter.paintIcon((byte) 3, g, cursorX, cursorY, -1, 20, GameItem.getQualityIconIdx(this.item.quality), true);
		IconPainter.paintIcon(this.item.getIconType(), g, cursorX, cursorY, -1, 20, this.item.iconIdx, true);
		cursorX = (this.x + this.w / 2);
		cursorY += 2;
		GraphicUtil.draw3DString(g, this.item.name, cursorX, cursorY, this.item.getQualityColor(), 0, 17);

		if (this.item.isFabao()) {
			FabaoInfo fabao = this.item.fabao;
			if (fabao != null) {
				cursorX = (this.x + this.w);
				GraphicUtil.draw3DString(g, "等级" + fabao.lvl, cursorX, cursorY, 65535, 0, 24);
			}
		} else if (this.item.isEquip()) {
			cursorX = (this.x + this.w);
			GraphicUtil.draw3DString(g, this.typeString, cursorX, cursorY, 65535, 0, 24);
		}
		cursorX = x;
		cursorY += AC.CH;
	}

	/**
	 * A tap inside the panel pages the text down and returns true; a tap outside returns false, so
	 * the caller can handle it.
	 */
	public boolean pointPressed(int x, int y)
	{
		if (GraphicUtil.pointInRect(x, y, this.x, this.y, this.w, this.h)) {
			this.ta.pageDown();
			return true;
		}
		return false;
	}
}
