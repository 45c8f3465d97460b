/*
 * Routes player clicks to the plug-in. A main-hand right-click on a block with an item that has
 * settings places it through placeLogic. A main-hand right-click on a placed box runs the command
 * stored in the linked display's item.
 */
package org.evvevo.freePlacebleItemsFunctional;

import org.bukkit.Bukkit;
import org.bukkit.entity.Interaction;
import org.bukkit.entity.ItemDisplay;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class rightClickListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK || event.getHand() != EquipmentSlot.HAND) return;

        DataType.Data data = DataType.getData(event.getItem());
        if (data == null) return;

        // The event is cancelled so that the item's normal use, such as placing a block, does not
        // happen as well.
        event.setCancelled(true);
        placeLogic.placeItem(event, data);
    }

    @EventHandler
    public void onInteractEntity(PlayerInteractEntityEvent event) {
        if (event.getHand() != EquipmentSlot.HAND || !hitLogic.hasInteractionKey(event.getRightClicked(), "PlacedItem")) return;

        ItemDisplay display = hitLogic.getLinkedDisplay((Interaction) event.getRightClicked());
        // Settings come from the copy the display shows, so the command is the one set when the
        // item was placed.
        DataType.Data data = display != null ? DataType.getData(display.getItemStack()) : null;
        if (data == null || data.rightClickCommand == null) return;

        // 0 - команду выполняет игрок, 1 - консоль
        if (data.clickType == 1) {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), data.rightClickCommand);
        } else {
            event.getPlayer().performCommand(data.rightClickCommand);
        }
    }
}
