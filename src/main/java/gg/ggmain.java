/*
 * Plugin entry point that keeps the game's shared state as statics: the current status and lists
 * of player names, such as the lobby. Enabling sets the lobby status and copies einstellungen.yml
 * out only when it is absent. It then builds the end countdown and creates Join and ServerManager,
 * passing itself to each.
 */
package gg;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public class ggmain extends JavaPlugin {

	public static GameManager status;
	public static ArrayList<String> lobby = new ArrayList<>();
	public static ArrayList<String> gganfrage = new ArrayList<>();
	public static ArrayList<String> gganfrage2 = new ArrayList<>();
	public String prefix = "\u00a78[\u00a761vs1GunGame\u00a78] ";
	public int Max_Players = 2;
	public EndCountdown endcd;

	@Override
	public void onEnable() {
		GameManager.LOBBY.setStatus();
		// ServerManager reads this file while it is built.
		saveResource("einstellungen.yml", false);
		endcd = new EndCountdown(this);
		new Join(this);
		new ServerManager(this);
	}
}
