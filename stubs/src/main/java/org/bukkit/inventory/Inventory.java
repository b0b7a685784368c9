package org.bukkit.inventory;

/** Stand-in for Bukkit 1.8's Inventory: known by whose it is. */
public class Inventory {

	private final String name;

	public Inventory(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
