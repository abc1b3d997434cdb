/*
 * Draws one NPC name in a scrolling list, clipped so that a row partly scrolled out of the list
 * shows only its visible part. Names wider than the item get a ScrollString in init; paint uses it
 * only when the row has focus and lies wholly inside the list, and otherwise draws the name
 * plainly within the item's column. The caller's clip is saved first and restored at the end.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.ScrollString;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class GpsListItem extends TouchListItem {

    int npcId;
    String npcName;
    ScrollString scroll;
    boolean focus;

    int nx,nw;
            
    public void init(TouchList parent, int x, int y, int width, int height, int index, String npcName, int npcId) {
        super.init(parent, x, y, width, height, index);

        this.npcName = npcName;
        this.npcId = npcId;
        nw = width;
        nx = x;
        
        // names wider than the item scroll when focused
        if(RichTextPainter.getStrRealW(npcName) > nw){
            scroll = new ScrollString(npcName, nx, y, nw, 0xffea00);    
        }        
    }

    public void destroy() {
    }

    public void paint(Graphics g) {

        int[] scope = StaticTouchUtils.getClipScope(g);
        int ty = y + parent.offsetY + ((height - GraphicUtil.fontH)>>1);

        int cy = ty, ch = GraphicUtil.fontH;
        // The clip band is trimmed to the list: a row whose text begins 5 pixels above parent.y
        // starts its clip at parent.y with ch reduced by 5, and the else branch trims whatever
        // runs past the list's bottom edge.
        if(ty < parent.y){
            cy = parent.y;
            ch -= cy - ty;
        }else if(height + ty > parent.y + parent.height){
            ch -= (height + ty) - (parent.y + parent.height);
        }

        g.setColor(0xfff000);
        g.setClip(x, cy, parent.width, ch);
		if (scroll != null && parent.focusIndex == index && (ty >= parent.y && (height + ty) <= parent.y + parent.height)) {
            // The scroll position is set again on every paint, because the list's offsetY changes
            // after the ScrollString is built in init.
            scroll.y = y + parent.offsetY + ((height - GraphicUtil.fontH)>>1);
			scroll.paint(g);
		} else {
			// The non-scrolling path narrows the clip to the item's own x and width, so a long
			// name drawn with a 1000-pixel limit is cut at the column edge.
			g.setClip(nx, cy, nw ,ch);
			RichTextPainter.drawMixText(g, npcName, nx, ty, 1000);
		}
        g.setClip(scope[0], scope[1], scope[2], scope[3]);
    }

    public void cycle() {
    }

    public void calLineHeight() {
    }

    public void drawButton(Graphics g) {
    }

}
