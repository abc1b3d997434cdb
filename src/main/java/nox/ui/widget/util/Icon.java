/*
 * Holds an icon's index, type, mark and background colour.
 */
package nox.ui.widget.util;

public class Icon {
	public int idx = -1;
	public byte type = -1;
	public byte mark = -1;
	public int bgColor = 0xFFFFFF;
}
