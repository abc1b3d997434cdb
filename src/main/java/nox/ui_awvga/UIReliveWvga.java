/*
 * Runs the death dialog: it asks whether to pay to revive in place or go back to the revive point,
 * shows another player's offer to revive, and counts down to an automatic revive at the point.
 * Each prompt is a Tip kept in curTip, which this page's paint, update and touch methods drive.
 * Answers arrive in closeTip and become a revive request through actServer. update closes the page
 * as soon as the player's HP is above zero.
 */
package nox.ui_awvga;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.page.PlugInPage;
import nox.ui.UIManager;
import nox.ui.inter.TipUIListener;
import nox.ui.widget.tip.Tip;
import nox.util.IconPainter;

public class UIReliveWvga extends PlugInPage implements EventHandler, TipUIListener {
    /**
     * True while the page is open; destroy clears it.
     */
    public static boolean show = false;
    public static final short CLOSE_TIP_IN_WAIT = 15;
    private static final byte STEP_WAIT_SERVER = 10;
    private static final byte STEP_SHOW_ASK = 20;
    // ~ Static fields/initializers-------------------------------------------
    /** temp */
    public static String killerName;

    // response 
    public static final short ANSWER_RELIVE_SYS = 3;
    public static final short ANSWER_RELIVE_PLAYER = 4;
    public static final short ANSWER_NO_ITEM = 5;
    /**
     * Set to STEP_WAIT_SERVER once a request is sent, and to 0 when a new prompt replaces the
     * wait.
     */
    byte step;// 进度
    
    /**
     * Countdown in frames at 12 per second, so 720 is one minute; paint shows timeTick / 12 as two
     * digits.
     */
    private int timeTick = 12*60;
    
    @Override
    public void destroy() {
        show = false;
        EventManager.unreg((short)860, this);
        EventManager.unreg((short)-350, this);
        closeCurTip();
        
    }

    @Override
    public void event(int eventKey) {
    }

    @Override
    public void handleEvent(int eventID, Object data) {
        switch (eventID) {
        // Event -350 reports too little currency; its tip uses answer 5, which brings back the
        // first question.
        case -350:
            {
                String tipStr = "Không đủ KNB.";
                short answer = 5;
                this.closeCurTip();
                this.step = 0;
                Tip tip = UIManager.showTip(tipStr, answer, null, this, true);
                this.swapTip(tip);
            }
            break;
        default :
            break;
        }
    }

    @Override
    public void paint(Graphics g) {
    	if(curTip != null){
    		curTip.paint(g);
    		int xx = CoreThread.cw;
    		int yy = curTip.y + curTip.h;
    		
    		// For example, timeTick 300 gives 25 seconds, drawn as 2 and then 5 with icon group 14
    		// below the tip.
    		int sec = timeTick/12;
    		
    		int ten = (sec/10)%10;
    		IconPainter.paintIcon((byte)14, g, xx, yy, -1, 40, ten, true);
    		int tail = sec %10;
    		IconPainter.paintIcon((byte)14, g, xx, yy, -1, 36, tail, true);
    		
    	}
    	
    }

    @Override
    public void setup() {
        show = true;
        isStable = true;
        EventManager.register((short)860, this);
        EventManager.register((short)-350, this);
        
        this.showAsk();
    }

    private void showAsk() {
        String str = "Bạn đã bị hạ.";
        if (killerName != null) {
            // The killer name is used for one prompt and then cleared.
            str = "Bạn đã bị{Y0xFF0000" + killerName + "}hạ";
            killerName = null;//reset
        }
        Tip tip = UIManager.showTip(str + "Tốn 3 KNB để hồi sinh tại chỗ? Nhấn [Hủy] hồi sinh tại điểm hồi sinh.",
                ANSWER_RELIVE_SYS, null, this, true);
        this.swapTip(tip);
    }

    @Override
    public void update() {
        if(curTip != null)
    		curTip.update();
    	// Counting stops at -1, so the zero check below can fire only once.
    	if(timeTick >= 0){
    		timeTick--;
    	}    	
        
        if(Role.inst.getHp() > 0){
        	Role.inst.active();
        	close();
        }else{
        	byte step = this.step;
        	// relive at the relive point when the countdown runs out
        	if(timeTick == 0 && step != STEP_WAIT_SERVER)
        	{
        		actServer(0);
        	}
	        Input.clearKeys();
        }
    }

    @Override
    public void handlePacket(PacketIn pct) throws IOException {

        switch (pct.id) {
        case 860 :
            {

                // Packet 860 is another player's offer to revive; the answer comes back under sid
                // 4.
                String doctorName = pct.readUTF();
                short answer = 4;
                
                Tip t = UIManager.showTip(doctorName + "Muốn hồi sinh bạn. Đồng ý không?", answer, null, this, true);
                this.swapTip(t);
                this.step = 0;
            }
            break;
        default :
            break;
        }
    }

    private void swapTip(Tip tip) {
        if (curTip != null) {
            curTip.destroy();
        }
        // The new tip is passed to UIManager.closeUI and kept as curTip, and this page paints it,
        // updates it and feeds touches to it.
        UIManager.closeUI(tip);
        curTip = tip;
    }
    
    @Override
    public void closeTip(boolean yes, int sid, Object data) {
        switch (sid) {
        // Reply byte: 1 revives in place, 0 at the revive point, 2 accepts the other player;
        // turning down that offer asks the first question again.
        case ANSWER_RELIVE_SYS :
            if (yes) {
                actServer(1);//relive in place
            } else {
                actServer(0);
            }
            break;
        case ANSWER_RELIVE_PLAYER :
            if (yes) {
                actServer(2);
            } else {
               this.showAsk();
            }
            break;
        case ANSWER_NO_ITEM :
        	this.showAsk();
            break;
        default :
            break;
        }

    }

    private void actServer(int reliveType) {
        PacketOut pct = PacketOut.offer((short)863);
        pct.writeByte(reliveType);
        IO.send(pct);
        // The waiting tip uses sid 15, which closeTip takes no action on.
        Tip tip = UIManager.showTip("Đang chờ hồi sinh~", CLOSE_TIP_IN_WAIT, null, this, true);
        this.swapTip(tip);
        this.step = STEP_WAIT_SERVER;
    }
    
    @Override
    public boolean pointPressed(int x, int y) {
    	return curTip != null ? curTip.pointPressed(x, y) : false;
    }
    @Override
    public boolean gestureAction(byte gestureAction, int distanceX,
            int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
    	return curTip.gestureAction(gestureAction, distanceX, distanceY, velocityX, velocityY, pressX, pressY);
    }
}
