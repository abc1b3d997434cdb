/*
 * Chat input page, opened either for a private message to one player or for speaking in a channel.
 * setup opens the pop-up text box, and pointPressed reads back the text. A column of buttons
 * beside the box opens an insert panel. Its item tab (the bag) and quest tab (the quest list) let
 * the player attach one item or quest to the message. send maps the mode to a channel, checks the
 * channel rules and passes the text, the insert type and its id to ChatManager. A cancel or a
 * non-blank send closes the page, and destroy then posts the close notice to the plug-in handler.
 */
package nox.ui_awvga;

import android.os.Message;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calnoRo.Messages;
import nox.control.BangManager;
import nox.control.ChatManager;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.page.PageBagWvga;
import nox.page.PlugInPage;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;

/** 聊天输入页：私聊某个玩家，或在某个频道发言。 */
public class UICreateChatWvga extends PlugInPage {

	/** Set by the constructors and cleared in destroy(). */
	public static UICreateChatWvga inst;

	/** 频道缓存, the same table as UIWalkChatWvga: the page is opened with an index into it. */
	private byte[] channelCode = { 4, 3, 1, 2, 0 };

	/**
	 * Non-null only for private chat; paint and send use it to choose between the player mode and
	 * the channel mode.
	 */
	private String targetName;
	/**
	 * Sent only as given for private chat; a channel page leaves it at 0.
	 */
	private int targetId;
	private int channelSelect = 2;
	/**
	 * True while the insert panel is shown; bagPage, questList and curQuest exist only then.
	 */
	private boolean openInsert = false;
	/**
	 * Tab of the insert panel: 1 is the bag, 2 is the quest list. drawInsertBox highlights the
	 * button with the same index.
	 */
	private int insertSelect = 1;
	/**
	 * Stays -1 until an item or quest is picked, then holds INSERT_ITEM or INSERT_TASK. Together
	 * with insertItem and insertDes it survives closing the panel, so the pick is still sent.
	 */
	private byte insertType = -1;
	private Object insertItem;
	private String insertDes = null;
	private PageBagWvga bagPage;
	private TouchList questList;
	/**
	 * Parallel to the quest list rows: row i shows curQuest[i], so focusIndex picks the quest
	 * directly.
	 */
	private Quest curQuest[];
	/**
	 * Read in pairs: button i draws wordImgIdx[2i] at its top left and wordImgIdx[2i+1] at its
	 * bottom right.
	 */
	int wordImgIdx[] = { 107, 108, 99, 100, 105, 106 };// 关闭, 物品, 任务

	/** 私聊 */
	public UICreateChatWvga(String targetName, int targetId) {
		this.targetName = targetName;
		this.targetId = targetId;
		inst = this;
	}

	/** 频道: an index into channelCode, as UIChatWvga.changeAssign() gives it. */
	public UICreateChatWvga(int channelSelect) {
		this.channelSelect = channelSelect;
		inst = this;
	}

	@Override
	public void setup() {
		StaticTouchUtils.showPopInput(Messages.UICreateChatWvga_3, StaticTouchUtils.INPUT_TEXT);
		StaticTouchUtils.setInputNum(ChatManager.MAXCHATSTR);
	}

	@Override
	public void update() {}

	@Override
	public void paint(Graphics g) {
		// The input box starts just right of the first quarter of the screen and spans half its
		// width. top is two text lines plus 26 px; for example, 20 px lines give 66.
		int uiX = CoreThread.UI_W >> 2;
		int top = (StaticTouchUtils.stringHeight() << 1) + 26;
		StaticTouchUtils.drawInputbox(g, uiX + 10, 0, CoreThread.UI_W >> 1, top);
		drawInsertBox(g, uiX - 54, 10);
		// 对象：私聊的玩家名或频道图标，画法同UIWalkChatWvga.drawChannelBox
		if (targetName != null) {
			GraphicUtil.draw3DString(g, targetName, uiX - 64, 10, 0xffea00, 0, Graphics.TOP | Graphics.RIGHT);
		} else {
			// Maps the channel index to an offset from icon block 88: index 0 gives 88, 1 gives
			// 90, 2 gives 92 and 3 gives 93. Anchor 24 is TOP|RIGHT, and anchor 3 centres the icon
			// on its point.
			int icon = channelSelect > 1 ? channelSelect + 2 : channelSelect == 1 ? 2 : 0;
			g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(64), uiX - 64, 10, 24);
			g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(icon + 88), uiX - 85, 31, 3);
		}
		if (openInsert) {
			UIWalkChatWvga.drawInsertBG(g, uiX + 10, top + 10, CoreThread.UI_W >> 1, CoreThread.UI_H - top - 20);
			if (insertSelect == 1 && bagPage != null) {
				bagPage.paint(g);
				// The label of the chosen insert sits one text line above the open tab.
				if (insertDes != null) GraphicUtil.draw3DString(g, insertDes, bagPage.x,
						bagPage.y - StaticTouchUtils.stringHeight(), 0x0099FF, 0xFFFFFF, Graphics.TOP | Graphics.LEFT);
			} else if (insertSelect == 2 && questList != null) {
				questList.paint(g);
				if (insertDes != null) GraphicUtil.draw3DString(g, insertDes, questList.x,
						questList.y - StaticTouchUtils.stringHeight(), 0x0099FF, 0xFFFFFF, Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	/** 关闭/物品/任务 */
	private void drawInsertBox(Graphics g, int x, int y) {
		Image img = Cache.backAniSetWvga.blzes[1].getBlock(64);
		// While closed, only the open button (index 0) is drawn and registered. While open, all
		// three are, since loop is half of the six image indices.
		int loop = openInsert ? wordImgIdx.length >> 1 : 1;
		for (int i = 0; i < loop; i++) {
			int yy = y + i * 47;
			// Buttons are registered while painting, so the item and quest buttons can be pressed
			// only after a paint with the panel open. Each button is 44 px square, and they are 47
			// px apart.
			StaticTouchUtils.addButton(i == 0 ? UIWalkChatWvga.INSERT_OPEN_BUTTON : UIWalkChatWvga.INSERTE_STANDARD + i, x, yy, 44, 44);
			if (insertSelect == i) StaticTouchUtils.drawGridSelect(g, x, yy);
			g.drawImage(img, x, yy, 20);
			g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(wordImgIdx[i << 1]), x + 3, yy + 2, 20);
			// Anchor 20 is TOP|LEFT and anchor 40 is BOTTOM|RIGHT, so the second image sits in the
			// lower right corner of the button.
			g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(wordImgIdx[(i << 1) + 1]), x + 41, yy + 40, 40);
		}
	}

	@Override
	public void event(int code) {
		switch (code) {
		case UIWalkChatWvga.INSERT_OPEN_BUTTON:
			openInsert = !openInsert;
			// Opening builds fresh widgets each time; closing drops them but keeps the chosen
			// insert.
			if (openInsert) {
				bagPage = new PageBagWvga((CoreThread.UI_W >> 2) + 40, StaticTouchUtils.stringHeight() * 3 + 46,
						(CoreThread.UI_W >> 1) - 60, CoreThread.UI_H - StaticTouchUtils.stringHeight() * 3 - 66, this);
				bagPage.showBagInfo(false);
				bagPage.init((byte) 0, false);
				fillQuestList();
			} else {
				bagPage = null;
				questList = null;
				curQuest = null;
			}
			Canvas.dealInputMethod(!openInsert);
			break;
		case 5:// 选中物品或任务，只能插入一个
			if (!openInsert) break;
			// Only one insert per message: once insertDes is set, another pick only shows a
			// 3-second tip worded for the open tab.
			if (insertDes != null) {
				UIManager.showCommonTip(insertSelect == 1 ? Messages.UICreateChatWvga_5 : Messages.UICreateChatWvga_7, 3000);
			} else if (insertSelect == 1 && bagPage != null) {
				GridItem it = bagPage.bagGrid.getSelItem();
				if (it != null) {
					insertDes = Messages.UICreateChatWvga_4 + it.text;
					insertType = ChatManager.INSERT_ITEM;
					insertItem = it;
				}
			} else if (insertSelect == 2 && questList != null) {
				Quest q = curQuest[questList.focusIndex];
				insertDes = Messages.UICreateChatWvga_6 + q.name;
				insertType = ChatManager.INSERT_TASK;
				insertItem = q;
			}
			break;
		}
	}

	/** 创建并填充任务列表 */
	private void fillQuestList() {
		questList = new TouchList();
		// Same size as the bag page, but placed 10 px higher.
		questList.init((CoreThread.UI_W >> 2) + 40, StaticTouchUtils.stringHeight() * 3 + 36,
				(CoreThread.UI_W >> 1) - 60, CoreThread.UI_H - StaticTouchUtils.stringHeight() * 3 - 66, false,
				true, true, (byte) 1, this);
		curQuest = QuestManager.getQuest();
		if (curQuest != null) {
			for (int i = 0; i < curQuest.length; i++) {
				WQuestListItem temp = new WQuestListItem();
				temp.init(questList, questList.x, questList.y + i * 44, questList.width, 44, i, curQuest[i].name,
						"<" + (int) curQuest[i].questLv + ">");
				questList.fillItem(temp);
			}
			// The scroll height is 44 px per row, so 3 quests give 132. A null quest array leaves
			// the list empty.
			questList.setWholeItemHeight(curQuest.length * 44);
		}
	}

	@Override
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		// Tab buttons lie strictly between INSERTE_STANDARD and EMOTION_STANDARD, so
		// INSERTE_STANDARD + 2 selects the quest tab.
		if (pressButton > UIWalkChatWvga.INSERTE_STANDARD && pressButton < UIWalkChatWvga.EMOTION_STANDARD) {
			insertSelect = pressButton - UIWalkChatWvga.INSERTE_STANDARD;
			return true;
		} else if (pressButton == UIWalkChatWvga.INSERT_OPEN_BUTTON) {
			event(pressButton);
			return true;
		}
		// Any other press goes to the pop-up input; null means it gave back no text.
		String txt = StaticTouchUtils.dealPopInput(pressButton);
		if (txt == null) {
			// 插入区域打开时屏蔽底层触屏事件
			return openInsert;
		}
		if (txt.equals("-1")) {// 取消
			close();
		} else if (txt.trim().equals("")) {
			UIManager.showTip(Messages.UICreateChatWvga_9);
			// Blank text only shows a tip and reopens the input; the page stays open.
			setup();
		} else {
			// send may refuse a channel message with a tip and return normally, and the page still
			// closes after it.
			send(txt);
			close();
		}
		return true;
	}

	/** 发送聊天：私聊走CHANNEL_SINGLECHAT，频道要先检查合法性 */
	private void send(String txt) {
		byte channel = ChatManager.CHANNEL_SINGLECHAT;
		if (targetName == null) {
			// channelSelect indexes channelCode, so index 2 sends on channel code 1.
			channel = channelCode[channelSelect];
			String checkResult = checkSendChat(channel);
			if (checkResult != null) {
				UIManager.showTip(checkResult);
				return;
			}
		}
		// goods stays -1 when nothing is inserted. Otherwise it is the item's dataKey or the quest
		// id, matching insertType.
		int goods = -1;
		if (insertType == ChatManager.INSERT_ITEM) {
			goods = ((GridItem) insertItem).dataKey;
		} else if (insertType == ChatManager.INSERT_TASK) {
			goods = ((Quest) insertItem).id;
		}
		ChatManager.sendChat(txt, channel, targetId, insertType, goods);
	}

	/** 检查发送消息的合法性, as UIWalkChatWvga.checkSendChat (private there) */
	private String checkSendChat(byte channel) {
		// Team chat needs teammates, group chat needs a bang, and country chat needs level 10 or
		// more. A null result means the message may go.
		if (channel == ChatManager.CHANNEL_TEAM && TeamManager.teammates == null) {
			return Messages.UICreateChatWvga_12;
		} else if (channel == ChatManager.CHANNEL_GROUP && BangManager.bang == null) {
			return Messages.UICreateChatWvga_10;
		} else if (channel == ChatManager.CHANNEL_COUNTRY && Role.inst.level < 10) {
			return Messages.UICreateChatWvga_11;
		}
		return null;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		// Gestures go only to the widget of the open tab, and the page always returns false for
		// them.
		int pressButton = StaticTouchUtils.getPressedButton(true);
		if (openInsert && insertSelect == 2 && questList != null) {
			questList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
		} else if (openInsert && insertSelect == 1 && bagPage != null) {
			bagPage.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY, pressButton);
		}
		return false;
	}

	public void forceClose() {
		// The pop-up input is closed first, because this path skips the cancel handling in
		// pointPressed.
		StaticTouchUtils.forceClosePopInput();
		close();
	}

	@Override
	public void destroy() {
		// Clearing inst shows that no chat input page is open.
		inst = null;
		Message message = Canvas.getPlugInHandler().obtainMessage();
		message.arg1 = 303;// 关闭聊天输入
		Canvas.getPlugInHandler().sendMessage(message);
	}
}
