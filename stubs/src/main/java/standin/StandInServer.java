// Stand-in for a Minecraft server (not a real one): it loads the plug-ins of plugins/ and acts out
// what players do, typed as lines on standard input. Time passes only with "tick".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.util.Vector;

public class StandInServer extends Server {

    public static final String DEFAULT_WORLD = "world";

    private final File pluginsFolder;
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();

    public StandInServer(File folder, PrintStream out) {
        super(out);
        this.pluginsFolder = new File(folder, "plugins");
        getWorld(DEFAULT_WORLD);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        StandInServer server = new StandInServer(new File("."), out);
        File[] jars = server.pluginsFolder.listFiles();
        if (jars != null) {
            Arrays.sort(jars);
            for (File jar : jars) {
                if (jar.getName().endsWith(".jar")) {
                    server.load(jar);
                }
            }
        }
        server.getPluginManager().enablePlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.type(line);
            } catch (RuntimeException e) {
                server.print("error: " + e);
            }
        }
        server.getPluginManager().disablePlugins();
    }

    /** Loads a plug-in jar or classes folder, with its data folder in plugins/. */
    public void load(File plugin) throws Exception {
        getPluginManager().loadPlugin(plugin, pluginsFolder);
    }

    /** One typed line: a verb, "NAME /COMMAND ARGS" or "/COMMAND ARGS" from the console. */
    public void type(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].isEmpty()) {
            return;
        }
        if (w[0].startsWith("/")) {
            dispatchCommand(getConsoleSender(), line.trim().substring(1));
            return;
        }
        if (w.length > 1 && w[1].startsWith("/")) {
            print(w[0] + " issued server command: " + line.trim().substring(w[0].length()).trim());
            player(w[0]).performCommand(line.trim().substring(w[0].length()).trim().substring(1));
            return;
        }
        if (w[0].equals("join")) {
            boolean world = w.length > 2 && !w[2].contains(".");
            join(w[1], world ? w[2] : DEFAULT_WORLD, Arrays.copyOfRange(w, world ? 3 : 2, w.length));
        } else if (w[0].equals("quit")) {
            quit(w[1]);
        } else if (w[0].equals("world")) {
            changeWorld(w[1], w[2]);
        } else if (w[0].equals("hold")) {
            player(w[1]).getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
        } else if (w[0].equals("use")) {
            use(w[1]);
        } else if (w[0].equals("click")) {
            click(w[1], Integer.parseInt(w[2]));
        } else if (w[0].equals("drop")) {
            drop(w[1]);
        } else if (w[0].equals("move")) {
            move(w[1], w.length > 2 && w[2].equals("sneak"));
        } else if (w[0].equals("interact")) {
            interact(w[1], Integer.parseInt(w[2]));
        } else if (w[0].equals("damage")) {
            damage(Integer.parseInt(w[1]));
        } else if (w[0].equals("entities")) {
            entities();
        } else if (w[0].equals("show")) {
            show(w[1]);
        } else if (w[0].equals("tick")) {
            tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
        } else {
            print("unknown: " + line);
        }
    }

    public Player player(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name);
        }
        return player;
    }

    private Location spawn(String world) {
        return new Location(getWorld(world), 0.5, 64, 0.5, 0, 0);
    }

    private void call(Event event) {
        getPluginManager().callEvent(event);
    }

    /** A player joins; hasPermission is true for the nodes given only. */
    public Player join(String name, String world, String... permissions) {
        Player player = new Player(name, spawn(world), new HashSet<String>(Arrays.asList(permissions)));
        players.put(name, player);
        print(name + " joined " + world);
        call(new PlayerJoinEvent(player));
        return player;
    }

    /** The player leaves; what the player had stays for "show". */
    public void quit(String name) {
        call(new PlayerQuitEvent(player(name)));
        player(name).setOnline(false);
        print(name + " left");
    }

    public void changeWorld(String name, String world) {
        World from = player(name).getWorld();
        player(name).teleport(spawn(world));
        call(new PlayerChangedWorldEvent(player(name), from));
    }

    /** Right-click in the air with the held item. */
    public void use(String name) {
        PlayerInventory inventory = player(name).getInventory();
        // The event fires even when the held slot is empty, unlike a real server, where
        // right-clicking air with an empty hand fires no interact event.
        call(new PlayerInteractEvent(player(name), Action.RIGHT_CLICK_AIR, inventory.getItem(inventory.getHeldItemSlot())));
    }

    /** Clicks a slot of the open inventory, or of the player's own when none is open. */
    public InventoryClickEvent click(String name, int slot) {
        Player player = player(name);
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
        call(event);
        print("click " + (event.isCancelled() ? "cancelled" : "allowed"));
        if (!event.isCancelled()) {
            // A click that is not cancelled only empties the slot here, while on a real server a
            // plain left click puts the taken item on the cursor instead.
            inventory.setItem(slot, null);
        }
        return event;
    }

    public PlayerDropItemEvent drop(String name) {
        PlayerInventory inventory = player(name).getInventory();
        PlayerDropItemEvent event = new PlayerDropItemEvent(player(name));
        call(event);
        print("drop " + (event.isCancelled() ? "cancelled" : "allowed"));
        if (!event.isCancelled()) {
            // A drop that is not cancelled empties the whole held slot and spawns no item entity,
            // whereas a real server drops one item per key press into the world.
            inventory.setItem(inventory.getHeldItemSlot(), null);
        }
        return event;
    }

    /** Walks one block the way the player faces. */
    public void move(String name, boolean sneak) {
        Player player = player(name);
        player.setSneaking(sneak);
        Vector step = player.getLocation().getDirection();
        // The player is moved before the event fires, so cancelling it changes nothing here,
        // unlike Bukkit, where a cancelled move sends the player back.
        player.teleport(player.getLocation().add(step.getX(), 0, step.getZ()));
        call(new PlayerMoveEvent(player));
    }

    public PlayerInteractEntityEvent interact(String name, int id) {
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player(name), entity(id));
        call(event);
        print("right-click " + (event.isCancelled() ? "cancelled" : "allowed"));
        return event;
    }

    public EntityDamageEvent damage(int id) {
        EntityDamageEvent event = new EntityDamageEvent(entity(id));
        call(event);
        // An event that is not cancelled leaves the entity as it was, unlike a real server, which
        // then lowers the entity's health.
        print("damage " + (event.isCancelled() ? "cancelled" : "taken"));
        return event;
    }

    private Entity entity(int id) {
        for (World world : getWorlds()) {
            for (Entity entity : world.getEntities()) {
                if (entity.getEntityId() == id) {
                    return entity;
                }
            }
        }
        throw new IllegalArgumentException("no entity " + id);
    }

    public void entities() {
        for (World world : getWorlds()) {
            for (Entity entity : world.getEntities()) {
                print(entity.getEntityId() + " " + entity.getType() + " '" + entity.getCustomName() + "' at " + entity.getLocation());
            }
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            getScheduler().tick();
        }
    }

    public void show(String name) {
        Player player = player(name);
        PlayerInventory inventory = player.getInventory();
        print(name + (player.isOnline() ? "" : " (offline)") + " at " + player.getLocation() + ", sneaking "
                + player.isSneaking() + ", allow-flight " + player.getAllowFlight() + ", velocity " + player.getVelocity()
                + ", held slot " + inventory.getHeldItemSlot());
        print("  helmet " + describe(inventory.getHelmet()) + ", chestplate " + describe(inventory.getChestplate())
                + ", leggings " + describe(inventory.getLeggings()) + ", boots " + describe(inventory.getBoots()));
        showSlots("  slot ", inventory);
        if (player.getOpenInventory() != null) {
            print("  sees " + player.getOpenInventory().getName());
            showSlots("    ", player.getOpenInventory());
        }
    }

    private void showSlots(String prefix, Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                print(prefix + slot + ": " + describe(inventory.getItem(slot)));
            }
        }
    }

    private static String describe(ItemStack item) {
        if (item == null) {
            return "none";
        }
        ItemMeta meta = item.getItemMeta();
        StringBuilder text = new StringBuilder(item.getType() + ":" + item.getDurability());
        if (meta.getDisplayName() != null) {
            text.append(" '").append(meta.getDisplayName()).append("'");
        }
        if (meta.getLore() != null) {
            text.append(" lore ").append(meta.getLore());
        }
        if (meta instanceof LeatherArmorMeta) {
            text.append(" colour ").append(((LeatherArmorMeta) meta).getColor());
        }
        if (meta instanceof SkullMeta) {
            text.append(" owner ").append(((SkullMeta) meta).getOwner());
        }
        if (meta instanceof BannerMeta) {
            text.append(" base ").append(((BannerMeta) meta).getBaseColor()).append(" patterns ").append(((BannerMeta) meta).getPatterns());
        }
        return text.toString();
    }
}
