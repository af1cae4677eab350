/*
 * Plugin entry point that registers the three commands and all listeners, passing itself so they
 * can read its config. It then writes the bundled config.yml if absent and merges in any missing
 * default keys. Console messages mark start and stop with the plugin version. Handlers read config
 * values when events fire, so registering them before the config is prepared works.
 */
package Main;

import Commands.DiscoArmorCMD;
import Commands.LobbyShopCMD;
import Commands.ShopVillagerSpawnerCMD;

import Listeners.PlayerJoinListener;
import Listeners.ShopBootsMoveListener;
import Listeners.ShopDiscoArmorListener;
import Listeners.ShopItemClickListener;
import Listeners.ShopItemDropListener;
import Listeners.ShopVillagerListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        //Commands
        getCommand("shop").setExecutor(new LobbyShopCMD(this));
        getCommand("discoarmor").setExecutor(new DiscoArmorCMD(this));
        getCommand("spawnshop").setExecutor(new ShopVillagerSpawnerCMD(this));

        //Listeners
        getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this);
        // ShopMethods is registered as a listener too, as well as being used statically by the
        // villager handler.
        getServer().getPluginManager().registerEvents(new ShopMethods(this), this);
        getServer().getPluginManager().registerEvents(new ShopItemClickListener(this), this);
        getServer().getPluginManager().registerEvents(new ShopItemDropListener(this), this);
        getServer().getPluginManager().registerEvents(new ShopBootsMoveListener(this), this);
        // Constructing this sets the static plugin reference that ShopDiscoArmorListener.setArmor
        // relies on.
        getServer().getPluginManager().registerEvents(new ShopDiscoArmorListener(this), this);
        getServer().getPluginManager().registerEvents(new ShopVillagerListener(this), this);

        //Save default config.yml
        saveDefaultConfig();
        loadConfig();

        //Enable plugin message
        Bukkit.getConsoleSender().sendMessage("§eLobby Wardrobe §8[§5v" + getDescription().getVersion() + "§8] §2activated!");
    }

    public void onDisable() {
        //Disable plugin message
        Bukkit.getConsoleSender().sendMessage("§eLobby Wardrobe §8[§5v" + getDescription().getVersion() + "§8] §2deactivated!");
    }

    //Config
    public void loadConfig() {
        FileConfiguration cfg = getConfig();
        // Keys present in the bundled defaults but missing from the user's file are added, then
        // written back by saveConfig.
        cfg.options().copyDefaults(true);
        saveConfig();
    }

}
