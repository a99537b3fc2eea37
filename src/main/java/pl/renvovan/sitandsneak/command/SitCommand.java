/*
 * Handles /sit for players, seating them where they stand: an active posture gets the
 * already-active message, and isAllowed sends its own refusal when the world or ground check
 * fails.
 */
package pl.renvovan.sitandsneak.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.renvovan.sitandsneak.SitAndSneakPlugin;
import pl.renvovan.sitandsneak.service.PostureService;

public final class SitCommand implements CommandExecutor {
    private final PostureService posture; private final SitAndSneakPlugin plugin;
    public SitCommand(PostureService posture, SitAndSneakPlugin plugin) { this.posture = posture; this.plugin = plugin; }
    /**
     * The seat is spawned at the player's own location rather than on a block, so any block type
     * works here, unlike the right-click path.
     */
    @Override public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { if (!(sender instanceof Player player)) return true; if (posture.isActive(player)) player.sendMessage(plugin.messages().get("already-active")); else if (posture.isAllowed(player)) posture.sit(player, player.getLocation()); return true; }
}
