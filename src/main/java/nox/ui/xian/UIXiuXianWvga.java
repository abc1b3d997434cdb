/*
 * A three-level drill-down screen for a tree of steps, segments and targets. setup sends packet
 * 1550 and registers for packet 1540, and a loading text shows until handlePacket parses the reply
 * into steps. currentState picks which of three TouchLists and which description is painted. The
 * three index fields hold the focused entry at each level and together address one node of the
 * tree. Confirm events move one level down and the back button one level up; at the target level a
 * route button passes the target's pathNpcId to WayPoint.toNPC and closes the screen.
 */
package nox.ui.xian;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.control.WayPoint;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TextArea;
import nox.ui.widget.TouchList.TouchList;
import nox.ui_awvga.UIBackWvga;
import nox.util.GraphicUtil;

public class UIXiuXianWvga extends UIEngine implements EventHandler {

	/**
	 * The state values double as indexes into list, so STATE_NUM has to match both the number of
	 * levels and the number of lists.
	 */
	public static final int STATE_ONE = 0;
	public static final int STATE_TWO = 1;
	public static final int STATE_THREE = 2;
	public static final int STATE_NUM = 3;
	/**
	 * Set by sendRequest and cleared only after readXiuXianInfo has built the whole tree; while it
	 * is true, drawState paints nothing but the loading text.
	 */
	public boolean isConnect = false;
	private UIBackWvga back;
	/**
	 * These ids are registered with StaticTouchUtils.addButton while painting, and pointPressed
	 * passes them back into event as event types.
	 */
	public static final int TURNBACK_BUTTON = 8678;
	public static final int TOTARGET_BUTTON = 8679;
	private int currentState = STATE_ONE;
	/**
	 * Together these address the selected node as
	 * steps[indexStateOne].segs[indexStateTwo].targets[indexStateThree].
	 */
	private int indexStateOne = 0;
	private int indexStateTwo = 0;
	private int indexStateThree = 0;
	/**
	 * Stays null until packet 1540 has been parsed.
	 */
	XianStep[] steps = null;

	private String cdStr;
	TouchList[] list = null;
	private TextArea textArea;
	/**
	 * Undoes the registration made in setup.
	 */
	public void destroy() {
		EventManager.unreg((short) 1540, this);
		Role.inst.active();
	}

	/**
	 * Dispatches first on the current level, then on the event type. Type 5 re-enters as 11000, so
	 * the two behave the same. Type 89 copies the list's focused index unless it is -1. At the
	 * target level, 5 and 11000 have no matching case and do nothing.
	 */
	public void event(int type) {
		switch(currentState){
		case STATE_ONE:
			switch (type) {
			case 5:
				event(11000);
				break;
			case 11000:
			case 29000:
				// changeState refills the next level's list from the index chosen at this level.
				changeState(STATE_TWO);
				break;
			case 89:
				if(list[0].focusIndex != -1){
					indexStateOne = list[0].focusIndex;
				}
				break;
			}
			break;
		case STATE_TWO:
			switch (type) {
			case 5:
				event(11000);
				break;
			case 11000:
			case 29000:
				changeState(STATE_THREE);
				break;
			case 89:
				if(list[1].focusIndex != -1){
					indexStateTwo = list[1].focusIndex;
				}
				break;
			case TURNBACK_BUTTON:
				turnBack();
				break;
			}
			break;
		case STATE_THREE:
			switch (type) {
			case 5:
				event(11000);
				break;
			case 89:
				if(list[2].focusIndex != -1){
					indexStateThree = list[2].focusIndex;
				}
				break;
			case TURNBACK_BUTTON:
				turnBack();
				break;
			case TOTARGET_BUTTON:
				// Looks up the selected target through all three indexes; route-finding runs only
				// when that slot holds a target.
				XianTarget tempTarget = (steps[indexStateOne].segs[indexStateTwo].targets[indexStateThree]);
				if(tempTarget != null){
					WayPoint.toNPC(tempTarget.pathNpcId);
					Role.inst.setTarget(null);
					close();
				}
				break;
			}
			break;
		}
	}

	/**
	 * The back buttons and the buttons added in drawState are registered while painting, so the
	 * hit areas follow what the last frame drew.
	 */
	public void paint(Graphics g) {
		back.showBack(g);
		g.setColor(0xFFEA00);
		if(cdStr!= null){
			g.drawString(cdStr, StaticTouchUtils.getAbsolutX(-358), StaticTouchUtils.getAbsolutY(-180), Graphics.TOP | Graphics.LEFT);
		}
		StaticTouchUtils.registerDoubleBackButton_Wvga();
		g.setColor(0xFFEA00);
		g.drawString("Tu Đạo", StaticTouchUtils.getAbsolutX(-375), StaticTouchUtils.getAbsolutY(-243), Graphics.TOP | Graphics.LEFT);
		drawState(g);
	}

	/**
	 * The level is set before setListData so that the matching list is refilled. Going up resets
	 * the deeper indexes, and every way back down passes through here. For example, returning from
	 * the target level to the segment level sets indexStateThree to 0, and returning to the step
	 * level also sets indexStateTwo to 0.
	 */
	public void changeState(int state) {
		currentState = state;
		setListData();
		switch (currentState) {
		case STATE_ONE:
			indexStateTwo = 0;
			indexStateThree = 0;
			break;
		case STATE_TWO:
			indexStateThree = 0;
			break;
		}
	}

	/**
	 * One shared textArea shows the description of the focused entry; each level's draw method
	 * sets its text again on every frame.
	 */
	public void drawStateOneUI(Graphics g) {
		XianStep tempStep = (steps[indexStateOne]);
		g.setColor(0xFFF000);
		textArea.setInfo(tempStep.desc);
		textArea.paint(g);
	}

	public void drawStateTwoUI(Graphics g) {
		// Skips the description when the index lies past the array. For example, a step with zero
		// segments leaves indexStateTwo at 0 while segs.length is 0.
		if (indexStateTwo >= steps[indexStateOne].segs.length) {
			return;
		}
		XianSeg tempSeg = (steps[indexStateOne].segs[indexStateTwo]);
		g.setColor(0xFFF000);
		textArea.setInfo(tempSeg.description);
		textArea.paint(g);
	}

	public void drawStateThreeUI(Graphics g) {
		if (indexStateThree >= steps[indexStateOne].segs[indexStateTwo].targets.length) {
			return;
		}
		XianTarget tempTarget = (steps[indexStateOne].segs[indexStateTwo].targets[indexStateThree]);
		g.setColor(0xFFF000);
		textArea.setInfo(tempTarget.description);
		textArea.paint(g);
		// Only a positive pathNpcId gets the route button; XianTarget defaults it to -1.
		if(tempTarget.pathNpcId >0){
			GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(-367), StaticTouchUtils.getAbsolutY(92), 117, "Tìm đường", false);
			// The hit area is 170 by 44 and starts 12 units above the drawn label (80 against 92).
			StaticTouchUtils.addButton(TOTARGET_BUTTON, StaticTouchUtils.getAbsolutX(-367), StaticTouchUtils.getAbsolutY(80), 170, 44);
		}
	}

	/**
	 * Each level draws its description and then its list; only the two deeper levels add the
	 * back-to-list button.
	 */
	public void drawState(Graphics g) {
		if (isConnect) {
			drawConnecting(g);
		} else {
			switch (currentState) {
			case STATE_ONE:
				drawStateOneUI(g);
				list[currentState].paint(g);
				break;
			case STATE_TWO:
				GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(250), StaticTouchUtils.getAbsolutY(92), 117, "Về D.sách", false);
				StaticTouchUtils.addButton(TURNBACK_BUTTON, StaticTouchUtils.getAbsolutX(250), StaticTouchUtils.getAbsolutY(80), 170, 44);
				drawStateTwoUI(g);
				list[currentState].paint(g);
				break;
			case STATE_THREE:
				GraphicUtil.drawMovable_android(g, StaticTouchUtils.getAbsolutX(250), StaticTouchUtils.getAbsolutY(92), 117, "Về D.sách", false);
				StaticTouchUtils.addButton(TURNBACK_BUTTON, StaticTouchUtils.getAbsolutX(250), StaticTouchUtils.getAbsolutY(80), 170, 44);
				drawStateThreeUI(g);
				list[currentState].paint(g);
				break;
			}
		}
	}

	public void drawConnecting(Graphics g){
		setColor(g, 0xFFF000);
		// Halving by shift gives the screen centre.
		int tempX = CoreThread.w >> 1;
		int tempY = CoreThread.h >> 1;
		g.drawString("Đang tải", tempX, tempY, Graphics.TOP | Graphics.HCENTER);
	}

	/**
	 * The textArea and back have to exist before a reply arrives, because readXiuXianInfo writes
	 * back.scrollMsg. The lists are built before registering so that setListData has lists to
	 * fill.
	 */
	public void setup() {
		textArea = new TextArea();
		textArea.x = (short) StaticTouchUtils.getAbsolutX(-358);
		textArea.y = (short) StaticTouchUtils.getAbsolutY(137);
		textArea.w = 717;
		textArea.h = 71;
		back = new UIBackWvga((byte) 57, "Tu đạo");
		initList();
		EventManager.register((short) 1540, this);
		sendRequest();
	}

	/**
	 * Only marks the screen as loading; the reply is processed in handlePacket.
	 */
	private void sendRequest(){
		PacketOut pct = PacketOut.offer((short) 1550);
		IO.send(pct);
		isConnect = true;
	}

	/**
	 * Key input is discarded on every frame, so this screen reacts to touch alone.
	 */
	public void update() {
		Input.clearKeys();
	}

	public void turnBack() {
		switch (currentState) {
		case STATE_TWO:
			changeState(STATE_ONE);
			break;
		case STATE_THREE:
			changeState(STATE_TWO);
			break;
		}
	}

	/**
	 * If the pressed button is not 10 and outOfWvgaSocpe returns true, any hit button id goes to
	 * event; otherwise the screen closes. The textArea receives the press in both cases.
	 */
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		if (pressButton != 10 && StaticTouchUtils.outOfWvgaSocpe(x, y, true)) {
			if (pressButton != -1) {
				event(pressButton);
			}
		} else {
			close();
		}
		textArea.pointPressed(x, y);
		return true;
	}

	public boolean gestureAction(byte type, int velX, int velY, int posX,
			int posY, int longPressX, int longPressY) {
		// Only the current level's list receives the gesture, together with the pressed button.
		list[currentState].cycle(type, velX, velY, posX, posY, StaticTouchUtils.getPressedButton(), longPressX, longPressY);
		super.gestureAction(type, velX, velY, posX, posY, longPressX, longPressY);
		return true;
	}

	/**
	 * After parsing, only the list for the current level is refilled; the other levels are filled
	 * when changeState reaches them.
	 */
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
		case 1540:
			readXiuXianInfo(pct);
			setListData();
			break;
		}
	}

	/**
	 * The read order has to match the packet layout: int id, UTF name, UTF description, byte
	 * state.
	 */
	public XianStep getStep(PacketIn pct){
		XianStep tempStep = new XianStep();
		tempStep.id = pct.readInt();
		tempStep.name = pct.readUTF();
		tempStep.desc = pct.readUTF();
		tempStep.stepState = pct.readByte();
		return tempStep;
	}

	/**
	 * Same layout as a step, followed by an int waitTime.
	 */
	public XianSeg getSeg(PacketIn pct){
		XianSeg tempSeg = new XianSeg();
		tempSeg.id = pct.readInt();
		tempSeg.name = pct.readUTF();
		tempSeg.description = pct.readUTF();
		tempSeg.segState = pct.readByte();
		tempSeg.waitTime = pct.readInt();
		return tempSeg;
	}

	/**
	 * After the state byte comes an int pathNpcId, which gates the route button.
	 */
	public XianTarget getTarget(PacketIn pct){
		XianTarget tempTarget = new XianTarget();
		tempTarget.id = pct.readInt();
		tempTarget.name = pct.readUTF();
		tempTarget.description = pct.readUTF();
		tempTarget.curVaule = pct.readInt();
		tempTarget.num = pct.readInt();
		tempTarget.targetState = pct.readByte();
		tempTarget.pathNpcId = pct.readInt();
		return tempTarget;
	}

	/**
	 * The layout is nested: a step count, then for each step its fields, a segment count, and for
	 * each segment its fields, a target count and the targets, followed by one trailing UTF
	 * string. Counts are signed bytes, so 128 to 255 read as negative and the array allocation
	 * throws NegativeArraySizeException.
	 */
	private void readXiuXianInfo(PacketIn pct) {
		byte stepCnt = pct.readByte();
		steps = new XianStep[stepCnt];
		for(int i=0;i<stepCnt;i++){
			XianStep tempStep = getStep(pct);
			byte segCnt = pct.readByte();
			tempStep.segs = new XianSeg[segCnt];
			for(int j=0;j<segCnt;j++){
				XianSeg tempSeg = getSeg(pct);
				byte targetCnt = pct.readByte();
				tempSeg.targets = new XianTarget[targetCnt];
				for(int m=0;m<targetCnt;m++){
					XianTarget tempTarget = getTarget(pct);
					tempSeg.targets[m] = tempTarget;
				}
				tempStep.segs[j] = tempSeg;
			}
			steps[i] = tempStep;
		}
		cdStr = pct.readUTF();
		back.scrollMsg = cdStr;
		// Cleared last, so the loading text stays up until the tree is complete.
		isConnect = false;
	}


	/**
	 * All three lists share one screen area; only list[currentState] is painted and receives
	 * gestures.
	 */
	private void initList() {
		list = new TouchList[STATE_NUM];
		for (int i = 0; i < STATE_NUM; i++) {
			list[i] = new TouchList();
			list[i].init(StaticTouchUtils.getAbsolutX(-358),
					StaticTouchUtils.getAbsolutY(-146), 716,
					213, false, true, true, (byte) 1, this);
		}
	}

	private void setListData() {
		switch (currentState) {
		case STATE_ONE:
			fillStepsListItemArray();
			break;
		case STATE_TWO:
			fillSegsListItem();
			break;
		case STATE_THREE:
			fillTargetListItem();
			break;
		}
	}

	/**
	 * idx counts only the rows actually placed, because null steps are skipped. Row y is the list
	 * top plus idx*44, and the total height is idx*44, so three steps give 132. list[1]'s x and
	 * width equal list[0]'s because initList sets up all three alike.
	 */
	private void fillStepsListItemArray(){
		int cnt, idx;
		XiuListItem xli;
		// The list is cleared before the null check, so a missing tree leaves it empty.
		list[0].listItem.clear();
		idx = 0;
		if(steps == null){
			return ;
		}
		cnt = steps.length;
		if(cnt == 0){
			return ;
		}
		for (int i = 0; i < cnt; i++) {
			XianStep tempSteps = steps[i];
			if (tempSteps == null) {
				continue;
			}
			xli = new XiuListItem();
			xli.init(list[0], list[1].x, list[0].y + idx * 44,
					list[1].width, 44, idx, "", "");
			xli.name = tempSteps.name;
			// A state byte outside the three constants keeps the empty label passed to init.
			switch (tempSteps.stepState) {
			case XianStep.STEP_NO_EXPOSE:
				xli.state = "Chưa mở";
				break;
			case XianStep.STEP_UNFINISH:
				xli.state = "Chưa xong";
				break;
			case XianStep.STEP_FINISH:
				xli.state = "Xong";
				break;
			}
			list[0].fillItem(xli);
			idx++;
		}
		list[0].setWholeItemHeight(idx * 44);
	}

	private void fillSegsListItem() {
		XiuListItem xli;
		int tempIndex = indexStateOne;
		list[1].listItem.clear();
		// The segments come from the step chosen at the first level.
		XianStep tempStep = (steps[tempIndex]);
		if (tempStep.segs == null) {
			return;
		}
		int cnt = tempStep.segs.length;
		if(cnt == 0){
			return ;
		}
		int idx = 0;
		for (int i = 0; i < cnt; i++) {
			XianSeg tempSeg = tempStep.segs[i];
			if (tempSeg == null) {
				continue;
			}
			xli = new XiuListItem();
			xli.init(list[1], list[1].x, list[1].y + idx * 44,
					list[1].width, 44, idx, "", "");
			xli.name = tempSeg.name;
			switch (tempSeg.segState) {
			case XianSeg.SEG_NO_EXPOSE:
				xli.state = "Chưa mở";
				break;
			case XianSeg.SEG_UNFINISH:
				xli.state = "Chưa xong";
				break;
			case XianSeg.SEG_FINISH:
				xli.state = "Xong";
				break;
			}
			list[1].fillItem(xli);
			idx++;
		}
		list[1].setWholeItemHeight(idx * 44);
	}

	private void fillTargetListItem() {
		// The segment is looked up from both upper indexes before the list is cleared.
		XianSeg tempSeg = (steps[indexStateOne].segs[indexStateTwo]);
		list[2].listItem.clear();
		if (tempSeg.targets == null) {
			return;
		}
		int cnt = tempSeg.targets.length;
		if(cnt == 0){
			return ;
		}
		int idx = 0;
		for (int i = 0; i < cnt; i++) {
			XianTarget tempTarget = tempSeg.targets[i];
			if (tempTarget == null) {
				continue;
			}
			XiuListItem xli = new XiuListItem();
			xli.init(list[2], list[2].x, list[2].y + idx * 44,
					list[2].width, 44, idx, "", "");
			xli.name = tempTarget.name;
			switch (tempTarget.targetState) {
			case XianTarget.TARGET_NO_EXPOSE:
				xli.state = "Chưa mở";
				break;
			case XianTarget.TARGET_UNFINISH:
				xli.state = "Chưa xong";
				break;
			case XianTarget.TARGET_FINISH:
				xli.state = "Xong";
				break;
			}
			list[2].fillItem(xli);
			idx++;
		}
		list[2].setWholeItemHeight(idx * 44);
	}

}
