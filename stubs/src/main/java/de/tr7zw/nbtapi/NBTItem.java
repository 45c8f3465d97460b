// NBT API stand-in
package de.tr7zw.nbtapi;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * This stub accepts an AIR item, unlike the NBT-API, which throws for a null or air item.
 */
public class NBTItem extends NBTCompound {
    private final ItemStack item;
    public NBTItem(ItemStack item) { super(item.getItemMeta().nbt); this.item = item.clone(); }
    public ItemStack getItem() { item.setItemMeta(merge(new ItemMeta())); return item; }
    public void mergeCustomNBT(ItemStack target) { target.setItemMeta(merge(target.getItemMeta())); }
    private ItemMeta merge(ItemMeta meta) { meta.nbt.putAll(tags); return meta; }
}
