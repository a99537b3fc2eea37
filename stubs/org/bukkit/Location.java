// Stand-in for the Paper API: add changes the point in place.
package org.bukkit;

public class Location {
    private final World world; private double x, y, z;
    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return world; }
    public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
    /**
     * Ignores worlds; Bukkit throws IllegalArgumentException when they differ.
     */
    public double distanceSquared(Location other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
    @Override public String toString() { return x + " " + y + " " + z; }
}
