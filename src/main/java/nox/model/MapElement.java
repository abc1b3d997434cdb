/*
 * Fixed scenery, drawn by the current map's paintMapEl using its mIdx, aniIdx and screen position.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

import nox.view.View;

// 装饰类地图元素, 地上的石头, 巨大的树等等
public class MapElement extends MapPos {
    public int mIdx;
    public int aniIdx;
    public void paint(Graphics g, int offsetX, int offsetY) {
        View.inst.map.paintMapEl(g, mIdx, aniIdx, offsetX + x, offsetY + y);
    }
}
