/*
 * Per-instance marquee state for text wider than its box. Each drawMarqueeString call clips to the
 * box, moves offsetX one pixel in the chosen style and draws the text shifted left by offsetX. It
 * then restores the color and clip. Shake scrolls back and forth and pauses 30 calls at each end.
 * Scratch scrolls the text out to the left and then brings it back in from the right. Because
 * offsetX, dir and stopStick live in the instance, each scrolling label needs its own object, and
 * resetOffx returns it to the start.
 */
package nox.touchUtil;

import javax.microedition.lcdui.Graphics;

import nox.util.RichTextPainter;

/**
 * 
 * 这个类里面包含了触摸的动画工具，我们可多次复用，而StatiTouch只是工具
 * static类为不可动的，只是工具的封装
 * nonstatic类为可动的
 * 这个触摸工具类没有存在的必要，可以嵌入到UI中
 *
 */
public class NonstaticTouchUtils {

	private int offsetX = 0;
	private int stopStick = 0;
	private byte dir = 0;

	/**文字抖动时的动画方式*/
	public static final byte SHAKE_STYLE = 0;
	/**文字刮痧时的动画方式*/
	public static final byte SCRATCH_STYLE = 1;
	
	/**dir direction边界*/
	public final static byte DIR_LEFT = 0;
	public final static byte DIR_RIGHT = 1;
	
	/**
	 * 
	 * @function 触摸UI的字符串
	 * @param g
	 * @param x
	 * @param y
	 * @param parm
	 * @param clipW
	 * @param clor
	 * @param type
	 */
	public void drawMarqueeString(Graphics g, int x, int y, String parm, int clipW, int clor, byte type) {
		int[] scope = StaticTouchUtils.getClipScope(g);
		g.setClip(x, y, clipW, StaticTouchUtils.stringHeight());
		int ori = g.getColor();
		//strW为实际的字符串长度
		int strW = RichTextPainter.getStrRealW(parm);
		g.setColor(clor);
		
		// While stopStick is positive, calls only count it down and leave offsetX unchanged.
		if(stopStick > 0){
			stopStick--;
		}else{
			if(type == SHAKE_STYLE){
				// Example: strW 150 and clipW 100 scroll offsetX up to 50, pause, then back to 0
				// and pause again. When the text fits the box, neither branch runs and offsetX
				// stays 0.
				if(offsetX + clipW < strW && dir == DIR_LEFT){
					//未到字符串右侧销边界时
					offsetX++;
					if(offsetX + clipW >= strW){
						dir = DIR_RIGHT;
						stopStick = 30;
					}
				}else if(offsetX > 0 && dir == DIR_RIGHT){
					//到达字符串的右侧边界后恢复到0
					offsetX--;
					if(offsetX <= 0){
						dir = DIR_LEFT;
						stopStick = 30;
					}
				}
			}else if(type == SCRATCH_STYLE){
				//刮伤Efect
				if(offsetX <= strW && dir == DIR_LEFT){
					offsetX++;
					if(offsetX >= strW){
						// Once the text has moved fully past the left edge, -clipW puts its start
						// at the box's right edge, and offsetX then climbs back to 0.
						offsetX = - clipW;
						dir = DIR_RIGHT;
					}
				}else if(offsetX < 0 && dir == DIR_RIGHT){
					offsetX++;
					if(offsetX >= 0){
						dir = DIR_LEFT;
						stopStick = 30;
					}
				}
			}
		}
		RichTextPainter.drawMixText(g, parm, x - offsetX, y,
				300, clor);
		g.setColor(ori);
		// scope holds the clip x, y, width and height saved on entry.
		g.setClip(scope[0], scope[1], scope[2], scope[3]);
	}
	
	public void resetOffx(){
		offsetX = 0;
		stopStick = 0;
		dir = 0;
	}
}
