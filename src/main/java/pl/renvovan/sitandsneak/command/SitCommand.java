package pl.renvovan.sitandsneak.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import pl.renvovan.sitandsneak.config.Messages;
import pl.renvovan.sitandsneak.service.PostureService;

/**
 * Handles /sit; the seat is spawned at the player's own location rather than at a block.
 */
public final class SitCommand implements CommandExecutor {
    private final PostureService posture; private final Messages messages;
    public SitCommand(PostureService posture, Messages messages) { this.posture = posture; this.messages = messages; }
    /**
     * Checks active first so a second seat stand is never spawned while the first is still
     * tracked.
     */
    @Override public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { if (!(sender instanceof Player player)) return true; if (posture.isActive(player)) player.sendMessage(messages.get("already-active")); else if (posture.isAllowed(player)) posture.sit(player, player.getLocation()); return true; }
}
