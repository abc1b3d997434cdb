/*
 * Adapts a java.net.Socket to the SocketConnection interface. The stream openers return the
 * socket's own streams, and the data variants wrap them. The option methods translate int option
 * values to and from the socket's typed settings. The address and port getters report both
 * endpoints and throw IOException when noxSocket is null or closed.
 */
package com.miralor.noxDroid.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

/**
 * Socket 链接
 */
public class NoxDroidSocketConnector implements SocketConnection {

	/**
	 * 实际上的Socket链接
	 */
	protected Socket noxSocket;

	/**
	 * 无参默认构造函数
	 */
	public NoxDroidSocketConnector() {
	}

	/**
	 * 带参构造函数
	 * 
	 * @param addr
	 *            主机地址
	 * @param port
	 *            端口
	 * @throws IOException
	 */
	public NoxDroidSocketConnector(String addr, int port)
			throws IOException {
		// The host name or literal IP is resolved before connecting. A resolution or connection
		// failure propagates as IOException.
		noxSocket = new Socket(InetAddress.getByName(addr), port);

	}

	public InputStream openInputStream() throws IOException {
		return noxSocket.getInputStream();
	}

	public DataInputStream openDataInputStream() throws IOException {
		// Each call builds a new wrapper over the same underlying socket stream.
		return new DataInputStream(openInputStream());
	}

	public OutputStream openOutputStream() throws IOException {
		return noxSocket.getOutputStream();
	}

	public DataOutputStream openDataOutputStream() throws IOException {
		return new DataOutputStream(openOutputStream());
	}

	public void setSocketOp(byte optionId, int optionValue)
			throws IllegalArgumentException, IOException {
		// A closed socket is rejected before any option is touched.
		if (noxSocket.isClosed()) {
			throw new IOException();
		}
		switch (optionId) {
		case DELAY: {
			boolean flag = false;
			// Any nonzero value means true. For example, 5 enables TCP_NODELAY and 0 disables it.
			if (optionValue != 0) {
				flag = true;
			}
			noxSocket.setTcpNoDelay(flag);
			break;
		}
		case LINGER:
			// 延迟关闭时间不能小于零
			if (optionValue < 0)
				throw new IllegalArgumentException();

			// Zero turns linger off. A positive value enables it with that timeout: 0 becomes
			// setSoLinger(false, 0) and 10 becomes setSoLinger(true, 10).
			noxSocket.setSoLinger((optionValue != 0), optionValue);
			break;
		case KEEPALIVE: {
			boolean flag = false;
			if (optionValue != 0) {
				flag = true;
			}
			noxSocket.setKeepAlive(flag);
			break;
		}
		case RCVBUF:
			// Buffer sizes must be positive, so 0 or a negative value throws
			// IllegalArgumentException.
			if (optionValue <= 0)
				throw new IllegalArgumentException();

			noxSocket.setReceiveBufferSize(optionValue);
			break;
		case SNDBUF:
			if (optionValue <= 0)
				throw new IllegalArgumentException();

			noxSocket.setSendBufferSize(optionValue);
			break;
		// Any option id outside the five handled cases is rejected.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * 获取Socket选项设置
	 * 
	 * @param optionId
	 * @return
	 * @throws IllegalArgumentException
	 * @throws IOException
	 */
	public int getSocketOp(byte optionId) throws IllegalArgumentException,
			IOException {
		if (noxSocket != null && noxSocket.isClosed()) {
			throw new IOException();
		}
		int nRevlt = 0;
		switch (optionId) {
		case DELAY:
			// Boolean options are reported as 1 for on and 0 for off, matching the
			// nonzero-means-true rule of setSocketOp.
			if (noxSocket.getTcpNoDelay()) {
				nRevlt = 1;
			}
			break;
		case LINGER:
			nRevlt = noxSocket.getSoLinger();
			// getSoLinger returns -1 when linger is disabled. Mapping that to 0 lets the value
			// round-trip through setSocketOp, where 0 disables linger.
			if (nRevlt == -1)
				nRevlt = 0;
			break;
		case KEEPALIVE:
			nRevlt = 0;
			if (noxSocket.getKeepAlive()) {
				nRevlt = 1;
			}
			break;
		case RCVBUF:
			nRevlt = noxSocket.getReceiveBufferSize();
			break;
		case SNDBUF:
			nRevlt = noxSocket.getSendBufferSize();
			break;
		default:
			throw new IllegalArgumentException();
		}
		return nRevlt;
	}

	/**
	 * Socket 构造函数
	 */
	public NoxDroidSocketConnector(Socket socket) {

		// The given socket is adopted as is, with no connection or null check.
		noxSocket = socket;
	}

	/**
	 * 获取地址
	 * 
	 * @return 远程IP
	 * @throws IOException
	 */
	public String getAdr() throws IOException {
		if (noxSocket == null || noxSocket.isClosed()) {
			throw new IOException();
		}
		// getInetAddress gives the remote peer, and getHostAddress renders it as a textual IP.
		return noxSocket.getInetAddress().getHostAddress();
	}

	/**
	 * 获取本地地址
	 * 
	 * @return 本地IP
	 * @throws IOException
	 */
	public String getLocalAdr() throws IOException {
		if (noxSocket == null || noxSocket.isClosed()) {
			throw new IOException();
		}
		return noxSocket.getLocalAddress().getHostAddress();
	}

	/**
	 * 获取本地端口
	 * 
	 * @return 本地端口号
	 * @throws IOException
	 */
	public int getLocalPort() throws IOException {
		if (noxSocket == null || noxSocket.isClosed()) {
			throw new IOException();
		}
		return noxSocket.getLocalPort();
	}

	/**
	 * 获取远程端口
	 * 
	 * @return 远程端口号
	 * @throws IOException
	 */
	public int getPort() throws IOException {
		if (noxSocket == null || noxSocket.isClosed()) {
			throw new IOException();
		}
		return this.noxSocket.getPort();
	}

	public void close() throws IOException {
		// Closing the socket also closes any streams obtained from it.
		noxSocket.close();
	}

}
