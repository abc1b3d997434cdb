/*
 * Runs the pre-game flow on the canvas UI: a cover menu, account login or registration, the server
 * list, the role list and role creation, with the step field selecting what is drawn and how the
 * back action behaves. Taps, login-part callbacks, popup editor results and role-list buttons send
 * request packets through IO. Server replies come back through handlePacket, and local validation
 * or connection notices come through handleEvent; each one moves step and shows or hides the parts
 * mounted on the shared partBg frame. op_code records which account action was pending when a
 * server connection was requested, so serverConnected can continue with login, registration or
 * quick registration. setup must run before painting or input, because it builds partBg and the
 * login part and registers the event ids that destroy unregisters.
 */
package nox.ui_auto;

import android.os.Message;

import cn.uc.gamesdk.UCGameSDK;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import nox.control.Conf;
import nox.control.Controller;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.server.Server;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.quest.TalkManager;
import nox.resource.ResourceManager;
import nox.rms.RecordStoreTool;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UILoading;
import nox.ui.UIManager;
import nox.ui.data.Player;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.ScrollString;
import nox.ui_auto.part.PartCreateRole;
import nox.ui_auto.part.PartMainLogin;
import nox.ui_auto.part.PartMainReg;
import nox.ui_auto.part.PartRoleList;
import nox.ui_auto.part.RoleQueuePainterAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.update.AndroidUpdateManager;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * 欢迎界面，登录、注册、服务器列表、人物列表界面
 */
public class UIWelcomeAuto extends UIEngine implements EventHandler,TipUIListener {
	/**
	 * Screen states checked by paint, close and the event handlers; STEP_CLOSE makes the next
	 * update call close, which reaches super.close through its default branch.
	 */
	public static final byte STEP_COVER=5;
	public static final byte STEP_MAIN=10;
	public static final byte STEP_CLOSE=50;
	public static final byte STEP_SHOW_SERVERS=20;
	public static final byte STEP_SHOW_ROLES=30;
	public static final byte STEP_CREATE_ROLES=40;
	
	public byte step=STEP_COVER;
	/**
	 * Set when a delete-role confirmation opens; roleListbtn swallows the next enter or create
	 * press while it is set, so the tap that answers the tip does not also trigger a button
	 * underneath it, and update clears it shortly after closeTip.
	 */
	public boolean letNext;

	/**
	 * 显示登录界面
	 */
	private static final byte OP_LOGIN=20;
	/**
	 * 显示注册界面
	 */
	private static final byte OP_REGIST=10;
	/**
	 * Quick variants; serverConnected sends the session packet for quick login and the
	 * quick-registration request for quick registration.
	 */
	private static final byte OP_QUICK_LOGIN=30;
	private static final byte OP_QUICK_REG=40;
	/**
	 * 当前操作的序号
	 */
	private byte op_code;

	/**
	 * 注册成功
	 */
	private static final byte REGIST_SUCCESS=1;
	/**
	 * 用户名为空
	 */
	private static final byte REGIST_NAME_NULL=0;
	/**
	 * 已经使用过
	 */
	private static final byte REGIST_NOT_UNIQUE=2;
	/**
	 * 含有非法字符
	 */
	private static final byte REGIST_SPECIAL_WORD=3;
	/**
	 * 含有敏感词
	 */
	private static final byte REGIST_SENSITIVE_WORD=4;
	/**
	 * Result byte values of packet 206, each mapped to a tip in handleRegist.
	 */
	private static final byte REGIST_PASSWD_NULL=5;
	/**
	 * 密码不一致
	 */
	private static final byte REGIST_PASSWD_NE=6;
	/**
	 * 注册尚未开放
	 */
	private static final byte REGIST_DISABLE=7;
	/**
	 * 注册失败
	 */
	private static final byte REGIST_FAILURE=-1;
	/**
	 * 单个汉字的绘制宽度
	 */
	public static int CHARACTOR_WIDTH=0;
	
	/**
	 * Button ids are 1400 plus these codes, and dealTap compares the decoded code with coverIdx,
	 * which drawCoverButton treats as an array index, so each code must equal its position in
	 * coverStr.
	 */
	private static final int TAB_MENU_GAME_START=0;
	private static final int TAB_MENU_ABOUT=1;
	private static final int TAB_MENU_FIX=2;
	private static final int TAB_MENU_EXIT=3;
	private int coverIdx=0;
	private String[] coverStr={"开始游戏","关于游戏","修复游戏","退出游戏"};
	private int[] coverCode={TAB_MENU_GAME_START,TAB_MENU_ABOUT,TAB_MENU_FIX,TAB_MENU_EXIT};
	/**
	 * About panel overlay, inset 15 px on every side; with a UI_W of 480 the width is 480-30=450.
	 */
	boolean showAbout=false;
	int aboutX=15;
	int aboutY=15;
	int aboutW=CoreThread.UI_W-(aboutX<<1);
	int aboutH=CoreThread.UI_H-(aboutY<<1);
	/**
	 * Starts as agreed; the checkbox drawn by drawDeclare toggles it, and while it is false
	 * starting the game only shows the agreement tip.
	 */
	private boolean isAgreePK=true;
	/**
	 * Taken lazily from fixed frame indexes of back.loginSet the first time drawMenuBg runs.
	 */
	private RawFrame menuRight;
	private RawFrame menuMiddle;
	private RoleQueuePainterAuto back;

	private ScrollString scrollPk;
	private ScrollString svrDesc;
	/** 主界面登录框*/
	private PartMainLogin partMainLogin;
	private PartCreateRole partCreateRole;
	private PartRoleList partRoleList;
	private PartMainReg partMainReg;
	/**
	 * Built once by the first listServers call; servers is rebuilt on every list and backs getSvr
	 * lookups by key.
	 */
	private AutoGrid svrList;
	private Server[] servers;
	private AutoBG partBg;
	/**
	 * Caps the roles read in listRoles and blocks creating a role once the list holds this many.
	 */
	private static final int ROLE_MAX_NUM=4;
	/**
	 * Server chosen for the next connection; conn2server sends its key and does nothing while it
	 * is null.
	 */
	public static Server svr;
	/** 提示框关闭后的计数，结束时清除letNext */
	private short letNum=-1;
	String aboutStr;

	/**
	 * Loads the stored account data through Controller.readRMS before anything reads
	 * Controller.username or lastServerKey, and builds the painter that supplies the cover art and
	 * menu frames.
	 */
	public UIWelcomeAuto(){
		Controller.readRMS();
		back = new RoleQueuePainterAuto(null,0,0);
		String version="版本:1.1.6";
		String date="2012-08-28";
		aboutStr="客服电话：000-00000000\n客服邮箱：support@game.example\nweb网站：www.game.example\nwap网站：www.game.example\n示例软件工作室\n"+version+"\n"+date+"\n";
	}

	/**
	 * Every id registered here is unregistered in destroy, so the two lists must change together.
	 */
	@Override
	public void setup(){
		{
			// 服务器列表
			EventManager.register((short) 10000, this);
			// 服务器连接结果
			EventManager.register((short) 10002, this);
			// 登录结果
			EventManager.register((short) 202, this);
			// 注册结果
			EventManager.register((short) 206, this);
			// 快速注册结果
			EventManager.register((short) 356, this);
			// 随机角色名
			EventManager.register((short) 3251, this);
			// 返回人物列表
			EventManager.register((short) 300, this);
			// 删除角色
			EventManager.register((short) 307, this);
			EventManager.register((short) 2, this);
			EventManager.register((short) -940, this);
			// 角色装备
			EventManager.register((short) 299, this);
			EventManager.register((short) -610, this);
			EventManager.register((short) -620, this);
			EventManager.register((short) -630, this);
			EventManager.register((short) -640, this);
			EventManager.register((short) -650, this);
			// 创角结果
			EventManager.register((short) 306, this);
			EventManager.register((short) -660, this);
			EventManager.register((short) -670, this);
			EventManager.register((short) -680, this);
			EventManager.register((short) -692, this);
			EventManager.register((short) -693, this);
			EventManager.register((short) -694, this);
			EventManager.register((short) -1300, this);
			EventManager.register((short) -1600, this);
		}
		// Width of one CJK glyph, measured once and kept in a static.
		CHARACTOR_WIDTH=RichTextPainter.getStrRealW("字");
		partBg=new AutoBG(false,false, this);
		partBg.setTitle("游戏登录");
		// Screens under 480 px tall get a full-screen frame; taller ones get 3/4 of the height
		// with a 4:3 width, centred. Example: 1280x800 gives h=600, w=800, x=(1280-800)>>1=240,
		// y=100, since shift binds looser than minus.
		if(CoreThread.UI_H<480){
			partBg.x=0;
			partBg.y=0;
			partBg.setWH(CoreThread.UI_W,CoreThread.UI_H);
		}else{
			int h=CoreThread.UI_H*3>>2;
			int w=(h<<2)/3;
			partBg.setWH(w,h);
			partBg.x=CoreThread.UI_W-partBg.getW()>>1;
			partBg.y=CoreThread.UI_H-partBg.getH()>>1;
		}
		// Starts hidden and fills the frame below the title and borders, 10 px under the top
		// border.
		partMainLogin = new PartMainLogin();
		partMainLogin.hidden();
		partMainLogin.margin(0);
		partMainLogin.setSizeType((byte) 10);
		partMainLogin.setPointType((byte) 20);
		partMainLogin.setXY(partMainLogin.marginLeft,partBg.borderWidth+10);
		partMainLogin.setWH(partBg.getW()-(partBg.borderWidth>>1)-partMainLogin.marginLeft-partMainLogin.marginRight,partBg.getH()-partBg.titleH-(partBg.borderWidth<<1)-10);
		partBg.mount(partMainLogin);
		
		// One-line scrolling agreement text along the bottom edge; drawDeclare places the checkbox
		// just to its right.
		scrollPk=new ScrollString("您是否同意与任何山海奇缘其他玩家进行自由对战。（点击此处取消勾选，则视为不同意，您将无法注册或者登录本游戏） ",0,CoreThread.UI_H-AC.CH,40,0xffffff);
	}

	@Override
	public void update(){
		if(step==STEP_CLOSE){
			close();
		}
		// Counts frames after a tip closes; see letNum.
		if(letNum>3){
			letNum=-1;
			letNext=false;
		}else if(letNum>=0){
			letNum++;
		}
	}

	/**
	 * 事件回调
	 */
	@Override
	public void event(int key){
		// 9776 carries popup editor text; 13000 confirms the focused server; 14000 refreshes its
		// description after a focus change.
		switch(key){
		case 9776:
			String input=PopUpEditorAuto.inst.getInputStr();
			// op_code chooses whether the text fills registration fields or the stored login
			// credentials, and the editor id set by showPopInput chooses the field; other op codes
			// drop the input.
			switch(op_code){
			case OP_REGIST:
				switch(PopUpEditorAuto.inst.id){
				case 0:
					partMainReg.username=input;
					break;
				case 1:
					partMainReg.passwd=input;
					break;
				case 2:
					partMainReg.repasswd=input;
					break;
				}
				break;
			case OP_LOGIN:
				switch(PopUpEditorAuto.inst.id){
				case 0:
					Controller.username=input;
					break;
				case 1:
					Controller.passwd=input;
					break;
				}
				break;
			}
			break;
		case 13000:
			switch(step){
			case STEP_SHOW_SERVERS:
				//选中看详情，确认后进入具体服务器
				Server server=getFocusSvr();
				// State 0 blocks the connection with a maintenance tip; otherwise the server is
				// remembered and op_code set so that a successful connection continues with login.
				if(server.state==0){
					UIManager.showTip("该服务器正在维护中，请选择其他服务器或尝试刷新列表");
				}else{
					svr=server;
					conn2server();
					op_code=OP_LOGIN;
				}
				break;
			}
			break;
		case 14000:
			switch(step){
			case STEP_SHOW_SERVERS:
				changeSvrDesc();
				break;
			}
			break;
		}	
	}
	public static String serv_Key;
	/**
	 * 刷新当前选中服务器的描述
	 */
	private void changeSvrDesc(){
		// Created on the first call, positioned inside the bottom of partBg with 8 px padding,
		// then only retexted.
		if(svrDesc==null){
			svrDesc=new ScrollString("",partBg.x+8,partBg.y+partBg.h-AC.CH-8,partBg.w-16,0x00ff00);
		}
		Server s=getFocusSvr();
		svrDesc.setText(s==null ? "" : s.desc);
	}
	/**
	 * Uses the svrKey parameter that listServers attached to each grid row, then finds the
	 * matching Server.
	 */
	private Server getFocusSvr(){
		String svrKey=svrList.getFocusData().getParameter("svrKey");
		return getSvr(svrKey);
	}
	/**
	 * Linear scan that skips null slots and returns null when no key matches.
	 */
	public Server getSvr(String svrkey){
		for(int i=0;i<servers.length;i++){
			Server s=servers[i];
			if(s!=null && s.key.equals(svrkey)){
				return s;
			}
		}
		return null;
	}
	/**
	 * Hides the server list, role list and registration part, then returns to the login part with
	 * op_code at login, so close sends the user back to the cover.
	 */
	private void showPartMainLogin(){
		partBg.setTitle("游戏登录");
		if(svrList!=null)svrList.hidden();
		if(partRoleList!=null)partRoleList.hidden();
		if(partMainReg!=null)partMainReg.hidden();
		partMainLogin.show();
		step=STEP_MAIN;
		op_code=OP_LOGIN;
	}
	/**
	 * Returns true when the agreement tip is shown, so the caller skips connecting; confirming
	 * that tip reaches the default branch of closeTip, which sets isAgreePK.
	 */
	private boolean openPkTip(){
		boolean needTip;
		if(!isAgreePK){
			UIManager.showTip("您是否同意与任何山海奇缘其他玩家进行自由对战，若您选择拒绝，将无法/Y0xff0000注册y/或者/Y0xff0000登录y/本游戏。  ",(short)-1,null,this,(byte)2,-1);
			needTip=true;
		}else{
			needTip=false;
		}
		return needTip;
	}
	@Override
	public boolean pointReleased(int x,int y){
		super.pointReleased(x, y);
		// A tap in the top-left 10x10 corner shows the channel and update address, with slashes
		// turned into backslashes.
		if(x<10 && y<10){
			StringBuffer sb=new StringBuffer();
			sb.append("渠道号：");
			sb.append(Conf.channel);
			sb.append("\n");
			sb.append("更新地址：");
			sb.append(AndroidUpdateManager.apkUrl.replace("/","\\"));
			UIManager.showTip(sb.toString());	
		}
		return partBg.pointReleased(x, y);
	}
	@Override
	public boolean gestureAction(byte gestureAction,int distanceX,
			int distanceY,int velocityX,int velocityY,int pressX,int pressY){
		boolean handled;
		// Taps go to dealTap first; when it declines them they fall through so partBg and then the
		// superclass can handle them.
		switch(gestureAction){
		case 0:
		case 1:
			if(dealTap()){
				handled=true;
				break;
			}
			// 未处理的点击继续交给下面的控件处理
		default:
			if(partBg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)){
				handled=true;
			}else{
				handled=super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
			}
			break;
		}
		return handled;
	}
	/**
	 * The button id comes from the last hit area registered in StaticTouchUtils. Ids 1400-1499 are
	 * cover menu items: the first tap only moves the highlight and a second tap on the highlighted
	 * item runs it, e.g. 1401 with coverIdx 0 highlights, then 1401 again opens the about panel.
	 */
	public boolean dealTap(){
		boolean result=true;
		int btn = StaticTouchUtils.getAIBtn();
		if(btn>=1400 && btn<1500){//封面菜单
			int tabIdx=btn-1400;
			if(coverIdx!=tabIdx){
				coverIdx=tabIdx;
			}else{
				switch (tabIdx) {
				case TAB_MENU_GAME_START:	// 开始游戏
					if(!openPkTip()){
						conn2Proxy();
					}
					break;
				case TAB_MENU_ABOUT:
					showAbout=true;
					break;
				case TAB_MENU_FIX:
					UIManager.loading();
					// The record stores are cleared on a separate thread behind the loading
					// indicator; handleEvent's -1600 case is what dismisses that indicator and
					// asks for a fresh login.
					new Thread(
					new Runnable() {
					    public void run() {
							ResourceManager.clearRms();
					    }
					}).start();
					break;
				case TAB_MENU_EXIT:
					// Tip id 50 is handled in closeTip, which exits the program whichever answer
					// is given.
					UIManager.showTip("是否进入《山海奇缘》游戏官网？", (short) 50, null, this,true);
					break;
				}				
			}
		}else{
			// Outside the menu range only the about panel's close button and the agreement
			// checkbox are handled, and only on the cover; anything else returns false.
			result=false;
			switch(step){
			case STEP_COVER:
				if(btn==1710 && showAbout){
					showAbout=false;
					result=true;
				}else if(btn==4380){//是否同意（勾选）PK协议
					isAgreePK=!isAgreePK;
					result=true;
				}
				break;
			}
		}
		return result;
	}
	@Override
	public void close(){
		switch(step){
		case STEP_COVER:
			break;
		case STEP_MAIN:
			if(op_code==OP_REGIST){
				showPartMainLogin();
			}else if(op_code==OP_LOGIN){
				partMainLogin.hidden();
				step=STEP_COVER;
			}
			break;
		case STEP_SHOW_SERVERS:
		case STEP_SHOW_ROLES:
			step=STEP_COVER;
			break;
		// Leaving role creation requests the role list again, and listRoles decides what to show.
		case STEP_CREATE_ROLES:
			getRoles();
			break;
		default:
			super.close();
			break;
		}
	}
	/**
	 * Handles role-list buttons: enter, delete, help, back to cover and the five slots from 7800.
	 * Slot presses return false even when they act.
	 */
	public boolean roleListbtn(int pressBtn){
		boolean consumed=true;
		switch(pressBtn){
		case 7770:
			// Swallows one press right after a tip closed; see letNext.
			if(letNext){letNext=false;break;}
			loadRole();
			break;
		case 570:
			Player p=partRoleList.getFocusRole();
			if(p!=null){
				UIManager.showTip("是否删除"+p.name+"？", (short) 1, null, this,true);
				letNext=true;
			}
			break;
		case 912:
			UIManager.showCommonTip("1.游戏中点击相应的菜单选项，即可进入相应的操作界面。\n2.游戏中点击地图上任意位置，游戏角色会自动行走到该位置。\n3.游戏中点击可攻击目标，游戏角色会自动进行攻击。\n4.游戏中双击NPC，即可与NPC进行对话。",-1);
			break;
		case 7777:
			step=STEP_COVER;
			break;
		default:
			// Slot index is pressBtn-7800; an invisible slot means empty and opens role creation,
			// a visible one moves focus. Example: 7802 on an empty third slot with two roles opens
			// creation.
			if(pressBtn>=7800 && pressBtn<7800+5){
				int idx=pressBtn-7800;
				boolean create=partRoleList.rolesPainter.visibles[idx]? false : true;
				if(create){
					if(partRoleList.roles!=null && partRoleList.roles.size()>=ROLE_MAX_NUM){
						UIManager.showTip("亲，您已经有四个角色了，无法再创建新角色!");
					}else{
						if(letNext){letNext=false;break;}
						showCreateRoleUI();
					}
				}else{
					partRoleList.changePos(idx);
				}
			}
			consumed=false;
			break;
		}
		return consumed;
	}
	/**
	 * 点击进入按钮
	 */
	public void loadRole(){	
		// Does nothing without a focused role; otherwise sends the role id, sets STEP_CLOSE so the
		// next update closes this UI, and opens the loading UI at zero percent.
		Player p=partRoleList.getFocusRole();
		if(p!=null){
			step=STEP_CLOSE;	
			PacketOut pct = PacketOut.offer((short) 308);
			pct.writeInt(p.id);
			IO.send(pct);
			UILoading.percent=0;
			UILoading.tip="正在登录角色";
			UIManager.openUI("UILoading");
		}
	}

	/**
	 * The creation part is mounted once and cleared on later visits rather than rebuilt.
	 */
	private void showCreateRoleUI(){
		partBg.setTitle("创建角色");
		partMainLogin.hidden();
		if(partRoleList!=null)partRoleList.hidden();
		if(partCreateRole==null){
			partCreateRole = new PartCreateRole(this);
			partBg.mount(partCreateRole);
		}else{
			partCreateRole.clearData();
		}
		partCreateRole.show();
		step=STEP_CREATE_ROLES;
	}
	/**
	 * Index 0 and 1 open the account or password editor; the connecting actions set op_code right
	 * after requesting the connection, and serverConnected reads it to choose the follow-up.
	 */
	public void partLoginEvent(int index){
		switch(index){
		case 0:
		case 1:
			showPopInput(index);
			break;
		case 2://注册
			conn2server();
			op_code=OP_REGIST;
			break;
		case 3://快速登录
			conn2server();
			op_code=OP_QUICK_LOGIN;
			break;
		case 4://登陆
			conn2server();
			op_code=OP_LOGIN;
			break;
		case 5://服务器列表
			getServers();
			break;
		case 6://快速注册
			conn2server();
			op_code=OP_QUICK_REG;
			break;
		}	
	}
	/**
	 * Sends only the channel byte; the generated credentials come back in packet 356.
	 */
	private void quickReg(){
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 355);
		pct.writeByte(Conf.channel);
		IO.send(pct);
	}
	/**
	 * The reply, packet 3251, fills the creation part's role name.
	 */
	public void getRandomName(){
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 3250);
		IO.send(pct);
	}
	/**
	 * Prefills stored credentials only in login mode, limits input to 16 characters and stores the
	 * field id that event 9776 reads back.
	 */
	public void showPopInput(int id){
		String tip;
		if(id==0){
			tip="请输入账号";
		}else{
			tip="请输入密码";
		}
		PopUpEditorAuto.showPopInput(this,tip,1);
		if(op_code==OP_LOGIN){
			StaticTouchUtils.setDefaultInput(id==0 ? (Controller.username==null ? "" : Controller.username) : (Controller.passwd==null ? "" : Controller.passwd));
		}
		StaticTouchUtils.setInputNum(16);
		PopUpEditorAuto.inst.id=id;
	}
	public void okPressed(){
		switch(step){
		case STEP_SHOW_SERVERS:
			conn2server();
			break;
		}
	}
	/**
	 * Sends the selected server's key followed by a fixed 40-byte block; the reply is packet
	 * 10002.
	 */
	private void conn2server(){
		if(svr!=null){
			UIManager.loading();
			PacketOut pct=PacketOut.offer((short) 10001);
			pct.writeUTF(svr.key);
			pct.write(new byte[40]);
			IO.send(pct);
		}
	}
	/**
	 * The proxy connection runs on its own thread; on success it requests the server list, on
	 * failure it leaves step on the cover.
	 */
	private void conn2Proxy(){
		new Thread(
			new Runnable() {
			    public void run() {
			    	boolean isConn=Controller.conn2proxy();
					if(isConn){
						getServers();
					}else{
						step=STEP_COVER;
					}
			    }
			}).start();
	}
	/**
	 * Sends the client version before asking for the server list.
	 */
	private void getServers(){
		JuiceMIDlet.sendVersion();
		Controller.reqServerList();
	}
	/**
	 * 处理返回 <br/>
	 * */
	@Override
	public void handlePacket(PacketIn pct){
		// Dispatches server replies by packet id; ids with no case here are ignored.
		switch(pct.id){
		case 202:
			handleLogin(pct);
			break;
		case 206:
			handleRegist(pct);
			break;
		case 10000:
			listServers(pct);
			break;
		case 300:
			listRoles(pct);
			break;
		case 306:
			checkCreateRole(pct);
			break;
		case 307:
			checkRemoveRole(pct);
			break;
		case 10002:
			serverConnected(pct);
			break;
		case 3251:
			handleRandomName(pct);
			break;
		case 299:
			if(partRoleList!=null)partRoleList.readEquip(pct);
			break;
		case 356:
			handleQuickReg(pct);
			break;
		}
	}
	private void handleRandomName(PacketIn pct){
		String name=pct.readUTF();
		if(partCreateRole!=null)partCreateRole.roleName=name;
		UIManager.loadingDone();
	}
	private void handleQuickReg(PacketIn pct){
		// The leading int is read only to reach the strings; the returned credentials are stored
		// and used for an immediate login.
		pct.readInt();
		String username=pct.readUTF();
		String passwd=pct.readUTF();
		Controller.username=username;
		Controller.passwd=passwd;
		UIManager.loadingDone();
		login(username,passwd,"SH");
	}
	private void handleRegist(PacketIn pct){
		// Loading is cleared before any branch, so every result leaves the indicator off.
		byte registResult=pct.readByte();
		UIManager.loadingDone();
		switch(registResult){
		case REGIST_NAME_NULL:
			UIManager.showTip("账号名称不能空");
			break;
		case REGIST_FAILURE:
			UIManager.showTip("注册失败！");
			break;
		case REGIST_SUCCESS:
			// Credentials are saved with the server key only when both the registration part and a
			// server exist; success then returns to the login part.
			if(partMainReg!=null){
				if(svr!=null){
					String key=svr.key;
					String name=partMainReg.username;
					Controller.username=name;
					Controller.passwd=partMainReg.passwd;
					Controller.save2rms(name, partMainReg.passwd, key);
				}
			}
			showPartMainLogin();
			UIManager.showTip("注册成功！");
			break;
		case REGIST_NOT_UNIQUE:
			UIManager.showTip("账号名称已被使用");
			break;
		case REGIST_SENSITIVE_WORD:
			UIManager.showTip("账号名称不能含有敏感词");
			break;
		case REGIST_SPECIAL_WORD:
			UIManager.showTip("账号名称不能含有非法字符");
			break;
		case REGIST_PASSWD_NULL:
			UIManager.showTip("密码为空");
			break;
		case REGIST_PASSWD_NE:
			UIManager.showTip("密码不一致");
			break;
		case REGIST_DISABLE:
			UIManager.showTip("注册尚未开放。");
			break;
		}
	}

	/**
	 * 有事件发生
	 */
	@Override
	public void handleEvent(int id, Object param) {
		// The wording depends on whether the creation part is visible, e.g. -640 during role
		// creation reads 角色名称过长.
		boolean result=true;
		String preFix="账号名称";
		if(partCreateRole!=null && !partCreateRole.hidden){
			preFix="角色名称";
		}
		switch(id){
		case -1600:
			UIManager.loadingDone();
			UIManager.showTip("修复完毕。请重新登录。");
			break;
		case -630:
			UIManager.showTip(preFix+"不能空");
			break;
		case -640:
			UIManager.showTip(preFix+"过长，不能超过7个字");
			break;
		case -650:
			UIManager.showTip(preFix+"过短，不能低于2个字");
			break;
		case -610:
			UIManager.showTip(preFix+"不能含有非法字符");
			break;
		case -620:
			UIManager.showTip(preFix+"不能含有敏感词");
			break;
		case -692:
			UIManager.showTip("账号名称不能使用中文");
			break;
		case -660:
			UIManager.showTip("密码为空");
			break;
		case -670:
			UIManager.showTip("密码过长，不能超过16个字");
			break;
		case -680:
			UIManager.showTip("密码过短，不能低于2个字");
			break;
		case -693:
			UIManager.showTip("账号密码不能使用中文");
			break;
		case -694:
			UIManager.showTip("两次密码输入不一致");
			break;
		case -1300:
			Integer integer=(Integer)param;
			UIManager.showTip("连接服务器失败，请检查您的网络设置并重试。");
			break;
		default:result=true;
		}
		// result starts true and stays true, so every event id clears the loading indicator.
		if(result){
			UIManager.loadingDone();
		}
	}
	private void showError(String info){
	   UIManager.showTip(info);
	}

	/**
	 * Only result 1 carries a role id to remove; other results change nothing.
	 */
	private void checkRemoveRole(PacketIn pct){
		byte result=pct.readByte();
		int removeRoleId;
		switch(result){
		case 1:
			removeRoleId=pct.readInt();
			partRoleList.removeRole(removeRoleId);
			break;
		}
	}
	/**
	 * Only these three codes produce a message; other results give no feedback here.
	 */
	private void checkCreateRole(PacketIn pct){
		byte createRoleResult=pct.readByte();
		switch(createRoleResult){
		case -20:
			showError("角色名称已被使用");
			break;
		case -25:
			showError("角色名过长，不能超过8个字");
			break;
		case -27:
			UIManager.showTip("系统错误，创建角色失败", (short) -1, null, null,false);
			break;
		}
	}
	/**
	 * The role list is built and mounted on first use; later calls show the existing one.
	 */
	public void showListRoles(){
		if(partCreateRole!=null)partCreateRole.hidden();
		partMainLogin.hidden();
		if(partRoleList==null){
			partRoleList=new PartRoleList();
			partBg.mount(partRoleList);
		}else{
			partRoleList.show();
		}
		step=STEP_SHOW_ROLES;
	}
	/**
	 * Rebuilds the role list from packet 300. A non-empty list, or any list while creating a role,
	 * is read up to ROLE_MAX_NUM entries with focus moved to the last-played role; quick login
	 * then enters at once, and a list exactly one longer than before is taken as a new role and
	 * entered. Example for the slot: cnt 3 with focus 2 gives pos 0, raised to 4. An empty list
	 * shows the credentials after quick registration and opens role creation.
	 */
	private void listRoles(PacketIn pct){
		boolean isFirstCallList=false;
		if(partRoleList==null){
			isFirstCallList=true;
			partRoleList=new PartRoleList();
			partBg.mount(partRoleList);
		}
		int lastCnt=partRoleList.clearData();
		int cnt=pct.readByte();
		if(cnt!=0 || step==STEP_CREATE_ROLES){
			if(cnt>ROLE_MAX_NUM)cnt=ROLE_MAX_NUM;
			int lastLoginRoleId=getLastLoginRoleId();
			for(int i=0;i<cnt;i++){
				Player p=new Player();
			    p.id=pct.readInt();
			    p.name=pct.readUTF();
			    p.gender=pct.readByte();
			    p.level=pct.readInt();
			    p.race=pct.readByte();
			    p.career=pct.readByte();
			    p.scene=pct.readUTF();
			    if(p.id==lastLoginRoleId){
			    	partRoleList.changePos(i);	
			    }
			    partRoleList.addRole(p);
			}
			showListRoles();
			if(op_code==OP_QUICK_LOGIN){
				loadRole();
			}else if(!isFirstCallList && cnt==lastCnt+1){
				int pos=cnt-1-partRoleList.focus;
				if(pos<=0){
					pos+=ROLE_MAX_NUM;
				}
				partRoleList.changePos(pos);
				loadRole();
			}
			UIManager.loadingDone();
		}else{
			if(op_code==OP_QUICK_REG){
				StringBuffer sb=new StringBuffer();
				sb.append("恭喜您，注册账号成功！");
				sb.append("/Y0xff00ff");
				sb.append("\n");
				sb.append("账号：");
				sb.append(Controller.username);
				sb.append("\n");
				sb.append("密码：");
				sb.append(Controller.passwd);
				sb.append("\n");
				sb.append("y/");
				sb.append("您可以为您的账号设置/Y0xff00ff密码保护y/，以便遗忘账号、密码时及时找回。");
				UIManager.showTip(sb.toString());
			}
			op_code=OP_LOGIN;
			showCreateRoleUI();
			UIManager.loadingDone();
		}			
	}
	/**
	 * Reads record 5 of the Account store as a decimal role id; a missing record or any failure
	 * yields -1.
	 */
	private int getLastLoginRoleId(){
		RecordStore rs;
		int i=-1;
		try{
			rs=RecordStoreTool.openStore("Account");
			byte[] temp=RecordStoreTool.readRecord(rs, 5);
			String s=temp==null ? "-1" : new String(temp);
			RecordStoreTool.closeStore(rs);
			i=Integer.parseInt(s);
		}catch(Exception e){
			i=-1;
		}
		return i;
	}
	/**
	 * On success requests roles and saves the credentials with the server key; otherwise shows the
	 * server message when present and returns to the cover in login mode.
	 */
	private void handleLogin(PacketIn pct){
		byte result=pct.readByte();
		String resultStr=pct.readUTF();
		UIManager.loadingDone();
		if(result==LOGIN_SUCCESS){
			getRoles();
			//存储账号密码
			if(Controller.username!=null){
				try{
					String key="";
					if(svr!=null){
						key=svr.key;
						serv_Key=key;
					}
					Controller.save2rms(Controller.username, Controller.passwd, key);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}else{
			if(!StringUtils.isNullOrEmpty(resultStr)){
				UIManager.showTip(resultStr);
			}
			op_code=OP_LOGIN;
			step = STEP_COVER;
		}
	}
	public void getRoles(){
		UIManager.loading();
		PacketOut pct = PacketOut.offer((short) 301);
		IO.send(pct);
	}
	/**
	 * Success value of the first byte of packet 202.
	 */
	private static final byte LOGIN_SUCCESS=10;
	/**
	 * A failed connection only shows a retry tip; on success op_code picks the next request, and
	 * login and quick login both send the session packet.
	 */
	private void serverConnected(PacketIn pct){
		UIManager.loadingDone();
		boolean success=pct.readByte()==1;
		if(success){
			switch(op_code){
			case OP_LOGIN:
				loginUC();
				break;
			case OP_REGIST:
				showReg();
				break;
			case OP_QUICK_LOGIN:
				loginUC();
				break;
			case OP_QUICK_REG:
				quickReg();
				break;
			}
		}else{
			UIManager.showTip("不能连接到该服务器，请重试。");
		}
	}
	/**
	 * Sends the SDK session id, a fixed client tag and the platform property, using empty strings
	 * where either is null.
	 */
	private void loginUC(){
		//sid由UC SDK生成，标识当前用户会话，交由服务器校验
		PacketOut pct = PacketOut.offer((short) 16302);
		pct.writeUTF(UCGameSDK.defaultSDK().getSid()==null ? "" : UCGameSDK.defaultSDK().getSid());
		pct.writeUTF("android_auto");
		String jvmCode=System.getProperty("microedition.platform");
		if(jvmCode==null)jvmCode="";
		pct.writeUTF(jvmCode);
		IO.send(pct);
	}
	/**
	 * Sends the advertising channel as an int.
	 */
	private void sendClientChannel(){
		PacketOut pct = PacketOut.offer((short) 3333);
		pct.writeInt(Conf.ad_channel);
		IO.send(pct);
	}
	/**
	 * The registration part is created once, copying the login part's position and size.
	 */
	private void showReg(){
		partMainLogin.hidden();
		partBg.setTitle("注册账号");
		if(partMainReg==null){
			partMainReg = new PartMainReg();
			partMainReg.setXY(partMainLogin.marginLeft,partBg.borderWidth+10);
			partMainReg.setWH(partMainLogin.getW(),partMainLogin.getH());
			partBg.mount(partMainReg);
		}else{
			partMainReg.show();
		}
		step=STEP_MAIN;
		op_code=OP_REGIST;
	}
	/**
	 * 账号登陆
	 * @param username
	 * @param passwd
	 * @param userType
	 */
	private void login(String username,String passwd,String userType){
		// Both fields must be non-empty; a failed quick login also drops back to normal login
		// mode.
		if(checkNull(username,passwd)){
			if(op_code==OP_QUICK_LOGIN){
				op_code=OP_LOGIN;
				UIManager.showTip("快速登录失败，未存储登录账号密码信息，请重新登录！");
			}else{
				UIManager.showTip("账号或密码不能为空！");
			}
		}else{
			UIManager.loading();
			TalkManager.login(username,passwd,userType);
		}
	}
	/**
	 * 账号注册
	 * @param username
	 * @param passwd
	 * @param repasswd
	 */
	public void regist(String username,String passwd,String repasswd){
		// Checks both fields and that the passwords match locally before sending; the server
		// answers with packet 206.
		byte channel=(byte)Conf.channel;
		if(checkNull(username,passwd)){
			UIManager.showTip("账号或密码不能为空！");
		}else if(!passwd.equals(repasswd)){
			UIManager.showTip("两次密码输入不一致");
		}else{
			UIManager.loading();
			TalkManager.reg(username,passwd,repasswd);
		}
	}
	/**
	 * 空判断
	 * @param username
	 * @param passwd
	 * @return
	 */
	private boolean checkNull(String username,String passwd){
		return StringUtils.isNullOrEmpty(username) || StringUtils.isNullOrEmpty(passwd);
	}
	/**
	 * 解析服务器列表
	 * @param pct
	 */
	private void listServers(PacketIn pct){
		// The count is a signed byte. Each row shows the name with the state text in a cell three
		// characters wide, plus an svrKey parameter used later for lookup. Focus goes to the last
		// used server if one is stored, otherwise to a loginable recommended server.
		byte cnt=pct.readByte();
		System.out.println("UIServers.listServers() server cnt "+(int)cnt);
		if(svrList==null){
			svrList=new AutoGrid();
			svrList.margin(0);
			svrList.borderSpace=3;
			svrList.innerSpace=1;
			svrList.drawPaging=true;
			svrList.gridFrame=60;
			svrList.setSizeType((byte) 10);
			svrList.setLayoutType((byte) 20);
			svrList.setPointType((byte) 20);
			svrList.gridFrame=60;
			svrList.setXY(partBg.borderWidth,partBg.borderWidth+10);
			svrList.setWH(partBg.getW() - (partBg.borderWidth<<1),partBg.getH() - partBg.titleH - AC.CH-8);
			svrList.setGridWH(svrList.getW()-2,AC.CH+8);
			partBg.mount(svrList);
		}
		svrList.clearData(); 
		servers=new Server[cnt];
		for(int i=0;i<cnt;i++){
			Server s=new Server();
			s.name=pct.readUTF();
			s.key=pct.readUTF();
			s.desc=pct.readUTF();
			s.state=pct.readByte();
			System.out.println("UIServers.listServers() name "+s.name+" key "+s.key);
			servers[i]=s;
			AutoGridData gridData=new AutoGridData();
			gridData.fillInnerData(1,1,svrList.getGridW()-AC.CW*3,s.name);
			gridData.fillInnerData(svrList.getGridW()-AC.CW*3, 1, AC.CW*3, s.getStateStr(),false);
			// parameter
			gridData.fillParam("svrKey",s.key);
			svrList.fillData(gridData);
			if(!StringUtils.isNullOrEmpty(Controller.lastServerKey)){
				if(s.key.equals(Controller.lastServerKey)){
					svrList.setFocus(i);
					svr=s;
				}
			}else{
				if(!StringUtils.isNullOrEmpty(Controller.recommendKey) && s.key.equals(Controller.recommendKey) && s.canLogin()){
					svrList.setFocus(i);
					svr=s;
				}
			}
		}
		// A single server whose description asks for an update posts a message with arg1 307 to
		// the plugin handler; otherwise the update manager is notified.
		if(cnt==1 && servers[0].desc.contains("请更新版本至")){
			Message vis=Canvas.getPlugInHandler().obtainMessage();
			vis.arg1=307;
			Canvas.getPlugInHandler().sendMessage(vis);
		}else{
			AndroidUpdateManager.noticeUpdate();
		}
		// A preselected loginable server connects straight away in login mode, skipping the list;
		// otherwise the first server becomes the default and the list is shown. An empty list
		// changes nothing.
		if(cnt>0){
			if(svr!=null && svr.canLogin()){
				step=STEP_MAIN;
				op_code=OP_LOGIN;
				conn2server();
			}else{
				svr = servers[0];
				svrList.show();
				showServers();
			}
		}
	}
	/**
	 * Draws the about panel; its close button, id 1710, sits on the top-right corner and is what
	 * dealTap checks.
	 */
	private void showAbout(Graphics g){
		AutoPainter.getInst().drawSimpleBg(g,aboutX,aboutY,aboutW,aboutH);
		g.setColor(0xffea00);
		g.drawString("关于游戏", aboutX+(aboutW>>1), aboutY+4,Graphics.TOP | Graphics.HCENTER);
		RichTextPainter.drawMixText(g, aboutStr, aboutX+10, aboutY+40, aboutW-20);
		AutoPainter.getInst().drawRegCloseBtn(g,1710,aboutX+aboutW-2-13,aboutY+2-12);
	}
	private void showServers(){
		partBg.setTitle("服务器列表");
		partMainLogin.hidden();
		svrList.show();
		changeSvrDesc();
		step=STEP_SHOW_SERVERS;
	}
	/**
	 * Layout depends on screen height. Example for UI_H 480: menuW=182,
	 * topY=100+(480-180-92)/5=141, margin=141-100+23=64, so rows start at 141, 205, 269, 333.
	 * Touch areas are registered on every paint with the full row pitch as height.
	 */
	public void drawCoverButton(Graphics g){
		int margin=28;
		int menuW=118;
		int menuH=23;
		int topY=92;
		if(CoreThread.UI_H>=320){
			menuW+=64;
			if(CoreThread.UI_H==320){
				topY=130;
				margin=AC.CH+6;
			}else{
				topY=100;
				int initH=180;
				int fullH=92;
				topY+=(CoreThread.UI_H-initH-fullH)/5;
				margin=topY-100+menuH;
			}
		}
		int leftX=CoreThread.UI_W-menuW>>1;
		int wordW=AC.CW << 2;
		for(int i=0;i<coverStr.length;i++){
			int color=0xffea00;
			if(i==coverIdx){
				color=0xffffff;
			}
			drawMenuBg(g,leftX,topY);
			GraphicUtil.draw3DString(g, coverStr[i],leftX+(menuW-wordW>>1),topY+menuH-2,color,0,Graphics.BOTTOM | Graphics.LEFT);
			StaticTouchUtils.addButton(1400+coverCode[i],leftX,topY,menuW,margin);
			topY+=margin;
		}
	}
	/**
	 * Draws a cap, 2 or 6 middle tiles depending on height, then a closing cap; both frames are
	 * fetched on the first call.
	 */
	private void drawMenuBg(Graphics g,int x,int y){
		if(menuRight==null){
			menuRight=back.loginSet.rawFrames[22];
		}
		if(menuMiddle==null){
			menuMiddle=back.loginSet.rawFrames[21];			
		}
		menuRight.paint(g,x+menuRight.w,y,20,true);
		int mvX=x+menuRight.w;
		int num=2;
		if(CoreThread.UI_H>=320){
			num=6;
		}
		for(int i=0;i<num;i++){
			menuMiddle.paint(g,mvX, y, 20,false);
			mvX+=menuMiddle.w;
		}
		menuRight.paint(g,mvX, y, 20,false);
	}
	/**
	 * Clears to black, then draws per step; screens taller than 320 px also get the cover art
	 * behind the frame, and other steps leave only the black fill.
	 */
	@Override
	public void paint(Graphics g){
		g.setColor(0x0);
		g.fillRect(0, 0, CoreThread.UI_W, CoreThread.UI_H);
		switch(step){
		case STEP_COVER:
			back.drawCover(g);
			drawCoverButton(g);
			drawVersion(g);
			drawDeclare(g);
			if(showAbout){
				showAbout(g);
			}
			break;
		case STEP_SHOW_SERVERS:
			if(CoreThread.UI_H>320){
				back.drawCover(g);
			}
			partBg.paint(g);
			if(svrDesc!=null)svrDesc.paint(g);
			break;
		case STEP_SHOW_ROLES:
		case STEP_CREATE_ROLES:
			if(CoreThread.UI_H>320){
				back.drawCover(g);
			}
			partBg.paint(g);
			break;
		default:
			break;
		}
	}
	/**
	 * Draws the checkbox beside the scrolling text, with an X while agreed, and registers the same
	 * rectangle as button 4380.
	 */
	private void drawDeclare(Graphics g){
		scrollPk.paint(g);
		setColor(g, 0xffffff);
		int lx=scrollPk.x+scrollPk.w+2;
		int ly=scrollPk.y+2;
		int lw=GraphicUtil.font.charWidth('X');
		if(isAgreePK){
			drawString(g, "X", lx+2, ly-1, 20);
		}
		drawRect(g, lx,ly+2,lw+3,GraphicUtil.fontH-6);
		StaticTouchUtils.addButton(4380,lx,ly+2,lw+3,GraphicUtil.fontH-6);
	}
	/**
	 * Draws the version at the top-left, one pixel higher on screens taller than 240 px.
	 */
	private void drawVersion(Graphics g){
		g.setColor(0x00ff00);
		String version=JuiceMIDlet.getVersion();
		if(CoreThread.UI_H>240){
			GraphicUtil.draw3DString(g,version,1,-6,0xffffff,0,Graphics.TOP | Graphics.LEFT);
		}else{
			GraphicUtil.draw3DString(g,version,1,-5,0xffffff,0,Graphics.TOP | Graphics.LEFT);
		}
	}
	/**
	 * Mirrors the registrations made in setup.
	 */
	@Override
	public void destroy(){
		EventManager.unreg((short) 10000, this);
		EventManager.unreg((short) 10002, this);
		EventManager.unreg((short) 202, this);
		EventManager.unreg((short) 206, this);
		EventManager.unreg((short) 356, this);
		EventManager.unreg((short) 3251, this);
		// 返回人物列表
		EventManager.unreg((short) 300, this);
		// 删除角色
		EventManager.unreg((short) 307, this);
		EventManager.unreg((short) 2, this);
		EventManager.unreg((short) -940, this);
		EventManager.unreg((short) 299, this);
		EventManager.unreg((short) -610, this);
		EventManager.unreg((short) -620, this);
		EventManager.unreg((short) -630, this);
		EventManager.unreg((short) -640, this);
		EventManager.unreg((short) -650, this);
		// 创角结果
		EventManager.unreg((short) 306, this);
		EventManager.unreg((short) -660, this);
		EventManager.unreg((short) -670, this);
		EventManager.unreg((short) -680, this);
		EventManager.unreg((short) -692, this);
		EventManager.unreg((short) -693, this);
		EventManager.unreg((short) -694, this);
		EventManager.unreg((short) -1300, this);
		EventManager.unreg((short) -1600, this);
	}
	/**
	 * The default branch serves both the delete-role confirmation and the agreement tip, chosen by
	 * step; tip 50 opens the site only on confirm and exits either way. Every close starts the
	 * letNum countdown.
	 */
	@Override
	public void closeTip(boolean result,int tipId,Object param){
		switch(tipId){
		default:// 删除角色确认，或同意PK协议
			if(result){
				if(step==STEP_SHOW_ROLES){
					partRoleList.requestRemoveRole();
				}else{
					 isAgreePK=true;
				}
			}
			break;
		case 50:// 进入官网后退出
			if(result){
				JuiceMIDlet.openURL("http://www.game.example/wap");
			}
			CoreThread.exit();
			break;
		}		
		letNum=0;
	}
}
