/*
 * Loads messages.yml from the plugin data folder once per instance and returns colour-translated
 * texts; a missing key returns the key itself, and %prefix% is replaced by the prefix entry or by
 * nothing.
 */
package pl.renvovan.sitandsneak.config;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Messages {
    private final YamlConfiguration file;
    public Messages(JavaPlugin plugin) { file = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "messages.yml")); }
    public String get(String key) { String message = file.getString(key, key).replace("%prefix%", file.getString("prefix", "")); return ChatColor.translateAlternateColorCodes('&', message); }
}
