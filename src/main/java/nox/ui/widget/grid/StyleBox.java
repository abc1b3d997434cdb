/*
 * Centered quick-access panel of twelve labelled boxes in three columns, picked by arrow keys,
 * number keys or touch. Each pick goes through openQuickUI, which toggles a setting, opens a table
 * or UI, or sends a packet, then closes the panel. setup computes the layout and the touch
 * rectangles and must run before paint or pointPressed. Role.autoPlay is saved in the constructor
 * and written back in destroy, so toggling the saved copy is what changes auto play after the
 * panel closes.
 */
package nox.ui.widget.grid;

import javax.microedition.lcdui.Graphics;

import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.image.Cache;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.menu.Menu;
import nox.util.GraphicUtil;

public class StyleBox extends UIEngine {
    /**
     * Index into the parallel tags and uiKeys arrays.
     */
    int selIdx;
    private int col;
    private int space;
    private int boxW;
    private int boxH;
    private int w;
    private int h;
    private int x;
    private int y;
    private String[] tags = { "1 Bản đồ", "2 Trạng thái", "3 Auto","4 Nhiệm vụ", "5 Hướng dẫn", "6 Tiểu đội", "7 Túi", "8 Thư", "9 Yêu cầu",
     "* Hoạt động", "0 Nhận thưởng", "# Khóa" };
    /**
     * Only indexes 1, 4, 5, 6, 7 and 8 reach UIManager.openUI; the other entries are handled by
     * their own cases in openQuickUI.
     */
    private String uiKeys[] = { "1","buff", "3", "4","NPCScene", "UITeam","UIKnapsack", "UIMail", "UIRoll", "*","0","#" };
    /**
     * Four ints per box: x, y, width, height.
     */
    private int[] touchArea;
    /**
     * Layout cursor shared by paint and createTouchArea; each resets it to space before use.
     */
    private int offsetX;
    private int offsetY;
    private boolean savedAutoPlay;

    public StyleBox(boolean stable) {
        // Auto play is turned off while the panel exists. setup blocks the role and destroy
        // reactivates it and restores auto play.
        savedAutoPlay = Role.autoPlay;
        Role.autoPlay = false;
        isStable = stable;
    }

    @Override
    public void destroy() {
        Role.inst.active();
        Role.autoPlay = savedAutoPlay;
    }

    @Override
    public void event(int ek) {
        switch (ek) {
        // These keys come from the menu built in showMenu.
        case 3020:
            openFuben();
            break;
        case 3030:
            openActive();
            break;
        case 3040:
            openNotice();
            break;
        }
    }

    private void openFuben() {
        EventManager.openTable((short) 1704);
    }

    private void openActive() {
        EventManager.openTable((short)1943);
    }

    private void openNotice() {
        PacketOut pct = PacketOut.offer((short) 315);
        IO.send(pct);
    }

    @Override
    public void paint(Graphics g) {
        offsetX = offsetY = space;
        GraphicUtil.paintLittleMapFrame(g, x, y, w, h);
        for (int i = 0; i < tags.length; i++) {
            if (selIdx == i) {
                Menu.paintItemImg(g, x + offsetX, y + offsetY, boxW - 9, boxH, (byte)0);
                GraphicUtil.draw3DString(g, tags[i], x + offsetX + boxW / 2, y + offsetY,0xffffff, 0,Graphics.HCENTER | Graphics.TOP);
            } else {
                Menu.paintItemImg(g, x + offsetX, y + offsetY, boxW - 9, boxH,(byte)1);
                GraphicUtil.draw3DString(g, tags[i], x + offsetX + boxW / 2, y + offsetY,0xfc9b02, 0,Graphics.HCENTER | Graphics.TOP);
            }
            offsetX += space + boxW;
            // Wraps after every third box, giving four rows.
            if ((i + 1) % col == 0) {
                offsetX = space;
                offsetY += space + boxH;
            }
        }
    }

    @Override
    public void setup() {
        col = 3;
        space = 2;
        boxW = GraphicUtil.WORD_W * 4;
        boxH = GraphicUtil.fontH + 2;
        // Three boxes plus two gaps and 2 pixels wide, four rows plus five gaps tall, e.g. WORD_W
        // 12 gives boxW 48 and w 150.
        w = boxW * 3 + space * 2 + 2;
        h = boxH * 4 + space * 5;
        x = (getW() - w) / 2;
        y = (getH() - h) / 2;
        selIdx = 5;
        Role.inst.block();
        offsetX = offsetY = space;
        // Uses x, y and the cursor set above, so it must come last.
        createTouchArea();
    }

    private void createTouchArea() {
        touchArea = new int[tags.length * 4];
        // i advances by 4 and 4 leaves remainder 1 modulo col 3, so (i + 1) % col hits 0 at i = 8,
        // 20, 32, that is after every third box, matching paint.
        for (int i = 0; i < touchArea.length; i += 4) {
            touchArea[i] = x + offsetX;
            touchArea[i + 1] = y + offsetY;
            touchArea[i + 2] = boxW;
            touchArea[i + 3] = boxH;
            offsetX += space + boxW;
            if ((i + 1) % col == 0) {
                offsetX = space;
                offsetY += space + boxH;
            }
        }
    }

    @Override
    public boolean pointPressed(int x, int y) {
        // A press outside the panel closes it; a press inside but between boxes returns false.
        if (GraphicUtil.pointInRect(x, y, this.x, this.y, w, h)) {
            for (int i = 0, sel = 0; i < touchArea.length; i += 4, sel++) {
                if (GraphicUtil.pointInRect(x, y, touchArea[i],
                        touchArea[i + 1], touchArea[i + 2], touchArea[i + 3])) {
                    selIdx = sel;
                    openQuickUI();
                    return true;
                }
            }
            return false;
        } else {
            close();
            return true;
        }
    }

    @Override
    public void update() {
        cycleArrow();
        cycleBoxClick();
        cycleExit();
        // Clears any keys not consumed above so they do not reach other UIs.
        Input.clearKeys();
    }

    private void cycleExit() {
        if (kp(10, true) || kp(21, true)) {
            close();
        }
    }

    private void cycleBoxClick() {
        // Keys 9 or 4 open the current box; keys 13 to 20 select boxes 1 to 8, e.g. key 15 selects
        // 3.
        if (kp(9, true) || kp(4, true)) {
            openQuickUI();
        }
        
        for(int i = 1; i < 9; i++){
            if(kp(12 + i, true)){
                selIdx = i;
                openQuickUI();
            }
        }
        
        if (kp(12, true)) {
            selIdx = 0;
            openQuickUI();
        } else if (kp(11, true)) {
            selIdx = 10;
            openQuickUI();
        } else if (kp(22, true)) {
            selIdx = 9;
            openQuickUI();
        } else if (kp(21, true)) {
            selIdx = 11;
            openQuickUI();
        }
    }

    private void openQuickUI() {
        switch (selIdx) {
        case 0:
            Cache.isShowMiniMap = !Cache.isShowMiniMap;
            break;
        case 2:
            // Toggles the saved value, which destroy writes back to Role.autoPlay.
            savedAutoPlay = !savedAutoPlay;
            break;
        case 3:
            EventManager.openTable((short)1143);
            break;
        case 8:
            // With no rolls, shows a tip instead of opening the roll UI.
            if(GameItemManager.rolls.size() == 0){
                UIManager.showTip("Không có thứ cần");
                close();
                break;
            }
            UIManager.openUI(uiKeys[selIdx]);
            break;
        case 9:
            showMenu();
            break;
        case 10:
            UIScene.inst.sendDayAward();
            break;
        case 11:
            if(Role.selTargetType == 2){
                Role.selTargetType = 0;
            }else{
                Role.selTargetType = 2;
            }
            break;
        default:
            UIManager.openUI(uiKeys[selIdx]);
            break;
        }
        // Every case ends by closing the panel.
        close();
    }

    private void showMenu() {
        int keys[] = new int[]{3020, 3030, 3040};
        String values[] = new String[]{"Phụ bản ngày", "Hoạt động ngày", "Tin Tức Game"};
        Menu menu = new Menu(keys, values, this);
        UIManager.showMenu(menu);
    }

    private void cycleArrow() {
        if (kp(2, true)) {
            selIdx--;
        } else if (kp(3, true)) {
            selIdx++;
        } else if (kp(0, true)) {
            selIdx -= col;
        } else if (kp(1, true)) {
            selIdx += col;
        }
        // Wraps to the other end of the list, not the same column, e.g. up from 1 gives -2 and
        // then 11.
        if (selIdx < 0) {
            selIdx = tags.length - 1;
        } else if (selIdx >= tags.length) {
            selIdx = 0;
        }
    }
}
