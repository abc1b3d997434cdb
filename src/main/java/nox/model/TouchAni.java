/*
 * Plays a short animation at a touched point: setVisible restarts it there, and paint draws and
 * advances it for six frames before hiding it and resetting the position.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.image.Animate;
import nox.image.Cache;

public class TouchAni {
    public static TouchAni inst;
    private Animate ani;
    /**
     * x starts at 0 and only y at -1; nothing draws before setVisible because visible starts
     * false.
     */
    int x, y = -1;
    public boolean visible = false; // 可见性
    private int tick; // 播放计数

    public TouchAni() {
        ani = Cache.getTouchAni();
        inst = this;
    }

    public void paint(Graphics g) {
        // Skips only when both coordinates are negative, as after the reset below.
        if (x < 0 && y < 0) return;

        if (visible) {
            // Anchor 0x14 is LEFT|TOP, so the point is the animation's top-left corner.
            ani.paint(g, x, y, 0x14, false);
            ani.tick();
            tick++;
        }

        if (tick == 6) {
            visible = false;
            tick = 0;
            x = -1;
            y = -1;
        }
    }

    public void setVisible(int x, int y) {
        visible = true;

        ani.curAniFrameIdx = 0;
        tick = 0;

        this.x = x;
        this.y = y;
    }
}
