// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	public String name, listName, displayName;
	public boolean op, playedBefore;
	public GameMode mode;
	public double health;
	public int food;
	public Location location;
	public PlayerInventory inventory = new PlayerInventory();
	public List<String> messages = new ArrayList<>();

	public Player(String name, boolean op, boolean playedBefore) { this.name = name; this.op = op; this.playedBefore = playedBefore; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPlayedBefore() { return playedBefore; }
	public void setPlayerListName(String name) { listName = name; }
	public void setDisplayName(String name) { displayName = name; }
	public PlayerInventory getInventory() { return inventory; }
	public void setGameMode(GameMode mode) { this.mode = mode; }
	/**
	 * Accepts any value; Bukkit throws for health outside zero to the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }
	public void teleport(Location to) {
		if (to.world == null) throw new IllegalArgumentException("no world");
		location = to;
	}
	/**
	 * Kept in messages for tests, not sent to a client.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
