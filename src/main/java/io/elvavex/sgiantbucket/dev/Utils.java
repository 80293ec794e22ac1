/*
 * Shared helpers: color-code translation and reading or writing custom NBT tags on items through
 * the version 1.8 R3 server classes. Each writer converts the Bukkit item to a server item, adds
 * one key to its existing tag or to a new compound, and returns a new Bukkit item, so callers must
 * keep the returned item, not the one they passed in.
 */
package io.elvavex.sgiantbucket.dev;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.apache.commons.lang.RandomStringUtils;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class Utils {

    public static String color(String msg) {
        // Turns codes such as "&6" into Minecraft color codes; other text passes through
        // unchanged.
        return ChatColor.translateAlternateColorCodes('&', msg);
    }

    public static ItemStack itemData(ItemStack item, String key, String data) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        // Reusing an existing tag keeps keys set earlier; writing a key that already exists
        // overwrites its value.
        NBTTagCompound nbtCompound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        nbtCompound.setString(key, data);
        nmsItem.setTag(nbtCompound);
        return CraftItemStack.asBukkitCopy(nmsItem);
    }
    /**
     * Same as the string version but stores an int under the key.
     */
    public static ItemStack itemData(ItemStack item, String key, int data) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtCompound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        nbtCompound.setInt(key, data);
        nmsItem.setTag(nbtCompound);
        return CraftItemStack.asBukkitCopy(nmsItem);
    }
    // Tags the item with a random value so otherwise identical items don't stack
    public static ItemStack noStack(ItemStack item) {
        // Five characters from a 36-symbol alphabet, about 60 million combinations, so two items
        // rarely get the same value and stack.
        String random = RandomStringUtils.random(5, "abcdefghijklmnopqrstuvwxyz1234567890");
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        NBTTagCompound nbtCompound = (nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound());
        nbtCompound.setString("no-stack", random);
        nmsItem.setTag(nbtCompound);
        return CraftItemStack.asBukkitCopy(nmsItem);

    }
    /**
     * An untagged item yields a new empty compound rather than null, so callers can read keys
     * without a null check; changes to the result do not reach the item, so use itemData to write.
     */
    public static NBTTagCompound getCompound(ItemStack item) {
        net.minecraft.server.v1_8_R3.ItemStack nmsItem = CraftItemStack.asNMSCopy(item);
        return nmsItem.hasTag() ? nmsItem.getTag() : new NBTTagCompound();
    }
}
