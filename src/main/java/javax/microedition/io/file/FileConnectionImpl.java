package javax.microedition.io.file;

import android.os.StatFs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Vector;

public class FileConnectionImpl implements FileConnection {
	File file;
	String url;
	DataInputStream dis;
	DataOutputStream dos;
	InputStream is;
	OutputStream os;

	@Override
	public void create() throws IOException {
		// createNewFile returns false when the path already exists, and that case is reported as
		// an exception instead of passing silently.
		if (!file.createNewFile())
			throw new IOException("File already exists: " + url);
	}

	@Override
	public void delete() throws IOException {
		if (!file.delete())
			throw new IOException("Unable to delete: " + url);
	}
	@Override
	public void setFileConnection(String arg0) throws IOException {
	}
	@Override
	public void setHidden(boolean arg0) throws IOException {
	}
	@Override
	public void setReadable(boolean arg0) throws IOException {
	}
	@Override
	public void setWritable(boolean arg0) throws IOException {
	}
	@Override
	public void truncate(long arg0) throws IOException {
	}
	
	public FileConnectionImpl(String url, int access_mode_READ){
		String filename = url.substring("file://".length());
		file = new File(filename);
		this.url = url;
	}
	@Override
	public boolean canRead() {
		return file.canRead();
	}
	@Override
	public boolean canWrite() {
		return file.canWrite();
	}
	@Override
	public String getName() {
		String fileName = file.getName();
		// 47 is the character code for '/'.
		int l = fileName.lastIndexOf(47);
		if (l != -1)
			fileName = fileName.substring(l);
		return fileName;
	}
	@Override
	public String getPath() {
		String filePath = file.getPath();
		// Keeps everything before the last '/', e.g. "/sdcard/a.txt" gives "/sdcard"; a path with
		// no slash is returned whole.
		int i = filePath.lastIndexOf(47);
		if (i != -1)
			filePath = filePath.substring(0, i);
		return filePath;
	}
	@Override
	public long availableSize() {
		StatFs statFs = new StatFs(getPath());
		// Cast to long before multiplying so that a large free-block count times the block size
		// cannot overflow int.
		return (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
	}
	@Override
	public long directorySize(boolean arg0) throws IOException {
		return 0;
	}
	@Override
	public boolean exists() {
		return file.exists();
	}
	@Override
	public void close() throws IOException {
		// Nested finally blocks give each stream a close attempt even if an earlier close throws.
		// Wrapper streams go first, and each field is nulled so isOpen turns false.
		try {
			if (null != dos) {
				dos.close();
				dos = null;
			}
		} finally {
			try {
				if (null != dis) {
					dis.close();
					dis = null;
				}
			} finally {
				try {
					if (null != is) {
						is.close();
						is = null;
					}
				} finally {
					if (null != os) {
						os.close();
						os = null;
					}
				}
			}
		}
	}
	@Override
	public Enumeration list(String arg0, boolean arg1) throws IOException {
		return null;
	}

	@Override
	public long fileSize() throws IOException {
		return file.length();
	}
	@Override
	public String getURL() {
		return url;
	}
	@Override
	public boolean isDirectory() {
		return file.isDirectory();
	}
	@Override
	public boolean isHidden() {
		return file.isHidden();
	}
	@Override
	public boolean isOpen() {
		return null != dis || null != dos || null != is || null != os;
	}
	@Override
	public long lastModified() {
		return file.lastModified();
	}
	@Override
	public Enumeration list() throws IOException {
		// File.list returns null when the path is not a directory or cannot be read.
		String[] files = file.list();
		if (files == null)
			throw new IOException("Not a directory: " + url);
		Vector v = new Vector(files.length);
		for (int i = 0; i < files.length; i++) {
			v.addElement(files[i]);
		}
		return v.elements();
	}
	@Override
	public void mkdir() throws IOException {
		if (!file.mkdir())
			throw new IOException("Unable to create directory: " + url);
	}

	@Override
	public long totalSize() {
		return 0;
	}
	@Override
	public long usedSize() {
		return 0;
	}
	@Override
	public DataInputStream openDataInputStream() throws IOException {
		// Goes through openInputStream, so both dis and the underlying is are recorded and close
		// shuts both.
		dis = new DataInputStream(openInputStream());
		return dis;
	}
	@Override
	public DataOutputStream openDataOutputStream() throws IOException {
		dos = new DataOutputStream(openOutputStream());
		return dos;
	}
	@Override
	public InputStream openInputStream() throws IOException {
		is = new FileInputStream(file);
		return is;
	}
	@Override
	public OutputStream openOutputStream() throws IOException {
		// FileOutputStream truncates an existing file to zero length before writing.
		os = new FileOutputStream(file);
		return os;
	}
	@Override
	public OutputStream openOutputStream(long byteOffset) throws IOException {
		// Mode "rw" creates the file if it is missing and keeps existing content, so writes from
		// byteOffset overwrite in place instead of truncating.
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		raf.seek(byteOffset);
		os = new RandomAccessFileOutputStream(raf);
		return os;
	}
	@Override
	public void rename(String newName) throws IOException {
		// The new file stays in the current parent directory. Fields are replaced only after the
		// rename succeeds, and the URL is rebuilt so that getURL matches.
		File newFile = new File(getPath(), newName);
		if (!file.renameTo(newFile))
			throw new IOException("Unable to rename: " + url);
		file = newFile;
		url = "file://" + newFile.getPath();
	}
}
