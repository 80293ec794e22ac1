/*
 * Turns a right-click with a refill item into extra uses on a bucket. The refill's type and use
 * count come from its tag, and the inventory is scanned in slot order for the first bucket of that
 * type below its maximum. That slot gets a rebuilt bucket and the held refill is removed. Messages
 * come from the config captured at construction.
 */
package io.elvavex.sgiantbucket.events;

import io.elvavex.sgiantbucket.SGiantBucket;
import io.elvavex.sgiantbucket.dev.Utils;

import java.text.NumberFormat;
import java.util.Locale;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SGiantBucketRefillUse implements Listener {

    private SGiantBucket sGiantBucket;
    private YamlConfiguration config;

    public SGiantBucketRefillUse(SGiantBucket sGiantBucket) {
        this.sGiantBucket = sGiantBucket;
        this.config = sGiantBucket.getGbFile().getConfig();
    }

    @EventHandler
    public void onRefillUse(PlayerInteractEvent event) {
        ItemStack refill = event.getItem();
        // An empty hand gives a null item, which isRefill rejects.
        if((event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) || !sGiantBucket.getBucketUtils().isRefill(refill)) {
            return;
        }
        Player player = event.getPlayer();
        String type = Utils.getCompound(refill).getString("refill-type");
        ItemStack[] contents = player.getInventory().getContents();
        for(int i = 0; i < contents.length; i++) {
            // The first match wins, so a full bucket in slot 0 is passed over for one with room in
            // slot 3.
            if(sGiantBucket.getBucketUtils().canRefill(contents[i], type)) {
                ItemStack bucket = sGiantBucket.getBucketUtils().addUses(contents[i], Utils.getCompound(refill).getInt("refill-uses"));
                player.getInventory().setItem(i, bucket);
                player.setItemInHand(null);
                // The count is read back from the rebuilt bucket and printed with US grouping,
                // e.g. 1234 as 1,234.
                player.sendMessage(Utils.color(config.getString("messages.refill-used").replace("%type%", type).replace("%uses%", NumberFormat.getInstance(Locale.US).format(Utils.getCompound(bucket).getInt("bucket-uses")))));
                return;
            }
        }
        player.sendMessage(Utils.color(config.getString("messages.refill-no-bucket").replace("%type%", type)));
    }
}
