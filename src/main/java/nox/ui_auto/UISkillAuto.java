/*
 * Lists the player's skills in a five-by-four paged grid, in three groups requested from
 * SkillManager with types 1, 0 and 2. setup blocks Role.inst and registers four events, and
 * destroy reverses both. A menu on key 13000 offers view, learn, shortcut and reset for the
 * focused skill. Learning sends packet 23 and shows a loading state, which handleEvent ends when
 * event -700 rebuilds the grid or an error tip is shown. Reset checks for item 1700, then either
 * opens the store or asks for confirmation with tip 27, which closeTip handles.
 */
package nox.ui_auto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.SkillManager;
import nox.control.TeamManager;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.ui.data.SkillInfo;
import nox.ui.inter.TipUIListener;
import nox.ui_auto.part.PartHeadInfo;
import nox.ui_auto.util.AC;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoGrid;
import nox.ui_auto.widget.AutoGridData;
import nox.ui_auto.widget.AutoMenu;
import nox.ui_auto.widget.AutoTab;
import nox.ui_auto.widget.DraggableText;
import nox.util.StringUtils;

public class UISkillAuto extends UIEngine implements TipUIListener, EventHandler {

	private PartHeadInfo head;
	private AutoBG bg;
	private AutoGrid grid;
	private DraggableText dragText;// 技能描述文本

	@Override
	public void setup() {
		// 主技能页停止其他UI的刷新
		Role.inst.block();
		// Each event registered here must be unregistered in destroy, or the handler stays
		// registered after the screen closes.
		EventManager.register((short) -700, this);
		EventManager.register((short) -770, this);
		EventManager.register((short) -780, this);
		EventManager.register((short) -790, this);
		// 显示背景
		bg = new AutoBG(this);
		AutoTab tab = bg.tab;
		// 标签
		bg.fillTabData(0, "技能", AC.TAB_FONT_COLOR);
		// 显示属性信息
		head = new PartHeadInfo();
		{
			head.marginBottom = head.marginTop = 0;
			head.setType((byte) 90);
			head.setSizeType((byte) 10);
			head.setPointType((byte) 20);
			head.setXY(bg.x + AutoBG.MALL_IMG_W + head.marginLeft, bg.borderWidth);
			head.setWH(bg.getW() - AutoBG.MALL_IMG_W - (bg.borderWidth >> 1) - head.marginLeft
					- head.marginRight, 50);
			bg.mount(head);
		}
		// 显示排版
		grid = new AutoGrid();
		{
			grid.marginRight = 0;
			grid.borderSpace = 1;
			grid.innerSpace = 1;
			grid.drawBg = true;
			grid.drawPaging = true;
			grid.gridFrame = 0x1e;
			grid.cols = 5;
			grid.rows = 4;
			grid.setSizeType((byte) 10);
			grid.setLayoutType((byte) 10);
			grid.setPointType((byte) 20);
			// The grid begins right of the tab, after its right margin and two character widths,
			// so the group labels fit in that gap.
			grid.xx = bg.x + tab.getW() + tab.marginRight + grid.marginLeft + (AC.CW << 1);
			grid.yy = bg.y + head.getH();
			grid.setGridWH(42, 42);
			// The size fits the cells exactly. With 42-px cells and 1-px borders, width is (42 +
			// 1) * 5 + 1 = 216 and height is (42 + 1) * 4 + 1 = 173.
			grid.setWH((grid.getGridW() + grid.borderSpace) * grid.cols + grid.borderSpace,
					(grid.getGridH() + grid.borderSpace) * grid.rows + grid.borderSpace);
			initData();
			bg.mount(grid);
		}
		dragText = new DraggableText();
		int dw = (CoreThread.UI_W << 2) / 5;
		int dh = (CoreThread.UI_H << 2) / 5;
		{
			// The skill detail box stays hidden until viewSkill shows it over the centre 4/5 of
			// the screen. paint skips the group labels while it is visible.
			dragText.hidden();
			dragText.drawBg = true;
			dragText.setWH(dw, dh);
			dragText.setXY((CoreThread.UI_W - dw) >> 1, (CoreThread.UI_H - dh) >> 1);
			bg.mount(dragText);
		}
	}

	private void initData() {
		grid.clearData();
		// Groups are added one after another in the order 1, 0, 2, so each group's cells follow
		// directly after the previous group's.
		Vector skills = SkillManager.getAllSkillsInfo((byte) 1);
		fillSkills(skills);

		skills = SkillManager.getAllSkillsInfo((byte) 0);
		fillSkills(skills);

		skills = SkillManager.getAllSkillsInfo((byte) 2);
		fillSkills(skills);
	}

	private void fillSkills(Vector skills) {
		Enumeration e = skills.elements();
		while (e.hasMoreElements()) {
			SkillInfo skill = (SkillInfo) e.nextElement();
			AutoGridData gridData = new AutoGridData();
			{
				if (skill.iconId >= 0) {
					// Maxed skills pass 0 as the level and are always drawn enabled. Other skills
					// pass their level and use isEnable. Skills with a negative iconId get a blank
					// cell that still carries an id.
					gridData.fillInnerData(1, 1, grid.getW(), StringUtils
							.getXString(1, skill.iconId, skill.lv == skill.maxLvl ? 0 : skill.lv,
									skill.isEnable || skill.lv == skill.maxLvl ? true : false),
							false);
					// Maxed skills get a second image overlaid 20 px into the cell.
					if (skill.lv == skill.maxLvl)
						gridData.fillInnerData(20, 20, grid.getW(), StringUtils
								.getZString(23, 4), false);
				}
				// Stored as a string and parsed again by getFocusSkill.
				gridData.fillParam("skillId", String.valueOf(skill.id));
				gridData.desc = skill.name;
			}
			grid.fillData(gridData);
		}
	}

	@Override
	public void update() {

	}

	@Override
	public void paint(Graphics g) {
		bg.paint(g);
		g.setColor(AC.KEY_FONT_COLOR);
		if (dragText.hidden) {
			// The labels are placed at fixed offsets from the grid top (21, then +86, then +44).
			// They are not computed from how many skills each group has.
			int mvX = bg.x + bg.tab.getW() + 5, mvY = grid.yy + 21;
			g.drawString("主动", mvX, mvY, Graphics.LEFT | Graphics.BOTTOM);
			mvY += 86;
			g.drawString("被动", mvX, mvY, Graphics.LEFT | Graphics.BOTTOM);
			mvY += 44;
			g.drawString("书籍", mvX, mvY, Graphics.LEFT | Graphics.BOTTOM);
		}
	}

	@Override
	public void destroy() {
		EventManager.unreg((short) -700, this);
		EventManager.unreg((short) -770, this);
		EventManager.unreg((short) -780, this);
		EventManager.unreg((short) -790, this);
		// 重启
		Role.inst.active();
	}

	@Override
	public void event(int key) {
		switch (key) {
		case 580: // 学习
			study();
			break;
		case 13000:
			popMenu();
			break;
		case 585: // 查看
			viewSkill();
			break;
		case 590: // 重置
			confirmRefreshPoint();
			break;
		case 600: // 快捷
			UIManager.openAutoUI("UISetShortCut");
			break;
		}
	}

	private void viewSkill() {
		SkillInfo skill = getFocusSkill();
		if (skill != null) {
			dragText.setText(skill.detail);
			dragText.show();
		}
	}

	private void confirmRefreshPoint() {
		// 检查身上有无洗髓散，有则创建弹出框，没有则直接进入商店
		int cnt = GameItemManager.getCount((byte) 0, 1700);
		// The store is opened with item 1700 in the second slot of its id array when the player
		// holds none.
		if (cnt < 1) {
			int[] is = new int[2];
			is[1] = 1700;
			TeamManager
					.openStore(
							"您身上的/Y0x00ff00清露洗髓散y/不足， 不能重置人物技能",
							is);
		} else {
			UIManager.showTip(
					"重置人物角色技能将消耗/Y0x00ff00清露洗髓散 × 1y/，您是否继续？",
					(short) 27, null, this,
					true);
		}
	}

	private void study() {
		SkillInfo s = getFocusSkill();
		if (s != null) {
			UIManager.loading();
			PacketOut pct = PacketOut.offer((short) 23);
			// Skill id and current level are packed into one int. For example, id 5 at level 2
			// gives (5 << 16) + 2 = 327682.
			pct.writeInt((s.id << 16) + s.lv);
			IO.send(pct);
		}
	}

	private void popMenu() {
		SkillInfo skill = getFocusSkill();
		AutoMenu menu = new AutoMenu(this);
		{
			// Without a focused skill, only reset is offered.
			if (skill != null) {
				menu.fillMenu(585, "查看");
				menu.fillMenu(580, "学习");
				menu.fillMenu(600, "快捷");
			}
			menu.fillMenu(590, "重置");
		}
		UIManager.showMenu(menu);
	}

	private SkillInfo getFocusSkill() {
		AutoGridData data = grid.getFocusData();
		int skillId = Integer.parseInt(data.getParameter("skillId"));
		SkillInfo skill = null;
		// Ids of 0 or below give null, which viewSkill, study and popMenu treat as "no skill".
		if (skillId > 0)
			skill = SkillManager.getSkill(skillId);
		return skill;
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException {

	}

	@Override
	public void handleEvent(int id, Object param) {
		// Only the four registered events end the loading state begun by study or closeTip; any
		// other id leaves it as is.
		boolean result = true;
		switch (id) {
		case -700:
			initData();
			break;
		case -770:
			UIManager.showTip("技能已满级。");
			break;
		case -780:
			UIManager.showTip("人物等级不足，不能学习。");
			break;
		case -790:
			UIManager.showTip("没有足够的技能点。");
			break;
		default:
			result = false;
			break;
		}
		if (result)
			UIManager.loadingDone();
	}

	@Override
	public void closeTip(boolean result, int tipId, Object param) {
		// Tip 27 is the reset confirmation from confirmRefreshPoint. A declined tip does nothing.
		if (result) {
			switch (tipId) {
			case 27:
				UIManager.loading();
				SkillManager.refreshPoint();
				break;
			}
		}
	}

	@Override
	public boolean pointReleased(int x, int y) {
		super.pointReleased(x, y);
		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX,
			int velocityY, int pressX, int pressY) {
		// Gestures go to the base class only when the background did not handle them, and this
		// method always reports them as handled.
		if (!bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY,
				pressX, pressY)) {
			super.gestureAction(gestureAction, distanceX, distanceY, velocityX,
					velocityY, pressX, pressY);
		}
		return true;
	}
}
