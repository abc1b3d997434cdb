/*
 * One quest reward. Fields default to -1; getIconType gives jewels icon type 12 and asks GameItem
 * for other types.
 */
package nox.quest;

public class QuestReward {
	public String name;
	public int refId = -1;
	public byte quality = -1;
	public byte type = -1;
	public byte isJewel = -1;
	public byte iconIdx = -1;
	public int value = -1;

	public byte getIconType() {
		return isJewel == 1 ? (byte) 12 : nox.model.item.GameItem.getIcontype(type);
	}
}
