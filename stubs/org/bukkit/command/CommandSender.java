// Stand-in for the Paper API: prints messages as [NAME] text; null permissions hold all.
package org.bukkit.command;

import java.util.Set;
import org.bukkit.Bukkit;

public class CommandSender {
    private final String name; public final Set<String> permissions;
    public CommandSender(String name, Set<String> permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    public void sendMessage(String message) { Bukkit.getServer().print("[" + name + "] " + message); }
    public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }
}
