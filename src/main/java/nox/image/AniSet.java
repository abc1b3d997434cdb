/*
 * Builds an animation set from Blz image packs and an mdl stream. The mdl stream holds the raw
 * frames and the animates that index them, and fillImages then links each raw frame to its Blz
 * images. Data comes from local bytes, resource streams, or server downloads. Downloads come back
 * later through consumer, which fills the pending Blz slot or parses the mdl or hmb. Loaded Blz
 * packs and sets are shared through the static Cache.npcResCache, keyed by file name. In the MB
 * layout, Blz blocks come first and the mdl follows. HMB adds a trailing NPC id byte.
 */
package nox.image;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import nox.resource.ResourceConsumer;
import nox.resource.ResourceManager;
import nox.resource.ResourceRequestStub;
import nox.util.StringUtils;

/**
 * 形象资料Set包含一组图片以及动画数据，可以连带其中的图用于一个形象对象。
 *
 *
 */
public class AniSet implements ResourceConsumer {
    
    /** 在Animate中被代表的图片序列，包含图片数据、标记以及相关坐标信息 */
    public RawFrame[] rawFrames;
    /** 里面会包含多个动作。 */
    public Animate[] animates;

	/** 该形象中使用的相关图集，多用于单图集动画。多动画使用多图集例如PC */
	public Blz[] blzes;

	public short npcTid = -1;
	public short artMdlId = -1;
	public byte version;

	/**
	 * A parent value compared by identity. loadMB passes this exact constant so that Blz names in
	 * the mdl header are read past but not fetched.
	 */
	public static final String SKIP_LOAD_BLZ = "E";

	/**
	 * load mdl and blz (or loaded blz), stored in Cache.npcResCache
	 * */
	public void load(short tid, short aid){
		this.npcTid = tid;
		this.artMdlId = aid;

		InputStream npcIs = null;
		try {
			
			npcIs = ResourceManager.findStream("/NPC/" + artMdlId + ".blz");
			if (npcIs != null) {
				Blz ss = new Blz();
				ss.load(new DataInputStream(npcIs));
				Cache.needDisposeKeys.addElement(artMdlId + ".blz");
				Cache.npcResCache.put(artMdlId + ".blz", ss);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (npcIs != null) {
				try {
					npcIs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		String md = artMdlId + ".mdl";

		byte[] bytes = ResourceManager.getSteamBytes("/NPC/" + md);
		if (bytes == null) {
			bytes = ResourceManager.findResource(this, md, new Integer(aid));
		}
		
		if (bytes != null) {
			InputStream s = new ByteArrayInputStream(bytes);
			load("/", s);

			if (animates != null) {
				Cache.needDisposeKeys.addElement(md);
				Cache.npcResCache.put(md, this);
			}
		}
	}

    private void copyFrom(AniSet c) {
        this.rawFrames = c.rawFrames;
        this.animates = c.animates;
        this.blzes = c.blzes;
    }
    
    /**
     * The pack name is the path up to and including the last slash, so "/a/b.mdl" gives "/a/". If
     * neither local bytes nor a stream exist, a download is started with param 0, and consumer
     * finishes the load.
     */
    public void load(String fileName) {
        InputStream s = null;
        
        int pos = StringUtils.lastIndexOf(fileName,"/");
        String packName = fileName.substring(0, pos + 1);
        
        byte[] b = ResourceManager.findLocal(fileName);
        if(b != null){
             s = new ByteArrayInputStream(b);
        }
        if(s == null){
            s = ResourceManager.findStream(fileName);
        }
        
        if (s == null) {
            ResourceManager.downloadRes(this, fileName, new Integer(0));
        } else {
            load(packName, s);
        }
    }

	/**
	 * Any parse failure nulls rawFrames and animates. Callers test animates != null to see whether
	 * the load succeeded.
	 */
	private void load(String parent, InputStream s) {
		DataInputStream dis = new DataInputStream(s);
		try {
			load(parent, dis);
		} catch (Exception e) {
			e.printStackTrace();
			this.rawFrames = null;
			this.animates = null;
		} finally {
			try {
				s.close();
				dis.close();
			} catch (IOException e) {
			}
		}
	}
    
    //服务器发送的hmb，npc动画
    public void loadHMB(byte[] bytes) {
        ByteArrayInputStream s = new ByteArrayInputStream(bytes);
        
        loadHMB(s);
        
        try {
            s.close();
        } catch (IOException e) {
        }
    }
    
    public void loadHMB(InputStream s) {
        DataInputStream dis = new DataInputStream(s);
        try {
            loadHMB(dis);
            dis.close();
        } catch (Exception e) {
            e.printStackTrace();
            this.rawFrames = null;
            this.animates = null;
        }
    }
    
    /** mb */
    public void loadHMB(DataInputStream dis) throws IOException {
        loadMB(dis);
        
        this.npcTid = dis.readByte();
    }
    
    /** mb */
    public void loadMB(DataInputStream dis) throws IOException {
        // The count is read unsigned, so up to 255 Blz blocks can follow inline. blzes is filled
        // before load runs, which makes load skip fetching.
        int blkCnt = dis.readByte() & 0xFF;
        this.blzes = new Blz[blkCnt];

        for (int k = 0; k < blkCnt; k++) {
            Blz blz = new Blz();
            blz.load(dis);
            this.blzes[k] = blz;
        }
        
        load(SKIP_LOAD_BLZ, dis);
    }
    
    /**
     * blzes is allocated only if no Blz array is preset. Blz names are present only for versions 0
     * and 2. Every version then continues with the mdl body.
     */
    public void load(String parent, DataInputStream dis) throws IOException {
        int cnt;
        version = dis.readByte();
        cnt = dis.readByte();
        
        //已经预设好的: 只需解析mdl
        boolean needLoadBlz =  this.blzes == null;
        if (needLoadBlz) {
            this.blzes = new Blz[cnt];
        }

        if (version == 0x0 || version == 0x2) {
            for (int i = 0; i < cnt; i++) {
                String blzFileName = dis.readUTF();
                
                if (needLoadBlz && parent != SKIP_LOAD_BLZ) {
                	// The last character of the name is replaced with 'z' before the pack is
                	// looked up.
                	blzFileName = blzFileName.substring(0, blzFileName.length() - 1) + 'z';
                    loadBlz(parent, i, blzFileName);
                }
            }
        }
        loadMdl(dis);
        
        fillImages();
    }
    
    /**
     * Raw frames must be read before animates, because Animate.load indexes the shared rawFrames
     * array. The static RawFrame.aniSet points at this set only while raw frames load.
     */
    private void loadMdl(DataInputStream dis) throws IOException {
        //load mdl
        int cnt = dis.readByte() & 0xff;
        this.rawFrames = new RawFrame[cnt];

        RawFrame.aniSet = this;

        for (int i = 0; i < cnt; i++) {
            RawFrame rf = new RawFrame();
            rf.selIndex = (byte)i;
            rf.load(dis);
            rawFrames[i] = rf;
        }
        RawFrame.aniSet = null;

        cnt = dis.readByte() & 0xff;
        this.animates = new Animate[cnt];
        for (int i = 0; i < cnt; i++) {
            Animate ani = new Animate();

            ani.rawFrames = this.rawFrames;

            ani.load(dis);
            animates[i] = ani;
        }
    }
    
    public void fillImages() {
        if (rawFrames != null) {
            for (int i = 0, len = rawFrames.length; i < len; i++) {
                this.rawFrames[i].fillImg(blzes);
            } 
        }
    }

    
    private void loadBlz(String parent, int i, String blzFileName) throws IOException {
        // The shadow pack is always taken from the root as shadow.blz, whatever the parent.
        if("阴影.blz".equals(blzFileName)){
        	parent = "/";
        	blzFileName = "shadow.blz";
        }
        
        Object obj = Cache.npcResCache.get(blzFileName);
        if (obj != null) {
            Blz blz2 = (Blz) obj;
            // A cached Blz is reused only while its cache field is non-null. Otherwise the pack is
            // loaded again.
            if (blz2.cache != null) {
                this.blzes[i] = blz2;
				return;
            }
        }

        InputStream zis = null;
        if(parent != null){
            zis = ResourceManager.findStream(parent + blzFileName);
        }

        if (zis == null) {
            int key = i;
            if (artMdlId >= 0) {
                // The model id is packed above the slot index. For example, artMdlId 5 and slot 2
                // give 0x502. consumer masks the value back to 2 when npcTid is set.
                key = (artMdlId << 8) | i;
            }            
            
            byte[] bytes = ResourceManager.findResource(this, blzFileName, new Integer(key));
            if (bytes != null) {
                zis = new ByteArrayInputStream(bytes);
            }
        }
        
        // If no source is found, the slot stays null until a download arrives through consumer.
        if(zis != null){        
            Blz blz = loadBlz(blzFileName, zis);
            this.blzes[i] = blz;
        }
    }

    /**
     * The Blz is cached only if it loads without error. The stream is closed either way, and the
     * exception still propagates.
     */
    public static Blz loadBlz(String blzFileName, InputStream zis) throws IOException {
        DataInputStream zdis = new DataInputStream(zis);
        
        Blz blz = new Blz();
        try {
            blz.load(zdis);
            Cache.npcResCache.put(blzFileName, blz);
        } finally {
            zis.close();
            zdis.close();
        }
        
        return blz;
    }
    
    public void clearBlzBytes() {
		// Requires blzes to be non-null. Null slots are skipped.
		for (int i =0, len=this.blzes.length;  i < len; i++) {
			Blz blz = this.blzes[i];
			if (blz != null) {
				blz.clearBytes();
			}
		}
	}

	public Animate getAnimate(int index) {
        return this.animates[index];
    }

    public void setBlzes(Blz[] blzes) {
        this.blzes = blzes;
    }
    
    @Override
    public void consumer(byte[] result, ResourceRequestStub rrs) {
        // Empty or missing downloads are ignored. The file-name suffix decides how the bytes are
        // parsed.
        if (result == null || result.length == 0) {
            return;
        }
        
        InputStream inputStream = new ByteArrayInputStream(result);
        String fileName = rrs.fileName;
        
        if (fileName.endsWith(".mdl")) {
            try {
                DataInputStream zdis = new DataInputStream(inputStream);
                int pos = StringUtils.lastIndexOf(fileName, "/");
                // Exceptions while parsing a downloaded mdl are swallowed, so failure shows only
                // as missing animates.
                load(pos > 0 ? fileName.substring(0, pos + 1) : "/", zdis);
                zdis.close();
            } catch (Exception e) {
            }
        } else if (fileName.endsWith(".blz")) {
            int i = ((Integer) rrs.param).intValue();
			// The index is masked only for NPC sets, undoing the packing done in loadBlz.
			if (npcTid >= 0 && i > 0xff) {
				i = i & 0xff;
			}

            Object obj = Cache.npcResCache.get(fileName);
            if (obj != null) {
                this.blzes[i] = (Blz) obj;
                fillImages();
            } else {
                Blz blz = new Blz();
                try {
                    DataInputStream zdis = new DataInputStream(inputStream);
                    blz.load(zdis);
                    this.blzes[i] = blz;
                    
                    Cache.npcResCache.put(fileName, blz);
					fillImages();
					zdis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }             
            }
        } else if (fileName.endsWith(".hmb")) {
            // If another set already loaded this hmb, its arrays are shared rather than parsed
            // again.
            AniSet ret = (AniSet)Cache.npcResCache.get(fileName);
            if (ret != null) {
                copyFrom(ret);
            } else {
                loadHMB(result);
                if (animates != null) {
                    Cache.npcResCache.put(fileName, this);
                }
            }
        }

        try {
            inputStream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Clears every raw frame's image references and disposes each Blz. Each raw frame must have a
     * non-null images array. The System.gc call is only a request.
     */
    public void dispose() {
        if(rawFrames!= null){
		int len = rawFrames.length;
		for (int j = 0; j < len; j++) {
            RawFrame af = rawFrames[j];
            
            int kLen = af.images.length;
            for (int k = 0; k < kLen; k++) {
                af.images[k].image = null;
            }
		}
        }
	
        if(blzes != null){
		int len = blzes.length;
            for (int j = 0; j < len; j++) {
                Blz blz = blzes[j];
                if (blz != null) {
        			blz.dispose();
                }
    	}
        }
        System.gc();
    }

}
