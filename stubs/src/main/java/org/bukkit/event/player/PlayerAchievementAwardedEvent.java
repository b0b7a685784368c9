package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit 1.8's PlayerAchievementAwardedEvent. */
public class PlayerAchievementAwardedEvent extends PlayerEvent {

	private boolean cancelled;

	/**
	 * Unlike Bukkit's, this event carries no Achievement.
	 */
	public PlayerAchievementAwardedEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
