/*
 * Shows permitted players how much JVM memory is in use against the total heap, and how long it
 * has been since the plugin was enabled, using main_2.serverStart.
 */
package commands;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Server implements CommandExecutor {
	
	/**
	 * Only a player gets the server information. Returning false also shows the usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cDu musst ein Spieler sein!");
			return false;
		}
		Player p = (Player) sender;
		if(p.hasPermission("freebuild.server")) {
			Runtime server = Runtime.getRuntime();
			p.sendMessage(main_2.Prefix + "§3Serverinformationen");
			// Used memory is total minus free, and dividing by 1048576 (1024 × 1024) truncates to
			// whole MB, so 536870912 bytes shows as 512 MB.
			p.sendMessage(main_2.Prefix + "§7Ram: §3" + (server.totalMemory() - server.freeMemory()) / 1048576L + " MB §8/ §6" + server.totalMemory() / 1048576L + " MB");
			p.sendMessage(main_2.Prefix + "§7Online seit: §3" + getUptime());
		} else {
			p.sendMessage(main_2.NoPerms);
		}
		return false;
	}

	private String getUptime() {
		long now = System.currentTimeMillis();
		long diff = now - main_2.serverStart;
		// Each unit is the remainder left after the larger ones: 90061000 ms gives 1 Tage 1
		// Stunden 1 Minuten 1 Sekunden.
		return diff / 86400000L + " Tage " + (diff / 3600000L) % 24 + " Stunden "+(diff / 60000) % 60+" Minuten "+(diff/1000)%60 + " Sekunden ";
	}
	
}
