/*
 * Draws and drives the in-scene touch HUD: an on-screen joystick, a seven-slot shortcut bar with
 * cooldown shading and an experience bar, a sliding paged function menu, and buttons for chat,
 * horse, auto-play, activities, rolls and buffs. Each paint pass both draws these parts and
 * registers their touch rectangles with StaticTouchUtils under numeric ids. pointPressed and
 * multiPointerPressed map a pressed id to a HUD action, to a shortcut slot index, or, once the
 * menu has fully slid out, to event(), which sends menu keys to UIs, packets or helpers. update()
 * counts down shortcut cooldowns, slides the menu open and polls keys 11–17 for shortcuts, while
 * gestureAction turns joystick drags into one of eight direction keys fed to Input and clears them
 * on release. One instance is kept in the static inst, which the constructor sets and getInst
 * creates lazily.
 */
package nox.ui.shortcut;

import android.os.Message;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.BangManager;
import nox.control.Controller;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.image.Animate;
import nox.image.Cache;
import nox.image.RawFrame;
import nox.map.Map;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.Role;
import nox.model.ViewElement;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UISendGMCall;
import nox.ui.data.SkillInfo;
import nox.ui.forms.BaseForm;
import nox.ui.horse.Horse;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.Menu;
import nox.ui_awvga.MiniMapWvga;
import nox.ui_awvga.UICreateChatWvga;
import nox.ui_awvga.UIRoleListWvga;
import nox.ui_awvga.UISceneChat;
import nox.ui_awvga.UIViewPlayerWvga;
import nox.ui_awvga.UIWalkChatWvga;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;
import nox.view.ScreenBuffer;
import nox.view.View;

import test.HelperWvga;

public class UIShortCutWvga extends UIEngine implements CommandListener, TipUIListener {
    /**
     * Set by every constructor call, so the most recently built instance wins; getInst only builds
     * one when none exists yet.
     */
    public static UIShortCutWvga inst = null;
    /**
     * True from the moment a drag catches the joystick until release; while set, pointPressed
     * skips HUD buttons and shortcut slots, and multiPointerPressed fires shortcuts so a second
     * finger can use the bar during movement.
     */
    public static boolean operateStick = false;
    /**
     * Touch ids registered by paint and handled in pointPressed; all are 1005 or higher, so they
     * never collide with the shortcut slot ids 0–6 that drawShortCut registers.
     */
    public static final int INPUT_SHOW_BUTTON = 1005;
    public static final int MENU_BUTTON = 1006;
    public static final int BUFF_BUTTON = 2008;
    public static final int AUTO_PLAY_BUTTON = 2010;
    public static final int MENU_NEXT = 2009;
    public static final int ROLL_BUTTON = 2007;
    public static final int HORSE_BUTTON = 2014;
    public static final int LASTPAGE_BUTTON = 2015;
    private Image stickBack = null;
    private Image joyStick = null;
    /**
     * Knob centre and width; the constructor overwrites these from the loaded images, so the
     * literals remain only if image loading fails first. The R fields hold full image widths, and
     * the code halves them wherever a radius is needed.
     */
    private float smallCenterX = 120;
    private float smallCenterY = 120;
    private float smallCenterR = 20;
    /**
     * Base circle centre and width; the knob is clamped to half this width from the centre while
     * dragging.
     */
    private float BigCenterX = 120;
    private float BigCenterY = 120;
    private float BigCenterR = 40;
    /**
     * Last stick direction (a DIR_ constant or -1); gestureAction compares against it to clear
     * held keys when the direction changes.
     */
    private byte dir = -1;
    private final byte DIR_UP = 0;
    private final byte DIR_DOWN = 1;
    private final byte DIR_LEFT = 2;
    private final byte DIR_RIGHT = 3;
    private final byte DIR_UPRIGHT = 4;
    private final byte DIR_UPLEFT = 5;
    private final byte DIR_DOWNRIGHT = 6;
    private final byte DIR_DOWNLEFT = 7;
    /**
     * Fetched lazily from Cache.sceneFrame.rawFrames[5] on the first drawShortCut call.
     */
    private RawFrame shortcutBack;
    /**
     * Filled by initShortCutRect with nine x positions 23 apart: 19, 42, 65 … 203.
     */
    private int[] shortCutX;
    /**
     * gestureAction moves the joystick base on a long press only while this is false; release and
     * relocation both set it to true.
     */
    private boolean locate = true;
    /**
     * Menu pages: row n is the page shown when curMenuLayer is n. keys holds each item's touch id,
     * values its label and imgIdx (filled in the constructor) its icon block; drawShortCutMenu
     * indexes all three with the same j, so each row must keep the same length in all three (7, 5,
     * 6 and 3 items). Keys MENU_NEXT and 110 only switch pages in event().
     */
    int[][] keys = new int[][]{
            {170, 70, 100, 130, 225, MENU_NEXT, 110},
            {302, 290, 391, 393, 394},
            {320, 330, 340, 350, 367, 380},
            {364, 366, 367}
    };
    String[][] values = new String[][]{
            {"T.C\u01b0\u1ee1i", "DS nhi\u1ec7m v\u1ee5", "Tr\u00f2 chuy\u1ec7n", "KNB ti\u1ec7m", "\u0110\u01b0\u1eddng d\u1eabn map", "C\u1ea7u Ti\u00ean \u0110\u1ea1o", "D\u1ecbch v\u1ee5"},
            {"H\u1ee3p th\u00e0nh", "R\u00e8n T.b\u1ecb", "Tu Ti\u00ean l\u1ee5c", "Qu\u1ea3n l\u00fd", "Tu \u0110\u1ea1o"},
            {"\u0110\u1ed5i nh\u00e2n v\u1eadt", "Thi\u1ebft l\u1eadp h\u1ec7 th\u1ed1ng", "Tho\u00e1t k\u1eb9t", "DV kh\u00e1ch h\u00e0ng", "S\u1eeda m\u1eadt m\u00e3", "Tho\u00e1t"},
            {"Th\u00f4ng tin", "Th\u00f4ng tin", "S\u1eeda m\u1eadt m\u00e3"}
    };
    int[][] imgIdx;
    int autoNum = 0;
    public static final int ACT_BUTTON = 2013;
    public static final int EXCHANGE_BUTTON = 2012;
    public static final int LOCK_BUTTON = 2011;
    /**
     * Height of the fully opened menu strip, taken from the menu fill image by the first
     * constructor that finds it at -1 and then shared by all instances.
     */
    public static int SC_MENU_H = -1;
    /**
     * Menu page shown (0–3); event() moves forward with keys 2009, 110 and 362, LASTPAGE_BUTTON
     * moves back, and closing the menu resets it to 0.
     */
    private int curMenuLayer = 0;
    public int curPage = 0;
    /**
     * Refreshed from ShortCutManager.shortCuts on every paint.
     */
    ShortCutData[] shortcuts;
    /**
     * How far the menu strip has slid up, from 0 to SC_MENU_H; pointPressed passes menu keys to
     * event() only once it equals SC_MENU_H.
     */
    int scMenuY = 0;
    public boolean showScMenu = false;
    /**
     * Set once the stick has pressed a direction key, so release clears keys and waypoints only
     * once per drag.
     */
    private boolean needClearKey = false;
    int secondNum;
    private final int HIDEBUTTON = 1275;
    boolean showSecond;

    public UIShortCutWvga(boolean isStable) {
        imgIdx = new int[][]{
                {0, 2, 4, 3, 5, 1, 6},
                {7, 8, 2, 0, 3},
                {0, 3, 6, 4, 8, 7},
                {6, 0, 8}
        };
        if (SC_MENU_H == -1) {
            SC_MENU_H = Cache.backAniSetWvga.blzes[1].getBlock(82).getHeight();
        }

        this.isStable = isStable;
        try {
            // On IOException the rest of this block is skipped, so the joystick geometry keeps its
            // field defaults and stickControl/stickArrow may stay null.
            stickBack = Image.createImage("/stickBack.png");
            joyStick = Image.createImage("/joyStick.png");
            // Example: with a 100-px-wide base image, smallCenterX is 50 + 40 = 90 and
            // smallCenterY is UI_H − 90, so the base sits 40 px in from the bottom-left corner.
            smallCenterR = joyStick.getWidth();
            BigCenterR = stickBack.getWidth();
            smallCenterX = BigCenterR / 2 + 40;
            smallCenterY = CoreThread.UI_H - BigCenterR / 2 - 40;
            BigCenterX = smallCenterX;
            BigCenterY = smallCenterY;
            stickControl = Cache.sceneFrame.blzes[1].getBlock(10);
            stickArrow = Cache.sceneFrame.blzes[1].getBlock(21);
        } catch (IOException e) {
            e.printStackTrace();
        }
        inst = this;
        showSecond = true;
    }


    @Override
    public void destroy() {

    }

    /**
     * Dispatches a key id that comes from the menu strip, System(), showRoleMenu or the ACT_BUTTON
     * popup. Most keys open a UI, send a packet or run a helper and then close the strip with
     * setScMenu(false). The page keys 2009, 110 and 362 only change curMenuLayer, so the strip
     * stays open on another page. The activity keys 3020–3040 and the target keys 670–752 leave
     * the menu state alone.
     */
    @Override
    public void event(int eventKey) {
        switch (eventKey) {
            case 130://商城
                UIManager.openUI("UIMall");
                setScMenu(false);
                break;
            case 170://人物属性
                UIManager.openUI("UIRoleAttr");
                setScMenu(false);
                break;
            case 70://任务
                UIManager.openUI("UIQuest");
                setScMenu(false);
                break;
            case 100:
                UIManager.openUI("UIChat");
                setScMenu(false);
                break;
            case 225://地图
                UIManager.openUI("UISceneGpsWvga");
                setScMenu(false);
                break;
            case 362:
                curMenuLayer = 3;
                break;
            case 350:
                sendGMCall();
                setScMenu(false);
                break;
            case 340:
                outJail();
                setScMenu(false);
                break;
            case 364:
                sendRequest((short) 1280);
                setScMenu(false);
                break;
            case 366:
                sendRequest((short) 1290);
                setScMenu(false);
                break;
            case 367:
                sendRequest((short) 1270);
                setScMenu(false);
                break;
            case 320://切换角色
                Role.autoPlay = false;
                changeRole();
                setScMenu(false);
                break;
            case 330:
                UIManager.openUI("Netraffic");
                setScMenu(false);
                break;
            case 360://帮助
                UIManager.openUI("Help");
                setScMenu(false);
                break;
            case 370:
                showTip(eventKey);
                break;
            case 380://退出游戏
                // This object is the tip listener, so the exit steps in closeTip run only if the
                // player confirms.
                UIManager.showTip("Tho\u00e1t Game kh\u00f4ng? ", (short) -1, null, this, true);
                setScMenu(false);
                break;
            case 290://装备锻造
                UIManager.openUI("EquipForging");
                setScMenu(false);
                break;
            case 302://宝石
                UIManager.openUI("JewelSyn");
                setScMenu(false);
                break;
            case 2009://菜单下一页
                curMenuLayer = 1;
                break;
            case 110://系统菜单下一页
                curMenuLayer = 2;
                break;
            case 391:
                UIManager.openUI("UIRenownMgr");
                setScMenu(false);
                break;
            case 393:
                UIManager.openUI("UITitle");
                setScMenu(false);
                break;
            case 394:
                UIManager.openUI("UIXiuxian");
                setScMenu(false);
                break;
            case 3020:
                openFuben();
                break;
            case 3030:
                openActive();
                break;
            case 3040:
                openNotice();
                break;
            //组队菜单操作
            case 670:
                TeamManager.inviteJoinTeam();
                break;
            //玩家查找功能
            case 690:
                // Acts only when a target is selected; otherwise nothing opens.
                if (Role.target != null) {
                    UIViewPlayerWvga.targetId = Role.target.id;
                    UIManager.openUI("UIViewPlayer");
                }

                break;
            case 700:
                if (Role.target != null)
                    chatTo(Role.target);
                break;
            case 710:
                BangManager.inviteTarget();
                break;
            case 720://添加好友
                FriendManager.addFriendSend(Role.target.name,
                        'F');
                break;
            case 740:
                FriendManager.addFriendSend(Role.target.name,
                        'B');
                break;
            case 752:
                // Needs both the player's role and a selected target; openGiveFlower stores the
                // target id for repGiveFlowers.
                if (Role.inst == null) {
                    break;
                }
                ViewElement ver = Role.target;
                if (ver == null) {
                    UIManager.showTip("Ch\u1ecdn m\u1ee5c ti\u00eau");
                    break;
                }
                openGiveFlower(ver.id);
                break;
            default:
                break;
        }
    }

    /**
     * The packet carries only the request id, with no body written.
     */
    private void sendRequest(short reqId) {
        PacketOut pct = PacketOut.offer(reqId);
        IO.send(pct);
    }

    /**
     * 系统菜单draw
     */
    private void System() {
        // Keys of this popup come back through event(), as the menu strip's keys do.
        int[] keys = new int[]{320, 330, 340, 350, 360, 380, 362};
        String[] values = new String[]{"\u0110\u1ed5i nh\u00e2n v\u1eadt", "Kh\u1ed1ng ch\u1ebf l\u01b0\u1ee3ng", "Tho\u00e1t k\u1eb9t", "DV kh\u00e1ch h\u00e0ng", "Gi\u00fap \u0111\u1ee1", "Tho\u00e1t", "Thay \u0111\u1ed5i m\u1eadt m\u00e3"};
        Menu menu = new Menu(keys, values, this);
        UIManager.showMenu(menu);
    }

    /**
     * 切换角色
     */
    private void changeRole() {
        // The server is told first, then controller and team state are reset and settings saved
        // through HelperWvga before the role list is pushed and this HUD closes.
        PacketOut pct = PacketOut.offer((short) 150);
        IO.send(pct);
        Controller.clean();
        TeamManager.teammates = null;
        UIRoleListWvga roleList = new UIRoleListWvga();
        HelperWvga.save2rms();
        UIManager.addUI(roleList);
        close();
    }

    /**
     * 卡住时角色脱离
     */
    private void outJail() {
        // The first four checks only test one speed-sized step right, left, down and up, and show
        // a floating text for the first open one; they do not move the role.
        int speed = Role.inst.speed;
        boolean ok = checkMove(speed, 0, "Có thể sang phải");
        if (!ok) {
            ok = checkMove(-speed, 0, "Có thể sang trái");
        } else {
            return;
        }
        if (!ok) {
            ok = checkMove(0, speed, "Có thể đi xuống");
        } else {
            return;
        }
        if (!ok) {
            ok = checkMove(0, -speed, "C\u00f3 th\u1ec3 \u0111i l\u00ean");
        } else {
            return;
        }
        // If no single step is open, each direction is probed for up to one cell width of steps
        // with moveTo, and the direction needing the fewest steps wins. Ties keep the earlier
        // direction because the comparison is strict. If nothing opens within range, every probe
        // returns range, dx and dy stay 0, and the role does not move.
        if (!ok) {
            int r;
            int range = View.inst.map.curStage.cellW;
            int minR = range;
            int dx = 0;
            int dy = 0;
            r = moveTo(speed, 0, range);
            if (r < minR) {
                minR = r;
                dx = speed;
                dy = 0;
            }
            r = moveTo(-speed, 0, range);
            if (r < minR) {
                minR = r;
                dx = -speed;
                dy = 0;
            }
            r = moveTo(0, speed, range);
            if (r < minR) {
                minR = r;
                dx = 0;
                dy = speed;
            }
            r = moveTo(0, -speed, range);
            if (r < minR) {
                minR = r;
                dx = 0;
                dy = -speed;
            }
            // moveTo returns i when step i+1 is the first open one, so the role moves by minR + 1
            // steps. Example: speed 4 and right first open at the third step gives minR 2, so x
            // grows by 4 × 3 = 12.
            Role.inst.x += dx * (minR + 1);
            Role.inst.y += dy * (minR + 1);
            ScreenBuffer.resetBuffer();
            View.roleMoved();

            Role.inst.reportPos();
        }
    }

    /**
     * Only ids below 10000 get the "not yet open" common tip; any other id does nothing.
     */
    private void showTip(int tipId) {
        if (tipId < 10000) {
            UIManager.showCommonTip("T\u1ea1m ch\u01b0a m\u1edf", 3000);
        }
    }

    /**
     * Lazily creates a stable instance; an instance built earlier through the constructor is
     * returned as it is.
     */
    public static UIShortCutWvga getInst() {
        if (inst == null) {
            inst = new UIShortCutWvga(true);
        }
        return inst;
    }

    /**
     * Stick frame and arrow images loaded by the constructor from Cache.sceneFrame; hideStick is
     * flipped by touch id 1275.
     */
    Image stickControl = null;
    Image stickArrow = null;
    boolean hideStick = false;

    @Override
    public void paint(Graphics g) {
        // Draw order also sets the overlap: stick, shortcut bar, roll, activity, horse and chat
        // buttons, then the menu strip, then the menu button over it. Each button is registered
        // right after it is drawn, so its rectangle follows the drawn position; most registrations
        // happen only when UIManager.ALLSTABLE is set.
        int sx, lx, ly;
        int stw = stickControl.getWidth();
        int sth = stickControl.getHeight();

        g.drawImage(stickControl, 0, CoreThread.UI_H, Graphics.LEFT | Graphics.BOTTOM);

        if (!hideStick) {
            g.drawImage(stickBack, BigCenterX - BigCenterR / 2, BigCenterY - BigCenterR / 2, Graphics.TOP | Graphics.LEFT);
            g.drawImage(joyStick, smallCenterX - smallCenterR / 2, smallCenterY
                    - smallCenterR / 2, Graphics.TOP | Graphics.LEFT);
            g.drawImage(stickArrow, 1, CoreThread.UI_H - 1, Graphics.LEFT | Graphics.BOTTOM);
        } else {
            // When hidden, only a 13×12 region of the arrow is drawn, rotated 180° (transform 3),
            // and the stick and base are skipped; gestureAction also ignores drags in this state.
            g.drawRegion(stickArrow, 0, 0, 13, 12, 3, 0, CoreThread.UI_H, Graphics.LEFT | Graphics.BOTTOM);
        }
        // The hide toggle covers the whole stickControl image at the bottom-left and, unlike most
        // buttons, is registered on every paint.
        StaticTouchUtils.addButton(1275, 0, CoreThread.UI_H - sth, stw, sth);

        // 快捷技能栏
        shortcuts = ShortCutManager.shortCuts;
        drawShortCut(g, false, false);

        // Anchor 40 is BOTTOM|RIGHT, so the 40×40 touch rect ends at (lx, ly); tick % 5 bobs the
        // icon and its rect by 0–4 px.
        if (GameItemManager.rolls.size() > 0) {
            Image roll = Cache.sceneFrame.blzes[1].getBlock(22);
            lx = CoreThread.UI_W - 65;
            ly = CoreThread.UI_H - 80 + CoreThread.tick % 5;

            g.drawImage(roll, lx, ly, 40);
            if (UIManager.ALLSTABLE) {
                StaticTouchUtils.addButton(ROLL_BUTTON, lx - 40, ly - 40, 40, 40);
            }
        }

        sx = CoreThread.UI_W - Cache.sceneFrame.rawFrames[7].w + 50;
        // Anchor 0x18 is TOP|RIGHT, so the 38×38 touch rect lies just left of sx.
        g.drawImage(Cache.sceneFrame.blzes[0].getBlock(28), sx, 0, 0x18);
        if (UIManager.ALLSTABLE) {
            StaticTouchUtils.addButton(ACT_BUTTON, sx - 38, 0, 38, 38);
        }


        // 右下角 坐骑按钮
        sx = CoreThread.UI_W - 22 - 10;
        // Icon is centred at (sx, UI_H − 277) and the 45×45 touch rect is placed around that
        // centre.
        g.drawImage(Cache.sceneFrame.blzes[0].getBlock(27), sx,
                CoreThread.UI_H - 255 - 22, Graphics.HCENTER | Graphics.VCENTER);
        if (UIManager.ALLSTABLE) {
            StaticTouchUtils.addButton(HORSE_BUTTON, sx - 22, CoreThread.UI_H - 255
                    - 45, 45, 45);
        }


        Image input = Cache.sceneFrame.blzes[0].getBlock(23);
        sx = CoreThread.UI_W - 380;
        // Drawn with its bottom-right corner at the screen bottom; the 44×44 touch rect ends at
        // that corner.
        g.drawImage(input, sx, CoreThread.UI_H, 40);
        if (UIManager.ALLSTABLE) {
            StaticTouchUtils.addButton(INPUT_SHOW_BUTTON, sx - 44, CoreThread.UI_H
                    - 44, 44, 44);
        }


        // The clip is set to the full screen so the menu strip and menu button can draw anywhere.
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        sx = CoreThread.UI_W - 310;

        if (showScMenu) {
            drawShortCutMenu(g);
        }

        Image menu = Cache.sceneFrame.blzes[0].getBlock(24);
        // While the menu is open the button's bottom sits at UI_H − scMenuY, so it rises with the
        // strip as update() slides it out.
        g.drawImage(menu, sx, CoreThread.UI_H - (showScMenu ? scMenuY : 0), 40);

        // The back-page button appears only on pages 1–3, at the strip's top-left beside the menu
        // button.
        if (curMenuLayer > 0 && showScMenu) {
            int rx = sx + 10;
            Image ret = Cache.sceneFrame.blzes[0].getBlock(43);
            if (ret != null) {
                g.drawImage(ret, rx, CoreThread.UI_H - scMenuY, Graphics.BOTTOM | Graphics.LEFT);
                if (UIManager.ALLSTABLE) {
                    StaticTouchUtils.addButton(LASTPAGE_BUTTON, rx, CoreThread.UI_H - scMenuY - 45, 45, 45);
                }
            }
        }

        if (UIManager.ALLSTABLE) {
            StaticTouchUtils.addButton(MENU_BUTTON, sx - menu.getWidth(), CoreThread.UI_H
                    - (showScMenu ? scMenuY : 0) - 45, 45, 45);
        }

        // The buff touch area is a fixed 126×44 rectangle, registered only while the role has at
        // least one buff.
        if ((Role.inst.buff != null) && (Role.inst.buff.size() > 0)) {
            if (UIManager.ALLSTABLE) {
                StaticTouchUtils.addButton(BUFF_BUTTON, 200, 42, 126, 44);//buff图标
            }
        }

        // 自动挂机按钮，位置随小地图显示而变
        int gx = CoreThread.UI_W - MiniMapWvga.getInst().getRoundW();
        // The auto-play button sits just left of the mini map, at y 94 when the mini map is shown
        // and 127 otherwise; while auto-play is on it bobs by tick % 5 and its touch rect follows.
        int gy = Cache.isShowMiniMap ? 94 : 127;
        g.drawImage(Cache.sceneFrame.blzes[0].getBlock(26), gx, gy
                        - (Role.autoPlay ? (CoreThread.tick % 5) : 0),
                Graphics.TOP | Graphics.RIGHT);

        if (UIManager.ALLSTABLE) {
            StaticTouchUtils.addButton(AUTO_PLAY_BUTTON, gx - 50, gy
                    - (Role.autoPlay ? (CoreThread.tick % 5) : 0), 50, 40);
        }

    }

    /**
     * Draws the full-width strip with its top at UI_H − scMenuY: fill tiles between two corner
     * pieces, then one icon, label and touch rect per item of the current page. Example: width
     * 800, corner 20 and fill 64 put tiles at 20, 84 … 724; the last would end at 788, past 780,
     * so insertX is 8 and only 56 px are drawn, ending exactly at 780.
     */
    public void drawShortCutMenu(Graphics g) {
        Image conner = Cache.backAniSetWvga.blzes[1].getBlock(81);
        Image fill = Cache.backAniSetWvga.blzes[1].getBlock(82);

        int connerW = conner.getWidth();
        int fillW = fill.getWidth();
        int fillH = fill.getHeight();

        int x = 0;
        int y = CoreThread.UI_H - scMenuY;
        int w = CoreThread.UI_W;

        if (w > connerW << 1) {
            for (int xx = x + connerW; xx < x + w - connerW; xx += fillW) {
                if (xx + fillW > x + w - connerW) {
                    int insertX = xx + fillW - (x + w - connerW);
                    g.drawRegion(fill, 0, 0, fillW - insertX, fillH, Sprite.TRANS_NONE, xx, y, Graphics.LEFT | Graphics.TOP);
                } else {
                    g.drawImage(fill, xx, y, Graphics.LEFT | Graphics.TOP);
                }
            }

        }
        g.drawImage(conner, x, y, Graphics.LEFT | Graphics.TOP);
        // The right corner is the left corner mirrored and anchored by its top-right at the screen
        // edge.
        g.drawRegion(conner, 0, 0, connerW, conner.getHeight(), Sprite.TRANS_MIRROR, x + w, y, Graphics.TOP | Graphics.RIGHT);

        // Items share the width in equal columns: with 7 items on 800 px, sw is 114 and the
        // centres fall at 57, 171 … Each column's touch rect spans its full width and the fill
        // height and uses the item's id from keys, so taps reach event().
        int sw = w / imgIdx[curMenuLayer].length;

        for (int j = 0; j < imgIdx[curMenuLayer].length; j++) {
            int sx = j * sw + (sw >> 1);
            int sy = y + (fillH >> 1);
            g.drawImage(Cache.getBlz(22).getBlock(
                            imgIdx[curMenuLayer][j]), sx, sy - 10,
                    Graphics.VCENTER | Graphics.HCENTER);

            // The font is saved and restored around each label so the mini font does not leak into
            // later drawing.
            Font ori = g.getFont();
            g.setFont(StaticTouchUtils.MINIFONT);
            g.setColor(0xFFFFFF);
            g.drawString(values[curMenuLayer][j], sx, (fillH >> 1)
                            + sy - 5, Graphics.HCENTER
                            | Graphics.BOTTOM
            );
            StaticTouchUtils.addButton(keys[curMenuLayer][j], sx - (sw >> 1), y, sw, fillH);
            g.setFont(ori);
        }

    }

    @Override
    public void setup() {
        // Both must run before the HUD is used: the slot column positions, then the chat input
        // frame.
        initShortCutRect();
        initChatFrame();
    }

    @Override
    public void update() {
        // Each update lowers every non-null slot's remaining cooldown by one unit.
        for (int i = 0; i < ShortCutManager.shortCuts.length; i++) {
            ShortCutData scd = ShortCutManager.shortCuts[i];
            if (scd != null) {
                tickSkillCD(scd);
            }
        }

        //菜单动画
        if (showScMenu && scMenuY < SC_MENU_H) {
            // The strip grows 15 px per update, capped at SC_MENU_H; for a height of 100 it goes
            // 0, 15 … 90, 100. Closing goes back to 0 through setScMenu, not through this step.
            scMenuY = scMenuY + 15 > SC_MENU_H ? SC_MENU_H : scMenuY + 15;
        }
        cycleShortKeys();
    }

    private void cycleShortKeys() {
        // Keys 16 and 17 fire slots 5 and 6 and skip the loop on that update; otherwise keys 11–17
        // map to slots 0–6, and every pressed key in the loop fires its slot.
        ShortCutData[] shortcuts = ShortCutManager.shortCuts;
        if (shortcuts == null) {
            return;
        }

        if (kp(16, true)) {
            triggerShortCut(shortcuts[5], (byte) 16);

        } else if (kp(17, true)) {

            triggerShortCut(shortcuts[6], (byte) 17);
        } else {


            for (int i = 0; i < 7; i++) {
                if (kp(11 + i, true)) {
                    int idx = i;
                    if (shortcuts.length > idx) {
                        ShortCutData sc = shortcuts[idx];
                        if (sc != null) {
                            triggerShortCut(sc, (byte) (11 + i));
                        }
                    }
                }
            }
        }

    }

    public void setScMenu(boolean b) {
        // Closing snaps the strip to 0 and to the first page; opening leaves scMenuY as it is and
        // lets update() grow it.
        this.showScMenu = b;
        if (!b) {
            scMenuY = 0;
            curMenuLayer = 0;
        }
    }

    //获取手柄的弧度,左边的大圆圆点为参考点
    public double getRad(float px1, float py1, float px2, float py2) {
        //得到两点X的距离
        float x = px2 - px1;
        //得到两点Y的距离
        float y = py1 - py2;
        //算出斜边长度
        float Hypotenuse = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));

        //得到这个角度的余弦值（通过三角函数中的定理 ：邻边/斜边=角度余弦值）
        float cosAngle = x / Hypotenuse;
        //算出弧度
        float rad = (float) Math.acos(cosAngle);
        //注意：当触屏的位置Y坐标<摇杆的Y坐标我们要取反值-0~-180度
        if (py2 < py1) {
            // acos gives 0..π, and screen y grows downward, so negating for touches above the
            // centre makes the angle span −π..π with negative meaning up. Example: a touch
            // straight above gives acos(0) = π/2, negated to about −1.571, which getStickDir
            // classes as DIR_UP. A touch exactly on the centre divides 0 by 0 and yields NaN,
            // which getStickDir maps to -1.
            rad = -rad;
        }

        //返回触屏点相对于摇杆X轴的弧度
        return rad;
    }

    /**
     * Puts the knob on the rim of radius R at angle rad; since getRad's angles follow screen
     * coordinates, rad −π/2 with R 50 places the knob 50 px above the centre.
     */
    public void setSmallCircleXY(float centerX, float centerY, float R, double rad) {
        //获取圆周运动的X坐标
        smallCenterX = (float) (R * Math.cos(rad)) + centerX;
        //获取圆周运动的Y坐标
        smallCenterY = (float) (R * Math.sin(rad)) + centerY;
    }

    /**
     * 绘制快捷键栏
     */
    public void drawShortCut(Graphics g, boolean isSetting, boolean isManaging) {

        // paint calls this with both flags false. isSetting registers slot buttons even without
        // ALLSTABLE and skips cooldown shading and the exp bar; isManaging adds a wobbling marker
        // on filled slots.
        if (shortcutBack == null && Cache.sceneFrame != null) {
            shortcutBack = Cache.sceneFrame.rawFrames[5];
        }


        int sx = CoreThread.UI_W - shortcutBack.w + 2;
        int sy = CoreThread.UI_H - shortcutBack.h - 10;
        shortcutBack.paint(g, sx, sy, Graphics.TOP | Graphics.LEFT, false);


        // Loop i 0–3 fills the bottom row left to right at 66-px spacing and i 4–6 stack upward in
        // the right column at 67-px spacing. The slot index is 6 − i, so slot 6 is bottom-left and
        // slot 0 tops the column, and each touch id equals the slot index that pointPressed uses
        // to read shortCuts.
        for (int i = 0; i < 7; i++) {
            // 从下至上画
            ShortCutData scd = ShortCutManager.shortCuts[6 - i];
            int lx, ly;
            if (i < 4) {
                lx = sx + 25 + i * 66;
                ly = shortcutBack.h + sy - 45;
            } else {
                lx = shortcutBack.w + sx - 46;
                ly = shortcutBack.h + sy - 51 - 42 - (i - 4) * 67;
            }
            if (scd == null) {
                // 空 —— 也可放置快捷键
                if (UIManager.ALLSTABLE || isSetting) {
                    // Empty slots get a touch rect too, so a setting screen can place a shortcut
                    // there.
                    StaticTouchUtils.addButton(6 - i, lx - 10, ly - 10, 68, 68);
                }
            } else {
                if (UIManager.ALLSTABLE || isSetting) {
                    StaticTouchUtils.addButton(6 - i, lx - 10, ly - 10, 68, 68);
                }

                drawShortCutIcon_Wvga(g, scd, lx, ly);

                if (!isSetting) {
                    //判断cd是否结束
                    cdCount(g, lx - 8, ly - 8, scd);

                } else {
                    //绘制正在管理的快捷键标志
                    if (isManaging) {
                        Image cancel = Cache.backAniSetWvga.blzes[1].getBlock(167);
                        int transAngle = 0;
                        // transAngle is 15 on ticks divisible by 6, 165 on other multiples of 3
                        // and 0 otherwise, which makes the marker wobble.
                        if (CoreThread.tick % 6 == 0) {
                            transAngle = 15;
                        } else if (CoreThread.tick % 3 == 0) {
                            transAngle = 165;
                        }
                        g.drawMultiImage(cancel, transAngle, lx - 10, ly - 10,
                                Graphics.LEFT | Graphics.TOP);
                    }
                }
            }
        }
        // 绘制人物经验
        if (!isSetting) {
            {
                RawFrame expFrame = Cache.sceneFrame.rawFrames[6];
                expFrame.paint(g, sx, CoreThread.UI_H - 14, Graphics.LEFT
                        | Graphics.TOP, false);
            }

            Image expImg = Cache.sceneFrame.blzes[0].getBlock(14);
            // The bar is twice the image width because the image is drawn once from the left and
            // once mirrored from the right edge, and the clip trims both to drawW.
            int expMaxW = expImg.getWidth() << 1;

            int exp = Role.inst.exp;
            int expUp = Role.inst.expUp;
            // exp and expUp are divided by the same factor, so the bar ratio is kept while expMaxW
            // * exp below stays smaller. Example: expMaxW 200 and exp 20,000,000 would give
            // 4,000,000,000, past int range; after dividing by 1000 it is 4,000,000.
            if (exp > 100000) {
                exp = exp / 1000;
                expUp = expUp / 1000;
            } else if (exp > 10000) {
                exp = exp / 100;
                expUp = expUp / 100;
            }

            // Skipped when expUp is 0 or less, which also avoids dividing by zero. Example:
            // expMaxW 200, exp 3000 and expUp 12000 give drawW 50, so a 50-px-wide slice of the
            // bar shows.
            if (expUp > 0) {
                int drawW = expMaxW * exp / expUp;
                // The 9-px-tall clip ends at UI_H − 2, matching the bottom-anchored bar images.
                g.setClip(sx + 2, CoreThread.UI_H - 2 - 9, drawW, 9);
                g.setColor(0xff00);
                g.drawImage(expImg, sx + 2, CoreThread.UI_H - 2, Graphics.LEFT | Graphics.BOTTOM);
                g.drawRegion(expImg, 0, 0, expImg.getWidth(),
                        expImg.getHeight(), Sprite.TRANS_MIRROR, CoreThread.UI_W - 2, CoreThread.UI_H - 2,
                        Graphics.RIGHT | Graphics.BOTTOM);

                g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
            }

            // 自动打怪
            if (Role.inst.isAutoAtk == 1) {
                // Only advances the auto-attack animation here; drawShortCutIcon_Wvga draws it
                // over the basic-attack slot.
                Animate ani = Cache.getAnimate(13);
                ani.tick();
            }
        }
    }

    private boolean checkMove(int dx, int dy, String string) {
        // Only tests the target cell and shows the floating text; the role's position is left
        // unchanged.
        boolean ok = View.inst.map.canMoveTo(Role.inst.x + dx, Role.inst.y + dy);
        if (ok) {
            ((Role) Role.inst).aniPainter.addFlyStr(string);
        }
        return ok;
    }

    private void sendGMCall() {
        UISendGMCall ui = new UISendGMCall();
        UIManager.addUI(ui);
    }

    /**
     * 沿指定方向试走，返回到达可走位置所需的步数
     */
    private int moveTo(int dx, int dy, int maxStep) {
        // Walks up to maxStep steps from the role's position and returns i when step i+1 is the
        // first open cell, or maxStep if none is open.
        int xx = Role.inst.x;
        int yy = Role.inst.y;
        Map map = View.inst.map;
        int i;
        for (i = 0; i < maxStep; i++) {
            xx += dx;
            yy += dy;
            boolean ok = map.canMoveTo(xx, yy);
            if (ok) {
                break;
            }
        }
        return i;
    }

    /**
     * 画快捷键CD计数
     */
    private void drawCdCount(Graphics g, int x, int y, int w, int h, int angle) {
        // The caller's colour and a 40×40 clip inset by 8 px confine the shading to the icon; the
        // colour is restored and the clip reset to the full screen afterwards.
        int ori = g.getColor();
        g.setColor(0x000000);
        g.setClip(x + 8, y + 8, 40, 40);

        // angle is the elapsed share of the cooldown in degrees; the dark arc starts at angle − 90
        // and sweeps the remaining 360 − angle degrees, so angle 90 gives an arc from 0 sweeping
        // 270.
        g.fillArc(x, y, w, h, angle - 90, 360 - angle, 128);

        g.setColor(0xff0000);
        g.drawLine((w >> 1) + x, (h >> 1) + y, (w >> 1) + x, y);
        g.drawRotateLine(x + (w >> 1), y + (h >> 1), x + (w >> 1), y, angle);

        g.setColor(ori);
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
    }

    /**
     * 画出cd的技能阴影
     */
    private boolean cdCount(Graphics g, int lx, int ly, ShortCutData s) {
        boolean bSkill = false;
        // The slot's own cooldown takes priority; the global cooldown shading is drawn only when
        // the slot has none. Example: remaining pixels equal to half of skillIconSize give angle
        // 180.
        if (s.curTickPX > 0) {
            // 技能CD
            float h = s.calcRemainPx();
            int angle = (int) (360 - (h / ShortCutData.skillIconSize * 360));
            if (angle <= 360) {
                drawCdCount(g, lx, ly, 56, 56, angle);
            }
        } else {
            float cd;
            int angle;
            bSkill = true;
            // 技能GCD
            if ((s.type == 0) && (SkillManager.skillGcd > 0)
                    && (s.id != Role.inst.basicAtkId)) {
                // Only skill slots (type 0) other than the basic attack show the global cooldown.
                cd = SkillManager.getGCDRemainPx();
                angle = (int) (360 - (cd / ShortCutData.skillIconSize * 360));
                if (angle <= 360) {
                    drawCdCount(g, lx, ly, 56, 56, angle);
                }
            }

        }
        return bSkill;
    }

    /**
     * curTickPX is the remaining cooldown in the units read through calcRemainPx; it drops by one
     * per update and stops at 0.
     */
    public void tickSkillCD(ShortCutData s) {
        if (s.curTickPX > 0) {
            s.curTickPX--;
        }
    }

    /**
     * 初始化快捷键的X点
     */
    public void initShortCutRect() {
        shortCutX = new int[9];
        for (int i = 0; i < 9; i++) {
            shortCutX[i] = 19 + i * 23;
        }
    }


    public void initChatFrame() {
        // Posts message 301 with the hint text to the canvas plug-in handler and marks walk chat
        // as open; MENU_BUTTON later posts 303 while openChat is set.
        Message vis = Canvas.getPlugInHandler().obtainMessage();
        vis.arg1 = 301;
        vis.obj = new Object[]{"Nh\u1eadp th\u00f4ng tin Chat"};
        Canvas.getPlugInHandler().sendMessage(vis);
        UIWalkChatWvga.openChat = true;
    }

    @Override
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
        // Reacts only when this HUD or scene chat is on top, no registered button is under the
        // touch, chat input is closed and the stick is shown; every path returns false.
        int buttonId = StaticTouchUtils.getPressedButton(false);
        if (!(UIManager.isOntop(this) || UIManager.isOntop(UISceneChat.inst))) {
            return false;
        }
        if (buttonId != -1) {
            return false;
        }
        if (UIWalkChatWvga.openInsert || hideStick) {
            return false;
        }
        // A press at (−1, −1) marks release: base and knob return to a fixed bottom-left spot (75
        // and 55 px offsets, not the constructor's 40), the drag ends, and keys and waypoints are
        // cleared once.
        if (pressX == -1 && pressY == -1) {
            {
                BigCenterX = BigCenterR / 2 + 75;
                BigCenterY = CoreThread.UI_H - BigCenterR / 2 - 55;
                smallCenterX = BigCenterX;
                smallCenterY = BigCenterY;
                operateStick = false;
                locate = true;
                if (needClearKey) {
                    Input.clearKeys();
                    needClearKey = false;
                    if (Role.inst.wayPoints != null) Role.inst.wayPoints.clear();
                }
            }
            return false;
        }
        int pointX = pressX;
        int pointY = pressY;

        // tmp is the touch's distance from the base centre; a drag catches the stick within the
        // base radius plus the knob radius, e.g. 50 + 20 = 70 px for 100- and 40-px images.
        double tmp = Math.sqrt((Math.pow(BigCenterX - pressX, 2) + Math.pow(BigCenterY - pressY, 2)));
        float inside = BigCenterR / 2 + smallCenterR / 2;

        // A press held past 300 while not anchored moves the base to the touch point, unless the
        // touch is already on the stick.
        if (Canvas.getGestureFT() > 300 && !locate) {   //long click flag
            //locate
            if (!(tmp <= inside)) {
                BigCenterX = pressX;
                BigCenterY = pressY;
                locate = true;
            }

        }


        // Once operateStick is set, later moves keep steering even outside the catch radius until
        // release.
        if (tmp <= inside || operateStick) {
            // Within the base radius the knob follows the finger; beyond it the knob is clamped to
            // the rim along the same angle.
            if (tmp <= BigCenterR / 2) {
                smallCenterX = pointX;
                smallCenterY = pointY;

            } else {

                setSmallCircleXY(BigCenterX, BigCenterY, BigCenterR / 2,
                        getRad(BigCenterX, BigCenterY, pointX, pointY));
            }
            operateStick = true;
            // A change of direction clears held keys first, so the old direction key does not stay
            // pressed with the new one.
            if (dir != getStickDir(getRad(BigCenterX, BigCenterY, pointX, pointY))) {
                Input.clearKeys();
            }
            dir = getStickDir(getRad(BigCenterX, BigCenterY, pointX, pointY));

            // Straight directions press keys 0–3 and diagonals 23–26; -1 presses nothing.
            switch (dir) {
                case DIR_UPLEFT:
                    Input.mapKeyPressed(23);
                    break;
                case DIR_UPRIGHT:
                    Input.mapKeyPressed(24);
                    break;
                case DIR_DOWNLEFT:
                    Input.mapKeyPressed(25);
                    break;
                case DIR_DOWNRIGHT:
                    Input.mapKeyPressed(26);
                    break;
                case DIR_LEFT:
                    Input.mapKeyPressed(2);
                    break;
                case DIR_RIGHT:
                    Input.mapKeyPressed(3);
                    break;
                case DIR_UP:
                    Input.mapKeyPressed(0);
                    break;
                case DIR_DOWN:
                    Input.mapKeyPressed(1);
                    break;
            }
            if (!needClearKey) {
                needClearKey = true;
            }
            return false;
        }

        return false;
    }

    public byte getStickDir(double rad) {
        byte dir;
        // Splits the circle into eight sectors; negative angles are up because getRad negates
        // touches above the centre. Most sectors are 0.75 rad wide and centred on multiples of
        // 0.75, while left covers beyond ±2.625. Example: −0.8 falls in −1.125..−0.375, giving
        // DIR_UPRIGHT. NaN matches no test and gives -1.
        if (rad >= -1.875 && rad < -1.125) {//上
            dir = DIR_UP;
        } else if (rad >= 1.125 && rad < 1.875) {//下
            dir = DIR_DOWN;
        } else if (rad <= -2.625 || rad > 2.625) {//左
            dir = DIR_LEFT;
        } else if (rad >= -0.375 && rad < 0.375) {// 右
            dir = DIR_RIGHT;
        } else if (rad >= -2.625 && rad < -1.875) {//左上
            dir = DIR_UPLEFT;
        } else if (rad >= -1.125 && rad < -0.375) {//右上
            dir = DIR_UPRIGHT;
        } else if (rad >= 1.875 && rad < 2.625) {//左下
            dir = DIR_DOWNLEFT;
        } else if (rad >= 0.375 && rad < 1.125) {//右下
            dir = DIR_DOWNRIGHT;
        } else {
            dir = -1;
        }
        return dir;
    }

    private void showRoleMenu() {
        // Beyond 35 units the role walks toward the target; within range a popup of target actions
        // opens, whose keys come back through event().
        int dist = GraphicUtil.getDistance(Role.inst.x, Role.inst.y,
                Role.target.x, Role.target.y);
        if (dist > 35) {
            // 寻路
            WayPoint.actionWay(35, (byte) 4, Role.target.x, Role.target.y);
        } else {
            int[] keys = new int[]{670, 690, 700, 710, 720, 740, 752};
            String[] values = new String[]{"M\u1eddi t\u1ed5 \u0111\u1ed9i", "T\u00ecm nh\u00e2n v\u1eadt", "G\u1eedi tin",
                    "M\u1eddi v\u00e0o Bang", "Th\u00eam b\u1ea1n",
                    "\u1ea8n ng\u01b0\u1eddi ch\u01a1i", "T\u1eb7ng hoa"};
            Menu menu = new Menu(keys, values, this);
            UIManager.showMenu(menu);
        }
    }

    @Override
    public boolean pointReleased(int x, int y) {
        // Leaves release handling to the base class and does not claim the event.
        super.pointReleased(x, y);
        return false;
    }

    @Override
    public boolean pointPressed(int x, int y) {
        // While the stick is dragging, the switch and slot checks are skipped; only the menu
        // fallback at the end can still fire.
        boolean ss = false;
        int buttonPress = StaticTouchUtils.getImmediateButton(x, y);
        if (!operateStick) {
            ShortCutData[] shortcuts = ShortCutManager.shortCuts;
            switch (buttonPress) {
                case INPUT_SHOW_BUTTON:
                    UIManager.openUI("UISceneChat");
                    return true;
                case MENU_BUTTON:
                    // Toggles the strip; if chat input is open, message 303 goes to the plug-in
                    // handler and the walk-chat input is cleared, so both are not open at once.
                    setScMenu(!showScMenu);
                    //打开菜单时关闭聊天输入
                    if (UIWalkChatWvga.openChat) {
                        Message vis = Canvas.getPlugInHandler().obtainMessage();
                        vis.arg1 = 303;

                        Canvas.getPlugInHandler().sendMessage(vis);
                        UIWalkChatWvga.inst.clearInputData(true);
                    }
                    return true;
                case AUTO_PLAY_BUTTON:
                    // Turning auto-play off is local, but turning it on goes through
                    // TeamManager.askAutoPlay instead of setting the flag here.
                    if (Role.autoPlay) {
                        Role.autoPlay = false;
                    } else {
                        TeamManager.inst.askAutoPlay();
                    }
                    return true;
                case 10000:
                    UIManager.openUI("UIVipServe");
                    return true;
                case HORSE_BUTTON:
                    if ((HorseMgr.horses == null)
                            || (HorseMgr.horses.length == 0)) {
                        UIManager.showTip("Ch\u01b0a c\u00f3 T.C\u01b0\u1ee1i. ");
                    } else {
                        // Dismounts if already riding; otherwise rides the mount whose instance id
                        // is StaticTouchUtils.defaultMountInsId, if found.
                        if (Role.inst.curHorseInstId > 0) {
                            HorseMgr.offHorse();
                        } else {
                            Horse h = HorseMgr
                                    .getHorse(StaticTouchUtils.defaultMountInsId);
                            if (h != null) {
                                HorseMgr.rideHorse(h);
                            }
                        }
                    }
                    return true;
                case ROLL_BUTTON:
                    UIManager.openUI("UIRoll");
                    return true;
                case 1275:
                    hideStick = !hideStick;
                    return true;
                case LASTPAGE_BUTTON:
                    // Pages 1 and 2 go back to 0 and page 3 back to 2, matching how event() moved
                    // forward.
                    if (curMenuLayer == 1 || curMenuLayer == 2) {
                        curMenuLayer = 0;
                    } else if (curMenuLayer == 3) {
                        curMenuLayer = 2;
                    }
                    break;
                case ACT_BUTTON: {
                    int[] keys = new int[]{3020, 3030, 3040};
                    String[] values = new String[]{"P.B\u1ea3n ng\u00e0y", "H.\u0110\u1ed9ng ng\u00e0y", "Th\u00f4ng b\u00e1o"};
                    Menu menu = new Menu(keys, values, this);
                    UIManager.showMenu(menu);
                    break;
                }
                case 2008:
                    UIManager.openUI("buff");
                    return true;
            }

            // Ids 0–6 are slot indices from drawShortCut; any slot press clears waypoints and is
            // claimed even when the slot is empty, and fires with key code 11 + slot, the same
            // codes cycleShortKeys polls.
            if ((shortcuts != null)
                    && shortcuts.length > buttonPress && buttonPress >= 0) {
                WayPoint.clear();
                ShortCutData scd = shortcuts[buttonPress];
                if (scd != null) {
                    triggerShortCut(scd, (byte) (11 + buttonPress));
                }
                return true;
            }

        }

        // A menu key reaches event() only once the strip is fully out, so a tap during the slide
        // does nothing; ids that break out of the switch also land here.
        if (buttonPress != -1 && scMenuY == SC_MENU_H) {
            event(buttonPress);
            ss = true;
        }

        return ss;
    }

    /**
     * During auto-attack the basic-attack slot shows the auto-attack animation instead of its
     * icon; every other slot draws its icon as a rich-text string built from icon type, icon id,
     * mark and nogray, 50 px wide.
     */
    private void drawShortCutIcon_Wvga(Graphics g, ShortCutData s, int lx, int ly) {

        if (s == null) {
            return;
        }
        String xs = null;

        if ((Role.inst.isAutoAtk == 1) && // 自动战斗 且 该快捷键为普通攻击(0)
                (s.type == 0) && (s.id == Role.inst.basicAtkId)) {
            GraphicUtil.drawAutoAtkAni(g, lx + 10, ly + 10, Graphics.TOP
                    | Graphics.LEFT);
        } else {
            xs = StringUtils.getXString(s.iconType, s.iconId, s.mark, s.nogray);
            RichTextPainter.drawMixText(g, xs, lx, ly + 3, 50);

        }

    }

    @Override
    public boolean multiPointerPressed(int x, int y) {
        // Lets a second finger fire shortcut slots while the stick is held; it always claims the
        // event.
        if (operateStick) {

            ShortCutData[] shortcuts = ShortCutManager.shortCuts;
            int buttonPress = StaticTouchUtils.getImmediateButton(x, y);
            if ((shortcuts != null)
                    && shortcuts.length > buttonPress && buttonPress >= 0) {
                WayPoint.clear();
                ShortCutData scd = shortcuts[buttonPress];
                if (scd != null) {
                    triggerShortCut(scd, (byte) (11 + buttonPress));
                }
            }
        }

        return true;
    }

    private void triggerShortCut(ShortCutData scd, byte key) {
        // Every trigger clears waypoints first, so using a shortcut stops path walking; types
        // other than 0–2 do nothing beyond that.
        if (scd == null)
            return;
        WayPoint.clear();
        switch (scd.type) {
            case 0: // 技能
                Role.selTargetType = 2;
                // 全局冷却与技能冷却均结束才可释放
                if ((SkillManager.skillGcd <= 0) && (scd.curTickPX <= 0)) {
                    // 技能没有使用冷却时间
                    if (scd.ticks4px == 0) {
                        // ticks4px 0 means cooldown data has not been loaded yet, so the first use
                        // loads it from the role's skill info.
                        SkillInfo info = SkillManager
                                .getRoleSkill(scd.id);
                        if (info != null) {
                            scd.initSkillInfo(info);
                        }
                    }
                    // If preUseSkill refuses, the slot's own cooldown is zeroed and
                    // ShortCutManager.gcd is applied to it instead of casting.
                    if (SkillManager.preUseSkill(scd, scd.id, key)) {
                        SkillManager.useSkill(scd.id);
                    } else {
                        scd.curTickPX = 0;
                        ShortCutManager.gcd(scd);
                    }
                }
                break;

            case 1: // 物品
                if (scd.curTickPX <= 0) {
                    // mark holds the item count for item slots; a zero count or a missing item
                    // shows a floating text and uses nothing.
                    if (scd.mark <= 0) {
                        // 数量是零
                        ((Role) Role.inst).aniPainter.addFlyStr("H\u1ebft VP");
                        break;
                    }
                    GameItem gi = GameItemManager.getItem(scd.itemType, scd.id);
                    if (gi == null) {
                        // 没有
                        ((Role) Role.inst).aniPainter.addFlyStr("H\u1ebft VP");
                        break;
                    }

                    // Item cooldown data is loaded once from the item, on first use.
                    if (scd.ticks4px == 0) {
                        // 没有设置过固定的使用间隔
                        scd.initItemInfo(gi);
                    }
                    GameItemManager.useItem(gi.pos);
                }
                break;
            case 2: // 坐骑
                // A horse slot toggles riding for that mount; a mount that no longer exists shows
                // a common tip.
                Horse h = HorseMgr.getHorse(scd.id);
                if (h == null) {
                    UIManager.showCommonTip("\u0110\u00e3 th\u1ea3 T.C\u01b0\u1ee1i",
                            3000);
                } else {
                    if (HorseMgr.isRiding(h.instId)) {
                        HorseMgr.offHorse();
                    } else {
                        HorseMgr.rideHorse(h);
                    }
                }

        }
    }


    //~~~~~~~~~~~~additional Menu
    public void chatTo(ViewElement target) {
        //打开私聊界面
        UICreateChatWvga cw = new UICreateChatWvga(target.name, target.id);
        // Opens a private chat page with the target's name and id as a plug-in page.
        UIManager.addPlugInPage(cw);
    }

    /**
     * Target id stored by openGiveFlower and reset to 0 by repGiveFlowers after sending; 0 or less
     * means no target.
     */
    public int receiveId;

    public void openGiveFlower(int id) {
        // Shows a form with one field defaulting to "1" plus OK and Back; this object gets its
        // commands through commandAction.
        receiveId = id;
        BaseForm form = new BaseForm("Nh\u1eadp l\u01b0\u1ee3ng Hoa T\u00ecnh \u00dd");
        form.addOK();
        form.addBack();
        form.addField("", "1", 2, 2);
        form.addStringItem("Khi t\u1eb7ng 99 \u0111\u00f3a,h\u1ec7 th\u1ed1ng s\u1ebd b\u00e1o! ", "");
        form.setCommandListener(this);
        changeDisplay(form);
    }

    private void repGiveFlowers(BaseForm form) {
        // Checks run in order: valid target, non-empty field, then an integer parse.
        if (receiveId <= 0) {
            UIManager.showTip("Sai m\u1ee5c ti\u00eau");
            return;
        }
        if (form == null)
            return;
        String str = form.getString(0);
        if (str == null || str.equals("")) {
            UIManager.showTip("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng ");
            return;
        }
        int num;
        try {
            // Text that is not an integer returns silently and leaves receiveId set, so the form
            // can be submitted again.
            num = Integer.parseInt(str);
        } catch (Exception e) {
            return;
        }
        // Packet 1300 carries the receiver id, then the parsed count exactly as entered.
        PacketOut pct = PacketOut.offer((short) 1300);
        pct.writeInt(receiveId);
        pct.writeInt(num);
        IO.send(pct);
        receiveId = 0;
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        // Commands from displayables other than BaseForm are ignored and leave the display as it
        // is.
        BaseForm form = null;
        if (d instanceof BaseForm) {
            form = (BaseForm) d;
        }
        if (form == null)
            return;
        // Only OK sends the gift; any command on the form returns the display to the game canvas.
        if (form.isOK(c)) {
            repGiveFlowers(form);
        }
        changeDisplay(JuiceMIDlet.coreThread);
    }

    private void openFuben() {
        // Both activity entries open ranks through EventManager, differing only in the id passed.
        EventManager.openRank((short) 1704);
    }

    private void openActive() {
        EventManager.openRank((short) 1943);
    }

    private void openNotice() {
        // The notice request is a bare packet with no body.
        PacketOut pct = PacketOut.offer((short) 315);
        IO.send(pct);
    }

    @Override
    public void closeTip(boolean command, int index, Object tipParam) {
        // Only a confirmed tip exits: auto-play stops and helper and system settings are saved
        // before CoreThread.exit; a cancel changes nothing.
        if (command) {
            Role.autoPlay = false;
            HelperWvga.save2rms();
            StaticTouchUtils.saveSysrms();
            CoreThread.exit();
            setScMenu(false);
        }
    }
}
