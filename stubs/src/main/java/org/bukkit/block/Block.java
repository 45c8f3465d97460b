// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.*;

public record Block(World world, int x, int y, int z) {
    public Block getRelative(BlockFace face) { return new Block(world, x + face.getModX(), y + face.getModY(), z + face.getModZ()); }
    public Location getLocation() { return new Location(world, x, y, z); }
}
