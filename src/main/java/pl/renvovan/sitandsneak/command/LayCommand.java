/*
 * Handles /lay for players: a player who is already sitting or laying gets the already-active
 * message; otherwise the world and ground checks run and, if they pass, the player is laid down.
 */
package pl.renvovan.sitandsneak.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.renvovan.sitandsneak.SitAndSneakPlugin;
import pl.renvovan.sitandsneak.service.PostureService;

public final class LayCommand implements CommandExecutor {
    private final PostureService posture; private final SitAndSneakPlugin plugin;
    public LayCommand(PostureService posture, SitAndSneakPlugin plugin) { this.posture = posture; this.plugin = plugin; }
    /**
     * Non-player senders get no reply, and returning true on every path keeps the usage text from
     * being shown.
     */
    @Override public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { if (!(sender instanceof Player player)) return true; if (posture.isActive(player)) player.sendMessage(plugin.messages().get("already-active")); else if (posture.isAllowed(player)) posture.lay(player); return true; }
}
