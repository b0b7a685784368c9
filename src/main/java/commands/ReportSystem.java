/*
 * Handles the report command for players holding freebuild.report. It checks that the named player
 * is online and that the second argument is one of six reason categories, then confirms to the
 * reporter. It then sends every online holder of freebuild.report.notify a title, a subtitle and a
 * framed message with the reporter, the target, the reason and the reporter's address. The method
 * returns true only after an accepted reason, so every other outcome also gets Bukkit's usage
 * text.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportSystem implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console and other non-player senders are turned away before the cast below.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cDu musst ein Spieler sein!");
			return false;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("report")) {
			
			if(p.hasPermission("freebuild.report")) {
				if(args.length >= 2) {
					if(Bukkit.getPlayer(args[0]) != null) {
						String reason = "";
						// The category test ignores case, and the same six names are checked again
						// for each recipient below.
						if(args[1].equalsIgnoreCase("Hacking") || args[1].equalsIgnoreCase("Chatverhalten") || args[1].equalsIgnoreCase("Griefing") || args[1].equalsIgnoreCase("Bugusing") || args[1].equalsIgnoreCase("Scamming") || args[1].equalsIgnoreCase("Sonstiges")) {
							p.sendMessage(main_2.Prefix + "§7Dein §3Report §7wurde erstellt und wird bald angenommen.");
							// The reason starts at args[1], so the category word is kept: /report
							// Steve Hacking flies gives "Hacking flies " with a trailing space.
							for (int i = 1; i < args.length; ++i) {
			                    reason = reason + args[i] + " ";
							}
						} else {
							p.sendMessage(main_2.Prefix + "§7Gib einer der Gründe an");
							p.sendMessage(main_2.Prefix + "§3Hacking §8/ §3Chatverhalten §8/ §3Griefing §8/ §3Bugusing §8/ §3Scamming §8/ §3Sonstiges");
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							if(all.hasPermission("freebuild.report.notify")) {
								// Repeating the category test keeps a rejected reason from
								// notifying anyone.
								if(args[1].equalsIgnoreCase("Hacking") || args[1].equalsIgnoreCase("Chatverhalten") || args[1].equalsIgnoreCase("Griefing") || args[1].equalsIgnoreCase("Bugusing") || args[1].equalsIgnoreCase("Scamming") || args[1].equalsIgnoreCase("Sonstiges")) {
									TitleAPI.sendTitle(all, 20, 40, 20, "§8[§3Freebuild§8]");
									TitleAPI.sendSubtitle(all, 20, 40, 20, "§7Neuer Report!");
									all.sendMessage("§8§m-----------------------------------");
									all.sendMessage("");
									all.sendMessage("§7Report von: §3" + p.getDisplayName());
									all.sendMessage("§7Hat §3" + args[0] + "§7 reportet!");
									all.sendMessage("§7Grund: §3" + reason);
									// getAddress gives the reporter's socket address, so the line
									// shows both host and port.
									all.sendMessage("§7IP: §3" + p.getAddress());
									all.sendMessage("");
									all.sendMessage("§8§m-----------------------------------");
								}
							}
							
						}
						// Only an accepted reason fills the reason text; a rejected one also gets
						// the usage text.
						if(!reason.isEmpty()) {
							return true;
						}
					} else {
						p.sendMessage(main_2.Prefix + "§7Der Spieler §3" + args[0] + "§7 ist nicht online!");
					}
				} else {
					p.sendMessage(main_2.Prefix + "§7Nutze /report [Name] [Grund]");
				}
			} else {
				p.sendMessage("§7Dir fehlt die Permission: §3" + "freebuild.report");
			}
		}
		
		// Returning false makes Bukkit also show the command's usage text from plugin.yml, after
		// each message above but the one for a filed report.
		return false;
	}

}
