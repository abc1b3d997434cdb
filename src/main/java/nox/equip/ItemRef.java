package nox.equip;

/**
 * 产品合成的时候需要的物品
 * 主要用于 材料 和 结果.
 *
 */
public class ItemRef {
    
    public int id, cnt;
    public String name;
    /** 材料-0 材料对品质有要求;结果-1 无品质要求 */
    public byte quality;
    /** 0 普通, 1 精魂... */
    public byte type;
    /** 产品合成关联材料：0 图标 1 属性 2 外发 3 装备 -1 不需特殊解析;结果:5 空白  6 紫色 7 蓝色 8 绿色*/
    public byte iconType = -1;
	/**
	 * Stored as a byte, so values above 127 read back as negative.
	 */
	public byte iconId;
    /**
     * Starts at -1 until assigned, like iconType.
     */
    public int bagCnt = -1;
}
