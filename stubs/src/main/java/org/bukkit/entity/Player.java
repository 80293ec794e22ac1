// Stand-in for the Spigot 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender implements OfflinePlayer {
    private final PlayerInventory inventory = new PlayerInventory();
    private final Location location;

    public Player(String name, Location location) { super(name, false); this.location = location; }

    public boolean isOnline() { return Bukkit.getServer().getPlayer(getName()) == this; }
    public Player getPlayer() { return isOnline() ? this : null; }
    public PlayerInventory getInventory() { return inventory; }
    public Location getLocation() { return location; }
    /**
     * Gives null for an empty hand; CraftBukkit gives an air item.
     */
    public ItemStack getItemInHand() { return inventory.getItem(inventory.getHeldItemSlot()); }
    public void setItemInHand(ItemStack item) { inventory.setItem(inventory.getHeldItemSlot(), item); }
}
