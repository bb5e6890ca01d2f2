// Stand-in for Bukkit's join event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's constructor also takes the join message.
 */
public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player) { super(player); }
	public void setJoinMessage(String message) { this.message = message; }
}
