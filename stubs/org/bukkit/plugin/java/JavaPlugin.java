// Stand-in for Bukkit's plug-in, its files in plugins/NAME/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	public String name;
	FileConfiguration config;

	public void onEnable() {}
	public Server getServer() { return Bukkit.getServer(); }
	File file(String path) { return new File("plugins/" + name, path); }
	/**
	 * Reads only the file; Bukkit also adds the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(file("config.yml"))); }
	public void saveConfig() { getConfig().save(file("config.yml")); }
	public void saveResource(String path, boolean replace) {
		File f = file(path);
		if (f.exists() && !replace) return;
		f.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/" + path), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
