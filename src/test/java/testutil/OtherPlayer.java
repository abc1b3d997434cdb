package testutil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * A second player on the server stand-in, played over the wire as the client plays it: it fast
 * registers, logs in, makes a role (the server's first game server), enters the game and stands on
 * the first map. The game holds its state in statics, so a second player in the same JVM cannot be
 * the game itself.
 */
public final class OtherPlayer implements Closeable {

	private interface Body {
		void write(DataOutputStream d) throws IOException;
	}

	private final Socket socket;
	private final DataOutputStream out;
	private final DataInputStream in;
	public final int roleId;
	public final int instId;

	public OtherPlayer(int port, String name) throws IOException {
		socket = new Socket("127.0.0.1", port);
		socket.setSoTimeout(10000); // a reply that never comes fails the test instead of holding it
		out = new DataOutputStream(socket.getOutputStream());
		in = new DataInputStream(socket.getInputStream());
		out.write(new byte[] { '6', '9' });
		send(13420, d -> {
			d.writeUTF("");
			d.writeUTF("android_wvga");
			d.writeByte(6);
		});
		DataInputStream p = receive(356);
		p.readInt();
		String account = p.readUTF(), password = p.readUTF();
		send(13400, login(account, password));
		receive(202);
		send(10001, d -> {
			d.writeUTF("s1");
			d.write(new byte[40]);
		});
		receive(10002);
		send(303, d -> {
			d.writeUTF(name);
			d.writeByte(1);
			d.writeByte(0);
			d.writeByte(0);
		});
		p = receive(300);
		p.readByte();
		roleId = p.readInt();
		send(308, d -> d.writeInt(roleId));
		p = receive(2);
		p.readByte();
		p.readInt();
		instId = p.readInt();
		send(314, d -> {
		});
	}

	/** C 27: the role now stands at (x, y) in map units. */
	public void move(int x, int y) throws IOException {
		send(27, d -> {
			d.writeShort(x);
			d.writeShort(y);
			d.writeByte(0);
			d.writeInt(x ^ y ^ instId);
			d.writeInt(0);
		});
	}

	/** C 800: a line on a channel (4 the world), nothing inserted. */
	public void say(String text, int channel) throws IOException {
		send(800, d -> {
			d.writeUTF(text);
			d.writeByte(channel);
			d.writeByte(-1);
		});
	}

	/** "sender: text" of the next chat line it hears (S 801). */
	public String heard() throws IOException {
		DataInputStream p = receive(801);
		p.readByte();
		String sender = p.readUTF();
		p.readInt();
		p.readByte();
		p.readByte();
		p.readShort();
		p.readInt();
		p.readUTF();
		return sender + ": " + p.readUTF();
	}

	/** C 520: a mail with money to a role by name; the S 521 result (1 sent). */
	public int mail(String to, String title, String body, int money) throws IOException {
		send(520, d -> {
			d.writeUTF(to);
			d.writeUTF(title);
			d.writeUTF(body);
			d.writeByte(1);
			d.writeByte(1);
			d.writeInt(money);
		});
		return receive(521).readByte();
	}

	/** C 500: asks the role of this sprite id into its team. */
	public void invite(int instId) throws IOException {
		send(500, d -> d.writeInt(instId));
	}

	/** The guild invitation it gets (S 376 1) taken (C 377 1); the guild's name. */
	public String joinGuild() throws IOException {
		DataInputStream p = receive(376);
		p.readByte();
		int inviter = p.readInt();
		p.readUTF();
		int guildId = p.readInt();
		send(377, d -> {
			d.writeByte(1);
			d.writeInt(inviter);
			d.writeInt(guildId);
		});
		return p.readUTF();
	}

	/** The elder's bond talk (C 760): the role of this name asked to be its spouse or master, in the form S 881 opens. */
	public void bond(boolean marry, String name) throws IOException {
		send(760, d -> {
			d.writeInt(3030);
			d.writeInt(marry ? 3032 : 3031);
		});
		DataInputStream p = receive(881);
		short back = p.readShort();
		p.readUTF();
		p.readUTF();
		String type = p.readUTF();
		int secure = p.readInt();
		send(back, d -> {
			d.writeInt(secure);
			d.writeUTF(type);
			d.writeUTF(name);
		});
	}

	/** C 1300: flowers for a role. */
	public void flowers(int roleId, int count) throws IOException {
		send(1300, d -> {
			d.writeInt(roleId);
			d.writeInt(count);
		});
	}

	/** S 1340: the count of flowers given to this role, once it has any. */
	public int flowersGiven() throws IOException {
		int count;
		do {
			count = receive(1340).readInt();
		} while (count == 0);
		return count;
	}

	/** The first auction a search finds (C 119, S 120) bought for its buyout price (C 116); the item's name. */
	public String buyout() throws IOException {
		send(119, d -> {
			d.writeByte(-1);
			d.writeByte(-1);
			d.writeUTF("");
			d.writeByte(-1);
			d.writeByte(-1);
			d.writeByte(4);
			d.writeInt(1);
			d.writeByte(3);
			d.writeByte(-1);
		});
		DataInputStream p = receive(120);
		p.readInt();
		p.readByte();
		int id = p.readInt();
		p.readByte();
		String name = p.readUTF();
		p.readByte();
		p.readInt();
		p.readInt();
		p.readInt();
		p.readByte();
		p.readInt();
		int price = p.readInt();
		send(116, d -> {
			d.writeInt(id);
			d.writeInt(price);
		});
		return name;
	}

	/** C 151: leaves the game. */
	public void close() throws IOException {
		send(151, d -> {
		});
		socket.close();
	}

	/** C 13400 on a connection of its own: the S 202 result of logging in (10 in, 9 a wrong password). */
	public static int login(int port, String account, String password) throws IOException {
		try (Socket s = new Socket("127.0.0.1", port)) {
			s.setSoTimeout(10000);
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			out.write(new byte[] { '6', '9' });
			send(out, 13400, login(account, password));
			return receive(new DataInputStream(s.getInputStream()), 202).readByte();
		}
	}

	/** C 13400's body. */
	private static Body login(String account, String password) {
		return d -> {
			d.writeUTF(account);
			d.writeUTF(password);
			d.writeByte(6);
			d.writeUTF("");
			d.writeUTF("android_wvga");
			d.writeUTF("TH");
		};
	}

	private void send(int id, Body body) throws IOException {
		send(out, id, body);
	}

	private DataInputStream receive(int id) throws IOException {
		return receive(in, id);
	}

	/** A client frame: u16 length (id and payload), s16 id, payload. */
	private static void send(DataOutputStream out, int id, Body body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		body.write(new DataOutputStream(bytes));
		out.writeShort(bytes.size() + 2);
		out.writeShort(id);
		bytes.writeTo(out);
		out.flush();
	}

	/** The payload of the next server frame (s32 length with the header, s16 id) with this id. */
	private static DataInputStream receive(DataInputStream in, int id) throws IOException {
		while (true) {
			byte[] payload = new byte[in.readInt() - 6];
			short got = in.readShort();
			in.readFully(payload);
			if (got == id) {
				return new DataInputStream(new ByteArrayInputStream(payload));
			}
		}
	}
}
