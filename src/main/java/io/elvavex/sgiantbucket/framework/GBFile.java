/*
 * Loads the plugin's config.yml from its data folder once, copying the bundled default only when
 * no file exists, so an edited file is kept.
 */
package io.elvavex.sgiantbucket.framework;

import io.elvavex.sgiantbucket.SGiantBucket;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class GBFile {

    private YamlConfiguration config;

    public GBFile(SGiantBucket sGiantBucket) {
        File file = new File(sGiantBucket.getDataFolder(), "config.yml");
        if(!file.exists()) {
            sGiantBucket.saveResource("config.yml", false);
        }
        this.config = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }
}
