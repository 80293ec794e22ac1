// Stand-in for the Spigot 1.8.8 API.
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.ItemStack;

public class World {
    public final List<ItemStack> drops = new ArrayList<>();

    /**
     * Only records the item; Bukkit spawns and returns an item entity.
     */
    public void dropItem(Location location, ItemStack item) { drops.add(item); }
}
