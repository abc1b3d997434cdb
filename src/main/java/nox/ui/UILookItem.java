package nox.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.image.Blz;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.FabaoInfo;
import nox.model.item.EquipEnhance;
import nox.model.item.EquipInlayJewel;
import nox.model.item.GameItem;
import nox.model.item.SuiteInfo;
import nox.network.IO;
import nox.network.PacketOut;
import nox.page.PageText;
import nox.ui_awvga.UINpcQuestWvga;
import nox.ui_awvga.UIViewPlayerWvga;
import nox.util.AnimalConstants;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class UILookItem {

	/**
	 * The chosen type is the first byte of the suite request, and requestSuiteInfo picks the rest
	 * of the payload from it.
	 */
	public static final byte TYPE_ON_BODY = 1; // 身上的物品
	public static final byte TYPE_IN_BAG = 2; // 包裹中的物品
	public static final byte TYPE_OTHER = 3; // 其他类型的物品
	public static final byte TYPE_TARGET = 4; // 目标人物身上的物品

	/**
	 * Every constructor chains to the no-argument one, which assigns this, so inst is the most
	 * recently built panel.
	 */
	public static UILookItem inst;
	/**
	 * Two rows of four names, indexed by careerLimit 0 to 3. appendCareerLimit shows the entry
	 * from each row side by side.
	 */
	private static String[][] raceMessage = { { "Man Vu", "Vu Pháp", "Linh Vu", "Vu Y" },
			{ "Yêu Sát", "Yêu Pháp", "Yêu Phệ", "Yêu Chúc" } };
	/**
	 * Base attributes of the current equipment, mapping Integer attribute ids to Integer values.
	 * It is null for non-equipment.
	 */
	private Hashtable attValues;

	public GameItem item;

	private int w;
	private int h;
	private int x;
	private int y;
	/**
	 * xx/yy form a drawing cursor. paintHead moves it and paint puts it back to x/y. setItem also
	 * resets it after building the text, which undoes the star-slot advances made in
	 * appendEnhanceInfo.
	 */
	private int xx;
	private int yy;

	private EquipEnhance ee;
	public String typeString = "";

	/**
	 * -1 until setItem runs. While negative, requestSuiteInfo sends nothing.
	 */
	private byte type = -1;

	public UILookItem(GameItem item) {
		this(item, UILookItem.TYPE_OTHER);
	}

	public UILookItem(GameItem item, byte type) {
		// Chaining first ensures pt and stars exist before setItem builds and lays out text.
		this();
		setItem(item, type);
	}

	public PageText pt;
	private Image[] stars;

	public UILookItem() {
		inst = this;
		pt = new PageText();
		pt.outLineColor = 0;
		stars = new Image[2];
		// Loads blocks 2 and 3 of cached set 15. Only the width of stars[0] is read in this class.
		Blz blz = Cache.getBlz(15);
		stars[0] = blz.getBlock(2);
		stars[1] = blz.getBlock(3);
	}

	/**
	 * ee and attValues must be assigned before the text builders run, because getEquipInfo and
	 * getFabaoInfo read them. The panel size then depends on the built text.
	 */
	public void setItem(GameItem item, byte type) {
		this.item = item;
		this.type = type;
		if (item != null) {
			if (item.isEquip()) {
				int instId = item.instId;
				// Without a positive instance id, no enhancement record is looked up.
				if (instId > 0) {
					ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(instId));
				} else {
					ee = null;
				}
				attValues = (Hashtable) GameItemManager.equipBaseAtt.get(GameItemManager.makeItemKey(item.type, item.tid, item.instId));
				if (item.isFabao()) {
					pt.text = getFabaoInfo();
				} else {
					pt.text = getEquipInfo();
				}
			} else {
				ee = null;
				attValues = null;
				pt.text = getGoodInfo();
			}
			// Only ui 30 sets w and h. Under other values they keep what they held before, which
			// is 0 on a fresh panel.
			switch (Conf.ui) {
			case 30: {
				w = CoreThread.UI_W >> 1;
				// Height is the wrapped text height at width w, plus the icon row, plus 8. It is
				// capped at three fifths of the screen: UI_H 480 caps h at 288.
				h = RichTextPainter.getStrRealH(pt.text, w) + IconPainter.ICON_H + 8;
				if (h > CoreThread.UI_H * 3 / 5) {
					h = CoreThread.UI_H * 3 / 5;
				}
			}
				break;
			default:
				break;
			}
			// Centres the panel. For example, UI_W 800 gives w 400 and x 200.
			x = (CoreThread.UI_W - w) >> 1;
			y = (CoreThread.UI_H - h) >> 1;

			xx = x;
			yy = y;

			// The text area starts ICON_H+4 below the panel top and is shorter by the same amount,
			// leaving room for the header.
			pt.init(x, y + IconPainter.ICON_H + 4, w, h - IconPainter.ICON_H - 4, false, true, true, (byte) 1, null);
			typeString = "(" + item.getEquipTypeStr() + ") ";
		}
	}

	/**
	 * The header shows worn and total part counts. The first partCnt entries of parts each get an
	 * indented line, then every effect line follows, each line ending in a newline.
	 */
	public String makeSuiteInfo(SuiteInfo si) {
		StringBuffer sb = new StringBuffer();
		sb.append("Bộ: ");
		sb.append(si.name);
		sb.append("（" + si.wearCnt + "{Z2615}" + si.partCnt + "）");
		sb.append("\n");
		int cnt = si.partCnt;
		for (int k = 0; k < cnt; k++) {
			sb.append("　");
			sb.append(si.parts[k]);
			sb.append("\n");
		}
		cnt = si.effects.length;
		sb.append("Hiệu quả:\n");
		for (int k = 0; k < cnt; k++) {
			sb.append(si.effects[k]);
			sb.append("\n");

		}
		String result = sb.toString();
		return result;
	}

	public void requestSuiteInfo(GameItem equip) {
		// Packet 1360 carries the type byte, then an item locator. Body and bag send the position,
		// other sends the item type byte and tid, target sends the target id (ui 30 only) and the
		// position.
		PacketOut pct = PacketOut.offer((short) 1360);
		if (type >= 0) {
			if (equip.isEquip()) {
				pct.writeByte(type);
				switch (type) {
				case UILookItem.TYPE_ON_BODY:
					pct.writeShort(equip.pos);
					break;
				case UILookItem.TYPE_IN_BAG:
					pct.writeShort(equip.pos);
					break;
				case UILookItem.TYPE_OTHER:
					pct.writeByte(equip.type);
					pct.writeInt(item.tid);
					break;
				case UILookItem.TYPE_TARGET:
					switch (Conf.ui) {
					case 30:
						pct.writeInt(UIViewPlayerWvga.targetId);
						break;
					default:
						break;
					}
					pct.writeShort(equip.pos);
					break;
				default:
					break;
				}
				IO.send(pct);
			}
		}
	}

	// 获取普通物品的详细信息
	private String getGoodInfo() {
		StringBuffer ret = new StringBuffer();
		// A bound marker comes first, then the description in yellow.
		if (item.isBind) {
			ret.append("{Y0xff0000 VP cố định}\n");
		}
		ret.append("{Y0xffff00");
		ret.append(item.desc + " ");
		ret.append("}");
		ret.append("\n");

		// Kind 7 shows a quest-item label in place of any price line.
		if (item.kind == 7) {
			ret.append("{Y0xff0000");
			ret.append("VP NVụ");
			ret.append("}");
		} else {
			if (item.canSell) {
				ret.append("{Z2010}" + item.sellPrice);
			} else {
				ret.append("{Y0x00ffff");
				ret.append("Không thể bán");
				ret.append("}");
			}
		}
		return ret.toString();
	}

	// 法宝
	private String getFabaoInfo() {
		// Lists experience, experience needed, stage and nonzero attributes, then enhancement
		// info. Enhancement info is appended even when fabao is null.
		StringBuffer ret = new StringBuffer();
		FabaoInfo fi = item.fabao;
		if (fi != null) {
			ret.append("KN P.Bảo: ");
			ret.append(fi.exp);
			ret.append("\n");
			ret.append("Cần tăng lv: ");
			ret.append(fi.expUp);

			ret.append("\n");
			ret.append("Giai đoạn P.Bảo: ");
			ret.append(fi.curSeg);

			int[] attIds = fi.attIds;
			if (attIds != null) {
				// paintIdx counts only the nonzero values printed, so pairs share a line. Values
				// 5,0,3,7 give attributes 0 and 2 on one line and 3 on the next. Each value is
				// left-padded to six characters.
				int paintIdx = 0;
				for (int i = 0; i < attIds.length; i++) {
					int value = fi.attValues[i];
					if (value != 0) {
						if (paintIdx % 2 == 0) {
							ret.append("\n");
						}
						paintIdx++;
						ret.append(AnimalConstants.getAttName(attIds[i]));
						String text = StringUtils.leftPad(String.valueOf(value), 6, ' ');
						ret.append(text);
						ret.append("   ");
					}
				}
			}
		}
		appendEnhanceInfo(ret);
		return ret.toString();
	}

	// 获取装备的详细信息
	private String getEquipInfo() {
		StringBuffer ret = new StringBuffer();
		if (item.desc != null && !item.desc.equals("")) {
			ret.append(item.desc + "\n");
		}

		ret.append("Độ bền:");
		// With finite durability, the "{Z" + 26 + 15 + "}" concatenation is string-based because
		// the left operand is a String. It yields the same {Z2615} token used in makeSuiteInfo.
		if (item.durability <= 0) {// 无收久度属性
			ret.append("Không    ");
		} else {
			ret.append(item.curDurability + "{Z" + 26 + 15 + "}" + item.durability + "       ");
		}
		// isBind takes precedence over bindType 2, which takes precedence over bindType 1.
		String bindStr = "";
		if (item.isBind) {
			bindStr = "{Y0xff0000 Cố định}";
		} else if (item.bindType == 2) {
			bindStr = "{Y0xff0000 T.Bị khóa}";
		} else if (item.bindType == 1) {
			bindStr = "{Y0xff0000 Nhặt khóa}";
		}
		ret.append(bindStr);

		// Career, level and damage ranges share one cyan run, which is closed after the damage
		// lines.
		ret.append("{Y0x00ffff");
		ret.append("\n");
		appendCareerLimit(ret, item.careerLimit);
		ret.append("  Lv:" + item.needPlayerLevel);
		if (item.phyDmgMax > 0) {
			ret.append("\n");
			ret.append("ST VK: " + item.phyDmgMin + " ~ " + item.phyDmgMax);
		}
		if (item.magDmgMax > 0) {
			ret.append("\n");
			ret.append("Nội thương: " + item.magDmgMin + " ~ " + item.magDmgMax);
		}
		ret.append("}");
		// Random attributes replace both the base attribute list and the armour line.
		if (item.randomAtt) {
			ret.append("\n{Y0x00ff30" + " T.Tính ngẫu nhiên" + "}");
		} else {
			if (attValues != null) {
				ret.append("{Y0x00ff30");

				// attKeyOrder fixes the display order. Missing or zero values are skipped, and cnt
				// alternates between a newline and a spacer so two attributes share each line.
				int cnt = 0;
				for (int i = 0; i < GameItemManager.attKeyOrder.length; i++) {
					int key = GameItemManager.attKeyOrder[i];
					Integer value = (Integer) attValues.get(new Integer(key));
					if (value != null && value.intValue() != 0) {
						if (cnt % 2 == 0) {
							ret.append("\n");
						} else {
							ret.append("      ");
						}
						ret.append(AnimalConstants.getAttName(key) + ":" + value);
						cnt++;
					}
				}

				ret.append("}");
			}
			if (item.ac > 0) {
				ret.append("\n" + "Hộ Giáp:");
				ret.append(item.ac);
			}
		}
		appendEnhanceInfo(ret);
		// With no suite data yet, a request goes out and a loading line stands in.
		if (item.suiteInfo == null) {
			requestSuiteInfo(item);
			ret.append("Thông tin Bộ: Đang tải...\n");
		} else {
			if (!item.suiteInfo.notSuite) {
				String info = makeSuiteInfo(item.suiteInfo);
				ret.append(info);
			}
		}
		ret.append("Cấp sao: ");
		ret.append(item.starScore);
		ret.append("\n");
		ret.append("Tư chất: ");
		ret.append(item.qualityScore);
		ret.append("\n");
		ret.append("B.Thạch: ");
		ret.append(item.jewelScore);

		ret.append("\n");
		if (item.canSell) {
			ret.append("{Z2010}" + item.sellPrice);
		} else {
			ret.append("{Y0x00ffff");
			ret.append("VP không bán");
			ret.append("}");
		}
		// suiteInfo is cleared after use, so the next build for this item sends a fresh request.
		item.suiteInfo = null;
		return ret.toString();
	}

	public void appendEnhanceInfo(StringBuffer ret) {
		// With no enhancement record, only the trailing newline is added.
		if (ee != null) {
			ret.append("\n");

			if (!item.canStar) {
				ret.append("{Y0x00ff00");
				ret.append("Không thể giám định");
				ret.append("}");
			} else {
				if (ee.starNum > 0) {
					ret.append("giám định cấp sao:");
					// Always eight star slots. The first starNum use the filled token and the rest
					// the empty one.
					for (int i = 0; i < 8; i++) {
						if (i < ee.starNum) {
							ret.append("{Z2512}");
						} else {
							ret.append("{Z2513}");
						}
						xx += stars[0].getWidth() + 2;
					}
				} else {
					ret.append("{Y0x00ff00");
					ret.append("Chưa giám định cấp sao");
					ret.append("}");
				}
			}
			if (!item.canApt) {
				ret.append("\n");
				ret.append("{Y0x00ff00");
				ret.append("Không thể giám định tư chất");
				ret.append("}");
			} else {
				// No newline is added before aptArr, because appendVector starts each entry on its
				// own line.
				if (ee.aptArr != null) {
					ret.append("{Y0x00ff00");
					appendVector(ret, ee.aptArr);
					ret.append("}");
				} else {
					ret.append("\n");
					ret.append("{Y0x00ff00");
					ret.append("Chưa giám định tư chất");
					ret.append("}");
				}
			}

			// Socket row first, then any jewel text lines.
			appendJewleInfo(ret, ee);

			if (ee.jewelArr != null) {
				appendVector(ret, ee.jewelArr);
			}
		}

		ret.append("\n");
	}

	private void appendCareerLimit(StringBuffer ret, int race) {
		// The caller passes item.careerLimit, so race and the index used here are the same value.
		// 4 means all careers, and anything else gets the error label.
		if (race >= 0 && race <= 3) {
			ret.append("Nghề:" + raceMessage[0][item.careerLimit] + "、" + raceMessage[1][item.careerLimit]);
		} else if (race == 4) {
			ret.append("Nghề: tất cả");
		} else {
			ret.append("Nghề: lỗi sắp xếp");
		}
	}

	/**
	 * Skips null, empty and literal "null" entries, ignoring case. Elements must be Strings or the
	 * cast fails.
	 */
	private void appendVector(StringBuffer ret, Vector arr) {
		Enumeration e = arr.elements();
		while (e.hasMoreElements()) {
			String text = (String) e.nextElement();
			if (text != null && text.length() != 0 && !text.equalsIgnoreCase("null")) {
				ret.append("\n");
				ret.append(text);
			}

		}
	}

	/**
	 * Unlike getEquipInfo, attributes appear in Hashtable key order and zero values are kept.
	 * Socket info is only added when canStar is true and an enhancement record exists.
	 */
	public static String getInsertEquipDesc(GameItem equip) {
		StringBuffer ret = new StringBuffer();
		// Padded to six characters so the {Y0x colour token gets a full hex colour.
		String color = StringUtils.leftPadZero(equip.getQualityColor(), 6);
		ret.append("{Y0x" + color);
		ret.append(equip.name);
		ret.append("}");

		EquipEnhance ee = (EquipEnhance) GameItemManager.equipEnhance.get(new Integer(equip.instId));

		Hashtable attValues = (Hashtable) GameItemManager.equipBaseAtt.get(GameItemManager.makeItemKey(equip.type, equip.tid, equip.instId));
		if (attValues != null) {

			int i = 0;
			Enumeration e = attValues.keys();
			while (e.hasMoreElements()) {
				Integer key = (Integer) e.nextElement();
				if (i % 2 == 0) {
					ret.append("\n");
				} else {
					ret.append("      ");
				}
				ret.append("{Y0xfc9b02");
				ret.append(AnimalConstants.getAttName(key.intValue()) + ":");
				ret.append("}");

				ret.append("{Y0xffff00");
				ret.append(attValues.get(key));
				ret.append("}");

				i++;
			}
		}

		if (!equip.canStar) {
			ret.append("{Y0x00ff00" + "\n" + "Không thể giám định" + "}");
		}
		if (!equip.canApt) {
			ret.append("{Y0x00ff00" + "\n" + " Không thể giám định" + "}");
		}
		if (equip.canStar) {
			if (ee == null) {
				ret.append("{Y0x00ff00" + "\n" + "Chưa giám định cấp sao");
				if (equip.canApt) {
					ret.append(" Chưa giám định tư chất");
				}
				ret.append("\n");
				ret.append("Chưa khảm B.Thạch" + "}");
			} else {
				ret.append("{Y0x00ff00");
				if (ee.starNum > 0) {
					ret.append("\n");
					ret.append("Đã giám định cấp sao");
				} else {
					ret.append("\n");
					ret.append("Chưa giám định cấp sao");
				}
				if (equip.canApt) {
					if (ee.aptArr != null) {
						ret.append(" Đã giám định tư chất");
					} else {
						ret.append(" Chưa giám định tư chất");
					}
				}
				ret.append("}");
				appendJewleInfo(ret, ee);
			}
		}

		return ret.toString();
	}

	/**
	 * Inlaid jewels each add a token whose number is 10 plus iconIdx, so iconIdx 3 gives {Z2213}.
	 * Next come open empty sockets, then unopened ones. maxSlotNum 4, slotNum 3 and one jewel give
	 * one jewel, two open and one closed. A negative count adds nothing.
	 */
	private static void appendJewleInfo(StringBuffer ret, EquipEnhance ee) {
		if (ee.jewels != null) {
			ret.append("\n");
			ret.append("{Y0x00aadd");
			ret.append("Lỗ B.Thạch:");
			ret.append("}");
			int jewelCnt = 0;
			if (ee.jewels.size() > 0) {
				Enumeration e = ee.jewels.elements();
				while (e.hasMoreElements()) {// 画角上的宝石
					EquipInlayJewel eij = (EquipInlayJewel) e.nextElement();
					if (eij != null) {
						jewelCnt++;
						ret.append("{Z22" + (10 + eij.iconIdx) + "}");
					}
				}
			}

			int unComboCnt = ee.slotNum - jewelCnt;

			for (int i = 0; i < unComboCnt; i++) {// 画已开未镶嵌
				ret.append("{Z2511}");
			}
			int unOpenCnt = ee.maxSlotNum - ee.slotNum;
			for (int i = 0; i < unOpenCnt; i++) {// 画不能打开的
				ret.append("{Z2510}");
			}
		} else {
			ret.append("\n");
			ret.append("{Y0x00aadd");
			ret.append("B.Thạch chưa khảm");
			ret.append("}");
		}
	}

	/**
	 * Name in quality colour, then the description in green.
	 */
	public static String getInsertJewelDesc(GameItem jewel) {

		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(jewel.getQualityColor(), 6);
		ret.append("{Y0x" + color);
		ret.append(jewel.name);
		ret.append("}");

		ret.append("\n");
		ret.append("{Y0x00ff00");
		ret.append(jewel.desc);
		ret.append("}");

		return ret.toString();

	}

	public static String getInsertGoodsDesc(GameItem good) {

		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(good.getQualityColor(), 6);
		ret.append("{Y0x" + color);
		ret.append(good.name);
		ret.append("}");

		ret.append("\n");
		ret.append("{Y0x00ff00");
		ret.append(" " + good.desc);
		ret.append("}");

		return ret.toString();

	}

	public static String getSetShortCutGoodsDesc(GameItem good) {

		StringBuffer ret = new StringBuffer();
		String color = StringUtils.leftPadZero(good.getQualityColor(), 6);
		ret.append("{Y0x" + color);
		ret.append(good.name);
		ret.append("}");

		ret.append("\n");
		// desc must be non-null here, since equals is called on it.
		if (!good.desc.equals("")) {
			ret.append("{Y0x00ff00");
			ret.append(good.desc);
			ret.append("}");
		}

		// The cooldown line is only added when positive.
		if (good.coolDown > 0) {
			ret.append("\n");
			ret.append("{Y0x00ff00");
			ret.append("T.gian p.hồi: ");
			ret.append(good.coolDown);
			ret.append("}");
		}

		return ret.toString();

	}

	/**
	 * The background is drawn only for ui 30, and the header goes under the text. Resetting xx/yy
	 * afterwards matters because paintHead moves from the current cursor: without it the header
	 * would drift on every frame.
	 */
	public void paint(Graphics g) {
		switch (Conf.ui) {
		case 30: {
			GraphicUtil.drawCommonBg(g, x, y, w, h, null, null);
		}
			break;
		default:
			break;
		}

		paintHead(g);
		pt.paint(g);

		xx = x;
		yy = y;
	}

	public void update() {

	}

	/**
	 * The quality frame and the item icon are drawn at the same spot. Anchor 17 equals Graphics
	 * HCENTER|TOP, centring the name on x+w/2. Anchor 24 equals RIGHT|TOP, aligning the level or
	 * type text to the right edge.
	 */
	private void paintHead(Graphics g) {
		xx += GraphicUtil.WORD_W;
		yy += 4;
		if (item != null) {
			IconPainter.paintIcon((byte) 3, g, xx, yy, -1, 20, GameItem.getQualityIconIdx(item.quality), true);
			IconPainter.paintIcon(item.getIconType(), g, xx, yy, -1, 20, item.iconIdx, true);
			xx = x + w / 2;
			yy += 2;
			GraphicUtil.draw3DString(g, item.name, xx, yy, item.getQualityColor(), 0, 17);
			if (item.isFabao()) {
				FabaoInfo fi = item.fabao;
				if (fi != null) {
					xx = x + w;
					GraphicUtil.draw3DString(g, "Lv" + fi.lvl, xx, yy, 0xffff, 0, 24);
				}
			} else if (item.isEquip()) {
				xx = x + w;
				GraphicUtil.draw3DString(g, typeString, xx, yy, 0xffff, 0, 24);
			}
			xx = x;
			yy += GraphicUtil.fontH;
			UINpcQuestWvga.drawHLine(g, xx, yy + 6, 20);
		}
	}

	/**
	 * The parameters shadow the fields, so the panel rectangle is read through this.
	 */
	public boolean pointPressed(int x, int y) {
		return GraphicUtil.pointInRect(x, y, this.x, this.y, w, h);
	}

}
