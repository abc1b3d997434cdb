/*
 * Drives the heads-up shortcut bar and menu buttons in the auto UI. Each update ticks the cooldown
 * of every filled shortcut slot and then polls keys to fire slots. Touch presses and gestures map
 * button ids to actions, and triggerShortCut dispatches a slot by type to a skill, an item or a
 * mount toggle. The menus built here pass numeric ids to fillMenu that match the cases handled by
 * event, which opens screens, sends request packets or builds submenus. An unstick routine shifts
 * the role to the nearest walkable cell.
 */
package nox.ui.shortcut;

import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.Controller;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.HorseMgr;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.map.Map;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.UIScene;
import nox.ui.UISendGMCall;
import nox.ui.data.SkillInfo;
import nox.ui.horse.Horse;
import nox.ui_auto.MiniMapAuto;
import nox.ui_auto.UIWelcomeAuto;
import nox.ui_auto.part.AutoWalkPainter;
import nox.ui_auto.widget.AutoMenu;
import nox.view.ScreenBuffer;
import nox.view.View;

import test.HelperWvga;

public class UIShortCutAuto extends UIEngine {

	/**
	 * Overwritten by each constructor, so it refers to the most recently built instance.
	 */
	public static UIShortCutAuto inst;
	
	public static boolean operateStick;
	
	/**
	 * Reused by popMainMenu, while quickMenu is reused by popQuickMenu. Both are created in setup,
	 * so setup must run before either menu pops.
	 */
	private AutoMenu menu;
	private AutoMenu quickMenu;
	public int curPage;
	
	public UIShortCutAuto(boolean isStable) {
		this.isStable=isStable;
		inst=this;
	}

	public void setup() {
		menu=new AutoMenu(this);
		quickMenu=new AutoMenu(this);
	}

	/**
	 * Cooldowns are ticked before keys are polled, so a slot whose cooldown ends this frame can
	 * fire in the same frame.
	 */
	public void update() {
		for(int i=0; i<ShortCutManager.shortCuts.length; ++i){
			ShortCutData scd=ShortCutManager.shortCuts[i];
			if(scd!=null){
				AutoWalkPainter.getInst().tickSkillCD(scd);
			}
		}
		cycleShortKeys();
	}

	private void cycleShortKeys() {
		ShortCutData[] shortcuts=ShortCutManager.shortCuts;
		if(shortcuts==null) return;
		// Forced to page 0 during auto play, so the number keys always address the first page
		// then.
		int curPage=AutoWalkPainter.getInst().shortcutPageNo;
		if(Role.autoPlay){
			curPage=0;
		}
		// Keys 18 and 19 are bound to fixed slots 5 and 6 whatever the page is. The else chain
		// fires at most one of them per frame and skips the number keys when either fires.
		if(kp(18,true)){
			triggerShortCut(shortcuts[5],(byte)18);
		}
		else if(kp(19,true)){
			triggerShortCut(shortcuts[6],(byte)19);
		}
		else{
			for(int i=1; i<4; ++i){
				if(kp(i+11,false)){
					// Key codes 12 and up map to slots on the current page. For example, with 3
					// slots per page, page 1 and i=2 (key 13), idx is 1+3*1=4.
					int idx=i-1+AutoWalkPainter.getInst().shortcutPerPage*curPage;
					// Pages beyond the array length leave the key without effect.
					if(shortcuts.length>idx){
						ShortCutData sc=shortcuts[idx];
						if(sc!=null){
							if(i!=4) kp(i+11,true);
							triggerShortCut(sc,(byte)(i+11));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Buttons are drawn only when ALLSTABLE is set, while chat is drawn every frame.
	 */
	public void paint(Graphics g) {
		if(UIManager.ALLSTABLE) drawMenuBtn(g);
		AutoWalkPainter.getInst().drawChat(g);
	}
	
	private void drawMenuBtn(Graphics g) {
		AutoWalkPainter.getInst().drawMenuAndShort(g);
	}

	/**
	 * Ignored while the UI is not ALLSTABLE or the rocker is being dragged. Returns true only when
	 * the id matched a button.
	 */
	public boolean pointPressed(int px,int py,int pid) {
		if(!UIManager.ALLSTABLE || AutoWalkPainter.getInst().rocking) return false;
		boolean changed=true;
		switch(pid){
		case 2000:
			popMainMenu();
			break;
		case 2005:
			UIScene.inst.sendDayAward();
			break;
		case 2010:
			popQuickMenu();
			break;
		case 2020:
			UIManager.openAutoUI("UIChat");
			break;
		case 2030:
			AutoWalkPainter.getInst().nextShortCutPageNo();
			break;
		case 2040:
			// Toggles between 2 and 0, and any other value becomes 2.
			if(Role.selTargetType==2) Role.selTargetType=0;
			else Role.selTargetType=2;
			break;
		case 2050:
			UIScene.inst.okPressed();
			break;
		case 2060:
			MiniMapAuto.miniMapOpen=!MiniMapAuto.miniMapOpen;
			break;
		case 2070:
			Input.mapKeyPressed(22);
			break;
		case 2160:
			AutoWalkPainter.getInst().showRocker=!AutoWalkPainter.getInst().showRocker;
			break;
		default:
			changed=false;
			// shortcut slot buttons
			if(pid>=2100 && pid<=2150){
				// Ids 2100 to 2150 give slot indexes 0 to 50. The fkey is idx+12, so slot 0 sends
				// 12, the same code as the first number key on page 0.
				int idx=pid-2100;
				ShortCutData scd=ShortCutManager.shortCuts[idx];
				if(scd!=null){
					triggerShortCut(scd,(byte)(idx+1+11));
				}
				// An empty slot still counts as handled, so the press is consumed.
				changed=true;
			}
			break;
		}
		if(changed){
			// The shared press coordinates are reset to -1 only when a button handled the press.
			CoreThread.pressY=-1;
			CoreThread.pressX=-1;
		}
		return changed;
	}

	
	
	/**
	 * After the base release handling, returns true whenever ALLSTABLE is set. The value from
	 * getPressedButton is not used here.
	 */
	public boolean pointReleased(int px, int py) {
		if(!UIManager.ALLSTABLE) return false;
		super.pointReleased(px, py);
		StaticTouchUtils.getPressedButton();
		return true;
	}
	
	/**
	 * Gesture types 0 and 1 become a press on the button id from getAIBtn at the gesture start
	 * point. Other types return false.
	 */
	public boolean gestureAction(byte type, int flicker_x, int flicker_y, int long_dis, int short_dis, int begin_x, int begin_y){
		boolean ret=false;
		switch(type){
		case 0:
		case 1:
			int quickBar_button=StaticTouchUtils.getAIBtn();
			ret=pointPressed(begin_x,begin_y, quickBar_button);
			break;
		}
		return ret;
	}
	
	private void triggerShortCut(ShortCutData scd,byte fkey) {
		if(scd==null) return;
		// WayPoint is cleared before any type or cooldown check, so even a blocked shortcut clears
		// it.
		WayPoint.clear();
		switch(scd.type){
		case 0:
			// The target type is set to 2 even when the global or slot cooldown then blocks the
			// skill.
			Role.selTargetType=2;
			if(SkillManager.skillGcd>0) {
				System.out.println("UIShortCutAuto.triggerShortCut() 技能共cd中。");
				break;
			}
			if(scd.curTickPX>0) {
				System.out.println("UIShortCutAuto.triggerShortCut() 技能未准备好");
				break;
			}
			// A ticks4px of 0 means the slot's timing is not loaded yet. If getRoleSkill returns
			// null, it stays 0 and is retried on the next trigger.
			if(scd.ticks4px==0){
				SkillInfo info=SkillManager.getRoleSkill(scd.id);
				if(info!=null){
					scd.initSkillInfo(info);
				}
			}
			if(SkillManager.preUseSkill(scd,scd.id,fkey)){
				SkillManager.useSkill(scd.id);
			}
			else{
				// When preUseSkill rejects the skill, the slot's cooldown is zeroed and
				// ShortCutManager.gcd is applied to the slot instead of using the skill.
				scd.curTickPX=0;
				ShortCutManager.gcd(scd);
			}
			break;
		case 1:
			if(scd.curTickPX>0) {
				System.out.println("UIShortCutAuto.triggerShortCut() 物品CD中。");
				break;
			}
			// mark is checked before the item lookup. Both a count of zero or less and a missing
			// item show the same floating text.
			if(scd.mark<=0){
				((Role)Role.inst).aniPainter.addFlyStr("物品用完了");
				break;
			}
			GameItem gi=GameItemManager.getItem(scd.itemType,scd.id);
			if(gi==null){
				((Role)Role.inst).aniPainter.addFlyStr("物品用完了");
			}
			else{
				if(scd.ticks4px==0){
					scd.initItemInfo(gi);
				}
				GameItemManager.useItem(gi.pos);
			}
			break;
		case 2:
			// For a mount that no longer exists, a tip shows for 3000. Otherwise the mount is
			// toggled: dismount if this instance is ridden, ride it if not.
			Horse h=HorseMgr.getHorse(scd.id);
			if(h==null) {
				UIManager.showCommonTip("坐骑已放生",3000);
			}
			else if(HorseMgr.isRiding(h.instId)) HorseMgr.offHorse();
			else HorseMgr.rideHorse(h);
			break;
		}
		
	}
	
	private void popQuickMenu() {
		// Rebuilt on every pop, so the label of id 398 follows the current autoPlay state. Red
		// entries appear only for pending rolls and for bits 4, 1 and 2 of msgTip.
		quickMenu.clear();
		quickMenu.fillMenu(140,"元宝商城");
		if(Role.autoPlay) quickMenu.fillMenu(398,"取消挂机");
		else quickMenu.fillMenu(398,"在线挂机");
		quickMenu.fillMenu(373, "每日活动");
		quickMenu.fillMenu(120, "设置快捷");
		quickMenu.fillMenu(201,"兑换经验");
		if(GameItemManager.rolls.size()>0) quickMenu.fillMenu(397,"需求管理","0xff0000");
		if((UIScene.msgTip&4)==4) quickMenu.fillMenu(150,"背包满啦","0xff0000");
		if((UIScene.msgTip&1)==1) quickMenu.fillMenu(230,"有新邮件","0xff0000");		
		if((UIScene.msgTip&2)==2) quickMenu.fillMenu(396,"装备损坏","0xff0000");
		UIManager.showMenu(quickMenu);
	}

	private void popMainMenu() {
		// Bits of the remind flag mark the attribute and skill entries when free points are
		// waiting.
		byte flag=AutoWalkPainter.getInst().getRemindFlag();
		menu.clear();
		menu.fillMenu(170,"人物属性",(AutoWalkPainter.FREE_POINT_REMIND_FLAG&flag)>0);
		menu.fillMenu(150,"背包装备");
		menu.fillMenu(30,"角色技能",(AutoWalkPainter.SKILL_POINT_REMIND_FLAG&flag)>0);
		menu.fillMenu(200,"坐骑管理");
		menu.fillMenu(70,"任务列表");
		menu.fillMenu(60,"社交关系");
		menu.fillMenu(395, "修仙之旅");
		menu.fillMenu(80,"地图导航");
		menu.fillMenu(110,"系统服务");
		UIManager.showMenu(menu);
	}
	
	public void destroy() {

	}

	/**
	 * Ids not listed are ignored. Ids 130 and 140 both open the mall, and ids 30 through 3040 come
	 * from the menus built in this class.
	 */
	public void event(int eventId) {
		switch(eventId){
		case 30:
			UIManager.openAutoUI("UISkill");
			break;
		case 60:
			popComunicationMenu();
			break;
		case 70:
			UIManager.openAutoUI("UIQuest");
			break;
		case 80:
			popSceneMenu();
			break;
		case 90:
			UIManager.openAutoUI("UITeam");
			break;
		case 100:
			UIManager.openAutoUI("UIChat");
			break;
		case 110:
			popSysMenu();
			break;
		case 120:
			UIManager.openAutoUI("UISetShortCut");
			break;
		case 130:
			UIManager.openAutoUI("UIMall");
			break;
		case 140:
			UIManager.openAutoUI("UIMall");
			break;
		case 150:
			UIManager.openAutoUI("UIKnapsack");
			break;
		case 170:
			UIManager.openAutoUI("UIRoleAttr");
			break;
		case 200:
			UIManager.openAutoUI("UIHorse");
			break;
		case 201:
			// Sends command 1412 with no payload, the same way as sendRequest.
			PacketOut po=PacketOut.offer((short)1412);
			IO.send(po);
			break;
		case 220:
			UIManager.openAutoUI("UISceneGps");
			break;
		case 230:
			UIManager.openAutoUI("UIMail");
			break;
		case 240:
			UIManager.openAutoUI("UIFriend");
			break;
		case 250:
			MiniMapAuto.miniMapOpen=!MiniMapAuto.miniMapOpen;
			break;
		case 270:
			UIManager.openAutoUI("UIWorldMap");
			break;
		case 290:
			UIManager.openAutoUI("UIEquipForge");
			break;
		case 302:
			UIManager.openAutoUI("JewelSyn");
			break;
		case 320:
			logOff();
			break;
		case 330:
			UIManager.openAutoUI("UINetraffic");
			break;
		case 340:
			outJail();
			break;
		case 350:
			sendGMCall();
			break;
		case 355:
			EventManager.openRank((short)1705);
			break;
		case 360:
			showHelp();
			break;
		case 362:
			accountSafe();
			break;
		case 364:
			sendRequest((short)1280);
			break;
		case 366:
			sendRequest((short)1290);
			break;
		case 367:
			sendRequest((short)1270);
			break;
		case 373:
			popActiveMenu();
			break;
		case 380:
			// Local data is saved to RMS before askVisitWeb runs.
			HelperWvga.save2rms();
			TeamManager.inst.askVisitWeb();
			break;
		case 390:
			BangManager.preCreateBang();
			break;
		case 391:
			UIManager.openAutoUI("UIRenown");
			break;
		case 393:
			UIManager.openAutoUI("UITitle");
			break;
		case 394:
			UIManager.openAutoUI("UIXx");
			break;
		case 395:
			popXxMenu();
			break;
		case 396:
			UIManager.showTip("您的装备已损坏，可以到<铁匠>那里进行修理，或者购买/Y0x00ff00耐久度修复卷轴y/进行修理。");
			break;
		case 397:
			UIManager.openAutoUI("UIRoll");
			break;
		case 398:
			// Turning auto play off is immediate, while turning it on is left to
			// TeamManager.askAutoPlay.
			if(Role.autoPlay){
				Role.autoPlay=false;
			}
			else{
				TeamManager.inst.askAutoPlay();
			}
			break;
		case 3020:
			openFuben();
			break;
		case 3030:
			openActive();
			break;
		case 3040:
			openNotice();
			break;
		}
	}
	
	private void openFuben() {
		EventManager.openRank((short)1704);
	}
	
	private void openActive() {
		EventManager.openRank((short)1943);
	}
	
	private void openNotice() {
		PacketOut po=PacketOut.offer((short)315);
		IO.send(po);
	}
	
	/**
	 * Data is saved and auto play is stopped before the log-off packet and Controller.clean, and
	 * only then is the welcome UI added and asked for the role list.
	 */
	private void logOff() {
		HelperWvga.save2rms();
		Role.autoPlay=false;
		PacketOut po=PacketOut.offer((short)150);
		IO.send(po);
		Controller.clean();
		UIWelcomeAuto ui=new UIWelcomeAuto();
		UIManager.addUI(ui);
		ui.getRoles();		
	}

	private void showHelp() {
		UIManager.showCommonTip(
				"1.游戏中点击相应的菜单选项，即可进入相应的操作界面。\n"+
				"2.游戏中点击地图上任意位置，游戏角色会自动行走到该位置。\n"+
				"3.游戏中点击可攻击目标，游戏角色会自动进行攻击。\n"+
				"4.游戏中双击NPC，即可与NPC进行对话。",-1);
	}

	/**
	 * Tries one step of the role's speed right, left, down, then up. The first walkable one only
	 * shows a hint and leaves the role where it is.
	 */
	private void outJail() {
		int step=Role.inst.speed;
		boolean can=checkMove(step, 0, "你可以向右走");
		if(can) return;
		can=checkMove(-step,0,"你可以向左走");
		if(can) return;
		can=checkMove(0,step,"你可以向下走");
		if(can) return;
		can=checkMove(0,-step,"你可以向上走");
		if(can) return;
		// cellW caps the search length. minR starts at that cap, so only a direction that finds a
		// walkable cell within cellW steps wins, and the strict comparison keeps the earlier
		// direction on a tie.
		int sw=View.inst.map.curStage.cellW;
		int dx=0, dy=0;
		int minR=sw, r;
		r=moveTo(step,0,sw);
		if(r<minR){
			minR=r;
			dx=step;
			dy=0;
		}
		r=moveTo(-step,0,sw);
		if(r<minR){
			minR=r;
			dx=-step;
			dy=0;
		}
		r=moveTo(0,step,sw);
		if(r<minR){
			minR=r;
			dx=0;
			dy=step;
		}
		r=moveTo(0,-step,sw);
		if(r<minR){
			minR=r;
			dx=0;
			dy=-step;
		}
		// minR is the 0-based index of the first walkable step, so a free cell at the third step
		// of 4 pixels right gives minR=2 and a shift of 12 pixels. If no direction finds a walkable
		// cell, dx and dy stay 0, the role does not move, and the position is still redrawn and
		// reported.
		Role.inst.x+=dx*(minR+1);
		Role.inst.y+=dy*(minR+1);
		ScreenBuffer.resetBuffer();
		View.roleMoved();
		Role.inst.reportPos();
	}

	/**
	 * Returns the 0-based index of the first walkable step along (dx, dy), or maxStep when none of
	 * the maxStep steps is walkable.
	 */
	private int moveTo(int dx, int dy, int maxStep) {
		int xx=Role.inst.x;
		int yy=Role.inst.y;
		Map map=View.inst.map;
		int i=0;
		for(; i<maxStep; ++i){
			xx+=dx;
			yy+=dy;
			boolean ok=map.canMoveTo(xx,yy);
			if(ok) break;
		}
		return i;
	}
	
	/**
	 * Only tests the target cell and shows msg when it is walkable. The role's position is never
	 * changed.
	 */
	private boolean checkMove(int dx, int dy, String msg) {
		Map map=View.inst.map;
		boolean ok=map.canMoveTo(Role.inst.x+dx,Role.inst.y+dy);
		if(ok){
			((Role)Role.inst).aniPainter.addFlyStr(msg);
		}
		return ok;
	}

	private void sendGMCall() {
		UISendGMCall ui = new UISendGMCall();
		UIManager.addUI(ui);
	}

	/**
	 * Sends a bare command packet, used for ids 364, 366 and 367.
	 */
	private void sendRequest(short cmd){
		PacketOut po=PacketOut.offer(cmd);
		IO.send(po);
	}
	
	private void accountSafe(){
		// Builds a new menu on each call, unlike the reused fields. Its ids come back to event,
		// which passes them to sendRequest.
		AutoMenu menu=new AutoMenu(this);
		menu.fillMenu(366,"证件信息");
		menu.fillMenu(364,"密保手机");
		menu.fillMenu(367,"修改密码");
		UIManager.showMenu(menu);
	}
	
	private void popSysMenu(){
		// Id 320 logs off to role selection, 340 runs the unstick routine, and 380 saves data and
		// then calls askVisitWeb.
		AutoMenu menu=new AutoMenu(this);
		menu.fillMenu(320,"更换角色");
		menu.fillMenu(330,"流量控制");
		menu.fillMenu(340,"脱离卡死");
		menu.fillMenu(350,"在线客服");
		menu.fillMenu(362,"密码保护");
		menu.fillMenu(355,"游戏向导");
		menu.fillMenu(360,"游戏帮助");		
		menu.fillMenu(380,"退出游戏");
		UIManager.showMenu(menu);
	}
	
	private void popXxMenu() {
		AutoMenu menu = new AutoMenu(this);
		menu.fillMenu(302,"宝石合成");
		menu.fillMenu(290,"装备锻造");
		menu.fillMenu(391,"修仙录\u3000");
		menu.fillMenu(394,"修仙炼道");
		menu.fillMenu(393,"称号管理");
		UIManager.showMenu(menu);
	}
	
	private void popSceneMenu(){
		AutoMenu menu=new AutoMenu(this);
		menu.fillMenu(220,"场景导航");
		menu.fillMenu(250,"场景地图");
		menu.fillMenu(270,"世界地图");
		UIManager.showMenu(menu);
	}

	private void popComunicationMenu(){
		AutoMenu menu=new AutoMenu(this);
		menu.fillMenu(100,"聊天");
		menu.fillMenu(230,"邮件");
		menu.fillMenu(240,"好友");
		menu.fillMenu(390,"帮派");
		menu.fillMenu(90,"队伍");
		UIManager.showMenu(menu);
	}
	
	private void popActiveMenu() {
		// Ids 3020 and 3030 open ranks 1704 and 1943, and 3040 sends command 315.
		AutoMenu menu=new AutoMenu(this);
		menu.fillMenu(3020,"日常副本");
		menu.fillMenu(3030,"日常活动");
		menu.fillMenu(3040,"游戏公告");
		UIManager.showMenu(menu);
	}

}
