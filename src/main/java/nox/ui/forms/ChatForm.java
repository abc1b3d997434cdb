/*
 * Builds chat input forms in three layouts, chosen by constructor: a channel chat with five
 * channel options, a short single-field prompt with OK and back, and a private reply addressed to
 * one named target. Each constructor creates the same set of commands but adds only some of them
 * to the form, and callers tell the commands apart by comparing against the public fields.
 * replyIndex still holds its default 0 inside every constructor, so each selection starts at the
 * first option. addStr extends the typed text, and addRes inserts a line directly after the input
 * field.
 */
package nox.ui.forms;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import nox.control.ChatManager;
import nox.control.Conf;

public class ChatForm extends Form
{
	/**
	 * Created in every constructor, but only those passed to addCommand appear in the menu.
	 */
	public Command send, ok, item, task, face, stick, speak, exit;

	public String chatInput;
	public TextField textInput;
	public ChoiceGroup cgEmail, targetName;
	public int replyIndex;
	
	public int id;
	public String name;

	public ChatForm(String title, String name)
	{
		super(title);
		send = new Command("Gửi", 5, 2);
		ok = new Command("OK", 5, 2);
		item = new Command("chèn VP", 5, 4);
		task = new Command("chèn NV", 5, 5);
		face = new Command("Chèn biểu cảm", 5, 6);
		stick = new Command("Keo phát ngôn", 5, 8);
		speak = new Command("Nói nhanh", 5, 9);
		exit = new Command("Về", 1, 1);
		
		chatInput = name;
		cgEmail = new ChoiceGroup("Kênh chat", ChoiceGroup.EXCLUSIVE);
		this.textInput = new TextField("Đối thoại: (ít hơn50từ)", chatInput, 50, TextField.ANY);
		this.append(textInput);
		cgEmail.append("[Đ.Ngũ]", null);
		cgEmail.append("[Vùng]", null);
		cgEmail.append("[Bang]", null);
		cgEmail.append("[Trận]", null);
		cgEmail.append("[Thế giới]", null);
		cgEmail.setSelectedIndex(replyIndex, true);

		addCommand(speak);
		// The stick command is left out when Conf.ui is 10.
		if(Conf.ui != 10) addCommand(stick);
		addCommand(face);
		addCommand(exit);
		addCommand(task);
		addCommand(item);
		addCommand(send);
		this.append(cgEmail);

		// A negative factionShoutLeft hides the shout counter line.
		if(ChatManager.factionShoutLeft >= 0)
		{
			StringItem stringItem = new StringItem("Kêu gọi trận doanh:"+String.valueOf(ChatManager.factionShoutLeft), "");
			this.append(stringItem);
		}
	}
	
	public ChatForm(String title, String name, Object randomCtrl)
	{
		super(title);
		
		send = new Command("Gửi", 5, 2);
		ok = new Command("OK", 5, 2);
		item = new Command("chèn VP", 5, 4);
		task = new Command("chèn NV", 5, 5);
		face = new Command("Chèn biểu cảm", 5, 6);
		stick = new Command("Keo phát ngôn", 5, 8);
		speak = new Command("Nói nhanh", 5, 9);
		exit = new Command("Về", 1, 1);
		
		chatInput = name;
		// This layout has no channel group and caps input at 25 characters; the third argument
		// only selects this constructor.
		this.textInput = new TextField("", chatInput, 25, TextField.ANY);
		this.append(textInput);
		
		addCommand(ok);
		addCommand(exit);
	}
	
	/**
	 * Thêm hiển thị trả lời bí mật 
	 */
	public ChatForm(String title, String text, String name, int id)
	{
		super(title);
		send = new Command("Gửi", 5, 2);
		ok = new Command("OK", 5, 2);
		item = new Command("chèn VP", 5, 4);
		task = new Command("chèn NV", 5, 5);
		face = new Command("Chèn biểu cảm", 5, 6);
		stick = new Command("Keo phát ngôn", 5, 8);
		speak = new Command("Nói nhanh", 5, 9);
		exit = new Command("Về", 1, 1);
		
		chatInput = text;
		this.name = name;
		this.id = id;
		cgEmail = new ChoiceGroup("Kênh chat", ChoiceGroup.EXCLUSIVE);
		this.textInput = new TextField("Đối thoại: (ít hơn50từ)", chatInput, 50, TextField.ANY);
		this.append(textInput);
		cgEmail.append("[Chat]", null);
		targetName = new ChoiceGroup("gửi", ChoiceGroup.EXCLUSIVE);
		targetName.append(this.name, null);
		// Each group holds a single option, so index 0 from replyIndex is the only valid
		// selection.
		cgEmail.setSelectedIndex(replyIndex, true);
		targetName.setSelectedIndex(replyIndex, true);

		addCommand(speak);
		addCommand(stick);
		addCommand(face);
		addCommand(exit);
		addCommand(task);
		addCommand(item);
		addCommand(send);
		this.append(cgEmail);
		this.append(targetName);
	}

	/**
	 * Thêm chi tiết phát ngôn (gia nhập ngôn lộ)
	 */
	public void addStr(String str)
	{
		// MIDP setString throws IllegalArgumentException if the joined text exceeds the field's
		// maximum size, 50 or 25 here.
		if(textInput.getString() == null)
		{
			textInput.setString(str);
		}else
		{
			textInput.setString(textInput.getString().concat(str));
		}
	}

	/**
	 * Chèn một dòng văn bản vào sau ô nhập
	 */
	public void addRes(String target, String contect)
	{
		// Index 1 is right after the input field appended first, so each new line appears above
		// the ones added before it.
		this.insert(1, new StringItem(target,contect));
	}
}
