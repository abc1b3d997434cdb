package nox.model;

public class FabaoInfo  {
    public int exp; //经验值
    public String curSeg; //经验值进度
    public int lvl; //等级
    /**
     * attIds[i] pairs with attValues[i].
     */
    public int attIds[]; //属性
    public int attValues[]; //属性值
    public int expUp; //经验值上限
}
