/*
 * Shows any player who runs it an info screen: a sound, a title with a subtitle and a framed chat
 * block. It checks no permission and reads no arguments.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Freebuild implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		
		// VILLAGER_HIT is played at volume 2 and pitch 1 through the player's own playSound, so
		// only they hear it.
		p.playSound(p.getLocation(), Sound.VILLAGER_HIT, 2, 1);
		
		TitleAPI.sendTitle(p, 20, 40, 20, "§3Freebuild");
		TitleAPI.sendSubtitle(p, 20, 40, 20, "§7by NordlichtDev");
		
		p.sendMessage("§8§m----------------------------");
		p.sendMessage("§8§m");
		p.sendMessage("  §7Das §3Freebuild System §7wurde von");
		p.sendMessage("  §7dem YouTuber §3NordlichtDev §7programmiert!");
		p.sendMessage("§8§m");
		p.sendMessage("§8§m-----------------------------");
		
		
		return false;
	}

}
