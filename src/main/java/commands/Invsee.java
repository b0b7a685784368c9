/*
 * Opens the named online player's inventory for a sender with freebuild.invsee. No argument prints
 * the usage, and an unknown or offline name prints a notice. Missing permission brings the message
 * plus a title.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.invsee")) {
			if(args.length == 0) {
				p.sendMessage(main_2.Prefix + "§7/invsee <Name>");
			} else {
					String playerName = args[0];
					
					if (Bukkit.getPlayerExact(playerName) == null) {
						p.sendMessage(main_2.Prefix + "§7Der Spieler befindet sich nicht auf dem Server");
						return false;
					} else {
						Player   target = Bukkit.getPlayerExact(playerName);
						// The view shows the target's live inventory, so items moved in it change
						// the target's own items at once.
						p.openInventory(target.getInventory());
					}
				} 
			} else {
				p.sendMessage(main_2.NoPerms);
				TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
				TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		
		return false;
	}

}
