/*
 * A pannable frame over the mini-map image. It starts at an offset taken from View's position
 * shifted right by two bits, pans when dragged, and paintContent draws MiniMapWvga's map at the
 * frame origin plus the offsets.
 */
package nox.ui_awvga;

import javax.microedition.lcdui.Graphics;

import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;
import nox.ui.widget.PhotoFrame;
import nox.view.View;

class MapFrame extends PhotoFrame
{
	public static MapFrame inst;

	public static final int HEIGHT = 348;

	public static final int WIDTH = 532;

	public static final int ABSOLUT_X = StaticTouchUtils.getAbsolutX(-372);
	public static final int ABSOLUT_Y = StaticTouchUtils.getAbsolutY(-154);

	MapFrame()
	{
		inst = this;
		int imgW = MiniMapWvga.miniMapImage.getWidth();
		int imgH = MiniMapWvga.miniMapImage.getHeight();
		this.offsetX = (View.xx >> 2) + Math.abs(WIDTH - (CoreThread.UI_W >> 2)) / 2;
		this.offsetY = (View.yy >> 2) + Math.abs(HEIGHT - (CoreThread.UI_H >> 2)) / 2;
		// Clamps each offset to the range -(image size - frame size) to 0; an 800 px wide image
		// gives -268 to 0, so -300 becomes -268.
		if (offsetX > 0)
		{
			offsetX = 0;
		}
		else if (-offsetX > imgW - WIDTH)
		{
			offsetX = -(imgW - WIDTH);
		}
		if (offsetY > 0)
		{
			offsetY = 0;
		}
		else if (-offsetY > imgH - HEIGHT)
		{
			offsetY = -(imgH - HEIGHT);
		}
		setWholeScope(imgW, imgH);
	}

	@Override
	public void paintContent(Graphics g)
	{
		MiniMapWvga inst = MiniMapWvga.getInst();
		inst.drawGpsMap(g, ABSOLUT_X + offsetX, ABSOLUT_Y + offsetY, width, height);
	}

	@Override
	public void dealTap(int buttonId)
	{
	}

	@Override
	public void dealSwip(int buttonId)
	{
	}

	@Override
	public void gesDataDeal(byte gestureType, int distanceX, int distanceY, int velocityX, int velocityY, int buttonId,
			int pressX, int pressY)
	{
		// Only gesture type 2 inside the control pans. Each axis moves only when the image is
		// larger than the frame and the new offset stays between frame size minus image size and
		// 0.
		if (insideContral(pressX, pressY) && gestureType == 2)
		{
			if (this.wholeHeight > this.height && this.height - (this.offsetY - distanceY) <= wholeHeight && offsetY
					- distanceY <= 0)
			{
				offsetY -= distanceY;
			}
			if (this.wholeWidth > this.width && this.width - (this.offsetX - distanceX) <= wholeWidth && offsetX
					- distanceX <= 0)
			{
				offsetX -= distanceX;
			}
		}
	}

}
