/*
 * Collects bytes written to this stream and sends each newline-terminated line as one verbose log
 * entry under the tag given at construction. Flush and close send any leftover partial line.
 */
package com.miralor.noxDroid.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 日志输出打印控制
 */
public class NoxDroidLogOutputStream extends OutputStream {

	/**
	 * 设置日志等级
	 */
	public static final int LOG_LEVEL = Log.VERBOSE;

	/**
	 * 输出流，打印一行数据
	 */
	private ByteArrayOutputStream bos;

	/**
	 * 输出内容Tag
	 */
	private String name;

	/**
	 * 带参的构造函数
	 * 
	 * @param name
	 *            输出内容Tag
	 */
	public NoxDroidLogOutputStream(String name) {
		bos = new ByteArrayOutputStream();
		this.name = name;
	}

	@Override
	public void write(int oneByte) throws IOException {
		// 换行显示
		if (oneByte == '\n') {
			// The bytes are decoded with the platform default charset. The newline itself is never
			// added to the buffer, so it does not appear in the message.
			String msg = new String(bos.toByteArray());
			Log.v(name, msg);
			// A fresh buffer is needed so the next line starts empty.
			bos = new ByteArrayOutputStream();
		} else {
			bos.write(oneByte);
		}
	}

	@Override
	public void flush() throws IOException {
		// An empty buffer is skipped, so flushing right after a newline logs nothing.
		if (bos.size() > 0) {
			Log.v(name, new String(bos.toByteArray()));
			bos = new ByteArrayOutputStream();
		}
	}

	@Override
	public void close() throws IOException {
		flush();
	}

}
