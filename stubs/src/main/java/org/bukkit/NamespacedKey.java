// Bukkit API stand-in
package org.bukkit;

import java.util.Locale;
import org.bukkit.plugin.Plugin;

/**
 * The stub lowercases the whole key and never checks its characters, unlike Bukkit, which rejects
 * an invalid key with an IllegalArgumentException instead of lowercasing it.
 */
public final class NamespacedKey {
    private final String name;
    public NamespacedKey(Plugin plugin, String key) { name = (plugin.getName() + ":" + key).toLowerCase(Locale.ROOT); }
    public String toString() { return name; }
}
