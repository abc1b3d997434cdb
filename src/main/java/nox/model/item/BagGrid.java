package nox.model.item;

/**
 * 物品单元
 */
public class BagGrid {
}
