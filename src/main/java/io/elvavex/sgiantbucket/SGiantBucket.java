/*
 * Plugin entry point: on enable it stores a static instance, builds the config wrapper and the
 * bucket helper, registers two commands and two event listeners, and starts bStats metrics. Each
 * command and listener is handed this plugin; the command constructors read the config through
 * getGbFile, so gbFile must exist before they are created, which the order here ensures. On
 * disable only the static instance is cleared.
 */
package io.elvavex.sgiantbucket;

import io.elvavex.sgiantbucket.command.SGiantBucketCommand;
import io.elvavex.sgiantbucket.command.SGiantBucketRefillCommand;
import io.elvavex.sgiantbucket.dev.Utils;
import io.elvavex.sgiantbucket.events.SGiantBucketRefillUse;
import io.elvavex.sgiantbucket.events.SGiantBucketUse;
import io.elvavex.sgiantbucket.framework.BucketUtils;
import io.elvavex.sgiantbucket.framework.GBFile;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class SGiantBucket extends JavaPlugin {

    /**
     * Static handle for code without a plugin reference; set at the start of enable and reset to
     * null on disable.
     */
    private static SGiantBucket inst;
    private GBFile gbFile;
    private BucketUtils bucketUtils;

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(Utils.color("&6[SGiantBucket] Developed by Dev#0000. Staring enable."));

        inst = this;
        gbFile = new GBFile(this);
        bucketUtils = new BucketUtils(this);

        // getPluginCommand returns null for a command not declared in the plugin descriptor, so a
        // missing entry makes this line throw and enabling fails.
        getServer().getPluginCommand("SGiantBucket").setExecutor(new SGiantBucketCommand(this));
        getServer().getPluginCommand("SGiantBucketRefill").setExecutor(new SGiantBucketRefillCommand(this));

        getServer().getPluginManager().registerEvents(new SGiantBucketUse(this), this);
        getServer().getPluginManager().registerEvents(new SGiantBucketRefillUse(this), this);

        // bStats plugin id
        int pluginId = 0;
        new Metrics(this, pluginId);

        Bukkit.getConsoleSender().sendMessage(Utils.color("&6[SGiantBucket] Developed by Dev#0000. Finished enable."));
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Utils.color("&6[SGiantBucket] Developed by Dev#0000. Staring disable."));

        // After this, getInst returns null, so anything still calling it during or after shutdown
        // must handle null.
        inst = null;

        Bukkit.getConsoleSender().sendMessage(Utils.color("&6[SGiantBucket] Developed by Dev#0000. Finished disable."));
    }

    /**
     * Null before onEnable has run and again after onDisable.
     */
    public static SGiantBucket getInst() {
        return inst;
    }

    public GBFile getGbFile() {
        return gbFile;
    }

    public BucketUtils getBucketUtils() {
        return bucketUtils;
    }
}
