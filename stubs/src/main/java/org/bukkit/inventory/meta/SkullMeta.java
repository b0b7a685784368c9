package org.bukkit.inventory.meta;

/** Stand-in for Bukkit 1.8's SkullMeta: a head's owner. */
public class SkullMeta extends ItemMeta {

	private String owner;

	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Override
	public String toString() {
		return super.toString() + ", owner " + owner;
	}
}
