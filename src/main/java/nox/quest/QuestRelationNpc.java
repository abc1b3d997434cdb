/*
 * Pairs an NPC id with its display strings, which start out empty.
 */
package nox.quest;

public class QuestRelationNpc {
	public int npcId;
	public String name = "";
	public String prefix = "";
	public String npcName = "";
	
	
}
