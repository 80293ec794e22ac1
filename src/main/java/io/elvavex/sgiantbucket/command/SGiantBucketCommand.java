/*
 * Handles the giant bucket give command. It first checks the configured permission, then validates
 * the five arguments in order (the literal give, bucket type, online target, amount, uses), and
 * each failure sends a message and stops. On success it builds one bucket item per requested
 * amount, places each in the target's inventory or drops it at the target's location when no slot
 * is empty, then tells the target and the sender. Every path returns true, so Bukkit never prints
 * the usage text from the plugin descriptor.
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

public class SGiantBucketCommand implements CommandExecutor {

    private SGiantBucket sGiantBucket;
    /**
     * Captured once at construction; permission and message keys are read from it on every call.
     */
    private YamlConfiguration config;

    public SGiantBucketCommand(SGiantBucket sGiantBucket) {
        this.sGiantBucket = sGiantBucket;
        this.config = sGiantBucket.getGbFile().getConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission(config.getString("permission.give-command"))) {
            sender.sendMessage(Utils.color(config.getString("messages.no-permission")));
            return true;
        }
        // Exactly five arguments, for example "give Water Steve 2 10"; any more or fewer is
        // rejected.
        if(args.length != 5) {
            sender.sendMessage(Utils.color("&c[!] Wrong use of command. Use: /SGiantBucket give <Water | Lava> [player] [amount] [uses]"));
            return true;
        }
        // matches treats the argument as a regular expression over the whole string, so only the
        // exact, case-sensitive word "give" passes.
        if(!args[0].matches("give")) {
            sender.sendMessage(Utils.color("&c[!] Wrong use of command. Use: /SGiantBucket give <Water | Lava> [player] [amount] [uses]"));
            return true;
        }
        String type = args[1];
        // Case-sensitive: "water" is refused. The accepted string is passed unchanged to the item
        // builder and into the messages.
        if(!type.matches("Lava") && !type.matches("Water")) {
            sender.sendMessage(Utils.color("&c[!] Invalid bucket type. Please use Water or Lava"));
            return true;
        }
        OfflinePlayer target;
        try {
            // A name that resolves to a player who is not online gets the not-online message; the
            // catch sends the not-exists message only when the lookup itself throws.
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
            // Text that is not an int, such as "abc" or "99999999999", throws and gets the
            // invalid-number message; zero and negatives are refused just below.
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
        // One item per pass, so an amount of 3 yields three separate items rather than one stack
        // of three.
        for(int i = 0; i < amount; i++) {
            ItemStack give = SGiantBucketItem.bucket(type, 1, uses, uses);
            // firstEmpty reports only fully empty slots, so with every slot occupied the item is
            // dropped on the ground even if it could have stacked.
            if(target.getPlayer().getInventory().firstEmpty() != -1) {
                target.getPlayer().getInventory().addItem(give);
            } else {
                target.getPlayer().getLocation().getWorld().dropItem(target.getPlayer().getLocation(), give);
            }
        }
        // The target is messaged before the sender; NumberFormat with the US locale groups digits,
        // so 1500 is shown as "1,500".
        target.getPlayer().sendMessage(Utils.color(config.getString("messages.bucket-received").replace("%amount%", NumberFormat.getInstance(Locale.US).format(amount)).replace("%uses%", NumberFormat.getInstance(Locale.US).format(uses)).replace("%type%", type)));
        sender.sendMessage(Utils.color(config.getString("messages.bucket-given").replace("%amount%", NumberFormat.getInstance(Locale.US).format(amount)).replace("%uses%", NumberFormat.getInstance(Locale.US).format(uses)).replace("%type%", type).replace("%player%", target.getName())));
        return true;
    }
}
