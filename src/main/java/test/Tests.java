/*
 * Runs a list of TestEntry components through the frame loop. setup registers and initialises
 * them, update and paint call each in order, and act hands over the touch and gesture state kept
 * in CoreThread statics, then resets it so each event is seen in one pass only.
 */
package test;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import nox.control.Conf;
import nox.midlet.CoreThread;
import nox.touchUtil.StaticTouchUtils;

public class Tests {

	static Vector entries=new Vector();

	/**
	 * Adds a HelperWvga only when Conf.ui is 30; any other value leaves the list unchanged.
	 */
	private static void register()
	{
		switch (Conf.ui)
		{
		case 30:
			entries.addElement( new HelperWvga()
					);
			break;
			default :
				break;
		}
	}
	
	public static void setup()
	{
		
		// Each call appends again, so a second setup leaves duplicate entries.
		register();
		int cnt = entries.size();
		// walk backwards so entries that fail to set up can be removed in place
		for (int i = 0; i < cnt; i++)
		{
			int n=cnt - i - 1; 
			TestEntry te = (TestEntry ) entries.elementAt(n);
			try
			{
			te.setup();
			} catch (Exception e) {
				// Removing index n shifts only higher indices, which the backwards walk has
				// already visited.
				entries.removeElementAt(n);
				e.printStackTrace();
			}
		}
		
	}
	
	public static void update()
	{
		int cnt = entries.size();
		for (int i = 0; i < cnt; i++)
		{
			TestEntry te = (TestEntry ) entries.elementAt(i);
			te.update();
		}
	}

	public static void act() {
		int cnt = entries.size();
		for (int i = 0; i < cnt; i++)
		{
			TestEntry entry= (TestEntry ) entries.elementAt(i);
			if (CoreThread.pressX>=0)
			{
				// A true return consumes the press, and the -1 sentinel hides it from later
				// entries.
				if (entry.pointPress(CoreThread.pressX, CoreThread.pressY))
				{
					CoreThread.pressY=-1;
					CoreThread.pressX=-1;
				}
			}
			
			if (CoreThread.releasedX>=0)
			{
				// Runs once per entry while the release stays unconsumed, so three entries that
				// all return false cause three calls.
				StaticTouchUtils.pointerReleased(CoreThread.releasedX, CoreThread.releasedY);
				if (entry.pointReleased(CoreThread.releasedX, CoreThread.releasedY))
				{
					CoreThread.releasedY=-1;
					CoreThread.releasedX=-1;
				}
			}
			entry.gestureAction(CoreThread.gestureAction, CoreThread.distanceX, CoreThread.distanceY, CoreThread.velocityX, CoreThread.velocityY,StaticTouchUtils.touchx, StaticTouchUtils.touchy);
		}

		// Clears input that no entry consumed.
		if (CoreThread.pressX>=0)
		{
			CoreThread.pressY=-1;
			CoreThread.pressX=-1;
		}
		
		if (CoreThread.releasedX>=0)
		{
			CoreThread.releasedY=-1;
			CoreThread.releasedX=-1;
		}
		if (CoreThread.gestureAction!=0)
		{
			CoreThread.gestureAction=0;
			CoreThread.distanceX=0;
			CoreThread.distanceY=0;
			CoreThread.velocityX=0;
			CoreThread.velocityY=0;
		}
		StaticTouchUtils.getPressedButton();
	}

	public static void paint(Graphics g, int xx, int yy) {
		int cnt = entries.size();
		for (int i = 0; i < cnt; i++)
		{
			TestEntry te = (TestEntry ) entries.elementAt(i);
			te.paint(g, xx, yy);
		}
	}

}
