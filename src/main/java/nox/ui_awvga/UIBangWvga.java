/*
 * Shows a guild ("bang") screen in one of two modes, chosen in setup. Without a bang, the player
 * is asked to type a name for a new one (step SHOW_FORM). With a bang, preShowBang lists its
 * members in a TouchList (step SHOW_BANG_MEM). Touches go from pointPressed to detectPopInput,
 * dealRegisterButton and event(key), where the key is a registered button id or a menu key. The
 * fields bangKey and bangValues hold the current menu: changeBangMenu and showCmdMenu rebuild it,
 * drawBangMenu draws it each frame, and a second tap on the selected line runs its key. Packet 373
 * carries the reply to a create request, and update closes the screen once step reaches
 * STEP_CLOSE.
 */
package nox.ui_awvga;

import android.os.Message;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.bang.BangMem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.PopUpTextBox;
import nox.util.RichTextPainter;

/**
 * Implements EventHandler so that handleEvent receives the event ids that setup registers and
 * destroy unregisters.
 */
public class UIBangWvga extends UIEngine implements EventHandler {

    // Tab buttons
    private int[] xCoords;
    private int[] widths;
    /**
     * These four tab ids are registered as buttons in registerTabButton on every paint, and event
     * handles each by opening another screen and then closing this one.
     */
    private final int TEAM_BUTTON = 3333;
    private final int MAIL_BUTTON = 3334;
    private final int RELATION_BUTTON = 3335;
    private final int CHAT_BUTTON = 3336;
    /**
     * Handled directly in pointPressed rather than in event, and only registered while the member
     * view is painted.
     */
    public static final int BANG_INFO_BUTTON = 555;

    // Button for Bang menu
    final int BANG_MENU_STANDARD = 500;

    /**
     * Values of step: SHOW_FORM is the create-name pop-up, SHOW_BANG_MEM the member list and menu,
     * STEP_CLOSE makes the next update close the screen, and STEP_SHOWBACK draws a backdrop with a
     * notice after creation fails or is cancelled.
     */
    private static final byte SHOW_FORM = 0;
    private static final byte SHOW_BANG_MEM = 1;
    private static final byte STEP_CLOSE = 3;
    private static final byte STEP_SHOWBACK = 4;

    /**
     * A menu key, not a tap id: it appears in the command menu and takes the player back to the
     * member menu through changeBangMenu.
     */
    private static final int TURN_UP = 456;
    private byte[] type;
    private byte infoType;
    private byte step;
    private int strY;
    private UIBackWvga back;
    /**
     * Created only in preShowBang, so it stays null during the create form; getCurMem and
     * paintBang check for null before using it.
     */
    private TouchList bangList;
    /**
     * Index into BangManager.bangItemId, read by key 1382 and contributeItem; nothing in this
     * class assigns it after its initial 0.
     */
    private int bangItemSelidx = 0;

    private int[] colors = null;

    // Choose list action
    int[] bangKey;
    /**
     * Runs parallel to bangKey: entry j is drawn as line j, and bangKey[j] is passed to event when
     * that line is tapped twice. A null value means no menu is drawn.
     */
    String[] bangValues;
    /**
     * Index of the highlighted menu line, matched against the tapped button id minus
     * BANG_MENU_STANDARD.
     */
    int bangMenuSel;

    // Clicking on input player for Touch
    private boolean bangInviteInput;

    // tip and input for contribute bang item
    private PopUpTextBox contributeItemInput;

    public UIBangWvga() {
    }

    /**
     * Undoes setup: it unblocks the role, unregisters all seven event ids (including when setup
     * skipped registering them because a bang already existed), and closes any open system input.
     */
    @Override
    public void destroy() {
        Role.inst.active();

        EventManager.unreg((short) 373, this);
        EventManager.unreg((short) -610, this);
        EventManager.unreg((short) -620, this);
        EventManager.unreg((short) -630, this);
        EventManager.unreg((short) -640, this);
        EventManager.unreg((short) -650, this);
        EventManager.unreg((short) -950, this);

        if (StaticTouchUtils.isShowSysInput()) {
            StaticTouchUtils.forceClosePopInput();
        }
    }

    /**
     * The focused member is looked up once at the start, so every member action does nothing when
     * no member is focused.
     */
    public void event(int key) {
        BangMem bm = getCurMem();
        switch (key) {
            case 0:
                back.button();
                break;
            // Key 89 only acts in the member view, where it restores the member menu and closes
            // any pop-up.
            case 89:
                if (step == SHOW_BANG_MEM) {
                    changeBangMenu();
                    StaticTouchUtils.forceClosePopInput();
                }
                break;
            case TURN_UP:
                changeBangMenu();
                break;
            case 1280:

                // When the motto is empty, a fixed fallback message is shown instead.
                String str = BangManager.bang.motto;
                if (str.equals("")) {
                    str = "Bang này không cài tuyên ngôn";
                }
                UIManager.showTip(str);

                break;
            // Both keys open the player viewer; the target is passed through the static targetId
            // field, which must be set before openUI.
            case 1281:
            case 11000:
                if (bm != null) {
                    UIViewPlayerWvga.targetId = bm.pid;
                    UIManager.openUI("UIViewPlayer");
                }
                break;
            case 1290:
                if (bm != null) {
                    UICreateChatWvga cw = new UICreateChatWvga(bm.name, bm.pid);
                    UIManager.addPlugInPage(cw);
                }
                break;
            case 1300:
                if (bm != null) {
                    UICreateMailWvga mw = new UICreateMailWvga(bm.name);
                    UIManager.addPlugInPage(mw);
                }
                break;
            case 1310:
                if (bm != null) {
                    TeamManager.inviteJoinTeamByInstId(-1, bm.name);
                }
                break;

            // The level-change request is sent with 0 for key 1320 and with 1 for key 1330; in
            // showCmdMenu these keys are gated by grays[2] and grays[3].
            case 1320:
                if (bm != null) {
                    BangManager.memLevelChg(bm.pid, (byte) 0);
                }
                break;
            case 1330:
                if (bm != null) {
                    BangManager.memLevelChg(bm.pid, (byte) 1);
                }
                break;
            // In the member view, showPopInput opens the name entry, and the typed name is later
            // sent as an invite by detectPopInput.
            case 1331:
                showPopInput();
                break;
            case 1333:
                // Show the command menu for the selected member
                showCmdMenu();
                break;
            case 1340:
                if (bm != null) {
                    BangManager.fire(getCurMem().pid);
                }
                break;
            case 1350:
                if (bm != null) {
                    FriendManager.addFriendSend(bm.name, 'F');
                }
                break;
            case 1360:
                if (bm != null) {
                    FriendManager.addFriendSend(bm.name, 'B');
                }
                break;
            // Leaving the bang needs no focused member.
            case 1370:
                BangManager.exitBang();
                break;
            case 1380:
                if (bm != null) {
                    BangManager.abdicate(bm);
                }
                break;
            // Shows the item at bangItemSelidx.
            case 1382:
                GameItemManager.showDesc((byte) 0, BangManager.bangItemId[bangItemSelidx], -1);
                break;
            // Each tab opens its target UI first and then closes this screen.
            case TEAM_BUTTON:
                UIManager.openUI("UITeam");
                close();
                break;
            case MAIL_BUTTON:
                UIManager.openUI("UIMail");
                close();
                break;
            case RELATION_BUTTON:
                UIManager.openUI("UIFriend");
                close();
                break;
            case CHAT_BUTTON:
                UIManager.openUI("UIChat");
                close();
                break;
            // If the bang has disappeared, the screen only sets STEP_CLOSE and lets update close
            // it; otherwise the existing list is refilled.
            case 18000: {
                if (BangManager.bang == null) {
                    step = STEP_CLOSE;
                } else {
                    if (bangList != null) {
                        fillBangListItems();
                    }
                }
                break;
            }
        }
    }

    /**
     * Clears the list and rebuilds it from BangManager.bang.mems, skipping null slots, so idx
     * counts only real members. Each row is 44 high and placed at bangList.y + idx*44, so three
     * members give a total height of 132. bangList must be non-null.
     */
    public void fillBangListItems() {
        bangList.listItem.clear();
        int i;
        int idx = 0;
        if (BangManager.hasBang() == true) {
            for (i = 0; i < BangManager.bang.mems.length; i++) {
                BangMem bm = BangManager.bang.mems[i];
                if (bm != null) {
                    BangListItem bli = new BangListItem();
                    bli.init(bangList, bangList.x, bangList.y + idx * 44, bangList.width,
                            44, idx, bm.name, bm.getRank(), bm.getState(),
                            bm.pid);
                    bangList.fillItem(bli);
                    idx++;
                }
            }
            bangList.setWholeItemHeight(idx * 44);
        }
    }

    /**
     * Returns the member at bangList.focusIndex in the mems array. It returns null when there is
     * no list, no bang, no focus (negative index), no member array, or the index is past the end
     * of the array.
     */
    private BangMem getCurMem() {
        if (bangList == null) {
            return null;
        }
        if (BangManager.bang == null) {
            return null;
        }
        if (bangList.focusIndex < 0) {
            return null;
        }
        if (BangManager.bang.mems == null) {
            return null;
        }
        if (bangList == null || bangList.focusIndex >= BangManager.bang.mems.length) {
            return null;
        }
        return BangManager.bang.mems[bangList.focusIndex];
    }

    /**
     * The buttons are re-registered on every paint. The x offsets go through getAbsolutX/Y, which
     * place them relative to the screen layout. All four sit on the same row, 44 pixels high.
     */
    public void registerTabButton() {
        StaticTouchUtils.addButton(TEAM_BUTTON, StaticTouchUtils.getAbsolutX(-160),
                StaticTouchUtils.getAbsolutY(-226), 79, 44);

        StaticTouchUtils.addButton(MAIL_BUTTON, StaticTouchUtils.getAbsolutX(-300),
                StaticTouchUtils.getAbsolutY(-226), 54, 44);

        StaticTouchUtils.addButton(RELATION_BUTTON, StaticTouchUtils.getAbsolutX(-247),
                StaticTouchUtils.getAbsolutY(-226), 54, 44);

        StaticTouchUtils.addButton(CHAT_BUTTON, StaticTouchUtils.getAbsolutX(-374),
                StaticTouchUtils.getAbsolutY(-226), 54, 44);
    }

    /**
     * Buttons are registered again on each frame, so the set of tappable ids always matches the
     * step being drawn.
     */
    public void paint(Graphics g) {
        StaticTouchUtils.registerDoubleBackButton_Wvga();

        registerTabButton();

        if (step == SHOW_FORM) {
            // The prompt box starts a quarter of the width in, plus 10, and is half the width
            // wide: for UI_W 800 that gives ix 210 and iw 400.
            int ix = (CoreThread.UI_W >> 2) + 10;
            int iy = (StaticTouchUtils.stringHeight() << 1) + 28;
            int iw = CoreThread.UI_W >> 1;
            // Drawn off-screen only to measure the text height
            int ih = RichTextPainter.drawMixText(g, "Nhập tên Bang muốn lập (Không dùng từ cấm và ký tự đặc biệt, tối đa 7 ký tự)", -100, -100, iw - 20);
            // Adds 10 of padding to the measured text height so the background covers the text
            // drawn at iy + 5.
            ih += 10;

            // The input box and prompt are only drawn while the system input is visible.
            if (StaticTouchUtils.isShowSysInput()) {
                // draw edit background
                int sx = CoreThread.UI_W >> 2;
                StaticTouchUtils.drawInputbox(g, sx + 10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() << 1) + 26); // y = stringhieght + 24 + 2(border)

                // Saves the clip, limits drawing to the prompt rectangle for the background, then
                // restores the clip so later drawing is not cut off.
                int[] scope = StaticTouchUtils.getClipScope(g);
                g.setClip(ix, iy, iw, ih);

                UIWalkChatWvga.drawInsertBG(g, ix, iy, iw, ih);
                g.setClip(scope[0], scope[1], scope[2], scope[3]);

                g.setColor(16771584);
                RichTextPainter.drawMixText(g, "Nhập tên Bang muốn lập (Không dùng từ cấm và ký tự đặc biệt, tối đa 7 ký tự)", ix + 10, iy + 5, iw - 20);
            }

        } else if (step == SHOW_BANG_MEM) {
            // Show bang in WVGA

            back.showBack(g);

            // Draw button bang info
            StaticTouchUtils.addButton(BANG_INFO_BUTTON, StaticTouchUtils.getAbsolutX(255), StaticTouchUtils.getAbsolutY(202), 140, 40);
            g.setColor(16771584);
            StaticTouchUtils.drawCrystalButton(g, StaticTouchUtils.getAbsolutX(272), StaticTouchUtils.getAbsolutY(201), "Thông tin Bang", (byte) 0);

            // The list is painted before the menu, and the menu sits in a column to the right, 305
            // high, divided among its entries.
            paintBang(g);

            drawBangMenu(g, StaticTouchUtils.getAbsolutX(277), StaticTouchUtils.getAbsolutY(-146), 100, 305);

            if (StaticTouchUtils.isShowSysInput()) {

                // draw edit background
                int sx = CoreThread.UI_W >> 2;
                StaticTouchUtils.drawInputbox(g, sx + 10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() << 1) + 26); // y = stringhieght + 24 + 2(border)
            }
        } else if (step == STEP_SHOWBACK) {
            // Reached from detectPopInput when creating the bang fails or is cancelled.
            back.showBack(g);
            g.setColor(0xffffff);
            g.drawString("Lv25 có thể lập Bang hoặc được mời nhập Bang", CoreThread.cw,
                    CoreThread.UI_H >> 1, Graphics.BOTTOM | Graphics.HCENTER);
        }
    }

    private void paintBang(Graphics g) {
        if (BangManager.hasBang() == true && bangList != null) {
            bangList.paint(g);
        }
    }

    /**
     * Blocks the role for as long as this screen is open; destroy reactivates it. The error event
     * ids are only registered on the create path, because only bang creation triggers them.
     */
    public void setup() {
        Role.inst.block();
        back = new UIBackWvga((byte) 50, "Quản lý bang");

        if (!BangManager.hasBang()) {
            EventManager.register((short) 373, this);
            EventManager.register((short) -610, this);
            EventManager.register((short) -620, this);
            EventManager.register((short) -630, this);
            EventManager.register((short) -640, this);
            EventManager.register((short) -650, this);
            EventManager.register((short) -950, this);

            step = SHOW_FORM;
            showPopInput();
        } else {
            preShowBang();
        }
    }

    /**
     * Builds the list, fills it, focuses the first row and builds the member menu. If there are no
     * rows, the menu is left unchanged and drawBangMenu draws nothing when it is null.
     */
    private void preShowBang() {
        step = SHOW_BANG_MEM;
        bangList = new TouchList();
        bangList.init(StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162), 522, 343, false, true, true, (byte) 1, this);

        fillBangListItems();

        // Auto Select
        bangList.setSelectType((byte) 1);
        if (bangList.listItem.size() > 0) {
            bangList.focusIndex = 0;
            changeBangMenu();
        }
    }

    /**
     * In the create form, the pop-up is reopened whenever no tip is showing, and the input is
     * closed while a tip is up so the tip is visible; once the tip is dismissed, the pop-up
     * returns.
     */
    public void update() {
        if (step == SHOW_FORM) {
            if (UIManager.tipUI == null && !StaticTouchUtils.isShowSysInput()) {
                showPopInput();
            } else if (UIManager.tipUI != null) {
                forceCloseInput();
            }
        }
        if (step == STEP_CLOSE) {
            close();
        }

    }

    /**
     * grays[i] set to 1 hides keys[i]. Index 6 (TURN_UP) is never grayed, so the menu always keeps
     * at least the back entry. Example: self at level 3, not the leader, targeting another member
     * at level 1. Only grays[4] is set, so the keys are 1331, 1340, 1320, 1330, 1370 and TURN_UP.
     */
    private void showCmdMenu() {
        // Define which types index are gray
        byte[] grays = new byte[7];

        // Get own position and level
        BangMem self = BangManager.bang.getMemByName(Role.inst.name);
        BangMem curBM = getCurMem();

        // Without both the player's own entry and a focused member, only the back entry is
        // offered.
        if (self == null || curBM == null) {
            bangKey = new int[]{TURN_UP};
            bangValues = new String[]{"Quay lại"};
            return;
        } else {
            if (self.level == 4) {
                // The leader cannot leave the bang
                grays[5] = 1;
            } else {
                // Only the leader can hand over leadership
                grays[4] = 1;

                // Low-ranked members cannot manage others
                if (self.level < 2) {
                    grays[0] = 1;
                    grays[1] = 1;
                    grays[2] = 1;
                    grays[3] = 1;
                }
            }

            // Person who we are clicking on
            if (curBM.pid == self.pid) {
                grays[1] = 1;
                grays[2] = 1;
                grays[3] = 1;
                grays[4] = 1;
            } else {
                // Upgrading needs the player to be at least two levels above the target: level 3
                // can upgrade level 1 but not level 2.
                if (self.level < curBM.level + 2) {
                    // Cannot upgrade
                    grays[2] = 1;
                }
                // Firing or degrading needs at least one level above the target.
                if (self.level < curBM.level + 1) {
                    // Cannot degrade
                    grays[3] = 1;
                    // Cannot fire
                    grays[1] = 1;
                }
                if (curBM.level == 0) {
                    // Cannot downgrade
                    grays[3] = 1;
                }
            }
        }
        // Parallel arrays in the same order as the grays indexes.
        int[] keys = new int[]{1331, 1340, 1320, 1330, 1380, 1370, TURN_UP};
        String[] values = new String[]{"Mời nhập bang", "Trục xuất", "Tăng cấp", "Giảm cấp", "Đổi bang chủ", "Rời bang", "Quay lại"};

        // Count entries that are not gray
        int valN = 0;
        int i;
        // Runs two passes, first counting the visible entries and then copying them, so bangKey
        // and bangValues are sized exactly.
        for (i = 0; i < grays.length; i++) {
            if (grays[i] != 1) {
                valN++;
            }
        }

        // choose the type to show
        bangKey = new int[valN];
        bangValues = new String[valN];
        valN = 0;
        for (i = 0; i < grays.length; i++) {
            if (grays[i] != 1) {
                bangKey[valN] = keys[i];
                bangValues[valN] = values[i];
                valN++;
            }
        }
    }

    /**
     * Starts from the full seven-entry member menu. An offline member (state 0) gets a four-entry
     * menu, the player's own entry gets only 1333, and a missing self or member clears the menu.
     * With no bang, the arrays are left as they were.
     */
    private void changeBangMenu() {

        if (BangManager.bang != null) {
            // Get own position and level
            BangMem self = BangManager.bang.getMemByName(Role.inst.name);
            BangMem curBM = getCurMem();

            bangKey = new int[]{1281, 1290, 1300, 1310, 1350, 1360, 1333};
            bangValues = new String[]{"Xem người chơi", "Chat mật ngữ", "Gửi thư", "Mời tổ đội", "Thêm làm hảo hữu", "Giấu người chơi", "Lệnh Bang"};

            // Offline member: no view, chat or team invite
            if (curBM != null && curBM.state == 0) {
                bangKey = new int[]{1300, 1350, 1360, 1333};
                bangValues = new String[]{"Gửi thư", "Thêm làm hảo hữu", "Giấu người chơi", "Lệnh Bang"};
            }

            if (self == null || curBM == null) {
                bangKey = null;
                bangValues = null;
            } else {
                // Own entry: only the bang command menu
                if (curBM.pid == self.pid) {
                    bangKey = new int[]{1333};
                    bangValues = new String[]{"Lệnh Bang"};
                }
            }
        }
    }

    public void drawBangMenu(Graphics g, int x, int y, int w, int h) {
        if (bangValues == null || bangKey == null) {
            return;
        }
        int sh = h / bangValues.length;
        for (int j = 0; j < bangValues.length; j++) {
            int sy = j * sh + (sh >> 1) + y + 5;

            if (bangMenuSel == j) {
                GraphicUtil.drawMovable_android(g, x, sy - (GraphicUtil.fontH >> 1), w, bangValues[j], true);
            } else {
                GraphicUtil.drawMovable_android(g, x, sy - (GraphicUtil.fontH >> 1), w, bangValues[j], false);
            }
            if (bangValues.length < 3) {
                // add button for every line
                StaticTouchUtils.addButton(j + BANG_MENU_STANDARD, x, sy - (GraphicUtil.fontH >> 1) - ((80 - GraphicUtil.fontH) >> 1), w, 80);
            } else {
                StaticTouchUtils.addButton(j + BANG_MENU_STANDARD, x, sy - (sh >> 1), w, sh);
            }
        }
    }

    /**
     * Only packet 373, the reply to a create request, is handled here.
     */
    public void handlePacket(PacketIn pct) throws IOException {
        switch (pct.id) {
            case 373:
                handleCreate(pct);
                break;
        }
    }

    /**
     * A leading byte of 1 means success, and the rest of the packet updates the bang. Any other
     * value closes the screen and passes the packet to BangManager.handleMsg. preShowBang runs in
     * both cases.
     */
    private void handleCreate(PacketIn pct) {
        if (pct.readByte() == 1) {
            BangManager.updateBang(pct);
            UIManager.showCommonTip("Đã lập bang!", 3000);
        } else {
            close();
            BangManager.handleMsg(pct);
        }
        preShowBang();
    }

    /**
     * dealPopInput returns the typed text, "-1", or null. In the member view, only a real name is
     * acted on, and a blank one shows a tip. In the create form, "-1" or a createBang result of
     * false both switch to STEP_SHOWBACK.
     */
    public void detectPopInput(int pressButton) {
        // pop up input used for create a bang or name of invited player
        if (StaticTouchUtils.isShowSysInput()) {
            if (step == SHOW_BANG_MEM) {

                String playerName = StaticTouchUtils.dealPopInput(pressButton);
                // Invite player form
                if (playerName != null && !playerName.equals("-1")) {
                    if (playerName.trim().equals("")) {
                        UIManager.showCommonTip("Không để trống tên người chơi", 3000);
                    } else {
                        BangManager.inviteJoinBang(-1, playerName);
                    }
                }

            } else if (step == SHOW_FORM) {
                String bangName = StaticTouchUtils.dealPopInput(pressButton);

                // Create form
                if (bangName != null && !bangName.equals("-1")) {
                    if (bangName.trim().equals("")) {
                        UIManager.showCommonTip("Không để trống tên Bang", 3000);
                    } else {
                        boolean bangError = !BangManager.createBang(bangName);
                        if (bangError) {
                            step = STEP_SHOWBACK;
                        }
                    }
                } else if ("-1".equals(bangName)) {
                    step = STEP_SHOWBACK;
                }
            }
        }
    }

    // Contribute item
    private void contributeItem(int cnt) {

        // The item comes from the bangItemSelidx slot; a count below 1 is rejected with a tip and
        // nothing is sent.
        int gid = BangManager.bangItemId[bangItemSelidx];

        if (cnt < 1) {
            UIManager.showCommonTip("Nhập số từ lớn hơn 0", 2000);
        } else {
            BangManager.contibuteItem(gid, cnt);
        }
    }

    // Force to hide tip and input
    public void forceCloseInput() {
        // Posts a message with arg1 303 to the canvas plug-in handler, then clears
        // StaticTouchUtils.showPopInput directly.
        Message vis = Canvas.getPlugInHandler().obtainMessage();
        vis.arg1 = 303;
        Canvas.getPlugInHandler().sendMessage(vis);

        StaticTouchUtils.showPopInput = false;
    }

    /**
     * The prompt depends on step; in any other step, nothing is opened.
     */
    public void showPopInput() {
        if (step == SHOW_BANG_MEM) {
            bangInviteInput = true;
            StaticTouchUtils.showPopInput("Nhập tên người chơi", (byte) 1);
        } else if (step == SHOW_FORM) {
            StaticTouchUtils.showPopInput("Lập bang", (byte) 1);
        }
    }

    /**
     * Maps each registered error id to a tip. Ids with no case here, such as 373, show nothing.
     */
    public void handleEvent(int id, Object param) {
        switch (id) {
            case -950:
                UIManager.showTip("Bang chủ không thể rời bang");
                break;
            case -650:
                UIManager.showTip("Tên bang quá ngắn, không ít hơn 2 từ");
                break;
            case -640:
                UIManager.showTip("Tên bang quá dài, không quá 16 từ");
                break;
            case -630:
                UIManager.showTip("Không để trống tên bang");
                break;
            case -620:
                UIManager.showTip("Tên bang không chứa từ nhạy cảm");
                break;
            case -610:
                UIManager.showTip("Tên bang không chứa ký tự phi pháp");
                break;
        }
    }

    /**
     * Only the member view forwards gestures to the list, along with the pressed button id. Every
     * call goes on to super.gestureAction and returns true.
     */
    public boolean gestureAction(byte gestureAction, int distanceX,
                                 int distanceY, int velocityX, int velocityY, int pressX,
                                 int pressY) {
        int pressButton = StaticTouchUtils.getPressedButton(true);
        switch (step) {
            case SHOW_BANG_MEM:
                bangList.cycle(gestureAction, distanceX, distanceY, velocityX,
                        velocityY, pressButton, pressX, pressY);
                break;
        }
        super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
                pressX, pressY);
        return true;
    }

    /**
     * A negative id means no button was hit, so event is not called.
     */
    public void dealRegisterButton(int pressButton) {
        if (pressButton >= 0) {
            event(pressButton);
        }
    }

    /**
     * Runs in this order: the close check, pop-up input, the generic key dispatch, then the info
     * button and menu taps. Tapping id 10 or outside the area closes the screen, but only when no
     * system input is open. Menu ids from 500 to 599 select a line on the first tap and run its
     * key on a tap of the line already selected.
     */
    public boolean pointPressed(int x, int y) {
        int pointPress = StaticTouchUtils.getImmediateButton(x, y);
        // Back button or out of scope -> close
        if (!StaticTouchUtils.isShowSysInput()) {
            if (pointPress == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
                close();
            }
        }

        detectPopInput(pointPress);

        dealRegisterButton(pointPress);

        if (pointPress == BANG_INFO_BUTTON) {
            UIBangInfoWvga ubif = new UIBangInfoWvga();
            UIManager.addUI(ubif);
            close();
        } else if (pointPress >= BANG_MENU_STANDARD && pointPress < BANG_MENU_STANDARD + 100) {
            // Check whether the clicked menu is the selected one
            if (bangMenuSel == pointPress - BANG_MENU_STANDARD) {
                // Second click on the same entry runs it
                event(bangKey[pointPress - BANG_MENU_STANDARD]);
            } else {
                bangMenuSel = pointPress - BANG_MENU_STANDARD;
                StaticTouchUtils.forceClosePopInput();
            }
        }
        return false;
    }
}
