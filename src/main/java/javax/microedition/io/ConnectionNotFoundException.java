/*
 * Connector.open throws this for a URL with a scheme it does not handle; the message is that URL.
 */
package javax.microedition.io;

import java.io.IOException;

public class ConnectionNotFoundException extends IOException {
	public ConnectionNotFoundException(String s) {
		super(s);
	}
}
