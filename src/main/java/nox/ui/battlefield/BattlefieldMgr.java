/*
 * Handles two server packets. Packet 1250 carries the battlefield result list: it is stored in the
 * static battleList, and then the battlefield screen is opened on its list step. Packet 1251
 * carries two side scores, which are copied into ScorePanel. The screen reads battleList in setup,
 * so the list must be filled before openUI is called.
 */
package nox.ui.battlefield;

import java.io.IOException;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.network.PacketIn;
import nox.ui.UIManager;
import nox.util.ScorePanel;

public class BattlefieldMgr implements EventHandler{
	public static Battlefield[] battleList;
	
    public static int pkLevel = 20;

	public BattlefieldMgr() {
		EventManager.register((short) 1250, this);
        EventManager.register((short) 1251, this);
    }
	
    public void handleEvent(int eventType, Object eventData) {
        
    }
	
	public void handlePacket(PacketIn pct) throws IOException {
		switch (pct.id) {
        case 1250:
            readResult(pct);
            // The static step is set before opening, so a reopened screen starts on the list
            // rather than on an earlier player detail view.
            UIBattlefieldWvga.step = UIBattlefieldWvga.BATTLE_LIST;
            UIManager.openUI("battlefield");
            break;
        case 1251:
            readPoint(pct);
            break;
        }
	}

    private void readPoint(PacketIn pct) {
        int wuPoint = pct.readInt();
        int yaoPoint = pct.readInt();
        ScorePanel.wuPoint = wuPoint;
        ScorePanel.yaoPoint = yaoPoint;
    }

	/**
	 * Fields are read in the same order as the packet lays them out. The count is a signed byte,
	 * so a list holds at most 127 entries. ScorePanel is cleared after each new result list.
	 */
	private void readResult(PacketIn pct) {
		byte cnt = pct.readByte();
		battleList = new Battlefield[cnt];
		for (int i = 0; i < cnt; i++) {
			battleList[i] = new Battlefield();
			battleList[i].instid = pct.readInt();
			battleList[i].name = pct.readUTF();
			battleList[i].race = pct.readByte();
			battleList[i].kills = pct.readInt();
			battleList[i].assistAttack = pct.readInt();
			battleList[i].dieCnt = pct.readInt();
			battleList[i].surpriseAttack = pct.readInt();
			battleList[i].sustain = pct.readInt();
			battleList[i].beCured = pct.readInt();
			battleList[i].pvpPoint = pct.readInt();
		}
        ScorePanel.clear();
	}
}
