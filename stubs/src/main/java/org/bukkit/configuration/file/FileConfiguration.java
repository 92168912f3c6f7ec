// Stand-in for the Bukkit API: a plug-in's config.yml, read over the defaults bundled with the plug-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final Options options = new Options();

	/**
	 * Reads both streams as YAML; values is null while no config.yml has been written.
	 */
	public FileConfiguration(InputStream values, InputStream defaults) {
		this.values = read(values);
		this.defaults = read(defaults);
	}

	private static Map<String, Object> read(InputStream stream) {
		Map<String, Object> map = stream == null ? null : new Yaml().load(stream);
		return map == null ? Map.of() : map;
	}

	public Options options() {
		return options;
	}

	/**
	 * The file's value, else the bundled default, else null.
	 */
	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public static class Options {
		/**
		 * Copying the defaults only matters when the config is saved, which no caller here does;
		 * getString falls back to the defaults either way.
		 */
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
