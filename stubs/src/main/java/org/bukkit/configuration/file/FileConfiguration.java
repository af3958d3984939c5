// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public void loadFromString(String yaml) {
		Map<String, Object> loaded = new Yaml().load(yaml);
		root = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	public String saveToString() {
		return new Yaml().dump(root);
	}

	public String getCurrentPath() {
		return "";
	}

	/**
	 * Returns the live nested map for a section, not a ConfigurationSection as in Bukkit.
	 */
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
