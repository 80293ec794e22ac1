/*
 * Keeps a tagged bucket full while it has uses left: when one with more than one use is emptied,
 * the event's resulting item is swapped for that bucket minus one use.
 */
package io.elvavex.sgiantbucket.events;

import io.elvavex.sgiantbucket.SGiantBucket;
import io.elvavex.sgiantbucket.dev.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.inventory.ItemStack;

public class SGiantBucketUse implements Listener {

    private SGiantBucket sGiantBucket;

    public SGiantBucketUse(SGiantBucket sGiantBucket) {
        this.sGiantBucket = sGiantBucket;
    }

    @EventHandler
    public void onBucketEmpty(PlayerBucketEmptyEvent event) {
        ItemStack held = event.getPlayer().getItemInHand();
        // On its last use the player keeps the plain empty bucket the event already holds.
        if(sGiantBucket.getBucketUtils().isBucket(held) && Utils.getCompound(held).getInt("bucket-uses") > 1) {
            // A 2-of-5 bucket comes back as 1 of 5.
            event.setItemStack(sGiantBucket.getBucketUtils().addUses(held, -1));
        }
    }
}
