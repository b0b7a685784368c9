/*
 * Plugin entry point: onEnable records the start time, prints a banner, registers the plugin
 * itself and three listeners, binds sixteen command executors, and then loads and saves the
 * configuration. The commands read the static Prefix and NoPerms strings to format their messages,
 * and serverStart feeds the uptime that the server command shows.
 */
package main;

import Listener.ArchivmentListener;
import Listener.JoinCounter;
import Listener.JoinQuit;

import commands.Broadcast;
import commands.ChatClear;
import commands.Enderchest;
import commands.Feed;
import commands.Fly;
import commands.Freebuild;
import commands.Gamemode;
import commands.Heal;
import commands.IP;
import commands.Invsee;
import commands.Kopf;
import commands.MSG;
import commands.MSGToggle;
import commands.ReportSystem;
import commands.Server;
import commands.TeamChat;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin implements Listener {
	
	public static System system;
	/**
	 * Prepended to most replies that the commands send.
	 */
	public static String Prefix = "§8[§3Freebuild§8] >> ";
	public static String NoPerms = "§8[§3Freebuild§8] >> §7Dazu hast du keine Rechte!";
	/**
	 * Set when the plugin is enabled; the server command computes the uptime from it.
	 */
	public static long serverStart;
	public static main_2 instance;
	
	
	@Override
	public void onEnable() {
		// Taken first, so the reported uptime counts from enable.
		serverStart = System.currentTimeMillis();
		
		System.out.println("-----------------------------");
		System.out.println("FreeBuild aktiviert");
		System.out.println("Developer: ExampleDev");
		System.out.println("Version: 1.1");
		System.out.println("-----------------------------");
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new ArchivmentListener(), this);
		Bukkit.getPluginManager().registerEvents(new JoinQuit(), this);
		Bukkit.getPluginManager().registerEvents(new JoinCounter(), this);

		// Each name must be declared in plugin.yml: getCommand returns null for an unknown name,
		// and setExecutor would then throw.
		this.getCommand("gm").setExecutor(new Gamemode());
		this.getCommand("ec").setExecutor(new Enderchest());
		this.getCommand("invsee").setExecutor(new Invsee());
		this.getCommand("cc").setExecutor(new ChatClear());
		this.getCommand("tc").setExecutor(new TeamChat());
		this.getCommand("bc").setExecutor(new Broadcast());
		this.getCommand("msg").setExecutor(new MSG());
		this.getCommand("feed").setExecutor(new Feed());
		this.getCommand("heal").setExecutor(new Heal());
		this.getCommand("msgtoggle").setExecutor(new MSGToggle());
		this.getCommand("ip").setExecutor(new IP());
		this.getCommand("fly").setExecutor(new Fly());
		this.getCommand("freebuild").setExecutor(new Freebuild());
		this.getCommand("kopf").setExecutor(new Kopf());
		this.getCommand("server").setExecutor(new Server());
		this.getCommand("report").setExecutor(new ReportSystem());
		// loadConfig already saves, so the saveConfig call that follows writes the same content
		// again.
		loadConfig();
		saveConfig();
	}
	
	public void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		
		// copyDefaults makes keys from the bundled default config be copied into the loaded one,
		// so the save below writes them to disk.
		cfg.options().copyDefaults(true);
		
		saveConfig();
	}

}
