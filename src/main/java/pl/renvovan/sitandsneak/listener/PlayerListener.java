/*
 * Turns player events into posture changes: right-clicking a suitable block seats the player;
 * sneaking, dismounting, quitting or taking damage stands them up; and movement is frozen while
 * laying when configured. All posture state lives in PostureService, and this class only filters
 * events.
 */
package pl.renvovan.sitandsneak.listener;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDismountEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.EquipmentSlot;

import pl.renvovan.sitandsneak.config.Settings;
import pl.renvovan.sitandsneak.service.PostureService;

public final class PlayerListener implements Listener {
    private final PostureService posture; private final Settings settings;
    public PlayerListener(PostureService posture, Settings settings) { this.posture = posture; this.settings = settings; }

    @EventHandler(ignoreCancelled = true) public void onSeatClick(PlayerInteractEvent event) {
        // Only a main-hand right click on a block passes, so the off-hand copy of the same
        // interaction cannot seat the player a second time.
        if (event.getHand() != EquipmentSlot.HAND || event.getAction() != Action.RIGHT_CLICK_BLOCK || !settings.rightClickEnabled()) return;
        Player player = event.getPlayer();
        // isAllowed comes last because it sends a refusal message, so right-clicking an ordinary
        // block, or clicking while already seated, produces no chat output.
        if (!player.hasPermission("sitandsneak.sit") || posture.isActive(player) || !settings.isSeatBlock(event.getClickedBlock().getType()) || !posture.isAllowed(player)) return;
        // Cancelling stops the normal block interaction that would otherwise follow the click.
        event.setCancelled(true);
        // Centres the seat on the block: a block at (10, 64, -3) with the default height 0.18
        // gives a seat at (10.5, 64.18, -2.5).
        Location seat = event.getClickedBlock().getLocation().add(0.5, settings.seatHeight(), 0.5);
        posture.sit(player, seat);
    }
    /**
     * Only pressing sneak stands the player up, and releasing it is ignored; stand does nothing
     * for players with no posture.
     */
    @EventHandler public void onSneak(PlayerToggleSneakEvent event) { if (event.isSneaking()) posture.stand(event.getPlayer(), true); }
    @EventHandler public void onDismount(EntityDismountEvent event) { if (event.getEntity() instanceof Player player) posture.stand(player, false); }
    @EventHandler public void onQuit(PlayerQuitEvent event) { posture.stand(event.getPlayer(), false); }
    /**
     * With stand-on-damage on, any uncancelled damage ends the posture silently, whether the
     * player was sitting or laying.
     */
    @EventHandler(ignoreCancelled = true) public void onDamage(EntityDamageEvent event) { if (settings.standOnDamage() && event.getEntity() instanceof Player player) posture.stand(player, false); }
    /**
     * While the player is laying with lock-movement on, a move longer than about 0.03 blocks (a
     * squared distance of 0.001) is reverted to the origin, so turning the head alone still
     * passes.
     */
    @EventHandler public void onMove(PlayerMoveEvent event) { if (!posture.isLaying(event.getPlayer()) || !posture.lockLayMovement() || event.getTo() == null) return; if (event.getFrom().distanceSquared(event.getTo()) > 0.001) event.setTo(event.getFrom()); }
}
