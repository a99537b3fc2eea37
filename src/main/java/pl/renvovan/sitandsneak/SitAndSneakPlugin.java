/*
 * Bootstraps the sit and lay features: on enable it writes the default config and messages files,
 * loads them, builds one PostureService and hands it to the event listener and to the sit and lay
 * command executors.
 */
package pl.renvovan.sitandsneak;

import org.bukkit.plugin.java.JavaPlugin;

import pl.renvovan.sitandsneak.command.LayCommand;
import pl.renvovan.sitandsneak.command.SitAndSneakCommand;
import pl.renvovan.sitandsneak.command.SitCommand;
import pl.renvovan.sitandsneak.config.Messages;
import pl.renvovan.sitandsneak.config.Settings;
import pl.renvovan.sitandsneak.listener.PlayerListener;
import pl.renvovan.sitandsneak.service.PostureService;

public final class SitAndSneakPlugin extends JavaPlugin {
    private Settings settings; private Messages messages; private PostureService postureService;
    @Override public void onEnable() {
        // The files must exist on disk before reloadPluginFiles reads them; passing false leaves
        // an existing messages.yml untouched.
        saveDefaultConfig(); saveResource("messages.yml", false); reloadPluginFiles();
        postureService = new PostureService(this, settings, messages);
        getServer().getPluginManager().registerEvents(new PlayerListener(postureService, settings), this);
        getCommand("sit").setExecutor(new SitCommand(postureService, this));
        getCommand("lay").setExecutor(new LayCommand(postureService, this));
        getCommand("sitandsneak").setExecutor(new SitAndSneakCommand(this));
    }
    /**
     * Stands every tracked player without a chat message so that seat armor stands are removed
     * when the plugin shuts down.
     */
    @Override public void onDisable() { if (postureService != null) postureService.clearAll(false); }
    /**
     * Rereads config.yml and builds fresh Settings and Messages, then pushes them into the
     * existing service; during onEnable the service is still null, so only the fields are set.
     */
    public void reloadPluginFiles() { reloadConfig(); settings = new Settings(this); messages = new Messages(this); if (postureService != null) postureService.update(settings, messages); }
    public Messages messages() { return messages; }
}
