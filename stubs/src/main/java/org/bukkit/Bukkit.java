// Stand-in for the Spigot 1.8.8 API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    /**
     * Each new Server overwrites this; Bukkit refuses a second server.
     */
    static Server server;

    public static Server getServer() { return server; }
    public static CommandSender getConsoleSender() { return server.console; }

    public static OfflinePlayer getOfflinePlayer(String name) {
        Player player = server.getPlayer(name);
        return player != null ? player : new Player(name, null);
    }
}
