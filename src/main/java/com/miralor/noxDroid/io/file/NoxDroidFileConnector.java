package com.miralor.noxDroid.io.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URI;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.microedition.io.file.FileConnection;

/**
 * 封装与文件系统的连接，实现与 J2me FileConnection类似
 */
public class NoxDroidFileConnector implements FileConnection {

	/**
	 * 链接对应的文件（文件夹）
	 */
	private File noxFile;

	/**
	 * 判断文件流是否打开
	 */
	private boolean isOpen;

	/**
	 * 未知空间数量
	 */
	public long availableSize() {
		// -1 means the free space is unknown.
		return -1;
	}

	/**
	 * 获取文件读取权限
	 * 
	 * @return true为有权限，false没有权限
	 */
	public boolean canRead() {
		return noxFile.canRead();
	}

	/**
	 * 获取文件写入权限
	 * 
	 * @return true为有权限，false没有权限
	 */
	public boolean canWrite() {
		return noxFile.canWrite();
	}

	/**
	 * 创建文本类型文件
	 * 
	 * @throws IOException
	 */
	public void create() throws IOException {
		// createNewFile returns false when the file already exists, which is reported as an
		// IOException.
		if (!noxFile.createNewFile()) {
			throw new IOException("file created failed");
		}
	}

	/**
	 * 删除文件
	 * 
	 * @throws IOException
	 */
	public void delete() throws IOException {
		if (!noxFile.delete()) {
			throw new IOException("file deleted failed");
		}
	}

	/**
	 * 判断是否是文件夹
	 * 
	 * @return true为有效，false无效
	 */
	public boolean isDirectory() {
		return noxFile.isDirectory();
	}

	/**
	 * 判断文件是否已经被隐藏
	 * 
	 * @return true为隐藏，false不隐藏
	 */
	public boolean isHidden() {
		return noxFile.isHidden();
	}

	/**
	 * 获取文件夹下文件总大小
	 * 
	 * @return 字节长度
	 */
	public long directorySize(boolean incldSubDir) throws IOException {
		return getDirNum(noxFile, incldSubDir);
	}

	/**
	 * 判断文件是否已经存在，请根据实际情况调用
	 * 
	 * @return true为存在，false不存在
	 */
	public boolean exists() {
		return noxFile.exists();
	}

	/**
	 * 获取文件长度
	 * 
	 * @return 长度
	 */
	public long fileSize() throws IOException {
		return noxFile.length();
	}

	/**
	 * 获取文件名称
	 * 
	 * @return 文件名
	 */
	public String getName() {
		return noxFile.getName();
	}

	/**
	 * 获取文件总共使用的数量
	 * 
	 * @return 长度
	 */
	public long usedSize() {
		return noxFile.length();
	}

	/**
	 * 关闭连接文件
	 * 
	 * @throws IOException
	 */
	public void close() throws IOException {
		isOpen = false;
	}

	/**
	 * 获得带有链接文件路径的名称
	 * 
	 * @return Path
	 */
	public String getPath() {
		return noxFile.getPath();
	}

	/**
	 * 获取链接文件路径地址（URL）
	 * 
	 * @return
	 */
	public String getURL() {
		return noxFile.toURI().toString();
	}

	/**
	 * 判断是否打开输入或输出流
	 * 
	 * @return true为打开，false为关闭
	 */
	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * 上次修改时间戳，单位为毫秒
	 * 
	 * @return
	 */
	public long lastModified() {
		return noxFile.lastModified();
	}

	/**
	 * 输出以连接文件为首目录的所有名称
	 */
	public Enumeration list() throws IOException {
		return list(null, false);
	}

	/**
	 * 过虑目录下的文件和文件名
	 * 
	 * @param filterStr
	 *            过滤器字符串（可用*）
	 * @param includeHidden
	 *            包含隐藏文件
	 */
	public Enumeration list(final String filterStr, final boolean includeHidden)
			throws IOException {
		Pattern filterPattern = null;
		// 处理通配符
		if (filterStr != null) {
			// Wildcards become a regex: each * turns into .* and the pieces between are escaped,
			// e.g. *.txt gives .*\.txt. The -1 limit keeps trailing empty pieces so a* still ends
			// in .*.
			String[] parts = filterStr.split("\\*", -1);
			StringBuffer sb = new StringBuffer(filterStr.length());
			for (int i = 0; i < parts.length; i++) {
				String part = parts[i];
				String escapePart = escape(part);
				if (i > 0) {
					sb.append(".*");
				}
				sb.append(escapePart);
			}
			// 创建新的正则表达式
			filterPattern = Pattern.compile(sb.toString());
		} else {
			filterPattern = Pattern.compile(".*"); // 表示匹配任意
		}
		final Pattern filterPatternFinal = filterPattern;
		String[] filelist = noxFile.list(new FilenameFilter() {

			public boolean accept(File dir, String filename) {
				if (!includeHidden && new File(dir, filename).isHidden()) {
					return false;
				}
				// matches() needs the whole name to fit, so txt alone does not match a.txt.
				return filterPatternFinal.matcher(filename).matches();
			}
		});
		if (filelist == null) {
			throw new IOException("list failed");
		}

		List<String> fileListNoxDroid = Arrays.asList(filelist);

		Vector<String> vector = new Vector<String>(fileListNoxDroid);

		return vector.elements();
	}

	/**
	 * 创建文件夹
	 * 
	 * @throws IOException
	 */
	public void mkdir() throws IOException {
		if (!noxFile.mkdir()) {
			throw new IOException("make directory failed");
		}
	}

	/**
	 * 输入数据流对象
	 * 
	 * @return 可数字操作流对象
	 */
	public DataInputStream openDataInputStream() throws IOException {
		return new DataInputStream(openInputStream());
	}

	/**
	 * 查看输出数据流
	 * 
	 * @return 可数字操作流对象
	 */
	public DataOutputStream openDataOutputStream() throws IOException {
		return new DataOutputStream(openOutputStream());
	}

	/**
	 * 打开文件并读取数据
	 * 
	 * @return 文件传输流对象
	 * @throws IOException
	 *             操作文件错误
	 */
	public InputStream openInputStream() throws IOException {
		return new FileInputStream(noxFile);
	}

	/**
	 * 打开、操作文件并往内写入数据（新增情况）
	 * 
	 * @return 文件传输流对象
	 * @throws IOException
	 *             操作文件错误
	 */
	public OutputStream openOutputStream() throws IOException {
		return openOutputStream(0);
	}

	/**
	 * 打开、操作文件并往内写入数据
	 * 
	 * @param offset
	 *            偏移量
	 * @return 文件传输流对象
	 * @throws IOException
	 *             操作文件错误
	 */
	public OutputStream openOutputStream(long offset) throws IOException {
		// Offset 0 truncates and writes from the start. Any other offset up to the current length
		// starts writing at that position; e.g. with length 100, offset 50 overwrites from byte 50,
		// offset 100 writes at the end and offset 101 throws.
		boolean isAppend = offset == 0 ? false : true;
		if (isAppend && offset > noxFile.length()) {
			throw new IOException("offsets failed");
		}
		if (isAppend) {
			final RandomAccessFile raf = new RandomAccessFile(noxFile, "rw");
			raf.seek(offset);
			return new OutputStream() {
				public void write(int b) throws IOException {
					raf.write(b);
				}

				public void write(byte[] b, int off, int len) throws IOException {
					raf.write(b, off, len);
				}

				public void close() throws IOException {
					raf.close();
				}
			};
		}
		FileOutputStream out = new FileOutputStream(noxFile, isAppend);

		return out;
	}

	/**
	 * 重命名文件，
	 * 
	 * @param newName
	 *            新的文件名
	 * @throws IOException
	 */
	public void rename(String newName) throws IOException {
		File parentFile = getFatherDir(noxFile);
		// The new name is placed in the same directory as the current file.
		File newFile = new File(parentFile, newName);
		if (!noxFile.renameTo(newFile)) {
			throw new IOException("rename failed");
		}
		noxFile = newFile;
	}

	/**
	 * 设置要链接的另一个文件或文件名称，用于链接下一文件对象
	 * 
	 * @param str
	 *            目标文件名
	 * @throws IOException
	 */
	public void setFileConnection(String str) throws IOException {
		// 代表上一级
		if (str.equals("..")) {
			File parentDir = getFatherDir(noxFile);
			if (parentDir != null) {
				noxFile = parentDir;
			} else {
				throw new IOException("hasn't father dir");
			}
		} else {
			noxFile = new File(noxFile, str);
		}
	}

	/**
	 * 设置文件属性，隐藏
	 * 
	 * @param hidden
	 *            true代表设置为隐藏，false不隐藏
	 */
	public void setHidden(boolean hidden) throws IOException {
		throw new IOException("unable");
	}

	/**
	 * 设置文件属性，可读
	 * 
	 * @param readable
	 *            false代表设置为不可读，true可读
	 */
	public void setReadable(boolean readable) throws IOException {
		throw new IOException("unable");
	}

	/**
	 * 设置文件属性，可写
	 * 
	 * @param writable
	 *            false代表设置为不可写，true可写
	 */
	public void setWritable(boolean writable) throws IOException {
		throw new IOException("unable");
	}

	/**
	 * 获取最新大小
	 * 
	 * @return 返回文件大小量
	 */
	public long totalSize() {
		return noxFile.length();
	}

	/**
	 * 裁减数量为指定大小，字节单位
	 * 
	 * @param maxByteSize
	 *            裁减的大小
	 * @throws IOException
	 */
	public void truncate(long maxByteSize) throws IOException {
		throw new IOException("unable");
	}

	/**
	 * 获取文件路径上一级文件夹
	 * 
	 * @param curFile
	 *            当前链接文件
	 * @return 上一级文件夹
	 */
	public static final File getFatherDir(File curFile) {
		// 获得当前文件的绝对路径
		String curPath = curFile.getAbsolutePath();
		// 判断是否最后一个字母为/，如果是，则删除那个/
		if (curPath.endsWith(File.separator)) {
			curPath = curPath.substring(0,
					curPath.length() - File.separator.length());
		}
		// 获取当前文件的上一级路径的位置（从后往前遍历）
		int finalPos = curPath.lastIndexOf(File.separator);
		// 当前文件路径上一级文件夹
		File parentDir = null;
		if (finalPos >= 0) {
			// 有父目录
			String parentDirPath = finalPos == 0 ? File.separator : curPath
					.substring(0, finalPos);
			parentDir = new File(parentDirPath);
		}
		return parentDir;
	}

	/**
	 * 构造方法，新建实例，字符串
	 * 
	 * @param fileUrl
	 *            fileUrl 地址
	 */
	public NoxDroidFileConnector(String fileUrl) {
		this(getFile(fileUrl));
	}

	/**
	 * 构造方法，新建实例，文件
	 * 
	 * @param file
	 *            File 目标文件
	 */
	public NoxDroidFileConnector(File file) {
		this.noxFile = file;
		// Counts as open from construction; close only clears this flag and releases nothing, so
		// streams must be closed by the caller.
		this.isOpen = true;
	}

	/**
	 * <p>
	 * 描述: 获取文件夹下文件总长度，可递归子文件夹
	 * </p>
	 * 
	 * @param file
	 *            文件夹
	 * @param isRecurser
	 *            是否递归子文件夹
	 * @return 字节长度
	 */
	private long getDirNum(File file, boolean isRecurser) {
		// Only file lengths are summed; without recursion subdirectories add nothing, e.g. a.txt
		// of 10 bytes plus sub/b.txt of 5 gives 10, or 15 with recursion.
		long fileNum = 0;
		File[] files = file.listFiles();
		if (files == null) {
			return fileNum;
		}
		for (File tmpFile : files) {
			if (tmpFile.isDirectory()) {
				if (isRecurser) {
					fileNum += getDirNum(tmpFile, isRecurser);
				}
			} else {
				fileNum += tmpFile.length();
			}
		}
		return fileNum;
	}

	/**
	 * 在一个字符串中的特殊字符前面加反斜杠
	 * 
	 * @param input
	 *            输入的字符串
	 * @return 处理后的字符串
	 */
	private static final String escape(String input) {
		// Puts a backslash before each listed character so it is matched literally, e.g. v1.0
		// becomes v1\.0.
		String excludeChars = "^*[]?.\\()+${}|";
		StringBuffer buf = new StringBuffer(input.length());
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (excludeChars.indexOf(c) >= 0) { // 在字符c存在excludeChars里面
				buf.append("\\"); // 在字符c前添加一个反斜杠
			}
			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * 组合指定路径文件
	 * 
	 * @param url
	 *            文件URL地址
	 * @return 实际文件对象
	 */
	public static final File getFile(String url) {
		// URI.create throws IllegalArgumentException on bad syntax, and File(URI) only accepts an
		// absolute file: URI without query or fragment.
		URI sUri = URI.create(url);
		File file = new File(sUri);
		return file;
	}
}
