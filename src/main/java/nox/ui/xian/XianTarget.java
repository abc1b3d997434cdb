/*
 * Leaf of the tree parsed from packet 1540; a positive pathNpcId enables route-finding, and -1 is
 * the default.
 */
package nox.ui.xian;

public class XianTarget {
	public static final byte TARGET_NO_EXPOSE = -1;
	public static final byte TARGET_UNFINISH = 0;
	public static final byte TARGET_FINISH = 1;
	public byte targetState = 0;
	public String name = null;
	public int id = 0;
	public String description = null;
	public int curVaule = 0;
	public int num = 0;
	public int pathNpcId = -1;
}
