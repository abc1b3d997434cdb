/*
 * Lays out GridItem icons in rows of cols cells inside a clipped rectangle, scrolled vertically by
 * the GestureSlider offsetY, and draws a scroll bar plus a text tip for the focused item. Each
 * visible cell is registered as a touch button whose id is gridStandard + GRIDBUTTONBASE + index,
 * and dealTap turns that id back into focusIndex. update reads keys to move focusIndex with
 * wrap-around, then forwards confirm/cancel keys to the owner as event codes. rowPerPage stays 0
 * until update computes it, and paintGrids draws no cells while it is 0. setData, setSpace and
 * setAutofixSpace each recompute wholeItemHeight, which the scroll bar and slider use.
 */
package nox.ui.widget.grid;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Input;
import nox.image.Cache;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.widget.ScrollBar;
import nox.ui.widget.TouchList.GestureSlider;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

public class Grid_Android extends GestureSlider {
	public static final byte UP = 0;
	public static final byte DOWN = 1;
	public static final byte LIFT = 2;
	public static final byte RIGHT = 3;

	/**
	 * dealTap only accepts ids in [gridStandard + 6000, gridStandard + 7000), so two grids on one
	 * screen need gridStandard values at least 1000 apart.
	 */
	public static final int GRIDBUTTONBASE = 6000;
	//格子规定边长。
	public static final int GRID_SIDE = 44;
	//Tip描述框指针距框边距离。
	public static final int TIP_ALIGNMARGIN = 61;
	//Tip框顶部到天线顶端距离。
	public static final int TIP_ANTENNA = 28;

	/**
	 * Gaps between cells; after changing them call setSpace or setAutofixSpace so width, tip
	 * anchor and wholeItemHeight follow.
	 */
	public int hSpace = 10, vSpace = 10; 
	public int gw, gh;
	private boolean focus = false;
	public byte startRow;
	/**
	 * Last key direction: 0 up, 1 down, 2 left, 3 right, matching the key codes in cycleGrid; -1
	 * before any move.
	 */
	public byte moveIdx = -1;
	
	public GridItem[] data;
	public boolean isArrow = false;
	/**
	 * When this is 2, paintGrids neither draws the focus frame nor moves the tip anchor.
	 */
	public byte choiceOpen = 0;
	public boolean isScroll = true;
	private int highLightIdx = -1;
	private int gridStandard = 0;
	/**
	 * -1 means no custom lower limit; otherwise paintTip flips the tip above the cell when it
	 * would pass this y.
	 */
	private int pointBottom = -1;

	private static int sx, sy;
	/**
	 * Item count set by setData; paintGrids stops at it.
	 */
	private int len;
	public int cols;
	/**
	 * Rows that fit in height; computed once in update, e.g. height 300, gh 44, vSpace 10 gives
	 * 300 / 54 = 5.
	 */
	public byte rowPerPage;
	public int linesPerPage;

	
	//焦点格子位置，用于tip描述框显示位置判定。
	public int focusGdX;
	public int focusGdY;
	private ScrollBar scrollBar;

	//layer传入，用于外层widgets调用。
	private UI owner;
	public int gx, gy;

	public Grid_Android(int x, int y, int w, int h,
			int gw, int gh, int cols, GridItem[] data) {
		this.x = x;
		this.y = y;
		this.height = h;
		this.gw = gw;
		this.gh = gh;
		this.cols = cols;
		// Width comes from the cell pitch, e.g. gw 44, hSpace 10, cols 5 gives 270.
		width = (this.hSpace + gw) * cols;
		// Initial tip anchor, used until paintGrids has drawn a focused cell and moved it.
		focusGdX = x + hSpace + 20;
		focusGdY = y + vSpace + 20;
		
		// Must exist before setData, which writes scrollBar.questMax.
		this.scrollBar = new ScrollBar();
		this.setData(data);
	}

	public Grid_Android(int x, int y, int w, int h,
			int gw, int gh, int cols, GridItem[] data, UI owner) {
		this(x, y, w, h, gw, gh, cols, data);
		// Slider setup and linesPerPage happen only in this constructor; linesPerPage = (height -
		// gh) / gh, e.g. (300 - 44) / 44 = 5.
		super.init(x, y, w, h, false, true, false, (byte) 1, owner);
		this.owner = owner;
		this.linesPerPage = (this.height - this.gh) / this.gh;
		if (this.data != null) {
			// Rows times pitch minus the trailing gap, e.g. 12 items, 5 cols gives 3 rows and 3 *
			// 54 - 10 = 152; this replaces the value setData set, without its 2-pixel margin.
			wholeItemHeight = (this.data.length / this.cols + (this.data.length % this.cols > 0 ? 1 : 0))
			* (this.vSpace + this.gh) - this.vSpace;
		}
	}

	/**
	 * Reads data.length, so data must be set before calling.
	 */
	public void setSpace(int vSpace, int hSpace){
		this.vSpace = vSpace;
		this.hSpace = hSpace;
		this.width = this.cols * (this.gw + hSpace);
		focusGdX = x + hSpace + 20;
		focusGdY = y + vSpace + 20;
		wholeItemHeight = (this.data.length / this.cols + (this.data.length % this.cols > 0 ? 1 : 0))
		* (this.gh + this.vSpace) - this.vSpace;
	}
	
	public void setGridStandard(int gridStandard){
		this.gridStandard = gridStandard;
	}
	
	public int getGridStandard(){
		return gridStandard;
	}

	/**
	 * 自定义最低点，如果不满灵活可设。
	 */
	public void setPointBottom(int pointBottom){
		this.pointBottom = pointBottom;
	}
	
	public int getPointBottom(){
		return pointBottom;
	}
	
	/**
	 * 自动分配间隔，当所测长宽可以塞下整数个数时，适用。
	 */
	public void setAutofixSpace(){
		// Spreads the leftover height over linesPerPage - 1 gaps and the leftover width, less 40
		// pixels, over cols - 1 gaps; e.g. (300 - 44 * 5) / 4 = 20 and (270 - 220 - 40) / 4 = 2.
		// Needs linesPerPage and cols above 1.
		this.vSpace = (this.height - this.gh * this.linesPerPage) / (this.linesPerPage -1);
		this.hSpace = (this.width - this.cols * this.gw - 40) / (this.cols - 1);
		focusGdX = x + hSpace + 20;
		focusGdY = y + vSpace + 20;
		if (this.data != null) {
			wholeItemHeight = (this.data.length / this.cols + (this.data.length % this.cols > 0 ? 1 : 0))
			* (this.gh + this.vSpace) - this.vSpace + 2;
		}
	}

	/**
	 * Copies the array's element references, then resets scroll and focus to the first item; null
	 * data only clears data and sets focusIndex to -1.
	 */
	public void setData(GridItem[] data) {
		if (data!=null){
			this.data = new GridItem[data.length];
			System.arraycopy(data, 0, this.data, 0, data.length);
			startRow = 0;
			len = this.data.length;
			// Row count rounded up, e.g. 12 items over 5 cols gives 3.
			this.scrollBar.questMax = (int) Math.ceil((double)len / cols);
			wholeItemHeight = (this.data.length / this.cols + (this.data.length % this.cols > 0 ? 1 : 0))
			* (this.gh + this.vSpace) - this.vSpace + 2;
			focusIndex = 0;
			offsetY = 0;
		}else {
			this.data = null;
			focusIndex = -1;
		}

	}
	
	@Override
	public void paint(Graphics g) {
		paintGrids(g);

		// The bar is drawn only when content is taller than the view; thumb offset is |offsetY| *
		// 100 / wholeItemHeight * height / 100 in integer steps, e.g. height 300, wholeItemHeight
		// 600, offsetY -150 gives 25 then 75, and thumb length 300 * 100 / 600 * 300 / 100 = 150.
		if(isScroll&&this.scrollBar.questMax>-1){
			if(wholeItemHeight > height){
				this.scrollBar.drawScrollBar_Wvga(
						g, 
						wholeItemHeight < height ? 0 : StaticTouchUtils.abs(offsetY) * 100 / wholeItemHeight * height / 100, 
								x + width - 20, y + 8, height, 
								wholeItemHeight < height ? height : height * 100 / wholeItemHeight * height / 100);
			}
		}
		
		// Runs after paintGrids so the tip uses the anchor set in this same frame.
		if(focus){
			paintTip(g);
		}
	}

	private void paintGrids(Graphics g) {
		// Starts at offsetY, negative when scrolled, so upper rows slide out of the clip.
		gy = offsetY;
		gx = 0;
		if (data != null) {
			g.setColor(0);
			int[] oldClip = StaticTouchUtils.getClipScope(g);
			g.setClip(x, y, width, height);
			if (rowPerPage > 0) {
				// Walks every item, visible or not, so gx and gy stay in step with the layout;
				// only rows whose top lies between y - gh and y + height are drawn and become
				// buttons.
				for (int i = 0; i < data.length&& i != len; i++) {

					if ((y + gy>= y -gh) && (y + gy<= (y + height))) {//只绘制可见区域内的行

						//画格子
						GraphicUtil.drawItemBox(g, x + gx, y + gy);

						// The touch rectangle is the icon size plus 3, not gw by gh.
						StaticTouchUtils.addButton(gridStandard+GRIDBUTTONBASE+i, x + gx, y + gy, IconPainter.ICON_W+3, IconPainter.ICON_H+3);
						//画物品
						if(i < data.length){
							if(data[i] != null){
								// The icon is drawn only when its mark is nonzero and its type is
								// nonnegative; background first, then the icon on top, both inset
								// 3 pixels.
								if(data[i].icon.mark != 0 && data[i].icon.type >= 0) {
									// 绘制背景
									IconPainter.paintIcon(data[i].bgIcon.type, g, x + gx+3, y + gy+3, -1, 20, data[i].bgIcon.idx, true, (byte) 0);
									
									IconPainter.paintIcon(data[i].icon.type, g, x + gx+3, y + gy+3, -1, 20, data[i].icon.idx, true, data[i].icon.mark);
								}
							}
							
						}
						if (highLightIdx == i) {
							g.setColor(0xff0000);
							g.drawRect(x + gx, y + gy,
									IconPainter.ICON_W, IconPainter.ICON_H);
						}
						// Moves the tip anchor to just past the focused cell's lower right corner.
						if (focus&&getSelIdx() == i && choiceOpen != 2) {
							focusGdX = x + gx + IconPainter.ICON_W+1;//加一像素撒。
							focusGdY = y + gy + IconPainter.ICON_H+2;
							StaticTouchUtils.drawGridSelect(g, x + gx - 2, y + gy - 2);
						}
					}
					// Column pitch gw + hSpace; after every cols items x resets and y drops one
					// row, e.g. cols 5, pitch 54 gives x offsets 0, 54, 108, 162, 216.
					gx += gw + hSpace;
					if((i + 1) % cols == 0){
						gx = 0;
						gy += gh + vSpace;
					}
				}
			}
			g.setClip(oldClip[0], oldClip[1], oldClip[2], oldClip[3]);
			oldClip = null;
		}
	}

	private void paintArrow(Graphics g) {
		// The up arrow shows when rows are hidden above startRow, the down arrow when items remain
		// past the current page; nothing is drawn when all items fit in one page.
		if(data == null || data.length < cols * rowPerPage)
			return;
		int arrx = x + width/2 + 2;
		if (startRow > 0) {
			GraphicUtil.paintArrow(g, arrx, y - 10, 3);
		}
		if(startRow * cols < data.length - cols * rowPerPage){
			GraphicUtil.paintArrow(g, arrx, y + height - 10, 0);
		}
	}

	public void update() {
		if (rowPerPage < 1) {
			rowPerPage = (byte) (height / (gh + vSpace));
		}
		cycleGrid();
		cycleFired();
	};

	//将取消、确定键事件转发给owner。
	private void cycleFired() {
		// Keys 4 or 16 send 12000 to the owner; the return skips the key 9 check in that update.
		if (checkKeyPressed((byte) 4, true) || checkKeyPressed((byte) 16, true)){
		if(owner != null){
			owner.event(12000);
		}
		return;
		}
		if (checkKeyPressed((byte) 9, true)) {
			if(owner != null){
				owner.event(13000);
			}
		}
	}

	private void cycleGrid() {
		if(data == null)
			return;

		// The else-if chain handles at most one direction per update; left and right step
		// focusIndex by one, across row ends.
		if (checkKeyPressed((byte) 0, true)) {
			moveUp();
		} else if (checkKeyPressed((byte) 1, true)) {
			moveDown();
		} else if (checkKeyPressed((byte) 2, true)) {
			focusIndex--;
			moveIdx = 2;
			focusChanged();
		} else if (checkKeyPressed((byte) 3, true)) {
			focusIndex++;
			moveIdx = 3;
			focusChanged();
		}

		// Keeps startRow following keyboard focus one row per update, e.g. cols 5, rowPerPage 5,
		// startRow 0 and focusIndex 25 moves startRow to 1.
		if(rowPerPage > 0){
			if (focusIndex >= cols * (rowPerPage + startRow)) {
				startRow++;
			} else if (focusIndex < cols * startRow && focusIndex >= 0) {
				startRow--;
			}
		}
	}

	public void moveDown() {
		// focusChanged wraps overflow to 0, not to the same column, e.g. 12 items, cols 5, index 9
		// becomes 14 and then 0.
		focusIndex += cols;
		moveIdx = 1;
		focusChanged();
	}

	public void moveUp() {
		focusIndex -= cols;
		moveIdx = 0;
		focusChanged();
	}
	
	
	private boolean checkKeyPressed(byte key, boolean clear) {
		return Input.isKeyPressed(key, clear);
	}
	
	/**
	 * Negative indexes wrap to the last item and indexes past the end wrap to 0; needs non-null
	 * data. The owner gets 14000 on every change.
	 */
	public void focusChanged(){
		if(focusIndex < 0){
			focusIndex = data.length-1;
		}
		if(focusIndex >= data.length){
			focusIndex = 0;
		}
		if(owner != null){
			owner.event(14000);
		}
	}

	/**
	 * 绘制临时提示框，描述数据内的短字符描述。
	 */
	private void paintTip(Graphics g){
		if(data == null) return;
		GridItem gi = this.getSelItem();
		if(gi == null || gi.text == null || gi.text.equals("")) return;
		Vector v = StringUtils.spit(gi.text, "\n");
		int tipW = 0;
		int tipH = 0;
		int temp = 0;
		// Width starts at the whole text's width plus 15 and grows to any wider line; height is
		// lines times (fontH + 3).
		tipW = RichTextPainter.getStrRealW(gi.text) + 15;
		for(Enumeration e = v.elements(); e.hasMoreElements(); ){
			tipH += GraphicUtil.fontH + 3;
			temp = RichTextPainter.getStrRealW(e.nextElement().toString());
			if( temp > tipW){
				tipW = temp;
			}
		}
		// Flips above the cell when the bottom would pass y + 304 or pointBottom; the lift is
		// ICON_H plus tipH scaled by 122 / 94, e.g. tipH 47 adds 61.
		if(focusGdY + tipH > y + 304 || (pointBottom != -1 && focusGdY + tipH > pointBottom)){
			//下方空间不足，提示框显示在格子上方。
			int tipY = focusGdY - (IconPainter.ICON_H + Math.round(tipH/94f * 122));
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz,focusGdX-TIP_ALIGNMARGIN, tipY, tipW, tipH, 20, 1);
			g.setColor(0xffea00);
			RichTextPainter.drawMixText(g, gi.text , focusGdX-TIP_ALIGNMARGIN+5, tipY, tipW);
			return;
		}

		int tipX = focusGdX;
		// When the box would pass the right edge and half its width still fits left of it, it
		// shifts left by half its width and uses frame style 2 instead of 0.
		if(tipX + tipW > x + width && tipX - (tipW >> 1) > x){
			tipX = tipX - (tipW >> 1);
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz,tipX-TIP_ALIGNMARGIN, focusGdY, tipW, tipH, 20, 2);
		}else{
			GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz,tipX-TIP_ALIGNMARGIN, focusGdY, tipW, tipH, 20, 0);
		}
		g.setColor(0xffea00);
		// Text y is offset by tipH scaled by 28 / 94, e.g. 94 gives 28.
		RichTextPainter.drawMixText(g, gi.text , tipX-TIP_ALIGNMARGIN+5, focusGdY + Math.round((float)tipH / 94f * 28), tipW);
	}

	public void unFocus() {
		focusIndex = -1;
		focus = false;
	}

	/**
	 * Selection resets only on a change from unfocused to focused; repeated calls keep it.
	 */
	public void focus() {
		if (!focus) {
			focusIndex = -1;
		}
		focus = true;
	}

	public int getSelIdx() {
		return focusIndex;
	}

	public GridItem getSelItem() {
		return data == null || data.length == 0 || focusIndex >= data.length || focusIndex < 0 ? null : data[focusIndex];
	}

	public GridItem getSelItem(int idx) {
		return data == null || data.length == 0 || idx >= data.length || idx < 0 ? null : data[idx];
	}

	public void highLight(int idx) {
		highLightIdx = idx;
	}

	/**
	 * A press only gives the grid focus; choosing a cell is handled by dealTap.
	 */
	public boolean pointPressed(int x, int y) {
		if(data != null&&data.length>0){
			if(GraphicUtil.pointInRect(x, y, this.x, this.y, width, height)){
				focus();
				return true;
			}
		}
		return false;
	}

	/**
	 * 没有提示框和菜单时处理手势。
	 */
	public void cycle(byte gestureType, int distanceX, int distanceY, int velocityX, int velocityY, int buttonId, int pressX,
			int pressY) {
		// Gestures are ignored while a tip or menu UI is open.
		if(UIManager.tipUI==null&&UIManager.menuUI==null){
			gesDataDeal(gestureType, distanceX, distanceY, velocityX, velocityY, buttonId,pressX,pressY);
		}
	}

	@Override
	public void gesDataDeal(byte gestureType, int distanceX, int distanceY, int velocityX,
			int velocityY, int buttonId, int pressX,
			int pressY) {
		
		super.gesDataDeal(gestureType, distanceX, distanceY, velocityX, velocityY, buttonId,
				pressX, pressY);
	};
	
	@Override
	public void setWholeItemHeight(int wholeItemHeight){
		this.wholeItemHeight = wholeItemHeight;
	}
	
	@Override
	public void dealTap(int buttonId){
		if(parent != null&&parent instanceof UIEngine){
			// The cell index is buttonId minus the base: a tap on a new cell selects it and sends
			// 89 to the parent, and a tap on the already focused cell sends 5; nothing happens
			// unless the parent is a UIEngine.
			if(buttonId>=gridStandard + GRIDBUTTONBASE && buttonId <gridStandard + GRIDBUTTONBASE+1000){
				if(focusIndex!=buttonId-(gridStandard + GRIDBUTTONBASE)){
					focusIndex=buttonId-(gridStandard + GRIDBUTTONBASE);
					((UIEngine)parent).event(89);
				}else if(focus&&focusIndex==buttonId-(gridStandard + GRIDBUTTONBASE)){
					((UIEngine)parent).event(5);
				}
			}
				
		}
	}
	
	@Override
	public void dealSwip(int buttonId){
		// A swipe sends 4 to the parent only while the grid has focus.
		if(focus&&parent != null&&parent instanceof UIEngine){
			((UIEngine)parent).event(4);
		}
	}
	
	
	
};
