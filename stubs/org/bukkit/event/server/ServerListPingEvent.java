// Stand-in for Bukkit's ping event.
package org.bukkit.event.server;

public class ServerListPingEvent {
	public String motd;
	/**
	 * Fixed at 20; Bukkit starts from the server's limit.
	 */
	public int maxPlayers = 20;

	public void setMotd(String motd) { this.motd = motd; }
	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
}
