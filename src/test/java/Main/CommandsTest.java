/*
 * Drives the plug-in's commands by typed lines and checks what each player and the console are
 * told, which menu opens, and what ends up in inventories and worlds. Each test starts from a
 * freshly enabled plug-in with the default config, set up by the base class. Ticks only advance
 * when a test calls server.tick, so delayed and repeating tasks are checked at exact tick counts.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Test;

public class CommandsTest extends PluginTestBase {

    /**
     * Expected default-config messages after & has been turned into §.
     */
    private static final String NO_PERMISSIONS = "§cYou do not have permission to do that!";
    private static final String NOT_IN_WORLD = "§cYou are not in the lobby world!";
    private static final String NO_PLAYER = "§cOnly players can use this command!";

    @Test
    public void enableWritesDefaultConfigAndAnnouncesVersion() throws Exception {
        // The enable message is already in the output collected while the base class started the
        // server.
        assertTrue(server.getOutput().contains("§eLobby Wardrobe §8[§5v1.0§8] §2activated!"));
        // The saved file is checked line by line, so the two-space indent of the nested key is
        // part of the match.
        assertTrue(Files.readAllLines(configFile(serverFolder).toPath(), StandardCharsets.UTF_8).contains("  ShopItem: 54"));
        server.getPluginManager().disablePlugins();
        assertTrue(server.getOutput().contains("§eLobby Wardrobe §8[§5v1.0§8] §2deactivated!"));
    }

    @Test
    public void loadConfigAddsMissingDefaultsAndKeepsTheServersValues() throws Exception {
        // A fresh server folder whose config holds only LobbyWorld: hub, so the plug-in starts
        // against a partial file.
        File hubServer = folder.newFolder();
        configFile(hubServer).getParentFile().mkdirs();
        Files.write(configFile(hubServer).toPath(), "Config:\n  LobbyWorld: hub\n".getBytes(StandardCharsets.UTF_8));
        // Replaces the server the base class started with one running on this folder.
        server = start(hubServer);
        String saved = new String(Files.readAllBytes(configFile(hubServer).toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("LobbyWorld: hub"));
        assertTrue(saved.contains("ShopItemSlot: 4"));
        assertTrue(saved.contains("ArmorSelected: '&aYou selected [ITEM]&a!'"));
        // Joining hub rather than the default lobby shows that the kept value is the one in use.
        Player alex = server.join("Alex", "hub");
        type("Alex /shop");
        assertEquals(MAIN_MENU, title(alex));
    }

    @Test
    public void shopOpensTheMainMenuOnlyForPlayersInTheLobby() {
        Player steve = server.join("Steve", LOBBY);
        Player alex = server.join("Alex", OTHER);
        type("Steve /shop");
        type("Alex /shop");
        // With no player name in front, the line runs as the console, whose reply goes to the
        // output without a [to name] prefix.
        type("/shop");
        assertEquals(MAIN_MENU, title(steve));
        // A null title means no inventory was opened for the player outside the lobby.
        assertNull(title(alex));
        assertTrue(said("Alex", NOT_IN_WORLD));
        assertTrue(server.getOutput().contains(NO_PLAYER));
    }

    @Test
    public void helpListsAdminCommandsForAdminsOnly() {
        // ADMIN grants LobbyWardrobe.*, which unlocks the admin lines of the help.
        server.join("Admin", LOBBY, ADMIN);
        server.join("Steve", LOBBY);
        type("Admin /shop help");
        type("Steve /shop help");
        // Help lines are matched exactly, including their leading spaces and colour codes.
        assertTrue(said("Admin", "     §3/spawnshop"));
        assertTrue(said("Admin", "  §3»§e» §2Lobby§aWardrobe §bby ExampleDev §e«§3«"));
        assertTrue(said("Steve", "     §3/discoarmor"));
        assertFalse(said("Steve", "     §3/spawnshop"));
    }

    @Test
    public void versionAnswersAdminsAfter25Ticks() {
        server.join("Admin", LOBBY, ADMIN);
        server.join("Steve", LOBBY);
        type("Admin /shop version");
        type("Steve /shop version");
        assertTrue(said("Admin", "§7§oWait a Moment..."));
        // Nothing arrives after 24 ticks and the reply arrives on the 25th, so the delay is
        // exactly 25 ticks.
        server.tick(24);
        assertFalse(said("Admin", "§7Plugin Version: §91.0"));
        server.tick(1);
        assertTrue(said("Admin", "§7Plugin Version: §91.0"));
        assertTrue(said("Admin", "§7Plugin Author: §9[ExampleDev]"));
        assertTrue(said("Admin", "§7Server Bukkit/Spigot Version: §9" + server.getVersion()));
        assertTrue(said("Steve", NO_PERMISSIONS));
        // The refused player must not get the wait message either.
        assertFalse(said("Steve", "§7§oWait a Moment..."));
    }

    @Test
    public void reloadPicksUpTheEditedFileForAdminsOnly() throws Exception {
        Player admin = server.join("Admin", LOBBY, ADMIN);
        server.join("Steve", LOBBY);
        type("Admin /shop");
        File file = configFile(serverFolder);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Edits the file on disk, changing the main menu title from &5&lWardrobe to &1Edited,
        // while the plug-in still holds the old values.
        Files.write(file.toPath(), text.replace("'&5&lWardrobe'", "'&1Edited'").getBytes(StandardCharsets.UTF_8));
        type("Steve /shop reload");
        assertTrue(said("Steve", NO_PERMISSIONS));
        // Before a reload, the menu keeps the old title, so disk edits are not picked up on their
        // own.
        type("Admin /shop");
        assertEquals(MAIN_MENU, title(admin));
        type("Admin /shop reload");
        assertTrue(said("Admin", "§aThe config has been reloaded!"));
        type("Admin /shop");
        // After the reload, the new title appears with & already turned into §.
        assertEquals("§1Edited", title(admin));
    }

    @Test
    public void discoArmourChangesColoursUntilTheSecondCall() {
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Armor.Disco");
        PlayerInventory armour = steve.getInventory();
        type("Steve /discoarmor");
        // Nothing is worn after 9 ticks and the armour appears on the 10th, so the first change
        // comes 10 ticks after the command.
        server.tick(9);
        assertNull(armour.getHelmet());
        server.tick(1);
        assertEquals(Material.LEATHER_HELMET, armour.getHelmet().getType());
        assertEquals("§dDisco Chestplate", name(armour.getChestplate()));
        assertEquals("§dDisco Leggings", name(armour.getLeggings()));
        ItemStack boots = armour.getBoots();
        assertNotEquals("#a06540", ((LeatherArmorMeta) boots.getItemMeta()).getColor().toString());
        // Ten more ticks put a new boots object in the slot, so each change sets a fresh item.
        server.tick(10);
        assertNotSame(boots, armour.getBoots());
        // The second /discoarmor takes the armour off at once, and 30 further ticks bring none of
        // it back.
        type("Steve /discoarmor");
        assertNull(armour.getHelmet());
        server.tick(30);
        assertNull(armour.getBoots());
    }

    @Test
    public void discoArmourPausesOutsideTheLobbyAndEndsWhenThePlayerQuits() {
        Player steve = server.join("Steve", LOBBY, "LobbyWardrobe.Armor.Disco");
        server.join("Alex", LOBBY, "LobbyWardrobe.Armor.Disco");
        type("Steve /discoarmor");
        type("Alex /discoarmor");
        server.tick(10);
        ItemStack boots = steve.getInventory().getBoots();
        // For the next 20 ticks Steve's boots stay the same object, so changes pause while he is
        // outside the lobby.
        server.changeWorld("Steve", OTHER);
        server.quit("Alex");
        server.tick(20);
        assertSame(boots, steve.getInventory().getBoots());
        server.changeWorld("Steve", LOBBY);
        server.tick(10);
        // Back in the lobby, a new item appears within 10 ticks.
        assertNotSame(boots, steve.getInventory().getBoots());
        Player alex = server.join("Alex", LOBBY, "LobbyWardrobe.Armor.Disco");
        // Alex rejoins and starts again, and he is dressed after 10 ticks, so quitting does not
        // block a new run.
        type("Alex /discoarmor");
        server.tick(10);
        assertEquals("§dDisco Boots", name(alex.getInventory().getBoots()));
    }

    @Test
    public void discoArmourNeedsPermissionAndTheLobby() {
        Player steve = server.join("Steve", LOBBY);
        Player alex = server.join("Alex", OTHER, "LobbyWardrobe.Armor.Disco");
        type("Steve /discoarmor");
        type("Alex /discoarmor");
        // Twenty ticks is past the first change at 10, yet neither player is dressed: one lacks
        // permission and the other is outside the lobby.
        server.tick(20);
        assertNull(steve.getInventory().getHelmet());
        assertNull(alex.getInventory().getHelmet());
    }

    @Test
    public void spawnShopSpawnsTheNamedVillagerForAdminsInTheLobby() {
        Player admin = server.join("Admin", LOBBY, ADMIN);
        server.join("Steve", LOBBY);
        server.join("Alex", OTHER, ADMIN);
        type("Steve /spawnshop");
        // Alex holds ADMIN but is outside the lobby, so he is told NOT_IN_WORLD, not
        // NO_PERMISSIONS.
        type("Alex /spawnshop");
        type("/spawnshop");
        assertTrue(said("Steve", NO_PERMISSIONS));
        assertTrue(said("Alex", NOT_IN_WORLD));
        assertTrue(server.getOutput().contains(NO_PLAYER));
        // None of the three refused attempts left an entity in either world.
        assertTrue(admin.getWorld().getEntities().isEmpty());
        assertTrue(server.getWorld(OTHER).getEntities().isEmpty());
        type("Admin /spawnshop");
        // The lobby world was empty before, so its first entity is the new villager.
        Entity villager = admin.getWorld().getEntities().get(0);
        assertTrue(villager instanceof Villager);
        assertEquals("§6§lWardrobe Shop", villager.getCustomName());
        assertTrue(villager.isCustomNameVisible());
        // Location defines no equals here, so positions are compared as text: world name and
        // coordinates to three decimals.
        assertEquals(admin.getLocation().toString(), villager.getLocation().toString());
    }
}
