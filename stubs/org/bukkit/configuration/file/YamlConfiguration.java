// Stand-in for the Paper API, with FileConfiguration folded in; SnakeYAML reads the file.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Object root;
    private YamlConfiguration(Object root) { this.root = root; }
    public static YamlConfiguration loadConfiguration(File file) { try (Reader reader = new FileReader(file)) { return new YamlConfiguration(new Yaml().load(reader)); } catch (IOException e) { return new YamlConfiguration(null); } }
    private Object get(String path) { Object value = root; for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null; return value; }
    public String getString(String path, String def) { return Objects.toString(get(path), def); }
    /**
     * Turns every element into text, nulls and nested maps included; Bukkit keeps only strings and
     * simple values.
     */
    public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }
    public double getDouble(String path, double def) { return get(path) instanceof Number value ? value.doubleValue() : def; }
}
