/*
 * Announces a ten-second restart to everyone online, one message a second, then shuts the server
 * down; the status is switched to restart before the task is scheduled.
 */
package gg;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EndCountdown {

	private ggmain plugin;
	int countdown = 10;

	public EndCountdown(ggmain plugin) {
		this.plugin = plugin;
	}

	public void startendcountdown() {
		GameManager.RESTART.setStatus();
		// Once a second until 0, then the server shuts down.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run() {
				// Counts 10 down to 1 are announced, and the eleventh run, 200 ticks after the
				// first, finds zero.
				if(countdown == 0) {
					Bukkit.shutdown();
					return;
				}
				for (Player all : Bukkit.getOnlinePlayers()) {
					all.sendMessage(plugin.prefix + "\u00a7cDer Server restartet in " + countdown + " Sekunden.");
				}
				countdown--;
			}
		}, 0L, 20L);
	}
}
