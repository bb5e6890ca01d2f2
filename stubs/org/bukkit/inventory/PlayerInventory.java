// Stand-in for Bukkit's player inventory.
package org.bukkit.inventory;

/**
 * Bukkit declares this as an interface, not a class.
 */
public class PlayerInventory {
	public ItemStack[] items = new ItemStack[36], armor = new ItemStack[4];

	public void clear() { items = new ItemStack[36]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void setArmorContents(ItemStack[] armor) { this.armor = armor == null ? new ItemStack[4] : armor; }
}
