/*
 * Checks each wardrobe menu opened from the main menu: which main-menu slot opens which menu, what
 * a click on a permitted item gives, and that a locked item gives nothing. Constant slots are
 * main-menu positions; other slot numbers are positions in the menu open at that moment. Closing a
 * submenu returns to the main menu one tick later.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

public class MenusTest extends PluginTestBase {

    /**
     * Main-menu slots of the four submenus, as the titles in the first test confirm.
     */
    private static final int HEADS = 11;
    private static final int BANNERS = 12;
    private static final int BOOTS = 14;
    private static final int ARMOUR = 15;

    /** Clicks the menu's close item and lets the tick pass after which the main menu opens again. */
    private void assertCloseReturnsToMainMenu(Player player, int closeSlot) {
        server.click(player.getName(), closeSlot);
        assertNull(title(player));
        server.tick(1);
        assertEquals(MAIN_MENU, title(player));
    }

    @Test
    public void mainMenuOpensEachWardrobeAndClearsArmour() {
        Player steve = server.join("Steve", LOBBY);
        openMenu("Steve", HEADS);
        assertEquals("§6§lHeads", title(steve));
        openMenu("Steve", BANNERS);
        assertEquals("§6§lBanners", title(steve));
        openMenu("Steve", BOOTS);
        assertEquals("§6§lParticle Boots", title(steve));
        openMenu("Steve", ARMOUR);
        assertEquals("§6§lArmour", title(steve));
        steve.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
        steve.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
        // Slot 21 of the main menu strips every armour piece and tells the player.
        openMenu("Steve", 21);
        assertNull(steve.getInventory().getHelmet());
        assertNull(steve.getInventory().getBoots());
        assertTrue(said("Steve", "§aYour armour has been taken off!"));
    }

    @Test
    public void mainMenuStopsDiscoArmourOnlyWhileItIsWorn() {
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Armor.Disco");
        // Slot 23 stops disco armour, but while none is running it sends no message.
        openMenu("Steve", 23);
        assertFalse(said("Steve", "§aYour disco armour has been stopped!"));
        type("Steve /discoarmor");
        server.tick(10);
        server.click("Steve", 23);
        assertTrue(said("Steve", "§aYour disco armour has been stopped!"));
        assertNull(steve.getInventory().getChestplate());
        // Twenty more ticks, two changes' worth, bring no chestplate back after the stop.
        server.tick(20);
        assertNull(steve.getInventory().getChestplate());
    }

    @Test
    public void headsMenuGivesPermittedHeadsAsHelmet() {
        // The second permission unlocks the named head in slot 4.
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.PlayerHeads.1", "LobbyWardrobe.PlayerHeads.SampleDev");
        openMenu("Steve", HEADS);
        // Slot 10 needs a head permission Steve lacks, so the click gives nothing.
        server.click("Steve", 10);
        assertNull(steve.getInventory().getHelmet());
        server.click("Steve", 9);
        assertEquals("MHF_Blaze", ((SkullMeta) steve.getInventory().getHelmet().getItemMeta()).getOwner());
        assertTrue(said("Steve", "§aYou selected §eBlaze Head§a!"));
        server.click("Steve", 4);
        ItemStack helmet = steve.getInventory().getHelmet();
        assertEquals("§5§lExampleDev", name(helmet));
        assertEquals("ExampleDev", ((SkullMeta) helmet.getItemMeta()).getOwner());
        // Skull data 3 is the player-head variant, needed for the owner's skin to show.
        assertEquals(3, helmet.getDurability());
        assertTrue(said("Steve", "§aYou selected §5§lExampleDev§a!"));
        // The heads and boots menus close from slot 31, and the banners and armour menus from slot
        // 49.
        assertCloseReturnsToMainMenu(steve, 31);
    }

    @Test
    public void bootsMenuGivesPermittedParticleBoots() {
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Boots.1");
        openMenu("Steve", BOOTS);
        server.click("Steve", 10);
        assertNull(steve.getInventory().getBoots());
        server.click("Steve", 9);
        ItemStack boots = steve.getInventory().getBoots();
        assertEquals("§bLove Boots", name(boots));
        // Love Boots are dyed pure red, which Color.toString gives as #ff0000.
        assertEquals("#ff0000", ((LeatherArmorMeta) boots.getItemMeta()).getColor().toString());
        assertTrue(said("Steve", "§aYou selected §bLove Boots§a!"));
        assertCloseReturnsToMainMenu(steve, 31);
    }

    @Test
    public void bannersMenuGivesPermittedBannersAsHelmet() {
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Banners.15");
        openMenu("Steve", BANNERS);
        // With only Banners.15 held, slot 9 stays locked and slot 28 gives the banner.
        server.click("Steve", 9);
        assertNull(steve.getInventory().getHelmet());
        server.click("Steve", 28);
        BannerMeta banner = (BannerMeta) steve.getInventory().getHelmet().getItemMeta();
        assertEquals("§ePokeball Banner", banner.getDisplayName());
        assertEquals(DyeColor.RED, banner.getBaseColor());
        // Six pattern layers sit on the red base colour.
        assertEquals(6, banner.getPatterns().size());
        assertCloseReturnsToMainMenu(steve, 49);
    }

    @Test
    public void armourMenuPutsEachPieceInItsSlotAndStartsDiscoArmour() {
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Armor.1", "LobbyWardrobe.Armor.35", "LobbyWardrobe.Armor.Disco");
        PlayerInventory armour = steve.getInventory();
        openMenu("Steve", ARMOUR);
        server.click("Steve", 10);
        assertNull(armour.getHelmet());
        server.click("Steve", 9);
        // Slot 9, behind Armor.1, gives a white leather helmet.
        assertEquals("#ffffff", ((LeatherArmorMeta) armour.getHelmet().getItemMeta()).getColor().toString());
        server.click("Steve", 44);
        // Slot 44 goes into the boots slot, not the helmet slot.
        assertEquals(Material.DIAMOND_BOOTS, armour.getBoots().getType());
        assertTrue(said("Steve", "§aYou selected §fDiamond Boots§a!"));
        // Slot 4 starts disco armour, and its first pieces show after the usual 10 ticks.
        server.click("Steve", 4);
        assertTrue(said("Steve", "§aYou selected §d§lDisco Armour§a!"));
        server.tick(10);
        assertEquals("§dDisco Leggings", name(armour.getLeggings()));
        assertCloseReturnsToMainMenu(steve, 49);
    }

    @Test
    public void clicksOnWardrobeItemsAreCancelledInTheLobbyOnly() {
        Player steve = server.join("Steve", LOBBY);
        Player alex = server.join("Alex", OTHER);
        alex.getInventory().setItem(0, new ItemStack(Material.LEATHER_BOOTS));
        // In the lobby, a click on the shop item in the player's own inventory is cancelled and
        // the item stays put.
        assertTrue(server.click("Steve", SHOP_SLOT).isCancelled());
        assertEquals("§6§lWardrobe", name(steve.getInventory().getItem(SHOP_SLOT)));
        // Other inventory slots stay free to click, both in and out of the lobby, while no menu is
        // open.
        assertFalse(server.click("Steve", 0).isCancelled());
        assertFalse(server.click("Alex", 0).isCancelled());
        type("Steve /shop");
        // With the main menu open, a click on slot 0 is cancelled and the menu stays open.
        assertTrue(server.click("Steve", 0).isCancelled());
        assertEquals(MAIN_MENU, title(steve));
    }
}
