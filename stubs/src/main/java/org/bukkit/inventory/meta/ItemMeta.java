package org.bukkit.inventory.meta;

/** Stand-in for Bukkit 1.8's ItemMeta. */
public class ItemMeta {

	private String displayName;

	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public String toString() {
		return ", name " + displayName;
	}
}
