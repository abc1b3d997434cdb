/*
 * Runs a touch screen for the player's bang with two steps: an info step that shows bang details,
 * the scrolling motto and the four contribution items with their progress toward level-up, and an
 * apply step that lists pending join applications in a TouchList with approve and reject buttons.
 * setup blocks the role, registers for events -598 and -597, fills item descriptions or requests
 * them, and prepares the application list; destroy undoes the registration and the block. Every
 * paint re-adds the touch buttons for the current step, and pointPressed sends a key first to any
 * open pop input, then to event, then to step-specific handling. Shared state is step,
 * bangItemSelidx, the jewelInput and mottoInput flags and the strY drawing cursor.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.BangManager;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.bang.Bang;
import nox.model.bang.BangApply;
import nox.model.bang.BangMem;
import nox.model.item.GameItem;
import nox.network.PacketIn;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.data.Player;
import nox.ui.menu.Menu;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

public class UIBangInfoWvga extends UIEngine implements EventHandler {
	public static final int APPLY_W = 600;
	public static final int APPLY_H = 400;
	/**
	 * Offsets of -300 and -200 are half of APPLY_W and APPLY_H, so the 600x400 apply panel spans
	 * equal offsets on both sides of the origin getAbsolutX/Y measure from.
	 */
	public static final int APPLY_X = StaticTouchUtils.getAbsolutX(-300);
	public static final int APPLY_Y = StaticTouchUtils.getAbsolutY(-200);
	public static final int APPLY_CLOSE_BUTTON = 7667;
	/**
	 * step picks the panel paint draws and the keys pointPressed accepts; APPLY_CLOSE_BUTTON puts
	 * it back to STEP_INFO.
	 */
	byte step = 0;
	final byte STEP_INFO = 0;
	final byte STEP_APPLY = 1;
	/**
	 * Tab keys added by registerTabButton on every paint; event opens the matching UI and closes
	 * this one.
	 */
	private final int TEAM_BUTTON = 3333;
	private final int MAIL_BUTTON = 3334;
	private final int RELATION_BUTTON = 3335;
	private final int CHAT_BUTTON = 3336;
	 private  TouchList   applyList;
	boolean jewelInput;
	boolean mottoInput;
	/**
	 * Index into bangItemId, bangGoodsY and jewel, set from a pressed key minus BANGITEM_STANDARD
	 * or WATCH_STANDARD.
	 */
	private int bangItemSelidx = 0;
	private UIBackWvga back;
	/**
	 * Running Y cursor for paintBangInfo, reset to DESY each frame and advanced by paintStr.
	 */
	private int strY;

	
	final int DESX = StaticTouchUtils.getAbsolutX(-361), DESY = StaticTouchUtils
			.getAbsolutY(-150);
	/**
	 * One row Y per contribution item; paintData indexes this and jewel (both length 4) by the
	 * item index, so bangItemName must not have more than four entries.
	 */
	int[] bangGoodsY = { StaticTouchUtils.getAbsolutY(-105),
			StaticTouchUtils.getAbsolutY(-41), StaticTouchUtils.getAbsolutY(26),
			StaticTouchUtils.getAbsolutY(91) };
	/**
	 * Key bases: row i adds contribute key 50+i and row key 20+i, and pointPressed accepts
	 * base..base+9, so key 52 selects row 2; the two ranges do not overlap.
	 */
	private byte BANGITEM_STANDARD = 50;
	private byte WATCH_STANDARD = 20;
	

	@Override
	public void destroy() {
		// Undoes setup: both event ids, the role block and any open system input.
		EventManager.unreg((short) -598, this);
		EventManager.unreg((short) -597, this);
		Role.inst.active();
		 if(StaticTouchUtils.isShowSysInput()){
			   forceClosePopInput();
		}
	}

	@Override
	public void event(int key) {
		switch (key) {
		// Shows the description of the currently selected contribution item.
		case 1382:
			GameItemManager.showDesc((byte) 0,
					BangManager.bangItemId[bangItemSelidx], -1);
			break;
		case 1385: // 管理入帮申请
			step = STEP_APPLY;
			fillApplyListData();
			break;
		// Approve and reject pass the focused applicant's pId with flag 0 or 1; focusIndex is -1
		// when fillApplyListData found no rows, so nothing is sent then.
		case 1386:
			if (applyList != null && BangManager.applyList != null
					&& applyList.focusIndex != -1) {
				int idx = applyList.focusIndex;
				BangApply apply = (BangApply) BangManager.applyList
						.elementAt(idx);
				if (apply != null) {
					BangManager.repJoinAtt(apply.pId, (byte) 0);
				}
			}
			break;
		case 1387:
			if (applyList != null && BangManager.applyList != null
					&& applyList.focusIndex != -1) {
				int idx = applyList.focusIndex;
				BangApply apply = (BangApply) BangManager.applyList
						.elementAt(idx);
				if (apply != null) {
					BangManager.repJoinAtt(apply.pId, (byte) 1);
				}
			}
			break;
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
		default:
		}
	}

	/**
	 * Negative keys mean no registered button was hit and are ignored.
	 */
	public void dealRegisterButton(int pressButton) {
		if (pressButton >= 0) {
			event(pressButton);
			return;
		}
	}

	/**
	 * Drawing and button registration happen together, so the keys added here are the ones
	 * available for this frame.
	 */
	public void paint(Graphics g) {

		back.showBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerTabButton();
		if (step == STEP_INFO) {
			paintBangInfo(g);
			paintBangData(g);// 绘制捐贡信息
		} else if (step == STEP_APPLY) {
			drawInsertBG(g, APPLY_X, APPLY_Y, APPLY_W, APPLY_H);
			Image img = Cache.backAniSetWvga.blzes[1].getBlock(76);
			// Close icon sits at the panel's top-right corner; its 44x44 hit area starts at
			// APPLY_X+APPLY_W-44.
			g.drawImage(img, APPLY_X+APPLY_W, APPLY_Y, Graphics.RIGHT | Graphics.TOP);
			StaticTouchUtils.addButton(APPLY_CLOSE_BUTTON, APPLY_X+APPLY_W-44, APPLY_Y, 44,
					44);
			applyList.paint(g);
			// Both buttons take the approve label's width plus 10; with a 150 px label strW is 160
			// and reject starts at APPLY_X+440. The local strY shadows the field, so the info
			// cursor is untouched.
			if(applyList.focusIndex>=0){
				int i  = 10;
				int strW = StaticTouchUtils.stringWidth("Phê chuẩn nhập bang") + i;
				int strY = APPLY_Y + APPLY_H - GraphicUtil.fontH-5;
				GraphicUtil.drawMovable_android(g, APPLY_X, strY, strW, "Phê chuẩn nhập bang",false);
				StaticTouchUtils.addButton(1386, APPLY_X, APPLY_Y + APPLY_H
						- 44, strW, 44);
				GraphicUtil.drawMovable_android(g, APPLY_X+APPLY_W-strW, strY, strW, "Từ chối nhập bang",false);
				StaticTouchUtils.addButton(1387, APPLY_X+APPLY_W-strW, APPLY_Y + APPLY_H
						- 44, strW, 44);
			}
			if (applyList.isUpArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, APPLY_X + APPLY_W / 2,
						APPLY_Y + 20, true);
			}
			if (applyList.isDownArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, APPLY_X + APPLY_W / 2,
						APPLY_Y + APPLY_H - 20, false);
		    }
		}
		// Input box starts a quarter of UI_W in plus 10 and is half UI_W wide; with UI_W 800 that
		// is x 210, width 400, and two text lines plus 26 tall.
		if (StaticTouchUtils.isShowSysInput()) {
			int sx = (CoreThread.UI_W >> 2);
			StaticTouchUtils.drawInputbox(g, sx + 10, 0,
					CoreThread.UI_W >> 1, (StaticTouchUtils.stringHeight() << 1) + 26);
		}
	}

	/**
	 * Draws nothing when BangManager.bang is null. Buttons depend on self.level: level 3 and up
	 * gets level-up (1337) and motto (1384), level 2 and up with pending applications gets manage
	 * (1385).
	 */
	private void paintBangInfo(Graphics g) {
		Bang bang = BangManager.bang;
		if (bang != null) {		
			setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
			strY = DESY;
			if (self.level >= 3) {
				int i  = 20;
				int strW = StaticTouchUtils.stringWidth("Thăng cấp bang") + i;
				int w=StaticTouchUtils.getAbsolutX(157);
				int y=strY+3;
				// Drawn at strY+3 before any row is printed, so it sits on the first info row's
				// line.
				GraphicUtil.drawMovable_android(g, w+16, y, strW, "Thăng cấp bang",false);
				StaticTouchUtils.addButton(1337, w+16, y, strW, GraphicUtil.fontH+5);
			}
			g.setColor(0xffea00);
			paintStr(g, "Tên bang: " + bang.name + "  LV."+ bang.level);
			paintStr(g, "Xếp hạng Bang tuần trước: " + bang.ranking);
			paintStr(g, "Điểm Bang tuần trước: " + bang.lastPoint);
			paintStr(g, "Điểm Bang tuần này: " + bang.point);
			paintStr(g, "Tên bang chủ: " + bang.getMaster().name);
			paintStr(g, "Số người của Bang: " + bang.getMemCnt() + "/"+ bang.capcity);

			// strY has passed six rows here, so this button lines up with the application count
			// row that paintStr prints next.
			if (self.level >= 2 && applyNum > 0) {
			    int i  = 20;
				int strW = StaticTouchUtils.stringWidth("Quản lý nhập bang") + i;
				int w=DESX + 250;
				int y=strY+3;
				GraphicUtil.drawMovable_android(g, w, y, strW, "Quản lý nhập bang",false);
				StaticTouchUtils.addButton(1385, w, y, strW, GraphicUtil.fontH+5);
			}
			paintStr(g, "Lượng người xin nhập bang: " + applyNum + "Người");
			drawString(g, "Tuyên ngôn Bang: ", DESX, strY, 20);
			strY += GraphicUtil.fontH + 10;
			// Motto is clipped to a 230x70 box and shifted up by mottoOffsetY; the height it
			// returns goes to mottoWh for update's scrolling, and the clip is reset so later
			// drawing is not cut off.
			g.setClip(DESX,strY,230,70);
			this.mottoWh = RichTextPainter.drawMixText(g,
					BangManager.bang.motto, DESX,(strY-mottoOffsetY), 230);
			g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
			strY += GraphicUtil.fontH + 10;
			// The button at DESX+250 lies right of the 230 px motto box, so they do not overlap.
			if (self.level >= 3) {
				int i=20;
				int strW = StaticTouchUtils.stringWidth("Cài tuyên ngôn") + i;
				int w=DESX + 250;
				int y=strY+3;
				GraphicUtil.drawMovable_android(g, w,y, strW, "Cài tuyên ngôn",false);
				StaticTouchUtils.addButton(1384,w,y , strW, GraphicUtil.fontH+5);
			}
		}
	}
	
	/**
	 * For each item row: quality frame and icon once its description is cached, highlight for the
	 * selected row, name, and count in red when short of the target; it adds a 340x52 row key and
	 * a contribute key at dataX+240.
	 */
	private void paintBangData(Graphics g) {
			
		setColor(g,0xffff00);
		int dataX = StaticTouchUtils.getAbsolutX(47);
		drawString(g, "Thăng cấp cần: ", dataX, StaticTouchUtils.getAbsolutY(-151), 20);
		int cur = 0, total = 0;
		int xx = dataX + 50;
		// Shift binds looser than minus, so this is (44-fontH)>>1, centring text in a 44 px row;
		// fontH 24 gives 10.
		int offY = 44-GraphicUtil.fontH>>1;// 个/总 的位置偏差
		// One fixed label width is the count column offset, so every cur/total starts at the same
		// x.
		int labelLen = StaticTouchUtils.stringWidth("Tinh Túy Châu");
		int wb = StaticTouchUtils.stringWidth("Xem")+40;
		for (int i = 0; i < BangManager.bangItemName.length; i++) {
			if (jewel != null && jewel[i] != null) {
				byte iconType = jewel[i].getIconType();
				if (iconType >= 0) {
					IconPainter.paintIcon((byte) 3, g, dataX + 3,
							(bangGoodsY[i] + 1), -1, 0,
							GameItem.getQualityIconIdx(jewel[i].quality), true,
							(byte) 0);
					IconPainter.paintIcon(iconType, g, dataX + 3,
							(bangGoodsY[i] + 1), -1, 0,
							jewel[i].iconIdx, true, (byte) 0);
				}
			}
			if (i == bangItemSelidx) {
				StaticTouchUtils.drawListSelect(g, xx, bangGoodsY[i],
						260, 52);
				setColor(g,0xffff00);
			}else{
				setColor(g,0x9aaa00);
			}
			cur = BangManager.getBangItemCnt(i);
			total = BangManager.LEVEL_UP_ITEM_CONFIG[i];
			drawString(g, BangManager.bangItemName[i]+"：", xx, bangGoodsY[i]+offY, 20);
			// Red only when short; reaching or passing the target keeps the row colour.
			if(cur<total){
				setColor(g,0xff0000);
			}
			drawString(g, cur+"/"+total, xx+20+labelLen, bangGoodsY[i]+offY, 20);
			StaticTouchUtils.addButton(WATCH_STANDARD + i, dataX, bangGoodsY[i],
					340, 52);
			GraphicUtil.drawMovable_android(g, dataX + 250, bangGoodsY[i]+offY+4, wb,"Cống hiến",false);
			StaticTouchUtils.addButton(BANGITEM_STANDARD + i, dataX + 240,
					bangGoodsY[i], wb, 44);
		}
		
		// Activity line uses the same red-when-short rule against LEVEL_UP_ACTIVE_CONFIG.
		cur = BangManager.bang.active;
		total = BangManager.LEVEL_UP_ACTIVE_CONFIG;
		int tempY = StaticTouchUtils.getAbsolutY(132);
		setColor(g,0xffff00);
		drawString(g, "Độ hoạt động: ", dataX, tempY, 20);
		if(cur<total){
			setColor(g,0xff0000);
		}
		drawString(g, cur+"/"+total, StaticTouchUtils.stringWidth("Độ hoạt động: ")+dataX+10, tempY, 20);
	}
	
	private void paintStr(Graphics g, String str) {
		drawString(g, str, DESX, strY, 20);
		strY += GraphicUtil.fontH;
	}

	/**
	 * Item descriptions per row, from descTable in setup or from event -597 later; a null entry
	 * just skips the icon.
	 */
	GameItem[] jewel = new GameItem[4];
	/**
	 * Looked up once when the object is built, so BangManager.bang must already be set then.
	 */
	BangMem self = BangManager.bang.getMemByName(Role.inst.name);

	/**
	 * Role block and event registration come before the description and application list requests
	 * issued below.
	 */
	public void setup() {
		Role.inst.block();
		EventManager.register((short) -598, this);
		EventManager.register((short) -597, this);
		back = new UIBackWvga((byte) 51, "Thông tin Bang");

		
		for (int i = 0; i < jewel.length; i++) {
			String key = GameItemManager.makeItemKey((byte) 0,BangManager.bangItemId[i], -1);
			Object obj = GameItemManager.descTable.get(key);
			if (obj == null) {
				// needPop is cleared before each request; handleEvent -597 sets it back to true.
				GameItemManager.needPop = false;
				GameItemManager.reqItemDesc((byte) 0, BangManager.bangItemId[i],-1);
			} else {
				jewel[i] = (GameItem) obj;
			}
		}
		initApply();

	}

	/**
	 * Scrolls a motto taller than the 70 px box by 1 px every third tick; with mottoWh 100 the
	 * offset climbs to 30, then 30+70 is not below 100 and it snaps to 0.
	 */
	public void update() {
		if (this.mottoWh>70) {
                    if (this.mottoOffsetY + 70 < mottoWh) {
                        if(CoreThread.tick%3==0){
						this.mottoOffsetY++;
                    	}
                    } else {
                            this.mottoOffsetY = 0;
                     }
		} 
	}

	/**
	 * Number of entries in BangManager.applyList, set by fillApplyListData; shown in the info
	 * panel and gating the manage button.
	 */
	int applyNum = 0;

	private void showApplyMenu() {
		BangMem self = BangManager.bang
				.getMemByName(Role.inst.name);
		// Only member levels 2, 3 and 4 get the approve/reject menu.
		if (self != null
				&& (self.level == 4 || self.level == 3 || self.level == 2)) {

			int[] keys = { 1386, 1387 };
			String[] values = { "Phê chuẩn nhập bang", "Từ chối nhập bang", };
			Menu menu = new Menu(keys, values, this);
			UIManager.showMenu(menu);
		}
	}

	private void showInfoMenu() {
		int[] keys = { 1331, 1382, 1337 };
		String[] values = { "Vật phẩm nộp", "Xem vật phẩm", "Thăng cấp bang" };
		byte[] grays = new byte[3];
		// The level-up entry is greyed unless the member's level is 4.
		grays[2] = 1;
		BangMem self = BangManager.bang
				.getMemByName(Role.inst.name);
		if(self.level == 4){
			grays[2] = 0;
		}
		Menu menu = new Menu(keys, values, grays, this);
		UIManager.showMenu(menu);
		back.button();
	}

	public void handlePacket(PacketIn pct) throws IOException {
	}
	
	
	/**
	 * Returns true once the open prompt yields a result: "-1" cancels, other text is used, and the
	 * flag is cleared either way; null means no result yet, so it returns false and the flag stays
	 * set.
	 */
	public boolean detectPopInput(int pressButton){
		if (jewelInput) {
			String addItem = StaticTouchUtils.dealPopInput(pressButton);
			if (addItem != null && !addItem.equals("-1")) {
				try {
					int cnt = Integer.parseInt(addItem);
					contributeItem(cnt);
				} catch (NumberFormatException e) {
					UIManager.showCommonTip("Lỗi nhập, hãy nhập lại", 2000);
					e.printStackTrace();
				}
				jewelInput = false;
				return true;
			}else if("-1".equals(addItem)){
				jewelInput = false;
				return true;
			}
		} else if (mottoInput) {
			String motto = StaticTouchUtils.dealPopInput(pressButton);
			if (motto != null && !motto.equals("-1")) {
				BangManager.bangMotto(motto);
				mottoInput = false;
				return true;
			}else if("-1".equals(motto)){
				mottoInput = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the lower bound is checked here; counts below 1 show a tip and send nothing.
	 */
	private void contributeItem(int cnt) {
		int gid = BangManager.bangItemId[bangItemSelidx];
		if(cnt < 1){
			 UIManager.showCommonTip("Nhập số từ lớn hơn 0", 2000);
		}else BangManager.contibuteItem(gid, cnt);
	}

	public void showPopInput() {
		// Owned count of the selected item sets the prompt range, e.g. 5 owned shows 1~5; with
		// none owned a tip is shown and jewelInput is cleared so no prompt opens.
		if (jewelInput) {
			int cnt = GameItemManager.getCount((byte) 0,
					BangManager.bangItemId[bangItemSelidx]);
			if (cnt > 0) {
				StaticTouchUtils.showPopInput("Lượng cống hiến 1~" + cnt, (byte) 2);
			} else {
				UIManager.showCommonTip("Không có vật phẩm này, không thể cống hiến", 3000);
				jewelInput = false;
			}
			
		} else if (mottoInput) {
			StaticTouchUtils.showPopInput("Nội dung tuyên ngôn (ít hơn 50 từ)", (byte) 1);
		}
	}
	/**
	 * @category 绘制带侧边的窗口
	 * @param g
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	private void drawInsertBG(Graphics g, int x, int y, int width, int height) {
		// Fills the rectangle with colour 0x1d29, then draws the border from three image blocks.
		Image conner = Cache.backAniSetWvga.blzes[0].getBlock(12);
		Image topBorder = Cache.backAniSetWvga.blzes[0].getBlock(13);
		Image leftBorder = Cache.backAniSetWvga.blzes[0].getBlock(14);
		g.setColor(0x1d29);
		g.fillRect(x, y, width, height);
		StaticTouchUtils.drawGernelbox(g, x, y, width, height, conner,topBorder, leftBorder, null);
	}
	
	/**
	 * Four tab keys in one row at y offset -226, each 44 tall.
	 */
	public void registerTabButton() {
		
		StaticTouchUtils.addButton(TEAM_BUTTON, StaticTouchUtils.getAbsolutX(-160),
				StaticTouchUtils.getAbsolutY(-226), 79,
				44);
		StaticTouchUtils.addButton(MAIL_BUTTON, StaticTouchUtils.getAbsolutX(-300),
				StaticTouchUtils.getAbsolutY(-226), 54,
				44);
		StaticTouchUtils.addButton(RELATION_BUTTON, StaticTouchUtils.getAbsolutX(-247),
				StaticTouchUtils.getAbsolutY(-226), 54,
				44);
		StaticTouchUtils.addButton(CHAT_BUTTON, StaticTouchUtils.getAbsolutX(-374),
				StaticTouchUtils.getAbsolutY(-226), 54,
				44);
	}

	int mottoOffsetY = 0;
	int mottoWh = 0;

	@Override
	public void handleEvent(int id, Object param) {
		switch (id) {
		case -598:
			fillApplyListData();
			break;
		// param is the item id whose description arrived; the matching row's jewel entry is
		// refreshed from descTable, a null param skips that, and needPop is restored in both
		// cases.
		case -597:{
			Integer tid = (Integer) param;
			if(tid != null) {
				for (int i = 0; i < BangManager.bangItemId.length; i++) {
					if (tid.intValue() == BangManager.bangItemId[i]) {
						String key = GameItemManager.makeItemKey((byte) 0,
								BangManager.bangItemId[i], -1);
						Object obj = GameItemManager.descTable.get(key);
						jewel[i] = (GameItem) obj;
						break;
					}
				}            	
	        }
			GameItemManager.needPop = true;
			break;}
		}

	}
	private  void initApply()
	    {
		// The list is created only when the player is found in the bang; the application request
		// is sent only for level 2 and up. The list is inset 50 px, 500x250 inside the 600x400
		// panel.
		BangMem self = BangManager.bang.getMemByName(Role
				.inst.name);
		if (self != null) {
			if (self.level >= 2) {
				BangManager.reqBangApplyList();//请求申请列表
			}	    
			applyList = new TouchList();
		        applyList.init(APPLY_X + 50, 
		        		APPLY_Y + 50, 
		        		500, 
		        		250, 
		        		false, true, true, (byte) 1,this);
		    }
		}
		
		 private void fillApplyListData()
		    {	    	
			 // Rebuilds from BangManager.applyList: one 44 px row per non-null entry, rows
			 // numbered by idx so they stay contiguous; three applications give a whole height of
			 // 132.
			 applyList.listItem.clear();
			 int cnt = BangManager.applyList.size();
			 int idx = 0;
			 BangApply apply;		
			    for(int i = 0; i < cnt; i++)
			    {
			    	apply = (BangApply)BangManager.applyList.elementAt(i);
					if (apply != null) {
						ApplyListItem item = new ApplyListItem();
						String str = "{Y0xf5e2a8 Log off}";
						// onLine 0 selects the second status markup; any other value keeps the
						// first.
						if(apply.onLine == 0){
							str = "{Y0x78ff00 Online}";
						}						
		                // The gender markup is 42 minus gender, so gender 1 yields "{Z2041}".
		                item.init(applyList,applyList.x
		                		,applyList.y + idx*44,
		                		applyList.width, 44, 
		                		idx, apply.name, 
		                		str,
		                		"{Z20"+(42-apply.gender)+"}", 
		                		apply.level + "Lv",  Player.raceName[Role.inst.race][apply.career]);		                	
		                applyList.fillItem(item);
		                idx++;
					}
			    }	    	
			    applyList.setWholeItemHeight(idx*44);
			    applyNum = cnt;
				// Focus goes to the first row, or -1 when empty, which disables approve and
				// reject.
				if(applyList.listItem.size() > 0){
					applyList.focusIndex = 0;
				} else {
					applyList.focusIndex = -1;
				}  
		    }
		 /**
		  * Clears both input flags so detectPopInput stops routing keys to a prompt.
		  */
		 public void forceClosePopInput(){
			 StaticTouchUtils.forceClosePopInput();
			 mottoInput = false;
			 jewelInput = false;
		 }
		@Override
		public boolean gestureAction(byte gestureAction, int distanceX,
				int distanceY, int velocityX, int velocityY,int pressX, int pressY) {
			// The pressed key is passed to the list only in the apply step; the gesture always
			// goes on to the superclass and is reported handled.
			int pressButton = StaticTouchUtils.getPressedButton(true);
			if (step == STEP_APPLY) {
				applyList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY,pressButton,pressX, pressY);
			} 
			super.gestureAction(gestureAction,distanceX,distanceY,velocityX,velocityY, pressX, pressY);
			return true;
		}
		
		@Override
		public boolean pointPressed(int x, int y) {
			int pointPress = StaticTouchUtils.getImmediateButton(x, y);
			// 弹出输入框已处理该按键
			if (detectPopInput(pointPress)) {
				return true;
				// 正常触屏处理
			} else {
				// event runs first for every key, so tab and apply keys act before the step checks
				// below.
				dealRegisterButton(pointPress);
				if (step == STEP_INFO) {
					if (pointPress >= BANGITEM_STANDARD
							&& pointPress < BANGITEM_STANDARD + 10) {
						// A tap on another row's contribute button only selects it and closes any
						// prompt; a second tap on the same row opens the amount prompt.
						if (this.bangItemSelidx != pointPress- BANGITEM_STANDARD) {
							this.bangItemSelidx = pointPress- BANGITEM_STANDARD;
							forceClosePopInput();
						}else{
							this.jewelInput = true;
							showPopInput();
						}
						return true;
					} else if (pointPress >= WATCH_STANDARD&& pointPress < WATCH_STANDARD + 10) {
						this.bangItemSelidx = pointPress - WATCH_STANDARD;
						GameItemManager.showDesc((byte) 0,BangManager.bangItemId[bangItemSelidx], -1);
						return true;
					}else if (pointPress == 1337) {
						BangManager.bangLevelUp();
						forceClosePopInput();
						return true;
					}else if (pointPress == 1384) {
						this.mottoInput =true;
						showPopInput();
						return true;
					}
				} else if (step == STEP_APPLY) {
					if (pointPress == APPLY_CLOSE_BUTTON) {
						// Returns to the info step; list contents are kept for the next visit.
						step = 0;
					}
				}
				// Runs for any key that did not return above, in either step: with no system input
				// open, key 10 or a touch where outOfWvgaSocpe returns false calls preCreateBang
				// and closes the screen.
				if (!StaticTouchUtils.isShowSysInput()) {
    				if (pointPress == 10 || !StaticTouchUtils.outOfWvgaSocpe(x, y,true)) {
    					BangManager.preCreateBang();
    				    this.close();
    				}
    			}
			}
			return false;
		}
}
