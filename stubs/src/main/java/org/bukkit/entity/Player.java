// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private boolean online = true;
    private boolean sneaking;
    private boolean allowFlight;
    private Vector velocity = new Vector(0, 0, 0);

    /** A player who has exactly the permission nodes given, no others. */
    public Player(String name, Location location, Set<String> permissions) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.permissions = new HashSet<String>(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }

    /** The server marks the player offline when it quits. */
    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean hasPermission(String node) {
        // Only the listed nodes count; Bukkit also grants nodes through operator status,
        // permission defaults and child permissions.
        return permissions.contains(node);
    }

    public void sendMessage(String message) {
        // Printed on the server's output with a prefix, instead of being sent to a client as in
        // Bukkit.
        Bukkit.getServer().print("[to " + name + "] " + message);
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** The inventory open on the player's screen, or null when none is. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }
}
