/*
 * Draws one placed frame of an animation at its offset, mirroring the x offset when flipped.
 */
package nox.image;

import javax.microedition.lcdui.Graphics;

public class AniFrame {
	public short x, y;
	public RawFrame rawFrame;
	int delay = 1;
	
	public void paint(Graphics g, int xx, int yy,int anchor, boolean isMirror){
		rawFrame.paint(g, (isMirror?xx-x:xx+x), yy+y, anchor, isMirror);
	}

}
