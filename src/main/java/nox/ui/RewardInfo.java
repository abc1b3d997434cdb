/*
 * Plain data holder for one reward entry: id, name, flag, point value, reward items and a
 * description that starts as an empty string.
 */
package nox.ui;

import nox.model.item.GameItem;

public class RewardInfo
{
    public int id;
    public String name;
    public boolean flag;
    public short point;
    public GameItem[] rewards;
    public String desc = "";

}
