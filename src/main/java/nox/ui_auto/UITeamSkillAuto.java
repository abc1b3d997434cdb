/*
 * Shows a centred panel listing visible teammates with career icon, name and current over maximum
 * HP, so a team skill can be aimed at one of them. setup blocks the player character and builds
 * the grid; choosing a row (event 13000) starts the skill cooldown, casts the skill on that row's
 * instance id and closes. Leaving through the close button or destroy reactivates the player.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.Input;
import nox.control.SkillManager;
import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.ViewElement;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.data.SkillInfo;
import nox.ui.shortcut.ShortCutData;
import nox.ui_auto.part.AutoWalkPainter;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.util.GraphicUtil;
import nox.util.StringUtils;

public class UITeamSkillAuto extends UIEngine {
	private AutoGrid grid;
	int w;
	int h;
	int x;
	int y;
   private ShortCutData scd;
   private int skillId;
	public UITeamSkillAuto(ShortCutData scd, int skillId) {
		this.scd = scd;
		this.skillId = skillId;
		// The panel is inset 20 pixels from every screen edge.
		w = CoreThread.UI_W - 40;
		h = CoreThread.UI_H - 40;
	 	x = 20;
		y = 20;
	}


	public static final int ITEMHEIGHT = 50;

	@Override
	public void destroy() {
// 激活人物
		Role.inst.active();
	}

	@Override
	public void event(int eventKey) {
		switch (eventKey) {
		case 13000:
			// The target is read from the "id" parameter stored on the row, not from its position.
			int targetInstId = grid.getFocusData().getInt("id");
			SkillManager.skillCoolDown(scd);
			SkillInfo s = SkillManager.getRoleSkill(skillId);
			SkillManager.handleSpell(s, scd,targetInstId);
			close();
			break;
		}
	}

	@Override
	public void paint(Graphics g) {
		AutoPainter.getInst().drawSimpleBg(g, x, y, w, h);
		g.setColor(0xffe100);
		g.drawString("队伍治疗", x + (w >> 1), y + 20, Graphics.HCENTER | Graphics.VCENTER);
		if (grid != null) {
			grid.paint(g);
		}
		// The close button id 1710 is the one pointReleased checks when the grid does not take the
		// touch.
		AutoPainter.getInst().drawRegCloseBtn(g, 1710, x+w-2-13, y+2-12);
	}
	
	@Override
	public void setup() {
		grid = new AutoGrid();
		grid.marginRight = 0;
		grid.drawBorder = true;
		grid.borderSpace = 3;
		grid.drawPaging = true;
		grid.gridFrame = 60;
		grid.setSizeType((byte) 10);
		grid.setLayoutType((byte) 20);
		grid.setPointType((byte) 20);
		grid.marginLeft = 10;
		grid.marginRight = 10;
		grid.marginTop = 10;
		grid.marginBottom = 10;
		grid.drawBorder = false;
		grid.xx = x + grid.marginLeft;
		// The extra 30 pixels leave room for the title drawn at y + 20.
		grid.yy = (y + grid.marginTop) + 30;
		grid.innerSpace = 1;
		// Width and height each lose twice a margin, and the height also loses the 30-pixel title
		// band.
		grid.setWH(this.w - (grid.marginRight<<1), this.h - (grid.marginBottom<<1) - 30);
		grid.setGridWH(grid.getW(), GraphicUtil.fontH + 8);
		grid.setListener(this);
		fillTeamSkillListItems();
		// Blocks the player character until destroy or the close button calls active again.
		Role.inst.block();
	}


	@Override
	public void update() {
		// Clears pending key input on each update.
		Input.clearKeys();
	}
	public void fillTeamSkillListItems() {
		grid.clearData();
		if (TeamManager.teammates != null) {
			for (int i = 0; i < 5; i++) {
				Type ti = TeamManager.teammates[i];
				if (ti == null)
					continue;
				int instId = ti.getInt(0);
				ViewElement ve = SpriteManager.get(instId);
				// Teammates with no sprite in SpriteManager are left out, so only those found
				// there can be targeted.
				if (ve==null) {
					continue;
				}
				byte career = 1;
				int hp = 0;
				int hpMax = 0;
				// The player's own HP comes from Role.inst, others from fields 1 and 4 of the
				// teammate record.
				if (instId == Role.inst.instId) {
					career = Role.inst.career;
					hp = Role.inst.hp;
					hpMax = Role.inst.hpMax;
				}else {
					career = (byte) ti.getInt(6);
					hp = ti.getInt(1);
					hpMax = ti.getInt(4);					
				}
				AutoGridData di = new AutoGridData();
				// Name and HP each get half of the width after the 35-pixel icon column; with w of
				// 200, half is 82, the name starts at 35 and the HP text at 118.
				int half = ((w - 35) >> 1);
				di.fillInnerData(5, 4, 30,
						"/Z36" + (AutoWalkPainter.getCareerIconIdx(career) + 10) + "z/");
				
				di.fillInnerData(35, 4, half,
						(String) ti.getObj(0), false, 0xfff000);
				
				di.fillInnerData(w - half, 4, half, hp + StringUtils.getZString(23, 7) + hpMax, false, 0xff0000);
				
				di.fillParam("id", new Integer(instId));
				grid.fillData(di);

			}
		}
	}
	

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		grid.gestureAction(gestureAction, distanceX, distanceY, velocityX,
				velocityY, pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		// Every gesture is consumed here, after both the grid and the base class have seen it.
		return true;
	}
	

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		if (!grid.pointReleased(x, y)) {
			int btn = StaticTouchUtils.getPressedButton(false);
			if(btn == 1710 ){
				 Role.inst.active();
				close();
			}
				
		}
		return true;
	}

	
}
