/*
 * Top level of the tree parsed from packet 1540; stepState is -1, 0 or 1, and segs holds its
 * segments.
 */
package nox.ui.xian;

public class XianStep {

	public static final byte STEP_NO_EXPOSE = -1;
	public static final byte STEP_UNFINISH = 0;
	public static final byte STEP_FINISH = 1;
	public int id = 0;
	public String name = null;
	public String desc = null;
	public boolean isFinish = false;
	public XianSeg[] segs = null;
	public byte stepState = 0;

}
