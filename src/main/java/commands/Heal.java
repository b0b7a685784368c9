/*
 * Sets the sender's health and food level both to 20 when they hold freebuild.heal. Otherwise it
 * sends the no-permission message and a title.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		
		if(p.hasPermission("freebuild.heal")) {
			// Health is counted in half-hearts, so 20 means ten full hearts.
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage(main_2.Prefix + "§7Deine Herzen wurden regeneriert.");
		} else {
			p.sendMessage(main_2.NoPerms);
			TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
			TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
		}
		
		return false;
	}

}
