// Stand-in for the Spigot 1.8.8 API.
package org.bukkit;

public class Location {
    private final World world;

    public Location(World world) { this.world = world; }
    public World getWorld() { return world; }
}
