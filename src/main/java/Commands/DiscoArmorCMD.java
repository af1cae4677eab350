/*
 * Toggles a repeating per-player task that redresses the player in leather armor through
 * ShopDiscoArmorListener.setArmor. It acts only for players in the configured lobby world who hold
 * the disco permission. A second use cancels the task and empties all four armor slots.
 */
package Commands;

import Listeners.ShopDiscoArmorListener;

import Main.Main;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class DiscoArmorCMD implements CommandExecutor {
	
	private Main pl;
	public DiscoArmorCMD(Main main) {
		this.pl = main;
	}

	/**
	 * Running tasks keyed by player name; a name present here means the armor task is active,
	 * which makes the command an on/off switch.
	 */
	private HashMap<String, BukkitRunnable> run = new HashMap<String, BukkitRunnable>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			final Player p = (Player) sender;
			String world = pl.getConfig().getString("Config.LobbyWorld");
			// Both the first delay and the repeat period of the task, in server ticks.
			int ticks = pl.getConfig().getInt("Config.DiscoArmorRefreshRate");
			if (p.getWorld().getName().equalsIgnoreCase(world)) {
				if(p.hasPermission("LobbyWardrobe.Armor.Disco")) {
					if(run.containsKey(p.getName())) {
						run.get(p.getName()).cancel();
						run.remove(p.getName());
						
						p.getInventory().setHelmet(null);
						p.getInventory().setChestplate(null);
						p.getInventory().setLeggings(null);
						p.getInventory().setBoots(null);
					} else {
						run.put(p.getName(), new BukkitRunnable() {
							
							@Override
							public void run() {
								// A player who logged off has the task cancelled and removed, so a
								// later command starts fresh.
								if (!p.isOnline()) {
									cancel();
									run.remove(p.getName());
								} else if (p.getWorld().getName().equalsIgnoreCase(world)) {
									ShopDiscoArmorListener.setArmor(p, Material.LEATHER_HELMET);
									ShopDiscoArmorListener.setArmor(p, Material.LEATHER_CHESTPLATE);
									ShopDiscoArmorListener.setArmor(p, Material.LEATHER_LEGGINGS);
									ShopDiscoArmorListener.setArmor(p, Material.LEATHER_BOOTS);
								}
							}
						});
						run.get(p.getName()).runTaskTimer(pl, ticks, ticks);
					}
				}
			}
		}

		return true;
	}

}
