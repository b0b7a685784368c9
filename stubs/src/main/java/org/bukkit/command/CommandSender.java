package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bukkit 1.8's CommandSender: keeps and prints every line it is shown. */
public class CommandSender {

	private final String name;
	/** Every effect on this sender, in order, as printed after its name. */
	public final List<String> seen = new ArrayList<String>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		show("chat: " + message);
	}

	public void show(String effect) {
		seen.add(effect);
		System.out.println("[" + name + "] " + effect);
	}
}
