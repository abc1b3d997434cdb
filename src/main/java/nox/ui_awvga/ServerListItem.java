/*
 * Draws one server row: a divider line, a focus frame, the server name in a 230-pixel column and a
 * state string to its right. Names wider than 230 pixels get a marquee helper at init, and the
 * focused row scrolls its name with it; other rows are clipped to the list's visible area. The
 * caller's clip is saved at the start of paint and restored before the state is drawn.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 服务器ListItem
 *
 */
class ServerListItem extends TouchListItem {
	
	private int NAME_X = StaticTouchUtils.getAbsolutX(-140);
	
	
	private int	STATE_X = StaticTouchUtils.getAbsolutX(121);
	
	String		serverName;
	String		state;
	NonstaticTouchUtils scroll = null;
	
	/**
	 * Vertical offset that centres one text line in a 44-pixel row, e.g. (44 - 20) >> 1 = 12 for a
	 * 20-pixel font.
	 */
	int marY = ( 44 - StaticTouchUtils.stringHeight()) >>1;
	
    public void init(TouchList parent, int x, int y, int width, int height, int index, String serverName, String state) { 
    	super.init(parent, x, y, width, height, index);
    	this.serverName = serverName;
    	// Only long names get a scroller, so scroll stays null for names that fit.
    	if(StaticTouchUtils.stringWidth(serverName) > 230)
    	scroll = new NonstaticTouchUtils();
    	this.state = state;
    }
    public void destroy() {
    }
    public void cycle() {
    }
    public void paint(Graphics g) {
    	int[] scope = StaticTouchUtils.getClipScope(g);
    	g.setColor(0x9c9a8c);
    	int ly = y + parent.offsetY + height - 1;
    	// The focus frame is skipped for the last item in the list.
    	if(parent.focusIndex == index && index != parent.listItem.size() - 1){
    		StaticCoverUtils.drawChipFrame(g, 7, x, ly - 17, 20);
    	}
    	g.drawLine(x, ly, x + 300, ly);
    	g.setColor(0xffea00);
        int markY = y + parent.offsetY + marY;
        // The marquee is used only while the name's top is at or below the list's top edge;
        // otherwise the static, clipped path below is taken.
        if(parent.focusIndex == index && scroll != null && markY >= parent.y){
        	scroll.drawMarqueeString(g,NAME_X,markY, serverName,230, 0xffea00,(byte)0);
        }else{
        	// Clips the name to whatever part lies inside the list: cut at the list bottom, one
        	// font line when fully inside, or starting at the list top when the row is scrolled
        	// above it.
        	if (markY + height > parent.y + parent.height) {
        		g.setClip(NAME_X, markY, 230, parent.y + parent.height - markY);
        	}else if(markY >= parent.y){
        		g.setClip(NAME_X, markY, 230, GraphicUtil.fontH);
        	}else{
        		g.setClip(NAME_X, parent.y, 230, GraphicUtil.fontH);
        	}
        	g.drawString(serverName, NAME_X, markY, Graphics.LEFT | Graphics.TOP);
        }
        g.setClip(scope[0], scope[1], scope[2], scope[3]);
        RichTextPainter.drawMixText(g, state,STATE_X - 28, markY, 112);
    }
    public void calLineHeight(){
    }
    public void drawButton(Graphics g){
    }
}
