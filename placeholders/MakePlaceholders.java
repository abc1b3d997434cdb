import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Makes the placeholder art and data the game loads: plain shapes in telling colours, with the
 * structure the code indexes (blz block counts, raw frames, animations, hook points).
 * Run from the repository root: java placeholders/MakePlaceholders.java
 * Writes src/main/resources (classpath), src/main/assets (the .ogg effects) and stubs/server/res
 * (what the server stand-in sends).
 */
public class MakePlaceholders {

	static File res = new File("src/main/resources");
	static File assets = new File("src/main/assets");
	/** Files the server stand-in sends over S 74 (not client resources). */
	static File serverRes = new File("stubs/server/res");

	// colours: what a thing is
	static final int BTN = 0x2E8B57, BTN_DOWN = 0xD2691E, BTN_OFF = 0x6E6E6E, TEXT = 0xFFFFFF;
	static final int INPUT = 0x1C2838, PANEL = 0x243447, BAR = 0x3A2A18, FOCUS = 0xFFD700;
	static final int CHOSEN = 0x8B1A1A, HP = 0xC62828, MP = 0x1565C0, MALE = 0x3F7FBF, FEMALE = 0xC8508C;

	/** CORNER: a square in the image's top left corner, the rest clear (an image the code crops larger). */
	static final int RECT = 0, OVAL = 1, BOX = 2, RING = 3, CORNER = 4;

	public static void main(String[] args) throws IOException {
		res.mkdirs();
		assets.mkdirs();
		welcome();
		loading();
		cacheLoad();
		roleScreens();
		scene();
		hudAtlases();
		worldMap();
		npcArt();
		signInAndPay();
		sounds();
		serverArt();
	}

	// ---------------------------------------------------------------- pictures

	static byte[] png(int w, int h, int fill, String word, int style) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		draw(img, w, h, fill, word, style);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static void draw(BufferedImage img, int w, int h, int fill, String word, int style) {
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		g.setColor(new Color(fill));
		int t = Math.max(1, Math.min(3, Math.min(w, h) / 8));
		g.setStroke(new BasicStroke(t));
		switch (style) {
		case OVAL: g.fillOval(0, 0, w, h); break;
		case BOX: g.drawRect(t / 2, t / 2, w - t, h - t); break;
		case RING: g.drawOval(t / 2, t / 2, w - t, h - t); break;
		case CORNER: g.fillRect(0, 0, Math.min(w, h), Math.min(w, h)); break;
		default: g.fillRect(0, 0, w, h);
		}
		if (word != null) {
			// one line, or one line a part when that gives larger letters
			String[] lines = { word }, parts = word.split(" ");
			int size = fit(g, lines, w, h), wrapped = fit(g, parts, w, h);
			if (parts.length > 1 && wrapped > size) {
				lines = parts;
				size = wrapped;
			}
			FontMetrics fm = g.getFontMetrics(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(9, size)));
			g.setFont(fm.getFont());
			g.setColor(new Color(TEXT));
			int top = (h - fm.getHeight() * lines.length) / 2 + fm.getAscent();
			for (int i = 0; i < lines.length; i++) {
				g.drawString(lines[i], (w - fm.stringWidth(lines[i])) / 2, top + i * fm.getHeight());
			}
		}
		g.dispose();
	}

	/** The largest font size up to 18 at which the lines fit in w, and by height in h; 8 if not even 9 fits. */
	static int fit(Graphics2D g, String[] lines, int w, int h) {
		int size = Math.min(18, h * 3 / 5 / lines.length);
		for (; size >= 9; size--) {
			FontMetrics fm = g.getFontMetrics(new Font(Font.SANS_SERIF, Font.BOLD, size));
			int widest = 0;
			for (String l : lines) {
				widest = Math.max(widest, fm.stringWidth(l));
			}
			if (widest <= w - 4) {
				break;
			}
		}
		return size;
	}

	static void writePng(String name, int w, int h, int fill, String word, int style) throws IOException {
		write(res, name, png(w, h, fill, word, style));
	}

	/**
	 * The right half of a filled five-pointed star pointing up, its axis on the image's left edge: the
	 * sign-in page draws it and its mirror image side by side to make the whole star.
	 */
	static void writeHalfStar(String name, int h, int fill) throws IOException {
		double r = h / (1 + Math.cos(Math.PI / 5)); // top point to the lower points spans h
		int w = (int) Math.ceil(r * Math.sin(2 * Math.PI / 5));
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		Path2D star = new Path2D.Double();
		for (int i = 0; i < 10; i++) {
			double a = Math.PI * i / 5, d = i % 2 == 0 ? r : r * 0.45;
			double x = d * Math.sin(a), y = r - d * Math.cos(a);
			if (i == 0) {
				star.moveTo(x, y);
			} else {
				star.lineTo(x, y);
			}
		}
		star.closePath();
		g.setColor(new Color(fill));
		g.fill(star); // the left half falls outside the image
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		write(res, name, out.toByteArray());
	}

	static void writeJpg(String name, int w, int h, int fill, String word) throws IOException {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		draw(img, w, h, fill, word, RECT);
		ImageIO.write(img, "jpg", new File(res, name));
	}

	/** An .icon sheet: n frames of size s in one row, each its own colour. */
	static void writeIcons(String name, int s, int n) throws IOException {
		BufferedImage img = new BufferedImage(s * n, s, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		for (int i = 0; i < n; i++) {
			g.setColor(new Color(hue(i, n)));
			g.fillRoundRect(i * s + 2, 2, s - 4, s - 4, s / 3, s / 3);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		write(res, name, out.toByteArray());
	}

	static int hue(int i, int n) {
		return Color.HSBtoRGB((float) i / n, 0.55f, 0.85f) & 0xFFFFFF;
	}

	static void write(File dir, String name, byte[] b) throws IOException {
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			out.write(b);
		}
	}

	// ---------------------------------------------------------------- .blz

	/** A blz of pre-encoded images (escape 9); unset blocks are small squares. */
	static class Blz {
		List<byte[]> blocks = new ArrayList<>();
		int filler;

		Blz(int count, int filler) throws IOException {
			this.filler = filler;
			byte[] dot = png(8, 8, filler, null, RECT);
			for (int i = 0; i < count; i++) {
				blocks.add(dot);
			}
		}

		Blz set(int i, int w, int h, int fill, String word, int style) throws IOException {
			blocks.set(i, png(w, h, fill, word, style));
			return this;
		}

		Blz set(int i, int w, int h, int fill, String word) throws IOException {
			return set(i, w, h, fill, word, RECT);
		}

		byte[] bytes() throws IOException {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(bo);
			o.writeByte(0);
			o.writeByte(0);
			o.writeByte(9);
			o.writeByte(0);
			o.writeByte(blocks.size());
			for (byte[] b : blocks) {
				o.writeShort(b.length);
				o.write(b);
			}
			return bo.toByteArray();
		}

		void write(String name) throws IOException {
			MakePlaceholders.write(res, name, bytes());
		}
	}

	// ---------------------------------------------------------------- .mdl

	/** One raw frame: blocks (blz index, block index, x, y, mirror) and hooks. */
	static class Frame {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		int count;

		Frame blk(int blz, int piece, int x, int y) throws IOException {
			return put(blz, piece, x, y, 0);
		}

		Frame mirror(int blz, int piece, int x, int y) throws IOException {
			return put(blz, piece, x, y, 2);
		}

		Frame hook(int id, int x, int y) throws IOException {
			return put(7, id, x, y, 0);
		}

		// frame version 3: int (x << 16 | y), trans, pieceId, imageId
		private Frame put(int blz, int piece, int x, int y, int trans) throws IOException {
			o.writeInt((x << 16) | (y & 0xFFFF));
			o.writeByte(trans);
			o.writeByte(piece);
			o.writeByte(blz);
			count++;
			return this;
		}
	}

	static class Mdl {
		String name;
		List<String> blzNames = new ArrayList<>();
		List<Frame> frames = new ArrayList<>();
		List<int[][]> anims = new ArrayList<>();

		Mdl(String name, String... blz) {
			this.name = name;
			for (String b : blz) {
				blzNames.add(b);
			}
		}

		/** Frame i, created with the frames before it. */
		Frame frame(int i) {
			while (frames.size() <= i) {
				frames.add(new Frame());
			}
			return frames.get(i);
		}

		/** An animation: frames {rawFrame, x, y, delay}. */
		Mdl anim(int[]... f) {
			anims.add(f);
			return this;
		}

		void write() throws IOException {
			MakePlaceholders.write(res, name, bytes());
		}

		byte[] bytes() throws IOException {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(bo);
			o.writeByte(0);
			o.writeByte(blzNames.size());
			for (String b : blzNames) {
				o.writeUTF(b);
			}
			o.writeByte(frames.size());
			for (Frame f : frames) {
				o.writeByte(3 << 5);
				o.writeByte(f.count);
				o.write(f.bo.toByteArray());
			}
			o.writeByte(anims.size());
			for (int[][] a : anims) {
				o.writeByte(a.length); // animate version 0
				for (int[] f : a) {
					int delay = f.length > 3 ? f[3] : 2;
					o.writeByte((f[1] & 0x3F) | (((delay >> 2) & 3) << 6));
					o.writeByte((f[2] & 0x3F) | ((delay & 3) << 6));
					o.writeByte(f[0]);
				}
			}
			return bo.toByteArray();
		}
	}

	/**
	 * A small mdl of its own blz: anims animations, each blinking between two frames of one shape
	 * (frame 2a in the colour, 2a+1 lighter), centred on the anchor.
	 */
	static void simpleMdl(String name, int anims, int w, int h, int colour, int style, String word)
			throws IOException {
		String base = name.substring(0, name.length() - 4);
		// up to four animations get a colour each; larger sets share one pair of frames
		int shapes = anims <= 4 ? anims : 1;
		Blz b = new Blz(shapes * 2, colour);
		Mdl m = new Mdl(name, base + ".blz");
		for (int i = 0; i < shapes; i++) {
			int c = shapes == 1 ? colour : hue(i, shapes);
			b.set(2 * i, w, h, c, word, style);
			b.set(2 * i + 1, w, h, brighter(c), word, style);
			m.frame(2 * i).blk(0, 2 * i, -w / 2, -h / 2);
			m.frame(2 * i + 1).blk(0, 2 * i + 1, -w / 2, -h / 2);
		}
		for (int i = 0; i < anims; i++) {
			int f = 2 * (i % shapes);
			m.anim(new int[] { f, 0, 0, 3 }, new int[] { f + 1, 0, 0, 3 });
		}
		b.write(base + ".blz");
		m.write();
	}

	static int brighter(int c) {
		return new Color(c).brighter().getRGB() & 0xFFFFFF;
	}

	/**
	 * npc.zip, which Cache.unzipNpcs unpacks: the art AniSet.load reads as /NPC/<art id>.blz and
	 * .mdl for the stand-in's NPCs (1-10), monsters (101-104) and herb (201), each standing on its
	 * feet, its eleven animations (idle, patrol, chase, attack, spell) blinking in one shape.
	 */
	static void npcArt() throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(bo)) {
			for (int id : new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 101, 102, 103, 104, 201 }) {
				boolean friend = id < 100, herb = id > 200;
				int w = friend ? 40 : herb ? 30 : 48, h = friend ? 80 : herb ? 30 : 36;
				int c = herb ? 0x2E7D32 : friend ? hue(id - 1, 10) : hue(id - 101, 4);
				int style = friend ? RECT : OVAL;
				Blz b = new Blz(2, c).set(0, w, h, c, null, style).set(1, w, h, brighter(c), null, style);
				Mdl m = new Mdl(null, id + ".blz");
				m.frame(0).blk(0, 0, -w / 2, -h);
				m.frame(1).blk(0, 1, -w / 2, -h);
				for (int a = 0; a < 11; a++) {
					m.anim(new int[] { 0, 0, 0, 3 }, new int[] { 1, 0, 0, 3 });
				}
				entry(z, "NPC/" + id + ".blz", b.bytes());
				entry(z, "NPC/" + id + ".mdl", m.bytes());
			}
		}
		write(res, "npc.zip", bo.toByteArray());
	}

	static void entry(ZipOutputStream z, String name, byte[] b) throws IOException {
		ZipEntry e = new ZipEntry(name);
		e.setTime(0); // the same zip every run
		z.putNextEntry(e);
		z.write(b);
		z.closeEntry();
	}

	// ---------------------------------------------------------------- welcome, register, servers

	static void welcome() throws IOException {
		// fengmiannew.mdl: blz 0 (75 blocks), blz 1 (15 blocks), 35 raw frames, 1 animation
		Blz b0 = new Blz(75, 0x8FA3B8);
		b0.set(0, 300, 30, INPUT, null); // input box
		b0.set(1, 220, 70, BTN, "Đăng nhập"); // login 510
		b0.set(2, 160, 50, BTN, "Chơi ngay"); // fast register 769
		b0.set(3, 400, 230, PANEL, null); // page panel
		b0.set(4, 170, 44, BAR, null); // "more" item
		b0.set(5, 110, 44, BTN, "Quay lại"); // back 711 (110x44)
		b0.set(6, 300, 17, 0x6B5B1E, null); // server row focus
		b0.set(7, 84, 68, BTN, "Trợ giúp");
		b0.set(8, 84, 64, BTN, "Quay lại");
		b0.set(9, 84, 38, BTN_DOWN, "Xóa");
		b0.set(10, 200, 55, BTN, "Vào game");
		b0.set(11, 240, 40, BAR, "Chọn nhân vật");
		b0.set(12, 240, 40, BAR, "Tạo nhân vật");
		b0.set(13, 115, 115, BTN, "Tạo", OVAL);
		b0.set(14, 240, 40, INPUT, null); // role name input
		b0.set(15, 160, 24, INPUT, null); // name under the figure
		b0.set(16, 40, 40, FOCUS, null, BOX); // career focus box
		b0.set(17, 40, 44, BTN, null); // half of the green button (button = 80x44)
		b0.set(18, 250, 110, PANEL, null); // race panel
		b0.set(19, 240, 270, PANEL, null); // career panel
		b0.set(20, 130, 28, 0x2E6F8E, null, OVAL); // stand under the figure
		b0.set(21, 130, 28, 0x3FA0C8, null, OVAL);
		b0.set(22, 100, 44, BTN, "Quay lại"); // about back 711 (100x44)
		b0.set(23, 340, 220, PANEL, null); // about panel
		b0.set(24, 380, 260, PANEL, null); // server list panel
		String[] words = { "Đăng ký", "Nhiều hơn", "Xác định", "Quay lại" };
		for (int i = 0; i < 4; i++) {
			b0.set(31 + i, 74, 20, BTN, words[i]);
		}
		String[] careers = { "Võ", "Đạo", "Pháp", "Mục", "Chiến" };
		for (int i = 51; i <= 59; i++) {
			b0.set(i, 24, 24, hue(i - 51, 9), careers[(i - 51) % careers.length].substring(0, 1));
		}
		b0.set(60, 40, 40, 0x8B6914, null); // corner chip
		b0.set(72, 44, 44, BAR, null); // music button
		b0.set(73, 32, 32, BTN, "Bật", OVAL); // music on
		b0.set(74, 32, 32, BTN_OFF, "Tắt", OVAL); // music off
		b0.write("fengmiannew_0.blz");
		Blz b1 = new Blz(15, 0x4E7D4E);
		b1.set(10, 32, 20, 0x1E4D2B, null); // dark green border
		b1.set(11, 32, 6, 0x5FAF5F, null); // light green border
		b1.set(12, 32, 4, 0xD4B000, null); // yellow line
		b1.set(13, 40, 4, 0xD4B000, null);
		b1.set(14, 60, 4, 0xE8C800, null);
		b1.write("fengmiannew_1.blz");

		Mdl m = new Mdl("fengmiannew.mdl", "fengmiannew_0.blz", "fengmiannew_1.blz");
		// frames 0, 3, 4, 6, 8 are pages drawn at the screen centre (800x480 layout)
		m.frame(0).blk(0, 3, -200, -110).blk(0, 0, -150, -65).blk(0, 0, -150, -15)
				.blk(0, 1, -105, 95).hook(0, 0, -40).hook(1, 0, 10);
		m.frame(1).blk(0, 4, -125, -170).blk(0, 4, -125, -120).blk(0, 4, -125, -70)
				.hook(0, -40, -140).hook(1, -40, -90).hook(2, -40, -40);
		m.frame(2).blk(0, 17, 0, 0).mirror(0, 17, 40, 0);
		m.frame(3).blk(0, 3, -200, -110).blk(0, 0, -150, -65).blk(0, 0, -150, -15)
				.blk(0, 2, -75, 95).hook(0, 0, -40).hook(1, 0, 10);
		m.frame(4).blk(0, 3, -200, -110).blk(0, 0, -150, -85).blk(0, 0, -150, -35)
				.blk(0, 0, -150, 15).hook(0, 0, -60).hook(1, 0, -10).hook(2, 0, 40);
		m.frame(5).blk(0, 3, -200, -110);
		m.frame(6).blk(0, 24, -180, -160).blk(0, 5, 180, 110)
				.hook(0, -60, -125).hook(1, -120, -80).hook(2, 60, -80).hook(3, 180, 110);
		m.frame(7).blk(0, 6, 0, 0);
		m.frame(8).blk(0, 23, -170, -110).blk(0, 22, 100, 50).hook(0, 0, -110).hook(1, 100, 50);
		for (int i = 9; i <= 34; i++) {
			m.frame(i);
		}
		// 10: career panel, hooks 0..3 rows, 4..7 selection animation, 9..12 focus box
		m.frame(10).blk(0, 19, 0, 20);
		for (int i = 0; i < 4; i++) {
			int y = 60 + 60 * i;
			m.frame(10).hook(i, 50, y).hook(4 + i, 50, y).hook(9 + i, 50, y);
		}
		m.frame(11).blk(0, 16, 0, 0);
		m.frame(13).blk(0, 11, -120, 0);
		m.frame(14).blk(0, 18, 0, -105);
		m.frame(15).blk(0, 13, -105, -115);
		m.frame(17).blk(0, 14, -120, -5);
		m.frame(20).hook(0, 0, 0);
		m.frame(21).blk(0, 15, -80, -2);
		m.frame(22).blk(0, 7, -84, -66);
		m.frame(23).blk(0, 10, -100, -55);
		m.frame(30).blk(0, 8, -84, 0);
		m.frame(31).blk(0, 9, -84, -38);
		m.frame(32).blk(0, 12, -120, 0);
		m.frame(33).blk(0, 20, -65, -14);
		m.frame(34).blk(0, 21, -65, -14);
		m.anim(new int[] { 33, 0, 0, 4 }, new int[] { 34, 0, 0, 4 });
		m.write();

		for (int i = 1; i <= 8; i++) {
			int c = (i % 2 == 0) ? 0x16302A : 0x1A3A33;
			writeJpg("cover_w_" + i + ".jpg", 200, 240, c, null);
			writeJpg("cover_" + i + ".jpg", 200, 240, c, null);
		}
		writePng("shLogo.png", 120, 40, 0x8B6914, "Logo", RECT);
	}

	// ---------------------------------------------------------------- loading

	static void loading() throws IOException {
		// awvga.mdl: 6 blzes (b0 90, b1 170, b2 130, b3 64, b4 130, b5 44 panels), 70 raw frames
		Blz b0 = new Blz(90, 0x7F8FA0);
		b0.set(30, 12, 12, 0xB0B0B0, null); // corner
		b0.set(81, 48, 48, 0x30404F, null); // an item's back in the command ring (its size sets the ring's)
		b0.set(23, 200, 12, 0xC0A020, null); // the role page's exp, hp and mp bars
		b0.set(24, 200, 12, HP, null);
		b0.set(25, 200, 12, MP, null);
		// the mall's tabs: a plain tab is corner 72, four fills 73 and the mirrored corner (106 wide), the
		// chosen one corner 75, three fills 76 and the mirrored corner (120 wide, drawn 2 px higher)
		b0.set(72, 13, 34, 0xE0D8B0, null).set(73, 20, 34, 0xE0D8B0, null);
		b0.set(75, 15, 36, BAR, null).set(76, 30, 36, BAR, null);
		// GraphicUtil.drawMovable_android's bars, chosen (corner 21, fill 22) and plain (68, 69), the yellow word
		// on both; its corner piece 77, cropped to a corner's size, is a rivet
		b0.set(21, 6, 26, CHOSEN, null).set(22, 16, 26, CHOSEN, null).set(68, 6, 26, BTN, null).set(69, 16, 26, BTN, null);
		b0.set(77, 6, 26, 0x836D41, null, CORNER).set(20, 6, 6, 0x836D41, null); // 20 also a metal box's corner
		b0.write("awvga_0.blz");
		Blz b1 = new Blz(170, 0x8FA07F);
		b1.set(100, 40, 30, FOCUS, "<<");
		b1.set(107, 55, 55, BTN_OFF, "Nam", OVAL);
		b1.set(108, 55, 55, BTN_OFF, "Nữ", OVAL);
		b1.set(109, 55, 55, 0x30404F, null, OVAL);
		b1.set(110, 55, 55, MALE, "Nam", OVAL);
		b1.set(111, 55, 55, FEMALE, "Nữ", OVAL);
		b1.set(115, 15, 35, BAR, null);
		b1.set(116, 16, 35, BAR, null);
		b1.set(63, 55, 55, BTN, null, OVAL); // a command of the ring
		b1.set(21, 200, 22, 0x2F4F6F, null); // a list's focused row (four copies)
		b1.set(76, 44, 44, BTN_DOWN, "Đóng").set(127, 44, 44, BTN_DOWN, "Đóng"); // the close corners pages draw
		b1.set(168, 110, 36, BTN, "Phím tắt xóa"); // the shortcut settings' way to clearing
		b1.set(81, 8, 56, 0x836D41, null).set(82, 32, 56, PANEL, null); // the HUD menu's ends and fill (its height)
		b1.set(64, 44, 44, BTN, null); // the chat input's channel and insert buttons (their words from awvga_2)
		b1.write("awvga_1.blz");
		// the ring's command words
		Blz b2 = new Blz(130, 0xA07F8F);
		String[] words = { "25", "Cường hóa", "44", "Hủy", "79", "Dùng", "80", "Vứt bỏ", "81", "Sắp xếp", "82", "Tháo",
				"83", "Phím tắt", "85", "Trang bị", "86", "Xem", "95", "Tăng lv", "96", "Học" };
		for (int i = 0; i < words.length; i += 2) {
			b2.set(Integer.parseInt(words[i]), 52, 20, BTN, words[i + 1]);
		}
		b2.set(63, 52, 20, BTN, "Khảm");
		// the role pages' bottom tabs (a right and a left half each: bag, information, attributes) and "exchange"
		b2.set(4, 4, 20, BTN, null).set(5, 46, 20, BTN, "Túi đồ").set(36, 46, 20, BTN, "Thông tin");
		b2.set(18, 46, 20, BTN, "Thuộc").set(37, 46, 20, BTN, "tính").set(38, 40, 20, BTN, "Đổi");
		// the chat input's channels (88, 90, 92-94: the world, camp, area, guild and team channels) and the insert's
		// kinds, two words each (107/108 its own button, 97/98 emotions, 99/100 items, 105/106 quests)
		b2.set(88, 40, 40, BTN, "Thế giới").set(90, 40, 40, BTN, "Trận Doanh").set(92, 40, 40, BTN, "Khu vực");
		b2.set(93, 40, 40, BTN, "Bang").set(94, 40, 40, BTN, "Tổ đội");
		b2.set(107, 38, 19, BTN, "Chèn").set(108, 38, 19, BTN, "Đóng").set(97, 38, 19, BTN, "Biểu");
		b2.set(98, 38, 19, BTN, "cảm").set(99, 38, 19, BTN, "Vật").set(100, 38, 19, BTN, "phẩm");
		b2.set(105, 38, 19, BTN, "Nhiệm").set(106, 38, 19, BTN, "vụ");
		b2.write("awvga_2.blz");
		new Blz(64, 0x8F7FA0).write("awvga_3.blz");
		Blz b4 = new Blz(130, 0xA0A07F);
		b4.set(21, 60, 60, BTN_OFF, "Yêu", OVAL);
		b4.set(22, 60, 60, BTN_OFF, "Vu", OVAL);
		b4.set(23, 60, 60, BTN, "Vu", OVAL);
		b4.set(24, 60, 60, BTN, "Yêu", OVAL);
		b4.set(56, 40, 20, BTN, "KN");
		// the shop ring's words, the quantity box's
		b4.set(65, 52, 20, BTN, "Mua").set(62, 52, 20, BTN, "Hủy").set(66, 52, 20, BTN, "Bán").set(69, 52, 20, BTN, "Xem")
				.set(129, 52, 20, BTN, "Bán hết").set(128, 52, 20, BTN, "Xác định");
		// the mall ring's words (a mount's or magic treasure's), the chat input's send
		b4.set(70, 52, 20, BTN, "Mua").set(71, 52, 20, BTN, "Dự lãm").set(72, 52, 20, BTN, "Xem").set(61, 52, 20, BTN, "Gửi");
		b4.write("awvga_4.blz");
		Blz b5 = new Blz(56, PANEL);
		b5.set(0, 560, 360, PANEL, null); // window panel
		b5.set(1, 300, 20, 0x303030, null); // loading bar border
		b5.set(2, 292, 12, 0x2E9E4E, null); // loading bar fill
		b5.set(3, 100, 36, BTN, null); // crystal button, normal
		b5.set(4, 100, 36, BTN_DOWN, null); // pressed
		b5.set(5, 100, 36, BTN_OFF, null); // not pressed
		b5.set(6, 60, 60, 0x30506F, null, OVAL); // circle back
		b5.set(7, 100, 300, PANEL, null); // button column
		b5.set(8, 60, 60, BTN, "+");
		b5.set(9, 60, 60, BTN_OFF, "-");
		b5.set(10, 75, 52, BTN, "Lưu");
		b5.set(11, 75, 52, BTN_OFF, "Hoàn");
		b5.set(12, 75, 52, BTN_DOWN, "Tẩy điểm");
		b5.set(13, 100, 55, BTN_DOWN, "Tẩy điểm");
		String[] attrs = { "S.Mạnh", "T.pháp", "ThểLực", "Linh Khí" };
		for (int i = 0; i < 4; i++) {
			b5.set(14 + i, 90, 22, PANEL, attrs[i]);
		}
		b5.set(18, 380, 420, PANEL, null); // the role pages' left half
		b5.set(19, 380, 420, PANEL, null); // and right half
		b5.set(20, 95, 51, BTN, "Kỹ năng").set(21, 95, 51, BTN, "Thú cưỡi").set(22, 120, 122, BTN, "Cộng điểm");
		b5.set(23, 62, 53, BTN_DOWN, "Đóng").set(24, 95, 51, BTN, "So sánh").set(25, 95, 51, BTN, "Cường hóa");
		b5.set(26, 95, 51, BTN, "Nhân vật").set(27, 120, 35, BTN_DOWN, "Tẩy KN").set(28, 95, 40, BTN, "Có thể nhận");
		b5.set(29, 132, 44, BTN, "Nhập").set(30, 132, 44, BTN, "Cài đặt").set(31, 54, 44, BTN, "Thư").set(32, 54, 44, BTN, "Bạn")
				.set(33, 54, 44, BTN, "Bang").set(34, 79, 44, BTN, "Đội"); // the chat page's buttons and tabs
		// the other social pages' chat tab, the mail page's "Viết thư" (820) and refresh (17000), the team
		// page's reset (810)
		b5.set(35, 54, 44, BTN, "Chat").set(36, 125, 44, BTN, "Viết thư").set(37, 125, 44, BTN, "Làm mới")
				.set(38, 135, 45, BTN, "Tái lập");
		b5.set(39, 80, 44, BTN, "Nạp KNB"); // the mall's pay button (358)
		// the auction house's tabs (sell, my bids, my auctions) and its search button "Tra"
		b5.set(40, 96, 42, BTN, "Bán").set(41, 96, 42, BTN, "Cạnh tranh").set(42, 96, 42, BTN, "Của ta").set(43, 64, 31, BTN, "Tra");
		// the auction pages' tab back to the house; the scene guide's and the players around's tabs (the menu's
		// words); the settings' save button
		b5.set(44, 96, 42, BTN, "Đấu giá").set(45, 93, 46, BTN, "Xung quanh").set(46, 93, 46, BTN, "Thế giới")
				.set(47, 100, 46, BTN, "Đường dẫn").set(48, 150, 60, BTN, "Lưu");
		// the compare page's role and improving buttons, the acceptable quests' tab back to the quest log, an
		// empty mount slot, the mail form's fields (their labels drawn beside them)
		b5.set(49, 95, 31, BTN, "Nhân vật").set(50, 95, 31, BTN, "Cường hóa").set(51, 97, 44, BTN, "Đã nhận")
				.set(52, 44, 44, BTN_OFF, null).set(53, 140, 28, 0x0F1620, null).set(54, 318, 164, 0x0F1620, null);
		b5.set(55, 780, 420, PANEL, null); // the wishing well's panel, the width of both halves
		b5.write("awvga_5.blz");
		Mdl m = new Mdl("awvga.mdl", "awvga_0.blz", "awvga_1.blz", "awvga_2.blz", "awvga_3.blz",
				"awvga_4.blz", "awvga_5.blz");
		for (int i = 0; i < 70; i++) {
			m.frame(i);
		}
		for (int i = 0; i < 58; i++) {
			if (i == 10) {
				// the role pages' left half: equipment, skills and mount tabs, the points box, close; hooks
				// 0-2 the hp, mp and exp bars, 3 the figure, 4 the level
				m.frame(i).blk(5, 18, -390, -185).blk(5, 20, -252, -237).blk(5, 21, -158, -237).blk(5, 22, -377, 15)
						.blk(5, 23, 337, -240).hook(0, -240, 25).hook(1, -240, 65).hook(2, -240, 105).hook(3, -170, -120)
						.hook(4, -170, -10);
			} else if (i == 16) {
				// the improving page's left half: hooks 4 the piece, 1 its stars, 2 its quality, 0 its jewel
				// holes, 5 the hole buttons, 3 its jewels
				m.frame(i).blk(5, 18, -390, -185).hook(4, -360, -170).hook(1, -280, -100).hook(2, -280, -40)
						.hook(0, -375, 40).hook(5, -30, 40).hook(3, -375, 110);
			} else if (i == 4) {
				// the quest log without quests: one half, close, the acceptable quests' tab (5555)
				m.frame(i).blk(5, 18, -190, -185).blk(5, 23, 138, -240).blk(5, 28, -64, -221);
			} else if (i == 5) {
				m.frame(i).blk(5, 18, -390, -185).blk(5, 28, -252, -221); // with quests: the list's half, the tab
			} else if (i == 6) {
				m.frame(i).blk(5, 19, 10, -185).blk(5, 23, 337, -240); // the details' half, close
			} else if (i == 40) {
				// the chat page: both halves, close, "Nhập" (1140), settings (1200), the team, mail, relations and
				// guild tabs (their words) and hooks 20-27 the channel tabs, 28 a line's menu
				m.frame(i).blk(5, 18, -390, -185).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 29, -378, 194)
						.blk(5, 30, 256, 194).blk(5, 34, -160, -226).blk(5, 31, -300, -226).blk(5, 32, -247, -226)
						.blk(5, 33, -195, -226).hook(28, 280, -130);
				for (int k = 0; k < 8; k++) {
					m.frame(i).hook(20 + k, -310 + 78 * k, -182);
				}
			} else if (i == 49) {
				// the friend page: both halves, close, the team, mail, guild and chat tabs (their words)
				m.frame(i).blk(5, 18, -390, -185).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 34, -152, -226)
						.blk(5, 31, -320, -226).blk(5, 33, -201, -226).blk(5, 35, -372, -226);
			} else if (i == 43) {
				// the mail page: both halves, close, the team, guild, relations and chat tabs, "Viết thư" (820),
				// refresh (17000)
				m.frame(i).blk(5, 18, -390, -185).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 34, -160, -226)
						.blk(5, 33, -195, -226).blk(5, 32, -247, -226).blk(5, 35, -374, -226).blk(5, 36, -379, 199)
						.blk(5, 37, 255, 199);
			} else if (i == 45) {
				// the team page: both halves, close, the mail, guild, relations and chat tabs, reset (810)
				m.frame(i).blk(5, 18, -390, -185).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 31, -300, -226)
						.blk(5, 33, -195, -226).blk(5, 32, -247, -226).blk(5, 35, -374, -226).blk(5, 38, 255, 188);
			} else if (i == 50 || i == 51) {
				// the guild page and its information page: both halves, close, the team, mail, relations and
				// chat tabs
				m.frame(i).blk(5, 18, -390, -185).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 34, -160, -226)
						.blk(5, 31, -300, -226).blk(5, 32, -247, -226).blk(5, 35, -374, -226);
			} else if (i == 32) {
				// the view-player page's left half: hooks 0-11 the equipment (slot i in column i / 3, row
				// i % 3, as on the role page), 16 the figure (its feet), 12-15 add friend (1890), team
				// (1910), chat (1920) and flowers (752)
				m.frame(i).blk(5, 18, -390, -185);
				int[] cols = { -375, -309, -135, -69 };
				for (int k = 0; k < 12; k++) {
					m.frame(i).hook(k, cols[k / 3], -170 + 66 * (k % 3));
				}
				m.frame(i).hook(16, -200, -40).hook(12, -335, 90).hook(13, -185, 90).hook(14, -335, 150)
						.hook(15, -185, 150);
			} else if (i == 33) {
				m.frame(i).blk(5, 19, 10, -185).blk(5, 23, 337, -240); // its right half (the details), close
			} else if (i == 28) {
				// the mall: both halves side by side under its two-column list (x 77..723, y 90..396), close,
				// "Nạp KNB" (358); hooks 3 the tabs above the list (drawn from hook + (50, -8), hit 30..80),
				// 0 the bag and its count, 1 the page number, 2 the KNB amount below it
				m.frame(i).blk(5, 18, -380, -185).blk(5, 19, 0, -185).blk(5, 23, 337, -240).blk(5, 39, 279, 176)
						.hook(3, -360, -182).hook(0, -360, 174).hook(1, 0, 204).hook(2, 140, 186);
			} else if (i == 27) {
				// the auction house: its panel (both halves wide), tabs and "Tra"; hooks 0 the keyword box (and the lots'
				// list), 1 and 2 the quality and kind selectors, 3 and 4 the lowest and highest level
				m.frame(i).blk(5, 55, -390, -185).blk(5, 40, -257, -224).blk(5, 41, -158, -224).blk(5, 42, -64, -224)
						.blk(5, 43, 286, -172).hook(0, -279, -150).hook(1, 75, -150).hook(2, 201, -150)
						.hook(3, -150, -150).hook(4, -60, -150);
			} else if (i == 39) {
				// the chat settings: both halves, close; hooks 0 and 1 the columns' titles, 2-7 the channels, 8-13
				// their open and 14-19 their notice switches, 20-34 the colours, 40 "Lưu" (its word a block)
				m.frame(i).blk(5, 18, -390, -185).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 10, 130, 54)
						.hook(0, -170, -150).hook(1, -70, -150).hook(40, 130, 60);
				for (int k = 0; k < 6; k++) {
					m.frame(i).hook(2 + k, -300, -95 + 50 * k).hook(8 + k, -170, -95 + 50 * k).hook(14 + k, -70, -95 + 50 * k);
				}
				for (int k = 0; k < 15; k++) {
					m.frame(i).hook(20 + k, 30 + 60 * (k % 4), -160 + 55 * (k / 4));
				}
			} else if (i == 1) {
				m.frame(i).blk(5, 18, -390, -185); // the shop's half
			} else if (i == 2) {
				m.frame(i).blk(5, 19, 10, -185).blk(5, 23, 337, -240); // the bag's half, close
			} else if (i == 19) {
				// the mount page's left half (its list) with the role and skills tabs
				m.frame(i).blk(5, 18, -390, -185).blk(5, 26, -372, -240).blk(5, 20, -275, -240);
			} else if (i == 20) {
				// its right half: close, skill reset; hooks 0-4 the equipment, 5-9 the skills, 15 the horse,
				// 16 its level
				m.frame(i).blk(5, 19, 10, -185).blk(5, 23, 337, -240).blk(5, 27, 246, 80).hook(15, 345, -100)
						.hook(16, 345, 10);
				for (int k = 0; k < 5; k++) {
					// each under an empty slot (4000-4009) that shows
					m.frame(i).hook(k, 30 + 56 * k, -165).hook(5 + k, 30 + 56 * k, -90).blk(5, 52, 30 + 56 * k, -165)
							.blk(5, 52, 30 + 56 * k, -90);
				}
			} else if (i == 9 || i == 11 || i == 13 || i == 15 || i == 17 || i == 31) {
				m.frame(i).blk(5, 19, 10, -185); // their right halves (31 the bank's)
			} else if (i == 30) {
				m.frame(i).blk(5, 18, -390, -185); // the bank's left half
			} else if (i == 38 || i >= 46 && i <= 48 || i >= 52) {
				// pages that draw across both halves: the settings, the auction pages, forging, jewel combining,
				// renown and cultivation
				m.frame(i).blk(5, 55, -390, -185);
			} else if (i != 26) {
				m.frame(i).blk(5, 0, -280, -180);
			}
		}
		m.frame(11).blk(5, 24, 147, -237).blk(5, 25, 241, -237);
		m.frame(17).blk(5, 26, 28, -237).blk(5, 24, 125, -237).blk(5, 23, 337, -240);
		for (int i = 52; i <= 55; i++) {
			m.frame(i).blk(5, 23, 337, -240); // forging and jewel combining: close
		}
		m.frame(25).blk(5, 23, 337, -240).blk(5, 26, -372, -240).blk(5, 21, -159, -240);
		m.frame(56).blk(5, 23, 337, -240);
		m.frame(57).blk(5, 23, 337, -240);
		m.frame(41).blk(5, 23, 138, -240); // the acceptable quests' list: close
		// the bank, the auction pages, the scene guide, the players around, the settings and the wishing well
		// (its panel): close
		m.frame(69).blk(5, 55, -390, -185);
		for (int i : new int[] { 27, 31, 36, 37, 38, 46, 47, 48, 69 }) {
			m.frame(i).blk(5, 23, 337, -240);
		}
		// the sell, my bids and my auctions pages: the tabs to the house and to the other two
		m.frame(46).blk(5, 44, -373, -224).blk(5, 41, -158, -224).blk(5, 42, -64, -224);
		m.frame(47).blk(5, 44, -373, -224).blk(5, 40, -277, -224).blk(5, 42, -64, -224);
		m.frame(48).blk(5, 44, -373, -224).blk(5, 40, -277, -224).blk(5, 41, -178, -224);
		// the scene guide's tabs to the players around and the world map, the players around's to the guide
		// and the world map; the settings' "Lưu"
		m.frame(36).blk(5, 45, -251, -231).blk(5, 46, -159, -231);
		m.frame(37).blk(5, 47, -375, -231).blk(5, 46, -159, -231);
		m.frame(38).blk(5, 48, -69, 150);
		m.frame(0).blk(5, 23, 120, -240); // the transfer station: close
		m.frame(15).blk(5, 49, 28, -217).blk(5, 50, 241, -217); // the compare page: role page (357), improving (351)
		m.frame(41).blk(5, 51, -174, -228); // the acceptable quests: the tab back to the quest log (7667)
		// the mail form: the addressee, title and content fields
		m.frame(44).blk(5, 53, -71, -183).blk(5, 53, -70, -133).blk(5, 54, -161, 0);
		m.frame(42).blk(5, 23, 138, -240);
		m.frame(26).blk(5, 6, -30, -30);
		// the points page: "-" and "+" of each attribute, save, undo and reset; the numbers on hooks
		// 0-3 (points added), 4 (points left) and 5-8 (the attributes)
		int[] rows = { -169, -97, -19, 61 };
		for (int i = 0; i < 4; i++) {
			m.frame(13).blk(5, 9, 157, rows[i]).blk(5, 8, 279, rows[i]).blk(5, 14 + i, 40, rows[i])
					.hook(i, 248, rows[i] + 37).hook(5 + i, 40, rows[i] + 26);
		}
		m.frame(13).blk(5, 10, 260, 166).blk(5, 11, 164, 166).blk(5, 12, 71, 166).hook(4, 248, 150);
		// the skill page: the three skills of a career on hooks 0-2, the skill points on hook 20, reset
		m.frame(25).hook(0, -260, -150).hook(1, -190, -150).hook(2, -120, -150).hook(20, -260, 140).blk(5, 13, -121, 167);
		m.frame(58).blk(5, 7, 0, 0);
		m.frame(60).blk(5, 3, 0, 0);
		m.frame(61).blk(5, 4, 0, 0);
		m.frame(62).blk(5, 5, 0, 0);
		m.frame(64).blk(5, 1, -150, 150).hook(0, -146, 154);
		m.frame(65).blk(5, 2, 0, 0);
		m.frame(66).blk(0, 0, 0, 0);
		m.anim(new int[] { 66, 0, 0, 3 }, new int[] { 66, 2, 0, 3 }); // tab arrow
		m.write();

		simpleMdl("loadFlash.mdl", 1, 14, 14, 0xFFFFFF, OVAL, null);
		simpleMdl("splash.mdl", 1, 16, 16, 0xFFFFFF, OVAL, null);
		writePng("splashP.png", 240, 80, 0x8B6914, "Sướng Du Kỳ Tiên", RECT);
		writePng("loadingImg.png", 32, 32, 0xFFD700, null, RING);
		for (int i = 1; i <= 8; i++) {
			writeJpg("loadingB_" + i + ".jpg", 200, 240, 0x1B2A3A, null);
		}
	}

	// ---------------------------------------------------------------- Cache.load and friends

	static void cacheLoad() throws IOException {
		// the tip box: block 0 its pointer, block 1 its corner
		new Blz(2, 0x064880).set(0, 12, 10, 0x064880, null).set(1, 6, 6, 0x064880, null).write("tip.blz");
		Blz p = new Blz(3, 0x303030);
		p.set(0, 300, 20, 0x303030, null).set(1, 10, 20, FOCUS, null).set(2, 292, 12, 0x2E9E4E, null);
		p.write("progressBar.blz");
		new Blz(4, 0x9A9A9A).set(0, 8, 40, 0x505050, null).set(1, 8, 20, 0xC0C0C0, null)
				.write("scrollBar.blz");
		writePng("shadow.png", 40, 14, 0x202020, null, OVAL);
		writePng("tip.png", 16, 10, 0xFFFFFF, null, RECT);

		simpleMdl("awvga_fankui.mdl", 1, 30, 30, 0xFFFFFF, RING, null); // touch feedback
		simpleMdl("awvga_xuanze.mdl", 1, 40, 40, FOCUS, RING, null); // race
		simpleMdl("autoAtk.mdl", 2, 48, 24, BTN, RECT, null); // auto attack, auto mail
		simpleMdl("donghuachuping.mdl", 1, 30, 14, 0x40E0D0, RING, null); // click-move mark
		simpleMdl("select.mdl", 3, 60, 22, FOCUS, RING, null); // no-exp, enemy, ally focus
		simpleMdl("uiAnis.mdl", 1, 14, 14, 0x7CFC00, OVAL, null); // role arrow
		simpleMdl("marks.mdl", 4, 18, 22, FOCUS, RECT, "!"); // quest marks
		simpleMdl("huo.mdl", 1, 30, 60, 0xA0522D, RECT, "NPC"); // NPC placeholder
		simpleMdl("awvga_xuanzhong.mdl", 1, 40, 40, FOCUS, RING, null); // career selection

		simpleMdl("magic.mdl", 32, 40, 40, 0xFF8C00, OVAL, null);
		simpleMdl("magic1.mdl", 32, 40, 40, 0x9370DB, OVAL, null);
		simpleMdl("BUFF.mdl", 32, 40, 40, 0x32CD32, RING, null);
		simpleMdl("effect.mdl", 32, 40, 40, 0x00BFFF, RING, null);
		simpleMdl("DaoGuang.mdl", 8, 50, 20, 0xE0E0E0, OVAL, null);
		simpleMdl("ZhuaGuang.mdl", 8, 50, 20, 0xE07070, OVAL, null);
		simpleMdl("findWay.mdl", 1, 20, 20, 0x7CFC00, RING, null);
		simpleMdl("door.mdl", 1, 40, 60, 0x8A2BE2, RECT, "Cửa");
		simpleMdl("footPrintDust.mdl", 1, 8, 4, 0x8B7D6B, OVAL, null);
		simpleMdl("footPrintWater.mdl", 1, 8, 4, 0x6CA6CD, OVAL, null);
		simpleMdl("footPSand.mdl", 1, 8, 4, 0xCDB38B, OVAL, null);

		simpleMdl("arrow.mdl", 1, 24, 16, FOCUS, RECT, ">"); // test helper's guide arrow
		writePng("greeter.png", 40, 80, 0xA0522D, "NPC", RECT);

		// name tags (vip badge, spacer) and the pop-up menus
		new Blz(12, FOCUS).set(0, 24, 12, 0xB8860B, "VIP").set(1, 4, 12, 0x000000, null, BOX)
				.set(11, 24, 12, BTN_OFF, "VIP").write("vip.blz"); // 11: the head's badge without VIP
		Blz a = new Blz(92, 0x8F8F8F);
		for (int i = 86; i <= 88; i++) {
			a.set(i, 8, 8, BTN_OFF, null); // unfocused corner, top, left
			a.set(i + 3, 8, 8, FOCUS, null); // focused
		}
		a.write("awvga.blz");
		Blz mb = new Blz(20, PANEL);
		mb.set(0, 160, 40, BTN, null).set(1, 160, 40, BTN_DOWN, null);
		mb.set(2, 240, 40, BTN, null).set(3, 240, 40, BTN_DOWN, null);
		mb.set(12, 16, 16, PANEL, null).set(19, 8, 8, FOCUS, null);
		mb.write("menu.blz");
		Mdl menu = new Mdl("menu.mdl", "menu.blz");
		for (int i = 0; i < 4; i++) {
			menu.frame(i).blk(0, i, 0, 0); // 0/2 not chosen, 1/3 chosen (2, 3 the long box)
		}
		menu.anim(new int[] { 0, 0, 0 });
		menu.write();
	}

	// ---------------------------------------------------------------- role list, create, role sets

	static final String[] SANI = { "Nan-Wu-Dao", "Nan-Wu-Fa", "Nan-Wu-Mu", "Nan-Wu-Zhan", "Nv-Wu-Dao",
			"Nv-Wu-Fa", "Nv-Wu-Mu", "Nv-Wu-Zhan", "Nan-Yao-Dao", "Nan-Yao-Fa", "Nan-Yao-Mu", "Nan-Yao-Zhan",
			"Nv-Yao-Dao", "Nv-Yao-Fa", "Nv-Yao-Mu", "Nv-Yao-Zhan" };

	static void roleScreens() throws IOException {
		// roleListFlash.mdl: blz 0 (row back), blz 1 (43 blocks, heads 33-36 / 39-42), frame 7 the
		// row with hooks 0-5, animation 0 the selection box
		Blz r0 = new Blz(2, PANEL);
		r0.set(0, 230, 93, PANEL, null).set(1, 230, 93, FOCUS, null, BOX);
		r0.write("roleListFlash_0.blz");
		Blz r1 = new Blz(43, 0x8F8F8F);
		String[] heads = { "Nam", "Nữ", "Nam", "Nữ" };
		for (int i = 0; i < 4; i++) {
			int c = i % 2 == 0 ? MALE : FEMALE;
			r1.set(33 + i, 64, 64, c, heads[i]);
			r1.set(39 + i, 64, 64, BTN_OFF, heads[i]);
		}
		r1.write("roleListFlash_1.blz");
		Mdl rl = new Mdl("roleListFlash.mdl", "roleListFlash_0.blz", "roleListFlash_1.blz");
		for (int i = 0; i < 9; i++) {
			rl.frame(i);
		}
		rl.frame(7).blk(0, 0, 0, 0).hook(0, 10, 14).hook(1, 84, 60).hook(2, 84, 14).hook(3, 150, 56)
				.hook(4, 180, 56).hook(5, 0, 0);
		rl.frame(8).blk(0, 1, 0, 0);
		rl.anim(new int[] { 8, 0, 0, 4 }, new int[] { 0, 0, 0, 4 });
		rl.write();

		// role figures share one blz: 0 male, 1 female, 2..17 the create page's previews
		Blz fig = new Blz(18, 0x808080);
		fig.set(0, 40, 80, MALE, "Nam");
		fig.set(1, 40, 80, FEMALE, "Nữ");
		for (int i = 0; i < 16; i++) {
			String n = SANI[i];
			int c = hue(i, 16);
			fig.set(2 + i, 40, 80, c, n.substring(n.lastIndexOf('-') + 1));
		}
		fig.write("role.blz");
		figureMdl("Nan.mdl", 0, 11);
		figureMdl("Nv.mdl", 1, 11);
		figureMdl("NanQi.mdl", 0, 11);
		figureMdl("NvQi.mdl", 1, 11);
		for (int i = 0; i < 16; i++) {
			figureMdl(SANI[i] + ".mdl", 2 + i, 2);
		}
	}

	/**
	 * A figure standing on the anchor (feet at 0,0): frame 0 still, frame 1 a step up; every
	 * animation alternates them.
	 */
	static void figureMdl(String name, int block, int anims) throws IOException {
		Mdl m = new Mdl(name, "role.blz");
		m.frame(0).blk(0, block, -20, -80).hook(7, 16, -40); // hook 7: the hand a magic treasure's effect hangs on
		m.frame(1).blk(0, block, -20, -82).hook(7, 16, -42);
		for (int i = 0; i < anims; i++) {
			m.anim(new int[] { 0, 0, 0, 3 }, new int[] { 1, 0, 0, 3 });
		}
		m.write();
	}

	// ---------------------------------------------------------------- in-game HUD

	static void scene() throws IOException {
		// sceneFrame.mdl: blz 0 (44 blocks), blz 1 (35 blocks), blz 2 panels, 22 raw frames
		Blz s0 = new Blz(44, 0x8FA0A0);
		s0.set(8, 120, 12, HP, null);
		s0.set(12, 120, 12, MP, null);
		s0.set(14, 200, 8, 0xDAA520, null); // exp
		s0.set(16, 60, 6, HP, null);
		s0.set(17, 60, 6, MP, null);
		s0.set(37, 100, 10, HP, null);
		s0.set(38, 100, 10, MP, null);
		s0.set(33, 56, 56, MALE, "Nam");
		s0.set(34, 56, 56, FEMALE, "Nữ");
		s0.set(35, 56, 56, MALE, "Nam");
		s0.set(36, 56, 56, FEMALE, "Nữ");
		// the HUD's buttons: chat (the menu's word), the menu, auto-play, the mount, the day's activities, and
		// the menu's way back to its first page (43)
		s0.set(23, 44, 44, BTN, "Trò chuyện");
		s0.set(24, 44, 44, BTN, "Menu");
		s0.set(25, 30, 30, FOCUS, "!");
		s0.set(26, 44, 44, BTN, "Auto");
		s0.set(27, 44, 44, BTN, "Cưỡi");
		s0.set(28, 44, 44, BTN, "Hoạt động");
		s0.set(29, 30, 30, BTN, "Thư");
		s0.set(30, 30, 30, BTN, "Đội");
		s0.set(31, 30, 30, BTN, "Bạn");
		s0.set(43, 44, 44, BTN_DOWN, "Quay lại");
		s0.write("sceneFrame_0.blz");
		Blz s1 = new Blz(35, 0xA0A08F);
		for (int i = 1; i <= 9; i++) {
			s1.set(i, 20, 20, hue(i, 10), null);
		}
		s1.set(10, 10, 10, 0xB0B0B0, null); // minimap corner
		s1.set(11, 16, 16, PANEL, null); // common back tile
		s1.set(16, 120, 18, PANEL, null); // minimap name back
		s1.set(21, 10, 10, 0x7CFC00, null); // minimap arrow
		s1.set(26, 16, 16, 0x5A6A7A, null);
		s1.set(31, 16, 16, 0x5A6A7A, null);
		s1.set(22, 40, 40, BTN, "Roll").set(23, 44, 44, BTN_DOWN, "Đóng"); // the loot roll's button, a close corner
		s1.write("sceneFrame_1.blz");
		Blz s2 = new Blz(8, PANEL);
		s2.set(0, 260, 90, PANEL, null); // hero head
		s2.set(1, 200, 70, PANEL, null); // target head
		s2.set(2, 140, 50, PANEL, null); // team mate
		s2.set(3, 400, 70, PANEL, null); // shortcut bar
		s2.set(4, 400, 12, 0x303030, null); // exp back
		s2.set(5, 150, 120, 0x1E2E2E, null); // minimap
		s2.set(6, 40, 120, PANEL, null); // switch tab
		s2.set(7, 400, 260, PANEL, null); // pay panels
		s2.write("sceneFrame_2.blz");
		Mdl m = new Mdl("sceneFrame.mdl", "sceneFrame_0.blz", "sceneFrame_1.blz", "sceneFrame_2.blz");
		for (int i = 0; i < 22; i++) {
			m.frame(i);
		}
		m.frame(2).blk(2, 0, 0, 0).hook(0, 8, 8).hook(1, 66, 8).hook(2, 90, 8).hook(3, 120, 10)
				.hook(4, 120, 28).hook(5, 120, 46).hook(6, 66, 46).hook(7, 180, 23).hook(8, 180, 41)
				.hook(9, 200, 68);
		m.frame(3).blk(2, 1, 0, 0).hook(0, 8, 8).hook(1, 70, 10).hook(2, 70, 28).hook(3, 70, 46)
				.hook(4, 150, 46).hook(5, 8, 56).hook(6, 150, 10);
		m.frame(4).blk(2, 2, 0, 0).hook(0, 50, 30).hook(1, 50, 40).hook(2, 6, 6).hook(3, 50, 6)
				.hook(4, 110, 6);
		m.frame(5).blk(2, 3, 0, 0);
		m.frame(6).blk(2, 4, 0, 0);
		m.frame(7).blk(2, 5, 0, 0);
		m.frame(8).blk(2, 6, 0, 0).hook(0, 4, 4).hook(1, 4, 34).hook(2, 4, 64).hook(3, 4, 94);
		m.frame(10).blk(2, 6, 0, 0);
		for (int i = 11; i <= 21; i++) {
			m.frame(i).blk(2, 7, -200, -130);
		}
		m.anim(new int[] { 0, 0, 0 });
		m.write();

		writePng("chuzhan.png", 64, 22, BTN_DOWN, "Xuất chiến", RECT); // the mount page's mark of the horse out
		writePng("joyStick.png", 50, 50, 0xD0D0D0, null, OVAL);
		writePng("stickBack.png", 120, 120, 0x506070, null, RING);
		for (String s : new String[] { "skillIconsT", "skillIconsFS", "skillIconsMS", "skillIcons" }) {
			writeIcons(s + ".icon", 38, 16);
		}
		for (String s : new String[] { "skillIconsT", "skillIconsFS", "skillIconsMS", "skillIcons" }) {
			for (String t : new String[] { "", "Circle" }) {
				Blz k = new Blz(16, 0);
				for (int i = 0; i < 16; i++) {
					k.set(i, 38, 38, hue(i, 16), null, t.isEmpty() ? RECT : OVAL);
				}
				k.write(s + t + ".blz");
			}
		}
		writeIcons("item.icon", 38, 16);
		writeIcons("armor.icon", 38, 16);
		writeIcons("weapon.icon", 38, 16);
		writeIcons("jewel.icon", 38, 16);
		writeIcons("emotion.icon", 26, 13);
		writeIcons("buff.icon", 20, 16);
	}

	// ---------------------------------------------------------------- Cache's lazy atlases

	static void hudAtlases() throws IOException {
		// digit atlases: block n is the digit n (level, quest and page numbers, damage)
		for (String s : new String[] { "level", "questNumber", "boxNumber", "harmNum" }) {
			Blz d = new Blz(12, TEXT);
			for (int i = 0; i < 10; i++) {
				d.set(i, 10, 14, 0x303030, String.valueOf(i));
			}
			d.write(s + ".blz");
		}
		// icon atlases: one square of its own hue per block (system icons up to 50, emotions up to 22)
		String[] names = { "sysIcon", "emotion", "sI", "equipEnhance", "pageTurn", "awvga_xingzou", "buff", "jewel",
				"items", "weaponIcon", "equipIcon", "publicImg" };
		int[] counts = { 64, 23, 16, 8, 8, 16, 32, 32, 32, 32, 32, 16 };
		for (int n = 0; n < names.length; n++) {
			Blz b = new Blz(counts[n], 0);
			for (int i = 0; i < counts[n]; i++) {
				b.set(i, 16, 16, hue(i, counts[n]), null);
			}
			b.write(names[n] + ".blz");
		}
	}

	// ---------------------------------------------------------------- world map

	static void worldMap() throws IOException {
		// nine 300x180 tiles in a 3x3 grid, each one plain land colour
		for (int i = 0; i < 9; i++) {
			writeJpg("worldmap_" + (i + 1) + ".jpg", 300, 180, i % 2 == 0 ? 0x6B8E4E : 0x7FA35E, null);
		}
		// the teleport points of each race (posInfo1 Vu, posInfo2 Yeu): s32 count, then per point
		// s16 map file id (scene id >> 8), x, y on the 900x540 map, up, down, left, right; UTF name, text.
		// Both races share the two maps of the server stand-in.
		for (int race = 1; race <= 2; race++) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream d = new DataOutputStream(bos);
			d.writeInt(2);
			short[][] points = { { 1, 300, 250, -1, -1, -1, 1 }, { 2, 600, 250, -1, -1, 0, -1 } };
			String[][] texts = { { "Làng Tân Thủ", "Làng khởi đầu" }, { "Rừng Trúc", "Rừng phía đông làng" } };
			for (int p = 0; p < 2; p++) {
				for (short v : points[p]) {
					d.writeShort(v);
				}
				d.writeUTF(texts[p][0]);
				d.writeUTF(texts[p][1]);
			}
			write(res, "posInfo" + race + ".data", bos.toByteArray());
		}
	}

	// ---------------------------------------------------------------- sign-in stars, pay operators

	static void signInAndPay() throws IOException {
		// UISignInWvga: half stars (see writeHalfStar), small for days 1, 2 and 4, large for 3 and 5; the
		// whole stars are 56x52 and 70x66, their centres 65 and 75 px apart; the gray ones are derived
		writeHalfStar("StarS.png", 52, FOCUS);
		writeHalfStar("StarL.png", 66, FOCUS);
		// UIYeePayWvga: the operator buttons (156x54) in the order of ops[]
		String[] ops = { "VINAPHONE", "VIETTEL", "GATE", "MOBIFONE", "MEGACARD", "Khác" };
		int[] colours = { 0x1565C0, 0x00796B, 0xBF360C, 0x283593, 0x6A1B9A, 0x455A64 };
		for (int i = 0; i < ops.length; i++) {
			writePng("op" + (i + 1) + ".png", 156, 54, colours[i], ops[i], RECT);
		}
	}

	// ---------------------------------------------------------------- the server's downloads

	/**
	 * What the server stand-in sends over S 74 when the mall previews a mount (C 73 type 5) or a
	 * magic treasure (C 73 type 7); the client keeps these bytes in its record store, so they are not
	 * client resources.
	 */
	static void serverArt() throws IOException {
		serverRes.mkdirs();
		write(serverRes, "mount1.hmb", mountHmb());
		write(serverRes, "fabao1.pe", fabaoPe());
	}

	/**
	 * An .hmb (AniSet.loadHMB): u8 blz count, the blzes, an mdl whose blz names are only skipped, and
	 * a last byte: the hook (npcTid) the rider is drawn on. One brown oval standing on the anchor,
	 * frame 1 a step up, the rider's hook 0 on its back; eleven animations as in the riding sets
	 * (the preview plays 0-5, riding follows the rider's animation).
	 */
	static byte[] mountHmb() throws IOException {
		int w = 120, h = 64, c = 0xA0642D;
		Blz b = new Blz(1, c).set(0, w, h, c, null, OVAL);
		Mdl m = new Mdl(null, "mount1.blz");
		m.frame(0).blk(0, 0, -w / 2, -h).hook(0, -4, -44);
		m.frame(1).blk(0, 0, -w / 2, -h - 2).hook(0, -4, -46);
		for (int a = 0; a < 11; a++) {
			m.anim(new int[] { 0, 0, 0, 3 }, new int[] { 1, 0, 0, 3 });
		}
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		o.writeByte(1);
		o.write(b.bytes());
		o.write(m.bytes());
		o.writeByte(0); // npcTid: the rider on hook 0
		return bo.toByteArray();
	}

	/**
	 * A .pe (PackedEquip): s8 unit count, then per unit s8 hook id, an mdl (its blz names skipped),
	 * its blzes, u8 n and n bytes: the unit's animation for each raw frame of the body it hangs on.
	 * One unit on hook 7 (the weapon's): a deep pink ball bobbing on the hook, animation 0 for
	 * every body frame (255, the most a body can have).
	 */
	static byte[] fabaoPe() throws IOException {
		int s = 24, c = 0xFF1493;
		Blz b = new Blz(1, c).set(0, s, s, c, null, OVAL);
		Mdl m = new Mdl(null, "fabao1.blz");
		m.frame(0).blk(0, 0, -s / 2, -s / 2);
		m.frame(1).blk(0, 0, -s / 2, -s / 2 - 3);
		m.anim(new int[] { 0, 0, 0, 3 }, new int[] { 1, 0, 0, 3 });
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(bo);
		o.writeByte(1);
		o.writeByte(7);
		o.write(m.bytes());
		o.write(b.bytes());
		o.writeByte(255);
		o.write(new byte[255]);
		return bo.toByteArray();
	}

	// ---------------------------------------------------------------- sounds

	static void sounds() throws IOException {
		String[] ogg = { "addhp", "closebutton", "levelup", "manattack", "mandead", "monsterdead",
				"pointbutton", "taskfinished", "womenattack", "womendead" };
		// an Ogg page header with no packets: enough for openFd; nothing decodes it here
		byte[] page = new byte[28];
		System.arraycopy("OggS".getBytes("US-ASCII"), 0, page, 0, 4);
		page[5] = 2;
		for (String s : ogg) {
			write(assets, s + ".ogg", page);
		}
		// an ID3v2 header with an empty tag: any bytes do for cover.mp3 and scene.mp3
		byte[] mp3 = { 'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0 };
		write(res, "cover.mp3", mp3);
		write(res, "scene.mp3", mp3);
	}
}
