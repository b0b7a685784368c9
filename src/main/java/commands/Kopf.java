/*
 * Gives a sender with freebuild.kopf a head item built by ItemManager.createSkull for the name in
 * the first argument, then confirms in chat. With no argument, the usage is sent instead.
 */
package commands;

import Listener.ItemManager;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kopf implements CommandExecutor{
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.kopf")) {
			if(args.length == 0) {
				p.sendMessage(main_2.Prefix + "/kopf <Name>");
				return false;
			}
			
			String Name = args[0];
			
			// The name goes into createSkull twice, once with the §3 prefix and once raw. It is
			// not checked against online players, so any text is accepted.
			p.getInventory().addItem(ItemManager.createSkull("§3" + Name, Name));
			p.sendMessage(main_2.Prefix + "§7Du hast jetzt den Kopf von §3" + Name);
			
		}else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		return false;
	}

}
