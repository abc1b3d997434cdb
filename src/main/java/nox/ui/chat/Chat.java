/*
 * One chat message's text, channel, colour and sender. The sender id defaults to -1.
 */
package nox.ui.chat;

public class Chat {
	public String msgStr;

	public byte channel;

	public int color = 0;

	public String content;

	public Object obj;

	public String senderName = "!!!";

	public int senderId = -1;
}
