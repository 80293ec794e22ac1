/*
 * Builds the tagged items: a lava or water bucket carrying type, uses and max uses, and one paper
 * refill carrying type and uses, each passed through Utils.noStack.
 */
package io.elvavex.sgiantbucket.framework;

import io.elvavex.sgiantbucket.dev.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SGiantBucketItem {

    public static ItemStack bucket(String type, int amount, int uses, int maxUses) {
        // Any type other than exactly "Lava" gives a water bucket.
        ItemStack item = new ItemStack(type.equals("Lava") ? Material.LAVA_BUCKET : Material.WATER_BUCKET, amount);
        item = Utils.itemData(item, "bucket-type", type);
        item = Utils.itemData(item, "bucket-uses", uses);
        item = Utils.itemData(item, "bucket-max-uses", maxUses);
        return Utils.noStack(item);
    }

    public static ItemStack refill(String type, int uses) {
        ItemStack item = Utils.itemData(new ItemStack(Material.PAPER, 1), "refill-type", type);
        return Utils.noStack(Utils.itemData(item, "refill-uses", uses));
    }
}
