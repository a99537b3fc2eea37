package pl.renvovan.sitandsneak.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import pl.renvovan.sitandsneak.SitAndSneakPlugin;

/**
 * Handles /sitandsneak reload; who may run it is left to the command's permission in plugin.yml.
 */
public final class SitAndSneakCommand implements CommandExecutor {
    /**
     * The plugin itself is held, not its messages, so every reply looks them up again after
     * reloadPluginFiles() and never shows text from before a reload.
     */
    private final SitAndSneakPlugin plugin;
    public SitAndSneakCommand(SitAndSneakPlugin plugin) { this.plugin = plugin; }
    /**
     * Replies through plugin.messages(), so the text is that of messages.yml as last reloaded.
     */
    @Override public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { if (args.length == 1 && args[0].equalsIgnoreCase("reload")) { plugin.reloadPluginFiles(); sender.sendMessage(plugin.messages().get("reloaded")); } else sender.sendMessage(plugin.messages().get("usage")); return true; }
}
