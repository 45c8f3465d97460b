/*
 * Turns a right-click with a configured item into a placed decoration. It spawns an item display
 * showing one copy of the item and an interaction box at the same spot. The box is tagged as
 * placed and holds the display's UUID, so other code can reach the display from it. The
 * DataType.Data settings pick the position, facing, scale, box size and sound, and one item is
 * taken from the clicked stack.
 */
package org.evvevo.freePlacebleItemsFunctional;

import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Interaction;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.util.Transformation;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class placeLogic {

    public static void placeItem(PlayerInteractEvent event, DataType.Data data) {
        Location playerLoc = event.getPlayer().getLocation();
        ItemStack item = event.getItem();

        // Свободно в точку клика или по центру блока
        Location loc = data.placeType ? event.getInteractionPoint()
                : event.getClickedBlock().getRelative(event.getBlockFace()).getLocation().add(0.5, 0, 0.5);

        // Поворот в сторону игрока
        float yaw = playerLoc.getYaw() + 180;
        // Type 1 snaps to the nearest quarter turn: yaw 100 plus 180 gives 280, 280/90 rounds to
        // 3, so the yaw is 270.
        if (data.RotateType == 1) loc.setYaw(Math.round(yaw / 90) * 90);
        if (data.RotateType >= 2) loc.setYaw(yaw);
        // Type 3 also tilts by the player's negated pitch, so 20 becomes -20; type 0 keeps the
        // location's own angles.
        if (data.RotateType == 3) loc.setPitch(-playerLoc.getPitch());

        ItemStack placed = item.clone();
        placed.setAmount(1);
        // The display is raised by half its scale, so size 2 over a base of 64 puts it at 65.0,
        // while the box below stays at loc itself.
        ItemDisplay display = loc.getWorld().spawn(loc.clone().add(0, data.Size / 2, 0), ItemDisplay.class);
        display.setItemStack(placed);
        if (data.CustomType.equals("head")) {
            display.setItemDisplayTransform(ItemDisplay.ItemDisplayTransform.HEAD);
        }
        display.setTransformation(new Transformation(new Vector3f(), new Quaternionf(),
                new Vector3f(data.Size, data.Size, data.Size), new Quaternionf()));

        Interaction interaction = loc.getWorld().spawn(loc, Interaction.class);
        interaction.setInteractionWidth(data.HitBoxWight);
        interaction.setInteractionHeight(data.HitBoxHeight);
        PersistentDataContainer container = interaction.getPersistentDataContainer();
        container.set(key("PlacedItem"), PersistentDataType.STRING, "true");
        container.set(key("linked_display"), PersistentDataType.STRING, display.getUniqueId().toString());
        if (data.CustomSound != null) {
            container.set(key("HitSound"), PersistentDataType.STRING, data.CustomSound);
            playSound(loc, data.CustomSound, 1f, 1f);
        }

        item.setAmount(item.getAmount() - 1);
    }

    public static void playSound(Location loc, String sound, float volume, float pitch) {
        loc.getWorld().playSound(loc, sound, volume, pitch);
    }

    private static NamespacedKey key(String name) {
        return new NamespacedKey(FreePlacebleItemsFunctional.plugin, name);
    }
}
