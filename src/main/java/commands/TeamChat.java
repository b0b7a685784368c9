/*
 * Relays /tc text to every online player holding freebuild.tc, the sender included, and each gets
 * a chat line, a sound, a title and a subtitle. Senders without the permission get the
 * no-permission message and a title instead.
 */
package commands;

import com.connorlinfoot.titleapi.TitleAPI;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tc")) {
			if(!(sender instanceof Player)){
				sender.sendMessage("§cDu musst ein Spieler sein!");
			}else{
				Player p = (Player) sender;
				if(p.hasPermission("freebuild.tc")){
					if(args.length == 0){
						p.sendMessage("§7Nutze §c/tc [Nachricht] §7um im §cTeamChat §7zu schreiben!");
					}else{
						String Message = "";
						for(int i = 0; i < args.length; i++){
							// Each word gets a leading space, so "hi there" becomes " hi there".
							Message = Message + " " + args[i];
						}
						for(Player all : Bukkit.getOnlinePlayers()){
							if(all.hasPermission("freebuild.tc")){
								all.sendMessage("§c§lTC §8>> §c" + p.getName() + "§8: §7" + Message);
								all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
								// This repeats the check above, so every recipient gets the title.
								if(all.hasPermission("freebuild.tc")){
									TitleAPI.sendTitle(all, 20, 40, 20, "§8[§cTeamChat§8]");
								}
								TitleAPI.sendSubtitle(all, 20, 40, 20, "§7Neue Nachricht!");
							}
						}
					}
				}else{
					p.sendMessage(main_2.NoPerms);
					TitleAPI.sendTitle(p, 20, 40, 20, "§8[§3Freebuild§8]");
					TitleAPI.sendSubtitle(p, 20, 40, 20, "§7Keine Rechte!");
				}
			}
		}
		// Always false, so Bukkit adds the usage text after every branch, including one that sent
		// a message.
		return false;
	}
	
}
