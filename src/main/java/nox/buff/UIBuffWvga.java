/*
 * Shows the role's buffs as a touch list inside a framed panel, and on selection shows the focused
 * buff's description. A description not yet cached is requested with packet 1182, and the 1183
 * reply stores the text on the matching buff and replaces the waiting tip. setup registers two
 * event ids and destroy unregisters them. The static scenePaintBuff draws the first few buff icons
 * and counts down timed buffs through cycleDateTime.
 */
package nox.buff;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import nox.control.EventHandler;
import nox.control.EventManager;
import nox.control.Input;
import nox.image.Cache;
import nox.midlet.CoreThread;
import nox.model.Role;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.script.UIEngine;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.UIManager;
import nox.ui.widget.TouchList.TouchList;
import nox.util.GraphicUtil;
import nox.util.IconPainter;

public class UIBuffWvga extends UIEngine implements EventHandler
{

	public static final int BUFF_ICON_W = 20;
	/**
	 * Most icons that scenePaintBuff draws in a row.
	 */
	private static byte       buffCnt = 6;
	/**
	 * Call counter for cycleDateTime; buff timers tick once every 14 calls.
	 */
	static int                timeidx;

	int x;
	int y;
	int width;
	int height;

	private TouchList buffList;

	@Override
	public void setup()
	{
		EventManager.register((short) -1400, this);
		EventManager.register((short) 1183, this);

		x = 100;
		y = 40;
		// The panel is inset 100 pixels left and right and 40 pixels top and bottom, e.g. a UI_W
		// of 800 gives a width of 600.
		width = CoreThread.UI_W - 2 * 100;
		height = CoreThread.UI_H - 2 * 40;

		buffList = new TouchList();
		buffList.init(x + 50, y + 80, width - 100, height - 120, false, true, true, (byte) 1, this);

		fillBuffListItems();

		Role.inst.active();
	}

	@Override
	public void event(int key)
	{
		switch (key) {
		case 5:
			showBuffDesc();
			break;
		}
	}

	@Override
	public void paint(Graphics g)
	{

		GraphicUtil.paintLittleMapFrame_Wvga(g, x, y, width, height);

		g.setColor(0xffea00);
		g.drawString("Danh s\u00e1ch tr\u1ea1ng th\u00e1i", x + (width >> 1), y + 20, Graphics.HCENTER | Graphics.VCENTER);
		//关闭按钮
		g.drawImage(Cache.backAniSetWvga.blzes[1].getBlock(76), x + width, y, Graphics.RIGHT | Graphics.TOP);
		// Button id 10 covers the close image, and pointPressed checks for this id.
		StaticTouchUtils.addButton(10, x + width - 44, y, 44, 44);

		int size = Role.inst.buff.size();
		if (size == 0)
			g.drawString("Kh\u00f4ng k\u00e8m tr\u1ea1ng th\u00e1i", CoreThread.UI_W >> 1, CoreThread.UI_H >> 1, Graphics.HCENTER | Graphics.TOP);
		else {
			if (buffList != null)
				buffList.paint(g);
			if (buffList.isUpArrow())
				StaticTouchUtils.drawDownOrUpArrow(g, buffList.x + (buffList.width >> 1), buffList.y - 20, true);
			if (buffList.isDownArrow())
				StaticTouchUtils.drawDownOrUpArrow(g, buffList.x + (buffList.width >> 1), buffList.y + buffList.height + 20, false);

		}
	}

	@Override
	public void update()
	{
		Input.clearKeys();
	}

	@Override
	public void handlePacket(PacketIn pct) throws IOException
	{
		switch (pct.id) {
		case 1183:
			int buffId = pct.readInt();
			// Closes the waiting tip opened by showBuffDesc.
			closeCurTip();
			String str = "";
			// For a non-negative id, the text is read only when a buff matches and is then cached
			// in its desc; with no match the tip shows an empty string. A negative id carries text
			// that is shown but not stored.
			if (buffId >= 0) {
				for (int i = 0; i < Role.inst.buff.size(); i++) {
					Buff buff = (Buff) Role.inst.buff.elementAt(i);
					if (buffId == buff.id) {
						str = pct.readUTF();
						buff.desc = str;
						break;
					}
				}
			}
			else
				str = pct.readUTF();
			UIManager.showTip(str);
			break;
		}
	}

	@Override
	public void handleEvent(int id, Object param)
	{}

	public void fillBuffListItems()
	{
		int i;

		for (i = 0; i < Role.inst.buff.size(); i++) {
			BuffListItem bli = new BuffListItem();
			Buff buff = (Buff) Role.inst.buff.elementAt(i);
			// Rows are 44 pixels tall and stacked, so 5 buffs give a total height of 220.
			bli.init(buffList, buffList.x, buffList.y + i * 44, buffList.width, 44, i, buff);
			buffList.fillItem(bli);
		}
		buffList.setWholeItemHeight(i * 44);
	}

	private void showBuffDesc()
	{
		// A focus index past the end closes the screen, e.g. index 0 when there are no buffs.
		if (buffList.focusIndex >= Role.inst.buff.size())
			close();
		else {
			Buff buff = (Buff) Role.inst.buff.elementAt(buffList.focusIndex);
			if (buff == null)
				UIManager.showTip("Kh\u00f4ng t\u00ecm th\u1ea5y buff mu\u1ed1n xem");
			else {
				// With no cached text, the code requests it and keeps the waiting tip in curTip so
				// the reply can close it.
				if (buff.desc == null || buff.desc.equals("")) {
					repBuffDesc(buff.id);
					curTip = UIManager.showTip("\u0110ang nh\u1eadn, h\u00e3y \u0111\u1ee3i");
				}
				else
					UIManager.showTip(buff.desc);
			}
		}
	}

	public static void scenePaintBuff(Graphics g, int x, int y)
	{

		// 更新时间
		cycleDateTime();
		if (Role.inst.buff != null) {
			// Icons are 22 pixels apart: a 20-pixel icon plus a 2-pixel gap.
			for (int i = 0; i < buffCnt && i < Role.inst.buff.size(); i++) {
				Buff old = (Buff) Role.inst.buff.elementAt(i);
				if (old != null)
					IconPainter.paintIcon((byte) 20, g, x + i * 22, y, -1,
							20, old.IconId, true);
			}
		}
	}

	// 更改时间
	private static void cycleDateTime()
	{
		timeidx++;
		// Only when the counter passes 13 does it reset and fall through to the tick; every other
		// call returns here.
		if (timeidx > 13) {
			timeidx = 0;
		}
		else
			return;
		for (int i = 0; i < Role.inst.buff.size(); i++) {
			Buff buff = (Buff) Role.inst.buff.elementAt(i);
			if (buff == null)
				continue;
			//表示非永久
			if (!buff.isForever) {
				buff.time--;

				if (buff.time <= 0) {
					// i is stepped back after a removal so the element that shifts into this slot
					// is not skipped; each removal posts event -1400.
					Role.inst.buff.removeElementAt(i);
					i--;
					EventManager.addEvent((short) -1400, null);
				}
			}
		}
	}

	public void repBuffDesc(int buffId)
	{
		PacketOut pct = PacketOut.offer((short) 1182);
		pct.writeInt(buffId);
		IO.send(pct);
	}

	@Override
	public void destroy()
	{
		EventManager.unreg((short) -1400, this);
		EventManager.unreg((short) 1183, this);
	}
	
	@Override
	public boolean pointPressed(int x, int y)
	{
		// A tap on the close button or anywhere outside the panel closes the screen; the tap is
		// never reported as consumed.
		if (StaticTouchUtils.getImmediateButton(x, y) == 10 || !GraphicUtil.pointInRect(x, y, this.x, this.y, width, height))
			close();
		
		return false;
	}
	
	@Override
	public boolean gestureAction(byte gestureType, int x, int y, int offsetX, int offsetY, int fixedX, int fixedY)
	{

		int index = StaticTouchUtils.getPressedButton(true);
		// The gesture goes to the list with the pressed button index, then to the base handler,
		// and is reported as consumed.
		buffList.cycle(gestureType, x, y, offsetX, offsetY, index, fixedX, fixedY);
		super.gestureAction(gestureType, x, y, offsetX, offsetY, fixedX, fixedY);
		
		return true;
	}
}
