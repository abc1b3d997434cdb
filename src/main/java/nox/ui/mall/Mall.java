/*
 * Plain holder for a named store's id, open flag and item array.
 */
package nox.ui.mall;

import nox.model.StoreItem;

public class Mall{
	public String name;
	public StoreItem[] sis;
	public boolean isOpen;
	public int id;
}
