// Stand-in for the Bukkit server's static access point.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

/**
 * Real Bukkit gets both from the running server.
 */
public final class Bukkit {

	private static final Logger LOGGER = Logger.getLogger("Minecraft");
	private static final PluginManager PLUGIN_MANAGER = new PluginManager();

	public static Logger getLogger() {
		return LOGGER;
	}

	public static PluginManager getPluginManager() {
		return PLUGIN_MANAGER;
	}
}
