/*
 * Toggles whether the sender may fly, gated by freebuild.fly, and reports the new state in chat.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor{
	

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.fly")) {
			if(p.getAllowFlight()) {
				// In Bukkit, taking away permission to fly also stops a player who is in the air
				// at that moment.
				p.setAllowFlight(false);
				p.sendMessage(main_2.Prefix + "§7Fly: §3deaktiviert");
			} else {
				p.setAllowFlight(true);
				p.sendMessage(main_2.Prefix + "§7Fly: §3aktiviert");
			}
		} else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		
		return false;
	}

}
