// Stand-in for CraftBukkit 1.8.8: both copy the item and its tags.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
    public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = new net.minecraft.server.v1_8_R3.ItemStack(item.getType(), item.getAmount());
        nmsItem.setTag(copy(item.tag));
        return nmsItem;
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack nmsItem) {
        ItemStack item = new ItemStack(nmsItem.type, nmsItem.amount);
        item.tag = copy(nmsItem.getTag());
        return item;
    }

    private static NBTTagCompound copy(NBTTagCompound tag) { return tag == null ? null : (NBTTagCompound) tag.clone(); }
}
