package javax.wireless.messaging;

import java.util.Date;

public class MessageImpl implements Message {
	protected Date timestamp;
	protected String adr;

	public MessageImpl(String addr, Date timestamp) {
		this.timestamp = timestamp;
		// A null address is left unset, since setAddress would call startsWith on it.
		if (addr != null){
			setAddress(addr);
		}
	}

	@Override
	public Date getTimestamp() {
		return timestamp;
	}
	@Override
	public void setAddress(String addr) {
		adr = addr.startsWith("sms://") ? addr.substring("sms://".length()) : addr;
	}
	@Override
	public String getAddress() {
		return adr;
	}
}
