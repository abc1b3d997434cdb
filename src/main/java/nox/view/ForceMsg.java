package nox.view;

/**
 * 强制显示信息数据
 */
public class ForceMsg {
	public String msg, msg2;											//显示文字
	public int color;													//显示颜色
	/**
	 * Duration in ticks; as a short it can hold at most 32767.
	 */
	public short tick;													//显示持续时间,单位tick
}
