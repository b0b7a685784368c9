package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit 1.8's JavaPlugin: the commands plugin.yml declares and the config in plugins/<name>/config.yml. */
public class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final File configFile;
	private FileConfiguration config;

	/** Reads plugin.yml, as the server hands it to the plugin from its jar. */
	public JavaPlugin() {
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		configFile = new File("plugins/" + description.get("name") + "/config.yml");
	}

	public void onEnable() {
	}

	/** The command plugin.yml declares, or null for a name it lacks. */
	public PluginCommand getCommand(String name) {
		// Exact key only; Bukkit lowercases the name and also finds aliases.
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
