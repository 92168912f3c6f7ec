// Stand-in for the Bukkit API: the server as a plug-in sees it.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	/**
	 * The command that a plug-in declared in its plugin.yml, whatever the case of name, or null.
	 */
	PluginCommand getPluginCommand(String name);
}
