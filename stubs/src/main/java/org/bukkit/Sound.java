package org.bukkit;

/** Stand-in for Bukkit 1.8's Sound: the sounds the plugin plays. */
public enum Sound {
	CHICKEN_EGG_POP, VILLAGER_HIT, WATER
}
