// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Entity;

public final class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
    public static Logger getLogger() { return server.logger; }
    public static ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
    public static Entity getEntity(UUID uuid) {
        return server.world.entities.stream().filter(entity -> entity.getUniqueId().equals(uuid)).findFirst().orElse(null);
    }
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = server.getPluginCommand(words[0]);
        if (command != null) return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        // Unregistered commands are only logged here; a real server would run them.
        getLogger().info(sender.getName() + " issued server command: /" + line);
        return false;
    }
}
