/*
 * Lays out and draws a horizontal row of options inside a framed box, stacks each option's text
 * one character per line, and tracks which option is selected. The constructor loads a shared
 * animation set once and takes two background image blocks from it. It then calls load, which
 * picks the frame images and computes the box size and a centered position for either a tall or a
 * short layout. setup must run before painting or touch input: it blocks the player role, builds
 * per-option y offsets and moves the selection to the first usable option. paint draws the
 * background, corners, edge strips and then each option, and pointPressed turns taps into
 * selection or confirmation.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import nox.image.AniSet;
import nox.image.Blz;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.util.GraphicUtil;

public class MenuWvga {
	public static final byte NORMAL = 0;
	//禁用键
	public static final byte GRAYS = 1;
	public int backW,backH;
	public int x, y;
	protected int optionW, optionH;
	protected final byte SPACE = 4;
	/** 选择的key idx */
	public int[] keys;
	public String[] values; // 显示文本
	public byte[] grayStep; // 0为正常，1禁用
	String menuName; // menu名字
	protected int cmdStrW;
	
	public int selIdx;
	public boolean isShowMenu;
	public boolean isLongBox;

	int keyCnt;
    private Image menuBg,menuCorner;
    private RawFrame choiceFrame;
    private RawFrame unChoiceFrame;
    private int[] menuY;
    
    /**
     * Shared by every instance and loaded from the resource only on the first construction; later
     * menus reuse its blocks and raw frames.
     */
    static AniSet aniSet;
	public MenuWvga(int[] keys, String[] values, byte[] grayStep, boolean isLongBox){
		
		if (aniSet == null) {
			aniSet = new AniSet();
			aniSet.load("/menu.mdl");
		}
		
		// With null values this only logs, so every other field keeps its default value.
		if (values == null) {
			System.out.println("Menu.Menu()  values  null");
		} else {
			this.keys = keys;
			this.values = values;
			this.grayStep = grayStep;
			this.isLongBox = isLongBox;
			keyCnt = values.length;
            Blz blz = aniSet.blzes[0];
            menuBg = blz.getBlock(12);
            menuCorner = blz.getBlock(19);
			load();
		}
	}
    public void load() {
        if (isLongBox) {
            if (aniSet.rawFrames != null) {
                choiceFrame = aniSet.rawFrames[3];
                unChoiceFrame = aniSet.rawFrames[2];
            }
            cmdStrW = GraphicUtil.WORD_W;
            optionW = cmdStrW + 15;
            optionH = GraphicUtil.fontH * 7 + 5;
            // Width grows with the option count: each option takes optionW plus a 10 gap, plus 40
            // of margin. For example, with WORD_W 20 and 3 options, optionW is 35 and backW is 105
            // + 30 + 40 = 175.
            backW = optionW * values.length + values.length * 10 + 40;
            backH = optionH + 20;
            x = (CoreThread.UI_W - backW) >> 1;
            // The tall box is centered and then raised 20 pixels; the shift by one halves the
            // leftover space.
            y = ((CoreThread.UI_H - backH) >> 1) - 20;
        } else {
            if (aniSet.rawFrames != null) {
                choiceFrame = aniSet.rawFrames[1];
                unChoiceFrame = aniSet.rawFrames[0];
            }
            cmdStrW = GraphicUtil.WORD_W;
            optionW = cmdStrW + 15;
            optionH = GraphicUtil.fontH * 5 + 5;
            backW = optionW * values.length + values.length * 10 + 40;
            backH = optionH + 20;
            x = (CoreThread.UI_W - backW) >> 1;
            y = (CoreThread.UI_H - backH) >> 1;
        }
    }
	public void setup() {
		if (Role.inst != null){
			Role.inst.block();
		}
		creatTouchArea();
		// Starting at -1 lets setSelInx step forward onto index 0, or onto the first NORMAL index
		// after it.
		selIdx = -1;
		setSelInx(true);
	}
    /**
     * Records a top y for each option, starting 5 below the box and stepping by optionH plus 4.
     */
    private void creatTouchArea() {
        if (values != null) {
            int ly = y + 5;
            menuY = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                menuY[i] = ly;
                ly += optionH + 4;
            }
        }
    }
	public void paint(Graphics g) {
		paintMenu(g);
	}

	private void paintMenu(Graphics g) {
        paintBack(g);
        paintButton(g);
	}

    private void paintBack(Graphics g) {
        // Clipping to the box cuts off the last tile column and row where they overrun backW or
        // backH.
        g.setClip(x, y, backW, backH);
        int  lw = menuBg.getWidth();
        int  lh = menuBg.getHeight();
        // Each step paints the block and its mirror beside it, so the column step is twice the
        // block width.
        for (int i = x; i < x + backW; i += (lw * 2)) {
            for (int j = y; j < y + backH; j += (lh)) {
                g.drawImage(menuBg, i , j, Graphics.LEFT | Graphics.TOP);
                g.drawRegion(menuBg, 0, 0, lw, lh, Sprite.TRANS_MIRROR, i + lw , j , Graphics.TOP
                        | Graphics.LEFT); 
            }
        }
        lw = menuCorner.getWidth();
        lh = menuCorner.getHeight();
        // The clip is reset to the full screen because the corners and strips lie partly outside
        // the box.
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        // Eight transformed copies of one corner block, two per corner, sit at fixed offsets
        // around the box edges.
        g.drawImage(menuCorner, x + backW - 19, y - 7, Graphics.LEFT | Graphics.TOP);
        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_MIRROR_ROT90, x + backW - 16, y - 5, Graphics.TOP
                | Graphics.LEFT);

        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_MIRROR, x - 5, y - 7, Graphics.TOP
                | Graphics.LEFT);

        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_ROT270, x - 7, y - 5, Graphics.TOP
                | Graphics.LEFT);
        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_ROT180, x - 5, y + backH - 16, Graphics.TOP
                | Graphics.LEFT);
        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_MIRROR_ROT270, x - 7, y + backH - 19, Graphics.TOP
                | Graphics.LEFT);

        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_MIRROR_ROT180, x + backW - 19, y + backH - 16, Graphics.TOP
                | Graphics.LEFT);
        g.drawRegion(menuCorner, 0, 0, lw, lh, Sprite.TRANS_ROT90, x + backW - 16, y + backH - 19, Graphics.TOP
                | Graphics.LEFT);

        // Light-blue strips, 5 pixels thick, fill the edges between the corner pieces just outside
        // the box.
        g.setColor(0x3, 0xc6, 0xff);
        g.fillRect(x + 16, y - 5, backW - 32, 5);
        g.fillRect(x - 5, y + 18, 5, backH - 35);
        g.fillRect(x + backW, y + 18, 5, backH - 35);
        g.fillRect(x + 16, y + backH, backW - 35, 5);
        
    }
    
	private void paintButton(Graphics g) {
        // Options start 29 pixels in and advance by optionW plus 10, matching the width formula in
        // load and the hit boxes in pointPressed.
        int lx = x + 29;
        g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
        for (int i = 0; i < values.length; i++) {
            // light frame
            int strColor = 0xfc9b02;
            // The option frames sit 55 below the top in the tall layout and 15 below in the short
            // one.
            if (isLongBox) {
                if (i == selIdx) {
                    choiceFrame.paint(g, lx - 4, y + 55, Graphics.TOP | Graphics.LEFT, false);
                    strColor = 0xffffff;
                } else {
                    unChoiceFrame.paint(g, lx - 4, y + 55, Graphics.TOP | Graphics.LEFT, false);
                }
            } else {
                if (i == selIdx) {
                    choiceFrame.paint(g, lx - 4, y + 15, Graphics.TOP | Graphics.LEFT, false);
                    strColor = 0xffffff;
                } else {
                    unChoiceFrame.paint(g, lx - 4, y + 15, Graphics.TOP | Graphics.LEFT, false);
                }
            }
            
            // A disabled option keeps its frame, but its text turns grey even when it is selected.
            if (grayStep != null) {
                if (grayStep[i] == GRAYS) {
                     strColor = 0x888888;
                } 
            }
            
            g.setColor(strColor);
            g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
            // Text starts at the box top; drawSysString adds one font height before drawing the
            // first character.
            drawSysString(g, values[i], lx, y);
            lx += optionW + 10;
        }
    }
	// draws the text vertically, one character per line
	private void drawSysString(Graphics g, String str, int x, int y){
        // With fontH 20, a three-character string lands at y+20, y+40 and y+60.
        int ly = y;
        for (int i = 0; i < str.length(); i++) {
            ly += GraphicUtil.fontH;
            g.drawSubstring(str, i, 1, x, ly, Graphics.LEFT | Graphics.TOP);
        }
    }
	/**
	 * Returns the option index when a tap hits the already selected enabled option, so a first tap
	 * selects and a second tap confirms; otherwise it returns -1. Each hit box is optionW plus 10
	 * wide and starts 4 left of its text column, 28 below the box top, with height optionH minus
	 * 30.
	 */
	public int pointPressed(int x, int y) {
		int lx = this.x + 29;
		for (int i = 0; i < values.length; i++) {
            if (GraphicUtil.pointInRect(x, y, lx - 4, this.y+ 28,
                    optionW + 10, optionH -30 )) {
				if (grayStep != null) {
					if (grayStep[i] == GRAYS || grayStep[i] == GRAYS) {
						lx += optionW + 10;
						continue;
					}
				}
				if (i == selIdx) {					
					return i;
				} else {
					selIdx = i;
				}
			}
			lx += optionW + 10;
		}
		return -1;
	}

    /**
     * Moves the selection forward when b is true and backward otherwise, skipping entries that are
     * not NORMAL and wrapping via maxSelInx. With grayStep null it only steps forward, without
     * wrapping.
     */
    private void setSelInx(boolean b) {
        if (grayStep == null) {
            selIdx++;
        } else {
            if (b) {
                do {
                    selIdx++;
                    maxSelInx();
                } while (grayStep[selIdx] != NORMAL);
            } else {
                do {
                    selIdx--;
                    maxSelInx();
                } while (grayStep[selIdx] != NORMAL);
            }
        }
    }

    /**
     * Wraps selIdx into 0..keys.length-1: below zero goes to the last index, past the end goes to
     * 0. The bounds come from keys while the caller indexes grayStep, so the two arrays need equal
     * length.
     */
    private void maxSelInx() {
        if (selIdx < 0) {
            selIdx = keys.length - 1;
        }
        if (selIdx > keys.length - 1) {
            selIdx = 0;
        }
    }
}
