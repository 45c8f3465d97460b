// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * setItemInMainHand keeps the very stack passed in, so later changes to it show in the hand,
 * unlike CraftBukkit, which stores a copy.
 */
public class PlayerInventory {
    private ItemStack hand = new ItemStack(Material.AIR, 1);
    public ItemStack getItemInMainHand() { return hand; }
    public void setItemInMainHand(ItemStack item) { hand = item; }
}
