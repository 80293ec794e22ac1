// Stand-in for Minecraft 1.8.8's item, built on the API's item.
package net.minecraft.server.v1_8_R3;

public class ItemStack extends org.bukkit.inventory.ItemStack {
    public ItemStack(org.bukkit.inventory.ItemStack item) { super(item); }
    public boolean hasTag() { return tag != null; }
    public NBTTagCompound getTag() { return tag; }
    public void setTag(NBTTagCompound tag) { this.tag = tag; }
}
