// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
    public final List<Entity> entities = new ArrayList<>();
    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        try {
            T entity = clazz.getDeclaredConstructor().newInstance();
            entity.teleport(location);
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
    public Item dropItem(Location location, ItemStack item) {
        System.out.println("dropped " + item + " at " + location);
        Item drop = spawn(location, Item.class);
        drop.setItemStack(item);
        return drop;
    }
    /**
     * Particles here, like the sounds below, are only printed and never shown to players as on a
     * real server.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        System.out.println("particles " + particle + " x" + count + " at " + location);
    }
    public void playSound(Location location, String sound, float volume, float pitch) {
        System.out.println("sound " + sound + " " + volume + " " + pitch + " at " + location);
    }
}
