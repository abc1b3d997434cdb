/*
 * Map exit that checks on each update whether Role.inst stands within 50 units of it on both axes.
 * If so, and the controller stat is 0 and the exit is enabled, it records itself as curExit. It
 * then either shows a three-second tip and disables itself when the race or level rules fail, or
 * sets the controller stat to 9. Stepping outside re-enables it, so a refused player sees the tip
 * once per entry. All exits share one door animation, drawn three times along the exit's
 * direction.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.control.Controller;
import nox.control.WayPoint;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Animate;
import nox.ui.UIManager;
import nox.ui.widget.tip.Tip;
import nox.util.GraphicUtil;

// 地图中的传送点元素
public class ExitElement extends ViewElement {
    public ExitElement() {
        if(doorAni == null ){
            AniSet as = new AniSet();
            as.load("/door.mdl");
            doorAni = as.getAnimate(0);
        }
        // The field initializer has already created this class's aniPainter before the constructor
        // body runs.
        aniPainter.curAnimate = doorAni;
        type = TYPE_EXIT;
    }
    
    /**
     * Starts false, so a role already inside the area on the first update triggers nothing until
     * it has left once.
     */
    public boolean enable = false;
    public byte race;
    public byte levelMin;
    public byte levelMax;
    public byte direction = DIR_HOR;
    private AniPainter aniPainter = new AniPainter();
    
    public static ExitElement curExit;
    private static final byte DIR_HOR = 0;
    private static final byte DIR_VER = 1;
    private static final byte DIR_LEFT = 2;
    private static final byte DIR_RIGHT = 3;
    private static final byte RACE_0 = 0;
    private static final byte RACE_1 = 1;
    private static final byte RACE_ALL = 2;
    private static final byte RACE_CLOSE = 3;//禁止任何种族进入
    public void update() {
        aniPainter.tick();
        if (checkTouchExit(this)) {
            
            if(Controller.getStat()==0 && enable && Role.inst != null) {
                WayPoint.set(-1, -1);
                curExit = this;
                // Entry is refused when the exit admits neither the role's race nor all races, or
                // when it is RACE_CLOSE; for RACE_CLOSE the race text in the tip stays empty.
                if((Role.inst.race != race && race != RACE_ALL)||race == RACE_CLOSE){
                    String raceLimit = "";
                    if(race == RACE_0) raceLimit = "Vu t\u1ed9c";
                    else if(race == RACE_1) raceLimit = "Y\u00eau T\u1ed9c";
                    Tip  tip = UIManager.showCommonTip("\u0110\u00e2y l\u00e0" + raceLimit+"c\u1ea5m \u0111\u1ecba, \u0111\u1eebng v\u00e0o~", 3000 );
                    tip.anyKeyClose = false;
                    enable = false;
                }else if(Role.inst.level < levelMin){
                    Tip  tip = UIManager.showCommonTip("\u0111\u1ee3i ng\u01b0\u01a1i t\u0103ng l\u00ean" + levelMin + "lv r\u1ed3i v\u00e0o~", 3000 );
                    tip.anyKeyClose = false;
                    enable = false;
                    
                }else if(Role.inst.level > levelMax){
                    Tip  tip = UIManager.showCommonTip("V\u01b0\u1ee3t " + levelMax +"lv r\u1ed3i, kh\u00f4ng th\u00edch h\u1ee3p \u1edf \u0111\u00e2y~", 3000 );
                    tip.anyKeyClose = false;
                    enable = false;
                }else{
                    
                    Controller.setStat((byte) 9);
                } 
            }        
        } else {
            enable = true;
        }        
    }    
    public static boolean checkTouchExit(ExitElement ee){
        // The box is 100 by 100 with the exit at its centre.
        return Role.inst == null ? false : GraphicUtil.pointInRect(Role.inst.x, Role.inst.y, ee.x - 50, ee.y - 50, 100, 100);
    }
    public void paint(Graphics g, int offsetX, int offsetY) {
        if (name != null) {
            GraphicUtil.draw3DString(g, name, offsetX + x, y + offsetY - 40,
                    0xffff00, 0, Graphics.HCENTER | Graphics.TOP);
        }	
        int px = offsetX + x;
        int py = offsetY + y;
        //exit分为ver , hor , left, right 四个方向
        int dx = 0;
        int dy = 0;
        switch (direction){
        case DIR_HOR:
            dx = 20;
            break;
        case DIR_VER:
            dy = 20;
            break;
        case  DIR_LEFT:
            dx = -20;
            dy = 20;
            break;
        case DIR_RIGHT:
            dy = 20;
            dx = 20;
            break;
        }
        paintAnimate(g, px - dx, py - dy); 
        paintAnimate(g, px, py); 
        paintAnimate(g, px + dx, py + dy); 
    }
    private void paintAnimate(Graphics g, int x, int y){
        if(aniPainter != null){
            aniPainter.paint(g, x, y, false);
        }
    }
    private static Animate doorAni;
}
