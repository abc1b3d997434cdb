/*
 * One quest objective. Quest.updateTarget matches it by type and subValue and moves curValue
 * toward aimValue.
 */
package nox.quest;

public class QuestTarget {
	public byte type;//任务目标类型
	public String tgtName;
	public int subValue; //kill ->mobile , item -> money
	public int aimValue;
	public int curValue;
	public boolean finished;
	public String varKey = "";
	public String desc = "";
	public static final byte TYPE_KILL_NPC = 0;
	public static final byte TYPE_GAIN_ITEM = 1;
	public static final byte TYPE_REACH_LOC = 3;
	
	
}
