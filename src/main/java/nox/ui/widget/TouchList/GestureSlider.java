/*
 * Base for touch-scrolled widgets: gesDataDeal takes one gesture sample per call and turns it into
 * changes of offsetX and offsetY. Subclasses supply paint, tap and swipe handling, and the content
 * height. A drag moves the content by the change in finger y since the last sample. A flick starts
 * an inertia run, moving speedPix per call until flickDis is used up. With no gesture, an
 * over-scrolled offset is pulled back 20 px per call. Taps and swipes clear inertia, go to dealTap
 * or dealSwip and reset CoreThread's press point. Drags and flicks drop the focus to -1.
 */
package nox.ui.widget.TouchList;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;

/**
 * 手势控件父类型
 */
public abstract class GestureSlider {
	//手指相关
	public static final byte GESTURE_NONE 		= 0;
	public static final byte GESTURE_TAP 		= 1;
	public static final byte GESTURE_DRAG 		= 2;
	public static final byte GESTURE_FLICK 		= 3;//抚
	public static final byte GESTURE_SWIPE 		= 4;//扫
	public static final byte GESTURE_DOUBLETAP  = 5;//连点两下
	public static final byte GESTURE_PINCHOPEN  = 6;//合且产生
	public static final byte GESTURE_PINCLOSE   = 7;//合且灭去
	public static final byte GESTURE_SHAKE 		= 8;//摇一摇
	
	public static final byte TYPE_GERNEL = 1;
	public static final byte TYPE_EXPAND = 2;
	
	public static final byte DIR_NONE = 0;
	public static final byte DIR_UP = 1;
	public static final byte DIR_DOWN = 2;
	public static final byte DIR_LEFT = 3;
	public static final byte DIR_RIGHT = 4;
	
	public int x;
	public int y;
	public int width;
	public int height;
	public int wholeItemHeight;
	
	public boolean dealX;
	public boolean dealY;
	
	public byte itemType;
	//内容偏移量
	public int offsetX;
	public int offsetY;
	
	public boolean acrossStand;
	public int acrossDis;
	
	//伸展高度
	public int expendY;
	
	public static final int EVENT_FOCUSE_CHANGED = 89; 
	//上次点
	public int lastYP = -1;
	
	//当前的焦点项
	public int focusIndex;
	
	public Object parent;
	public void init(int x,int y,int width, int height,boolean dealX,boolean dealY ,boolean acrossStand,byte type,Object parent){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.dealX = dealX;
		this.dealY = dealY;
		focusIndex = -1;
		this.acrossStand = acrossStand;
		if(acrossStand){
			// acrossDis is how far content may be dragged past either end, three quarters of
			// height in whole quarters: height 200 gives 50*3 = 150.
			acrossDis = (this.height >> 2) * 3;
		}
		itemType = type;
		this.parent = parent;
	}
	
	public void destroy(){}
	
	public void gesDataDeal(byte gestureType,int distanceX, int distanceY,int velocityX, int velocityY,int curButton,int pressX,int pressY){
		if(gestureType == GESTURE_TAP && curButton != -1){
			clearFlickData();
			dealTap(curButton);
			CoreThread.pressY = -1;
			CoreThread.pressX = -1;
		}else if(gestureType == GESTURE_SWIPE && curButton != -1){
			clearFlickData();
			dealSwip(curButton);
			CoreThread.pressY = -1;
			CoreThread.pressX = -1;
		}
		if(insideContral(pressX, pressY)){
			if(gestureType == GESTURE_DRAG){
				focusIndex = -1;
				int dY;
				// The first drag sample uses distanceY. Later samples use the press y stored in
				// lastYP, which is cleared when the gesture ends.
				if(lastYP == -1){
					dY = distanceY;
				}else{
					dY = lastYP - pressY;
				}
				lastYP = pressY;
				if(wholeItemHeight > height){
					// The drag is accepted only if the new offset stays within acrossDis past both
					// ends. For height 200, content 500 and acrossDis 150, offsetY may run from
					// -450 to 150.
					if(height - (offsetY - dY) <= wholeItemHeight + acrossDis && offsetY - dY <= acrossDis && dealY){
						offsetY -= dY;
					}
					if(dealX){
						offsetX -= distanceX;
					}
				}
			}else if(gestureType == GESTURE_FLICK){
				focusIndex = -1;
				if(wholeItemHeight > height){
					beginFlick = true;
					if(dealX){
						// Division comes before the shift, so velocity 1250 gives 1250/100 = 12,
						// times 4 = 48 px per call, and flickDis 125.
						speedPixX = StaticTouchUtils.abs(velocityX) / 100 << 2;
						if(velocityX > 0){
							flickDir = DIR_RIGHT;
						}else{
							flickDir = DIR_LEFT;
						}
						flickDis = StaticTouchUtils.abs(velocityX) / 10;
					}
					// When both axes are handled, the vertical settings overwrite the direction
					// and distance set for x.
					if(dealY){
						speedPixY = StaticTouchUtils.abs(velocityY) / 100 << 2;
						if(velocityY > 0){
							flickDir = DIR_DOWN;
						}else{
							flickDir = DIR_UP;
						}
						flickDis = StaticTouchUtils.abs(velocityY) / 10;
						//惯性距离不超出内容边界
						if(flickDir == DIR_UP && height - offsetY + flickDis > wholeItemHeight){
							flickDis = wholeItemHeight - height + offsetY;
						}else if(flickDir == DIR_DOWN && offsetY + flickDis > 0){
							flickDis = -offsetY;
						}
					}
				}
			}
			// The press point is consumed after any gesture that starts inside the control.
			CoreThread.pressY = -1;
			CoreThread.pressX = -1;
		}
		//松手后回弹
		if(gestureType == GESTURE_NONE){
			lastYP = -1;
			// Spring-back from the top: offsetY 45 becomes 25, then 5, then 0.
			if(offsetY > 0){
				if(offsetY - 20 < 0){
					offsetY = 0;
				}else{
					offsetY -= 20;
				}
			}else if(wholeItemHeight > height && height - offsetY > wholeItemHeight){
				// Spring-back from the bottom moves 20 px per call, and the final step snaps so
				// that height - offsetY equals wholeItemHeight.
				if(height - (offsetY + 20) < wholeItemHeight){
					offsetY += height - offsetY - wholeItemHeight;
				}else{
					offsetY += 20;
				}
			}
		}
		//惯性处理
		if(beginFlick){
			// Inertia stops once the remaining distance would not cover another step. Otherwise
			// each call moves one step and reduces flickDis.
			if(flickDis - speedPixY <= 0){
				clearFlickData();
			}else{
				switch(flickDir){
					case DIR_UP :
						offsetY -= speedPixY;
						break;
					case DIR_DOWN :
						offsetY += speedPixY;
						break;
					case DIR_LEFT :
						offsetX -= speedPixX;
						break;
					case DIR_RIGHT :
						offsetX += speedPixX;
						break;
				}
				if(dealY)
					flickDis -= speedPixY;
				if(dealX){
					flickDis -= speedPixX;
				}
			}
		}
	}
	
	public abstract void paint(Graphics g);
	
	public boolean insideContral(int px,int py){
		return px >= x && px <= (x + width) && py >= y && py <= (y + height);
	}
	
	//处理Tap消息
	public abstract void dealTap(int button);
	//处理swap消息
	public abstract void dealSwip(int button);
	//设置整体高度
	public abstract void setWholeItemHeight(int height);
	
	//刷新触屏的移动
	public int flickDis;
	public byte flickDir;
	public boolean beginFlick;
	public int speedPixX;
	public int speedPixY;
	public int getDealId(){
		return focusIndex;
	}
	
	public void clearDealId(){
		focusIndex = -1;
	}
	
	/**
	 * Resets all inertia state. Taps, swipes and the end of inertia call this.
	 */
	public void clearFlickData(){
		beginFlick = false;
		flickDir = DIR_NONE;
		flickDis = 0;
		speedPixX = speedPixY = 0;
	}
}
