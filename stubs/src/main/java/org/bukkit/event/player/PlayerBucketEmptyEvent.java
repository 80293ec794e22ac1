// Stand-in for the Spigot 1.8.8 API: its item is what the player then holds.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerBucketEmptyEvent {
    private final Player player;
    private ItemStack itemStack;

    public PlayerBucketEmptyEvent(Player player, ItemStack itemStack) { this.player = player; this.itemStack = itemStack; }
    public Player getPlayer() { return player; }
    public ItemStack getItemStack() { return itemStack; }
    public void setItemStack(ItemStack itemStack) { this.itemStack = itemStack; }
}
