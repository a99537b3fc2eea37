// Stand-in for the Paper API: reaches the running stand-in server.
package org.bukkit;

import java.util.UUID;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
    public static Player getPlayer(UUID id) { return server.players.values().stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null); }
}
