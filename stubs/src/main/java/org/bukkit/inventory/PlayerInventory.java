// Stand-in for the Spigot 1.8.8 API: 36 slots, null where empty.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private int heldItemSlot;

    public int firstEmpty() { return Arrays.asList(slots).indexOf(null); }
    /**
     * No stacking, and a full inventory throws; Bukkit returns the leftovers.
     */
    public void addItem(ItemStack item) { slots[firstEmpty()] = item; }
    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public ItemStack[] getContents() { return slots.clone(); }
    public int getHeldItemSlot() { return heldItemSlot; }
    public void setHeldItemSlot(int slot) { heldItemSlot = slot; }
}
