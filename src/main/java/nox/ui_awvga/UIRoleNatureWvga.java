/*
 * Read-only screen with the player's attributes in two columns. setup turns race and gender codes
 * and the career into text once. paint draws every frame from Role.inst, so name, level, bang name
 * and forge level stay current. Keys 9, 4 or 10 or event 29000 close it.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.Input;
import nox.model.Role;
import nox.script.UIEngine;
import nox.util.GraphicUtil;

/**
 * 角色属性信息
 * 
 *
 */
public class UIRoleNatureWvga extends UIEngine {
	private UIBackWvga back;
	/**
	 * 种族性别
	 */
	private String race,gender;
	
	private String career;
	/**
	 * Pen position, reset at the start of each paint and moved down by drawStrLine.
	 */
	private int y, x;

	public void destroy() {
	}

	public void event(int eventKey) {
		switch (eventKey) {
		case 29000:this.close(); break;
		}
	}
	
	// 画文字
	public void paint(Graphics g) {
		// The first line lands at 90 + fontH, because drawStrLine advances y before drawing.
		y = 90;
		x = 80;
		back.showBack(g);
		setClip(g, 0,0,getW(), getH());
		drawStrLine(g, "Tên: ", Role.inst.name);
		drawStrLine(g, "Tộc: ", String.valueOf(race));
		drawStrLine(g, "Giới tính: ", String.valueOf(gender));
		drawStrLine(g, "Nghề: ", String.valueOf(career));
		drawStrLine(g, "Lv: ", String.valueOf(Role.inst.level));
		
		// A role with no bang shows "Không".
		String s=(Role.inst.bangName==null)?"Không":Role.inst.bangName;
		// The second column starts 300 pixels to the right, with y reset so both columns begin on
		// the same line.
		x+=300;
		y = 90;
		drawStrLine(g, "Tên bang: ", String.valueOf(s));
		drawStrLine(g, "Tên nhân vật: ", "Chưa mở");
		drawStrLine(g, "Tên đối tượng: ", "Chưa mở");
		drawStrLine(g, "Lv rèn: ", String.valueOf(Role.inst.forgeLvl + " /300"));
		drawStrLine(g, "Danh vọng Trận Doanh: ", "Chưa mở");
	}

	/**
	 * Draws the label in orange, then the value right after the label's width on the same line in
	 * a light color.
	 */
	private void drawStrLine(Graphics g, String label, String value) {
		y += GraphicUtil.fontH;
		draw3DString(g, label, x, y, 0xFC9B02, 0,20);
		draw3DString(g, value, x + GraphicUtil.getTextWidth(label), y, 0xF5E2A8, 0, 20);		
	}

	public void setup() {
		//种族
		race=(Role.inst.race==0)?"Vu Tộc":"Yêu Tộc";
		gender=(Role.inst.gender==0)?"Nam":"Nữ";
		career=Role.inst.getCareer();
		
		back = new UIBackWvga(UIBackWvga.UI_T, "Mở rộng thông tin");
		back.button_left="Xác định";
	}

	public void update() {
		if (kp(9, true)
				|| kp(4, true))
			this.close();
		else if (kp(10, true))
			this.close();
		Input.clearKeys();

	}
	
	/**
	 * Always returns true; the base class's result is ignored.
	 */
	public boolean pointPressed(int x, int y) {
		if (super.pointPressed(x, y)) {  //没有处理的情况请return ;
			
		}

		return true;
	}
}
