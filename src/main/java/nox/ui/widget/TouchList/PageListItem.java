/*
 * Base for one cell of a PageList. It holds the cell's rectangle, display name, colour, icon,
 * count and an optional set of button codes. dealButton passes a pressed code on to the owning
 * list's parent when that parent is a UI. itemMove scrolls a name too wide for the cell back and
 * forth one pixel per call. Subclasses supply cycle, paint, line-height calculation and cleanup.
 */
package nox.ui.widget.TouchList;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;

public abstract class PageListItem {
	public int x;
	public int y;
	public int height;
	public int width;
	public int index;
	public int wordXOffset;
	public int wordMoveDir;
	public static final byte WORDMOVEDIR_RIGHT = 2;
	public static final byte WORDMOVEDIR_LEFT = 1;
	
	//keyDesc
	public String itemName;
	public int itemColor;
	public int itemIconId;
	public int itemNum;
	public PageList parent;
	
	public static final byte ITEM_SHAKE = 0;
	public static final byte ITEM_REVIEW = 1;
	
	public String[] buttonName;
	public int[] buttonCode;


	
	public abstract void cycle();
	public abstract void paint(Graphics g);
	public abstract void calLineHeight();
	public abstract void destroy();
	
	public void init(PageList papa,int px,int py,int wid,int hei,int ind){
		x = px;
		y = py;
		width = wid;
		height = hei;
		index = ind;
		this.parent = papa;
	}
	
	/**
	 * 设置可以按的按钮
	 * @param	buttonNme按钮名字
	 * @param button按钮id
	 */
	public void setDealButton(String[]buttonNme,int[] button){
		this.buttonName = buttonNme;
		this.buttonCode = button;
	}
	
	public void drawButton(Graphics g){
	}
	
	/**
	 * Returns true only when the code is in buttonCode and the list's parent is a UI. Otherwise it
	 * returns false and raises no event.
	 */
	public boolean dealButton(int pressButton){
		if(buttonCode!=null)
			for(int i = 0 ; i < buttonCode.length ; i++){
				if(pressButton == buttonCode[i]){
					if(parent.parent!=null&&parent.parent instanceof UI){
						((UI)parent.parent).event(buttonCode[i]);
						return true;
					}
				}
			}
		return false;
	}
	
	public void itemMove(int maxWidth , int type,boolean isS){
		// With isS false, the offset snaps back to 0. With isS true, a name wider than maxWidth
		// moves right one pixel per call until offset + maxWidth passes the text width, then moves
		// back to 0. A wordMoveDir of 0 matches neither direction, so the offset stays put until a
		// direction is set.
		if(isS){
			if(StaticTouchUtils.stringWidth(itemName)>maxWidth&&type==ITEM_SHAKE){
				
				if(this.wordMoveDir==WORDMOVEDIR_RIGHT){
					wordXOffset++;
					if(wordXOffset+maxWidth>StaticTouchUtils.stringWidth(itemName)){
						wordMoveDir = WORDMOVEDIR_LEFT;
					}
				}else if(wordMoveDir==WORDMOVEDIR_LEFT){
					wordXOffset--;
					if(wordXOffset<=0){
						wordMoveDir = WORDMOVEDIR_RIGHT;
					}
				}
			}
		}else{
			wordXOffset = 0;
		}
	}

}
