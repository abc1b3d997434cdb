/*
 * Runs the game loop on its own thread and also acts as the full-screen canvas that receives key,
 * touch and gesture events. Each pass of run refreshes the clock string every 720 ticks, lets the
 * guide act, runs the controller and spell progress, repaints synchronously, then advances tick,
 * serverMS and Clock by 80 ms and sleeps out what is left of the frame. Screen and UI sizes are
 * static fields set in the constructor and read by painters elsewhere. Touch callbacks only record
 * points in static fields.
 */
package nox.midlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDletStateChangeException;

import nox.control.Conf;
import nox.control.Controller;
import nox.control.Input;
import nox.network.IO;
import nox.skill.SpellProgress;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.util.GraphicUtil;
import nox.view.View;

import test.HelperWvga;
import test.Tests;

/**
 * The <code>CoreThread</code> is the main tread of the game, which runs during the game continuously.
 * Thread also handles:<p>
 * 1. Catching all input event: key, gesture, screen touch event<br>
 * 2. Paint the View of the game<br>
 * 3. Other optional tasks need threading <br>
 */
public class CoreThread extends GameCanvas implements Runnable {
        
    public static final byte TPC = 80;
    
    /**
     * Frame counter, incremented once per loop pass; it drives the time refresh and the blinking
     * of markers through tick % 10.
     */
    public static int tick;
    /**
     * Advanced by a fixed 80 per frame, not by the measured time, so it runs behind the wall clock
     * whenever a frame overruns.
     */
    public static int serverMS;
    public static String time = "";
    public static byte step = 1; // 1 while the first logo is shown

    public static short w, h, cw;

    public static int attackedTick;
    public static int delayX;
    public static int delayY;
    public static Image testBuffer;

    public static String errMsg = null;
    /**
     * Defaults of 240x320, replaced by the real canvas size when Conf.ui is 30; painters reset
     * their clip to this area.
     */
    public static int UI_W = 240;
    public static int UI_H = 320;
    public static int progressMS = -1;
    public static int progress = 0;
    public static boolean run = false;
    public static Graphics systemG = null;
    public static boolean isCapturing = false;
    /**
     * Milliseconds the work of the last frame took, measured from before the guide step to after
     * serviceRepaints.
     */
    private int elapsedT;
    /**
     * Clears run so the loop ends, then closes the network and sounds. If destroyApp throws,
     * notifyDestroyed is skipped and only the stack trace is printed.
     */
    public static void exit() {
        run = false;
        IO.close();
        destrodAllSound();
        try {
            JuiceMIDlet.inst.destroyApp(true);
            JuiceMIDlet.inst.notifyDestroyed();
        } catch (MIDletStateChangeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Constructor.
     */
    protected CoreThread() {
        // Passing false keeps key events flowing to keyPressed and keyReleased.
        super(false);
        setFullScreenMode(true);
        switch (Conf.ui) {
        case 30:
            // the system of game is auto scaled to a WVGA resolution
            w = (short) getWidth();
            // In this mode h is 50 pixels taller than UI_H; for example, a 640-pixel canvas gives
            // h = 690 and UI_H = 640.
            h = (short) (getHeight() + 50);
            UI_W = getWidth();
            UI_H = getHeight();
            break;
        default:
            break;
        }
        // In the default branch w is not assigned here, so cw is half of whatever w already holds.
        cw = (short) (w / 2);
        
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
        run = true;
        Tests.setup();
        while (run) {
            // While capturing, the whole body is skipped: no tick, repaint, clock advance or
            // sleep.
            if(!isCapturing){
            // At 80 ms per frame, 720 ticks come to about 57.6 s.
            if (tick % 720 == 0) // roughly once a minute
                time = Controller.getTime();
            long startT = System.currentTimeMillis();
            // While the guide shows a dialog of its own, it takes the frame's touches.
            if (HelperWvga.forbidOtherAct && !HelperWvga.jump) {
                Tests.act();
            }
            // State is updated before repaint, and serviceRepaints blocks until paint finishes, so
            // elapsedT includes the paint time.
            Controller.run();
            SpellProgress.update();
            Tests.update();
            repaint();
            serviceRepaints();
            tick++;
            long endT = System.currentTimeMillis();
            elapsedT = (int) (endT - startT);
            serverMS += 80;
            Clock.tick(80);
                    // Sleeps the rest of the 80 ms frame; for example, 30 ms of work sleeps 50 ms,
                    // and 95 ms gives -15 and no sleep.
                    endT = 80 - (elapsedT);
            if (endT > 0) {
                try {
                    Thread.sleep(endT);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }}
        }
    }

    /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.game.GameCanvas#paint(javax.microedition.lcdui.Graphics)
     */
    public void paint(Graphics g) {
        g.setColor(0);
        g.setFont(GraphicUtil.font);
        // Keeps the first Graphics seen for use outside paint.
        if (systemG == null)
            systemG = g;

        if (step == 1) {
            paintFirstLogo(g);
        } else { // main game
            int i = (int) System.currentTimeMillis(); // for debug
            StaticTouchUtils.beginButtonSetting();
            View.paint(g);
            StaticTouchUtils.endButtonSetting();
            // Drawn after View so the progress bar sits on top of the scene.
            SpellProgress.paintProgressBar(g);
        }
    }

    /**
     * Paint first logo.
     * 
     * @param g
     *            the Graphic Object
     */
    private void paintFirstLogo(Graphics g) {
        // Fills w×h white, then draws black text at anchor 17 (TOP|HCENTER), centered on cw and
        // vertically on UI_H.
        g.setColor(16777215);
        g.fillRect(0, 0, w, h);
        g.setColor(0);
        g.drawString("Sướng Du Kỳ Tiên", cw, (UI_H >> 1) - (GraphicUtil.fontH >> 1), 17);
    }

    /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.Canvas#keyPressed(int)
     */
    protected void keyPressed(int keyCode) {
        Input.keyPressed(keyCode);
    }

    /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.Canvas#keyReleased(int)
     */
    protected void keyReleased(int keyCode) {
        Input.keyReleased(keyCode);
    }

    /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.game.GameCanvas#pointerPressed(int,
     * int)
     */
    protected void pointerPressed(int x, int y) {
        // Only the first press is recorded; later presses are ignored until pressX is set back
        // below zero.
        if (pressX < 0) {
            pressX = x;
            pressY = y;
        StaticTouchUtils.touchx = x;
        StaticTouchUtils.touchy = y;
        }
    }

  /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.game.GameCanvas#pointerDragged(int,
     * int)
     */
    protected void pointerDragged(int x, int y) {
        // Every drag goes to UIManager and moves the touch point unconditionally.
        UIManager.pointerDragged(x, y);
        StaticTouchUtils.touchx = x;
        StaticTouchUtils.touchy = y;
    }
    
    /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.game.GameCanvas#pointerReleased(int,
     * int)
     */
    protected void pointerReleased(int x, int y) {
        // Records only the first release, and resets the touch point to -1 to mark that no finger
        // is down.
        if (releasedX < 0) {
        releasedX = x;
        releasedY = y;
        StaticTouchUtils.touchy = -1;
        StaticTouchUtils.touchx = -1;
        }
    }

    public static int pressX = -1;
    public static int pressY = -1;
    public static int pressXDetect = -1, pressYDetect = -1;
    public static int releasedX = -1;
    public static int releasedY = -1;

    public static byte gestureAction = 0;
    public static int distanceX = 0;
    public static int distanceY = 0;
    public static int velocityX = 0;
    public static int velocityY = 0;

    /*
     * (non-Javadoc)
     * @see javax.microedition.lcdui.game.GameCanvas#gestureAction()
     */
    public byte gestureAction() {
       
        // Caches the result in a static field so getGesTureAction can read it without the
        // instance.
        gestureAction = super.gestureAction();
        return gestureAction;
    }

    public int gestureDistanceX() {
        distanceX = super.gestureDistanceX();
        return distanceX;
    }
    
    public int gestureDistanceY() {
        distanceY = super.gestureDistanceY();
        return distanceY;
    }
    
    public int gestureVelocityX() {
        velocityX = super.gestureVelocityX();
        // The velocity is cleared right after it is read, so each value is reported once.
        super.clearGestureVelocityX();
        return velocityX;
    }
    
    public int gesturevelocityY() {
        velocityY = super.gesturevelocityY();
        super.clearGestureVelocityY();
        return velocityY;
    }

    public static byte getGesTureAction() {
        return gestureAction;
    }

    protected void multiPointerPressed(int x, int y) {
        // called when a second touch point is pressed
        StaticTouchUtils.multiTouchx = x;
        StaticTouchUtils.multiTouchy = y;
    }

    public static void fastSave() {
        HelperWvga.save2rms();
        StaticTouchUtils.saveSysrms();
    }

	public static void destrodAllSound()
	{
		// The main player is destroyed only when one exists, while the effect player is destroyed
		// every time.
		if(StaticTouchUtils.getMainPlayer()!=null)
			StaticTouchUtils.destroyMainPlayer();
		StaticTouchUtils.destroyMainEffect();
	}

}
