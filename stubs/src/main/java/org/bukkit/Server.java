package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit 1.8's Server: who is online, the console and the plugin manager. */
public class Server {

	private final List<Player> players = new ArrayList<Player>();
	private final CommandSender console = new CommandSender("Console");
	private final PluginManager pluginManager = new PluginManager();

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
