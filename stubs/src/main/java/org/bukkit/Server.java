// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** The server as the plug-in sees it: plug-ins, commands, worlds, the scheduler and the console. */
public class Server {

    private final PluginManager pluginManager = new PluginManager(this);
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final Map<String, World> worlds = new LinkedHashMap<String, World>();
    private final List<String> output = new ArrayList<String>();
    private final PrintStream out;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print(message);
        }
    };

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public String getVersion() {
        // Fixed text; Bukkit reports the running server's version.
        return "LobbyWardrobe stand-in server (MC: 1.9.4)";
    }

    /** The world of that name, made on first use. */
    public World getWorld(String name) {
        World world = worlds.get(name);
        // Unknown names create a world here; Bukkit's getWorld returns null.
        if (world == null) {
            world = new World(name);
            worlds.put(name, world);
        }
        return world;
    }

    public List<World> getWorlds() {
        return new ArrayList<World>(worlds.values());
    }

    public void registerCommand(PluginCommand command) {
        commands.put(command.getName().toLowerCase(Locale.ROOT), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** Runs a command line without its slash, as typed by the sender. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Everything the server says goes to its console and stays in {@link #getOutput()}. */
    public void print(String line) {
        output.add(line);
        out.println(line);
    }

    public List<String> getOutput() {
        return output;
    }
}
