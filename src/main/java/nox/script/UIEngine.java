/*
 * Abstract base for UI screens. It offers anchor constants built from Graphics flags and thin
 * static wrappers over Graphics drawing. It also checks game keys through Input, builds and sends
 * packets through PacketOut and IO, loads .blz resources and switches the MIDlet display. Touch
 * and event hooks have default bodies with fixed results for subclasses to override. openCurTip
 * stores the tip it shows in curTip, and closeCurTip and close later hand that field to
 * UIManager.closeUI. close shuts the tip before removing the screen itself.
 */
package nox.script;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Input;
import nox.image.Blz;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.network.IO;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.widget.tip.Tip;
import nox.util.GraphicUtil;

/**
 * @function 主UIengine
 */
public abstract class UIEngine implements UI {

	public static final int TOPLEFT = Graphics.TOP | Graphics.LEFT;

	public static final int TOPHCENTER = Graphics.TOP | Graphics.HCENTER;

	public static final int TOPRIGHT = Graphics.TOP | Graphics.RIGHT;

	public static final int BOTTOMLEFT = Graphics.BOTTOM | Graphics.LEFT;

	public static final int BOTTOMHCENTER = Graphics.BOTTOM | Graphics.HCENTER;

	public static final int BOTTOMRIGHT = Graphics.BOTTOM | Graphics.RIGHT;

	public static final int LEFTBASELINE = Graphics.LEFT | Graphics.BASELINE;

	public static final int LEFTVCENTER = Graphics.LEFT | Graphics.VCENTER;

	public static final int RIGHTVCENTER = Graphics.RIGHT | Graphics.VCENTER;

	public static final int CENTER = Graphics.HCENTER | Graphics.VCENTER;

	public boolean isStable = false;

	/**
	 * Set only by openCurTip and passed to UIManager.closeUI by closeCurTip.
	 */
	public Tip curTip;
	
	public String name = "ui";
	
	public boolean isClosed = false;

	public static void draw3DString(Graphics g, String text, int x, int y,
			int rgb, int mappingRgb, int alignStyle) {
		GraphicUtil.draw3DString(g, text, x, y, rgb, mappingRgb, alignStyle);
	}

	public void drawString(Graphics g, String text, int x, int y, int alignStyle) {
		g.drawString(text, x, y, alignStyle);
	}

	public final void packet() {
	}

	public static int getW() {
		return CoreThread.w;
	}

	public static int getH() {
		return CoreThread.h;
	}

	public static int getFontH() {
		return GraphicUtil.fontH;
	}

	/**
	 * Forwards once unchanged to Input.isKeyPressed, and each direction helper below passes true
	 * with its own literal key code.
	 */
	public boolean kp(int gameKey, boolean once) {
		return Input.isKeyPressed(gameKey, once);
	}

	public boolean fired() {
		return kp(4, true);
	}

	public boolean down() {
		return kp(1, true);
	}

	public boolean up() {
		return kp(0, true);
	}

	public boolean right() {
		return kp(3, true);
	}

	public boolean left() {
		return kp(2, true);
	}

	/**
	 * menu and back call Input directly rather than kp, with the same once=true behaviour.
	 */
	public boolean menu() {
		return Input.isKeyPressed(9, true);
	}

	public boolean back() {
		return Input.isKeyPressed(10, true);
	}

	public void close() {
		// The current tip is closed before the screen is removed, so the tip is not left open
		// after its owner leaves UIManager.
		closeCurTip();
		UIManager.closeUI(this);
	}

	public static PacketOut getPacketOut(short type) {
		return PacketOut.offer(type);
	}

	/**
	 * 按类型写入数据: 'b' byte, 'i' int, 's' short, 'u' UTF
	 * 
	 * @param out
	 * @param dataType
	 * @param content
	 */
	public static void packetOutWrite(PacketOut out, char dataType,
			Object content) {
		// Each letter expects a particular boxed type: 's' and 'i' take an Integer, 'b' a Byte and
		// 'u' a String. A mismatched type throws ClassCastException, and any other letter writes
		// nothing. Example: 's' with Integer 70000 writes shortValue 4464, which is 70000 minus
		// 65536.
		switch (dataType) {
		case 's':
			out.writeShort(((Integer) content).shortValue());
			break;
		case 'b':
			out.writeByte(((Byte) content).byteValue());
			break;
		case 'i':
			out.writeInt(((Integer) content).intValue());
			break;
		case 'u':
			out.writeUTF((String) content);
			break;
		}
	}

	public static void sendRequest(PacketOut out) {
		IO.send(out);
	}

	public static void setColor(Graphics g, int color) {
		g.setColor(color);
	}

	public static void fillRect(Graphics g, int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	public static void drawRect(Graphics g, int x, int y, int w, int h) {
		g.drawRect(x, y, w, h);
	}

	public static void setClip(Graphics g, int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
	}

	public static void drawImage(Graphics g, Image image, int x, int y,
			int anchor) {
		g.drawImage(image, x, y, anchor);
	}

	public static void drawRegion(Graphics g, Image image, int x_src,
			int y_src, int width, int height, int transform, int x_dest,
			int y_dest, int anchor) {
		g.drawRegion(image, x_src, y_src, width, height, transform, x_dest,
				y_dest, anchor);
	}

	public static void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
		g.drawLine(x1, y1, x2, y2);
	}

	/**
	 * 加载 /resName.blz 资源, 未找到时返回null
	 * 
	 * @param resName
	 * @return
	 */
	public static Blz creteBlz(String resName) {
		Blz blz = new Blz();
		// Example: resName "icons" becomes the path "/icons.blz".
		String path = "/" + resName + ".blz";
		InputStream resStream = ResourceManager.findStream(path);
		if (resStream == null) {
			System.out.println("UIEngine.creteBlz() res not found " + path);
			// A missing stream returns null. A load exception is swallowed below, so a partly
			// loaded Blz is still returned in that case.
			blz = null;
		} else {
			DataInputStream dis = new DataInputStream(resStream);
			try {
				blz.load(dis);
			} catch (Exception e) {
			} finally {
				// Both streams are closed whether or not load succeeded.
				try {
					dis.close();
					resStream.close();
				} catch (Exception e) {
				}
			}
		}

		return blz;
	}

	public static void changeDisplay(Displayable display) {
		// A null argument is ignored and the current screen stays.
		if (display != null) {
			JuiceMIDlet.dsp.setCurrent(display);
		}
	}

	public static void displayCoreUI() {
		changeDisplay(JuiceMIDlet.coreThread);
		Canvas.resetPointState = true;
	}

	public static void showAlert(String tip) {
		// With the single-argument setCurrent, MIDP shows the alert for 5000 ms and then returns
		// to whatever was current before.
		Alert a = new Alert("", tip, null, AlertType.INFO);
		a.setTimeout(5000);
		changeDisplay(a);
	}

	public void handleEvent(int eventId, Object arg0) {
		return;
	}
	
	/**
	 * Default results differ by event: press and multi-press return false, while drag and release
	 * return true.
	 */
	public boolean pointPressed(int x, int y) {
		return false;
	}
	
	public boolean pointerDragged(int x, int y) {
		return true;
	}
	
	public boolean pointReleased(int x, int y) {
		// Release also forwards to StaticTouchUtils, so an override that skips super loses that
		// call.
		StaticTouchUtils.pointerReleased(x, y);
		return true;
	}
	
	public boolean multiPointerPressed(int x, int y) {
		return false;
	}
	
	/**
	 * 清除当前的手势状态
	 */
	public boolean gestureAction(byte gestureAction, int distanceX, int distanceY, int velocityX, int velocityY, int pressX, int pressY) {
		// The arguments are ignored. Only CoreThread's shared gesture fields are zeroed, and
		// pressX and pressY are left alone. An override keeps this reset only by calling super.
		CoreThread.gestureAction = 0;
		CoreThread.distanceX = 0;
		CoreThread.distanceY = 0;
		CoreThread.velocityX = 0;
		CoreThread.velocityY = 0;
		return false;
	}

	public void closeCurTip() {
		UIManager.closeUI(curTip);
	}

	public void openCurTip(String tip) {
		// Replaces curTip with the tip UIManager returns, so closeCurTip afterwards targets only
		// this latest one.
		curTip = UIManager.showTip(tip);
	}

}
