/*
 * Keeps a configured shop item in a fixed inventory slot while players are in the lobby world. The
 * item is placed on join and on entering the lobby; the slot is cleared on leaving the lobby for
 * another world or on quitting from inside it. Every handler reads the config afresh, so a reload
 * takes effect on the next event.
 */
package Listeners;

import Main.Main;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoinListener implements Listener {
	
	private Main pl;
	public PlayerJoinListener(Main main) {
		this.pl = main;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		final Player p = e.getPlayer();
		String world = pl.getConfig().getString("Config.LobbyWorld");
		// The item type is a numeric ID handed to the legacy ItemStack(int) constructor.
		int ID = pl.getConfig().getInt("Config.ShopItem");
		String itemName = pl.getConfig().getString("Config.ShopItemName").replace("&", "§");
		String itemLore = pl.getConfig().getString("Config.ShopItemLore").replace("&", "§");
		int slot = pl.getConfig().getInt("Config.ShopItemSlot");
		if(p.getWorld().getName().equalsIgnoreCase(world)) {
			ItemStack shopitem = new ItemStack(ID);
			ItemMeta shopmeta = shopitem.getItemMeta();
			shopmeta.setDisplayName(itemName);
			// The lore is one configured line, wrapped as a one-element list.
			shopmeta.setLore(Arrays.asList(itemLore));
			shopitem.setItemMeta(shopmeta);
			// Overwrites whatever already sits in that slot.
			p.getInventory().setItem(slot, shopitem);
		}
		
	}
	
	@EventHandler
	public void onPlayerWorldChange(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();
		String world = pl.getConfig().getString("Config.LobbyWorld");
		int ID = pl.getConfig().getInt("Config.ShopItem");
		String itemName = pl.getConfig().getString("Config.ShopItemName").replace("&", "§");
		String itemLore = pl.getConfig().getString("Config.ShopItemLore").replace("&", "§");
		int slot = pl.getConfig().getInt("Config.ShopItemSlot");
		if(p.getWorld().getName().equalsIgnoreCase(world)) {
			ItemStack shopitem = new ItemStack(ID);
			ItemMeta shopmeta = shopitem.getItemMeta();
			shopmeta.setDisplayName(itemName);
			shopmeta.setLore(Arrays.asList(itemLore));
			shopitem.setItemMeta(shopmeta);
			p.getInventory().setItem(slot, shopitem);
		} else if (e.getFrom().getName().equalsIgnoreCase(world)) {
			p.getInventory().setItem(slot, null);
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String world = pl.getConfig().getString("Config.LobbyWorld");
		// Clearing the slot on quit means onPlayerJoin places a freshly built item the next time
		// the player joins in the lobby.
		int slot = pl.getConfig().getInt("Config.ShopItemSlot");
		if(p.getWorld().getName().equalsIgnoreCase(world)) {
			p.getInventory().setItem(slot, null);
		}
	}
	
}
