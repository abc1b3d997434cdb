/*
 * Runs Connector over real loopback sockets: a socket URL yields a SocketConnection whose data
 * streams reach an accepted peer in both directions, and a scheme the Connector does not handle
 * raises ConnectionNotFoundException.
 */
package javax.microedition.io;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ConnectorTest {
	@Test
	public void socketCarriesBytesBothWays() throws Exception {
		// Port 0 lets the system pick a free port, and the backlog of 1 holds the connection that
		// open() makes before accept() is called.
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		SocketConnection con = (SocketConnection) Connector.open("socket://127.0.0.1:" + server.getLocalPort(),
				Connector.READ_WRITE, true);
		Socket peer = server.accept();
		assertEquals(server.getLocalPort(), con.getPort());

		DataOutputStream dos = con.openDataOutputStream();
		// Non-ASCII text checks that writeUTF's encoding survives the trip unchanged.
		dos.writeUTF("Đăng nhập");
		dos.flush();
		assertEquals("Đăng nhập", new DataInputStream(peer.getInputStream()).readUTF());

		new DataOutputStream(peer.getOutputStream()).writeShort(13400);
		assertEquals(13400, con.openDataInputStream().readShort());
		con.close();
		peer.close();
		server.close();
	}

	@Test(expected = ConnectionNotFoundException.class)
	public void unknownSchemeIsNotFound() throws Exception {
		Connector.open("sms://5556", Connector.READ_WRITE);
	}
}
