/*
 * Tracks key state as two-bit fields in a long bitmask. keyMapping turns a raw key code into a
 * small index; a press sets that index's bits in keyCache and a release clears them. flushKeyCache
 * copies keyCache into keyChecker, and every query reads keyChecker, so a press only becomes
 * visible after the next flush. A touch press becomes a walk target in map coordinates.
 */
package nox.control;

import nox.model.ClickAni;
import nox.model.Role;
import nox.ui.UIManager;
import nox.ui_awvga.UISceneChat;
import nox.view.View;

/**
 * 按键与触摸输入处理
 */
public class Input {
    /**
     * The digit indexes 11 to 20 are contiguous, so keyMapping can compute a digit's index from
     * its raw code by offset.
     */
    public static final byte KEY_NUM0_PRESSED = 11;
    public static final byte KEY_NUM1_PRESSED = 12;
    public static final byte KEY_NUM2_PRESSED = 13;
    public static final byte KEY_NUM3_PRESSED = 14;
    public static final byte KEY_NUM4_PRESSED = 15;
    public static final byte KEY_NUM5_PRESSED = 16;
    public static final byte KEY_NUM6_PRESSED = 17;
    public static final byte KEY_NUM7_PRESSED = 18;
    public static final byte KEY_NUM8_PRESSED = 19;
    public static final byte KEY_NUM9_PRESSED = 20;

    public static final byte KEY_POUND_PRESSED = 21;
    public static final byte KEY_STAR_PRESSED = 22;

    public static final byte UP_PRESSED = 0;
    public static final byte DOWN_PRESSED = 1;
    public static final byte LEFT_PRESSED = 2;
    public static final byte RIGHT_PRESSED = 3;
    public static final byte FIRE_PRESSED = 4;
    public static final byte UPLEFT_PRESSED = 23;
    public static final byte UPRIGHT_PRESSED = 24;
    public static final byte DOWNLEFT_PRESSED = 25;
    public static final byte DOWNRIGHT_PRESSED = 26;

    /**
     * Index 9 is shared by OK, menu and first soft key, and index 10 by back and last soft key, so
     * the names in each group read the same bits.
     */
    public static final byte BUTTON_OK_PRESSED = 9;

    public static final byte BUTTON_BACK_PRESSED = 10;
    public static final byte BUTTON_MENU_PRESSED = 9;
    public static final byte SOFT_FIRST_PRESSED = 9;
    public static final byte SOFT_LAST_PRESSED = 10;

    /**
     * The highest index, 26, occupies bits 52 and 53, so every index fits in a long.
     */
    public static long keyCache = 0;
    /**
     * Snapshot taken by flushKeyCache; it is the only state the query methods read.
     */
    public static long keyChecker = 0;

    /**
     * These are the character codes of '*', '#' and '0' to '9'.
     */
    private static final int KEY_STAR = 42;
    private static final int KEY_POUND = 35;
    
    private static final int KEY_NUM0 = 48;
    private static final int KEY_NUM9 = 57;
    
    private static final byte KEY_DOWN = 2;     
    private static final byte KEY_UP = 1;
    private static final byte KEY_LEFT = 3;
    private static final byte KEY_RIGHT = 4;
    private static final byte KEY_LEFT_SOFT = 6;
    private static final byte KEY_RIGHT_SOFT = 7;
    static final byte KEY_FIRE = 5;
    
    public static void keyPressed(int keyCode) {
        // Taking the absolute value makes a negative code map the same way as its positive form.
        int id = keyMapping(Math.abs(keyCode));
        mapKeyPressed(id);
    }	

    public static void mapKeyPressed(int mapKey) {
        // Unmapped keys come back as -1 and are ignored.
        if (mapKey >= 0) {
            // 每个映射键在缓存中占两位
            keyCache |= 3L << (mapKey << 1);
        }
    }		
	
    public static void keyReleased(int keyCode) {
        int id = keyMapping(Math.abs(keyCode));

        if (id >= 0) {
            // Clears only the cache; the snapshot still shows the key until the next flush or a
            // clear.
            keyCache &= ~(3L << (id << 1));   
        }
    }		

    public static final boolean isKeyPressed(int key, boolean clear) {
        // Example: digit 5 maps to index 16, so the mask is 3L shifted left by 32. With clear, the
        // bits are removed from both the cache and the snapshot, so a second query in the same
        // frame returns false.
        long mask = 3L << (key << 1);
        boolean pressed = ((keyChecker & mask) != 0);

        if (pressed && clear) {
            // XOR with all ones inverts the mask so that the AND steps drop just this key.
            mask ^= 0xFFFFFFFFFFFFFFFFL;
            keyCache &= mask;
            keyChecker &= mask;
        }

        return pressed;
    }

    /**
     * Keys are checked in array order and the first pressed one is returned; with clear, only that
     * key is cleared. Returns -1 when none is pressed.
     */
    public static int multiKeyCheck(int[] keys, boolean clear) {
        int count = keys.length;

        for (int j = 0; j < count; j++) {
            if (Input.isKeyPressed(keys[j], clear)) {
                return keys[j];
            }
        }
        
        return -1;
    }

    public static void pointerPressed(int x, int y) {          
        // Moves only when the role exists, the chat screen is not on top, the role can move and
        // the view is shown.
        boolean canMove = Role.inst != null && !UIManager.isOntop(UISceneChat.inst)
                && Role.inst.canMove && Controller.showView;
        if (canMove) {
            // Subtracting the view offset turns screen coordinates into map coordinates.
            int destX = x - View.xx;
            int destY = y - View.yy;
            if (Conf.ui == 10 || Conf.ui == 30) {
                ClickAni.inst.setVisible(destX, destY, true);
            }
            // The old path is cleared before the new target is set.
            WayPoint.clear();
            WayPoint.set(destX, destY);
        }
    }

    public static void flushKeyCache() {
        keyChecker = keyCache;
    }
	
    public static int keyMapping(int keyCode) {
        switch (keyCode) {
        case KEY_UP:
            return UP_PRESSED;

        case KEY_DOWN:
            return DOWN_PRESSED;

        case KEY_LEFT:
            return LEFT_PRESSED;

        case KEY_RIGHT:
            return RIGHT_PRESSED;

        case KEY_FIRE:
            return FIRE_PRESSED;

        case KEY_LEFT_SOFT:
            return SOFT_FIRST_PRESSED;

        case KEY_RIGHT_SOFT:
            return SOFT_LAST_PRESSED;

        case KEY_STAR:
            return KEY_STAR_PRESSED;
            
        case KEY_POUND:
            return KEY_POUND_PRESSED;
            
        default:
            if((keyCode >= KEY_NUM0) && (keyCode <= KEY_NUM9))
                return (keyCode - KEY_NUM0 + KEY_NUM0_PRESSED);
            return -1;
        }
    }
    
    public static boolean isKeyPressed(boolean clear) {
        // Any set bit in the snapshot counts as a press, and finding one wipes both the cache and
        // the snapshot.
        boolean pressed = keyChecker != 0;

        if (pressed) {
            clearKeys();
        }

        return pressed;
    }

    public static void clearKeys() {
        keyCache = (keyChecker = 0);
    }
}
