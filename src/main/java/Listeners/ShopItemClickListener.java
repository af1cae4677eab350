/*
 * Runs a lobby wardrobe. Right-clicking a configured shop item in the lobby world opens a main
 * menu. Clicks in that menu and its four sub-menus either move between menus or put a cosmetic
 * item into one of the clicker's armor slots. Menus are recognised only by inventory title, and
 * entries only by material plus display name. Both are matched against config strings, ignoring
 * case, after '&' is turned into '§'. Each entry is gated by its own permission node and announced
 * with a configurable message. Opening the menus is left to ShopMethods, so its inventory titles
 * must equal the config strings read here.
 */
package Listeners;

import Main.Main;
import Main.ShopMethods;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Holds no per-player state between events. Every click re-reads the config and rebuilds the items
 * it may hand out, so a reloaded config takes effect on the next click.
 */
public class ShopItemClickListener implements Listener {

	/**
	 * Plugin instance. It gives access to the config and owns the one-tick scheduled tasks that
	 * reopen the main menu.
	 */
	private Main pl;
	
	/**
	 * Keeps the plugin reference for config reads and for scheduling. Nothing else is set up here,
	 * so the listener depends entirely on the config being present when events arrive.
	 */
	public ShopItemClickListener(Main main) {
		pl = main;
	}
	
	/**
	 * Opens the main menu when a player right-clicks, in the air or on a block, while holding the
	 * configured shop item in the lobby world. Four conditions must hold: a right-click action, a
	 * world name equal ignoring case, an equal numeric type ID, and a display name equal ignoring
	 * case. The event is never cancelled, so the vanilla use of the held item still happens.
	 */
	@EventHandler
	public void onShopItemInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		// World and item settings are re-read on every interact event. If ShopItemName is absent,
		// getString returns null and the replace call on the next lines throws. That read sits
		// outside the try block, so the exception leaves the handler instead of being swallowed.
		String world = pl.getConfig().getString("Config.LobbyWorld");
		// getInt yields 0 when the key is missing. The value is compared with the legacy numeric
		// ID from getTypeId, so the config must hold a number, not a material name.
		int ID = pl.getConfig().getInt("Config.ShopItem");
		// Translating '&' to '§' turns config colour codes into the section-sign form the client
		// renders. A config value like '&aShop' therefore compares equal to an item named
		// '§aShop'.
		String itemName = pl.getConfig().getString("Config.ShopItemName").replace("&", "§");
		
		// Any NullPointerException in the checks below is caught and ignored. This covers an empty
		// hand, an item without meta, and an item without a display name; each ends the handler
		// quietly.
		try {
			// Only the two right-click actions pass. This check comes first, so left clicks and
			// physical triggers skip the world and item lookups.
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// The world match ignores case, so 'lobby' in the config matches a world named
				// 'Lobby'.
				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					// e.getItem() is null when the hand is empty. The resulting exception is
					// absorbed by the catch, so an empty-handed right-click does nothing.
					if (e.getItem().getTypeId() == ID) {
						// An unnamed item has a null display name, which also ends in the catch. A
						// renamed copy of the same material opens the menu only if its name
						// matches apart from letter case.
						if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(itemName)) {
							ShopMethods.openMainInv(p);
						}
					}
				}
			}
		} catch(NullPointerException e1) { }
	}
	
	/**
	 * Routes every inventory click by the title of the top inventory in the clicked view. First,
	 * inside the lobby world, clicks on the wardrobe item types or on the shop item are cancelled
	 * wherever they happen. Then five independent title checks run, one per menu. Each cancels the
	 * click, handles its close barrier and, when the clicked material and name match a permitted
	 * entry, equips the matching item. The checks are not else-chained, so two menus configured
	 * with the same title would both react to one click.
	 */
	@EventHandler
	public void onShopInvClick(InventoryClickEvent e) {
		// All five menu titles are read up front, for every click in any inventory, including
		// inventories unrelated to the wardrobe. A missing title key makes replace throw before
		// the try block and aborts the handler.
		String MainInvName = pl.getConfig().getString("Inventories.MainMenu.Name").replace("&", "§");
		String HeadsinvName = pl.getConfig().getString("Inventories.HeadsMenu.Name").replace("&", "§");
		String BootsinvName = pl.getConfig().getString("Inventories.BootsMenu.Name").replace("&", "§");
		String BannersinvName = pl.getConfig().getString("Inventories.BannersMenu.Name").replace("&", "§");
		String ArmorinvName = pl.getConfig().getString("Inventories.ArmorMenu.Name").replace("&", "§");
		// Used only by the lobby-world guard. The menu title checks further down do not depend on
		// the world.
		String world = pl.getConfig().getString("Config.LobbyWorld");
		// Legacy numeric item ID, compared with getTypeId in the lobby guard. It is 0 if the key
		// is missing.
		int ID = pl.getConfig().getInt("Config.ShopItem");
		// Selection message template. Each successful equip replaces the literal token [ITEM] with
		// the entry's translated name. For example, the template 'Selected [ITEM]' with the name
		// '§cRed' gives 'Selected §cRed'.
		String selected = pl.getConfig().getString("Messages.ArmorSelected").replace("&", "§");
		// getWhoClicked returns a HumanEntity. The cast assumes the clicker is a Player, which
		// holds for clicks made by connected players.
		Player p = (Player) e.getWhoClicked();
		
		// Everything below shares one catch for NullPointerException with an empty body. Several
		// cases stop the click at that point without a message: a null current item (a click
		// outside the window), an entry without meta or a display name, or an empty armor slot
		// read during the disco check. Steps done before the exception, such as cancelling, stay
		// in effect.
		try {
			// The lobby-world guard runs for clicks in any inventory, including the player's own.
			// In the lobby, leather armor, banners, skulls and the shop item therefore cannot be
			// moved or taken off.
			if (p.getWorld().getName().equalsIgnoreCase(world)) {
				// Every listed type, the shop item included, is matched by material or ID alone.
				// Any item of these types is locked in the lobby regardless of its name.
				// getCurrentItem is null when the click lands outside the window, which ends in
				// the catch.
				if (e.getCurrentItem().getType() == Material.SKULL_ITEM || e.getCurrentItem().getType() == Material.BANNER 
						|| e.getCurrentItem().getType() == Material.LEATHER_BOOTS
						|| e.getCurrentItem().getType() == Material.LEATHER_HELMET
						|| e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE
						|| e.getCurrentItem().getType() == Material.LEATHER_LEGGINGS
						|| e.getCurrentItem().getTypeId() == ID) {
					// Cancelling stops the item from being picked up, moved or shift-clicked. It
					// does not stop the rest of this handler from running.
					e.setCancelled(true);
				}
			}
			
			// The main menu is recognised by title only. Any inventory whose title equals the
			// configured text, ignoring case, behaves like the menu.
			if (e.getInventory().getName().equalsIgnoreCase(MainInvName)) {
				// Cancelled before any item check. Clicks on empty slots, filler items or the
				// player's own inventory below the menu therefore cannot move anything.
				e.setCancelled(true);
				// Two barrier entries share this material and are told apart by display name. Both
				// name checks run, so if ClearName and StopDiscoName were equal, both actions
				// would fire on one click.
				if (e.getCurrentItem().getType() == Material.BARRIER) {
					String clearName = pl.getConfig().getString("Inventories.MainMenu.Items.ClearName").replace("&", "§");
					String stopDiscoName = pl.getConfig().getString("Inventories.MainMenu.Items.StopDiscoName").replace("&", "§");
					String clearinv = pl.getConfig().getString("Messages.InventoryCleared").replace("&", "§");
					// Clearing empties all four armor slots, whatever they hold, including items
					// the wardrobe did not hand out. The removed items are not returned to the
					// player.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(clearName)) {
						p.getInventory().setHelmet(null);
						p.getInventory().setChestplate(null);
						p.getInventory().setLeggings(null);
						p.getInventory().setBoots(null);
						// The confirmation is sent even when the slots were already empty.
						p.sendMessage(clearinv);
					}
					// Stop-disco acts only when the four worn pieces carry the four configured
					// disco names.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(stopDiscoName)) {
						String helmetName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Helmet").replace("&", "§");
						String chestName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Chestplate").replace("&", "§");
						String leggName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Leggings").replace("&", "§");
						String bootsName = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmor.Boots").replace("&", "§");
						String stopDisco = pl.getConfig().getString("Messages.DiscoArmorStoped").replace("&", "§");
						// The && chain stops at the first mismatch. If a slot is empty, its getter
						// returns null and getItemMeta throws, so the catch ends the click
						// silently. For example, a correctly named helmet and chestplate with no
						// boots worn gives no command and no message.
						if (p.getInventory().getHelmet().getItemMeta().getDisplayName().equalsIgnoreCase(helmetName)
								&& p.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase(chestName)
								&& p.getInventory().getLeggings().getItemMeta().getDisplayName().equalsIgnoreCase(leggName)
								&& p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(bootsName)) {
							// Runs the same discoarmor command as the armor menu's disco entry, as
							// the player. The player's own command permissions apply to it. The
							// message is sent whatever the command's result.
							p.performCommand("discoarmor");
							p.sendMessage(stopDisco);
						}
					}
				}
				
				// Each sub-menu button is matched by a fixed material plus the sub-menu's own
				// title as its display name. A button's name in the main menu has to equal the
				// title of the menu it opens, ignoring case.
				if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(HeadsinvName)) {
						ShopMethods.openHeadsShop(p);
					}
				}
				
				// The boots button is diamond boots. Unlike the close buttons in the sub-menus,
				// the sub-menu is opened straight from the click, without a tick delay.
				if (e.getCurrentItem().getType() == Material.DIAMOND_BOOTS) {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(BootsinvName)) {
						ShopMethods.openBootsShop(p);
					}
				}
				
				// Banners are also on the lobby lock list above, so in the lobby this click is
				// cancelled twice, which changes nothing.
				if (e.getCurrentItem().getType() == Material.BANNER) {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(BannersinvName)) {
						ShopMethods.openBannersShop(p);
					}
				}
				
				// The armor button is a diamond chestplate. A diamond chestplate with any other
				// name does nothing here.
				if (e.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ArmorinvName)) {
						ShopMethods.openArmorShop(p);
					}
				}
			}
			
			// In the armor menu, 37 labels and 36 equipment items are built on every click in this
			// menu, before it is known which slot was clicked.
			if (e.getInventory().getName().equalsIgnoreCase(ArmorinvName)) {
				e.setCancelled(true);
				
				// armorName1 labels the disco entry. armorName2 to armorName37 come in groups of
				// four per style (helmet, chestplate, leggings, boots), in the order White, Black,
				// Blue, Red, Green, Chainmail, Gold, Iron, Diamond. For style k counted from 0,
				// the helmet label is armorName(2+4k) and the boots label is armorName(5+4k).
				// Diamond, k=8, gives armorName34 to armorName37.
				String armorName1 = pl.getConfig().getString("Inventories.ArmorMenu.Items.DiscoArmorItem").replace("&", "§");
				String armorName2 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Helmet").replace("&", "§");
				String armorName3 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Chestplate").replace("&", "§");
				String armorName4 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Leggings").replace("&", "§");
				String armorName5 = pl.getConfig().getString("Inventories.ArmorMenu.Items.White.Boots").replace("&", "§");
				
				String armorName6 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Helmet").replace("&", "§");
				String armorName7 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Chestplate").replace("&", "§");
				String armorName8 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Leggings").replace("&", "§");
				String armorName9 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Black.Boots").replace("&", "§");
				
				String armorName10 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Helmet").replace("&", "§");
				String armorName11 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Chestplate").replace("&", "§");
				String armorName12 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Leggings").replace("&", "§");
				String armorName13 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Blue.Boots").replace("&", "§");
				
				String armorName14 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Helmet").replace("&", "§");
				String armorName15 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Chestplate").replace("&", "§");
				String armorName16 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Leggings").replace("&", "§");
				String armorName17 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Red.Boots").replace("&", "§");
				
				String armorName18 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Helmet").replace("&", "§");
				String armorName19 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Chestplate").replace("&", "§");
				String armorName20 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Leggings").replace("&", "§");
				String armorName21 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Green.Boots").replace("&", "§");
				
				String armorName22 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Helmet").replace("&", "§");
				String armorName23 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Chestplate").replace("&", "§");
				String armorName24 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Leggings").replace("&", "§");
				String armorName25 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Chainmail.Boots").replace("&", "§");
				
				String armorName26 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Helmet").replace("&", "§");
				String armorName27 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Chestplate").replace("&", "§");
				String armorName28 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Leggings").replace("&", "§");
				String armorName29 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Gold.Boots").replace("&", "§");
				
				String armorName30 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Helmet").replace("&", "§");
				String armorName31 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Chestplate").replace("&", "§");
				String armorName32 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Leggings").replace("&", "§");
				String armorName33 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Iron.Boots").replace("&", "§");
				
				String armorName34 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Helmet").replace("&", "§");
				String armorName35 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Chestplate").replace("&", "§");
				String armorName36 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Leggings").replace("&", "§");
				String armorName37 = pl.getConfig().getString("Inventories.ArmorMenu.Items.Diamond.Boots").replace("&", "§");
				
				// Helmets are is2 to is10, one per style in the same order, so style k's helmet is
				// is(2+k) named armorName(2+4k). For example, Red is k=3, giving is5 named
				// armorName14, which the Armor.4 check equips. Chestplates, leggings and boots
				// follow as is11–is19, is20–is28 and is29–is37 with the same per-style offset.
				ItemStack is2 = new ItemStack(Material.LEATHER_HELMET);
		        // The cast to LeatherArmorMeta is valid only because the stack is leather. The
		        // colour setter exists only on that meta type.
		        LeatherArmorMeta im2 = (LeatherArmorMeta) is2.getItemMeta();
		        // The colour is applied to the item that gets worn but is never compared with the
		        // clicked item. Matching below uses only material and name.
		        im2.setColor(Color.WHITE);
		        im2.setDisplayName(armorName2);
		        is2.setItemMeta(im2);
		        
		        ItemStack is3 = new ItemStack(Material.LEATHER_HELMET);
		        LeatherArmorMeta im3 = (LeatherArmorMeta) is3.getItemMeta();
		        im3.setColor(Color.BLACK);
		        im3.setDisplayName(armorName6);
		        is3.setItemMeta(im3);
		        
		        ItemStack is4 = new ItemStack(Material.LEATHER_HELMET);
		        LeatherArmorMeta im4 = (LeatherArmorMeta) is4.getItemMeta();
		        im4.setColor(Color.BLUE);
		        im4.setDisplayName(armorName10);
		        is4.setItemMeta(im4);
		        
		        ItemStack is5 = new ItemStack(Material.LEATHER_HELMET);
		        LeatherArmorMeta im5 = (LeatherArmorMeta) is5.getItemMeta();
		        im5.setColor(Color.RED);
		        im5.setDisplayName(armorName14);
		        is5.setItemMeta(im5);
		        
		        ItemStack is6 = new ItemStack(Material.LEATHER_HELMET);
		        LeatherArmorMeta im6 = (LeatherArmorMeta) is6.getItemMeta();
		        // The Green entry is dyed with Color.LIME, so the config key and the Bukkit colour
		        // constant have different names.
		        im6.setColor(Color.LIME);
		        im6.setDisplayName(armorName18);
		        is6.setItemMeta(im6);
		        
		        // Chainmail, gold, iron and diamond pieces cannot be dyed. A plain ItemMeta is
		        // enough, and only the display name is set.
		        ItemStack is7 = new ItemStack(Material.CHAINMAIL_HELMET);
		        ItemMeta im7 = is7.getItemMeta();
		        im7.setDisplayName(armorName22);
		        is7.setItemMeta(im7);
		        
		        ItemStack is8 = new ItemStack(Material.GOLD_HELMET);
		        ItemMeta im8 = is8.getItemMeta();
		        im8.setDisplayName(armorName26);
		        is8.setItemMeta(im8);
		        
		        ItemStack is9 = new ItemStack(Material.IRON_HELMET);
		        ItemMeta im9 = is9.getItemMeta();
		        im9.setDisplayName(armorName30);
		        is9.setItemMeta(im9);
		        
		        ItemStack is10 = new ItemStack(Material.DIAMOND_HELMET);
		        ItemMeta im10 = is10.getItemMeta();
		        im10.setDisplayName(armorName34);
		        is10.setItemMeta(im10);
		        
		        
		        // Chestplates use the same style order: is(11+k) is named armorName(3+4k). For
		        // example, White, k=0, is is11 with armorName3, equipped under Armor.9.
		        ItemStack is11 = new ItemStack(Material.LEATHER_CHESTPLATE);
		        LeatherArmorMeta im11 = (LeatherArmorMeta) is11.getItemMeta();
		        im11.setColor(Color.WHITE);
		        im11.setDisplayName(armorName3);
		        is11.setItemMeta(im11);
		        
		        ItemStack is12 = new ItemStack(Material.LEATHER_CHESTPLATE);
		        LeatherArmorMeta im12 = (LeatherArmorMeta) is12.getItemMeta();
		        im12.setColor(Color.BLACK);
		        im12.setDisplayName(armorName7);
		        is12.setItemMeta(im12);
		        
		        ItemStack is13 = new ItemStack(Material.LEATHER_CHESTPLATE);
		        LeatherArmorMeta im13 = (LeatherArmorMeta) is13.getItemMeta();
		        im13.setColor(Color.BLUE);
		        im13.setDisplayName(armorName11);
		        is13.setItemMeta(im13);
		        
		        ItemStack is14 = new ItemStack(Material.LEATHER_CHESTPLATE);
		        LeatherArmorMeta im14 = (LeatherArmorMeta) is14.getItemMeta();
		        im14.setColor(Color.RED);
		        im14.setDisplayName(armorName15);
		        is14.setItemMeta(im14);
		        
		        ItemStack is15 = new ItemStack(Material.LEATHER_CHESTPLATE);
		        LeatherArmorMeta im15 = (LeatherArmorMeta) is15.getItemMeta();
		        im15.setColor(Color.LIME);
		        im15.setDisplayName(armorName19);
		        is15.setItemMeta(im15);
		        
		        ItemStack is16 = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		        ItemMeta im16 = is16.getItemMeta();
		        im16.setDisplayName(armorName23);
		        is16.setItemMeta(im16);
		        
		        ItemStack is17 = new ItemStack(Material.GOLD_CHESTPLATE);
		        ItemMeta im17 = is17.getItemMeta();
		        im17.setDisplayName(armorName27);
		        is17.setItemMeta(im17);
		        
		        ItemStack is18 = new ItemStack(Material.IRON_CHESTPLATE);
		        ItemMeta im18 = is18.getItemMeta();
		        im18.setDisplayName(armorName31);
		        is18.setItemMeta(im18);
		        
		        ItemStack is19 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		        ItemMeta im19 = is19.getItemMeta();
		        im19.setDisplayName(armorName35);
		        is19.setItemMeta(im19);
		        
		        
		        // Leggings: is(20+k) is named armorName(4+4k). For example, Chainmail, k=5, is
		        // is25 with armorName24, equipped under Armor.23.
		        ItemStack is20 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta im20 = (LeatherArmorMeta) is20.getItemMeta();
		        im20.setColor(Color.WHITE);
		        im20.setDisplayName(armorName4);
		        is20.setItemMeta(im20);
		        
		        ItemStack is21 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta im21 = (LeatherArmorMeta) is21.getItemMeta();
		        im21.setColor(Color.BLACK);
		        im21.setDisplayName(armorName8);
		        is21.setItemMeta(im21);
		        
		        ItemStack is22 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta im22 = (LeatherArmorMeta) is22.getItemMeta();
		        im22.setColor(Color.BLUE);
		        im22.setDisplayName(armorName12);
		        is22.setItemMeta(im22);
		        
		        ItemStack is23 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta im23 = (LeatherArmorMeta) is23.getItemMeta();
		        im23.setColor(Color.RED);
		        im23.setDisplayName(armorName16);
		        is23.setItemMeta(im23);
		        
		        ItemStack is24 = new ItemStack(Material.LEATHER_LEGGINGS);
		        LeatherArmorMeta im24 = (LeatherArmorMeta) is24.getItemMeta();
		        im24.setColor(Color.LIME);
		        im24.setDisplayName(armorName20);
		        is24.setItemMeta(im24);
		        
		        ItemStack is25 = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		        ItemMeta im25 = is25.getItemMeta();
		        im25.setDisplayName(armorName24);
		        is25.setItemMeta(im25);
		        
		        ItemStack is26 = new ItemStack(Material.GOLD_LEGGINGS);
		        ItemMeta im26 = is26.getItemMeta();
		        im26.setDisplayName(armorName28);
		        is26.setItemMeta(im26);
		        
		        ItemStack is27 = new ItemStack(Material.IRON_LEGGINGS);
		        ItemMeta im27 = is27.getItemMeta();
		        im27.setDisplayName(armorName32);
		        is27.setItemMeta(im27);
		        
		        ItemStack is28 = new ItemStack(Material.DIAMOND_LEGGINGS);
		        ItemMeta im28 = is28.getItemMeta();
		        im28.setDisplayName(armorName36);
		        is28.setItemMeta(im28);
		        
		        
		        // Boots: is(29+k) is named armorName(5+4k). For example, Diamond, k=8, is is37
		        // with armorName37, equipped under Armor.35.
		        ItemStack is29 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta im29 = (LeatherArmorMeta) is29.getItemMeta();
		        im29.setColor(Color.WHITE);
		        im29.setDisplayName(armorName5);
		        is29.setItemMeta(im29);
		        
		        ItemStack is30 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta im30 = (LeatherArmorMeta) is30.getItemMeta();
		        im30.setColor(Color.BLACK);
		        im30.setDisplayName(armorName9);
		        is30.setItemMeta(im30);
		        
		        ItemStack is31 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta im31 = (LeatherArmorMeta) is31.getItemMeta();
		        im31.setColor(Color.BLUE);
		        im31.setDisplayName(armorName13);
		        is31.setItemMeta(im31);
		        
		        ItemStack is32 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta im32 = (LeatherArmorMeta) is32.getItemMeta();
		        im32.setColor(Color.RED);
		        im32.setDisplayName(armorName17);
		        is32.setItemMeta(im32);
		        
		        ItemStack is33 = new ItemStack(Material.LEATHER_BOOTS);
		        LeatherArmorMeta im33 = (LeatherArmorMeta) is33.getItemMeta();
		        im33.setColor(Color.LIME);
		        im33.setDisplayName(armorName21);
		        is33.setItemMeta(im33);
		        
		        ItemStack is34 = new ItemStack(Material.CHAINMAIL_BOOTS);
		        ItemMeta im34 = is34.getItemMeta();
		        im34.setDisplayName(armorName25);
		        is34.setItemMeta(im34);
		        
		        ItemStack is35 = new ItemStack(Material.GOLD_BOOTS);
		        ItemMeta im35 = is35.getItemMeta();
		        im35.setDisplayName(armorName29);
		        is35.setItemMeta(im35);
		        
		        ItemStack is36 = new ItemStack(Material.IRON_BOOTS);
		        ItemMeta im36 = is36.getItemMeta();
		        im36.setDisplayName(armorName33);
		        is36.setItemMeta(im36);
		        
		        ItemStack is37 = new ItemStack(Material.DIAMOND_BOOTS);
		        ItemMeta im37 = is37.getItemMeta();
		        im37.setDisplayName(armorName37);
		        is37.setItemMeta(im37);
		        
		        // This close barrier reads its label from the BannersMenu section, so the armor
		        // and banner menus close on the same configured name.
		        if (e.getCurrentItem().getType() == Material.BARRIER) {
		        	String closeName = pl.getConfig().getString("Inventories.BannersMenu.Items.CloseInv").replace("&", "§");
		        	if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(closeName)) {
		        		// The view is closed first and the main menu reopened on the next tick.
		        		// This keeps the new inventory out of the click event that is still being
		        		// processed.
		        		p.closeInventory();
		        		// A delay of 1L is one server tick. The synchronous task runs on the main
		        		// thread, where Bukkit inventory calls are allowed. The anonymous Runnable
		        		// captures the effectively final local p.
		        		Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							@Override
							public void run() {
								ShopMethods.openMainInv(p);
							}
						}, 1L);
		        	}
		        }
				
				// Leather helmets get five independent permission-gated checks, nodes
				// LobbyWardrobe.Armor.1 to Armor.5 for White, Black, Blue, Red and Green. A player
				// lacking the node gets no item and no message, but the click is still cancelled.
				if (e.getCurrentItem().getType() == Material.LEATHER_HELMET) {
					// The permission is checked before the name, so without the node that entry
					// cannot be equipped even by clicking it.
					if (p.hasPermission("LobbyWardrobe.Armor.1")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName2)) {
							// setHelmet overwrites the helmet slot. Whatever was worn there,
							// including a banner or head from the other menus, is removed and not
							// returned.
							p.getInventory().setHelmet(is2);
							p.sendMessage(selected.replace("[ITEM]", armorName2));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.2")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName6)) {
							p.getInventory().setHelmet(is3);
							p.sendMessage(selected.replace("[ITEM]", armorName6));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.3")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName10)) {
							p.getInventory().setHelmet(is4);
							p.sendMessage(selected.replace("[ITEM]", armorName10));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.4")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName14)) {
							p.getInventory().setHelmet(is5);
							p.sendMessage(selected.replace("[ITEM]", armorName14));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.5")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName18)) {
							p.getInventory().setHelmet(is6);
							p.sendMessage(selected.replace("[ITEM]", armorName18));
						}
					}
				}
					
				// The chestplate material carries both the disco entry and the five dyed
				// chestplates, told apart by name.
				if (e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE) {
					// Selecting disco armor runs the discoarmor command as the player instead of
					// equipping an item. The message is sent whether or not that command succeeds.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName1)) {
						p.performCommand("discoarmor");
						p.sendMessage(selected.replace("[ITEM]", armorName1));
					}
					// Nodes Armor.9 to Armor.13 cover the five dyed chestplates, White to Green.
					if (p.hasPermission("LobbyWardrobe.Armor.9")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName3)) {
							p.getInventory().setChestplate(is11);
							p.sendMessage(selected.replace("[ITEM]", armorName3));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.10")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName7)) {
							p.getInventory().setChestplate(is12);
							p.sendMessage(selected.replace("[ITEM]", armorName7));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.11")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName11)) {
							p.getInventory().setChestplate(is13);
							p.sendMessage(selected.replace("[ITEM]", armorName11));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.12")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName15)) {
							p.getInventory().setChestplate(is14);
							p.sendMessage(selected.replace("[ITEM]", armorName15));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.13")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName19)) {
							p.getInventory().setChestplate(is15);
							p.sendMessage(selected.replace("[ITEM]", armorName19));
						}
					}
				}
					
				// Leggings use nodes Armor.18 to Armor.22, in the same colour order.
				if (e.getCurrentItem().getType() == Material.LEATHER_LEGGINGS) {
					if (p.hasPermission("LobbyWardrobe.Armor.18")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName4)) {
							p.getInventory().setLeggings(is20);
							p.sendMessage(selected.replace("[ITEM]", armorName4));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.19")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName8)) {
							p.getInventory().setLeggings(is21);
							p.sendMessage(selected.replace("[ITEM]", armorName8));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.20")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName12)) {
							p.getInventory().setLeggings(is22);
							p.sendMessage(selected.replace("[ITEM]", armorName12));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.21")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName16)) {
							p.getInventory().setLeggings(is23);
							p.sendMessage(selected.replace("[ITEM]", armorName16));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.22")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName20)) {
							p.getInventory().setLeggings(is24);
							p.sendMessage(selected.replace("[ITEM]", armorName20));
						}
					}
				}
					
				// Leather boots here use nodes Armor.27 to Armor.31. These checks run only under
				// the armor menu title. The boots menu's leather boots share the material but are
				// handled in their own block further down.
				if (e.getCurrentItem().getType() == Material.LEATHER_BOOTS) {
					if (p.hasPermission("LobbyWardrobe.Armor.27")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName5)) {
							p.getInventory().setBoots(is29);
							p.sendMessage(selected.replace("[ITEM]", armorName5));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.28")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName9)) {
							p.getInventory().setBoots(is30);
							p.sendMessage(selected.replace("[ITEM]", armorName9));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.29")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName13)) {
							p.getInventory().setBoots(is31);
							p.sendMessage(selected.replace("[ITEM]", armorName13));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.30")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName17)) {
							p.getInventory().setBoots(is32);
							p.sendMessage(selected.replace("[ITEM]", armorName17));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Armor.31")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName21)) {
							p.getInventory().setBoots(is33);
							p.sendMessage(selected.replace("[ITEM]", armorName21));
						}
					}
				}
					
				// Non-leather materials have one entry each in this menu, so a single permission
				// and name check decides the click. The chainmail helmet uses Armor.6.
				if (e.getCurrentItem().getType() == Material.CHAINMAIL_HELMET) {
					if (p.hasPermission("LobbyWardrobe.Armor.6")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName22)) {
							p.getInventory().setHelmet(is7);
							p.sendMessage(selected.replace("[ITEM]", armorName22));
						}
					}
				}
					
				// The chainmail chestplate, leggings and boots use Armor.14, Armor.23 and
				// Armor.32.
				if (e.getCurrentItem().getType() == Material.CHAINMAIL_CHESTPLATE) {
					if (p.hasPermission("LobbyWardrobe.Armor.14")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName23)) {
							p.getInventory().setChestplate(is16);
							p.sendMessage(selected.replace("[ITEM]", armorName23));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.CHAINMAIL_LEGGINGS) {
					if (p.hasPermission("LobbyWardrobe.Armor.23")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName24)) {
							p.getInventory().setLeggings(is25);
							p.sendMessage(selected.replace("[ITEM]", armorName24));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.CHAINMAIL_BOOTS) {
					if (p.hasPermission("LobbyWardrobe.Armor.32")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName25)) {
							p.getInventory().setBoots(is34);
							p.sendMessage(selected.replace("[ITEM]", armorName25));
						}
					}
				}
					
				// Gold pieces use nodes Armor.7, Armor.15, Armor.24 and Armor.33, helmet through
				// boots.
				if (e.getCurrentItem().getType() == Material.GOLD_HELMET) {
					if (p.hasPermission("LobbyWardrobe.Armor.7")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName26)) {
							p.getInventory().setHelmet(is8);
							p.sendMessage(selected.replace("[ITEM]", armorName26));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.GOLD_CHESTPLATE) {
					if (p.hasPermission("LobbyWardrobe.Armor.15")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName27)) {
							p.getInventory().setChestplate(is17);
							p.sendMessage(selected.replace("[ITEM]", armorName27));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.GOLD_LEGGINGS) {
					if (p.hasPermission("LobbyWardrobe.Armor.24")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName28)) {
							p.getInventory().setLeggings(is26);
							p.sendMessage(selected.replace("[ITEM]", armorName28));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.GOLD_BOOTS) {
					if (p.hasPermission("LobbyWardrobe.Armor.33")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName29)) {
							p.getInventory().setBoots(is35);
							p.sendMessage(selected.replace("[ITEM]", armorName29));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.IRON_HELMET) {
					if (p.hasPermission("LobbyWardrobe.Armor.7")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName30)) {
							p.getInventory().setHelmet(is9);
							p.sendMessage(selected.replace("[ITEM]", armorName30));
						}
					}
				}
					
				// The iron chestplate, leggings and boots use Armor.16, Armor.25 and Armor.34.
				if (e.getCurrentItem().getType() == Material.IRON_CHESTPLATE) {
					if (p.hasPermission("LobbyWardrobe.Armor.16")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName31)) {
							p.getInventory().setChestplate(is18);
							p.sendMessage(selected.replace("[ITEM]", armorName31));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.IRON_LEGGINGS) {
					if (p.hasPermission("LobbyWardrobe.Armor.25")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName32)) {
							p.getInventory().setLeggings(is27);
							p.sendMessage(selected.replace("[ITEM]", armorName32));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.IRON_BOOTS) {
					if (p.hasPermission("LobbyWardrobe.Armor.34")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName33)) {
							p.getInventory().setBoots(is36);
							p.sendMessage(selected.replace("[ITEM]", armorName33));
						}
					}
				}
					
				// Diamond pieces use Armor.8, Armor.17, Armor.26 and Armor.35. The main menu's
				// armor button is also a diamond chestplate, but that check runs only under the
				// main menu title, so the two never meet in one click.
				if (e.getCurrentItem().getType() == Material.DIAMOND_HELMET) {
					if (p.hasPermission("LobbyWardrobe.Armor.8")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName34)) {
							p.getInventory().setHelmet(is10);
							p.sendMessage(selected.replace("[ITEM]", armorName34));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
					if (p.hasPermission("LobbyWardrobe.Armor.17")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName35)) {
							p.getInventory().setChestplate(is19);
							p.sendMessage(selected.replace("[ITEM]", armorName35));
						}
					}
				}
					
				if (e.getCurrentItem().getType() == Material.DIAMOND_LEGGINGS) {
					if (p.hasPermission("LobbyWardrobe.Armor.26")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName36)) {
							p.getInventory().setLeggings(is28);
							p.sendMessage(selected.replace("[ITEM]", armorName36));
						}
					}
				}
					
				// Diamond boots also appear in the main menu as the boots button. They are told
				// apart only by which menu title is open.
				if (e.getCurrentItem().getType() == Material.DIAMOND_BOOTS) {
					if (p.hasPermission("LobbyWardrobe.Armor.35")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(armorName37)) {
							p.getInventory().setBoots(is37);
							p.sendMessage(selected.replace("[ITEM]", armorName37));
						}
					}
				}
					
			}
			
			// In the banner menu, banners are worn in the helmet slot. The 28 labels and 28
			// banners are built only for a banner click, inside the material check, unlike the
			// armor menu, which builds its items for every click.
			if (e.getInventory().getName().equalsIgnoreCase(BannersinvName)) {
				e.setCancelled(true);
				// Any barrier in this menu whose name equals the banner close label returns the
				// player to the main menu one tick after closing.
				if (e.getCurrentItem().getType() == Material.BARRIER) {
					String closeName = pl.getConfig().getString("Inventories.BannersMenu.Items.CloseInv").replace("&", "§");
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(closeName)) {
						p.closeInventory();
						// This uses the same one-tick reopen as the other menus, so each
						// sub-menu's close button leads back to the main menu.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							@Override
							public void run() {
								ShopMethods.openMainInv(p);
							}
						}, 1L);
					}
				}
				
				if (e.getCurrentItem().getType() == Material.BANNER) {
					// Labels 1 to 14 name the plain single-colour banners; labels 15 to 28 name
					// patterned designs. Label N goes on banner is(N+2), so label 1 maps to is3
					// and label 28 to is30.
					String bannerName1 = pl.getConfig().getString("Inventories.BannersMenu.Items.Black").replace("&", "§");
					String bannerName2 = pl.getConfig().getString("Inventories.BannersMenu.Items.White").replace("&", "§");
					String bannerName3 = pl.getConfig().getString("Inventories.BannersMenu.Items.Gray").replace("&", "§");
					String bannerName4 = pl.getConfig().getString("Inventories.BannersMenu.Items.DarkGray").replace("&", "§");
					String bannerName5 = pl.getConfig().getString("Inventories.BannersMenu.Items.Blue").replace("&", "§");
					String bannerName6 = pl.getConfig().getString("Inventories.BannersMenu.Items.LightBlue").replace("&", "§");
					String bannerName7 = pl.getConfig().getString("Inventories.BannersMenu.Items.DarkGreen").replace("&", "§");
					String bannerName8 = pl.getConfig().getString("Inventories.BannersMenu.Items.Green").replace("&", "§");
					String bannerName9 = pl.getConfig().getString("Inventories.BannersMenu.Items.Cyan").replace("&", "§");
					String bannerName10 = pl.getConfig().getString("Inventories.BannersMenu.Items.Yellow").replace("&", "§");
					String bannerName11 = pl.getConfig().getString("Inventories.BannersMenu.Items.Red").replace("&", "§");
					String bannerName12 = pl.getConfig().getString("Inventories.BannersMenu.Items.Orange").replace("&", "§");
					String bannerName13 = pl.getConfig().getString("Inventories.BannersMenu.Items.Magenta").replace("&", "§");
					String bannerName14 = pl.getConfig().getString("Inventories.BannersMenu.Items.Pink").replace("&", "§");
					String bannerName15 = pl.getConfig().getString("Inventories.BannersMenu.Items.Pokeball").replace("&", "§");
					String bannerName16 = pl.getConfig().getString("Inventories.BannersMenu.Items.Panda").replace("&", "§");
					String bannerName17 = pl.getConfig().getString("Inventories.BannersMenu.Items.Enderdragon").replace("&", "§");
					String bannerName18 = pl.getConfig().getString("Inventories.BannersMenu.Items.Pineapple").replace("&", "§");
					String bannerName19 = pl.getConfig().getString("Inventories.BannersMenu.Items.Villager").replace("&", "§");
					String bannerName20 = pl.getConfig().getString("Inventories.BannersMenu.Items.Ship").replace("&", "§");
					String bannerName21 = pl.getConfig().getString("Inventories.BannersMenu.Items.Squid").replace("&", "§");
					String bannerName22 = pl.getConfig().getString("Inventories.BannersMenu.Items.Scratches").replace("&", "§");
					String bannerName23 = pl.getConfig().getString("Inventories.BannersMenu.Items.Flower").replace("&", "§");
					String bannerName24 = pl.getConfig().getString("Inventories.BannersMenu.Items.Water").replace("&", "§");
					String bannerName25 = pl.getConfig().getString("Inventories.BannersMenu.Items.Point").replace("&", "§");
					String bannerName26 = pl.getConfig().getString("Inventories.BannersMenu.Items.Eye").replace("&", "§");
					String bannerName27 = pl.getConfig().getString("Inventories.BannersMenu.Items.Wall").replace("&", "§");
					String bannerName28 = pl.getConfig().getString("Inventories.BannersMenu.Items.Death").replace("&", "§");
				    
				    // Plain banners set only a base colour. The BannerMeta cast holds because the
				    // stack is a banner.
				    ItemStack is3 = new ItemStack(Material.BANNER);
				    BannerMeta im3 = (BannerMeta) is3.getItemMeta();
					im3.setBaseColor(DyeColor.BLACK);
					im3.setDisplayName(bannerName1);
					is3.setItemMeta(im3);
					
					ItemStack is4 = new ItemStack(Material.BANNER);
				    BannerMeta im4 = (BannerMeta) is4.getItemMeta();
					im4.setBaseColor(DyeColor.WHITE);
					im4.setDisplayName(bannerName2);
					is4.setItemMeta(im4);
					
					ItemStack is5 = new ItemStack(Material.BANNER);
				    BannerMeta im5 = (BannerMeta) is5.getItemMeta();
					// The Gray label gets DyeColor.SILVER and the DarkGray label gets
					// DyeColor.GRAY. The config key names and the dye constant names are offset by
					// one shade.
					im5.setBaseColor(DyeColor.SILVER);
					im5.setDisplayName(bannerName3);
					is5.setItemMeta(im5);
					
					ItemStack is6 = new ItemStack(Material.BANNER);
				    BannerMeta im6 = (BannerMeta) is6.getItemMeta();
					im6.setBaseColor(DyeColor.GRAY);
					im6.setDisplayName(bannerName4);
					is6.setItemMeta(im6);
					
					ItemStack is7 = new ItemStack(Material.BANNER);
				    BannerMeta im7 = (BannerMeta) is7.getItemMeta();
					im7.setBaseColor(DyeColor.BLUE);
					im7.setDisplayName(bannerName5);
					is7.setItemMeta(im7);
					
					ItemStack is8 = new ItemStack(Material.BANNER);
				    BannerMeta im8 = (BannerMeta) is8.getItemMeta();
					im8.setBaseColor(DyeColor.LIGHT_BLUE);
					im8.setDisplayName(bannerName6);
					is8.setItemMeta(im8);
					
					ItemStack is9 = new ItemStack(Material.BANNER);
				    BannerMeta im9 = (BannerMeta) is9.getItemMeta();
					// DarkGreen maps to DyeColor.GREEN and Green to DyeColor.LIME, the same shift
					// as with the grays.
					im9.setBaseColor(DyeColor.GREEN);
					im9.setDisplayName(bannerName7);
					is9.setItemMeta(im9);
					
					ItemStack is10 = new ItemStack(Material.BANNER);
				    BannerMeta im10 = (BannerMeta) is10.getItemMeta();
					im10.setBaseColor(DyeColor.LIME);
					im10.setDisplayName(bannerName8);
					is10.setItemMeta(im10);
					
					ItemStack is11 = new ItemStack(Material.BANNER);
				    BannerMeta im11 = (BannerMeta) is11.getItemMeta();
					im11.setBaseColor(DyeColor.CYAN);
					im11.setDisplayName(bannerName9);
					is11.setItemMeta(im11);
					
					ItemStack is12 = new ItemStack(Material.BANNER);
				    BannerMeta im12 = (BannerMeta) is12.getItemMeta();
					im12.setBaseColor(DyeColor.YELLOW);
					im12.setDisplayName(bannerName10);
					is12.setItemMeta(im12);
					
					ItemStack is13 = new ItemStack(Material.BANNER);
				    BannerMeta im13 = (BannerMeta) is13.getItemMeta();
					im13.setBaseColor(DyeColor.RED);
					im13.setDisplayName(bannerName11);
					is13.setItemMeta(im13);
					
					ItemStack is14 = new ItemStack(Material.BANNER);
				    BannerMeta im14 = (BannerMeta) is14.getItemMeta();
					im14.setBaseColor(DyeColor.ORANGE);
					im14.setDisplayName(bannerName12);
					is14.setItemMeta(im14);
					
					ItemStack is15 = new ItemStack(Material.BANNER);
				    BannerMeta im15 = (BannerMeta) is15.getItemMeta();
					im15.setBaseColor(DyeColor.MAGENTA);
					im15.setDisplayName(bannerName13);
					is15.setItemMeta(im15);
					
					ItemStack is16 = new ItemStack(Material.BANNER);
				    BannerMeta im16 = (BannerMeta) is16.getItemMeta();
					im16.setBaseColor(DyeColor.PINK);
					im16.setDisplayName(bannerName14);
					is16.setItemMeta(im16);
					
					// Patterned banners stack layers in the order addPattern is called, each drawn
					// over the ones before, so reordering these calls changes the look. The final
					// red STRIPE_TOP repaints that strip of the earlier layers in the base colour.
					ItemStack is17 = new ItemStack(Material.BANNER);
				    BannerMeta im17 = (BannerMeta) is17.getItemMeta();
				    im17.setBaseColor(DyeColor.RED);
					im17.addPattern(new Pattern(DyeColor.WHITE, PatternType.HALF_HORIZONTAL_MIRROR));
					im17.addPattern(new Pattern(DyeColor.BLACK, PatternType.RHOMBUS_MIDDLE));
					im17.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_MIDDLE));
					im17.addPattern(new Pattern(DyeColor.WHITE, PatternType.CIRCLE_MIDDLE));
					im17.addPattern(new Pattern(DyeColor.RED, PatternType.STRIPE_TOP));
					im17.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM));
					im17.setDisplayName(bannerName15);
					is17.setItemMeta(im17);
					
					ItemStack is18 = new ItemStack(Material.BANNER);
				    BannerMeta im18 = (BannerMeta) is18.getItemMeta();
				    im18.setBaseColor(DyeColor.WHITE);
					im18.addPattern(new Pattern(DyeColor.BLACK, PatternType.FLOWER));
					im18.addPattern(new Pattern(DyeColor.WHITE, PatternType.HALF_HORIZONTAL_MIRROR));
					im18.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLES_TOP));
					im18.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_CENTER));
					im18.addPattern(new Pattern(DyeColor.BLACK, PatternType.CREEPER));
					im18.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_BOTTOM));
					im18.setDisplayName(bannerName16);
					is18.setItemMeta(im18);
					
					ItemStack is19 = new ItemStack(Material.BANNER);
				    BannerMeta im19 = (BannerMeta) is19.getItemMeta();
				    im19.setBaseColor(DyeColor.PURPLE);
					// The first layer repeats the purple base colour, so alone it changes nothing
					// visible. It still takes a layer ahead of the black ones.
					im19.addPattern(new Pattern(DyeColor.PURPLE, PatternType.STRIPE_MIDDLE));
					im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.CREEPER));
					im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.CURLY_BORDER));
					im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_CENTER));
					im19.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLE_TOP));
					im19.setDisplayName(bannerName17);
					is19.setItemMeta(im19);
					
					ItemStack is20 = new ItemStack(Material.BANNER);
				    BannerMeta im20 = (BannerMeta) is20.getItemMeta();
				    im20.setBaseColor(DyeColor.ORANGE);
				    im20.addPattern(new Pattern(DyeColor.YELLOW, PatternType.BRICKS));
				    im20.addPattern(new Pattern(DyeColor.CYAN, PatternType.HALF_HORIZONTAL));
				    im20.addPattern(new Pattern(DyeColor.LIME, PatternType.FLOWER));
				    im20.addPattern(new Pattern(DyeColor.CYAN, PatternType.BORDER));
				    im20.addPattern(new Pattern(DyeColor.LIME, PatternType.CIRCLE_MIDDLE));
				    im20.addPattern(new Pattern(DyeColor.CYAN, PatternType.CURLY_BORDER));
				    im20.setDisplayName(bannerName18);
					is20.setItemMeta(im20);
					
					ItemStack is21 = new ItemStack(Material.BANNER);
				    BannerMeta im21 = (BannerMeta) is21.getItemMeta();
				    im21.setBaseColor(DyeColor.WHITE);
				    im21.addPattern(new Pattern(DyeColor.GREEN, PatternType.RHOMBUS_MIDDLE));
				    im21.addPattern(new Pattern(DyeColor.BROWN, PatternType.STRIPE_BOTTOM));
				    im21.addPattern(new Pattern(DyeColor.ORANGE, PatternType.STRIPE_CENTER));
				    im21.addPattern(new Pattern(DyeColor.BROWN, PatternType.BORDER));
				    im21.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_MIDDLE));
				    im21.addPattern(new Pattern(DyeColor.BLACK, PatternType.HALF_HORIZONTAL));
				    im21.setDisplayName(bannerName19);
					is21.setItemMeta(im21);
					
					// STRIPE_BOTTOM is added twice, light blue first and blue last. The later blue
					// layer covers the earlier one in that strip.
					ItemStack is22 = new ItemStack(Material.BANNER);
				    BannerMeta im22 = (BannerMeta) is22.getItemMeta();
				    im22.setBaseColor(DyeColor.WHITE);
				    im22.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.STRIPE_BOTTOM));
				    im22.addPattern(new Pattern(DyeColor.BROWN, PatternType.STRAIGHT_CROSS));
				    im22.addPattern(new Pattern(DyeColor.WHITE, PatternType.HALF_VERTICAL));
				    im22.addPattern(new Pattern(DyeColor.BROWN, PatternType.TRIANGLES_TOP));
				    im22.addPattern(new Pattern(DyeColor.BROWN, PatternType.HALF_HORIZONTAL_MIRROR));
				    im22.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.CURLY_BORDER));
				    im22.addPattern(new Pattern(DyeColor.BLUE, PatternType.STRIPE_BOTTOM));
				    im22.setDisplayName(bannerName20);
					is22.setItemMeta(im22);
					
					ItemStack is23 = new ItemStack(Material.BANNER);
				    BannerMeta im23 = (BannerMeta) is23.getItemMeta();
				    im23.setBaseColor(DyeColor.RED);
				    im23.addPattern(new Pattern(DyeColor.BLUE, PatternType.TRIANGLE_BOTTOM));
				    im23.addPattern(new Pattern(DyeColor.RED, PatternType.STRIPE_SMALL));
				    im23.addPattern(new Pattern(DyeColor.WHITE, PatternType.STRIPE_MIDDLE));
				    im23.addPattern(new Pattern(DyeColor.BLUE, PatternType.CURLY_BORDER));
				    im23.addPattern(new Pattern(DyeColor.RED, PatternType.CIRCLE_MIDDLE));
				    im23.addPattern(new Pattern(DyeColor.BLUE, PatternType.BORDER));
				    im23.setDisplayName(bannerName21);
					is23.setItemMeta(im23);
					
					ItemStack is24 = new ItemStack(Material.BANNER);
				    BannerMeta im24 = (BannerMeta) is24.getItemMeta();
				    im24.setBaseColor(DyeColor.MAGENTA);
				    im24.addPattern(new Pattern(DyeColor.BLUE, PatternType.GRADIENT_UP));
				    im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.CURLY_BORDER));
				    im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLES_TOP));
				    im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.STRIPE_SMALL));
				    im24.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLES_BOTTOM));
				    im24.setDisplayName(bannerName22);
					is24.setItemMeta(im24);
					
					ItemStack is25 = new ItemStack(Material.BANNER);
				    BannerMeta im25 = (BannerMeta) is25.getItemMeta();
				    im25.setBaseColor(DyeColor.ORANGE);
				    im25.addPattern(new Pattern(DyeColor.CYAN, PatternType.STRAIGHT_CROSS));
				    im25.addPattern(new Pattern(DyeColor.CYAN, PatternType.CROSS));
				    im25.addPattern(new Pattern(DyeColor.MAGENTA, PatternType.CURLY_BORDER));
				    im25.addPattern(new Pattern(DyeColor.ORANGE, PatternType.FLOWER));
				    im25.setDisplayName(bannerName23);
					is25.setItemMeta(im25);
					
					ItemStack is26 = new ItemStack(Material.BANNER);
				    BannerMeta im26 = (BannerMeta) is26.getItemMeta();
				    im26.setBaseColor(DyeColor.BLUE);
				    im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.BORDER));
				    im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.TRIANGLES_TOP));
				    im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.TRIANGLES_BOTTOM));
				    im26.addPattern(new Pattern(DyeColor.LIGHT_BLUE, PatternType.RHOMBUS_MIDDLE));
				    im26.addPattern(new Pattern(DyeColor.BLUE, PatternType.CIRCLE_MIDDLE));
				    im26.setDisplayName(bannerName24);
					is26.setItemMeta(im26);
					
					ItemStack is27 = new ItemStack(Material.BANNER);
				    BannerMeta im27 = (BannerMeta) is27.getItemMeta();
				    im27.setBaseColor(DyeColor.PURPLE);
				    im27.addPattern(new Pattern(DyeColor.BLUE, PatternType.RHOMBUS_MIDDLE));
				    im27.addPattern(new Pattern(DyeColor.YELLOW, PatternType.CIRCLE_MIDDLE));
				    im27.addPattern(new Pattern(DyeColor.WHITE, PatternType.CURLY_BORDER));
				    im27.setDisplayName(bannerName25);
					is27.setItemMeta(im27);
					
					ItemStack is28 = new ItemStack(Material.BANNER);
				    BannerMeta im28 = (BannerMeta) is28.getItemMeta();
				    im28.setBaseColor(DyeColor.CYAN);
				    im28.addPattern(new Pattern(DyeColor.MAGENTA, PatternType.CIRCLE_MIDDLE));
				    im28.addPattern(new Pattern(DyeColor.BLACK, PatternType.FLOWER));
				    im28.addPattern(new Pattern(DyeColor.YELLOW, PatternType.BORDER));
				    im28.setDisplayName(bannerName26);
					is28.setItemMeta(im28);
					
					ItemStack is29 = new ItemStack(Material.BANNER);
				    BannerMeta im29 = (BannerMeta) is29.getItemMeta();
				    im29.setBaseColor(DyeColor.BLUE);
				    im29.addPattern(new Pattern(DyeColor.BLACK, PatternType.BRICKS));
				    im29.addPattern(new Pattern(DyeColor.CYAN, PatternType.GRADIENT_UP));
				    im29.addPattern(new Pattern(DyeColor.WHITE, PatternType.BORDER));
				    im29.setDisplayName(bannerName27);
					is29.setItemMeta(im29);
					
					ItemStack is30 = new ItemStack(Material.BANNER);
				    BannerMeta im30 = (BannerMeta) is30.getItemMeta();
				    im30.setBaseColor(DyeColor.WHITE);
				    im30.addPattern(new Pattern(DyeColor.BLACK, PatternType.CURLY_BORDER));
				    im30.addPattern(new Pattern(DyeColor.BLACK, PatternType.SKULL));
				    im30.addPattern(new Pattern(DyeColor.BLACK, PatternType.TRIANGLE_BOTTOM));
				    im30.setDisplayName(bannerName28);
					is30.setItemMeta(im30);
					
					// Each banner entry pairs node LobbyWardrobe.Banners.N with label N and banner
					// is(N+2). For example, Banners.15 guards bannerName15 and equips is17. Clicks
					// on entries the player lacks a node for do nothing beyond the cancellation.
					if (p.hasPermission("LobbyWardrobe.Banners.1")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName1)) {
							// setHelmet takes any item, so the banner is worn on the head. It
							// replaces any helmet, head or banner there.
							p.getInventory().setHelmet(is3);
							p.sendMessage(selected.replace("[ITEM]", bannerName1));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.2")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName2)) {
							p.getInventory().setHelmet(is4);
							p.sendMessage(selected.replace("[ITEM]", bannerName2));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.3")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName3)) {
							p.getInventory().setHelmet(is5);
							p.sendMessage(selected.replace("[ITEM]", bannerName3));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.4")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName4)) {
							p.getInventory().setHelmet(is6);
							p.sendMessage(selected.replace("[ITEM]", bannerName4));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.5")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName5)) {
							p.getInventory().setHelmet(is7);
							p.sendMessage(selected.replace("[ITEM]", bannerName5));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.6")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName6)) {
							p.getInventory().setHelmet(is8);
							p.sendMessage(selected.replace("[ITEM]", bannerName6));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.7")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName7)) {
							p.getInventory().setHelmet(is9);
							p.sendMessage(selected.replace("[ITEM]", bannerName7));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.8")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName8)) {
							p.getInventory().setHelmet(is10);
							p.sendMessage(selected.replace("[ITEM]", bannerName8));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.9")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName9)) {
							p.getInventory().setHelmet(is11);
							p.sendMessage(selected.replace("[ITEM]", bannerName9));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.10")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName10)) {
							p.getInventory().setHelmet(is12);
							p.sendMessage(selected.replace("[ITEM]", bannerName10));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.11")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName11)) {
							p.getInventory().setHelmet(is13);
							p.sendMessage(selected.replace("[ITEM]", bannerName11));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.12")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName12)) {
							p.getInventory().setHelmet(is14);
							p.sendMessage(selected.replace("[ITEM]", bannerName12));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.13")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName13)) {
							p.getInventory().setHelmet(is15);
							p.sendMessage(selected.replace("[ITEM]", bannerName13));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.14")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName14)) {
							p.getInventory().setHelmet(is16);
							p.sendMessage(selected.replace("[ITEM]", bannerName14));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.15")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName15)) {
							p.getInventory().setHelmet(is17);
							p.sendMessage(selected.replace("[ITEM]", bannerName15));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.16")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName16)) {
							p.getInventory().setHelmet(is18);
							p.sendMessage(selected.replace("[ITEM]", bannerName16));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.17")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName17)) {
							p.getInventory().setHelmet(is19);
							p.sendMessage(selected.replace("[ITEM]", bannerName17));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.18")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName18)) {
							p.getInventory().setHelmet(is20);
							p.sendMessage(selected.replace("[ITEM]", bannerName18));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.19")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName19)) {
							p.getInventory().setHelmet(is21);
							p.sendMessage(selected.replace("[ITEM]", bannerName19));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.20")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName20)) {
							p.getInventory().setHelmet(is22);
							p.sendMessage(selected.replace("[ITEM]", bannerName20));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.21")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName21)) {
							p.getInventory().setHelmet(is23);
							p.sendMessage(selected.replace("[ITEM]", bannerName21));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.22")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName22)) {
							p.getInventory().setHelmet(is24);
							p.sendMessage(selected.replace("[ITEM]", bannerName22));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.23")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName23)) {
							p.getInventory().setHelmet(is25);
							p.sendMessage(selected.replace("[ITEM]", bannerName23));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.24")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName24)) {
							p.getInventory().setHelmet(is26);
							p.sendMessage(selected.replace("[ITEM]", bannerName24));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.25")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName25)) {
							p.getInventory().setHelmet(is27);
							p.sendMessage(selected.replace("[ITEM]", bannerName25));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.26")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName26)) {
							p.getInventory().setHelmet(is28);
							p.sendMessage(selected.replace("[ITEM]", bannerName26));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.27")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName27)) {
							p.getInventory().setHelmet(is29);
							p.sendMessage(selected.replace("[ITEM]", bannerName27));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Banners.28")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(bannerName28)) {
							// This is the last banner check. A banner whose name matches none of
							// the 28 labels is ignored.
							p.getInventory().setHelmet(is30);
							p.sendMessage(selected.replace("[ITEM]", bannerName28));
						}
					}
				}
			}
			
			
			// In the boots menu, the close barrier reads its label from the HeadsMenu section, so
			// the boots and heads menus close on the same configured name.
			if (e.getInventory().getName().equalsIgnoreCase(BootsinvName)) {
				e.setCancelled(true);
				if (e.getCurrentItem().getType() == Material.BARRIER) {
					String closeName = pl.getConfig().getString("Inventories.HeadsMenu.Items.CloseInv").replace("&", "§");
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(closeName)) {
						p.closeInventory();
						// The main menu is reopened on the next tick, after this click event has
						// finished, as in the other sub-menus.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							@Override
							public void run() {
								ShopMethods.openMainInv(p);
							}
						}, 1L);
					}
				}
				
				// All custom boots are leather and are told apart only by display name. Each
				// leather-boots click builds 18 labels and 18 dyed boots.
				if (e.getCurrentItem().getType() == Material.LEATHER_BOOTS) {
					String boots1 = pl.getConfig().getString("Inventories.BootsMenu.Items.LoveBoots").replace("&", "§");
					String boots2 = pl.getConfig().getString("Inventories.BootsMenu.Items.RainBoots").replace("&", "§");
					String boots3 = pl.getConfig().getString("Inventories.BootsMenu.Items.YoloBoots").replace("&", "§");
					String boots4 = pl.getConfig().getString("Inventories.BootsMenu.Items.PotionBoots").replace("&", "§");
					String boots5 = pl.getConfig().getString("Inventories.BootsMenu.Items.AngryBoots").replace("&", "§");
					String boots6 = pl.getConfig().getString("Inventories.BootsMenu.Items.CloudBoots").replace("&", "§");
					String boots7 = pl.getConfig().getString("Inventories.BootsMenu.Items.LavaBoots").replace("&", "§");
					String boots8 = pl.getConfig().getString("Inventories.BootsMenu.Items.EndBoots").replace("&", "§");
					String boots9 = pl.getConfig().getString("Inventories.BootsMenu.Items.HappyBoots").replace("&", "§");
					String boots10 = pl.getConfig().getString("Inventories.BootsMenu.Items.FlameBoots").replace("&", "§");
					String boots11 = pl.getConfig().getString("Inventories.BootsMenu.Items.MusicBoots").replace("&", "§");
					String boots12 = pl.getConfig().getString("Inventories.BootsMenu.Items.ExplosiveBoots").replace("&", "§");
					String boots13 = pl.getConfig().getString("Inventories.BootsMenu.Items.SnowBoots").replace("&", "§");
					String boots14 = pl.getConfig().getString("Inventories.BootsMenu.Items.SlimeBoots").replace("&", "§");
					String boots15 = pl.getConfig().getString("Inventories.BootsMenu.Items.GlyphBoots").replace("&", "§");
					String boots16 = pl.getConfig().getString("Inventories.BootsMenu.Items.CritBoots").replace("&", "§");
					String boots17 = pl.getConfig().getString("Inventories.BootsMenu.Items.MagicBoots").replace("&", "§");
					String boots18 = pl.getConfig().getString("Inventories.BootsMenu.Items.WitchBoots").replace("&", "§");
					
				    // Boots label N goes on stack is(21+N): boots1 is is22 and boots18 is is39.
				    // Each is equipped under node LobbyWardrobe.Boots.N.
				    ItemStack is22 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im22 = (LeatherArmorMeta) is22.getItemMeta();
		            // fromRGB takes red, green and blue channels from 0 to 255. Here (255, 0, 0)
		            // gives full red with no green or blue.
		            im22.setColor(Color.fromRGB(255, 0, 0));
		            im22.setDisplayName(boots1);
				    is22.setItemMeta(im22);
				    
				    ItemStack is23 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im23 = (LeatherArmorMeta) is23.getItemMeta();
		            im23.setColor(Color.fromRGB(30, 87, 222));
		            im23.setDisplayName(boots2);
				    is23.setItemMeta(im23);
				    
				    ItemStack is24 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im24 = (LeatherArmorMeta) is24.getItemMeta();
				    im24.setColor(Color.fromRGB(0, 0, 102));
				    im24.setDisplayName(boots3);
				    is24.setItemMeta(im24);
				    
				    ItemStack is25 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im25 = (LeatherArmorMeta) is25.getItemMeta();
				    im25.setColor(Color.fromRGB(102, 0, 102));
		            im25.setDisplayName(boots4);
				    is25.setItemMeta(im25);
				    
				    ItemStack is26 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im26 = (LeatherArmorMeta) is26.getItemMeta();
		            im26.setColor(Color.fromRGB(153, 0, 0));
		            im26.setDisplayName(boots5);
				    is26.setItemMeta(im26);
				    
				    ItemStack is27 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im27 = (LeatherArmorMeta) is27.getItemMeta();
		            im27.setColor(Color.fromRGB(0, 155, 255));
		            im27.setDisplayName(boots6);
				    is27.setItemMeta(im27);
				    
				    ItemStack is28 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im28 = (LeatherArmorMeta) is28.getItemMeta();
				    im28.setColor(Color.fromRGB(255, 102, 0));
				    im28.setDisplayName(boots7);
				    is28.setItemMeta(im28);
				    
				    ItemStack is29 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im29 = (LeatherArmorMeta) is29.getItemMeta();
				    im29.setColor(Color.fromRGB(241, 253, 129));
				    im29.setDisplayName(boots8);
				    is29.setItemMeta(im29);
				    
				    ItemStack is30 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im30 = (LeatherArmorMeta) is30.getItemMeta();
				    im30.setColor(Color.fromRGB(0, 255, 17));
				    im30.setDisplayName(boots9);
				    is30.setItemMeta(im30);
				    
				    ItemStack is31 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im31 = (LeatherArmorMeta) is31.getItemMeta();
				    im31.setColor(Color.fromRGB(255, 111, 0));
				    im31.setDisplayName(boots10);
				    is31.setItemMeta(im31);
				    
				    ItemStack is32 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im32 = (LeatherArmorMeta) is32.getItemMeta();
				    im32.setColor(Color.fromRGB(239, 0, 255));
				    im32.setDisplayName(boots11);
				    is32.setItemMeta(im32);
				    
				    ItemStack is33 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im33 = (LeatherArmorMeta) is33.getItemMeta();
				    im33.setColor(Color.fromRGB(149, 43, 43));
				    im33.setDisplayName(boots12);
				    is33.setItemMeta(im33);
				    
				    ItemStack is34 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im34 = (LeatherArmorMeta) is34.getItemMeta();
		            im34.setColor(Color.fromRGB(255, 255, 255));
		            im34.setDisplayName(boots13);
				    is34.setItemMeta(im34);
				    
				    ItemStack is35 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im35 = (LeatherArmorMeta) is35.getItemMeta();
		            im35.setColor(Color.fromRGB(29, 175, 44));
		            im35.setDisplayName(boots14);
				    is35.setItemMeta(im35);
				    
				    ItemStack is36 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im36 = (LeatherArmorMeta) is36.getItemMeta();
		            im36.setColor(Color.fromRGB(168, 168, 168));
		            im36.setDisplayName(boots15);
				    is36.setItemMeta(im36);
				    
				    ItemStack is37 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im37 = (LeatherArmorMeta) is37.getItemMeta();
		            im37.setColor(Color.fromRGB(76, 76, 76));
		            im37.setDisplayName(boots16);
				    is37.setItemMeta(im37);
				    
				    ItemStack is38 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im38 = (LeatherArmorMeta) is38.getItemMeta();
		            im38.setColor(Color.fromRGB(101, 176, 108));
		            im38.setDisplayName(boots17);
				    is38.setItemMeta(im38);
				    
				    ItemStack is39 = new ItemStack(Material.LEATHER_BOOTS);
				    LeatherArmorMeta im39 = (LeatherArmorMeta) is39.getItemMeta();
				    // boots18 reuses boots4's RGB of (102, 0, 102), so those two pairs look alike
				    // and differ only in name.
				    im39.setColor(Color.fromRGB(102, 0, 102));
		            im39.setDisplayName(boots18);
				    is39.setItemMeta(im39);
				    
				    
				    // Only the dyed item and its name are put on here. Nothing else in this
				    // listener reacts to which boots are worn.
				    if (p.hasPermission("LobbyWardrobe.Boots.1")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots1)) {
							p.getInventory().setBoots(is22);
							p.sendMessage(selected.replace("[ITEM]", boots1));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.2")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots2)) {
							p.getInventory().setBoots(is23);
							p.sendMessage(selected.replace("[ITEM]", boots2));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.3")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots3)) {
							p.getInventory().setBoots(is24);
							p.sendMessage(selected.replace("[ITEM]", boots3));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.4")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots4)) {
							p.getInventory().setBoots(is25);
							p.sendMessage(selected.replace("[ITEM]", boots4));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.5")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots5)) {
							p.getInventory().setBoots(is26);
							p.sendMessage(selected.replace("[ITEM]", boots5));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.6")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots6)) {
							p.getInventory().setBoots(is27);
							p.sendMessage(selected.replace("[ITEM]", boots6));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.7")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots7)) {
							p.getInventory().setBoots(is28);
							p.sendMessage(selected.replace("[ITEM]", boots7));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.8")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots8)) {
							p.getInventory().setBoots(is29);
							p.sendMessage(selected.replace("[ITEM]", boots8));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.9")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots9)) {
							p.getInventory().setBoots(is30);
							p.sendMessage(selected.replace("[ITEM]", boots9));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.10")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots10)) {
							p.getInventory().setBoots(is31);
							p.sendMessage(selected.replace("[ITEM]", boots10));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.11")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots11)) {
							p.getInventory().setBoots(is32);
							p.sendMessage(selected.replace("[ITEM]", boots11));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.12")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots12)) {
							p.getInventory().setBoots(is33);
							p.sendMessage(selected.replace("[ITEM]", boots12));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.13")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots13)) {
							p.getInventory().setBoots(is34);
							p.sendMessage(selected.replace("[ITEM]", boots13));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.14")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots14)) {
							p.getInventory().setBoots(is35);
							p.sendMessage(selected.replace("[ITEM]", boots14));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.15")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots15)) {
							p.getInventory().setBoots(is36);
							p.sendMessage(selected.replace("[ITEM]", boots15));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.16")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots16)) {
							p.getInventory().setBoots(is37);
							p.sendMessage(selected.replace("[ITEM]", boots16));
						}
					}
					if (p.hasPermission("LobbyWardrobe.Boots.17")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots17)) {
							p.getInventory().setBoots(is38);
							p.sendMessage(selected.replace("[ITEM]", boots17));
						}
					}
					// Checks run in order from Boots.1 to Boots.18, each independent. If two
					// labels were equal ignoring case, both would run: the later boots stay in the
					// slot and both messages are sent.
					if (p.hasPermission("LobbyWardrobe.Boots.18")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(boots18)) {
							p.getInventory().setBoots(is39);
							p.sendMessage(selected.replace("[ITEM]", boots18));
						}
					}
				}
			}
			
			
			// In the heads menu, player heads go into the helmet slot. Owners and labels come from
			// numbered config sections 1 to 18, plus one fixed entry.
			if (e.getInventory().getName().equalsIgnoreCase(HeadsinvName)) {
				e.setCancelled(true);
				if (e.getCurrentItem().getType() == Material.BARRIER) {
					String closeName = pl.getConfig().getString("Inventories.HeadsMenu.Items.CloseInv").replace("&", "§");
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(closeName)) {
						p.closeInventory();
						// The reopen is delayed one tick, so the close has completed before the
						// main menu opens.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
							
							@Override
							public void run() {
								ShopMethods.openMainInv(p);
							}
						}, 1L);
					}
				}
				
				if (e.getCurrentItem().getType() == Material.SKULL_ITEM) {
					// Owner values are used without '&' translation, since setOwner takes them as
					// account names rather than display text. Only the labels are
					// colour-translated.
					String headOwner1 = pl.getConfig().getString("Inventories.HeadsMenu.Items.1.HeadOwner");
					String headName1 = pl.getConfig().getString("Inventories.HeadsMenu.Items.1.HeadName").replace("&", "§");
					String headOwner2 = pl.getConfig().getString("Inventories.HeadsMenu.Items.2.HeadOwner");
					String headName2 = pl.getConfig().getString("Inventories.HeadsMenu.Items.2.HeadName").replace("&", "§");
					String headOwner3 = pl.getConfig().getString("Inventories.HeadsMenu.Items.3.HeadOwner");
					String headName3 = pl.getConfig().getString("Inventories.HeadsMenu.Items.3.HeadName").replace("&", "§");
					String headOwner4 = pl.getConfig().getString("Inventories.HeadsMenu.Items.4.HeadOwner");
					String headName4 = pl.getConfig().getString("Inventories.HeadsMenu.Items.4.HeadName").replace("&", "§");
					String headOwner5 = pl.getConfig().getString("Inventories.HeadsMenu.Items.5.HeadOwner");
					String headName5 = pl.getConfig().getString("Inventories.HeadsMenu.Items.5.HeadName").replace("&", "§");
					String headOwner6 = pl.getConfig().getString("Inventories.HeadsMenu.Items.6.HeadOwner");
					String headName6 = pl.getConfig().getString("Inventories.HeadsMenu.Items.6.HeadName").replace("&", "§");
					String headOwner7 = pl.getConfig().getString("Inventories.HeadsMenu.Items.7.HeadOwner");
					String headName7 = pl.getConfig().getString("Inventories.HeadsMenu.Items.7.HeadName").replace("&", "§");
					String headOwner8 = pl.getConfig().getString("Inventories.HeadsMenu.Items.8.HeadOwner");
					String headName8 = pl.getConfig().getString("Inventories.HeadsMenu.Items.8.HeadName").replace("&", "§");
					String headOwner9 = pl.getConfig().getString("Inventories.HeadsMenu.Items.9.HeadOwner");
					String headName9 = pl.getConfig().getString("Inventories.HeadsMenu.Items.9.HeadName").replace("&", "§");
					String headOwner10 = pl.getConfig().getString("Inventories.HeadsMenu.Items.10.HeadOwner");
					String headName10 = pl.getConfig().getString("Inventories.HeadsMenu.Items.10.HeadName").replace("&", "§");
					String headOwner11 = pl.getConfig().getString("Inventories.HeadsMenu.Items.11.HeadOwner");
					String headName11 = pl.getConfig().getString("Inventories.HeadsMenu.Items.11.HeadName").replace("&", "§");
					String headOwner12 = pl.getConfig().getString("Inventories.HeadsMenu.Items.12.HeadOwner");
					String headName12 = pl.getConfig().getString("Inventories.HeadsMenu.Items.12.HeadName").replace("&", "§");
					String headOwner13 = pl.getConfig().getString("Inventories.HeadsMenu.Items.13.HeadOwner");
					String headName13 = pl.getConfig().getString("Inventories.HeadsMenu.Items.13.HeadName").replace("&", "§");
					String headOwner14 = pl.getConfig().getString("Inventories.HeadsMenu.Items.14.HeadOwner");
					String headName14 = pl.getConfig().getString("Inventories.HeadsMenu.Items.14.HeadName").replace("&", "§");
					String headOwner15 = pl.getConfig().getString("Inventories.HeadsMenu.Items.15.HeadOwner");
					String headName15 = pl.getConfig().getString("Inventories.HeadsMenu.Items.15.HeadName").replace("&", "§");
					String headOwner16 = pl.getConfig().getString("Inventories.HeadsMenu.Items.16.HeadOwner");
					String headName16 = pl.getConfig().getString("Inventories.HeadsMenu.Items.16.HeadName").replace("&", "§");
					String headOwner17 = pl.getConfig().getString("Inventories.HeadsMenu.Items.17.HeadOwner");
					String headName17 = pl.getConfig().getString("Inventories.HeadsMenu.Items.17.HeadName").replace("&", "§");
					String headOwner18 = pl.getConfig().getString("Inventories.HeadsMenu.Items.18.HeadOwner");
					String headName18 = pl.getConfig().getString("Inventories.HeadsMenu.Items.18.HeadName").replace("&", "§");
				
					ItemStack is1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta im1 = is1.getItemMeta();
					im1.setDisplayName("");
					is1.setItemMeta(im1);
					
					// Damage value 3 selects the player-head variant of SKULL_ITEM.
					// SkullMeta.setOwner shows a player's skin only on that variant.
					ItemStack is2 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im2 = (SkullMeta) is2.getItemMeta();
					// This entry uses a hard-coded owner, name and lore instead of config values,
					// so its name is compared with a literal below.
					im2.setOwner("ExampleDev");
					im2.setDisplayName("§5§lExampleDev");
					im2.setLore(Arrays.asList("§6§oDeveloper of this Plugin"));
					is2.setItemMeta(im2);
					
					// Config head N goes on stack is(N+2), with owner headOwnerN and label
					// headNameN. For example, head 1 is is3 and head 18 is is20.
					ItemStack is3 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im3 = (SkullMeta) is3.getItemMeta();
					im3.setOwner(headOwner1);
					im3.setDisplayName(headName1);
					is3.setItemMeta(im3);
					
					ItemStack is4 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im4 = (SkullMeta) is4.getItemMeta();
					im4.setOwner(headOwner2);
					im4.setDisplayName(headName2);
					is4.setItemMeta(im4);
					
					ItemStack is5 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im5 = (SkullMeta) is5.getItemMeta();
					im5.setOwner(headOwner3);
					im5.setDisplayName(headName3);
					is5.setItemMeta(im5);
					
					ItemStack is6 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im6 = (SkullMeta) is6.getItemMeta();
					im6.setOwner(headOwner4);
					im6.setDisplayName(headName4);
					is6.setItemMeta(im6);
					
					ItemStack is7 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im7 = (SkullMeta) is7.getItemMeta();
					im7.setOwner(headOwner5);
					im7.setDisplayName(headName5);
					is7.setItemMeta(im7);
					
					ItemStack is8 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im8 = (SkullMeta) is8.getItemMeta();
					im8.setOwner(headOwner6);
					im8.setDisplayName(headName6);
					is8.setItemMeta(im8);
					
					ItemStack is9 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im9 = (SkullMeta) is9.getItemMeta();
					im9.setOwner(headOwner7);
					im9.setDisplayName(headName7);
					is9.setItemMeta(im9);
					
					ItemStack is10 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im10 = (SkullMeta) is10.getItemMeta();
					im10.setOwner(headOwner8);
					im10.setDisplayName(headName8);
					is10.setItemMeta(im10);
					
					ItemStack is11 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im11 = (SkullMeta) is11.getItemMeta();
					im11.setOwner(headOwner9);
					im11.setDisplayName(headName9);
					is11.setItemMeta(im11);
					
					ItemStack is12 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im12 = (SkullMeta) is12.getItemMeta();
					im12.setOwner(headOwner10);
					im12.setDisplayName(headName10);
					is12.setItemMeta(im12);
					
					ItemStack is13 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im13 = (SkullMeta) is13.getItemMeta();
					im13.setOwner(headOwner11);
					im13.setDisplayName(headName11);
					is13.setItemMeta(im13);
					
					ItemStack is14 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im14 = (SkullMeta) is14.getItemMeta();
					im14.setOwner(headOwner12);
					im14.setDisplayName(headName12);
					is14.setItemMeta(im14);
					
					ItemStack is15 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im15 = (SkullMeta) is15.getItemMeta();
					im15.setOwner(headOwner13);
					im15.setDisplayName(headName13);
					is15.setItemMeta(im15);
					
					ItemStack is16 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im16 = (SkullMeta) is16.getItemMeta();
					im16.setOwner(headOwner14);
					im16.setDisplayName(headName14);
					is16.setItemMeta(im16);
					
					ItemStack is17 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im17 = (SkullMeta) is17.getItemMeta();
					im17.setOwner(headOwner15);
					im17.setDisplayName(headName15);
					is17.setItemMeta(im17);
					
					ItemStack is18 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im18 = (SkullMeta) is18.getItemMeta();
					im18.setOwner(headOwner16);
					im18.setDisplayName(headName16);
					is18.setItemMeta(im18);
					
					ItemStack is19 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im19 = (SkullMeta) is19.getItemMeta();
					im19.setOwner(headOwner17);
					im19.setDisplayName(headName17);
					is19.setItemMeta(im19);
					
					ItemStack is20 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im20 = (SkullMeta) is20.getItemMeta();
					im20.setOwner(headOwner18);
					im20.setDisplayName(headName18);
					is20.setItemMeta(im20);
					
					// The fixed entry has its own permission node without a number and is matched
					// by its literal name, independent of the config.
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.SampleDev")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5§lExampleDev")) {
							p.getInventory().setHelmet(is2);
							p.sendMessage(selected.replace("[ITEM]", "§5§lExampleDev"));
						}
					}
					// Numbered entries pair node LobbyWardrobe.PlayerHeads.N with headNameN. Names
					// are compared ignoring case, so two config heads differing only in case would
					// both be equipped on one click, and the later one stays on.
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.1")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName1)) {
							// The head replaces the helmet slot, removing any banner or armor
							// helmet chosen earlier.
							p.getInventory().setHelmet(is3);
							p.sendMessage(selected.replace("[ITEM]", headName1));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.2")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName2)) {
							p.getInventory().setHelmet(is4);
							p.sendMessage(selected.replace("[ITEM]", headName2));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.3")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName3)) {
							p.getInventory().setHelmet(is5);
							p.sendMessage(selected.replace("[ITEM]", headName3));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.4")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName4)) {
							p.getInventory().setHelmet(is6);
							p.sendMessage(selected.replace("[ITEM]", headName4));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.5")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName5)) {
							p.getInventory().setHelmet(is7);
							p.sendMessage(selected.replace("[ITEM]", headName5));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.6")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName6)) {
							p.getInventory().setHelmet(is8);
							p.sendMessage(selected.replace("[ITEM]", headName6));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.7")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName7)) {
							p.getInventory().setHelmet(is9);
							p.sendMessage(selected.replace("[ITEM]", headName7));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.8")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName8)) {
							p.getInventory().setHelmet(is10);
							p.sendMessage(selected.replace("[ITEM]", headName8));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.9")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName9)) {
							p.getInventory().setHelmet(is11);
							p.sendMessage(selected.replace("[ITEM]", headName9));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.10")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName10)) {
							p.getInventory().setHelmet(is12);
							p.sendMessage(selected.replace("[ITEM]", headName10));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.11")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName11)) {
							p.getInventory().setHelmet(is13);
							p.sendMessage(selected.replace("[ITEM]", headName11));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.12")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName12)) {
							p.getInventory().setHelmet(is14);
							p.sendMessage(selected.replace("[ITEM]", headName12));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.13")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName13)) {
							p.getInventory().setHelmet(is15);
							p.sendMessage(selected.replace("[ITEM]", headName13));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.14")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName14)) {
							p.getInventory().setHelmet(is16);
							p.sendMessage(selected.replace("[ITEM]", headName14));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.15")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName15)) {
							p.getInventory().setHelmet(is17);
							p.sendMessage(selected.replace("[ITEM]", headName15));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.16")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName16)) {
							p.getInventory().setHelmet(is18);
							p.sendMessage(selected.replace("[ITEM]", headName16));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.17")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName17)) {
							p.getInventory().setHelmet(is19);
							p.sendMessage(selected.replace("[ITEM]", headName17));
						}
					}
					if (p.hasPermission("LobbyWardrobe.PlayerHeads.18")) {
						if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(headName18)) {
							p.getInventory().setHelmet(is20);
							p.sendMessage(selected.replace("[ITEM]", headName18));
						}
					}
				}
			}
		} catch(NullPointerException e1) { }
	}
}
