/*
 * Gives a player one piece of leather armor dyed a random color and named from the config, placing
 * it straight into the matching armor slot. The static plugin reference is set when an instance is
 * constructed, so that must happen before the static setArmor is called. setArmor builds the item,
 * dyes it, and then only the branch matching the material sets the name and equips it.
 */
package Listeners;

import Main.Main;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ShopDiscoArmorListener implements Listener {

    //Main Class
    private static Main pl;

    //Main Class Constructor
    public ShopDiscoArmorListener(Main main) {
        // Stored statically so the static helpers can reach the config without an instance; a
        // later construction replaces it for all callers.
        ShopDiscoArmorListener.pl = main;
    }

    public static int RandomColor(int max) {
        // Returns 0 to max-1; a fresh Random is built on each call.
        return new Random().nextInt(max);
    }

    public static void setArmor(Player p, Material mat) {
        // All four names are read and converted on every call, even though only one is used, so
        // each config key must exist; '&' colour codes become '§' for display.
        String helmetName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Helmet").replace("&", "§");
        String chestName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Chestplate").replace("&", "§");
        String leggName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Leggings").replace("&", "§");
        String bootsName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Boots").replace("&", "§");

        ItemStack item = new ItemStack(mat);
        LeatherArmorMeta im = (LeatherArmorMeta) item.getItemMeta();
        // Each channel is nextInt(255)+1, giving 1 to 255, so a channel is never 0; for example
        // draws of 0, 127, 254 give RGB 1, 128, 255.
        im.setColor(Color.fromRGB(ShopDiscoArmorListener.RandomColor(255) + 1, ShopDiscoArmorListener.RandomColor(255) + 1, ShopDiscoArmorListener.RandomColor(255) + 1));

        // mat must be one of the four leather armor pieces, since the meta is cast to
        // LeatherArmorMeta above; the matching slot is overwritten.
        if (mat == Material.LEATHER_HELMET) {
            im.setDisplayName(helmetName);
            item.setItemMeta(im);
            p.getInventory().setHelmet(item);
        }
        if (mat == Material.LEATHER_CHESTPLATE) {
            im.setDisplayName(chestName);
            item.setItemMeta(im);
            p.getInventory().setChestplate(item);
        }
        if (mat == Material.LEATHER_LEGGINGS) {
            im.setDisplayName(leggName);
            item.setItemMeta(im);
            p.getInventory().setLeggings(item);
        }
        if (mat == Material.LEATHER_BOOTS) {
            im.setDisplayName(bootsName);
            item.setItemMeta(im);
            p.getInventory().setBoots(item);
        }
    }

}
