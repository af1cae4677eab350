/*
 * Guards the shop villager and opens the shop menu. Right-clicking a villager whose custom name
 * matches the configured name opens the main shop inventory. Villager damage is cancelled by two
 * handlers: one for any villager, one only for the named shop villager.
 */
package Listeners;

import Main.Main;
import Main.ShopMethods;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class ShopVillagerListener implements Listener {

    //Main Class
    private Main pl;

    //Main Class Constructor
    public ShopVillagerListener(Main main) {
        this.pl = main;
    }

    /**
     * Cancels damage to every villager whatever its name, so onShopDMG below never changes the
     * outcome.
     */
    @EventHandler
    public void onDMG(EntityDamageEvent e) {
        if (e.getEntity() instanceof Villager) {
            e.setCancelled(true);
        }
    }

    //Open Shop
    @EventHandler
    public void onShopVillagerClick(PlayerInteractEntityEvent e) {
        try {
            //Is Entity a Villager
            if (e.getRightClicked().getType() == EntityType.VILLAGER) {
                Villager v = (Villager) e.getRightClicked();
                Player p = e.getPlayer();
                //Name of the Shop-Villager
                String name = pl.getConfig().getString("Config.ShopVillagerName").replace("&", "§");
                //Check if it is Shop-Villager
                if (v.getCustomName() != null && v.getCustomName().equalsIgnoreCase(name)) {
                    // Cancelling the interaction keeps the villager's normal trading screen from
                    // opening over the shop menu.
                    e.setCancelled(true);
                    //Open the Shop
                    ShopMethods.openMainInv(p);
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
    }

    //Villager damage
    @EventHandler
    public void onShopDMG(EntityDamageEvent e) {
        // Only the configured shop villager's damage is cancelled here, using the same
        // case-insensitive name match as the click handler.
        if (e.getEntity() instanceof Villager) {
            Villager v = (Villager) e.getEntity();
            //Name of the Shop-Villager
            String name = pl.getConfig().getString("Config.ShopVillagerName").replace("&", "§");
            //Check if it is Shop-Villager
            if (v.getCustomName() != null && v.getCustomName().equalsIgnoreCase(name)) {
                //Disabling Villager Damage
                e.setCancelled(true);
            }
        }
    }

}
