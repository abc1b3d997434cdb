package nox.ui;

import nox.model.item.GameItem;

/**
 * One achievement of a category, as TeamManager.achDetail reads it.
 */
public class A {
	public int id;
	public String name;
	public boolean flag;
	public String desc;
	public short point;
	public GameItem[] rewards;
}
