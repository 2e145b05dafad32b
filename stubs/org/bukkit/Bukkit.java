// Stand-in for the Bukkit server's static access point.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {

	private static final Logger LOGGER = Logger.getLogger("Minecraft");

	public static Logger getLogger() {
		return LOGGER;
	}
}
