/*
 * Drives a CoreThread canvas inside a NoxActivity that is created but not resumed. Touch events
 * sent to the canvas's inner view must reach CoreThread's static press, release and gesture
 * fields, serviceRepaints() must paint into what the view shows, and messages to the plug-in
 * handler must show and hide the input box. The @Before method points the MIDlet statics at the
 * activity before making the canvas current.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.miralor.shanhai.NoxActivity;

import javax.microedition.midlet.MIDlet;

import nox.midlet.CoreThread;
import nox.midlet.JuiceMIDlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import testutil.MidpRunner;

/**
 * The game's CoreThread canvas in a NoxActivity (created, not resumed, so that the game loop
 * does not start).
 */
@RunWith(MidpRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasTest {

	private NoxActivity activity;

	private CoreThread core;

	@Before
	public void createCanvas() {
		activity = Robolectric.buildActivity(NoxActivity.class).create().visible().get();
		MIDlet.POINTED_ACTIVITY = activity;
		MIDlet.POINTED_TOOLKIT = activity;
		core = new CoreThread() {
		};
		Display.getDisplay(new JuiceMIDlet()).setCurrent(core);
		// These fields are static and outlive a test, so they are reset here to keep values left
		// by an earlier test from passing the assertions.
		CoreThread.pressX = CoreThread.releasedX = -1;
		CoreThread.gestureAction = 0;
	}

	@Test
	public void aTapReachesPointerPressedAndReleasedWithItsCoordinatesAndIsATapGesture() {
		// The view returned by getView() is a group, and its first child is the one that takes
		// touches and draws.
		View canvasView = ((ViewGroup) core.getView()).getChildAt(0);
		long t = SystemClock.uptimeMillis();

		// Down and up at the same point 50 ms apart, with no movement between them, make a tap.
		canvasView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 120, 80, 0));
		canvasView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 120, 80, 0));

		assertSame(core.getView(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		assertEquals(120, CoreThread.pressX);
		assertEquals(80, CoreThread.pressY);
		assertEquals(120, CoreThread.releasedX);
		assertEquals(1, CoreThread.gestureAction);
	}

	@Test
	public void serviceRepaintsPaintsTheGameIntoWhatTheViewShows() {
		CoreThread.step = 1;
		core.repaint();
		core.serviceRepaints();

		// Drawing the child view into a bitmap of the canvas's size captures exactly what the view
		// would put on screen.
		Bitmap shown = Bitmap.createBitmap(core.getWidth(), core.getHeight(), Bitmap.Config.ARGB_8888);
		((ViewGroup) core.getView()).getChildAt(0).draw(new android.graphics.Canvas(shown));
		// The first logo is a white screen.
		assertEquals(0xffffffff, shown.getPixel(2, 2));
	}

	@Test
	public void thePlugInHandlerShowsTheInputBoxWhoseTextTheGameReadsAndClosesIt() {
		// A message with arg1 300 and a string shows the input box with that string as its hint,
		// and Canvas.getGameInput() reads the box's text live.
		send(300, "Nhập ở đây");
		EditText box = FormTest.views(core.getView(), EditText.class).get(0);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertEquals("Nhập ở đây", box.getHint().toString());
		box.setText("xin chào");
		assertEquals("xin chào", Canvas.getGameInput());

		// A message with arg1 303 hides the box and empties the text the game reads.
		send(303, null);

		assertEquals(View.GONE, box.getVisibility());
		assertEquals("", Canvas.getGameInput());
	}

	private static void send(int arg1, Object obj) {
		Message msg = Canvas.getPlugInHandler().obtainMessage();
		msg.arg1 = arg1;
		msg.obj = obj;
		Canvas.getPlugInHandler().sendMessage(msg);
		// The handler runs on the main looper, so idling it makes the message take effect before
		// the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
