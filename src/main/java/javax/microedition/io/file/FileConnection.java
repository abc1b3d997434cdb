/*
 * Operations on one file or directory named by a URL, on top of the stream access inherited
 * through StreamConnection. It reports the sizes of the volume, the directory and the file. It
 * reads and sets the readable, writable and hidden flags. It lists, creates, deletes, renames and
 * truncates entries, and setFileConnection points it at another name.
 */
package javax.microedition.io.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.microedition.io.StreamConnection;

public interface FileConnection extends StreamConnection {
	boolean isOpen();

	/**
	 * These four restate methods already inherited through StreamConnection; only the offset form
	 * of openOutputStream below is new.
	 */
	InputStream openInputStream() throws IOException;

	DataInputStream openDataInputStream() throws IOException;

	OutputStream openOutputStream() throws IOException;

	DataOutputStream openDataOutputStream() throws IOException;

	OutputStream openOutputStream(long byteOffset) throws IOException;

	long totalSize();

	long availableSize();

	long usedSize();

	long directorySize(boolean includeSubDirs) throws IOException;

	long fileSize() throws IOException;

	boolean canRead();

	boolean canWrite();

	boolean isHidden();

	void setReadable(boolean readable) throws IOException;

	void setWritable(boolean writable) throws IOException;

	void setHidden(boolean hidden) throws IOException;

	Enumeration list() throws IOException;

	Enumeration list(String filter, boolean includeHidden) throws IOException;

	void create() throws IOException;

	void mkdir() throws IOException;

	boolean exists();

	boolean isDirectory();

	void delete() throws IOException;

	void rename(String newName) throws IOException;

	void truncate(long byteOffset) throws IOException;

	void setFileConnection(String fileName) throws IOException;

	String getName();

	String getPath();

	String getURL();

	long lastModified();
}
