// Bukkit API stand-in
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final PersistentDataContainer data = new PersistentDataContainer();
    private Location location;
    protected ItemStack item;
    public Location getLocation() { return location.clone(); }
    public UUID getUniqueId() { return uuid; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    public void remove() { location.getWorld().entities.remove(this); }
    public boolean teleport(Location location) { this.location = location.clone(); return true; }
    public String toString() { return getClass().getSimpleName() + " " + location + (item == null ? "" : " " + item) + " " + data; }
}
