/*
 * Lays out PageList items in a grid of row by col cells and shows one page at a time. Left and
 * right arrow buttons cycle through the pages. Items are added with fillItem and cut into per-page
 * arrays by sort2Page; paint shows nothing until that has run. paint registers each visible cell
 * as a touch button whose code is 8000 plus the cell's index within the page. gesDataDeal handles
 * the two arrow codes first and otherwise passes taps to dealTap. The first tap on a cell focuses
 * it, and a second tap on the same cell activates it. getSelIdx and the two index converters map
 * page-local indices to positions in listItem, assuming every page holds as many items as page 0.
 */
package nox.ui.widget.TouchList;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import nox.image.Cache;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;

public class PageList extends GestureSlider{
	public static final int PAGELISTBUTTONBASE = 8000;
	
	int row;
	
	int col;
	
	public Vector listItem;
	
	public PageListItem[][]subPage;
	
	public int curPage;
	
	boolean downArrow;
	boolean upArrow;
	
	public static final int FASTTOLAST = 87;
	public static final int FASTTONEXT = 77;
	
	public boolean setTotal;
	
	/**
	 * 实际目前用到的
	 */
	public int totalPage;
	
	int itemHeight;
	
	/**
	 * 每页个数
	 */
	int sumGridPerPage;
	
	public static final byte SELECT_LINE = 0;
	public static final byte SELECT_CORNER = 1;
	
	private byte selectType = SELECT_LINE;
	
	private boolean notShowFocus;
	

	public void init(int xp,int yp,int widthp,int heightp,int column,int line, Object parent){
		// Only horizontal dragging is enabled, and the content has no overscroll margin.
		super.init(xp, yp, widthp, heightp, true, false, false, TYPE_GERNEL, parent);
		row = line;
		col = column;
		listItem = new Vector<PageListItem>();
		sumGridPerPage = row * col;
	}
	
	public void destroy(){
		listItem = null;
	}

	public void cycle(byte gestureType,int distanceX, int distanceY,int velocityX, int velocityY,int curButton,int pressX,int pressY){
		gesDataDeal(gestureType, distanceX, distanceY, velocityX, velocityY, curButton, pressX, pressY);
	}
	
	public void gesDataDeal(byte gestureType,int distanceX, int distanceY,int velocityX, int velocityY,int curButton,int pressX,int pressY){
		//特殊处理!!
		if(curButton == FASTTOLAST){
			fastToLast();
			return;
		}else if(curButton == FASTTONEXT){
			fastToNext();
			return;
		}else{//正常默认处理
			if(gestureType == GESTURE_TAP&&curButton != -1){
				clearFlickData();
				dealTap(curButton);
				
			}else if(gestureType == GESTURE_SWIPE && curButton != -1){
				clearFlickData();
				dealSwip(curButton);
				
			}
			if(insideContral(pressX, pressY)){
				if(gestureType==GESTURE_DRAG){
					focusIndex = -1;
					if(dealX){
						offsetX -= distanceX;	
					}
				}
				else if(gestureType == GESTURE_FLICK){
					focusIndex = -1;
					beginFlick = true;
					if(dealX){
						speedPixX = StaticTouchUtils.abs(velocityX) / 100 << 2;
						if(velocityX > 0){
							flickDir = DIR_RIGHT;
						}else{
							flickDir = DIR_LEFT;
						}
						flickDis = StaticTouchUtils.abs(velocityX) / 10; 
					}
				}
			}
		}
		
		//////////////////////////惯性处理/////////////////////////////////
		if(beginFlick){
			// Example: velocity -1250 gives a step of 48 and a distance of 125. The offset moves
			// 48 (77 left), then 48 more (29 left), then inertia stops because 29 - 48 <= 0.
			if(speedPixX == 0 || flickDis - speedPixX <= 0){
				clearFlickData();
			}else{
				switch(flickDir){
					case DIR_LEFT :
						offsetX -= speedPixX;
						break;
					case DIR_RIGHT :
						offsetX += speedPixX;
						break;
				}
				flickDis -= speedPixX;
			}
		}
	}
	
	public void paint(Graphics g){
		int[] bClip = StaticTouchUtils .getClipScope(g);
		g.setClip(x, y, width, height);
		//fast to next
		if(totalPage>1){
			// The arrows and their 67x80 touch areas, which start 44 px above the vertical middle,
			// appear only when there is more than one page.
			g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(84), x, y+(height>>1), Graphics.VCENTER | Graphics.LEFT);
			StaticTouchUtils.addButton(FASTTOLAST, x, y+(height>>1)-44, 67, 80);
			g.drawRegion(Cache.backAniSetWvga.blzes[1].getBlock(84), 0, 0, 37, 27, Sprite.TRANS_MIRROR, x+width, y+(height>>1), Graphics.VCENTER | Graphics.RIGHT);
			StaticTouchUtils.addButton(FASTTONEXT, x+width-37, y+(height>>1)-44, 67, 80);
		}
		// Guard: nothing is drawn before sort2Page has filled subPage, or when curPage is out of
		// range.
		if(subPage!=null&&curPage<subPage.length&&subPage[curPage]!=null)
			for(int i = 0 ; i < subPage[curPage].length ; i++){
				PageListItem temp = subPage[curPage][i];
				if(i == focusIndex && selectType==SELECT_LINE){
					if(!notShowFocus)
						StaticTouchUtils.drawListSelect(g, temp.x, temp.y+offsetY, temp.width, temp.height);
					//绘制按住效果（按钮效果）
					temp.drawButton(g);
				}
				// The code registered here is turned back into a cell index in dealTap by
				// subtracting PAGELISTBUTTONBASE.
				StaticTouchUtils.addButton(i+PAGELISTBUTTONBASE, temp.x+offsetX, temp.y, temp.width, temp.height);
				temp.paint(g);
				if(i == focusIndex && selectType==SELECT_CORNER){
					if(!notShowFocus)
						StaticTouchUtils.drawListSelectConner(g, temp.x, temp.y+offsetY, temp.width, temp.height);
					//绘制按住效果（按钮效果）
					temp.drawButton(g);
				}
			}
		// Restores the clip saved at the start of paint.
		g.setClip(bClip[0], bClip[1], bClip[2], bClip[3]);
		bClip = null;
	}

	public void fastToNext(){
		// Wraps around: from the last page it goes to page 0. fastToLast wraps the other way, to
		// totalPage-1.
		if(curPage+1>=totalPage){
			curPage = 0;
		}else{
			curPage++;
		}
	}
	
	public void fastToLast(){
		if(curPage-1<0){
			curPage = totalPage-1;
		}else{
			curPage--;
		}
	}
	
	public void setSelectType(byte type){
		selectType = type;
	}
	
	public byte getSelectType(){
		return selectType;
	}

	public void dealTap(int button){
		
		// Codes 8000 to 8999 belong to grid cells.
		if(button>=PAGELISTBUTTONBASE&&button<9000){
			//第一次点击
			if(focusIndex != button - PAGELISTBUTTONBASE){
				focusIndex = button - PAGELISTBUTTONBASE;
				((UIEngine)parent).event(EVENT_FOCUSE_CHANGED);
			}
			//第二次点击
			else if(focusIndex == button - PAGELISTBUTTONBASE){
				// On a second tap, a cell with no button codes raises event 5 on the parent;
				// otherwise the cell dispatches the tap itself. Focus is cleared in both cases.
				if(parent instanceof UIEngine){
					PageListItem li = (PageListItem) listItem.get(getSelIdx());
					if(li==null||li.buttonCode==null){
						((UIEngine)parent).event(5);
					}else{
						li.dealButton(button);
					}
					
				}
				focusIndex = -1;
			}

		}
	}
	
	public int getPositionX(int i){
		// Cells fill column by column. With row 3 and col 2, i=4 falls in column 4/3 = 1 and row
		// 4%3 = 1. The first column is shifted 37 px right to clear the left arrow.
		int column = (i%sumGridPerPage)/row;
		return (column==0?TURNPAGE_BUTTON_WIDTH:0)+this.width/this.col*column+x;
	}
	public int getPositionY(int i){
		return this.height/this.row*(i%this.row)+y;
	}
	
	public static final int TURNPAGE_BUTTON_WIDTH = 37;
	public int getItemWidth(){
		// Both arrow widths (74 px) are removed before the width is divided among the columns.
		return (this.width-(TURNPAGE_BUTTON_WIDTH<<1))/this.col;
	}
	
	public int getItemHeight(){
		return this.height/this.row;
	}
	
	public void dealSwip(int button){
	}
	
	public void fillItem(PageListItem tli){
		listItem.addElement(tli);
	}
	
	public void clearItems(){
		listItem.removeAllElements();
	}
	
	public void sort2Page(){
		PageListItem[] temp = new PageListItem[listItem.size()];
		listItem.copyInto(temp);
		// Rounds up: 14 items at 6 per page give 2 + 1 = 3 pages.
		int cnt = temp.length / sumGridPerPage + (temp.length % sumGridPerPage>0?1:0);
		// When setTotal is set, a preset totalPage is kept, and subPage is sized by it rather than
		// by cnt.
		if(!setTotal)
			totalPage = cnt;
		curPage = 0;
		subPage = new PageListItem[totalPage][];
		for(int i = 0 ; i < cnt ; i++){
				
			int len = 0;
			if(i!=cnt-1){
				len = sumGridPerPage;
			}else{
				// The last page takes the remainder (14 % 6 = 2), or a full page when the count
				// divides evenly.
				len = temp.length%sumGridPerPage;
				if(len==0){
					len = sumGridPerPage;
				}
			}
			PageListItem[] ret = new PageListItem[len];
			if(len==0){
				break;
			}
			System.arraycopy(temp, sumGridPerPage*i, ret, 0, len);
			subPage[i] = ret;
			ret = null;
		}
	}

	public void setWholeItemHeight(int height){
		this.wholeItemHeight = this.height;
	}
	
	public void setNotShowFocus(boolean set){
		notShowFocus = set;
	}
	/**
	 * 获取正确的选中id
	 * @return 选中索引
	 */
	public int getSelIdx(){
		//第0页无需加上页偏移
		return curPage==0?focusIndex:(focusIndex+curPage*subPage[0].length);
	}
	/**
	 * 整体索引转为实际页索引
	 */
	public int wholeIdx2PageIdx(int widx) {
		// With 6 cells on page 0, index 13 maps to cell 1 of its page.
		return curPage==0?widx:(widx%subPage[0].length);
	}
	/**
	 * 分页数组索引转为整体数组索引
	 */
	public int pageIdx2WholeIdx(int widx) {
		// The inverse mapping: on page 2 with 6 cells per page, cell 1 becomes 13.
		return curPage==0?widx:(widx+curPage*subPage[0].length);
	}
	
}
