package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The start of the stand-in server: enables the plugin that plugin.yml names, then reads lines from standard input:
 * "join NAME", "quit NAME", "perm NAME NODE", "achieve NAME" and "NAME /COMMAND ARGS...".
 */
public class Start {

	public static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			run(line);
		}
	}

	/** A new server with no one online, and the plugin loaded from plugin.yml and enabled on it. */
	public static void enable() throws Exception {
		Bukkit.setServer(new Server());
		Map<?, ?> description = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < (words[0].equals("perm") ? 3 : 2)) {
			System.out.println("Unknown line: " + line);
			return;
		}
		if (words[0].equals("join")) {
			Player player = new Player(words[1]);
			Bukkit.getOnlinePlayers().add(player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game.");
			Bukkit.getPluginManager().callEvent(event);
			if (event.getJoinMessage() != null) {
				Bukkit.broadcastMessage(event.getJoinMessage());
			}
			return;
		}
		boolean verb = words[0].matches("quit|perm|achieve");
		Player player = Bukkit.getPlayerExact(verb ? words[1] : words[0]);
		if (player == null) {
			System.out.println("Unknown player: " + (verb ? words[1] : words[0]));
		} else if (words[0].equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game.");
			Bukkit.getPluginManager().callEvent(event);
			Bukkit.getOnlinePlayers().remove(player);
			if (event.getQuitMessage() != null) {
				Bukkit.broadcastMessage(event.getQuitMessage());
			}
		} else if (words[0].equals("perm")) {
			player.grant(words[2]);
		} else if (words[0].equals("achieve")) {
			PlayerAchievementAwardedEvent event = new PlayerAchievementAwardedEvent(player);
			Bukkit.getPluginManager().callEvent(event);
			player.show(event.isCancelled() ? "achievement cancelled" : "achievement awarded");
		} else {
			String label = words[1].substring(1);
			PluginCommand command = plugin.getCommand(label.toLowerCase());
			if (!words[1].startsWith("/") || command == null) {
				player.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
