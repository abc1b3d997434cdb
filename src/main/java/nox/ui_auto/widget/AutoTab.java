/*
 * Grid preset as a tab bar: widget type 20, button ids 1400 to 1500, dark fill, bright border, and
 * background and paging drawn. Clearing data also resets emptyTip, and gestures go straight to
 * AutoGrid.
 */
package nox.ui_auto.widget;

import nox.ui_auto.util.AC;

/**
 * 类Tabbar
 * 定义若干按钮
 * 
 * 具备grid属性，支持翻页效果
 * 
 */
public class AutoTab extends AutoGrid {
		
	
	public AutoTab(){
		widgetType=20;
		dataRectBtnIdBase=1400;
		dataRectBtnIdMax=1500;
		
		sizeType=10;
		bgColor=0x0c0d0f;
		borderSpace=6;
		borderColor=AC.BTN_BRIGHT_COLOR;
		gridBgColor=0x0c0d0f;
		gridFocusBgColor=0x1C29;
		gridBorderColor=0x0c0d0f;
		drawBorder=true;
		drawBg=true;
		drawPaging=true;
		pagingPos=20;

		emptyTip="";
		innerSpace=0;
	}
	
	@Override
	public void clearData(){
		super.clearData();
		emptyTip="";
	}

	

	@Override
	public boolean gestureAction(byte gestureAction,int distanceX,int distanceY,int velocityX,int velocityY,int pressX,int pressY){
		return super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,pressX,pressY);
	}




}
