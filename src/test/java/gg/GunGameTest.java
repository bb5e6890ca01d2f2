/*
 * JUnit tests that boot the server with the plugin, then drive joins, quits, pings and ticks. They
 * check the server-list text and limit per status, the first-join setup of names, spawn and lobby
 * items, and that only a quit during a running round triggers the restart countdown.
 */
package gg;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GunGameTest {

	// Starts the server and writes config.yml, read at the first join.
	Server start(boolean spawn) throws Exception {
		Server s = new Server();
		// The server is built first because enabling creates the plugin folder this write needs;
		// without a spawn the file is empty, so joining players are told no lobby spawn is set.
		Files.write(Paths.get("plugins/1vs1GunGame/config.yml"), (spawn ? "World: world\nPosZ: -2" : "").getBytes());
		return s;
	}

	@Test
	public void pingShowsTheState() throws Exception {
		Server s = start(false);
		assertEquals("\u00a7aLobby", s.ping().motd);
		assertEquals(2, s.ping().maxPlayers);
		GameManager.RESTART.setStatus();
		assertEquals("\u00a74Restart", s.ping().motd);
		assertEquals(0, s.ping().maxPlayers);
	}

	@Test
	public void firstJoinPutsPlayersInTheLobby() throws Exception {
		Server s = start(true);
		Player op = s.join("Op", true), p = s.join("Neu", false);
		assertEquals("\u00a7cOp", op.displayName);
		assertEquals("\u00a72Neu", p.listName);
		assertEquals(-2, p.location.z, 0);
		assertTrue(ggmain.lobby.contains("Neu"));
		// Clearing first proves the lobby item comes from a task scheduled at join, run within the
		// next 20 ticks.
		p.inventory.clear();
		s.tick(20);
		assertEquals("\u00a7eSpieler herausfordern", p.inventory.items[0].meta.displayName);
	}

	@Test
	public void quitEndsOnlyARunningRound() throws Exception {
		Server s = start(false);
		Player alice = s.join("Alice", false);
		assertTrue(alice.messages.get(0).endsWith("Du hast den Lobby Spawn nicht gesetzt."));
		s.join("Bob", false);
		s.join("Carl", false);
		s.quit("Carl");
		assertFalse(ggmain.lobby.contains("Carl"));
		assertEquals(GameManager.LOBBY, ggmain.status);
		GameManager.GAME.setStatus();
		s.quit("Bob");
		assertTrue(alice.messages.get(2).contains("Dein Gegner hat das Spiel verlassen"));
		// 220 ticks cover the eleven countdown runs, 20 ticks apart, so the last one shuts the
		// server down.
		s.tick(220);
		assertTrue(alice.messages.get(3).endsWith("Der Server restartet in 10 Sekunden."));
		assertFalse(s.running);
	}
}
