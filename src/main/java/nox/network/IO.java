/*
 * Owns the single socket to the proxy, registered in inst by the constructor, which then connects.
 * connect opens the socket, starts a reader thread running run and a PacketSender thread, then
 * writes a fixed handshake. The reader takes length-prefixed frames off the input stream and hands
 * each one, as a PacketIn, to reconKey or to EventManager. Outgoing packets go through send onto
 * PacketSender.inst's queue, and the static fields carry connection state and counters between the
 * threads.
 */
package nox.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import nox.control.Conf;
import nox.control.EventManager;
import nox.midlet.JuiceMIDlet;

public class IO implements Runnable {
	public static IO inst;
	// 包字节数
	public static int bytesCnt = 0;
	// 包个数
	public static int pctCnt = 0;
	// 重连KEY
	public static int reconKey = -1;
	// 关闭标志
	private static boolean doClose = false;
	// 是否有错误
	public static boolean hasError = false;

	// 连接Socket
	public SocketConnection con = null;
	protected DataInputStream dis;
	public DataOutputStream dos;

	public String ip;
	public String port;

	public IO() {
		inst = this;
		hasError = false;
		this.ip = Conf.PROXY_URL;
		this.port = Conf.PROXY_PORT + "";
		this.connect();
	}

	protected void startThread() {
		Thread tt = new Thread(this, "network");
		tt.start();
		// 发包线程
		PacketSender.inst = new PacketSender();
		Thread sender = new Thread(PacketSender.inst, "pctSender");
		sender.start();
	}


	// 连接中心服务器
	public void connect() {
		try {
			this.con = (SocketConnection) Connector.open(ip + ":" + port, Connector.READ_WRITE, true);
			if (this.con == null) {
				connFailed(1);
			} else {
				// Threads start before the streams open; readPacketIn copes with dis still being
				// null by sleeping, and run exits as soon as con is null.
				startThread();
				doClose = false;
				// 激活另一头
				this.dos = this.con.openDataOutputStream();
				this.dis = this.con.openDataInputStream();
				// 第一个协议号
				this.dos.write(new byte[] { '6', '9' });
				this.dos.flush();
				byte[] bytes = new byte[40];
				this.dos.writeShort(bytes.length);
				this.dos.write(bytes);
				this.dos.flush();
			}
		} catch (SecurityException e) {
			Alert error = new Alert("Hiện", "Mất liên kết. hãy cài đặt\n" + e.getClass(), null, AlertType.ALARM);
			if (JuiceMIDlet.dsp != null) {
				JuiceMIDlet.dsp.setCurrent(error);
			}
			connFailed(2);
		} catch (IOException e) {
			e.printStackTrace();
			connFailed(4);
		} catch (Exception e) {
			e.printStackTrace();
			connFailed(5);
		} catch (Error err) {
			Alert error = new Alert("Hiện", "Mất liên kết. hãy cài đặt\n" + err.getClass(), null, AlertType.ALARM);
			if (JuiceMIDlet.dsp != null) {
				JuiceMIDlet.dsp.setCurrent(error);
			}
			err.printStackTrace();
			connFailed(6);
		}
	}

	// 链接失败
	private void connFailed(int code) {
		closeCon();
		// Event -1300 carries the failure code: 1 null connection, 2 security refusal, 4 I/O
		// error, 5 other exception, 6 Error.
		EventManager.addEvent((short) -1300, new Integer(code));
	}

	// 关闭Socket
	private void closeCon() {
		if (this.con != null) {
			try {
				this.con.close();
			} catch (Exception e) {}
			this.con = null;
		}
	}

	// 关闭网络
	public static void close() {
		if (inst != null) {
			if (inst.con != null) {
				try {
					// Set first so the reader's resulting IOException is not printed.
					doClose = true;
					// Same framing PacketSender uses: length 2 covers just the packet id 151, with
					// no payload.
					inst.dos.writeShort(2);
					inst.dos.writeShort(151);
					inst.dos.flush();
				} catch (Exception e) {}
				inst.closeCon();
				// Clearing this ends the PacketSender loop, which checks inst on every pass.
				PacketSender.inst = null;
			}
		}
	}

	public void run() {
		while (this.con != null) {
			try {
				readPacketIn();
			} catch (IOException e) {
				if(!doClose) {
					e.printStackTrace();
				}
				// 掉线
				break;
			} catch (Exception e) {
				e.printStackTrace();
				// 掉线
				break;
			} catch (Error err) {
				con = null;
				err.printStackTrace();
				// 掉线
			}
		}
		// The socket is closed but con is kept, so the next failed send reconnects (PacketSender).
		try {
			con.close();
		} catch (Exception e) {}
	}

	private void readPacketIn() throws IOException {
		// 读取数据并增加到队列
		if (this.dis == null || this.dis.available() == 0) {
			try {
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} else {
			int len = dis.readInt();
			// len counts the 4-byte length and the 2-byte id, so a frame with len 10 carries 4
			// payload bytes; anything under 6 would give a negative array size.
			if (len < 6) {
				throw new IOException("invalid packet length: " + len);
			}
			short id = dis.readShort();
			byte[] bytes = new byte[len - 6];
			fillBytes(bytes);
			PacketIn pct = PacketIn.offer(id, bytes);
			bytesCnt += len;
			pctCnt++;
			this.addPacket(pct);
		}
	}

	// 增加网络包
	protected void addPacket(PacketIn pct) {
		// Packet 10004 is consumed here: its int payload becomes reconKey, which PacketSender
		// sends back in packet 10005 after reconnecting.
		if (pct.id == 10004) {
			reconKey = pct.readInt();
		} else {
            try {
            	// Failures in event dispatch are swallowed so one bad packet does not stop the
            	// reader loop.
            	EventManager.addPacket(pct);
            } catch (Exception e) {
                
            }
		}
	}

	// 读取数据
	private void fillBytes(byte[] bytes) {
		int offset = 0;
		try {
			while (offset < bytes.length) {
				int len = this.dis.read(bytes, offset, bytes.length - offset);
				// End of stream is rethrown unchecked, which run catches as Exception and treats
				// as a disconnect.
				if (len < 0) {
					throw new IOException("end of stream");
				}
				offset += len;
				if (len == 0) {
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e) {
			System.out.println("IO.fillBytes()");
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}finally{
			// After a failed read the unread tail is zeroed.
			for (int i = offset; i < bytes.length; i++) {
				bytes[i] = 0;
			}
		}
	}
	
	// 发送包
	public static void send(PacketOut pct) {
		send(pct, false);
	}

	// 发送包
	public static void send(PacketOut pct, boolean needRetry) {
		// Without needRetry a packet sent while disconnected is dropped silently; with it, one
		// reconnect is attempted and the packet is dropped if that fails.
		if (!isConnect()) {
			if(!needRetry || inst == null){
				return;	
			}
			//尝试重连
			inst.connect();
			if (inst.con == null || PacketSender.inst == null) {
				return;
			}
		}
		PacketSender.inst.queue.addElement(pct);
	}
	
	// 网络是否通畅
	public static boolean isConnect() {
		return !hasError //网络异常错误
		&&inst != null //IO未实例化
		&&inst.con != null;//Socket对象为空
	}
	
	// 客户端产生错误, 提交错误数据给服务器
	public static void reportError(String msg) {
		PacketOut pct = PacketOut.offer((short) 7);
		pct.writeUTF("UI:" + Conf.ui + ". " + msg);
		send(pct);
	}

}
