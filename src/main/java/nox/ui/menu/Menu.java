/*
 * A modal option list drawn as a centered box, keeping labels, event keys and gray flags in
 * parallel arrays filled by a constructor or by addOption. calcPos sizes and centers the box from
 * the widest label, and setup blocks Role.inst and records row offsets. Each frame, update reads
 * keys and paint draws the rows and registers touch buttons. Firing an option closes the menu and
 * passes that option's key to the owning UI, while cancelling reactivates the Role and sends event
 * 0.
 */
package nox.ui.menu;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.Input;
import nox.image.Blz;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UI;
import nox.util.GraphicUtil;

public class Menu extends UIEngine {
	public static final byte GRAYS = 1;
	public static int MENU_EVENT_POINT = 100000;
	/**
	 * Frame images for focused and unfocused rows are cut from one sheet when the class loads.
	 */
	private static Blz menuSheet = creteBlz("awvga");
	private static Image focusTL = menuSheet.getBlock(89);
	private static Image focusTOP = menuSheet.getBlock(91);
	private static Image focusLEFT = menuSheet.getBlock(90);
	private static Image unfocusTL = menuSheet.getBlock(86);
	private static Image unfocusTOP = menuSheet.getBlock(88);
	private static Image unfocusLEFT = menuSheet.getBlock(87);

	protected final byte SPACE = 18;
	protected int cmdStrW;
	protected int optionW;
	public byte[] grayStep;
	public String[] values;
	public int[] keys;
	protected int optionH;
	protected UI parent;
	private int backW, backH;
	private byte keyTipW;
	public int x;
	public int y;

	String menuName;
	private int[] menuY;
	int keyCnt;

	public static final int COLOR_GRAY = 0x888888;
	public int selIdx;
	/**
	 * Touch button ids are this base plus the row index, so row 3 registers as 5803; pointPressed
	 * accepts ids 5800 through 6799.
	 */
	public static final int MENUBUTTON_STANDARD = 5800;
	private static Image focusHCENTER;
	private static Image unfocusHCENTER;
	private static Image bottomCorner;
	private static Image topCorner;
	private static Image topFrame;
	public static final byte NORMAL = 0;

	/**
	 * Arrays are sized to optionCnt and keyCnt starts at 0, so addOption fills slots in order;
	 * calcPos is not run here.
	 */
	public Menu(int optionCnt, UI owner) {
		values = new String[optionCnt];
		grayStep = new byte[optionCnt];
		keys = new int[optionCnt];
		parent = owner;
	}

	/**
	 * When values is null only a message is printed, so keys, parent and the layout stay unset.
	 */
	public Menu(int[] keys, String[] values, UI owner) {
		if (values == null) {
			System.out.println("Menu.Menu()  values  null");
		} else {
			this.values = values;
			keyCnt = values.length;
			this.keys = keys;
			parent = owner;
			calcPos();
		}
	}

	/**
	 * Writes at keyCnt, so adding more options than the constructor's capacity throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addOption(String text, int key, boolean gray) {
		values[keyCnt] = text;
		keys[keyCnt] = key;
		grayStep[keyCnt] = (byte) (gray ? GRAYS : 0);
		keyCnt++;
	}

	public void calcPos() {
		byte ui = Conf.ui;
		cmdStrW = getCmdStrW();
		keyTipW = (byte) GraphicUtil.font.stringWidth("[8]");
		// Example: widest label 100, space width 4 gives optionW 100+10+8=118 and backW 139; three
		// rows with fontH 20 give backH (18+20)*3+10=124.
		optionW = cmdStrW + 5 * 2 + (StaticTouchUtils.stringWidth(" ") << 1);
		optionH = GraphicUtil.fontH;

		backW = optionW + 21;
		backH = (SPACE + GraphicUtil.fontH) * values.length + 10;
		x = (CoreThread.UI_W - backW) >> 1;
		y = (CoreThread.UI_H - backH) >> 1;
	}

	public void setGrayStep(byte[] grayStepGray) {
		this.grayStep = grayStepGray;
	}

	/**
	 * selIdx starts at -1 so setSelInx(true) lands on the first option whose flag is 0, wrapping
	 * through maxSelInx.
	 */
	public Menu(int[] keys, String[] values, byte[] grayStep, UI owner) {
		this(keys, values, owner);
		setGrayStep(grayStep);
		selIdx = -1;
		setSelInx(true);
	}

	public Menu(int[] keys, String[] values, UI owner, boolean isLongBox) {
		this(keys, values, owner);
	}

	private int getCmdStrW() {
		int ret = 0;
		int temp = 0;
		for (int i = 0; i < values.length; i++) {
			temp = GraphicUtil.getTextWidth(values[i]);
			if (temp > ret) {
				ret = temp;
			}
		}
		return ret;
	}

	@Override
	public void destroy() {
	}

	public void event() {
	}

	@Override
	public void setup() {
		if (Role.inst != null) {
			Role.inst.block();
		}
		creatTouchArea();
	}

	/**
	 * pointPressed treats a null menuY, meaning setup has not run, as a touch it does not consume.
	 */
	private void creatTouchArea() {
		int ly;
		if (values != null) {
			ly = y + 5;
			menuY = new int[values.length];
			for (int i = 0; i < values.length; i++) {
				menuY[i] = ly;
				ly += (optionH + SPACE);
			}
		}
	}

	/**
	 * A first tap on a row selects it and a second tap on the same row fires it. A tap outside the
	 * box and outside the fixed confirm rectangle cancels. The two fixed rectangles then fire the
	 * selection or call close without sending any event.
	 */
	@Override
	public boolean pointPressed(int x, int y) {
		int pressButton = StaticTouchUtils.getImmediateButton(x, y);
		boolean isComsume = true;

		if (pressButton >= 5800 && pressButton < 6800) {
			if (this.selIdx == pressButton - MENUBUTTON_STANDARD) {
				this.closeMenu(false);
				optionFired();
			} else {
				this.selIdx = pressButton - MENUBUTTON_STANDARD;
			}
		} else if (!GraphicUtil.pointInRect(x, y, this.x, this.y, backW, backH)
				&& (menuY == null || !GraphicUtil.pointInRect(x, y, 56, 320, 82, 30))) {
			closeMenu(true);
		}
		if (menuY == null) {
			isComsume = false;
		} else {
			if (GraphicUtil.pointInRect(x, y, 56, 320, 82, 30)) {
				optionFired();
			} else if (GraphicUtil.pointInRect(x, y, 501, 320, 82, 30)) {
				close();
			} else {
				isComsume = false;
			}
		}
		return isComsume;
	}

	@Override
	public void update() {
		cycleKeyEvent();
		Input.clearKeys();
	}

	private void cycleKeyEvent() {
		cycleFocus();
		cycleButton();
		cycleEvent();

	}

	private void cycleEvent() {
		// Key codes 4 and 9 fire the current selection.
		if (kp(4, true) || kp(9, true)) {
			optionFired();
		}
	}

	/**
	 * closeMenu(false) sends no event 0. A row flagged GRAYS sends nothing, but a grayStep shorter
	 * than selIdx lets the event through.
	 */
	private void optionFired() {
		closeMenu(false);
		if (parent != null) {
			if (grayStep == null || grayStep.length <= selIdx
					|| grayStep[selIdx] != GRAYS) {
				parent.event(keys[selIdx]);
			}
		}
	}

	private void cycleButton() {
		// Key code 10 cancels. Codes 12 to 21 pick rows 0 to 9 directly, so code 15 fires row 3 if
		// at least four options exist.
		if (kp(10, true)) {
			closeMenu();
		}
		// 快捷键
		for (int i = 0; i < 10; i++) {
			if (kp(i + 12, true)) {
				if (keyCnt > i) {
					// A gray target ends the whole scan without firing anything.
					if (grayStep != null && grayStep[i] == GRAYS) {
						return;
					}
					selIdx = i;
					closeMenu(false);
					parent.event(keys[selIdx]);
				}
			} else if (kp(11, true) && keys.length > 9) {
				selIdx = i;
				closeMenu(false);
				parent.event(keys[keys.length - 1]);
			}
		}
	}

	/**
	 * 光标移动
	 */
	public void cycleFocus() {
		// Without grayStep this is a plain wrapping step; with it, gray rows are skipped.
		if (keys != null) {
			if (kp(0, true)) {
				if (grayStep == null) {
					selIdx--;
					maxSelInx();
				} else {
					setSelInx(false);
				}
			}
			if (kp(1, true)) {
				if (grayStep == null) {
					selIdx++;
					maxSelInx();
				} else {
					setSelInx(true);
				}
			}
		}
	}

	/**
	 * 改变选择项
	 * 
	 * @param rigth
	 */
	private void setSelInx(boolean rigth) {
		// Loops until a row with flag 0 is reached, wrapping at both ends. Example: flags {0,1,0}
		// moving right from 0 pass gray row 1 and stop at 2. With grayStep null it only
		// increments, without wrapping.
		if (grayStep == null) {
			selIdx++;
		} else if (rigth) {
			do {
				selIdx++;
				maxSelInx();
			} while (grayStep[selIdx] != 0);
		} else {
			do {
				selIdx--;
				maxSelInx();
			} while (grayStep[selIdx] != 0);
		}
	}

	public void closeMenu() {
		closeMenu(true);
	}

	/**
	 * Only a cancel sends event 0 to the parent; confirm paths send the option key themselves.
	 */
	public void closeMenu(boolean isCancel) {
		if (Role.inst != null) {
			Role.inst.active();
		}
		close();
		if (parent != null) {
			if (isCancel) {
				parent.event(0);
			}
		}
	}

	@Override
	public void paint(Graphics g) {
		// The clip is widened to the whole screen before the centered box is drawn.
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		paintMenu(g);
	}

	@Override
	public void event(int key) {
	}

	public int getSelIdx() {
		return selIdx;
	}

	/**
	 * Wraps the index: -1 becomes the last row and keys.length becomes 0.
	 */
	private void maxSelInx() {
		if (selIdx < 0) {
			selIdx = keys.length - 1;
		}
		if (selIdx > keys.length - 1) {
			selIdx = 0;
		}
	}

	public void paintMenu(Graphics g) {
		paintBackWvga(g);
		paintTip(g);
	}

	/**
	 * 绘制选项
	 * 
	 * @param g
	 */
	public void paintTip(Graphics g) {
		// Rows start at y+12 and are optionH+SPACE apart. The selected row is white on a focus
		// frame and the others are yellow, and a gray flag overrides either color.
		int ly = y + 12;
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				int strColor = 0;
				if (i == selIdx) {
					strColor = 0xFFFFFF;
					paintItemImg(g, x + 6, ly, optionW, GraphicUtil.fontH + 3,
							(byte) 0);
				} else {
					strColor = 0xFFEA00;
					paintItemImg(g, x + 6, ly, optionW, GraphicUtil.fontH + 3,
							(byte) 1);
				}
				// The touch area spans ly-9 to ly+fontH+9, the same height as the row pitch, so
				// neighbouring rows' areas meet without a gap.
				StaticTouchUtils.addButton(i + MENUBUTTON_STANDARD, x, ly - 9,
						optionW, GraphicUtil.fontH + 18);
				if (grayStep != null && grayStep[i] == GRAYS) {
					strColor = COLOR_GRAY;
				}
				drawSysString(g, (byte) i, values[i], strColor, x + 15, ly + 1);
				ly += optionH + SPACE;
			}
		}
	}

	/**
	 * bt 0 draws the focused frame and bt 1 the unfocused one; any other value draws nothing. The
	 * frame is drawn 10 pixels wider than w, over a fill 3 pixels wider.
	 */
	public static void paintItemImg(Graphics g, int x, int y, int w, int h,
			byte bt) {
		switch (bt) {
		case 0:// focus
			g.setColor(0x161616);
			g.fillRect(x, y, w + 3, h);
			paintButtonBack(g, focusTL, focusTOP, focusLEFT, focusHCENTER, x, y,
					w + 10, h);
			break;
		case 1:// unfocus
			g.setColor(0x161616);
			g.fillRect(x, y, w + 3, h);
			paintButtonBack(g, unfocusTL, unfocusTOP, unfocusLEFT,
					unfocusHCENTER, x, y, w + 10, h);
			break;

		default:
			break;
		}
	}

	/**
	 * Corners are drawn first. The top and bottom edges fill the span between corners, w-2*iw
	 * wide, and the side edges fill h-2*ih, with the right edge set in by the left image's width.
	 */
	public static void paintButtonBack(Graphics g, Image tl, Image top,
			Image left, Image hcenter, int x, int y, int w, int h) {
		GraphicUtil.paintCorners(g, tl, x, y, w, h);
		Image corner = tl;
		int iw = corner.getWidth();
		int ih = corner.getHeight();

		// 画横边
		left.getWidth();
		GraphicUtil.fillRow(g, top, x + iw, y, w - iw * 2, 0);
		GraphicUtil.fillRow(g, top, x + iw, y + h - ih, w - iw * 2, 3);

		// 画竖边
		GraphicUtil.fillCol(g, left, x + 0, y + ih, h - ih * 2, 0);
		GraphicUtil.fillCol(g, left, x + w - left.getWidth(), y + ih, h - ih
				* 2, 2);
	}

	public void drawSysString(Graphics g, byte strIdx, String str, int color,
			int x, int y) {
		setColor(g, color);
		// A space is prepended so the text sits clear of the frame edge.
		GraphicUtil.drawString(g, " " + str, x + 2, y, Graphics.LEFT | Graphics.TOP);
	}

	private void paintBack(Graphics g) {
		GraphicUtil.drawAlphaRect(g, x, y, backW, backH, 0x88000000);
		g.setClip(0, 0, CoreThread.w, CoreThread.h);
		g.setColor(0x0000ABF2);
		g.drawRect(x - 1, y - 1, backW + 2, backH + 2);
		g.setColor(0x00085A7D);
		g.drawRect(x + 1, y + 1, backW - 2, backH - 2);
		g.setColor(0x00A3E5FF);
		g.drawRect(x, y, backW, backH);
		drawRepeatImg(g, topFrame, x, y - 7, x + backW, y, (byte) 0);
		GraphicUtil.paintTopCorners(g, topCorner, x - 13, y - 7, backW + 26);
		GraphicUtil.paintTopCorners(g, bottomCorner, x - 3, y + backH - 5,
				backW + 8);
	}

	/**
	 * The border is drawn first and the translucent fill is laid over it.
	 */
	private void paintBackWvga(Graphics g) {
		g.setColor(0x0002A2E3);
		g.drawRect(x, y, backW, backH, 3);
		GraphicUtil.drawAlphaRect(g, x, y, backW, backH, 0xC0000000);
	}

	private void drawRepeatImg(Graphics g, Image img, int x, int y, int w,
			int h, byte type) {
		// Here w is the right end coordinate, not a width, so the clip width is w-x. Type 0 tiles
		// across from x and type 1 tiles down from 0, and the clip is reset to the full screen
		// afterwards.
		setClip(g, x, y, w - x, h);
		int lw = img.getWidth();
		int lh = img.getHeight();
		if (type == 0) {
			for (int i = x; i < w; i += lw) {
				drawImage(g, img, i, y, Graphics.LEFT | Graphics.TOP);
			}
		} else if (type == 1) {
			for (int i = 0; i < h; i += lh) {
				drawImage(g, img, x, i, Graphics.LEFT | Graphics.TOP);
			}
		}
		setClip(g, 0, 0, CoreThread.w, CoreThread.h);
	}
}
