/*
 * Shows bank storage as a paged icon grid for the touch layout. init(GameItem[]) turns the stored
 * items into GridItem cells. init(GridItem[]) takes cells that are already built. Call one of them
 * before paint, since paint uses bankGrid with no null check. The gesture and press handlers do
 * nothing when no grid exists.
 */
package nox.page;

import javax.microedition.lcdui.Graphics;

import nox.model.item.GameItem;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.grid.Grid_Android;
import nox.util.IconPainter;

/**
 * 钱庄Page(Android)
 */
public class PageBankWvga {
	public int x, y, height, width;
	public Grid_Android bankGrid;
	private UIEngine parent;
	/**
	 * Bank contents as given to init; getBankGridItem reads them by index.
	 */
	private GameItem[] bank;
	private int pointHeight;
	
	public PageBankWvga(int x, int y, int width, int height, UIEngine parent) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.width = width;
		this.parent = parent;
		this.pointHeight = StaticTouchUtils.getAbsolutY(220) - StaticTouchUtils.getAbsolutY(-179) - (StaticTouchUtils.stringHeight() << 1) - 15;
	}
	
	public void init(GameItem[] bank) {
		this.bank = bank;
		bankGrid = new Grid_Android(x, y, width, height, IconPainter.ICON_W, 
				IconPainter.ICON_H, 5, getBankGridItem(), parent);
		bankGrid.rowPerPage = 5;
		bankGrid.setAutofixSpace();
		bankGrid.focus();
	}
	
	/**
	 * Null bank entries stay null in the result, so each cell index matches its bank slot index.
	 */
	private GridItem[] getBankGridItem() {
		int size = bank.length;
		GridItem[] grid = new GridItem[size];
		for (int i = 0; i < size; i++) {
			GameItem item;
			item = bank[i];
			if (item != null) {
				grid[i] = new GridItem();
				grid[i].text = item.name;
				grid[i].icon.idx = item.iconIdx;
				grid[i].icon.type = item.getIconType();
				// A stack count badge shows only for a stackable item that holds more than one.
				if (item.cnt > 1 && item.stackSize > 1) {
					grid[i].icon.mark = (byte) item.cnt;
				}
				// The cell is keyed by the item's tid.
				grid[i].dataKey = item.tid;
				// 设置装备品质的颜色
				grid[i].bgIcon.type = 3;
				grid[i].bgIcon.idx = GameItem.getQualityIconIdx(item.quality);
			}
		}
		return grid;
	}
	
	/**
	 * Takes cells built by the caller; bank stays as it was.
	 */
	public void init(GridItem[] items) {
		bankGrid = new Grid_Android(x, y, width, height, IconPainter.ICON_W, 
				IconPainter.ICON_H, 5, items, parent);
		bankGrid.rowPerPage = 5;
		bankGrid.setAutofixSpace();
		bankGrid.focus();
	}
	
	public void paint(Graphics g) {
		bankGrid.paint(g);
	}
	
	public void update() {
		
	}
	
	public boolean gestureAction(byte gestureAction, int actionDx, int actionDy, 
			int velocityX, int velocityY, int orignX, int orignY, int buttonId) {
		if (bankGrid != null) {
			bankGrid.cycle(gestureAction, actionDx, actionDy, velocityX, velocityY, buttonId, orignX, orignY);
		}
		return true;
	}
	
	public boolean pointPressed(int x, int y) {
		return bankGrid != null ? bankGrid.pointPressed(x, y) : false;
	}
	
	public boolean pointReleased(int x, int y) {
		return true;
	}
}
