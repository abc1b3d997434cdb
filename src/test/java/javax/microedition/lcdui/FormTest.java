/*
 * Shows Forms and Alerts through Display.setCurrent in a NoxActivity that is created but not
 * resumed, and checks how their commands behave. A form's command button calls the listener with
 * that command, the form and the field's text cut to its maximum size. Alerts appear as Android
 * dialogs that close on a command, after which the screen shown before comes back. content(),
 * button() and views() search the view tree for what the tests click or read.
 */
package javax.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.miralor.shanhai.NoxActivity;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import nox.midlet.JuiceMIDlet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import testutil.MidpRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forms and alerts shown through Display.setCurrent in a NoxActivity (created, not resumed, so
 * that the game itself does not start).
 */
@RunWith(MidpRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormTest {

	private NoxActivity activity;

	private MIDlet midlet;

	@Before
	public void createActivity() {
		activity = Robolectric.buildActivity(NoxActivity.class).create().visible().get();
		// The MIDlet statics are set before the MIDlet is made and Display.getDisplay is called on
		// it.
		MIDlet.POINTED_ACTIVITY = activity;
		MIDlet.POINTED_TOOLKIT = activity;
		midlet = new JuiceMIDlet();
	}

	@Test
	public void aCommandButtonGivesTheSameCommandAndFormAndTheTypedTextAfterTheFormIsShownAgain() {
		Form form = new Form("Tên nhân vật");
		// The maximum size of 7 is why "tuan12345", nine characters, is read back as "tuan123".
		form.append(new TextField("Tên", null, 7, TextField.ANY));
		Command ok = new Command("OK", 5, 1);
		form.addCommand(ok);
		form.addCommand(new Command("Về", 1, 1));
		final List<Object> got = new ArrayList<Object>();
		form.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				got.add(c);
				got.add(d);
				got.add(((TextField) ((Form) d).get(0)).getString());
			}
		});
		Display display = Display.getDisplay(midlet);
		display.setCurrent(form);
		// Text is typed during the first showing; showing the same form again must keep it, cut to
		// seven characters.
		views(content(), EditText.class).get(0).setText("tuan12345");

		display.setCurrent(form);
		// The EditText is looked up again because the second setCurrent may have built new views.
		EditText edit = views(content(), EditText.class).get(0);
		assertEquals("tuan123", edit.getText().toString());
		button(content(), "OK").performClick();

		// Clicking a form command leaves the form as the current display.
		assertSame(form, activity.curDisplay);
		assertSame(ok, got.get(0));
		assertSame(form, got.get(1));
		assertEquals("tuan123", got.get(2));
	}

	@Test
	public void anAlertClosesOnACommandItsListenerIgnoresAndLeavesTheScreenBefore() {
		Form form = new Form("");
		Display display = Display.getDisplay(midlet);
		display.setCurrent(form);
		Alert alert = new Alert("Thoát game", "Bạn muốn thoát game?", null, AlertType.INFO);
		final List<Command> got = new ArrayList<Command>();
		alert.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				got.add(c);
			}
		});
		Command cancel = new Command("Hủy", 2, 0);
		alert.addCommand(new Command("Xác nhận", 6, 0));
		alert.addCommand(cancel);
		display.setCurrent(alert);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		// The dialog's buttons live in its window's decor view, not in the activity's content.
		button(dialog.getWindow().getDecorView(), "Hủy").performClick();

		assertFalse(dialog.isShowing());
		assertSame(cancel, got.get(0));
		// Once the alert closes, the form that was current before it is current again, even though
		// the listener did nothing.
		assertSame(form, activity.curDisplay);
	}

	@Test
	public void anAlertWithoutCommandsCanBeClosed() {
		// An alert with no commands still gets a positive button to close it.
		Display.getDisplay(midlet).setCurrent(new Alert("", "Mất kết nối", null, AlertType.ALARM));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets any work queued by the click run before the dialog is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
	}

	private View content() {
		return activity.findViewById(android.R.id.content);
	}

	/**
	 * Fails with the missing label when no button matches, so a wrong label shows up at once.
	 */
	private static Button button(View root, String label) {
		for (Button b : views(root, Button.class)) {
			if (label.equals(b.getText().toString())) {
				return b;
			}
		}
		throw new AssertionError("no button " + label);
	}

	/**
	 * Searches depth first with the root itself first and children in index order, so get(0) is
	 * the first match in tree order; it is package-private so CanvasTest can reuse it.
	 */
	static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(views(group.getChildAt(i), type));
			}
		}
		return found;
	}
}
