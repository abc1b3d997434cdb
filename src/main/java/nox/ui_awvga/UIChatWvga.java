/*
 * Runs the chat screen, which lists the messages of one chat channel in a touch list and offers
 * actions on the message in focus. The static tab index picks the channel: `getChannel` turns it
 * into an index into `ChatManager.chats`, and `changeAssign` turns it into a send code for the
 * input page. On each `paint`, the touch buttons are registered again and the background is drawn
 * with `ChatPainter` swapped in, which draws the tabs and the action menu. The list is rebuilt
 * only when the channel's message count changes or a tab switch forces it. `pointPressed` then
 * maps the registered button ids to tab switches, menu actions or other screens. `setup` must run
 * before `paint`, because `back` and `chatList` are created there.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.ChatManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.TeamManager;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.PacketIn;
import nox.quest.QuestManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.chat.Chat;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 聊天信息界面
 */
public class UIChatWvga extends UIEngine implements TipUIListener, EventHandler
{

    /**
     * Selected tab, 0 to 7, matching the entries of `title`. It is static, so the chosen tab is
     * kept when the screen is closed and opened again.
     */
    private static byte titleSelIdx;

    private UIBackWvga back;
    TouchList chatList;
    /**
     * Size of the channel queue at the last list rebuild. `filChatList` compares it with the
     * current size to detect new messages.
     */
    int currentqChatSize;

    /** 步骤 */
    private byte step;
    /** 聊天 */
    private final byte STEP_CHAT = 0;

    public byte reLastUI = 0;
    
    private String[] title = {"Tổng hợp", "Thế giới", "Trận Doanh", "Bang", "Khu vực", "Tổ đội", "Chat riêng",
            "Hệ thống" };
    /**
     * Labels of the action menu. Each entry pairs with the event key at the same index of
     * `chatKey`, and both are null when the menu is hidden.
     */
    String[] chatValues;
    int[] chatKey;
    int chatMenuSel;
    /**
     * Base touch ids: menu row j registers as 500 + j and tab i as 600 + i. `pointPressed` reads
     * each range as 100 ids wide.
     */
    final int CHAT_MENU_STANDARD = 500;
    final int TITLE_MENU_STANDARD = 600;

    // threeButtons
    private final int TEAM_BUTTON = 3333;
    private final int MAIL_BUTTON = 3334;
    private final int RELATION_BUTTON = 3335;
    private final int BANG_BUTTON = 3336;

    /**
     * 标志改变
     */
    boolean forceChange = false;

    /**
     * Hook painter swapped into `RawFrame.hookPainter` only while `back.showBack` draws. Each
     * frame hook then draws one tab title or the action menu at the position the frame supplies.
     */
    HookPainter ChatPainter = new HookPainter()
    {

        public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
                          boolean isMirror)
        {
            // Hooks 20 to 27 are the eight tabs. For example, hook 23 draws `title[3]`,
            // highlighted when `titleSelIdx` is 3, and registers touch id 603 over it.
            if (hookId >= 20 && hookId < 28)
            {
                if (titleSelIdx == hookId - 20)
                {
                    GraphicUtil.drawMovable_android(g, xx, yy, 80, title[hookId - 20], true);
                }
                else
                {
                    GraphicUtil.drawMovable_android(g, xx, yy, 80, title[hookId - 20], false);
                }
                StaticTouchUtils.addButton(hookId - 20 + TITLE_MENU_STANDARD, xx, yy, 80, GraphicUtil.fontH);
            }
            else if (hookId == 28)
            {
                // Hook 28 places the action menu. The offsets shift it 20 left and 30 up from the
                // hook point into a 100 by 305 area.
                drawChatMenu(g, xx - 20, yy - 30, 100, 305);
            }
            // Restores the full-screen clip after every hook, so clipping done while drawing a
            // hook cannot affect the rest of the frame.
            g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        }

    };

    public UIChatWvga()
    {
    }

    /**
     * Undoes `setup`: unregisters the same three event ids and calls `Role.inst.active()`, pairing
     * with the `block()` call made there.
     */
    public void destroy()
    {
        EventManager.unreg((short) -310, this);
        EventManager.unreg((short) -301, this);
        EventManager.unreg((short) -304, this);
        Role.inst.active();
    }

    /**
     * Registers for the three events that `handleEvent` turns into tips, then builds the
     * background, the menu and the list.
     */
    public void setup()
    {
        EventManager.register((short) -310, this);
        EventManager.register((short) -301, this);
        EventManager.register((short) -304, this);

        back = new UIBackWvga((byte) 40, "Phát ngôn Chat");
        chatValues = null;
        chatKey = null;
        // `chatList` is still null here, so `getChat` returns null. Unless the system tab is
        // selected, the menu starts with the single channel-speak entry (key 1140).
        changeMenu();
        chatList = new TouchList();
        chatList.init(StaticTouchUtils.getAbsolutX(-276), StaticTouchUtils.getAbsolutY(-162), 522, 343, false, true, true, (byte) 1, this);

        chatList.setSelectType((byte) 1);
        Role.inst.block();
    }

    /**
     * Tries the message actions first. Only keys that `menuEvent` does not consume reach the
     * rebuild key 89 or the four buttons that switch to another screen.
     */
    public void event(int key)
    {
        if (!menuEvent(key))
        {
            switch (key)
            {
                case 89:
                    changeMenu();
                    break;
                // threeButtons
                case TEAM_BUTTON:
                    UIManager.openUI("UITeam");
                    this.close();
                    break;
                case MAIL_BUTTON:
                    UIManager.openUI("UIMail");
                    this.close();
                    break;
                case RELATION_BUTTON:
                    UIManager.openUI("UIFriend");
                    this.close();
                    break;
                case BANG_BUTTON:
                    BangManager.preCreateBang();
                    this.close();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 处理菜单事件
     *
     * @param eventKey 事件键值
     * @return boolean
     */
    private boolean menuEvent(int eventKey)
    {
        // Every action works on the message in focus. It returns false only for keys it does not
        // know, which lets `event` try its own cases.
        boolean b = true;
        Chat c = getChat();
        int[] item = getItem();
        switch (eventKey)
        {
            case 1130:
                if (c != null)
                {
                    openFormChat(false, c.senderName, c.senderId);
                }
                break;
            case 1140:
                openChannelInput();
                break;
            case 1150:
                if (c != null)
                {
                    UIViewPlayerWvga.targetId = c.senderId;
                    UIManager.openUI("UIViewPlayer");
                }
                break;
            case 1160:
                if (c != null)
                {
                    TeamManager.inviteJoinTeamByInstId(-1, c.senderName);
                }
                break;
            case 1170:
                if (c != null)
                {
                    FriendManager.addFriendSend(c.senderName, 'F');
                }
                break;
            case 1180:
                sendMail();
                break;
            case 1190:
                if (c != null)
                {
                    FriendManager.addFriendSend(c.senderName, 'B');
                }
                break;
            case 1220:
                chatCopy();
                break;
            case 1260:
                // The length checks keep a short link array from failing. For example, item view
                // needs indices 1 to 3, so it needs at least four entries.
                if (item != null && item.length > 3)
                {
                    ChatManager.lookItem(item[3], item[1], (byte) item[2]);
                }
                break;
            case 1270:
                if (item != null && item.length > 1)
                {
                    QuestManager.viewQuest(item[1]);
                }
                break;
            default:
                b = false;
                break;
        }
        return b;
    }

    /**
     * 发送邮件
     */
    private void sendMail()
    {
        // Addresses the mail to the sender of the focused message, or leaves the name empty when
        // nothing is in focus.
        String name = "";
        if (getChat() != null)
        {
            name = getChat().senderName;
        }
        UICreateMailWvga mw = new UICreateMailWvga(name);
        UIManager.addPlugInPage(mw);
    }

    /**
     * chat copy
     */
    private void chatCopy()
    {

    }

    /**
     * 打开发送聊天输入框
     */
    public void openFormChat(boolean isChannel, String targetName,
                             int targetId)
    {
        // Channel mode asks `changeAssign` for a send code. Otherwise it opens a private input
        // page to the given name and id.
        UICreateChatWvga c;
        if (isChannel)
        {
            int channelCode = changeAssign();
            // -1 comes from `getChannelCode` for a private message on the combined tab. It replies
            // privately to that sender, falling back to channel code 2 when no message is in
            // focus.
            if (channelCode == -1) // 回复最后信息
            {
                Chat c_ = getChat();
                if (c_ != null)
                {
                    c = new UICreateChatWvga(c_.senderName, c_.senderId);
                }
                else
                {
                    c = new UICreateChatWvga(2);
                }
            }
            else
            {
                c = new UICreateChatWvga(channelCode);
            }
        }
        else
        {
            c = new UICreateChatWvga(targetName, targetId);
        }
        UIManager.addPlugInPage(c);
    }

    public void paint(Graphics g)
    {
        // 双返回监听

        StaticTouchUtils.registerDoubleBackButton_Wvga();
        // Touch buttons are registered again on every frame so that `pointPressed` can look them
        // up. Id 1200 opens the chat settings and id 1140 opens the channel input.
        StaticTouchUtils.addButton(1200, StaticTouchUtils.getAbsolutX(256), StaticTouchUtils.getAbsolutY(194), 132, 44);
        StaticTouchUtils.addButton(1140, StaticTouchUtils.getAbsolutX(-378), StaticTouchUtils.getAbsolutY(194), 132, 44);
        registerTabButton();
        // Saves the global hook painter, draws the background with `ChatPainter`, then puts the
        // saved one back, so other screens keep their own hooks.
        HookPainter ret = RawFrame.hookPainter;
        RawFrame.hookPainter = ChatPainter;
        back.showBack(g);
        RawFrame.hookPainter = ret;

        switch (step)
        {
            case STEP_CHAT:
                // Passes the field itself. The method resets it after one rebuild, so a tab switch
                // forces exactly one rebuild.
                filChatList(g, forceChange);
                chatList.paint(g);
                if (chatList.isUpArrow())
                {
                    StaticTouchUtils.drawDownOrUpArrow(g, CoreThread.UI_W >> 1, StaticTouchUtils.getAbsolutY(-187), true);
                }
                if (chatList.isDownArrow())
                {
                    StaticTouchUtils.drawDownOrUpArrow(g, CoreThread.UI_W >> 1, StaticTouchUtils.getAbsolutY(200), false);
                }
                break;
        }
    }

    /**
     * 填充链表
     */
    private void filChatList(Graphics g, boolean forceChange)
    {
        // 得到当前的队列
        Vector v = ChatManager.chats[getChannel()];

        // A forced rebuild clears the list even when the new channel has no queue, so the old
        // tab's messages disappear.
        if (forceChange)
        {
            this.chatList.listItem.clear();
        }

        if (v == null)
        {
            this.forceChange = false;
            return;
        }

        // If the count is unchanged and nothing is forced, the list is left as is. This means a
        // rebuild cannot be triggered by edits that keep the count the same.
        if (currentqChatSize != v.size() || forceChange)
        {
            this.chatList.listItem.clear();
            // A zero-size clip makes the measuring pass below invisible. Each message is drawn
            // only to learn its height, and the full clip is restored at the end.
            g.setClip(0, 0, 0, 0);
        }
        else
        {
            this.forceChange = false;
            return;
        }

        // Focus, scroll offset and total height from before the rebuild are kept, so the view can
        // follow newly added messages.
        int lastChatSize = currentqChatSize;
        int lastSel = this.chatList.focusIndex;
        int lastOffY = this.chatList.offsetY;
        int lastH = this.chatList.wholeItemHeight;

        int offY = this.chatList.y;
        for (int i = 0; i < v.size(); i++)
        {
            Chat c = (Chat) v.elementAt(i);
            if (c == null)
            {
                continue;
            }
            String msg = c.msgStr;
            // The returned value is used as the item height at the list width. Rows are at least
            // 44 high, so a one-line message of 30 becomes 44.
            int msgL = RichTextPainter.drawMixText(g, msg, 0, 0, this.chatList.width);
            if (msgL <= 44)
            {
                msgL = 44;
            }
            ChatListItem temp = new ChatListItem();
            temp.init(this.chatList, this.chatList.x, offY, this.chatList.width,
                    msgL, i, msg, c.color);
            this.chatList.fillItem(temp);
            offY += temp.height;

        }

        // Total content height is the sum of the row heights, since `offY` starts at the list top
        // and grows by each row.
        this.chatList.setWholeItemHeight(offY - this.chatList.y);
        currentqChatSize = v.size();
        this.forceChange = false;

        if (this.chatList.listItem.size() > 0)
        {
            this.chatList.focusIndex = 0;
        }
        if (lastSel >= 0)
        {
            // Moves focus by the number of added messages so it stays on the same message, clamped
            // at 0. For example, 10 messages with focus 3 growing to 12 gives focus 5.
            int curS = currentqChatSize - lastChatSize + lastSel;
            this.chatList.focusIndex = curS < 0 ? 0 : curS;
        }
        if (this.chatList.listItem.size() > 0)
        {
            changeMenu();
        }
        // When scrolled (negative offset), the offset moves up by the height gained and never
        // becomes positive. For example, -20 with height growing from 500 to 560 gives -80.
        if (lastOffY < 0)
        {
            int curY = lastOffY - (this.chatList.wholeItemHeight - lastH);
            this.chatList.offsetY = curY > 0 ? 0 : curY;
        }
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
    }

    public void update()
    {

    }

    // ///////////////////////////////菜单//////////////////////////////

    /**
     * 打开频道输入框
     */
    private void openChannelInput()
    {
        String tgtName = "";
        int tgtId = -1;
        boolean isChannel = true;
        // Channel index 5, the private tab, replies privately to the focused sender. Otherwise, or
        // with nothing in focus, it speaks in the tab's channel.
        if (getChannel() == 5)
        {
            Chat c = getChat();
            if (c != null)
            {
                tgtName = c.senderName;
                tgtId = c.senderId;
                isChannel = false;
            }
        }
        openFormChat(isChannel, tgtName, tgtId);
    }

    private void changeMenu()
    {
        // No menu is shown on the system channel (index 6) or for a system message that is in
        // focus on the combined tab.
        if (getChannel() == 6)
        {
            chatValues = null;
            chatKey = null;
        }
        else
        {
            Chat cur = getChat();
            // With no message in focus, the only action is speaking in the channel (key 1140).
            if (cur == null)
            {
                chatValues = new String[]{"Phát ngôn kênh"
                };
                chatKey = new int[]{1140};
            }
            else
            {
                if (cur.channel == 6)
                {
                    chatValues = null;
                    chatKey = null;
                }
                else
                {
                    int[] array = getItem();
                    if (array != null)
                    {

                        // The first link field picks the menu. 0 adds item view (1260), 1 adds
                        // quest view (1270), and any other value gives the six sender actions
                        // only.
                        if (array[0] == 0)
                        {
                            chatValues = new String[]{"Nói khẽ",
                                    "Xem vật phẩm", "Quan sat người này",
                                    "Mời tổ đội", "Thêm làm hảo hữu",
                                    "Gửi thư", "Giấu người này"
                            };
                            chatKey = new int[]{
                                    1130,
                                    1260,
                                    1150,
                                    1160,
                                    1170,
                                    1180,
                                    1190
                            };
                        }
                        else if (array[0] == 1)
                        {
                            chatValues = new String[]{"Nói khẽ",
                                    "Xem nhiệm vụ", "Quan sat người này",
                                    "Mời tổ đội", "Thêm làm hảo hữu",
                                    "Gửi thư", "Giấu người này"
                            };
                            chatKey = new int[]{
                                    1130,
                                    1270,
                                    1150,
                                    1160,
                                    1170,
                                    1180,
                                    1190
                            };
                        }
                        else
                        {
                            chatValues = new String[]{"Nói khẽ",
                                    "Quan sat người này", "Mời tổ đội",
                                    "Thêm làm hảo hữu", "Gửi thư",
                                    "Giấu người này"
                            };
                            chatKey = new int[]{
                                    1130,
                                    1150,
                                    1160,
                                    1170,
                                    1180,
                                    1190
                            };
                        }
                    }
                }
            }
        }
    }

    /**
     * Splits the height evenly over the entries and registers each row as touch id 500 + row. For
     * example, with h 305 and 7 entries each row is 43 high, and row 0 is centred at y + 26.
     */
    public void drawChatMenu(Graphics g, int x, int y, int w, int h)
    {
        if (chatValues == null || chatKey == null)
        {
            return;
        }
        int sw = w;
        // An empty non-null label array would divide by zero here. `changeMenu` only builds arrays
        // with one or more entries.
        int sh = h / chatValues.length;
        for (int j = 0; j < chatValues.length; j++)
        {
            int sy = j * sh + (sh >> 1) + y + 5;
            if (chatMenuSel == j)
            {
                GraphicUtil.drawMovable_android(g, x, sy - (GraphicUtil.fontH >> 1), sw, chatValues[j], true);
            }
            else
            {
                GraphicUtil.drawMovable_android(g, x, sy - (GraphicUtil.fontH >> 1), sw, chatValues[j], false);
            }
            // 注册触摸区域
            if (chatValues.length < 3)
            {
                // With one or two entries a row would be very tall, so the touch area is kept 80
                // high and centred on the text. Shift binds after the subtraction, so the offset
                // is (80 - fontH) / 2.
                StaticTouchUtils.addButton(j + CHAT_MENU_STANDARD, x, sy - (GraphicUtil.fontH >> 1) - (80 - GraphicUtil.fontH >> 1), sw, 80);
            }
            else
            {
                StaticTouchUtils.addButton(j + CHAT_MENU_STANDARD, x, sy - (sh >> 1), sw, sh);
            }
        }
    }

    /**
     * 获得链接信息
     */
    private int[] getItem()
    {
        // Parses the focused message's `obj`, which must be a `String[]`, into ints. A non-numeric
        // entry makes `Integer.parseInt` throw.
        Chat c = getChat();
        if (c == null)
        {
            return null;
        }
        String[] str = (String[]) c.obj;
        byte len = (byte) str.length;
        int[] arr = new int[len];
        for (int i = 0; i < len; i++)
        {
            // When there are two or more fields, the last one is not parsed and stays 0 in the
            // result. A single field is always parsed.
            if (len > 1)
            {
                if (i == len - 1)
                {
                    continue;
                }
                arr[i] = Integer.parseInt(str[i]);
            }
            else
            {
                arr[i] = Integer.parseInt(str[i]);
            }
        }
        return arr;
    }

    /**
     * 获得当前的消息
     */
    public Chat getChat()
    {
        // Returns null unless the channel queue exists, is not empty and the list focus lies
        // inside it.
        Vector v = ChatManager.chats[getChannel()];
        return chatList != null && v != null && v.size() > 0
                && chatList.focusIndex < v.size() && chatList.focusIndex >= 0 ? (Chat) v.elementAt(chatList.focusIndex)
                : null;
    }

    /**
     * 返回频道
     */
    private byte getChannel()
    {
        // Maps the tab to an index into `ChatManager.chats`. For example, tab 0 gives 7 and tab 7
        // gives 6; tab 6, or no background yet, gives 5; any other value gives -1.
        byte i = 5;
        if (back != null)
        {
            switch (titleSelIdx)
            {
                case 0:
                    i = 7;
                    break;
                case 1:
                    i = 4;
                    break;
                case 2:
                    i = 3;
                    break;
                case 3:
                    i = 2;
                    break;
                case 4:
                    i = 1;
                    break;
                case 5:
                    i = 0;
                    break;
                case 6:
                    break;
                case 7:
                    i = 6;
                    break;
                default:
                    i = -1;
                    break;
            }
        }
        return i;
    }

    /**
     * 发言
     */
    private byte changeAssign()
    {
        // Maps the tab to a send code for the input page, 2 when no case sets one. On the combined
        // tab it uses the focused message's own channel instead.
        byte b = 2;
        switch (titleSelIdx)
        {
            case 0: // 当前页面
                Chat c = getChat();
                if (c != null)
                {
                    b = getChannelCode(c.channel);
                }
                break;
            case 1: // 世界
                b = 0;
                break;
            case 2: // 阵营
                b = 1;
                break;
            case 3: // 公会
                b = 3;
                break;
            case 4: // 区域
                break;
            case 5: // 队伍
                b = 4;
                break;
            case 6: // 个人
                break;
            case 7: // 系统
                break;
            default:
                b = 0;
                break;
        }
        return b;
    }

    /**
     * Converts a chat queue index into a send code, the reverse of the tab mapping. For example,
     * index 4 gives 0, index 5 gives -1 for a private reply, and unlisted indices give 2.
     */
    public byte getChannelCode(int oriChannel)
    {
        byte b = 2;

        switch (oriChannel)
        {
            case 0:
                b = 4;
                break;
            case 2:
                b = 3;
                break;
            case 3:
                b = 1;
                break;
            case 4:
                b = 0;
                break;
            case 5:
                b = -1;
                break;
            default:
                break;
        }
        return b;
    }

    public void closeTip(boolean yes, int tipType, Object para)
    {
    }

    public void handlePacket(PacketIn pct) throws IOException
    {
    }

    /**
     * Each of the three registered event ids shows a fixed tip for 3000. Other ids show nothing.
     */
    public void handleEvent(int id, Object param)
    {
        String tip = null;
        switch (id)
        {
            case -310:
                tip = "Người chơi này đã Log out";
                break;
            case -304:
                tip = "Đã bị cấm phát ngôn";
                break;
            case -301:
                tip = "Chưa nhập bang nào";
                break;
        }
        if (tip != null)
        {
            UIManager.showCommonTip(tip, 3000);
        }
    }

    /**
     * Returns true only for the settings button, a tab or a menu row. Other presses may close the
     * screen and return false.
     */
    public boolean pointPressed(int x, int y)
    {
        // threeButtons
        int pressButton = StaticTouchUtils.getImmediateButton(x, y);
        // Every non-negative button id goes through `event` first. This is how the tab buttons and
        // key 1140 work, before the range checks below.
        dealRegisterButton(pressButton);

        if (pressButton == 1200)
        {
            UIConfChatWvga setChat = new UIConfChatWvga();
            UIManager.addUI(setChat);
        }
        else if (pressButton >= TITLE_MENU_STANDARD && pressButton < (TITLE_MENU_STANDARD + 100))
        {
            // Re-pressing the current tab does nothing. A new tab forces a list rebuild and closes
            // any open chat input page.
            if (titleSelIdx != (byte) (pressButton - TITLE_MENU_STANDARD))
            {
                titleSelIdx = (byte) (pressButton - TITLE_MENU_STANDARD);
                forceChange = true;
                if (UICreateChatWvga.inst != null)
                {
                    UICreateChatWvga.inst.forceClose();
                }
            }

        }
        else if (pressButton >= CHAT_MENU_STANDARD && pressButton < (CHAT_MENU_STANDARD + 100))
        {
            // The first tap on a row selects it; a second tap on the selected row runs its action
            // key.
            if (chatMenuSel == (pressButton - CHAT_MENU_STANDARD))
            {
                event(chatKey[pressButton - CHAT_MENU_STANDARD]);
            }
            else
            {
                chatMenuSel = pressButton - CHAT_MENU_STANDARD;
                if (UICreateChatWvga.inst != null)
                {
                    UICreateChatWvga.inst.forceClose();
                }
            }
        }
        else
        {
            // This branch is reached by every other button id, including those already handled by
            // `event`. Unless system input is showing, it closes the screen for button 10 or when
            // `outOfWvgaSocpe` returns false.
            if (!StaticTouchUtils.isShowSysInput())
            {
                if (pressButton != 10)
                {
                    if (StaticTouchUtils.outOfWvgaSocpe(x, y, true))
                    {
                        return false;
                    }
                }
                this.close();  
            }
            return false;
        }

        return true;
    }

    /**
     * Passes the gesture to the list for scrolling and then to the base engine, and always reports
     * it as handled.
     */
    public boolean gestureAction(byte gestureAction, int distanceX,
            int distanceY, int velocityX, int velocityY, int pressX, int pressY)
    {
        chatList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY,
                StaticTouchUtils.getPressedButton(), pressX, pressY);
        super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
                velocityY, pressX, pressY);
        return true;
    }

    /**
     * Negative ids mean no button was hit and are ignored.
     */
    public void dealRegisterButton(int pressButton)
    {
        if (pressButton >= 0)
        {
            event(pressButton);
        }
    }

    // threeButtons
    public void registerTabButton()
    {
        // Registers the four buttons that switch to the team, mail, friend and guild screens.
        // `event` handles them by id.
        StaticTouchUtils.addButton(TEAM_BUTTON, StaticTouchUtils.getAbsolutX(-160), StaticTouchUtils.getAbsolutY(-226), 79, 44);
        StaticTouchUtils.addButton(MAIL_BUTTON, StaticTouchUtils.getAbsolutX(-300), StaticTouchUtils.getAbsolutY(-226), 54, 44);
        StaticTouchUtils.addButton(RELATION_BUTTON, StaticTouchUtils.getAbsolutX(-247), StaticTouchUtils.getAbsolutY(-226), 54, 44);
        StaticTouchUtils.addButton(BANG_BUTTON, StaticTouchUtils.getAbsolutX(-195), StaticTouchUtils.getAbsolutY(-226), 54, 44);
    }
}
