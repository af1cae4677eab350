/*
 * Handles the shop command for players in the configured lobby world. With no arguments it opens
 * the main shop inventory through ShopMethods.openMainInv; with one argument it answers "version",
 * "reload" or "help". Messages come from the config with & turned into the § color prefix, and
 * console senders get the NoPlayer message instead.
 */
package Commands;

import Main.Main;
import Main.ShopMethods;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LobbyShopCMD implements CommandExecutor {

	private Main pl;
	public LobbyShopCMD(Main main) {
		this.pl = main;
	}

	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Read before the sender check because the console branch at the end needs it.
		String noPlayer = pl.getConfig().getString("Messages.NoPlayer").replace("&", "§");
		
		if (sender instanceof Player) {
			final Player p = (Player) sender;
			String world = pl.getConfig().getString("Config.LobbyWorld");
			String notInworld = pl.getConfig().getString("Messages.NotInWorld").replace("&", "§");
			String noPerms = pl.getConfig().getString("Messages.NoPermissions").replace("&", "§");
			String reloaded = pl.getConfig().getString("Messages.ConfigReloaded").replace("&", "§");
			if (p.getWorld().getName().equalsIgnoreCase(world)) {
				// More than one argument, or a single argument that is none of the three names,
				// falls through with no reply.
				if (args.length == 0) {
					ShopMethods.openMainInv(p);
				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("version")) {
						// Holding LobbyWardrobe.* is what separates admins from players for
						// version, reload and the longer help list.
						if (p.hasPermission("LobbyWardrobe.*")) {
							p.sendMessage("§7§oWait a Moment...");
							// The version details follow the wait notice after 25 ticks, about
							// 1.25 seconds at the normal 20 ticks per second.
							Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
								@Override 
								public void run() {
									p.sendMessage("");
									p.sendMessage("§7Plugin Version: §9" + pl.getDescription().getVersion());
									p.sendMessage("§7Plugin Author: §9" + pl.getDescription().getAuthors());
									p.sendMessage("§7Plugin Bukkit/Spigot Version: §9git-Spigot-4af49dc-23da8b0 (MC: 1.9.4)");
									p.sendMessage("§7Server Bukkit/Spigot Version: §9" + Bukkit.getVersion());
								}
							}, 25);
							
						} else {
							p.sendMessage(noPerms);
						}
					}
					
					if (args[0].equalsIgnoreCase("reload")) {
						if (p.hasPermission("LobbyWardrobe.*")) {
							// Every message and setting here is fetched from the config on each
							// call, so reloaded values apply from the next command on.
							pl.reloadConfig();
							p.sendMessage(reloaded);
						} else {
							p.sendMessage(noPerms);
						}
					}
					
					if (args[0].equalsIgnoreCase("help")) {
						if (p.hasPermission("LobbyWardrobe.*")) {
							p.sendMessage("§8[§2Lobby§aWardrobe§8] §eCommands");
							p.sendMessage("     §cFor Admins:");
							p.sendMessage("     §3/spawnshop");
							p.sendMessage("     §3/shop reload");
							p.sendMessage("     §3/shop version");
							p.sendMessage(" ");
							p.sendMessage("     §cFor Players:");
							p.sendMessage("     §3/shop");
							p.sendMessage("     §3/shop help");
							p.sendMessage("     §3/discoarmor");
							p.sendMessage("  ");
							p.sendMessage("  §3»§e» §2Lobby§aWardrobe §bby ExampleDev §e«§3«");
						} else {
							// Without the admin permission the player sees just the player
							// commands.
							p.sendMessage("§8[§2Lobby§aWardrobe§8] §eCommands");
							p.sendMessage("     §cFor Players:");
							p.sendMessage("     §3/shop");
							p.sendMessage("     §3/shop help");
							p.sendMessage("     §3/discoarmor");
						}
					}
				}

			} else {
				p.sendMessage(notInworld);
			}

		} else {
			Bukkit.getConsoleSender().sendMessage(noPlayer);
		}

		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}

}
