package nox.equip;

/**
 * [产品合成功绩][产品ID] [产品名称] [材料定义 m0# m1# v0# v1][时间][费用][招式ID]
 */
public class Formula {
    /**
     * Each recipe uses ItemRef entries: materials are consumed and result is produced.
     */
    public int formulaId, produceID, couldMakeCnt, spendMoney;
    public String name;
    /**
     * Both arrays hold ItemRef entries, the same type as the class doc's material and product
     * fields.
     */
    public ItemRef[] materials, result;
    
    /** 在完成此合成后额外多得的回退凭证,-1表示不送回退凭证. */
    public int ticketNum = -1;
    
    /** 合成成功后,装备可以升级的级别 */
    public short incLvlBefore;
    
    /** 合成成功后,装备可以升级的概率(万分比). [0~10000] */
    public short incLvlRate;
    
}
