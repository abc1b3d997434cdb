/*
 * Static toolkit shared by the game's touch screens. It keeps a table of rectangular hit areas and
 * turns pointer releases into a pending button id. It draws tiled frames, tabs, bars, bubbles and
 * buttons from Cache image blocks. It also drives background music and short effects, shows the
 * platform text input through Canvas plug-in messages, and saves three settings in a record store.
 * Screens rebuild their hit areas by calling beginButtonSetting, then drawing methods or
 * addButton, then endButtonSetting, which publishes the list that pointerReleased and
 * getPressedButton read. All state is static, so every screen shares one button table, one music
 * player and one sound pool.
 */
package nox.touchUtil;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Message;

import com.miralor.noxDroid.media.SoundPlayer;
import com.miralor.shanhai.NoxActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import nox.image.Cache;
import nox.image.RawFrame;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.rms.RecordStoreTool;
import nox.script.UIEngine;
import nox.util.GraphicUtil;
import nox.util.IconPainter;
import nox.util.RichTextPainter;

public class StaticTouchUtils{
	/**
	 * Created once by initMainEffect and dropped by destroyMainEffect; while it is null,
	 * startMainEffect plays nothing.
	 */
	private static SoundPool effectPlayer;
	/**
	 * Maps an index into SOUND_EFFECT to the sound id returned by SoundPool.load; an index whose
	 * asset failed to load gets no entry.
	 */
	private static HashMap<Integer, Integer> effectMap;
	public static final byte NON_STATE = 0;//无状态
	public static final byte POINTED_STATE = 1;//点选状态
	public static final byte UNPOINTED_STATE = 2;//未点选
	/**
	 * Screen centre, which the relative-coordinate helpers add offsets to. Static fields
	 * initialise in textual order, so these two must stay above the UI_WVGA_* fields that call
	 * getAbsolutX and getAbsolutY.
	 */
	public static final int STANDARDX = CoreThread.UI_W >> 1;
	public static final int STANDARDY = CoreThread.UI_H >> 1;
	public static final int UI_WVGA_DOUBLE_W = 800;
	public static final int UI_WVGA_DOUBLE_H = 480;
	/**
	 * Left edge of an 800x480 area centred on the screen; for example, a UI_W of 1024 gives
	 * STANDARDX 512 and this value 112.
	 */
	public static final int UI_WVGA_DOUBLE_X = getAbsolutX(-400);
	public static final int UI_WVGA_DOUBLE_Y = getAbsolutY(-240);
	
	/**
	 * eui_wvga使用的可视UI范围W大小
	 */
	public static final int UI_WVGA_SINGLE_W = 400;
	
	/**
	 * eui_wvga使用的可视UI范围H大小
	 */
	public static final int UI_WVGA_SINGLE_H = 480;
	
	/**
	 * eui_wvga使用的可视UI范围负坐标取绝对值最小的x值
	 */
	public static final int UI_WVGA_SINGLE_X = getAbsolutX(-200);
	
	/**
	 * eui_wvga使用的可视UI范围负坐标取绝对值最小的y值
	 */
	public static final int UI_WVGA_SINGLE_Y = getAbsolutY(-240);

	/**
	 * Id of the last released button, or -1 when none is pending; pointerReleased writes it and
	 * getPressedButton consumes it.
	 */
	private static int pressedButton = -1;
	public static int touchx = -1;
	public static int touchy = -1;
	public static int multiTouchx = -1;
	public static int multiTouchy = -1;
	
	public static boolean openMusic = true;
	public static boolean openSoundEffect = true;
	public static final String SystemRmsName = "NOXsystem";
	
	public static int defaultMountInsId = -1;
	
	/**
	 * Passed as both the left and the right volume for every effect in startMainEffect.
	 */
	private static int currentVol = 100;
	
	/**
	 * Order matters: each file's position is the key that initMainEffect stores and that the MSC_
	 * constants name, so MSC_LEVELUP (2) plays "levelup.ogg".
	 */
	private static final String SOUND_EFFECT[] = {"addhp.ogg", "closebutton.ogg", "levelup.ogg",
			"manattack.ogg", "mandead.ogg", "monsterdead.ogg", "pointbutton.ogg", "taskfinished.ogg",
			"womenattack.ogg", "womendead.ogg"};
	
	public static int MSC_ADDHP = 0;
	public static int MSC_CLOSEBUTTON = 1;
	public static int MSC_LEVELUP = 2;
	public static int MSC_MANATTACK = 3;
	public static int MSC_MANDEAD = 4;
	public static int MSC_MONSTERDEAD = 5;
	public static int MSC_POINTBUTTON = 6;
	public static int MSC_TASKFINISHED = 7;
	public static int MSC_WOMENATTACK = 8;
	public static int MSC_WOMENDEAD = 9;
	
	public static Font MINIFONT = Font.getFont(0, 0, 32);
	
	/**
	 * Pending hit areas as {id, x, y, w, h} arrays; the list is non-null only between
	 * beginButtonSetting and endButtonSetting.
	 */
	private static Vector tempButtons;
	
	/**
	 * Also the side of the square hit areas for the tab paging arrows in drawTabGroup.
	 */
	public static final int ITEMHEIGHT = 44;
	
	/**返回按钮事件码*/
	public static final int BUTTON_BACK = 10; 
	//按钮高度
	private static short[] buttonHeight;
	//用户按钮标示id
	private static int[] buttonID;
	//按钮左边距
	private static short[] buttonLeft;
	//按钮上边距
	private static short[] buttonTop;
	//按钮图像宽度
	private static short[] buttonWidth;
	//标签按钮宽度
	public static final int TAB_BG_WIDTH = 106;
	//标签按钮选择状态宽度
	public static final int TAB_SELECT_WIDTH = TAB_BG_WIDTH + 14;
	/**轮碟右翻翻页标签*/
	public static final int TAB_NEXT = 3912;
	/**轮碟左翻翻页标签*/
	public static final int TAB_LAST = 3911;
	/**
	 * 标签轮碟页定义编码起始值
	 */
	public static final int TAB_STANDARD = 2000;
	
	//用户抬起地址
	public static final byte UPLEFT_POINT = 0x01;//点左上角
	
	public static final byte UPRIGHT_POINT = 0x02;//点右上角
	
	public static final byte DOWNLEFT_POINT = 0x03;//点左下角
	
	public static final byte DOWNRIGHT_POINT = 0x04;//点右下角
	
	/**
	 * 显示气泡边框的宽度
	 */
	private static final int bubleMaxW = 420;
	
	/**
	 * Wrap width of bubble text; the main oval is centred around a text column this wide.
	 */
	private static final int bubleMaxWW = 292;
	
	/**
	 * Minimum text height of a bubble, so short texts still get a full-size oval.
	 */
	private static final int bubleMaxHS = 90;
	
	/**
	 * Cached text height of the current bubble; -1 makes drawBubleFrame measure again.
	 */
	private static int bubleMaxH = -1;
	
	//输入框类型,输入文字
	public static final byte INPUT_TEXT = 1;
	
	//输入框类型,输入数字
	public static final byte INPUT_NUM = 2;
	
	//输入框是否显示
	public static boolean showPopInput = false;
	
	/**
	 * POP输入框确定按钮id
	 */
	public static final int INPUT_CONFIRM_BUTTON = 1003;
	
	/**
	 * POP输入框取消按钮id
	 */
	public static final int INPUT_CANCEL_BUTTON = 1004;
	
	/**
	 * 金币图标宽度
	 */
	public static final int MONEYICONW = 20;
	
	/**
	 * 金币图标高度
	 */
	public static final int MONEYICONH = 20;
	
	/**
	 * Starts a fresh list. Areas collected earlier but not yet published are dropped, and the
	 * published table stays active until endButtonSetting.
	 */
	public static void beginButtonSetting()
	{
		tempButtons = new Vector();
	}

	/**
	 * Requires beginButtonSetting first, because endButtonSetting nulls the list and a call after
	 * it throws NullPointerException. Coordinates are stored as given and narrowed to short only
	 * when published.
	 */
	public static void addButton(int id, int x, int y, int w, int h)
	{
		tempButtons.addElement(new int[]{id,x,y,w,h});
	}
	
	/**
	 * 调试时使用，执行后会将已注册的button用一个边框框起来
	 * @param g
	 */
	public static void drawAllButton(Graphics g){
		// Reads the pending list, so it works only between beginButtonSetting and
		// endButtonSetting.
		g.setColor(0xff0000);
		for(int i = 0;i < tempButtons.size();i++){
			int[] temp = (int[])tempButtons.get(i);
			g.drawRect(temp[1], temp[2], temp[3], temp[4]);
		}
	}

	/**
	 * Builds parallel arrays in reverse order, so the area added last sits at index 0 and wins
	 * when getButtonAt scans overlapping areas. For example, a popup's buttons added after the
	 * page behind them take the hit. Values are cast to short, so coordinates outside
	 * -32768..32767 wrap. The list is null afterwards, so the next frame must call
	 * beginButtonSetting again.
	 */
	public static void endButtonSetting()
	{
		int[] id = new int[tempButtons.size()];
		short[] buttons = new short[tempButtons.size()];
		short[] top = new short[tempButtons.size()];
		short[] width = new short[tempButtons.size()];
		short[] height = new short[tempButtons.size()];
		// 逆序注册，后添加的按钮优先命中
		for(int i= tempButtons.size() -1,j = 0 ; i >=0 ;i--,j++){
			int[] arr = (int[])tempButtons.elementAt(i);
			id[j] = arr[0];
			buttons[j] = (short)arr[1];
			top[j] = (short)arr[2];
			width[j] = (short)arr[3];
			height[j] = (short)arr[4];
		}
		StaticTouchUtils.registerButtons(id, buttons, top, width, height);
		tempButtons = null;
	}
	/**
	 * 注册一组button
	 * 
	 * @param id
	 *            按钮id
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static synchronized void registerButtons(int[] id, short[] x, short[] y, short[] w,
			short[] h) {
		// The five arrays replace the old table together under the class lock, so a concurrent hit
		// test sees either the whole old set or the whole new set. All five must have the same
		// length.
		buttonID = id;
		buttonLeft = x;
		buttonTop = y;
		buttonWidth = w;
		buttonHeight = h;
	}
	/**
	 * 获取点击区域的button索引
	 * 
	 * @param x
	 *            点击x
	 * @param y
	 *            点击y
	 * @return 点击对象
	 */
	public synchronized static int getButtonAt(int x, int y) {
		// Returns the first index whose half-open rectangle [x, x+w) by [y, y+h) holds the point,
		// so a point on the right or bottom edge misses. Returns -1 when nothing matches or no
		// table is registered yet.
		if (buttonID != null) {
			int size = buttonID.length;
			for (int i = 0; i < size; i++) {
				if (x >= buttonLeft[i]
						&& x < buttonLeft[i] + buttonWidth[i]
						&& y >= buttonTop[i]
						&& y < buttonTop[i] + buttonHeight[i]) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}
	/**
	 * 给定id,返回x,y,width,height数组
	 * 
	 * @param id
	 * @return x第一位，y第二位，width第三位，height第四位<br>未找到时返回null
	 */
	public synchronized static int[] getButtonScope(int id) {
		// Linear search by id that returns the first match; it throws NullPointerException if no
		// table has been registered yet.
		int size = buttonID.length;
		for (int i = 0; i < size; i++) {
			if (id == buttonID[i]) {
				return new int[] { buttonLeft[i], buttonTop[i], buttonWidth[i],
						buttonHeight[i] };
			}
		}
		return null;
	}
	/**
	 * 获取点中button事件,该事件被执行后会被抹除
	 * 
	 * @return button类型<br>-1：没按下
	 */
	public synchronized static int getPressedButton() {
		// Consuming form: a second call before the next release returns -1.
		return getPressedButton(true);
	}

	/**
	 * 获取点中button事件
	 * 
	 * @param isClear
	 *            是否清空标志
	 * @return button类型<br>-1：没按下
	 */
	public synchronized static int getPressedButton(boolean isClear) {
		// With isClear false, a caller can read the id and leave it pending for a later reader.
		int rets = pressedButton;
		if (isClear) {
			pressedButton = -1;
		}
		return rets;
	}
	
	/**
	 * Turns a release inside a registered area into that area's id and stores it for
	 * getPressedButton, overwriting any id not yet consumed. A release outside every area leaves
	 * the pending value untouched. Every id except BUTTON_BACK also plays the click effect.
	 */
	public static synchronized void pointerReleased(int x,int y){
		int btn = StaticTouchUtils.getButtonAt(x, y);
		if (btn != -1) {
			btn = StaticTouchUtils.buttonID[btn];
			pressedButton = btn;
			if(btn != -1 && btn != BUTTON_BACK){
				startMainEffect(MSC_POINTBUTTON);
			}
		}
	}
	/**
	 * Presses are ignored; a button fires only in pointerReleased.
	 */
	public static void pointerPressed(int x,int y){
	}
	
	/**
	 * 点击动作立即获取，注意该方法无返回释放，请小心使用
	 * @param x
	 * @param y
	 * @return btn
	 */
	public static int getImmediateButton(int x,int y){
		// Hit-tests right away and returns the id without storing it, so pressedButton and the
		// click sound are unaffected.
		int btn = StaticTouchUtils.getButtonAt(x, y);
		if (btn != -1) {
			btn = StaticTouchUtils.buttonID[btn];
		}else{
			btn = -1;
		}
		return btn;
	}


	
	public static int getAIBtn(){
		// Same lookup at the last press position that CoreThread recorded.
		return getImmediateButton(CoreThread.pressX, CoreThread.pressY);
	}
	
	/**
	 * 注意该功能没有考虑横竖屏功能
	 * @param g
	 * @return
	 */
	public static int[] getClipScope(Graphics g){
		// Returns {x, y, width, height}; callers keep it to restore the clip after drawing inside
		// a narrower one.
		return new int[]{g.getClipX(),g.getClipY(),g.getClipWidth(),g.getClipHeight()};
	}
	public static int stringWidth(String str){
		// Measures with the shared system Graphics font, which may differ from the font of the
		// Graphics being drawn on.
		return CoreThread.systemG.getFont().stringWidth(str);
	}
	
	public static int miniStringWidth(String str){
		return MINIFONT.stringWidth(str);
	}
	
	public static int stringHeight(){
		return CoreThread.systemG.getFont().getHeight();
	}
	
	/**
	 * 绘制标签背景
	 * @param g
	 * @param x
	 * @param y
	 */
	public static void drawTabBG(Graphics g,int x,int y){
		
		// The tab background has six pieces laid left to right: the corner block, four fill
		// blocks, then the corner mirrored horizontally (transform 2) to close the right side. Its
		// total width is 2 * cornerWidth + 4 * fillWidth.
		Image conner = Cache.backAniSetWvga.blzes[0].getBlock(72);
		int connerW = conner.getWidth();
		
		Image fill = Cache.backAniSetWvga.blzes[0].getBlock(73);
		int fillW = fill.getWidth();
		
		int xx = x;
		for(int j = 0;j < 6;j++){
			if(j == 0){
				g.drawImage(conner, xx, y, Graphics.LEFT|Graphics.TOP);
				xx += connerW;
			}else if(j == 5){
				g.drawRegion(conner, 0, 0, connerW, conner.getHeight(), 2, xx, y, Graphics.LEFT|Graphics.TOP);
				xx += connerW;
			}else{
				g.drawImage(fill, xx, y,  Graphics.LEFT|Graphics.TOP);
				xx += fillW;
			}
		}
	}

	private static SoundPlayer mainPlayer;

	public static SoundPlayer getMainPlayer() {
		return mainPlayer;
	}

	public static void initMainPlayer(String url) {
		// The volume is read from the old player after close and copied onto the new one, so
		// changing the track keeps the volume. A first player keeps the SoundPlayer default.
		int originVolume = -1;
		if (mainPlayer != null) {
			if (mainPlayer.isPlaying())
				mainPlayer.stop();
			mainPlayer.close();
			originVolume = mainPlayer.getVolume();
			mainPlayer = null;
		}
		mainPlayer = new SoundPlayer(url);
		if (originVolume != -1)
			mainPlayer.setOriVolume(originVolume);
	}
	
	public static void initMainEffect() {
		// Loads the clips only on the first call; later calls reuse the pool until
		// destroyMainEffect. Each asset is opened from the activity and loaded at priority 1, and
		// its descriptor is closed in finally. Any exception skips that clip and the loop goes on.
		if(effectPlayer == null){
			// Allows up to 11 streams at once on the music stream.
			effectPlayer = new SoundPool(11, AudioManager.STREAM_MUSIC, 100);
			effectMap = new HashMap<Integer, Integer>();
			for (int i = 0; i < SOUND_EFFECT.length; i++) {
				AssetManager am = NoxActivity.POINTED_ACTIVITY.getAssets();
				int value;
				try {
					AssetFileDescriptor afd = am.openFd(SOUND_EFFECT[i]);
					try {
						value = effectPlayer.load(afd,1);
						effectMap.put(i,value);
					} finally {
						afd.close();
					}
				} catch (Exception e) {
				}
			}
		}
	}

	public static void startMainPlayer() {
		// Requires initMainPlayer first, because mainPlayer is used without a null check. Starts
		// looping playback only when the player is not already playing, and prints play failures
		// without rethrowing them.
		if (!mainPlayer.isPlaying()) {
			try {
				mainPlayer.play(true);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void pauseMainPlayer() {
		// Requires a player created by initMainPlayer.
		mainPlayer.pause();
	}

	public static void destroyMainPlayer() {
		// Stops through SoundPlayer.stopAll only when the player is playing, then closes and drops
		// it. A second call without initMainPlayer in between throws NullPointerException.
		if (mainPlayer.isPlaying()) {
			SoundPlayer.stopAll();
		}
		mainPlayer.close();
		mainPlayer = null;
	}
	
	public static void startMainEffect(int resId){
		// Plays nothing when the pool is not loaded or effects are switched off. The map value is
		// unboxed, so an index with no loaded clip throws NullPointerException. Plays at priority
		// 1, with no loop, at normal rate.
		if (effectPlayer != null && openSoundEffect){
			effectPlayer.play(effectMap.get(resId),
						currentVol, currentVol, 1, 0, 1.0f);
		}
	}
	
	public static void pauseMainEffect(int resId){
		// The argument goes straight to SoundPool.pause as a stream id.
		effectPlayer.pause(resId);
	}
	
	public static void destroyMainEffect(){
		// Releasing frees the loaded clips; a later initMainEffect loads them again.
		if(effectPlayer != null){
			effectPlayer.release();
			effectPlayer = null;
		}
	}
	
	/**
	 * 绘制标签轮碟
	 * @param g
	 * @param x,y基准左上角坐标
	 * @param selectIndex 选中标签
	 * @param keyStrings 对应标签的文本
	 * @param displayLim 展示标签数限制
	 * @param displayOff 标签展示的偏移量，初始偏移量为0
	 */
	public static void drawTabGroup(Graphics g,int x,int y,int selectIndex,String[] keyStrings,int displayLim,int displayOff){
		
		// Draws at most displayLim tabs starting at index displayOff. They are drawn right to
		// left, so each tab overlaps the one to its right, and the selected tab is drawn last, on
		// top. Tabs step 96 px (106 wide minus 10 overlap). Example: with 6 labels, displayLim 4
		// and displayOff 1, xStart is 3 and end is 4, so indices 4..1 fill slots 3..0. The next
		// arrow appears because 4 + 1 < 6, and the previous arrow because displayOff > 0.
		boolean isSelect = false;
		int stringLn = keyStrings.length;
		// Slot of the rightmost visible tab: the smaller of the last index and displayLim - 1.
		int xStart = stringLn -1;
		if(xStart > displayLim - 1){
			xStart = displayLim - 1;
		}
		// Index of the last visible label, clamped to the array.
		int end = stringLn -1;
		if(end > displayLim - 1 + displayOff){
			end = displayLim - 1 + displayOff;
		}
		// The next arrow is shown only when labels remain past the window. Its hit area is added
		// first, so tabs added later win where they overlap.
		if(displayLim + displayOff < keyStrings.length){
			// With xStart 3 this is x + 424 - 30 + 5 = x + 399, just right of the last tab.
			int arrowNextX = (x + TAB_BG_WIDTH * (xStart + 1)) - 10*xStart + 5;
			drawTabTurn(g,arrowNextX + 30,y,Graphics.LEFT|Graphics.TOP,true);
			addButton(TAB_NEXT,arrowNextX,y - 20,ITEMHEIGHT,ITEMHEIGHT);
		}
		//绘制背景图像
		for(int i = end;i >= displayOff;i--,xStart--){
			
			// The selected tab is skipped here and drawn after the loop so nothing covers it. It
			// is drawn only when its index lies inside the visible window.
			if(i == selectIndex){
				isSelect = true;
			}else{
				// Left edge of slot xStart; for example, slot 2 gives x + 192.
				int bgDrawX = xStart != 0 ? x + TAB_BG_WIDTH * xStart - 10 * xStart : x;
				drawTabBG(g, bgDrawX, y);
				//绘制字符串
				g.setColor(0x7b7d00);
				g.drawString(keyStrings[i],
						bgDrawX + 10 + 48,  
						y + Cache.backAniSetWvga.blzes[0].getBlock(73).getHeight() + 3,
						Graphics.BOTTOM|Graphics.HCENTER);
				// Tab hit ids are the label index plus TAB_STANDARD, so label 3 reports 2003. The
				// area starts 20 px above y and is 50 px tall.
				addButton(i + TAB_STANDARD, bgDrawX,
						y - 20, TAB_BG_WIDTH,
						50);
			}
		}
				
		if(isSelect){
			// The selected tab moves 2 px left and up and is TAB_SELECT_WIDTH wide, so it stands
			// over its neighbours. No hit area is added for it.
			int selectX = x + (selectIndex - displayOff) * TAB_BG_WIDTH - (selectIndex - displayOff) * 10 - 2;
			
			drawTabSelect(g, selectX,y - 2);
			//绘制字符串
			g.setColor(0xfcff00);
			g.drawString(keyStrings[selectIndex], selectX
					+ TAB_SELECT_WIDTH / 2, 
					y + Cache.backAniSetWvga.blzes[0].getBlock(76).getHeight(),Graphics.BOTTOM|Graphics.HCENTER);
		}
		
		// The previous arrow sits 35 px left of the first tab, unmirrored and anchored by its
		// right edge, while the next arrow is drawn mirrored.
		if(displayOff > 0){
			drawTabTurn(g,x - 35,y,Graphics.RIGHT|Graphics.TOP, false);
			addButton(TAB_LAST,x - 35 - 15,y - 20,ITEMHEIGHT,ITEMHEIGHT);
		}
	}
	
	/**
	 * 绘制标签轮碟
	 * @param g
	 * @param x,y基准左上角坐标
	 * @param selectIndex 选中标签
	 * @param keyStrings 对应标签的文本
	 */
	public static void drawTabGroup(Graphics g,int x,int y,int selectIndex,String keyStrings[]){
		// Unpaged form: each label is drawn at slot i, right to left, then the selected one on
		// top. selectIndex must be a valid index, because that tab is drawn without a check.
		int xStart = keyStrings.length -1;
		for(int i = xStart;i >= 0;i--){
			if(i != selectIndex){
				int bgDrawX = i > 0 ?  x + TAB_BG_WIDTH * i  - 10 * i: x;
				drawTabBG(g, bgDrawX, y);
				//绘制字符串
				g.setColor(0x7b7d00);
				g.drawString(keyStrings[i],
						bgDrawX + 10 + 48, 
						y + Cache.backAniSetWvga.blzes[0].getBlock(73).getHeight() + 3,
						Graphics.BOTTOM|Graphics.HCENTER);
				addButton(i + TAB_STANDARD, bgDrawX, y - 20,
						TAB_BG_WIDTH,
						50);
			}
		}
		int selectX = x + selectIndex * TAB_BG_WIDTH - selectIndex * 10 - 2;
		drawTabSelect(g, selectX, y - 2);
		//绘制字符串
		g.setColor(0xfcff00);
		g.drawString(keyStrings[selectIndex], selectX
				+ TAB_SELECT_WIDTH / 2, 
				y + Cache.backAniSetWvga.blzes[0].getBlock(76).getHeight(),Graphics.BOTTOM|Graphics.HCENTER);
		
	}
	
	/**
	 * 绘制选中状态的标签背景
	 * @param g
	 * @param x
	 * @param y
	 */
	public static void drawTabSelect(Graphics g,int x,int y){
		// The selected tab has five pieces: the corner, three fills from block 76, then the
		// mirrored corner. Block 76's height also places the label baseline in drawTabGroup.
		Image conner = Cache.backAniSetWvga.blzes[0].getBlock(75);
		int connerW = conner.getWidth();
		
		Image fill = Cache.backAniSetWvga.blzes[0].getBlock(76);
		int fillW = fill.getWidth();
		
		int xx = x;
		for(int j = 0;j < 5;j++){
			if(j == 0){
				g.drawImage(conner, xx, y, Graphics.LEFT|Graphics.TOP);
				xx += connerW;
			}else if(j == 4){
				g.drawRegion(conner, 0, 0, connerW, conner.getHeight(), 2, xx, y, Graphics.LEFT|Graphics.TOP);
				xx += connerW;
			}else{
				g.drawImage(fill, xx, y,  Graphics.LEFT|Graphics.TOP);
				xx += fillW;
			}
		}
	}
	
	
	/**
	 * 绘制装饰性框体
	 * @param g
	 * @param x,y基准坐标左上角
	 * @param w 宽度
	 * @param h 高度
	 * @param conner 对应四角图像
	 * @param topBorder 上下边条图像
	 * @param leftBorder 左右边条图像
	 * @param fill 内部填充图像，可为null
	 */
	public static void drawGernelbox(Graphics g,int x,int y,int w,int h,Image conner,Image topBorder,Image leftBorder,Image fill){
		
		//绘制背景图
		int connerW = conner.getWidth();
		int connerH = conner.getHeight();
		
		int topBorderW = topBorder.getWidth();
		int topBorderH = topBorder.getHeight();
		
		int leftBorderW = leftBorder.getWidth();
		int leftBorderH = leftBorder.getHeight();
		
		// fill may be null; the widths then stay 0 and the interior pass is skipped.
		int fillW = 0,fillH = 0;
		
		if(fill != null){
			fillW = fill.getWidth();
			fillH = fill.getHeight();
		}
		
		//绘制左右边条
		int xx ,yy,insertX = 0;
		
		// Each edge is tiled inward from the corner. A tile that would run past the far corner is
		// drawn shifted back so it ends exactly there, overlapping the previous tile. Example:
		// with y 0, h 60, connerH 10 and tile height 16, tiles go at 10 and 26, then the one at 42
		// would end at 58 > 50, so it is drawn at 34. Right-hand tiles are mirrored (transform 2)
		// and anchored at x + w.
		if(h > (connerH << 1)){
			xx = x;
			for(yy = y + connerH;yy < y + h - connerH;yy += leftBorderH){
				if(yy + leftBorderH > y + h - connerH){
					g.drawImage(leftBorder, xx, yy - (yy + leftBorderH - y - h + connerH), Graphics.LEFT|Graphics.TOP);
					g.drawRegion(leftBorder, 0, 0, leftBorderW, leftBorderH, 2, xx + w, yy - (yy + leftBorderH - y - h + connerH), Graphics.RIGHT|Graphics.TOP);
				}else{
					g.drawImage(leftBorder, xx, yy, Graphics.LEFT|Graphics.TOP);
					g.drawRegion(leftBorder, 0, 0, leftBorderW, leftBorderH, 2, xx + w, yy, Graphics.RIGHT|Graphics.TOP);
				}
			}
		}
		//绘制内部
		if(w > (connerW << 1) && h > (connerH << 1) && fill != null){
			// insertX is set when a column would cross the right corner. It applies only to that
			// last column, since the loop ends on the next step. Rows use the same shift-back rule
			// vertically.
			for(xx = x + connerW,insertX = 0;xx < x + w - connerW;xx+=fillW)
			{
				yy = y + connerH;
				if(xx + fillW > x + w - connerW){
					insertX = xx + fillW - x - w + connerW;
				}
				for(;yy < y + h - connerH;yy+=fillH)
				{
					if(yy + fillH > y + h - connerH){
						g.drawImage(fill, xx - insertX, yy - (yy + fillH - y - h + connerH), Graphics.LEFT|Graphics.TOP);
					}else{
						g.drawImage(fill, xx - insertX, yy, Graphics.LEFT|Graphics.TOP);
					}
				}
			}
		}
		//绘制上下边条
		if(w > (connerW << 1)){
			// The bottom edge uses transform 1, a vertical flip of the top strip, anchored by its
			// bottom at y + h.
			for(xx = x + connerW;xx < x + w - connerW;xx+=topBorderW){
				if(xx + topBorderW > x + w - connerW){
					g.drawImage(topBorder, xx - (xx + topBorderW - x - w + connerW), y, Graphics.LEFT|Graphics.TOP);
					g.drawRegion(topBorder, 0, 0, topBorderW, topBorderH, 1, xx - (xx + topBorderW - x - w + connerW), y + h, Graphics.LEFT|Graphics.BOTTOM);
				}else{
					g.drawImage(topBorder, xx, y, Graphics.LEFT|Graphics.TOP);
					g.drawRegion(topBorder, 0,0,topBorderW,topBorderH, 1,xx, y + h, Graphics.LEFT|Graphics.BOTTOM);
				}
			}
		}
		//绘制边角
		g.drawImage(conner, x, y, Graphics.LEFT|Graphics.TOP);
		
		// Corners are drawn after all strips so they cover the strip ends: this one is mirrored
		// for top-right, bottom-left is flipped vertically (1), and bottom-right is rotated 180
		// degrees (3). When w or h is at most twice the corner size, that pair of edges is
		// skipped.
		g.drawRegion(conner, 0, 0, connerW, connerH, 2, x + w, y, Graphics.RIGHT|Graphics.TOP);
		
		g.drawRegion(conner, 0,0,connerW,connerH,1, x, y + h,  Graphics.LEFT|Graphics.BOTTOM);
		
		g.drawRegion(conner, 0,0,connerW,connerH, 3,x + w,y+h,  Graphics.RIGHT|Graphics.BOTTOM);
	}
	
	/**
	 * 绘制金属质感线条框体
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static void drawMetalBox(Graphics g,int x,int y,int w,int h){
		// Draws two nested one-pixel outlines, the light one first and the dark one inset by one.
		// Block 19 goes at top-left and, rotated 180, at bottom-right; block 20 goes at
		// bottom-left and, rotated 180, at top-right.
		Image conner = Cache.backAniSetWvga.blzes[0].getBlock(19);
		Image FConner = Cache.backAniSetWvga.blzes[0].getBlock(20);
		int cw = conner.getWidth();
		int cy = conner.getHeight();
		int fcw = FConner.getWidth();
		int fch = FConner.getHeight();
		
		g.setColor(0x836d41);
		
		g.drawRect(x, y, w, h);
		g.setColor(0x553c20);
		
		g.drawRect(x + 1, y + 1, w - 2, h - 2);
		
		g.drawImage(conner, x, y, Graphics.LEFT|Graphics.TOP);
		g.drawImage(FConner, x, y + h, Graphics.LEFT|Graphics.BOTTOM);
		
		g.drawRegion(conner, 0, 0, cw, cy, 3, x + w, y + h, Graphics.RIGHT|Graphics.BOTTOM);
		g.drawRegion(FConner, 0, 0, fcw, fch, 3, x + w, y, Graphics.RIGHT|Graphics.TOP);
	}
	
	/**
	 * 绘制返回按钮
	 * @param g 图形设备
	 */
	public static void drawButtonBack(Graphics g) {
		// Position (293, -150) relative to the screen centre; the BUTTON_BACK hit area is
		// registered separately.
		Cache.backAniSetWvga.rawFrames[58].paint(g, StaticTouchUtils.getAbsolutX(293),
				StaticTouchUtils.getAbsolutY(-150), Graphics.LEFT|Graphics.TOP, false);
	}
	
	/**
	 * g 图形设备
	 * x,y 绘制坐标点
	 * maxHp 生命值最大值
	 * HP 生命值当前值
	 */
	public static void drawHPorMP(Graphics g, int x, int y, int maxHP, int HP,boolean IsHp) {
		// Nothing is drawn when maxHP is 0 or less, which also avoids the division by zero below.
		if (maxHP > 0) {
			Image outside = Cache.backAniSetWvga.blzes[0].getBlock(30);
			Image inside = Cache.backAniSetWvga.blzes[0].getBlock(31);
			Image context;
			if(IsHp){
				context = Cache.backAniSetWvga.blzes[0].getBlock(24);
			}else{
				context = Cache.backAniSetWvga.blzes[0].getBlock(25);
			}
			int width = context.getWidth();
			// 绘制边框
			int itemWidth = inside.getWidth();
			int iconHeight = inside.getHeight();
			int xx = x;
			int insertX = 0;
			// Tiles the inner frame across the width of the bar image. A tile that would pass x +
			// width + 2 is drawn mirrored and shifted back to end there, and the loop stops. xx
			// and insertX keep that last position for the closing outer cap.
			for (;xx < x + width;xx += itemWidth) {
				if(xx + itemWidth > x + width + 2){
					insertX = xx + itemWidth - x - width - 2;
					g.drawRegion(inside, 0, 0, itemWidth, iconHeight, 2, xx - insertX, y, Graphics.LEFT|Graphics.TOP);
					break;
				}
				g.drawImage(inside, xx, y, Graphics.LEFT|Graphics.TOP);
			}
			int[] oldClip = getClipScope(g);
			
			// The filled width is proportional to HP; for example, maxHP 200, HP 50 and a 120 px
			// bar give 30. HP above maxHP widens the clip past the bar. The clip is restored right
			// after, so later drawing is not cut.
			int realWidth = (HP * width) / maxHP;
			// 绘制生命值
			g.setClip(x, y, realWidth, 12);
			g.drawImage(context, x + 2, y + 2, Graphics.LEFT|Graphics.TOP);
			g.setClip(oldClip[0], oldClip[1], oldClip[2], oldClip[3]);
			//绘制边框
			g.drawImage(outside, x, y, Graphics.LEFT|Graphics.TOP);
			// The outer frame is block 30 at the left and its mirror at the last tile position,
			// drawn after the fill so it covers the bar ends.
			g.drawRegion(outside, 0, 0, itemWidth, iconHeight, 2, xx - insertX, y, Graphics.LEFT|Graphics.TOP);
		}
	}
	
	/**
	 * 绘制输入框
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static void drawInputbox(Graphics g,int x,int y,int w,int h)
	{
		// Darkens the whole UI with a translucent black layer before the box is drawn.
		GraphicUtil.drawAlphaRect(g, 0, 0, CoreThread.UI_W, CoreThread.UI_H, 0xc0000000, 0);
		Image conner = Cache.backAniSetWvga.blzes[1].getBlock(69);
		Image topBorder = Cache.backAniSetWvga.blzes[1].getBlock(70);
		Image leftBorder = Cache.backAniSetWvga.blzes[1].getBlock(72);
		Image fill = Cache.backAniSetWvga.blzes[1].getBlock(71);
		drawGernelbox(g, x, y, w, h, conner, topBorder, leftBorder, fill);
		
		drawMetalBox(g, x, y, w, h);
		
		// Confirm and cancel sit at fixed spots to the right of three quarters of the screen
		// width, centred at y 47, with 54x84 hit areas starting at y 6. For UI_W 800, inputX is
		// 600, so confirm is centred at 641 and cancel at 705.
		int inputX = (CoreThread.UI_W >> 2) * 3;
		//绘制确定按钮
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(74), inputX + 41, 47, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(128), inputX + 41, 47, Graphics.VCENTER|Graphics.HCENTER);
		addButton(INPUT_CONFIRM_BUTTON, inputX + 15, 6, 54, 84);
		
		//绘制取消按钮
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(74), inputX + 105, 47, Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(Cache.backAniSetWvga.blzes[4].getBlock(62), inputX + 105, 47, Graphics.VCENTER|Graphics.HCENTER);
		// Same base as inputX, so this area starts at inputX + 79.
		addButton(INPUT_CANCEL_BUTTON, (CoreThread.UI_W >> 2) * 3 + 79, 6, 54, 84);
	}

	
	/**
	 * 绘制装饰边框按钮
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param des
	 */
	public static void drawGernelButton(Graphics g,int x,int y,int w,String des)
	{
		Image corner = Cache.backAniSetWvga.blzes[0].getBlock(70);
		
		Image fill = Cache.backAniSetWvga.blzes[0].getBlock(71);
		//绘制基底
		
		int lw = corner.getWidth();
		
		int lh = corner.getHeight();
		
		int bw = fill.getWidth();
		
		// Fill tiles run between the two end caps, with the last one shifted back to end at the
		// right cap. The caps are drawn afterwards and cover the joins.
		int xx = x + lw;
		for(;xx < x + w - lw;xx+=bw){
			if(xx + bw > x + w - lw){
				g.drawImage(fill, xx - (xx + bw - x - w + lw) ,y, Graphics.LEFT|Graphics.TOP);
			}else{
				g.drawImage(fill, xx, y, Graphics.LEFT|Graphics.TOP);
			}
		}
		g.drawImage(corner, x, y, Graphics.LEFT|Graphics.TOP);
		g.drawRegion(corner, 0,0,lw,lh,2,x + w,y, Graphics.RIGHT|Graphics.TOP);
		//绘制内容
		g.setColor(0xffea00);
		// Shift binds looser than minus, so the offset is (lh - fontH) >> 1, which centres the
		// text vertically within the cap height.
		g.drawString(des, (w >> 1) + x, y + (lh - GraphicUtil.fontH >> 1), Graphics.TOP|Graphics.HCENTER);
	}
	
	/**
	 * 绘制钱币数，注意金币图像为固定大小,金币图像所占宽度MONEYICONW,高度MONEYICONH
	 * @param g
	 * @param x
	 * @param y
	 * @return 返回绘制总宽度，新的布局起始坐标应根据该值调整
	 */
	public static int drawMoney(Graphics g,int x,int y){
		
		//绘制金币
		IconPainter.paintIcon((byte) 10, g, x, y + 5, -1, 20, 0, true);
		//绘制文字
		UIEngine.setColor(g, 0xffff00);
		
		// The leading space separates the amount from the icon. The returned width measures it
		// with the system font through stringWidth, not with g's font.
		String tem = " " + Role.inst.money;
		
		GraphicUtil.drawString(g, tem, x + MONEYICONW, y, Graphics.TOP | Graphics.LEFT);
		return stringWidth(tem) + MONEYICONW;
	}
	
	/**
	 * 绘制点券数，注意点券图像为固定大小
	 * @param g
	 * @param x
	 * @param y
	 * @return 返回绘制总宽度，新的布局起始坐标应根据该值调整
	 */
	public static int drawPaypoint(Graphics g,int x,int y)
	{
		//绘制文字
		UIEngine.setColor(g, 0xffff00);
		
		// Same icon call with variant 1. The text sits 10 px further right and 5 px higher than in
		// drawMoney, and the returned width includes those 10 px.
		IconPainter.paintIcon((byte) 10, g, x, y + 5, -1, 20, 1, true);
		String tem = "" + Role.payPoint;
		GraphicUtil.drawString(g, tem, x + MONEYICONW + 10, y - 5, Graphics.TOP | Graphics.LEFT);
		return stringWidth(tem) + MONEYICONW + 10;
	}	
	
	/**
	 * 绘制上下箭头
	 * @param g
	 * @param x
	 * @param y
	 * @param isUp
	 */
	public static void drawDownOrUpArrow(Graphics g,int x,int y,boolean isUp)
	{
		Image img = Cache.backAniSetWvga.blzes[1].getBlock(136);
		// The up arrow is the same block rotated 180 degrees (transform 3); both directions are
		// centred on (x, y).
		if(isUp){
			g.drawRegion(img, 0,0,img.getWidth(),
					img.getHeight(), 3, x, y, Graphics.VCENTER|Graphics.HCENTER);
		}else{
			g.drawImage(img, x, y, Graphics.VCENTER|Graphics.HCENTER);
		}
	}
	/**
	 * 获取绘制箭头时所占的宽度,不考虑方向
	 * @return
	 */
	public static int getDrawArrowW()
	{
		return Cache.getBlz(10).getBlock(1).getWidth();
	}
	/**
	 * 获取绘制箭头时所占的高度,不考虑方向
	 * @return
	 */
	public static int getDrawArrowH()
	{
		return Cache.getBlz(10).getBlock(1).getHeight();
	}	
	
	/**
	 * 获取绘制钱币时所占的宽度, 注意金币图像为固定大小,金币图像所占宽度MONEYICONW
	 * @param g
	 * @return g.getFont().stringWidth(" " + Role.inst.money) + MONEYICONW
	 */
	public static int getDrawMoneyW(Graphics g)
	{
		// Same text as drawMoney but measured with g's font, so the two widths match only when the
		// fonts match.
		return g.getFont().stringWidth(" " + Role.inst.money) + MONEYICONW;
	}
	/**
	 * 获取绘制钱币时所占的高度, 注意金币图像为固定大小,金币图像所占高度MONEYICONH
	 * @param g
	 * @return 字体高度与MONEYICONH中的较大值
	 */
	public static int getDrawMoneyH(Graphics g)
	{
		// Returns the taller of the font line and the coin icon.
		return g.getFont().getHeight() > MONEYICONH ? g.getFont().getHeight() : MONEYICONH;
	}	
	
	/**
	 * 求绝对值
	 * @param parm
	 * @return
	 */
	public static int abs(int parm)
	{
		// Integer.MIN_VALUE comes back unchanged, because its negation overflows.
		return parm < 0 ? -parm : parm;
	}
	
	/**
	 * 获取相对于专用像素的绝对像素点x
	 * @param relativeX
	 * @return STANDARDX + relativeX
	 */
	public static int getAbsolutX(int relativeX)
	{
		// Converts an offset from the screen centre into a screen coordinate; for example, with
		// STANDARDX 400, getAbsolutX(293) is 693.
		return STANDARDX + relativeX;
	}
	/**
	 * 获取相对于专用像素的绝对像素点y
	 * @param relativeY
	 * @return STANDARDY + relativeY
	 */
	public static int getAbsolutY(int relativeY)
	{
		return STANDARDY + relativeY;
	}
		
	public static boolean outOfWvgaSocpe(int x,int y,boolean isDouble)
	{
		// Returns true when the point lies inside the centred area (800x480 when isDouble,
		// otherwise 400x480), and false otherwise.
		if(isDouble){
			if(GraphicUtil.pointInRect(x, y, UI_WVGA_DOUBLE_X, UI_WVGA_DOUBLE_Y, UI_WVGA_DOUBLE_W, UI_WVGA_DOUBLE_H)){
				return true;
			}
		}else{
			if(GraphicUtil.pointInRect(x, y, UI_WVGA_SINGLE_X, UI_WVGA_SINGLE_Y, UI_WVGA_SINGLE_W, UI_WVGA_DOUBLE_H)){
				return true;
			}
		}
		return false;
	}	
	
	public static void registerDoubleBackButton_Wvga(){
		// Places the back hit area at the top-right of the centred 800-wide area; like addButton,
		// it must run between beginButtonSetting and endButtonSetting.
		addButton(BUTTON_BACK, STANDARDX + 337, STANDARDY - 240, 62, 53);
	}
	
	public static void registerSingleBackButton_Wvga(){
		// Same as above for the 400-wide area.
		addButton(BUTTON_BACK, STANDARDX + 138, STANDARDY - 240, 63, 52);
	}
	
	public static void drawGridSelect(Graphics g,int x,int y){
		
		// Advances the shared animation on every call, so calling this more than once per frame
		// speeds it up.
		Cache.getAnimate(8).paint(g, (IconPainter.ICON_W >>1) + x + 2 , (IconPainter.ICON_H>>1) + y + 2, Graphics.LEFT | Graphics.TOP, false);
		Cache.getAnimate(8).tick();
	}
	
	/**
	 * 绘制标签轮碟滑动区域方向键
	 * @param g
	 * @param x
	 * @param y
	 * @param anchor
	 * @param mirror
	 */
	public static void drawTabTurn(Graphics g,int x,int y,int anchor,boolean mirror){
		// Cache.tabArrow is advanced on each call too, so the same once-per-frame rule applies.
		Cache.tabArrow.paint(g, x, y, anchor, mirror);
		Cache.tabArrow.tick();
	}
	
	/**
	 * 绘制光圈区域
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static void drawListSelect(Graphics g,int x,int y,int w,int h){
		
		// Four copies of one quarter image meet at the rectangle's centre, mirrored (2), flipped
		// (1) and rotated (3) to form one whole shape. The shape is clipped to the rectangle, and
		// the caller's clip is restored afterwards.
		Image listSelect = Cache.backAniSetWvga.blzes[1].getBlock(21);
		int imgW = listSelect.getWidth();
		int imgH = listSelect.getHeight();
		int sx = x + (w>>1);
		int sy = y + (h>>1);
		
		int[] scope = getClipScope(g);
		g.setClip(x, y, w, h);
		
		g.drawImage(listSelect, sx, sy, Graphics.BOTTOM|Graphics.RIGHT );
		g.drawRegion(listSelect, 0, 0, imgW, imgH,2, sx, sy, Graphics.BOTTOM | Graphics.LEFT);
		g.drawRegion(listSelect, 0, 0, imgW, imgH,1, sx, sy, Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(listSelect, 0, 0, imgW, imgH,3, sx, sy, Graphics.TOP | Graphics.LEFT);
		
		g.setClip(scope[0], scope[1], scope[2], scope[3]);
	}
	
	/**
	 * 绘制选中区域的四角
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static void drawListSelectConner(Graphics g,int x,int y,int w,int h){
		
		Image listSelect = Cache.backAniSetWvga.blzes[0].getBlock(19);
		int imgW = listSelect.getWidth();
		int imgH = listSelect.getHeight();
		
		int[] scope = getClipScope(g);
		g.setClip(x, y, w, h);
		// On every fifth tick the corners move 5 px inward horizontally, which gives a periodic
		// nudge.
		int offset = 0;
		if(CoreThread.tick%5 == 0){
			offset = 5;
		}
		
		g.drawImage(listSelect, x + offset, y, Graphics.LEFT | Graphics.TOP);
		// Transforms 2, 7 and 6 turn the top-left corner piece toward the other three corners.
		g.drawRegion(listSelect, 0, 0, imgW, imgH,2, x + w - offset, y, Graphics.TOP | Graphics.RIGHT);
		g.drawRegion(listSelect, 0, 0, imgW, imgH,7, x + w - offset, y + h, Graphics.RIGHT | Graphics.BOTTOM);
		g.drawRegion(listSelect, 0, 0, imgW, imgH,6, x + offset, y + h, Graphics.BOTTOM | Graphics.LEFT);
	
		g.setClip(scope[0], scope[1], scope[2], scope[3]);
	}
	
	public static void drawArrow(Graphics g,int x,int y,int change,int touchID)
	{	
		// Skips everything, including the hit area, when the block set is missing or has too few
		// blocks for index 61.
		if(Cache.backAniSetWvga.blzes[1] == null || !(Cache.backAniSetWvga.blzes[1].blkCnt >= 62))
		{
			return ;
		}
		Image img = Cache.backAniSetWvga.blzes[1].getBlock(61);
		// Resets the clip to the full UI and leaves it that way for the caller.
		g.setClip(0, 0,CoreThread.UI_W,CoreThread.UI_H);
		if(img != null){
			g.drawRegion(img, 0, 0,img.getWidth(),
					img.getHeight(), change, x, y, Graphics.LEFT|Graphics.TOP);
		}
		// The 50x50 hit area is added even when the image is null.
		addButton(touchID, x, y, 50, 50);
	}
	
	/**
	 * 显示输入框
	 */
	public static void showPopInput(String hint,byte inputType){
		
		// If an input is already showing, code 303 is sent first, the same code dealPopInput sends
		// on cancel, before the new one opens.
		if(showPopInput){
			Message vis = Canvas.getPlugInHandler().obtainMessage();
			vis.arg1 = 303;
			Canvas.getPlugInHandler().sendMessage(vis);
		}
		Message vis = Canvas.getPlugInHandler().obtainMessage();
		// Code 300 opens text input and 305 numeric input; any other type sends the hint without
		// setting arg1 here.
		if(inputType == INPUT_TEXT)
		{
			vis.arg1 = 300;
		}else if(inputType == INPUT_NUM)
		{
			vis.arg1 = 305;
		}
		vis.obj = hint;
		Canvas.getPlugInHandler().sendMessage(vis);
		showPopInput = true;
	}
	/**
	 * 获取系统弹出框的输入文本
	 * @return 用户输入文本
	 */
	public static String closePopInput(){
		// Reads the current text through Canvas; the input is dismissed by the messages sent in
		// dealPopInput.
		return Canvas.getGameInput();
	}
	
	
	
	/**
	 * 系统弹出框是否显示
	 * @return
	 */
	public static boolean isShowSysInput(){
		return showPopInput;
	}
	
	/**
	 * 处理输入框返回事件
	 * @param pressButton
	 * @return 点击确定返回文本字符串，点击取消返回"-1"，否则为null
	 */
	public static String dealPopInput(int pressButton){
		// Confirm reads the text before sending 306; cancel sends 303 and returns "-1". Any other
		// id returns null and changes nothing. Confirm and cancel both clear the shown flag and
		// reset the length limit to 400, so a caller that wants another limit must set it again.
		String text = null;
		if(pressButton == INPUT_CONFIRM_BUTTON){
			text = closePopInput();
			Message vis = Canvas.getPlugInHandler().obtainMessage();
			vis.arg1 = 306;
			Canvas.getPlugInHandler().sendMessage(vis);
			showPopInput = false;
			setInputNum(400);
		}else if(pressButton == INPUT_CANCEL_BUTTON){
			Message vis = Canvas.getPlugInHandler().obtainMessage();
			vis.arg1 = 303;
			Canvas.getPlugInHandler().sendMessage(vis);
			showPopInput = false;
			text = "-1";
			setInputNum(400);
		}
		return text;
	}
	
	/**
	 * 强制终止输入框
	 */
	public static void forceClosePopInput(){
		// Does nothing unless the flag says an input is showing.
		if(isShowSysInput()){
			Message vis = Canvas.getPlugInHandler().obtainMessage();
			vis.arg1 = 303;
			Canvas.getPlugInHandler().sendMessage(vis);
			showPopInput = false;
		}
	}
	
	/**
	 * 绘制翻页箭头
	 * @param g
	 * @param x
	 * @param y
	 * @param anchor
	 */
	public static void drawTurnPageIcon(Graphics g,int x,int y,int anchor){
		g.drawImage(Cache.getBlz(22).getBlock(9), x, y, anchor);
	}
	

	/**
	 * 绘制按钮
	 * @param g
	 * @param x
	 * @param y
	 * @param des
	 * @param stateType
	 */
	public static void drawCrystalButton(Graphics g,int x,int y,String des,byte stateType)
	{
		// Frame 60 is used for NON_STATE, 61 for pointed and 62 for unpointed; any other byte
		// falls back to 60.
		int color = 60;
		if(stateType == POINTED_STATE){
			color = 61;
		}else if(stateType == UNPOINTED_STATE){
			color = 62;
		}
		//绘制基底
		RawFrame cb = Cache.backAniSetWvga.rawFrames[color];
		cb.paint(g, x, y, Graphics.TOP|Graphics.LEFT, false);
		//绘制内容
		g.setColor(0xffea00);
		// Labels wider than 105 px in the mini font go through drawVString with a 100 px limit,
		// starting 3 px above y; shorter labels are centred on the frame.
		if(miniStringWidth(des) > 105){
			GraphicUtil.drawVString(g, des, x, y - 3, Graphics.TOP|Graphics.LEFT, 100);
		}else{
			g.drawString(des, (cb.w >> 1) + x, y + (cb.h - GraphicUtil.fontH >> 1), Graphics.TOP|Graphics.HCENTER);
		}
	}

	/**
	 * 获取按钮宽度
	 * @return
	 */
	public static int getCrystalButtonWidth()
	{
		// Width of the normal-state frame, which drawNewstyleFrame also uses to place its buttons.
		return Cache.backAniSetWvga.rawFrames[60].w;
	}
	
	/**
	 * 获取按钮高度
	 * @return
	 */
	public static int getCrystalButtonHeight()
	{
		return Cache.backAniSetWvga.rawFrames[60].h;
	}
	
	/**
	 * 设置输入框可输入的字数
	 * @param num
	 */
	public static void setInputNum(int num){
		Message vis = Canvas.getPlugInHandler().obtainMessage();
		// Code 308 sets the maximum character count; dealPopInput sends it with 400 after each
		// input.
		vis.arg1 = 308;
		vis.arg2= num;
		Canvas.getPlugInHandler().sendMessage(vis);
	}
	
	/**
	 * 设置输入框的默认文本
	 * @param sdi
	 */
	public static void setDefaultInput(String sdi){
		Message vis = Canvas.getPlugInHandler().obtainMessage();
		// Code 304 carries the default text in obj.
		vis.arg1 = 304;
		vis.obj = sdi;
		Canvas.getPlugInHandler().sendMessage(vis);
	}
	
	/**
	 * 绘制双箭头图案
	 * @param g
	 * @param x，注意x参数为两个箭头头的X坐标
	 * @param y
	 * @param type
	 * @return s + 35
	 */
	public static int drawDoubleArrow(Graphics g,int x,int y,byte type){
		
		// Draws two chevrons, the second 15 px (s - 5) right of the first, each 40 px tall.
		// DOWNRIGHT_POINT points them right and any other type points them left. The return value,
		// 55, is the width callers advance by.
		int s = 20;
		int sx = x + s - 5;
		if(type == DOWNRIGHT_POINT){
			g.drawLine(x, y, x + s + 1, y + s + 1, 3);
			g.drawLine(x + s + 1, y + s - 1, x, y + 2 * s, 3);
			
			g.drawLine(sx, y, sx + s + 1, y + s + 1, 3);
			g.drawLine(sx + s + 1, y + s - 1, sx, y + 2 * s, 3);
		}else{
			g.drawLine(x + s, y, x, y + s + 1, 3);
			g.drawLine(x, y + s - 1, x + s, y + 2 * s, 3);
			
			g.drawLine(sx + s, y, sx, y + s + 1, 3);
			g.drawLine(sx, y + s - 1, sx + s, y + 2 * s, 3);
		}
		return s + 35;
	}
	
	/**
	 * 重置气泡显示框高度值
	 */
	public static void oriBubleMaxH(){
		// Call this when the bubble text changes; otherwise drawBubleFrame keeps the previous
		// text's height.
		bubleMaxH = -1;
	}
	
	/**
	 * 绘制气泡框
	 * @param g
	 * @param x,y,左上角坐标
	 * @param des
	 * @param type,文字出现方向
	 */
	public static void drawBubleFrame(Graphics g,int x,int y,String des,byte type){
		
		int tx = x;
		int ty = y;
		
		int[] cope = null;
		int wx = x;
		
		int bubleMaxW = StaticTouchUtils.bubleMaxW;
		
		// Measures once by drawing the text with a zero-size clip, so nothing shows but its height
		// comes back. Heights below 90 are raised to 90, and the result is kept until
		// oriBubleMaxH.
		if(bubleMaxH == -1){
			cope = getClipScope(g);
			g.setClip(0, 0, 0, 0);
			bubleMaxH = RichTextPainter.drawMixText(g, des, x, y, bubleMaxWW);
			g.setClip(cope[0], cope[1], cope[2], cope[3]);
			if(bubleMaxH < bubleMaxHS){
				bubleMaxH = bubleMaxHS;
			}
		}
		
		// Tall bubbles get wider to keep a roughly 4:3 oval. A total height of 315 or more sets
		// the width to (h + 50) * 4 / 3, so a text height of 310 gives 480; below that the width
		// stays 420.
		if(bubleMaxH + 50 >= 315){
			bubleMaxW = (((bubleMaxH + 50) * 4)/3);
		}
		
		g.setColor(0xffffff);
		// Types 1 to 4 match UPLEFT_POINT..DOWNRIGHT_POINT. Two small ovals trail from (x, y) to
		// the main oval: to the right for 1 and 3, to the left for 2 and 4, downward for 1 and 2,
		// upward for 3 and 4. Any other type draws nothing.
		if(type == 0x01){
			//起始点
			g.drawOval(tx, ty, 40, 23, 2);
			tx += 30;
			ty += 30;
			//第二个节点
			g.drawOval(tx, ty, 67, 40, 2);
			
			//第三个节点
			tx += 60;
			ty += 15;
			g.drawOval(tx, ty, bubleMaxW, 50 + bubleMaxH, 2);
			
			// Centres the 292 px text column in the oval; at width 420 the offset is 64.
			wx = tx + ((bubleMaxW - bubleMaxWW) >> 1);
			RichTextPainter.drawMixText(g, des, wx, ty + 25, bubleMaxWW);
		}else if(type == 0x02){
			//起始点
			g.setColor(0xffffff);
			g.drawOval(tx - 40, ty, 40, 23, 2);
			tx -= 30;
			ty += 30;
			//第二个节点
			g.drawOval(tx - 67, ty, 67, 40, 2);
			
			//第三个节点
			tx -= 60;
			ty += 15;
			g.drawOval(tx - bubleMaxW, ty, bubleMaxW, 50 + bubleMaxH, 2);
			
			wx = tx - bubleMaxW + ((bubleMaxW - bubleMaxWW) >> 1);
			RichTextPainter.drawMixText(g, des, wx, ty + 25, bubleMaxWW);
		}else if(type == 0x03){
			//起始点
			g.setColor(0xffffff);
			g.drawOval(tx, ty, 40, 23, 2);
			tx += 30;
			ty -= 53;
			//第二个节点
			g.drawOval(tx, ty, 67, 40, 2);
			
			//第三个节点
			tx += 60;
			// Upward bubbles sit above the trail, so the main oval's top moves up by its text
			// height plus 15.
			ty -= (bubleMaxH + 15) ;
			g.drawOval(tx, ty, bubleMaxW, 50 + bubleMaxH, 2);
			
			wx = tx + ((bubleMaxW - bubleMaxWW) >> 1);
			RichTextPainter.drawMixText(g, des, wx, ty + 25, bubleMaxWW);
		}else if(type == 0x04){
			//起始点
			g.setColor(0xffffff);
			g.drawOval(tx - 40, ty, 40, 23, 2);
			tx -= 30;
			ty -= 53;
			//第二个节点
			g.drawOval(tx - 67, ty, 67, 40, 2);
			
			//第三个节点
			tx -= 60;
			ty -= (bubleMaxH + 15) ;
			g.drawOval(tx - bubleMaxW, ty, bubleMaxW, 50 + bubleMaxH, 2);
			
			wx = tx - bubleMaxW + ((bubleMaxW - bubleMaxWW) >> 1);
			RichTextPainter.drawMixText(g, des, wx, ty + 25, bubleMaxWW);
		}
	}
	
	/**
	 * 绘制新风格框体及左右按钮
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param leftBtn 左按钮字符串
	 * @param leftCode 左按钮对应button事件
	 * @param rightBtn 右按钮字符串
	 * @param rightCode 右按钮对应button事件
	 */
	public static void drawNewstyleFrame(Graphics g,int x,int y,int w,int h,String leftBtn,int leftCode,String rightBtn,int rightCode){
		
		//绘制边框
		g.setColor(0x036b7e);
		// Two outline rings go outside the content rectangle, the lighter outer and the darker
		// inner, then the body is filled black.
		g.drawRect(x - 2, y - 2, w + 4, h + 4);
		
		g.setColor(0x013c47);
		g.drawRect(x - 1, y - 1, w + 2, h + 2);
		
		g.setColor(0x000000);
		g.fillRect(x, y, w, h);
		
		//四角的边框往上，左右两个像素点
		
		//单独处理四个角
		Image corner = Cache.backAniSetWvga.blzes[0].getBlock(85);
		int cw  = corner.getWidth();
		// Each corner first gets a black cw by cw square over the ring lines there, then the
		// corner image is drawn on top.
		int cx = x - 2;
		int cy = y - 2;
		//绘制左上角
		g.fillRect(cx, cy, cw, cw);
		g.drawImage(corner, cx, cy, Graphics.LEFT|Graphics.TOP);
		
		//绘制右上角
		cx = x + w + 2;
		cy = y - 2;
		g.fillRect(cx - cw, cy, cw, cw);
		g.drawRegion(corner, 0, 0, cw, cw,2, cx, cy, Graphics.RIGHT|Graphics.TOP);
		
		//绘制左下角
		cx = x - 2;
		cy = y + h + 2;
		g.fillRect(cx, cy - cw, cw, cw);
		// Transforms 2, 6 and 3 turn the top-left piece toward the other corners.
		g.drawRegion(corner, 0, 0, cw, cw,6, cx, cy, Graphics.LEFT|Graphics.BOTTOM);
		
		//绘制右下角
		cx = x + w + 2;
		cy = y + h + 2;
		g.fillRect(cx - cw, cy - cw, cw, cw);
		g.drawRegion(corner, 0, 0, cw, cw,3, cx, cy, Graphics.RIGHT|Graphics.BOTTOM);
		
		//绘制两侧完整的圆角按钮
		int btnW = Cache.backAniSetWvga.rawFrames[60].w;
		int btnH = Cache.backAniSetWvga.rawFrames[60].h;
		
		// The buttons straddle the bottom edge. After the corner block, cx and cy hold the outer
		// bottom-right corner, so the left button starts at x and the right one ends 2 px inside
		// cx. Hit areas extend 20 px past each button on every side. A null or empty label skips
		// that button.
		if(leftBtn != null && !leftBtn.equals("")){
			drawCrystalButton(g, x, cy - 2, leftBtn, NON_STATE);
			addButton(leftCode, x - 20, cy - 22, btnW + 40, btnH + 40);
		}
		
		if(rightBtn != null && !rightBtn.equals("")){
			drawCrystalButton(g, cx - 2 - btnW, cy - 2, rightBtn, NON_STATE);
			addButton(rightCode, cx - 2 - btnW - 20, cy - 22, btnW + 40, btnH + 40);
		}
	}
	
	public static String int2Str(int i){
		Integer in = new Integer(i);        
		return in.toString(); 
	}
	public static int str2Int(String s){
		// Throws NumberFormatException for text that is not a decimal int.
		return Integer.parseInt(s);
	}
	
	/**
	 * 绘制限定范围的String
	 * @param g
	 * @param text
	 * @param x
	 * @param y
	 * @param maxW
	 * @param anchor
	 */
	public static void drawScopeString(Graphics g,String text,int x,int y,int maxW,int anchor){
		int[] scope = getClipScope(g);
		// Clips to maxW wide and one font line tall from (x, y), so long text is cut; this box
		// matches the text only with a top-left anchor. The caller's clip is restored afterwards.
		g.setClip(x, y, maxW, GraphicUtil.fontH);
		g.drawString(text, x, y,anchor);
		g.setClip(scope[0], scope[1], scope[2], scope[3]);
	}
	
	/**
	 * 强制GC Image
	 * @param img
	 */
	public static void forceGCImage(Image img){
		// Null images are ignored.
		if(img != null){
			
			img.GCImage();
		}
	}
	
	/**
	 * Records 1 and 2 hold "1" or "0" for music and effects, and record 3 holds the default mount
	 * id as text; readSysrms reads the same slots.
	 */
	public static void saveSysrms(){
		RecordStore rs = RecordStoreTool.openStore(SystemRmsName);
		if(openMusic){
			RecordStoreTool.writeRecord(rs, int2Str(1), 1);
		}else{
			RecordStoreTool.writeRecord(rs, int2Str(0), 1);
		}
		if(openSoundEffect){
			RecordStoreTool.writeRecord(rs, int2Str(1), 2);
		}else{
			RecordStoreTool.writeRecord(rs, int2Str(0), 2);
		}
		RecordStoreTool.writeRecord(rs, defaultMountInsId + "" , 3);
		RecordStoreTool.closeStore(rs);
	}
	
	public static void readSysrms(){
		RecordStore rs = RecordStoreTool.openStore(SystemRmsName);
		try{
			String om = RecordStoreTool.readStrRecord(rs, 1);
			String oe = RecordStoreTool.readStrRecord(rs, 2);
			String mi = RecordStoreTool.readStrRecord(rs, 3);
			
			// Only an explicit "0" turns a flag off. Missing or other values keep the current
			// setting, so a flag that starts true stays true.
			if(om != null && om.equals("0")){
				StaticTouchUtils.openMusic = false;
			}
			if(oe != null && oe.equals("0")){
				StaticTouchUtils.openSoundEffect = false;
			}
			// A non-numeric id throws NumberFormatException, which the empty catch swallows,
			// leaving defaultMountInsId unchanged; the store is still closed in finally.
			if(mi != null && !mi.equals("")){
				StaticTouchUtils.defaultMountInsId = str2Int(mi);
			}
			
			
		
		}catch(Exception e){
			
		}finally{
			RecordStoreTool.closeStore(rs);
		}
	}
	
	public static int getMiniStrH(String str,int w){
		Graphics g = CoreThread.systemG;
		// Measures wrapped height by drawing far off-screen with the mini font on the shared
		// system Graphics. The original font is put back so other drawing is unaffected.
		Font ori = g.getFont();
		g.setFont(MINIFONT);
		int ret = RichTextPainter.drawPointMixText(g, str, -5000, -1000, w);
		
		g.setFont(ori);
		
		return ret;
	}

	public static void drawVButton(Graphics g, int x, int y, int w, String txt,
			boolean isGreen) {
	
		// The pill is exactly one font line tall, green or blue depending on isGreen, with the
		// label bottom-aligned and centred.
		int bh = g.getFont().getHeight();
		
		if(isGreen){
			g.setColor(0x12AC53);
		}else{
			g.setColor(0x1095af);
		}
		g.fillRoundRect(x, y, w, bh, 20, 20);
		g.setColor(0xdddddd);
		g.drawString(txt, x + (w>>1), y + bh, Graphics.BOTTOM | Graphics.HCENTER);
	}
}
