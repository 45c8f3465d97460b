// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    public void setItemStack(ItemStack stack) { item = stack.clone(); }
}
