/*
 * Handles the refill give command, following the same flow as the bucket give command but with its
 * own permission key, its own message keys and refill items. After the permission check it
 * validates the literal give, a Water or Lava type, an online target, and positive amount and
 * uses, replying and stopping at the first failure. It then creates one refill item per requested
 * amount, adds each to the inventory or drops it at the player's location when no slot is free,
 * and messages both the target and the sender. The method returns true on every path.
 */
package io.elvavex.sgiantbucket.command;

import io.elvavex.sgiantbucket.SGiantBucket;
import io.elvavex.sgiantbucket.dev.Utils;
import io.elvavex.sgiantbucket.framework.SGiantBucketItem;

import java.text.NumberFormat;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class SGiantBucketRefillCommand implements CommandExecutor {

    private SGiantBucket sGiantBucket;
    /**
     * Read once in the constructor; each call looks up its permission and messages here.
     */
    private YamlConfiguration config;

    public SGiantBucketRefillCommand(SGiantBucket sGiantBucket) {
        this.sGiantBucket = sGiantBucket;
        this.config = sGiantBucket.getGbFile().getConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission(config.getString("permission.refill-command"))) {
            sender.sendMessage(Utils.color(config.getString("messages.no-permission")));
            return true;
        }
        // Requires exactly five arguments, e.g. "give Lava Steve 1 5".
        if(args.length != 5) {
            sender.sendMessage(Utils.color("&c[!] Wrong use of command. Use: /SGiantBucketRefill give <Water | Lava> [player] [amount] [uses]"));
            return true;
        }
        // A whole-string regular expression match, so the first argument must be exactly "give",
        // with the same case.
        if(!args[0].matches("give")) {
            sender.sendMessage(Utils.color("&c[!] Wrong use of command. Use: /SGiantBucketRefill give <Water | Lava> [player] [amount] [uses]"));
            return true;
        }
        String type = args[1];
        // "Lava" and "Water" must match case exactly; the value goes on as typed to the refill
        // builder and the messages.
        if(!type.matches("Lava") && !type.matches("Water")) {
            sender.sendMessage(Utils.color("&c[!] Invalid bucket type. Please use Water or Lava"));
            return true;
        }
        OfflinePlayer target;
        try {
            // An offline target gets the not-online message; the not-exists message is sent only
            // when this lookup throws an exception.
            target = Bukkit.getOfflinePlayer(args[2]);
            if(!target.isOnline()) {
                sender.sendMessage(Utils.color(config.getString("messages.player-not-online").replace("%name%", args[2])));
                return true;
            }
        } catch(Exception e) {
            sender.sendMessage(Utils.color(config.getString("messages.player-not-exists").replace("%name%", args[2])));
            return true;
        }
        int amount;
        try {
            // Non-numeric or out-of-range text, e.g. "12x" or "3000000000", is caught as invalid;
            // values below one get their own message.
            amount = Integer.parseInt(args[3]);
            if(amount < 1) {
                sender.sendMessage(Utils.color(config.getString("messages.number-below-one")));
                return true;
            }
        } catch(Exception e) {
            sender.sendMessage(Utils.color(config.getString("messages.number-invalid")));
            return true;
        }
        int uses;
        try {
            uses = Integer.parseInt(args[4]);
            if(uses < 1) {
                sender.sendMessage(Utils.color(config.getString("messages.number-below-one")));
                return true;
            }
        } catch(Exception e) {
            sender.sendMessage(Utils.color(config.getString("messages.number-invalid")));
            return true;
        }
        // Each pass creates and delivers one refill item, so amount 4 means four separate
        // deliveries.
        for(int i = 0; i < amount; i++) {
            ItemStack give = SGiantBucketItem.refill(type, uses);
            // Only a completely empty slot counts here; a full inventory sends the item to the
            // ground at the player's position.
            if(target.getPlayer().getInventory().firstEmpty() != -1) {
                target.getPlayer().getInventory().addItem(give);
            } else {
                target.getPlayer().getLocation().getWorld().dropItem(target.getPlayer().getLocation(), give);
            }
        }
        // Numbers are formatted with US grouping, so 2500 uses is shown as "2,500", and the target
        // is told before the sender.
        target.getPlayer().sendMessage(Utils.color(config.getString("messages.refill-received").replace("%amount%", NumberFormat.getInstance(Locale.US).format(amount)).replace("%uses%", NumberFormat.getInstance(Locale.US).format(uses)).replace("%type%", type)));
        sender.sendMessage(Utils.color(config.getString("messages.refill-given").replace("%amount%", NumberFormat.getInstance(Locale.US).format(amount)).replace("%uses%", NumberFormat.getInstance(Locale.US).format(uses)).replace("%type%", type).replace("%player%", target.getName())));
        return true;
    }
}
