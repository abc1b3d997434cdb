/*
 * Text message that adds a payload string; the one-argument constructor leaves the timestamp null.
 */
package javax.wireless.messaging;

import java.util.Date;

public class TextMessageImpl extends MessageImpl implements TextMessage {
	private String loadTxt;

	public TextMessageImpl(String address) {
		this(address, null);
	}
	public TextMessageImpl(String addr, Date timestamp) {
		super(addr, timestamp);
	}
	@Override
	public void setPayloadText(String data) {
		loadTxt = data;
	}
	@Override
	public String getPayloadText() {
		return loadTxt;
	}
}
