// Paper API stand-in; this server places no blocks, so a cancel changes nothing
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

public record PlayerInteractEvent(Player getPlayer, Action getAction, ItemStack getItem, Block getClickedBlock, BlockFace getBlockFace,
        EquipmentSlot getHand, Location getInteractionPoint) {
    public void setCancelled(boolean cancel) {}
}
