// Stand-in for the Spigot 1.8.8 API.
package org.bukkit;

public enum Material {
    BUCKET, WATER_BUCKET, LAVA_BUCKET, PAPER
}
