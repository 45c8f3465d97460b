// Bukkit API stand-in
package org.bukkit.persistence;

import java.util.*;
import org.bukkit.NamespacedKey;

public class PersistentDataContainer {
    private final Map<String, Object> values = new LinkedHashMap<>();
    /**
     * Ignores the type; Bukkit converts values through it.
     */
    public <C> void set(NamespacedKey key, PersistentDataType<?, C> type, C value) { values.put(key.toString(), value); }
    public boolean has(NamespacedKey key, PersistentDataType<?, ?> type) { return values.containsKey(key.toString()); }
    public <C> C get(NamespacedKey key, PersistentDataType<?, C> type) { return (C) values.get(key.toString()); }
    public String toString() { return values.toString(); }
}
