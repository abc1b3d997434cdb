/*
 * A quick-speech screen. setup builds a back panel titled with the screen title, and paint draws
 * it. Keys, touches and event codes either open a two-entry menu (insert, edit) or close the
 * screen, handing off to the owning UI when one was given. Static helpers hold the preset phrase
 * array and a short list of recent messages. readSpeak and writeSpeak load and save the phrases in
 * a record store named "speak", one record per phrase. setup must run before paint, event or
 * showMenuSpeed, because they all use back.
 */
package nox.ui_awvga;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import nox.midlet.CoreThread;
import nox.rms.RecordStoreTool;
import nox.script.UIEngine;
import nox.ui.UI;
import nox.ui.UIManager;
import nox.ui.forms.ChatForm;
import nox.ui.menu.Menu;
import nox.util.GraphicUtil;

public class UISpeedInputWvga extends UIEngine implements
        CommandListener {
    /**
     * Preset phrases, overwritten in place by readSpeak; the array length fixes how many record
     * ids are read and written.
     */
    public static String speak[] = {"Xin chào", "Cảm ơn", "Xin lỗi", "Tạm biệt","Xin lỗi","Đến đây","Help！"," >_<","Tự định nghĩa"};
    /**
     * Newest-first list, created lazily by addStick and capped at ten entries.
     */
    private static Vector stickMessage ;
    private ChatForm forms;
    private int pointX;
    private int pointY;
    public boolean close;
    private UIBackWvga back;
    private UI ui;
    private Menu menu;
    private final String TITLE = "Phát ngôn nhanh";
    /**
     * Starts at -1 and is set to 1 only by showMenuStick, just before the screen closes.
     */
    public byte keyListMenu=-1;
    public UISpeedInputWvga(UI ui) {
         this.ui = ui;
    }

    public UISpeedInputWvga() {
        
    }

    @Override
    public void destroy() {
       
    }
    @Override
    public void event(int eventKey) {
        switch (eventKey) {
	        case 0:
	            back.button();
	            break;
            case 1230:
                close();
                break;
                // chen noi dung
            case 1240:
               insertSpeak();
               break;
                // sua noi dung
            case 1250:
                compoileSpeak();
            break;
            // left half opens the stick list, right half the speed menu
            case 11000:
            case 29000:
                // Splits on half the screen width using pointX from the last pointPressed; for a
                // width of 800, a touch at x 401 opens the stick path and x 400 opens the speed
                // menu.
                if(pointX>CoreThread.UI_W>>1){
                  this.showMenuStick();  
                }else{
                   this.showMenuSpeed();  
                }
                
                break;
        }
    }
    private void showMenuStick(){
        keyListMenu = 1;
         close();
    }
    
    private void insertSpeak(){
        // Without an owning UI, the flag makes the next update close the screen; otherwise the
        // owner receives event 8000.
        if (ui == null) {
            close = true;
         } else {
            ui.event(8000);
         }
       
    }
    private void compoileSpeak(){
    }

    @Override
    public void paint(Graphics g) {
        back.showBack(g);
    }

    @Override
    public void setup() {
        back = new UIBackWvga(UIBackWvga.UI_T, TITLE);

    }

    @Override
    public void update() {
        if (kp(9, true) ||kp(4, true)) {
            showMenuSpeed();
        }

        // Also acts on the close flag that insertSpeak sets, clearing forms before closing.
        if (kp(10, true) || close) {
            forms = null;
            close();

        }
    }
    private void showMenuSpeed(){
         // The menu is built once and reused; its keys 1240 and 1250 come back through event.
         if (menu == null) {
            int[] keysNews = {1240,
                    1250};
            String[] valuesNews = {"Chèn", "Sửa"};
            menu = new Menu(keysNews, valuesNews, this);
        }
        UIManager.showMenu(menu);
        back.button();
    }
    
    public static void readSpeak() {
      RecordStore rs = RecordStoreTool.openStore("speak");
      // Record ids are 1-based, so id i fills slot i-1. The first missing record stops the loop
      // and leaves the later defaults in place, and a failed decode keeps the default for that
      // slot.
      for (int i=1; i<speak.length+1; i++) {
          byte[] rd = RecordStoreTool.readRecord(rs, i);
          if (null==rd) {
            break;
          }
          try {
            speak[i-1] = new String(rd, "utf-8");
          } catch (Exception e) {
            System.out.println("UISpeedInput.readSpeak()");
            e.printStackTrace();
          }
      }
      RecordStoreTool.closeStore(rs);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
     
    }
     public int getSelInx() {
        return 0;
    }

    private static void writeSpeak() {
      RecordStore rs = RecordStoreTool.openStore("speak");
      for (int i=0; i<speak.length; i++) {
        String str = speak[i];
        try {
          String s = new String(str.getBytes("utf-8"));
          byte[] b = s.getBytes();
          // Phrase i goes to record id i+1, matching the numbering readSpeak uses.
          RecordStoreTool.writeRecord(rs, b, i+1);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      RecordStoreTool.closeStore(rs);
    }
    public static void addStick(String str){
        if(stickMessage ==null){
            stickMessage = new Vector();
        }
        // Inserting at index 0 keeps the newest first; on an eleventh add, setSize(10) drops the
        // element now at index 10, the oldest.
        stickMessage.insertElementAt(str, 0);
        if(stickMessage.size()>10){
            stickMessage.setSize(10);
        }
     
    }
    public String getStick(){
         
        return null;
    }
    
    @Override
    public boolean pointPressed(int x, int y) {
        pointX = x;
        pointY = y;
        // Two fixed 82 by 30 hit areas at y 320. The one at x 56 opens the menu as showMenuSpeed
        // does, and the one at x 501 closes the screen or passes event 7000 to the owner. The
        // touch is reported as handled either way.
        if(GraphicUtil.pointInRect(x,y,56,320,82,30)){
             if (menu == null) {
                int[] keysNews = {1240,
                        1250};
                String[] valuesNews = {"Chèn", "Sửa"};
                menu = new Menu(keysNews, valuesNews, this);
            }
            UIManager.showMenu(menu);
            back.button();
        }else if(GraphicUtil.pointInRect(x,y,501,320,82,30)){
            if (ui == null) {
                forms = null;
                close();
            } else {
                ui.event(7000);
            }
           
        }
        return true;
        
    }

   }
