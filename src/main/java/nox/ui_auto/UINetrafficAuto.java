/*
 * Builds a traffic-saving settings screen with two rows: how many nearby players are shown, and
 * whether generic appearances replace downloaded NPC appearances. Taps go through gestureAction,
 * where the background gets the first chance and dealTap then reads the touched button id. Id 3650
 * opens a five-choice menu whose keys come back through event and are mapped through strategyV. Id
 * 3660 toggles Role.dlNpc. Each change is sent to the server, as packet 1155 for the player count
 * and 1156 for the appearance flag.
 */
package nox.ui_auto;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui_auto.util.AC;
import nox.ui_auto.util.AutoPainter;
import nox.ui_auto.widget.AutoBG;
import nox.ui_auto.widget.AutoMenu;
import nox.util.RichTextPainter;

/**
 * 优化流量界面
 *
 */
public class UINetrafficAuto extends UIEngine{

    private AutoBG bg;
    //修改前的设置
    private byte lastVpn;

    /**
     * Player counts indexed by menu choice: key 2100 picks index 0 (20) and 2140 picks index 4
     * (0), so this order must match the labels in popMenu.
     */
    private byte[] strategyV = new byte[]{
            20,
            15,
            10,
            5,
            0
    };

    @Override
    public void setup() {
        bg = new AutoBG(this);

        bg.fillTabData(0, "流量控制", AC.TAB_FONT_COLOR);

        // Snapshot of the current count, shown in the first row and compared in reportCfg so an
        // unchanged choice sends nothing.
        lastVpn = Role.vpn;
    }

    @Override
    public void update() {
    }

    @Override
    public void paint(Graphics g) {
        if(bg != null) {
            bg.paint(g);

            // Inner panel to the right of the tab column: it starts past the tab width, its right
            // margin, the border and 4 pixels, and its width drops by the tab width and both
            // borders.
            AutoPainter.getInst().drawSimpleBg(g,
                    bg.x+bg.tab.getW()+bg.tab.marginRight+bg.borderWidth+4,
                    bg.tab.yy+2,
                    bg.getW()-bg.tab.getW()-(bg.borderWidth<<1)-6,
                    bg.tab.getH()-4);

            int mvX = bg.x+bg.tab.getW()+bg.tab.marginRight+20;
            int mvY = bg.tab.yy+10;

            // 3650 is the button id that dealTap later gets back from StaticTouchUtils.getAIBtn.
            AutoPainter.getInst().drawInput(g,
                    3650,
                    "角色显示数量设置",
                    "",
                    String.valueOf(lastVpn),
                    mvX,
                    mvY,
                    AC.CW<<1,
                    AC.CH+4);

            mvY += AC.CH+12;

            RichTextPainter.drawMixText(g, "（选择可见玩家数量，可优化流量）", mvX, mvY, bg.getW()-bg.tab.getW()-20);
            mvY += AC.CH + 8;

            // A dlNpc value of 0 means the optimisation is on; this row's id is 3660.
            AutoPainter.getInst().drawInput(g,
                    3660,
                    "形象资源优化",
                    "",
                    Role.dlNpc == 0? "已开启" : "已关闭",
                    mvX,
                    mvY,
                    AC.CW<<2,
                    AC.CH+4);

            mvY += AC.CH+12;

            RichTextPainter.drawMixText(g, "（是否使用通用形象，不下载NPC形象）", mvX, mvY, bg.getW()-bg.tab.getW()-20);
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void event(int key) {
        // Keys match the entries built in popMenu; any other key is ignored.
        switch (key){
            case 2100:
                Role.vpn = strategyV[0];
                reportCfg();
                break;
            case 2110:
                Role.vpn = strategyV[1];
                reportCfg();
                break;
            case 2120:
                Role.vpn = strategyV[2];
                reportCfg();
                break;
            case 2130:
                Role.vpn = strategyV[3];
                reportCfg();
                break;
            case 2140:
                Role.vpn = strategyV[4];
                reportCfg();
                break;
        }
    }

    /**
     * Acts only when the count really changed. For example, with lastVpn 20, choosing key 2120
     * sets vpn to 10, shows the tip, stores 10 and sends one byte 10; choosing 20 again sends
     * nothing.
     */
    private void reportCfg(){
        if (lastVpn != Role.vpn) {
            UIManager.showTip("修改成功，周围玩家显示为" + Role.vpn + "人。");
            lastVpn = Role.vpn;
            PacketOut pct = PacketOut.offer((short) 1155);
            pct.writeByte(Role.vpn);
            IO.send(pct);
        }
    }

    /**
     * Acts only while CoreThread.pressX is non-negative, yet it always returns true.
     */
    private boolean dealTap(){
        if(CoreThread.pressX >= 0) {
            int btn = StaticTouchUtils.getAIBtn();

            switch (btn) {
                case 3650:
                    popMenu();
                    break;
                case 3660:
                    // Flips between 0 and 1; any nonzero value becomes 0.
                    Role.dlNpc = Role.dlNpc == 0? (byte)1 : 0;
                    reportDlNpc();
                    break;
            }
        }
        return true;
    }

    /**
     * Unlike reportCfg, this sends on every toggle, with no comparison against a previous value.
     */
    private void reportDlNpc(){
        UIManager.showTip("形象资源优化" + (Role.dlNpc==0? "已开启" : "已关闭") + "。");
        PacketOut pct = PacketOut.offer((short) 1156);
        pct.writeByte(Role.dlNpc);
        IO.send(pct);

    }

    /**
     * Whichever entry is chosen returns its key through event.
     */
    private void popMenu(){
        AutoMenu menu = new AutoMenu(this);

        menu.fillMenu(2100, "常规20");
        menu.fillMenu(2110, "节约15");
        menu.fillMenu(2120, "优化10");
        menu.fillMenu(2130, "简略 5");
        menu.fillMenu(2140, "超省 0");

        UIManager.showMenu(menu);
    }

	@Override
	public boolean pointReleased(int x, int y) {
        super.pointReleased(x, y);
		// The result comes from the background alone; the base class handler runs only for its
		// side effects.
		return bg.pointReleased(x, y);
	}

	@Override
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
        // Order is background first, then dealTap; because dealTap always returns true, the base
        // class gesture handler is not reached.
        return bg.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY) ? true:dealTap()
                ? true:super.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
	}
}
