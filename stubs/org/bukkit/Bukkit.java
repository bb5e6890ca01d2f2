// Stand-in for Bukkit's access to the server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	static World world = new World();

	public static Server getServer() { return server; }
	public static Server getScheduler() { return server; }
	public static World getWorld(String name) { return name.equals("world") ? world : null; }
	public static Collection<Player> getOnlinePlayers() { return server.online.values(); }
	/**
	 * Only clears running; Bukkit stops the server.
	 */
	public static void shutdown() { server.running = false; }
}
