/*
 * Opens an ender chest view for the sender. With no arguments it opens their own, and with a name
 * it opens that online player's chest if the sender also holds freebuild.ec.other. Lacking the
 * base permission brings a message plus a title, while lacking only the other permission brings
 * just the message.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enderchest implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.ec")) {
			if(args.length == 0) {
			p.openInventory(p.getEnderChest());
			} else {
				if(p.hasPermission("freebuild.ec.other")) {
					// Only the first argument is read, extra ones are ignored, and the name must
					// match an online player exactly.
					String playerName = args[0];
					
					if (Bukkit.getPlayerExact(playerName) == null) {
						p.sendMessage(main_2.Prefix + "§7Der Spieler befindet sich nicht auf dem Server");
						return false;
					} else {
						Player   target = Bukkit.getPlayerExact(playerName);
						p.openInventory(target.getEnderChest());
					}
				} else {
					p.sendMessage(main_2.NoPerms);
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
