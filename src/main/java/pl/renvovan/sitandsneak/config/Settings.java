/*
 * Reads sitting, laying and restriction options from the plugin config on each call rather than
 * caching them, so values follow the latest reloadConfig, and defaults apply to missing keys.
 */
package pl.renvovan.sitandsneak.config;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Settings {
    private final JavaPlugin plugin;
    public Settings(JavaPlugin plugin) { this.plugin = plugin; }
    /**
     * A player may act unless the name of their current world appears in
     * restrictions.blocked-worlds; an absent list blocks no world.
     */
    public boolean canUseIn(Player player) { return !plugin.getConfig().getStringList("restrictions.blocked-worlds").contains(player.getWorld().getName()); }
    public boolean allowInAir() { return plugin.getConfig().getBoolean("restrictions.allow-in-air", false); }
    public boolean rightClickEnabled() { return plugin.getConfig().getBoolean("seating.right-click-enabled", true); }
    public boolean layingEnabled() { return plugin.getConfig().getBoolean("laying.enabled", true); }
    public boolean lockLayMovement() { return plugin.getConfig().getBoolean("laying.lock-movement", true); }
    public boolean standOnDamage() { return plugin.getConfig().getBoolean("restrictions.stand-on-damage", true); }
    public double seatHeight() { return plugin.getConfig().getDouble("seating.seat-height", 0.18); }
    /**
     * Matches by material name suffix: with the default options OAK_STAIRS, STONE_SLAB and
     * WHITE_CARPET all qualify. Because && binds tighter than ||, each toggle gates only its own
     * suffix.
     */
    public boolean isSeatBlock(Material material) { String name = material.name(); return plugin.getConfig().getBoolean("seating.allow-stairs", true) && name.endsWith("_STAIRS") || plugin.getConfig().getBoolean("seating.allow-slabs", true) && name.endsWith("_SLAB") || plugin.getConfig().getBoolean("seating.allow-carpets", true) && name.endsWith("_CARPET"); }
}
