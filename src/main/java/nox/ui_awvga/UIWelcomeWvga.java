/*
 * Runs the welcome flow of login, quick registration, full registration, an about page and server
 * selection. The static step value picks which screen paint draws, and each screen's hook painter
 * registers touch rectangles by button id. pointPressed looks those ids up and starts actions.
 * Server replies dispatched through handlePacket and handleEvent move the flow on: a login or
 * registration reply requests the server list, listServers builds the touch list, conn2Server asks
 * to join the chosen server, and serverConnected opens the role list. Static fields (step,
 * servers, lastSvr, regName, regPassWord, fixPassWord) are shared between the static hook painters
 * and the instance.
 */
package nox.ui_awvga;

import android.os.Message;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.Controller;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.image.Blz;
import nox.image.Cache;
import nox.image.HookPainter;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.server.Server;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.quest.TalkManager;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.touchUtil.NonstaticTouchUtils;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.ScrollString;
import nox.ui.widget.TouchList.TouchList;
import nox.update.AndroidUpdateManager;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;
import nox.util.StringUtils;

/**
 * Acts as the tip listener for the agreement prompt, the command listener for the native login and
 * register forms, and the event handler for the ids registered in regEvent.
 */
public class UIWelcomeWvga extends UIEngine implements TipUIListener,
		CommandListener, EventHandler {
	/**
	 * Holds one of the SHOW_* values and is read by paint, pointPressed, event and gestureAction.
	 * changeStep copies the old value into lastStep, but commandAction assigns step directly and
	 * skips that.
	 */
	public static short step = 1;// 当前的界面
	public static short lastStep = 1;// 上一次步骤
	/**
	 * Set to an OP_* value before an action starts. listServers compares it with 3 (OP_SERVERLIST)
	 * to decide whether a freshly received list should also switch to the server list screen.
	 */
	public static byte operation;
	/**
	 * Chosen in listServers from the stored last-server key, then the recommended key, then the
	 * first server. It is drawn by listServerHookPainter and replaced in serverConnected.
	 */
	public static Server lastSvr; // 最近登录的服务器

	public static final int AGREE_PK_BUTTON = 7777;
	/**
	 * Starts true, so openPkTip lets actions through until the checkbox painted by paintPk clears
	 * it. It becomes true again when any tip other than id 50 closes with a positive result.
	 */
	private boolean isAgreePK = true;
	private static final byte STEP_WAIT_PROXY = 8;
	public static byte selIdx;
	private ScrollString scrollPk; // 滚动条

	public static final short SHOW_INTOGAME = 1;
	public static final short SHOW_FASTREGIST = 7;
	public static final short SHOW_REGIST = 14;
	public static final short SHOW_ABOUT = 21;
	public static final short SHOW_SERVERLIST = 28;

	public static final byte OP_REGIST = 1;
	public static final byte OP_LOGIN = 2;
	public static final byte OP_SERVERLIST = 3;
	
	public static final byte OP_FASTREGIST = 4;

	/**
	 * Result codes for packet 202. handleLogin acts only on LOGIN_SUCCESS; every other value just
	 * shows the text the server sent.
	 */
	private static final byte LOGIN_NAME_NULL = 7;
	private static final byte LOGIN_PASSWD_NULL = 8;
	private static final byte LOGIN_USER_PASSWD_ERROR = 9;
	private static final byte LOGIN_SUCCESS = 10;
	private static final byte LOGIN_FAILURE = 11;
	private static final byte LOGIN_ACCOUNT_LOCKED = 12;
	private static final byte LOGIN_ACCOUNT_FORBIDDEN = 13;
	private static final byte LOGIN_ACCOUNT_REMOVED = 14;
	private static final byte LOGIN_TOO_MANY_PLAYERS = 15;

	/**
	 * Result codes compared with the first byte of packet 206 in handleRegist.
	 */
	private static final byte REGIST_FAILURE = -1;
	private static final byte REGIST_NAME_NULL = 0;
	private static final byte REGIST_SUCCESS = 1;
	private static final byte REGIST_NOT_UNIQUE = 2;
	private static final byte REGIST_SPECIAL_WORD = 3;
	private static final byte REGIST_SENSITIVE_WORD = 4;
	private static final byte REGIST_PASSWD_NULL = 5;
	private static final byte REGIST_PASSWD_NE = 6;
	private static final byte REGIST_DISABLE = 7;
	
	/**
	 * The hook painters register the literals 703, 706 and 768, which equal BUTTON_ID_NAME_INPUT,
	 * BUTTON_ID_PASS_INPUT and BUTTTON_ID_REGISTER_PASS_2, so changing one of these constants
	 * means changing those literals too.
	 */
	private static final short BUTTTON_ID_REGISTER_PASS_2=768 ;//注册界面密码确认输入
	private static final short BUTTTON_FASTREGIST = 0x0301 ;//闪电注册
	private static final short BUTTON_ID_NAME_INPUT = 703 ;//账号输入
	private static final short BUTTON_ID_PASS_INPUT = 706 ;//密码输入
	private static final short BUTTON_ID_SERVER_INPUT = 709 ;//服务器选择
	private static final short BUTTON_ID_MORE = 710 ;//更多设置
	public static final short BUTTON_RETURN_LAST = 711 ;//返回上一步
	public static final short BUTTTON_ID_REGISTER_QR = 771 ;//注册确认

	private static final short BUTTTON_MUSIC = 780 ;//音乐设置按钮

	/**
	 * Index into servers, -1 until listServers picks one. serverConnected, handleLogin and
	 * handleRegist read servers[serverSel].
	 */
	public int serverSel = -1; // 当前选择的服务器索引
	/**
	 * Replaced as a whole each time packet 10000 arrives.
	 */
	public static Server[] servers; // serverList

	private BaseForm baseForm; // 表单, 登陆界面的表单
	private BaseForm registForm; // 注册表单

	private int[] keys;

	/**
	 * showCnt is advanced by cycleMenu and capped at 10; tickUsed is its frame counter.
	 */
	private int showCnt = 0;

	private int tickUsed = 0; // tick 计数

	private TouchList serverList; // 服务器列表

	/**
	 * regName and regPassWord are kept as "" rather than null because registHookPainter calls
	 * equals on them without a null check. fixPassWord instead uses null to mean "not entered
	 * yet".
	 */
	static String regName = "";
	static String regPassWord = "";
	static String fixPassWord ; // 密码确认

	public static boolean openMusicAndEffect = true ;
	
	/**
	 * Called by StaticCoverUtils.drawIntoGame for each hook point on the login screen and only
	 * reacts to frame index 0. Hook 0 draws the stored account name and hook 1 the masked
	 * password, each under a temporary clip that is restored afterwards. Each hook then registers
	 * its tap area so pointPressed can open the login form.
	 */
	static HookPainter intoGameHookPainter = new HookPainter() {
		
		NonstaticTouchUtils scroll = new NonstaticTouchUtils();

		@Override
		public void paint(Graphics g,byte rfIdx,int hookId,int xx,int yy, boolean isMirror) {
			if (rfIdx ==0){
				switch (hookId) {
				case 0:
					g.setColor(0xBEBEBE);
					int[] tem = StaticTouchUtils.getClipScope(g);
					// The clip is 152 by 21 pixels, centred on xx and ending at yy, so a long name
					// is cut at the box edge. Anchor 0x21 is HCENTER|BOTTOM, so the text hangs
					// from yy plus a small offset.
					g.setClip(xx-76, yy-21,152,21);
					if (Controller.username != null && !Controller.username.equals("")) {
						g.drawString(Controller.username, xx, yy+3, 0x21);
					}else{
						g.drawString("Nhấp để nhập TK",xx,yy+5,0x21);
					}
					g.setClip(tem[0], tem[1], tem[2], tem[3]);
					
					// The tap area runs from xx-170 to xx+130 horizontally and from yy-30 to
					// yy+10, so it is wider than the drawn text box and not centred on xx.
					StaticTouchUtils.addButton(703, xx-170, yy-30, 300, 40);
					break;
				case 1:
					g.setColor(0xBEBEBE);
					tem = StaticTouchUtils.getClipScope(g);
					g.setClip(xx-76, yy-21,152,21);
					if (Controller.passwd != null && !Controller.passwd.equals("")) {
						// The password is shown as one asterisk per character, so "abc" is drawn
						// as "***".
						StringBuffer psw = new StringBuffer();
						for (int i = 0; i < Controller.passwd.length(); i++) {
							psw.append('*');
						}
						g.drawString(psw.toString(), xx, yy+7, 0x21);
					}else{
						g.drawString("Nhấp để nhập mật mã",xx,yy+5,0x21);
					}
					
					g.setClip(tem[0], tem[1], tem[2], tem[3]);
					
					StaticTouchUtils.addButton(706, xx-170, yy-30, 300, 40);
					break;

				default:
					break;
				}
			}
			
		}
	};
	
	/**
	 * Same drawing and tap areas as intoGameHookPainter, but it only reacts to frame index 3, the
	 * quick-registration screen.
	 */
	static HookPainter fastRegistHookPainter = new HookPainter() {
		
		NonstaticTouchUtils scroll = new NonstaticTouchUtils();

		@Override
		public void paint(Graphics g,byte rfIdx,int hookId,int xx,int yy, boolean isMirror) {
			if (rfIdx ==3){
				switch (hookId) {
				case 0:
					g.setColor(0xBEBEBE);
					int[] tem = StaticTouchUtils.getClipScope(g);
					g.setClip(xx-76, yy-21,152,21);
					if (Controller.username != null && !Controller.username.equals("")) {
						g.drawString(Controller.username, xx, yy+3, 0x21);
					}else{
						g.drawString("Nhấp để nhập TK",xx,yy+5,0x21);
					}
					g.setClip(tem[0], tem[1], tem[2], tem[3]);					
					StaticTouchUtils.addButton(703, xx-170, yy-30, 300, 40);
					break;
				case 1:
					g.setColor(0xBEBEBE);
					tem = StaticTouchUtils.getClipScope(g);
					g.setClip(xx-76, yy-21,152,21);
					if (Controller.passwd != null && !Controller.passwd.equals("")) {
						StringBuffer psw = new StringBuffer();
						for (int i = 0; i < Controller.passwd.length(); i++) {
							psw.append('*');
						}
						g.drawString(psw.toString(), xx, yy+7, 0x21);
					}else{
						g.drawString("Nhấp để nhập mật mã",xx,yy+5,0x21);
					}
					
					g.setClip(tem[0], tem[1], tem[2], tem[3]);
					
					StaticTouchUtils.addButton(706, xx-170, yy-30, 300, 40);

					break;

				default:
					break;
				}
			}
			
		}
	};
	
	
	
	/**
	 * Handles frame index 4, the full registration screen. It draws regName, the masked
	 * regPassWord and the masked confirmation in 142-pixel-wide clips, and registers tap areas
	 * 703, 706 and 768, each of which reopens the registration form.
	 */
	static HookPainter registHookPainter = new HookPainter() {
		
		@Override
		public void paint(Graphics g,byte rfIdx,int hookId,int xx,int yy, boolean isMirror) {
			if (rfIdx ==4){
				switch (hookId) {
				case 0:
					g.setColor(0xBEBEBE);

					int[] tem = StaticTouchUtils.getClipScope(g);
					g.setClip(xx-76, yy-21,142,21);
					
					if (regName.equals("")) {
						g.drawString("Nhấp để nhập TK",xx,yy+5,0x21);
					}else{
						g.drawString(regName, xx, yy+3, 0x21);
					}
					
					
					g.setClip(tem[0], tem[1], tem[2], tem[3]);
					
					StaticTouchUtils.addButton(703, xx-170, yy-30, 300, 40);
					break;
				case 1:
					g.setColor(0xBEBEBE);

					tem = StaticTouchUtils.getClipScope(g);
					g.setClip(xx-76, yy-21,142,21);

					if (!regPassWord.equals("")) 
					{
						StringBuffer psw = new StringBuffer();
						for (int i = 0; i < regPassWord.length(); i++) {
							psw.append('*');
						}
						g.drawString(psw.toString(), xx, yy+7, 0x21);

					}else{
						g.drawString("Nhấp để nhập mật mã",xx,yy+5,0x21);

					}
					
					g.setClip(tem[0], tem[1], tem[2], tem[3]);
					
					
					StaticTouchUtils.addButton(706, xx-170, yy-30, 300, 40);
					break;

				case 2:
					tem = StaticTouchUtils.getClipScope(g);
					
					g.setClip(xx-76, yy-21,142,21);

					// A null confirmation shows the placeholder; a non-null empty string draws
					// zero asterisks, so the field looks blank.
					if (fixPassWord!=null) 
					{
						StringBuffer psw = new StringBuffer();
						for (int i = 0; i < fixPassWord.length(); i++) {
							psw.append('*');
						}
						g.drawString(psw.toString(), xx, yy+7, 0x21);

					}else{
						g.drawString("Nhấp xác nhận mật mã",xx,yy+5,0x21);

					}
					
					g.setClip(tem[0], tem[1], tem[2], tem[3]);
					StaticTouchUtils.addButton(768, xx-170, yy-30, 300, 40);
					break;
			
				default:
					break;
				}
			}
		}
	};
	
	
	/**
	 * Handles frame index 6, the server list screen. Hook 0 scrolls the last server's name in a
	 * 110-pixel marquee, hooks 1 and 2 draw the column headers, and hook 3 registers the 110 by 44
	 * return button with its top-left corner at the hook point.
	 */
	static HookPainter listServerHookPainter = new HookPainter() {
		NonstaticTouchUtils scroll = new NonstaticTouchUtils();
		@Override
		public void paint(Graphics g,byte rfIdx,int hookId,int xx,int yy, boolean isMirror) {
			if (rfIdx == 6) {
				switch (hookId) {
				case 0:
					if (lastSvr!=null) {
						int[] scope = StaticTouchUtils.getClipScope(g);
						scroll.drawMarqueeString(g,xx,yy-5,lastSvr.name,110, 0xFFEA00,(byte)0);
						// The clip is restored because the marquee drawing may narrow it for the
						// scrolling text.
						g.setClip(scope[0], scope[1], scope[2], scope[3]);
					}
					break;
				case 1:
					GraphicUtil.draw3DString(g, "Tên", xx, yy-14, 0xFFFFFF, 0x00, 20);
					break;				
				case 2:
					GraphicUtil.draw3DString(g, "Trạng thái", xx+40, yy-14, 0xFFFFFF, 0x00, 24);
					break;		
				case 3:
					StaticTouchUtils.addButton(BUTTON_RETURN_LAST, xx, yy, 110, 44);
					break;		
				
				
				default:
					break;
				}
			}
		}
	};
	

	/**
	 * readRMS must run before the step is chosen and before initForm, because both read
	 * Controller.username and Controller.passwd. With no stored credentials the quick-registration
	 * screen opens first; otherwise the login screen does. The cover music starts only when the
	 * stored setting allows it.
	 */
	public UIWelcomeWvga(boolean isStable) {
		this.isStable = isStable;
		StaticCoverUtils.initCoverEle();
		Controller.readRMS();
		StaticTouchUtils.readSysrms();
		// Calls equals directly, so this relies on readRMS leaving both fields non-null.
		if (Controller.username.equals("") && Controller.passwd.equals("")) {
			changeStep(SHOW_FASTREGIST);
		}else{
			changeStep(SHOW_INTOGAME);
		}

		if (StaticTouchUtils.openMusic) {
			StaticTouchUtils.initMainPlayer("cover.mp3");
			StaticTouchUtils.startMainPlayer();
		}
		StaticTouchUtils.initMainEffect();

		initForm();
	}
	

	public static UIWelcomeWvga inst;

	/**
	 * Lazily builds an unstable instance; setup also points inst at whichever instance was set up.
	 */
	public static UIWelcomeWvga getInst() {
		if (inst == null) {
			inst = new UIWelcomeWvga(false);
		}
		return inst;
	}

	@Override
	public void destroy() {
		// Unregisters exactly the ids that regEvent registers, so the two lists must stay in step.
		unregEvent();
	}

	public void unregEvent() {
		EventManager.unreg((short) 356, this);
		EventManager.unreg((short) 10000, this);
		EventManager.unreg((short) 10002, this);
		EventManager.unreg((short) 202, this);
		EventManager.unreg((short) 206, this);
		EventManager.unreg((short) -610, this);
		EventManager.unreg((short) -620, this);
		EventManager.unreg((short) -630, this);
		EventManager.unreg((short) -640, this);
		EventManager.unreg((short) -650, this);
		EventManager.unreg((short) -660, this);
		EventManager.unreg((short) -670, this);
		EventManager.unreg((short) -680, this);
		EventManager.unreg((short) -692, this);
		EventManager.unreg((short) -693, this);
		EventManager.unreg((short) -694, this);
		EventManager.unreg((short) -1300, this);
		EventManager.unreg((short) -1600, this);
	}

	@Override
	public void event(int eventKey) {

		if (step==SHOW_SERVERLIST&&eventKey==0x5) {
			if(serverList!=null){
				if (serverList.focusIndex!=-1) {
					serverSel = serverList.focusIndex; //当前选择的serverIndex
					// focusIndex lines up with servers because fillServerListItems adds one row
					// per server in array order.
					conn2Server(servers[serverSel].key);
				}
			}
		}else if (step==SHOW_SERVERLIST&&eventKey==0x59) {
			svrDes.resetOffx();
		}
	}

	// 打开协议确认界面
	private boolean openPkTip() {
		boolean openPk = false;
		if (isAgreePK) {
			// 已经同意协议
		} else {
			UIManager
					.showTip(
							"Có đồng ý cùng người chơi Thiên Ngân bất kỳ đối chiến tự do, Nếu từ chối thì không thể{Y0xff0000 đăng ký} hoặc{Y0xff0000 đăng nhập} trò chơi.",
							(short) -1, null, this,
							(byte) 2, -1);
			openPk = true;
		}
		return openPk;
	}

	public void showServers() {
		changeStep(SHOW_SERVERLIST);
	}

	@Override
	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, CoreThread.w, CoreThread.h);
		StaticCoverUtils.drawAdaptBG(g);
		switch (step) {
		case SHOW_INTOGAME:
			drawSubIntoGame(g);
			break;
		case SHOW_FASTREGIST:
			drawSubFastRegist(g);
			break;
		case SHOW_REGIST:
			drawRegist(g);
			break;
		case SHOW_ABOUT:
			drawSubAbout(g);
			break;
		case SHOW_SERVERLIST:
			drawSubServerList(g);
			break;
		default:
			break;
		}
		paintVersion(g);
	}
	
	boolean showMore = false;
	
	public void drawSubAbout(Graphics g) {
		StaticCoverUtils.drawAboutPage(g);
		drawNormalButton(g);
		
	}
	
	public void drawSubServerList(Graphics g) {
		StaticCoverUtils.drawServerList(g,listServerHookPainter);
		paintSvrList(g);
		drawServerDes(g);
		drawNormalButton(g);
	}
	
	/**
	 * Marquee state for the focused server's description; event code 0x59 resets its offset.
	 */
	NonstaticTouchUtils svrDes = new NonstaticTouchUtils();
	public void drawServerDes(Graphics g) {
		g.setColor(0);
		// The bounds check guards against focusIndex outliving a shorter server list that replaced
		// the old one.
		if (serverList!=null&&serverList.focusIndex>=0&&servers!=null&&serverList.focusIndex<servers.length) {
			
			svrDes.drawMarqueeString(g, StaticTouchUtils.getAbsolutX(-171), StaticTouchUtils.getAbsolutY(51), servers[serverList.focusIndex].desc, 360, 0,(byte)1);
		}
		
	}
	
	

	/**
	 * Leaving the registration screen wipes the typed name and both passwords. For example, going
	 * from SHOW_REGIST to SHOW_ABOUT resets regName to "".
	 */
	public void changeStep(short cStep) {
		if (step==SHOW_REGIST) {
			regName = "";
			regPassWord = "";
			fixPassWord = null ;
		}
		lastStep = step;
		step = cStep;
	}
	
	/**
	 * Shared by the login, quick-registration, about and server list screens. The "more" button
	 * (710) is right-aligned to x offset -270 by subtracting its width, and the register button
	 * (520) starts at +270, so the two sit symmetrically about the centre.
	 */
	public void drawNormalButton(Graphics g) {

		int btnDis = 165 ;
		if (showMore) {
			StaticCoverUtils.drawMoreBar(g, StaticTouchUtils.getAbsolutX(-270), StaticTouchUtils.getAbsolutY(170));
		} 
		StaticCoverUtils.drawGreenButton(g, StaticTouchUtils.getAbsolutX(-270)-StaticCoverUtils.getGreenButtonWorH(true), StaticTouchUtils.getAbsolutY(btnDis), 20, "Nhiều hơn", BUTTON_ID_MORE);

		StaticCoverUtils.drawGreenButton(g, StaticTouchUtils.getAbsolutX(270), StaticTouchUtils.getAbsolutY(btnDis), 20, "Đăng ký", 520);
	}
	
	/**
	 * Draws the music toggle only after the cover frame is loaded. Block 72 is placed with its
	 * top-left corner (anchor 20) 10 pixels from the right edge. Block 73 or 74 is centred (anchor
	 * 3) half the frame width in from that corner on both axes. The 56 by 56 tap area starts 12
	 * pixels above the frame.
	 */
	public void drawMusicButton(Graphics g) {
		if (StaticCoverUtils.mainCoverFrame!=null) {
			Blz sheet = StaticCoverUtils.mainCoverFrame.blzes[0] ;
			Image tem = sheet.getBlock(72);
			int comY = StaticCoverUtils.CY-220;
			int comX = CoreThread.UI_W -10 - tem.getWidth();
			g.drawImage(tem, comX, comY, 20);
			int comW = tem.getWidth()>>1;
			if (StaticTouchUtils.openMusic) {
				g.drawImage(sheet.getBlock(73), comW+comX, comY+comW, 3);
			}else{
				g.drawImage(sheet.getBlock(74), comW+comX, comY+comW, 3);
			}
			StaticTouchUtils.addButton(BUTTTON_MUSIC, comX, comY-12, 56, 56);

		}
		
	}
	

	public void drawSubIntoGame(Graphics g) {
		StaticCoverUtils.drawIntoGame(g,intoGameHookPainter);
		drawNormalButton(g);
		// Button 510 is the 220 by 70 login area handled in pointPressed.
		StaticTouchUtils.addButton(510, StaticTouchUtils.getAbsolutX(-105), StaticTouchUtils.getAbsolutY(95), 220, 70);
		drawMusicButton(g);
	}
	
	
	public void drawSubFastRegist(Graphics g) {
		StaticCoverUtils.drawFastRegist(g,fastRegistHookPainter);
		drawNormalButton(g);
		// The quick-registration tap area is 160 by 50; it has no separately drawn button here.
		StaticTouchUtils.addButton(BUTTTON_FASTREGIST, StaticTouchUtils.getAbsolutX(-75), StaticTouchUtils.getAbsolutY(95), 160, 50);
		drawMusicButton(g);
	}
	
	public void drawRegist(Graphics g) {
		// The "Xác định" button (771) starts at offset -203, and the "Quay lại" button (711) is
		// right-aligned to +203 by subtracting its width.
		StaticCoverUtils.drawRegist(g,registHookPainter);
		StaticCoverUtils.drawGreenButton(g, StaticTouchUtils.getAbsolutX(-203)
				, StaticTouchUtils.getAbsolutY(165), 20, "Xác định", BUTTTON_ID_REGISTER_QR);
		StaticCoverUtils.drawGreenButton(g, StaticTouchUtils.getAbsolutX(203)-StaticCoverUtils.getGreenButtonWorH(true)
				, StaticTouchUtils.getAbsolutY(165), 20, "Quay lại", BUTTON_RETURN_LAST);

	}


	/**
	 * Draws img1 ending at xx and img2 starting there, so the pair meets at xx. Nothing is drawn
	 * unless both images are present.
	 */
	private static void drawSelectMenuImg(Graphics g, Image img1, Image img2,
			int xx, int yy) {
		if (img1 != null && img2 != null) {
			g.drawImage(img1, xx, yy, Graphics.RIGHT | Graphics.TOP);
			g.drawImage(img2, xx, yy, Graphics.LEFT | Graphics.TOP);
		}
	}

	/**
	 * The checkbox sits 2 pixels right of the scroll area. Its box is one 'X' width plus 3 pixels
	 * wide and fontH-6 high, and its tap area is exactly that box.
	 */
	private void paintPk(Graphics g) {

		// 协议滚动区域
		scrollPk.paint(g);

		// xxx我同意
		setColor(g, 0xffffff);
		int lx = scrollPk.x + scrollPk.w + 2;
		int ly = scrollPk.y + 2;
		int lw = GraphicUtil.font.charWidth('X');

		if (isAgreePK) {
			drawString(g, "X", lx + 2, ly, Graphics.LEFT | Graphics.TOP);
		}

		drawRect(g, lx, ly + 2, lw + 3, GraphicUtil.fontH - 6);

		StaticTouchUtils.addButton(AGREE_PK_BUTTON, lx, ly + 2, lw + 3,
				GraphicUtil.fontH - 6);

	}

	/**
	 * Drawn near the top-left of the cover, 224 pixels above the cover's vertical centre.
	 */
	private void paintVersion(Graphics g) {
		g.setColor(0x00FF00);
		String v = JuiceMIDlet.getVersion();
		GraphicUtil.draw3DString(g, v, 10, StaticCoverUtils.CY-224, 0xFFFFFF, 0x0, 0x14);
	}

	int x;
	int y;
	int w ;
	int h ;

	// 界面搭建
	@Override
	public void setup() {
		x = 470;
		y = 165;
		w = getW();
		h = getH();
		regEvent();
		scrollPk = new ScrollString(
				"{Y0xffffff đồng ý cùng người chơi bất kỳ tiến hànhđối chiến tự do. (Nhấp vào để hủy đánh dấu, nếu không coi như không đồng ý, bạn sẽ không thể đăng ký hoặc đăng nhập trò chơi)} ",
				0, CoreThread.UI_H - GraphicUtil.fontH, 30, 0);
		// The background animation set is loaded only once and reused on later setups.
		if (Cache.backAniSetWvga == null) {
			Cache.loadBackAniSetWvga();
		}
		inst = this;
		conn2proxy();
	}

	public void regEvent() {
		EventManager.register((short) 356, this);
		EventManager.register((short) 10000, this);
		EventManager.register((short) 10002, this);
		EventManager.register((short) 202, this);
		EventManager.register((short) 206, this);
		EventManager.register((short) -610, this);
		EventManager.register((short) -620, this);
		EventManager.register((short) -630, this);
		EventManager.register((short) -640, this);
		EventManager.register((short) -650, this);
		EventManager.register((short) -660, this);
		EventManager.register((short) -670, this);
		EventManager.register((short) -680, this);
		EventManager.register((short) -692, this);
		EventManager.register((short) -693, this);
		EventManager.register((short) -694, this);
		EventManager.register((short) -1300, this);
		EventManager.register((short) -1600, this);
	}

	/**
	 * The blocking proxy connection runs on its own thread. The server list is requested only when
	 * the connection succeeds; otherwise this method does nothing further.
	 */
	public void conn2proxy() {
		new Thread(new Runnable() {
			@Override
			
			public void run() {
				boolean isConn = Controller.conn2proxy();
				if (isConn) {
					getServers();
				}
			}
		}).start();
	}

	/**
	 * Sends packet 10001 with the server key; the reply comes back as 10002 and is handled by
	 * serverConnected. With an empty key nothing is sent and the server list screen is shown
	 * instead.
	 */
	public void conn2Server(String svrKey) {
		if (svrKey != null && !svrKey.equals("")) {
			UIManager.loading();
			PacketOut pct = PacketOut.offer((short) 10001);
			pct.writeUTF(svrKey);
			pct.write(new byte[40]); // 保留40个字节
			IO.send(pct);
		} else {
			UIManager.showTip("Chọn server đăng nhập.");
			changeStep(SHOW_SERVERLIST);
		}
	}

	/**
	 * The version goes out before the list request. The reply arrives as packet 10000 and is
	 * handled by listServers.
	 */
	public void getServers() {
		JuiceMIDlet.sendVersion();
		Controller.reqServerList();
	}

	@Override
	public void update() {
		// Resends the version every 12th tick, for example at ticks 0, 12 and 24.
		if (CoreThread.tick % 12 == 0) {
			JuiceMIDlet.sendVersion();
		}

	}
	


	/**
	 * showCnt rises by one on every second call until it reaches 10. For example, call 1 leaves
	 * tickUsed at 1; call 2 sees 2 > 1, resets tickUsed and sets showCnt to 1. Once showCnt is 10,
	 * tickUsed keeps counting without reset.
	 */
	private void cycleMenu() {
		tickUsed++;
		if (tickUsed > 1) {
			if (showCnt < 10) {
				tickUsed = 0;
				showCnt++;
			}
		}
	}

	@Override
	public void handlePacket(PacketIn pct) {
		switch (pct.id) {
		case 202:
			handleLogin(pct);
			break;
		case 206:
			handleRegist(pct);
			break;
		case 356:
			handleQuickReg(pct);
			break;
		case 10000:
			listServers(pct);
			break;
		case 10002:
			serverConnected(pct);
			break;
		}
	}
	



	/**
	 * The leading int is skipped. The server-generated account and password overwrite the
	 * Controller credentials and are shown to the player. A login then follows at once with type
	 * "TH", and openQR is cleared again after pointPressed set it.
	 */
	private void handleQuickReg(PacketIn pct) {
		pct.readInt();
		Controller.username = pct.readUTF();
		Controller.passwd = pct.readUTF();
		UIManager.loadingDone();
		
		StringBuffer sb = new  StringBuffer();
		sb.append("Chúc mừng bạn, đăng ký TK thành công!");sb.append("\n");
		sb.append("{Y0xff00ff");sb.append("TK:");sb.append(Controller.username);sb.append("}");sb.append("\n");
		sb.append("{Y0xff00ff");sb.append("Mật mã:");sb.append(Controller.passwd);sb.append("}");sb.append("\n");
		sb.append("Vào trang chủ portal.example để thiết lập bảo hộ TK. Vào game để đổi mật mã");
		
		UIManager.showTip(sb.toString());

		UICreateRoleWvga.openQR = false;
		login(Controller.username, Controller.passwd,"TH");

	}

	/**
	 * Each server record is read as name, key, description and state byte, in that order. A stored
	 * last-server key takes priority over the recommended key. For example, with no last key,
	 * recommendKey "b" and keys a and b, server 1 is selected and "b" becomes the last-server key.
	 */
	private void listServers(PacketIn pct) {
		byte cnt = pct.readByte();
		servers = new Server[cnt];
		for (int i = 0; i < cnt; i++) {
			Server s = new Server();
			s.name = pct.readUTF();
			s.key = pct.readUTF();
			s.desc = pct.readUTF();
			s.state = pct.readByte();

			servers[i] = s;
			if (!StringUtils.isNullOrEmpty(Controller.lastServerKey)) {
				if (s.key.equals(Controller.lastServerKey)) {
					lastSvr = s;
					serverSel = i;
				}
			} else if (!StringUtils.isNullOrEmpty(Controller.recommendKey)) {
				if (s.key.equals(Controller.recommendKey)) {
					lastSvr = s;
					serverSel = i;
					Controller.lastServerKey = lastSvr.key;
				}
			}
		}
		// A single server whose description contains the update text triggers plug-in message 307;
		// any other list goes through noticeUpdate.
		if (servers.length == 1 && servers[0].desc.contains("Cập nhật phiên bản")) {
			Message vis = Canvas.getPlugInHandler().obtainMessage();
			vis.arg1 = 307;
			Canvas.getPlugInHandler().sendMessage(vis);
		} else {
			AndroidUpdateManager.noticeUpdate();
		}

		// Falls back to the first server when nothing matched or no last-server key is stored.
		if (lastSvr == null || Controller.lastServerKey == null
				|| Controller.lastServerKey.equals("")) {
			lastSvr = servers[0];
			Controller.lastServerKey = lastSvr.key;
			serverSel = 0;
		}
		initServerList();
		if(operation== 3){
			showServers();
		}

	}

	/**
	 * On success, packet 165 is sent, the joined server becomes the remembered one and is saved
	 * with the credentials, and then every UI is closed and the cover elements freed before the
	 * role list opens. Any other byte only shows a retry tip.
	 */
	private void serverConnected(PacketIn pct) {
		UIManager.loadingDone();
		byte isSuccess = pct.readByte();// 1表示连接成功
		if (isSuccess == 1) {
			PacketOut pctLarge = PacketOut.offer((short) 165);
			IO.send(pctLarge);
			
			Server server = servers[serverSel];
			if (server!=null) {
				Controller.lastServerKey = server.key;
				lastSvr = server;
				Controller.save2rms(Controller.username, Controller.passwd,Controller.lastServerKey);
			}
			UIManager.closeAll();
			StaticCoverUtils.clearCoverEle();
			UIManager.openUI("RoleList");
		} else {
			UIManager.showTip("Không thể liên kết đến server này, thử lại đi");
		}
	}

	/**
	 * True when either value is null or empty.
	 */
	private boolean checkNull(String username, String passwd) {
		return StringUtils.isNullOrEmpty(username)
				|| StringUtils.isNullOrEmpty(passwd);
	}

	/**
	 * Local checks run first and reset operation to OP_REGIST on failure. Only fixPassWord is
	 * cleared after sending, because handleRegist still needs regName and regPassWord to fill
	 * Controller on success.
	 */
	private void regist(String username, String passwd, String rePasswd) {
		if (checkNull(username, passwd)) {
			UIManager.showTip("TK hoặc mật mã không để trống!");
			operation = 1;
		} else if (!passwd.equals(rePasswd)) {
			UIManager.showTip("Mật mã không khớp");
			operation = 1;
		} else {
			UIManager.loading();
			TalkManager.reg(username, passwd, rePasswd);
			fixPassWord = null ;
		}
	}

	/**
	 * The loading indicator shown here is cleared by handleLogin or handleEvent when a reply
	 * arrives.
	 */
	public void login(String username, String passwd,String userType) {
		if (checkNull(username, passwd)) {
			UIManager.showTip("TK hoặc mật mã không để trống!");
		} else {
			UIManager.loading();
			TalkManager.login(username, passwd,userType);
		}
	}

	

	/**
	 * Touches are swallowed with true while IO is not connected. Otherwise the button id under the
	 * point comes from the rectangles registered during the last paint. Most handled buttons
	 * return false; true is returned when the agreement tip blocks an action and after quick
	 * registration.
	 */
	@Override
	public boolean pointPressed(int x, int y) {
		if (IO.isConnect()) {

			if (step == SHOW_ABOUT) {
				// On the about screen, the 20 by 20 top-left corner shows the channel and the
				// update address with "/" replaced by "\".
				if (GraphicUtil.pointInRect(x, y, 0, 0, 20, 20)) {
					StringBuffer sb = new StringBuffer();
					sb.append("Số quỹ đạo:");sb.append(Conf.channel);sb.append("\n");
					sb.append("Địa chỉ cập nhật:");sb.append(AndroidUpdateManager.apkUrl.replace("/", "\\"));
					UIManager.showTip(sb.toString());
				}
			}
			int buttonId = StaticTouchUtils.getImmediateButton(x, y);
			switch (buttonId) {
			case 380:
				// The first press only sets selIdx to 3; a second press while it is 3 exits.
				if (selIdx != 3) {
					selIdx = 3;
				} else { // 退出
					CoreThread.exit();
				}
				break;
				
			case BUTTON_ID_MORE:
				showMore = !showMore ;
				break;				

				
			case 550://关于
				if (step!=SHOW_ABOUT) {
					changeStep(SHOW_ABOUT);
				}
				showMore = false ;
				break;


			case 385: // 清除缓存

				// The stored data is cleared on a worker thread so the UI thread keeps running.
				UIManager.loading();
				new Thread(new Runnable() {
					@Override
					public void run() {
						ResourceManager.clearRms();
					}
				}).start();
				showMore = false;
				break;
			case BUTTON_ID_SERVER_INPUT://服务器列表
				if (!openPkTip()) {
					operation = OP_SERVERLIST;
					getServers();
				} else {
					return true;
				}
				break;

			case BUTTON_ID_NAME_INPUT://账号输入
			case BUTTON_ID_PASS_INPUT://密码输入
				// The registration screen reopens a fresh registration form; every other screen
				// shows the shared login form.
				if (step==SHOW_REGIST) {
					showRegistForm();
				}else{
					changeDisplay(baseForm);
				}
				break;
			case BUTTTON_ID_REGISTER_QR://注册确认按钮
				if (!openPkTip()) {
					operation = OP_REGIST ;
					// Sends the values that commandAction stored from the registration form.
					regist(regName, regPassWord, fixPassWord);
				} else {
					return true;
				}
				break;
			case 510:
				if (!openPkTip()) {
					// 已经同意协议
					operation = OP_LOGIN;
					login(Controller.username, Controller.passwd,"TH");
				} else {
					// 协议不同意
					return true;
				}
				break;
			case 520:
				if (!openPkTip()) {
					// 已经同意协议
					changeStep(SHOW_REGIST);
				} else {
					// 协议不同意
					return true;
				}
				break;
			case BUTTTON_ID_REGISTER_PASS_2://注册密码
				showRegistForm();
				break;
				
			case BUTTTON_FASTREGIST:
			{
				// openQR is set after the request is sent, before the reply that handleQuickReg
				// handles.
				operation = OP_FASTREGIST ;
				TalkManager.quickReg();
				UICreateRoleWvga.openQR = true ;
			}
				return true;

			case AGREE_PK_BUTTON:
				isAgreePK = !isAgreePK;
				break;
				
			case BUTTON_RETURN_LAST:
				// Uses the same rule as the constructor: no stored credentials means the
				// quick-registration screen.
				if (Controller.username.equals("")&&Controller.passwd.equals("")) {
					changeStep(SHOW_FASTREGIST);
				}else{
					changeStep(SHOW_INTOGAME);
				}
				break;

			case BUTTTON_MUSIC:
				// Music and sound effects are always switched together; the player is rebuilt from
				// "cover.mp3" when turned back on.
				if (StaticTouchUtils.openMusic) {
					StaticTouchUtils.openMusic = false ;
					StaticTouchUtils.openSoundEffect = false ;
					if (StaticTouchUtils.getMainPlayer()!=null) {
						StaticTouchUtils.destroyMainPlayer();
					}
				}else{
					StaticTouchUtils.openMusic = true ;
					StaticTouchUtils.openSoundEffect = true ;
					StaticTouchUtils.initMainPlayer("cover.mp3");
					StaticTouchUtils.startMainPlayer();
				}
				break;
			
			case -1:
			default:
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		
			
		// Gestures are forwarded to the touch list only on the server list screen.
		if (step==SHOW_SERVERLIST) {
			if (serverList!=null) {
				serverList.cycle(gestureAction, distanceX, distanceY, velocityX,
						velocityY, StaticTouchUtils.getPressedButton(), pressX, pressY);
			} 
		}

		return false;
	}



	/**
	 * The result byte and message are read before loading is cleared. On success, operation
	 * becomes OP_SERVERLIST so that listServers opens the list when it arrives. The credentials
	 * are saved with the selected server's key when a list is already loaded, and with ""
	 * otherwise.
	 */
	private void handleLogin(PacketIn pct) {
		boolean hasErr = true;
		byte result = pct.readByte();
		String resultStr = pct.readUTF();
		UIManager.loadingDone();
		String key ;
		switch (result) {
		
		case LOGIN_SUCCESS:// 成功
		{
			hasErr = false;
			operation = OP_SERVERLIST;
			getServers();
			
			if (Controller.username != null && !Controller.username.equals("")) {
				try {
					key = "";
					if (servers!=null) {
						key = servers[serverSel].key;
					}
					Controller.save2rms(Controller.username, Controller.passwd,key);
					serv_Key = key;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
		}
		break;
		default:
			if (hasErr) {
				if (!StringUtils.isNullOrEmpty(resultStr)) {
					UIManager.showTip(resultStr);
				}
			}
			break;
		}
	}
	/**
	 * The server key saved at the last successful login.
	 */
	public static String serv_Key;

	@Override
	public void handleEvent(int id, Object param) {
		UIManager.loadingDone();
		switch (id) {

		case -1600:
			UIManager.loadingDone();
			UIManager.showTip("Chỉnh sửa xong. Hãy đăng nhập lại.");
			break;
		case -1300:
			
			Integer integer = (Integer) param;
			UIManager.showTip("Liên kết server thất bại, hãy kiểm tra kết nối mạng và thử lại.");
			break;
		case -694:
			UIManager.showTip("Mật mã không khớp");
			break;
		case -693:
			UIManager.showTip("Mật mã TK không dùng tiếng Hoa");
			break;
		case -692:
			UIManager.showTip("Tên TK không dùng Tiếng Hoa");
			break;
		case -680:
			UIManager.showTip("Mật mã quá ngắn, không dưới 2 ký tự");
			break;
		case -660:
			UIManager.showTip("Mật mã bỏ trống");
			break;
		case -650:
			UIManager.showTip("Tên TK quá ngắn, không dưới 2 ký tự");
			break;
		case -640:
			UIManager.showTip("Tên TK quá dài, không thể quá 16 ký tự");
			break;
		case -630:
			UIManager.showTip("Tên TK khôn thể để trống");
			break;
		case -620:
			UIManager.showTip("Tên TK hoặc mật mã không được chứa từ nhạy cảm");
			break;
		case -610:
			UIManager.showTip("Tên TK hoặc mật mã không được chứa ký tự phi pháp");
			break;
		default:
			break;
		}
	}

	/**
	 * On success, the typed name and password become the Controller credentials, the server list
	 * screen opens and the credentials are saved. regName and regPassWord are wiped after any
	 * result, which must happen after the success branch has read them.
	 */
	private void handleRegist(PacketIn pct) {
		byte registResult = pct.readByte();
		UIManager.loadingDone();
		switch (registResult) {
		case REGIST_SUCCESS:// 注册成功
			Controller.username = regName;
			Controller.passwd = regPassWord;
			Controller.hadLogin = true;
			showServers();
			if (Controller.username != null && !Controller.username.equals("")) {
				String key = "";
				if (servers!=null) {
					key = servers[serverSel].key;
				}
				Controller.save2rms(Controller.username,
						Controller.passwd,key);
			}

			break;
		case REGIST_FAILURE:// 注册失败
			UIManager.showTip("Đăng ký thất bại!");
			break;
		case REGIST_NAME_NULL:// 用户名为空
			UIManager.showTip("Tên TK khôn thể để trống");
			break;
		case REGIST_NOT_UNIQUE:// 用户名重复
			UIManager.showTip("Tên TK đã bị dùng");
			break;
		case REGIST_SPECIAL_WORD:// 含有非法用户字符
			UIManager.showTip("Tên TK không thể chứa ký tự phi pháp");
			break;
		case REGIST_SENSITIVE_WORD:// 用户名含有敏感词汇
			UIManager.showTip("Tên TK không thể chứa ký tự nhạy cảm");
			break;
		case REGIST_PASSWD_NULL:// 密码为空
			UIManager.showTip("Mật mã bỏ trống");
			break;
		case REGIST_PASSWD_NE:// 密码不匹配
			UIManager.showTip("Mật mã không khớp");
			break;
		case REGIST_DISABLE:// 注册未开放
			UIManager.showTip("Chưa mở đăng ký.");
			break;
		default:
			UIManager.showTip("Đăng ký thất bại!");
			break;
		}
		regName = "";
		regPassWord = "";
	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		switch (tipId) {
		case 50:
			CoreThread.exit();
			break;
		default:
			if (result) {
				isAgreePK = true;
			}
			break;
		}
	}

	/**
	 * Built once and prefilled with the stored credentials. Field 0 is the account and field 1 the
	 * password, matching the getString indexes in commandAction.
	 */
	private void initForm() {
		baseForm = new BaseForm("Đăng  nhập");
		baseForm.addOK();
		baseForm.addBack();
		baseForm.addField("TK", Controller.username, 25, 0, "Hãy nhập TK");
		baseForm.addField("Mật mã", Controller.passwd, 25, 65536, "Nhập mật mã");
		baseForm.addStringItem("", "Vào trang chủ để đăng ký bảo hộ tài khoản. Vào game để đổi mật mã.");
		baseForm.setCommandListener(this);
	}

	/**
	 * A new form is built on each call, so all three fields start empty. Fields 0, 1 and 2 map to
	 * regName, regPassWord and fixPassWord in commandAction.
	 */
	private void showRegistForm() {
		registForm = new BaseForm("Đăng  ký");
		registForm.addOK();
		registForm.addBack();
		registForm.addField("TK (2~16 ký tự, cho phép dùng tiếng anh, số và dấu “_”, không phân biệt chữ hoa thường)", "", 16, 0, "Hãy nhập TK");
		registForm.addField("Mật mã (2~16 ký tự, cho phép dùng tiếng anh, số, và dấu “_”, không phân biệt chữ hoa thường)", "", 16, 65536, "Nhập mật mã");
		registForm.addField("Xách nhận mật mã", "", 16,65536, "Hãy xác nhận mật mã");
		registForm.setCommandListener(this);
		changeDisplay(registForm);
	}

	@Override
	public void commandAction(Command c, Displayable d) {

		// OK stores the typed credentials and returns to the login screen. Empty input for both
		// goes to quick registration instead. If only one is empty, an alert is shown and the
		// method returns before displayCoreUI. The login request itself is sent later from button
		// 510; this branch only sets operation.
		if (baseForm != null && d == baseForm) { // 如果是登录表单
			if (baseForm.isOK(c)) { // 如果是确认
				Controller.username = baseForm.getString(0);
				Controller.passwd = baseForm.getString(1);
				// Assigned directly rather than through changeStep, so lastStep is not updated and
				// the registration fields are not reset.
				step = SHOW_INTOGAME;
				if (step == SHOW_INTOGAME
						&& (Controller.username == null || Controller.username
								.equals(""))
						&& (Controller.passwd == null || Controller.passwd
								.equals(""))) {
					step = SHOW_FASTREGIST;
					displayCoreUI();
					return;
				}
				if (!openPkTip()) {

					if (checkNull(Controller.username, Controller.passwd)) {
						showAlert("TK hoặc mật mã không để trống!");
						return;
					} else {
						operation = OP_LOGIN;
					}

				}
			}
			displayCoreUI();
		}

		// OK stores all three values for button 771; Back just returns to the core UI.
		if (registForm != null && d == registForm) { // 注册
			if (registForm.isOK(c)) {// 确认
				regName = registForm.getString(0);
				regPassWord = registForm.getString(1);
				fixPassWord = registForm.getString(2); //重复
				if (!openPkTip()) {
					operation = OP_REGIST;
				}
			}
			displayCoreUI();
		}
	}

	/**
	 * The list is created once. Only on that first build is focus moved to the row whose key
	 * matches the last-server key; later calls only refill the rows.
	 */
	private void initServerList() {
		if (serverList == null) {
			serverList = new TouchList();
			serverList.init(StaticTouchUtils.getAbsolutX(-140), StaticTouchUtils.getAbsolutY(-46), 350,136, false, true, true, (byte)1, this);
			serverList.setNotShowFocus(true);
			fillServerListItems();
			if (Controller.lastServerKey != null && !Controller.lastServerKey.equals("")) {
				for (int i = 0; i < servers.length; i++) {
					if (servers[i].key.equals(Controller.lastServerKey)) {
						serverList.focusIndex = i;
						break;
					}
				}
			}
		} else {
			fillServerListItems();
		}
	}

	/**
	 * Each row is 44 pixels high and placed at y + i*44, so five servers give a total height of
	 * 220.
	 */
	private void fillServerListItems() {
		if (servers!=null) {
			serverList.listItem.clear();
			int i=0 ;
			for (i = 0; i < servers.length; i++) {
				Server s = servers[i];
				ServerListItem li = new ServerListItem();
				li.init(serverList, serverList.x, serverList.y + i * 44,
						serverList.width, 44, i, s.name, s.getStateStr());
				serverList.fillItem(li);
			}
			serverList.setWholeItemHeight(i*44);
		}
	}

	/**
	 * Arrows are drawn only when the list can scroll that way. Without a list, a red failure
	 * message is drawn, centred using half the width of its first line. The clip is reset to the
	 * full screen afterwards so later drawing is not cut off.
	 */
	public void paintSvrList(Graphics g) {
		if (serverList != null) {			
			if (serverList.isUpArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(-150), true);
			}
			serverList.paint(g);
			if (serverList.isDownArrow()) {
				StaticTouchUtils.drawDownOrUpArrow(g, StaticTouchUtils.getAbsolutX(0), StaticTouchUtils.getAbsolutY(135), false);
			}
		} else {
			int off = StaticTouchUtils.stringWidth("Nhận danh sách server thất bại, ")>>1;
			RichTextPainter.drawMixText(g, "nhận danh sách server thất bại, \nNhấp quay về để thử lại.", (CoreThread.UI_W>>1)-off, CoreThread.UI_H>>1, 300, 0xff0000);
		}
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
	}
}
