package nox.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * zlib inflate for maps and resources, and unpacking of the bundled npc.zip.
 */
public class Zip {
	/**
	 * Inflates zlib data; bad or cut-off data throws IOException.
	 */
	public static byte[] inflate(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
		copy(new InflaterInputStream(new ByteArrayInputStream(data)), out);
		return out.toByteArray();
	}

	/**
	 * Copies the class-path resource resName to destDir + resName.
	 */
	public static void copyFile(String resName, String destDir) throws IOException {
		InputStream in = Zip.class.getResourceAsStream(resName);
		if (in == null) {
			throw new FileNotFoundException(resName);
		}
		copy(in, new FileOutputStream(destDir + resName));
	}

	/**
	 * Extracts every entry of zip into destDir, keeping the entry paths.
	 */
	public static void unZipFile(File zip, String destDir) throws IOException {
		ZipFile zipFile = new ZipFile(zip);
		try {
			for (Enumeration entries = zipFile.entries(); entries.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				File file = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					file.getParentFile().mkdirs();
					copy(zipFile.getInputStream(entry), new FileOutputStream(file));
				}
			}
		} finally {
			zipFile.close();
		}
	}

	/**
	 * Copies in to out and closes both.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
