/*
 * Shows an NPC dialogue screen: the top frame holds the target NPC's animation and name beside a
 * text area with the current chat, and a grid below lists the answer choices. setup reads the
 * static curFlow, so it must be set before the screen starts. Choosing a row moves curFlow to a
 * root flow or to one of the current flow's children, then refreshes the text and list. It sends a
 * trigger packet when the flow has one, and closes when there is nothing left to say.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.Input;
import nox.image.AniPainter;
import nox.model.ChatFlow;
import nox.model.NPC;
import nox.model.Role;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TextArea;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.util.GraphicUtil;

public class UITalkAuto extends UIEngine implements EventHandler {

	public static ChatFlow[] chatFlows;
	public static ChatFlow curFlow;
	private TextArea ta;
	private AutoBG bg;
	/**
	 * -1 marks the NPC drawing height as not yet worked out; paint computes it once and reuses it.
	 */
	int roleImgY = -1;
	
	int topFH;//top frame rect H
	int headFW;//top head frame rect W
	private int bx, by;// backGround rect
	private int bw, bh;

	private int buttonLX, buttonLY;// 左下方的按钮
	private int buttonRX, buttonRY;// 右下方的按钮
	private String buttonR = "";
	private String buttonL = "";
	
	private AutoGrid grid;

	public UITalkAuto(String title) {
	}

	@Override
	public void destroy() {
		Role.inst.active();
		Role.inst.showNpcDialog();
	}

	@Override
	public void event(int eventKey) {
		switch (eventKey) {
			case 10:
				close();
				break;
			case 13000:
				buttonFire();
				break;
		}
	}

	@Override
	public void paint(Graphics g) {
		// Without a target NPC nothing is drawn and the computation retries next frame; otherwise
		// roleImgY is half the space above the name plus half the animation's top height, e.g.
		// topFH 130 and fontH 20 give hafP 107, and imgH 60 gives bg.y + 53 + 30.
		if (roleImgY == -1) {
			NPC npc = (NPC) Role.target;
			if (npc == null) {
				return;
			}
			int hafP = (topFH - 3) - GraphicUtil.fontH;
			AniPainter aniPainter = npc.aniPainter;
			aniPainter.paint(g, bg.x + (headFW>>1), bg.y + hafP, false, false);
			int imgH = 0;
			if(npc.aniPainter.curAnimate != null){
				imgH = Math.abs(npc.aniPainter.curAnimate.topY);
			}
			roleImgY = bg.y + (hafP>>1) + (imgH>>1);
		}
		if (bg != null) {
			bg.paint(g);
			// This close button, id 1710, is the one pointReleased checks for.
			AutoPainter.getInst().drawRegCloseBtn(g, 1710,
					bg.x + bg.w - 2 - 13, bg.y + 2 - 12);
			drawDividingLine(g);
			drawTopFrame(g);
		}
		if(grid != null){
			grid.paint(g);
		}
	}

	@Override
	public void setup() {
		ta = new TextArea();
		ta.setInfo(curFlow.chat);
		bg = new AutoBG(false, false, this);
		bg.notDrawLB = true;
		// The top frame takes a third of the height plus 30 and the head column a quarter of the
		// width, e.g. a 400 by 300 background gives topFH 130, headFW 100 and a text area 245
		// wide.
		topFH = bg.h/3+30;
		headFW = (bg.w>>2);
		//set ta
		ta.x = (short) (bg.x + headFW + 5);
		ta.y = (short) (bg.y + 10);
		ta.w = (short) (bg.w - headFW - 55);
		ta.h = (short) (topFH - 20);
		//set grid
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBorder = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		grid.marginLeft = 30;
		grid.marginRight = 30;
		grid.marginTop = 10;
		grid.marginBottom = 10;
		grid.drawBorder = false;
		grid.xx = bg.x + grid.marginLeft;
		// The grid starts below the dividing line at topFH; its width removes twice the right
		// margin, and each row is one font line tall plus 8.
		grid.yy = bg.y + topFH + grid.marginTop;
		grid.innerSpace = 1;
		grid.setWH(bg.w - (grid.marginRight << 1), bg.h - topFH
				- (grid.marginBottom << 1));
		grid.setGridWH(grid.getW(), GraphicUtil.fontH + 8);
		grid.setListener(this);
		fillTalkList();
	}

	@Override
	public void update() {
		ta.update();
		Input.clearKeys();
	}

	private void buttonFire() {
		int idx = grid.getFocus();
		// With no current flow the focused row picks a root flow from chatFlows; otherwise a flow
		// without children ends the talk, and the focused child becomes current with focus reset
		// to the first row.
		if (curFlow == null) {
			curFlow = chatFlows[idx];
		} else {
			if(curFlow.chidlren == null || curFlow.chidlren.length <= 0){
				close();
				return;
			}
			curFlow = curFlow.chidlren[idx];
			grid.setFocus(0);
		}
		ta.setInfo(curFlow.chat);
		// The trigger packet is sent before a noContent flow closes the screen, so both can happen
		// for the same choice.
		if (curFlow.hasTrigger) {
			trigger(curFlow);
		}
		if (curFlow.noContent) {
			close();
		}
		fillTalkList();
	}

	private void trigger(ChatFlow cf) {
		// Walks up to the root so packet 760 carries the root flow id followed by the chosen flow
		// id.
		ChatFlow parent = cf;
		while (parent.parent != null) {
			parent = parent.parent;
		}
		PacketOut pct = PacketOut.offer((short) 760);
		try {
			// 先发送主流程ID
			pct.writeInt(parent.id);
			// 在发送当前流程ID
			pct.writeInt(cf.id);
			sendRequest(pct);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * When curFlow is set but has no children, the single 返回 row, once fired, closes the screen
	 * through buttonFire's no-children branch.
	 */
	public void fillTalkList() {
		if(grid != null){
			grid.clearData();
			if(curFlow != null && curFlow.chidlren != null && curFlow.chidlren.length != 0){
				for (int count = 0; count < curFlow.chidlren.length; count++) {
					AutoGridData gridData = new AutoGridData();
					gridData.fillInnerData(5, 4, grid.getGridW(), curFlow.chidlren[count].label);
					grid.fillData(gridData);
				}
			}else{
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(5, 4, bg.w, "返回");
				grid.fillData(gridData);
			}
		}
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {

	}

	@Override
	public void handleEvent(int id, Object param) {

	}

	public void drawDividingLine(Graphics g) {
		g.setColor(0);
		g.drawLine(bg.x + 4, bg.y + topFH, 
				bg.x + bg.w - 6, bg.y + topFH, 4);
		g.drawLine(bg.x + headFW, bg.y + 4, 
				bg.x + headFW, bg.y + topFH - 3, 4);
	}

	public void drawTopFrame(Graphics g) {
		setClip(g, 0, 0, getW(), getH());
		NPC npc = (NPC) Role.target;
		if (npc != null) {
			UIEngine.draw3DString(g, npc.name, bg.x + (headFW>>1),
					bg.y + topFH - 3, 16554754,
					0, 33);
			npc.aniPainter.paint(g, bg.x + (headFW >> 1), roleImgY, false, false);
			
			setColor(g, 16114344);
			ta.paint(g);
		}
	}
	
	@Override
	public boolean pointPressed(int x, int y) {
		return ta.pointPressed(x, y);
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Both the grid and super receive every gesture, and returning true always consumes it.
		grid.gestureAction(gestureAction, distanceX,
				distanceY, velocityX, velocityY, pressX, pressY);
		super.gestureAction(gestureAction, distanceX,
				distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		// The close button is checked only when the grid did not take the release; the release is
		// always reported as handled.
		if(!grid.pointReleased(x, y)){
			int btn = StaticTouchUtils.getPressedButton(false);
			if(btn == 1710){
				close();
			}
		}
		return true;
	}
	
}
