/*
 * Builds the in-game main menu and its submenus, and turns each chosen menu key into an action.
 * update opens the top-level Menu on keys 9 or 12 and chat on key 11. Each Menu calls back into
 * event, which runs the key through both eventMenu and eventSubMenu. Top-level keys (10 to 110)
 * build and show a submenu, whose keys (120 and up) come back through event in turn. Actions open
 * named UIs, send request packets, toggle the minimap or move a stuck role to open ground.
 */
package nox.ui.menu;

import javax.microedition.lcdui.Graphics;

import nox.control.BangManager;
import nox.control.Conf;
import nox.control.Controller;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.TeamManager;
import nox.map.Map;
import nox.map.MiniMap;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.UISendGMCall;
import nox.ui.UIWorldMap;
import nox.view.ScreenBuffer;
import nox.view.View;

/**
 * 主菜单
 */
public class MainMenu extends UIEngine {

	/**
	 * Set by the constructor, so it refers to the most recently built instance.
	 */
	public static MainMenu inst;

	Menu menu;

	String menuName;

	public MainMenu(boolean isStable) {
		this.isStable = isStable;
		inst = this;
	}

	@Override
	public void destroy() {
		System.out.println("MainMenu.destroy()");
	}

	@Override
	public void paint(Graphics g) {
	}

	@Override
	public void setup() {
		combineMenuData();
	}

	/**
	 * Filled by combineMenuData during setup; update rebuilds the top-level menu from these if
	 * menu is null.
	 */
	int[] keys = null;

	String[] values = null;

	/** 拼成菜单显示的数据 */
	private void combineMenuData() {
		// The top-level menu is built once and reused; values[i] is the label for keys[i].
		if (menu == null) {
			keys = new int[]{10,20,30,50,60,70,80,90,100,110};
			values = new String[]{
					"Nạp tiền",
					"Túi VP",
					"T.Cưỡi",
					"T.Bị",
					"Quan hệ XH",
					"DS nhiệm vụ",
					"Đường dẫn map",
					"Thiết lập Đ.Ngũ",
					"Kênh chat",
					"Dịch vụ"
					};
			menu = new Menu(keys,values,this);
		}
	}

	@Override
	public void update() {
		// Input is ignored while a role exists with hp at zero or below.
		if(Role.inst==null || Role.inst.hp>0){
			if (kp(9, true) || kp(12, true)) {
				if (menu == null) {
					menu = new Menu(keys, values, this);
				}
				UIManager.showMenu(menu);
			}else if(kp(11, true)){
				//打开聊天
				UIManager.openUI("UIChat");
			}
		}
		
	
	}

	/**
	 * 点击菜单中的选项
	 * @param eventKey
	 */
	@Override
	public void event(int eventKey) {
		// The two switches use disjoint key sets, so each key triggers at most one action.
		eventMenu(eventKey);
		eventSubMenu(eventKey);
	}

	/** 大的主菜单起来 */
	private void eventMenu(int eventKey){
		switch (eventKey) {
		case 10:
			shop();
			break;
		case 20:
			//物品栏
			UIManager.openUI("UIKnapsack");
			break;
		case 30:
			skill();
			break;
		case 50:
			equip();
			break;
		case 60:
			societyRelation();
			break;
		case 70:
			UIManager.openUI("UIQuest");
			break;
		case 80:
			findPath();
			break;
		case 90:
			team();
			break;
		case 100:
			UIManager.openUI("UIChat");
			break;
		case 110:
			System();
			break;
		}
	}

	/** 子菜单打开 */
	private void eventSubMenu(int eventKey) {
		switch (eventKey) {
		case 120:
			UIManager.openUI("UISetShortCut");
			break;
		//商城
		case 130:
			UIManager.openUI("mall");
			break;
		case 140:
			UIManager.openUI("UIYeePay");
			break;
		case 145:
			UIManager.openUI("UIVipServe");
			break;
		case 160:
			UIManager.openUI("UISkill");
			break;
		case 170:
			UIManager.openUI("UIRoleAttr");
			break;
		case 180:
			showTip(eventKey);
			break;
		case 190:
			showTip(eventKey);
			break;
		case 200:
			UIManager.openUI("Horse");
			break;
		case 201:
			// Sends request 1412 with no payload beyond its id.
			PacketOut pct = PacketOut.offer((short) 1412);
			IO.send(pct);
			break;
		case 220:
			UIManager.openUI("UIAroundPlayer");
			break;
		case 225:
			EventManager.openTable((short) 320);
			break;
		case 230:
			UIManager.openUI("UIMail");
			break;
		case 240:
			UIManager.openUI("UIFriend");
			break;
		case 250:
			MiniMap.miniMapOpen = !MiniMap.miniMapOpen;
			break;
		case 260:
			showTip(eventKey);
			break;
		case 270:
			changeToWorld();
			break;
		case 280:
			UIManager.openUI("Equip");
			break;
		case 290:
			UIManager.openUI("EquipForging");
			break;
		case 300:
			// Opens the Jewel UI only when GameItemManager.hasEquip4Enhance() is true; otherwise
			// shows a 3 second tip.
			if(GameItemManager.hasEquip4Enhance()){
					UIManager.openUI("Jewel");
			}else{
				UIManager.showCommonTip("Không có T.Bị tạo lỗ, không thể vào giao diện", 3000);
			}
			break;
		case 302:
			//宝石合成
			UIManager.openUI("JewelSyn");
			break;
		case 310:
			UIManager.openUI("UIRoleNature");
			break;
		case 320:
			changeRole();
			break;
		case 330:
			UIManager.openUI("Netraffic");
			break;
		case 340:
			outJail();
			break;
		case 350:
			sendGMCall();
			break;
		case 355:
			EventManager.openTable((short) 1705);
			break;
		case 360:
			UIManager.openUI("Help");
			break;
		case 362:
			accountSafe();
			break;
		case 364:
			sendRequest((short) 1280);
			break;
		case 366:
			sendRequest((short) 1290);
			break;
		case 367:
			sendRequest((short) 1270);
			break;
		case 370:
			showTip(eventKey);
			break;
		case 375:
			byte ui = Conf.ui;
			break;
		case 380:
			TeamManager.inst.askVisitWeb();
			break;
		case 390:
			BangManager.preCreateBang();
			break;
		case 391:
			UIManager.openUI("UIRenownMgr");
			break;
		case 392:
			EventManager.openTable((short) 885);
			break;
		case 393:
			UIManager.openUI("UITitle");
			break;
		case 394:
			UIManager.openUI("UIXiuxian");
			break;
		case 670:	///邀请入队
			TeamManager.inviteJoinTeam();
			break;
		case 760:
			TeamManager.leaveTeam();
			break;
		case 800:
			UIManager.openUI("UITeam");
			break;
		case 810:
			TeamManager.resetTS();
			break;
		case 2278:
			UIManager.openUI("UIShitu");
			break;
		case 3060:
			UIManager.openUI("UIBrother");
			break;
		}
	}
	
	/**
	 * Sends a packet carrying only the given id; used for keys 364, 366 and 367.
	 */
	private void sendRequest(short reqId) {
		PacketOut pct = PacketOut.offer(reqId);
		IO.send(pct);
	}
	
	/** 世界地图 */
	private void changeToWorld() {
		UI ui = new UIWorldMap();
		UIManager.addUI(ui);
	}

	private void sendGMCall() {
		UISendGMCall ui = new UISendGMCall();
		UIManager.addUI(ui);
	}

	/**
	 * 强制出局
	 * */
	private void outJail(){
		// First tests one step of the role's speed to the right, left, down and up, in that order.
		// If any is walkable, it only shows a floating hint and leaves the role where it is.
		int speed = Role.inst.speed;
		//先试右左下上
		boolean ok = checkMove(speed, 0, "Có thể sang phải");
		if(ok)return;

		ok = checkMove(-speed, 0, "Có thể sang trái");
		if(ok)return;

		ok = checkMove(0, speed, "Có thể đi xuống");
		if(ok)return;

		ok = checkMove(0, -speed, "Có thể đi lên");
		if(ok)return;
		
		//逐步寻找最近的可行走位置
		Map map = View.inst.map;
		// The search covers at most one cell width of steps in each of the four directions.
		int maxR = (map.curStage.cellW);
		int dx=0;
		int dy=0;
		int minR = maxR;
		// Keeps the direction that reaches walkable ground in the fewest steps; strict < means an
		// earlier direction wins a tie.
		int r = moveTo(speed, 0, maxR);
		if(r<minR){
			minR = r;
			dx = speed;
			dy = 0;
		}
		r = moveTo(-speed, 0, maxR);
		if(r<minR){
			minR = r;
			dx = -speed;
			dy = 0;
		}
		r = moveTo(0, speed, maxR);
		if(r<minR){
			minR = r;
			dx = 0;
			dy = speed;
		}
		r = moveTo(0, -speed, maxR);
		if(r<minR){
			minR = r;
			dx = 0;
			dy = -speed;
		}
		
		// moveTo returns the index of the walkable step, so the role moves r+1 steps. With speed 4
		// and open ground at the 3rd step right, r is 2 and x grows by 4*3 = 12. If no direction
		// finds ground, every r equals maxR, dx and dy stay 0 and the role does not move.
		Role.inst.x += dx*(minR+1);
		Role.inst.y += dy*(minR+1);
		
		// After the position changes, the screen buffer is reset, View.roleMoved() is called, and
		// reportPos() is called on the role.
		ScreenBuffer.resetBuffer();
		View.roleMoved();
		Role.inst.reportPos();
	}
	
	/**
	 * 沿方向逐步移动，返回到达可行走位置所需的步数
	 * */
	private int moveTo(int dx , int dy , int maxStep){
		int xx = Role.inst.x;
		int yy = Role.inst.y;
		Map map = View.inst.map;
		boolean ok;
		int i;
		for(i=0;i<maxStep;i++){
			xx += dx;
			yy += dy;
			ok = map.canMoveTo(xx, yy);
			if(ok)break;
		}
		return i;
	}
	
	/**
	 * Tests one offset from the role's position and shows the hint on success; it never changes
	 * the position.
	 */
	private boolean checkMove(int dx , int dy , String hint){
		boolean ok = View.inst.map.canMoveTo(Role.inst.x+dx, Role.inst.y+dy);
		if(ok){
			((Role) Role.inst).aniPainter.addFlyStr(hint);
		}
		return ok;
	}
	
	
	/** 切换角色 */
	private void changeRole() {
		// Sends request 150, calls Controller.clean() and closes this UI.
		PacketOut pct = PacketOut.offer((short) 150);
		IO.send(pct);
		Controller.clean();
		byte ui = Conf.ui;
		close();
	}

	/**
	 * Submenu keys 130, 140 and 145 come back through event and are handled in eventSubMenu; each
	 * key at index i pairs with the label at the same index.
	 */
	private void shop() {
		int[] keys = {
				130, 
				140,
				145,
		};
		String[] values = {
				"KNB tiệm",
				"Nạp KNB",
				"VIP" };
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}
	
	/**
	 * Nine keys and nine labels, paired by index.
	 */
	private void skill() {
		int[] keys = {
				170, 
				160,
				120,
				310,
				200,
				201,
				391,
				393,
				394,
		};
		String[] values = {
				"Thuộc tính NV",
				"DS Skill", 
				"Phím tắt" ,
				"Thông tin NV",
				"Q.lý ô thú",
				"Đổi KN",
				"Tu Tiên lục",
				"Quản lý",
				"Tu đạo",
		};
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}

	private void equip() {
		int[] keys = {
				280, 
				290,
				300,
				302
				};
		String[] values = {
				"Q.lý T.Bị",
				"Chế tạo T.Bị",
				"Cường hóa",
				"Hợp thành",
				};
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}

	/** 社会关系 */
	private void societyRelation() {
		int[] keys = {
				220,
				225,
				230,
				240,
				390,
				392,
				2278,
		};
		String[] values = {
				"Gamer xung quanh",
				"Đường dẫn",
				"Q.lý thư",
				"Q.lý hảo hữu",
				"Q.lý bang",
				"DS thù địch",
				"Q.lý sư đồ",
		};
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}

	private void findPath() {
		int[] keys = {
				250,
				270 ,
		};
		String[] values = {
				"Map cảnh",
				"Map thế giới"
		};
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}

	/**
	 * Passes Menu one flag per entry, in the same order as keys. If the role is in a team and is
	 * its leader, no flag is set. In a team but not leader, entry 2 (810) is flagged. Not in a
	 * team (teammates null or at most one entry), entries 1 (760) and 3 (800) are flagged.
	 */
	private void team() {
		byte[] grayStep;
		int[] keys;
		String[] values;
			if(TeamManager.teammates != null && TeamManager.teammates.length>1){
				//已组队
				if(TeamManager.teammates[0] != null && TeamManager.leaderInstId==Role.inst.instId){
					//自己是队长
					grayStep  =new byte[4];
				}else{
					grayStep  =new byte[4];
					grayStep[2] = 1;
				}
			}else{
				grayStep = new byte[4];
				grayStep[1] = 1;
				grayStep[3] = 1;
			}
			keys = new int[]{
					670,
					760,
					810,
					800
					};
			values = new String[]{
					"Mời tổ đội",
					"Rời Đ.Ngũ",
					"Q.lý Phụ bản",
					"Tìm Đ.Ngũ",
			};
		
		Menu menu = new Menu(keys, values,grayStep, this);
		UIManager.showMenu(menu);
	}

	/** 系统菜单 */
	private void System() {
		int[] keys = { 320, 330,
				340, 350,355, 
				360,375,380,
				362};
		String[] values = { "Đổi nhân vật", "Khống chế lượng", "Thoát kẹt",
				"DV khách hàng", "Hướng dẫn", "Giúp đỡ", "Game", "Thoát",
				"Thay đổi mật mã"
		};
		Menu menu = new Menu(keys, values, this);
		UIManager.showMenu(menu);
	}
	
	private void accountSafe(){
		int[] keys = {
			364,
			366,
			367
		};
		String[] values = {
			"Bảo mật" , 
			"Thông tin" ,
			"Sửa mật mã"
		};
		Menu menu = new Menu(keys,values,this);
		UIManager.showMenu(menu);
	}
	
	/**
	 * Every caller passes a key below 10000, so each one shows the 3 second tip.
	 */
	private void showTip(int key){
		if(key<10000){
			UIManager.showCommonTip("Tạm chưa mở", 3000);
		}
		
	}
	/**
	 * Returns false, so touches are never consumed here.
	 */
	@Override
	public boolean pointPressed(int x, int y) {
		
		return false;
	}
}
