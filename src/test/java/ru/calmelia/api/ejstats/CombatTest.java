package ru.calmelia.api.ejstats;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.aslteam.ei.EI;

class CombatTest {

	static final Entity ZOMBIE = new Entity(EntityType.ZOMBIE);

	@BeforeAll
	static void enable() {
		new EJStats().onEnable();
	}

	static double hit(Entity attacker, Entity receiver, double damage) throws Exception {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, receiver, damage);
		Bukkit.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	@Test
	void hitsCountDamageAndDefence() throws Exception {
		assertEquals(6, hit(new Player(10), ZOMBIE, 4), 1e-9);
		assertEquals(6 / 1.135, hit(new Player(10), new Player(20), 4), 1e-9);
		assertEquals(4 / 1.135, hit(ZOMBIE, new Player(20), 4), 1e-9);
		EI.getGconfig().USE_VANILLA_DMG = true;
		try {
			assertEquals(10, hit(new Player(10), ZOMBIE, 4), 1e-9);
		} finally {
			EI.getGconfig().USE_VANILLA_DMG = false;
		}
	}
}
