// NBT API stand-in
package de.tr7zw.nbtapi;

import java.util.*;

public class NBTCompound {
    final Map<String, Object> tags;
    NBTCompound(Map<String, Object> tags) { this.tags = tags; }
    public void setString(String key, String value) { tags.put(key, value); }
    public void setInteger(String key, Integer value) { tags.put(key, value); }
    public void setBoolean(String key, Boolean value) { tags.put(key, value); }
    public void setFloat(String key, Float value) { tags.put(key, value); }
    public String getString(String key) { return (String) tags.getOrDefault(key, ""); }
    public Integer getInteger(String key) { return (Integer) tags.getOrDefault(key, 0); }
    public Boolean getBoolean(String key) { return (Boolean) tags.getOrDefault(key, false); }
    public Float getFloat(String key) { return (Float) tags.getOrDefault(key, 0f); }
    public Boolean hasTag(String key) { return tags.containsKey(key); }
    public void removeKey(String key) { tags.remove(key); }
    public NBTCompound getCompound(String name) { return hasTag(name) ? getOrCreateCompound(name) : null; }
    public NBTCompound getOrCreateCompound(String name) {
        return new NBTCompound((Map<String, Object>) tags.computeIfAbsent(name, key -> new LinkedHashMap<String, Object>()));
    }
}
