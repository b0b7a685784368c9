/*
 * Cancels every achievement award event, so players never receive achievements on this server.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class ArchivmentListener implements Listener {

	@EventHandler
	public void onArch(PlayerAchievementAwardedEvent e) {
		e.setCancelled(true);
	}
	
}
