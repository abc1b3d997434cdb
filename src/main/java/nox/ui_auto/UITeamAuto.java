/*
 * Builds the team screen: a background with one tab and a grid listing up to five teammates, the
 * leader row first, each row tagged with its slot in TeamManager.teammates. Tapping a row raises
 * event 13000, which opens a menu whose entry ids are the constants that event switches on, so
 * team commands go back through event and read the focused teammate via getFocusMem. A reset
 * button with id 4370 is drawn for captains or when there is no team, and dealTap catches taps on
 * it before the background sees the gesture.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.part.AutoWalkPainter;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.util.StringUtils;

public class UITeamAuto extends UIEngine {
	
	private AutoBG bg;

	private AutoGrid grid;

	@Override
	public void setup() {
// bg
		bg = new AutoBG(this);
		bg.fillTabData(0, "队伍", AC.TAB_FONT_COLOR);
		AutoTab tab = bg.tab;
// ui
		grid = new AutoGrid();
		grid.emptyTip = "目前没有队伍。";
		grid.marginRight = 0;
		grid.drawBg = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		// The grid sits to the right of the tab, and its width takes away both borders, the tab
		// width and the grid margins from the background width.
		grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft;
		grid.yy = bg.tab.yy + 2;
		grid.innerSpace = 1;
		grid.setWH(bg.getW() - (bg.borderWidth << 1) - bg.tab.getW()
				- grid.marginLeft - grid.marginRight, bg.tab.getH() - 4);
		grid.setGridWH(grid.getW() - (grid.borderSpace << 1), AC.CH + 10);
		initData();
		bg.mount(grid);
		
	}

	/**
	 * Rebuilds the rows from TeamManager.teammates on each call, so ENTER_TEAM can refresh the
	 * list in place.
	 */
	private void initData() {
		grid.clearData();
		if (TeamManager.teammates == null)
			return;
		for (int i = 0; i < 5; i++) {
			Type ti = TeamManager.teammates[i];
			// Slots are read in order and the first empty one ends the list, so later slots are
			// never shown.
			if (ti == null)
				return;
			byte level;
			byte gender;
			byte career;
			// The player's own row takes level, gender and career from Role.inst rather than the
			// teammate record.
			if (ti.getInt(0) == Role.inst.instId) {
				level = (byte) Role.inst.level;
				gender = Role.inst.gender;
				career = Role.inst.career;
			} else {
				level = (byte) ti.getInt(3);
				gender = (byte) ti.getInt(7);
				career = (byte) ti.getInt(6);
			}
			AutoGridData di = new AutoGridData();
			boolean isLeader = ti.getInt(0) == TeamManager.leaderInstId;
			di.fillInnerData(1, 1, 22, StringUtils.getZString(10, isLeader ? 18 : 19),
					false);
			// Columns are laid out from the right edge: with a grid width of 300 and AC.CW of 12,
			// the name spans 208 from x 21, gender starts at 232, level at 246 and the 20-wide
			// career icon at 270.
			di.fillInnerData(21, 1, grid.getGridW() - 44 - (AC.CW << 2),
					(String) ti.getObj(0), true, 0xfff000);
			di.fillInnerData(grid.getGridW() - AC.CW * 3 - 20 - 12, 1, AC.CW + 2,
					gender == 0 ? StringUtils.getYSting(AC.MALE_CHARACTOR_COLOR, "男") : StringUtils.getYSting(AC.FEMALE_CHARACTOR_COLOR, "女"),
					false);
			di.fillInnerData(grid.getGridW() - (AC.CW << 1) - 20 - 10, 1, AC.CW << 1,
					String.valueOf(level), false);
			di.fillInnerData(grid.getGridW() - 20 - 10, 1, 20,
					StringUtils.getZString(26, AutoWalkPainter.getCareerIconIdx(career)),
					false);
			// The slot index is kept on the row because inserting the leader at 0 shifts row
			// positions away from slot positions.
			di.fillParam("index", String.valueOf(i));
			if (isLeader) {
				grid.insertData(di, 0);
			} else {
				grid.fillData(di);
			}
		}
		
	}
	

	@Override
	public void update() {

	}
	
	@Override
	public void paint(Graphics g) {
		if (bg != null) {
			bg.paint(g);
			if(TeamManager.teammates == null||TeamManager.teammates.length ==0 
					|| TeamManager.isCaptain()){
				AutoPainter.getInst().drawBigBtn(g, 4370, "重置副本", 0x00ff00, bg.x + bg.MALL_IMG_W + 8, bg.y + 8);
			}
			
		}
	}

	@Override
	public void destroy() {

	}

	@Override
	public void event(int key) {
		switch (key) {
		// A grid selection opens the command menu for the focused row.
		case 13000:
			popMenu();
			break;
		case ENTER_TEAM:
			initData();
			break;
		case FIRE_TEAMMATE:
			TeamManager.fireTeammate(getFocusMemInstId());
			break;
		case BREAK_TEAM:
			TeamManager.breakTeam();
			// Breaking or leaving the team closes the screen, since the list no longer applies.
			close();
			break;
		case LEAVE_TEAM:
			TeamManager.leaveTeam();
			close();
			break;
		case AUTH_CAPTAIN:
			TeamManager.authCaptain(getFocusMemInstId());
			break;
		case RESET:
			TeamManager.resetTS();
			break;
		}
	}
	
	private static final int ENTER_TEAM = 16000,FIRE_TEAMMATE = 770,
			AUTH_CAPTAIN = 790,BREAK_TEAM = 780,LEAVE_TEAM = 760,RESET = 810;
	
	private void popMenu() {
		AutoMenu menu = new AutoMenu(this);
		// With no team only the reset entry is offered; a captain also gets break and reset, plus
		// promote and remove when the focused row is someone else, and every team member gets
		// leave.
		if(TeamManager.teammates==null){
			menu.fillMenu(RESET, "重置副本");
		}else{
			if (TeamManager.isCaptain()){
				if (getFocusMem().getInt(0) != Role.inst.instId) {
					menu.fillMenu(AUTH_CAPTAIN, "设为队长");
					menu.fillMenu(FIRE_TEAMMATE, "移除队员");
				}
				menu.fillMenu(BREAK_TEAM, "解散队伍");
				menu.fillMenu(RESET, "重置副本");
			}
			menu.fillMenu(LEAVE_TEAM, "离开队伍");
		}
		UIManager.showMenu(menu);	
	}

	private Type getFocusMem() {
		Type ti = null;
		if (grid != null && TeamManager.teammates != null) {
			// The leader row is listed first, so a row's teammate slot is read from the row itself.
			AutoGridData focusRow = grid.getFocusData();
			// A missing focused row gives -1, which fails the range check and returns null.
			int idx = focusRow == null ? -1 : Integer.parseInt(focusRow.getParameter("index"));
			if (idx >= 0 && idx < TeamManager.teammates.length) {
				ti = TeamManager.teammates[idx];
			}
		}
		return ti;
	}
	
	private int getFocusMemInstId() {
		Type ti = getFocusMem();
		// Callers receive -1 when no teammate is focused.
		return ti == null ? -1 : ti.getInt(0);
	}


	
	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}
	
	/**
	 * Only acts while a press is recorded (pressX not negative) and the pressed button id matches
	 * the reset button drawn in paint.
	 */
	private boolean dealTap() {
		if(CoreThread.pressX >= 0){
			if(StaticTouchUtils.getAIBtn() == 4370){
				TeamManager.resetTS();
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		switch (gestureAction) {
		case 0:
		// Gestures 0 and 1 try the reset button first; if it is not hit, control falls out of the
		// switch to the background.
		case 1:
			if(dealTap()){
				return true;
			}
		}
		if (bg.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY)) {
			return true;
		}
		return super.gestureAction(gestureAction, distanceX, distanceY,
				velocityX, velocityY, pressX, pressY);
	}
}
