package javax.microedition.io;

import java.io.IOException;

/**
 * Socket connection with this layer's method names (setSocketOp, getSocketOp, getAdr, getLocalAdr),
 * as NoxDroidSocketConnector implements them.
 */
public interface SocketConnection extends StreamConnection {
	byte DELAY = 0;

	byte LINGER = 1;

	byte KEEPALIVE = 2;

	byte RCVBUF = 3;

	byte SNDBUF = 4;

	void setSocketOp(byte optionId, int optionValue) throws IllegalArgumentException, IOException;

	int getSocketOp(byte optionId) throws IllegalArgumentException, IOException;

	String getAdr() throws IOException;

	String getLocalAdr() throws IOException;

	int getLocalPort() throws IOException;

	int getPort() throws IOException;
}
