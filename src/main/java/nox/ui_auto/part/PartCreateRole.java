/*
 * Runs the character creation screen: each paint call draws the career list, the gender and race
 * toggles, the create and back buttons, the name field with its dice button, the career
 * description and an animated preview, and registers touch areas for them with StaticTouchUtils. A
 * tap is resolved by dealTap into a new roleIdx or career, after which changeRole rebuilds the
 * one-element Player list and re-equips the preview painter. roleIdx packs race and gender in one
 * byte (0 and 1 are race 0, 2 and 3 race 1; even values are gender 0), and createRole unpacks it
 * into the creation packet. The name comes from a BaseForm pop-up whose OK command stores it in
 * roleName.
 */
package nox.ui_auto.part;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.SpriteManager;
import nox.image.AniPainter;
import nox.image.Cache;
import nox.image.PackedEquip;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.data.Player;
import nox.ui.forms.BaseForm;
import nox.ui_auto.UIWelcomeAuto;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoWidget;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.StringUtils;

/**
 * <p>
 * 创建角色
 * </p>
 */
public class PartCreateRole extends AutoWidget implements CommandListener {
	/** 职业1 */
	private static final short BUTTON_ID_CAREER_1 = 800;
	/** 职业2 */
	private static final short BUTTON_ID_CAREER_2 = 803;
	/** 职业3 */
	private static final short BUTTON_ID_CAREER_3 = 806;
	/** 职业4 */
	private static final short BUTTON_ID_CAREER_4 = 809;
	/** 种族-巫 */
	private static final short BUTTON_ID_RACE_W = 812;
	/** 种族-妖 */
	private static final short BUTTON_ID_RACE_Y = 815;
	/** 性别-男 */
	private static final short BUTTON_ID_GENDER_MAN = 818;
	/** 性别-女 */
	private static final short BUTTON_ID_GENDER_GIRL = 821;
	/** 输入角色名称 */
	private static final short BUTTON_ID_INPUT_NAME = 824;
	/** 创建角色 */
	private static final short BUTTON_ID_CREATE_ROLE = 827;
	/** 返回角色列表 */
	private static final short BUTTON_ID_CREATE_BREAK = 830;
	/** 随机角色名 */
	private static final short BUTTON_ID_RANDOM_NAME = 835;
	/** 角色是否镜像绘制 */
	private boolean isMirror;
	/** 角色名称输入 */
	private BaseForm roleNameInput;
	/** 模拟的角色渲染数据 */
	private Vector roles = null;
	/** 职业图标ID */
	private byte[] iconIdx = { 0, 3, 6, 5 };
	/** 随机的角色名 */
	public String roleName = "";
	/** 对应职业描述 */
	private String[][] roleMessage = new String[][] { { "体魄强健，攻击猛烈。", "懂操控乾坤之法，驱鬼定身之术。", "身形轻盈飘逸，动作灵巧敏捷。", "双重性格，或悬壶济世，或蛊术杀人。" },
			{ "元神牢固，吸天地煞气而化自身之量。", "集天地灵气化妖术成阵，懂幻化迷惑之法。", "行踪鬼魅，来无影去无踪。", "可救同伴于水深火热，亦会置敌人于死地。" } };
	/** 动画刷新时间 */
	private int aniTicker = 20;
	/** 渲染动画 */
	private RoleQueuePainterAuto rolesPainter;
	/** 角色索引（种族与性别） */
	private byte roleIdx;
	/** 职业 */
    private byte career; 
    
    /**
     * Owning screen, called back to close this part and to request a random name.
     */
    UIWelcomeAuto parent;
    
    /**
     * Dice image for the random-name button; when it is null, drawRoleName reserves no space for
     * it and draws no button.
     */
    private Image diceImg;

	/**
	 * Fills the whole UI area and takes the starting race/gender and career from SpriteManager;
	 * the painter and the roles vector must exist before changeRole runs, because it clears and
	 * refills them.
	 */
	public PartCreateRole(UIWelcomeAuto parent) {
		xx = 0;
		yy = 0;
		ww = CoreThread.UI_W;
		hh = CoreThread.UI_H;

		rolesPainter = new RoleQueuePainterAuto(null, xx, yy);
		rolesPainter.frameIdx = 1;
        rolesPainter.ui_type = 1;
		roles = new Vector(1);

		roleIdx = SpriteManager.rndRoleIdx;
		career = SpriteManager.rndRoleCareer;

		changeRole();
        this.parent = parent;
        diceImg = Cache.blzes[23].getBlock(10);
	}

	/**
	 * Replaces the single preview Player with a new one whose race and gender are decoded from
	 * roleIdx (roleIdx 3 gives race 1, gender 1), lets the painter refit to it, then reapplies
	 * equipment.
	 */
	private void changeRole() {
		roles.removeAllElements();
		Player rolePlayer = new Player();
		rolePlayer.race = getRace(roleIdx);
		rolePlayer.gender = getGender(roleIdx);
		roles.addElement(rolePlayer);
		rolesPainter.fitRoleInfo(roles);

		changeEquipAni();
	}

	/**
	 * Dresses the first preview painter in all 12 equipment slots: slot 7 gets the career's weapon
	 * type, every other slot type -1. Does nothing when fitRoleInfo left no painter at index 0.
	 */
	private void changeEquipAni() {
		AniPainter ani = rolesPainter.painters[0];
		if (ani != null) {
			for (byte i = 0; i < 12; i++) {
				// 第7个部位为武器
				if (i == 7) {
					PackedEquip equip = ani.hookPainter.getPackedEquip(i, getWeaponType(career), (byte) 6);
					ani.hookPainter.addEquip(equip);
				} else {
					PackedEquip equip = ani.hookPainter.getPackedEquip(i, (byte) -1, (byte) 4);
					ani.hookPainter.addEquip(equip);
				}
			}
		}
	}

	/**
	 * Maps career to weapon type as 0→0, 1→6, 2→1, 3→7; any other career yields -1.
	 */
	private byte getWeaponType(byte career) {
		byte ret = -1;
		switch (career) {
		case 0:
			ret = 0;
			break;
		case 1:
			ret = 6;
			break;
		case 2:
			ret = 1;
			break;
		case 3:
			ret = 7;
			break;
		}
		return ret;
	}
	@Override
	public void show() {
		super.show();
	    if(parent != null){
	        parent.getRandomName();
	    }
	}
	
	/**
	 * Empties the stored name and, if the input form exists, its text field, so the next
	 * showPopInput builds a blank form.
	 */
	public void clearData() {
	    roleName = "";
	    if(roleNameInput != null)
	        roleNameInput.setString(0, "");
	}

	/**
	 * Background first, then panels and buttons, then the preview on top; tickAni runs once per
	 * paint, so the preview animation speed follows the frame rate.
	 */
	@Override
	public void paint(Graphics g) {
		// 背景
		rolesPainter.drawBack(g);
		drawTitle(g);

		drawCareer(g);
		drawGender(g);
		drawRace(g);
		drawButtonGroups(g);
		drawRoleName(g);
		drawRoleInfo(g);
		// 角色
        rolesPainter.drawSingle(g,0, isMirror);
		tickAni(rolesPainter.painters[0]);
	}

	/**
	 * Counts aniTicker down once per call and, when it is already zero, advances the preview
	 * animation and resets the count, so the animation changes every 21 calls. Starting from index
	 * 0 the cycle is 1, 2, 1 mirrored, 6, 1, 2, and so on: isMirror is set on the step from 2 to 1
	 * and cleared on the step to 6. Any other index keeps its value but is still re-triggered.
	 * Returns the mirror flag, or false for a null painter.
	 */
	public boolean tickAni(AniPainter painter) {
	    boolean result = false;
		if (painter != null) {
			if(aniTicker > 0){
				aniTicker--;
			}else if (painter != null) {
				switch (painter.curAniIndex) {
				case 0:
					painter.curAniIndex = 1;
					isMirror = false;
					break;
				case 1:
					if (isMirror) {
						painter.curAniIndex = 6;
						isMirror = false;
					} else {
						painter.curAniIndex = 2;
					}
					break;
				case 2:
					painter.curAniIndex = 1;
					isMirror = true;
					break;
				case 6:
					painter.curAniIndex = 1;
					break;
				}
				painter.changeAnimate();
				aniTicker = 20;
			}
            result = isMirror;
		}
		return result;
	}

	public void drawTitle(Graphics g) {
		g.setColor(0xffea00);
		g.drawString("职业选择", 5, 5, Graphics.TOP | Graphics.LEFT);
		g.drawString("性别选择", CoreThread.UI_W >> 1, 5, Graphics.TOP | Graphics.HCENTER);
		g.drawString("种族选择", CoreThread.UI_W - 5, 5, Graphics.TOP | Graphics.RIGHT);
	}

	public void drawCareer(Graphics g) {
		// margin is a quarter of the height between the title line and the bottom button bar, one
		// row per career; with UI_H 320, BTN_H 32 and fontH 16 it is (320 - 40 - 15 - 16) >> 2 =
		// 62.
		int margin = ((CoreThread.UI_H - (AC.BTN_H + 8) - 15 - GraphicUtil.fontH) >> 2), topY = GraphicUtil.fontH + 10, tW = -1, tX;
		for (int i = 0; i < 4; i++) {
			// Row width is computed once, from the first career name of the current race row, and
			// used for all four rows.
			if (tW == -1)
				tW = IconPainter.ICON_W + StaticTouchUtils.stringWidth(Player.raceName[(roleIdx / 2)][i]) + 10;
			g.setColor(0);
			g.fillRect(2, topY + 2, tW - 2, margin - 4);
			g.setColor(0x7d9c);
			g.drawRect(1, topY + 2, tW, margin - 4, 2);
			tX = 5;
			tX += IconPainter.paintIcon((byte) 3, g, tX, topY + (margin >> 1), -1, 6, iconIdx[i], true) + 3;
			GraphicUtil.draw3DString(g, Player.raceName[(roleIdx / 2)][i], tX, topY + ((margin - GraphicUtil.fontH) >> 1), 0xffffff, 0, Graphics.TOP | Graphics.LEFT);
			// The yellow selection frame is drawn only on ticks divisible by 13, so it flashes
			// briefly instead of staying on.
			if (career == i && CoreThread.tick % 13 == 0) {
				g.setColor(0xffea00);
				g.drawRect(2, topY, tW, margin, 3);
			}
			// IDs step by 3 from 800 to match the four career constants; row 2 registers 806.
			StaticTouchUtils.addButton(BUTTON_ID_CAREER_1 + (i * 3), 0, topY, tW, margin);
			topY += margin;
		}
	}

	public void drawGender(Graphics g) {
	    int gridH = AutoPainter.getInst().itemFrameCorner.getWidth(), dg = gridH<<1, margin = gridH + 5;
	    // tx is the centre of the left cell, margin left of the screen centre; the right cell is
	    // later placed margin right of it.
	    int topY = GraphicUtil.fontH + 10, tx = (CoreThread.UI_W>>1) - margin, wy;
		// Gender 0 is the even roleIdx values 0 and 2.
		boolean isMan = (roleIdx == 0 || roleIdx == 2);
		// Subtraction binds before the shift, so the label is centred in the cell: with dg 32 and
		// fontH 16 it sits 8 below topY.
		wy = topY + (dg - GraphicUtil.fontH >> 1);
		if (isMan && CoreThread.tick % 13 == 0) {
			g.setColor(0xffea00);
			g.drawRect(tx - gridH - 3, topY - 3, dg+6, dg+6, 3);
		}
		g.setColor(0);
		g.fillRect(tx - gridH, topY, dg, dg);
		AutoPainter.getInst().drawItemFrame(g, tx, topY + gridH, isMan);
		StaticTouchUtils.addButton(BUTTON_ID_GENDER_MAN, tx - gridH, topY, dg, dg);
		g.setColor(0xdddddd);
		if (isMan) {
			g.setColor(0xd2ff);
		}
		g.drawString("男", tx, wy, Graphics.HCENTER | Graphics.TOP);

		tx = (CoreThread.UI_W>>1) + margin;
		if (!isMan && CoreThread.tick % 13 == 0) {
			g.setColor(0xffea00);
			g.drawRect(tx - gridH - 3, topY - 3, dg+6, dg+6, 3);
		}
		g.setColor(0);
		g.fillRect(tx - gridH, topY, dg, dg);
		AutoPainter.getInst().drawItemFrame(g, tx, topY + gridH, !isMan);
		StaticTouchUtils.addButton(BUTTON_ID_GENDER_GIRL, tx - gridH, topY, dg, dg);
		g.setColor(0xdddddd);
		if (!isMan) {
			g.setColor(0xff00b4);
		}
		g.drawString("女", tx, wy, Graphics.HCENTER | Graphics.TOP);
	}

	public void drawRace(Graphics g) {
		int gridH = AutoPainter.getInst().itemFrameCorner.getWidth(), dg = gridH<<1, margin = gridH + 5;
		// The left race cell is centred one cell width plus margin left of the right one, which
		// sits margin from the screen edge.
		int topY = GraphicUtil.fontH + 10, tx = CoreThread.UI_W - dg - margin-5;
		int wy = topY + (dg - GraphicUtil.fontH >> 1);
		// Race 0 is roleIdx 0 or 1, where roleIdx / 2 is 0.
		boolean isRaceW = (roleIdx / 2 != 1);
		if (isRaceW && CoreThread.tick % 13 == 0) {
			g.setColor(0xffea00);
			g.drawRect(tx - gridH - 3, topY - 3, dg + 6, dg + 6, 3);
		}
		g.setColor(0);
		g.fillRect(tx - gridH, topY, dg, dg);
		AutoPainter.getInst().drawItemFrame(g, tx, topY + gridH, isRaceW);
		StaticTouchUtils.addButton(BUTTON_ID_RACE_W, tx - gridH, topY, dg, dg);
		g.setColor(0xdddddd);
		if (isRaceW) {
			g.setColor(0xff0000);
		}
		g.drawString("巫", tx, wy, Graphics.HCENTER | Graphics.TOP);

		tx = CoreThread.UI_W - margin;
		if (!isRaceW && CoreThread.tick % 13 == 0) {
			g.setColor(0xffea00);
			g.drawRect(tx - gridH - 3, topY - 3, dg + 6, dg + 6, 3);
		}
		g.setColor(0);
		g.fillRect(tx - gridH, topY, dg, dg);
		AutoPainter.getInst().drawItemFrame(g, tx, topY + gridH, !isRaceW);
		StaticTouchUtils.addButton(BUTTON_ID_RACE_Y, tx - gridH, topY, dg, dg);
		g.setColor(0xdddddd);
		if (!isRaceW) {
			g.setColor(0xd2ff);
		}
		g.drawString("妖", tx, wy, Graphics.HCENTER | Graphics.TOP);
	}
    public void drawButtonGroups(Graphics g) {
	    // Both buttons share a row 8 pixels above the bottom; the back button's x uses the text
	    // width plus 10 as an estimate of button width so it ends at the right edge.
	    int bbY = CoreThread.UI_H - AC.BTN_H - 8;
	    int bbW = StaticTouchUtils.stringWidth("创建角色") + 10;
	    AutoPainter.getInst().drawBigBtn(g, BUTTON_ID_CREATE_ROLE, "创建角色", 0x00ff00, 0, bbY);
	    AutoPainter.getInst().drawBigBtn(g, BUTTON_ID_CREATE_BREAK, "返回", 0x00ff00, CoreThread.UI_W - bbW, bbY);
    }
    private void drawRoleName(Graphics g) {
        int diceHalfW = 0;
        if(diceImg != null){
            diceHalfW = diceImg.getWidth()>>1;
        }
        
        // The field spans the placeholder text plus half the dice width, and x centres the field
        // together with the other half, so the dice overlaps the field's right end.
        int w = StaticTouchUtils.stringWidth("点击此处输入名称") + diceHalfW + 4;
        int h = GraphicUtil.fontH + 8;
        int x = (CoreThread.UI_W>>1) - ((w + diceHalfW)>>1), y = CoreThread.UI_H - h;
        
        // A null or empty name shows the placeholder text instead.
        if(roleName == null || roleName.equals("")){
            AutoPainter.getInst().drawInput(g, BUTTON_ID_INPUT_NAME, "", "点击此处输入名称", "", x, y, w, h);
        }else{
            AutoPainter.getInst().drawInput(g, BUTTON_ID_INPUT_NAME, "", "", roleName, x, y, w, h);
        }

        if (diceImg != null) {
            AutoPainter.getInst().drawImageBtn(g, BUTTON_ID_RANDOM_NAME, diceImg, x + w - diceHalfW, y + ((diceImg.getHeight()>>1) - h >> 1));
        }
    }

	public void drawRoleInfo(Graphics g) {
	    // The box is six character widths wide and five text lines tall, anchored to the right
	    // edge; on screens taller than 240 it is lifted 9 pixels.
	    int w = StaticTouchUtils.stringWidth("职") * 6 + 3;
		int h = (GraphicUtil.fontH * 5) + 10, x = CoreThread.UI_W - w + 3, y ;
		if(CoreThread.UI_H > 240){
		    y = (CoreThread.UI_H - h >> 1) + GraphicUtil.fontH-9;
		}else{
		    y = (CoreThread.UI_H - h >> 1) + GraphicUtil.fontH;
		}
		AutoPainter.getInst().drawSimpleBg(g, x, y, w, h);
		GraphicUtil.draw3DString(g, "职业描述：", x, y + 5, 0xfc9b02, 0, Graphics.TOP | Graphics.LEFT);
		y += GraphicUtil.fontH;
		g.setColor(0xf5e2a8);
		// The description is picked by race row (roleIdx / 2) and career and wrapped to the box
		// width minus 5.
		GraphicUtil.drawString(g, roleMessage[roleIdx / 2][career], x, y, Graphics.TOP | Graphics.LEFT, w - 5);
	}

	/**
	 * Acts only while a press is recorded (pressX not negative) and always reports the tap as
	 * consumed. Race buttons keep the gender of roleIdx and gender buttons keep its race: roleIdx
	 * 1 (race 0, gender 1) becomes 3 after a tap on the second race button.
	 */
	public boolean dealTap() {
		if (CoreThread.pressX >= 0) {
			int btn = StaticTouchUtils.getAIBtn();
			switch (btn) {
			case BUTTON_ID_CAREER_1:
				career = 0;
				changeRole();
				break;
			case BUTTON_ID_CAREER_2:
				career = 1;
				changeRole();
				break;
			case BUTTON_ID_CAREER_3:
				career = 2;
				changeRole();
				break;
			case BUTTON_ID_CAREER_4:
				career = 3;
				changeRole();
				break;
			case BUTTON_ID_CREATE_BREAK:
			    parent.close();
				break;
			case BUTTON_ID_CREATE_ROLE:
				// A missing name, or one of 8 or more characters, opens the input form instead of
				// sending; the form itself limits input to 7 characters.
				if(StringUtils.isNullOrEmpty(roleName) || roleName.length() >= 8){
					showPopInput();
				}else{
					createRole(roleName);
				}
				break;
			case BUTTON_ID_RACE_W:
				if (roleIdx == 2 || roleIdx == 0) {
					roleIdx = 0;
				} else {
					roleIdx = 1;
				}
				changeRole();
				break;
			case BUTTON_ID_RACE_Y:
				if (roleIdx == 0 || roleIdx == 2) {
					roleIdx = 2;
				} else {
					roleIdx = 3;
				}
				changeRole();
				break;
			case BUTTON_ID_GENDER_MAN:
				if (roleIdx < 2) {
					roleIdx = 0;
				} else {
					roleIdx = 2;
				}
				changeRole();
				break;
			case BUTTON_ID_GENDER_GIRL:
				if (roleIdx < 2) {
					roleIdx = 1;
				} else {
					roleIdx = 3;
				}
				changeRole();
				break;
			case BUTTON_ID_INPUT_NAME:
			    showPopInput();
				break;
            case BUTTON_ID_RANDOM_NAME:
                parent.getRandomName();
                break;
			}
		}
		return true;
	}

	/**
	 * 手势操作
	 */
	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// Gesture types 0 and 1 are handled as taps; every gesture is reported as handled.
		switch (gestureAction) {
		case 0:
		case 1:
			dealTap();
			break;
		}
		return true;
	}

	private byte getGender(byte seq) {
		// Even roleIdx values give gender 0 and odd ones 1; adding 2 does not change parity.
		return ((seq + 2) % 2 == 0) ? (byte) 0 : (byte) 1;
	}

	private byte getRace(byte seq) {
		// roleIdx 0 and 1 are race 0; higher values are race 1.
		return seq <= 1 ? (byte) 0 : (byte) 1;
	}

	/**
	 * 发包创建角色
	 * @param roleName
	 */
	private void createRole(String roleName) {
		// Packet 303 carries the name as UTF, then gender, race and career bytes in that order.
		PacketOut packet = PacketOut.offer((short) 303);
		packet.writeUTF(roleName);
		// 性别 0 男 1 女 
		packet.writeByte(getGender(roleIdx));
		// 种族 0 巫 1 妖
		packet.writeByte(getRace(roleIdx));
		// 职业
		packet.writeByte(career);
		IO.send(packet);
	}
    public void showPopInput(){
        // A new form is built when none exists or its field is empty; otherwise the existing field
        // is reset to the stored roleName before the form is shown.
        if (roleNameInput == null || roleNameInput.getString(0) == null || roleNameInput.getString(0).equals("")) {
            roleNameInput = new BaseForm("角色名称");
            roleNameInput.addOK();
            roleNameInput.addBack();
            roleNameInput.addField("角色名（请勿使用网络禁用关键词和特殊符号，最多7个字符）", "", 7, 0);
            roleNameInput.setCommandListener(this);
        } else {
            roleNameInput.setString(0, roleName);
        }
        UIEngine.changeDisplay(roleNameInput);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // OK with non-empty text stores it and returns to the main UI, while OK with empty text
        // leaves the form open; any other command returns without changing roleName.
        if (roleNameInput.isOK(command)) {
            String roleName = roleNameInput.getString(0);
            if (!StringUtils.isNullOrEmpty(roleName)) {
                this.roleName = roleName;
                UIEngine.displayCoreUI();
            }
        } else {
            UIEngine.displayCoreUI();
        }
    }
}
