/*
 * Abstract scrollable viewport: `init` sets the visible frame, `setWholeScope` the content size,
 * and subclasses draw the content shifted by `offsetX`/`offsetY`, which stay between 0 and the
 * negative overflow. `paint` clips to the frame for `paintContent`, then draws a metal border
 * around it. `gesDataDeal` takes one gesture report per call: it forwards taps and swipes to the
 * subclass, moves the offsets on a drag, sets up an inertial scroll on a flick, and then advances
 * any running flick by one step. The arrow checks tell whether more content lies past each edge.
 */
package nox.ui.widget;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;

public abstract class PhotoFrame {

    public int x;// 框的绘制坐标x
    public int y;// 框的绘制坐标y
    public int width;// 框的实际宽度
    public int height;// 框的实际高度
    public int wholeWidth;// 实际内容的宽度
    public int wholeHeight;// 实际内容的高度
    public Object parent;

    public boolean beginFlick;
    public byte flickDirH;
    public byte flickDirV;
    public int flickDisH;
    public int flickDisV;
    public int speedPixY;
    public int speedPixX;

    public int offsetX;// 移动后坐标
    public int offsetY;

    public static final byte GESTURE_NONE = 0;
    public static final byte GESTURE_TAP = (byte) 1;
    public static final byte GESTURE_DRAG = (byte) 2;
    public static final byte GESTURE_FLICK = (byte) 3;
    public static final byte GESTURE_SWIPE = (byte) 4;
    public static final byte GESTURE_DOUBLETAP = (byte) 5;
    public static final byte GESTURE_PINCHOPEN = (byte) 6;
    public static final byte GESTURE_PINCLOSE = (byte) 7;
    public static final byte GESTURE_SHAKE = (byte) 8;
    public static final byte DIR_NONE = (byte) 0;
    public static final byte DIR_UP = (byte) 1;
    public static final byte DIR_DOWN = (byte) 2;
    public static final byte DIR_LEFT = (byte) 3;
    public static final byte DIR_RIGHT = (byte) 4;

    /**
     * @param parent 代表父节点，如果无需定义。则传入null
     * */
    public void init(int x, int y, int w, int h, boolean accessSrc, Object parent) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        this.parent = parent;
    }

    public void destroy() {

    }

    public abstract void dealTap(int id);

    public abstract void dealSwip(int id);

    public void paint(Graphics g) {
        // 绘制实体
        // 由于存在坐标转换，所以防止子对象超出包围盒，设置可绘制区域
        g.setClip(x, y, width, height);
        // Afterwards the clip is reset to the whole UI area, not to whatever clip was set before.
        paintContent(g);
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        // 外边框
        StaticTouchUtils.drawMetalBox(g, x - 2, y - 2, width + 4, height + 4);
    }

    public abstract void paintContent(Graphics g);

    /**
     * The flick only advances inside this method, so a running flick needs it called once per
     * frame, even with `GESTURE_NONE`.
     */
    public void gesDataDeal(byte gesType, int walkX, int walkY, int speedX, int speedY, int id, int gesStartX,
            int gesStartY) {
        // An `id` of -1 means no target; a handled tap or swipe also cancels any running flick.
        if (gesType == GESTURE_TAP && id != -1) {
            clearFlickData();
            dealTap(id);
        } else if (gesType == GESTURE_SWIPE && id != -1) {
            clearFlickData();
            dealSwip(id);
        }
        // Drag and flick act only when the gesture began inside the frame, edges included.
        if (insideContral(gesStartX, gesStartY)) {
            if (gesType == GESTURE_DRAG) {
                // 垂直方向移动 为正值的时候向上移动
                if (wholeHeight > height) {
                    // The new offset `offsetY - walkY` is taken only if it stays within [height -
                    // wholeHeight, 0]; otherwise the step is dropped, not clamped. Example: height
                    // 100, wholeHeight 300, offsetY -150, walkY 60 gives -210, and 100 + 210 = 310
                    // > 300, so it is rejected.
                    if (height - (offsetY - walkY) <= wholeHeight) {
                        if (offsetY - walkY <= 0) {
                            offsetY -= walkY;
                        }
                    }

                }

                if (wholeWidth > width) {
                    if (width - (offsetX - walkX) <= wholeWidth) {
                        if (offsetX - walkX <= 0) {
                            offsetX -= walkX;
                        }

                    }
                }
            } else if (gesType == GESTURE_FLICK) {
                // 将速度平均分配到每一帧中
                if (wholeHeight > height) {
                    beginFlick = true;
                    // Per-frame step = (|speedY| / 100) << 2, and total distance = |speedY| / 10.
                    // For speedY -850 that is 32 px per frame over 85 px, upward; speeds under 100
                    // give a step of 0, so nothing moves.
                    speedPixY = StaticTouchUtils.abs(speedY) / 100 << 2;
                    if (speedY > 0) {
                        flickDirV = DIR_DOWN;
                    } else {
                        flickDirV = DIR_UP;
                    }
                    flickDisV = StaticTouchUtils.abs(speedY) / 10;
                    // Caps the distance at the room left to the edge. With height 100, wholeHeight
                    // 300 and offsetY -150, up has 300 - 100 - 150 = 50, so 85 becomes 50; down
                    // has 150.
                    if (flickDirV == DIR_UP && (height - offsetY + flickDisV) > wholeHeight) {
                        flickDisV = wholeHeight - height + offsetY;
                    } else if (flickDirV == DIR_DOWN && (offsetY + flickDisV) > 0) {
                        flickDisV = -offsetY;
                    }
                }

                if (wholeWidth > width) {
                    beginFlick = true;
                    speedPixX = StaticTouchUtils.abs(speedX) / 100 << 2;
                    if (speedX > 0) {
                        flickDirH = DIR_RIGHT;
                    } else {
                        flickDirH = DIR_LEFT;
                    }
                    flickDisH = StaticTouchUtils.abs(speedX) / 10;
                    if (flickDirH == DIR_LEFT && (width - offsetX + flickDisH) > wholeWidth) {
                        flickDisH = wholeWidth - width + offsetX;
                    } else if (flickDirH == DIR_RIGHT && (offsetX + flickDisH) > 0) {
                        flickDisH = -offsetX;
                    }
                }
            }
        }
        /* 甩屏效果 */
        if (beginFlick) {
            // The flick stops once both axes have no more than one step of distance left.
            boolean moveV = speedPixY > 0 && flickDisV - speedPixY > 0;
            boolean moveH = speedPixX > 0 && flickDisH - speedPixX > 0;
            // Each axis moves only whole steps, so the flick can stop short of its distance: for
            // 50 px at 32 per step, one step is taken (18 left), then it stops.
            if (moveV || moveH) {
                if (moveV) {
                    if (flickDirV == DIR_UP) {
                        offsetY -= speedPixY;
                    } else if (flickDirV == DIR_DOWN) {
                        offsetY += speedPixY;
                    }
                    flickDisV -= speedPixY;
                }
                if (moveH) {
                    if (flickDirH == DIR_LEFT) {
                        offsetX -= speedPixX;
                    } else if (flickDirH == DIR_RIGHT) {
                        offsetX += speedPixX;
                    }
                    flickDisH -= speedPixX;
                }
            } else {
                // Resets every flick field so the next flick starts from nothing.
                clearFlickData();
            }
        }
    }

    public boolean insideContral(int gesStartX, int gesStartY) {
        return gesStartX >= x && gesStartX <= x + width && gesStartY >= y && gesStartY <= y + height;
    }

    /**
     * An axis whose content is no larger than the frame gets no drag or flick.
     */
    public void setWholeScope(int width, int height) {
        wholeWidth = width;
        wholeHeight = height;
    }

    public void clearFlickData() {
        beginFlick = false;
        flickDirV = DIR_NONE;
        flickDirH = DIR_NONE;
        flickDisV = 0;
        flickDisH = 0;
        speedPixY = 0;
        speedPixX = 0;

    }

    public boolean isDownArrow() {
        // Allows 5 px of slack: with height 100 and wholeHeight 300, the down arrow goes away once
        // offsetY reaches -196 (296 is not below 295).
        return height - offsetY < wholeHeight - 5;
    }

    public boolean isUpArrow() {
        // The top and left checks allow 3 px of slack instead.
        return offsetY < -3;
    }

    public boolean isRightArrow() {
        return width - offsetX < wholeWidth - 5;
    }

    public boolean isLeftArrow() {
        return offsetX < -3;
    }
}
