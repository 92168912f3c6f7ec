/*
 * Handles the emojiicons command for players only, branching on the first argument: none shows
 * help, "reload" reloads the plugin config, and anything else reports an invalid operation, with
 * each branch gated by a permission check.
 */
package com.ixvavik.emojiicons.commands;

import com.ixvavik.emojiicons.EmojiIcons;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RELOAD implements CommandExecutor {

	EmojiIcons plugin;

	public RELOAD(EmojiIcons passedPlugin) {
		this.plugin = passedPlugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "You must be a player to run this command!");
			// Returning false makes Bukkit also print the command's usage text to the console
			// sender, while every other path returns true.
			return false;
		} else if (command.getName().equalsIgnoreCase("emojiicons")) {
			if (args.length == 0) {
				if (!sender.hasPermission("emojiicons.help")) {
					sender.sendMessage(ChatColor.RED + "You require the permission: " + ChatColor.DARK_RED + "(emojiicons.help) " + ChatColor.RED + "to run this command!");
				} else {
					sender.sendMessage(ChatColor.YELLOW + "" + ChatColor.BOLD + "" + ChatColor.UNDERLINE + "EmojiIcons Commands:" + ChatColor.GREEN + "\n\n/emojiicons reload" + ChatColor.YELLOW + "\n- Reloads EmojiIcons.");
				}
			} else if (args[0].equalsIgnoreCase("reload")) {
				if (!sender.hasPermission("emojiicons.reload")) {
					sender.sendMessage(ChatColor.RED + "You require the permission: " + ChatColor.DARK_RED + "(emojiicons.reload) " + ChatColor.RED + "to run this command!");
				} else {
					sender.sendMessage(ChatColor.GREEN + "~ EmojiIcons has been reloaded! _(^_^')/");
					// Re-reads the config file from disk, replacing the values held in memory.
					plugin.reloadConfig();
				}
			} else {
				// Unknown subcommands check the help permission rather than the reload one, so
				// "/emojiicons foo" without emojiicons.help gets the permission message.
				if (!sender.hasPermission("emojiicons.help")) {
					sender.sendMessage(ChatColor.RED + "You require the permission: " + ChatColor.DARK_RED + "(emojiicons.help) " + ChatColor.RED + "to run this command!");
				} else {
					sender.sendMessage(ChatColor.RED + "Invalid operation!");
				}
			}
		}
		return true;
	}

}
