// Stand-in for the Spigot 1.8.8 API: messages are printed and kept.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private boolean op;

    public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
    public String getName() { return name; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Every node follows op here; Bukkit also uses grants and defaults.
     */
    public boolean hasPermission(String node) { return op; }
    public void setOp(boolean op) { this.op = op; }
}
