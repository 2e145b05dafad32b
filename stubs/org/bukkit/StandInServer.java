// Stand-in for the Minecraft server: enables the plug-in of plugin.yml and lands one hit.
package org.bukkit;

import java.util.Properties;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	public static void main(String[] args) throws Exception {
		Properties plugin = new Properties();
		// plugin.yml is read as Java properties, not YAML, so only flat "key: value" lines work.
		plugin.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(entity(args[0]), entity(args[1]), Double.parseDouble(args[2]));
		Bukkit.getPluginManager().callEvent(hit);
		System.out.println(hit.getDamage());
	}

	private static Entity entity(String arg) {
		return arg.equals("zombie") ? new Entity(EntityType.ZOMBIE) : new Player(Integer.parseInt(arg));
	}
}
