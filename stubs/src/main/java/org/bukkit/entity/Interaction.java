// Bukkit API stand-in
package org.bukkit.entity;

/**
 * Width and height start at 0 in this stub, unlike a Minecraft interaction entity, which defaults
 * to 1 by 1.
 */
public class Interaction extends Entity {
    private float width, height;
    public void setInteractionWidth(float width) { this.width = width; }
    public void setInteractionHeight(float height) { this.height = height; }
    public String toString() { return super.toString() + " box " + width + "x" + height; }
}
