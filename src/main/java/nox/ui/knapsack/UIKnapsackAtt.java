package nox.ui.knapsack;

import javax.microedition.lcdui.Graphics;

import nox.model.Role;
import nox.util.GraphicUtil;
import nox.util.RichTextPainter;

/**
 * Draws the four attribute rows, each followed by the change the current compare values would
 * make.
 */
public class UIKnapsackAtt
{

	public static UIKnapsackAtt inst = new UIKnapsackAtt();
	private final int labelW = GraphicUtil.WORD_W * 2;
	private final int compareW = GraphicUtil.WORD_W * 5;

	/**sức mạnh cách bức giá trị */
	public int compareStr = 0;

	/**Nhanh nhẹn cách bức giá trị */
	public int compareAgi = 0;

	/**thể lực cách bức giá trị */
	public int compareVit = 0;

	/**bên trong lực cách bức giá trị */
	public int compareInte = 0;

	/**
	 * w and h are ignored. It always draws from the shared inst, whichever object it is called on.
	 */
	public void paint(Graphics g, int x, int y, int w, int h)
	{
		inst.paint(g, x, y);
	}

	private void paint(Graphics g, int x, int y)
	{
		//Vẻ S.
		int margin = 1;
		// A 1-pixel left margin. Each later row starts 24 pixels lower.
		int ox = x + margin;
		int offX = 0;
		RichTextPainter.drawMixText(g, "S.Mạnh" + Role.inst.str, ox, y, 200, 0xFFEA00);
		// The change is drawn at RichTextPainter.cx as the label draw left it, measured from ox.
		offX += RichTextPainter.cx - ox;
		// Positive values get an explicit "+" and show green. Negative ones already carry their
		// "-" and show red. Zero draws nothing. Example: 3 shows " +3" and -2 shows " -2".
		if (compareStr > 0)
		{
			//chênh lệch mangxanh lục
			RichTextPainter.drawMixText(g, " +" + compareStr, ox + offX, y, 200, 0x00ff00);
		}
		else if (compareStr < 0)
		{//chênh lệch mang ánh sáng đỏ
			RichTextPainter.drawMixText(g, " " + compareStr, ox + offX, y, 200, 0xff0000);
		}
		//Vẻ agi
		y += 24;
		offX = 0;
		RichTextPainter.drawMixText(g, "T.pháp" + Role.inst.agi, ox, y, 200, 0xFFEA00);
		offX += RichTextPainter.cx - ox;
		if (compareAgi > 0)
		{
			//chênh lệch mangxanh lục
			RichTextPainter.drawMixText(g, " +" + compareAgi, ox + offX, y, 200, 0x00ff00);
		}
		else if (compareAgi < 0)
		{//chênh lệch mang ánh sáng đỏ
			RichTextPainter.drawMixText(g, " " + compareAgi, ox + offX, y, 200, 0xff0000);
		}
		//Vẻ vit
		y += 24;
		offX = 0;
		RichTextPainter.drawMixText(g, "ThểLực" + Role.inst.vit, ox, y, 200, 0xFFEA00);
		offX += RichTextPainter.cx - ox;
		if (compareVit > 0)
		{
			//chênh lệch mangxanh lục
			RichTextPainter.drawMixText(g, " +" + compareVit, ox + offX, y, 200, 0x00ff00);
		}
		else if (compareVit < 0)
		{//chênh lệch mang ánh sáng đỏ
			RichTextPainter.drawMixText(g, " " + compareVit, ox + offX, y, 200, 0xff0000);
		}
		//Vẻ int
		y += 24;
		offX = 0;
		RichTextPainter.drawMixText(g, "NộiLực" + Role.inst.inte, ox, y, 200, 0xFFEA00);
		offX += RichTextPainter.cx - ox;
		if (compareInte > 0)
		{
			//chênh lệch mangxanh lục
			RichTextPainter.drawMixText(g, " +" + compareInte, ox + offX, y, 200, 0x00ff00);
		}
		else if (compareInte < 0)
		{//chênh lệch mang ánh sáng đỏ
			RichTextPainter.drawMixText(g, " " + compareInte, ox + offX, y, 200, 0xff0000);
		}
	}

	/**
	 * Once cleared, no row shows a change until new compare values are set.
	 */
	public void emptyCompareValue()
	{
		compareStr = 0;
		compareAgi = 0;
		compareVit = 0;
		compareInte = 0;
	}

}
