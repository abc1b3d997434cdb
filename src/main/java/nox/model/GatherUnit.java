/*
 * Gatherable map object with hp and mp fixed at 100. Until its animation set is present, paint
 * draws a placeholder and calls load. After that it draws animation 1 when enabled and the set
 * holds more than one, otherwise animation 0. The chosen animation becomes curAnimate, which
 * update ticks and paintOutline measures. The name shows only when enabled.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.SpriteManager;
import nox.image.Animate;
import nox.resource.ResourceManager;
import nox.util.GraphicUtil;

public class GatherUnit extends ViewElement {
    public int gatherTime;
    public int questIds[];
    public Animate curAnimate;
    public boolean enable;
    private int outlineTick;
    public GatherUnit() {
        hpMax = 100;
        mpMax = 100;
        setHp(100);
        setMp(100);
        type = TYPE_GATHER;
    }
    public void paint(Graphics g, int offsetX, int offsetY) {
        paintFocusShadow(g, offsetX, offsetY);
        Animate[] as = null;
        int diffY = -40;
        if (aniSet==null || aniSet.animates==null) {
            load();
            ResourceManager.fakeAni.paint(g, offsetX + x, offsetY + y, 
                    0, false);
        } else {
            as = aniSet.animates;
            int idx = 0;
            if (enable && as.length > 1) idx = 1;
            as[idx].paint(g, offsetX + x, offsetY + y, 0, false);
            curAnimate = as[idx];
            // topY places the name at the top of the sprite; -40 is used while the placeholder is
            // drawn.
            diffY = curAnimate.topY;
        }            
        if (enable)
        GraphicUtil.draw3DString(g, name, offsetX + x, y + offsetY + diffY, 
                0xffff00, 0, Graphics.HCENTER | Graphics.BOTTOM);
        if(outlineTick > 0) {
            paintOutline(g, x + offsetX, y + offsetY);
            outlineTick--;
        }
    }
    public void update() {
        if (curAnimate!=null) curAnimate.tick();
    }
    public void paintOutline(Graphics g, int xx, int yy) {
        int offset = SpriteManager.FAULT_FIX_WIDTH * 2;
        int w, h;
        // Without an animation the box is 40 wide and 50 high above the foot: drawRect at (xx-20,
        // yy-50+offset) with size 40 by 50.
        if(curAnimate == null) {
            w = 40;
            h = -50;
        } else {
            w = curAnimate.maxW + offset;
            h = curAnimate.topY - offset;
        }
        g.setColor(0xff0000);
        if (Conf.largeVersion){
            w = 60;
            h = -40;
        }
        g.drawRect(xx - w/2, yy + h + offset, w, -h);
    }
    public void touch() {
        outlineTick = 10;
    }
}
