// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;
    public final void init(String name, File dataFolder) { this.name = name; this.dataFolder = dataFolder; }
    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return name; }
    public File getDataFolder() { return dataFolder; }
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Shares the server logger; Bukkit gives each plugin its own.
     */
    public Logger getLogger() { return Bukkit.getLogger(); }
    public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }
}
