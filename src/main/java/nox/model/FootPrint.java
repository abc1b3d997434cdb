/*
 * Short-lived footprint mark. The instance initializer picks the animation from the static
 * footprintConf (1 dust, 2 water, 3 sand), loads each set only on first use, and takes a negative
 * id from idGen. paint plays four frames at two paints each, then removes the key for its id from
 * SpriteManager.sprites.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.control.SpriteManager;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Cache;

public class FootPrint extends MapPos {
    public int id;
    private Animate ani;
    private byte tick;
    private static AniSet fpSand, fpDust, fpWater;
    public static byte footprintConf = 0;
    {
        if (ani == null) {
            switch(footprintConf) {
            case 1:
                if (fpDust == null)
                fpDust = Cache.loadAndClearAniSet("/footPrintDust.mdl");
                ani = fpDust.getAnimate(0);
                break;
            case 2:
                if (fpWater == null)
                fpWater = Cache.loadAndClearAniSet("/footPrintWater.mdl");
                ani = fpWater.getAnimate(0);
                break;
            case 3:
                if (fpSand == null)
                fpSand = Cache.loadAndClearAniSet("/footPSand.mdl");
                ani = fpSand.getAnimate(0);
                break;
              
            }
        }
        
        id = idGen --;
        if (idGen >= 0) idGen = -1;
        type = TYPE_FOOTPRINT;
    }
    public void paint(Graphics g, int offsetX, int offsetY) {
        if(tick == -1) SpriteManager.sprites.remove(new Integer(id));// remove footprints
        else {
            int frameParity = tick % 2;
            // Ticks 0 to 7 show frames 0,0,1,1,2,2,3,3, drawn 10 pixels below the position.
            ani.curAniFrameIdx = tick / 2;
            ani.paint(g, x + offsetX, y + offsetY + 10, 0, false);
            tick ++;
            // The paint after the eighth draws nothing and removes the footprint instead.
            if(tick == 8) tick = -1;
        }
    }
}
