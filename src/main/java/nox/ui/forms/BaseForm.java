/*
 * A Form subclass with helpers that append text fields, commands, string items and one shared
 * exclusive choice group, then read and write fields by their position in the form. The
 * index-based getters cast the item at that position to TextField, so callers must track the
 * append order, and a non-TextField item there throws ClassCastException. The choice group is
 * created lazily by openChoiceGroup or addChoiceGroup and is only appended to the form when
 * setChoiceGroupIdx runs. isOK and isBACK compare by identity against the commands stored by addOK
 * and addBack.
 */
package nox.ui.forms;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class BaseForm extends Form
{
	public Command	OKCMD,BACKCMD;

	//二级菜单group
	public ChoiceGroup cgEmail;
	//底层操作说明
	public StringItem head;
	public BaseForm(String title)
	{
		super(title);
	}

	public TextField addField(String tip, String initValue,int len, int type)
	{
		TextField tf = new TextField(tip, initValue, len, type);
		this.append(tf);
		return tf;
	}
	public void addField(String tip, String initValue,int len, int type, String hint)
	{
		TextField tf = addField(tip, initValue, len, type);
		tf.setHint(hint);
	}
	public Command addCommand(String cmdStr, int type, int priority)
	{
		Command cmd = new Command(cmdStr, type, priority);
		this.addCommand(cmd);
		return cmd;
	}

	public void addOK()
	{
		OKCMD = addCommand("OK", 5, 1);
	}
	public void addBack()
	{
	  BACKCMD = addCommand("Về", 1, 1);
	}

	public void setLabel(int idx, String name)
	{
		getField(idx).setLabel(name);
	}

	public Item getItem(int n)
	{
		return this.get(n);
	}

	public TextField getField(int n)
	{
		return (TextField) getItem(n);
	}

	public boolean isOK(Command c)
	{
		return c==OKCMD;
	}

	public boolean isBACK(Command c)
	{
		return c==BACKCMD;
	}

	//取输入框内容(去掉首尾空白)
	public String getString(int n)
	{
		// Leading and trailing whitespace is stripped, so a field holding only spaces reads as an
		// empty string.
		return getField(n).getString().trim();
	}

	//对表格中输入框赋值
	public void setString(int n, String value)
	{
		getField(n).setString(value);
	}

	/**
	 * 打开二级菜单
	 */
	public ChoiceGroup openChoiceGroup(String note,int type,int selectFirst)
	{
		// An existing group is reused, so note and type only take effect on the first call.
		if(cgEmail == null)
		{
			cgEmail = new ChoiceGroup(note,type);
		}
		return cgEmail;
	}

	/**
	 * 添加二级选项
	 */
	public void addChoiceGroup(String str)
	{
		if(cgEmail == null)
		{
			// A default exclusive group with an empty label is created here, so options can be
			// added before openChoiceGroup is called.
			cgEmail = openChoiceGroup("", ChoiceGroup.EXCLUSIVE, 0);			
		}
		cgEmail.append(str, null);
	}

	/**
	 * 添加二级选项框
	 */
	public void setChoiceGroupIdx(int idx)
	{
		if(cgEmail != null)
		{
			cgEmail.setSelectedIndex(idx, true);
			// The group must not already belong to a screen, since MIDP throws
			// IllegalStateException when an item owned by a screen is appended again.
			this.append(cgEmail);
		}
	}

	/**
	 * 获得二级菜单选择的下标
	 */
	public int getSelectedIndex()
	{
		if(cgEmail != null)
		{
			return cgEmail.getSelectedIndex();
		}
		// With no group, this returns 0, the same as a selection of the first option.
		return 0;
	}

	/**
	 * 添加文字项
	 */
	public void addStringItem(String note,String item)
	{
		StringItem stringItem = new StringItem(note, item);
		append(stringItem);
	}

	public void addHead(String str)
	{
		// Each call creates and appends a new item and replaces the head reference, so setHead
		// only updates the most recent one.
		head = new StringItem("", str);
		this.append(head);
	}

	/**
	 * 更新说明文字
	 */
	public void setHead(String content)
	{
		// Does nothing until addHead has run.
		if(head != null)
		{
		  head.setText(content);
		}
	}
}
