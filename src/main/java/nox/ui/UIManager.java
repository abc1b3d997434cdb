/*
 * Holds the game's open screens as static state and drives them each frame: paintAll draws them,
 * update routes touch and gesture input and ticks them, and event forwards keys. Ordinary pages
 * sit in openedUI and plug-in pages in openedPlugIn, while the menu, tip and choose grid each have
 * their own slot, and paintAll picks any Loading page out of openedUI. addUI and closeUI sort a
 * page into or out of the right slot by its type, and the open methods build a page from a name
 * string and hand it to addUI. A page consumes input by returning true, which resets CoreThread's
 * press, release or gesture fields to -1, so the order of handlers in update sets which screen
 * wins a touch.
 */
package nox.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.buff.UIBuffWvga;
import nox.control.Conf;
import nox.control.Input;
import nox.control.SpriteManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.TouchAni;
import nox.network.IO;
import nox.page.PlugInPage;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.battlefield.UIBattlefieldWvga;
import nox.ui.inter.TipUIListener;
import nox.ui.menu.MainMenu;
import nox.ui.menu.Menu;
import nox.ui.shortcut.UIShortCutWvga;
import nox.ui.widget.Loading;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.tip.Tip;
import nox.ui.xian.UIXiuXianWvga;
import nox.ui_awvga.PropertyConfigWvga;
import nox.ui_awvga.UIAroundPlayerWvga;
import nox.ui_awvga.UIAttributesAndInfoWvga;
import nox.ui_awvga.UIAuctionWvga;
import nox.ui_awvga.UIBangWvga;
import nox.ui_awvga.UIChatWvga;
import nox.ui_awvga.UIConfigInfoWvga;
import nox.ui_awvga.UICreateRoleWvga;
import nox.ui_awvga.UIEquipCompareWvga;
import nox.ui_awvga.UIEquipForgingWvga;
import nox.ui_awvga.UIEquipStrengthenWvga;
import nox.ui_awvga.UIFriendWvga;
import nox.ui_awvga.UIJewelCmpMgrWvga;
import nox.ui_awvga.UIJewelMgrWvga;
import nox.ui_awvga.UIMailWvga;
import nox.ui_awvga.UIMallWvga;
import nox.ui_awvga.UIMountWvga;
import nox.ui_awvga.UINetrafficWvga;
import nox.ui_awvga.UINpcQuestWvga;
import nox.ui_awvga.UIQuestWvga;
import nox.ui_awvga.UIRenownMgrWvga;
import nox.ui_awvga.UIRoleListWvga;
import nox.ui_awvga.UIRoleNatureWvga;
import nox.ui_awvga.UIRolePageAAndBWvga;
import nox.ui_awvga.UIRollWvga;
import nox.ui_awvga.UISceneChat;
import nox.ui_awvga.UISceneGpsWvga;
import nox.ui_awvga.UISceneSetChat;
import nox.ui_awvga.UISceneTask;
import nox.ui_awvga.UIShituEventWvga;
import nox.ui_awvga.UIShituWvga;
import nox.ui_awvga.UISignInWvga;
import nox.ui_awvga.UISkillWvga;
import nox.ui_awvga.UIStoreWvga;
import nox.ui_awvga.UITeamWvga;
import nox.ui_awvga.UITitleWvga;
import nox.ui_awvga.UIViewPlayerWvga;
import nox.ui_awvga.UIVipWvga;
import nox.ui_awvga.UIWalkChatWvga;
import nox.ui_awvga.UIWelcomeWvga;
import nox.ui_awvga.UIWorldMapWvga;
import nox.ui_awvga.UIYeePayWvga;

public class UIManager {
	/**
	 * Cleared and found again on every paintAll, so update works with the Loading page seen in the
	 * last painted frame.
	 */
	private static UIEngine loadingUI; //Loading始终在所有UI的最上层

	/**
	 * While false, paintAll draws nothing; closeAll clears it while it destroys pages.
	 */
	public static boolean show = true;
	public static Vector openedUI = new Vector(); //已经打开的UI
	public static Vector openedPlugIn = new Vector(); //已经打开的PlugIn页面
	public static UIEngine menuUI = null; //只允许一个Menu
	public static Tip tipUI = null;
	/**
	 * A tip that is replaced by a newer one is pushed here; when the current tip closes, the last
	 * pushed tip becomes current again, so queued tips come back newest first.
	 */
	static Vector tips = new Vector(); //只允许同时弹出一个支持回调的Tip，其余排队
	static ChooseGrid chooseUI = null;
	/**
	 * When set, the next pointReleased call replays the pending release through
	 * forceClearTipButton instead of giving it to the page; update clears it at the end of every
	 * frame.
	 */
	public static boolean clearTipButton = false;
	/**
	 * Recomputed in every paintAll: true only when each non-Loading page in openedUI reports
	 * isStable; update and paintAttacked read it.
	 */
	public static boolean ALLSTABLE = true;

	private static TouchAni touchAni = new TouchAni(); //点击特效

	/**
	 * Walks openedUI from the last added page down; stable pages are painted as they are met, but
	 * only the first unstable one found (the newest) is kept and painted after them. Example:
	 * [scene, bag(unstable), shop(unstable)] paints shop, then scene, and skips bag this frame.
	 * Plug-ins, menu, tip, choose grid and Loading are then drawn in that order, followed by the
	 * chat, system message and touch overlays.
	 */
	public static void paintAll(Graphics g) {
		if (!show) {
			return;
		}
		int cnt = openedUI.size();
		UIEngine topUI = null;
		// Reset so that a Loading page that was removed stops being drawn and updated.
		loadingUI = null;
		ALLSTABLE = true;
		for (int i = cnt - 1; i >= 0; i--) {
			UIEngine ui = (UIEngine) openedUI.elementAt(i);
			if (ui instanceof Loading) {
				loadingUI = ui;
				continue;
			}
			if (ui.isStable) {
				ui.paint(g);
			} else {
				if (topUI == null) {
					topUI = ui;
				}
			}
			if (!ui.isStable && ALLSTABLE) {
				ALLSTABLE = false;
			}
		}
		if (topUI != null) {
			topUI.paint(g);
		}
		int pnt = openedPlugIn.size();
		for (int i = pnt - 1; i >= 0; i--) {
			PlugInPage pp = (PlugInPage) openedPlugIn.elementAt(i);
			pp.paint(g);
		}
		if (menuUI != null) {
			menuUI.paint(g);
		}
		if (tipUI != null) {
			tipUI.paint(g);
		}
		if (chooseUI != null) {
			chooseUI.paint(g);
		}
		if (loadingUI != null) {
			loadingUI.paint(g);
		}
		//在聊天界面部分上添加绘制攻击边框
		if (Role.inst != null) {
			// attackedTick counts down once per painted frame while a role exists.
			if (CoreThread.attackedTick > 0) {
				CoreThread.attackedTick--;
			}
			// With exactly three pages open and Conf.ui not 40, chat gets four rows and no hit
			// border; otherwise the border flashes on even ticks only, e.g. ticks 6, 4 and 2 draw
			// it while 5, 3 and 1 do not.
			if (Conf.ui != 40 && cnt == 3)
			{
				//4行大聊天框
				UIScene.setChatShowRows((byte)4);
			}
			else {
				if (CoreThread.attackedTick > 0 && CoreThread.attackedTick % 2 == 0) {
					g.setColor(0xff0000);
					paintAttacked(g);
				}
				//2行小聊天框
				UIScene.setChatShowRows((byte)2);
			}
		}
		UIScene.drawChat(g);
		UIScene.drawSysMsg(g);
		UIScene.drawSlideTip(g);
		if (touchAni != null) {
			touchAni.paint(g);
		}
	}

	/**
	 * Draws a 5-pixel frame on all four screen edges in the colour the caller set, and only while
	 * some page is still unstable.
	 */
	private static void paintAttacked(Graphics g) {
		if (!ALLSTABLE) {
			int w = CoreThread.UI_W;
			int h = CoreThread.UI_H;
			g.fillRect(0, 0, w, 5);
			g.fillRect(0, h - 5, w, 5);
			g.fillRect(0, 0, 5, h);
			g.fillRect(w - 5, 0, 5, h);
		}
	}

	/**
	 * Input priority runs menu, tip, Loading (press only), choose grid, plug-in pages, then
	 * openedUI from the top down; each handler that returns true resets the shared coordinates, so
	 * lower screens never see that touch. A press nobody took goes to sprites and then Input, and
	 * release and gesture state are cleared at the end.
	 */
	public static void update() {
		// Captured before any handler resets pressX, so a press a page consumed still shows the
		// touch effect below.
		int touchX = CoreThread.pressX;
		int touchY = CoreThread.pressY;

		if (menuUI != null) {
			menuUI.update();
			pointPress(menuUI);
			pointReleased(menuUI);
		}

		if (tipUI != null) {
			tipUI.update();
			pointPress(tipUI);
			pointReleased(tipUI);
			gestureAction(tipUI);
		}

		if (loadingUI != null) {
			loadingUI.update();
			pointPress(loadingUI);
		}

		if (chooseUI != null) {
			chooseUI.update();
			pointPress(chooseUI);
			pointReleased(chooseUI);
			gestureAction(chooseUI);
		}
		
		int pnt = openedPlugIn.size();
		// The size is checked again on every pass because a page's handler may close pages during
		// the loop.
		for(int i = pnt - 1; i >= 0 && i < openedPlugIn.size(); i --){
			PlugInPage pp = (PlugInPage) openedPlugIn.elementAt(i);
			try {
				pointPress(pp);
				pointReleased(pp);
				gestureAction(pp);
				multiPointPress(pp);
				pp.update();
			}catch (Exception e) {
				e.printStackTrace();
				IO.reportError("PlugInPage " + pp +  "ERROR " + e);
			}
		}
		

		int cnt = openedUI.size();
		//为防止意外崩溃，关键性逻辑同样需要添加异常处理
		for(int i = cnt - 1; i >= 0 && i < openedUI.size(); i --){ 
			UIEngine ui = (UIEngine) openedUI.elementAt(i);
			try{
				// Pages under an open menu or tip still update but get no touch input.
				if (menuUI == null && tipUI == null) {
					pointPress(ui);
					pointReleased(ui);
					gestureAction(ui);
					multiPointPress(ui);
				}
				ui.update();
			}catch (Exception e) {
				e.printStackTrace();
				IO.reportError("UI " + ui + "ERROR " + e);
			}
		}

		// pressX still at 0 or above means no screen took the press. With Conf.ui 40 and some page
		// unstable, the press is not reset and stays pending into the next frame.
		if (CoreThread.pressX >= 0) {
			if (Conf.ui != 40 || UIManager.ALLSTABLE) {
				//任务寻路状态时,点击非辅助界面非任务面板的地方，则中断任务寻路
				if(UISceneTask.autoQuest){
					// Any press that reaches here while auto-quest pathing is on stops the role's
					// auto play.
					Role.autoPlay = false;
				}
				boolean hit = SpriteManager.pointerPressed(CoreThread.pressX,
						CoreThread.pressY);
				// A press that hits no sprite also stops auto attack and clears the selected quest
				// id before Input gets it.
				if (!hit) {
					if (Role.inst != null) {
						Role.inst.stopAutoAtk();
					}
					if (UISceneTask.inst != null) {
						UISceneTask.inst.curQid = -1;
					}
					Input.pointerPressed(CoreThread.pressX, CoreThread.pressY);
				}
				// 重置
				CoreThread.pressX = CoreThread.pressY = -1;
			}
		} else if (touchX >= 0) {
			// Reached when a page consumed the press; the effect is placed at the original touch
			// point.
			if (touchAni != null) {
				touchAni.setVisible(touchX, touchY);
			}
		}

		// Releases are only kept for one frame, whether or not a page used them.
		if (CoreThread.releasedX >= 0) {
			CoreThread.releasedX = CoreThread.releasedY = -1;
		}
		
		if(clearTipButton){
			clearTipButton = false;
		}
		
		// Gesture values are zeroed so each gesture is delivered for a single frame.
		if (CoreThread.gestureAction != 0) {
			CoreThread.gestureAction = 0;
			CoreThread.distanceX = CoreThread.distanceY =
				CoreThread.velocityX = CoreThread.velocityY = 0;
		}
	}

	/**
	 * Clears the shared press only when the page returns true; otherwise the press stays for the
	 * next screen in update's order.
	 */
	private static void pointPress(UIEngine ui) {
		if (CoreThread.pressX >= 0 && ui != null) {
			boolean ret = ui.pointPressed(CoreThread.pressX,
					CoreThread.pressY);
			if (ret) {
				CoreThread.pressY = CoreThread.pressX = -1;
			} else {
				if (UIScene.inst == null
						|| (ui != UIScene.inst && ui != MainMenu.inst
								&& ui != UIWalkChatWvga.inst
								&& ui != UIShortCutWvga.inst
								&& ui != UISceneTask.inst)) {
					switch (Conf.ui) {
					case 30: {
						return;
					}
					default: {
					}
					}
				}
			}
		}
	}
	
	/**
	 * Does nothing while no release is pending; then clearTipButton stays set until update clears
	 * it.
	 */
	public static void forceClearTipButton(){
		if (CoreThread.releasedX >= 0) {
			// 补发释放事件并清除按下的按钮
			StaticTouchUtils.pointerReleased(CoreThread.releasedX, CoreThread.releasedY);
			// Passing true clears the button that was held down.
			StaticTouchUtils.getPressedButton(true);
			CoreThread.releasedY = CoreThread.releasedX = -1;
			clearTipButton = false;
		}
	}

	private static void pointReleased(UIEngine ui) {
		if(clearTipButton){
			forceClearTipButton();
		}else if (ui != null && CoreThread.releasedX >= 0) {
			boolean ret = ui.pointReleased(CoreThread.releasedX,
					CoreThread.releasedY);
			// For tips, the held button is cleared after every release, handled or not.
			if (ui instanceof Tip) {
				StaticTouchUtils.getPressedButton(true);
			}
			if (ret) {
				CoreThread.releasedY = CoreThread.releasedX = -1;
			}
		}
	}

	/**
	 * A handled gesture also wipes the press and release, so no lower screen acts on the same
	 * touch.
	 */
	private static void gestureAction(UIEngine ui) {
		if (ui != null) {
			boolean ret = ui.gestureAction(CoreThread.gestureAction,
					CoreThread.distanceX, CoreThread.distanceY,
					CoreThread.velocityX, CoreThread.velocityY,
					StaticTouchUtils.touchx, StaticTouchUtils.touchy);
			if (ret) {
				CoreThread.pressY = CoreThread.pressX = CoreThread.releasedY
				= CoreThread.releasedX = -1;
			}
		}
	}
	/**
	 * Passes the second touch point; it is reset to -1 only when the page handles it.
	 */
	private static void multiPointPress(UIEngine ui) {
		if (ui != null && StaticTouchUtils.multiTouchx >= 0) {
			boolean ret = ui.multiPointerPressed(StaticTouchUtils.multiTouchx, 
					StaticTouchUtils.multiTouchy);
			if (ret) {
				StaticTouchUtils.multiTouchx = StaticTouchUtils.multiTouchy = -1;
			}
		}
	}

	/**
	 * Every plug-in and every page gets the key, top down, and none can consume it; the menu, tip
	 * and choose grid slots are not given keys.
	 */
	public static void event(int key) {
		int pnt = openedPlugIn.size();
		for(int i = pnt - 1; i >= 0 && i < openedPlugIn.size(); i --){
			PlugInPage pp = (PlugInPage) openedPlugIn.elementAt(i); 
			pp.event(key);
		}
		
		int cnt = openedUI.size();
		for(int i = cnt - 1; i >= 0 && i < openedUI.size(); i --){ 
			UI ui = (UI) openedUI.elementAt(i);
			ui.event(key);
		}
	}

	/**
	 * Only Conf.ui value 30 opens anything; other values do nothing.
	 */
	public static void openUI(String uiName) {
		switch (Conf.ui) {
			case 30: {
				openWvgaUI(uiName);
			}
				break;
		}
	}

	/**
	 * Closes the walking chat (event 9700) and the shortcut menu first, then builds a fresh page
	 * for the name even if one is already open; unknown names only print a message and add
	 * nothing.
	 */
	public static void openWvgaUI(String uiName){
		//打开界面前先关闭聊天窗口和快捷菜单
		if(UIWalkChatWvga.openChat)
			UIWalkChatWvga.inst.event(9700);
		if(UIShortCutWvga.inst != null && UIShortCutWvga.inst.showScMenu)
			UIShortCutWvga.inst.setScMenu(false);
		
		if (uiName.equals("UINpcQuest")) {
			UI ui = new UINpcQuestWvga(false);
			addUI(ui);
		} else if (uiName.equals("UIQuest")) {
			UI ui = new UIQuestWvga(false);
			addUI(ui);
		} else if (uiName.equals("UISceneGpsWvga")) {
			UI ui = new UISceneGpsWvga();
			addUI(ui);
		} else if (uiName.equals("UIMainMenu")) {
			UI ui = new MainMenu(false);
			addUI(ui);
		} else if (uiName.equals("UIRoleAttr")) {
			UI ui = new UIRolePageAAndBWvga(false);
			addUI(ui);
		} else if (uiName.equals("UIScene")) {
			UI ui = new UIScene(true);
			addUI(ui);
		} else if (uiName.equals("UISceneTask")) {
			UI ui = new UISceneTask(true);
			addUI(ui);
		} else if (uiName.equals("UISceneChat")) {
			UI ui = new UISceneChat(true);
			addUI(ui);
		} else if (uiName.equals("UISceneSetChat")) {
			UI ui = new UISceneSetChat(true);
			addUI(ui);
		} else if (uiName.equals("UIRenownMgr")) {
			UI ui = new UIRenownMgrWvga();
			addUI(ui);
		}  
		else if (uiName.equals("UIChangeMap")) {
			UI ui = new UIChangeMap();
			addUI(ui);
		}  
		else if (uiName.equals("UISkillWvga")) {
			UI ui = new UISkillWvga();
			addUI(ui);
		} else if (uiName.equals("UIShortcut")) {
			UI ui = new UIShortCutWvga(true);
			addUI(ui);
		} else if (uiName.equals("UIAuction")) {
			UI ui = new UIAuctionWvga();
			addUI(ui);
		} 
		else if (uiName.equals("UIRoleNature")) {
			UI ui = new UIRoleNatureWvga();
			addUI(ui);
		}
		else if (uiName.equals("Jewel")) {
			UI ui = new UIJewelMgrWvga();
			addUI(ui);
		} 
		else if (uiName.equals("UILoading")) {
			UI ui = new UILoading();
			addUI(ui);
		}
		else if (uiName.equals("UIRepair")) {
			UI ui = new UIRepair();
			addUI(ui);
		}
		else if (uiName.equals("UIMountWvga")) {
			UI ui = new UIMountWvga();
			addUI(ui);
		}
		else if (uiName.equals("Help")) {
			UI ui = new UIHelp();
			addUI(ui);
		}
		else if (uiName.equals("RoleList")){
			UI ui=new UIRoleListWvga();
			addUI(ui);
		}
		else if (uiName.equals("Netraffic")){
			UI ui=new UINetrafficWvga();
			addUI(ui);
		}
		else if (uiName.equals("UIViewPlayer")){
			UI ui=new UIViewPlayerWvga();
			addUI(ui);
		}
		else if (uiName.equals("UIAttributesAndInfoWvga"))
		{
			UI ui=new UIAttributesAndInfoWvga(false);
			addUI(ui);
		}
		else if (uiName.equals("PropertyConfigWvga"))
		{
			UI ui=new PropertyConfigWvga(false);
			addUI(ui);
		}
		else if(uiName.equals("UIWalkChatWvga"))
		{
			UI ui=new UIWalkChatWvga(true);
			addUI(ui);
		}
		else if(uiName.equals("UIEquipCompareWvga"))
		{
			UI ui=new UIEquipCompareWvga(false);
			addUI(ui);
		}
		else if(uiName.equals("UIEquipStrengthenWvga"))
		{
			UI ui=new UIEquipStrengthenWvga(false);
			addUI(ui);
		}
		else if(uiName.equals("UIMall"))
		{
			UI ui=new UIMallWvga();
			addUI(ui);
		}
		else if(uiName.equals("UIRoll"))
		{
			UI ui=new UIRollWvga();
			addUI(ui);
		}
		else if(uiName.equals("UIYeePay"))
		{
			UI ui=new UIYeePayWvga();
			addUI(ui);
		}
		else if(uiName.equals("UIAroundPlayer"))
		{
			UI ui = new UIAroundPlayerWvga();
			addUI(ui);
		}
		else if(uiName.equals("UIConfigInfoWvga"))
		{
			UI ui = new UIConfigInfoWvga(false);
			addUI(ui);
		}
		else if(uiName.equals("UIStore"))
		{
			UI ui = new UIStoreWvga();
			addUI(ui);
		}
		else if (uiName.equals("JewelSyn")) {
			UI ui = new UIJewelCmpMgrWvga();
			addUI(ui);
		} else if (uiName.equals("UIChat")) {
			UI ui = new UIChatWvga();
			addUI(ui);
		} else if (uiName.equals("UITeam")) {
			UI ui = new UITeamWvga();
			addUI(ui);
		} else if (uiName.equals("UIMail")) {
			UI ui = new UIMailWvga();
			addUI(ui);
		} else if (uiName.equals("UIFriend")) {
			UI ui = new UIFriendWvga();
			addUI(ui);
		}else if (uiName.equals("UIBang")) {
			UI ui = new UIBangWvga();
			addUI(ui);
		}
		else if (uiName.equals("buff")) {
			UI ui = new UIBuffWvga();
			addUI(ui);
		}
		else if (uiName.equals("EquipForging")) {
			UI ui = new UIEquipForgingWvga();
			addUI(ui);
		}
		else if (uiName.equals("battlefield")) {
			UI ui = new UIBattlefieldWvga();
			addUI(ui);
		}
		else if (uiName.equals("UIXiuxian")) {
			UI ui = new UIXiuXianWvga();
			addUI(ui);
		}else if (uiName.equals("UITitle")) {
			UI ui = new UITitleWvga();
			addUI(ui);
		}
		else if (uiName.equals("UICheckin")) {
			UI ui = new UISignInWvga();
			addUI(ui);
		}else if (uiName.equals("UIWorldMap")) {
			UI ui = new UIWorldMapWvga();
			addUI(ui);
		}else if (uiName.equals("UIVipServe")) {
			UI ui = new UIVipWvga();
			addUI(ui);
		}else if (uiName.equals("UIWaterHope")) {
			UI ui = new UIWaterHope();
			addUI(ui);
		}else if(uiName.equals("UIShitu")){
			UI ui = new UIShituWvga();
			addUI(ui);
		}else if(uiName.equals("UIShituEvent")){
			UI ui=new UIShituEventWvga();
			addUI(ui);
		}

		else{
			System.out.println("UIManager.openUI() ui not found :" + uiName);
		}
	}

	/**
	 * The Auto skin's counterpart of openWvgaUI.
	 */
	public static void openAutoUI(String uiName) {
		// Same name-to-page pattern with its own names, but without the Conf.ui check or the
		// closing of chat and shortcut menu.
		UI ui = null;
		if (uiName.equals("UIChat")) ui = new nox.ui_auto.UIChatAuto();
		else if (uiName.equals("UISkill")) ui = new nox.ui_auto.UISkillAuto();
		else if (uiName.equals("UIQuest")) ui = new nox.ui_auto.UIQuestAuto();
		else if (uiName.equals("UITeam")) ui = new nox.ui_auto.UITeamAuto();
		else if (uiName.equals("UISetShortCut")) ui = new nox.ui_auto.UISetShortCutAuto();
		else if (uiName.equals("UIMall")) ui = new nox.ui_auto.UIMallAuto();
		else if (uiName.equals("UIKnapsack")) ui = new nox.ui_auto.UIKnapsackAuto();
		else if (uiName.equals("UIRoleAttr")) ui = new nox.ui_auto.UIRoleAttrAuto();
		else if (uiName.equals("UIHorse")) ui = new nox.ui_auto.UIHorseAuto();
		else if (uiName.equals("UISceneGps")) ui = new nox.ui_auto.UISceneGps();
		else if (uiName.equals("UIMail")) ui = new nox.ui_auto.UIMailAuto();
		else if (uiName.equals("UIFriend")) ui = new nox.ui_auto.UIFriendAuto();
		else if (uiName.equals("UIWorldMap")) ui = new nox.ui_auto.UIWorldMapAuto();
		else if (uiName.equals("UIEquipForge")) ui = new nox.ui_auto.UIEquipForgingAuto();
		else if (uiName.equals("JewelSyn")) ui = new nox.ui_auto.UIJewelCmpMgrAuto();
		else if (uiName.equals("UINetraffic")) ui = new nox.ui_auto.UINetrafficAuto();
		else if (uiName.equals("UIRenown")) ui = new nox.ui_auto.UIRenownAuto();
		else if (uiName.equals("UITitle")) ui = new nox.ui_auto.UITitleAuto();
		else if (uiName.equals("UIXx")) ui = new nox.ui_auto.UIXxAuto();
		else if (uiName.equals("UIRoll")) ui = new nox.ui_auto.UIRollAuto();
		else System.out.println("UIManager.openAutoUI() ui not found :" + uiName);
		if (ui != null) addUI(ui);
	}

	/**
	 * Takes the choose-grid slot, replacing any grid held there.
	 */
	public static ChooseGrid showChooseGrid(ChooseGrid cg) {
		addUI(cg);
		return cg;
	}

	public static void showMenu(UI menu) {
		addUI(menu);
	}

	public static Tip showCommonTip(String tipStr, int delay) {
		return showTip("Thông tin", tipStr, delay);
	}

	public static Tip showTip(String title, String tipStr, int delay) {
		Tip tip = new Tip(tipStr, delay);
		addUI(tip);
		return tip;
	}

	public static Tip showTip(String str) {
		// A delay of -1 is passed through to Tip unchanged.
		return showCommonTip(str, -1);
	}

	public static Tip showTip(String tipStr, short tipId, Object param,
			TipUIListener listener, boolean isShowButton, int delay) {
		// Button type 1 when buttons are wanted, 0 otherwise.
		byte showBtnType = 0;
		if (isShowButton) {
			showBtnType = 1;
		}
		return showTip(tipStr, tipId, param, listener, showBtnType, delay);
	}
	
	public static Tip showTip(String tipStr, short tipId, Object param,
		TipUIListener listener, byte showButtonType, int delay) {
		Tip tip;

		// Without a listener the id, param and button type are dropped and a plain timed tip is
		// built.
		if (listener != null) {
			tip = new Tip(tipStr, tipId, param, showButtonType, delay);
			tip.addListener(listener);
		} else {
			tip = new Tip(tipStr, delay);
		}

		addUI(tip);
		return tip;
	}
	public static Tip showTip(String tipStr, short tipId, Object param,
			TipUIListener listener, boolean isShowButton) {
		return showTip(tipStr, tipId, param, listener, isShowButton, -1);
	}
	
	public static void showDesc(int delay){
		Tip tip = new Tip("Chưa có mô tả", delay);
		tip.setDesc();
		addUI(tip);
	}

	/**
	 * Clears the slot that matches the page's type, then removes it from openedUI (no change if it
	 * is not there) and destroys it. For a tip that is current, the last queued tip takes its
	 * place, or the slot empties.
	 */
	public static void closeUI(UI ui) {
		if (ui != null) {
			if (ui instanceof Loading) {
				loadingUI = null;
			} else if (ui instanceof Menu) {
				menuUI = null;
			} else if (ui instanceof Tip) {
				tips.removeElement(ui);
				if (ui == tipUI) {
					int cnt = tips.size();
					if (cnt > 0) {
						tipUI = (Tip) tips.elementAt(cnt - 1);
					} else {
						tipUI = null;
					}
				}
			} else if (ui instanceof ChooseGrid) {
				chooseUI = null;
			} else if (ui instanceof PlugInPage) {
				openedPlugIn.removeElement(ui);
			} else { //普通页面
				// Closing a page before it is stable plays the close-button effect, except for the
				// pages PointedPage excludes.
				if (!((UIEngine) ui).isStable && PointedPage((UIEngine) ui)) {
				//未打开完成时关闭界面，播放关闭按钮特效
					StaticTouchUtils
						.startMainEffect(StaticTouchUtils.MSC_CLOSEBUTTON);
				}
			}
			openedUI.removeElement(ui);
			ui.destroy();
		}
	}

	/**
	 * False for the change-map, loading, welcome, role-list and create-role pages; true for all
	 * others.
	 */
	public static boolean PointedPage(UIEngine ui) {
		return !(ui instanceof UIChangeMap) && !(ui instanceof UILoading)
				&& !(ui instanceof UIWelcomeWvga) && !(ui instanceof UIRoleListWvga)
				&& !(ui instanceof UICreateRoleWvga);
	}

	/**
	 * openedUI must not be empty, since Vector.lastElement throws on an empty vector.
	 */
	public static boolean isOntop(UI ui) {
		return openedUI.lastElement() == ui && menuUI == null
				&& tipUI == null && chooseUI == null;
	}

	public static void addUI(UI ui) {
		// setup runs before the page is routed to its slot.
		ui.setup();

		if (ui instanceof Menu) {
			menuUI = (UIEngine) ui;
		} else if (ui instanceof Tip) {
			// The current tip is pushed onto tips, so the new tip shows and the old one returns
			// when it closes.
			if (tipUI != null) {
				tips.addElement(tipUI);
			}
			tipUI = (Tip) ui;
		} else if (ui instanceof ChooseGrid) {
			chooseUI = (ChooseGrid)ui;
		} else {
			openedUI.addElement(ui);
		}

	}
	
	public static void addPlugInPage(PlugInPage pp) {
		pp.setup();
		openedPlugIn.addElement(pp);
	}

	/**
	 * Walks from the end so removals do not shift pages still to be checked; every page in
	 * openedUI with that name is closed.
	 */
	public static void closeUI(String string) {
		int cnt = openedUI.size();
		for (int i = cnt - 1; i >= 0; i--) {
			UIEngine ui = (UIEngine) openedUI.elementAt(i);
			if (ui.name.equals(string)) {
				closeUI(ui);
			}
		}
	}
	
	/**
	 * Searches openedUI only; plug-ins and the menu, tip and grid slots are not checked.
	 */
	public static boolean isOpenedUI(String uiName) {
		boolean result = false;
		Enumeration e = openedUI.elements();
		while (e.hasMoreElements()) {
			UIEngine u = (UIEngine) e.nextElement();
			if (u.name.equals(uiName)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Destroys and empties openedUI and openedPlugIn; the menu, tip and choose-grid slots and the
	 * tip queue are left as they are.
	 */
	public static void closeAll() {
		show = false;
		Enumeration enu = openedUI.elements();
		while (enu.hasMoreElements()) {
			UI ui = (UI) enu.nextElement();
			ui.destroy();
		}
		openedUI.removeAllElements();
		
		enu = openedPlugIn.elements();
		while(enu.hasMoreElements()){
			PlugInPage pp = (PlugInPage)enu.nextElement();
			pp.destroy();
		}
		openedPlugIn.removeAllElements();
		show = true;
	}

	public static void loading() {
		addUI(Loading.loading());
	}

	public static void loadingDone() {
		// Closes every page in openedUI whose name is "loading".
		closeUI("loading");
	}
	
	/**
	 * Tip then menu get the press first and win outright if they handle it. Otherwise the first
	 * plug-in that hits stops the plug-in loop, but the pages in openedUI are still tried, and the
	 * result is true if any of them hit.
	 */
	public static boolean pointPressed(int x, int y) {
		boolean result = true;
		boolean ret = false, hit;
		
		if (tipUI != null) {
			ret = tipUI.pointPressed(x, y);
			if (ret) {
				return result;
			}
		}
		if (menuUI != null) {
			ret = menuUI.pointPressed(x, y);
			if (ret) {
				return result;
			}
		}

		int pnt = openedPlugIn.size();
		L1 : for (int i = pnt - 1; i >= 0 ; i--) {
			PlugInPage pp = (PlugInPage) openedPlugIn.elementAt(i);
			hit = pp.pointPressed(x, y);
			if (hit) {
				ret = true;
				break L1;
			}
		}
		
		int cnt = openedUI.size();
		L2 : for (int i = cnt - 1; i >= 0; i--) {
			UIEngine ui = (UIEngine) openedUI.elementAt(i);
			hit = ui.pointPressed(x, y);
			if (hit) {
				ret = true;
				break L2;
			}
		}
		
		result = ret;
		return result;
	}
	
	public static boolean pointerDragged(int x, int y) {		
		// Ignores the coordinates and always reports the drag as handled.
		return true;
	}
	
	/**
	 * Only Conf.ui value 30 builds the mall page; the walking chat is closed before it is added.
	 */
	public static void openStore(byte type, int itemId)
	{
		UI ui = null;
		switch(Conf.ui)
		{
			case 30:
			{
				ui = new UIMallWvga(type, itemId);
				if(UIWalkChatWvga.openChat)
					UIWalkChatWvga.inst.event(9700);
			}
			break;
		}
		if(ui!=null)
		{
			addUI(ui);
		}
	}
	
	public static void openWelCome()
	{
		// Only Conf.ui value 30 opens the welcome page; other values do nothing.
		switch(Conf.ui)
		{
			case 30:
			{
				UI login = new UIWelcomeWvga(false);
				addUI(login);
				break;
			}
		}
	}
}
