/*
 * Byte codes for gender, career and race, short ids for character attributes, and a shared table
 * from attribute id to display label. init must run before getAttName returns those labels. Until
 * then, and for any id never put in the table, getAttName builds a fallback label from a fixed
 * prefix and the id number, so it never returns null.
 */
package nox.util;

import java.util.Hashtable;

public class AnimalConstants {
	public static final byte GENDER_MALE = 0;// 男
	public static final byte GENDER_FEMALE = 1;// 女
	
	public static final byte CAREER_ZS = 0; // 战士 
	public static final byte CAREER_FS = 1;	// 法师
	public static final byte CAREER_CK = 2;	// 刺客 
	public static final byte CAREER_MS = 3;	// 牧师 
	public static final byte CAREER_ALL = 4;	// 公共 
	
	public static final byte RACE_WZ = 0; // 无职
	public static final byte RACE_YZ = 1; // 有职
	
	public static final short ATT_STR = 2 ;// 力量
	public static final short ATT_AGI = 4 ;// 敏捷
	public static final short ATT_VIT = 6 ;// 体力
	public static final short ATT_INTE = 8 ;// 智力
	
	/**
	 * Both maximum ids sit well above the other attribute ids; init also derives ids 86 to 92 from
	 * ATT_MP_MAX.
	 */
	public static final short ATT_HP_MAX = 90 ;// HP上限
	public static final short ATT_MP_MAX = 92 ;// 气力上限 
	
	public static final short ATT_PA = 14;// 物攻
	public static final short ATT_PD = 16;// 物防
	public static final short ATT_MA = 18;// 术攻
	public static final short ATT_MD = 20;// 术防
	public static final short ATT_IAC = 22;// 穿透
	
	public static final short ATT_HIT_LV = 28;// 命中级别
	public static final short ATT_DODGE_LV = 32;// 闪避
	public static final short ATT_CRIT_LV = 36;// 暴击
	public static final short ATT_RESISTANCE_LV = 40;// 抗暴
	
	/**
	 * Filled only by init, with Integer keys; calling init again overwrites the same keys with the
	 * same labels.
	 */
	public static final Hashtable attMap = new Hashtable();
	public static String getAttName(int attId){
		// An id with no entry, e.g. 50, yields the prefix joined to "50".
		Object attObject = attMap.get(new Integer(attId)) ;
		if(attObject == null) {
			attObject = "T.Tính"+attId ;
		} else {
			attObject = (String)attObject ;
		}
		return(String)attObject ;
	}
	public static void init(){
		attMap.put(new Integer(ATT_STR), "S.Mạnh");
		attMap.put(new Integer(ATT_AGI), "T.pháp");
		attMap.put(new Integer(ATT_VIT), "ThểLực");
		attMap.put(new Integer(ATT_INTE), "Linh Khí");
		// Ids 10 and 12 have no named constant in this class; they lie between ATT_INTE and
		// ATT_PA.
		attMap.put(new Integer(10), "HP");
		attMap.put(new Integer(12), "MP");
		attMap.put(new Integer(ATT_PA), "Ngoại công");
		attMap.put(new Integer(ATT_PD), "Ngoại thủ");
		attMap.put(new Integer(ATT_MA), "Nội công");
		attMap.put(new Integer(ATT_MD), "Nội thủ");
		attMap.put(new Integer(ATT_IAC), "Phá Giáp");
		// Ids past a named constant are reached by steps of 2, e.g. ATT_IAC+2 is 24 and ATT_IAC+4
		// is 26.
		attMap.put(new Integer(ATT_IAC+2), "Hộ Giáp");
		attMap.put(new Integer(ATT_IAC+4), "Chống vật lý");
		attMap.put(new Integer(ATT_HIT_LV), "Lv C.Xác");
		attMap.put(new Integer(ATT_HIT_LV+2), "Chính Xác");
		attMap.put(new Integer(ATT_DODGE_LV), "Lv Né");
		attMap.put(new Integer(ATT_DODGE_LV+2), "Né");
		attMap.put(new Integer(ATT_CRIT_LV), "Lv Bạo Kích");
		attMap.put(new Integer(ATT_CRIT_LV+2), "Bạo Kích");
		attMap.put(new Integer(ATT_RESISTANCE_LV), "Lv Miễn Bạo");
		attMap.put(new Integer(ATT_RESISTANCE_LV+2), "Miễn Bạo");
		// ATT_RESISTANCE_LV+4 through +12 cover ids 44 to 52 in steps of 2.
		attMap.put(new Integer(ATT_RESISTANCE_LV+4), "Chống giảm tốc");
		attMap.put(new Integer(ATT_RESISTANCE_LV+6), "Chống Đ.Thân");
		attMap.put(new Integer(ATT_RESISTANCE_LV+8), "Chống choáng");
		attMap.put(new Integer(ATT_RESISTANCE_LV+10), "Chống loạn");
		attMap.put(new Integer(ATT_RESISTANCE_LV+12), "Chống Phong Chú");
		// ATT_MP_MAX-6 is 86 and -4 is 88; -2 is 90, the same key as ATT_HP_MAX, and ATT_MP_MAX
		// itself is 92, so ids 10 and 90 both carry the HP label.
		attMap.put(new Integer(ATT_MP_MAX-6), "Hồi HP");
		attMap.put(new Integer(ATT_MP_MAX-4), "Hồi MP");
		attMap.put(new Integer(ATT_MP_MAX-2), "HP");
		attMap.put(new Integer(ATT_MP_MAX), "MP");
		
		attMap.put(new Integer(102), "Bội số B.Kích");
	}
}
