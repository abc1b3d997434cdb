/*
 * Holds one mail attachment, either an amount of money or an item, and renders it as text.
 * setAttach fills the fields from a game item or, given null, marks the attachment as money;
 * getDesc and toString then branch on attachType to pick which fields they print.
 */
package nox.model.mail;

public class Attach {
    // 钱最大的数量
    public static final int MAIL_ATTACH_MAX_MONEY = 5000000;
    // 钱
    public static final byte MAIL_ATTACH_TYPE_MONEY = 1;
    // 物品
    public static final byte MAIL_ATTACH_TYPE_ITEM  = 2;
    
    // 附件类型
    public byte    attachType;
    // 物品类型
    public byte    itemType;
    // 物品模板ID
    public int     itemId;
    // 物品实例ID
    public int     itemInstId;
    // 物品(铜 钻)数量
    public int     num;
    // 图标类型
    public byte    iconType = -1;
    // 图标索引
    public byte    iconIdx = -1;

    // 物品名称
    public String  itemName = null;

    // 物品品阶
    public byte    itemQuality = -1;
    
    // 附件(物品为null时是钱)
    public void setAttach(nox.model.item.GameItem item, int num) {
        // num is stored for both kinds; on the money path the item fields keep whatever they held
        // before, so only attachType tells the two apart.
        this.num = num;
        if (item == null) {
            this.attachType = MAIL_ATTACH_TYPE_MONEY;
            this.iconType = 10;
            this.iconIdx = 0;
            return;
        }
        this.attachType = MAIL_ATTACH_TYPE_ITEM;
        this.itemType = item.type;
        this.itemId = item.tid;
        this.itemInstId = item.instId;
        this.iconType = item.getIconType();
        this.iconIdx = item.iconIdx;
        this.itemName = item.name;
        this.itemQuality = item.quality;
    }

    public String getDesc() {
        // An item named X with num 3 gives "X3Các"; money 500 gives "Tiền500", with no separator
        // in either case.
        return attachType == MAIL_ATTACH_TYPE_ITEM ? itemName + num + "Các" : "Tiền" + num;
    }

    // 根据数据格式打印出响应的内容
    public String toString() {
    		if (this.attachType == MAIL_ATTACH_TYPE_ITEM) {
    			return "VP" + (int)this.itemType + "-->" + this.itemId + "-->" + this.num;
    		}
    		else {
    			return "Tiền" + "-->" + this.num;
    		}
        
    }
    
}
