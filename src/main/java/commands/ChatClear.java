/*
 * Handles the chat-clear command. A sender holding freebuild.cc floods every online player with
 * blank lines, then sends each of them a prefixed notice that names the sender. A sender without
 * that node gets the no-permission line, a title and a subtitle.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.cc")) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				// 100 empty lines push everything said before out of view.
				for(int i = 0; i < 100; i++) {
					all.sendMessage("");
				}
				all.sendMessage(main_2.Prefix + "§7Der Chat wurde von §3" + p.getDisplayName() + " §7geleert.");
			}
		} else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		
		return false;
	}

}
