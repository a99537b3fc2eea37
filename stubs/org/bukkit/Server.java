// Stand-in for the Paper server: loads the plug-in plugin.yml names and runs the README's console.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager(); private final Map<String, Command> commands = new HashMap<>(); private final Set<String> defaults = new HashSet<>();
    final Map<String, Player> players = new HashMap<>(); private final StringBuilder out = new StringBuilder(); private final JavaPlugin plugin;
    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this; Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("permission"))));
        ((Map<String, Map<String, Object>>) description.get("permissions")).forEach((name, permission) -> { if (Boolean.TRUE.equals(permission.get("default"))) defaults.add(name); });
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name"))); plugin.onEnable();
    }
    public PluginManager getPluginManager() { return pluginManager; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    public void print(String line) { out.append(line).append('\n'); }
    /**
     * Not in Bukkit's Server: handles one console line and returns what it printed. stop disables
     * the plug-in, join adds a player at 0 64 0, and any other line not led by a player name runs
     * as a console command.
     */
    public String handle(String line) {
        out.setLength(0); String[] word = line.trim().split(" +"); Player player = players.get(word[0]);
        if (word[0].equals("stop")) plugin.onDisable();
        else if (player == null) { if (word[0].equals("join")) players.put(word[1], player = new Player(word[1], new Location(new World(word.length > 2 ? word[2] : "world"), 0, 64, 0), new HashSet<>(defaults))); else run(new CommandSender("CONSOLE", null), line.substring(1)); }
        else switch (word[1]) {
            case "click" -> { PlayerInteractEvent event = new PlayerInteractEvent(player, line.endsWith(" LEFT") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(word[2]), at(player, word, 3)), line.endsWith(" OFF_HAND") ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND); pluginManager.callEvent(event); if (event.isCancelled()) print("click cancelled"); }
            case "sneak" -> pluginManager.callEvent(new PlayerToggleSneakEvent(player, true));
            case "dismount" -> player.leaveVehicle();
            case "damage" -> pluginManager.callEvent(new EntityDamageEvent(player));
            case "quit" -> { pluginManager.callEvent(new PlayerQuitEvent(player)); player.online = false; players.remove(word[0]); }
            case "move" -> { PlayerMoveEvent event = new PlayerMoveEvent(player, player.getLocation(), at(player, word, 2)); pluginManager.callEvent(event); player.location = event.getTo(); }
            case "air", "ground" -> player.onGround = word[1].equals("ground");
            case "perm" -> { if (!player.permissions.remove(word[2])) player.permissions.add(word[2]); }
            default -> run(player, line.substring(line.indexOf('/') + 1));
        }
        if (player != null) print(player.getName() + " " + player.location + " " + player.pose + (player.getWorld().entities.isEmpty() ? "" : " seats " + player.getWorld().entities));
        return out.toString();
    }
    private void run(CommandSender sender, String line) { String[] word = line.split(" +"); commands.get(word[0]).execute(sender, word[0], Arrays.copyOfRange(word, 1, word.length)); }
    private static Location at(Player player, String[] word, int index) { return new Location(player.getWorld(), Double.parseDouble(word[index]), Double.parseDouble(word[index + 1]), Double.parseDouble(word[index + 2])); }
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("target/server/plugins")); BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) { System.out.print(server.handle(line)); if (line.equals("stop")) return; }
    }
}
