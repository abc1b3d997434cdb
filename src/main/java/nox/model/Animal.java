/*
 * Models a map element that can move and carry control states. patrolTo stores a target and
 * rebuilds wayPoints: when this animal is Role.inst the path comes from Pathing.findPath,
 * otherwise calcWayPoints walks a straight line and adds a point through putpixel every speed
 * steps. paint draws overlays for the bits set in control and an outline for a few paints after
 * touch. update ticks the painter and asks SpriteManager to remove the element with this instId
 * once preAniIdx reads -11.
 */
package nox.model;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.SpriteManager;
import nox.image.AniPainter;
import nox.image.Cache;

import path.Pathing;

// 所有能行动的东西

public class Animal extends ViewElement {
    // CS: Control state
    public static final byte CS_SLOW_DOWN = 1; //减速
    /**
     * Each CS_ value is its own bit, so several states can be held at once in control, and
     * paintStatus tests them with a mask.
     */
    public static final byte CS_FREEZE = 2; //冰封
    public static final byte CS_CRAZY = 4;// 不可控
    public static final byte CS_FAINT = 8; // 昏迷 
    public static final byte CS_NO_SPELL = 16; // 禁魔
    /**
     * getCareer indexes this as [race][career], so race must be 0 or 1 and career 0 to 3, or the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public static String[][] raceName= 
        new String[][]{
                       {"Man Vu", "Vu Ph\u00e1p", "Linh Vu", "Vu Y"},
                       {"Y\u00eau S\u00e1t", "Y\u00eau Ph\u00e1p", "Y\u00eau Ph\u1ec7", "Y\u00eau Ch\u00fac"}};// 生灵
    public byte race;
    public byte career ;
    public byte gender;
    public boolean isMirror = false;
    public byte speed = 5;
    public byte control;
    public byte status = 0;
    public short patrol2x = -1, patrol2y = -1;
    public Vector wayPoints; // 寻路用
    private int outlineTick;
    
    public Animal(){
        aniPainter = new AniPainter();
        if (Conf.largeVersion) {
            // Doubles the default 5 to 10 in the large version, so the waypoints from
            // calcWayPoints lie twice as far apart.
            speed*=2;//放大2倍
        }
    }
    public void patrolTo(short x0, short y0) {
        patrol2x = x0;
        patrol2y = y0;
        if (wayPoints == null) wayPoints = new Vector();
        else wayPoints.removeAllElements();
        // The target is stored and the old path cleared before this check, so a negative
        // coordinate leaves an empty path.
        if(x0 < 0 || y0 < 0) return;// 防止(-1，-1)之类的参数
        if (Role.inst == this) {
            Pathing.findPath(this, x0, y0, speed);
        } else calcWayPoints(x, y, x0, y0, speed);
    }
    private void calcWayPoints(short x, short y, 
            short x2, short y2, byte speed) {
        // Walks a Bresenham line from (x, y) to (x2, y2): dx1/dy1 is the diagonal step and dx2/dy2
        // the straight step along the longer axis. Example from (0,0) to (10,4) with speed 5: the
        // walk is at (5,2) when i=5 and at (10,4) when i=10, and only those two points are added.
        int w = x2-x, h = y2-y;
        int dx1 = 0, dy1 = 0;
        int dx2 = 0, dy2 = 0;
        if (w < 0) dx1 = -1;
        else if (w > 0) dx1 = 1;
        if (h < 0) dy1 = -1;
        else if (h > 0) dy1 = 1;
        if (w < 0) dx2 = -1;
        else if (w > 0) dx2 = 1;
        int longest = (int )Math.abs(w);
        int shortest = (int )Math.abs(h);
        // When |h| is at least |w|, ties included, y becomes the major axis and the straight step
        // moves along y only.
        if (!(longest > shortest)) {
            longest = (int )Math.abs(h);
            shortest = (int )Math.abs(w);
            if (h < 0) dy2 = -1;
            else if (h > 0) dy2 = 1;
            dx2 = 0; 
            }
        // A zero length means start and target are the same point, so no waypoints are added.
        if (longest == 0) return;
        int numerator = longest >> 1 ;
        for (int i = 0; i <= longest; i++) {
            // Skips the start point and records every speed-th point; the end point is recorded
            // only when longest is a multiple of speed, e.g. longest 12 with speed 5 records
            // points only at i=5 and i=10.
            if (i%speed == 0 && i != 0) 
                putpixel(x, y);
            numerator += shortest ;
            if (!(numerator < longest)) {
                numerator -= longest;
                x += dx1;
                y += dy1;
            } else {
                x += dx2;
                y += dy2;
            }
        }
    }
    public void putpixel(short x, short y) {
        wayPoints.addElement(new short[]{x, y});
    }
    public void paint(Graphics g, int offsetX, int offsetY) {
        paintStatus(g, offsetX, offsetY, CS_NO_SPELL);
        paintStatus(g, offsetX, offsetY, CS_FAINT);
        paintStatus(g, offsetX, offsetY, CS_CRAZY);
        paintStatus(g, offsetX, offsetY, CS_FREEZE);
        paintStatus(g, offsetX, offsetY, CS_SLOW_DOWN);
        
        // touch sets the counter to 10, so the outline shows for ten paints.
        if(outlineTick > 0) {
            aniPainter.paintOutline(g, x + offsetX, y + offsetY);
            outlineTick--;
        }
    }
    private void paintStatus(Graphics g, int offsetX, int offsetY, 
            byte bit) {
        if ((control & bit) != 0) {
            switch (bit) {
            case CS_SLOW_DOWN:
                Cache.skillEffectAniSets[2].animates[1]
                    .paint(g, x + offsetX, y + offsetY, 0, false);
                break;
            case CS_FREEZE:
                Cache.skillEffectAniSets[2].animates[2]
                    .paint(g, x + offsetX, y + offsetY, 0, false);
                break;
            case CS_CRAZY:
                Cache.skillEffectAniSets[2].animates[4]
                    .paint(g, x + offsetX, y + offsetY - 60, 
                            Graphics.HCENTER | Graphics.TOP, false);
                break;
            case CS_FAINT:
                Cache.skillEffectAniSets[2].animates[3]
                    .paint(g, x + offsetX, y + offsetY - 60, 
                            Graphics.HCENTER | Graphics.TOP, false);
                break;
            }
        }
    }
    public void update() {
        aniPainter.tick();
        if (aniPainter.preAniIdx == -11) {
            SpriteManager.removeElement(instId);
        }
        aniPainter.update();
    }
    public String getGender() {
        String ret = "";
        switch (gender) {
        case 0:
            ret = "Nam";
            break;
        case 1:
            ret = "N\u1eef";
            break;
        }
        return ret;
    }
    public String getRace() {
        String ret = "";
        switch (race) {
        case 0:
            ret = "Vu t\u1ed9c";
            break;
        case 1:
            ret = "Y\u00eau T\u1ed9c";
            break;
        }
        return ret;
    }
    public String getCareer() {
        return raceName[race][career];
    }
    public void touch() {
        outlineTick = 10;
    }
}
