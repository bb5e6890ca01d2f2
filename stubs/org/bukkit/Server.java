// Stand-in for the Minecraft server, host of the plug-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Map<String, Player> online = new LinkedHashMap<>();
	public boolean running = true;
	long now;
	Set<String> seen = new HashSet<>();
	Map<Method, Listener> handlers = new LinkedHashMap<>();
	Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	/**
	 * Unlike a real server, this one loads the plugin itself: it reads plugin.yml, creates the
	 * main class and calls onEnable at once.
	 */
	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		plugin.onEnable();
	}
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}
	<E> E fire(E event) throws Exception {
		for (Method m : handlers.keySet()) if (m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
		return event;
	}
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { scheduleSyncRepeatingTask(plugin, task, delay, 0); }
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] {now + delay, period}); }
	/**
	 * Time moves only through tick, and the loop stops early once shutdown clears running, unlike
	 * Bukkit's own clock.
	 */
	public void tick(int n) {
		while (n-- > 0 && running) {
			now++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				long[] when = tasks.get(task);
				if (!running || when[0] > now) continue;
				task.run();
				if (when[1] > 0) when[0] = now + when[1]; else tasks.remove(task);
			}
		}
	}
	public Player join(String name, boolean op) throws Exception {
		Player p = new Player(name, op, !seen.add(name));
		online.put(name, p);
		System.out.println(fire(new PlayerJoinEvent(p)).message);
		return p;
	}
	public void quit(String name) throws Exception {
		System.out.println(fire(new PlayerQuitEvent(online.get(name))).message);
		online.remove(name);
	}
	public ServerListPingEvent ping() throws Exception { return fire(new ServerListPingEvent()); }
}
