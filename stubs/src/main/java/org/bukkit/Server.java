// Stand-in for the Spigot 1.8.8 server: no world, blocks or network.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final CommandSender console = new CommandSender("CONSOLE", true);
    private final File pluginsFolder;
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
    }

    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put(name.toString(), new Command());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        plugins.add(plugin);
        plugin.setEnabled(true);
    }

    public void execute(String line) throws Exception {
        String[] words = line.trim().split(" +");
        Player player = words.length > 1 ? getPlayer(words[1]) : null;
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], new Location(world)));
        } else if (words[0].equals("op")) {
            player.setOp(true);
        } else if (words[0].equals("inv")) {
            for (int i = 0; i < 36; i++) {
                if (player.getInventory().getItem(i) != null) System.out.println(i + ": " + player.getInventory().getItem(i));
            }
            System.out.println("drops: " + world.drops);
        } else if (words[0].equals("stop")) {
            plugins.forEach(plugin -> plugin.setEnabled(false));
        } else if (words[0].equals("as") && words[2].matches("empty|use")) {
            player.getInventory().setHeldItemSlot(Integer.parseInt(words[3]));
            if (words[2].equals("use")) {
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getItemInHand()));
                return;
            }
            PlayerBucketEmptyEvent event = new PlayerBucketEmptyEvent(player, new ItemStack(Material.BUCKET, 1));
            pluginManager.callEvent(event);
            player.setItemInHand(event.getItemStack());
        } else {
            CommandSender sender = words[0].equals("as") ? player : console;
            if (sender == player) words = Arrays.copyOfRange(words, 2, words.length);
            Command command = getPluginCommand(words[0]);
            if (command == null) sender.sendMessage("Unknown command.");
            else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /**
     * Exact, case-insensitive names only; Bukkit also matches a name prefix.
     */
    public Player getPlayer(String name) { return players.get(name); }
    public Command getPluginCommand(String name) { return commands.get(name); }
    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (File jar : server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"))) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.execute(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        server.execute("stop");
        System.exit(0); // bStats keeps a thread running
    }
}
