/*
 * Shows a three-level drill-down of cultivation data: steps, the segments of a chosen step, and
 * the targets of a chosen segment. setup registers for event 1540, sends request 1550, and builds
 * the background, header and grid. When packet 1540 arrives, readXiuXianInfo rebuilds the whole
 * tree and initData refills the grid for the current level. Confirming a row descends one level
 * and close climbs back one. At the target level a menu offers auto path-finding to the target's
 * NPC. The fields step, focusStep and focusSeg are shared state, and each grid row's "idx" param
 * indexes the array for the current level.
 */
package nox.ui_auto;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.WayPoint;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.xian.XianSeg;
import nox.ui.xian.XianStep;
import nox.ui.xian.XianTarget;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;

public class UIXxAuto extends UIEngine implements EventHandler {

	private AutoBG bg;
	private AutoGrid grid;
	
	/* 当前步骤*/
	private byte step;
	private static final byte STEP_STEP = 10; //步骤列表
	private static final byte STEP_SEG = 20; //阶段列表
	private static final byte STEP_CON = 30; //修炼条件列表
	
	/**
	 * Null until packet 1540 is parsed; setStepData returns early while it is null.
	 */
	private XianStep[] steps;
	private XianStep focusStep; //当前选中的步骤
	private XianSeg focusSeg; //当前选中的阶段
	
	private PartHeadInfo head;
	
	/**
	 * Trailing string of packet 1540, read after the whole step tree.
	 */
	private String cdStr;
	
	@Override
	public void setup() {
		this.step = STEP_STEP;
		// Registered here and unregistered in destroy.
		EventManager.register((short) 1540, this);
		
		PacketOut pct = PacketOut.offer((short) 1550);
		IO.send(pct);
		
		bg = new AutoBG(this);
		bg.fillTabData(0, "修仙炼道", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
		
		head = new PartHeadInfo();
		head.marginBottom = 0;
		head.marginTop = 0;
		
		head.setType((byte) 14);
		head.setSizeType((byte) 10);
		head.setPointType((byte) 20);
		
		head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.y+2);
		// Width is what remains after the image, a button, half a border and the margins; height
		// is two character heights plus 6.
		head.setWH(bg.getW() - AutoBG.MALL_IMG_W - AC.BTN_W - (bg.borderWidth>>1) - head.marginLeft - head.marginRight, (AC.CH<< 1) + 6);
		bg.mount(head);
		
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;		
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		// Starts 4 px below whichever is taller, the header or the image.
		grid.yy = bg.y + (head.getH()>AutoBG.MALL_IMG_H?head.getH():AutoBG.MALL_IMG_H) + 4;
		grid.innerSpace = 1;
		
		grid.setWH(bg.getW() - (bg.borderWidth<<1) - bg.tab.getW() - grid.marginLeft - grid.marginRight, bg.getH() - (AC.CH<<1) - 12);
		// Each row spans the grid width minus the border space on both sides and is one character
		// height plus 8 tall.
		grid.setGridWH(grid.getW()-(grid.borderSpace<<1), AC.CH+8);
		bg.mount(grid);
	}

	@Override
	public void update() {
	}
	
	@Override
	public void paint(Graphics g) {
		if(bg!=null) { bg.paint(g); }
	}
	
	@Override
	public void destroy() {
		EventManager.unreg((short) 1540, this);
	}
	
	@Override
	public void close() {
		// At the top level the screen closes and returns without a refresh; otherwise step moves
		// up one level and the grid is rebuilt.
		switch (step) {
		case STEP_STEP:
			super.close();
			return;
		case STEP_SEG:
			this.step = STEP_STEP;
			break;
		case STEP_CON:
			this.step = STEP_SEG;
			break;
		default:
			break;
		}
		initData();
	}
	
	@Override
	public void event(int eventId) {
		switch (eventId) {
		case 13000:
			// The "idx" param holds the entry's index in the current level's array, not its row
			// position, because null entries get no row.
			AutoGridData data = grid.getFocusData();
			if(data!=null) {
				int idx= data.getInt("idx");
				if(idx>=0) {
					switch (step) {
					case STEP_STEP:
						if(idx<steps.length) {
							this.focusStep = steps[idx];
							this.step = STEP_SEG;
							initData();
						}
						break;
					case STEP_SEG:
						if(focusStep!=null&& idx<focusStep.segs.length) {
							this.focusSeg = focusStep.segs[idx];
							this.step = STEP_CON;
							initData();
						}
						break;
					case STEP_CON:
						// Targets have no deeper level, so confirming a target opens the
						// path-finding menu instead.
						popMenu();
						break;
					default:
						break;
					}
				}
			}
			break;
		case 14000:
			// Keeps the header description in step with the newly focused row.
			setDesc();
			break;
		case 407:
			XianTarget con = getFocusCon();
			if(con!=null) {
				WayPoint.toNPC(con.pathNpcId);
				Role.inst.setTarget(null);
				// Resetting to the top level makes the following close take the super.close
				// branch, so the whole screen closes instead of climbing one level.
				this.step = STEP_STEP;
				close();
			}
			break;
		default:
			break;
		}
	}
	
	private void popMenu() {
		XianTarget con = getFocusCon();
		if(con!=null) {
			// The menu is offered only for a positive NPC id.
			if(con.pathNpcId>0) {
				AutoMenu menu = new AutoMenu(this);
				menu.fillMenu(407, "自动寻路");
				UIManager.showMenu(menu);
			}
		}
	}
	
	private XianTarget getFocusCon() {
		XianTarget target = null;
		// Returns null outside the target level or when nothing is focused.
		if(step==STEP_CON) {
			AutoGridData data = grid.getFocusData();
			if(data!=null) {
				int idx= data.getInt("idx");
				if(idx>=0) {
					if(focusSeg!=null) {
						target = focusSeg.targets[idx];
					}
				}
			}
		}
		return target;
	}
	
	
	private void setDesc() {
		AutoGridData data = grid.getFocusData();
		if(data!=null) {
			int idx= data.getInt("idx");
			if(idx>=0) {
				// idx comes from rows built from these same arrays, so it indexes the array of the
				// current level.
				switch (step) {
				case STEP_STEP:
					// This local shadows the field only inside this case; the switch has already
					// read the field.
					XianStep step = steps[idx];
					if(step!=null) {
						head.setDragText(step.desc);
					}
					break;
				case STEP_SEG:
					XianSeg seg = focusStep.segs[idx];
					if(seg!=null) {
						head.setDragText(seg.description);
					}
					break;
				case STEP_CON:
					XianTarget con = focusSeg.targets[idx];
					if(con!=null) {
						head.setDragText(con.description);
					}
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		// Replaces the whole tree, then redraws the current level.
		case 1540: 
			readXiuXianInfo(pct);
			initData();
			break;
		default:
			break;
		
		}
	}
	
	/**
	 * Read order must match the packet: int id, UTF name, UTF desc, byte state. Segments follow
	 * and are read by readXiuXianInfo.
	 */
	public XianStep getStep(PacketIn pct){
		XianStep tempStep =  new XianStep();
		tempStep.id = pct.readInt();
		tempStep.name = pct.readUTF();
		tempStep.desc = pct.readUTF();
		tempStep.stepState = pct.readByte();
		return tempStep;
	}
	
	public XianSeg getSeg(PacketIn pct){
		XianSeg tempSeg =  new XianSeg();
		tempSeg.id =  pct.readInt();
		tempSeg.name =  pct.readUTF();
		tempSeg.description =  pct.readUTF();
		tempSeg.segState =  pct.readByte();
		tempSeg.waitTime =  pct.readInt();
		return tempSeg;
	}
	
	/**
	 * Reads seven fields in packet order; pathNpcId is the last and feeds popMenu and event 407.
	 */
	public XianTarget getTarget(PacketIn pct){
		XianTarget tempTarget = new XianTarget();
		tempTarget.id =  pct.readInt();
		tempTarget.name =  pct.readUTF();
		tempTarget.description =  pct.readUTF();
		tempTarget.curVaule =  pct.readInt();
		tempTarget.num =  pct.readInt();
		tempTarget.targetState =  pct.readByte();
		tempTarget.pathNpcId = pct.readInt();
		return tempTarget;
	}
	
	private void readXiuXianInfo(PacketIn pct){
		// Layout is nested: byte step count; for each step its fields, a byte segment count, then
		// each segment's fields with a byte target count and the targets; finally one UTF string.
		// A count byte above 127 reads as negative, so the array allocation throws
		// NegativeArraySizeException.
		byte stepCnt = pct.readByte();
		steps = new XianStep[stepCnt];
		for (int i = 0; i < stepCnt; i++) {
			XianStep tempStep = getStep(pct);
			byte segCnt = pct.readByte();
			tempStep.segs = new XianSeg[segCnt];
			for (int j = 0; j < segCnt; j++) {
				XianSeg tempSeg = getSeg(pct);
				byte targetCnt = pct.readByte();
				tempSeg.targets =  new XianTarget[targetCnt];
				for (int m = 0; m < targetCnt; m++) {
					XianTarget tempTarget = getTarget(pct);
					tempSeg.targets[m] = tempTarget;
				}
				tempStep.segs[j] = tempSeg;
			}
			steps[i] = tempStep;
		}
		cdStr = pct.readUTF();
	}
	
	private void initData() {
		// Clearing first keeps rows of the previous level from mixing into the new list; setDesc
		// at the end syncs the header.
		grid.clearData();
		switch (step) {
		case STEP_STEP:
			setStepData();
			break;
		case STEP_SEG:
			setSegData();
			break;
		case STEP_CON:
			setConData();
			break;
		default:
			break;
		}
		
		setDesc();
	}
	
	
	private void setConData() {
		if(focusSeg==null) {
			return;
		}
		for (int i = 0; i < focusSeg.targets.length; i++) {
			XianTarget con = focusSeg.targets[i];
			if(con!=null) {
				AutoGridData gridData = new AutoGridData();
				// Each row has two cells. The name fills the grid width minus four character
				// widths, and the state text fills the last four. For example, with a grid width
				// of 200 and CW of 12, the name is 152 wide and the state starts at x = 152 with
				// width 48.
				gridData.fillInnerData(1, 1, grid.getGridW()-(AC.CW<<2), con.name);
				gridData.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, (AC.CW<<2), getStateStr(con.targetState), false);
				gridData.fillParam("idx", new Integer(i));
				grid.fillData(gridData);
			}
		}
	}
	
	private void setSegData() {
		if(focusStep==null) return;
		for (int i = 0; i < focusStep.segs.length; i++) {
			XianSeg seg = focusStep.segs[i];
			if(seg!=null) {
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(1, 1, grid.getGridW()-(AC.CW<<2), seg.name);
				gridData.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, (AC.CW<<2), getStateStr(seg.segState), false);
				gridData.fillParam("idx", new Integer(i));
				grid.fillData(gridData);
			}
		}
	}
	
	private void setStepData() {
		if(steps==null) return;
		int cnt = steps.length;
		for (int i = 0; i < cnt; i++) {
			XianStep step = steps[i];
			if(step!=null) {
				AutoGridData gridData = new AutoGridData();
				gridData.fillInnerData(1, 1, grid.getGridW()-(AC.CW<<2), step.name);
				gridData.fillInnerData(grid.getGridW()-(AC.CW<<2), 1, (AC.CW<<2), getStateStr(step.stepState), false);
				gridData.fillParam("idx", new Integer(i));
				grid.fillData(gridData);
			}
		}
	}
	
	
	/**
	 * State codes from the packet are -1 not opened, 0 unfinished and 1 finished; getStateStr
	 * renders them as white, red or green text. Any other code yields an empty string.
	 */
	private static final byte STATE_NO = -1;
	private static final byte STATE_DO = 0;
	private static final byte STATE_OK = 1;
	private String getStateStr(byte state) {
		String ret = "";
		switch (state) {
		case STATE_NO:
			ret = "/Y0xffffff未开启y/";
			break;
		case STATE_DO:
			ret = "/Y0xff0000未完成y/";
			break;
		case STATE_OK:
			ret = "/Y0x00ff00已完成y/";
			break;
		default:
			break;
		}
		return ret;
	}
	
	@Override
	public boolean pointReleased(int x, int y) { 
		// The engine sees the release first, but the result returned is the one from bg.
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY,
			 int pressX, int pressY) {
		// bg gets the gesture first; super handles it only when bg does not consume it.
		return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY)?true:super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
	}
	
}
