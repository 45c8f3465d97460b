// Bukkit API stand-in
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) { Bukkit.getLogger().info(message); }
    public String getName() { return "CONSOLE"; }
}
