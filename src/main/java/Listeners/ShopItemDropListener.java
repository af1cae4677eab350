/*
 * Stops players from dropping items while they are in the lobby world named in the config.
 */
package Listeners;

import Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ShopItemDropListener implements Listener {

    //Main Class
    private Main pl;

    //Main Class Constructor
    public ShopItemDropListener(Main main) {
        this.pl = main;
    }

    //Disabling dropping Items in the lobby world
    @EventHandler
    public void onShopItemDrop(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        // Read on each drop, so a config reload takes effect without re-registering.
        String world = pl.getConfig().getString("Config.LobbyWorld");
        // The world match ignores case; drops in every other world go ahead.
        if (p.getWorld().getName().equalsIgnoreCase(world)) {
            e.setCancelled(true);
        }
    }

}
