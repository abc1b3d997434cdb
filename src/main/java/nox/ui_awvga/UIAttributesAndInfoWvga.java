/*
 * Screen pairing an equipment and attribute page (PageRoleAttributesWvga) with a scrolling
 * right-hand list of 17 text lines about the role. setup builds both parts, blocks the role and
 * registers for packet 650. Paint draws the frame, the list with its scroll arrows, then the page
 * on top. Actions from the page and from the choose grid all come back through event(): 5 opens
 * the choose grid, 4 shows an item description, 470 sends an unequip request, and 502 views the
 * item in slot 2. Other codes close this screen and open another one. Packet 650 refreshes the
 * page's equipment grids.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.GameItemManager;
import nox.control.Input;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.grid.ChooseGrid;
import nox.ui.widget.grid.GridItem;
import nox.util.IconPainter;

public class UIAttributesAndInfoWvga extends UIEngine implements EventHandler {

    private PageRoleAttributesWvga attr;
    private UIBackWvga back_right;
    /**
     * Full-screen bounds, filled in setup from getW() and getH().
     */
    int x, y, w, h;

    public UIAttributesAndInfoWvga(boolean isStable) {
        this.isStable = isStable;
    }
    /**
     * Right-panel bounds relative to the screen reference point: 353 px wide (376 - 23) and 399 px
     * high (220 + 179).
     */
    private final int RIGHTPAGE_INSIDER_LEFT = StaticTouchUtils.STANDARDX + 23;
    private final int RIGHTPAGE_INSIDER_RIGHT = StaticTouchUtils.STANDARDX + 376;
    private final int RIGHTPAGE_INSIDER_TOP = StaticTouchUtils.STANDARDY - 179;//右边栏顶部
    private final int RIGHTPAGE_INSIDER_BOTTOM = StaticTouchUtils.STANDARDY + 220;
	TouchList itemList;

    public void setup() {
        x = 0;
        y = 0;
        w = getW();
        h = getH();
        // Blocks the role while this screen is open; destroy calls Role.inst.active() to undo it.
        Role.inst.block();
        EventManager.register((short) 650, this);
        attr = new PageRoleAttributesWvga(this);
        attr.setup();
        attr.focus();
        // Overrides the second entry of the page's otColor after the page has been set up.
        attr.otColor[1] = 0x003d;
        back_right= new UIBackWvga((byte) 9,"Bên phải thông tin cá nhân");
		itemList =new TouchList();
		// The list sits 10 px right and 5 px down from the panel corner, 353 px wide and 394 px
		// high (399 - 5).
		itemList.init(RIGHTPAGE_INSIDER_LEFT+10, RIGHTPAGE_INSIDER_TOP+5, RIGHTPAGE_INSIDER_RIGHT-RIGHTPAGE_INSIDER_LEFT, RIGHTPAGE_INSIDER_BOTTOM-RIGHTPAGE_INSIDER_TOP-5, false, true, true, (byte) 1, this);
		itemList.setNotShowFocus(true);
		
		// Fallback text is used when the title is null or empty; wifeName below follows the same
		// rule.
		String rTitle = "Tạm thời không";
		if(Role.inst.title != null && !Role.inst.title.equals("")){
			rTitle = Role.inst.title;
		}
		String wifeName = "Không";
		if(Role.wifeName != null && !Role.wifeName.equals("")){
			wifeName = Role.wifeName;
		}
		String des[];
		// The 17 lines are fixed by this array size; a new line needs a larger array, while the
		// scroll height follows des.length on its own.
		des = new String[17];		
		des[0] = "Tên: " + Role.inst.name;
		des[1] = "Tộc: " + (Role.inst.race == 0 ? "Vu Tộc" : "Yêu Tộc");
		des[2] = "Giới tính: " + (Role.inst.gender == 0 ? "Nam" : "Nữ");
		des[3] = "Nghề: " + Role.inst.getCareer();
		des[4] = "Lv: " + String.valueOf(Role.inst.level);
		des[5] = "Tên bang: " + (Role.inst.bangName==null ? "Không" : Role.inst.bangName);
		des[6] = "Tên nhân vật: " + rTitle;
		des[7] = "Tên đối tượng: " + wifeName;
		//取强化等级
		des[8] = "Lv rèn: " + Role.inst.forgeLvl + "/" + 300;

		des[9] = "Danh vọng Trận Doanh: Chưa mở";
		des[10] = "Nhận hoa tươi: " + Role.flowerCnt;
	 
		des[11] = "Tổng điểm Danh Dự: " + Role.inst.pvpPoint;
        des[12] = "Mức Danh Dự mỗi ngày: " + Role.inst.todayPvp + "/" + 3000;
		des[13] = "Tiên Duyên: " + Role.inst.immortalDestiny;
		des[14] = "Điểm sao phòng cụ: "+Role.inst.starScore;
		des[15] = "Điểm tư chất phòng cụ: "+Role.inst.qualityScore;
		des[16] = "Điểm Bảo Thạch phòng cụ: "+Role.inst.jewelScore;
 
		for (int i = 0; i < des.length; i++) {
			RoleInfoListItem temp=new RoleInfoListItem();
			// Rows are 44 px high starting at panel top + 5, so 17 rows give a scroll height of 17
			// * 44 = 748.
			temp.init(itemList, RIGHTPAGE_INSIDER_LEFT + 10, RIGHTPAGE_INSIDER_TOP + 5 + i * 44, RIGHTPAGE_INSIDER_RIGHT-RIGHTPAGE_INSIDER_LEFT,
					44, i, des[i], (byte) -1);
			itemList.fillItem(temp);
		}
		itemList.setWholeItemHeight(des.length* 44);
	}

    public void destroy() {
        EventManager.unreg((short) 650, this);
        Role.inst.active();
    }

    public void event(int eventKey) {
        switch (eventKey) {
            case 470:
				unEquip();
				break;
			case 4:
				showItemDesc();
				// After a description is shown, the page focus is cleared to -1.
				attr.focusIndex = -1;
				break;
			case 502:// 查看已装备法宝详情
				GameItem fb = GameItemManager.roleEquips[2];// 法宝位置为2
				// Only acts when slot 2 holds an item with a positive count.
				if (fb != null && fb.cnt > 0) {
					GameItemManager.viewFabao(fb);
				}
				break;
			case 5:// 显示选择框
				showChooseBox();
				break;
			case 25:// 显示状态栏 
				// Sends request 1412 with no body; this screen has no case for any reply.
				PacketOut pct = PacketOut.offer((short) 1412);
				IO.send(pct);
				break;
			case 10:// 返回
				this.close();
				break;
			case 21:
				// This case and those below close this screen first, then open the named UI in its
				// place.
				this.close();
				UIManager.openUI("UIMountWvga");
				break;
			case 22:
				this.close();
				UIManager.openUI("PropertyConfigWvga");
				break;
			case 23:// 技能 
				this.close();
				UIManager.openUI("UISkillWvga");
				break;
			case 24:// 技能配置 
				this.close();
				UIManager.openUI("UIConfigInfoWvga");
				break;
			case 357:// 角色基本属性
				this.close();
				UIManager.openUI("UIRoleAttr");
				break;
		}
	}

    public void paint(Graphics g) {
		StaticTouchUtils.registerDoubleBackButton_Wvga();// 创造返回，关闭按钮，若不需要，去掉
		this.back_right.showBack(g);
		setColor(g, 0xffea00);
		// The list is drawn before the page, so the page paints over anything the two share.
		itemList.paint(g);
		if(itemList.isUpArrow()){
			StaticTouchUtils.drawDownOrUpArrow(
					g,
					StaticTouchUtils.getAbsolutX(200), 
					StaticTouchUtils.getAbsolutY(-202),
					true);
		}
		if(itemList.isDownArrow()){
			StaticTouchUtils.drawDownOrUpArrow(
					g,
					StaticTouchUtils.getAbsolutX(200), 
					StaticTouchUtils.getAbsolutY(223),
					false);
		}
		attr.paint(g);

    }

    public void update() {
        attr.update();
        this.back_right.update();
        // Keys are cleared after both parts update, so nothing is carried to the next frame.
        Input.clearKeys();
    }

    public void handleEvent(int id, Object param) {
    }

    public void handlePacket(final PacketIn pct) {
        PacketIn pit = pct;
        switch (pit.id) {
            case 650:
                // The current grids are refreshed from the manager, then replaced with a fresh
                // copy from getGrids, but only if the page already had grids.
                GameItemManager.updateGridsData((byte) 1, attr.equipGridItems);
                if (attr.equipGridItems != null) {
                    attr.equipGridItems = GameItemManager.getGrids((byte) 1);
                }
                break;
        }
    }

    public boolean pointPressed(int x, int y) {
		// A press that closes the screen is still passed on to the page.
		if (!StaticTouchUtils.outOfWvgaSocpe(x, y,true)) {
			this.close();
		}
		attr.pointPressed(x, y);
		return true;
    }
  
	public boolean gestureAction(byte gestureAction, int distanceX,
			int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		int buttonId = StaticTouchUtils.getPressedButton();
		// Gesture 4 takes the same path as event 4 (item description) before the list scrolls.
		if(gestureAction==4){
			this.event(4);
		}
		itemList.cycle(gestureAction, distanceX, distanceY, velocityX, velocityY, buttonId, pressX, pressY);
		super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
		return true;
	}

    public boolean pointReleased(int x, int y) {
    		super.pointReleased(x, y);
    		attr.pointReleased(x, y);
    		return true;
    }

    /** 卸下. */
    private void unEquip() {
        if (GameItemManager.roleEquips != null) {
            // The page's focus index maps through equipPos to an equipment slot; that slot byte is
            // sent in packet 99 only if an item is there.
            int pos = attr.equipPos[attr.focusIndex];// 卸下装备位置
            GameItem gi = GameItemManager.roleEquips[pos];
            if (gi != null) {
                PacketOut pct = PacketOut.offer((short) 99);
                pct.writeByte(pos);
                sendRequest(pct);
            }
        }
    }

	private void showItemDesc() { 
		GameItem gi = null;
		if (GameItemManager.roleEquips != null && attr.focusIndex >= 0 && GameItemManager.roleEquips.length >= attr.focusIndex) {
			// The focused page index maps through equipPos to a slot. inTipGi is set before
			// showDesc is called for that item.
			gi = GameItemManager.roleEquips[attr.equipPos[attr.focusIndex]];
		}
		if (gi != null) {
			GameItemManager.inTipGi = gi;
			GameItemManager.showDesc(gi.type, gi.tid, gi.instId);
		}
	} 

	/** 显示选择框 */
	private void showChooseBox() {
		GridItem gi = null;
		if (attr.focusIndex < attr.equipGridItems.length) {
			// The grid item comes from the mapped slot, not from the focus index itself.
			gi = attr.equipGridItems[attr.equipPos[attr.focusIndex]];// 装备存放
			 
		}
		if (gi != null) {
			int[] commondCode;// 事件码
			String[] commondString;
			int[] commondImg;
			// Index 9 offers only "Xem" (code 502). It does so only when slot 2 holds an item
			// whose isFabao() is true and the level is at least 45; below 45 a tip is shown
			// instead. Every other index offers view (4) and unequip (470).
			if (attr.focusIndex == 9) {// 法宝不同图标,Tu Tiên Pháp Bảo
				
				//取出普通法宝
				int equipIdx = 2;
				GameItem equip = GameItemManager.roleEquips[equipIdx];
				if (equip == null){
					if(equipIdx==2&&Role.inst.level<45){
						UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					}
					return; 
				}
				else if (!equip.isFabao())
					return;
				if (Role.inst.level < 45) {
					UIManager.showTip("Lv45 mới được Tu Tiên Pháp Bảo.");
					return;
				} else{
					commondString = new String[] { "Xem" };
					commondImg = new int[] { 86 };
					commondCode = new int[] { 502 }; 
				}
				
			} else {
				commondImg = new int[] { 86,
						82 };
				commondString = new String[] { "Xem", "Tháo" };
				commondCode = new int[] { 4,
						470 };
			}
			// Page slot buttons use ids 7000 + focusIndex. If none is registered, scope is null
			// and no grid opens; otherwise the grid is placed half an icon in from the first two
			// scope values.
			int[] scope = StaticTouchUtils.getButtonScope((int) attr.focusIndex +
					7000);
			if (scope != null) {
				ChooseGrid cg = new ChooseGrid(scope[0]
						+ (IconPainter.ICON_W >> 1), scope[1]
						+ (IconPainter.ICON_H >> 1), gi, commondString,
						commondCode, commondImg, this);
				UIManager.showChooseGrid(cg);
			}
		}

	}
	 

}
