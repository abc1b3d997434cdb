/*
 * A Message whose payload is text, read and set as one string.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
	String getPayloadText();

	void setPayloadText(String data);
}
