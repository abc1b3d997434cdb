/*
 * Holds one quest's data: level range, rewards, tip texts, related NPCs and targets. updateTarget
 * writes progress into matching targets and then posts an event carrying this quest. The two
 * compare methods give sort orders that differ only in whether step or type is checked first.
 * getNpcName resolves an NPC id against relationNpcs.
 */
package nox.quest;

import nox.control.EventManager;

public class Quest {
	public int id;
	public short questLv = 1;//等级
	public int lvUp;
	public int lvDown;
	public int expRewards;
	public int moneyRewards;
	public String name;
	public byte step = -126;//当前任务状态
	public byte type = QUEST_TYPE_HEAD;
	public String accessTip; //前置提示语
	public String questTip;//主要内容
	public String advanceTip;//经过的提示语
	public String finishTip;//完成后的提示语
	public QuestRelationNpc[] relationNpcs;
	public QuestTarget[] targets;
	public QuestReward[] rewards;
	public QuestReward[] rewardsChoice;
	public int startNpc; //开始NPC id
	public int endNpc; //结束NPC id
	public int rewardIdx;//奖励是第几种（0代表第一种）,-1 表示 选择一个
	public short bagNumNeed;
	public boolean isLoop;
	public boolean noAutoPath = false;
	public boolean autoBack = true;//自己的收尾工作是否已经处理，true表示已处理
	
	public static final byte QUEST_TYPE_HEAD = 0;
	public static final byte QUEST_TYPE_BRANCH = 1;
	public static final byte QUEST_TYPE_LOOP = 2; //循环
	public static final byte QUEST_TYPE_DAILY = 3; //日常
	
	/**
	 * Every target whose type and subValue both match is updated, not only the first. A curValue
	 * of -123 copies aimValue instead. The event is posted whenever targets is non-null, even when
	 * no target matched.
	 */
	public void updateTarget(byte type, int subV, int curValue) {
		if (targets != null) {
			QuestTarget qt;
			for (int i = 0; i < targets.length; i++) {
				qt = (QuestTarget) targets[i];
				if (qt == null) {
					continue;
				}
				if (qt.type == type) {
					if(qt.subValue == subV){
						// -123 表示直接达成目标值
						if(curValue ==-123){
							qt.curValue = qt.aimValue;
						}else{
							qt.curValue = curValue;
						}
					}
				}
			}
			EventManager.addEvent((short) -1088, this);
		}
	}
	
	/**
	 * Compares by step first, then by type, then by level. Example with equal steps and levels:
	 * this.type 1 and q.type 0 give 0 - 1 = -1, so the higher type compares lower. When the steps
	 * differ and q.step is -125, the result is 1 whatever this.step is.
	 */
	public int compareTo(Quest q) {
		int ret;
		if (step == q.step) {
			if (q.type == type) {
				ret = questLv - q.questLv;
			} else {
				ret = q.type - type;
			}
		} else if (q.step == -125) {
			ret = 1;
		} else {
			ret = step - q.step;
		}
		return ret;
	}
	
	/**
	 * Same rules as compareTo, but the type is checked before the step.
	 */
	public int compareToAtScene(Quest q) {
		int ret;
		if (type == q.type) {
			if (q.step == step) {
				ret = questLv - q.questLv;
			} else if (q.step == -125) {
				ret = 1;
			} else {
				ret = step - q.step;
			}
		} else {
			ret = q.type - type;
		}
		return ret;
	}
	
	
	/**
	 * 按NPC id查找关联NPC的名称；id为负时返回第一个关联NPC的名称
	 */
	public String getNpcName(int id) {
		// Stays null when there are no related NPCs, or when a non-negative id matches no npcId.
		String s = null;
		int length;
		if (relationNpcs != null && (length = relationNpcs.length) != 0) {
			if (id >= 0) {
				QuestRelationNpc qrt;
				for (int i = 0; i < length; i++) {
					qrt = relationNpcs[i];
					if (qrt.npcId == id) {
						return qrt.npcName;
					}
				}
			} else {
				s = relationNpcs[0].npcName;
			}
		}
		return s;
	}
	
	/**
	 * Shared zero-length reward array.
	 */
	public static final QuestReward[] EMPTY_RS = new QuestReward[0];
}
