/*
 * Plain mail record whose toString builds a one-line marked-up label: a player or system tag
 * chosen by senderId, then the sender name and title inside one further {Y0x...} group.
 */
package nox.model.mail;

public class Mail {
    // 邮件ID
    public int    id;
    // 邮件发送人GUID，0代表系统
    public int    senderId;
    // 邮件发送时间
    public String sendTime = "";
    // 邮件截止时间
    public String stopTime;
    // 邮件状态
    public byte   flag;
    // 邮件标题
    public String title;
    // 邮件称呼
    public String body;
    // 邮件发送者
    public String sender;
    // 邮件所带的物品
    public Attach  attach;
    
    public String toString() {
        // Any senderId of zero or below gets the system tag, not only zero.
        String typeStr = senderId > 0 ? "{Y0xffffff[Gamer]}" :
        	"{Y0xff0000[Hệ thống]}";         
        typeStr += ("{Y0xfc9b02(" + sender + ")");
        typeStr += (title + "}"); 
        return typeStr;
    }

    
    public String getType() { 
    	return senderId > 0 ? "{Y0xffffff[Gamer]}" : "{Y0xff0000[Hệ thống]}"; 
    }

}
