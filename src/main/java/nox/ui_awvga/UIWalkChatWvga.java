/*
 * Draws a touch-screen chat input overlay and turns touches on it into chat actions: a channel
 * picker, an insert panel (emotions, bag items, quests) and confirm/cancel buttons. Each paint
 * registers button rectangles through StaticTouchUtils.addButton. pointPressed looks up the hit
 * button and passes it to dealRegisterButton, which maps id ranges to channel, insert or emotion
 * choices and sends the remaining ids to event. The static flags openChat, openInsert and
 * openChannel are shared state that gates drawing and input. Messages with arg1 302, 303 and 304
 * go to the Canvas plug-in handler to send, close or rewrite the text field.
 */
package nox.ui_awvga;

import android.os.Message;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.control.BangManager;
import nox.control.ChatManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.PacketIn;
import nox.page.PageBagWvga;
import nox.quest.Quest;
import nox.quest.QuestManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.shortcut.UIShortCutWvga;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class UIWalkChatWvga extends UIEngine implements EventHandler {



	/** 开启聊天窗口 */
	public static boolean openChat = false;
	/** 开启插入窗口 */
	public static boolean openInsert = false;
	/** 开启频道窗口 */
	public static boolean openChannel = false;
	
	/**
	 * Set by the constructor, so it refers to the most recently constructed instance.
	 */
	public static UIWalkChatWvga inst = null;
	
	/**
	 * channelSelect indexes both channelCode and the five channel buttons (default 2 gives code
	 * 1). insertSelect is 0 for emotions, 1 for bag items and 2 for quests. emotionSelect is -1
	 * when no emotion is selected.
	 */
	private int channelSelect = 2, insertSelect = 0, emotionSelect = -1;
	/**
	 * -1 means nothing is inserted, 0 means a bag item and 1 means a quest; the value is passed to
	 * ChatManager.sendChat.
	 */
	private byte insertType = -1;
	/**
	 * A non-null value means one insert is already attached, so a second insert attempt shows an
	 * alert instead.
	 */
	private String insertDes = null;
	
	/** 频道缓存 */
	private byte channelCode[] = { 4, 3, 1, 2, 0 };
	
	public static final int INPUT_CONFIRM_BUTTON = 1003;
	public static final int INPUT_CANCEL_BUTTON = 1004;
	public static final int CHANNEL_OPEN_BUTTON = 1007;
	public static final int INSERT_OPEN_BUTTON = 1008;
	/**
	 * Base ids of three button ranges decoded by dealRegisterButton: [9100,9200) is a channel
	 * index, [9200,9300) an insert kind and [9300,9400) an emotion index. For example, 9102
	 * selects channel 2.
	 */
	public static final int CHANNEL_STANDARD = 9100;
	public static final int INSERTE_STANDARD = 9200;
	public static final int EMOTION_STANDARD = 9300;
	public static final int FORCE_CLOSE = 9700;
	
	private PageBagWvga bagPage;// 背包或者仓库
	public TouchList questList;
	/**
	 * Indexed in parallel with questList rows, so the list's focusIndex selects the quest.
	 */
	Quest curQuest[];
	/**
	 * Pairs of block indices from set 2, one pair per insert-column button. Pair i is drawn at the
	 * top-left and bottom-right of button i. length>>1 gives the four buttons shown when the panel
	 * is open.
	 */
	int wordImgIdx[] = { 107, 108,// 关闭
			97, 98,	// 表情
			99, 100,	// 物品
			105, 106	// 任务
			}; 
	
	

	public UIWalkChatWvga(boolean isStable) {
		this.isStable = isStable;
		inst = this;
	}
    
	/**
	 * Unregisters the same three event codes that setup registered.
	 */
	@Override
	public void destroy() {
		EventManager.unreg((short) -310, this);
		EventManager.unreg((short) -301, this);
		EventManager.unreg((short) -304, this);	
		Role.inst.active();
	}

	/**
	 * Subscribes to three server event codes that handleEvent turns into tips.
	 */
	@Override
	public void setup() {
		EventManager.register((short) -310, this);//对方已下线
		EventManager.register((short) -301, this);//没加入军团
		EventManager.register((short) -304, this);//被禁言
	}

	/**
	 * 清空所有数据
	 * @param closeInput true:关闭聊天输入区域；false:只关闭插入区域
	 * 
	 */
	public void clearInputData(boolean closeInput) {
		// A full close also resets the channel to 2 and drops the quest and bag panels.
		// fillQuestList and fillBagPage rebuild them the next time the insert panel opens.
		if(closeInput) {
			openChat = false;	
			openChannel = false;
			channelSelect = 2 ;
			questList = null;
		    curQuest = null;
		    bagPage = null;
		    Role.inst.active();
		}
		// The insert state is reset in both cases, so a partial close keeps the chat box open but
		// forgets any pending emotion or attachment.
		openInsert = false;
		insertSelect = 0;
		emotionSelect = -1;
		insertType = -1;
		insertDes = null;
	}
	
	@Override
	public void event(int code) {
		switch (code) {
		case CHANNEL_OPEN_BUTTON:
			openChannel = !openChannel;
			break;
		case INSERT_OPEN_BUTTON:
			openInsert = !openInsert;
			// Opening builds both panels. Closing drops them, so the next opening fetches the
			// quests again.
			if(openInsert) {
				fillQuestList();
				fillBagPage();
			} else {
				questList = null;
				bagPage = null;
				curQuest = null;
			}
			// The input method is enabled only while the insert panel is closed.
			Canvas.dealInputMethod(!openInsert);
			break;
		// Code 5 attaches the current selection from the active panel. On panel 1 it takes the bag
		// grid's selected item, and on panel 2 it takes curQuest at the list focus. insertItem
		// keeps the object for getItemId.
		case 5:
			if(insertSelect == 1) {
				if(bagPage != null) {
					if(insertDes == null) {
						GridItem it = bagPage.bagGrid.getSelItem();
						if(it != null) {
							insertDes = "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o:" + it.text;
							insertType = 0;
							insertItem = it;
						}
					} else {
						alert("Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb");
					}
				}
			} else if(insertSelect == 2) {
				if(questList != null) {
					if(insertDes == null) {
						int idx = questList.focusIndex;
						Quest q = curQuest[idx];
						if(q != null) {
							insertDes = "Ch\u00e8n nhi\u1ec7m v\u1ee5:" + q.name;
							insertType = 1;
							insertItem = q;
						}
					} else {
						alert("Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb");
					}
				}
			}
			break;
		// Asks the plug-in handler to close the text field (arg1 303), then clears all chat state.
		case FORCE_CLOSE:
			// 关闭文本编辑框
			Message msg = Canvas.getPlugInHandler().obtainMessage();
			msg.arg1 = 303;// 关闭聊天输入
			Canvas.getPlugInHandler().sendMessage(msg);
			clearInputData(true);
			break;
		}
	}

	/**
	 * Holds a GridItem when insertType is 0 and a Quest when it is 1; getItemId casts it according
	 * to insertType.
	 */
	private Object insertItem;
	
	@Override
	public void paint(Graphics g) {
		// Layout is keyed to a quarter of the screen width. For example, with UI_W 800, uiX is
		// 200, the chat box spans x 210 to 610, its height is two text lines plus 26, and the
		// insert panel starts 10 px below it.
		if (openChat) {
			int uiX = CoreThread.UI_W >> 2;
			drawInsertBox(g, uiX-54, 10);
			drawChatbox(g, uiX+10, 0, CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight()<<1)+26);
			drawChannelBox(g, uiX-64, 10);
			if(openInsert) {
				drawInsertBG(g, uiX+10, (StaticTouchUtils.stringHeight()<<1)+36, CoreThread.UI_W >> 1, CoreThread.UI_H-(StaticTouchUtils.stringHeight()<<1)-46);
				if(insertSelect == 0) {// 表情
					drawEmotion(g, uiX+10, (StaticTouchUtils.stringHeight()<<1)+36, CoreThread.UI_W >> 1, CoreThread.UI_H-(StaticTouchUtils.stringHeight()<<1)-46, 5, 4);
				} else if(insertSelect == 1) {// 物品
					if(bagPage != null) bagPage.paint(g);
					// The caption sits one text line above the bag grid's top-left corner.
					if(insertDes != null) GraphicUtil.draw3DString(
							g, insertDes, bagPage.x, bagPage.y-StaticTouchUtils.stringHeight(), 
							0x0099FF,
							0xFFFFFF, Graphics.TOP|Graphics.LEFT);
				} else if (insertSelect == 2) {// 任务
					if (questList != null) {
						questList.paint(g);
						if (questList.isUpArrow()) {
							StaticTouchUtils.drawDownOrUpArrow(g, questList.x+(questList.width>>1), questList.y-5, true);
						}
						if (questList.isDownArrow()) {
							StaticTouchUtils.drawDownOrUpArrow(g, questList.x+(questList.width>>1), questList.y+questList.height+5, false);
						}
					}
					if(insertDes != null) GraphicUtil.draw3DString(
							g, insertDes, questList.x, questList.y-StaticTouchUtils.stringHeight(), 
							0x0099FF,
							0xFFFFFF, Graphics.TOP|Graphics.LEFT);
				}
			}
			// Confirm and cancel sit at three quarters of the width. With UI_W 800 their 54×84 hit
			// areas start at x 615 and 679.
			uiX = (CoreThread.UI_W >> 2) * 3;
			g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(74), uiX+41, 47, 3);
			g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(61), uiX+41, 47, 3);
			StaticTouchUtils.addButton(INPUT_CONFIRM_BUTTON, uiX+15, 6, 54, 84); 
			g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(74), uiX+105, 47, 3);	
			g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(62), uiX+105, 47, 3);
			StaticTouchUtils.addButton(INPUT_CANCEL_BUTTON, (CoreThread.UI_W >> 2) * 3+79, 6, 54, 84); 
		}
	}
	
	/**
	 *  表情
	 * @param	g 
	 * @param	x 位置坐标x
	 * @param	y 位置坐标y
	 * @param	w 表情最大宽度 
	 * @param	h 表情最大高度
	 * @param	row 行
	 * @param	col 列
	 */
	public void drawEmotion(Graphics g, int x, int y, int w, int h, int row, int col) {
		/* row=5 col=4代表 4*5 */
		int hMar = w/col;
		// The area is split into col×row cells, and cell i sits at column i%col and row i/col. For
		// example, with w 400 and col 4 each cell is 100 wide, and emotion 6 lands at column 2, x
		// offset 200.
		int vMar = h/row;
		int hHmar = hMar>>1;
		int hvMar = vMar>>1;
		
		int sx = 0, sy = 0;
		int num = row*col;
		for(int i = 0; i < num; i++) {
			sx = (i%col)*hMar;
			sy = (i/col)*vMar;
			int shake = 0;
			if(emotionSelect == i) {
				StaticTouchUtils.drawGridSelect(g, x+hHmar+sx-(IconPainter.ICON_W>>1), y+hvMar+sy-(IconPainter.ICON_H>>1));
				// The selected emotion drops 5 px on ticks divisible by 7, which makes it twitch.
				if (CoreThread.tick%7==0) {
					shake = 5;
				}
			}
			// Emotion sprites come from sprite set 6 and are indexed by cell. A missing sprite is
			// skipped, but its button is still registered.
			Sprite spr = Cache.getSprite((byte) 6, i);
			if(spr != null) {
				spr.setRefPixelPosition(x+hHmar+sx, y+hvMar+sy+shake);
				spr.paint(g);
			}
			StaticTouchUtils.addButton(EMOTION_STANDARD+i, x+sx, y+sy, hMar, vMar);
		}
	}
	
	/**
	 * 表情/物品/任务
	 * @param g
	 * @param x
	 * @param y
	 */
	public void drawInsertBox(Graphics g, int x, int y) {
		// When collapsed, only the toggle button is shown. When open, four 44-px buttons are
		// stacked 47 px apart. Button 0 is INSERT_OPEN_BUTTON and button i≥1 is
		// INSERTE_STANDARD+i-1, which is why insertSelect+1 is highlighted.
		int loop = 1;
		Image img = Cache.backAniSetWvga.blzes[1].getBlock(64);
		g.drawImage(img, x, y, 20);
		int yy = y;
		if(openInsert) loop = wordImgIdx.length>>1;
		for(int i = 0; i < loop; i++) {
			if(i == 0) {
				StaticTouchUtils.addButton(INSERT_OPEN_BUTTON, x, yy, 44, 44);
			} else {
				StaticTouchUtils.addButton(INSERTE_STANDARD+i-1, x, yy, 44, 44);
			}
			if(insertSelect+1 == i) {
				StaticTouchUtils.drawGridSelect(g, x, yy);
			}
			g.drawImage(img, x, yy, 20);
			// Anchor 20 is TOP|LEFT and anchor 40 is BOTTOM|RIGHT, so the two labels hug opposite
			// corners.
			g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(wordImgIdx[i<<1]), x + 3, yy + 2, 20);
			g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(wordImgIdx[(i<<1)+1]), x + 41, yy + 40, 40);			
			yy = yy + 47;
		}
	}
	
	/**
	 * 频道
	 * @param g
	 * @param x
	 * @param y 
	 */
	public void drawChannelBox(Graphics g, int x, int y) {
		// The image is anchored TOP|RIGHT at x, so the button area runs from x-44 to x.
		Image img = Cache.backAniSetWvga.blzes[1].getBlock(64);
		g.drawImage(img, x, y, 24);
		StaticTouchUtils.addButton(CHANNEL_OPEN_BUTTON, x-44, y, 44, 44);
		// 频道按钮图片：88-94
		int channel;
		// Maps channelSelect to an icon offset: 0→88, 1→90, 2→92, 3→93, 4→94, matching the icons
		// drawn in the open list below.
		if(channelSelect > 1) channel = channelSelect+2;
		else if(channelSelect == 1) channel = channelSelect+1;
		else channel = channelSelect;
		g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(channel+88), x-21, y+21, 3);
		int yy = y+47;
		int xx = x;
		int offset = 0;
		// The five buttons are laid out right to left, 47 px apart. Indices 0 and 1 share the
		// first row at y+47, and indices 2 to 4 start a second row back at x. offset skips icons
		// so that each index gets the same image as the collapsed icon.
		if(openChannel) {
			for(int i = 0; i < 5; i++) {
				if(i == 1) {
					offset++;
				} else if(i == 2) {
					yy+=47;
					xx = x;
					offset++;
				}
				if(channelSelect == i) StaticTouchUtils.drawGridSelect(
						g, xx-44, yy);
				g.drawImage(img, xx, yy, 24);
				StaticTouchUtils.addButton(CHANNEL_STANDARD+i, xx-44, yy, 44, 44);
				g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(i+88+offset), xx-22, yy+21, 3);
				xx -= 47;
			}
		}
	}

	/**
	 * 创建插入物品用的背包页
	 */
	public void fillBagPage() {
		// Created once and kept until clearInputData or the toggle drops it. It is placed inside
		// the insert panel below the chat box.
		if(bagPage == null) {
			bagPage = new PageBagWvga((CoreThread.UI_W>>2)+40, StaticTouchUtils.stringHeight()*3+46,
					(CoreThread.UI_W>>1)-60, CoreThread.UI_H-StaticTouchUtils.stringHeight()*3-66, this);
			bagPage.showBagInfo(false);
			bagPage.init((byte) 0, false);
		}
	}

	/**
	 * 创建并填充任务列表
	 */
	public void fillQuestList() {
		// The list and curQuest are fetched only when the list is created. Rows are 44 px tall and
		// show the name with the level in angle brackets, so 3 quests give a scroll height of 132.
		// With no quests the list stays empty.
		if(questList == null) {
			questList = new TouchList();
			questList.init((CoreThread.UI_W>>2)+40, StaticTouchUtils.stringHeight()*3+36,
					(CoreThread.UI_W>>1)-60, CoreThread.UI_H-StaticTouchUtils.stringHeight()*3-66, false,
					true, true, (byte) 1, this);
			curQuest = QuestManager.getQuest();
		}
		if(curQuest != null && curQuest.length > 0) {
			questList.listItem.clear();
			for(int i = 0; i < curQuest.length; i++) {
				WQuestListItem temp = new WQuestListItem();
				temp.init(questList, questList.x, questList.y+i*44, questList.width, 44, i, curQuest[i].name,
						"<" + (int) curQuest[i].questLv + ">");
				questList.fillItem(temp);
			}
			questList.setWholeItemHeight(curQuest.length*44);
		}
	}
		
	/**
	 * 表情/物品/任务背景
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static void drawInsertBG(Graphics g, int x, int y, int w, int h) {
		// Fills the panel with a solid dark color before drawing the border images over it.
		Image conner = Cache.backAniSetWvga.blzes[0].getBlock(12);
		Image topBorder = Cache.backAniSetWvga.blzes[0].getBlock(13);
		Image leftBorder = Cache.backAniSetWvga.blzes[0].getBlock(14);
		int color = 0x1D29;
		g.setColor(color);
		g.fillRect(x, y, w, h);
		StaticTouchUtils.drawGernelbox(g, x, y, w, h, conner, topBorder,leftBorder, null);
		StaticTouchUtils.drawMetalBox(g, x, y, w, h);
	}
	
	private void drawChatbox(Graphics g, int x, int y, int w, int h) {
		Image conner = Cache.backAniSetWvga.blzes[1].getBlock(69);
		Image topBorder = Cache.backAniSetWvga.blzes[1].getBlock(70);
		Image leftBorder = Cache.backAniSetWvga.blzes[1].getBlock(72);
		Image fill = Cache.backAniSetWvga.blzes[1].getBlock(71);
		StaticTouchUtils.drawGernelbox(g, x, y, w, h, conner, topBorder,leftBorder, fill);
		StaticTouchUtils.drawMetalBox(g, x, y, w, h);
	}

	/**
	 * 发送聊天
	 */
	private void send() {
		// channelCode turns the picker index into the sent channel code, so the default index 2
		// sends code 1. Empty text overrides any earlier check result, and any failure shows a tip
		// instead of sending.
		if (openChat) {
			String txt = Canvas.getGameInput();
			byte channel = channelCode[channelSelect];
			int otherId = 0;
			// Called before sendChat reads insertType, so a reset to -1 inside it also clears the
			// type that is sent.
			int itemId = getItemId();
			String checkResult = null;
			if (otherId <= 0) {
				checkResult = checkSendChat(channel, txt);
			} else {
				channel = 5;// 私聊
			}
			if (txt.equals("")) {
				checkResult = "Nh\u1eadp n\u1ed9i dung";
			}
			if (checkResult == null) {
				//发送聊天
				ChatManager.sendChat(txt, channel, otherId, insertType, itemId);
			} else {
				UIManager.showTip(checkResult);
			}
		}
	}

	/**
	 * 取插入物品或任务的id
	 * @return 无插入时为-1
	 */
	private int getItemId() {
		// Returns the GridItem dataKey for an item insert or the Quest id for a quest insert. If
		// insertItem is null it sets insertType back to -1 and returns -1.
		int itemId = -1;
		if(insertType == 0) {
			if(insertItem == null) {
				insertType = (byte) -1;
			} else {
				GridItem it = (GridItem) insertItem;
				if(it == null) {
					insertType = (byte) -1;
				} else {
					itemId = it.dataKey;
				}
			}
		} else if (insertType == 1) {
			if(insertItem == null) {
				insertType = (byte) -1;
			} else {
				Quest it = (Quest) insertItem;
				if(it == null) {
					insertType = (byte) -1;
				} else {
					itemId = it.id;
				}
			}
		}
		return itemId;
	}
	
	/**
	 * 检查发送消息的合法性
	 * @param channel
	 * @param txt
	 * @return
	 */
	private String checkSendChat(byte channel, String txt) {
		// Checks by channel code: code 0 needs teammates, code 2 needs a bang and code 3 needs
		// role level 10 or higher. Other codes pass. Picker index 4 maps to code 0, index 3 to
		// code 2 and index 1 to code 3.
		String checkResult = null;
		switch(channel) {
		case 0:
			if (channel == 0 && 
			TeamManager.teammates == null) {
				checkResult = "Ch\u01b0a nh\u1eadp \u0111\u1ed9i ng\u0169 n\u00e0o";
			}
			break;
		// 如果没有军团 关闭
		case 2:
			if (channel == 2
					&& BangManager.bang == null) {
				checkResult = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
			}
			break;
		case 3:
			if (channel == 3
					&& Role.inst.level < 10) {
				checkResult = "Lv10 m\u1edbi \u0111\u01b0\u1ee3c d\u00f9ng k\u00eanh Tr\u1eadn Doanh~";
			}
			break;		
		}
		return checkResult;
	}

	/**
	 * 消息提示
	 * 
	 * @param txt
	 *            提示字符串
	 */
	private void alert(String txt) {
		// Shows a common tip with duration argument 3000.
		UIManager.showCommonTip(txt, 3000);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException { }

	 @Override
	 public void update() {
		 
	 }
	 
	/**
	 * Turns each of the three registered codes into a fixed tip. Any other code is ignored.
	 */
	@Override
	public void handleEvent(int eventCode, Object data) {
		String tip = null;
		switch (eventCode) {
		case -310:// 对方已下线
			tip = "Ng\u01b0\u1eddi ch\u01a1i n\u00e0y \u0111\u00e3 Log out";
			break;
		case -304:// 被禁言了
			tip = "\u0110\u00e3 b\u1ecb c\u1ea5m ph\u00e1t ng\u00f4n";
			break;
		case -301:// 没加入军团
			tip = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
			break;
		}
		if (tip != null) {
			UIManager.showCommonTip(tip, 3000);
		}
	}
	 
	/**
	 * Touches are ignored while the shortcut stick is in use. dealRegisterButton runs first for
	 * every hit, so channel, insert and emotion choices apply before confirm and cancel are
	 * checked. Confirm clears only the insert state and keeps the chat open. While the insert
	 * panel is open, every other touch is consumed so it does not reach the UI underneath.
	 */
	@Override
	public boolean pointPressed(int x, int y) {
		if (!UIShortCutWvga.operateStick) {
			int buttonPress =  StaticTouchUtils.getImmediateButton(x, y);
	    	dealRegisterButton(buttonPress);
			switch (buttonPress) {
			case INPUT_CONFIRM_BUTTON:
				send();
				Message sendMsg = Canvas.getPlugInHandler().obtainMessage();
				sendMsg.arg1 = 302;// 发送聊天输入框内容
				Canvas.getPlugInHandler().sendMessage(sendMsg);
				clearInputData(false);
				return true;
			case INPUT_CANCEL_BUTTON:
				Message closeMsg = Canvas.getPlugInHandler().obtainMessage();
				closeMsg.arg1 = 303;// 关闭聊天输入
				Canvas.getPlugInHandler().sendMessage(closeMsg);
				clearInputData(true);
				return true;
			default:
				if(openInsert) return true;// 屏蔽底层触屏事件
			}
		}
		return false;
	}
	
	@Override
	public boolean pointReleased(int x, int y)
    {
    	super.pointReleased(x, y);
    	return false;
    }
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY,
			int pressX, int pressY) {
		// Gestures go only to the visible panel: quest-list scrolling for panel 2 or the bag grid
		// for panel 1.
		int pressButton =  StaticTouchUtils.getPressedButton(true);
		if(openInsert && insertSelect == 2) {
			questList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, pressButton, pressX, pressY);
		} else if(openInsert && insertSelect == 1) {
			bagPage.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, 
					pressX, pressY, pressButton);
		}
		return false;
	}
	
    public void dealRegisterButton(int pressButton) {
    	// Picking a channel also collapses the channel list.
    	if(pressButton >= CHANNEL_STANDARD && pressButton < INSERTE_STANDARD) {//频道
			channelSelect = pressButton-CHANNEL_STANDARD;
			openChannel = false;
		} else if(pressButton >= INSERTE_STANDARD && pressButton < EMOTION_STANDARD) {//插入
			insertSelect = pressButton-INSERTE_STANDARD;
		} else if(pressButton >= EMOTION_STANDARD && pressButton < (EMOTION_STANDARD+100)) {//表情
			
			// A second tap on the same emotion sends the current input with "[index]" appended
			// (for example "hi" with emotion 3 gives "hi[3]") and closes the insert panel. A first
			// tap only selects the emotion.
			if(emotionSelect == pressButton-EMOTION_STANDARD) {
				// 再次点击同一表情时追加到输入框
				Message msg = Canvas.getPlugInHandler().obtainMessage();
				msg.arg1 = 304;
				msg.obj = Canvas.getGameInput() + "[" + emotionSelect + "]";
				Canvas.getPlugInHandler().sendMessage(msg);
		         
				emotionSelect = -1;// 清空选择
				insertSelect = 0;
				openInsert = false;
			} else {
				emotionSelect = pressButton-EMOTION_STANDARD;
			}
			
		} else {
			// Ids outside the three ranges, including the toggles, FORCE_CLOSE and code 5, are
			// handled by event.
			event(pressButton);
		}
    }

}
