// Stand-in for the Spigot 1.8.8 API.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    boolean isOnline();
    Player getPlayer();
    String getName();
}
