/*
 * Draws the in-scene overlay and routes scene input to targets. It paints the auto-play banner,
 * head, buff and team panels, the score panel, the daily award icon and the mail, durability and
 * full-bag tips. It keeps static queues for timed chat lines and for left-scrolling system
 * messages, and handles packets 312, 1320 and 1422. setup registers the instance for those packets
 * and destroy unregisters them, so setup must run before they can arrive. The flower gift goes
 * from the role menu through openGiveFlower and commandAction to repGiveFlowers, which share
 * receiveId.
 */
package nox.ui;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.BangManager;
import nox.control.Conf;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.FriendManager;
import nox.control.Input;
import nox.control.ShortCutManager;
import nox.control.SkillManager;
import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.control.WayPoint;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.image.RawFrame;
import nox.midlet.Clock;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.GatherUnit;
import nox.model.Role;
import nox.model.ViewElement;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.skill.SpellProgress;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.chat.Chat;
import nox.ui.forms.BaseForm;
import nox.ui.menu.Menu;
import nox.ui.widget.tip.SlideTip;
import nox.ui_awvga.MiniMapWvga;
import nox.ui_awvga.UICreateChatWvga;
import nox.ui_awvga.UISceneTask;
import nox.ui_awvga.UIWalkChatWvga;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.ScorePanel;
import nox.view.ScreenBuffer;
import nox.view.View;

public class UIScene extends UIEngine implements EventHandler,CommandListener {
	/**
	 * Lifetime given to Clock.createClock for each chat line; updateChat drops a line once its
	 * clock reports no time left.
	 */
	private static final int CHAT_LAST_TIME = 20000;

	/**
	 * Bit flags held in msgTip; being powers of two they combine, e.g. mail plus full bag gives 5.
	 */
	public static final byte IS_OPEN_NEW_MAIL =1;
	public static final byte IS_OPEN_BILITY =2;
	public static final byte IS_OPEN_FULL_BAG =4;
	
	/**
	 * Every constructor call overwrites this, so the last built instance is the one static callers
	 * reach.
	 */
	public static UIScene inst;
	
	private static String sysMsgPrefix = "{Y0xff0000[H\u1ec7]}";
	/**
	 * Pending system messages, drawn head first on a single scrolling line.
	 */
	private static Vector sysMessage = new Vector();
	/**
	 * X of the head system message; reset to 525 while the queue is empty and moved 3 left on each
	 * draw.
	 */
	private static int msgX;
	public static int msgY;
	public static byte msgTip;

	/**
	 * chats, chatColors and chatClockIds are parallel: index i in each describes the same line, so
	 * every add or remove must touch all three.
	 */
	public static Vector chats = new Vector();
	public static Vector chatColors = new Vector();
	/**
	 * Caps both how many chat lines addChat keeps and how many drawChat paints.
	 */
	public static byte CHAT_SHOW_ROWS = 4;
	private static int chatY;
	public static Vector chatClockIds = new Vector();
	/**
	 * Height clamp for the chat background, recomputed as rows times font height.
	 */
	private static int chatMaxBgH;
	private static int chatBgHeight;
	/**
	 * Four slots addressed by addSlideTip's idx, 0 to 3.
	 */
	public static SlideTip[] slideTip = new SlideTip[4];

	private static int w;
	private static int y;
	
	/**
	 * switchTask picks the task tab (true) or team tab (false); showSwitch tells whether the tab
	 * panel is expanded.
	 */
	public static boolean switchTask = true;
	public static boolean showSwitch = true;
	/**
	 * Hit area of the award icon, recorded while painting and read by pointPressed.
	 */
	private int dayX;
	private int dayY;
	int h;

	public static UIScene getInst(){
		if (inst==null){
			inst = new UIScene(true);
		}
		return inst;
	}
	public UIScene(boolean isStable) {
		super();
		this.isStable = isStable;
		inst = this;
	}

	public void destroy() {
		EventManager.unreg((short)312,this);
		EventManager.unreg((short)1320,this);
		EventManager.unreg((short)1422,this);
	}
	
	
	/**
	 * Installed on RawFrame only while drawTTSwitch paints frame 8; hook 0 draws the task tab and
	 * hook 1 the team tab, using blocks 14 and 15 when switchTask is set and 12 and 13 otherwise.
	 */
	static HookPainter switchPainter = new HookPainter() {
		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy,
				boolean isMirror) {
			g.setClip(0, 0,    CoreThread.UI_W, CoreThread.UI_H);
			switch(hookId) {
			case 0:
				Image task;
				if(switchTask) {
					task = Cache.sceneFrame.blzes[1].getBlock( 14);
				}else {
					task = Cache.sceneFrame.blzes[1].getBlock( 12);
				}
				if(task!=null)
					g.drawImage( task, xx, yy, 20);
				break;
			case 1:
				Image team;
				if(switchTask) {
					team = Cache.sceneFrame.blzes[1].getBlock( 15);
				}else {
					team = Cache.sceneFrame.blzes[1].getBlock(13);
				}
				if(team!=null)
					g.drawImage( team, xx, yy, 20);
				break;
			default :
				break;
			}
			g.setClip(0, 0,    CoreThread.UI_W, CoreThread.UI_H);
		}
	};

	int idx;
	
	/**
	 * Below zero hides the award, zero means it can be claimed, a positive value counts down once
	 * per paint; set by packet 1422.
	 */
	public int dayAwardLeftTick = -1;
	public void paint(Graphics g) {

		if (Role.inst == null) {
			return;
		}
		// Each string is drawn twice, black one pixel lower and right, then red on top, giving a
		// shadow.
		if(Role.autoPlay) {
			String info = "\u0110ang auto";
			g.setColor(0);
			g.drawString(info, CoreThread.cw+1, 61, Graphics.BOTTOM | Graphics.HCENTER);
			g.setColor(0x00ff0000);
			g.drawString(info, CoreThread.cw, 60, Graphics.BOTTOM | Graphics.HCENTER);
			
			info = "Click ti\u1ebfp v\u00e0o n\u00fat auto \u0111\u1ec3 tho\u00e1t";
			g.setColor(0);
			g.drawString(info, CoreThread.cw+1, 61, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x00ff0000);
			g.drawString(info, CoreThread.cw, 60, Graphics.TOP | Graphics.HCENTER);
		}
		g.setColor(0xff);
		switch (Conf.ui) {
		case 30:
			nox.ui_awvga.UIHeadWvga.rolePaint(g);
			nox.buff.UIBuffWvga.scenePaintBuff(g, 200, 42);
			if (Role.target != null) {
				nox.ui_awvga.UIHeadWvga.targerPaint(g);
			}
			break;
		}
		switch (Conf.ui) {
		case 30:
			if (UIScene.showSwitch && !UIScene.switchTask) {
				nox.ui_awvga.UITeamWvga.paintTeam(g);
			}
			ScorePanel.paintWvga(g);
			// Award icon is right-aligned against the minimap's left edge; y is 38 with the
			// minimap shown and 70 without.
			paintDayAward(g,CoreThread.UI_W-MiniMapWvga.getInst().getRoundW(),Cache.isShowMiniMap? 38 : 70 , 50, 45);
			paintMsgTipWvga(g);
			break;
		default:
			break;
		}
	}

	public void paintDayAward(Graphics g, int x, int y, int w, int h) {
		if (dayAwardLeftTick < 0) {
			return;
		}
		// The icon is right-anchored and 50 wide, so x - 50 is its left edge for hit testing.
		dayX = x - 50;
		dayY=y;
		// At zero the icon bobs by tick % 5, zero to four pixels, to show it can be claimed.
		if (dayAwardLeftTick == 0) {
			g.drawImage(Cache.sceneFrame.blzes[0].getBlock(25), x, CoreThread.tick%5+y, Graphics.RIGHT | Graphics.TOP);
		} else {
			// The countdown runs in paint, so its speed follows the paint rate; dividing by 13
			// gives the shown count, e.g. 260 ticks shows 20.
			dayAwardLeftTick--;
			g.drawImage(Cache.sceneFrame.blzes[0].getBlock(25), x, y, Graphics.RIGHT | Graphics.TOP);
			int time = dayAwardLeftTick/13;
			GraphicUtil.drawCountImage(g, Cache.getBlz(13), x,
					y+20, time, 40);
		}
	}
	
	/**
	 * Sums the wrapped heights of the shown lines so the last line ends at chatY, then clamps the
	 * background to chatMaxBgH. With heights 20, 20 and 40 and a clamp of 64, text starts 80 above
	 * chatY but the clip starts 64 above, hiding the first line's top 16 pixels.
	 */
	public static void drawChat(Graphics g) {
		if (chats == null || chats.size() == 0) {
			chatBgHeight = 0;
			return;
		}
		int yy = chatY;
		int bgY = chatY;
		int cnt = chats.size();
		chatBgHeight = 0;
		int i = 0;
		while(i<cnt && i != CHAT_SHOW_ROWS){
			String msg = (String)chats.elementAt(i);
			int h = RichTextPainter.getStrRealH(msg, w);
			chatBgHeight += h;
			i++;
		}
		yy -= chatBgHeight;

		if (chatBgHeight > chatMaxBgH) {
			chatBgHeight = chatMaxBgH;
			bgY -= chatMaxBgH;
		} else {
			bgY -= chatBgHeight;
		}

		setClip(g,0, bgY, w, chatBgHeight);
		
		
		for (i=0;i<cnt&& i != CHAT_SHOW_ROWS;i++) {
			int color = ((Integer)chatColors.elementAt(i)).intValue();
			g.setColor(color);
			String msg = (String)chats.elementAt(i);
			int h = RichTextPainter.drawMixText(g, msg,0, yy, w);
			yy += h;
		}

		// Restores the full-screen clip for later painters.
		setClip(g,0, 0, getW(), getH());

	}
	
	public static void drawSlideTip(Graphics g){
		for(int i =0;i<slideTip.length;i++){
			if(slideTip[i] != null){
				slideTip[i].paint(g);				
			}
		}
	}

	public static void drawSysMsg(Graphics g) {
		int cnt = sysMessage.size();
		if (cnt == 0) {
			msgX = 525;
			return;
		}
		msgX -= 3;
		
		g.setColor(0xffffff);
		
		// The backing bar appears only once scrolling has started from 525.
		if (msgX < 525) {
			GraphicUtil.drawAlphaRect(g, 200, 10, CoreThread.UI_W-360-(Role.target == null ? 0 : 165), getFontH(), 0x7f10434d);
		}
		int xx = msgX;
		int i =0;
		 i =  msgY- chatBgHeight;
		 int yy = 10;
		for (int j=0;j<cnt;j++) {
			String temp = (String)sysMessage.elementAt(j);
			switch (Conf.ui) {
			case 30:
				setClip(g,200, 10, CoreThread.UI_W-360-(Role.target == null ? 0 : 165), getFontH());
				break;
			default:	
				break;
			}
			RichTextPainter.drawMixText(g, temp, xx, yy, 80000000);
			// RichTextPainter.cx holds the x just past the drawn text, i.e. where this message
			// ends.
			xx = RichTextPainter.cx;
			// An end left of 210 means the head message has fully scrolled out: it is dropped,
			// msgX jumps to where the next one starts, and j and cnt step back so the loop stays
			// aligned.
			if (xx < 210) {
				sysMessage.removeElementAt(0);
				msgX = xx+40;
				j--;
				cnt--;
			} else if (xx > 260) {
				break;
			}
			xx += 40;//space
		}
		setClip(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	public static void addSysMsg(String msg) {
		sysMessage.addElement(sysMsgPrefix+msg);
	}

	/**
	 * Channel 6 goes to the scrolling system line instead of the chat box. Other lines get a
	 * colour and a clock, and going over CHAT_SHOW_ROWS evicts the oldest line along with its
	 * colour and clock.
	 */
	public static void addChat(Chat chat) {
		String c = chat.msgStr;
		if (chat.channel == 6) {
			sysMessage.addElement(c);
		} else {
			int color = chat.color;
			chats.addElement(c);
			chatColors.addElement(new Integer(color));
			int idx = Clock.createClock(CHAT_LAST_TIME);
			chatClockIds.addElement(new Integer(idx));
			if (chats.size() > CHAT_SHOW_ROWS) {
				chats.removeElementAt(0);
				chatColors.removeElementAt(0);
				int oldIdx = ((Integer)chatClockIds.elementAt(0)).intValue();
				if (oldIdx > -1) {
					Clock.destroyClock(oldIdx);
				}
				chatClockIds.removeElementAt(0);
			}
		}
	}

	/**
	 * Conf.ui 10 uses a fixed 260 by 310 area, other layouts the whole screen. System messages sit
	 * 35 pixels and chat 15 pixels above the last font row.
	 */
	public void setup() {
		if (Conf.ui == 10) {
			w = 260;
			h = 310;
		} else {
			w = CoreThread.UI_W;
			h = CoreThread.UI_H;
		}

		y = h-getFontH();
		msgX = 525;
		msgY = y - 35 ;
		EventManager.register((short)312,this);
		EventManager.register((short)1320,this);
		EventManager.register((short)1422,this);
		
		chatMaxBgH = CHAT_SHOW_ROWS * getFontH();
		chatY = y-15;
		if (StaticTouchUtils.openMusic) {
			StaticTouchUtils.initMainPlayer("scene.mp3");
			StaticTouchUtils.startMainPlayer();
		}
		// awvga need these frames
		Cache.loadSceneFrameWvga();

		
		
	}
	/**
	 * 聊天框能显示的行数
	 * @param row
	 */
	public static void setChatShowRows(byte row) {
		// chatMaxBgH follows the row count so drawChat's clamp stays in step.
		CHAT_SHOW_ROWS = row;
		chatMaxBgH = CHAT_SHOW_ROWS * getFontH();
	}

	/**
	 * In auto-play, back or key 9 ends it. A type 3 target is acted on every update only when
	 * autoQuest is set. A faction 2 target is attacked on a tick schedule.
	 */
	public void update() {
		if(Role.autoPlay && Role.inst!=null){
			boolean canAtk = false;
			if(back() || kp(9,true)){
				Role.autoPlay = false;
			}
			if(Role.target == null){
				Role.selTargetType = 0;
			}else if(Role.target.type==3){
				if(UISceneTask.autoQuest){
					okPressed();
				}else{
					Role.selTargetType = 0;
				}
			}else if(Role.target.faction ==2){
				canAtk = true;
			}else{
				canAtk = false;
			}
			if(canAtk){
				// The else-if chain fires at most one action per tick and the first match wins,
				// e.g. tick 120 divides by 24 and 60 but only key 11 is pressed.
				if(CoreThread.tick%36==1){
					okPressed();
				}else if(CoreThread.tick%24==0){
					Input.mapKeyPressed(11);
				}else if(CoreThread.tick%50==0){
					Input.mapKeyPressed(12);
				}else if(CoreThread.tick%60==0){
					Input.mapKeyPressed(13);
				}else if(CoreThread.tick%84==0){
					Input.mapKeyPressed(14);
				}
			}
		}
		
		if (kp(4,true)){
			okPressed();
		}else if (kp(16,true)){
			num5Pressed();
		}else if (Role.inst!=null && Role.inst.hp>0 && kp(10,true)){
			lastPressed();
		}
		updateChat();
	}

	private void lastPressed() {
		SpriteManager.skipInstIds.removeAllElements();
		Role.inst.setTarget(null);
	}

	/**
	 * Uses shortcut slot 3. If it is empty or holds a hurt skill, a friendly role opens the menu,
	 * a friendly NPC its dialog, and a type 3 target is gathered. If it is empty, a hostile role
	 * or NPC gets a basic attack. A non-hurt skill in the slot leaves the press unhandled here.
	 */
	private void num5Pressed() {
		if (Role.target == null) {
			return;
		}
		boolean hasSet = ShortCutManager.hasSet((byte)3);
		boolean isHurtSkill = ShortCutManager.isHurtSkill((byte)3);
		if (!hasSet || isHurtSkill) {
			switch (Role.target.type) {
				case 1:
					if (Role.isFriend(Role.target.faction)) {
						showRoleMenu();
					}
					break;
				case 2:
					if (Role.isFriend(Role.target.faction)) {
						Role.inst.showNpcDialog();
					}
					break;
			case 3:
				dataCollect();
				break;
				}
		}
		
		if(!hasSet){
			switch (Role.target.type) {
				case 1:
					if (!Role.isFriend(Role.target.faction)) {
						SkillManager.doBasicAtk();
					}
					break;
				case 2:
					if (!Role.isFriend(Role.target.faction)) {
						SkillManager.doBasicAtk();
					}
					break;
			}
		}
	}

	/**
	 * With no target this presses key 22; while a spell is in progress the press is ignored.
	 */
	public void okPressed() {
		if (Role.target == null) {
			Input.mapKeyPressed(22);
		} else if (!SpellProgress.isSpelling()) {
			switch (Role.target.type) {
			case 1:
				if (Role.isFriend(Role.target.faction)) {
					showRoleMenu();
				} else {
					SkillManager.doBasicAtk();
				}
				break;
			case 2:
				if (Role.isFriend(Role.target.faction)) {
					Role.inst.showNpcDialog();
				} else {
					SkillManager.doBasicAtk();
				}
				break;
			case 3:
				dataCollect();
				break;
			}
		}
	}

	/**
	 * Reached only for type 3 targets, which the GatherUnit cast relies on. Beyond 70 units it
	 * walks there; otherwise it faces the target, sends packet 40 with its instance id and sets
	 * the progress time.
	 */
	public void dataCollect(){
		int dis = 70;
		if(GraphicUtil.getDistance(Role.inst.x, Role.inst.y, Role.target.x, Role.target.y) > dis){
			WayPoint.actionWay(35, (byte)4, Role.target.x, Role.target.y);
		}else{
			SkillManager.fixMoveDirect(Role.target,Role.inst,false);
			PacketOut pct = PacketOut.offer((short)40);
			pct.writeInt(Role.target.instId);
			IO.send(pct);
			GatherUnit gu = (GatherUnit)Role.target;
			SpellProgress.progressMS = gu.gatherTime;
		}
	}

	/**
	 * Removes at most one expired line per call; the break is needed because removal shifts
	 * indexes and leaves cnt stale.
	 */
	private void updateChat() {
		if (chats == null || chats.size() == 0) {
			return;
		}
		int cnt = chatClockIds.size();
		for (int i = 0;i<cnt;i++) {
			int idx = ((Integer)chatClockIds.elementAt(i)).intValue();
			if (idx > -1 && Clock.getLeftTime(idx) <= 0) {
				chats.removeElementAt(i);
				chatColors.removeElementAt(i);
				chatClockIds.removeElementAt(i);
				Clock.destroyClock(idx);
				break;
			}
		}
	}

	/**
	 * Beyond 35 units the role walks to the target first. Keys and labels pair by position, and
	 * event dispatches on these keys.
	 */
	private void showRoleMenu() {
		int ui = Conf.ui;
		int dis = 35;
		if(GraphicUtil.getDistance(Role.inst.x, Role.inst.y, Role.target.x, Role.target.y) > dis){
			WayPoint.actionWay(35, (byte)4, Role.target.x, Role.target.y);
		}else{
			
			int[] keys = new int[] {
					670,
					690,
					700,
					710,
					720,
					740,
					752 
			};
			String[] values = new String[] {
					"M\u1eddi t\u1ed5 \u0111\u1ed9i",
					"T\u00ecm nh\u00e2n v\u1eadt",
					"G\u1eedi tin",
					"M\u1eddi v\u00e0o Bang",
					"Th\u00eam b\u1ea1n",
					"\u1ea8n ng\u01b0\u1eddi ch\u01a1i",
					"T\u1eb7ng hoa"
			};
			Menu menu = new Menu(keys, values, this);
			UIManager.showMenu(menu);
			
		}
	}
	
	

	/**
	 * Menu callback for the keys built in showRoleMenu; 740 and 720 both go through addFriendSend,
	 * differing only in the flag 'B' or 'F'.
	 */
	public void event(int eventKey) {
		switch (eventKey) {
		case 740:
			//拉黑
			FriendManager.addFriendSend(Role.target.name,'B');
			break;
		case 720:
			FriendManager.addFriendSend(Role.target.name,'F');
			break;
		case 710:
			BangManager.inviteTarget();
			break;
		case 700:
			if (Role.target != null) {
				chatTo(Role.target);
			}
			break;
		case 670:
			TeamManager.inviteJoinTeam();
			break;
		case 690:
			if (Role.target != null) {
				switch (Conf.ui) {
				case 30:
					nox.ui_awvga.UIViewPlayerWvga.targetId = Role.target.id;
					UIManager.openUI("UIViewPlayer");
				}
			}
			break;
		case 752:
			
			if (Role.inst == null) {
				return;
			}
			
			ViewElement ver = Role.target;
			if(ver == null){
				UIManager.showTip("Ch\u1ecdn m\u1ee5c ti\u00eau");
				break;
			}
			openGiveFlower(ver.id);
		}
	}
	
	/**
	 * Receiver of the pending flower gift; 0 once sent, and repGiveFlowers rejects values of 0 or
	 * less.
	 */
	public int receiveId;

	/**
	 * Registers this as the form's listener, so OK and back arrive in commandAction.
	 */
	public void openGiveFlower(int id) {
		BaseForm form;
		receiveId = id;
		form = new BaseForm("Nh\u1eadp l\u01b0\u1ee3ng Hoa T\u00ecnh \u00dd");
		form.addOK();
		form.addBack();
		form.addField("", "1",2, 2);
		form.addStringItem("Khi t\u1eb7ng 99 \u0111\u00f3a,h\u1ec7 th\u1ed1ng s\u1ebd b\u00e1o! ", "");
		form.setCommandListener(this);
		changeDisplay(form);
	}
	
	private void repGiveFlowers(BaseForm form) {
		if (receiveId<=0) {
			UIManager.showTip("Sai m\u1ee5c ti\u00eau");
			return;
		}
		if (form == null ) {
			return;
		}
		// Empty or non-numeric input returns without sending and leaves receiveId set, so a later
		// OK can still send.
		String str = form.getString(0);
		if(str == null || str.equals("")){
			UIManager.showTip("Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng ");
			return;
		}
		int num;
		try{
			num = Integer.parseInt(str);
		}catch (Exception e) {
		 return;
		}
		// Packet 1300 carries receiver id then count; receiveId is cleared only after a send.
		PacketOut pct = PacketOut.offer((short)1300);
		pct.writeInt(receiveId);
		pct.writeInt(num);
		IO.send(pct);
		receiveId =0;
	}

	/**
	 * @param target
	 */
	public void chatTo(ViewElement target) {
		// Only layout 30 opens a chat page; other layouts do nothing.
		switch (Conf.ui) {
		case 30:
			UICreateChatWvga cw = new UICreateChatWvga(target.name,target.id);
			UIManager.addPlugInPage(cw);
			break;
		}
		
	}
	public void chatTo(String name,int id) {
	}


	/**
	 * @param pct
	 * @throws IOException 
	 */
	
	public void handlePacket(PacketIn pct) throws IOException {
		// For 1320 the first byte is a flag mask and the second sets (1) or clears it, e.g. msgTip
		// 1 with (4, 1) gives 5, then (1, 0) gives 4.
		switch (pct.id) {
		case 312:
			force2map(pct);
			break;
		case 1320:
			byte type = pct.readByte();
			if (pct.readByte() == 1) {
				msgTip |= type;
			} else {
				msgTip &= ~type;
			}
			break;
		case 1422:
			dayAwardLeftTick = pct.readInt();
			break;
		}
	}

	/**
	 * @param pct
	 */
	private void force2map(PacketIn pct) {
		// A jump inside the current scene moves the role in place, resets the screen buffer and
		// acknowledges with packet 314. Any other scene id stores the destination and opens the
		// map-change UI.
		int id = pct.readInt();
		String name = pct.readUTF();
		short x = pct.readShort();
		short y = pct.readShort();
		if (id == Role.inst.sceneId) {
			Role.inst.x = x;
			Role.inst.y = y;
			Role.inst.nextSceneName = name;
			Role.inst.sceneName = name;
			ScreenBuffer.resetBuffer();
			View.roleMoved();
			PacketOut pctRet = PacketOut.offer((short)314);
			IO.send(pctRet);
		} else {
			Role.inst.setTarget(null);
			Role.inst.nextSceneId = id;
			Role.inst.nextSceneName = name;
			Role.inst.x = x;
			Role.inst.y = y;
			UIManager.openUI("UIChangeMap");
		}
	}
	
	/**
	 * Tests run in order and the first hit consumes the tap: switch panel, minimap toggle, GPS,
	 * tip icons, then the award. Nothing is handled while the walk chat is open.
	 */
	public boolean pointPressed(int x, int y) {
			if (UIWalkChatWvga.openChat){
				return false;
			}
			if (dealSwitch(x,y)) {
				return true;
			} else if (GraphicUtil.pointInRect(x, y, CoreThread.UI_W-110, 0, 110, 35)
					&& Conf.ui == 30 && !UIWalkChatWvga.openChat) {
				Cache.isShowMiniMap = !Cache.isShowMiniMap;
				return true;
			} else if (Cache.isShowMiniMap&& GraphicUtil.pointInRect(x, y, CoreThread.UI_W-120, 35, 110, 101) && Conf.ui == 30 &&
					!UIWalkChatWvga.openChat) {
				UIManager.openUI("UISceneGpsWvga");
				return true;
			}
			// Tip icons are hit-tested only while the minimap is shown, so y is always 145 here;
			// each also needs its flag set.
			if(Cache.isShowMiniMap){
				if (GraphicUtil.pointInRect(x, y, getW() - 120,
						Cache.isShowMiniMap ? 145 : 35, 35, 30)
						&& (msgTip & IS_OPEN_NEW_MAIL) == IS_OPEN_NEW_MAIL) {
					UIManager.openUI("UIMail");
					return true;
				} else if (GraphicUtil.pointInRect(x, y, getW() - 85,
						Cache.isShowMiniMap ? 145 : 35, 30, 25)
						&& (msgTip & IS_OPEN_BILITY) == IS_OPEN_BILITY) {
					UIManager.showTip("C\u00f3 trang b\u1ecb b\u1ecb h\u01b0, h\u00e3y s\u1eeda.");
					return true;
				} else if (GraphicUtil.pointInRect(x, y, getW() - 55,
						Cache.isShowMiniMap ? 145 : 35, 30, 30)
						&& (msgTip & IS_OPEN_FULL_BAG) == IS_OPEN_FULL_BAG) {
					TeamManager.inst.askCleanBag();
					return true;
				}
			}
			// Uses the area recorded by the last paint; sendDayAward ignores taps while no award
			// is pending.
			if (GraphicUtil.pointInRect(x, y , dayX, dayY, 50, 45)) {
				sendDayAward();
				return true;
			}
		return false;

	}

	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		return false;
	}

	/**
	 * Expanded, the panel offers task tab, team tab and collapse buttons; collapsed, one button
	 * expands it.
	 */
	public boolean dealSwitch(int x, int y) {
		if(UIWalkChatWvga.openChat) {
			return false;
		}
		if(showSwitch) {
			if(GraphicUtil.pointInRect(x, y, 0, 98, 63, 46)){
				switchTask  = true;
				return true;
			}
			if(GraphicUtil.pointInRect(x, y, 66, 98, 61, 46)){
				switchTask  = false;
				return true;
			}
			if(GraphicUtil.pointInRect(x, y, 132, 98, 44, 44)){
				showSwitch = false;
				return true;
			}
		} else  {
			if(GraphicUtil.pointInRect(x, y, 0, 98, 44, 52)){
				showSwitch = true;
			return true;}
		}

		return false;
	}

	public static void clearMsg(){
		clearSysMsg();
		clearSlideTip();
		clearChat();
		msgTip = 0;
	}
	
	/**
	 * A positive count only shows the remaining time, a negative one does nothing, and zero sends
	 * claim packet 1420.
	 */
	public void sendDayAward() {
		if (dayAwardLeftTick > 0) {
			int time = dayAwardLeftTick/13;
			UIManager.showTip(time+" gi\u00e2y sau c\u00f3 th\u1ec3 nh\u1eadn ph\u1ea7n th\u01b0\u1edfng online.");
			return;
		} else if (dayAwardLeftTick < 0) {
			return;
		}
		PacketOut pct = PacketOut.offer((short)1420);
		IO.send(pct);
	}
	
	public static void clearSlideTip(){
		for(int i =0;i<slideTip.length;i++){
			if(slideTip[i] != null){
				slideTip[i].initSlide();		
			}
		}
	}

	private static void clearChat() {
		initChat();
	}

	private static void clearSysMsg() {
		initSysMsg();
		sysMessage.removeAllElements();
	}

	/**
	 * Uses the static y set in setup.
	 */
	private static void initSysMsg() {
		msgX = 525;
		msgY = y - 35 ;
	}
	
	/**
	 * Swaps in new vectors rather than emptying them. chatY and chatMaxBgH stay 0 until setup or
	 * setChatShowRows recompute them.
	 */
	private static void initChat(){
		chats = new Vector();
		chatColors = new Vector();
		chatClockIds = new Vector();
		chatY = 0;
		chatMaxBgH = 0;
		chatBgHeight=0;
	}
	/**
	 * Out-of-range slots are ignored. A slot is built once with its offset and height, and later
	 * calls only change the text. Under layout 30, idx 0 sits at -52, idx 1 at -92 with height 36,
	 * idx 2 at -136 and idx 3 at -158.
	 */
	public static void addSlideTip(String tip, byte idx){
		if(idx <0 || idx >3){
			return;
		}
		if(slideTip[idx] ==null){
			int offsetY = -idx*22;
			offsetY -= 70;
			int bgH = 18;
			switch (Conf.ui) {
			case 30:
				if(idx >1){
					offsetY -= 22;
				}else if (idx ==1) {
					bgH = 36;
				}else if (idx ==0) {
					offsetY += 18;
				}
				break;
			}
			slideTip[idx] = new SlideTip(offsetY,bgH);
		}
		slideTip[idx].setSlideTip(tip);
	}
	
	/**
	 * Any command on a BaseForm returns to the game canvas; only OK sends the gift.
	 */
	public void commandAction(Command arg0, Displayable arg1) {
		BaseForm form =null;
		if (arg1 instanceof BaseForm) {
			form = (BaseForm)arg1;
		}
		if (form!=null) {
			if(form.isOK(arg0)) {
				repGiveFlowers(form);
			}
			changeDisplay(JuiceMIDlet.coreThread);
		}
	}
	/**
	 * Icon x positions match the hit areas in pointPressed; the shared backing block is drawn 8
	 * pixels lower whenever any flag is set.
	 */
	private void paintMsgTipWvga(Graphics g) {
		int i;
		if (Cache.isShowMiniMap) {
			i = 145;
		} else {
			i = 35;
		}
		if (msgTip != 0) {
			g.drawImage(Cache.sceneFrame.blzes[1].getBlock( 17), CoreThread.UI_W-120,
					i + 8,
							Graphics.LEFT | Graphics.TOP );
		}

		if ((msgTip & IS_OPEN_NEW_MAIL) == IS_OPEN_NEW_MAIL) {
			g.drawImage(Cache.sceneFrame.blzes[0].getBlock( 29), CoreThread.UI_W-120,
					i,
					Graphics.LEFT | Graphics.TOP );
		}
		if ((msgTip & IS_OPEN_BILITY) == IS_OPEN_BILITY) {
			g.drawImage(Cache.sceneFrame.blzes[0].getBlock(31), CoreThread.UI_W-85,
					i,
					Graphics.LEFT | Graphics.TOP);
		}
		if ((msgTip & IS_OPEN_FULL_BAG) == IS_OPEN_FULL_BAG) {
			g.drawImage(Cache.sceneFrame.blzes[0].getBlock(30), CoreThread.UI_W-55,
					i,
					Graphics.LEFT | Graphics.TOP);
		}
	}
	
	static public void drawTTSwitch(Graphics g) {
		
			if(Cache.sceneFrame!=null) {
				int ttY = 106;
			if(showSwitch) {
				// The hook painter is static, so it is cleared right after frame 8 to keep other
				// frames from drawing the tabs.
				RawFrame.hookPainter = switchPainter;
				Cache.sceneFrame.rawFrames[8].paint(g, 0,
						ttY,Graphics.LEFT|Graphics.TOP, false);
				RawFrame.hookPainter = null;
			} else {
				Cache.sceneFrame.rawFrames[10].paint(g, 0,
						ttY,Graphics.LEFT|Graphics.TOP, false);
			}
		}
	}


}
