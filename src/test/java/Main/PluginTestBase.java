/*
 * Shared setup for the plug-in tests: each test gets a new temporary server folder and a server
 * with the plug-in enabled. Helpers read menu titles and item names, and check what a player was
 * told from the collected output.
 */
package Main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Starts the plug-in as the stand-in server loads it: plugin.yml, then Main.onEnable. */
public abstract class PluginTestBase {

    /**
     * Permission that passes the plug-in's admin checks.
     */
    protected static final String ADMIN = "LobbyWardrobe.*";
    protected static final String MAIN_MENU = "§5§lWardrobe";
    /**
     * LOBBY matches the default Config.LobbyWorld; OTHER is any world outside it.
     */
    protected static final String LOBBY = "world";
    protected static final String OTHER = "nether";
    protected static final int SHOP_SLOT = 4;

    /**
     * JUnit deletes the folder after each test, so every server starts without a config file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected File serverFolder;
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        serverFolder = folder.newFolder();
        server = start(serverFolder);
    }

    protected StandInServer start(File serverFolder) throws Exception {
        // Console lines go into a discarded buffer; tests read them from getOutput instead.
        StandInServer started = new StandInServer(serverFolder, new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
        // Loads the plug-in from the classes folder or jar that holds Main, that is, the code
        // under test.
        started.load(new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        started.getPluginManager().enablePlugins();
        return started;
    }

    protected File configFile(File serverFolder) {
        return new File(serverFolder, "plugins/LobbyWardrobe/config.yml");
    }

    protected void type(String line) {
        server.type(line);
    }

    protected boolean said(String player, String message) {
        // Player messages appear in the output as "[to name] message" and must match a whole line.
        return server.getOutput().contains("[to " + player + "] " + message);
    }

    protected static String title(Player player) {
        // null means no inventory is open, for example right after a menu's close item was
        // clicked.
        return player.getOpenInventory() == null ? null : player.getOpenInventory().getName();
    }

    protected static String name(ItemStack item) {
        return item.getItemMeta().getDisplayName();
    }

    /** Opens the main menu with /shop, then the submenu behind that main-menu slot. */
    protected void openMenu(String player, int mainMenuSlot) {
        type(player + " /shop");
        server.click(player, mainMenuSlot);
    }
}
