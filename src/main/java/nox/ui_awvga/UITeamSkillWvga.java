/*
 * Popup for choosing a teammate as the target of a team skill. setup blocks the role and fills a
 * list from up to five TeamManager.teammates slots. It then sizes and centres the frame from the
 * row count and lays the rows out again. Confirming puts the shortcut on cooldown, uses the skill
 * on the focused teammate's instance id, and closes; destroy reactivates the role.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import model.Type;

import nox.control.Input;
import nox.control.SkillManager;
import nox.control.SpriteManager;
import nox.control.TeamManager;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.model.ViewElement;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.shortcut.ShortCutData;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;

public class UITeamSkillWvga extends UIEngine {

	/**
	 * Row height, used for row positions, list height and frame height.
	 */
	public static final int ITEMHEIGHT = 50;
	
	private int skillId;
	private ShortCutData scd;
	private TouchList list;
	
	
	
	public UITeamSkillWvga(ShortCutData scd, int skillId) {
		this.scd = scd;
		this.skillId = skillId;
	}
	public void destroy() {
		Role.inst.active();
	}

	/**
	 * Keys 5, 10000 and 11000 all fire the skill on the focused row's teammate.
	 */
	public void event(int eventKey) {
		switch(eventKey) {
		case 5:
		case 10000:
		case 11000:
			// 获取选中的队友实例id
			TeamListItem temp = (TeamListItem) list.listItem.get(list.focusIndex);
			int instId = temp.id;
			
			
			SkillManager.skillCoolDown(scd);
		
			SkillManager.getRoleSkill(skillId);
			SkillManager.useSkill(skillId, instId);

			close();
			break;
		}
	}


	/**
	 * Zero until fillTeamSkillListItems computes the frame, so rows created before that get width
	 * 0.
	 */
	int w, h;
	int x,y;
	
	public void paint(Graphics g) {

		// 绘制框
		GraphicUtil.paintLittleMapFrame_Wvga(g, x, y, w, h);
		g.setColor(0xffea00);
		g.drawString("Trị liệu đội ngũ", x + (w >> 1), y + 20, Graphics.HCENTER | Graphics.VCENTER);

		// 绘制返回按钮
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(76), x + w, y, Graphics.TOP | Graphics.RIGHT);	
		// Registers button 10 over the back icon on every paint; pointPressed checks this id.
		StaticTouchUtils.addButton(10, x + w - 44, y, 44, 44);
		
		
		if(list != null) {
			list.paint(g);
		}
	}

	public void setup() {
		list = new TouchList();
		
		fillTeamSkillListItems();
		
		Role.inst.block();
	}

	public void update() {
		Input.clearKeys();
		
	}

	/**
	 * 	填充队友列表
	 */
	public void fillTeamSkillListItems() {
		if(TeamManager.teammates != null) {
			
			int count = 0;
			
			// Empty slots and teammates with no sprite on screen are skipped, so fewer than five
			// rows may appear.
			for(int i = 0; i < 5; i++) {
				TeamListItem li = new TeamListItem();
				
				// Type 能封装一个队友信息
				Type ti = TeamManager.teammates[i];
				if(ti == null) {
					continue;
				}
				
				// 跳过不存在的队友（没有ViewEle）
				int instId = ti.getInt(0);
				ViewElement ve = SpriteManager.get(instId);
				if(ve == null) {
					continue;
				}
				
				li.id = instId;
				
				byte career;
				int hp, hpMax , mp, mpMax;
				// The player's own row uses live Role values; the others read fields of the
				// teammate's Type.
				if(instId == Role.inst.instId) {
					career = Role.inst.career;
					hp = Role.inst.hp;
					hpMax = Role.inst.hpMax;
					mp = Role.inst.getMp();
					mpMax = Role.inst.mpMax;
				} else {
					career = (byte)ti.getInt(6);
					hp = ti.getInt(1);
					hpMax = ti.getInt(4);
					mp = ti.getInt(2);
					mpMax = ti.getInt(5);
				}
				
				int headId = (UIHeadWvga.getCareerIdx(career) + 10);
				String iconStr = "{Z20" + headId + "}";
				StringBuffer sb = new StringBuffer();

				// Rows are placed by slot index here, leaving gaps after skipped slots; the loop
				// below repacks them.
				li.init(list, list.x, list.y + i * UITeamSkillWvga.ITEMHEIGHT, w, UITeamSkillWvga.ITEMHEIGHT, i, iconStr,
						(String)ti.getObj(0), hpMax, hp, mpMax, mp, ti.getInt(0));
				list.fillItem(li);
				
				count++;
			}
			
			list.setWholeItemHeight(count * UITeamSkillWvga.ITEMHEIGHT);
			
			// Example: 3 rows and a string height of 20 give h = 150 + 40 + 20 = 210, and the
			// frame is centred on screen with >> 1.
			w = StaticTouchUtils.stringWidth("Trắng") * 7 + 330;
			h = UITeamSkillWvga.ITEMHEIGHT * count + 40 + StaticTouchUtils.stringHeight();
			
			x = (CoreThread.w - w) >> 1;
			y = (CoreThread.h - h) >> 1;
			
			// The list is initialised only now, because its size depends on the row count.
			list.init(x + 20, y + 20 + StaticTouchUtils.stringHeight(), w - 40, UITeamSkillWvga.ITEMHEIGHT * count, false
					, true, true, (byte) 1, this);
			// Repacks rows in list order: row i goes to list.y + i * 50 with the list's width.
			for(int i = 0; i < list.listItem.size(); i++) {
				TeamListItem temp = (TeamListItem)list.listItem.get(i);
				
				temp.x = list.x;
				temp.y = list.y + i * UITeamSkillWvga.ITEMHEIGHT;
				temp.width = list.width;
			}
		}
	}
	
	public boolean pointPressed(int px, int py){
		
		// Button 10 or a press outside the frame closes and consumes the press. Otherwise the role
		// is reactivated and the press is passed on.
		if (StaticTouchUtils.getImmediateButton(px, py) == 10 || !GraphicUtil.pointInRect(px, py, x, y, w, h)) {
			close();
			
			return true;
		}
		
		Role.inst.active();
		return false;
	}

	public boolean gestureAction(byte gestureAction,int distanceX,int distanceY,int velocityX,int velocityY,int pressX,int pressY) {
		int buttonId = StaticTouchUtils.getPressedButton(true);
		list.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

	public boolean pointReleased(int px, int py) {
		super.pointReleased(px, py);
		return true;
	}
}
