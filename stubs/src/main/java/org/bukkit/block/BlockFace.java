// Bukkit API stand-in
package org.bukkit.block;

public enum BlockFace {
    /**
     * Only six axis faces exist here.
     */
    NORTH(0, 0, -1), EAST(1, 0, 0), SOUTH(0, 0, 1), WEST(-1, 0, 0), UP(0, 1, 0), DOWN(0, -1, 0);
    private final int[] mod;
    BlockFace(int... mod) { this.mod = mod; }
    public int getModX() { return mod[0]; }
    public int getModY() { return mod[1]; }
    public int getModZ() { return mod[2]; }
}
