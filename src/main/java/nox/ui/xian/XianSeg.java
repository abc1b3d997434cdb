/*
 * Middle level of the tree parsed from packet 1540; segState is -1, 0 or 1, and targets holds its
 * leaves.
 */
package nox.ui.xian;

public class XianSeg {
	public static final byte SEG_NO_EXPOSE = -1;
	public static final byte SEG_UNFINISH = 0;
	public static final byte SEG_FINISH = 1;
	public int id = 0;
	public String name = null;
	public String description;
	public XianTarget[] targets = null;
	public byte segState = 0;
	public int waitTime = 0;
}
