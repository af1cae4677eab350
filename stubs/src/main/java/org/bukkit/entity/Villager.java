// Stand-in for the Bukkit 1.9.4 API (not the real Bukkit): only what LobbyWardrobe calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends Entity {

    public Villager(Location location) {
        super(EntityType.VILLAGER, location);
    }
}
