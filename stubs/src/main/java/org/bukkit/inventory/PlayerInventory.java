package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit 1.8's PlayerInventory: an item added is shown to its player. */
public class PlayerInventory extends Inventory {

	private final Player holder;

	public PlayerInventory(Player holder) {
		super(holder.getName() + "'s inventory");
		this.holder = holder;
	}

	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			holder.show("gets " + item);
		}
	}
}
