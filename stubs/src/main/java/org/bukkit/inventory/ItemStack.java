// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * hasItemMeta is true here once any meta is set, even empty meta, unlike Bukkit, which reports
 * false for empty meta.
 */
public class ItemStack {
    private Material type;
    private int amount;
    private ItemMeta meta;
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public boolean hasItemMeta() { return meta != null; }
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }
    public void setAmount(int amount) { this.amount = amount; if (amount <= 0) type = Material.AIR; }
    public boolean setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); return true; }
    public ItemStack clone() { ItemStack copy = new ItemStack(type, amount); copy.setItemMeta(meta); return copy; }
    public String toString() { return type + " x " + amount + (meta == null ? "" : " " + meta); }
}
