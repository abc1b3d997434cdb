package javax.microedition.io;

import java.io.IOException;

import javax.microedition.io.file.FileConnectionImpl;

import com.miralor.noxDroid.io.NoxDroidSocketConnector;

/**
 * Opens "socket://host:port" as a NoxDroidSocketConnector and "file://..." as a FileConnectionImpl.
 */
public class Connector {
	public static final int READ_WRITE = 3;

	public static Connection open(String url, int mode, boolean timeouts) throws IOException {
		if (url.startsWith("socket://")) {
			String adr = url.substring("socket://".length());
			// The last colon splits host from port: "a.b:80" gives host "a.b" and port 80. With no
			// colon, lastIndexOf gives -1 and substring throws.
			int colon = adr.lastIndexOf(':');
			return new NoxDroidSocketConnector(adr.substring(0, colon), Integer.parseInt(adr.substring(colon + 1)));
		}
		if (url.startsWith("file://")) {
			return new FileConnectionImpl(url, mode);
		}
		throw new ConnectionNotFoundException(url);
	}

	public static Connection open(String url, int mode) throws IOException {
		return open(url, mode, false);
	}
}
