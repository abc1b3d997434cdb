/*
 * Public field holder for one jewel entry: display data, the ID one level lower, and combining
 * costs.
 */
package model;

public class JewelInfo {
	public String name;
	public byte openLevel;
	public int iconIdx;
	public String attName;
	public String typeName;
	public int positiveNum;
	public int levelOneId;//低一级的ID
	public int moneyCmpRate;//花费金钱来合成 层级提高系数
	public int cmpCostMoney;//花费金钱来合成
	public int cmpCostYuan;//花费元宝来合成

}
