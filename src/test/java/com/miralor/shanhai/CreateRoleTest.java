package com.miralor.shanhai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import nox.control.EventManager;
import nox.control.SpriteManager;
import nox.model.Role;
import nox.network.PacketIn;
import nox.network.PacketOut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Game;
import testutil.MidpRunner;

@RunWith(MidpRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateRoleTest {

	@Test
	public void aNewRoleEntersTheGameAndStandsOnTheBuiltMap() {
		Game.start();
		Game.enterWithNewRole("Tuan");
		assertEquals("Tuan", Role.inst.name);
		assertSame(Role.inst, SpriteManager.sprites.get(Role.inst.instId));
		assertEquals(0x0100, Role.inst.sceneId);
		// a batch of scene elements (S 80) whose first record is of another scene: the one after it still shows
		PacketOut batch = PacketOut.offer((short) 80);
		batch.writeShort(2);
		exit(batch, 0x0200 << 16 | 9, "Lối Khác");
		exit(batch, 0x0100 << 16 | 9, "Lối Thử");
		PacketIn in = PacketIn.offer((short) 80, batch.toBytes());
		in.readShort(); // the id, which toBytes puts first
		EventManager.addPacket(in);
		assertTrue(Game.waitFor(() -> Game.sprite("Lối Thử") != null, 5000));
		assertNull(Game.sprite("Lối Khác"));
	}

	/** One exit record of S 80, in a corner of the map. */
	private static void exit(PacketOut p, int id, String name) {
		p.writeByte(4);
		p.writeInt(id);
		p.writeInt(id);
		p.writeUTF(name);
		p.writeShort(40);
		p.writeShort(40);
		p.writeShort(0);
		p.writeShort(0);
		p.writeByte(0);
		p.writeByte(1);
		p.writeByte(100);
		p.writeByte(2);
	}
}
