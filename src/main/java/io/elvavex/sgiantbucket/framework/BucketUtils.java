/*
 * Reads the tags that mark the plugin's items: a bucket carries bucket-type, bucket-uses and
 * bucket-max-uses, and a refill carries refill-type. Changes never edit an item in place; addUses
 * builds a new bucket through SGiantBucketItem.
 */
package io.elvavex.sgiantbucket.framework;

import io.elvavex.sgiantbucket.SGiantBucket;
import io.elvavex.sgiantbucket.dev.Utils;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public class BucketUtils {

    /**
     * The plugin argument is not kept.
     */
    public BucketUtils(SGiantBucket sGiantBucket) {
    }

    public boolean isBucket(ItemStack item) {
        return item != null && Utils.getCompound(item).hasKey("bucket-type");
    }

    public boolean isRefill(ItemStack item) {
        return item != null && Utils.getCompound(item).hasKey("refill-type");
    }

    public boolean canRefill(ItemStack item, String type) {
        if(!isBucket(item)) {
            return false;
        }
        NBTTagCompound tag = Utils.getCompound(item);
        // The type match is case-sensitive and a full bucket is refused, e.g. 5 of 5 gives false.
        return tag.getString("bucket-type").equals(type) && tag.getInt("bucket-uses") < tag.getInt("bucket-max-uses");
    }

    // The bucket with that many uses more (or less), never past its maximum.
    public ItemStack addUses(ItemStack bucket, int uses) {
        NBTTagCompound tag = Utils.getCompound(bucket);
        int maxUses = tag.getInt("bucket-max-uses");
        // The type and stack amount are kept; e.g. 4 uses plus 3 with a maximum of 5 gives 5.
        return SGiantBucketItem.bucket(tag.getString("bucket-type"), bucket.getAmount(), Math.min(tag.getInt("bucket-uses") + uses, maxUses), maxUses);
    }
}
