/*
 * Non-player character built on Animal. update moves it toward the patrol target with
 * WayPoint.calcMoveTo and picks a walking or idle animation. paint draws status overlays, the
 * focus shadow and a head flag only while hp is above 0, then the body, or a placeholder until the
 * set loads. refreshHeadInfo rebuilds the name and department lines from friendliness, targeting
 * and the ui setting.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.SpriteManager;
import nox.control.WayPoint;
import nox.image.AniPainter;
import nox.image.Animate;
import nox.image.Cache;
import nox.image.HeadInfo;
import nox.resource.ResourceManager;
import nox.util.GraphicUtil;

public class NPC extends Animal {
    
    public byte miniMapIdx = -1;
    public String departName = "";
    public String gossip;
    public int[] shopIds, talkIds;
    public int[] sIds = null, eIds = null;
    { type = TYPE_NPC; speed = 2; }
    public int ownerInstId;
    public ChatFlow[] talks;
    public boolean isQuavinex;
    public boolean isAuction;
    
    public int flagAniIdx = -1;
    public void setHp(int hp) {
        super.setHp(hp);
    }
    public void setMp(int mp) {
        super.setMp(mp);
    }
    
    public void update() {
        super.update();
        
        // Patrol needs a coordinate above 0, so a target of (0,0) or (-1,-1) leaves the NPC idle.
        if(hp > 0 && (patrol2x > 0 || patrol2y > 0)) {//Is alive and moving
            boolean ret = WayPoint.calcMoveTo(this, speed);
            int idx = aniPainter.curAniIndex;
            if (speed==4) {
                ;//Skip it <_>
            } else {
                if (ret) { //移动
                    // Walking picks the down patrol animation, or the next index when the target
                    // is above, and mirrors when heading left; an equal x keeps the last facing.
                    idx = AniPainter.ANI_IDX_DOWN_PATROL;
                    if (patrol2y < y) idx++;
                    if (patrol2x != x) isMirror = patrol2x < x;
                } else {
                    idx %= 2;
                }
            }
            aniPainter.changeAnimate(idx);
        }
    }
    public void paint(Graphics g, int offsetX, int offsetY) {
        if(hp > 0) { //存活时才画状态和头顶动画
            super.paint(g, offsetX, offsetY);
            paintFocusShadow(g, offsetX, offsetY);
            paintHeadAni(g, offsetX, offsetY);
        }
        // A dead NPC whose set is not loaded draws nothing.
        if (aniSet==null || aniSet.animates==null) {
            if(hp > 0) {
                load();     
                int px = offsetX + x;
                int py = offsetY + y;
                aniPainter.paintHeadInfo(g, px,  py - 40);
                ResourceManager.fakeAni.paint(g, px, py, 0, false);
            }
        } else {
            // The painter takes the set the first time it is found loaded.
            if (aniPainter.aniSet==null) aniPainter.changeAniSet(aniSet);
            aniPainter.paint(g, x + offsetX, y + offsetY, isMirror);
        }
    }
    public void refreshHeadInfo() {
        if(aniPainter != null && type == TYPE_NPC) {
            aniPainter.clearHeadInfo();
            if(Role.isFriend(faction) || 
                    Role.target == this || this == SpriteManager.nearrestVE) {
                // With ui 30 the name line appears only for the target or the nearest element;
                // otherwise it also appears for any friendly faction.
                switch (Conf.ui) {
                case 30:
                if (Role.target == this || this == SpriteManager.nearrestVE)
                    addNameLine();
                break;
                default:
                    addNameLine();
                    
                }
            // The department line sits inside the same friendly, target or nearest test and, with
            // ui 30, again needs the target or nearest.
            if (departName!=null && !departName.equals(""))
                
                switch (Conf.ui) {
                case 30:
                if (Role.target == this || this == SpriteManager.nearrestVE) {
                    HeadInfo hi = new HeadInfo();
                    hi.align = Graphics.BOTTOM | Graphics.HCENTER;
                    hi.info = departName;
                    hi.color = 0xF6FF;
                    aniPainter.addHeadInfo(hi);
                }
                break;
                default:
                {   
                    HeadInfo hi = new HeadInfo();
                    hi.align = Graphics.BOTTOM | Graphics.HCENTER;
                    hi.info = departName;
                    hi.color = 0xF6FF;
                    aniPainter.addHeadInfo(hi);
                }
                }
            }
        }
    }
    private void paintHeadAni(Graphics g, int x0, int y0) {
        Animate ani = null;
        // Only positive indexes give a flag.
        if (flagAniIdx > 0) ani = Cache.getAnimate(flagAniIdx);
        if (ani != null) {
            // The flag is raised by topY and then by one font height per head info line; e.g. topY
            // -60 with two lines of height 12 lifts it 84 pixels.
            if (aniPainter.curAnimate != null)
               y0 += aniPainter.curAnimate.topY;
            if(aniPainter.headInfo != null) {
                int cnt = aniPainter.headInfo.size();
                y0 -= GraphicUtil.fontH * cnt;
            }
            ani.paint(g, x + x0 - 4, y0 + y, 
                    Graphics.TOP | Graphics.LEFT, false);
            ani.tick();
        }
    }
    String functionName;
}
