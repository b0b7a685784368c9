/*
 * Lets a sender with freebuild.getIP look up the network address of the online player named
 * exactly in the first argument. It replies with usage text when no name is given and with a
 * notice when nobody matches.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IP implements CommandExecutor{


	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.getIP")) {
			if(args.length == 0) {
				p.sendMessage(main_2.Prefix + "§7/ip <Name>");
				return false;
			}
			String playerName = args[0];
			if(Bukkit.getPlayerExact(playerName) == null) {
				p.sendMessage(main_2.Prefix + "§7Der Spieler befindet sich nich auf dem Server.");
				return false;
			}
			Player target = Bukkit.getPlayerExact(playerName);
			
			// getAddress gives an InetSocketAddress, so the printed text holds both the host and
			// the port the player connected from.
			p.sendMessage(main_2.Prefix + "§7Die IP von §3" + target.getDisplayName() + " §7ist §3" + target.getAddress());
		} else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		return false;
	}

}
