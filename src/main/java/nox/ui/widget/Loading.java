/*
 * Shows a modal loading overlay as a lazily created singleton: `loading()` builds it once and runs
 * `setup()`, which sizes it to the full UI and loads the spinner image. Each `paint` dims the
 * screen with translucent black and draws the image centred at the current angle, then advances
 * the angle. `update` closes on back and clears keys, and a tap reports completion to `UIManager`.
 */
package nox.ui.widget;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Input;
import nox.midlet.CoreThread;
import nox.script.UIEngine;
import nox.ui.UIManager;
import nox.util.GraphicUtil;

public class Loading extends UIEngine {
    private static Loading inst;

    public int x, y, w, h;
    int transAngle;
    private Image loadingImg = null;

    public Loading() {
        name = "loading";
    }

    public static Loading loading() {
        if (inst == null) {
            inst = new Loading();
            inst.setup();
        }
        return inst;
    }

    public void setup() {
        x = 0;
        y = 0;
        w = getW();
        h = getH();
        try {
            // If loading fails, the stack trace is printed and `loadingImg` stays null.
            loadingImg = Image.createImage("/loadingImg.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void update() {
        if (back()) {
            close();
        }
        // Clears input on every update so key presses do not carry over to whatever is underneath.
        Input.clearKeys();
    }

    @Override
    public void event(int event) {
    }

    public void paint(Graphics g) {
        GraphicUtil.drawAlphaRect(g, 0, 0, w, h, 0x70000000);
        g.drawMultiImage(loadingImg, transAngle, (CoreThread.UI_W >> 1) - (loadingImg.getWidth() >> 1),
                (CoreThread.UI_H >> 1) - (loadingImg.getHeight() >> 1), Graphics.TOP | Graphics.LEFT);
        // The angle runs 0, 30, …, 360; from 360 the step gives 390, which resets it to 0.
        transAngle += 30;
        transAngle = transAngle <= 360 ? transAngle : 0;
    }

    public void destroy() {
    }

    /**
     * Any tap notifies `UIManager.loadingDone()`; `false` is returned either way.
     */
    public boolean pointPressed(int backX, int backY) {
        UIManager.loadingDone();
        return false;
    }

}
