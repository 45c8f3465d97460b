// Bukkit API stand-in
package org.bukkit;

public class Location {
    private final World world;
    private double x, y, z;
    private float yaw, pitch;
    public Location(World world, double x, double y, double z) { this.world = world; add(x, y, z); }
    public World getWorld() { return world; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    public Location clone() { Location copy = new Location(world, x, y, z); copy.yaw = yaw; copy.pitch = pitch; return copy; }
    /**
     * Prints bare coordinates and angles, unlike Bukkit's labelled form.
     */
    public String toString() { return x + " " + y + " " + z + " " + yaw + " " + pitch; }
}
