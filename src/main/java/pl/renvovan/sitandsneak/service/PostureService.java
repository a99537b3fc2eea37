/*
 * Tracks each player's active posture by UUID and owns the armor stands used as seats. Sitting
 * spawns an invisible marker stand and mounts the player on it, laying only forces the swimming
 * pose, and standing removes the entry, deletes any live seat and resets the pose. After a reload,
 * update swaps in the new settings and messages.
 */
package pl.renvovan.sitandsneak.service;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.entity.Pose;

import pl.renvovan.sitandsneak.SitAndSneakPlugin;
import pl.renvovan.sitandsneak.config.Messages;
import pl.renvovan.sitandsneak.config.Settings;

public final class PostureService {
    private final SitAndSneakPlugin plugin; private Settings settings; private Messages messages;
    /**
     * Holds at most one posture per player, and the presence of an entry is what isActive reports
     * as sitting or laying.
     */
    private final Map<UUID, Posture> postures = new HashMap<>();
    public PostureService(SitAndSneakPlugin plugin, Settings settings, Messages messages) { this.plugin = plugin; this.settings = settings; this.messages = messages; }
    public void update(Settings settings, Messages messages) { this.settings = settings; this.messages = messages; }
    public boolean isActive(Player player) { return postures.containsKey(player.getUniqueId()); }
    public boolean isLaying(Player player) { Posture posture = postures.get(player.getUniqueId()); return posture != null && posture.laying(); }
    public boolean isAllowed(Player player) { if (!settings.canUseIn(player)) { player.sendMessage(messages.get("blocked-world")); return false; } if (!settings.allowInAir() && !player.isOnGround()) { player.sendMessage(messages.get("no-ground")); return false; } return true; }

    public void sit(Player player, Location location) {
        // With gravity off, the seat stays at the given height, and the scoreboard tag marks these
        // stands as seats.
        ArmorStand seat = player.getWorld().spawn(location, ArmorStand.class, stand -> { stand.setInvisible(true); stand.setMarker(true); stand.setGravity(false); stand.setInvulnerable(true); stand.setSilent(true); stand.addScoreboardTag("sitandsneak_seat"); });
        seat.addPassenger(player); postures.put(player.getUniqueId(), new Posture(seat, false)); player.sendMessage(messages.get("sit"));
    }
    public boolean lay(Player player) {
        if (!settings.layingEnabled()) { player.sendMessage(messages.get("lay-disabled")); return false; }
        // Passing true fixes the swimming pose, and no seat entity is stored for laying; stand
        // later resets the pose with STANDING and false.
        player.setPose(Pose.SWIMMING, true); postures.put(player.getUniqueId(), new Posture(null, true)); player.sendMessage(messages.get("lay")); return true;
    }
    public void stand(Player player, boolean message) {
        // The entry is removed before the seat is touched, so a nested call, such as one from the
        // dismount listener, finds nothing and returns.
        Posture posture = postures.remove(player.getUniqueId()); if (posture == null) return;
        if (posture.seat() != null && !posture.seat().isDead()) posture.seat().remove();
        player.setPose(Pose.STANDING, false);
        if (message && player.isOnline()) player.sendMessage(messages.get("stand"));
    }
    /**
     * Iterates over a copy of the keys because stand removes entries from the map; entries for
     * players who are not online are left in place.
     */
    public void clearAll(boolean message) { postures.keySet().stream().toList().forEach(uuid -> { Player player = Bukkit.getPlayer(uuid); if (player != null) stand(player, message); }); }
    public boolean lockLayMovement() { return settings.lockLayMovement(); }
    private record Posture(ArmorStand seat, boolean laying) {}
}
