/*
 * Shop with an id, name and items, plus a one-way flag set once the full item list has arrived.
 */
package nox.model;

public class Store {
    public int id;
    public String name = "";
    public StoreItem[] sis;
    /**
     * 是否已经收到过包含全部物品信息的包
     */
    private boolean isItemsLoadOver = false;

    public boolean isItemsLoadOver() {
        return isItemsLoadOver;
    }

    public void itemsLoadOver() {
        isItemsLoadOver = true;
    }
}
