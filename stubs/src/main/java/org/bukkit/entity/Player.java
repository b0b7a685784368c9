package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit 1.8's Player: an in-memory player of an offline-mode server; each effect on it is kept and printed. */
public class Player extends CommandSender {

	private final Set<String> permissions = new HashSet<String>();
	private final Location location = new Location();
	private final Inventory enderChest = new Inventory(getName() + "'s ender chest");
	private final PlayerInventory inventory = new PlayerInventory(this);
	private boolean allowFlight;

	public Player(String name) {
		super(name);
	}

	public String getDisplayName() {
		return getName();
	}

	/** As on an offline-mode server, the same name always gives the same UUID. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	/** The player connects from this machine. */
	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000);
	}

	/** Stands in for the server's permission setup. */
	public void grant(String node) {
		permissions.add(node);
	}

	/**
	 * Only granted nodes count, where Bukkit also grants nodes whose default is true.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location where, Sound sound, float volume, float pitch) {
		show("sound " + sound + " " + volume + " " + pitch);
	}

	public void setGameMode(GameMode mode) {
		show("game mode " + mode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		show("flight allowed " + flight);
	}

	/**
	 * Unlike Bukkit, accepts health outside zero to the maximum.
	 */
	public void setHealth(double health) {
		show("health " + health);
	}

	public void setFoodLevel(int level) {
		show("food level " + level);
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory opened) {
		show("opens " + opened);
	}
}
