/*
 * Shows control help in a paged TextArea and closes on a close key, event or touch. setup sizes
 * the area to GraphicUtil's default rectangle, or in layout 30 to the UI inset by 80 px on each
 * side, and fills it with key-mapping text or touch instructions. In layout 30, paint draws a
 * frame 40 px outside the text with a close icon at its top-right corner.
 */
package nox.ui;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.control.Input;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TextArea;
import nox.util.GraphicUtil;

public class UIHelp  extends UIEngine{
	private TextArea ta;
	
	public String title = "Giúp đỡ";
	
	/**
	 * Replaces the shown text. It needs setup to have created ta first.
	 */
	public void setHelp(String title ,String info){
		ta.setInfo(info);
	}
	
	@Override
	public void destroy() {
	}

	@Override
	public void event(int key) {
		if(key == 29000){
			close();
		}
	}

	@Override
	public void paint(Graphics g) {
		switch (Conf.ui) {
        case 30:
			StaticTouchUtils.drawGernelbox(g, ta.x-40, ta.y-40, ta.w + 80, ta.h + 80, Cache.backAniSetWvga.blzes[1].getBlock(77), 
					Cache.backAniSetWvga.blzes[1].getBlock(78), Cache.backAniSetWvga.blzes[1].getBlock(79), Cache.backAniSetWvga.blzes[1].getBlock(80));
			g.setColor(0xffea00);
        	g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(127), ta.x + ta.w + 40, ta.y - 40, Graphics.RIGHT | Graphics.TOP);
        	break;
		default:
            break;
        }

        ta.paint(g);
	}
	
	
	@Override
	public void setup() {
		ta = new TextArea();
		ta.x = GraphicUtil.X;
		ta.y = GraphicUtil.Y;
		ta.w = (short) GraphicUtil.W;
		ta.h = (short) GraphicUtil.H;
		switch (Conf.ui) {
        case 30:
        	ta.x = 80;
    		ta.y = 80;
    		// For example, UI_W 800 gives a text width of 640.
    		ta.w = (short) (CoreThread.UI_W - 160);
    		ta.h = (short) (CoreThread.UI_H - 160);
            break;
		default:
            break;
        }
		ta.setInfo(initHelp());
	}

	private String initHelp() {
		String help = "[Trái] Xác nhận chọn\n[Phải] Hủy chọn\n[Nút giữa hoặc nút hướng dẫn] " +
				"Tấn công, thu thập VP, cố định người chơi\n[Phím phương hướng] Điều khiển hướng\n" +
				"[ * ] chọn mục tiêu nhanh\n[ # ] Mở menu\n[ 0 ] Mở cửa sổ trò chuyện" +
				" \n[ 1 ] Mở menu game" +
				"\n[ 2 ~ 8 ] Phím tắt VP skill tự định nghĩa\n[ 9 ] ô skill";
		switch (Conf.ui) {
        case 30:
        	help = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n4.Nhấp đúp vào NPC, để đối thoại.";
            break;
		default:
            break;
        }
		return help;   
	}

	@Override
	public void update() {
		ta.update();
		// Keys 9 and 10 both close the help.
		if (kp(9, true) || kp(10, true)) {
			close();
		}
		Input.clearKeys();
	}
	
    /**
     * In layout 30, when the text has more than one page, touches inside the frame scroll the
     * text, except in the 40×40 top-right square, which closes. Touches outside the frame, or any
     * touch on single-page text, close the help. It returns true for every touch.
     */
    public boolean pointPressed(int x, int y){
    	switch (Conf.ui) {
        case 30:
        	if(ta.pageCnt != 1 && GraphicUtil.pointInRect(x, y, ta.x - 40, ta.y - 40, ta.w + 80, ta.h + 80)){
    			if(!GraphicUtil.pointInRect(x, y, ta.x + ta.w, ta.y - 40, 40, 40)){
    				ta.pointPressed(x, y);
    			}else{
    				close();
    			}
    		}else{
    			close();
    		}
    		break;
		default:
            break;
        }
    	return true;
    }
}
