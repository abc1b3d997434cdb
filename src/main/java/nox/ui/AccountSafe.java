/*
 * Shows a form that collects a phone number or an ID number, validates its length and sends it to
 * the server in a packet. The constructor builds the form for the chosen type and displays it.
 * commandAction returns the display to the core thread, then checks and sends the entry. A
 * rejected entry shows a tip with this object as its listener, and closeTip reopens the form. Send
 * counts are static, so they limit sends across all instances.
 */
package nox.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import nox.midlet.JuiceMIDlet;
import nox.network.IO;
import nox.network.PacketOut;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;

public class AccountSafe
    implements CommandListener, TipUIListener
{

	BaseForm form;
    private byte type;
    /**
     * Values accepted for the constructor's type argument. Any other value gives a form with no
     * fields or commands, and commandAction then ignores it.
     */
    private final byte  TYPE_PHONE_NUM = 0,  TYPE_ID_NUM = 1;
    /**
     * Successful sends per type, counted for the life of the class. Once one reaches 3, further OK
     * presses of that type only show a tip and send nothing.
     */
    private static byte registerNum = 0, registerCardNum = 0;

    AccountSafe inst;

    public AccountSafe(byte type)
    {
    	
    	form = new BaseForm("Thay đổi mật mã");
        this.type = type;
        switch(this.type)
        {

        default:
            break;

        case TYPE_PHONE_NUM:// 手机号绑定
            form.addField("Nhập số ĐTDĐ(bắt buộc)", "", 11, TextField.NUMERIC);
            form.addStringItem("", "Nhận mật mã mới qua di động, hãy cập nhật kịp thời.");
            form.addOK();
            form.addBack();
            break;

        case TYPE_ID_NUM:// 身份证绑定
            form.addField("Nhập số CMND","", 18, TextField.NUMERIC);
            form.addStringItem("","5 thông tin nhập gần đây nhất sẽ dùng để bảo vệ mật mã.");
            form.addOK();
            form.addBack();
            break;

        }
        form.setCommandListener(this);
        changeDisplay(form);
        inst = this;
    }

    public void commandAction(Command c, Displayable d)
    {

        // Runs before any check, so Back, or any other command that isOK rejects, just leaves the
        // form and does nothing else.
        changeDisplay(JuiceMIDlet.coreThread);
        switch(type)
        {
        default:
            break;

        case TYPE_PHONE_NUM: //手机号绑定
            if(form.isOK(c))
            {
                if(registerNum >= 3)
                {
                    UIManager.showTip("Đừng gửi thông tin nhiều lần.");
                    inst = null;
                    break;
                }
                String phoneNum = form.getString(0);
                // Length must be exactly 11. The field holds at most 11 digits, so only shorter
                // input fails here, for example a 10-digit entry.
                if(phoneNum != null && phoneNum.length() == 11)
                {
                    PacketOut pct = PacketOut.offer((short)0x500);
                    pct.writeUTF(phoneNum);
                    IO.send(pct);
                    registerNum++;
                    inst = null;
                } else
                {
                    // Sign -1 and null data. closeTip does not use either value and only looks at
                    // ok.
                    UIManager.showTip("Số ĐTDĐ sai, nhập lại.", (short)-1, null, this, true);
                }
            }
            break;

        case TYPE_ID_NUM:  //身份证绑定
            if(form.isOK(c))
            {
                if(registerCardNum >= 3)
                {
                    UIManager.showTip("Đừng gửi thông tin nhiều lần.");
                    inst = null;
                    break;
                }
                String id = form.getString(0);
                // Same rule as the phone branch, but with the 18-digit limit of the ID field.
                if(id != null && id.length() == 18)
                {
                    PacketOut pct = PacketOut.offer((short)0x50a);
                    pct.writeUTF(id);
                    IO.send(pct);
                    registerCardNum++;
                    inst = null;
                } else
                {
                    UIManager.showTip("Lỗi thông tin, nhập lại.", (short)-1, null, this, true);
                }
            }
            break;
        }
    }

    public static void changeDisplay(Displayable d)
    {
        // A null displayable is ignored and the current screen stays.
        if(d != null)
        {
            JuiceMIDlet.dsp.setCurrent(d);
        }
    }

    public void closeTip(boolean ok, int sign, Object data)
    {
        // ok puts the form back so the user can correct the entry. Otherwise the instance
        // reference is dropped.
        if(ok)
        {
            changeDisplay(form);
        } else
        {
            inst = null;
        }
    }

}
