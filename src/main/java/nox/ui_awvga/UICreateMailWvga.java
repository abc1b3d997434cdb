/*
 * Mail-composition page for the touch UI. Each paint draws labelled fields for recipient, title,
 * content, money and item attachment, and registers a touch button over each one. A press goes
 * through dealRegisterButton and event to open a pop-up input, and detectPopInput reads that
 * pop-up's result on later presses. At most one attachment is kept in param, with its label in
 * attachDes, and choosing money or an item replaces it. An item is picked from a PageBagWvga
 * overlay shown while openInsert is set, and sendMail passes the fields to MailManager as a new
 * mail or a reply.
 */
package nox.ui_awvga;

import android.os.Message;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.GameItemManager;
import nox.control.MailManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.model.mail.Attach;
import nox.model.mail.Mail;
import nox.network.PacketIn;
import nox.page.PageBagWvga;
import nox.page.PlugInPage;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

public class UICreateMailWvga extends PlugInPage implements TipUIListener, EventHandler {
    /**
     * Set by every constructor and cleared in destroy, so it refers to the most recently built
     * page until that page is destroyed.
     */
    public static UICreateMailWvga inst;
    
	//input button
	public static final int INPUT_CONFIRM_BUTTON = 1003;
	public static final int INPUT_CANCEL_BUTTON = 1004;

	public static final int CHANNEL_OPEN_BUTTON = 1007;
	public static final int INSERT_OPEN_BUTTON = 1008;
	public static final int INSERT_CLOSE_BUTTON = 2010;

	/**
	 * Field and action button ids registered in drawWord; they lie below INSERTE_STANDARD, so
	 * dealRegisterButton hands them to event.
	 */
	public static final int ADDRESSEE_BUTTON = 2003;
	public static final int TITLE_BUTTON = 2004;
	public static final int SEND_BUTTON = 2005;
	public static final int CANCEL_BUTTON = 2006;
	public static final int CONTENT_BUTTON = 2007;
	public static final int MONEY_BUTTON = 2008;
	public static final int GOODS_BUTTON = 2009;

	/**
	 * Range bases: dealRegisterButton treats any id from INSERTE_STANDARD up to but not including
	 * EMOTION_STANDARD as an insert-tab index.
	 */
	public static final int CHANNEL_STANDARD = 9100;
	public static final int INSERTE_STANDARD = 9200;
	public static final int EMOTION_STANDARD = 9300;

	// input data
	String addressee = "";
	String title = "";
	String content = "";

	private UIBackWvga back;

	private int pointX;
	private int pointY;
	
	//data to send
	static public boolean openInsert = false;
	/**
	 * A value of 1 shows the bag grid in paint and lets gestures reach it; -1 is stored when the
	 * panel closes.
	 */
	private int insertSelect = 0;
	private byte insertType = -1;
	private String insertDes = null;

	// insert item cursor
	private PageBagWvga bagPage;
	
	private byte[] channelCode = new byte[]{4, 3, 1, 2, 0};

	/**
	 * Records which pop-up is open, so detectPopInput knows whether the returned text is a name,
	 * title, content, money amount or item count.
	 */
	byte inputType = -1;
	private final byte INPUT_ADDRESSEE = 1;
	private final byte INPUT_TITLE = 2;
	private final byte INPUT_CONTENT = 3;
	private final byte INPUT_GOODSNUM = 4;
	private final byte INPUT_MONEY = 5;
	
	/**
	 * Block indices taken in pairs: tab i draws entries 2i and 2i+1, so 8 entries give length>>1 =
	 * 4 tabs.
	 */
	int[] wordImgIdx = new int[]{107,108,97,98,99,100,105,106};
	
	/**
	 * Holds either {Attach} for money or {Attach, Integer bag key} for an item; it is passed to
	 * MailManager on send and reset afterwards.
	 */
	Object[] param = null;//附件

	GridItem insertItem = null;//附件道具
	String attachDes = null;//附件描述

	/**
	 * When set, the recipient is fixed to the sender, the addressee button is not registered, and
	 * sendMail replies by senderId.
	 */
	private Mail replyMail = null;//回复的邮件

    
	public UICreateMailWvga(){
	    inst=this;
	}

	/**
	 * 
	 * @param addressee 收件人
	 */
	public UICreateMailWvga(String addressee) {
		this.addressee = addressee;
		inst=this;
	}

	/**
	 * replyMail must be non-null because its sender is read immediately.
	 */
	public UICreateMailWvga(Mail replyMail){
		this.replyMail = replyMail;
		this.addressee = replyMail.sender;
		inst=this;
	}

	@Override
	public void setup() {
	    back = new UIBackWvga((byte) 44, "Viết thư");
	}

	@Override
	public void update() {}

	@Override
	public void paint(Graphics g) {
		//背景
	    g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	    GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.w, CoreThread.h, 0x60000000, 0);
        back.showBack(g);
        
        drawWord(g);

        //输入框
        if(StaticTouchUtils.isShowSysInput())
            StaticTouchUtils.drawInputbox(g,(CoreThread.UI_W>>2)+10,0, CoreThread.UI_W>>1, (StaticTouchUtils.stringHeight()<<1)+26);
		//附件编辑框
		if(openInsert){
			// Panel height is the UI height minus two text lines and 46 px, centred vertically;
			// for example UI_H 480 and a 20 px line give h = 394 at y = 43.
			int h = CoreThread.UI_H-(StaticTouchUtils.stringHeight()<<1)-46;
			drawInsertBG(g,CoreThread.UI_W>>2,(CoreThread.UI_H-h)>>1, CoreThread.UI_W>>1, h);
            // Anchor 24 is TOP|RIGHT, so the close image hugs the panel's right edge, and its
            // 40x40 button is registered just left of that x.
            Image img=Cache.backAniSetWvga.blzes[1].getBlock(76);
            g.drawImage(img,(CoreThread.UI_W>>2)*3,(CoreThread.UI_H-h)>>1,24);
            StaticTouchUtils.addButton(INSERT_CLOSE_BUTTON, (CoreThread.UI_W>>2)*3-40, (CoreThread.UI_H-h)>>1, 40, 40);
            if(insertSelect == 1){
				if(bagPage != null){
					bagPage.paint(g);
				}
				if(insertDes!=null){
				    GraphicUtil.draw3DString(g, insertDes, bagPage.x, bagPage.y-StaticTouchUtils.stringHeight(),0x0099ff,0xffffff,Graphics.TOP|Graphics.LEFT);
				}
			}
		}
		
	}
	
	/**
	 * Buttons are re-registered at every paint at the same offsets as their text, so touch targets
	 * follow the drawn layout; labels use MINIFONT and the previous font is restored.
	 */
	public void  drawWord(Graphics g){
	    
	    g.setColor(0xffea00);
	    g.drawString(addressee,StaticTouchUtils.getAbsolutX(36),StaticTouchUtils.getAbsolutY(-160),Graphics.BOTTOM|Graphics.HCENTER);
	    
	    Font ori=g.getFont();
	    g.setFont(StaticTouchUtils.MINIFONT);
	       g.drawString("Người nhận:  ", StaticTouchUtils.getAbsolutX(-63),StaticTouchUtils.getAbsolutY(-160),Graphics.BOTTOM|Graphics.RIGHT);
	       g.drawString("Tiều đề:  ", StaticTouchUtils.getAbsolutX(-63),StaticTouchUtils.getAbsolutY(-108),Graphics.BOTTOM|Graphics.RIGHT);
	       g.drawString("Nội dung:  ", StaticTouchUtils.getAbsolutX(-67),StaticTouchUtils.getAbsolutY(-2),Graphics.BOTTOM|Graphics.RIGHT);
	       g.drawString("Tiền",StaticTouchUtils.getAbsolutX(-41),StaticTouchUtils.getAbsolutY(-22),Graphics.BOTTOM|Graphics.HCENTER);
	       g.drawString("Phụ kiện:  ", StaticTouchUtils.getAbsolutX(-73),StaticTouchUtils.getAbsolutY(-56),Graphics.BOTTOM|Graphics.RIGHT);//附件:
	       GraphicUtil.drawVString(g, "Vật phẩm", StaticTouchUtils.getAbsolutX(76),StaticTouchUtils.getAbsolutY(-30), Graphics.BOTTOM|Graphics.HCENTER, 58);
	       g.setFont(ori);
	       
	       // Skipped in reply mode, so the recipient cannot be edited there.
	       if(replyMail == null){
           StaticTouchUtils.addButton(ADDRESSEE_BUTTON, StaticTouchUtils.getAbsolutX(-71),StaticTouchUtils.getAbsolutY(-183), 140, 28);
            }
            g.drawString(title,StaticTouchUtils.getAbsolutX(36),StaticTouchUtils.getAbsolutY(-107),Graphics.BOTTOM|Graphics.HCENTER);
            StaticTouchUtils.addButton(TITLE_BUTTON, StaticTouchUtils.getAbsolutX(-70),StaticTouchUtils.getAbsolutY(-133), 140, 28);
            
            RichTextPainter.drawMixText(g,content, StaticTouchUtils.getAbsolutX(-142),StaticTouchUtils.getAbsolutY(13), 288);
            StaticTouchUtils.addButton(CONTENT_BUTTON, StaticTouchUtils.getAbsolutX(-161),StaticTouchUtils.getAbsolutY(0), 318, 164);
            if(attachDes!=null&&!attachDes.equals("")){
                g.drawString(attachDes,StaticTouchUtils.getAbsolutX(-71),StaticTouchUtils.getAbsolutY(-56),Graphics.BOTTOM|Graphics.LEFT);
            }
            StaticTouchUtils.addButton(MONEY_BUTTON, StaticTouchUtils.getAbsolutX(-73),StaticTouchUtils.getAbsolutY(-53), 64, 32);
            StaticTouchUtils.addButton(GOODS_BUTTON, StaticTouchUtils.getAbsolutX(44),StaticTouchUtils.getAbsolutY(-53), 64, 32);//vat pham
            g.drawString("Gửi", StaticTouchUtils.getAbsolutX(-127),StaticTouchUtils.getAbsolutY(215),Graphics.BOTTOM|Graphics.HCENTER);
            StaticTouchUtils.addButton(SEND_BUTTON, StaticTouchUtils.getAbsolutX(-159),StaticTouchUtils.getAbsolutY(183), 64, 32);
            g.drawString("Hủy", StaticTouchUtils.getAbsolutX(129),StaticTouchUtils.getAbsolutY(215),Graphics.BOTTOM|Graphics.HCENTER);
            StaticTouchUtils.addButton(CANCEL_BUTTON, StaticTouchUtils.getAbsolutX(97),StaticTouchUtils.getAbsolutY(183), 64, 32);
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {}

	@Override
	public void handleEvent(int id, Object param) {
	}

	@Override
	public void destroy() {
		inst=null;
		// Notifies the plug-in handler with arg1 = 303 after inst is cleared.
		Message message = Canvas.getPlugInHandler()
				.obtainMessage();
		message.arg1 = 303;
		Canvas.getPlugInHandler().sendMessage(message);
	}

	@Override
	public boolean pointPressed(int x, int y) {
	    // The button action runs first and may open a pop-up; detectPopInput then reads any
	    // pending pop-up result for the same pressed button. Returning false leaves the press
	    // unconsumed.
	    int pressButton=StaticTouchUtils.getImmediateButton(x, y);
	    dealRegisterButton(pressButton);
	    detectPopInput(pressButton);
		return false;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// The goods button acts on release rather than press. It closes any pop-up, opens the
		// panel on the bag tab and builds the bag page only once, reusing it until clearInputData.
		switch(StaticTouchUtils.getPressedButton(false)){
		case GOODS_BUTTON:
			StaticTouchUtils.forceClosePopInput();
			openInsert = true;
			insertSelect = 1;
			if(openInsert && bagPage == null){
				fillBagPage();
			}
			break;
		}
		return true;
	}

	@Override
	public void event(int trigger) {
		// Field buttons set inputType before showPopInput, because showPopInput picks its prompt
		// from that value.
		switch (trigger) {
		// 输入栏
		case ADDRESSEE_BUTTON://
			if(!openInsert){
			inputType = INPUT_ADDRESSEE;
			showPopInput();
			}
			break;
		case TITLE_BUTTON:
			if(!openInsert){
			inputType = INPUT_TITLE;
			showPopInput();
			}
			break;
		case CONTENT_BUTTON:
			if(!openInsert){
			inputType = INPUT_CONTENT;
			showPopInput();
			}
			break;
		case MONEY_BUTTON:
			if(!openInsert){
			inputType = INPUT_MONEY;
			showPopInput();
			}
			break;
		// 按钮
		case CANCEL_BUTTON:
			if(!openInsert){
			StaticTouchUtils.forceClosePopInput();
			close();
			}
			break;
		case SEND_BUTTON:
			if(!openInsert){
			StaticTouchUtils.forceClosePopInput();
			sendMail();
			}
			break;
		case INSERT_CLOSE_BUTTON:
			openInsert = false;
			insertSelect = -1;
			break;
		// Handles a bag selection. A missing item or a count below 1 is silently ignored, and
		// bound items only get a tip. Otherwise a numeric pop-up asks for 1..owned, the panel
		// closes, and detectPopInput later reads the answer as INPUT_GOODSNUM.
		case 5://vat pham chen vao
			if (openInsert && insertSelect == 1 && bagPage != null) {
				// 放这里之前，要判断是否是绑定物品
				// 如果非绑定物品
				// show for input num.
				insertItem = bagPage.bagGrid.getSelItem();
				if (insertItem == null)
					break;
				GameItem gi = GameItemManager.playerItems[insertItem.dataKey];
				if(gi == null || gi.cnt < 1){
					break;//没有道具返回
				}
				if(gi.isBind){
				    UIManager.showTip("Không đính kèm vật phẩm cố định");
				}else{
					int ownedCnt = GameItemManager.playerItems[insertItem.dataKey].cnt;
					StaticTouchUtils.showPopInput("Nhập số lượng["+1+"~"+ownedCnt+"]", (byte) 2);
					inputType = INPUT_GOODSNUM;
					openInsert = false;
					insertSelect = -1;
				}
			}
			break;
		}
	}

	// 显示对话框
	public void showPopInput() {
		// Length limits come from setInputNum: 7 for addressee, 10 for title, 50 for content; the
		// money prompt shows the range 0..current balance.
		if (inputType == INPUT_ADDRESSEE) {
		    StaticTouchUtils.showPopInput("Nhập tên người nhận", (byte) 1);
			StaticTouchUtils.setInputNum(7);
		} else if (inputType == INPUT_TITLE) {
		    StaticTouchUtils.showPopInput("Nhập tên thư", (byte) 1);
			StaticTouchUtils.setInputNum(10);
		} else if (inputType == INPUT_CONTENT) {
		    StaticTouchUtils.showPopInput("Nhập nội dung thư", (byte) 1);
			StaticTouchUtils.setInputNum(50);
		}
		else if(inputType == INPUT_MONEY){
			StaticTouchUtils.showPopInput("Nhập lượng từ[" + 0 + "~" + Role.inst.money + "]",
					(byte) 2);
		}
	}

	// 处理输入框的结果
	public void detectPopInput(int pressButton) {
		// Acts only while the system input is shown; a null or "-1" result returns early with no
		// change.
		if(StaticTouchUtils.isShowSysInput()){//
			if (inputType == INPUT_ADDRESSEE) {
				String addressee = StaticTouchUtils.dealPopInput(pressButton);
				if(addressee==null||addressee.equals("-1"))return;
				if (addressee.trim().equals("")) {
					UIManager.showCommonTip("Không để trống tên người nhận", 3000);
				} else if (replyMail == null && addressee.equals(Role.inst.name)) {
					UIManager.showCommonTip("Không thể tự gửi thư cho mình", 3000);
				} else {
					this.addressee = addressee;
				}
			} else if (inputType == INPUT_TITLE) {
				String title = StaticTouchUtils.dealPopInput(pressButton);
				if(title==null||title.equals("-1"))return;
				if (title.trim().equals(""))UIManager.showCommonTip("Nhập tên thư", 3000);
				else this.title = title; 
			}
			else if(inputType == INPUT_CONTENT){
				String content =StaticTouchUtils.dealPopInput(pressButton);
				if(content==null||content.equals("-1"))return;
			this.content = content;
			}else if(inputType == INPUT_MONEY){
				String inputStr = StaticTouchUtils.dealPopInput(pressButton);
				if(inputStr==null||inputStr.equals("-1"))return;
				
				// Non-numeric text such as "abc" raises NumberFormatException, which shows an
				// error tip and keeps the previous attachment.
				int money = 0;
				try {
					money = Integer.parseInt(inputStr);
				} catch (NumberFormatException e) {
					System.out.println("UIMail.closePopInput()");
					e.printStackTrace();
					UIManager.showTip("Nhập bị lỗi!",(short) -1, null, null, false);
					return;
				}
				// Checks run in order: below 1, above the balance, above 5000000. For example, a
				// balance of 3000 and input 4000 stops at "Không đủ tiền!".
				if (money < 1) {
					UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
				}else if (money > Role.inst.money) {
					UIManager.showCommonTip("Không đủ tiền!", 3000);
				}else if (money > 5000000) {
					UIManager.showCommonTip("Lượng tiền không lớn hơn5000000", 3000);
				}else if (money <= 0) {
					UIManager.showCommonTip("Nhập giá trị lớn hơn 0!", 3000);
				}
				else {
					if (param != null) {
						UIManager.showCommonTip("Chỉ kèm 1 loại phụ kiện, bây giờ đổi loại phụ kiện thành tiền", 3000);
					}

					// A money attachment uses attachType 1 with the amount in num and replaces any
					// earlier attachment; input 500 gives attachDes "Tiền500".
					Attach attach = new Attach();
					attach.attachType = 1;
					attach.iconType = 10;
					attach.iconIdx = 0;
					attach.num = money;//
					// 不需要id
					Object[] param = { attach };
					this.param = param;
					attachDes = "Tiền" + money;//
				}
				
			} else if (inputType == INPUT_GOODSNUM && insertItem != null ) {
			    String num = StaticTouchUtils.dealPopInput(pressButton);
                if(num==null||num.equals("-1"))return;
				
				int cnt = 0;
				try {
					cnt = Integer.parseInt(num);
				} catch (NumberFormatException e) {
					System.out.println("UIMail.closePopInput()");
					e.printStackTrace();
					UIManager.showTip("Nhập bị lỗi!", (short) -1, null, null, false);
					return;
				}
				
				if (cnt < 1) {
					UIManager.showCommonTip("Nhập số nguyên lớn hơn 0", 3000);
				}else if (insertItem == null) {
					UIManager.showCommonTip("Chưa chèn phụ kiện", 3000);
				}else{
					GameItem gi = GameItemManager.playerItems[insertItem.dataKey];
					if(gi == null){//附件都找不到
						System.out.println("UIMail.closePopInput() 未找到附件");
					}else if(cnt > gi.cnt){//附件不够
						UIManager.showCommonTip("Chưa đủ vật phẩm", 3000);
					}else{
						if (param != null) {
							UIManager.showCommonTip("Chỉ kèm 1 loại phụ kiện, bây giờ đổi loại phụ kiện thành vật phẩm", 3000);
						}
						Attach attach = new Attach();
						attach.attachType = 2;
						attach.itemType = gi.type;
						attach.itemId = gi.tid;
						attach.iconType = gi.getIconType();
						attach.iconIdx = gi.iconIdx;
						attach.num = cnt;
						// The second element carries the bag slot key alongside the Attach.
						Object[] param = { attach, new Integer(insertItem.dataKey) };
						this.param = param;

						//label share items
						if (gi.name != null && !gi.name.equals("")) {
							// For example, name "Potion" with count 3 gives "Potion3Các"; an empty
							// name falls back to "Vật phẩm".
							attachDes = gi.name + cnt+"Các";
						} else {
							attachDes = "Vật phẩm" + cnt + "Các" ;
						}
					}
				}
			}
		}
	}

	private void sendMail() {
	    // A title is required in both modes; the addressee is checked only for a new mail, because
	    // a reply addresses replyMail.senderId.
	    if(title==null||title.trim().equals("")){
	        UIManager.showCommonTip("Nhập tên thư", 3000);
	        return;
	    }
		if(replyMail == null){
			if (addressee==null||addressee.trim().equals("")) {
				UIManager.showCommonTip("Nhập tên người nhận", 3000);
				return;
			}
			MailManager.sendMail(addressee, title, content, param);
		}else{
			MailManager.replyMail(replyMail.senderId, title, content, param);
		}
		
		// The attachment is cleared before close so it is not carried into another send.
		param = null;
		attachDes = null;
		close();
	}

	@Override
	public void closeTip(boolean confirm, int param1, Object param) {
		
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
	    // Gestures reach the bag page only while its tab is open; this relies on fillBagPage
	    // having run, which the goods release does before setting insertSelect to 1.
	    int pressButton=StaticTouchUtils.getPressedButton(true);
	    if(openInsert && insertSelect == 1){
            bagPage.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY,pressButton);
        }
	    super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}
	
	private void alert(String text) {
	    UIManager.showTip(text);
	}
	
	/**
	 * When closed, only the first tab is drawn; when open, 4 tabs are drawn 47 px apart. Tab 0
	 * registers INSERT_OPEN_BUTTON and tab i registers INSERTE_STANDARD+i-1, which
	 * dealRegisterButton turns back into insertSelect i-1. Tab i is highlighted when
	 * insertSelect+1 equals i.
	 */
	public void drawInsertBox(Graphics g,int x,int y) {
	    int loop=1;
		Image img=Cache.backAniSetWvga.blzes[1].getBlock(64);
		 g.drawImage(img,x,y,20);
		if(openInsert){
			loop = wordImgIdx.length>>1;
		}
		int yy = y;
		for(int i=0;i<loop;i++){
		    if(i==0)
		    StaticTouchUtils.addButton(INSERT_OPEN_BUTTON, x, yy, 44, 44);
		    else
		    StaticTouchUtils.addButton(INSERTE_STANDARD+i-1, x, yy, 44, 44);
		    if(insertSelect+1 == i)
		        StaticTouchUtils.drawGridSelect(g, x, yy);
		    g.drawImage(img,x,yy,20);
		    g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(wordImgIdx[i<<1]),x+3,yy+2,20);
		    // Anchor 40 is BOTTOM|RIGHT, so the second glyph sits at the tab's lower-right corner.
		    g.drawImage(Cache.backAniSetWvga.blzes[2].getBlock(wordImgIdx[(i<<1)+1]),x+41,yy+40,40);
		    yy += 47;
		}
	}
	/**
	 * Fills the area with a solid colour, then frames it with corner and edge blocks and no fill
	 * image.
	 */
	private void drawInsertBG(Graphics g, int x,int y,int w,int h){
		Image conner=Cache.backAniSetWvga.blzes[0].getBlock(12);
		
		Image topBorder=Cache.backAniSetWvga.blzes[0].getBlock(13);
		Image leftBorder=Cache.backAniSetWvga.blzes[0].getBlock(14);
		g.setColor(0x1d29);
		g.fillRect(x, y, w, h);
		StaticTouchUtils.drawGernelbox(g,x,y,w,h,conner,topBorder,leftBorder,null);
			
		}
	/**
	 * Unlike drawInsertBG, this version tiles a fill block and adds a metal frame.
	 */
	private void drawChatbox(Graphics g,int x,int y,int w,int h){
			Image conner=Cache.backAniSetWvga.blzes[1].getBlock(69);
			Image topBorder=Cache.backAniSetWvga.blzes[1].getBlock(70);
			Image leftBorder=Cache.backAniSetWvga.blzes[1].getBlock(72);
			Image fill=Cache.backAniSetWvga.blzes[1].getBlock(71);
			StaticTouchUtils.drawGernelbox(g,x,y,w,h,conner,topBorder,leftBorder,fill);
			StaticTouchUtils.drawMetalBox(g,x,y,w,h);
		}
	
	// 填充背包数据。
	public void fillBagPage() {
		if(bagPage == null){
			// Uses the same h as paint, so the bag grid is inset 15 px on each side and 40 px top
			// and bottom inside the insert panel.
			int h = CoreThread.UI_H-(StaticTouchUtils.stringHeight()<<1)-46;
			bagPage = new PageBagWvga(
					(CoreThread.UI_W>>2)+15,
					((CoreThread.UI_H-h)>>1)+40,
					(CoreThread.UI_W>>1)-30,
					h-80,
					this);
			bagPage.showBagInfo(false);
			bagPage.init((byte)0, false, true);
		}
		
	}
	public void dealRegisterButton(int pressButton){
	    // Tab ids set insertSelect directly; -1 means no button was hit; every other id goes to
	    // event.
	    if(pressButton>=INSERTE_STANDARD&&pressButton<EMOTION_STANDARD){
	        insertSelect=pressButton-INSERTE_STANDARD;
	    }else if(pressButton!=-1){
	        event(pressButton);
	    }
	}
	/**
	 * Resets only picker state: setting bagPage to null makes the next goods release rebuild it,
	 * while fields, param and attachDes are kept.
	 */
	public void clearInputData(){
	    bagPage=null;
	    openInsert=false;
	    insertSelect=0;
	    insertType=-1;
	    insertDes=null;
	}
}
