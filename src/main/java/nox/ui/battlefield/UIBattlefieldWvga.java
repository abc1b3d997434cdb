/*
 * The battlefield result screen has two steps, kept in the static step field: a touch list of
 * players with their scores, and a text view of one player's full statistics. setup builds the
 * list from BattlefieldMgr.battleList. Event id 5 on the list step fills and opens the detail
 * view, and the return button goes back to the list. Leaving sends packet 1253 and closes the
 * screen. update closes the screen once step becomes BATTLE_CLOSE, and destroy reactivates the
 * role and drops the shared list.
 */
package nox.ui.battlefield;

import javax.microedition.lcdui.Graphics;

import nox.control.Input;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TextArea;
import nox.ui.widget.TouchList.TouchList;
import nox.ui_awvga.UIBackWvga;
import nox.util.GraphicUtil;

public class UIBattlefieldWvga extends UIEngine {
	final static byte BATTLE_LIST = 2;

	public final static byte BATTLE_CLOSE = 0;

	public final static int LEAVE_BATTLE_BUTTON = 7434;

	private final static byte BATTLE_VIEW = 4;

	public final static int RETURN_LIST_BUTTON = 7435;

	TouchList list;

	TextArea ta;

	/**
	 * This is static so BattlefieldMgr can set it before the screen opens. destroy does not reset
	 * it.
	 */
	public static byte step = BATTLE_LIST;

	UIBackWvga back;

	public void destroy() {
		Role.inst.active();
        // With the shared list cleared, a later setup builds no rows, and playerView shows its tip
        // until a new result packet arrives.
        BattlefieldMgr.battleList = null;
    }

	public void event(int id) {
		switch (id) {
		// The detail text is built before step changes, so the text area already holds content
		// when paint first shows the detail step.
		case 5:
			if (step == BATTLE_LIST) {
				playerView();
				step = BATTLE_VIEW;
			}
			break;
		case LEAVE_BATTLE_BUTTON:
			leaveBattle();
			close();
			break;
		case RETURN_LIST_BUTTON:
			step = BATTLE_LIST;
			break;
		default:
			break;
		}
	}

	public void paint(Graphics g) {
		back.showBack(g);
		g.setColor(0xffea00);
		g.drawString("C.Báo", StaticTouchUtils.getAbsolutX(-178),
				StaticTouchUtils.getAbsolutY(-215),36);
		StaticTouchUtils.registerSingleBackButton_Wvga();
		// Both steps place their button in the same bottom-left slot, 117 by 44. paint registers
		// only the current step's button id each frame.
		int bx = StaticTouchUtils.getAbsolutX(-176);
		int by = StaticTouchUtils.getAbsolutY(178);
		switch (step) {
		case BATTLE_LIST:
			GraphicUtil.drawMovable_android(g, bx, by, 117, "Thoát chiến đấu", false);
			StaticTouchUtils.addButton(LEAVE_BATTLE_BUTTON, bx, by, 117, 44);
			list.paint(g);
			break;
		case BATTLE_VIEW:
			GraphicUtil.drawMovable_android(g, bx, by, 117, "Về D.sách", false);
			StaticTouchUtils.addButton(RETURN_LIST_BUTTON, bx, by, 117, 44);
			setColor(g, 0xfff000);
			ta.paint(g);
			break;
		default:
			break;

		}
	}

	public void setup() {
        ta = new TextArea();
        int x = StaticTouchUtils.getAbsolutX(-158);
        int y = StaticTouchUtils.getAbsolutY(-146);
		ta.x = (short)x;
		ta.y = (short)y;
		ta.w = 316;
        ta.h = 313;
        
        back = new UIBackWvga((byte) 42, "C.Báo");
        list = new TouchList();
        list.init(x, y, 316, 313, false,
                true, true, (byte) 1, this);
        fillListItem();
	}

	/**
	 * Rows are stacked every 44 pixels from the list's top. Null entries are skipped, so the row
	 * index idx only advances for filled entries.
	 */
	private void fillListItem() {
		if (BattlefieldMgr.battleList == null) {
			return;
		}
		
		BattleListItem bl;
		int idx = 0;
		Battlefield batt;
		int cnt = BattlefieldMgr.battleList.length;
		for (int i = 0; i < cnt; i++) {
			batt = BattlefieldMgr.battleList[i];
			if (batt == null) {
				continue;
			}

			bl = new BattleListItem();
			bl.init(list,
					list.x , list.y + idx
							* 44, list.width, 44, idx, "", "");
			// Race 0 names are wrapped in the same brace colour markup that SkillInfo builds.
			// Other names are drawn as they are.
			if (batt.race == 0) {
				bl.name = "{Y0xff4200" + BattlefieldMgr.battleList[i].name
						+ "}";
			}else {
				bl.name = BattlefieldMgr.battleList[i].name;
			}
			
			bl.point = String.valueOf(BattlefieldMgr.battleList[i].pvpPoint);
			list.fillItem(bl);
			idx++;
		}

		// The total height lets the list scroll. For example, three filled rows give 3 * 44 = 132.
		list.setWholeItemHeight(idx * 44);
	}

	public void update() {
		if (step == BATTLE_CLOSE) {
			this.close();
		} 
        Input.clearKeys();
    }

	private void leaveBattle() {
		PacketOut pct = PacketOut.offer((short) 1253);
		IO.send(pct);
	}

    private void playerView() {
        if (BattlefieldMgr.battleList == null) {
            UIManager.showTip("Nhân vật không tồn tại");
            return;
        }

        if (list == null) {
            UIManager.showTip("Nhân vật không tồn tại");
            return;
        }

        // The focused row index is used directly as the battleList index. The check rejects an
        // index past the end and a null entry.
        int selIdx = list.focusIndex;
        if (BattlefieldMgr.battleList.length <= selIdx
                || BattlefieldMgr.battleList[selIdx] == null) {
            UIManager.showTip("Nhân vật không tồn tại");
            return;
        }

        Battlefield batt = BattlefieldMgr.battleList[selIdx];

        // The text has one line per statistic, with the name first. Each line ends with a newline
        // for the text area.
        StringBuffer ret = new StringBuffer();
        ret.append(batt.name).append("\n");
        ret.append("Diệt: ").append(batt.kills).append("\n");
        ret.append("Hỗ Trợ: ").append(batt.assistAttack).append("\n");
        ret.append("Tử: ").append(batt.dieCnt).append("\n");
        ret.append("Tập Kích: ").append(batt.surpriseAttack).append("\n");
        ret.append("Tổng ST: ").append(batt.sustain).append("\n");
        ret.append("Tổng T.Liệu: ").append(batt.beCured).append("\n");
        ret.append("Tổng D.Dự: ").append(batt.pvpPoint).append("\n");
        ta.setInfo(ret.toString());
	}

	/**
	 * A press on button 10, or a press for which outOfWvgaSocpe returns false, leaves the battle
	 * and closes the screen. Otherwise, any hit button is passed to event. On the detail step, the
	 * text area also gets the press, and its result is returned.
	 */
	public boolean pointPressed(int x, int y) {
		 boolean z = false;
	        int pressButton = StaticTouchUtils.getImmediateButton(x, y);

			if (pressButton == 10
					|| !StaticTouchUtils.outOfWvgaSocpe(x, y, false)) {
				leaveBattle();
				close();
			} else {
				if (pressButton != -1) {
					event(pressButton);
				}
				if (step == BATTLE_VIEW) {
					if (ta.pointPressed(x, y)) {
						z = true;
					}
				}
			}
			return z;
    }

	/**
	 * Gestures scroll only on the list step. The detail step ignores them but still reports them
	 * as handled.
	 */
	public boolean gestureAction(byte gestureType, int distanceX, int distanceY, int velocityX, int velocityY, int pressX,
			int pressY) {
		switch (step) {
		case BATTLE_LIST:
			list.cycle(gestureType,distanceX,distanceY,velocityX, velocityY, StaticTouchUtils.getPressedButton(),pressX,pressY);
			super.gestureAction(gestureType, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
			break;
		default:
			break;
		}
		return true;
	}
}
