// Stand-in for Bukkit's settings, kept as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	public Map<String, Object> map = new LinkedHashMap<>();

	/**
	 * Keys stay flat; Bukkit nests dotted paths into sections.
	 */
	public void set(String path, Object value) { map.put(path, value); }
	public String getString(String path) { return Objects.toString(map.get(path), null); }
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) {
		Object value = map.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
	public void save(File file) {
		try {
			Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
