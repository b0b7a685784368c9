/*
 * Flips whether the sending player accepts private messages by adding them to or removing them
 * from the shared DisableMSG list, which MSG checks before delivering.
 */
package commands;

import java.util.ArrayList;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSGToggle implements CommandExecutor{
	
	/**
	 * It is public and static so MSG can read it. It holds Player objects, and although ArrayList
	 * allows duplicates, the contains check before add keeps one entry per player.
	 */
	public static ArrayList<Player> DisableMSG = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cDu musst ein Spieler sein!");
			return false;
		}
		Player p = (Player) sender;
		
		if(DisableMSG.contains(p)) {
			DisableMSG.remove(p);
			p.sendMessage(main_2.Prefix + "§7Du hast die privaten Nachrichten §aaktiviert");
		} else {
			DisableMSG.add(p);
			p.sendMessage(main_2.Prefix + "§7Du hast die privaten Nachrichten §cdeaktiviert");
		}
		
		return false;
	}

}
