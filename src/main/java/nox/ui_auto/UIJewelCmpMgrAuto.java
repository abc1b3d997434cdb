/*
 * Shows a two-level jewel synthesis screen inside a background panel and grid. Setup registers for
 * packets 1390 and 1401, and sends request 1380 when no category list is held yet. The 1390 reply
 * fills the category list and shows one row per category. Confirming a category switches to a list
 * of that jewel's levels with held counts. From that list the player can view a jewel or send one
 * of four synthesis requests for the focused jewel id. The step field decides the headers, the
 * menu contents, how focus is read and what closing does.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 自动布局宝石合成
 */
public class UIJewelCmpMgrAuto extends UIEngine implements EventHandler,
		TipUIListener {
	/**
	 * Screen states: the category list, or the level list of one chosen category.
	 */
	private static final byte STEP_BASE = 10;
	private static final byte STEP_JEWEL = 20;

	private byte step;
	/** 背景 */
	private AutoBG bg;
	/** 列表 */
	private AutoGrid grid;

	/**
	 * Categories from packet 1390 in packet order; in the base step a grid row index maps straight
	 * to an index here. It stays null until the first reply.
	 */
	private Vector jewelInfo;
	/**
	 * Category last chosen; it is cached so that the jewel step can still reach it after grid rows
	 * have become level rows.
	 */
	private JewelInfo curJewelInfo;

	public void setup() {
		step = STEP_BASE;

		// These registrations are undone in destroy.
		EventManager.register((short) 1390, this);
		EventManager.register((short) 1401, this);

		// The list is requested only while none is held, so rows appear once the 1390 reply
		// arrives.
		if (jewelInfo == null) {
			PacketOut pct = PacketOut.offer((short) 1380);
			IO.send(pct);
		}

		// 背景
		bg = new AutoBG(this);
		bg.fillTabData(0, "宝石合成 ", AC.TAB_FONT_COLOR);

		AutoTab tab = bg.tab;

		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;

		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);

		// Places the grid to the right of the tab column.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.tab.yy + 2;
		// 设置间隙
		grid.innerSpace = 1;
		// Width is the panel width minus both borders, the tab width and the grid margins; height
		// is 4 less than the tab, centring the grid against the 2-pixel y offset.
		grid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW() - grid.marginLeft - grid.marginRight, bg.tab.getH() - 4);
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 10);

		this.initData();

		bg.mount(grid);
	}

	private void initData() {
	}

	public void update() {
	}

	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);

			// 水晶数量
			RichTextPainter.drawMixText(g, new StringBuilder()
					.append(StringUtils.getZString(23, 5)).append(
							Role.payPoint).toString(),
					bg.x + AutoBG.MALL_IMG_W + 2, 4, AC.CH * 10);

			// Column headers are drawn above the grid and change with the step.
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);

			switch (step) {
			case STEP_BASE:
				g.drawString("宝石分类列表", bg.x + AutoBG.MALL_IMG_W + 8, grid.yy
						- AC.CH - 4, Graphics.LEFT | Graphics.TOP);
				break;

			case STEP_JEWEL:
				g.drawString("宝石名称", bg.x + AutoBG.MALL_IMG_W + 8, grid.yy
						- AC.CH - 4, Graphics.LEFT | Graphics.TOP);
				g.drawString("持有量", bg.x + bg.getW() - AC.BTN_W - 6, grid.yy
						- AC.CH - 4, Graphics.RIGHT | Graphics.TOP);

				break;
			}
		}
	}

	public void destroy() {
		EventManager.unreg((short) 1390, this);
		EventManager.unreg((short) 1401, this);
	}

	/**
	 * Key 13000 comes from the menu action; keys 2161 to 2164 map in order to requests 1402 to
	 * 1405.
	 */
	public void event(int key) {
		switch (key) {
		case 13000:
			showMenu();
			break;

		case 2150:
			viewJewel();
			break;

		case 2160:
			showSyntheMenu();
			break;

		case 2161:
			reqSynthe((short) 1402);
			break;
		case 2162:
			reqSynthe((short) 1403);
			break;
		case 2163:
			reqSynthe((short) 1404);
			break;
		case 2164:
			reqSynthe((short) 1405);
			break;
		}
	}

	/**
	 * 查看宝石
	 */
	private void viewJewel() {
		int jewelId = getFocusJewelId();
		if (jewelId > 0) {
			GameItemManager.showDesc((byte) 0, jewelId, -1);
		}
	}

	/**
	 * 获取宝石ID
	 */
	private int getFocusJewelId() {
		// Returns 0 when not in the jewel step or when nothing is focused, and callers treat that
		// as no jewel.
		int i = 0;

		if (step == STEP_JEWEL) {
			AutoGridData data = grid.getFocusData();

			if (data != null) {
				i = data.getInt("jewelId");
			}
		}
		return i;
	}

	/**
	 * 发起合成请求
	 */
	private void reqSynthe(short requestID) {
		int jewelId = getFocusJewelId();
		if (jewelId > 0) {
			PacketOut pct = PacketOut.offer(requestID);
			pct.writeInt(jewelId);
			IO.send(pct);
		}
	}

	private void showSyntheMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(2161, "五颗合成");
		menu.fillMenu(2162, "四颗合成");
		menu.fillMenu(2163, "三颗合成");
		menu.fillMenu(2164, "两颗合成");

		UIManager.showMenu(menu);
	}

	private void showMenu() {
		switch (step) {
		case STEP_BASE:
			setJewel();
			break;

		case STEP_JEWEL:
			AutoMenu menu = new AutoMenu(this);
			// The first row, the level-one jewel, gets only the view entry; synthesis is offered
			// from the second row on.
			if (grid.getFocus() > 0) {
				menu.fillMenu(2160, "宝石合成");
			}
			menu.fillMenu(2150, "宝石查看");

			UIManager.showMenu(menu);
			break;
		}
	}

	/* ************* Tip Listener ************* */
	public void closeTip(boolean result, int tipId, Object param) {
	}

	/* ************* Packet Handler ************* */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 1390:
			this.readJewelCmpList(pct);
			// The list is replaced and the grid is rebuilt with category rows, but step is not
			// changed here.
			setBase();
			break;

		case 1401:
			// In the jewel step this rebuilds the same cached category, which refreshes the held
			// counts.
			setJewel();
			break;
		}
	}

	private void setJewel() {
		JewelInfo info = getFocusJewelInfo();

		if (info != null) {
			grid.clearData();
			// Taller rows fit the icons; setBase restores the height AC.CH + 10.
			grid.setGridH(42);
			// 创建新的宝石列表
			byte jLvl = info.openLevel;

			// One row per open level, and row i stands for item id levelOneId + i; for example
			// levelOneId 5000 and openLevel 3 give ids 5000, 5001 and 5002.
			for (int i = 0; i < jLvl; i++) {
				byte quality = 0;

				// Quality rises every two levels: rows 0–1 get 1, rows 2–3 get 2, rows 4–5 get 3,
				// rows 6–7 get 4, and any later row keeps 0.
				switch (i) {
				case 0:
				case 1:
					quality = 1;
					break;
				case 2:
				case 3:
					quality = 2;
					break;
				case 4:
				case 5:
					quality = 3;
					break;
				case 6:
				case 7:
					quality = 4;
					break;
				}

				String xStr = StringUtils.getXString(12, info.iconIdx, 0, quality);

				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(1, 1, 42, xStr, false);
				// 加颜色
				gridData.fillInnerData(
						44,
						1,
						grid.getGridW() - (AC.CW << 1) - 62,
						StringUtils.getYSting(
								GameItem.getQualityColorStr(quality),
								new StringBuilder().append(getLvlStr(i))
										.append(info.name).toString()));
				// The right column shows how many of this level's item the player holds.
				gridData.fillInnerData(grid.getGridW() - (AC.CW << 1) - 20, 1,
						AC.CW << 1, String.valueOf(GameItemManager.getCount(
								(byte) 0, info.levelOneId + i)), false);
				gridData.fillParam(
						"jewelId",
						new Integer(info.levelOneId + i));
				grid.fillData(gridData);
			}

			// The step changes only when a category was found.
			step = STEP_JEWEL;
		}
	}

	private String getLvlStr(int lvl) {
		String[] level = { "一级", "二级", "三级", "四级", "五级", "六级", "七级" };

		// An index outside the seven names gives an empty prefix, so such a row shows only the
		// jewel name.
		return lvl < level.length && lvl >= 0 ? level[lvl] : "";
	}

	private JewelInfo getFocusJewelInfo() {
		// In the jewel step grid focus is ignored and the cached category is returned unchanged.
		if (jewelInfo == null) {
			curJewelInfo = null;
		} else {
			if (step == STEP_BASE) {
				int idx = grid.getFocus();

				// An invalid focus also clears the cached category.
				if (idx < 0 || idx >= jewelInfo.size()) {
					curJewelInfo = null;
				} else {
					curJewelInfo = (JewelInfo) jewelInfo.elementAt(idx);
				}
			}
		}
		return curJewelInfo;
	}

	private void setBase() {
		grid.clearData();
		grid.setGridH(AC.CH + 10);
		if (jewelInfo != null) {
			int size = jewelInfo.size();
			for (int i = 0; i < size; i++) {
				JewelInfo info = (JewelInfo) jewelInfo.elementAt(i);

				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(2, 1, grid.getGridW() - AC.CW * 4 - 2, info.name);
				// The type name sits in a right-hand column four characters wide.
				gridData.fillInnerData(grid.getGridW() - AC.CW * 4 - 20, 1, AC.CW * 4, info.typeName, false);

				grid.fillData(gridData);
			}
		}
	}

	/**
	 * 读取宝石列表
	 */
	private void readJewelCmpList(PacketIn pct) {

		// Each reply replaces the whole list; the count is a signed byte, so at most 127 entries
		// are read.
		jewelInfo = new Vector();
		byte cnt = pct.readByte();
		// 读取包含的宝石列表
		for (int f = 0; f < cnt; f++) {
			// Reads must follow the packet field order exactly.
			JewelInfo info = new JewelInfo();
			info.levelOneId = pct.readInt();
			info.name = pct.readUTF();
			info.typeName = pct.readUTF();
			info.attName = pct.readUTF();
			info.openLevel = pct.readByte();
			info.iconIdx = pct.readInt();
			jewelInfo.addElement(info);
		}
	}

	/**
	 * One category record; its levels are consecutive item ids starting at levelOneId.
	 */
	class JewelInfo {
		/** 宝石1级ID */
		public int levelOneId;
		/** 宝石名称 */
		public String name;
		/** 宝石类型名 */
		public String typeName;
		/** 宝石属性名 */
		public String attName;
		/** 开放等级 */
		public byte openLevel;

		/** 图标索引 */
		public int iconIdx;
	}

	/**
	 * Back from the level list returns to the category list and keeps the screen open; any other
	 * step closes it.
	 */
	public void close() {
		switch (step) {
		case STEP_BASE:
			super.close();
			break;

		case STEP_JEWEL:
			step = STEP_BASE;
			setBase();
			break;

		default:
			super.close();
			break;
		}
	}

	public boolean pointReleased(int x, int y) {
		// The base handler runs first, but only the panel's result is returned.
		super.pointReleased(x, y);

		return bg.pointReleased(x, y);
	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The panel handles the gesture first, and the base handler runs only if the panel did not
		// consume it.
		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY) ? true : super.gestureAction(
				gestureAction, distanceX, distanceY, velocityX, velocityY,
				pressX, pressY);
	}
}
