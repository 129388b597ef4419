// Stand-in for the Bukkit API (not the real thing): a flat YAML configuration read with SnakeYAML,
// where a key missing from the file reads its default.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** The file's values where it exists, over the defaults read from the stream. */
	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = read(defaults);
		this.values = file.exists() ? read(new FileInputStream(file)) : new LinkedHashMap<>();
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		try (in) {
			Map<String, Object> read = new Yaml().load(in);
			return read == null ? new LinkedHashMap<>() : read;
		}
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/** Writes the values, and with copyDefaults every default that they lack. */
	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (options.copyDefaults()) {
			saved.putAll(defaults);
		}
		saved.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(dumper).dump(saved, out);
		}
	}
}
