/*
 * Runs the loading screen shown while the role moves to another scene, as a state machine on stat.
 * update advances one step per call, paint draws a message and progress bar for the current step,
 * and handlePacket feeds the server's packet 311 reply into it. The usual path is: send the exit
 * touch or skip it, take the target scene from 311, look for the packed map in the record store or
 * as a resource, and otherwise request it from the server. It then inflates the map if needed and
 * hands it to View.inst.changeMap. Map bytes pass through the static View.packedMapBytes, and
 * close sends the screen-size and map-ready packets unless the change failed.
 */
package nox.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import nox.control.Conf;
import nox.control.Controller;
import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;
import nox.model.ExitElement;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.resource.ResourceManager;
import nox.script.UIEngine;
import nox.ui.battlefield.UIBattlefieldWvga;
import nox.ui.widget.tip.Tip;
import nox.ui_awvga.MiniMapWvga;
import nox.ui_awvga.StaticCoverUtils;
import nox.ui_awvga.UISignInWvga;
import nox.util.Zip;
import nox.view.ScreenBuffer;
import nox.view.View;

import test.HelperWvga;

public class UIChangeMap extends UIEngine implements EventHandler {
	public final static byte STAT_SEND_TOUCH_RESPONSE = 1;
	public final static byte STAT_WAIT_TOUCH_RESPONSE = 5;
	public final static byte STAT_CHECK_MAP_RES = 7;// 收到touchResponse的准备状态
	public final static byte STAT_DOWNLOAD_MAP = 10;
	public final static byte STAT_DOWNLOAD_MAP_ERROR = 32;// 下载为0字节的情况
	public final static byte STAT_DOWNLOAD_MAP_TIMEOUT = 21;
	public final static byte STAT_PRE_BUILD_MAP = 43;
	public final static byte STAT_BUILD_MAP = 54;
	public final static byte STAT_BUILD_MAP_OK = 65;
	public final static byte STAT_CLOSE = 78;
	public final static byte STAT_CLOSE_IN_FAIL = 88;
	/**
	 * Current step of the change. It starts at STAT_SEND_TOUCH_RESPONSE, so the first update sends
	 * or skips the exit touch.
	 */
	private byte stat = STAT_SEND_TOUCH_RESPONSE;
	/**
	 * Text drawn by paint. paint rewrites it every frame from stat, except in STAT_CLOSE_IN_FAIL
	 * with no CoreThread.errMsg, where the last text stays.
	 */
	private String info = "";

	@Override
	public void destroy() {
		// Drops the packet-311 registration made in setup. Resetting unpacked makes the next
		// change assume packed bytes again.
		EventManager.unreg((short) 311, this);
		unpacked = false;

		// activate the role
		if (Role.inst != null)
			Role.inst.active();

        // Releases the eight loading images; initLB reloads them next time because it loads only
        // while loadBImage is null.
        if(loadBImage != null){
            for(int i = 0; i < loadBImage.length; i++){
                loadBImage[i] = null;
            }
        }
        loadBImage = null;
        
        // Clears the jump flag that setup raises when the helper tour is not running.
        HelperWvga.jump = false;
        UISignInWvga.cStable = false;
	}

	@Override
	public void event(int key) {
	}

	
    @Override
	public void paint(Graphics g) {

        fillBack(g);
		// Progress percent for the bar. States with no case here, such as STAT_CLOSE or
		// STAT_DOWNLOAD_MAP_ERROR, keep 99.
		int p = 99;
		switch (stat) {
		case STAT_SEND_TOUCH_RESPONSE:
		case STAT_WAIT_TOUCH_RESPONSE:
			info = "Đang chuyển";
			p = 10;
			break;
		case STAT_CHECK_MAP_RES:
			info = "Đang kiểm tra bản đồ";
			p = 30;
			break;
		case STAT_DOWNLOAD_MAP:
			// While downloading, the bar rises one step every third core tick and stops at 90,
			// leaving 100 for a finished build. prgTick starts at 0, so 30 ticks give 10.
			if (prgTick < 90 && CoreThread.tick % 3 == 0)
				prgTick++;
			info = "Đang tải bản đồ";
			p = prgTick;
			break;
		case STAT_BUILD_MAP:
		case STAT_PRE_BUILD_MAP:
			info = "Đang xây dựng bản đồ";
			p = 80;
			break;
		case STAT_BUILD_MAP_OK:
			info = "Đang vào giao diện";
			p = 100;
			break;
        // A failure shows CoreThread.errMsg when one is set, else the text already in info.
        case STAT_CLOSE_IN_FAIL:
            if(CoreThread.errMsg != null){
                info = CoreThread.errMsg;
            }
            p = 100;
            break;
		default:
			info = "Trạng thái giao diện:" + stat;
			break;
		}

        paintInfo(g, info);

        // Vertical position of the progress bar; layout 30 places it lower.
        int loadingY = 220;
        
        switch(Conf.ui){
        case 30:
            loadingY = 258;
            break;
        default:
            break;
        }
        UILoading.paintProgress(g, CoreThread.cw, CoreThread.UI_H - 32, loadingY, p);
	}

    /**
     * Two hint lines drawn under the status message. They are static, so the texts read from the
     * last 311 reply stay for later loading screens.
     */
    public static String tip1= "", tip2 = "";
    private void paintInfo(Graphics g, String info){
        g.setColor(0xffffff);
        int w = CoreThread.w;
        int c = w / 2;

        // y starts at 200 and shifts by layout: for example, layout 40 with UI_H of 240 or less
        // gives 130, and layout 10 gives 220.
        int y = 200;
        switch(Conf.ui){
        case 10:
            y += 20;
            break;
        case 20:
            y -= 70;
            break;
        case 30:
            y = 316;
            break;
        case 40:
            if(CoreThread.UI_H > 240){
                y -= 20;
            }
            else{
                y -= 70;
            }
            break;
        default:
            break;
        }
        
        g.drawString(info, c, y, Graphics.HCENTER | Graphics.TOP);

        // The hints sit one font height apart, the first after an extra 10 px gap. With y 200 and
        // font height 20, tip1 is drawn at 230 and tip2 at 250.
        if(tip1 != null){

            g.setColor(0xffff00);
            y += 10;
            y += getFontH();
            g.drawString(tip1, c, y, Graphics.HCENTER | Graphics.TOP);
            y += getFontH();
            g.drawString(tip2, c, y, Graphics.HCENTER | Graphics.TOP);
        }
    }
	
	/**
	 * True when packedMapBytes already hold the inflated map from the record store, so buildMap
	 * skips Zip.inflate and the SD-card write.
	 */
	public static boolean unpacked = false;
	/**
	 * Record or resource name "<id>.mz", where id is nextSceneId shifted right by 8; set to null
	 * when the map must be downloaded.
	 */
	private String mapRmsKey;
    /**
     * Clears to black, draws border lines around the top band (y 32) and the bottom band (UI_H −
     * 32), then the loading art at y 172. It needs initLB to have loaded the images.
     */
    public static void fillBack(Graphics g) {
        g.setColor(0x0);
		g.fillRect(0, 0, CoreThread.w, CoreThread.h);

        StaticCoverUtils.drawYelloLine(g, 32);
        StaticCoverUtils.drawLightGreenBorder(g, 32-4);
        
        StaticCoverUtils.drawYelloLine(g, CoreThread.UI_H - 32 + 4);
        StaticCoverUtils.drawLightGreenBorder(g, CoreThread.UI_H);

        drawLoadB(g, 172);
    }

    public static Image[] loadBImage;
    /**
     * Pieces 1, 2, 5 and 6 meet at the centre column StaticCoverUtils.CW, with the top pair ending
     * at y and the bottom pair starting there. Pieces 0, 3, 4 and 7 sit outside them, offset by
     * the width of piece 0.
     */
    public static void drawLoadB(Graphics g, int y){

        int iw = loadBImage[0].getWidth();
        int temY = y;
        g.drawImage(loadBImage[1], StaticCoverUtils.CW, temY, Graphics.RIGHT | Graphics.BOTTOM);
        g.drawImage(loadBImage[2], StaticCoverUtils.CW, temY, Graphics.LEFT | Graphics.BOTTOM);
        
        g.drawImage(loadBImage[5], StaticCoverUtils.CW, temY, Graphics.RIGHT | Graphics.TOP);
        g.drawImage(loadBImage[6], StaticCoverUtils.CW, temY, Graphics.LEFT | Graphics.TOP);

        g.drawImage(loadBImage[0], StaticCoverUtils.CW-iw, temY, Graphics.RIGHT | Graphics.BOTTOM);
        g.drawImage(loadBImage[3], StaticCoverUtils.CW+iw, temY, Graphics.LEFT | Graphics.BOTTOM);
        
        g.drawImage(loadBImage[4], StaticCoverUtils.CW-iw, temY, Graphics.RIGHT | Graphics.TOP);
        g.drawImage(loadBImage[7], StaticCoverUtils.CW+iw, temY, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * Loads the images only once. An IOException stops the loading at the failing file, so that
     * file and the later slots stay null.
     */
    public static void initLB(){
        if(loadBImage == null){
            loadBImage = new Image[8];
            try{
                loadBImage[0] = Image.createImage("/loadingB_1.jpg");
                loadBImage[1] = Image.createImage("/loadingB_2.jpg");
                loadBImage[2] = Image.createImage("/loadingB_3.jpg");
                loadBImage[3] = Image.createImage("/loadingB_4.jpg");
                loadBImage[4] = Image.createImage("/loadingB_5.jpg");
                loadBImage[5] = Image.createImage("/loadingB_6.jpg");
                loadBImage[6] = Image.createImage("/loadingB_7.jpg");
                loadBImage[7] = Image.createImage("/loadingB_8.jpg");
            }
            catch(IOException e){
                e.printStackTrace();
            }
        }

    }
    
    
	@Override
	public void setup() {
		this.name = "UIChangeMap";
        initLB();
        
        UIBattlefieldWvga.step = 0;
        
		// During the helper tour it marks a whole jump and saves the helper step to RMS. Otherwise
		// it only sets jump, which destroy clears.
		if (HelperWvga.start) {
			HelperWvga.wholeJump = true;
			HelperWvga.sStep = 40;
			HelperWvga.sSubStep = 16;
			HelperWvga.save2rms();
		} else {
			HelperWvga.jump = true;
		}
		EventManager.register((short) 311, this);
	}

	private void sendTouchExit() {
		// When the next scene is already known or no exit is current, it skips the server round
		// trip and checks map resources at once. Otherwise it sends packet 310 with the exit's
		// instId and waits for 311.
		if (Role.inst.nextSceneId > 0 || ExitElement.curExit == null) {
			stat = STAT_CHECK_MAP_RES;
		} else {
			PacketOut pct = PacketOut.offer((short) 310);
			pct.writeInt(ExitElement.curExit.instId);
			IO.send(pct);
			stat = STAT_WAIT_TOUCH_RESPONSE;
		}
	}

	private void sendDownloadPacket() {
		byte[] bytes = null;

		// File names drop the low 8 bits of the scene id: 0x1203 (4611) becomes 18, giving
		// "18.mz". The .mp mini-map name below uses the full id.
		int id = Role.inst.nextSceneId;
        id >>= 8;
		if (bytes == null) {
			mapRmsKey = String.valueOf(id) + ".mz";
			// The record store holds inflated maps, so a hit here sets unpacked.
			bytes = ResourceManager.mapRms.loadFile(mapRmsKey);
			unpacked = true;
		}

		if (bytes == null) {
			InputStream is = null;

			if (is != null) {
				bytes = ResourceManager.getStreamBytes(is);
				unpacked = true;
			} else {
				mapRmsKey = String.valueOf(id) + ".mz";
				// A bundled "/<id>.mz" resource is still packed, so unpacked is cleared.
				bytes = ResourceManager.getSteamBytes(new StringBuilder().append('/').append(mapRmsKey).toString());
				unpacked = false;
			}
		}

		// Bytes that are found go to View.packedMapBytes, and the end of update then moves to
		// STAT_PRE_BUILD_MAP. With none found, the state becomes download and packet 73 requests
		// the map.
		if (bytes != null) {
			View.packedMapBytes = bytes;
		} else {
			mapRmsKey = null;
			View.packedMapBytes = null;

			stat = STAT_DOWNLOAD_MAP;

            unpacked = false;

			downloadMZ();
		}

        // The mini map is looked for as a resource first, then in the record store. A null result
        // makes buildMap request it from the server.
        String mpName = new StringBuilder().append(Role.inst.nextSceneId).append(".mp").toString();
        bytes = ResourceManager.getSteamBytes(new StringBuilder().append('/').append(mpName).toString());
        if(bytes == null){
            bytes = ResourceManager.mapRms.loadFile(mpName);
        }
        if(bytes != null){
            View.miniMapBytes = bytes;
        }
        else{
            View.miniMapBytes = null;
        }
	}

	/**
	 * Packet 73 asks for a resource of the next scene; resource type 4 is used here for the mini
	 * map, and downloadMZ sends type 1 for the map.
	 */
	private void downloadMiniMap() {
		PacketOut pct = PacketOut.offer((short) 73);
		pct.writeByte(4);// resType
		pct.writeInt(Role.inst.nextSceneId);
		IO.send(pct);
	}

	private void downloadMZ() {
		PacketOut pct = PacketOut.offer((short) 73);
		pct.writeByte(1);// resType
		pct.writeInt(Role.inst.nextSceneId);
		IO.send(pct);
	}

	@Override
	public void update() {
		switch (stat) {
		case STAT_SEND_TOUCH_RESPONSE:
			sendTouchExit();
			break;
		case STAT_CHECK_MAP_RES:
			sendDownloadPacket();
			break;
		case STAT_DOWNLOAD_MAP_ERROR:
			UIManager.showTip("Đường bị ma tộc hủy, báo GM biết để được sửa~");
			Controller.downloadMapTimeout();
			close();
			break;
		// stat 0 matches none of the defined steps, so the screen just closes.
		case 0:
			System.out.println("UIChangeMap.update() this should not occur.");
			close();
			break;
		// Leaves one frame showing the building text between receiving the bytes and the blocking
		// build call.
		case STAT_PRE_BUILD_MAP:
			stat = STAT_BUILD_MAP;
			break;
		case STAT_BUILD_MAP:
			buildMap();
			break;
		case STAT_BUILD_MAP_OK:
			close();
			break;
        case STAT_CLOSE:
            close();
            break;
        // Waits until the inherited back() reports true; the next update then closes through
        // STAT_CLOSE.
        case STAT_CLOSE_IN_FAIL:
            if(back()){
                stat = STAT_CLOSE;
            }
            break;
		default:
			break;
		}

		// Runs after every step. Zero-length map bytes mean the download came back empty and route
		// to STAT_DOWNLOAD_MAP_ERROR. Non-empty bytes in any state other than build switch to
		// pre-build and return early, which skips clearKeys.
		if (View.packedMapBytes != null) {
			if (View.packedMapBytes.length == 0) {
				stat = STAT_DOWNLOAD_MAP_ERROR;
				View.packedMapBytes = null;
			} else if (stat != STAT_BUILD_MAP) {
				stat = STAT_PRE_BUILD_MAP;
				return;
			}
		}
        
		Input.clearKeys();
	}

	public int prgTick;

	/**
	 * Builds the scene from View.packedMapBytes, then handles the mini map and reports success to
	 * Controller.
	 */
	private void buildMap() {
		if (View.packedMapBytes != null) {
			// A positive nextX marks a position from the 311 reply. It is applied and reset to −1
			// so that it is used only once, and it is also recorded as the last reported position.
			if (Role.inst.nextX > 0) {
				Role.inst.x = Role.inst.nextX;
				Role.inst.y = Role.inst.nextY;
				Role.inst.nextX = Role.inst.nextY = -1;
                Role.inst.reportX = Role.inst.x;
                Role.inst.reportY = Role.inst.y;
			}

			byte[] bytes;
            // Inflated bytes are used as they are. Packed bytes are inflated, and the inflated
            // copy is written to the SD cache on a background thread under the same scene id >> 8
            // key as the .mz name.
            if (unpacked) {
				bytes = View.packedMapBytes;
			}else{
                try{
                    bytes = Zip.inflate(View.packedMapBytes);

                    final byte[] unpackBytes = bytes;
                    final int mapKey = Role.inst.nextSceneId >> 8;

                    new Thread(new Runnable() {
                        public void run() {
                            Cache.unpackMap2Sd(mapKey, unpackBytes);
                        }
                    }).start();
                }
                catch(OutOfMemoryError e){
                    IO.reportError("OOME:" + System.getProperty("microedition.platform"));

                    PacketOut pct = PacketOut.offer((short) 150);
                    IO.send(pct);
                    
                    Alert error = new Alert("Xin lỗi", "Không đủ bộ nhớ.", null, AlertType.ALARM);
                    JuiceMIDlet.showAlert(error);
                    JuiceMIDlet.inst.notifyDestroyed();

                    return;
                }
                catch(Throwable e){
                    IO.reportError(e.toString() + " packedMapBytesLen " + View.packedMapBytes.length);

                    Alert error = new Alert("Xin lỗi", "Lỗi bản đồ, vào \"sửa chữa\" đăng nhập rồi thử lại.", null, AlertType.ALARM);
                    JuiceMIDlet.showAlert(error);
                    JuiceMIDlet.inst.notifyDestroyed();


                    View.packedMapBytes = null;
                    stat = STAT_CLOSE_IN_FAIL;
                    return ;
                }
			}

			// Errors from changeMap set the message that paint shows in the failed state. The
			// stream is closed in both outcomes before the failure return.
			if (bytes != null) {
				InputStream is = new ByteArrayInputStream(bytes);
				try {
					View.inst.changeMap(is);
				} catch (Exception e) {
					e.printStackTrace();

                    CoreThread.errMsg = "Lỗi bản đồ.";
                    View.packedMapBytes = null;
                    stat = STAT_CLOSE_IN_FAIL;
				}

				try {
					is.close();
				} catch (IOException e) {
				}
				if (stat == STAT_CLOSE_IN_FAIL) {
					return;
				}
			}
		}

        // In layout 30 the mini-map image is changed first. When sendDownloadPacket found no
        // mini-map bytes, the server is asked for them.
        byte[] preMiniBytes = View.miniMapBytes;

        switch(Conf.ui){
        case 30:
            MiniMapWvga.changeImage();
            break;
        default:
            break;
        }
        
		if(preMiniBytes == null){
			downloadMiniMap();
		}

		// The next update sees STAT_BUILD_MAP_OK and closes.
		Controller.buidMapOk();
		stat = STAT_BUILD_MAP_OK;
	}

	/**
	 * The screen-size and map-ready packets are sent only for a successful change. That is why
	 * handlePacket sets STAT_CLOSE_IN_FAIL before calling close.
	 */
	public void close() {
		EventManager.unreg((short) 311, this);
		if (stat != STAT_CLOSE_IN_FAIL) {
			sendScreenSize();
			sendMapReady();
		}
		super.close();
	}

	/**
	 * Packet 16 carries the role's instId and the screen width and height as shorts.
	 */
	private void sendScreenSize() {
		PacketOut pct = PacketOut.offer((short) 16);
		pct.writeInt(Role.inst.instId);
		pct.writeShort(CoreThread.w);
		pct.writeShort(CoreThread.h);
		IO.send(pct);
	}

	private void sendMapReady() {
		// Commits the pending scene name and id as current and sets nextSceneId to −1 before
		// reporting the position and sending packet 314.
		Role.inst.sceneName = Role.inst.nextSceneName;
		Role.inst.sceneId = Role.inst.nextSceneId;
		Role.inst.nextSceneId = -1;
		Role.inst.reportPos();

		PacketOut pct = PacketOut.offer((short) 314);
		IO.send(pct);
	}

	@Override
	public void handlePacket(PacketIn pct) {
		int stageIdx;
		String scName;
		short x;
		short y;

		switch (pct.id) {
		case 311:
			// -1传送失败
			// >0 成功 stageIdx
			stageIdx = pct.readInt();
			// A negative index is a failed transfer. It shows the server's message in a tip that
			// any key won't close, clears the key state, disables the current exit and closes at
			// once.
			if (stageIdx < 0) {
				String tip = pct.readUTF();
				info = "Tặng thất bại, ấn phím bất kỳ để về";
                stat = STAT_CLOSE_IN_FAIL;
				Tip tipU = UIManager.showTip(tip, (short) 0, null, null, false);
                tipU.anyKeyClose = false;
                Input.keyChecker = Input.keyCache = 0;

                ExitElement.curExit.enable = false;
                Controller.buidMapOk();
				close();
				return;
			}

			scName = pct.readUTF();
			x = pct.readShort();
			y = pct.readShort();
            // Large builds double the coordinates, so 150 becomes 300.
            if(Conf.largeVersion){
                x = (short) (x + x);
                y = (short) (y + y);
            }
			if (stageIdx == Role.inst.sceneId) {
                // target is in the current scene: move the role without rebuilding the map
				Role.inst.nextSceneId = stageIdx;
				Role.inst.x = x;
				Role.inst.y = y;
				Role.inst.nextSceneName = scName;
				
				ScreenBuffer.resetBuffer();
				View.roleMoved();
				Controller.buidMapOk();
				stat = STAT_BUILD_MAP_OK;
				return;
			}

			// The scene id is stored as a short. STAT_CHECK_MAP_RES makes the next update look for
			// the map.
			Role.inst.nextSceneId = (short) stageIdx;
			Role.inst.nextSceneName = scName;
			Role.inst.nextX = x;
			Role.inst.nextY = y;

            tip1 = pct.readUTF();
            tip2 = pct.readUTF();
            
			stat = STAT_CHECK_MAP_RES;
			break;
		}
	}

	public boolean pointPressed(int x, int y){
		return false;
	}
}
