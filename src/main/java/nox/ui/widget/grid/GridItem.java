/*
 * Data for one grid cell: tip text, icon, background icon and caller payload.
 */
package nox.ui.widget.grid;

import nox.ui.widget.util.Icon;

public class GridItem {
	/**
	 * 文字
	 */
	public String text = "";
	public int dataKey = -1;
	/**
	 * 图标
	 */
	public Icon icon = new Icon();
	
	public Icon bgIcon = new Icon();
	
	public byte type;
	public Object param;
}
