/*
 * Shows a popup list of strings with one selected row, driven by keys or touch, and reports
 * choices to an owning UI as event codes 24000 and 24001. The constructor sizes and places the box
 * from the row count and font height. paintTip draws the frame, the rows, a title and bottom
 * buttons. update and pointPressed both move or confirm the shared selIdx and clear isShow when
 * the list should close. Rows start 10 pixels below y and advance by fontH+4 in both drawing and
 * hit testing, so the two must change together.
 */
package nox.ui.menu;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.util.GraphicUtil;

public class ListMenu {
	String[] values;
	UI owner;
	public int[] keys;
	public int x ;
	public int y ;
	public int w;
	public int h;
	private NonstaticTouchUtils scrollStr;
	public byte selIdx ;
	public boolean isShow ;
	private Image bgButton;
	private Image qdImg;
	private Image qxImg;
	/**
	 * Only Conf.ui 30 sets x, w and h: w is 280 and x centres it, so with UI_W 480 x is 100, and
	 * with 5 rows of fontH 20 h is 5*24+80 = 200; for other values they stay 0.
	 */
	public ListMenu(int[] keys, String[] values,UI owner){
		this.values = values;
		this.owner = owner;
		this.keys = keys;
		switch(Conf.ui){
		case 30: 
			w = 280;
			x = (CoreThread.UI_W>>1) - 140;
			h = values.length * (GraphicUtil.fontH + 4) + 80;
			break;
		}
		// Centres the rows vertically with a 15 pixel shift down, e.g. UI_H 800, 5 rows, fontH 20
		// gives 400-50+15 = 365.
		y = (CoreThread.UI_H >>1)-((values.length * GraphicUtil.fontH)>>1)+15;
		if (values != null && values.length > 0) {
		}
		scrollStr = new NonstaticTouchUtils();

	}
	public void paintTip(Graphics g) {
		if(values != null){
			if(Conf.ui == 30){
				GraphicUtil.paintLittleMapFrame_Wvga(g, x-5, y-30, w+10, h);
			}
			int ly = 10;
			for(int i=0; i<values.length; i++){
				// The clip is saved before each row and restored after it, because each row
				// narrows the clip to its own box.
				int[] scope = StaticTouchUtils.getClipScope(g);
				if(i == selIdx){
					GraphicUtil.drawChoiceBox(g, x-2, y+ly, w, GraphicUtil.fontH + 2);
					g.setColor(0xffffff);
					// Selected text wider than w-10 scrolls as a marquee; shorter text is drawn
					// still and clipped to w-5.
					if(GraphicUtil.getTextWidth(values[i])>w-10){
						// 文字过长时滚动显示
						scrollStr.drawMarqueeString(g, x + 10, y+ly,
								values[i], 262,
								0xffea00, (byte) 0);
					}else{
						g.setClip(x-2, y+ly, w-5, GraphicUtil.fontH + 2);
						g.drawString(values[i], x + 8, y+ly, Graphics.TOP | Graphics.LEFT);
					}
				}else{
					g.setClip(x-2, y+ly, w-5, GraphicUtil.fontH + 2);
					g.setColor(0xfc9b02);
					g.drawString(values[i], x + 8, y+ly, Graphics.TOP | Graphics.LEFT);
				}
				g.setClip(scope[0], scope[1], scope[2], scope[3]);
				ly += GraphicUtil.fontH +4;
				
			}
			GraphicUtil.setColor(g, 0xffffff);
			GraphicUtil.drawString(g, "Chọn mục tiêu", CoreThread.UI_W >> 1, y-25, Graphics.TOP | Graphics.HCENTER);
			if(Conf.ui == 10){
				Menu.paintItemImg(g, x, y+h-60, 50, 30, (byte) 1);
				Menu.paintItemImg(g, x+w-60, y+h-60, 50, 30, (byte) 1);
				GraphicUtil.draw3DString(g, "Dò đường", x+28, y+h-60, 0xfc9b02,
						0x00000000, Graphics.TOP | Graphics.HCENTER);
				GraphicUtil.draw3DString(g, "Về", x+w-32, y+h-60, 0xfc9b02,
						0x00000000, Graphics.TOP | Graphics.HCENTER);
			}else{
				GraphicUtil.paintButton(g, bgButton, qdImg, qxImg, x, y+h-50, w);
			};
			GraphicUtil.paintBigLineRect(g,  x-10, y-35, w+20, h+10);
		}
	}

	public void update(){
		cycleKeys();
	}

	/**
	 * Keys 4 or 9 send 24000 and leave the list shown; key 10 sends 24001 and hides it.
	 */
	private void cycleKeys() {
		if (Input.isKeyPressed(4, true) || Input.isKeyPressed(9, true)) {
			if (owner != null) {
				owner.event(24000);
			}
		}else if (Input.isKeyPressed(10, true)) {
			if (owner != null) {
				owner.event(24001);
			}
			isShow = false;
		}

		if (Input.isKeyPressed(0, true)) {
			selIdx--;
		}else if (Input.isKeyPressed(1, true)) {
			selIdx++;
		}
		
		// Selection wraps around: with 3 rows, pressing key 0 at row 0 gives -1, which becomes 2,
		// and pressing key 1 at row 2 gives 0.
		if(selIdx > values.length -1){
			selIdx = 0;
		}else if(selIdx < 0){
			selIdx = (byte)(values.length -1);
		}

	}
	/**
	 * Returns true when the touch was used. A tap on an unselected row selects it; a tap on the
	 * selected row fires 24000 and hides the list. A tap inside the box but on no row or button
	 * returns false, and a tap outside the box hides the list and still returns true.
	 */
	public boolean pointPressed(int x, int y){
		int ly = 10;
		if(GraphicUtil.pointInRect(x, y, this.x, this.y, w, h)){
			for(int i=0; i<values.length; i++){
				if(GraphicUtil.pointInRect(x, y, this.x, this.y+ly, w, GraphicUtil.fontH+2)){
					if(i==selIdx){
						if(owner != null){
							owner.event(24000);
							isShow = false;
						}
					}else{
						selIdx = (byte) i;
					}
					return true;
				}
				ly += GraphicUtil.fontH+4;
			}
			// The 50 by 30 area just below the last row also fires 24000 and closes the list.
			if(GraphicUtil.pointInRect(x, y, this.x, this.y+ly, 50, 30)){
				this.owner.event(24000);
				this.isShow = false;
				return true;
			}
			return false;
		}else{
			isShow = false;
		}
		return true;
	}
}
