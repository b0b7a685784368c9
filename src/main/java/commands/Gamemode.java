/*
 * Switches the sender's game mode from a numeric argument (0 survival, 1 creative, 2 adventure, 3
 * spectator) after checking freebuild.gm, then confirms with a chat line and a title. No argument
 * prints the usage. Any other value falls through all four checks, changes nothing and sends no
 * reply.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		
		if(p.hasPermission("freebuild.gm")) {
			if(args.length == 0) {
				p.sendMessage(main_2.Prefix + "§7/gm [Gamemode]");
				return false;
			}
			// The four checks are separate ifs, not else-if, but their values differ, so at most
			// one matches. equalsIgnoreCase behaves like equals for digits.
			if(args[0].equalsIgnoreCase("0")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(main_2.Prefix + "§7Gamemode: §3Survival");
				// Title timings are in ticks: 20 to fade in, 40 shown and 20 to fade out, about
				// four seconds in all.
				TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
				TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Gamemode: §30");
			}
			if(args[0].equalsIgnoreCase("1")) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(main_2.Prefix + "§7Gamemode: §3Kreative");
				TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
				TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Gamemode: §31");
			}
			if(args[0].equalsIgnoreCase("2")) {
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(main_2.Prefix + "§7Gamemode: §3Adventure");
				TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
				TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Gamemode: §32");
			}
			if(args[0].equalsIgnoreCase("3")) {
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(main_2.Prefix + "§7Gamemode: §3Spectator");
				TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
				TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Gamemode: §33");
			}
		} else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		
		
		return false;
	}

}
