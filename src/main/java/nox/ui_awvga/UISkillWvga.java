/*
 * Shows the character's skill screen. paint() briefly swaps in SkillPainter as RawFrame's hook
 * painter while the frame background draws: hook points 0–9 draw active-list skills, 10–14
 * passive-list skills, and 20 draws the remaining skill points. Each icon registers touch id 7000
 * + hook id. A first tap selects an icon and a second tap on the same one opens a ChooseGrid whose
 * codes (580 level up, 600 shortcut) come back through event(). Side buttons are dispatched
 * through event() on release, and events -700/-780/-790/-770 are handled in handleEvent(). setup()
 * and destroy() pair Role.inst.block()/active() and the four event registrations.
 */
package nox.ui_awvga;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.control.SkillManager;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.TextArea;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class UISkillWvga extends UIEngine implements TipUIListener,EventHandler {
	
	private Image star;
	private UIBackWvga back;//框的显示
	private TextArea ta;
	
	private Vector initiativeItems = null;
	private Vector passiveItems = null;
	
	/**
	 * Kept in hook-id space rather than list space: 0–9 index initiativeItems, while 10–14 are
	 * passive and must have 10 subtracted.
	 */
	private int selIdx = 0;
	private byte curType = TYPE_INITIATIVE;
	
	private final static byte TYPE_INITIATIVE = 0;
	private final static byte TYPE_PASSIVE = 1;
	private final static byte TYPE_BOOK = 2;
	private final static byte TYPE_MAX = 2;
	
	public final static int RESET_SKILLPOINT_BUTTON = 233;
	public static final int ROLE_BAG_BUTTON = 234;
	public static final int MOUNTBUTTON = 235;
	/**
	 * Base of icon touch ids; pointPressed() accepts 7000 to 7999 and subtracts it back to a hook
	 * id.
	 */
	public final static int SKILLICON_STAND = 7000;
	
	HookPainter SkillPainter = new HookPainter() {
		SkillInfo skillTemp = null;
		byte typeTemp = -1;
		public void paint(Graphics g, byte rfIdx, int hookId,
				int xx, int yy, boolean isMirror) {
			// Only hook ids below 10 or from 10 to 14 set skillTemp and typeTemp; ids 15–19 pass
			// on the values left by an earlier call.
			if(hookId >= 0 && hookId < 20){
	          if(hookId >= 0 && hookId < 10){
	        	  if(initiativeItems == null ) return; 
					skillTemp = (SkillInfo) initiativeItems.elementAt(hookId);
					typeTemp = UISkillWvga.TYPE_INITIATIVE;
	          } else if (hookId >= 10 && hookId < 15){
	        	  if(passiveItems == null) return; 
	        	  skillTemp = (SkillInfo) passiveItems.elementAt(hookId - 10);
	        	  typeTemp = UISkillWvga.TYPE_PASSIVE;
	          }
	          StaticTouchUtils.addButton(hookId + SKILLICON_STAND,xx,yy,IconPainter.ICON_W,IconPainter.ICON_H);
	          paintIcon(g,xx+1,yy+1,typeTemp,skillTemp, hookId);
			} else if(hookId == 20) {
				if(Role.inst.skillPoint == 0 ){
					GraphicUtil.setColor(g, 0xff0000) ;
				} else {
					GraphicUtil.setColor(g, 0x78ff00);
				}
				UISkillWvga.this.drawString(g, Role.inst.skillPoint + "",xx,yy + 4,Graphics.HCENTER | Graphics.BOTTOM);
			}
			// Resets the clip to the full screen, so anything the frame painter draws next is not
			// limited to an icon-sized region.
			g.setClip(0,0,CoreThread.UI_W,CoreThread.UI_H);
		}
	};
	
	public UISkillWvga(){
	}

	public void destroy() {
		Role.inst.active();
		EventManager.unreg((short) -700,this);
		EventManager.unreg((short) -780, this);
		EventManager.unreg((short) -790, this);
		EventManager.unreg((short) -770, this);
	}

	public void event(int eventKey) {
		switch (eventKey) {
		case RESET_SKILLPOINT_BUTTON:
			confirmRefreshPoint();
			break;
		case 10:
			close();
			break;
		case ROLE_BAG_BUTTON://跳转到角色页面的按钮
			close();
			UIManager.openUI("UIRoleAttr");
			break;
		case MOUNTBUTTON:
			close();
			UIManager.openUI("UIMountWvga");
			break;
		case 580:
			levelUp();
			break;
		case 600://设置技能的快捷键
			  // Uses the currently selected skill; a null result, for example a skill below level
			  // 1, opens no shortcut dialog.
			  GridItem temp =  getGrids4Shortcut(getCurSkill());
          	 if(temp != null ) {
          		UI ui = new UISetShortCutWvga(temp);
               	UIManager.addUI(ui);
          	 }
			break;
		case 19000:
			refreshSkillData();
			break;
		}
	}
	
	/**
	 * Walks SkillManager.roleSkills, counting every entry before the match, so dataKey is the
	 * skill's position in that whole vector. It matches only the same object reference, and only
	 * when isPassive == 1 and lv > 0; otherwise it returns null.
	 */
	public static GridItem getGrids4Shortcut(SkillInfo skill){
		int pos = 0;
		GridItem gi;
		for( Enumeration enumer = SkillManager.roleSkills.elements(); enumer.hasMoreElements();) {
       	 	SkillInfo s = (SkillInfo)enumer.nextElement();
       	 	if( s.isPassive == 1 && s.lv > 0 && s == skill ){
       	 		gi = new GridItem();
        	 	gi.icon.type = 1;
        	 	gi.icon.idx = s.iconId;
        	 	gi.icon.mark = (byte)s.lv;
        	 	gi.text = s.name;
        	 	gi.dataKey = pos;
        	 	gi.param = new Byte((byte) 0);
        	 	return gi;
       	 	} else {
       	 		pos++;
       	 	}
       	 }
		return null;
	}
	
	private void confirmRefreshPoint(){
		// Needs at least one item 1700 from bag 0; without one it opens the store with 1700 as the
		// second array element, otherwise it asks for confirmation with tip id 27, handled in
		// closeTip().
		int cnt= GameItemManager.getCount((byte) 0, 1700);
		if(cnt<1){
			int[] is =new int[2];
			is[1] =1700;
			TeamManager.openStore("{Y0x00ff00 Thanh Lộ Tẩy Tủy Tán} trên người bạn không đủ, không thể tái lập kỹ năng nhân vật", is);
			
		}else{
			UIManager.showTip("Tái lập kỹ năng nhân vật tốn "+"Thanh Lộ Tẩy Tủy Tán"+"\ufffd, tiếp tục không?", (short) 27, null, this, true);
		}

	}
	private void levelUp(){
		SkillInfo s=getCurSkill();
		if( s == null ){
			System.out.println("Kỹ năng trống!");
		}else{
			PacketOut pct = PacketOut.offer((short) 23);
			// Packs the skill id in the high 16 bits and the current level in the low 16; id 5,
			// level 3 gives (5 << 16) + 3 = 327683.
			pct.writeInt((s.id<<16)+s.lv);
			IO.send(pct);
		}
	}
	private SkillInfo getCurSkill(){
		SkillInfo s = null;
		if(curType == TYPE_INITIATIVE){
			s = (SkillInfo) initiativeItems.elementAt(selIdx);
		}else if(curType == TYPE_PASSIVE){
			// With selIdx 12, this reads passiveItems element 2; TYPE_BOOK selections fall through
			// and return null.
			s = (SkillInfo) passiveItems.elementAt(selIdx - 10);
		}
		return s;
	}
	public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		registerRightButton(); //注册右侧按钮
		HookPainter ret = RawFrame.hookPainter;
		// The previous painter is restored right after drawing so that other frames do not keep
		// calling SkillPainter.
		RawFrame.hookPainter = SkillPainter;
		back.showBack(g);
		RawFrame.hookPainter = ret;
	}
	
	private void paintSkillDesc(Graphics g,SkillInfo s){
		ta.setInfo(s.detail);
		ta.paint(g);
	}
	
	private void paintSkillIcon(Graphics g,int x,int y,SkillInfo s,boolean isSelected){
		// Skills at maximum level get the star overlay; enabled skills still at level 0 get a
		// level mark in the corner.
		if(s.lv > 0 && s.lv == s.maxLvl){
			IconPainter.paintIcon((byte) 1,g,x,y,-1,0,s.iconId,true);
			paintStar(g,x,y);
		} else {
			IconPainter.paintIcon((byte) 1,g,x,y,-1,0,s.iconId,s.isEnable,(byte)s.lv);
		}
		if(isSelected){
			StaticTouchUtils.drawGridSelect(g, x - 4, y - 4);
		}
		
		if(s.isEnable &&  s.lv == 0){
			IconPainter.paintMark(g,x+IconPainter.ICON_W,y+IconPainter.ICON_H,(byte)s.lv);
		}
	}
	
	private void paintStar(Graphics g,int x,int y){
		if( star != null ){
			drawImage(g, star, x + IconPainter.ICON_W + 2  , y + IconPainter.ICON_H + 2, Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	public void setup() {
		// Loads both skill lists before any paint, because SkillPainter returns early when either
		// list is null.
		refreshSkillData();
		Role.inst.block();
		back = new UIBackWvga((byte)25,"Kỹ năng nhân vật");
		ta = new TextArea();
		ta.x = (short)StaticTouchUtils.getAbsolutX(42);
		ta.y = (short)StaticTouchUtils.getAbsolutY(-146);
		ta.w = 316;//下文描述窗口大小
		ta.h = 313;
		// Used by paintStar(), which skips the overlay if this is null.
		star = Cache.getBlz(15).getBlock(2);//满级技能图标上的星星
		
		EventManager.register((short) -700,this);
		EventManager.register((short) -780,this);
		EventManager.register((short) -790,this);
		EventManager.register((short) -770,this);
	}
	
	private void refreshSkillData(){
		initiativeItems = SkillManager.getAllSkillsInfo((byte) 1);
		passiveItems = SkillManager.getAllSkillsInfo((byte) 0);

	}

	public void update() {
		ta.update();
		// Clears key input on every update so key presses do not build up while this screen is
		// open.
		Input.clearKeys();
	}
	private void showChooseBox(){//技能选项按钮
		SkillInfo s=getCurSkill();
		if(s==null || s.iconId==-1) return;
		
		int[] commondCode;
		String[] commondString;
		int[] commondImg;

		// Defaults: isPassive == 1 gets level up plus shortcut; any other value gets level up
		// only.
		if(s.isPassive==1){
			 commondCode = new int[] {580,600};
			 commondString = new String[] {"Tăng\u3000\u3000lv","Thiết lập phím tắt"};
			 commondImg = new int[] {95,83};
			 
		}else{
			 commondCode = new int[] {580};
			 commondString = new String[] {"Tăng\u3000\u3000lv"};
			 commondImg = new int[] {95 };
		}
		// At maximum level or when disabled, only the shortcut is offered for isPassive == 1; for
		// other skills no menu opens.
		if(s.lv==s.maxLvl || s.isEnable==false){
			if(s.isPassive==1){
				commondCode = new int[] {600};
				commondString = new String[] {"Thiết lập phím tắt"};
				commondImg = new int[] {83};
			 }else{
				 return ;
			 }
		}else{
			// At level 0 the first entry becomes the learn label and image 96 and keeps code 580,
			// so for isPassive == 1 the shortcut entry is dropped.
			if(s.lv==0){
				if(s.isPassive==1){
					commondCode = new int[] {580};
					commondString = new String[] {"Học\u3000\u3000tập"};
					commondImg = new int[] {96};
				}else{
					commondString = new String[] {"Học\u3000\u3000tập"};
					commondImg = new int[] {96};
				}
			}else{
				commondString[0] = "Tăng\u3000\u3000lv";
				commondImg[0] = 95;
			}
		}
		// The menu is anchored at the centre of the selected icon's registered touch area; if that
		// button was not registered during the last paint, no menu opens.
		int[] scope =StaticTouchUtils.getButtonScope(selIdx+SKILLICON_STAND);
		if(scope == null) return;
		ChooseGrid cg=new ChooseGrid(scope[0] + (IconPainter.ICON_W >> 1),
				scope[1] + (IconPainter.ICON_H >> 1), s, commondString, commondCode, commondImg, this);
		UIManager.showChooseGrid(cg);
	}
	
	public void closeTip(boolean result, int tipId, Object param) {
		if(result){
			switch (tipId){
			case 27:
				SkillManager.refreshPoint();
				break;
				
			}
		}
	}

	public void handleEvent(int id, Object param) {
		switch(id){
		case -700:
			UIManager.event(19000);
			break;
		case -780:
			UIManager.showTip("Lv nhân vật không đủ");
			break;
		case -790:
			UIManager.showTip("Không đủ điểm kỹ năng");
			break;
		case -770:
			UIManager.showTip("Kỹ năng đã đỉnh cấp");
			break;
		}
	}

	public void handlePacket(PacketIn p) {

	}
	
	public boolean pointPressed(int x, int y) {
		// Closes when this UI is on top and outOfWvgaSocpe returns false for the point; the tap is
		// still passed on to the text area and the icons below.
		if(UIManager.isOntop(this) && !StaticTouchUtils.outOfWvgaSocpe(x, y, true))
    		close();
		
		// The description text area gets the tap first; icons are checked only when it does not
		// consume the tap.
		if (!ta.pointPressed(x, y)) {
			int pointButton = StaticTouchUtils.getImmediateButton(x, y);
			if (pointButton >= SKILLICON_STAND && pointButton < SKILLICON_STAND + 1000) {
				pointButton = pointButton - SKILLICON_STAND;
				if (pointButton < 10) {
					if (selIdx == pointButton && curType == TYPE_INITIATIVE) {
						showChooseBox();
					} else {
						curType = TYPE_INITIATIVE;
						selIdx = pointButton;
					}
				} else if (pointButton >= 10 && pointButton < 15) {
					if (selIdx == pointButton && curType == TYPE_PASSIVE) {
						showChooseBox();
					} else {
						curType = TYPE_PASSIVE;
						selIdx = pointButton;
					}
				} else {
					if (selIdx == pointButton && curType == TYPE_BOOK) {
						showChooseBox();
					} else {
						curType = TYPE_BOOK;
						selIdx = pointButton;
					}
				}
			}
		}
		
		return true;
	}

	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// The side and close buttons act on release rather than press, through event().
		this.dealRegisterButton();
		return true;
	}
	
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY,
			int velocityX, int velocityY, int pressX, int pressY) {
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}
	
	public void registerRightButton() {//key register
		StaticTouchUtils.addButton(RESET_SKILLPOINT_BUTTON, StaticTouchUtils.getAbsolutX(-121), StaticTouchUtils.getAbsolutY(167), 100, 55);
		StaticTouchUtils.addButton(ROLE_BAG_BUTTON, StaticTouchUtils.getAbsolutX(-372), StaticTouchUtils.getAbsolutY(-240), 97, 54);
		StaticTouchUtils.addButton(MOUNTBUTTON, StaticTouchUtils.getAbsolutX(-159), StaticTouchUtils.getAbsolutY(-240), 97, 54);

	}
	
	public void dealRegisterButton() {
		event(StaticTouchUtils.getPressedButton(false));
	}
	private void paintIcon(Graphics g, int x, int y,byte type,SkillInfo s,int pos){
		if(s == null) return;
		// Only the selected icon also fills and paints the TextArea, so the description always
		// follows the current selection.
		if (curType == type && pos == selIdx ) {
			paintSkillIcon(g,x,y,s,true);
			paintSkillDesc(g,s);
		} else {
			paintSkillIcon(g,x,y,s,false);
		}
	}
}
