/*
 * Builds the mailbox screen: setup lays out a tab background, a header part and a paged grid, then
 * initData fills the grid with one row per non-null mail from MailManager.mails. Key codes
 * arriving at event act on the focused row (read, reply, collect, delete, befriend or block the
 * sender), and the grid's focus index is handed to MailManager as the mail index. The PanelMail is
 * created on the first showPanel and reused after that. Confirmation tips come back through
 * closeTip with id 6 for clearing and 8 for deleting. Code 17000 rebuilds the list and then
 * refreshes or hides an open view panel.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.FriendManager;
import nox.control.MailManager;
import nox.model.mail.Mail;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.panel.PanelMail;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

public class UIMailAuto extends UIEngine implements TipUIListener, EventHandler{
	private AutoBG bg;
	private AutoGrid grid;
	private PartHeadInfo head;
	private PanelMail panel;

	
	public void setup() {
		bg = new AutoBG(this);
		bg.fillTabData(0, "邮件", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;

		head = new PartHeadInfo();
		head.marginBottom = head.marginTop = 0;
		head.setType((byte) 100);
		head.setSizeType((byte) 10);
		head.setPointType((byte) 20);
		head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
		// The header is three character rows tall and spans the width right of the mall image,
		// less half a border and its margins.
		head.setWH(bg.getW() - AutoBG.MALL_IMG_W - (bg.borderWidth >> 1) - head.marginLeft - head.marginRight, 3 * AC.CH);
		bg.mount(head);
		
		grid = new AutoGrid();
		grid.marginRight = 0;// 因为下面绘制页码，所以宽度等于Grid宽度
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 0x3C;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.y + head.getH();
		grid.innerSpace = 1;
		grid.setWH(bg.getW() - (bg.borderWidth<<1) - bg.tab.getW() - grid.marginLeft - grid.marginRight, bg.getH()
				- head.getH() - (bg.borderWidth << 1));
		// Each row is 42 pixels high and as wide as the grid minus the border space on both sides.
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), 42);

		initData();
		bg.mount(grid);
	}

	/**
	 * Rebuilds every row from MailManager.mails and then restores the previous focus, so a refresh
	 * keeps the same row selected instead of jumping to the top.
	 */
	private void initData() {
		int lastFocus = grid.getFocus();
		grid.clearData();
		// Clears the lowest bit of UIScene.msgTip whenever the list is rebuilt.
		UIScene.msgTip &= ~1;
		if (MailManager.mails != null) {
			for (Enumeration e = MailManager.mails.elements(); e.hasMoreElements();) {
				Mail mail = (Mail) e.nextElement();
				if (mail != null) {
					// An attachment always picks icon 7; otherwise flag 0 gives 3, flag 1 gives
					// 0x0f, flag 2 gives 0x10, and any other flag keeps the default 3.
					int iconIdx = 3;
					if (mail.attach != null) {
						iconIdx = 7;
					} else {
						switch (mail.flag) {
						case 0:
							iconIdx = 3;
							break;
						case 1:
							iconIdx = 0x0f;
							break;
						case 2:
							iconIdx = 0x10;
							break;
						}
					}

					AutoGridData gridData = new AutoGridData();
					// Three cells per row: the icon at x 1 (40 wide), the mail type at x 40 (four
					// characters wide), then the green sender and yellow title in whatever width
					// remains.
					gridData.fillInnerData(1, 1, 40, StringUtils.getZString(2, iconIdx), false);
					gridData.fillInnerData(40, 1, 4 * AC.CW, mail.getType(), false);
					gridData.fillInnerData(40 + 4 * AC.CW, 1, grid.getGridW() - (40+4*AC.CW) - (grid.borderSpace<<1), StringUtils.getYSting("0x00ff00", mail.sender) + StringUtils.getYSting("0xfff000", mail.title));
					gridData.fillParam("mailId", String.valueOf(mail.id));
					grid.fillData(gridData);

				}
			}
			grid.setFocus(lastFocus);
		}
	}

	public void update() {
	}

	public void paint(Graphics g) {
		bg.paint(g);
	}

	public void destroy() {
	}

	public void event(int key) {
		switch (key) {
		case 820:
			showPanel((byte) 10, null);
			break;
			
		case 900:
		case 910:
		case 920:
		case 9776:
		case 9777:
		case 25000:
		case 26000:
			// Panel keys are forwarded only while the panel is visible.
			if (!panel.hidden) {
				panel.event(key);
			}
			break;
			
		case 940:
			MailManager.getAttach(getFocusMail());
			break;
			
		case 13000:
			popMenu();
			break;
			
		case 840:
			// The mail is marked read before the view panel (type 30) opens on it.
			MailManager.readMail(grid.getFocus());
			showPanel((byte) 30, getFocusMail());
			break;
			
		case 830:
			showPanel((byte) 20, getFocusMail());
			break;
			
		case 850:
			removeMail();
			break;
			
		case 860:
			confirmClear();
			break;
			
		case 960:
			MailManager.collectMail(grid.getFocus());
			break;
			
		case 970:
			addRelation('F');
			break;
			
		case 980:
			addRelation('B');
			break;

		case 17000:
			initData();
			// After a refresh, an open view panel is re-filled if the focused mail still has the
			// same id; otherwise it is hidden, because the focus now points at a different mail.
			if(panel != null && !panel.hidden && panel.type == 30){
				Mail focusMail = getFocusMail();
				if(focusMail != null &&  focusMail.id == panel.mailId){
					panel.viewMail(focusMail);
				}else{
					panel.hidden();
				}
			}
			break;
			
		case 823:
			if(getFocusMail() != null){
				UIViewPlayerAuto ui = new UIViewPlayerAuto(getFocusMail().senderId);
				UIManager.addUI(ui);
			}
			break;
		}
	}

	private void confirmClear() {
		UIManager.showTip("清空邮件后将不能恢复，确定清空？", (short) 6, null, this, true);
	}

	private void addRelation(char type) {
		Mail mail = getFocusMail();
		if(mail != null){
			FriendManager.addFriendSend(mail.sender, type);
		}
	}

	/**
	 * Collected mails (flag 2) and mails with an attachment need confirmation tip 8 first; any
	 * other mail is deleted at once.
	 */
	private void removeMail() {
		Mail mail = getFocusMail();
		if(mail != null){
			if (mail.flag == 2) {
				UIManager.showTip("该信件为收藏信件，是否确认删除？", (short) 8, null, this, true);
			} else if (mail.attach != null) {
				UIManager.showTip("该信件包含未收取的附件，是否确认删除？", (short) 8, null, this, true);
			} else {
				MailManager.removeMail(grid.getFocus());
			}
		}
	}

	/**
	 * Type 10 opens an empty panel, type 20 sets the reply receiver to the mail's sender, and type
	 * 30 shows the mail.
	 */
	private void showPanel(byte type, Mail mail) {
		if(panel == null){
			panel = new PanelMail();
			panel.setListener(this);
			bg.mount(panel);
		}
		
		if(mail != null){
			if(type == 20){
				panel.receiver = mail.sender;
			}else if(type == 30){
				panel.viewMail(mail);
			}
		}
		
		panel.setType(type);
		panel.show();
		
	}

	/**
	 * Reply, view player, befriend and block are offered only when senderId is positive; collect
	 * is hidden for mails already collected.
	 */
	private void popMenu() {
		Mail mail = getFocusMail();
		if(mail != null){
			AutoMenu menu = new AutoMenu(this);
			menu.fillMenu(840, "阅读邮件");
			if(mail.senderId > 0){
				menu.fillMenu(830, "回复邮件");
			}
			if(mail.flag != 2){
				menu.fillMenu(960, "收藏邮件");
			}
			if(mail.senderId > 0){
				menu.fillMenu(823, "查看玩家");
			}
			menu.fillMenu(850, "删除邮件");
			if(mail.senderId > 0){
				menu.fillMenu(970, "加为好友");
				menu.fillMenu(980, "屏蔽玩家");
			}
			
			menu.fillMenu(860, "清空邮箱");
			UIManager.showMenu(menu);
		}
	}
	
	/**
	 * A negative focus, as on an empty grid, yields null, and every caller checks for that.
	 */
	private Mail getFocusMail(){
		int mailIdx = grid.getFocus();
		return mailIdx < 0 ? null : MailManager.getMailByIdx(mailIdx);
	}
	
	public void handlePacket(PacketIn pct) throws IOException {
	}
	
	/**
	 * Only confirmed tips act; tip 8 deletes whichever mail is focused when the tip closes.
	 */
	public void closeTip(boolean result, int tipId, Object param) {
		if (result) {
			switch (tipId) {
			case 6:
				MailManager.clearMail();
				break;

			case 8:
				MailManager.removeMail(grid.getFocus());
				break;
			}
		}
	}
	
	 public boolean pointReleased(int x, int y)
	    {
	        
	        super.pointReleased(x, y);
	        return bg.pointReleased(x, y);
	    }

	    public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY)
	    {
	        // The background gets the gesture first; the superclass sees it only if the background
	        // did not consume it.
	        return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true : super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX,
	                pressY);
	    }
	
}
