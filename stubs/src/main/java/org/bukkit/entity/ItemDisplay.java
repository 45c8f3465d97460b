// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Transformation;

public class ItemDisplay extends Entity {
    private ItemDisplayTransform transform = ItemDisplayTransform.NONE;
    private Transformation transformation;
    public ItemStack getItemStack() { return item; }
    public void setItemStack(ItemStack stack) { item = stack.clone(); }
    public void setItemDisplayTransform(ItemDisplayTransform transform) { this.transform = transform; }
    public void setTransformation(Transformation transformation) { this.transformation = transformation; }
    public String toString() { return super.toString() + " " + transform + " " + transformation; }
    /**
     * Only NONE and HEAD exist here; Bukkit has more display transforms.
     */
    public enum ItemDisplayTransform { NONE, HEAD }
}
