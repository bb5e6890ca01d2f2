/*
 * Answers server list pings with a MOTD and a max-player count chosen from the current
 * ggmain.status. The lobby, in-game and restart texts come from einstellungen.yml, and SCHUTZ uses
 * a fixed text.
 */
package gg;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerManager implements Listener {

	private ggmain plugin;

	public ServerManager(ggmain plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	/**
	 * Field initializers run when the object is built, so the file is read once, and later edits
	 * need a new instance; missing keys yield null.
	 */
	File file = new File("plugins/1vs1GunGame/einstellungen.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	String lobbymotd = cfg.getString("lobbymotd");
	String ingamemotd = cfg.getString("ingamemotd");
	String restartmotd = cfg.getString("restartmotd");

	@EventHandler
	public void onMotd(ServerListPingEvent e) {
		if(ggmain.status == GameManager.LOBBY) {
			e.setMotd(lobbymotd);
			e.setMaxPlayers(plugin.Max_Players);
		}
		if(ggmain.status == GameManager.SCHUTZ) {
			e.setMotd("\u00a7cInGame");
			e.setMaxPlayers(plugin.Max_Players);
		}
		if(ggmain.status == GameManager.GAME) {
			e.setMotd(ingamemotd);
			e.setMaxPlayers(plugin.Max_Players);
		}
		// During RESTART the ping reports zero max players instead of plugin.Max_Players.
		if(ggmain.status == GameManager.RESTART) {
			e.setMaxPlayers(0);
			e.setMotd(restartmotd);
		}
	}
}
