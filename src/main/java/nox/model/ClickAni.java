/*
 * Marker animation shown at a clicked map position. The last one built is published as inst,
 * setVisible moves and restarts it, and paint plays it through 11 visible paints before hiding it.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.image.Animate;
import nox.image.Cache;

//qq的黄点点
public class ClickAni extends MapPos{
    public static ClickAni inst;
    private Animate ani;
    public boolean visible = false;
    private int tick;
    /**
     * Ids count down from the shared idGen, which the constructor keeps negative.
     */
    public int id = idGen -- ;
    public ClickAni(){
        if (idGen >= 0) idGen = -1;
        ani = Cache.getAnimate(15); //黄色点点的动画
        inst = this;
        type = TYPE_CLICK;//标识为点击
    }
    public void paint(Graphics g, int offsetX, int offsetY) {
        if (x + offsetX >= 0 || y + offsetY >= 0) {
            if(visible){
                ani.paint(g, x + offsetX, y + offsetY, 20, false);
                ani.tick();
                tick++;
            }
            if(tick==11){//播放完一遍之后,隐藏
                visible = false;
                tick = 0;
            }            
        }
    }
    public void setVisible(int x,int y,boolean b){//设置可见，x，y坐标
        visible = true;
        this.x = (short)x;
        this.y = (short)y;
        this.ani.curAniFrameIdx = 0;//从头开始
        tick =0;
    }
}
