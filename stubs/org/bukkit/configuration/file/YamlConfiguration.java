// Stand-in for Bukkit's YAML loader.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = Files.newBufferedReader(file.toPath())) {
			// Only top-level keys; nested YAML stays one map value.
			c.map.putAll(new Yaml().load(r));
		} catch (Exception e) {
		}
		return c;
	}
}
