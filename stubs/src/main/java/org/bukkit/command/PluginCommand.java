// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** A command of a plug-in's plugin.yml, run by the executor the plug-in sets. */
public class PluginCommand extends Command {

    private final JavaPlugin plugin;
    private CommandExecutor executor;

    public PluginCommand(String name, JavaPlugin plugin) {
        super(name);
        this.plugin = plugin;
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // With no executor set this throws here; Bukkit falls back to the plug-in itself.
        return executor.onCommand(sender, this, label, args);
    }
}
