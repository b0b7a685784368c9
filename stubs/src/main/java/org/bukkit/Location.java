package org.bukkit;

/** Stand-in for Bukkit 1.8's Location: where a player stands, which no effect here depends on. */
public class Location {
}
