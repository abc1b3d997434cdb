/*
 * Asks the player a question sent by the server and returns the answer to the server in a packet
 * whose id is backPDC. For types 0 and 1, setup first shows a tip, and accepting it opens a text
 * form through closeTip and showQuestion. Type 2 opens the form at once, with a free-text field or
 * a choice group. If validTime is set, update counts the time down in the form head and sends an
 * empty answer when it runs out. Every path that ends the screen sets step to STEP_CLOSE, and the
 * next update call closes it.
 */
package nox.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;

import nox.midlet.Clock;
import nox.network.IO;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.ui.forms.BaseForm;
import nox.ui.inter.TipUIListener;

public class UIAQ extends UIEngine
implements TipUIListener, CommandListener 
{
	private static final byte STEP_CLOSE = 0;
    private static final byte STEP_OPEN = 1;
    private byte step = STEP_OPEN;
    public byte type;
    public String qTitle="Nhập nội dung";//问题标签
    public String msg;
    public String options[];
    private BaseForm form;
    public byte btnType;
    public short backPDC;
    public short validTime;
    private int clockIdx= - 1;
    
	@Override
	public void setup() 
	{
		this.form = new BaseForm(null);
		this.form.addOK();
		this.form.addBack();
		// Converts seconds to milliseconds, so validTime 30 gives a 30000 ms clock. A value of 0
		// or less means there is no countdown.
		int validTime = (int)this.validTime*1000;
        if(validTime > 0)
        {
        	this.clockIdx = Clock.createClock(validTime);
        }
		switch(this.type)
		{
		case 0:
		case 1:
            this.isStable = true;
            // Uses sign 40, the only sign closeTip acts on, with backPDC as the tip's data.
            UIManager.showTip(this.msg, (short)40, new Short(this.backPDC), this, this.btnType, validTime);
			break;
		case 2://输入类
        {
        	if(validTime > 0)
            {
        		// The head exists only for timed questions. It moves the answer field to index 2,
        		// which commandAction relies on.
        		this.form.addHead("");//追加的时间标签
            }
            this.form.addStringItem("", this.qTitle);
            // Fewer than two options gives a free-text field, using the only option, if there is
            // one, as its prompt. Two or more options give a choice group with the first entry
            // selected.
            if(this.options == null || this.options.length < 2)
            {
            	String prompt = this.options == null || this.options.length == 0 ? "" : this.options[0];
            	this.form.addField(prompt, "", 50, TextField.ANY);
            }
            else
            {
            	this.form.openChoiceGroup("Chọn đáp án", 1, 0);
            	for(int i = 0; i < this.options.length; i++)
                {
                	this.form.addChoiceGroup(this.options[i]);
                }
            	this.form.setChoiceGroupIdx(0);
            }

            this.form.setCommandListener(this);
        	this.changeDisplay(this.form);
        	break;
        }
		}
	}

	@Override
	public void update() 
	{
		if(this.clockIdx >= 0)
        {
        	int leftTime = Clock.getLeftTime(this.clockIdx);
        	// When time runs out, an answer of type 0 with empty text is sent and the core UI is
        	// shown. STEP_CLOSE then closes the screen in the switch below, in this same call.
        	if(leftTime <= 0)
        	{
        		Clock.destroyClock(this.clockIdx);
        		this.clockIdx = -1;
        		this.answer((byte)0, "");
        		this.displayCoreUI();
        		this.step = STEP_CLOSE;
        	}
        	else
        	{
        		// Integer division shows whole seconds, so 12500 ms left shows as "12s".
        		this.form.setHead("Đếm ngược: " + leftTime / 1000+"s");
        	}
        }
        switch(this.step)
        {
        default:
            break;
        case STEP_OPEN:
            break;
        case STEP_CLOSE:
        	this.close();
            break;
        }
	}

	@Override
	public void paint(Graphics g) 
	{

	}

	@Override
	public void destroy() 
	{
		//当界面强行关闭之时要销毁此clock
		Clock.destroyClock(this.clockIdx);
	}

	@Override
	public void event(int eventId) 
	{

	}
    /**
     * A refused tip sends answer type 0 at once, since the expression always yields 0 inside the
     * else branch.
     */
    public void closeTip(boolean ok, int sign, Object data)
    {
    	switch(sign)
    	{
    	default:
    		break;
    	case 40:
    		if(ok)
    		{
    			this.showQuestion();
    		}
    		else
    		{
    			byte type = (byte)(ok ? 1 : 0);
    			this.answer(type, "");
    			this.step = STEP_CLOSE;
    		}
    		break;
    	}
    }
    
    public void showQuestion()
    {
    	// After setup the form already exists with OK and Back, so only a field labelled with
    	// qTitle is added here.
    	if(this.form == null)
        {
        	this.form = new BaseForm("Nhập nội dung");
        }
        this.form.addField(qTitle, "", 50, TextField.ANY); 
        this.form.setCommandListener(this);
        this.changeDisplay(this.form);
    }

	public void commandAction(Command cmd, Displayable d) 
	{
		// Only commands from this form send an answer. Showing the core UI and closing happen for
		// any displayable.
		if(d == this.form)
		{
			byte type = 0;
            String text = null;
            if(cmd == this.form.OKCMD)
            {
            	type = 1;
            	// When the form holds a choice group in cgEmail, the answer is the text of the
            	// selected choice.
            	if(this.form.cgEmail != null)//跟软键盘单选框有关
            	{
            		text=this.form.cgEmail.getString(this.form.getSelectedIndex());
	            }   
            	else
                {
            		switch(this.type)
            		{
            		default:
            			break;
            		case 0:
        		    case 1:
        		    	// For tip types, the field added by showQuestion is read at index 0.
        		    	text = this.form.getString(0);
        			    break;
        		    case 2://输入类
                    {
                    	// Type 2 forms start with the qTitle string item, so the field is at index
                    	// 1. A timed form has the head before it too: head 0, title 1, field 2.
                    	int idx = 1;//因为输入类型总有个标签文本，所以点的时候有些偏差
                        if(this.validTime > 0)
                        {
                        	idx = 2;
                        }
                        text = this.form.getString(idx);
                        break;
                    }
            		}
                }
            }
            else if(cmd == this.form.BACKCMD)
            {
            	// Back sends type 0 with null text, which answer turns into an empty string.
            	type = 0;
            }
            this.answer(type, text);
		}
		this.displayCoreUI();
    	this.step = STEP_CLOSE;
	}
	/**
	 * Packet layout: the answer byte (1 for OK, 0 for back or timeout), then qTitle, then the
	 * answer text, all under the id backPDC.
	 */
	private void answer(byte type, String text)
    {
        if(text == null)
        {
        	text = "";
        }
        PacketOut pct = PacketOut.offer(this.backPDC);
        pct.writeByte(type);
        pct.writeUTF(this.qTitle);//带的问题文本
        pct.writeUTF(text);
        IO.send(pct);
    }
}
