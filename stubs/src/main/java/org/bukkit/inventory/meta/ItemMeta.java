// Bukkit API stand-in
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
    public final Map<String, Object> nbt = new LinkedHashMap<>();
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        nbt.forEach((key, value) -> copy.nbt.put(key, value instanceof Map ? new LinkedHashMap<>((Map<?, ?>) value) : value));
        return copy;
    }
    public String toString() { return nbt.toString(); }
}
