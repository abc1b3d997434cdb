/*
 * Shows two scores, wuPoint and yaoPoint, as rows of digit icons of icon type 14, 45 px apart. A
 * negative value hides that score, and clear hides both.
 */
package nox.util;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;

public class ScorePanel {
	public static int wuPoint = -1;
	public static int yaoPoint = -1;
	public static void paint(Graphics g,int x, int y){
		if(wuPoint >= 0 || yaoPoint >= 0){
			String str;
			byte arrInx = 0;
			str = new StringBuilder().append(wuPoint).toString();
			arrInx = 0;
			if(wuPoint >= 0) paintNum(g,x, y, str,arrInx);
			str = new StringBuilder().append(yaoPoint).toString();
			arrInx = 22;
			if(yaoPoint >= 0) paintNum(g,x+40, y, str,arrInx);
			
		}
	}
	
	/**
	 * Uses a fixed layout at y 30: wuPoint starts 120 px left of the UI centre and yaoPoint 10 px
	 * right of it.
	 */
	public static void paintWvga(Graphics g){
		if(wuPoint >= 0 || yaoPoint >= 0){
			String str;
			byte arrInx = 0;
			str = new StringBuilder().append(wuPoint).toString();
			arrInx = 0;
			if(wuPoint >= 0) paintNum(g,(CoreThread.UI_W>>1)-120, 30, str,arrInx);
			str = new StringBuilder().append(yaoPoint).toString();
			arrInx = 22;
			if(yaoPoint >= 0) paintNum(g,(CoreThread.UI_W>>1)+10, 30, str,arrInx);
			
		}
	}
	
	/**
	 * The icon index is arrInx plus the digit value, with 22 selecting the yaoPoint digit set.
	 */
	public static void paintNum(Graphics g,int x, int y,String str,byte arrInx){
		char[] arr;
		int iconInx;
		arr = str.toCharArray();
		for(int i=0; i<arr.length; i++){
			iconInx = arr[i] - '0';
			IconPainter.paintIcon((byte)14, g, x, y, -1, 17, arrInx+iconInx,true);
			x += 45;
		}
	}
	public static void clear(){
		wuPoint = -1;
		yaoPoint = -1;
	}
}
