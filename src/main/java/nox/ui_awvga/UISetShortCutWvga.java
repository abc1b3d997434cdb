/*
 * Full-screen overlay for placing a skill, item or horse onto a shortcut slot, or in manager mode
 * for emptying slots. The player drags the item's icon, registered as button CONTROL_ICON, onto a
 * slot. pointReleased treats a button id from 0 to 100 as the slot and calls
 * ShortCutManager.setShortCut. Setting iconStation to SET_FINISH then makes update close the
 * overlay a few frames later. Buttons are re-added on every paint. op and curPage are static, so
 * they carry over into later instances.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.shortcut.ShortCutData;
import nox.ui.shortcut.UIShortCutWvga;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

public class UISetShortCutWvga extends UIEngine {

    /**
     * The icon states run UNPOINT, POINT, DRAG, RELEASE and SET_FINISH; only POINT and SET_FINISH
     * change how the icon is drawn.
     */
    public static final int POINT = 1;
    public static final int DRAG = 2;


    public static final int SET_FINISH = 4;

    public static final int SHORTCUTSR = 25;
    public static final int CLOSEPAGE_BUTTON = 6006;
    public static final int SHORTCUT_TURNPAGE_BUTTON = 1002;
    public static final int SHORTCUT_STANDARD = 0;
    public static ShortCutData[] shortcuts;
    private static final int CONTROL_ICON = 1922;
    private static final byte SET = 0;
    private static final byte MANAGER = 1;
    /**
     * op doubles as the index into des, so SET must stay 0 and MANAGER 1.
     */
    private static byte op = SET;
    public static int curPage = 0;
    private final String[] des =
            {"Chọn vị trí phím tắt muốn thiết lập, nhấp vào để thiết lập phím tắt cho kỹ năng hoặc vật phẩm. (Nhấp“Phím tắt xóa” đến giao diện xóa nhanh)"
                    , "Nhấp nút tròn bên phải phía trên kỹ năng hoặc vật phẩm trong cột phím tắt, để xóa nội dung phím tắt ở vị trí này. Đóng giao diện và trở về giao diện thiết lập."};
    /**
     * Integer division: 25 / 10 gives 2 pages.
     */
    final int maxShortcutPageNum = SHORTCUTSR / 10;
    private final int MANAGE_SHORTCUT = 1003;

    GridItem selected = null;
    int iconX = CoreThread.UI_W >> 1;
    int iconY = CoreThread.UI_H >> 1;

    private boolean iconCanMove = false;

    public static final int UNPOINT = 0;

    public static final int RELEASE = 3;
    private byte iconStation = UNPOINT;

    /**
     * Starts on the shortcut bar's current page and blocks the role until destroy reactivates it.
     */
    public UISetShortCutWvga(GridItem selected) {
        super();
        if (selected == null) {
            close();
        }
        this.selected = selected;
        curPage = UIShortCutWvga.inst.curPage;
        Role.inst.block();
    }

    public void destroy() {
        Role.inst.active();
    }

    public void event(int eventKey) {
    }


    /**
     * selected.param is unboxed from a Byte. Type 0 indexes roleSkills, type 1 indexes
     * playerItems, and type 2 looks up a horse. Other types make no call. A null selected passes a
     * null entry with type 0.
     */
    private void setShortCut(byte setPos) {
        if (selected == null) {
            ShortCutManager.setShortCut((byte) 0, null, (byte) (setPos));
        } else {
            byte type = (Byte) selected.param;
            if (type == 0) {
                ShortCutManager.setShortCut(type, SkillManager.roleSkills.elementAt(selected.dataKey), (byte) (setPos));
            } else if (type == 1) {
                ShortCutManager.setShortCut(type, GameItemManager.playerItems[selected.dataKey], (byte) (setPos));
            } else if (type == 2) {
                ShortCutManager.setShortCut(type, HorseMgr.getHorse(selected.dataKey), (byte) (setPos));
            }
        }
    }


    public void paint(Graphics g) {
        GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.w, CoreThread.h, 0xc0000000, 0);

        // The drag button exists only in SET mode, so the icon cannot be picked up in manager
        // mode.
        if (op != MANAGER) {
            StaticTouchUtils.addButton(CONTROL_ICON, iconX, iconY, IconPainter.ICON_W, IconPainter.ICON_H);
        }

        UIShortCutWvga.inst.drawShortCut(g, true, op == MANAGER);
        drawDes(g);
        drawChip(g);

        // The icon is drawn until the set finishes. POINT adds a 1 px yellow frame around it.
        if ((iconStation != SET_FINISH) && (op != MANAGER)) {
            if (iconStation == POINT) {
                g.setColor(0xffff33);
                g.fillRect(iconX - 1, iconY - 1, IconPainter.ICON_W + 2,
                        IconPainter.ICON_H + 2);
            }
            if (selected != null) {
                IconPainter.paintIcon(selected.icon.type, g,
                        iconX, iconY, -1, 0, selected.icon.idx, true, selected.icon.mark);
            }

        }
        // Close image and a 44×44 button in the top-right corner.
        g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(76), CoreThread.UI_W, 0, Graphics.RIGHT | Graphics.TOP);
        StaticTouchUtils.addButton(CLOSEPAGE_BUTTON, CoreThread.UI_W - 44, 0, 44, 44);
    }

    byte closeTick = 0;

    public void setup() {
    }

    /**
     * After SET_FINISH, closeTick counts updates, and the overlay closes on the sixth. Key input
     * is cleared on every update.
     */
    public void update() {
        if (iconStation == SET_FINISH) {
            closeTick++;
            if (closeTick > 5) {
                close();
            }
        }
        Input.clearKeys();
    }

    public void drawDes(Graphics g) {
        g.setColor(0xffffff);
        RichTextPainter.drawMixText(g, des[op], 72, 72, 160);
    }

    public void drawChip(Graphics g) {
        if (op != MANAGER) {
            Image chip = Cache.backAniSetWvga.blzes[1].getBlock(168);
            int tx = CoreThread.UI_W - 120;
            int ty = CoreThread.UI_H - 320;
            g.drawImage(chip, tx, ty, Graphics.LEFT | Graphics.TOP);
            // The hit area reaches 10 px above and below the chip image.
            StaticTouchUtils.addButton(MANAGE_SHORTCUT, tx, ty - 10, chip.getWidth(), chip.getHeight() + 20);
        }
    }

    /**
     * In manager mode the close button returns to SET instead of closing. The page button wraps
     * from the last page back to 0, so with 2 pages it goes 0, 1, 0. Pressing the icon arms
     * dragging.
     */
    public boolean pointPressed(int x, int y) {
        boolean press = true;
        int pointButton = StaticTouchUtils.getImmediateButton(x, y);
        if (pointButton == CLOSEPAGE_BUTTON) {
            if (op == MANAGER) {
                op = SET;
            } else {
                close();
            }
        } else {
            if (pointButton == SHORTCUT_TURNPAGE_BUTTON) {
                if (curPage + 1 < maxShortcutPageNum) {
                    curPage++;
                } else {
                    curPage = 0;
                }
                return press;
            }

            if (pointButton == CONTROL_ICON) {
                iconCanMove = true;
                iconStation = POINT;
            } else if (pointButton == MANAGE_SHORTCUT) {
                op = MANAGER;
            }
        }
        return false;
    }

    /**
     * Because SHORTCUT_STANDARD is 0, the page adds nothing and the slot equals the button id.
     * Manager mode empties the slot; SET mode assigns the item and finishes. Releasing anywhere
     * else leaves the icon where it was dragged, and dragging is disarmed after every release.
     */
    public boolean pointReleased(int x, int y) {
        super.pointReleased(x, y);
        int pointPress = StaticTouchUtils.getPressedButton(false);
        if (pointPress >= 0 && pointPress <= 100) {
            if (op == MANAGER) {
                ShortCutManager.setShortCut((byte) 0, null, (byte) (pointPress + curPage * SHORTCUT_STANDARD));
            } else {
                setShortCut((byte) (pointPress + curPage * SHORTCUT_STANDARD));
                iconStation = SET_FINISH;
            }
        } else if (pointPress == CONTROL_ICON) {
            iconStation = RELEASE;
        } else {
            iconStation = UNPOINT;
        }
        iconCanMove = false;
        return true;
    }

    public boolean gestureAction(byte gestureAction,
                                 int distanceX, int distanceY,
                                 int velocityX, int velocityY, int pressX, int pressY) {
        // Gesture 2 or 4 moves the icon's top-left corner to the press point, but only after the
        // icon was pressed.
        if ((gestureAction == 2 || gestureAction == 4) && iconCanMove) {
            iconX = pressX;
            iconY = pressY;
            iconStation = DRAG;
        }

        super.gestureAction(gestureAction, distanceX, distanceY,
                velocityX, velocityY, pressX, pressY);
        return true;
    }
}
