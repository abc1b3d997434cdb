/*
 * Tests Zip against data built with the JDK: inflate must give back zlib-deflated bytes exactly
 * and throw IOException on cut-off input, and unZipFile must write each archive entry under the
 * destination with its folder path kept.
 */
package nox.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * DeflaterOutputStream writes the zlib format, and close finishes it, so the returned bytes
	 * end with the Adler-32 trailer.
	 */
	private static byte[] zlib(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DeflaterOutputStream dos = new DeflaterOutputStream(out);
		dos.write(data);
		dos.close();
		return out.toByteArray();
	}

	@Test
	public void inflateGivesBackZlibData() throws IOException {
		// 20000 bytes cycling through 0 to 6 compress well, so the output is far larger than the
		// packed input.
		byte[] map = new byte[20000];
		for (int i = 0; i < map.length; i++) {
			map[i] = (byte) (i % 7);
		}
		assertArrayEquals(map, Zip.inflate(zlib(map)));
	}

	@Test(expected = IOException.class)
	public void cutOffDataThrowsIOException() throws IOException {
		byte[] packed = zlib("Bản đồ".getBytes(StandardCharsets.UTF_8));
		// Dropping the last four bytes removes exactly the 4-byte Adler-32 trailer that ends a
		// zlib stream.
		Zip.inflate(Arrays.copyOf(packed, packed.length - 4));
	}

	@Test
	public void unZipFileKeepsEntryPaths() throws IOException {
		File zip = tmp.newFile("npc.zip");
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip));
		zos.putNextEntry(new ZipEntry("npc/12.mdl"));
		zos.write(new byte[] { 5, 6, 7 });
		zos.closeEntry();
		zos.close();

		File dest = tmp.newFolder("res");
		Zip.unZipFile(zip, dest.getPath());
		// The entry's npc folder must be created under dest, and the file is read from there.
		assertArrayEquals(new byte[] { 5, 6, 7 }, Files.readAllBytes(new File(dest, "npc/12.mdl").toPath()));
	}
}
