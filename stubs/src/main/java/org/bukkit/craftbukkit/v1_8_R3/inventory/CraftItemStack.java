// Stand-in for CraftBukkit 1.8.8.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
    /**
     * Null throws here; CraftBukkit returns null.
     */
    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) { return new net.minecraft.server.v1_8_R3.ItemStack(item); }
    public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack item) { return new ItemStack(item); }
}
