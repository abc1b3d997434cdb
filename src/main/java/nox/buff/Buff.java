package nox.buff;

public class Buff
{
	public int     id;
	public String  name;
	public byte    mark;
	public byte    IconId;
	public byte    type = -1; //类型 0:正面 1:负面
	public boolean isForever; //是否永久 若不是永久 以time为准
	/**
	 * Decremented in UIBuffWvga.cycleDateTime. The buff is removed once time reaches 0, unless
	 * isForever is set.
	 */
	public int     time = -1;
	public String  desc = ""; //描述
}
