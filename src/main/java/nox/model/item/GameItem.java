/*
 * Holds one item as a plain data record: other code fills the public fields, and byte constants
 * give the codes for item type, armor slot, weapon kind, use condition, bind type and quality.
 * Helper methods turn these codes into display data, such as icon categories, quality colors as
 * int or string, quality icon indices and localized slot labels. getEquipPos turns them into equip
 * slot indices. canEquip reads the global Role.inst, so that role must be set before the call.
 * copy builds a new instance that carries most fields but not all of them.
 */
package nox.model.item;

import nox.model.FabaoInfo;
import nox.model.Role;

public class GameItem {
	/**
	 * These values go in type. getIcontype maps only the first three, so suit, money and exp items
	 * get icon type -1 there.
	 */
	public static final byte TYPE_GOODS = 0;
	public static final byte TYPE_WEAPON = 1;
	public static final byte TYPE_ARMOR = 2;
	public static final byte TYPE_SUIT = 3;
	public static final byte TYPE_MONEY = 4;
	public static final byte TYPE_EXP = 5;
	
	/**
	 * These values go in armorType. Codes 0 to 10 map to equip slots in getEquipPos, and
	 * isHorseEquip treats 11 to 15 as horse gear.
	 */
	public static final byte ARMOR_TYPE_DUN = 0;
	public static final byte ARMOR_TYPE_TOU = 1;
	public static final byte ARMOR_TYPE_XIONG = 2;
	public static final byte ARMOR_TYPE_JIAN = 3;
	public static final byte ARMOR_TYPE_KUZI = 4;
	public static final byte ARMOR_TYPE_XIE = 5;
	public static final byte ARMOR_TYPE_SHOU = 6;
	public static final byte ARMOR_TYPE_PIFENG = 7;
	public static final byte ARMOR_TYPE_XIANGLIAN = 8;
	public static final byte ARMOR_TYPE_JIEZHI = 9;
	public static final byte ARMOR_TYPE_FABAO = 10;
	public static final byte ARMOR_TYPE_HORSE_GUAN = 11;
	public static final byte ARMOR_TYPE_HORSE_HUAN = 12;
	public static final byte ARMOR_TYPE_HORSE_TI = 13;
	public static final byte ARMOR_TYPE_HORSE_AN = 14;
	public static final byte ARMOR_TYPE_HORSE_PEI = 15;
	
	public static final byte USE_CONDITION_NONE = 0;
	public static final byte USE_CONDITION_ANY = 1;
	public static final byte USE_CONDITION_UNFIGHT = 2;
	public static final byte USE_CONDITION_FIGHT = 3;
	
	/**
	 * These values go in kind. Within this class only KIND_JEWEL is tested, by isJewel.
	 */
	public static final byte KIND_COMMON = 0; 
	public static final byte KIND_RECOVER = 1; 
	
	public static final byte KIND_EXCHANGE = 2; 
	public static final byte KIND_FORMULA = 3; 
	public static final byte KIND_SKILL = 4; 	
	public static final byte KIND_JEWEL = 5;
	public static final byte KIND_MATERIAL = 6;
	public static final byte KIND_QUEST = 7;
	
	public static final byte BIND_TYPE_NO = 0;
	public static final byte BIND_TYPE_PICK = 1; 
	public static final byte BIND_TYPE_EQUIP = 2;
	public static final byte BIND_TYPE_ALREADY = 3;
	
	public static final byte WEAP_TYPE_DAO = 0;
	public static final byte WEAP_TYPE_REN = 1; 
	public static final byte WEAP_TYPE_QIU = 2; 
	public static final byte WEAP_TYPE_HUAN = 3;
	public static final byte WEAP_TYPE_JI = 4;
	public static final byte WEAP_TYPE_GOU = 5; 
	public static final byte WEAP_TYPE_JIAN = 6;
	public static final byte WEAP_TYPE_SHAN = 7;

	public int tid;
	public String desc;
	public byte iconIdx; 
	public byte imageLevel;
	public short sellPrice;
	public short mgrMoney;
	public int instId;
	/**
	 * canUse returns true only when this is positive, so the constructor's -1 counts as not
	 * usable.
	 */
	public byte isUse; 
	public byte kind;
	public String name;
	public byte type; 
	public byte armorType; 
	public byte bindType;
	/**
	 * canEquip accepts the item when this equals the role's career or is 4.
	 */
	public byte careerLimit;
	public byte weapType; 
	public short phyDmgMin;
	public short phyDmgMax;
	public short magDmgMin;
	public short magDmgMax;
	public short curDurability; 
	public short durability; 
	public byte needPlayerLevel; 
	public int ac;
	public int cnt;
	public short coolDown; 
	public boolean canApt; 
	public FabaoInfo fabao;
	public boolean isBind; 
	public byte stackSize; 
	public boolean canStar;
	public boolean canSell;

	public short starScore = 0;
	
	public short qualityScore = 0;
	public short jewelScore = 0;
	
	public short jewelAttPoint;
		
	public byte quality;
	public byte pos;
	
	public byte cdSeries = -1;
	public int suiteId;
	public boolean randomAtt;
	public SuiteInfo suiteInfo;

	
	/**
	 * Most byte codes start at -1 so that they match no constant. A fresh item therefore fails
	 * canUse, and getEquipTypeStr returns an empty string for it. stackSize starts at 1, and name
	 * and desc start as empty strings rather than null.
	 */
	public GameItem(){
		desc = "";
		iconIdx = -1;
		isUse = -1;
		kind = -1;
		name = "";
		armorType = -1;
		bindType = -1;
		careerLimit = -1;
		weapType = -1;
		needPlayerLevel = -1;
		coolDown = -1;
		stackSize = 1;
	}
	
	/**
	 * The checks run in order: a jewel gives 12 whatever its type, then template id 9999 gives 2,
	 * and only then is the static mapping used. Example: a non-jewel weapon (type 1) with another
	 * tid gives 3, while a type 4 item gives -1.
	 */
	public byte getIconType(){
		byte itype = type;
		if(isJewel()){
			itype = 12;
		}else{
			if(tid == 9999){
				itype = 2;
			}else itype = getIcontype(type);
		}
		return itype;
	}

	
	public static byte getIcontype(byte type){ 
		byte itype = -1;
		switch(type){
			case TYPE_GOODS: // common items
				itype = 2;
				break;
			case TYPE_WEAPON: // weapons
				itype = 3;
				break;
			case TYPE_ARMOR: // armors
				itype = 4;
				break;
		}
		return itype;
	}


	public int getQualityColor(){
		return getQualityColor(quality);
	}

	
	/**
	 * An unknown quality returns 0, whereas the string variant falls back to "0xffffff". For known
	 * qualities the two variants use the same hex digits.
	 */
	public static int getQualityColor(byte qua){
		int c = 0;
		switch(qua){
			
			case QUALITY_WHITE:
				c = 0x00FEFFFE;
				break;
			case QUALITY_GREEN:
				c = 0x007EFF00;
				break;
			case QUALITY_BLUE:
				c = 0x0000D2FF;
				break;
			case QUALITY_PURPLE:
				c = 0x00F000FF;
				break;
			case QUALITY_ORANGE:
				c = 0x00FFCF00;
				break;
		}
		return c;
	}
	/**
	 * The switches above use these as case labels before their declaration, which Java allows for
	 * compile-time constants.
	 */
	public static final byte QUALITY_WHITE = 0;
	public static final byte QUALITY_GREEN = 1;
	public static final byte QUALITY_BLUE = 2;
	public static final byte QUALITY_PURPLE = 3;
	public static final byte QUALITY_ORANGE = 4;

	public String getQualityColorStr(){
		return getQualityColorStr(quality);
	}
	
	public static String getQualityColorStr(byte qua) {
		String c;
		switch (qua) {
			case QUALITY_WHITE:
				c = "0xfefffe";
				break;
			case QUALITY_GREEN:
				c = "0x7eff00";
				break;
			case QUALITY_BLUE:
				c = "0x00d2ff";
				break;
			case QUALITY_PURPLE:
				c = "0xf000ff";
				break;
			case QUALITY_ORANGE:
				c = "0xffcf00";
				break;
			default:
				c = "0xffffff";
				break;
		}
		return c;
	}
	
	public boolean canUse(){
		if( ( isUse <= 0 ) || ( isUse == 0 ) ){
			return false;
		}
		else{
			return true;
		}
	}
	
	/**
	 * This reads the static Role.inst, which must be set first. A needPlayerLevel left at -1 by
	 * the constructor passes against any role level of 0 or more.
	 */
	public boolean canEquip(){
		return needPlayerLevel <= Role.inst.level && 
					( careerLimit == 4 || careerLimit == Role.inst.career );
	}
	
	public boolean isEquip(){
		return type == 2 || type == 1;
	}
	
	public boolean isJewel() {
		return kind == 5;
	}
	
	/**
	 * Returns the localized slot label for armor or weapon label for weapons. Items that are not
	 * equipment, and codes with no matching case, give an empty string.
	 */
	public String getEquipTypeStr(){
		String str = "";
		if( !isEquip() )
			return str;
		
		if( type == TYPE_ARMOR ){
			switch( armorType ){				
				case ARMOR_TYPE_DUN:
					str = "Thuẫn";
					break;
				case ARMOR_TYPE_TOU:
					str = "Nón";
					break;
				case ARMOR_TYPE_XIONG:
					str = "Giáp";
					break;
				case ARMOR_TYPE_JIAN:
					str = "Vai";
					break;
				case ARMOR_TYPE_KUZI:
					str = "Quần";
					break;
				case ARMOR_TYPE_XIE:
					str = "Giày";
					break;
				case ARMOR_TYPE_SHOU:
					str = "Tay";
					break;
				case ARMOR_TYPE_PIFENG:
					str = "P.Phong";
					break;
				case ARMOR_TYPE_XIANGLIAN:
					str = "Hạng Liên";
					break;
				case ARMOR_TYPE_JIEZHI:
					str = "G.Chỉ";
					break;
				case ARMOR_TYPE_FABAO:
					str = "Pháp Bảo";
					break;
					
				case ARMOR_TYPE_HORSE_GUAN:
					str = "Đầu";
					break;

				case ARMOR_TYPE_HORSE_HUAN:
					str = "Cổ";
					break;

				case ARMOR_TYPE_HORSE_TI:
					str = "Chân";
					break;
				case ARMOR_TYPE_HORSE_AN:
					str = "Lưng";
					break;
				case ARMOR_TYPE_HORSE_PEI:
					str = "Quải";
					break;
			}
		}else if(type == TYPE_WEAPON){
			switch(weapType){
				case WEAP_TYPE_DAO:
					str="Đao Dài";
					break;
				case WEAP_TYPE_REN:
					str="Trảo";
					break;
				case WEAP_TYPE_QIU:
					str="Pháp Cầu";
					break;
				case WEAP_TYPE_HUAN:
					str="Pháp Hoàn";
					break;
				case WEAP_TYPE_JI:
					str="Kích";
					break;
				case WEAP_TYPE_GOU:
					str="Móc";
					break;
				case WEAP_TYPE_JIAN:
					str="Kiếm";
					break;
				case WEAP_TYPE_SHAN:
					str="Quạt";
					break;
			}

		}
		return str;

	}
	
	/**
	 * Weapons return POS_WEAPON without looking at armorType. Armor codes 0 to 10 map to their
	 * POS_ slot. Any other code, horse gear 11 to 15 included, logs a message to stdout and
	 * returns 0.
	 */
	public byte getEquipPos(){
		if( type == TYPE_WEAPON ){
			return POS_WEAPON;
		}
		int pos = 0;
		switch( armorType ){
			case ARMOR_TYPE_DUN:
				pos = POS_DUN;
				break;
			case ARMOR_TYPE_TOU:
				pos = POS_TOU;
				break;
			case ARMOR_TYPE_XIONG:
				pos = POS_XIONG;
				break;
			case ARMOR_TYPE_JIAN:
				pos = POS_JIAN;
				break;
			case ARMOR_TYPE_KUZI:
				pos = POS_KUZI;
				break;
			case ARMOR_TYPE_XIE:
				pos = POS_XIE;
				break;
			case ARMOR_TYPE_SHOU:
				pos = POS_SHOU;
				break;
			case ARMOR_TYPE_PIFENG:
				pos = POS_PIFENG;
				break;
			case ARMOR_TYPE_XIANGLIAN:
				pos = POS_XIANGLIAN;
				break;
			case ARMOR_TYPE_JIEZHI:
				pos = POS_JIEZHI;
				break;
			case ARMOR_TYPE_FABAO:
				pos = POS_FABAO;
				break;
			default:
				System.out.println("GameItem.getEquipPos() type miss match " + armorType);
		}
		return (byte)pos;
	}
	/**
	 * Slot indices do not equal the matching ARMOR_TYPE_ codes: for example ARMOR_TYPE_DUN 0 maps
	 * to POS_DUN 8.
	 */
	public static final byte POS_JIAN = 0;
	public static final byte POS_TOU = 1;
	public static final byte POS_XIONG = 3;
	public static final byte POS_DUN = 8;
	public static final byte POS_KUZI = 9;
	public static final byte POS_XIE = 10;
	public static final byte POS_SHOU = 5;
	public static final byte POS_XIANGLIAN = 4;
	public static final byte POS_JIEZHI = 11;
	public static final byte POS_PIFENG = 6;
	public static final byte POS_WEAPON = 7;
	public static final byte POS_FABAO = 2;

	public byte getQualityIconIdx() {
		return getQualityIconIdx(quality);
	}
	
	/**
	 * Maps qualities 1 to 4 onto icon indices 8 to 11, one step each, so purple 3 gives 10. White
	 * 0 and unknown values give -1.
	 */
	public static byte getQualityIconIdx(byte qua) {
		int idx = -1;
		switch (qua) {
		case 1:
			idx = 8;
			break;
		case 2:
			idx = 9;
			break;
		case 3:
			idx = 10;
			break;
		case 4:
			idx = 11;
			break;
		}
		return (byte) idx;
	}

	/**
	 * True for armor whose armorType is above ARMOR_TYPE_FABAO, which means codes 11 to 15.
	 */
	public boolean isHorseEquip() {
		return type == 2 && armorType > 10 ;
	}



	/**
	 * Creates a fresh item and copies fields one at a time. Some fields are not copied and keep
	 * their constructor or field defaults: fabao, suiteInfo, curDurability, coolDown, stackSize,
	 * cdSeries, randomAtt and the star, quality and jewel scores.
	 */
	public GameItem copy(){
		GameItem gi = new GameItem();
		gi.armorType=this.armorType;
		gi.ac=this.ac;
		gi.suiteId=this.suiteId;
		gi.bindType=this.bindType;
		gi.canApt=this.canApt;
		gi.canSell=this.canSell;
		gi.canStar=this.canStar;
		gi.careerLimit=this.careerLimit;
		gi.cnt=this.cnt;
		gi.desc=this.desc;
		gi.durability=this.durability;
		gi.iconIdx = this.iconIdx;
		gi.imageLevel=this.imageLevel;
		gi.instId = this.instId;
		gi.isBind = this.isBind;
		gi.isUse = this.isUse;
		gi.jewelAttPoint=this.jewelAttPoint;
		gi.kind = this.kind;
		gi.magDmgMax=this.magDmgMax;
		gi.magDmgMin=this.magDmgMin;
		gi.mgrMoney=this.mgrMoney;
		gi.name=this.name;
		gi.needPlayerLevel=this.needPlayerLevel;
		gi.phyDmgMax=this.phyDmgMax;
		gi.phyDmgMin=this.phyDmgMin;
		gi.pos=this.pos;
		gi.quality=this.quality;
		gi.sellPrice=this.sellPrice;
		gi.tid=this.tid;
		gi.type=this.type;
		gi.weapType=this.weapType;	
		return gi;
	}

	public boolean isFabao() {
		return armorType == ARMOR_TYPE_FABAO;
	}
}
