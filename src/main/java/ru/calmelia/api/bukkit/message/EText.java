/*
 * Sends a message to the server log at INFO level.
 */
package ru.calmelia.api.bukkit.message;

import org.bukkit.Bukkit;

public final class EText {

	public static void send(String message) {
		Bukkit.getLogger().info(message);
	}
}
