package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit 1.8's PlayerEvent. */
public class PlayerEvent {

	private final Player player;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
