package org.bukkit;

/** Stand-in for Bukkit 1.8's Material: the item types the plugin gives. */
public enum Material {
	SKULL_ITEM
}
