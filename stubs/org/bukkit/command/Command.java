// Stand-in for the Paper API, with PluginCommand folded in.
package org.bukkit.command;

public class Command {
    private final String permission; private CommandExecutor executor;
    public Command(String permission) { this.permission = permission; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    /**
     * A command with no permission refuses players here, while Bukkit lets everyone run it.
     */
    public boolean execute(CommandSender sender, String label, String[] args) { if (sender.hasPermission(permission)) return executor.onCommand(sender, this, label, args); sender.sendMessage("You do not have permission to run /" + label + "."); return true; }
}
