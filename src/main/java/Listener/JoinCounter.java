/*
 * On join, looks in Joins.yml for an entry under the player's UUID. When there is none, it records
 * the player, raises the stored Joins total and announces the newcomer to everyone with a sound.
 * Returning players pass through with no changes.
 */
package Listener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinCounter implements Listener{
	
	@EventHandler
	public void onFirstJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// The file is read fresh on each join, so edits to Joins.yml take effect without a
		// restart, and a missing file loads as an empty configuration.
		File file = new File("plugins//Freebuild//Joins.yml");
		final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Player has no entry in Joins.yml yet
		if(cfg.get(e.getPlayer().getUniqueId() + ".") == null) {
			cfg.set(e.getPlayer().getUniqueId() + ".Register", true);
			// getInt gives 0 when Joins is unset, so the first newcomer stores 1 but is shown as
			// #0. With Joins at 4, the stored value becomes 5 and the broadcast shows #4.
			int i = cfg.getInt("Joins");
			cfg.set("Joins", i + 1);
			try {
				cfg.save(file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			// Null suppresses the default join line for this newcomer, so the framed broadcast
			// below stands in its place.
			e.setJoinMessage(null);
			Bukkit.broadcastMessage("§9§m=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage("§8| §aFreebuild §8» §e" + p.getName() + " §7ist neu auf dem §3Server§7! §8[ §6§l" + "#" + i + " §8]");
			Bukkit.broadcastMessage("");
			Bukkit.broadcastMessage("§9§m=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
			// Only the new player hears this, at volume 2 and pitch 1.
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 2, 1);
			try {
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
}
