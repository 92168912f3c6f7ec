/*
 * Bukkit plugin entry point: on enable it registers the player listener, stores itself in the
 * static field, binds the EMOJIICONS command to the RELOAD executor, logs name and version, then
 * writes the bundled default config to disk if none exists. On disable it only logs.
 */
package com.ixvavik.emojiicons;

import com.ixvavik.emojiicons.commands.RELOAD;
import com.ixvavik.emojiicons.listeners.PlayerListener;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class EmojiIcons extends JavaPlugin {

	/**
	 * Static handle assigned during onEnable, so it stays null until the plugin is enabled.
	 */
	public static EmojiIcons plugin;

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();

		// Listeners.
		new PlayerListener(this);

		// Executors.
		this.plugin = this;
		this.getCommand("EMOJIICONS").setExecutor(new RELOAD(this));

		// Console Display.
		logger.info(pdfFile.getName() + " has been enabled" + " (v. " + pdfFile.getVersion() + ")");
		
		// Config Defaults.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();

		// Console Display.
		logger.info(pdfFile.getName() + " has been disabled" + " (v. " + pdfFile.getVersion() + ")");
	}
	
}
