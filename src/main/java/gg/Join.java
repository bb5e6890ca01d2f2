/*
 * Handles player join and quit events for the lobby and 1vs1 round. On join, the player's name is
 * added to ggmain.lobby, their name is coloured, their stored level is reset, their inventory is
 * rebuilt with three named hotbar items, and they are sent to the spawn read from the config.
 * First-time players get the same setup applied again after a delay. On quit, the name is removed
 * from the shared lists, and during SCHUTZ or GAME the end countdown starts.
 */
package gg;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Join implements Listener {

	private ggmain plugin;

	/**
	 * Building the object registers it as a listener, so no separate registration call is needed.
	 */
	public Join(ggmain plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		// The contains check keeps ggmain.lobby free of duplicate names.
		if(!ggmain.lobby.contains(p.getName())) {
			ggmain.lobby.add(p.getName());
		}
		// The two checks are exclusive: operators get the red colour code on the list and display
		// name, everyone else gets green.
		if(p.isOp()) {
			p.setPlayerListName("\u00a7c" + p.getName());
			p.setDisplayName("\u00a7c" + p.getName());
		}
		if(!p.isOp()) {
			p.setPlayerListName("\u00a72" + p.getName());
			p.setDisplayName("\u00a72" + p.getName());
		}
		// These stacks are final so that the delayed task for first joins can reuse the same
		// items.
		final ItemStack item = new ItemStack(Material.STONE_SWORD);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("\u00a7eSpieler herausfordern");
		item.setItemMeta(meta);

		ItemStack item2 = new ItemStack(Material.WATCH);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName("\u00a77Achivemente");
		item2.setItemMeta(meta2);

		ItemStack item3 = new ItemStack(Material.FIREBALL);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName("\u00a77Zur\u00fcck zur Lobby");
		item3.setItemMeta(meta3);
		e.setJoinMessage(plugin.prefix + "\u00a73+ \u00a7e" + p.getName());
		plugin.getConfig().getInt("Spieler." + p.getName() + ".Level");
		// Each join overwrites the player's Spieler.<name>.Level entry with 0 and writes the
		// config to disk straight away.
		plugin.getConfig().set("Spieler."+ p.getName() + ".Level" , 0);
        plugin.saveConfig();
		p.setGameMode(GameMode.ADVENTURE);
		p.getInventory().clear();
		p.getInventory().setItem(0, item);
		p.getInventory().setItem(1, item2);
		p.getInventory().setItem(8, item3);
		p.setHealth(20);
		p.setFoodLevel(20);
		p.getInventory().setArmorContents(null);
		
	    // The spawn comes from the top-level World and PosX to PosPitch keys, with yaw and pitch
	    // stored as doubles and cast to float. If anything here throws, the player gets the "spawn
	    // not set" message instead of a teleport.
	    try {
			FileConfiguration cfg = plugin.getConfig();
			String world = cfg.getString("World");
			double posX = cfg.getDouble("PosX");
			double posY = cfg.getDouble("PosY");
			double posZ = cfg.getDouble("PosZ");
			double posYaw = cfg.getDouble("PosYaw");
			double posPitch = cfg.getDouble("PosPitch");
			Location loc = new Location(Bukkit.getWorld(world), posX, posY, posZ);
			loc.setPitch((float) posPitch);
			loc.setYaw((float) posYaw);
			p.teleport(loc);
		} catch (Exception ex) {
			p.sendMessage(plugin.prefix + "\u00a7c\u00a7lDu hast den Lobby Spawn nicht gesetzt.");
		}

		// This is true only on a player's first join on this server; its message replaces the join
		// message set above.
		if (!p.hasPlayedBefore()) {
			e.setJoinMessage( "\u00a7e\u25ba \u00a7a" + p.getName() + " \u00a7eist Neu hier neu.");
			  try {
			      FileConfiguration cfg = plugin.getConfig();
			      String world = cfg.getString("World");
			     double posX = cfg.getDouble("PosX");
			     double posY = cfg.getDouble("PosY");
			     double posZ = cfg.getDouble("PosZ");
			     double posYaw = cfg.getDouble("PosYaw");
			     double posPitch = cfg.getDouble("PosPitch");
			     final Location loc = new Location(Bukkit.getWorld(world), posX, posY, posZ);
			     loc.setPitch((float) posPitch);
			     loc.setYaw((float) posYaw);
			     
			     // Re-apply spawn and lobby items one second after the first join
			     Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				 @Override
				 public void run() {
					 // Runs on the main server thread after the delay, reusing the loc and item
					 // objects captured above.
					 p.teleport(loc);
					 p.getInventory().clear();
					 p.setGameMode(GameMode.ADVENTURE);
					 p.getInventory().setItem(0, item);
					 p.getInventory().setItem(1, item2);
					 p.getInventory().setItem(8, item3);
					 p.getInventory().setArmorContents(null);
				 }
			   }, 20L);
			    } catch (Exception ex) {
			    p.sendMessage(plugin.prefix + "\u00a7c\u00a7lDu hast den Lobby Spawn nicht gesetzt.");
			    }
		}
	}
	@EventHandler
	public void Quit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(plugin.prefix + "\u00a7e" + p.getName() + " \u00a77hat das Spiel verlassen.");
		// The name is dropped from gganfrage, gganfrage2 and lobby, so a leaving player leaves no
		// open entries behind.
		if (ggmain.gganfrage.contains(p.getName())) {
			ggmain.gganfrage.remove(p.getName());
		}
		if (ggmain.gganfrage2.contains(p.getName())) {
			ggmain.gganfrage2.remove(p.getName());
		}
		if(ggmain.lobby.contains(p.getName())) {
			ggmain.lobby.remove(p.getName());
		}
		// Only matters during SCHUTZ or GAME. The leaving player is still counted online here,
		// so a count of 2 or 1 ends the 1vs1 round.
		if(ggmain.status == GameManager.GAME || ggmain.status == GameManager.SCHUTZ) {
			if (Bukkit.getOnlinePlayers().size() == 2
			|| Bukkit.getOnlinePlayers().size() == 1) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					all.sendMessage(plugin.prefix + "\u00a7cDein Gegner hat das Spiel verlassen daher Restartet der Server.");
				}
				// Every remaining player was told the reason first; the countdown held in
				// plugin.endcd then handles the restart.
				plugin.endcd.startendcountdown();
				return;
			}
		}
	}
}
