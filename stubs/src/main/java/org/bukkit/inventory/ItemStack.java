// Stand-in for the Spigot 1.8.8 API.
package org.bukkit.inventory;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Material;

public class ItemStack {
    protected NBTTagCompound tag;
    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }

    // A copy with its own tags, so changing one never changes the other.
    public ItemStack(ItemStack item) {
        this(item.type, item.amount);
        tag = item.tag == null ? null : (NBTTagCompound) item.tag.clone();
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    /**
     * Bukkit prints ItemStack{TYPE x N, meta} instead.
     */
    public String toString() { return type + " x" + amount + (tag == null ? "" : " " + tag); }
}
