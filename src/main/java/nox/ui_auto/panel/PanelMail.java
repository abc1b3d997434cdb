/*
 * Runs one mail window in three modes: composing a new mail, replying, or reading a received one.
 * The mode set with setType decides the layout of the shared text box and which inputs and buttons
 * paint draws, while viewMail fills that box for reading. Field edits go through a popup editor:
 * showPopInput stores the tapped button id in PopUpEditorAuto.inst.id, and closePopInput, reached
 * through event 9776, writes the typed text back to the matching field. Attachments come from the
 * popAttachMenu options and the AutoInsert item picker, pass through event, preAddAttach and
 * doAddAttach, and sendMail hands everything to MailManager.
 */
package nox.ui_auto.panel;

import javax.microedition.lcdui.Graphics;

import nox.control.MailManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.model.mail.Attach;
import nox.model.mail.Mail;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.PopUpEditorAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoWidget;
import nox.ui_auto.widget.DraggableText;

/**
 * 邮件面板
 * 
 * 组成包括
 * 标题、收件人、标题、内容
 * 
 * 还有附件也是神马的
 * 
 */
public class PanelMail extends AutoWidget{

	public String title;
	public String receiver;
	/**
	 * -1 means no mail is loaded; viewMail sets it from the mail being read.
	 */
	public int mailId;
	private AutoInsert insert;
	/**
	 * 10 写信
	 * 20 回信
	 * 30 查看
	 */
	public byte type;
	/**
	 * 10 写信
	 */
	public static final byte TYPE_WRITE=10;
	/**
	 * 20 回信
	 */
	public static final byte TYPE_REPLY=20;
	/**
	 * 30 查看
	 */
	public static final byte TYPE_VIEW=30;
	
	/**
	 * Raw body text that is sent with the mail; in view mode viewMail overwrites the text box with
	 * a composed text, but this field keeps mail.body.
	 */
	private String body;
	/**
	 * Holds a single attachment; each successful doAddAttach replaces the previous one.
	 */
	private Attach attach;
	public String sender;
	private DraggableText dragText;
	
	public PanelMail() {
		super();
		margin(0);
		this.setSizeType((byte) 10);
		this.setPointType((byte) 20);
		this.setWH(4 * CoreThread.UI_W / 5, 4 * CoreThread.UI_H / 5);
		this.setXY(CoreThread.UI_W - this.ww >> 1, CoreThread.UI_H - this.hh >> 1);
		mailId=-1;
		receiver="";
		title="";
		body="";
		// The text box gets no bounds here; setType positions it, so setType must be called before
		// the panel is painted.
		dragText=new DraggableText();
		dragText.parent=this;
		dragText.canHidden=false;
		dragText.drawBg=true;
	}
	
	/**
	 * Resets the editable fields and the attachment; sender and type keep their values.
	 */
	public void hidden() {
		super.hidden();
		mailId=-1;
		receiver="";
		title="";
		body="";
		attach=null;
		if(dragText!=null){
			dragText.setText(null);
		}
	}
	
	/**
	 * Reads the panel's current xx, yy, ww and hh, so it must run after the panel is positioned.
	 * View mode gives the text box the whole panel except the bottom button strip, and the other
	 * modes place it below three input rows of AC.CH+6 each.
	 */
	public void setType(byte type){
		this.type=type;		
		if(type==TYPE_VIEW){
			dragText.drawBg=false;
			dragText.setXY(this.xx, this.yy);
			dragText.setWH(ww, hh-AC.CH-12);
		}else{
			dragText.drawBg=true;
			dragText.setXY(this.xx+5, this.yy+8+(AC.CH+6)*3);
			dragText.setWH(ww-10, hh-10-(AC.CH+6)*3-AC.CH-12);
			dragText.tip="点击输入正文";
		}
	}
	
	public void setBody(String body){
		if(dragText!=null){
			dragText.setText(body);
		}
		this.body=body;
	}
	
	/**
	 * A null mail hides the panel. Otherwise the text box shows one composed text: sender, title,
	 * the attachment description when there is one, then the body, with its parts wrapped in the
	 * /Y…y/ markup.
	 */
	public void viewMail(Mail mail){
		if(mail==null){
			this.hidden();
			return;
		}else{
			this.mailId=mail.id;
			this.sender=mail.sender;
			this.title=mail.title;
			this.setBody(mail.body);
			this.attach=mail.attach;
			
			StringBuffer sb=new StringBuffer();
			sb.append("/Y0xfff000");
			sb.append("发件人：");
			sb.append("y/");
			sb.append("/Y0x00ff00");
			sb.append(this.sender);
			sb.append("\n");
			sb.append("y/");
			
			sb.append("/Y0xfff000");
			sb.append("标题：");
			sb.append(this.title);
			sb.append("\n");
			
			if(this.attach!=null){
				sb.append("y/");
				sb.append(this.attach.getDesc());
				sb.append("\n");
				sb.append("/Y0xfff000");
			}
			sb.append("内容：");
			sb.append("\n");
			if(mail.body!=null){
				sb.append(mail.body);
			}
			sb.append("y/");
			//放入到文本框
			if(this.dragText!=null){
				// The tip is cleared so no input hint is shown over the mail text.
				this.dragText.tip="";
				this.dragText.setText(sb.toString());
			}
			
				
		}
	}
	
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, xx, yy, this.ww, this.hh);
		
		
		
		// Any type other than the three constants draws only the background and, when open, the
		// item picker.
		switch (this.type) {
			case TYPE_WRITE:
			case TYPE_REPLY:
				drawMail(g);
			break;

			case TYPE_VIEW:
				drawMailView(g);
			break;
		}
		drawBtn(g);
		
		//画插入道具面板
		if(this.insert!=null&&!this.insert.hidden){
			this.insert.paint(g);
		}
	}

	private void drawMailView(Graphics g){
		if(dragText!=null){
			dragText.paint(g);
		}
	}
	
	private void drawMail(Graphics g){
		int mvX=xx+5;
		int mvY=yy+5;
		//标题+收件人+标题
		int inputW=AC.CW*10;
		int inputH=AC.CH+4;
		if(type==TYPE_WRITE){
			AutoPainter.getInst().drawInput(g, 2930, "收件人", "点击输入收件人", receiver, mvX, mvY, inputW, inputH);
		}else if(type==TYPE_REPLY){
			// In reply mode the receiver is drawn without a touch id, so it cannot be tapped;
			// dealTap also ignores 2930 outside write mode.
			AutoPainter.getInst().drawInput(g, "收件人", "", receiver, mvX, mvY, inputW, inputH);
		}
		mvY+=inputH+4;
		AutoPainter.getInst().drawInput(g, 2940, "标　题", "点击输入标题", title, mvX, mvY, inputW, inputH);
		mvY+=inputH+4;
		AutoPainter.getInst().drawInput(g, 2950, "附　件", "点击选择附件", attach==null?"":this.attach.getDesc(), mvX, mvY, inputW, inputH);
		mvY+=inputH+4;
		g.setColor(AC.INPUT_LABEL_FONT_COLOR);
		dragText.paint(g);
	}
	
	private void drawBtn(Graphics g){
		//这里还有按钮拌
		switch (this.type) {
			case TYPE_WRITE:
			case TYPE_REPLY:
				AutoPainter.getInst().drawMenuBtn(
						g, 2910, "发送",
						xx+5, yy+hh-AC.BTN_H-4, AC.MENU_GRID_W, AC.BTN_H);
				AutoPainter.getInst().drawMenuBtn(
						g, 2920, "取消",
						xx+ww-AC.MENU_GRID_W-5, yy+hh-AC.BTN_H-4, AC.MENU_GRID_W, AC.BTN_H);
			break;

			case TYPE_VIEW:
				//提取附件
				if(this.attach!=null){
					AutoPainter.getInst().drawMenuBtn(
							g, 2990, "提取附件",
							xx+5, yy+hh-AC.BTN_H-4, (AC.BTN_W<<1), AC.BTN_H);
				}
				//关闭
				AutoPainter.getInst().drawMenuBtn(
						g, 2920, "关闭",
						xx+ww-AC.MENU_GRID_W-5, yy+hh-AC.BTN_H-4, AC.MENU_GRID_W, AC.BTN_H);
			break;
		}
	}
	
	public boolean dealTap() {
		// While the item picker is open, taps are left to it and nothing here reacts; both paths
		// return true.
		if(this.insert==null||this.insert.hidden){
			if(CoreThread.pressX>=0){
				int btn=StaticTouchUtils.getAIBtn();
				switch (btn) {
					case 2910://点击发送
						sendMail();
					break;

					case 2920://点了关闭
						// Cancel and close share id 2920 and just hide the panel, dropping any
						// unsent input.
						this.hidden();
					break;
					case 2930://点了收件人
						if(this.type==TYPE_WRITE){
							showPopInput(btn, "请输入收件人", 1, 7);
						}
					break;

					case 2940://点了标题
						showPopInput(btn, "请输入邮件标题", 1, 10);
					break;

					case 2950://点了附件
						popAttachMenu();
					break;
					// Id 2990 is drawn only in view mode and only when the mail has an attachment.
					case 2990:
						this.listener.event(940);
					break;
				}
			}
			return true;
		}
		return true;
	}
	
	
	
	/**
	 * 弹出菜单  附件选项
	 */
	private void popAttachMenu(){
		// Each option is an event id handled in event: 910 for an item, 920 for money, and 900 for
		// deletion, which is offered only when an attachment exists.
		AutoMenu menu=new AutoMenu(this.listener);
		menu.fillMenu(910, "添加物品");
		menu.fillMenu(920, "添加金币");
		if(this.attach!=null){
			menu.fillMenu(900, "删除附件");
		}
		UIManager.showMenu(menu);
	}
	
	/**
	 * 发送邮件
	 */
	private void sendMail(){
		// param stays null without an attachment; with one, slot 1 gets the bag position of the
		// picker's focused item, read at send time, and stays null for money or when nothing is
		// focused.
		Object[] param=null;
		if(this.attach!=null){
			param=new Object[2];
			param[0]=this.attach;
			if(this.insert!=null){
				GameItem item=this.insert.getFocusItem();
				if(item!=null){
					param[1]=new Integer(item.pos);
				}
			}
		}
		MailManager.sendMail(receiver, title, body, param);
		this.hidden();//发送完毕之后直接关闭
	}
	
	/**
	 * 显示输入框
	 * @param btn
	 * @param tip
	 * @param inputType
	 * @param inputLimit
	 */
	public void showPopInput(int btn, String tip, int inputType, int inputLimit){
		// The button id stored here tells closePopInput which field the text belongs to; callers
		// pass 1 for text and 2 for amounts, and inputLimit caps the input length.
		PopUpEditorAuto.showPopInput(this.listener, tip, inputType);
		PopUpEditorAuto.inst.id=btn;
		StaticTouchUtils.setInputNum(inputLimit);//设置多少位
	}
	/**
	 * 关闭输入框，当作回调
	 * @param input
	 */
	public void closePopInput(String input){
		// Parse failures are swallowed, leaving the attachment unchanged and showing no tip.
		switch (PopUpEditorAuto.inst.id) {
			case 2930://收件人		
				receiver=input;
			break;
			case 2940://标题
				title=input;
			break;
			case 2960://邮件正文
				body=input;
				dragText.setText(body);
			break;
			case 2970://钱
				try{
					doAddAttach(null, Integer.parseInt(input));
				}catch(NumberFormatException e){
				}
			break;
			case 2980://道具 输入框中输入的数字
				if(this.insert!=null){
					GameItem item=this.insert.getFocusItem();
					if(item!=null){
						try{
							doAddAttach(item, Integer.parseInt(input));
						}catch(NumberFormatException e){
						}
					}
				}
			break;
		}
		
		// Reset so that a later callback with no editor open matches no field.
		PopUpEditorAuto.inst.id=-1;
	}
	
	public void event(int key){
		switch (key) {
			case 9776:
				//输入型弹框
				closePopInput(PopUpEditorAuto.inst.getInputStr());
			break;
			
			
			case 900://删掉附件
				this.attach=null;
			break;
			case 920://点了金币
				this.preAddAttach(null);
				//进入输入货币数量页面
			break;
			case 910://点了物品 进入物品插入页面
				//初始化，如果没有的话
				if(this.insert==null){
					this.insert=new AutoInsert();
					this.insert.setListener(this.listener);
				}
				this.insert.setInsertType((byte) 30);
				this.insert.show();
			break;
			case 25000://在物品插入页面选中了物品
				if(this.insert!=null){
					GameItem item=this.insert.getFocusItem();
					//弹出物品使用框
					if(item!=null){
						// preAddAttach decides whether this item needs a quantity prompt.
						this.preAddAttach(item);
					}
				}
			break;
		}
	}
	
	/**
	 * 添加附件
	 * @param item
	 */
	private void preAddAttach(GameItem item){
		if(item==null){
			//如果是货币
			showPopInput(
					2970
					, "请输入金币数量 1~"+(Role.inst.money>5000000?5000000:Role.inst.money)
					, 2
					, 8
					
			);
		}else if(item.isEquip()==false&&item.isJewel()==false){
			//如果不是装备，就要选择数量
			showPopInput(
					2980
					, "请输入附件数量 1~"+item.cnt
					, 2
					, 2
					);
		}else{
			this.doAddAttach(item, 1);
		}
	}
	
	/**
	 * 添加附件，这里会有检测
	 * @param item
	 * @param num
	 */
	private void doAddAttach(GameItem item, int num){
		// Money must lie between 1 and Role.inst.money and be at most 5,000,000; with 8,000,000
		// money, 6,000,000 passes the first check and fails the second.
		if(item==null){
			if(num<1||num>Role.inst.money){
				UIManager.showTip("请输入正确的金币数量。");
				return;
			}
			if(num>5000000){
				UIManager.showTip("金币附件不能超过500万。");
				return;
			}
		}else{
			// Items are only checked against the stack size item.cnt.
			if(num>item.cnt){
				UIManager.showTip("物品数量不能超过该包格存放的数量"+item.cnt+".");
				return;
			}
		}
		// On success any previous attachment is replaced.
		this.attach=new Attach();
		this.attach.setAttach(item, num);
	}
	
	
	public boolean buttonPressed(int id) {
		// Nothing is editable in view mode; the method returns false in every case.
		if(type==TYPE_VIEW){
			
			
			return false;
		}
		
		switch (id) {
			//正文呢
			case 3000:
				// The body editor opens prefilled with the current body and allows 50 characters;
				// its result comes back under id 2960 in closePopInput.
				if(this.body!=null){
					PopUpEditorAuto.getInst().setInputStr(this.body);
				}
				this.showPopInput(2960, "请输入邮件 正文", 1, 50);
			break;
		}
		return false;
	}
	
	
	
	public boolean gestureAction(byte gestureAction,
			int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		
		// An open item picker takes every gesture. Otherwise the text box gets the first chance,
		// and only unhandled tap codes 0 and 1 reach dealTap.
		if(insert!=null&&!insert.hidden){
			insert.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		}else{
			if(dragText!=null&&!dragText.hidden){
				if(dragText.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,pressX, pressY)){
					return true;
				}
			}
			switch (gestureAction) {
				case 0:
				case 1:
					dealTap();
				break;			
			}
		}
		return true;
	}
	
}
