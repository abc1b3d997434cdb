/*
 * Shows the player's achievements in two levels: a list of categories with progress and a summary
 * of totals, then the entries inside one category with description, points, reward icons and a
 * claim button. setup registers for event 11500 and sends request packet 1500. handleEvent then
 * rebuilds the category rows and the summary from the shared TeamManager.Achievement vector and
 * counters. step decides which list paint and gestureAction use. pointPressed turns taps into
 * button ids: reward icon ids pick or describe a reward, and the rest go to event. destroy
 * unregisters the listener and clears the shared achievement data.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.A;
import nox.ui.Achievement;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

/**
 * ghi chép tu tiên UI
 * 
 */
public class UIRenownMgrWvga extends UIEngine implements EventHandler {
	/**
	 * Current view, checked by paint, event and gestureAction: STEP_1 (0) shows categories and
	 * STEP_2 (1) shows the entries of one category.
	 */
	private byte step;
	private final byte
		 STEP_1 = 0,    //表示当前成就类表现在哪,通过step判断进行paint
         STEP_2 = 1;    //表示跳出成就类表到某一具体成就类
	/**
	 * Rich-text summary built by initInfo from the TeamManager counters and drawn only in STEP_1
	 * at page1_Y.
	 */
	private String info;
	
	/**
	 * Base id for reward icon buttons: icon i registers as 7000+i, and pointPressed treats ids
	 * 7000 to 7999 as reward slots, so id 7002 means reward index 2.
	 */
	private final int REWARD_STANDARD = 7000;
	/**
	 * 成就总类表
	 */
	private TouchList achieveList;
    
	/**
	 * 表示当前选中的成就类,根据这个在step为STEP_2时判断选中了哪个成就类
	 */
    int achieveSel = -1;
    
    /**
     * 成就类表, 每个成就类里所含的各个奖励信息
     */
	private TouchList acList;
	private UIBackWvga back;
	/**
	 * Screen y taken from getAbsolutY(144) in setup; it is shared by the summary text in STEP_1
	 * and by the points label and reward icon row in STEP_2.
	 */
	private int page1_Y;
	
	/**
	 * Index into the selected entry's rewards: paint highlights that icon and showRewardDesc
	 * describes it; event 89 resets it to 0.
	 */
	private int selReward;

	public UIRenownMgrWvga() {

	}

	/**
	 * Unregisters first so no later 11500 event rebuilds lists, then reactivates the role and
	 * empties the shared achievement vector and counters, so the next opening shows zeros until
	 * the server answers.
	 */
	public void destroy() {
		EventManager.unreg((short) 11500,this);
		Role.inst.active();
		TeamManager.Achievement.removeAllElements();
        TeamManager.totalPoint = 0;
        TeamManager.total = 0;
        TeamManager.cur = 0;
	}

	/**
	 * Handles ids from tapped buttons and list actions. Case 5 also stores the focused category in
	 * achieveSel, which getSelEntry later uses for painting and claiming; cases 11000 and 100
	 * switch to STEP_2 without changing it.
	 */
	public void event(int eventKey) {
		switch (eventKey) {
		case 222222:
			step = STEP_1; break;
			
		case 5 : //双击跳出成就类表
			if (step==STEP_1) {
				achieveSel = achieveList.focusIndex;;
				step = STEP_2;
				initAcList();
			}break;
		case 89:
			selReward = 0;
			break;
		case 11000://反馈双击的事件
			if (step==STEP_1) {
				step=1;
				initAcList();
			}
			break;
		//返回按钮动作
		case 555:
			step = STEP_1; break;

		//nhan thuong
		case 200:
			// Claims the focused entry by sending packet 1490 with its id; nothing is sent when
			// getSelA finds no category or no focused entry.
			A reward = getSelA();
			if (reward!=null) {
				PacketOut pct = PacketOut.offer((short) 1490);
				pct.writeInt(reward.id);
				IO.send(pct);
			}
			break;
		case 300:
			showRewardDesc();
			break;
		case 100:
			step = STEP_2;
			initAcList();
			break;
		}
	}

	/**
	 * Opens the item description for the reward at selReward of the focused entry, passing the
	 * reward's tid; it assumes selReward is a valid index into rewards.
	 */
	private void showRewardDesc() {
		A selA = getSelA();
		if (selA!=null) {
			GameItemManager.showDesc((byte)0, selA.rewards[selReward].tid, -1);
		}
	}

	private void initAcList() {
		fillAcListItem();
	}

	
	/**
	 * Rebuilds acList from the category at achieveList.focusIndex, one 44-pixel row per entry. For
	 * example, 3 entries give rows at y, y+44 and y+88, focus 0 and a scroll height of 132.
	 */
	private void fillAcListItem() {
		acList.listItem.clear();
		int selIdx=achieveList.focusIndex;
		// With no focused category the list is left empty but focusIndex and the scroll height
		// keep their old values.
		if (selIdx<0) {
			return;
		}
		Achievement ac=(Achievement) TeamManager.Achievement.elementAt(selIdx);
			if (ac==null || ac.a == null)
				return;
			int size=ac.a.length;
			for (int i=0;i<size;++i) {
				AcListItem ali = new AcListItem();
				ali.init(acList, acList.x, acList.y+i*44, acList.width, 44, i,"","");
				ali.name=ac.a[i].name;
				// Entries whose flag is set get the icon tag in their row; the others get an empty
				// icon.
				if (ac.a[i].flag) {
					ali.icon="{Z2063}";
				} else {
					ali.icon="";
				}
				acList.fillItem(ali);
			}
		if (acList.listItem.size()>0) {
			acList.focusIndex=0;
		}else{
			acList.focusIndex=-1;
		}		
		acList.setWholeItemHeight(acList.listItem.size()*44);
	}

	/**
	 * Draws the frame, the double back button and the title every frame, then either the category
	 * view or the entry view depending on step.
	 */
	public void paint(Graphics g) {
				
		back.showBack(g);
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		//通过step的不同情况,进行不同paint
		g.setColor(0xffea00);
		g.drawString("Ghi chép tu tiên", StaticTouchUtils.getAbsolutX(-381), StaticTouchUtils.getAbsolutY(-243), 20);
		switch (step) {
		case STEP_1:
			g.drawString("Loại", achieveList.x + 20, achieveList.y - 10, 36);
			g.drawString("Tiến độ", CoreThread.cw, achieveList.y - 10, 36);
			achieveList.paint(g);
			// Resets the clip to the whole UI after the list paint so the arrows and summary are
			// not cut to the list area.
			setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
		    if (achieveList.isUpArrow()) {
		    	StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(-202), true);
		    } 
			if (achieveList.isDownArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(123), false);
			}
			
			RichTextPainter.drawMixText(g, info, StaticTouchUtils.getAbsolutX(-358),page1_Y, 717,0);	
			break;
		case STEP_2:
			if (acList!=null) {
				g.drawString("Lv", acList.x + 20, acList.y - 10, 36);
				g.drawString("Mức hoàn thành", CoreThread.cw, acList.y - 10, 36);
				acList.paint(g);
			    if (acList.isUpArrow()) {
			    	StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(-202), true);
			    } 
				if (acList.isDownArrow()) {
					StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(123), false);
				}
				setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
				// The category comes from achieveSel while the row index comes from acList's
				// focus; both are needed to find the entry.
				Achievement ac = getSelEntry();
				int selIdx = acList.focusIndex;
				//nhan thuong
				if (selIdx>=0 && getSelA().rewards!=null && getSelA().rewards.length>0) {
					GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(92),
							117, "Nhận thưởng", false);
					StaticTouchUtils.addButton(200, StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(80), 170,
							44);
				}
				//quay ve danh sach
				GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(250), StaticTouchUtils.getAbsolutY(92),
						117, "Quay về danh sách", false);
				// Button id 555 is handled in event by returning to STEP_1.
				StaticTouchUtils.addButton(555, StaticTouchUtils.getAbsolutX(250), StaticTouchUtils.getAbsolutY(80), 170,
						44);
				// Bounds check so the description, points and rewards are drawn only for an
				// existing entry.
				if (ac!=null && ac.a != null && selIdx>=0 && selIdx<ac.a.length) {
					A reward = ac.a[selIdx];
					g.setColor(0xffea00);
					RichTextPainter.drawMixText(g, reward.desc, StaticTouchUtils.getAbsolutX(-223),StaticTouchUtils.getAbsolutY(220) - GraphicUtil.fontH, 585);
					setColor(g, 0xfff000);
					g.drawString("Điểm thành tựu:"+(int) reward.point, CoreThread.cw, page1_Y, 20);
					
					GameItem[] gis = reward.rewards;
	                // Leaving paint here is harmless because the reward row is the last thing
	                // drawn.
	                if (gis.length == 0)
	                    return;
	                int cnt = gis.length;
	                // Reward icons run left to right from x offset -358 on the page1_Y line, each
	                // step moving ICON_W + 4 pixels, so icon i starts at x0 + i*(ICON_W+4).
	                int xx = StaticTouchUtils.getAbsolutX(-358), yy = page1_Y;
	                for (int i = 0; i < cnt; ++i) {
	                    GameItem gi = gis[i];
	                    // Draws a frame icon, then the item icon over it, then the item count at
	                    // the icon's bottom right, and registers the icon as button 7000+i.
	                    IconPainter.paintIcon((byte) 10, g, xx, yy, -1, 20, 35, true);
	                    IconPainter.paintIcon((byte) 2, g, xx, yy, -1, 20, gi.iconIdx,true); 
	                    IconPainter.paintMark(g, xx+IconPainter.ICON_W, yy+IconPainter.ICON_W, gi.cnt); //paint ra so luong
	                    StaticTouchUtils.addButton(REWARD_STANDARD + i, xx, yy, IconPainter.ICON_W, IconPainter.ICON_H);
	                    if (selReward == i) {
	                        StaticTouchUtils.drawGridSelect(g, xx, yy);
	                    	// The name tooltip sits under the selected icon: its box starts at
	                    	// xx-29 (xx+10-39), 6 pixels below the icon, and is as wide as the
	                    	// name plus 12.
	                    	int focusGdX = xx + 10;
	                    	int focusGdY = yy + IconPainter.ICON_H;
	                    	String name = gi.name;
	                        int textW = GraphicUtil.font.stringWidth(name) + 12;
	                        GraphicUtil.drawItemMesBox_Android(g, Cache.tipBlz,
	                        		focusGdX - 39, focusGdY + 6, textW, GraphicUtil.fontH, 20, 0);
	                        g.setColor(0xffea00);
	                        RichTextPainter.drawMixText(g, name,
	                        		focusGdX - 39 + 5, focusGdY + 12, textW);
	                    }
	                    xx += 4 + IconPainter.ICON_W;
	                }
				}
			}
			break;
		}		
	}

	/**
	 * 成就类
	 */
	private Achievement getSelEntry() {
		// Returns null until a category has been chosen through event 5.
		if (achieveSel<0) {
			return null;
		}
		return ((Achievement)TeamManager.Achievement.elementAt(achieveSel));
	}

	/**
	 * Returns null when no category is chosen or acList has no focus; otherwise it indexes ac.a
	 * directly, so the category's entry array must be present and the focus in range.
	 */
	private A getSelA() {
		Achievement ac=getSelEntry();
		int selIdx=acList.focusIndex;
		if (ac==null||selIdx==-1) {
			return null;
		}
		return ac.a[selIdx];
	}
	
	/**
	 * Registers before sending request 1500 so the reply's 11500 event reaches handleEvent. Both
	 * lists share one position, so the two steps draw in the same area. The summary is built here
	 * from the current counters and rebuilt when data arrives.
	 */
	public void setup() {
		EventManager.register((short) 11500, this);
		//先进行数据的请求
		requestGetList();
		
		back = new UIBackWvga((byte) 56, "Ghi chép tu tiên");
		achieveList = new TouchList();
		achieveList.init(StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(-146),  475, 213, false, true, true, (byte) 1, this);
		achieveList.setSelectType((byte) 1);
		acList = new TouchList();
		acList.init(StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(-146),  478, 213, false, true, true, (byte) 1, this);
		acList.setSelectType((byte) 1);
		
		initInfo();
		
		page1_Y = StaticTouchUtils.getAbsolutY(144);
	}

	//获取成就的总信息
	private void initInfo() {
		// Builds a color-tagged rich text: first line the progress as cur, an icon tag and total;
		// second line the total achievement points.
		StringBuffer ret=new StringBuffer();
		ret.append("{Y0xfff000");
		ret.append("Tổng　tiến　độ}");
		ret.append("          ");
		ret.append("{Y0x00fff6"+TeamManager.cur+"}");
		ret.append("{Z2615}");
		ret.append("{Y0x00b4ff"+TeamManager.total+"}");
		ret.append("\n");
		ret.append("{Y0xfff000 điểm tổng thành tựu}");
		ret.append("          ");
		ret.append("{Y0x00b4ff"+TeamManager.totalPoint+"}");
		info=ret.toString();
		
	}
	
	//单个成就的信息
	private void fillListItem() {
		// Rebuilds the category rows with one 44-pixel row per non-null category; idx counts only
		// the kept categories so the rows have no gaps.
		achieveList.listItem.clear();
		int size=TeamManager.Achievement.size();
		int idx=0;
		for (int j = 0; j < size; j++) {
			Achievement ac = ((Achievement)TeamManager.Achievement.elementAt(j));
			if (ac!=null) {
				AchieveListItem acli = new AchieveListItem();
				acli.init(achieveList, achieveList.x, achieveList.y+idx*44, achieveList.width, 44, idx,"", "","","");
				acli.category="{Y0xfff000"+ac.category+"}";
				acli.cur="{Y0x00fff6"+String.valueOf(ac.cur)+"}";
				acli.pt="{Z2615}";
				acli.total="{Y0x00b4ff"+String.valueOf(ac.total)+"}";
				achieveList.fillItem(acli);
				idx++;
			}
		}
		achieveList.setWholeItemHeight(idx*44);
	}

	/**
	 * Only clears pending keys; all interaction comes through touch callbacks.
	 */
	public void update() {
		Input.clearKeys();

	}
	
	/**
	 * Sends request 1500 with no body; the data later arrives as event 11500.
	 */
	public void requestGetList() {
		PacketOut pct = PacketOut.offer((short) 1500);
		IO.send(pct);
	}

	public void handlePacket(PacketIn pct) throws IOException {

	}

	/**
	 * Button 10, or a press for which outOfWvgaSocpe returns false, closes the screen. A first tap
	 * on a reward icon selects it and a second tap on the same icon shows its description. Other
	 * ids except -1 go to event. It always returns false.
	 */
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if (pressButton != 10 && StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			if (pressButton>=REWARD_STANDARD && pressButton < REWARD_STANDARD+1000) {
				if (selReward==pressButton-REWARD_STANDARD) {
					showRewardDesc();
				} else {
					selReward=pressButton-REWARD_STANDARD;
				}
			} else if(pressButton!=-1){
				event(pressButton);
			}
		} else {
			this.close();
		}
		return false;
	}
	
	
	/**
	 * Sends the gesture to the list of the current step, then to the base class, and always
	 * reports it as handled.
	 */
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		if (step==STEP_1) {
			achieveList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
		} else if (step==STEP_2) {
			acList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
		}
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	/**
	 * Event 11500 rebuilds the category rows and the summary text from the refreshed TeamManager
	 * data.
	 */
	public void handleEvent(int id, Object param) {
		switch (id) {
		case 11500:
			fillListItem();
			initInfo();
			break;
		}
	}

}
