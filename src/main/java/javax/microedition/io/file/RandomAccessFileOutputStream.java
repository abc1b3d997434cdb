/*
 * Adapts a RandomAccessFile to OutputStream, so writes land at the file's current pointer, which
 * the opener may already have moved with seek. Closing the stream closes the file, and flush does
 * nothing.
 */
package javax.microedition.io.file;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class RandomAccessFileOutputStream extends OutputStream {
	RandomAccessFile rdFile;

	RandomAccessFileOutputStream(RandomAccessFile raf) {
		rdFile = raf;
	}

	@Override
	public void write(int oneByte) throws IOException {
		rdFile.writeByte(oneByte);

	}

	@Override
	public void write(byte[] buffer) throws IOException {
		rdFile.write(buffer);
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		rdFile.write(buffer, offset, count);
	}

	@Override
	public void close() throws IOException {
		rdFile.close();
	}

	@Override
	public void flush() throws IOException {
	}
}
