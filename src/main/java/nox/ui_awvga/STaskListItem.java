/*
 * Draws one task row clipped to a visible band that starts at y 135 and is
 * UISceneTask.inst.taskListH tall, highlighting the row whose qid matches the scene's current
 * quest. Rows wholly outside the band are skipped, and rows crossing its top or bottom edge are
 * clipped to the part inside. The clip is reset to the whole screen at the end.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.TouchList.TouchList;
import nox.ui.widget.TouchList.TouchListItem;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

class STaskListItem extends TouchListItem {
	String taskName;
	int taskTargetId;
	int qid;
	int idx = -1; // 显示在List项的那一级
	byte step; // 当前行任务的阶段位置
	int flashTick; // 闪烁帧数
	
	public void init(TouchList parent, int x, int y, int width, int height, int index, String taskName, int taskTargetId){
		// Rows are at least two lines of the small font tall, or two lines of the main font when
		// the UI is 1000 or more pixels wide; a smaller requested height is raised to that
		// minimum.
		int minHeight = (StaticTouchUtils.MINIFONT.getHeight() << 1);
		if (CoreThread.UI_W >= 1000) {
			minHeight = GraphicUtil.fontH << 1;
		}
		super.init(parent, x, y, width, height < minHeight ? minHeight : height, index);
		
    	this.taskName = taskName;
    	this.taskTargetId = taskTargetId;
	}
	
	public void cycle() {
	}
	
	public void destroy() {
	}

	public void paint(Graphics g) {
		// 超出显示范围
		if (y + parent.offsetY + height < 135 || y + parent.offsetY > 135 + UISceneTask.inst.taskListH)
			return;
		
		int clipX = x, clipY, clipW = UISceneTask.inst.taskListW, clipH;
		
		// Example: with a band of 135 to 435 and a row at 420 with height 40, the row crosses the
		// bottom, so clipY is 420 and clipH is 435 - 420 = 15.
		if (y + parent.offsetY + height > 135 + UISceneTask.inst.taskListH) {
			clipY = y + parent.offsetY;
			clipH = 135 + UISceneTask.inst.taskListH - clipY;
		} else if (y + parent.offsetY < 135) {
			// A row crossing the top keeps only the part below 135.
			clipY = 135;
			clipH = y + parent.offsetY + height - clipY;
		} else {
			clipY = y + parent.offsetY;
			clipH = height;
		}
		
		g.setClip(clipX, clipY, clipW, clipH);
		
		if (qid == UISceneTask.inst.curQid) {
			int ori = g.getColor();
			
			GraphicUtil.drawAlphaRect(g, clipX, clipY, clipW, clipH, 0x7F44A839);
			
			// Restores the colour and reapplies the same clip after the highlight, so the divider
			// and text below are drawn only inside the row's visible part.
			g.setColor(ori);
			g.setClip(clipX, clipY, clipW, clipH);
		}
		UINpcQuestWvga.drawHLine(g, x, y + parent.offsetY + height - 2, Graphics.LEFT | Graphics.TOP);
		
		g.setColor(0xFFFF00);
		RichTextPainter.drawPointMixText(g, taskName, x, y + parent.offsetY, width);
		
		// Counts flashTick down by one every eighth global tick, only for a top-level row (idx 0)
		// whose step is 0x85.
		if (idx == 0 && step == (byte)0x85 && flashTick > 0 && CoreThread.tick % 8 == 0) { // -123 为|闪烁
			flashTick--;
		}
		
		
		g.setClip(0, 0, CoreThread.UI_W, CoreThread.UI_H);
	}

	public void calLineHeight() {
	}

}
