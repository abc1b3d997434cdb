/*
 * Offers a three-item repair menu and sends packet 104 with the chosen repair type, unless a local
 * check finds nothing to repair. The role is blocked from setup until destroy re-activates it.
 */
package nox.ui;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.GameItemManager;
import nox.model.Role;
import nox.model.item.GameItem;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.menu.Menu;

/**
 * 修理
 */
public class UIRepair extends UIEngine {

	/**
	 * 关闭
	 */
	private static final byte STEP_CLOSE = 1;

	/**
	 * Type bytes written into the packet: 0 body, 1 bag, 2 both.
	 */
	private static byte REPAIR_BODY = 0;

	private static byte REPAIR_BAG = 1;

	private static byte REPAIR_ALL = 2;
	/**
	 * 步骤
	 */
	private byte step;

	public void setup() {
		showRepairMenu();
		Role.inst.block();
	}
	
	private void showRepairMenu() {
		byte ui = Conf.ui;
		int[] keys = new int[3];
		String[] values = new String[3];
		
		// Keys 1850, 1860 and 1870 come back through event and map to REPAIR_BODY, REPAIR_BAG and
		// REPAIR_ALL.
		keys[0] = 1850;
		values[0] = "Sửa T.Bị trên người";
		
		keys[1] = 1860;
		values[1] = "Sửa T.Bị túi";
		
		keys[2] = 1870;
		values[2] = "Sửa toàn bộ";
		
		Menu menu = new Menu(keys, values, this,true);
		UIManager.showMenu(menu);
	}

	public void update() {
		
		// repair sets this flag when a check fails; update then closes the UI on its next call.
		if (step == STEP_CLOSE) {
			close();
		}
	}

	public void paint(Graphics g) {
	}

	public void destroy() {
		Role.inst.active();
	}

	public void event(int key) {
		switch (key) {
		// Key 0 closes without sending anything.
		case 0:
			
			close();
			
			break;
		
		case 1850:
			repair(REPAIR_BODY);
			close();
			break;
			
			
		case 1860:
			repair(REPAIR_BAG);
			close();
			break;
		case 1870:
			repair(REPAIR_ALL);
			close();
			break;
		
		default:
			break;
			
		}
	}

private void repair(byte type) {
	// A failed check has already shown its tip, so only the close flag is set and no packet goes
	// out.
	if(!checkEquips(type)){
		step = STEP_CLOSE;
		return;
	}
	PacketOut pct = PacketOut.offer((short) 104);
	pct.writeByte(type);
	IO.send(pct);
}

	private boolean checkEquips(byte type){
		boolean result = false;
		if(type == REPAIR_BODY){
			result = checkBodyEquip();
			if(!result){
				UIManager.showCommonTip("Trên người không có T.Bị, không thể sửa!",3000);
			}
		}else if(type == REPAIR_BAG){
			result = checkBagEquip();
			if(!result){
				UIManager.showCommonTip("Túi không có T.Bị, không thể sửa!",3000);
			}
		}else if(type == REPAIR_ALL){
			// Passes if either place holds an equip; the bag check is skipped when the body check
			// succeeds.
			if(checkBodyEquip() || checkBagEquip()){
				result = true;
			}else {
				result = false;
			}
			if(!result){
				UIManager.showCommonTip("Không có T.Bị, không thể sửa.",3000);
			}
		}
		return result;
	}
	
	private boolean checkBagEquip(){
		boolean result = false;
		if(GameItemManager.playerItems==null || GameItemManager.playerItems.length==0){
			return result;
		}
		for(int i =0; i < GameItemManager.playerItems.length;i++){
			GameItem gi  = GameItemManager.playerItems[i];
			// Unlike the body check, bag items must also be equips; empty slots and zero counts
			// are skipped.
			if(gi==null || gi.cnt <= 0 || !gi.isEquip()){
				continue;
			}
			result = true;
			break;
		}
		return result;
	}
	
	private boolean checkBodyEquip(){
		boolean bool = false;
		if(GameItemManager.roleEquips == null || GameItemManager.roleEquips.length==0){
			return bool;
		}
		for(int i = 0;i<GameItemManager.roleEquips.length;i++){
			GameItem gi  = GameItemManager.roleEquips[i];
			// Any occupied equipment slot with a positive count is enough.
			if(gi ==null || gi.cnt <= 0 ){
				continue;
			}
			bool = true;
			break;
		}		
		return bool;
	}
}
