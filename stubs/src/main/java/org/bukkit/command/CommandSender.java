// Stand-in for the Bukkit API: the player or console that typed a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
