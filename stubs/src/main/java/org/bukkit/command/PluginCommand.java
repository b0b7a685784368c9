package org.bukkit.command;

/** Stand-in for Bukkit 1.8's PluginCommand: a command from plugin.yml and the executor that runs it. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
