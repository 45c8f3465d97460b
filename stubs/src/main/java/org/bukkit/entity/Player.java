// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    public PlayerInventory getInventory() { return inventory; }
    public void sendMessage(String message) { System.out.println("[Steve] " + message); }
    /**
     * The name is fixed as Steve here.
     */
    public String getName() { return "Steve"; }
    public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
}
