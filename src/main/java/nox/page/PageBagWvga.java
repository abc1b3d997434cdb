/*
 * Shows the player's bag as a paged icon grid, with a line under it for money, paypoint and slot
 * count. Call one of the init overloads before paint. Each one builds the Grid_Android that paint
 * and the touch handlers use. paint reads bagGrid with no null check, while the touch handlers
 * skip work when it is null. Cells come from GameItemManager, either all grids for a filter type
 * or a filtered set that can leave out bound items, or else from an array the caller supplies.
 */
package nox.page;

import javax.microedition.lcdui.Graphics;

import nox.control.GameItemManager;
import nox.model.Role;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.grid.GridItem;
import nox.ui.widget.grid.Grid_Android;
import nox.ui_awvga.UIEquipCompareWvga;
import nox.ui_awvga.UIEquipStrengthenWvga;
import nox.util.IconPainter;

public class PageBagWvga {
	public int x, y, height, width;
	public Grid_Android bagGrid;
	private UIEngine parent;
	private boolean showBagInfo;
	private int pointHeight;
	NonstaticTouchUtils bagInf;
	
	public PageBagWvga(int x, int y, int width, int height, UIEngine parent) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.width = width;
		this.parent = parent;
		this.showBagInfo = true;
		// Offset of the info line below the page top: the span between absolute Y 220 and -179,
		// minus two text lines and 15 pixels. drawBagInfo(g) adds 3 more.
		this.pointHeight = StaticTouchUtils.getAbsolutY(220) - StaticTouchUtils.getAbsolutY(-179) - (StaticTouchUtils.stringHeight() << 1) - 15;
		// Instance helper used only to draw the scrolling slot-count text.
		bagInf = new NonstaticTouchUtils();
	}
	
	public void init(byte bagItemFilterType) {
		bagGrid = new Grid_Android(x, y, width, 
				height, IconPainter.ICON_W, 
				IconPainter.ICON_H, 5, 
				GameItemManager.getGrids(bagItemFilterType), parent);
		bagGrid.rowPerPage = 5;
		bagGrid.setAutofixSpace();
		bagGrid.focus();
	}
	
	/**
	 * includeEmpty is accepted here, and the call passes excludeBind as false.
	 */
	public void init(byte bagItemFilterType, boolean includeEmpty) {
		init(bagItemFilterType, includeEmpty, false);
	}
	
	/**
	 * Uses GameItemManager.getCertainGrids, which takes the excludeBind flag, instead of getGrids.
	 */
	public void init(byte bagItemFilterType, boolean includeEmpty, boolean excludeBind) {
		bagGrid = new Grid_Android(x, y, width, 
				height, IconPainter.ICON_W, 
				IconPainter.ICON_H, 5, 
				GameItemManager.getCertainGrids(bagItemFilterType, excludeBind), parent);
		bagGrid.rowPerPage = 5;
		bagGrid.setAutofixSpace();
		bagGrid.focus();
	}
	
	public void init(GridItem[] items) {
		bagGrid = new Grid_Android(x, y, width, height, 
				IconPainter.ICON_W, IconPainter.ICON_H, 5, items, parent);
		bagGrid.rowPerPage = 5;
		bagGrid.setAutofixSpace();
		bagGrid.focus();
	}
	
	public void paint(Graphics g) {
		// Null data and empty data both show a message, and the info line is skipped too.
		if (bagGrid.data == null || (bagGrid.data.length) == 0) {
			g.setColor(0xffffff);
			// The compare and strengthen equipment screens get an equipment message; every other
			// parent gets the general item message.
			if (parent instanceof UIEquipCompareWvga || parent instanceof UIEquipStrengthenWvga) {
				parent.drawString(g, "Trong túi không có T.Bị", x + 20, y + 30, Graphics.TOP | Graphics.LEFT);
			} else {
				parent.drawString(g, "Trong túi không có VP", x + 20, y + 30, Graphics.TOP | Graphics.LEFT);
			}
		} else {
			bagGrid.paint(g);
			if (showBagInfo) {
				drawBagInfo(g);
			}
		}
	}
	
	public void update() {
		
	}

	/**
	 * Money goes at top and paypoint one money line below it. The slot count follows the money, 5
	 * pixels to its right. The count shows used grids over base capacity, with the extension count
	 * in brackets: 40 slots with 10 from extension gives [used/30(+10)]. It is drawn only when the
	 * width left after the money is at least twice the width of the reference word.
	 */
	public void drawBagInfo(Graphics g, int left, int top, int pointWidth) {
		g.setColor(0xff9900);
		final int lineHeight = StaticTouchUtils.getDrawMoneyH(g);
		int moneyWidth =StaticTouchUtils.drawMoney(g, left, top);
		StaticTouchUtils.drawPaypoint(g, left, top + lineHeight);
		String gridInfo = ("[" + GameItemManager.usedGrid + "/" 
				+ (GameItemManager.playerItems.length - Role.inst.extBagCnt) + "(+"+Role.inst.extBagCnt+")" 
				+ "]");
		// Clip is saved before the marquee draw and restored at the end.
		int[] clip = StaticTouchUtils.getClipScope(g);
		int availWidth = pointWidth - moneyWidth;
		if (availWidth >= StaticTouchUtils.stringWidth("Trắng") << 1) {
			bagInf.drawMarqueeString(g, left + moneyWidth + 5, top, 
					gridInfo, availWidth , 0x00ff00, (byte) 0);
		}
		g.setColor(0xff0000);
		g.setClip(clip[0], clip[1], clip[2], clip[3]);
	}
	
	public void drawBagInfo(Graphics g) {
		drawBagInfo(g, x + 20, y + pointHeight + 3, width - 40);
	}
	
	public void showBagInfo(boolean isShow) {
		this.showBagInfo = isShow;
	}
	
	public boolean gestureAction(byte gestureAction, int actionDx, int actionDy, 
			int velocityX, int velocityY, int orignX, int orignY, int buttonId) {
		if (bagGrid != null) {
			bagGrid.cycle(gestureAction, actionDx, actionDy, velocityX, velocityY, buttonId, orignX, orignY);
		}
		return true;
	}
	
	public boolean pointPressed(int x, int y) {
		return bagGrid != null ? bagGrid.pointPressed(x, y) : false;
	}
	
	public boolean pointReleased(int x, int y) {
		return true;
	}
}
