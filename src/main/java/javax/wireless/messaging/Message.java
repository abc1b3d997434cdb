/*
 * Common part of a wireless message: address and timestamp.
 */
package javax.wireless.messaging;

import java.util.Date;

public interface Message {
	String getAddress();

	void setAddress(String addr);

	Date getTimestamp();
}
