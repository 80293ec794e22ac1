// Stand-in for the Spigot 1.8.8 API, over SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            // Malformed YAML or a top level that is not a map throws from here; Bukkit logs such a
            // file and returns an empty config.
            Map<String, Object> root = new Yaml().load(in);
            if (root != null) config.root = root;
        } catch (IOException e) {
            // as on the server, a missing file gives an empty config
        }
        return config;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public boolean isSet(String path) { return get(path) != null; }
    public String getString(String path) { return isSet(path) ? get(path).toString() : null; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean ? (Boolean) get(path) : def; }

    // kept as a value, as copyDefaults(true) does; bStats adds top-level keys only
    public void addDefault(String path, Object value) { root.putIfAbsent(path, value); }
    public YamlConfigurationOptions options() { return options; }

    public void save(File file) throws IOException {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), (header + new Yaml(dumperOptions).dump(root)).getBytes("UTF-8"));
    }
}
