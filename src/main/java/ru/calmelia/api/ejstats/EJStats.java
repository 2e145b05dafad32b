/*
 * Plug-in entry point that registers itself for damage events and passes each hit, wrapped once,
 * to every listed stat that listens for combat.
 */
package ru.calmelia.api.ejstats;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.calmelia.api.bukkit.events.CombatEvent;
import ru.calmelia.api.ejstats.basic.BasicStat;
import ru.calmelia.api.ejstats.basic.StatManager;
import ru.calmelia.api.ejstats.basic.interfaze.ListeningCombat;

public class EJStats extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onCombat(EntityDamageByEntityEvent event) {
		CombatEvent combat = new CombatEvent(event);
		for (BasicStat stat : StatManager.getStats()) {
			if (stat instanceof ListeningCombat listening) {
				// Listeners share one wrapper, so each reads the damage left by earlier stats.
				listening.listen(combat);
			}
		}
	}
}
