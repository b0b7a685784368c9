/*
 * Sends a private message to another online player: the first argument names the recipient and the
 * rest form the text. Console senders are refused and fewer than two arguments show the usage. A
 * recipient listed in MSGToggle.DisableMSG blocks delivery. The sender and recipient each see the
 * line, and the recipient also hears a sound.
 */
package commands;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSG implements CommandExecutor{
	
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cDu musst ein Spieler sein!");
			return false;
		}
		Player p = (Player) sender;
		
		
		if(args.length == 0 || args.length == 1) {
			p.sendMessage(main_2.Prefix + "§7/msg <Name> <Nachricht>");
			return false;
		} else {
			String playerName = args[0];
			
			if (Bukkit.getPlayerExact(playerName) == null){
				p.sendMessage(main_2.Prefix + "§7Der Spieler befindet sich nicht auf dem Server");
				return false;
			} else {
				Player target = Bukkit.getPlayerExact(playerName);
				
				// Membership is checked with the Player object itself, against the same static
				// list that MSGToggle fills.
				if(MSGToggle.DisableMSG.contains(target)) {
					p.sendMessage(main_2.Prefix + target.getDisplayName() + " §7hat die privaten Nachrichten §cdeaktiviert");
					return false;
				}
				
				String msg = "";
				// The loop starts at 1 to skip the recipient's name, so args <name> hi there give
				// " hi there", leading space included.
				for(int i = 1; i < args.length; i++) {
					msg = msg + " " + args[i];
				}
				
				p.sendMessage("§7Du §8-> §7" + target.getDisplayName() + "§8: §e" + msg);
				target.sendMessage("§7" + p.getDisplayName() + " §8-> §7Dir§8: §e" + msg);
				target.playSound(target.getLocation(), Sound.WATER, 1, 1);
			}
		}
		// Only a sent message gets here; every error above returns false and gets the usage text too.
		return true;
	}

}
