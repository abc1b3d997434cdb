/*
 * Shows the sixteen shortcut slots from ShortCutManager.shortCuts in a four-column grid and lets
 * the player reassign them. setup builds the background, a description header and the grid, then
 * initData fills one grid cell per slot. Key 13000 opens an AutoInsert picker, key 25000 copies
 * the picker's focused entry into the grid's focused slot, and key 14000 writes the focused slot's
 * description into the header. While the picker is visible it receives every gesture.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.model.item.GameItem;
import nox.script.UIEngine;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;
import nox.ui.shortcut.ShortCutData;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoInsert;
import nox.util.StringUtils;

public class UISetShortCutAuto extends UIEngine {

	private PartHeadInfo head;

	private AutoBG bg;

	private AutoGrid grid;

	private AutoInsert insert;

	@Override
	public void setup() {
		bg = new AutoBG(this);
		bg.fillTabData(0, "快捷", AC.TAB_FONT_COLOR);
		// 道具属性信息
		head = new PartHeadInfo();
		{
			head.marginBottom = head.marginTop = 0;
			head.setType((byte) 17);
			head.setSizeType((byte) 10);
			head.setPointType((byte) 20);
			// The header sits right of the AutoBG.MALL_IMG_W image area, and its width also leaves
			// room for an AC.BTN_W button column.
			head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
			head.setWH(bg.getW() - AutoBG.MALL_IMG_W - AC.BTN_W - (bg.borderWidth >> 1)
					- head.marginLeft - head.marginRight, AutoBG.MALL_IMG_H);
			bg.mount(head);
		}
		// 物品选择显示排版
		grid = new AutoGrid();
		{
			grid.margin(0);
			grid.drawBorder = true;
			grid.drawBg = false;
			grid.borderSpace = 1;
			grid.innerSpace = 1;
			grid.drawPaging = true;
			grid.cols = 4;
			grid.gridFrame = 0x1e;
			grid.setSizeType((byte) 10);
			grid.setLayoutType((byte) 20);
			grid.setPointType((byte) 20);
			// The grid starts 4 px plus two character widths right of the tab; paint puts the row
			// labels in that gap.
			grid.setXY(bg.tab.xx + bg.tab.getW() + 4 + (AC.CW << 1), bg.tab.yy + 2);
			grid.setWH(bg.getW() - bg.tab.getW() - 8 - (AC.CW << 1), bg.getH()
					- AutoBG.MALL_IMG_H - 2);
			grid.setGridWH(44, 42);
			initData();
			bg.mount(grid);
		}
	}

	/**
	 * Rebuilds the grid from scratch, so it is also called after every slot change.
	 */
	private void initData() {
		grid.clearData();
		// One cell per slot, including empty ones, so that grid index i stays slot index i;
		// setShortCut depends on this when it uses grid.getFocus() as the slot position.
		for (int i = 0; i < 16; i++) {
			AutoGridData gridData = new AutoGridData();
			{
				ShortCutData scd = ShortCutManager.shortCuts[i];
				if (scd != null) {
					// The icon is inset 1 px and drawn 42 px wide, matching the 42-px-wide cell
					// set by setGridWH(44, 42).
					gridData.fillInnerData(1, 1, 42, StringUtils
							.getXString(scd.iconType, scd.iconId, 0, true), false);
					// setDesc reads back "id" and "type" to find the skill, item or horse behind
					// the slot.
					gridData.fillParam("id", new Integer(scd.id));
					gridData.fillParam("type", new Integer(scd.type));
					gridData.desc = scd.name;
				}
			}
			grid.fillData(gridData);
		}
	}

	@Override
	public void update() {

	}

	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
			// The labels are drawn at the tab's right edge plus 4 px, inside the gap left by the
			// grid's x offset. They step down 42 px each, about one cell height, so one label sits
			// beside each of the four rows.
			int mvX = bg.tab.xx + bg.tab.getW() + 4, mvY = grid.yy + 10;
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			// Anchor 20 is Graphics.TOP | Graphics.LEFT.
			g.drawString("[一]", mvX, mvY, 20);
			mvY += 42;
			g.drawString("[二]", mvX, mvY, 20);
			mvY += 42;
			g.drawString("[三]", mvX, mvY, 20);
			mvY += 42;
			g.drawString("[四]", mvX, mvY, 20);
		}
		if (insert != null && !insert.hidden) {
			insert.paint(g);
		}
	}

	@Override
	public void destroy() {

	}

	@Override
	public void event(int key) {
		switch (key) {
		case 13000:
			if (insert == null) {
				insert = new AutoInsert();
				insert.setListener(this);
			}
			insert.setInsertType((byte) 90);
			insert.show();
			break;
		case 14000:
			setDesc();
			break;
		// --------------------------------------------插入功能
		case 25000:
			setShortCut();
			break;
		}
	}

	/**
	 * Replaces the header text even when nothing is found, so a failed lookup or an unknown type
	 * clears the previous description.
	 */
	private void setDesc() {
		AutoGridData data = grid.getFocusData();
		if (data != null) {
			StringBuffer sb = new StringBuffer();
			byte type = (byte) data.getInt("type");
			int id = data.getInt("id");
			switch (type) {
			case 0:
				SkillInfo skill = SkillManager.getSkill(id);
				if (skill != null) {
					sb.append(skill.desc);
					sb.append("\n");
					skill.addCostInfo(sb);
				}
				break;
			case 1:
				// Items are looked up in bag 0 by id.
				GameItem gi = GameItemManager.getItem((byte) 0, id);
				if (gi != null) {
					sb.append(UILookItemAuto.getSetShortCutGoodsDesc(gi));
				}
				break;
			case 2:
				Horse h = HorseMgr.getHorse(id);
				if (h != null) {
					sb.append(h.desc);
				}
				break;
			}
			if (head != null) {
				head.setDragText(sb.toString());
			}
		}
	}

	private void setShortCut() {
		if (insert != null) {
			// Does nothing if the picker was never opened or has no focused entry.
			AutoGridData data = insert.getFocusData();
			if (data != null) {
				// Uses the grid's focused cell as the target slot, which stays valid because
				// initData keeps grid order equal to slot order.
				byte setPos = (byte) grid.getFocus();
				byte type = (byte) data.getInt("type");
				// A negative type means the picker entry empties the slot, so null is passed as
				// the content.
				if (type < 0) {
					ShortCutManager.setShortCut((byte) 0, null, setPos);
				} else {
					switch (type) {
					case 0:
						// For skills and items, "idx" is an index into SkillManager.roleSkills or
						// GameItemManager.playerItems. Horses are instead found by instance id.
						int idx = data.getInt("idx");
						ShortCutManager.setShortCut(type, SkillManager.roleSkills.elementAt(idx),
								setPos);
						break;
					case 1:
						idx = data.getInt("idx");
						ShortCutManager.setShortCut(type, GameItemManager.playerItems[idx], setPos);
						break;
					case 2:
						int instId = data.getInt("instId");
						ShortCutManager.setShortCut(type, HorseMgr.getHorse(instId), setPos);
						break;
					}
				}
				initData();
			}
		}
	}

	@Override
	public boolean pointReleased(int x, int y) {
		// The base handler runs first, but the background alone decides the return value.
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX,
			int velocityY, int pressX, int pressY) {
		boolean result;
		// A visible picker takes every gesture and reports it handled, so the grid underneath
		// cannot change focus while the picker is open.
		if (insert != null && !insert.hidden) {
			insert.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX,
					pressY);
			result = true;
		} else {
			result = bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
					pressX, pressY)
					|| super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
							velocityY, pressX, pressY);
		}
		return result;
	}
}
