/*
 * Shows the player's mounts as a paged list and, for the chosen mount, a detail view of its five
 * equipment slots and ten skills, turning taps into menu actions and server requests. setup sizes
 * the list from the tab height and must run before paint or input. step switches between list and
 * detail view, while listIdx (an absolute index into HorseMgr.horses) and viewIdx pick the focused
 * mount and slot shared by painting, menus and requests. Taps are matched in gestureAction against
 * touch buttons registered during the last paint; a second tap on a focused row or slot opens its
 * AutoMenu, whose choices come back through event. Replies to packets 1060, 1080 and 1100 update
 * the shared mount data, and confirm dialogs return through closeTip.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.ShortCutManager;
import nox.control.TeamManager;
import nox.image.AniPainter;
import nox.image.AniSet;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoInsert;
import nox.ui_auto.widget.AutoMenu;
import nox.util.AnimalConstants;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 坐骑
 */
public class UIHorseAuto extends UIEngine implements EventHandler,TipUIListener{

	private PartHeadInfo head;
	/**
	 * Either STEP_LIST or STEP_VIEW; it selects what paint draws, how dealTap reads taps and what
	 * close does.
	 */
	private byte step;
	private static final byte STEP_LIST=10;
	private static final byte STEP_VIEW=20;
	/**
	 * Number of rows that fit in the tab height, computed once in setup.
	 */
	private int listPerPage;
	private int listOptionH;//一个坐骑头像的高度
	/**
	 * Total height of all rows including their 4-pixel gaps; the list is anchored to the bottom of
	 * the background by this height.
	 */
	private int listH;	
	private int listW;
	/**
	 * One-based page number; rows listPerPage*(pageNo-1) up to listPerPage*pageNo-1 are drawn.
	 */
	private int pageNo;
	private int totalPage;
	/**
	 * Absolute index into HorseMgr.horses, not a position within the page, so it stays valid
	 * across page changes.
	 */
	private int listIdx;
	private AutoBG bg;
	private AniPainter aniPainter;
	/**
	 * Focused slot in the detail view: 0-4 are equipment slots, 5-9 learned skills (skill_study),
	 * 10-14 innate skills (skill_gift).
	 */
	private int viewIdx;
	/**
	 * Equipment picker created on first use in showEquip and reused afterwards.
	 */
	private AutoInsert insert;
	public UIHorseAuto(){
		
	}
	/**
	 * Registers for the same five ids that destroy unregisters, so both lists must be changed
	 * together.
	 */
	public void setup(){
		EventManager.register((short)1060, this);
		EventManager.register((short)1080, this);
		EventManager.register((short)1100, this);
		EventManager.register((short)1120, this);
		EventManager.register((short)-421, this);
		step=STEP_LIST;
		bg=new AutoBG(this);
		bg.fillTabData(0, "坐骑", AC.TAB_FONT_COLOR);
		// A row is at least three text lines or one text line plus a 42-pixel icon, whichever is
		// taller; with CH=16 that is max(52, 62) = 62.
		listOptionH=AC.CH*3+4;
		if(listOptionH<AC.CH+42+4){
			listOptionH=AC.CH+42+4;
		} 
		listPerPage=0;
		listH=0;
		// Adds rows while one more row plus its gap still fits; with tab height 200 and row height
		// 62, rows of 66 give 66 and 132, then 198 is not below 198, so listPerPage=2 and
		// listH=132.
		while((listH+listOptionH+4)<(bg.tab.getH()-2)){
			listPerPage++;
			listH+=(listOptionH+4);
		}
		pageNo=1;
		if(null != HorseMgr.horses){
			if(listPerPage>0){
				// Rounds up, so 5 mounts at 2 per page give (5+1)/2 = 3 pages.
				totalPage=(HorseMgr.horses.length+listPerPage-1)/listPerPage;
			}else{
				totalPage=1;
			} 
		}		
		if(null != HorseMgr.horses){
			//leave room for the page arrows
			if(HorseMgr.horses.length>listPerPage){
				// 44 pixels are kept on the right when more than one page's worth of mounts
				// exists, matching the arrows drawn at tx+listW+5 in drawList.
				listW=bg.getW()-bg.tab.getW()-44;
			}else{
				listW=bg.getW()-bg.tab.getW()-14;
			} 
		}

		head=new PartHeadInfo();
		head.margin(0);
		head.setType((byte)16);
		head.setSizeType((byte)10);
		head.setPointType((byte)20);
		head.setXY(bg.x+AutoBG.MALL_IMG_W+head.marginLeft,bg.borderWidth);
		// The header fills the space above the list, so its height shrinks as listH grows.
		head.setWH(bg.getW()-AutoBG.MALL_IMG_W-AC.BTN_W-(bg.borderWidth>>1)-head.marginLeft-head.marginRight,bg.getH()-12-listH);
		bg.mount(head);	
		setHeadText();
		
	}
	@Override
	public void update(){
		// The animation advances only while the detail view is shown.
		if(STEP_VIEW==step){
			if(null != aniPainter){
				aniPainter.tick();
			} 
		}
	}
	public void paint(Graphics g){
		if(null!=bg){
			bg.paint(g);
			switch(step)
			{
				case STEP_LIST:
					drawList(g);
					break;
				case STEP_VIEW:
					drawView(g);
					// The equipment picker is drawn last so it covers the detail view.
					if(null != insert){
						if(!insert.hidden){
							insert.paint(g);
						} 
					}					
					break;
			}
		}			
	}
	private void drawView(Graphics g) {
		Horse focusHorse=getFocusHorse();
		if(null != focusHorse){
			// The painter is built once per entry into the detail view; event clears it on
			// BTN_VIEW_ATTRIBUTE so the newly focused mount's animation is loaded.
			if(null==aniPainter){
			aniPainter=new AniPainter();
			aniPainter.createHookPainter();
			String hmbPath= "/"+focusHorse.key+".hmb";
			AniSet aniSet=Cache.getHMB(hmbPath);
				// A cached animation set is applied at once; otherwise downloadRes is given the
				// hook painter and the painter to fill in later, and nothing animates until then.
				if(null==aniSet){
				//.hmb not cached yet, download it
				ResourceManager.downloadRes(aniPainter.hookPainter, hmbPath, aniPainter);			
			}else{
				aniPainter.changeAniSet(aniSet);
				aniPainter.changeAnimate(1);
			}
			}

			int startX=bg.tab.xx+bg.tab.getW()+2;
			// Subtraction binds tighter than the shift, so this centres the 226-pixel equipment
			// block in the space right of the tab: with width 400 and tab 100, (400-100-10-226)>>1
			// = 32 and tx = startX+42.
			int tx=(bg.getW()-bg.tab.getW()-10-equipW>>1)+startX+10;
			int ty=bg.y+(bg.getH()-220>>1);
			g.setColor(AC.BTN_FOCUS_FONT_COLOR);
			g.drawString(focusHorse.name+" "+focusHorse.level+"级", tx+50, bg.y+10, 20);
			aniPainter.paint(g, tx+85, ty+90, false);
			// Five slots from offsetCoords; each registers a 44x44 touch button BTN_VIEW_SLOT+i,
			// which dealTap turns back into viewIdx i.
			for(int i=0;i<offsetCoords.length;i++){
				int offX=offsetCoords[i][0];
				int offY=offsetCoords[i][1];
				//装备框
				AutoPainter.getInst().drawItemFrame(g, tx+offX+18, ty+offY+18, i==viewIdx);
				//装备区域
				StaticTouchUtils.addButton(BTN_VIEW_SLOT+i,tx+offX,ty+offY,44,44);
				// A non-positive id marks an empty slot; when focused, the tip is cleared so no
				// stale name is shown.
				if(focusHorse.equips[i]<=0){
					if(i==viewIdx){
						tipStr=null;
					}
					continue;
				}
				GameItem item=(GameItem)GameItemManager.allEquips.get(new Integer(focusHorse.equips[i]));
				if(null==item){
					//非法ID
					if(i==viewIdx){
						tipStr=null;
					}
					continue;
				}
				//装备
				RichTextPainter.drawMixText(g,StringUtils.getXString(item.getIconType(),item.iconIdx, 0, item.quality),tx+offX,ty+offY,44);			
				// The focused slot sets the tip anchor near its lower right and the tip text,
				// coloured by quality when quality is non-zero.
				if(i==viewIdx){
					focusX=tx+offX+40-10;
					focusY=ty+offY+40;
					if(item.quality!=0){
						tipStr=StringUtils.getYSting(item.getQualityColorStr(),item.name);
					}else{
						tipStr=item.name;
					}
				}				
			}
			//skill
			tx=startX+(bg.getW()-bg.tab.getW()-10-skillW>>1);
			ty+=128;
			RichTextPainter.drawMixText(g,"/Y"+AC.KEY_FONT_COLOR_STR+"养成技能y/", tx, ty, AC.CW<<1);
			tx+=(AC.CW<<1)+2;
			// Ten skill slots in two rows of five: i 0-4 read skill_study, i 5-9 read skill_gift,
			// and each button is BTN_VIEW_SLOT+i+5, so viewIdx 5-14 maps back to i = viewIdx-5.
			for(int i=0;i<10;i++){
				SkillInfo skill;
				if(i<5){
					skill=focusHorse.skill_study[i];
				}else{
					skill=focusHorse.skill_gift[i-5];
				}
				int iconFrameY=ty+(((AC.CH<<1)-40)>>1);
				AutoPainter.getInst().drawItemFrame(g, tx+20, iconFrameY+20, i==(viewIdx-5));
				StaticTouchUtils.addButton(BTN_VIEW_SLOT+i+5,tx,iconFrameY,44,44);
				if(null!=skill){
					RichTextPainter.drawMixText(g,StringUtils.getXString(19,skill.iconId,skill.lv,true),tx,iconFrameY,44);
					// The lock overlay is drawn only for learned skills, since locks is indexed by
					// the first row only.
					if(i<5 && focusHorse.locks[i]==1){
						//locked
						RichTextPainter.drawMixText(g,StringUtils.getZString(10, 48),tx+10,iconFrameY+10,40);
					}
				}
				if(i==(viewIdx-5)){
					focusX=tx+40-10;
					focusY=iconFrameY+40;
					tipStr=null==skill?"":skill.name;
				}				
				tx+=44;
				// After the fifth icon the row moves down two text lines and restarts at the
				// centred x with the second label.
				if(i==4){
					ty+=(AC.CH<<1);
					tx=startX+(bg.getW()-bg.tab.getW()-10-skillW>>1);
					RichTextPainter.drawMixText(g,"/Y"+AC.KEY_FONT_COLOR_STR+"天生技能y/", tx, ty, AC.CW<<1);
					tx+=(AC.CW<<1)+2;
				}
			}

			// The tip is painted after all slots so it lies on top of them.
			drawTip(g);
		}
	}
	/**
	 * Width of the equipment block used to centre it; it spans the two columns at x offsets 0 and
	 * 140.
	 */
	private int equipW=226;
	private int skillW=(AC.CW<<1)+216+2;
	private int focusX=0;
	private int focusY=0;
	private String tipStr;
	private void drawTip(Graphics g){
		if(!StringUtils.isNullOrEmpty(tipStr)){
			int w=RichTextPainter.getStrRealW(tipStr)+4;
			int h=RichTextPainter.getStrRealH(tipStr, w)+4;
			boolean isMirror=false;
			// A tip that would pass the right screen edge is moved left by its own width and drawn
			// mirrored; with focusX 300, width 80 and UI_W 360, 380 > 360 so it starts at 220.
			if((focusX+w)>CoreThread.UI_W){
				focusX=focusX-w;
				isMirror=true;
			} 
			GraphicUtil.drawItemMesBox(g,Cache.tipBlz,focusX,focusY,w,h,isMirror);
			RichTextPainter.drawMixText(g,tipStr,focusX,focusY,w);
		}
	}
	/**
	 * Equipment slot offsets: three slots stacked in the left column and two in the right, with
	 * the mount animation drawn between them.
	 */
	private int[][] offsetCoords={
		{0,0},
		{0,43},
		{0,86},
		{140,43},
		{140,86},
	};
	private void drawList(Graphics g) {
		//draw list
		int tx=bg.x+bg.tab.xx+bg.tab.getW()+4;
		int ty=bg.y+bg.getH()-4-listH;
		// With no mounts only an empty frame and a centred message are drawn, and no row buttons
		// are registered.
		if(null == HorseMgr.horses || HorseMgr.horses.length==0){
			AutoPainter.getInst().drawSimpleBg(g,tx, ty, listW, listH-2);
			g.setColor(0xfff000);
			g.drawString("暂无坐骑",(listW>>1)+tx,(listH>>1)+ty-(AC.CH>>1),Graphics.HCENTER|Graphics.TOP);	
			return;
		}
		Horse h;
		int paramIdx;
		// Stops at the page end or at the array end, so the last page may hold fewer rows; null
		// entries are skipped but still use their index.
		for(int i=(listPerPage*(pageNo-1));i<(listPerPage*pageNo)&&(i<HorseMgr.horses.length);i++){
			h=HorseMgr.horses[i];
			if(null==h){
				continue;
			} 
			AutoPainter.getInst().drawSimpleBg(g,tx, ty, listW, listOptionH,listIdx==i);
			// Button ids use the absolute mount index, so dealTap recovers listIdx without page
			// arithmetic.
			StaticTouchUtils.addButton(BTN_LIST+i, tx, ty, listW, listOptionH);
			if(i==listIdx){
				g.setColor(0xfff000);
				g.drawRect(tx,ty,listW,listOptionH);
			}
			//horse pic
			AutoPainter.getInst().drawItemFrame(g,tx+6+18,ty+6+18, false);				
			RichTextPainter.drawMixText(g,StringUtils.getXString(GameItem.getIcontype((byte)0),h.iconIdx,0,true),tx+6,ty+6,44);
			//name
			g.setColor(0xfff000);
			g.drawString(h.name,tx+50,ty,20);	
			//其它
			String content;
			// flag 1 shows the expired text in red; otherwise the remaining time is shown.
			content=h.flag==1?"/Y"+"0xff0000"+"过期y/":"/Y"+AC.KEY_FONT_COLOR_STR+h.timeLeft+" "+"y/";
			RichTextPainter.drawMixText(g,content,tx+44,AC.CH+ty,listW-50);
			//level
			g.setColor(0xfff000);
			g.drawString(h.level+"级",tx+6,ty+(AC.CH<<1),20);
			//hunger info
			content="/Y"+"0xfff000"+"饱食度 y//Y"+AC.KEY_FONT_COLOR_STR+h.stat+" "+ h.getStep() +"y/";
			// The satiety text is measured first so it can be right-aligned 2 pixels inside the
			// row.
			paramIdx=RichTextPainter.getStrRealW(content);
			RichTextPainter.drawMixText(g,content,tx+listW-2-paramIdx,ty+(AC.CH<<1),listW-50);
			ty+=listOptionH+4;
		}
		// Arrows and page number appear only when more than one page exists, placed at three
		// quarters, one quarter and half of the list height from the bottom.
		if(totalPage>1){
			//上
			AutoPainter.getInst().drawArrowUp(g,BTN_ARROW_UP,tx+listW+5, bg.y+bg.getH()-(listH*3>>2));
			//下
			AutoPainter.getInst().drawArrowDown(g,BTN_ARROW_DOWN,tx+listW+5,bg.y+bg.getH()-(listH>>2));
			AutoPainter.getInst().drawPageNum(g,tx+listW+5,bg.y+bg.getH()-(listH>>1),pageNo,totalPage);
		}
	}
	private static final int BTN_ARROW_UP=4110;
	private static final int BTN_ARROW_DOWN=4120;
	/**
	 * In the detail view, closing returns to the list and shows the header again instead of
	 * closing the screen.
	 */
	public void close(){
		switch(step)
		{
			case STEP_LIST:
				super.close();
				break;
			case STEP_VIEW:
				step=STEP_LIST;
				head.show();
				break;
		}
	}
	public void destroy(){
		EventManager.unreg((short)1060, this);
		EventManager.unreg((short)1080, this);
		EventManager.unreg((short)1100, this);
		EventManager.unreg((short)1120, this);
		EventManager.unreg((short)-421, this);
	}
	private static final int BTN_FEED=1740;
	private static final int BTN_FREE=1770;
	private static final int BTN_VIEW=1780;
	private static final int BTN_EQUIP=1790;	
	private static final int BTN_UN_EQUIP=1800;
	private static final int BTN_LOCK=1810;
	private static final int BTN_RESET_LOCK=1820;
	private static final int BTN_CARE_HORSE=1760;
	private static final int BTN_STOP_CARE=1763;
	private static final int BTN_CHANGE_SHORT_CUT=1750;
	private static final int BTN_RIDE_HORSE=1720;
	private static final int BTN_VIEW_ATTRIBUTE=1710;
	private static final int BTN_ACTIVE_HORSE=1732;
	private static final int BTN_OFF_HORSE=1730;
	/**
	 * Menu choices and dialog results arrive here; most actions act on the mount at listIdx and,
	 * in the detail view, the slot at viewIdx.
	 */
	public void event(int evt) {
		switch(evt)
		{
			case BTN_RIDE_HORSE:
				rideHorse();
				break;
			case BTN_VIEW_ATTRIBUTE:
				// Clearing the painter forces drawView to load the animation of the mount now
				// focused.
				aniPainter=null;
				head.hidden();
				step=STEP_VIEW;
				break;
			case BTN_ACTIVE_HORSE:
				activeHorse();
				break;
			case BTN_OFF_HORSE:
				HorseMgr.offHorse();
				break;
			case BTN_FEED:
				//feed horse
				feedHorse();
				break;
			case BTN_EQUIP:
				//view equip
				showEquip();
				break;
			case BTN_VIEW:
				//查看装备或技能
				view();
				break;
			case BTN_UN_EQUIP:
				unEquip();
				break;
			case BTN_LOCK:
				//lock/unlock skill
				if(viewIdx>4 && viewIdx<10){
					HorseMgr.reqLockSkill((byte)listIdx,(byte)(viewIdx-5));
				}					
				break;
			case BTN_RESET_LOCK:
				resetSkill();
				break;
			case BTN_CARE_HORSE:
				careHorseInput();
				break;
			case BTN_STOP_CARE:
				confirmStopCare();
				break;
			case BTN_FREE:
				//放生
				confirmFreeHorse();
				break;
			case BTN_CHANGE_SHORT_CUT:
				//change short cut
				UIManager.openUI("UISetShortCut");
				break;
			case 9776:
				// Hours typed into the care prompt; an empty entry stays -1 and is rejected with
				// the tip like zero.
				String inputStr=PopUpEditorAuto.inst.getInputStr();
				int careHours=-1;
				if(!StringUtils.isNullOrEmpty(inputStr)){
					careHours=Integer.parseInt(inputStr);
				}
				if(careHours<=0 ){
					UIManager.showTip("请输入大于0的正整数");
				}else{
					careHorse(careHours);
				}	
				break;
			case 25000:
				equiping();
				break;
		}
	}

	/**
	 * Sends the mount index and slot index as bytes, so both must stay within byte range.
	 */
	private void unEquip() {
		HorseMgr.takeOffEquip((byte)listIdx,(byte)viewIdx);		
	}
	/**
	 * Does nothing when the picker has no focused item.
	 */
	private void equiping() {
		GameItem equip=insert.getFocusItem();
		if(null != equip){
			HorseMgr.wearEquip(listIdx,equip.instId);
		}			
	}
	private void showEquip() {
		if(null==insert){
			insert=new AutoInsert();
			insert.setListener(this);
		} 
		// Type 40 is set before size() is checked, and an empty picker only shows a tip.
		insert.setInsertType((byte)40);
		if(insert.size()==0){
			UIManager.showTip("暂无坐骑装备。");
		}else{
			insert.show();
		}
	}
	private void resetSkill() {
		Horse h=getFocusHorse();
		if(null == h){
			return;
		}
		// Target 25 routes the confirmation to reqResetSkills in closeTip.
		UIManager.showTip("/Y"+"0x00ff00"+h.name+"y/"+"身上所有未锁定的天生技能将会被重置，您是否继续？", (short)25, null, this, true);
	}
	private void view() {
		Horse h=getFocusHorse();
		if(null == h){
			return;
		}
		// viewIdx 0-4 show an equipment description, 5-9 a learned skill and 10-14 an innate
		// skill.
		if(viewIdx<5){
			GameItem equip=getFocusEquip();
			if(null!=equip){
				GameItemManager.showDesc(equip.type,equip.tid,equip.instId);
			}
		}else{
			SkillInfo skill;
			if(viewIdx<10){
				skill=h.skill_study[viewIdx-5];
			}else{
				skill=h.skill_gift[viewIdx-10];		
			}
			if(null!=skill){
				UIManager.showTip(skill.desc);		
			}
		}
				
	}
	private void careHorse(int careHours){
		Horse h=getFocusHorse();
		if(null!=h){
			PacketOut pct=PacketOut.offer((short)1070);
			pct.writeInt(h.instId);
			// The hours are written as a single byte after the mount instance id.
			pct.writeByte(careHours);
			IO.send(pct);
		}
	}
	private void careHorseInput() {
		Horse h=getFocusHorse();
		if(null!=h){
			// A mount being ridden is refused before any count is taken.
			if(HorseMgr.isRiding(h.instId)){
				UIManager.showTip("骑乘中的坐骑不能寄养，请先下骑");
			}else{
				// The count of item 1670 bounds the prompt's range and, when below one, opens the
				// store instead of the prompt.
				int length=GameItemManager.getCount((byte)0,1670);
				if(length<1){
					int[] data={0,1670};
					TeamManager.openStore("坐骑寄养符不足",data);
				}else{
					PopUpEditorAuto.showPopInput(this,"1 ~ "+length+"小时",2);
					StaticTouchUtils.setInputNum(2);
				}
			}
		}
	}
	private void confirmStopCare(){
		Horse horse=getFocusHorse();
		if(horse != null){
			// Target 23 leads closeTip to call stopCare for the mount at listIdx.
			UIManager.showTip("/Y"+"0x00ff00"+horse.name+"y/的寄养时间未到，您若提前领取，您将无法得到全部寄养经验，不足1小时的部分将无寄养经验。您是否继续？", (short)23, null, this, true);
		}
	}
	private void confirmFreeHorse(){
		Horse horse=getFocusHorse();
		if(null!=horse){
			// The ridden mount and a mount in care cannot be released; each case raises its own
			// event instead of the dialog.
			if(horse.instId==Role.inst.curHorseInstId){
				//当前骑乘坐骑，请先下骑
				EventManager.addEvent((short)-550, null);
			}else if(horse.isCaring==1){
				//寄养中的坐骑不能放生
				EventManager.addEvent((short)-560, null);
			}else{
				UIManager.showTip("您真的要将您的/Y"+"0x00ff00"+horse.name+"y/放生？一旦放生，您将永远失去它！你确定要放生？", (short)21, null, this, true);
			}
		}
	}
	private void rideHorse() {
		Horse h=getFocusHorse();
		if(null!=h){
			HorseMgr.rideHorse(h);
		}
	}
	private void activeHorse() {
		Horse focusHorse=getFocusHorse();
		if(null!=focusHorse){
			HorseMgr.activeHorse(focusHorse);
		}
	}
	private void feedHorse() {
		Horse horse=getFocusHorse();
		if(null!=horse){
			// A satiety of 100 needs no request; otherwise packet 1050 is sent and the reply 1060
			// updates stat in readFeedHorse.
			if(horse.stat==100){
				UIManager.showTip("您的坐骑已经很饱了");
			}else{
					PacketOut pct=PacketOut.offer((short)1050);
					pct.writeInt(horse.instId);
					IO.send(pct);	
			}
		}
	}
	/**
	 * Only ids 1080, 1100 and 1060 are read here; each reader consumes the packet fields in the
	 * server's order.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch(pct.id)
		{
			case 1080:
				readAutoExp(pct);
				break;
			case 1100:
				readFreeHorse(pct);
				break;
			case 1060:
				readFeedHorse(pct);
				break;
		}
	}
	public void handleEvent(int type, Object o) {
		switch(type)
		{
			case -421:
				UIManager.showTip("坐骑等级不够，无法装配");
				break;
		}
	}
	private void readFreeHorse(PacketIn pct){
		
		// When the id matches, the last mount is moved into the freed position before the array is
		// shortened by one, so [A,B,C,D] without B becomes [A,D,C].
		if(HorseMgr.horses!=null){
			int instId=pct.readInt();
			for(int i=0;i<HorseMgr.horses.length;i++){
				if(HorseMgr.horses[i].instId == instId){
					HorseMgr.horses[i]=HorseMgr.horses[HorseMgr.horses.length-1];
					break;
				}
			}
			int length=HorseMgr.horses.length-1;
			Horse[] tmp=new Horse[length];
			System.arraycopy(HorseMgr.horses,0, tmp, 0, length);
			HorseMgr.horses=tmp;
			if(listPerPage>0){
				totalPage=(length+listPerPage-1)/listPerPage;
			}
			// pageNo is pulled back when the last page disappears, but is left at 1 when no mounts
			// remain.
			if(pageNo>totalPage && totalPage>0){
				pageNo=totalPage;
			}
			// The row width is recomputed because the arrows may no longer be needed.
			listW=bg.getW()-bg.tab.getW()-(length>listPerPage?44:14);
			ShortCutManager.update((byte)2);
			// Shortcuts pointing to the released mount are cleared after the shortcut bar is
			// updated.
			ShortCutManager.clearMountShortCuts(instId);
			setHeadText();
			UIManager.showTip("放生成功");	
		}
	}
	private void readAutoExp(PacketIn pct) {
		int instId=pct.readInt();
		Horse h=HorseMgr.getHorse(instId);
		if(null!=h){
			// The care flag is read only when the mount is known locally.
			byte isCaring=pct.readByte();
			h.isCaring=isCaring;
			UIManager.showTip(isCaring==1?"寄养成功":"寄养失败");
		}
	}
	private void readFeedHorse(PacketIn pct){
		int instid=pct.readInt();
		Horse horse=HorseMgr.getHorse(instid);
		if(horse!=null){
			horse.stat=pct.readByte();			
		}
	}
	private boolean dealTap(){
		boolean handled=false;
		// Only handled while a press position exists; the button is the one registered under that
		// point during the last paint.
		if(CoreThread.pressX>=0){
			int btn=StaticTouchUtils.getAIBtn();
			int idx;
			switch(step)
			{
				case STEP_LIST:
					if(btn>=BTN_LIST && btn<=(BTN_LIST+100)){
						idx=btn-BTN_LIST;
						// A second tap on the focused row opens its menu; the first tap only moves
						// focus and refreshes the header.
						if(idx==listIdx){
							popMenu();
						}else{
							listIdx=idx;
							setHeadText();
						} 
						// Only row taps report handled; arrow taps return false so gestureAction
						// still passes the gesture on to the background.
						handled=true;
					}else{
						switch(btn)
						{
							case UIHorseAuto.BTN_ARROW_UP:
								pageNo--;
								// Paging wraps, so up from page 1 goes to the last page and down
								// from the last goes to page 1.
								if(pageNo<=0){
									pageNo=totalPage;
								}
								break;
							case UIHorseAuto.BTN_ARROW_DOWN:
								pageNo++;
								if(pageNo>totalPage){
									pageNo=1;
								}
								break;
						}
					}
					break;
				case STEP_VIEW:
					// As in the list, the first tap focuses a slot and a second tap on it opens
					// popViewMenu; these taps are not reported as handled.
					if(btn>=BTN_VIEW_SLOT && btn<=(BTN_VIEW_SLOT+100))
					{
						idx=btn-BTN_VIEW_SLOT;
						if(idx==viewIdx){
							popViewMenu();
						}else{
							viewIdx=idx;
						} 
					}
					break;
			}
		} 
		return handled;		
	}
	private static final int BTN_LIST=3800;
	private static final int BTN_VIEW_SLOT=4000;
	private void setHeadText(){
		Horse h=getFocusHorse();
		// No focused mount clears the header text.
		if(h==null){
			head.setDragText(null);
		}else{
			StringBuffer sb=new StringBuffer();
			// Builds the header text: stable usage (owned count and stableNum joined by a
			// separator string), name, breed, level, stamina, experience against upExp, then each
			// attribute as name and value separated by spaces.
			sb.append("兽栏空间：").append(HorseMgr.horses==null? 0 :HorseMgr.horses.length).append(StringUtils.getZString(23, 7)).append(HorseMgr.stableNum).append("\n");
			sb.append("名称：").append(h.name).append("\n");
			sb.append("品种：").append(h.cate).append("\n");
			sb.append("等级：").append(h.level).append("\n");
			sb.append("体力：").append(h.stat).append("\n");
			sb.append("经验：").append(h.exp).append(StringUtils.getZString(23, 7)).append(h.upExp).append("\n");
			if(null != h.attValues)
			{
				 Enumeration attKeys=h.attValues.keys();
				 Integer key;
				 while(attKeys.hasMoreElements())
				 {
					 key=(Integer)attKeys.nextElement();
					 sb.append(AnimalConstants.getAttName(key.intValue())).append("：").append(h.attValues.get(key)).append(" ");
				 }
			}							
			head.setDragText(sb.toString());	
		}		
	}
	private void popViewMenu() {
		Horse h=getFocusHorse();
		if(null==h){
			return;
		}
		AutoMenu menu=new AutoMenu(this);
		GameItem equip;
		// An empty equipment slot offers only equip; a filled one offers view, replace and remove.
		if(viewIdx<5){
			equip=getFocusEquip();
			if(null==equip){
				menu.fillMenu(BTN_EQUIP,"装备");
			}else{
				menu.fillMenu(BTN_VIEW,"查看");	
				menu.fillMenu(BTN_EQUIP,"更换");
				menu.fillMenu(BTN_UN_EQUIP,"卸下");
			}
		}else if(viewIdx<10){
			SkillInfo skill=h.skill_study[viewIdx-5];
			if(null!=skill){
				menu.fillMenu(BTN_VIEW,"查看");
				// The lock entry toggles its label on locks, while both labels send BTN_LOCK and
				// the server decides the direction.
				if(h.locks[viewIdx-5]==0){
					menu.fillMenu(BTN_LOCK,"锁定");
				}else{
					menu.fillMenu(BTN_LOCK,"解锁");
				}
				menu.fillMenu(BTN_RESET_LOCK,"重置");
			}
		}else if(viewIdx<15){
			SkillInfo skill=h.skill_gift[viewIdx-10];
			if(null!=skill){
				menu.fillMenu(BTN_VIEW,"查看");
			}
		}
		// The menu is shown only when it has entries, so an empty skill slot opens nothing.
		if(menu.size()>0){
			UIManager.showMenu(menu);
		} 
			
	}
	private GameItem getFocusEquip(){
		GameItem item=null;
		Horse h=getFocusHorse();
		// Returns null when viewIdx is outside the equips array, the slot id is empty, or the id
		// is not in allEquips.
		if(null!=h && h.equips!=null && viewIdx>=0 && viewIdx<h.equips.length){
			int instId=h.equips[viewIdx];
			item=(GameItem)GameItemManager.allEquips.get(new Integer(instId));
		}
		return item;
	}
	private void popMenu() {
		Horse h=getFocusHorse();
		if(null==h){
			return;
		}
		AutoMenu menu=new AutoMenu(this);
		// An expired mount (flag 1) may offer activation but never riding; otherwise ride or
		// dismount is chosen by the current riding state.
		if(h.flag==1){
			if(h.canActive==1){
				menu.fillMenu(BTN_ACTIVE_HORSE,"激活");
			}
		}else{
			if(HorseMgr.isRiding(h.instId)){
				menu.fillMenu(BTN_OFF_HORSE,"下骑");
			}else{
				menu.fillMenu(BTN_RIDE_HORSE,"骑乘");
			}
		}
		menu.fillMenu(BTN_FEED,"喂食");
		menu.fillMenu(BTN_VIEW_ATTRIBUTE,"查看");
		menu.fillMenu(BTN_CHANGE_SHORT_CUT,"快捷");
		if(h.isCaring==1){
			menu.fillMenu(BTN_STOP_CARE,"停止寄养");	
		}else{
			menu.fillMenu(BTN_CARE_HORSE,"寄养");	
		}
		menu.fillMenu(BTN_FREE,"放生");	
		UIManager.showMenu(menu);
	}	
	private Horse getFocusHorse(){
		Horse focusHorse=null;
		// Returns null when the list is missing or empty or listIdx is out of range, which every
		// action treats as nothing to do.
		if(null != HorseMgr.horses
			&& HorseMgr.horses.length!= 0
			&& listIdx >=0
			&& listIdx < HorseMgr.horses.length)
		{
			focusHorse=HorseMgr.horses[listIdx];
		}
		return focusHorse;
	}
	/**
	 * Targets 21, 23 and 25 match the codes passed to showTip by confirmFreeHorse, confirmStopCare
	 * and resetSkill; cancelled dialogs do nothing.
	 */
	public void closeTip(boolean isConfirm, int target, Object returnValue) {
		if(isConfirm){
			if(21==target){
				freeHorse();
			}else if(23==target){
				HorseMgr.stopCare((byte)listIdx);
			}else if(25==target){
				HorseMgr.reqResetSkills((byte)listIdx);
			}
		}
	}
	private void freeHorse() {
		Horse horse=getFocusHorse();
		if(horse!=null){
			HorseMgr.freeHorse(horse);
		}
	}
	public boolean pointReleased(int x,int y){
		 // The base class sees the release first, but only the background's result is returned.
		 super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}
	public boolean gestureAction(byte gestureAction,int distanceX, int distanceY,int velocityX,
	            int velocityY,int currentX,int currentY)
	{
		// Checked in order: the visible picker, list and slot taps, the background, then the base
		// class; the first that handles the gesture stops the rest.
		if(null!=insert && !insert.hidden && insert.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, currentX, currentY)){
			return true;
		}
		if(dealTap()){
			return true;
		}
		if(bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, currentX, currentY)){
			return true;
		}
		if(super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, currentX, currentY)){
			return true;
		}
		return false;
	}
}
