/*
 * Shows an NPC conversation as a tree of ChatFlow nodes. setup takes the NPC from Role.target,
 * builds a text area and a touch list, and fills the list with the labels of the current node's
 * children. Each confirm moves the static curFlow down one level (or into chatFlows when no node
 * is current), sends a request if the node has a trigger, and refills the list. A node without
 * children offers only "Quay lại", whose confirm closes the dialog. The list is pushed below the
 * measured height of the current chat text.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.Input;
import nox.image.HookPainter;
import nox.midlet.CoreThread;
import nox.model.ChatFlow;
import nox.model.NPC;
import nox.model.Role;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TextArea;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * 对话框
 *
 */
public class UITalkWvga extends UIEngine implements EventHandler {
	
	/**
	 * Root choices, used only while curFlow is null; static, so it is shared by every instance and
	 * filled outside this class.
	 */
	public static ChatFlow[] chatFlows;
	/**
	 * Static, so the position in the tree outlives this dialog after close.
	 */
	public static ChatFlow curFlow;
	
	/** 返回背景 */
	private UIBackWvga back;
	
	private NPC npc;
	
	private TextArea ta;
	
	public TouchList talkList;

	public UITalkWvga(String title) {
		
	}
	
	private String buttonR = "";
	private String buttonL = "";

	// 按钮位置
	private int buttonRX;
	private int buttonRY;
	private int buttonLX;
	private int buttonLY;
	private int bx;
	private int by;
	private int bw, bh;

	// 钩子绘制：0 NPC名字，1 NPC形象，2 文本区域
	HookPainter TalkHookPainter = new HookPainter() {
		// hookId 0 draws the NPC name, 1 the NPC animation, 2 the text area at the hook position;
		// 0 and 1 first reset the clip to the full UI.
		public void paint(Graphics g, byte rfIdx, int hookId, int xx, int yy, boolean isMirror) {
			switch (hookId) {
			case 0:
				UITalkWvga.setClip(g, 0, 0, UITalkWvga.getW(), UITalkWvga.getH());
				if (npc != null) {
					UIEngine.draw3DString(g, npc.name, xx, yy, 0xfc9b02, 0x000000, Graphics.HCENTER | Graphics.BOTTOM);
				}
				break;
			case 1:
				UITalkWvga.setClip(g, 0, 0, UITalkWvga.getW(), UITalkWvga.getH());
				if (npc != null) {
					npc.aniPainter.paint(g, xx, yy, false, false);
				}
				break;
			case 2:
				// The text area follows the hook's coordinates on every paint; they are narrowed
				// to short.
				ta.x = (short) xx;
				ta.y = (short) yy;
				UITalkWvga.setColor(g, 0xf5e2a8);
				ta.paint(g);
				break;
			}
		}
	};

	public void destroy() {
		Role.inst.active();
		Role.inst.showNpcDialog();
	}

	public void event(int eventKey) {
		switch (eventKey) {
		case 10:
			close();
			break;
		case 5:
			buttonFire();
			break;
		}
	}
	/**
	 * Below 1000 px of UI width the mini font is used, and the previous font is restored
	 * afterwards for later painting.
	 */
	public void paint(Graphics g) {		
		
		Font def = g.getFont();
		if(CoreThread.UI_W < 1000) {
			g.setFont(StaticTouchUtils.MINIFONT);
		}
		UINpcQuestWvga.drawBackGround(g);
		
		paintFlow(g);
		
		if(CoreThread.UI_W < 1000) {
			g.setFont(def);
		}
	}
	
	
	/**
	 * Draws the NPC name, then the chat text with a divider above the list, then the list itself.
	 */
	private void paintFlow(Graphics g) {
		if(talkList != null) {
			if(npc != null) {
				GraphicUtil.draw3DString(g, npc.name, UINpcQuestWvga.QUESTLIST_X + UINpcQuestWvga.QUESTLIST_W / 2, UINpcQuestWvga.bgY + 8, 0xffff00, 0x000000, Graphics.HCENTER | Graphics.TOP);
			}
			// 先画剧情
			if(curFlow != null && curFlow.chat != null) {
				g.setColor(0xffff00);
				RichTextPainter.drawMixText(g, curFlow.chat, UINpcQuestWvga.QUESTLIST_X, UINpcQuestWvga.QUESTLIST_Y, UINpcQuestWvga.QUESTLIST_W);
				
				// talkList.y was set by fillTalkList to sit below the text, so the divider lands
				// between text and choices.
				UINpcQuestWvga.drawHLine(g, talkList.x, talkList.y - 2, 20);
			}
		
			setColor(g, 0xfc9b02);
			talkList.paint(g);
		}
	}

	public void setup() {
		// Without an NPC target the dialog closes at once and nothing is built.
		if (!(Role.target instanceof NPC)) {
			this.close();
			return;
		}
		npc = (NPC) (Role.target);
		back = new UIBackWvga((byte) 3,"Trò chuyện với NPC");
			ta = new TextArea();
			ta.setInfo(curFlow.chat);
			ta.x = 190;
			ta.y = 55;
			ta.w = 180;
			ta.h = 130;
		
		talkList = new TouchList();
		talkList.init(UINpcQuestWvga.QUESTLIST_X, UINpcQuestWvga.QUESTLIST_Y, UINpcQuestWvga.QUESTLIST_W, UINpcQuestWvga.QUESTLIST_H, false
				, true, true, (byte) 1, this);

		fillTalkList();
		
		if(talkList.listItem.size() > 0) {
			talkList.focusIndex = 0;
		}
	}
	
	public void update() {
		ta.update();
	
		Input.clearKeys();	}
	
	
	/**
	 * Example: curFlow has three children and item 1 is focused, so curFlow becomes chidlren[1]
	 * and focus returns to the top. When curFlow is a leaf, the single "Quay lại" item closes
	 * instead.
	 */
	private void buttonFire() {
		int idx = talkList.focusIndex;
		
		if(curFlow == null) {
			curFlow = chatFlows[idx];
		} else if(curFlow.chidlren != null && curFlow.chidlren.length > 0) {
			curFlow = curFlow.chidlren[idx];
			talkList.focusIndex = 0;
		} else {
			close();
			return;
		}
		
		ta.setInfo(curFlow.chat);
		
		if(curFlow.hasTrigger) {
			trigger(curFlow);
		}
		
		// fillTalkList still runs after this close.
		if(curFlow.noContent) {
			close();
		}
		
		fillTalkList();
	}
	
	/**
	 * Walks up to the root so the request carries both the root id and the chosen node id.
	 */
	private void trigger(ChatFlow cf) {
		ChatFlow parent = cf;
		while(parent.parent != null) {
			parent = parent.parent;
		}
	
		PacketOut pct = PacketOut.offer((short) 760);
		pct.writeInt(parent.id);		// root flow id
		pct.writeInt(cf.id);			// flow id
		// Only for root id 1256 is the NPC instance id appended.
		if(parent.id == 1256) {
			pct.writeInt(npc.instId);
		}
		
		sendRequest(pct);
	}
	

	/**
	 * Example: chat text measuring 60 px puts the list at QUESTLIST_Y + 64 with height QUESTLIST_H
	 * - 60. Three children give three 44 px rows and a whole height of 132.
	 */
	public void fillTalkList() {
		// 剧情文本
		// 分行
		int hh = 0;
		if(curFlow != null && curFlow.chat != null) {
			if(CoreThread.UI_W < 1000) {
				hh = StaticTouchUtils.getMiniStrH(curFlow.chat, talkList.width);
			} else {
				hh = RichTextPainter.getStrRealH(curFlow.chat, talkList.width);
			}
		}
		
		talkList.y = UINpcQuestWvga.QUESTLIST_Y + hh + 4;
		talkList.height = UINpcQuestWvga.QUESTLIST_H - hh;
		talkList.listItem.clear();
		
		if(curFlow == null || curFlow.chidlren == null || curFlow.chidlren.length == 0) {
			TalkListItem temp = new TalkListItem();
			temp.init(talkList, talkList.x, talkList.y, talkList.width, 44, 0, "Quay lại");
			talkList.fillItem(temp);
		} else {
			int count = 0;
			for(int i = 0; i < curFlow.chidlren.length; i++) {
				TalkListItem temp = new TalkListItem();
				temp.init(talkList, talkList.x, talkList.y + i * 44, talkList.width, 44, i, curFlow.chidlren[i].label);
				talkList.fillItem(temp);
				count++;
			}
			
			talkList.setWholeItemHeight(count * 44);
		}
	}
	

	public void handlePacket(PacketIn pct) throws IOException {

	}

	public void handleEvent(int id, Object param) {

	}

	/**
	 * If the text area does not take the press, a press outside the background or on button 10
	 * closes. Every press is reported as handled.
	 */
	public boolean pointPressed(int px, int py){
		
		if (!ta.pointPressed(px, py)) {
			if (!GraphicUtil.pointInRect(px, py, UINpcQuestWvga.bgX, UINpcQuestWvga.bgY, UINpcQuestWvga.width,
					UINpcQuestWvga.bgH)) {
				close();
			} else if (StaticTouchUtils.getImmediateButton(px, py) == 10) {
				close();
			}
		}
		return true;
	}
	
	public boolean gestureAction(byte gestureAction,int distanceX,int distanceY,int velocityX,int velocityY,int pressX,int pressY) {
		// The pressed button id is passed to the list, so a tap on a row can select it.
		int buttonId = StaticTouchUtils.getPressedButton();
		talkList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	public boolean pointReleased(int px, int py) {
		super.pointReleased(px, py);
		
		
		return true;
	}
	
}
