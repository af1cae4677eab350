/*
 * Checks the plug-in's event listeners. Covered are the shop item handed out in the lobby and
 * taken on quit, the main menu opened from that item or from the named shop villager, and villager
 * damage. Also covered are particle-boot effects on movement and item drops. Each test joins
 * players to the lobby or another world and fires the events by hand.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ListenersTest extends PluginTestBase {

    @Test
    public void shopItemComesWithTheLobbyAndGoesOnQuit() {
        Player steve = server.join("Steve", LOBBY);
        Player alex = server.join("Alex", OTHER);
        ItemStack item = steve.getInventory().getItem(SHOP_SLOT);
        // 54 matches the ShopItem default that CommandsTest finds in config.yml.
        assertEquals(54, item.getTypeId());
        assertEquals("§6§lWardrobe", name(item));
        assertEquals(Arrays.asList("§7Right-click to open the wardrobe"), item.getItemMeta().getLore());
        // Joining outside the lobby gives no shop item.
        assertNull(alex.getInventory().getItem(SHOP_SLOT));
        // Moving into the lobby hands the item over, not only joining there.
        server.changeWorld("Alex", LOBBY);
        assertEquals("§6§lWardrobe", name(alex.getInventory().getItem(SHOP_SLOT)));
        server.quit("Steve");
        assertNull(steve.getInventory().getItem(SHOP_SLOT));
        // Alex quits from outside the lobby with a barrier in the shop slot, and the quit leaves
        // that barrier in place.
        server.changeWorld("Alex", OTHER);
        alex.getInventory().setItem(SHOP_SLOT, new ItemStack(Material.BARRIER));
        server.quit("Alex");
        assertEquals(Material.BARRIER, alex.getInventory().getItem(SHOP_SLOT).getType());
    }

    @Test
    public void rightClickWithTheShopItemOpensTheMainMenu() {
        Player steve = server.join("Steve", LOBBY);
        server.use("Steve");
        // Before the hold line, the used item is not the shop item, so no menu opens.
        assertNull(title(steve));
        type("hold Steve " + SHOP_SLOT);
        server.use("Steve");
        assertEquals(MAIN_MENU, title(steve));
    }

    @Test
    public void shopVillagerOpensTheMenuAndVillagersTakeNoDamage() {
        Player admin = server.join("Admin", LOBBY, ADMIN);
        type("Admin /spawnshop");
        int shop = admin.getWorld().getEntities().get(0).getEntityId();
        Entity other = admin.getWorld().spawnEntity(admin.getLocation(), EntityType.VILLAGER);
        other.setCustomName("Bob");
        int plain = other.getEntityId();
        // A villager with another name is ignored: its interaction goes ahead and no menu opens.
        assertFalse(server.interact("Admin", plain).isCancelled());
        assertNull(title(admin));
        // For the shop villager, the menu opens and the interaction is cancelled as well.
        assertTrue(server.interact("Admin", shop).isCancelled());
        assertEquals(MAIN_MENU, title(admin));
        // Damage is cancelled for both villagers, whatever their name.
        assertTrue(server.damage(shop).isCancelled());
        assertTrue(server.damage(plain).isCancelled());
    }

    @Test
    public void particleBootsPlayTheirEffectAtTheFeetOrAboveTheHead() {
        // Main-menu slot 14 opens the boots menu, where slot 9 gives the Love Boots (Boots.1) and
        // slot 26 the Boots.6 pair.
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Boots.1", "LobbyWardrobe.Boots.6");
        server.move("Steve", false);
        // Without boots worn, moving plays no effect.
        assertFalse(server.getOutput().toString().contains("effect"));
        openMenu("Steve", 14);
        server.click("Steve", 9);
        server.move("Steve", false);
        // With false the heart plays at y 64.25, and with true at y 66.0, the feet against above
        // the head; z grows by one per move.
        assertTrue(server.getOutput().contains("effect HEART at world 0.500 64.250 2.500"));
        server.move("Steve", true);
        assertTrue(server.getOutput().contains("effect HEART at world 0.500 66.000 3.500"));
        server.click("Steve", 26);
        server.move("Steve", true);
        // The slot 26 boots play INSTANT_SPELL at foot height even with true, allow flight, and
        // push the player 0.2 up and 0.7 along z.
        assertTrue(server.getOutput().contains("effect INSTANT_SPELL at world 0.500 64.250 4.500"));
        assertTrue(steve.getAllowFlight());
        assertEquals(0.0, steve.getVelocity().getX(), 1e-9);
        assertEquals(0.2, steve.getVelocity().getY(), 1e-9);
        assertEquals(0.7, steve.getVelocity().getZ(), 1e-9);
        steve.teleport(new Location(server.getWorld(OTHER), 0, 64, 0, 0, 0));
        int lines = server.getOutput().size();
        server.move("Steve", true);
        // After teleporting out of the lobby, a move adds no output line at all.
        assertEquals(lines, server.getOutput().size());
    }

    @Test
    public void droppingIsCancelledInTheLobbyOnly() {
        Player alex = server.join("Alex", OTHER);
        alex.getInventory().setItem(0, new ItemStack(Material.BARRIER));
        server.join("Steve", LOBBY);
        type("hold Steve " + SHOP_SLOT);
        // Dropping is cancelled in the lobby, while Alex's drop elsewhere goes ahead and empties
        // slot 0.
        assertTrue(server.drop("Steve").isCancelled());
        assertFalse(server.drop("Alex").isCancelled());
        assertNull(alex.getInventory().getItem(0));
    }
}
