/*
 * Loads a map stream and serves walk checks and painting for curStage. The stream holds a header,
 * landform packs (stored in Background.landforms), model animation sets and stages, with each
 * stage's layers before its tile grid, and then per-stage passability bits. Each layer is a flat
 * short array with four values per element: x, y, model index and animation index. Layer 2, the
 * walk layer, can be turned into MapElement objects that putWalkLayerMapEls adds to the sprite
 * order vector. dispose releases models, landforms and stage grids.
 */
package nox.map;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.SpriteManager;
import nox.image.AniSet;
import nox.image.Animate;
import nox.image.Blz;
import nox.model.MapElement;
import nox.util.GraphicUtil;
import nox.view.ScreenBuffer;

public class Map {
	public Stage[] stages;

	/**
	 * Any exception stops loading and is thrown on, unchecked, so that the caller's map change
	 * fails instead of running on a partly built map. Passability data is read after all stage
	 * data.
	 */
	public void load(InputStream is) {
		DataInputStream dis = new DataInputStream(is);
		try {
			unsafeLoad(dis);
			loadPassableInfo(dis);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			try {
				dis.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Passability uses one bit per 8×8 cell, eight cells per byte with the low bit first, and a
	 * set bit blocks. The large version halves coordinates first. E.g. (20, 10) with cellW 40
	 * gives cell 42, byte 5, bit 2. Coordinates rejected by the range check, or a null curStage,
	 * return false. An index past passInfo counts as blocked.
	 */
	public boolean canMoveTo(int newX, int newY) {
		boolean z = false;
		if (curStage != null) {
			if (Conf.largeVersion) {
				newX/=2;
				newY/=2;
			}
			if (newX < 0 || newX >= curStage.w || newY < 0
					|| newY > curStage.h) {
			} else {
				int idx = (newY >> 3) * curStage.cellW + (newX >> 3);
				newX = idx % 8;
				idx >>= 3;
				byte b = 1;
				if (curStage.passInfo.length > idx) {
					b = curStage.passInfo[idx];
				} else {
					newX = 0;
				}
				if ((b >> newX & 1) != 1) {
					z = true;
				}
			}
		}
		return z;
	}

	private void loadPassableInfo(DataInputStream dis) throws IOException {
		int w;
		int cnt;
		int len;
		Stage stg;
		w = 0;
		cnt = stages.length;
		for (; w < cnt; w++) {
			stg = stages[w];
			// Area over 64 gives the number of 8×8 cells, at one bit each, rounded up to whole
			// bytes. E.g. 320×240 gives 1200 cells and 150 bytes.
			len = (stg.w * stg.h) / 64;
			stg.passInfo = new byte[(len + 7) / 8];
			Blz.fillBytes(stg.passInfo, dis);
		}
	}

	private void unsafeLoad(DataInputStream dis) throws Exception {
		int i;
		byte head = dis.readByte();
		i = head >> 4 & 0xf;
		// The stage count is the low nibble of the first header byte.
		int stageCnt = head & 0xf;
		int mdlCnt;
		head = dis.readByte();
		int ldfCnt = head >> 4 & 0xf;
		// The model count is the next byte ORed, without shifting, with the low nibble of the
		// second header byte, e.g. 0x10 and 0x03 give 0x13.
		mdlCnt = dis.readByte();
		mdlCnt &= 0xff;
		mdlCnt |= head & 0xf;
		// Landforms, models and stages must be read in this order to match the stream layout.
		loadLdf(dis, ldfCnt);
		loadMdl(dis, mdlCnt);
		loadStages(dis, stageCnt);
	}

	private void loadStages(DataInputStream dis, int stageCnt)
			throws IOException {
		stages = new Stage[stageCnt];
		for (int i = 0; i < stageCnt; i++) {
			Stage stg = new Stage();
			int w = dis.readShort();
			int h = dis.readShort();
			stg.w = w;
			stg.h = h;
			// cellW is the row stride of the passability grid. The tile grid below uses 16-pixel
			// cells, so it has w>>4 columns.
			stg.cellW = w / 8;
			stg.cellH = h / 8;
			loadLayers(dis, stg);
			Background bg = loadMD(dis, w >> 4, h >> 4, stg);
			stg.bg = bg;
			stages[i] = stg;
		}
	}

	private Background loadMD(DataInputStream dis, int cols, int rows, Stage stg)
			throws IOException {
		Background bg = new Background();
		bg.md1 = new byte[rows][][];
		bg.md2 = new byte[rows][][];
		for (int r = 0; r < rows; r++) {
			byte[][] row1 = new byte[cols][];
			byte[][] row2 = new byte[cols][];
			// Each cell stores three md1 bytes and then three md2 bytes, one pair per tile slot.
			for (int c = 0; c < cols; c++) {
				row1[c] = new byte[3];
				row2[c] = new byte[3];
				row1[c][0] = dis.readByte();
				row1[c][1] = dis.readByte();
				row1[c][2] = dis.readByte();
				row2[c][0] = dis.readByte();
				row2[c][1] = dis.readByte();
				row2[c][2] = dis.readByte();
			}
			bg.md1[r] = row1;
			bg.md2[r] = row2;
		}
		return bg;
	}

	private void loadLayers(DataInputStream dis, Stage stg)
			throws IOException {
		int i;
		int k;
		int cnt = dis.readByte();
		short[][] layerElements = new short[cnt][];
		for (i = 0; i < cnt; i++) {// layer
			int elCnt = dis.readByte() & 0xff;
			// Each element takes four shorts, so 3 elements use 12 slots.
			short[] elements = new short[elCnt << 2];
			int elemIdx = 0;
			int mIdx, c, childrenCnt;
			for (k = 0; k < elCnt; k++) {
				mIdx = loadElem(dis, elements, elemIdx);
				if (mIdx < 0) {
					childrenCnt = dis.readByte();
					for (c = 0; c < childrenCnt; c++) {
						loadElem(dis, elements, elemIdx);
					}
				}
				elemIdx += 4;// mapel
			}
			layerElements[i] = elements;
		}
		stg.layerElements = layerElements;
	}

	private int loadElem(DataInputStream dis, short[] elements, int idx)
			throws IOException {

		elements[idx + 0] = dis.readShort(); // x
		elements[idx + 1] = dis.readShort(); // y
		int mIdx = dis.readByte() & 0xff;
		elements[idx + 2] = (short) mIdx; // mIdx
		elements[idx + 3] = (short)( dis.readByte() & 0xff); // aniIdx
		return mIdx;
	}

	public Stage curStage;
	public AniSet[] models;

	private void loadMdl(DataInputStream dis, int mdlCnt) throws Exception {
		int i;
		int k;
		models = new AniSet[mdlCnt];
		for (i = 0; i < mdlCnt; i++) {
			int blkCnt = dis.readByte() & 0xff;
			Blz[] blzes;
			if (blkCnt != 0) {
				blzes = new Blz[blkCnt];
				for (k = 0; k < blkCnt; k++) {
					Blz blz = new Blz();
					blz.load(dis);
					blzes[k] = blz;
				}
				AniSet aniSet = new AniSet();
				aniSet.setBlzes(blzes);
				aniSet.load("E", dis);
				models[i] = aniSet;
			}
		}
	}

	private void loadLdf(DataInputStream dis, int ldfCnt) throws Exception {
		int i;
		Blz blz;
		Blz[] ldfs = new Blz[ldfCnt];
		for (i = 0; i < ldfCnt; i++) {
			blz = new Blz();
			blz.load(dis);
			int pack = blz.blkCnt;
			// After each landform pack, blkCnt more bytes are skipped. skipBytes may skip fewer,
			// so single bytes are read until the count is used up.
			while ((pack -= dis.skipBytes(pack)) > 0) {
				dis.readByte();
				pack--;
			}
			
			ldfs[i] = blz;
			// getBlock is called for every block index at load time, before any painting.
			for(int j = 0;j<blz.blkCnt;j++){
				blz.getBlock(j);
			}
		}
		Background.landforms = ldfs;
	}

	public static final byte WALK_LAYER_IDX = 2;

	public void paint(Graphics g, int xx, int yy, int startLayer, int endLayer) {
		if (curStage != null) {
			short[][] mapEls = curStage.layerElements;
			int layerCnt = mapEls.length;
			// An endLayer of -1 means up to the last layer.
			if (endLayer == -1) {
				endLayer = layerCnt;
			}
			for (int layer = startLayer; layer < endLayer; layer++) {
				// The walk layer is drawn only while the screen buffer is being built; otherwise
				// this pass leaves it out.
				if (layer == 2 && !ScreenBuffer.inMakingBuffer) {
					continue;
				}
				short[] els = mapEls[layer];
				int elCnt = els.length >> 2;
				int elDataIdx = 0;
				for (int elIdx = 0; elIdx < elCnt; elIdx++) {
					short x = els[elDataIdx + 0];
					short y = els[elDataIdx + 1];
					short mIdx = els[elDataIdx + 2];
					short aniIdx = els[elDataIdx + 3];
					elDataIdx += 4;
					paintMapEl(g, mIdx, aniIdx, xx + x, yy + y);
				}
			}
		}
	}

	public void paintMapEl(Graphics g, int mIdx, int aniIdx, int xx,
			int yy) {
		boolean mirror = false;
		// Bit 7 of the model index asks for a mirrored draw, e.g. 130 draws model 2 mirrored.
		if ((mIdx & 128) != 0) {
			mIdx &= 127;
			mirror = true;
		}
		if (models[mIdx] != null) {
			Animate ani = models[mIdx].animates[aniIdx];
			if (!GraphicUtil.inScreen(ani, xx, yy)) {
				return;
			}
			// Only single-frame animations are drawn while the buffer is built; animated ones are
			// skipped here.
			if (ScreenBuffer.inMakingBuffer) {
				if (ani.aniFrames.length > 1) {  
					return;
				}
			}
			ani.paint(g, xx, yy, 0, mirror);
		}
	}

	 MapElement[] walkLayerMEs;

	public void putWalkLayerMapEls(int xx, int yy) {
		// Nothing is added until buidWalkLayerElements has run.
		if (walkLayerMEs == null) {
			return;
		}
		for (int i = 0; i < walkLayerMEs.length; i++) {
			MapElement el = walkLayerMEs[i];
			SpriteManager.orderVector.addElement(el);
		}
	}

	/**
	 * Advances every animation of every loaded model and skips empty model slots.
	 */
	public void tickAllAnimate() {
		if (models == null) {
			return;
		}
		for (int i = 0; i < models.length; i++) {
			AniSet as = models[i];
			if (as == null) {
				continue;
			}
			Animate[] animates = as.animates;
			for (int j = 0; j < animates.length; j++) {
				animates[j].tick();
			}
		}
	}

	public short[] getWalkLayerEls() {
		return curStage.layerElements[WALK_LAYER_IDX];
	}

	/**
	 * Needs curStage set. Each four-short element of layer 2 becomes one MapElement, in order.
	 */
	public void buidWalkLayerElements() {
		short[] els = getWalkLayerEls();
		int cnt = els.length / 4;
		int mesIdx = 0;
		walkLayerMEs = new MapElement[cnt];
		for (int i = 0; i < els.length; i += 4) {
			MapElement me = new MapElement();
			me.x = (els[i + 0]);
			me.y = (els[i + 1]);
			me.mIdx = (els[i + 2]);
			me.aniIdx = (els[i + 3]);
			walkLayerMEs[mesIdx] = me;
			mesIdx++;
		}
	}

	/**
	 * Nothing is released when models is null. The shared landform array is detached from
	 * Background before its packs are disposed.
	 */
	public void dispose() {
		if (models != null) {
			int cnt = models.length;
			for (int i = 0; i < cnt; i++) {
				AniSet as = models[i];
				if (as != null) {
					as.dispose();
				}
			}
			Blz[] landforms = Background.landforms;
			if (landforms != null) {
				Background.landforms = null;
				cnt = landforms.length;
				for (int i = 0; i < cnt; i++) {
					Blz ldf = landforms[i];
					landforms[i] = null;
					ldf.dispose();
				}
			}
			if (stages != null) {
				cnt = this.stages.length;
				for (int i = 0; i < cnt; i++) {
					Stage st = stages[i];
					st.bg.md1 = null;
					st.bg.md2 = null;
					st.passInfo = null;
				}
			}
			System.gc();
			System.gc();
			System.gc();
			System.gc();
			System.gc();
		}
	}

}
