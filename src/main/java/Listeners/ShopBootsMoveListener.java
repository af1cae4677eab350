/*
 * Plays particle effects around a player in the lobby world on each move while the player wears
 * boots whose display name matches one of eighteen names configured under
 * Inventories.BootsMenu.Items. Each name picks a Bukkit Effect; sneaking raises the effect to
 * about head height, 2 blocks up, while standing keeps it near the feet. CloudBoots also push the
 * player forward while sneaking. Wearing no boots, or boots with no display name, ends the handler
 * through the caught NullPointerException.
 */
package Listeners;

import Main.Main;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class ShopBootsMoveListener implements Listener {
	
	private Main pl;
	public ShopBootsMoveListener(Main main) {
		this.pl = main;
	}

	/**
	 * Bukkit raises PlayerMoveEvent very often, head turns included, and all eighteen config
	 * lookups and replacements run on every call before any check.
	 */
	@EventHandler
	public void onBootsMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		String world = pl.getConfig().getString("Config.LobbyWorld");
		// Each name is compared case-insensitively with the boots' display name after & becomes §,
		// so the config text must carry the same color codes as the item's name.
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
		// getBoots() gives null with no boots, and a missing display name makes equalsIgnoreCase
		// be called on null; either throws inside this block and the catch swallows it, so no
		// effect plays.
		try {
			if (p.getWorld().getName().equalsIgnoreCase(world)) {
				// LoveBoots and RainBoots sit in an if/else, so at most one of these two fires;
				// every later name has its own independent if, so two configured names equal
				// ignoring case would play both effects on the same move.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots1)) {
					// Sneaking puts the effect 2 blocks above the feet, standing 0.25 above; most
					// boots below follow this pattern, and the final 1 is the effect's data value
					// used in every call here.
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.HEART, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.HEART, 1);
					}
				} else {
					if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots2)) {
						if (p.isSneaking()) {
							// Sneaking RainBoots stack three SPLASH effects at 2.0, 2.1 and 2.15
							// blocks up.
							p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.SPLASH, 1);
							p.getWorld().playEffect(p.getLocation().add(0.0D, 2.1D, 0.0D), Effect.SPLASH, 1);
							p.getWorld().playEffect(p.getLocation().add(0.0D, 2.15D, 0.0D), Effect.SPLASH, 1);
						} else {
							// Standing uses five calls 0.005 apart, from 0.25 to 0.27 blocks up.
							p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.SPLASH, 1);
							p.getWorld().playEffect(p.getLocation().add(0.0D, 0.255D, 0.0D), Effect.SPLASH, 1);
							p.getWorld().playEffect(p.getLocation().add(0.0D, 0.26D, 0.0D), Effect.SPLASH, 1);
							p.getWorld().playEffect(p.getLocation().add(0.0D, 0.265D, 0.0D), Effect.SPLASH, 1);
							p.getWorld().playEffect(p.getLocation().add(0.0D, 0.27D, 0.0D), Effect.SPLASH, 1);
						}
					}
				}
				// YoloBoots repeat the RainBoots layout of three sneaking and five standing
				// heights, with COLOURED_DUST.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots3)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.COLOURED_DUST, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.1D, 0.0D), Effect.COLOURED_DUST, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.15D, 0.0D), Effect.COLOURED_DUST, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.COLOURED_DUST, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.255D, 0.0D), Effect.COLOURED_DUST, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.26D, 0.0D), Effect.COLOURED_DUST, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.265D, 0.0D), Effect.COLOURED_DUST, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.27D, 0.0D), Effect.COLOURED_DUST, 1);
					}
				}
				// PotionBoots use the same three-and-five layout with POTION_SWIRL.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots4)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.POTION_SWIRL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.1D, 0.0D), Effect.POTION_SWIRL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.15D, 0.0D), Effect.POTION_SWIRL, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.POTION_SWIRL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.255D, 0.0D), Effect.POTION_SWIRL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.26D, 0.0D), Effect.POTION_SWIRL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.265D, 0.0D), Effect.POTION_SWIRL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.27D, 0.0D), Effect.POTION_SWIRL, 1);
					}
				}
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots5)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.VILLAGER_THUNDERCLOUD, 1);
					} else {
						// The AngryBoots standing effect sits lower, at 0.1 blocks, than the 0.25
						// used by most others.
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.1D, 0.0D), Effect.VILLAGER_THUNDERCLOUD, 1);
					}
				}
				// CloudBoots show INSTANT_SPELL at 0.25 blocks whether sneaking or not; sneaking
				// adds movement.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots6)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.INSTANT_SPELL, 1);
						// The look direction is scaled by 0.7 and its vertical part replaced by
						// 0.2, so the lift is fixed whatever the pitch: facing along +X, (1,0,0)
						// becomes (0.7,0.2,0); looking straight down, (0,-1,0) becomes (0,0.2,0).
						Vector v = p.getLocation().getDirection().multiply(0.7).setY(0.2);
						// Flight is switched on for the player on each sneaking move in
						// CloudBoots.
						p.setAllowFlight(true);
						// The new velocity replaces the current one, and since it is set on every
						// move event while sneaking, the push repeats as long as the player keeps
						// moving.
						p.setVelocity(v);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.INSTANT_SPELL, 1);
					}
				}
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots7)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.LAVA_POP, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.LAVA_POP, 1);
					}
				}
				// EndBoots play PORTAL four times at the same height instead of at stepped
				// heights.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots8)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.PORTAL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.PORTAL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.PORTAL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.PORTAL, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.PORTAL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.PORTAL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.PORTAL, 1);
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.PORTAL, 1);
					}
				}
				// HappyBoots and each boots after them play one effect, at 2.0 blocks when
				// sneaking and 0.25 otherwise.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots9)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.HAPPY_VILLAGER, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.HAPPY_VILLAGER, 1);
					}
				}
				// FlameBoots use MOBSPAWNER_FLAMES.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots10)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.MOBSPAWNER_FLAMES, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.MOBSPAWNER_FLAMES, 1);
					}
				}
				// MusicBoots use NOTE.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots11)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.NOTE, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.NOTE, 1);
					}
				}
				// ExplosiveBoots play EXPLOSION_LARGE through playEffect, the same way as every
				// other effect here.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots12)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.EXPLOSION_LARGE, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.EXPLOSION_LARGE, 1);
					}
				}
				// SnowBoots use SNOWBALL_BREAK.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots13)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.SNOWBALL_BREAK, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.SNOWBALL_BREAK, 1);
					}
				}
				// SlimeBoots use SLIME.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots14)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.SLIME, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.SLIME, 1);
					}
				}
				// GlyphBoots use FLYING_GLYPH.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots15)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.FLYING_GLYPH, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.FLYING_GLYPH, 1);
					}
				}
				// CritBoots use CRIT, and MagicBoots below use MAGIC_CRIT.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots16)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.CRIT, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.CRIT, 1);
					}
				}
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots17)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.MAGIC_CRIT, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.MAGIC_CRIT, 1);
					}
				}
				// WitchBoots are the last check; a display name matching none of the eighteen
				// names plays nothing.
				if (p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(boots18)) {
					if (p.isSneaking()) {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 2.0D, 0.0D), Effect.WITCH_MAGIC, 1);
					} else {
						p.getWorld().playEffect(p.getLocation().add(0.0D, 0.25D, 0.0D), Effect.WITCH_MAGIC, 1);
					}
				}
			}
		} catch(NullPointerException ex) {
			// no boots worn or no display name set
		}
	}

}
