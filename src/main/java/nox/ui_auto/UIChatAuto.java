/*
 * Shows the in-game chat history as a tabbed, paged list and drives the chat input form used to
 * send messages. Each tab maps to a channel index into ChatManager.chats, and initData rebuilds
 * the grid from that channel's Vector whenever the tab, a -596 event or event 14100 asks for it.
 * Selecting a row pops a context menu whose numeric ids come back through event, which acts on the
 * sender of the focused Chat. Sending goes through a ChatForm whose commands open an AutoInsert
 * picker; the picker's type (10 item, 50 face, 60 quest, 70 phrase) decides what is added to the
 * form and what attachment id and type accompany the ChatManager.sendChat call.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.ChatManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.TeamManager;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.chat.Chat;
import nox.ui.forms.ChatForm;
import nox.ui_auto.panel.PanelChatConfig;
import nox.ui_auto.panel.PanelMail;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;

public class UIChatAuto extends UIEngine implements EventHandler, CommandListener {

    private AutoBG bg;
    private AutoGrid grid;
    private PartHeadInfo head;
    /**
     * When true, both the form's exit command and a send close this UI instead of only returning
     * to it.
     */
    public boolean onlySend;
    private ChatForm chatForm;
    /**
     * Tab labels in display order; the tab index, not the label, is what getFocusChannel and
     * changeAssign switch on.
     */
    private String[] title = {
            "综合",
            "世界",
            "阵营",
            "帮派",
            "地区",
            "队伍",
            "私聊",
            "系统"
    };
    /**
     * Text kept by the copy command (1220) and pasted into the form by the stick command; it
     * starts empty in setup.
     */
    private String clipBoard;
    private AutoInsert insert;
    private PanelMail panelMail;
    private PanelChatConfig panelCC;

    /**
     * Registration for -596 here must be paired with the unreg in destroy, or this UI keeps
     * receiving channel updates after it is gone.
     */
    @Override
    public void setup() {
        EventManager.register((short) -596, this);
        clipBoard = "";
        bg = new AutoBG(this);

        initTab();

        AutoTab t = bg.tab;
        head = new PartHeadInfo();
        head.marginBottom = head.marginTop = 0;
        head.setType((byte) 60);
        head.setSizeType((byte) 10);
        head.setPointType((byte) 20);
        // The header sits to the right of the mall image area, and its width subtracts that image
        // width, half a border and its own horizontal margins.
        head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
        head.setWH(bg.getW() - AutoBG.MALL_IMG_W - (bg.borderWidth >> 1) - head.marginLeft - head.marginRight, AC.CH * 3);
        bg.mount(head);

        grid = new AutoGrid();
        grid.marginRight = 0;
        grid.borderSpace = 3;
        grid.drawBg = true;
        grid.drawPaging = true;
        grid.gridFrame = 60;
        grid.autoFitGridH = true;
        grid.setSizeType((byte) 10);
        grid.setLayoutType((byte) 20);
        grid.setPointType((byte) 20);
        // The grid starts right of the tab strip and directly below the header, so it depends on
        // head.getH() being set before this line.
        grid.xx = bg.x + t.getW() + t.marginRight + grid.marginLeft;
        grid.yy = bg.y + head.getH();
        grid.innerSpace = 1;
        grid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW() - grid.marginLeft - grid.marginRight,
                bg.getH() - head.getH() - (bg.borderWidth << 1));
        // Each row is 42 pixels high and as wide as the grid minus borderSpace on both sides (3 +
        // 3).
        grid.setGridWH(grid.getW() - (grid.borderSpace << 1), 42);
        bg.mount(grid);


        // Must run last, since it reads bg.tab focus and fills the grid built above.
        initData();
    }

    /**
     * Scroll is reset and old rows cleared before refilling, so switching tabs always starts at
     * the top of the new channel's list.
     */
    private void initData() {
        grid.slideY = 0;
        grid.clearData();
        Vector chats = ChatManager.chats[getFocusChannel()];
        if (chats != null) {
            Enumeration e = chats.elements();
            while (e.hasMoreElements()) {
                Chat c = (Chat) e.nextElement();
                // Null entries are skipped, so a row index matches the Vector index only while the
                // Vector holds no nulls; getFocusChat relies on that match.
                if (c != null) {
                    fillGridData(c);
                }
            }
        }
    }

    private void fillGridData(Chat c) {
        AutoGridData data = new AutoGridData();
        // The message text is laid out across the full row width in the chat's own color.
        data.fillInnerData(1, 1, grid.getGridW(), c.msgStr, false, c.color);
        // Sender id and name are stored as string params on the row alongside the text.
        data.fillParam("senderId", String.valueOf(c.senderId));
        data.fillParam("senderName", c.senderName);
        grid.fillData(data);
    }

    private void initTab() {
        for (int i = 0; i < title.length; i++) {
            bg.fillTabData(i, title[i], AC.TAB_FONT_COLOR);
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void paint(Graphics g) {
        if (bg != null) {
            bg.paint(g);
            // The insert picker is painted after the background so it draws on top of the chat
            // list.
            if (insert != null && !insert.hidden) {
                insert.paint(g);
            }
        }
    }

    @Override
    public void destroy() {
        EventManager.unreg((short) -596, this);
    }

    @Override
    public void event(int id) {
        Chat c = getFocusChat();
        switch (id) {
            case 1130:
                if (c != null) {
                    showChatForm(c.senderName, c.senderId); //密聊这家伙
                }
                break;
            case 1140:
                showChatForm();
                break;
            case 1150:
                if (c != null) {
                    UIViewPlayerAuto vpa = new UIViewPlayerAuto(c.senderId);
                    UIManager.addUI(vpa);
                }
                break;
            case 1160:
                if (c != null) {
                    TeamManager.inviteJoinTeamByInstId(-1, c.senderName); //邀请这家伙
                }
                break;
            case 1170:
                if (c != null) {
                    FriendManager.addFriendSend(c.senderName, 'F'); //加为好友
                }
                break;
            case 1180:
                sendMail();
                break;
            case 1190:
                if (c != null) {
                    FriendManager.addFriendSend(c.senderName, 'B'); //加入黑名单
                }
                break;
            case 1220:
                if (c != null) {
                    clipBoard = c.content;//复制发言
                }
                break;
            case 1260:
                // Index 0 of the insert array is the kind, and for items slots 2, 1 and 3 are
                // passed to showDesc, so at least four numbers are needed.
                int[] itemInfo = getInsert(getFocusChat());
                if (itemInfo != null && itemInfo.length > 3) {
                    GameItemManager.showDesc((byte) itemInfo[2], itemInfo[1], itemInfo[3]);
                }
                break;
            case 1270:
                int[] questInfo = getInsert(getFocusChat());
                if (questInfo != null && questInfo.length > 1) {
                    QuestManager.viewQuest(questInfo[1]);
                }
                break;
            case 1271:
                if (panelCC == null) {
                    panelCC = new PanelChatConfig();
                    bg.mount(panelCC);
                }
                panelCC.show();
                break;


            case 13000:

                popMenu();
                break;

            case 14000:

                break;

            case 14100:

                initData();
                break;

            // A confirm goes to whichever panel is visible, checking the mail panel before the
            // config panel; only with neither showing is it taken as picking from the insert list.
            case 25000:

                if (panelMail != null && !panelMail.hidden) {
                    panelMail.event(id);
                } else if (panelCC != null && !panelCC.hidden) {
                    panelCC.event(id);
                } else {
                    addInsert();
                }
                break;

            case 26000:

                if (panelMail != null && !panelMail.hidden) {
                    panelMail.event(id);
                } else if (panelCC != null && !panelCC.hidden) {
                    panelCC.event(id);
                } else {
                    // Clearing the insert type discards the pending attachment before returning to
                    // the input form.
                    insert.setInsertType((byte) -1);
                    changeDisplay(chatForm);
                }
                break;

            // Any other id is forwarded to the mail panel when it is visible, so its own buttons
            // work while it is open.
            default:
                if (panelMail != null && !panelMail.hidden) {
                    panelMail.event(id);
                }
                break;
        }


    }

    /**
     * Adds the picker's current choice to the form by its type: items and quests by name, faces as
     * "[index]" (index 4 gives "[4]"), preset phrases by their text; the form is shown again even
     * when nothing was added.
     */
    private void addInsert() {
        if (insert != null) {
            int insertType = insert.getInsertType();
            switch (insertType) {
                case 10:

                    GameItem item = insert.getFocusItem();
                    if (item != null) {
                        chatForm.addRes("插入物品：", item.name);
                    }
                    break;
                case 50:

                    int index = insert.getFocus();
                    chatForm.addStr("[" + index + "]");
                    break;
                case 60:

                    Quest q = insert.getFocusQ();
                    if (q != null) {
                        chatForm.addRes("插入任务：", q.name);
                    }
                    break;
                case 70:

                    int idx = insert.getFocus();
                    // The focus index is bounds-checked against the phrase table before use.
                    if (idx >= 0 && idx < AutoInsert.speak.length) {
                        String input = AutoInsert.speak[idx];
                        chatForm.addStr(input);
                    }
                    break;

            }
            changeDisplay(chatForm);
        }
    }

    private void showChatForm() {
        showChatForm(null, 0);
    }

    /**
     * A positive senderId makes a private-message form bound to that player; otherwise a general
     * form is built and its channel choice is preset from the current tab.
     */
    public void showChatForm(String senderName, int senderId) {
        if (senderId > 0) {
            chatForm = new ChatForm("聊天输入", "", senderName, senderId);
        } else {
            chatForm = new ChatForm("聊天输入", "");
            chatForm.cgEmail.setSelectedIndex(changeAssign(), true);
        }
        chatForm.setCommandListener(this);
        changeDisplay(chatForm);
    }

    /**
     * Returns the index to select in the form's channel group. On the first tab it copies the
     * focused message's channel unless that is 5 or 6, falling back to 1; tab 4 keeps the initial
     * 1, and tabs 5, 6 and 7 give 0.
     */
    private byte changeAssign() {
        byte assign = 1;
        switch (bg.tab.getFocus()) {
            case 0:
                Chat c = getFocusChat();
                if (c != null && c.channel != 6 && c.channel != 5) {
                    assign = c.channel;
                }
                break;
            case 1:
                assign = 4;
                break;
            case 2:
                assign = 3;
                break;
            case 3:
                assign = 2;
                break;
            case 4:
                break;
            case 5:
                assign = 0;
                break;
            default:
                assign = 0;
                break;
        }
        return assign;
    }

    /**
     * The mail panel is built and mounted once, then reused with a new receiver on each call;
     * without a focused chat nothing happens.
     */
    private void sendMail() {
        Chat c = getFocusChat();
        if (c != null) {
            if (panelMail == null) {
                panelMail = new PanelMail();
                panelMail.setType((byte) 10);
                bg.mount(panelMail);
            }
            panelMail.receiver = c.senderName;
            panelMail.show();
        }
    }

    private void popMenu() {
        Chat c = getFocusChat();
        if (c != null) {
            AutoMenu menu = new AutoMenu(this);
            // Channel 6 messages only offer copy; other messages get the full player menu only
            // with a positive sender id and a non-empty name, otherwise the menu may hold only an
            // insert entry.
            if (c.channel == 6) {
                setNoTgtMenu(menu);
            } else if (c.senderId > 0 && c.senderName != null && !c.senderName.equals("")) {
                setTgtMenu(c, menu);
            }
            int[] insert = getInsert(c);
            if (insert != null) {
                // Kind 0 from getInsert is an item and 1 is a quest, matching the 0 and 1 that
                // getInsertType sends.
                if (insert[0] == 0) {
                    menu.fillMenu(1260, "查看物品");
                } else if (insert[0] == 1) {
                    menu.fillMenu(1270, "查看任务");
                }
            }
            UIManager.showMenu(menu);
        }
    }

    /**
     * Parses the chat's obj, a String array, into ints; when there are two or more entries the
     * last is left unparsed and stays 0. For example {"1","42","x"} gives [1, 42, 0], and a single
     * entry {"7"} gives [7].
     */
    private int[] getInsert(Chat c) {
        if (c == null) {
            return null;
        }
        String[] strs = ((String[]) c.obj);
        byte len = (byte) strs.length;
        int[] arr = new int[len];
        for (int i = 0; i < len; i++) {
            if (len > 1) {
                if (i != len - 1) {
                    arr[i] = Integer.parseInt(strs[i]);
                }
            } else {
                arr[i] = Integer.parseInt(strs[i]);
            }
        }
        return arr;
    }

    /**
     * 获取当前选中的消息
     */
    private Chat getFocusChat() {
        Chat c = null;
        Vector chats = ChatManager.chats[getFocusChannel()];
        if (chats != null) {
            int size = chats.size();
            int idx = grid.getFocus();
            if (idx >= 0 && idx < size) {
                c = (Chat) chats.elementAt(idx);
            }
        }
        return c;
    }

    private void setTgtMenu(Chat c, AutoMenu menu) {
        // For the player's own messages only copy is offered.
        if (c.senderId == Role.inst.id) {
            menu.fillMenu(1220, "复制发言");
        } else {
            menu.fillMenu(1130, "密语聊天");
            menu.fillMenu(1220, "复制发言");
            menu.fillMenu(1150, "观察此人");
            menu.fillMenu(1160, "组队邀请");
            menu.fillMenu(1170, "加为好友");
            menu.fillMenu(1180, "发送邮件");
            menu.fillMenu(1190, "屏蔽此人");
        }
    }

    private void setNoTgtMenu(AutoMenu menu) {
        menu.fillMenu(1220, "复制发言");
    }

    @Override
    public void handleEvent(int eventId, Object arg) {
        switch (eventId) {
            // The argument is the channel that changed; the grid reloads when it is the focused
            // channel or the focused tab is channel 7, the first tab, which covers every update.
            case -596:
                Byte channel = (Byte) arg;
                if (channel == null) {
                    break;
                }
                byte focusChannel = getFocusChannel();
                if (focusChannel == 7 || focusChannel == channel.byteValue()) {
                    initData();
                }
                break;
        }
    }

    @Override
    public void handlePacket(PacketIn in) throws IOException {

    }

    @Override
    public boolean pointReleased(int x, int y) {
        // The superclass sees the release first, but the result returned is the background's.
        super.pointReleased(x, y);
        return bg.pointReleased(x, y);
    }

    @Override
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
        // A visible insert picker gets the gesture first, then the background, and only unclaimed
        // gestures reach the superclass.
        if (insert != null && !insert.hidden) {
            if (insert.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)) {
                return true;
            }
        }
        if (bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)) {
            return true;
        }
        return super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == chatForm.item) { //插物品
            // Items and quests share one attachment slot: a non -1 type means one is already
            // chosen, so a second is refused while faces and phrases can still be added.
            if (getInsertType() != -1) {
                showAlert("只能插入一个物品、成就、任务或卡片");
            } else {
                openUI('I');
            }
        } else if (c == chatForm.task) { //插任务
            if (getInsertType() != -1) {
                showAlert("只能插入一个物品、成就、任务或卡片");
            } else {
                openUI('Q');
            }
        } else if (c == chatForm.face) { //插表情
            openUI('E');
        } else if (c == chatForm.speak) { //插语句
            openUI('P');
        } else if (c == chatForm.stick) { //粘贴
            openUI('S');
        } else if (c == chatForm.send) {//发送

            send();

        } else if (c == chatForm.exit) {

            // With onlySend the UI closes, and the core display is restored either way.
            if (onlySend) {
                close();
            }
            displayCoreUI();
        }
    }

    /**
     * The picker is created lazily and reused; 'S' only pastes the clipboard and returns before
     * the picker is touched.
     */
    private void openUI(char type) {
        if (insert == null) {
            insert = new AutoInsert();
            insert.setListener(this);
        }
        switch (type) {
            case 'E':
                insert.setInsertType((byte) 50);
                break;
            case 'I':
                insert.setInsertType((byte) 10);
                break;
            case 'P':
                insert.setInsertType((byte) 70);
                break;
            case 'Q':
                insert.setInsertType((byte) 60);
                break;
            case 'S':
                chatForm.addStr(clipBoard);
                return;
        }
        int len = insert.size();
        // An empty list drops the picker, so getInsertType reads -1 afterwards; the alert is shown
        // only for quests and items.
        if (len <= 0) {
            if (type == 'Q') {
                showAlert("任务列表中没有任务。");
            } else if (type == 'I') {
                showAlert("背包中没有物品。");
            }
            insert = null;
        } else {
            insert.show();
            // Leaving the form for the core UI lets the picker be painted and take gestures here.
            displayCoreUI();
        }
    }

    private void send() {
        if (chatForm != null) {
            String str = chatForm.textInput.getString().trim();
            byte channel = (byte) chatForm.cgEmail.getSelectedIndex();
            int targetId = chatForm.id;
            int insertId = getInsertId();
            String errorMsg = null;

            // A positive target id forces channel 5 and skips the membership checks; otherwise the
            // channel comes from the selected radio index.
            if (targetId <= 0) {
                errorMsg = checkSendChat(channel, str);
            } else {
                channel = 5;
            }
            // Empty text overrides any membership error, so the tip asks for content first.
            if (str.equals("")) {
                errorMsg = "请输入内容";
            }
            // The form is left, and closed if onlySend, before the send or the tip happens, so a
            // failed send also drops what was typed.
            displayCoreUI();
            if (onlySend) {
                close();
            }
            if (errorMsg == null) {
                ChatManager.sendChat(str, channel, targetId, getInsertType(), insertId);
            } else {
                UIManager.showTip(errorMsg);
            }

            // Resetting the type means the next message starts with no attachment.
            if (insert != null) {
                insert.setInsertType((byte) -1);
            }
        }
    }

    /**
     * Maps the picker's type to the wire value: 10 (item) to 0, 60 (quest) to 1; faces, phrases
     * and no picker all give -1, since those are already in the text.
     */
    private byte getInsertType() {
        int type = -1;

        if (insert == null) {
            return (byte) type;
        }

        switch (insert.getInsertType()) {
            case 10:
                type = 0;
                break;
            case 60:
                type = 1;
                break;
        }

        return (byte) type;
    }

    /**
     * The attachment id is the item's pos or the quest's id, and -1 when there is no picker, no
     * focused entry or another type.
     */
    private int getInsertId() {
        int id = -1;

        if (insert == null) {
            return (byte) id;
        }

        GameItem item;
        Quest q;
        switch (insert.getInsertType()) {
            case 10:

                item = insert.getFocusItem();
                if (item != null) {
                    id = item.pos;
                }
                break;
            case 60:

                q = insert.getFocusQ();
                if (q != null) {
                    id = q.id;
                }
                break;
        }

        return id;
    }


    /**
     * 信息发送检查
     */
    private String checkSendChat(byte channel, String str) {
        String msg = null;
        switch (channel) {
            case 2:
                if (channel == 2 && BangManager.bang == null) {
                    msg = "您尚未加入任何帮派";
                }
                break;
            case 0:
                if (channel == 0 && TeamManager.teammates == null) {
                    msg = "您尚未加入任何队伍";
                }
                break;
        }
        return msg;
    }

    /**
     * Tab to channel: 0 to 7, 1 to 4, 2 to 3, 3 to 2, 4 to 1, 5 to 0, 6 to 5, 7 to 6; any other
     * focus falls back to 7.
     */
    private byte getFocusChannel() {
        int channel = 7;
        switch (bg.tab.getFocus()) {
            case 0:
                channel = 7;
                break;
            case 1:
                channel = 4;
                break;
            case 2:
                channel = 3;
                break;
            case 3:
                channel = 2;
                break;
            case 4:
                channel = 1;
                break;
            case 5:
                channel = 0;
                break;
            case 6:
                channel = 5;
                break;
            case 7:
                channel = 6;
                break;
        }
        return (byte) channel;
    }

}
