/*
 * Handles the shop-villager command: for a player in the configured lobby world who holds
 * LobbyWardrobe.*, it spawns a villager at the player's location and shows the configured shop
 * name above it. Other players get a configured message (wrong world or missing permission), and
 * the console gets its own message. Each config message has & replaced with §.
 */
package Commands;

import Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class ShopVillagerSpawnerCMD implements CommandExecutor {

	private Main pl;
	public ShopVillagerSpawnerCMD(Main main) {
		this.pl = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		String noPlayer = pl.getConfig().getString("Messages.NoPlayer").replace("&", "§");

		if (sender instanceof Player) {
			Player p = (Player) sender;
			String world = pl.getConfig().getString("Config.LobbyWorld");
			String notInworld = pl.getConfig().getString("Messages.NotInWorld").replace("&", "§");
			String noPerms = pl.getConfig().getString("Messages.NoPermissions").replace("&", "§");
			String name = pl.getConfig().getString("Config.ShopVillagerName").replace("&", "§");
			// The world name is compared ignoring case, so a LobbyWorld value of WORLD also
			// matches a world called world.
			if (p.getWorld().getName().equalsIgnoreCase(world)) {
				if (p.hasPermission("LobbyWardrobe.*")) {
					//Spawn the Shop-Villager
					Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
					v.setCustomName(name);
					v.setCustomNameVisible(true);
				} else {
					p.sendMessage(noPerms);
				}
			} else {
				p.sendMessage(notInworld);
			}
		} else {
			Bukkit.getConsoleSender().sendMessage(noPlayer);
		}

		// Returning true in every branch means Bukkit never shows the command's usage text.
		return true;
	}

}
