// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private URL defaultConfig;
    private FileConfiguration config;

    /** Called once by the plug-in manager before onEnable. */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder, URL defaultConfig) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.defaultConfig = defaultConfig;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** The command of this plug-in's plugin.yml of that name, or null. */
    public PluginCommand getCommand(String name) {
        PluginCommand command = server.getPluginCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }

    private File configFile() {
        return new File(dataFolder, "config.yml");
    }

    /** config.yml of the data folder, with the jar's config.yml as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try {
            Map<String, Object> defaults = new LinkedHashMap<String, Object>();
            if (defaultConfig != null) {
                defaults = FileConfiguration.read(defaultConfig.openStream());
            }
            config = new FileConfiguration(FileConfiguration.read(configFile()), defaults);
        } catch (IOException e) {
            // This throws here; Bukkit logs a file it cannot read and goes on with an empty one.
            throw new IllegalStateException("Cannot read " + configFile(), e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            server.print("Could not save " + configFile() + ": " + e);
        }
    }

    /** Copies the jar's config.yml into the data folder unless one is there. */
    public void saveDefaultConfig() {
        // Without a config.yml in the jar this does nothing here; Bukkit throws.
        if (configFile().exists() || defaultConfig == null) {
            return;
        }
        try {
            dataFolder.mkdirs();
            InputStream in = defaultConfig.openStream();
            try {
                Files.copy(in, configFile().toPath());
            } finally {
                in.close();
            }
        } catch (IOException e) {
            server.print("Could not save " + configFile() + ": " + e);
        }
    }
}
