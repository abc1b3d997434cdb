/*
 * Shared sizes and colours of the Auto skin, kept as plain public statics that drawing code reads.
 * CW and CH are copied from GraphicUtil once, when the class is first used, so later changes there
 * are not seen here.
 */
package nox.ui_auto.util;

import nox.util.GraphicUtil;

/**
 * Sizes and colours of the Auto skin. Int colours are RGB (INPUT_BG_COLOR is ARGB); String colours
 * are in the rich-text form "0xRRGGBB".
 */
public class AC {
	public static int CW = GraphicUtil.WORD_W;
	public static int CH = GraphicUtil.fontH;
	/**
	 * Twice CW, fixed at the same moment; for example, CW 12 gives 24, and setting CW later leaves
	 * DCW unchanged.
	 */
	public static int DCW = CW << 1;
	public static int BTN_W = 60;
	public static int BTN_H = 48;
	public static int MENU_GRID_W = 72;
	public static int MENU_GRID_H = 72;
	public static int LINE_HEIGHT_CUT = 4;

	public static int BTN_FOCUS_FONT_COLOR = 0xfff000;
	public static int MENU_BG_COLOR = 0x1e1408;
	public static int MENU_1ST_BORDER_COLOR = 0xc8a050;
	public static int MENU_2ND_BORDER_COLOR = 0x6e4c1e;
	public static int BTN_DARK_COLOR = 0x3c2a14;
	public static int BTN_BRIGHT_COLOR = 0xa07838;
	public static int BIG_BTN_FONT_COLOR = 0xffffff;
	public static int BTN_FONT_COLOR = 0xf5e2a8;
	public static int KEY_FONT_COLOR = 0x00ff00;
	public static int INPUT_LABEL_FONT_COLOR = 0xf5e2a8;
	public static int INPUT_TIP_FONT_COLOR = 0x999999;
	public static int INPUT_VALUE_FONT_COLOR = 0xffffff;
	public static int VALUE_FONT_COLOR = 0x00fff6;
	/**
	 * The alpha byte 0x80 makes the input background half-transparent black.
	 */
	public static int INPUT_BG_COLOR = 0x80000000;

	public static String TAB_FONT_COLOR = "0xf5e2a8";
	public static String MENU_FONT_COLOR = "0xffffff";
	public static String MALE_CHARACTOR_COLOR = "0x00b4ff";
	public static String FEMALE_CHARACTOR_COLOR = "0xff00b4";
	public static String KEY_FONT_COLOR_STR = "0x00ff00";
}
