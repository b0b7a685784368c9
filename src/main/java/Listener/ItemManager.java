package Listener;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemManager {

	/**
	 * A player head (data 3) showing the owner's skin, with the given display name.
	 */
	public static ItemStack createSkull(String displayName, String owner) {
		// Data value 3 selects the player head among the skull kinds.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		// The cast relies on the stack being a skull item, whose meta is a SkullMeta.
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(owner);
		meta.setDisplayName(displayName);
		skull.setItemMeta(meta);
		return skull;
	}

}
