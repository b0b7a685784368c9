package com.connorlinfoot.titleapi;

import org.bukkit.entity.Player;

/** Stand-in for the TitleAPI plugin: shows the title or subtitle to the player with its timings in ticks. */
public class TitleAPI {

	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title) {
		player.show("title " + title + " " + fadeIn + "/" + stay + "/" + fadeOut);
	}

	public static void sendSubtitle(Player player, int fadeIn, int stay, int fadeOut, String subtitle) {
		player.show("subtitle " + subtitle + " " + fadeIn + "/" + stay + "/" + fadeOut);
	}
}
