/*
 * Abstract base for anything placed on the map: map coordinates, a TYPE_ code, a template id, a
 * no-op update and an abstract paint that takes screen offsets. idGen is a shared counter from
 * which ClickAni and FootPrint take negative ids.
 */
package nox.model;

import javax.microedition.lcdui.Graphics;

// 角色在地图中的位置
public abstract class MapPos {
    public static final byte STEP_MANUAL = 0x00;
    public static final byte STEP_FINDWAY = 0x01;
    public static final byte STEP_PROTECT = 0x02;
    // 本质是大地图中的坐标, 因此和人物在地图中的显示坐标不一样
    public short x, y;
    public byte type;
    public short templateId;
    //---------------------------
    public static final byte TYPE_PLAYER = 0x01;
    public static final byte TYPE_NPC = 0x02;
    public static final byte TYPE_GATHER = 0x03;
    public static final byte TYPE_EXIT = 0x04;
    public static final byte TYPE_BEAR = 0x05;
    public static final byte TYPE_FOOTPRINT = 0x0A;
    public static final byte TYPE_ROLE = 0x08;
    public static final byte TYPE_AUCTION = 0x0D; // 拍卖行
    public static final byte TYPE_CLICK = 0x0E;
    public void update() {
    }

    public abstract void paint(Graphics g, int offsetX, int offsetY);
    public static int idGen = -1;
}
