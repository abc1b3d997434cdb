/*
 * MIDlet entry point. startApp, when the loop is not yet running, creates the canvas, shows it,
 * starts the loop thread and a second thread that builds Controller and View. destroyApp shuts
 * down resources and the network, and pauseApp drops held keys.
 */
package nox.midlet;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import nox.control.Controller;
import nox.control.Input;
import nox.network.IO;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.view.View;

public class JuiceMIDlet extends MIDlet {
    public static CoreThread coreThread;

    public static JuiceMIDlet inst;

    public static Display dsp;
    
    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        ResourceManager.shutdown();
        IO.close();
        // When the state is not 20 this calls openURL with null, which returns without action, so
        // nothing is opened.
        if (Controller.getStat() != 20) {
            String url = null;
            openURL(url);
        }
    }

    /**
     * Opens the URL.
     * 
     * @param url
     *            the url
     */
    public static void openURL(String url) {
        if (url != null) {
            try {
                // If the platform cannot handle the request, the exception is swallowed.
                inst.platformRequest(url);
            } catch (ConnectionNotFoundException e) {
            }
        }
    }

    protected void pauseApp() {
        // Clears held keys so none stay pressed after the app resumes.
        Input.clearKeys();
    }

    protected void startApp() throws MIDletStateChangeException {
        // Once the loop is running, a resume skips setup and keeps the existing canvas and
        // threads.
        if (!CoreThread.run) {
            inst = this;
            dsp = Display.getDisplay(this);
            coreThread = new CoreThread();
            dsp.setCurrent(coreThread);
            coreThread.repaint();
            new Thread(coreThread).start();
            // Controller and View are built on their own thread so that the loop and the logo
            // paint start without waiting for them.
            new Thread(new Runnable() {
                public void run() {

                    new Controller();
                    new View();
                }
            }).start();
        }
    }

    /**
     * Gets the version.
     * 
     * @return the version
     */
    public static String getVersion() {
        return "Phiên bản:1.1.6";
    }

    /**
     * Sends the client version to the server.
     */
    public static void sendVersion() {
        PacketOut pct = PacketOut.offer((short) 33);
        pct.writeUTF(getVersion());
        IO.send(pct, true);
    }

    /**
     * Show alert.
     * 
     * @param alt
     *            the alt
     */
    public static void showAlert(Alert alt) {
        // The display is fetched again on each call instead of relying on the cached dsp.
        dsp = Display.getDisplay(JuiceMIDlet.inst);
        if (dsp != null)
            dsp.setCurrent(alt);
    }

}
