/*
 * Presents a picker over a dimmed screen that lists bag items of the category given by type in a
 * PageBagWvga grid. setup() fills the grid from GameItemManager or HorseMgr, or marks the picker
 * closed when nothing matches, and paint() then closes it. Tapping a cell opens a ChooseGrid whose
 * view command shows the item's description and whose equip or use command reaches the owner as
 * 460. The owner can then read the picked item's key through getPos().
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.model.item.GameItem;
import nox.page.PageBagWvga;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.Grid;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class InsertItemWvga extends UIEngine
{
	public static final byte TYPE_GOOD = 0;
	public static final byte TYPE_EQUIP = 1;
	public static final byte TYPE_JEWEL = 2;
	public static final byte TYPE_ALLITEM = 3;
	/** 坐骑装备 */
	public static final byte TYPE_HORSE_EQUIP = 4;

	// 第一步
	public static final byte STEP_GERNEL = 0;
	// 最后一步
	public static final byte STEP_CLOSE = 1;

	/**
	 * Static, so all instances share it; each constructor overwrites it with the tip for its own
	 * type, and paint() shows it when the grid has no data.
	 */
	private static String NO_ITEM_TIP = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m trong T\u00fai";
	/**
	 * setup() sets this to STEP_CLOSE when no items fit; paint() checks it on every frame.
	 */
	private byte step = STEP_GERNEL;

	public Grid grid;

	/** 包裹中可供选择的物品格子 */
	private GridItem[] bagGridItems;
	private PageBagWvga bagPage;
	/** 添加的类型 */
	private byte type;
	private UIBackWvga back;
	private UI owner;

	/**
	 * owner receives event 460 when the equip or use command is chosen in the choose box.
	 */
	public InsertItemWvga(UI owner, byte type)
	{
		super();
		this.type = type;
		this.owner = owner;
		switch (type)
		{
		case TYPE_EQUIP:
			NO_ITEM_TIP = "Kh\u00f4ng c\u00f3 Trang B\u1ecb trong T\u00fai";
			break;
		case TYPE_JEWEL:
			NO_ITEM_TIP = "Kh\u00f4ng c\u00f3 B\u1ea3o Th\u1ea1ch trong T\u00fai";
			break;
		case TYPE_HORSE_EQUIP:
			// 没有坐骑装备在包裹中
			NO_ITEM_TIP = "Kh\u00f4ng c\u00f3 Trang B\u1ecb Th\u00fa C\u01b0\u1ee1i trong T\u00fai";
			break;
		default:
			NO_ITEM_TIP = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m trong T\u00fai";
			break;
		}
	}

	public void destroy()
	{
	}

	/**
	 * Code 5 opens the choose box for the selected cell, and 4, that box's view command, shows the
	 * item's description.
	 */
	public void event(int eventKey)
	{
		switch (eventKey)
		{
		case 4:// 查看
			showItemDesc();
			break;
		case 5:
			showChooseBox();
			break;
		// 460 and 440 are the equip and use command codes set in showChooseBox(); either choice
		// is passed on to owner as 460.
		case 440:
		case 460:
			owner.event(460);
			break;
		default:
			break;
		}
	}

	public void paint(Graphics g)
	{
		// setup() sets STEP_CLOSE when no suitable items exist, and bagPage stays null when the
		// item array is not loaded; this branch must run before anything touches bagPage.
		if (step == STEP_CLOSE || bagPage == null)
		{
			close();
		}
		else
		{// 背景黑
			GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.w, CoreThread.h, 0xc0000000, 0);
			back.showBack(g);
			StaticTouchUtils.registerSingleBackButton_Wvga();
			g.setColor(0xffea00);
			if (type == TYPE_HORSE_EQUIP || type == TYPE_EQUIP)
			{
				g.drawString("Ch\u1ecdn Trang B\u1ecb", StaticTouchUtils.getAbsolutX(-178),
						StaticTouchUtils.getAbsolutY(-212), Graphics.LEFT | Graphics.BOTTOM);
			}
			else
			{
				g.drawString("Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o", StaticTouchUtils.getAbsolutX(-178),
						StaticTouchUtils.getAbsolutY(-212), Graphics.LEFT | Graphics.BOTTOM);
			}
			// A null or empty data array draws NO_ITEM_TIP 20 px right of and 30 px below the bag
			// page origin instead of the grid.
			if (bagPage.bagGrid.data == null || bagPage.bagGrid.data.length == 0)
			{
				g.setColor(0xffffff);
				GraphicUtil.drawString(g, NO_ITEM_TIP, bagPage.x + 20, bagPage.y + 30,
						Graphics.TOP | Graphics.LEFT);
			}
			else
			{
				bagPage.bagGrid.paint(g);
			}
		}
	}

	/**
	 * Builds the grid only once: if bagGridItems is already set or playerItems is still null, only
	 * the back frame is recreated.
	 */
	public void setup()
	{
		back = new UIBackWvga((byte) 42, "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o");
		if (bagGridItems == null && GameItemManager.playerItems != null)
		{
			bagGridItems = getGridItem();
			/** 如果没有合适的物品则关闭 */
			if (bagGridItems == null)
			{
				if (type == TYPE_HORSE_EQUIP || type == TYPE_EQUIP)
				{
					UIManager.showCommonTip("Kh\u00f4ng c\u00f3 Trang b\u1ecb d\u00f9ng \u0111\u01b0\u1ee3c", 3000);
				}
				else
				{
					UIManager.showCommonTip("Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m d\u00f9ng \u0111\u01b0\u1ee3c", 3000);
				}
				step = STEP_CLOSE;
			}
			else
			{
				bagPage = new PageBagWvga(StaticTouchUtils.getAbsolutX(-158), StaticTouchUtils.getAbsolutY(-146), 316,
						313, this);
				bagPage.init(bagGridItems);
				bagPage.bagGrid.focus();
			}
		}
	}

	public void update()
	{
		Input.clearKeys();
	}

	/**
	 * Builds the two-command menu for the selected cell. Equipment types look the item up in the
	 * allEquips map by dataKey, and other types index playerItems with it. A missing item or a
	 * count of zero or less leaves commondImg null, so no box opens. Equipment gets view and equip
	 * (4, 460), and anything else gets view and use (4, 440).
	 */
	private void showChooseBox()
	{
		String[] commondString = (String[]) null;
		int[] commondCode = (int[]) null;
		int[] commondImg = (int[]) null;
		GridItem gi = bagPage.bagGrid.getSelItem();
		if (gi == null || gi.dataKey == -1)
		{
			return;
		}
		int idx = bagPage.bagGrid.getSelIdx();
		if (idx >= 0)
		{
			GameItem gai;
			if (type == TYPE_HORSE_EQUIP || type == TYPE_EQUIP)
			{
				gai = (GameItem) GameItemManager.allEquips.get(new Integer(gi.dataKey));
			}
			else
			{
				gai = (GameItem) GameItemManager.playerItems[gi.dataKey];
			}
			if (gai == null || gai.cnt <= 0)
			{
				;
			}
			else
			{
				if (gai.isEquip())
				{
					commondCode = new int[]
					{ 4, 460 };
					commondString = new String[]
					{ "Xem", "Trang b\u1ecb" };
					commondImg = new int[]
					{ 86, 85 };
				}
				else
				{
					commondCode = new int[]
					{ 4, 440 };
					commondString = new String[]
					{ "Xem", "D\u00f9ng" };
					commondImg = new int[]
					{ 86, 79 };
				}
			}
			// Looks up the touch button with id focusIndex + 6000 and anchors the box half an icon
			// into it, so with 40 px icons a scope at 100,200 gives 120,220; without a button no
			// box opens.
			int[] scope = StaticTouchUtils.getButtonScope(bagPage.bagGrid.focusIndex + 6000);
			if (scope == null || commondImg == null)
			{
				return;
			}
			ChooseGrid cg = new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1), scope[1] + (IconPainter.ICON_H >> 1),
					gi, commondString, commondCode, commondImg, this);
			UIManager.showChooseGrid(cg);
		}
	}

	/**
	 * Uses the same lookup as showChooseBox(), but only a count of exactly zero is skipped;
	 * inTipGi is set before showDesc() is called.
	 */
	private void showItemDesc()
	{
		GridItem idxItem = bagPage.bagGrid.getSelItem();
		if (idxItem != null)
		{
			int idx = bagPage.bagGrid.getSelIdx();
			if (idx >= 0)
			{
				GameItem gi;
				if (type == InsertItemWvga.TYPE_HORSE_EQUIP || type == InsertItemWvga.TYPE_EQUIP)
				{
					gi = (GameItem) GameItemManager.allEquips.get(new Integer(idxItem.dataKey));
				}
				else
				{
					gi = (GameItem) GameItemManager.playerItems[idxItem.dataKey];
				}
				if (gi == null || gi.cnt == 0)
				{
					;
				}
				else
				{
					if (gi != null)
					{
						GameItemManager.inTipGi = gi;
						GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
					}
				}
			}
		}
	}

	/**
	 * Returns the selected cell's dataKey, which is an allEquips key or a playerItems index
	 * depending on type, or -1 when nothing is selected.
	 */
	public int getPos()
	{
		GridItem idxItem = bagPage.bagGrid.getSelItem();
		return idxItem == null ? -1 : idxItem.dataKey;
	}

	/**
	 * Maps type to getCertainGrids() codes 0, 2, 3 and 4, or to HorseMgr's equip grids; an unknown
	 * type returns null, which setup() treats as no items.
	 */
	private GridItem[] getGridItem()
	{
		GridItem[] gridData = (GridItem[]) null;
		switch (type)
		{
		case TYPE_GOOD://  消耗品
			gridData = GameItemManager.getCertainGrids((byte) 0);
			break;
		case TYPE_EQUIP:
			gridData = GameItemManager.getCertainGrids((byte) 2);
			break;
		case TYPE_JEWEL://  宝石
			gridData = GameItemManager.getCertainGrids((byte) 3);
			break;
		case TYPE_ALLITEM:
			gridData = GameItemManager.getCertainGrids((byte) 4);
			break;
		case TYPE_HORSE_EQUIP://坐骑装备
			gridData = HorseMgr.getEquipGrids();
			break;
		default:
			break;
		}
		return gridData;
	}

	@Override
	public boolean pointPressed(int x, int y)
	{
		// 处理关闭按钮
		if (StaticTouchUtils.getImmediateButton(x, y) == 10
				|| !StaticTouchUtils.outOfWvgaSocpe(x, y, false))
		{
			close();
		}
		return false;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY)
	{
		// 传递手势
		bagPage.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY,
				StaticTouchUtils.getPressedButton());
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

}
