/*
 * Runs the wide-screen mailbox screen: a touch list of mails on the left, the focused mail's
 * details in the middle and an action menu on the right. setup builds the list from
 * MailManager.mails, registers for packet 534 and calls Role.inst.block(), which destroy undoes.
 * Each update advances step and loads the focused mail into viewMail and the TextArea. Each paint
 * draws the list, content and menu and adds the touch buttons for that frame. pointPressed turns a
 * touched button id into an event() call, and confirmation tips report back through closeTip.
 * viewMail, the list focus and the parallel mailKey/mailValues arrays are the state these steps
 * share.
 */
package nox.ui_awvga;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.MailManager;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.model.mail.Attach;
import nox.model.mail.Mail;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TextArea;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class UIMailWvga extends UIEngine implements TipUIListener,EventHandler {

	private UIBackWvga back;
	private Image[] pageTurnImg;
	private int x;
	private int y;
	private static final String MAIL_LIST_TITLE = "Danh sách thư";
	private int[] colors;
	/**
	 * Event ids for the action menu, parallel to mailValues, so row j shows mailValues[j] and
	 * fires mailKey[j]; both are null when no mail is viewed, and then drawMailMenu draws nothing.
	 */
	int mailKey[];
	/**
	 * Highlighted menu row; pointPressed fires a row's event only on a second tap while that row
	 * is already selected.
	 */
	int mailMenuSel;
	String mailValues[];
	/*--------TabButton-----------*/
	private final int TEAM_BUTTON = 3333;
	private final int BANG_BUTTON = 3334;
	private final int RELATION_BUTTON = 3335;
	private final int CHAT_BUTTON = 3336;
	private int xCoords[];
	private int widths[];
	private byte type[];
	/**
	 * Scrolls the viewed mail's title as a marquee; its offset is reset whenever another mail is
	 * opened from the list.
	 */
	NonstaticTouchUtils title;
	private TouchList mailList = null;
	
	/**
	 * Starts at STEP_PRE_SHOW_MAIL_LIST and the first update moves it to STEP_SHOW_MAIL_LIST;
	 * changeMailMenu and replyMail only act in the show step.
	 */
	public byte step=0;
	private static final byte STEP_PRE_SHOW_MAIL_LIST = 0;
	private static final byte STEP_SHOW_MAIL_LIST = 1;
	
	/**
	 * Menu row j registers button id 500 + j, and pointPressed maps any id from 500 to 599 back to
	 * row j.
	 */
	final int MAIL_MENU_STANDARD = 500;
	
	/**
	 * When nonzero, lastContent closes the whole screen after resetting it.
	 */
	public byte reLastUI = 0;
	private Mail replyMail = null;
	
	/**
	 * Pairs with setup: drops the packet-534 registration and calls Role.inst.active() after
	 * setup's block().
	 */
	public void destroy(){
		EventManager.unreg((short) 534, this);
		Role.inst.active();
	}

	private Mail viewMail = null;
	TextArea ta=null;
	/**
	 * Dispatches every button id: mailKey values from the menu, the tab constants, 820 and 17000
	 * from paint, 940 from paintContent, and whatever id dealRegisterButton passes on; ids not
	 * listed fall to default and do nothing.
	 */
	public void event(int eventId) {
		switch (eventId) {
		case 0: 
			back.button();
			break;
		case 89: // 邮件栏
			viewMail = MailManager.getMailByIdx(mailList.focusIndex);
			if(title != null)
			title.resetOffx();
			if(ta==null){
				initContentArea();
			}
			ta.setInfo(viewMail.body);
			changeMailMenu();
			// Flag 2 is a collected mail (removeMail warns about it as one) and 1 a read one; only
			// other values call readMail and are then marked read.
			if (viewMail.flag != 2 && viewMail.flag != 1) {
				// 读取邮件
				MailManager.readMail(mailList.focusIndex);
				viewMail.flag = 1;
				MailListItem mi = (MailListItem)mailList.listItem.get(mailList.focusIndex);
				// Row icon index 3 is the unread icon set by fillMailListItems; the replacement
				// string is built the same way for index 15, i.e. "{Z12" + (15 + 10) + "}".
				if(mi.flagY ==3){
					mi.flag = "{Z1225}";	
				}
			}
			break;
		case 820: // 写信
			UICreateMailWvga mw = new UICreateMailWvga();
			UIManager.addPlugInPage(mw);
			break;
		case 823: // 看信人
			Mail mail = MailManager.getMailByIdx(mailList.focusIndex);
			if(mail !=null){
				// The target id is set on the static field before openUI so the player view can
				// read it.
				UIViewPlayerWvga.targetId = mail.senderId;
				UIManager.openUI("UIViewPlayer");
			}
			break;
		case 830: // 回信
			replyMail();
			break;
		case 850:
			removeMail();
			break;
		case 860:
			confirmClear();
			break;
		case 940:
			getAttach();
			break;
		case 950:
			refreshMail();
			break;
		case 960: // 收藏信
			collectMail();
			break;
		
		case 970:
			// Both menu entries send the sender's name with a type character, 'F' for 970 and 'B'
			// for 980.
			addFriend('F');
			break;
		case 980:
			addFriend('B');
			break;
	
		// Each tab opens its own screen first and then closes this one.
		case TEAM_BUTTON:
			UIManager.openUI("UITeam");
			close();
			break;
		case BANG_BUTTON:
			BangManager.preCreateBang();
			close();
			break;
		case RELATION_BUTTON:
			UIManager.openUI("UIFriend");// 请求好友信息
			close();
			break;
		case CHAT_BUTTON:
			UIManager.openUI("UIChat");
			close();
			break;
		// 17000 is the button paint registers at the lower right; 29000 also triggers a list
		// rebuild.
		case 17000:
		case 29000:
			refreshMail();		
			break;
		default:
			break ;
		}
	}
	
	private void addFriend(char type) {
		Mail mail = MailManager.getMailByIdx(mailList.focusIndex);
		if(mail !=null){
			FriendManager.addFriendSend(mail.sender, type);
		}
	}
	
	/**
	 * 邮件收藏
	 */
	private void collectMail() {
		MailManager.collectMail(mailList.focusIndex);
	}
	
	private void getAttach(){
		// Uses viewMail, the mail on display, not the current list focus.
		MailManager.getAttach(viewMail);
	}

	/**
	 * 删除全部邮件
	 */
	private void clearMail() {
		if (mailList != null) {
			MailManager.clearMail();
		}
	}

	/**
	 * 弹出确认框，删除全部邮件
	 */
	private void confirmClear() {
		// Tip id 6 routes the player's answer to the clear-all branch of closeTip.
		UIManager.showTip("Xóa hộp thư thì không thể hồi phục, xóa không?",
				(short) 6, null, this, true);
	}

	/**
	 * 删除邮件
	 */
	private void removeMail() {
		// Deletes at once only when the mail is not collected (flag 2 or row icon 16) and has no
		// attachment; otherwise it asks with tip id 8, and closeTip removes the mail at whatever
		// the focus is when the answer comes.
		Mail mail = MailManager.getMailByIdx(mailList.focusIndex);
		if(mail!=null){
			if ( mail.flag != 2 && ((MailListItem)mailList.getfocusItem()).flagY !=16) {
				if(mail.attach!=null){
					UIManager.showTip("Thư chứa phụ kiện chưa nhận, xóa không?",(short)8, null, this, true);
				}else{
					MailManager.removeMail(mailList.focusIndex);		
				}
			} else {
				UIManager.showTip("Đây là thư sưu tập, xóa không?",(short)8, null, this, true);
			}
		}
	}

	/**
	 * 刷新邮箱列表
	 */
	private void refreshMail() {
		if (mailList != null) {
			// fillMailListItems loads the first mail again when the list is not empty, so viewMail
			// stays null only for an empty mailbox.
			viewMail = null;
			fillMailListItems();
		}
	}

	/**
	 * 回复邮件
	 */
	private void replyMail() {	
		Mail targetMail = null;
		try {
			// Outside the show step targetMail stays null and the player gets the "cannot reply"
			// tip.
			if (step == STEP_SHOW_MAIL_LIST) {
					targetMail = MailManager.getMailByIdx(mailList.focusIndex);
			} 
			if (targetMail != null) {
				UICreateMailWvga mw = new UICreateMailWvga(targetMail);
				UIManager.addPlugInPage(mw);
			} 
			else {
				UIManager.showCommonTip("Không thể trả lời!", 3000);
			}
		} catch (Exception e) {
			System.out.println("UIMail.replyMail() 获取原发信人出错！");
			UICreateMailWvga mw = new UICreateMailWvga();
			UIManager.addPlugInPage(mw);
		}
	}

	/**
	 * Rebuilds the menu from two tests only: senderId > 0 adds reply, view-player and the two
	 * friend entries, and flag 2 drops 960. For example, a player's unread mail gets the seven ids
	 * 830, 960, 823, 850, 970, 980, 860, while a mail with senderId 0 and flag 2 gets only 850 and
	 * 860.
	 */
	private void changeMailMenu() {
		switch(step){
		case STEP_SHOW_MAIL_LIST:
			if (viewMail == null) {
				mailKey = null;
				mailValues = null;
				return;
			}
			if (viewMail.senderId > 0) {
				if (viewMail.attach != null) {
					if (viewMail.flag == 2) {
						mailKey = new int[] { 830, 823, 850, 970, 980, 860 };
						mailValues = new String[] { "Trả lời", "Xem người chơi",
								"Xóa", "Thêm làm hảo hữu", "Giấu người chơi",
								"Xóa hộp thư" };
					} else {
						mailKey = new int[] { 830, 960, 823, 850, 970, 980,
								860 };
						mailValues = new String[] { "Trả lời", "Nhận thư",
								"Xem người chơi", "Xóa", "Thêm làm hảo hữu",
								"Giấu người chơi", "Xóa hộp thư" };
					}
				} else {
					if (viewMail.flag == 2) {
						mailKey = new int[] { 830, 823, 850, 970, 980, 860 };
						mailValues = new String[] { "Trả lời", "Xem người chơi",
								"Xóa", "Thêm làm hảo hữu", "Giấu người chơi",
								"Xóa hộp thư" };
					} else {
						mailKey = new int[] { 830, 960, 823, 850, 970, 980,
								860 };
						mailValues = new String[] { "Trả lời", "Nhận thư",
								"Xem người chơi", "Xóa", "Thêm làm hảo hữu",
								"Giấu người chơi", "Xóa hộp thư" };
					}
				}
			}else {			
				if (viewMail.attach != null) {
					if (viewMail.flag == 2) {
						mailKey = new int[] { 850, 860 };
						mailValues = new String[] { "Xóa", "Xóa hộp thư" };
					} else {
						mailKey = new int[] { 960, 850, 860 };
						mailValues = new String[] { "Nhận thư", "Xóa",
								"Xóa hộp thư" };
					}
				}else {
					if (viewMail.flag == 2) {
						mailKey = new int[] { 850, 860 };
						mailValues = new String[] { "Xóa", "Xóa hộp thư" };
					} else {
						mailKey = new int[] { 960, 850, 860 };
						mailValues = new String[] { "Nhận thư", "Xóa",
								"Xóa hộp thư" };
					}					
				}				
			}
			break;

		}
	}
	
	/**
	 * Splits h evenly between the rows; with h = 305 and seven rows sh = 43 (integer division), so
	 * row j's centre is y + 43j + 21 + 5.
	 */
	public void drawMailMenu(Graphics g, int x, int y, int w, int h) {
		if (mailValues == null || mailKey == null) {
			return;
		}
		int sh = h / (mailValues.length);
		for (int j = 0; j < (mailValues.length); j++) {
			int sy = (j * sh) + (sh >> 1) + y + 5;
			if (mailMenuSel == j) {
				GraphicUtil.drawMovable_android(g, x, sy - (GraphicUtil.fontH  >>1), w,
						mailValues[j], true);
			} else {
				GraphicUtil.drawMovable_android(g, x, sy - (GraphicUtil.fontH  >>1), w,
						mailValues[j], false);
			}
			// With fewer than 3 rows a slot would be very tall (305 / 2 = 152), so each button is
			// a fixed 80 pixels centred on its text instead. Shift binds looser than minus, so the
			// offset is (80 - fontH) >> 1.
			if(mailValues.length<3)
			StaticTouchUtils.addButton(MAIL_MENU_STANDARD + j, x, sy -(GraphicUtil.fontH  >>1)-((80-GraphicUtil.fontH  >>1)), w, 80);
			else
			StaticTouchUtils.addButton(MAIL_MENU_STANDARD + j, x, sy - (sh >> 1), w, sh);
		}
	}

	/**
	 * The back, tab, menu, compose (820) and refresh (17000) buttons are added during paint, so
	 * touch areas follow what is drawn in that frame.
	 */
	public void paint(Graphics g) {
		back.showBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerTabButton();
		switch (step) {
		case STEP_PRE_SHOW_MAIL_LIST:

			break;
		case STEP_SHOW_MAIL_LIST:
			if (mailList != null) {
				// An empty list shows only a message, but content and menu are still painted
				// below.
				if (mailList.listItem.size() == 0) {
					g.setColor(0xffea00);
					g.drawString("Hiện không có thư", mailList.x,
							mailList.y, Graphics.TOP | Graphics.LEFT);
				} else {
					mailList.paint(g);
					if(mailList.isUpArrow())
					StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(-186), StaticTouchUtils.getAbsolutY(-156), true);
					if(mailList.isDownArrow())
					StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(-186), StaticTouchUtils.getAbsolutY(173), false);
				}
				paintContent(g);
				drawMailMenu(g, StaticTouchUtils.getAbsolutX(277), StaticTouchUtils.getAbsolutY(-161), 100, 305);
				StaticTouchUtils.addButton(17000, StaticTouchUtils.getAbsolutX(255), StaticTouchUtils.getAbsolutY(199), 125, 44);
				StaticTouchUtils.addButton(820, StaticTouchUtils.getAbsolutX(-379), StaticTouchUtils.getAbsolutY(199), 125, 44);
			}

			break;
	
		}
	}
	
	private void paintContent(Graphics g){
		//内容
		int standY = StaticTouchUtils.getAbsolutY(- 154);
		int standX = StaticTouchUtils.getAbsolutX(27);
		// paintContent overwrites the x and y fields each frame; setup's values do not last past
		// the first paint.
		y = 0;
		x = GraphicUtil.getTextWidth("Người nhận dài") + GraphicUtil.X;

		int lh = GraphicUtil.fontH;
		setClip(g, GraphicUtil.X, GraphicUtil.Y, GraphicUtil.W + 10, GraphicUtil.H);
		switch (step) {
		case STEP_SHOW_MAIL_LIST:
			if(viewMail!=null){
				g.setColor(0xffea00);
				GraphicUtil.drawString(g, "Người gửi:", standX, standY, Graphics.TOP | Graphics.LEFT);
				g.setColor(0x78ff00);
				// The label width includes two trailing spaces to leave a gap, and strW is reused
				// to place the title and attachment columns.
				int strW = StaticTouchUtils.stringWidth("Người gửi:  ");
				GraphicUtil.drawString(g, viewMail.sender , standX +strW, standY, Graphics.TOP | Graphics.LEFT, 258-strW);
				standY += lh;
				g.setColor(0xffea00);
				GraphicUtil.drawString(g, "Tiêu đề:", standX, standY, Graphics.TOP | Graphics.LEFT);
				strW = StaticTouchUtils.stringWidth("Tiêu đề:  ");
				if(title != null)
				title.drawMarqueeString(g, standX+strW, standY, viewMail.title, 251-strW,0xf5e2a8  ,(byte)0);
				else{
					GraphicUtil.setColor(g, 0xf5e2a8);
					GraphicUtil.drawString(g, viewMail.title , standX +strW, standY, Graphics.TOP | Graphics.LEFT, 258-strW);
				}
				standY += lh;
				Attach a = viewMail.attach;
				if (a != null) {
					g.setColor(0xffea00);
					GraphicUtil.drawString(g, "Đính kèm:", standX, standY, Graphics.TOP | Graphics.LEFT);
					g.setColor(0x78ff00);
					// Attach type 1 draws an icon and a count. Other types look the item up once
					// and cache its name and quality on the Attach, so later frames skip the
					// lookup when it succeeded.
					if (a.attachType == 1) {
						IconPainter.paintIcon(a.iconType, g,standX + strW, standY +  2, -1, 0,	a.iconIdx, true);
						GraphicUtil.drawString(g, "" + a.num, standX + strW + 50 , standY, Graphics.TOP | Graphics.LEFT);
					} else {
						if (a.itemName == null) {
							GameItem item = GameItemManager.getItem(a.itemType, a.itemId);
							if (item != null) {
								a.itemName = item.name;
								a.itemQuality = item.quality;
							} 
						}
						if(a.itemQuality>0) {
							setColor(g, GameItem.getQualityColor(a.itemQuality));
						}
						IconPainter.paintIcon(a.iconType, g,
								standX + strW , standY - 5, -1, 0,
								a.iconIdx, true, (byte) a.num);
						setColor(g, GameItem.getQualityColor(a.itemQuality));
						GraphicUtil.drawString(g, a.itemName , standX + strW + 45, standY, Graphics.TOP | Graphics.LEFT, 100);
					}
					g.setColor(0xffea00);
					// The claim button 940 exists only when there is an attachment; without one
					// the label below is drawn grey (0xdddddd) and cannot be tapped.
					StaticTouchUtils.addButton(940, StaticTouchUtils.getAbsolutX(60) - 34, StaticTouchUtils.getAbsolutY(-6) - 44, 68, 44);
				}else{
					g.setColor(0xdddddd);
				}
					g.drawString("Nhận", StaticTouchUtils.getAbsolutX(60), StaticTouchUtils.getAbsolutY(-3), Graphics.HCENTER | Graphics.BOTTOM);
				standY = StaticTouchUtils.getAbsolutY(14);
				standX = StaticTouchUtils.getAbsolutX(37);
				setColor(g, 0xf5e2a8);
				if (ta != null) {
					// The text area's y is recomputed on every paint from the body's top line.
					ta.y = (short) (standY + lh - 45);
					ta.paint(g);
				} 
				standY =StaticTouchUtils.getAbsolutY(141);
				g.setColor(0xffea00);
				GraphicUtil.drawString(g, "Gửi lúc:" + viewMail.sendTime, standX, standY, Graphics.TOP | Graphics.LEFT);
				// The expiry line is drawn only when the mail has a stop time.
				if(viewMail.stopTime != null){	
					standY += lh-4;
					GraphicUtil.drawString(g, "Thời hạn:" + viewMail.stopTime, standX, standY, Graphics.TOP | Graphics.LEFT);
				}
			}
			else {
				g.setColor(0xdddddd);
				g.drawString("Nhận", StaticTouchUtils.getAbsolutX(60), StaticTouchUtils.getAbsolutY(-3), Graphics.HCENTER | Graphics.BOTTOM);
				g.setColor(0xffea00);
				GraphicUtil.drawString(g, "Nội dung:  Hiện không có", StaticTouchUtils.getAbsolutX(37), StaticTouchUtils.getAbsolutY(14), Graphics.TOP | Graphics.LEFT, 220);
			}
			break;
		}

	}
	
	/**
	 * Resets to the pre-show step, so the next update re-enters the show step and rebuilds the
	 * menu.
	 */
	private void lastContent(){
		refreshMail();
		step = STEP_PRE_SHOW_MAIL_LIST;
		back.setUI((byte)43);
		viewMail = null;
		back.title = MAIL_LIST_TITLE;
		if (reLastUI != 0) {
			close();
		}
	}
	
	

	/**
	 * back and mailList must exist before fillMailListItems, which fills mailList and may call
	 * initContentArea and changeMailMenu.
	 */
	public void setup() {
		back = new UIBackWvga((byte)43,"Nhận thư");
		mailList = new TouchList();
		mailList.init(StaticTouchUtils.getAbsolutX(-342), StaticTouchUtils.getAbsolutY(-134), 322,
				284, false, true, true,(byte)1, this);
		fillMailListItems();
		EventManager.register((short) 534, this);
		Role.inst.block();
		title = new NonstaticTouchUtils();
		 x = 70;
	     y = 40;

	}
	
	/**
	 * The pre-show case has no break, so in the same call it falls into the show case and loads
	 * the focused mail at once.
	 */
	public void update() {
		switch (step) {
		case STEP_PRE_SHOW_MAIL_LIST:
			if (mailList != null) {
				step = STEP_SHOW_MAIL_LIST;
				back.setUI((byte)43);
				changeMailMenu();
			}
		case STEP_SHOW_MAIL_LIST:
			if(viewMail == null && mailList.focusIndex!=-1){
				viewMail = MailManager.getMailByIdx(mailList.focusIndex);
				if (ta == null) {
					initContentArea();
				}
				ta.setInfo(viewMail.body);
			}			
			break;
		}
		// 无选中邮件时清除内容并刷新菜单
		if(mailList != null && mailList.focusIndex == -1 && viewMail != null){
			viewMail = null;
			changeMailMenu();
		}
		// Keys are cleared on every update, so key state never carries over to the next frame.
		Input.clearKeys();
	}
	
	/**
	 * 注册 tab 页按钮
	 */
	public void registerTabButton() {
		StaticTouchUtils.addButton(TEAM_BUTTON, StaticTouchUtils.getAbsolutX(-160), StaticTouchUtils.getAbsolutY(-226), 79, 44);
		StaticTouchUtils.addButton(BANG_BUTTON, StaticTouchUtils.getAbsolutX(-195), StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(RELATION_BUTTON, StaticTouchUtils.getAbsolutX(-247), StaticTouchUtils.getAbsolutY(-226), 54, 44);
		StaticTouchUtils.addButton(CHAT_BUTTON, StaticTouchUtils.getAbsolutX(-374), StaticTouchUtils.getAbsolutY(-226), 54, 44);
		
	}
	
	/** 初始化内容区域 */
	public void initContentArea(){
		ta = new TextArea();
		ta.x = (short) StaticTouchUtils.getAbsolutX(30);
		ta.y = (short) StaticTouchUtils.getAbsolutY(106);
		ta.h = 133;
		ta.w = 244;
	}

	/**
	 * Tip 6 clears all mail and sets focus to -1, so changeMailMenu empties the menu. Tip 8
	 * removes the focused mail and forces the show step.
	 */
	public void closeTip(boolean result, int tipId, Object param) {
		if(tipId==6){
			if(result){
				clearMail();
				viewMail = null;
				mailList.focusIndex = -1;
				changeMailMenu();
			}
		}
		else if(tipId==8){
			if(result){
				MailManager.removeMail(mailList.focusIndex);
				if(step != STEP_SHOW_MAIL_LIST){
					step = STEP_SHOW_MAIL_LIST;
					back.setUI((byte)43);
				}				
			}
		}

	}

	/**
	 * Packet 534 (registered in setup) drops the viewed and reply mails and restores the list
	 * title.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 534:
			viewMail = null;
			replyMail = null;
			step = STEP_SHOW_MAIL_LIST;
			back.title = MAIL_LIST_TITLE;
			break;
		}
	}

	public void dealRegisterButton(int pressButton) {
		// Negative ids mean no button was hit.
		if (pressButton >= 0) {
			event(pressButton);
		}
	}

	@Override
	public boolean pointPressed(int x, int y) {
		// The hit button goes to event() first. Menu rows then get a second pass: with mailMenuSel
		// 0, a tap on row 2 only selects it, and a second tap calls event(mailKey[2]). If that
		// branch is not taken, the screen closes.
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		dealRegisterButton(pressButton);
		if (StaticTouchUtils.isShowSysInput() || (pressButton != 10 && StaticTouchUtils.outOfWvgaSocpe(x, y,true))) {
			// 判断点击是否在区外，是否超出整个宽屏
			switch (step) {
			case STEP_SHOW_MAIL_LIST:
				if(pressButton >= MAIL_MENU_STANDARD && pressButton<MAIL_MENU_STANDARD+100){
					if(mailMenuSel == pressButton -MAIL_MENU_STANDARD)
						event(mailKey[pressButton-MAIL_MENU_STANDARD]);
					else
						mailMenuSel = pressButton -MAIL_MENU_STANDARD;
				}
				if (ta != null) {
					ta.pointPressed(x, y);
				}
				break;
			}
			return false;
		} else {
			close();
		}
		return true;
	}
	
    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY,
            int velocityX, int velocityY, int pressX, int pressY) {
		// Gestures go to the list first, then to the base class; the gesture is always reported as
		// consumed.
		mailList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}
	
	/**
	 * Rebuilds every row from MailManager.mails. Icon index priority is attachment 7, collected
	 * 16, read or first row 15, else 3. An unread first mail without an attachment is read and
	 * marked at once. Rows are 44 pixels tall, so five mails give a total height of 220.
	 */
	public void fillMailListItems() {
		mailList.listItem.clear();
		if (MailManager.mails != null && MailManager.mails.size() != 0) {
			Enumeration e = MailManager.mails.elements();
			int i = 0;
			while (e.hasMoreElements()) {
				Mail mail = (Mail)e.nextElement();
				MailListItem li = new MailListItem();
				int idx=3;
				if (mail.attach != null) {
					idx = 7;
				} else if(mail.flag ==2){
					idx =16;
				}else if(mail.flag ==1 || i == 0){
					if (i == 0 && mail.flag!=2 && mail.flag!=1) {
						MailManager.readMail(0);
					}
					idx = 15;
					mail.flag = 1;
				}else if (mail.flag == 0) {
					idx =3;
				}
				
				// The icon string is "{Z12" + (idx + 10) + "}", e.g. idx 7 gives "{Z1217}"; the
				// last argument keeps idx for the flagY checks in event and removeMail.
				li.init(mailList, mailList.x, mailList.y + i * 44, mailList.width, 44, i,"{Z12"+(idx+10)+"}", mail.getType(), "(" + mail.sender + ")"+mail.title, mail.id,idx);
				mailList.fillItem(li);
				i+=1;
			}
			mailList.setWholeItemHeight(i*44);
			// Clears bit 0 of UIScene.msgTip and leaves its other bits.
			UIScene.msgTip &= ~1;
			if (mailList.listItem.size() > 0) {
				// Focus goes to the first row, and that mail fills the content area and the menu.
				mailList.focusIndex = 0;
				viewMail = MailManager.getMailByIdx(mailList.focusIndex);
				if (ta == null) {
					initContentArea();
				}
				ta.setInfo(viewMail.body);
				changeMailMenu();
			}
		} else {
			viewMail = null;
			// An empty mailbox sets focus to -1 and, through changeMailMenu, nulls the menu
			// arrays.
			mailList.focusIndex  = -1;
			changeMailMenu();
		}
	}
}
