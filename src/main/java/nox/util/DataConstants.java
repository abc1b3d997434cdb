package nox.util;

public class DataConstants {
	// player 同步属性Id 
	public static final short ATT_STR = 2 ;// 力量
	public static final short ATT_AGI = 4 ;// 敏捷
	public static final short ATT_VIT = 6 ;// 体力
	public static final short ATT_INTE = 8 ;// 智力
	
	public static final short ATT_HP = 10 ;// hp value 
	public static final short ATT_MP = 12 ;// mp value 
	public static final short ATT_HP_MAX = 90 ;// HP上限
	public static final short ATT_MP_MAX = 92 ;// 气力上限 
	
	public static final short ATT_PA = 14;// 物攻
	/**
	 * Limit and progress ids use odd numbers, so they never coincide with the even ids named in
	 * AnimalConstants.
	 */
	public static final short ATT_PA_UP = 13; // 物理攻击力上限
	public static final short ATT_MA = 18;// 法功(内攻)
	public static final short ATT_MA_UP = 17;// 法功(内攻) 上限
	public static final short ATT_MD = 20;// 法防
	
	public static final short ATT_LV = 154;// 等级
	public static final short ATT_EXP = 19;// 经验
	public static final short ATT_EXP_UP = 21;// 经验 上限
	public static final short ATT_FREEPOINT = 15;// 自由点
	public static final short ATT_MONEY = 158 ;// 现金(可消费),即RMB
	
	public static final short ATT_PAY_POINT = 170 ;// 点券
	public static final short ATT_SKILLPOINT = 155 ;// 素质点
	public static final short ATT_CAREER = 1 ;// 职业 
	
	public static final short ATT_BAG_SIZE = 168 ;// 格子数
	public static final short ATT_FORGE_LEVEL = 171 ;// 级别
	
	
	/*  1xx 存放系统属性，非1xx的是初始化并同步到player的属性
	 *  珍兽
	 */
	public static final short HORSE_ATT_LEVEL = 94 ;// 珍兽的级别
	public static final short HORSE_ATT_SPEED = 95 ;// 珍兽的移程速度
	public static final short HORSE_ATT_EXP = 96 ;// 珍兽经验
	public static final short HORSE_ATT_UP_EXP = 97 ;// 珍兽最大经验值
	public static final short HORSE_ATT_STAT = 98 ;// 珍兽状态
	

	//同步player 的bag 
	public static final short DATA_SYNC_TYPE_BAG = -1; 
	// 同步的Player 属性
	public static final short DATA_SYNC_TYPE_ATT = -2 ;
	
	
}
