/*
 * Lets players break placed items by hitting them. A player's hit on an Interaction entity tagged
 * PlacedItem plays its optional hit sound, shows crit particles and records the hit time for that
 * entity. Three hits within 500 ms drop the linked ItemDisplay's item at its location and remove
 * both entities. Tags and the display link live in the entity's persistent data under keys built
 * from the plugin instance, so the plugin must be enabled before these helpers run.
 */
package org.evvevo.freePlacebleItemsFunctional;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Interaction;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class hitLogic implements Listener {
    /**
     * Hit history per Interaction UUID; an entry is removed once its entity is broken.
     */
    private final Map<UUID, HitData> hitMap = new HashMap<>();

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Interaction)) return;

        Interaction interaction = (Interaction) event.getEntity();

        // Проверка метки PlacedItem у сущности
        if (!hasInteractionKey(interaction, "PlacedItem")) return;

        if (!(event.getDamager() instanceof Player)) return;

        if (hasInteractionKey(interaction, "HitSound")) {
            placeLogic.playSound(interaction.getLocation(), getInteractionKey(interaction, "HitSound"), 0.75f, 0.5f);
        }
        spawnCritParticles(interaction.getLocation());
        UUID interactionId = interaction.getUniqueId();
        // The history is created on the first hit, so a new entity starts with a count of one.
        HitData data = hitMap.computeIfAbsent(interactionId, k -> new HitData());

        data.addHit(System.currentTimeMillis());

        // Example: hits at 0, 200 and 400 ms all fall within 500 ms of the last one, so the third
        // hit breaks the item; hits at 0, 600 and 800 ms give a count of only 2, so it stays.
        if (data.getHitsInLastHalfSecond() >= 3) {
            executeLogic(interaction);
            hitMap.remove(interactionId);
        }
    }

    private void executeLogic(Interaction interaction) {
        ItemDisplay display = getLinkedDisplay(interaction);

        if (display != null) {
            ItemStack item = display.getItemStack();
            Location loc = display.getLocation();

            // The dropped stack is the one the display shows.
            loc.getWorld().dropItem(loc, item);

            interaction.remove();
            display.remove();
        } else {
            // Without a linked display only the interaction is removed, so nothing drops.
            interaction.remove();
        }
    }

    public static ItemDisplay getLinkedDisplay(Interaction interaction) {
        PersistentDataContainer data = interaction.getPersistentDataContainer();
        String uuidStr = data.get(new NamespacedKey(FreePlacebleItemsFunctional.plugin, "linked_display"), PersistentDataType.STRING);

        if (uuidStr != null) {
            UUID displayId = UUID.fromString(uuidStr);
            // The cast assumes the stored UUID belongs to an ItemDisplay; an entity that is not
            // loaded gives null.
            return (ItemDisplay) Bukkit.getEntity(displayId);
        }

        return null;
    }

    // Вспомогательный класс для хранения данных об ударах
    private static class HitData {
        /**
         * Ring buffer of the last three hit times; index counts all hits, and index modulo 3 picks
         * the slot to overwrite.
         */
        private final long[] hitTimes = new long[3];
        private int index = 0;

        public void addHit(long time) {
            hitTimes[index % 3] = time;
            index++;
        }

        public int getHitsInLastHalfSecond() {
            long currentTime = System.currentTimeMillis();
            int count = 0;

            // The index bound skips slots never written, whose zero value would otherwise be
            // compared with the current time.
            for (int i = 0; i < 3 && i < index; i++) {
                if (currentTime - hitTimes[i] <= 500) {
                    count++;
                }
            }
            return count;
        }
    }

    public static boolean hasInteractionKey(Entity interaction, String keyName) {
        if (interaction == null || keyName == null) return false;

        NamespacedKey key = new NamespacedKey(FreePlacebleItemsFunctional.plugin, keyName);
        PersistentDataContainer dataContainer = interaction.getPersistentDataContainer();

        // Only STRING values count as present; a key stored with another type reads as absent.
        return dataContainer.has(key, PersistentDataType.STRING);
    }

    public static String getInteractionKey(Interaction interaction, String keyName) {
        if (interaction == null || keyName == null) return null;

        NamespacedKey key = new NamespacedKey(FreePlacebleItemsFunctional.plugin, keyName);
        PersistentDataContainer dataContainer = interaction.getPersistentDataContainer();

        return dataContainer.get(key, PersistentDataType.STRING);
    }

    public void spawnCritParticles(Location location) {
        location.getWorld().spawnParticle(Particle.CRIT, location, 30, 0.5, 0.5, 0.5, 0.1);
    }
}
