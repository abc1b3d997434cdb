/*
 * Shows a chat panel: a column of channel tabs with two action buttons on the left, and on the
 * right a scrolling TouchList of the messages ChatManager.chats holds for the selected tab. Every
 * paint registers touch areas through StaticTouchUtils.addButton in id ranges: 10 for close, 600+
 * for tabs, 500+ for popup rows, and 1140/1200 for the buttons. pointPressed and pointReleased
 * turn hits on those ids back into actions. A tab change sets forceChange, so the next paint
 * rebuilds the list in filChatList; a change in message count also triggers a rebuild. Key 89
 * opens a per-message command popup built by changeMenu, whose rows dispatch through event and
 * menuEvent. setup must run before paint because it creates chatList.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.ChatManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.PacketIn;
import nox.quest.QuestManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.chat.Chat;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class UISceneChat extends UIEngine implements EventHandler {

	/**
	 * Singleton reference, assigned by every constructor call and read by getInst.
	 */
	public static UISceneChat inst;
	TouchList chatList;
	/**
	 * Popup labels and their command codes, kept as parallel arrays of equal length; null means
	 * the focused message has no popup.
	 */
	String[] chatValues;
	int[] chatKey;
	/**
	 * Message count of the channel vector when the list was last built; a different count forces
	 * filChatList to rebuild.
	 */
	int currentqChatSize;
	boolean showChatCommond;

	/** 外框左边宽 */
	private final int borderW = 24;
	/** 外框底边高 */
	private final int borderH = 22;
	/** 外框顶边高 */
	private final int upBorderH = 44;
	/** 标题栏宽度 */
	private final int switchW = 70;

	/**
	 * Selected tab, an index into title; getChannel maps it to a ChatManager.chats index and
	 * changeAssign maps it to a send code.
	 */
	private byte titleSelIdx;

	private String[] title = { "Tổng hợp", "Thế giới", "Trận Doanh", "Bang", "Khu vực",
			"Tổ đội", "Chat riêng", "Hệ thống" };

	/**
	 * Tab i registers touch id 600+i; pointPressed treats any id in 600..699 as a tab hit.
	 */
	final int TITLE_MENU_STANDARD = 600;
	boolean forceChange = false;
	/**
	 * Popup row i registers touch id 500+i; pointReleased maps it to chatKey[i].
	 */
	final int CHAT_MENU_STANDARD = 500;

	int sceneHeight;
	int sceneY;
	int unitCount;
	int sceneWidth;
	int sceneX;

	private Image closeButton;
	int innerWidth;
	int innerHeight;
	int innerX;
	int innerY;
	private Image selectBack;
	private Image selectCircle;
	private Image blueButton;
	private Image greenButton;

	private Image lightLine;

	/**
	 * Computes the layout from the screen size and caches frame images from block set 1 of
	 * Cache.sceneFrame.
	 */
	public UISceneChat(boolean isStable) {
		this.isStable = false;
		inst = this;

		sceneHeight = CoreThread.UI_H;
		sceneY = 0;

		// The panel width is a whole number of 30 px units covering about half the screen. For
		// example, UI_W 800 gives 400/30 = 13 units, so sceneWidth is 390 and sceneX is 800-390-30
		// = 380.
		this.unitCount = (CoreThread.UI_W >> 1) / 30;
		this.sceneWidth = 30 * unitCount;
		this.sceneX = CoreThread.UI_W - sceneWidth - 30;

		this.closeButton = Cache.sceneFrame.blzes[1].getBlock(23);

		// With that 800 px example, innerWidth is 390-70-5 = 315 and innerX is 380+70+24 = 474,
		// placing the content area to the right of the tab column.
		this.innerWidth = this.sceneWidth - switchW - 5;
		this.innerHeight = this.sceneHeight - borderH - upBorderH;
		this.innerX = sceneX + switchW + borderW;
		this.innerY = this.sceneY + upBorderH;

		this.selectBack = Cache.sceneFrame.blzes[1].getBlock(27);
		this.selectCircle = Cache.sceneFrame.blzes[1].getBlock(28);
		this.blueButton = Cache.sceneFrame.blzes[1].getBlock(30);
		this.greenButton = Cache.sceneFrame.blzes[1].getBlock(29);
		this.lightLine = Cache.sceneFrame.blzes[1].getBlock(11);

	}

	public static UISceneChat getInst() {
		if (inst == null)
			inst = new UISceneChat(true);
		return inst;
	}

	/**
	 * Registers for three event ids that destroy later unregisters. The list is inset 85 px into
	 * the inner area, just past the 80 px of it left undarkened by paint. The popup arrays are
	 * cleared before changeMenu rebuilds them for the current focus.
	 */
	public void setup() {
		EventManager.register((short) -310, this);
		EventManager.register((short) -301, this);
		EventManager.register((short) -304, this);
		chatList = new TouchList();
		chatList.init(innerX + 85, innerY + 5, innerWidth - 90, innerHeight - 10, false, true, true, (byte) 1, this);
		chatList.setNotShowFocus(true);

		Role.inst.active();
		chatValues = null;
		chatKey = null;
		changeMenu();
	}

	public void update() {

	}

	/**
	 * Touch areas are registered anew on every frame. The popup is drawn last so it appears above
	 * the list.
	 */
	public void paint(Graphics g) {
		UINpcQuestWvga.drawBackGround(g, sceneX, sceneY, unitCount, sceneHeight);
		GraphicUtil.drawAlphaRect(g, innerX + 80, innerY, innerWidth - 80, innerHeight, 0x7f000000);
		g.drawImage(closeButton, CoreThread.UI_W, 0, Graphics.TOP | Graphics.RIGHT);
		StaticTouchUtils.addButton(10, CoreThread.UI_W - 44, 0, 44, 44);
		drawSwitch(g);
		drawTwoButton(g);
		drawChatList(g);
		drawChatItemMenu(g);

	}

	/**
	 * Each row is 44 px tall plus 10 px of padding, so the seven-row item menu is 7*44+10 = 318 px
	 * high. The menu is vertically centred in the inner area and right-aligned to it.
	 */
	public void drawChatItemMenu(Graphics g) {
		if (showChatCommond && chatKey != null && chatValues != null && chatList != null && chatList.focusIndex != -1) {
			int menuH = chatKey.length * 44 + 10;
			int menuW = 136;
			int menuY = innerY + (innerHeight >> 1) - (menuH >> 1);

			int menuX = innerX + innerWidth - menuW;

			GraphicUtil.drawAlphaRect(g, menuX, menuY, menuW, menuH, 0xaf000000);
			
			int cy = menuY + (menuH >> 1);

			// 左右两侧的竖直光线
			g.drawRegion(lightLine, 0, 0, lightLine.getWidth(), lightLine.getHeight(), 5, menuX + 1, cy, (Graphics.LEFT | Graphics.BOTTOM));
			// Transforms 5 and 6 are Sprite.TRANS_ROT90 and TRANS_ROT270. The rotated line image
			// is drawn once ending at the menu's mid-height and once starting there, forming one
			// vertical edge; the next pair draws the other edge.
			g.drawRegion(lightLine, 0, 0, lightLine.getWidth(), lightLine.getHeight(), 6, menuX + 1, cy, (Graphics.LEFT | Graphics.TOP));

			g.drawRegion(lightLine, 0, 0, lightLine.getWidth(), lightLine.getHeight(), 5, menuX + menuW - 1, cy, (Graphics.LEFT | Graphics.BOTTOM));
			g.drawRegion(lightLine, 0, 0, lightLine.getWidth(), lightLine.getHeight(), 6, menuX + menuW - 1, cy, (Graphics.LEFT | Graphics.TOP));

			g.setColor(0xDDDDDD);
			// Top margin that centres one line of text in a 44 px row.
			int wm = (44 - GraphicUtil.fontH) >> 1;
			int ty = menuY + 5;
			for (int i = 0; i < chatValues.length; i++) {
				// 一个个绘制出来
				g.drawString(chatValues[i], menuX + 5, ty + wm, Graphics.LEFT | Graphics.TOP);
				StaticTouchUtils.addButton(CHAT_MENU_STANDARD + i, menuX, ty, menuW, 44);
				ty += 44;
			}
		}
	}

	/**
	 * Tabs are stacked every 44 px starting 25 px above the inner area. The selected tab gets
	 * yellow text and a circle drawn over its background. Each tab's hit area starts 40 px left of
	 * its text.
	 */
	public void drawSwitch(Graphics g) {
		g.setColor(0xDDDDDD);
		int wx = sceneX + borderW + 20;
		int wy = innerY - 25;
		int mar = (44 - GraphicUtil.fontH) >> 1;
		if (mar < 0)
			mar = 0;

		for (int i = 0; i < title.length; i++) {
			// 一个个绘制出来
			
			int cy = wy + 22;
			
			g.drawImage(selectBack, wx - 13, cy, (Graphics.HCENTER | Graphics.VCENTER));
			if (titleSelIdx == i) {
				g.setColor(0xFFEA00);
				g.drawString(title[i], wx, wy + mar, Graphics.LEFT | Graphics.TOP);
				g.setColor(0xDDDDDD);// 恢复
				g.drawImage(selectCircle, wx - 13, cy, (Graphics.HCENTER | Graphics.VCENTER));
			} else
				g.drawString(title[i], wx, wy + mar, Graphics.LEFT | Graphics.TOP);
			StaticTouchUtils.addButton(TITLE_MENU_STANDARD + i, wx - 40, wy, 166, 44);
			wy += 44;
		}
	}

	/**
	 * The send button sits at the bottom and settings sits 44 px above it. Their ids 1140 and 1200
	 * are handled in pointPressed.
	 */
	public void drawTwoButton(Graphics g) {
		// "Phát ngôn", "Thiết lập"
		int bx = sceneX + borderW + 3;
		int by = sceneHeight - borderH - 44;
		int bw = 130;
		StaticTouchUtils.drawVButton(g, bx, by, bw, "Phát ngôn", false);
		StaticTouchUtils.addButton(1140, bx, by, bw, 44);

		by -= 44;
		StaticTouchUtils.drawVButton(g, bx, by, bw, "Thiết lập", true);
		StaticTouchUtils.addButton(1200, bx, by, bw, 44);
	}

	/**
	 * On the private tab (channel 5) with a message focused, this opens a private chat to its
	 * sender; in all other cases it opens channel input.
	 */
	private void openChannelInput() {
		// 打开聊天窗口

		String tgtName = "";
		int tgtId = -1;
		boolean isChannel = true;
		if (getChannel() == 5) {
			Chat c = getChat();

			if (c != null) {
				tgtName = c.senderName;
				tgtId = c.senderId;
				isChannel = false;
			}

		}
		openFormChat(isChannel, tgtName, tgtId);
	}

	/**
	 * changeAssign returns -1 only when a focused message in the combined tab came from private
	 * channel 5. In that case the sender is targeted, or code 2 is used if no message is focused.
	 */
	public void openFormChat(boolean isChannel, String targetName, int targetId) {
		if (isChannel) {
			int channelCode = changeAssign();
			UICreateChatWvga cw;
			if (channelCode == -1) {
				Chat c = getChat();
				if (c != null)// 私聊
					cw = new UICreateChatWvga(c.senderName, c.senderId);
				else
					cw = new UICreateChatWvga(2);
			} else
				cw = new UICreateChatWvga(channelCode);
			UIManager.addPlugInPage(cw);
		} else {
			UICreateChatWvga cw = new UICreateChatWvga(targetName, targetId);
			UIManager.addPlugInPage(cw);
		}
	}

	// 手势方法
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		// Forwards the gesture to the list for scrolling and focus. Returning false keeps the
		// gesture from being captured by the front layer.
		chatList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(),
				pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return false;// 避免front截取
	}

	/**
	 * Must mirror setup's registrations so the event manager drops this handler.
	 */
	public void destroy() {
		EventManager.unreg((short) -310, this);
		EventManager.unreg((short) -301, this);
		EventManager.unreg((short) -304, this);
		Role.inst.active();
	}

	/**
	 * Command codes are tried first. Key 89 shows the popup only when a message is focused and
	 * changeMenu produced command codes for it.
	 */
	public void event(int key) {
		if (menuEvent(key))
			return;
		switch (key) {
		case 89:
			if (chatList == null || chatList.focusIndex == -1) {
				showChatCommond = false;
			} else {
				changeMenu();
				if (chatKey != null)
					showChatCommond = true;
			}
			break;
		}
		return;
	}

	/**
	 * Command codes are offsets from 1100 and must equal the chatKey values in changeMenu; for
	 * example, GET_ITEM_POS 1260 matches the "Vật phẩm" row.
	 */
	private static final int CHAT_COMMOND = 1100;
	private static final int CHAT_PRIVATE = CHAT_COMMOND + 30;// 私聊
	private static final int OPEN_CHAT = CHAT_COMMOND + 40;// 发言
	private static final int CHECK = CHAT_COMMOND + 50;// 查看
	private static final int GET_ITEM_POS = CHAT_COMMOND + 160;
	private static final int GET_MISSION_POS = CHAT_COMMOND + 170;
	private static final int INVITE_TEAM = CHAT_COMMOND + 60;
	private static final int ADD_FRIEND = CHAT_COMMOND + 70;
	private static final int TALK_ABOUT = CHAT_COMMOND + 120;
	private static final int MASK = CHAT_COMMOND + 90;
	private static final int SEND_MAIL = CHAT_COMMOND + 80;// 发送邮件

	/**
	 * Looks up the focused message and its link array once, then dispatches on the code; it
	 * returns false for codes it does not handle. For item links the array holds the link type in
	 * slot 0, and slots 3, 1 and 2 are passed to lookItem.
	 */
	private boolean menuEvent(int eventKey) {
		boolean result = true;
		Chat c = getChat();
		int[] item = getItem();
		switch (eventKey) {
		case OPEN_CHAT:
			openChannelInput();
			break;
		case CHAT_PRIVATE:
			if (c != null)
				openFormChat(false, c.senderName, c.senderId);
			break;
		case CHECK:
			if (c != null) {
				UIViewPlayerWvga.targetId = c.senderId;
				UIManager.openUI("UIViewPlayer");
			}
			break;
		case TALK_ABOUT:
			chatCopy();
			break;
		case GET_ITEM_POS:
			if (item.length > 3)
				ChatManager.lookItem(item[3], item[1], (byte) item[2]);
			break;
		case GET_MISSION_POS:
			if (item.length > 1)
				QuestManager.viewQuest(item[1]);
			break;
		case INVITE_TEAM:
			// 组队
			if (c != null)
				TeamManager.inviteJoinTeamByInstId(-1, c.senderName);
			break;
		case ADD_FRIEND:
			if (c != null)
				FriendManager.addFriendSend(c.senderName, 'F');
			break;
		case SEND_MAIL:
			sendMail();
			break;
		case MASK:
			if (c != null)
				FriendManager.addFriendSend(c.senderName, 'B');
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	public void handlePacket(PacketIn pct) throws IOException {

		short id = pct.id;// ProtocolId

	}

	public void handleEvent(int id, Object param) {
	}

	/**
	 * Maps the tab to a ChatManager.chats index. For example, tab 0 "Tổng hợp" maps to 7, the
	 * private tab 6 maps to 5, and the system tab 7 maps to 6.
	 */
	private byte getChannel() {
		byte channel;
		switch (titleSelIdx) {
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
		case 6:// 私聊
			channel = 5;
			break;
		case 7:
			channel = 6;
			break;

		default:
			channel = -1;
			break;
		}
		return channel;

	}

	/**
	 * The system channel 6, whether as the selected tab or as the focused message's own channel,
	 * gets no popup. Otherwise the link type in slot 0 of getItem picks the rows: 0 adds an item
	 * row (1260), 1 adds a quest row (1270), and any other value gives six rows.
	 */
	private void changeMenu() {
		// 菜单取决于消息的链接类型：0为物品，1为任务，其余不是超链接
		if (getChannel() == 6) {
			chatValues = null;
			chatKey = null;

		} else {
			Chat cur = getChat();
			if (cur == null) {
				chatValues = null;
				chatKey = null;
			} else if (cur.channel == 6) {
				chatValues = null;
				chatKey = null;
			} else {
				int[] array = getItem();

				if (array != null) {
					if (array[0] == 0) {
						chatValues = new String[] { "Chat riêng", "Vật phẩm", "Xem", "Tổ đội", "Hảo hữu", "Thư", "Chặn" };
						chatKey = new int[] { 1130, 1260, 1150, 1160, 1170, 1180, 1190 };

					} else if (array[0] == 1) {
						chatValues = new String[] { "Chat riêng", "Nhiệm vụ", "Xem", "Tổ đội", "Hảo hữu", "Thư", "Chặn" };
						chatKey = new int[] { 1130, 1270, 1150, 1160, 1170, 1180, 1190 };
					} else {
						chatValues = new String[] { "Chat riêng", "Xem", "Tổ đội", "Hảo hữu", "Thư", "Chặn" };
						chatKey = new int[] { 1130, 1150, 1160, 1170, 1180, 1190 };
					}
				}

			}
		}

	}

	/**
	 * Maps the tab to a send code for UICreateChatWvga, with 2 as the fallback for tabs 4, 6 and
	 * 7. The combined tab 0 takes its code from the focused message's own channel.
	 */
	private byte changeAssign() {
		byte b = 2;
		switch (titleSelIdx) {
		case 0:
			Chat c = getChat();
			if (c != null)
				b = getChannelCode(c.channel);// 投到对应的频道

			break;
		case 1:
			b = 0;
			break;
		case 2:
			b = 1;
			break;
		case 3:
			b = 3;
			break;
		case 4:
		case 6:
		case 7:
			break;
		case 5:
			b = 4;
			break;
		default:
			b = 0;
			break;

		}
		return b;

	}

	/**
	 * Returns the message at the list's focus index in the current channel, or null when there is
	 * no list, the vector is empty, or the index is out of range.
	 */
	public Chat getChat() {

		Vector v = ChatManager.chats[getChannel()];
		if (chatList == null || v == null || v.size() <= 0 || chatList.focusIndex >= v.size()
				|| chatList.focusIndex < 0)
			return null;
		else
			return (Chat) v.elementAt(chatList.focusIndex);

	}

	/**
	 * Converts a message's channel into a send code. For example, channel 4 gives 0, channel 5
	 * (private) gives -1, and unlisted channels give 2.
	 */
	public byte getChannelCode(int oriChannel) {
		byte WCHANNEL;
		switch (oriChannel) {
		case 0:
			WCHANNEL = 4;
			break;
		case 2:
			WCHANNEL = 3;
			break;
		case 3:
			WCHANNEL = 1;
			break;
		case 4:
			WCHANNEL = 0;
			break;
		case 5:
			WCHANNEL = -1;
			break;
		default:
			WCHANNEL = 2;
			break;
		}
		return WCHANNEL;

	}

	/**
	 * Opens the mail form addressed to the focused sender, or with an empty name if no message is
	 * focused.
	 */
	private void sendMail() {
		String name = "";
		if (getChat() != null)
			name = getChat().senderName;
		UICreateMailWvga mw = new UICreateMailWvga(name);

		UIManager.addPlugInPage(mw);
	}

	/**
	 * Parses the message's String[] payload into ints. When there is more than one element, the
	 * last is skipped and its slot stays 0, so {"0","12","3","45","x"} becomes {0,12,3,45,0}. A
	 * non-numeric element anywhere else throws NumberFormatException.
	 */
	private int[] getItem() {
		Chat c = getChat();
		if (c == null)
			return null;
		String[] str = (String[]) c.obj;

		byte len = (byte) str.length;
		int[] arr = new int[len];

		for (int i = 0; i < len; i++) {
			if (len > 1) {
				if (i != len - 1) {// 把最后一个去除
					arr[i] = Integer.parseInt(str[i]);
				}
			} else
				arr[i] = Integer.parseInt(str[i]);

		}

		return arr;

	}

	private void chatCopy() {
	}

	/**
	 * A tab hit changes the selection only if it differs from the current one; it then forces a
	 * list rebuild and hides the popup. The method reports any tab hit as handled.
	 */
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if (pressButton >= TITLE_MENU_STANDARD && pressButton < TITLE_MENU_STANDARD + 100) {
			if (titleSelIdx != (pressButton - TITLE_MENU_STANDARD)) {
				titleSelIdx = (byte) (pressButton - TITLE_MENU_STANDARD);
				forceChange = true;
				showChatCommond = false;
			}
			return true;
		} else {
			switch (pressButton) {
			case 1140:
				openChannelInput();
				break;
			case 1200:
				// 进入设置界面
				UIManager.openUI("UISceneSetChat");
				break;
			case 10:
				close();
				break;
			default:
				return false;
			}
			return true;
		}
	}

	/**
	 * Popup rows act on release: row i runs chatKey[i] through event and then the popup is hidden.
	 */
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		int pressButton = StaticTouchUtils.getPressedButton(false);
		if (pressButton >= CHAT_MENU_STANDARD && pressButton < CHAT_MENU_STANDARD + 100) {
			event(chatKey[pressButton - CHAT_MENU_STANDARD]);
			showChatCommond = false;
			StaticTouchUtils.getPressedButton(true);
			return true;
		}
		return false;
	}

	/**
	 * Rebuilds the list if needed before painting it, then draws scroll arrows above or below when
	 * more content exists in that direction.
	 */
	public void drawChatList(Graphics g) {
		filChatList(g, forceChange);
		this.chatList.paint(g);
		if (this.chatList.isUpArrow()) {// 上方滑动指示
			StaticTouchUtils.drawDownOrUpArrow(g, this.chatList.x + (this.chatList.width >> 1), this.chatList.y - 5,
					true);
		}

		if (this.chatList.isDownArrow()) {// 下方滑动指示
			StaticTouchUtils.drawDownOrUpArrow(g, this.chatList.x + (this.chatList.width >> 1),
					this.chatList.y + this.chatList.height + 5, false);
		}

	}

	/**
	 * A forced change clears the items and resets focus and scroll before anything else. Because
	 * of that reset, the later focus and offset corrections do not fire after a tab switch.
	 */
	private void filChatList(Graphics g, boolean forceChange) {

		Vector v = ChatManager.chats[getChannel()];

		// 检测 防止单纯重绘
		if (forceChange) {
			this.chatList.listItem.clear();
			this.chatList.focusIndex = -1;
			this.chatList.offsetY = 0;
		}
		if (v == null) {
			this.forceChange = false;
			return;
		}
		if ((currentqChatSize != v.size()) || forceChange) {
			this.chatList.listItem.clear();
			// A zero-size clip lets drawMixText return the text's height without drawing anything.
			g.setClip(0, 0, 0, 0);// 仅用于测量文本高度，不实际绘制

			int lastChatSize = currentqChatSize;
			int lastSel = this.chatList.focusIndex;
			int lastOffY = this.chatList.offsetY;// 保存原有偏移量
			int lastH = this.chatList.wholeItemHeight;
			int msgL;
			SceneChatListItem temp;
			String msg;
			Chat c;
			int offY = this.chatList.y;

			for (int i = 0; i < v.size(); i++) {// 设置消息列表
				c = (Chat) v.elementAt(i);
				if (c == null)
					continue;
				msg = c.msgStr;
				msgL = RichTextPainter.drawMixText(g, msg, 0, 0, this.chatList.width);
				// Each item is at least 44 px tall so short messages stay easy to touch.
				if (msgL <= 44)
					msgL = 44;
				temp = new SceneChatListItem();
				temp.init(this.chatList, this.chatList.x, offY, this.chatList.width, msgL, i, msg, c.color);

				this.chatList.fillItem(temp);
				offY += temp.height;
			}
			// 设置总高度
			this.chatList.setWholeItemHeight(offY - this.chatList.y);
			currentqChatSize = v.size();
			this.forceChange = false;
			// 按新增消息数调整选中项和偏移量
			if (lastSel >= 0) {
				int curS = (currentqChatSize - lastChatSize + lastSel);
				this.chatList.focusIndex = curS < 0 ? 0 : curS;
			}

			// Moves the scroll offset by the list's growth in height. For example, a previous
			// offset of -100 with the height growing from 800 to 900 gives -200; the result never
			// goes above 0.
			if (lastOffY < 0) {
				int curY = lastOffY - (this.chatList.wholeItemHeight - lastH);
				this.chatList.offsetY = curY > 0 ? 0 : curY;
			}

			// Restores the full-screen clip that the measuring pass replaced.
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);

		} else
			this.forceChange = false;
	}

	/**
	 * List row holding one message and its colour. The focused row is drawn with a translucent
	 * green highlight, and text is drawn shifted by the parent's scroll offset.
	 */
	class SceneChatListItem extends TouchListItem {

		String chatMsg;
		int color;

		public void init(TouchList parent, int x, int y, int width, int height, int index, String chatMsg, int color) {
			super.init(parent, x, y, width, height, index);
			this.color = color;
			this.chatMsg = chatMsg;

		}

		public void destroy() {

		}

		public void paint(Graphics g) {
			if (chatList.focusIndex == index) {
				int x = this.x;
				int y = this.y;
				GraphicUtil.drawAlphaRect(g, x, (parent.offsetY + y), width, height, 0x7f44a839);
			}
			g.setColor(color);

			RichTextPainter.drawMixText(g, chatMsg, this.x, this.y + parent.offsetY, this.width);
		}

		public void cycle() {

		}

		// 计算该项所需绘制行数
		public void calLineHeight() {
		}

		public void drawButton(Graphics g) {

		}

	}

}
