/*
 * Handles the broadcast command. For a sender with freebuild.broadcast, it joins all arguments
 * into one line, turns & color codes into section signs and sends the line to everyone. Other
 * senders get the no-permission message and a title.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor{
	

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.broadcast")) {
			if(args.length == 0) {
				p.sendMessage(main_2.Prefix + "§7/bc <Nachricht>");
				return false;
			}
			String nachricht = "";
			
			// Each word gets a space in front, so args Hi and &aall give " Hi &aall", and the
			// leading space lands right after the arrow.
			for(int i = 0; i < args.length; i++) {
				nachricht = nachricht + " " + args[i];
			}
			Bukkit.broadcastMessage("§3Broadcast §8➥ §7" + ChatColor.translateAlternateColorCodes('&', nachricht));
		} else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		return false;
	}

}
