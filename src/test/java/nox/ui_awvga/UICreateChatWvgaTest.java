package nox.ui_awvga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import calnoRo.Messages;
import nox.midlet.CoreThread;
import nox.network.IO;
import nox.network.PacketIn;
import nox.network.PacketOut;
import nox.network.PacketSender;
import nox.ui.UIManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

/**
 * The chat input page on the running game: the text typed into the input box, confirmed with the
 * page's own button, leaves the client as a chat packet (800), or is refused when empty.
 */
@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UICreateChatWvgaTest {

	/**
	 * One game per test class: a second boot in the same sandbox would find the first game's
	 * statics (UIManager, IO) and its still-running loop. So the refusal and the sending are one
	 * user's flow on one page.
	 */
	@Test
	public void refusesEmptyTextWithItsTipThenSendsTypedTextOnTheChannel() throws Exception {
		Game.start();
		assertTrue(Game.waitFor(() -> Game.isOpen(UIWelcomeWvga.class) && IO.isConnect(), 60000));
		// A sender that is not started: what IO.send queues stays in its queue to be read back.
		PacketSender.inst = new PacketSender();
		UICreateChatWvga page = new UICreateChatWvga(0);// 世界
		UIManager.addPlugInPage(page);
		Game.pump(300);

		// The page answers the press; the tip stays while the finger is down (a release outside it
		// closes it).
		long down = SystemClock.uptimeMillis();
		touchConfirm(down, MotionEvent.ACTION_DOWN);
		assertTrue(Game.waitFor(() -> UIManager.tipUI != null, 3000));
		assertEquals(Messages.UICreateChatWvga_9, Game.tipText());
		touchConfirm(down, MotionEvent.ACTION_UP);
		assertTrue(Game.waitFor(() -> UIManager.tipUI == null, 3000));
		Game.pump(300);
		assertNull(chatPacket());
		assertTrue(UIManager.openedPlugIn.contains(page));

		assertTrue(Game.waitFor(() -> Game.type("xin chào"), 5000)); // once the box has the focus again
		tapConfirm();
		assertTrue(Game.waitFor(() -> chatPacket() != null, 3000));
		PacketIn in = PacketIn.offer((short) 0, chatPacket().toBytes());
		in.readShort();
		assertEquals("xin chào", in.readUTF());
		assertEquals(4, in.readByte());// CHANNEL_WORLD
		assertEquals(-1, in.readByte());// nothing inserted
		assertFalse(UIManager.openedPlugIn.contains(page));
		assertNull(UICreateChatWvga.inst);
	}

	/** The confirm button drawInputbox places in the right quarter of the screen. */
	private static void tapConfirm() {
		Game.tap((CoreThread.UI_W >> 2) * 3 + 41, 47);
	}

	private static void touchConfirm(long down, int action) {
		Game.touch(down, action, (CoreThread.UI_W >> 2) * 3 + 41, 47);
	}

	private static PacketOut chatPacket() {
		for (Object o : PacketSender.inst.queue.toArray()) {
			if (o instanceof PacketOut && PacketIn.offer((short) 0, ((PacketOut) o).toBytes()).readShort() == 800) {
				return (PacketOut) o;
			}
		}
		return null;
	}
}
