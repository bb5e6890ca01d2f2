// Stand-in for Bukkit's player event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	Player player;
	/**
	 * Kept here; Bukkit holds join and quit messages in subclasses.
	 */
	public String message;

	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
