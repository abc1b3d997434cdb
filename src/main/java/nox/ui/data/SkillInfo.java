/*
 * Skill data, plus the rich text shown in its detail panel. The isEnable() method checks the
 * current role's level, its skill points and the level cap. getDetail picks a layout from lv,
 * maxLvl, isPassive and the isEnable field (not the method), so the field must be set beforehand.
 * It then appends the current cost, the next-level requirements and the next cost through the
 * helper methods.
 */
package nox.ui.data;

import nox.model.Role;

public class SkillInfo{
	public int id;

	public int iconId = -1;
    
    public boolean isEnable;
    
	public final static byte SKILL_TYPE_HURT   = 0;
	public final static byte SKILL_TYPE_HELP   = 1;

    public byte isPassive = -1;

    public String name = "";

	public String desc = "";

	public int lv;

	public String nextDesc = "";

	public byte nextLearnLevel;

	public byte nextPointCost;

    public byte rangeType = -1;

	public byte skillType = -1;

	public int spellTime = 0;

	public short manaSpell = 0;

	public int coolDown = 0;

	public byte maxLvl = 0;

	public int nextSpellTime = 0;

	public short nextManaSpell = 0;

	public int nextCoolDown = 0;

	/**
	 * This is set from name while name is still empty. So detail starts empty and does not follow
	 * later changes to name.
	 */
	public String detail = name;

	public String shortCutStr = "";

    public short atkRange = 20;
    
    public byte spellMdlIdx = -1;
    
    public byte spellAniIdx;    
    
    public byte needTarget;
    
    public boolean careSlient;

    /**
     * Example: role level 10 with 2 skill points, nextLearnLevel 8, nextPointCost 1 and lv 3 of
     * maxLvl 5 gives true. A null Role.inst gives false.
     */
    public boolean isEnable() {
        return Role.inst != null && Role.inst.level >= nextLearnLevel
                && Role.inst.skillPoint >= nextPointCost && lv < maxLvl;
    }

    public String getDetail() {
    	// A negative isPassive, which is the default -1, marks an unset skill, so no details are
    	// built.
    	if (isPassive < 0) {
    		return "Không skill.";
    	}
		String ret = "";
		StringBuffer sb = new StringBuffer();

		sb.append("{Y0xfc9b02 Tên skill:[").append(name).append("]}\n");
		if (lv == maxLvl) {
			sb.append("{Y0xfc9b02 đạt lv cao nhất.}\n");
			sb.append("{Y0x00ff00").append(desc);
			addCostInfo(sb);
			sb.append("}");
		} else {
			// Below the maximum level, the layout depends on the field. When the skill is not
			// learnable, the current effect is shown only if the skill is already learned. When it
			// is learnable, lv 0 gets the learnable heading, and higher levels show the current
			// effect and then the next-level block.
			if (!isEnable) {
				if (lv > 0) {
					sb.append(desc);
					addCostInfo(sb);
					sb.append("\n");
				}
				sb.append("{Y0xff0000 không đủ điều kiện học.}");
				addNextCondition(sb);
				sb.append("{Y0x00ff00").append(nextDesc);
				addNextCostInfo(sb);
				sb.append("}");
			} else {
				if (lv <= 0) {
					sb.append("{Y0xff0000 được học.}");
					addNextCondition(sb);
					sb.append("{Y0x00ff00").append(nextDesc);
					addNextCostInfo(sb);
					sb.append("}");
				} else {
					sb.append(desc);
					addCostInfo(sb);
					sb.append("\n");
					sb.append("{Y0xfc9b02 Lv sau:}");
					addNextCondition(sb);
					sb.append("{Y0x00ff00").append(nextDesc);
					addNextCostInfo(sb);
					sb.append("}");
				}
			}
		}
		ret = sb.toString();
		return ret;
    }

	private void addNextCondition(StringBuffer sb) {
		sb.append("\n{Y0xfc9b02 Điểm yêu cầu:}{Y0xffff00").append(
				nextPointCost).append("}");
		sb.append("\n{Y0xfc9b02 Lv yêu cầu:}{Y0xffff00").append(nextLearnLevel)
				.append("}\n");
	}

	/**
	 * Milliseconds are shown as seconds. For example, 1500 prints 1.5, while 2000 prints 2 because
	 * a whole value is printed as an int. A positive cast time and the mana cost are always shown.
	 * The instant label and the cooldown appear only for a non-zero isPassive.
	 */
	public void addCostInfo(StringBuffer sb) {
    	if (spellTime > 0) {
    		double nc = spellTime / 1000.0;
    		int inc = (int)nc;
    		sb.append("Mở"); 
    		if (nc > inc) {
    			sb.append(nc);    			
    		} else {
    			sb.append(inc);
    		}
    		sb.append("giây");
    	} else if (isPassive != 0) {
    		sb.append("Tức thời");
    	}
		if (manaSpell>0) {
			sb.append(" tốn TK ").append(manaSpell)
			.append(" điểm");
		}
		if (isPassive != 0) {
			if (coolDown > 0) {
	    		double nc = coolDown / 1000.0;
	    		int inc = (int)nc;
	    		sb.append(", phục hồi skill");
	    		if (nc > inc) {
	    			sb.append(nc);    			
	    		} else {
	    			sb.append(inc);
	    		}
	    		sb.append("giây");
			} else {
	    		sb.append("。");				
			}
		}
    }

	/**
	 * Uses the same seconds formatting for next-level values. Here the cast time, or the instant
	 * label, is shown only for a non-zero isPassive, and a cooldown unit ends with a period.
	 */
	private void addNextCostInfo(StringBuffer sb) {
		if (isPassive != 0) {
			if (nextSpellTime > 0) {
	    		double nc = nextSpellTime / 1000.0;
	    		int inc = (int)nc;
	    		sb.append("Mở"); 
	    		if (nc > inc) {
	    			sb.append(nc);    			
	    		} else {
	    			sb.append(inc);
	    		}
	    		sb.append("giây");
			} else {
				sb.append("Tức thời");
			}
		}
		if (nextManaSpell>0) {
			sb.append(" tốn TK ").append(nextManaSpell).append(" điểm");
		}
		if (isPassive != 0) {
			if (nextCoolDown > 0) {
	    		double nc = nextCoolDown / 1000.0;
	    		int inc = (int)nc;
	    		sb.append(", phục hồi skill");
	    		if (nc > inc) {
	    			sb.append(nc);    			
	    		} else {
	    			sb.append(inc);
	    		}
	    		sb.append("giây.");				
			} else {
	    		sb.append("。");				
			}
		}
	}
}
