/*
 * Runs hits through the plugin manager and EJStats' listener, reading back the damage the stats
 * leave: first plain player and zombie hits and the vanilla-damage switch, then one equipped
 * item's modifiers.
 */
package ru.calmelia.api.ejstats;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.aslteam.ei.EI;
import ru.calmelia.api.ejcore.entity.EPlayer;
import ru.calmelia.api.ejcore.property.EquipProperty;
import ru.calmelia.api.ejstats.basic.StatManager;

class CombatTest {

	static final Entity ZOMBIE = new Entity(EntityType.ZOMBIE);

	@BeforeAll
	static void enable() {
		// Registers the listener once; the manager is static, so it serves every test.
		new EJStats().onEnable();
	}

	static double hit(Entity attacker, Entity receiver, double damage) throws Exception {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, receiver, damage);
		Bukkit.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	@Test
	void hitsCountDamageAndDefence() throws Exception {
		// A level-10 player's physical damage, 1 + 0.5 * 10 = 6, replaces the event's 4.
		assertEquals(6, hit(new Player(10), ZOMBIE, 4), 1e-9);
		assertEquals(6 / 1.135, hit(new Player(10), new Player(20), 4), 1e-9);
		assertEquals(4 / 1.135, hit(ZOMBIE, new Player(20), 4), 1e-9);
		EI.getGconfig().USE_VANILLA_DMG = true;
		try {
			// With vanilla damage on, the event's 4 is added to the stat's 6; finally resets the
			// shared config for other tests.
			assertEquals(10, hit(new Player(10), ZOMBIE, 4), 1e-9);
		} finally {
			EI.getGconfig().USE_VANILLA_DMG = false;
		}
	}

	@Test
	void equippedModifiersChangeStats() throws Exception {
		Player player = new Player(10);
		EPlayer ePlayer = EPlayer.getEJPlayer(player);
		EquipProperty item = new EquipProperty(new ItemStack());
		item.addStat(StatManager.PHYSICAL_DAMAGE, "5-10");
		item.addStat(StatManager.PHYSICAL_DEFENCE, "-5");
		item.addStat(StatManager.PVP_DAMAGE_MODIFIER, "+50%");
		item.addStat(StatManager.PVE_DAMAGE_MODIFIER, "-50%");
		ePlayer.getEquip().add(item);
		// Base 6 plus the item's 5-10 gives bounds 11 and 16.
		assertArrayEquals(new double[] {11, 16}, ePlayer.getStatValue(StatManager.PHYSICAL_DAMAGE));
		// The PvE modifier of -50% halves the hit.
		double damage = hit(player, ZOMBIE, 4) * 2;
		assertTrue(damage >= 11 && damage <= 16, "damage " + damage);
		// Defence at level 10 is 0 + 1 * 10 = 10, minus 5.
		assertEquals(5, ePlayer.getStatValue(StatManager.PHYSICAL_DEFENCE)[0]);
		assertEquals(150, ePlayer.getStatValue(StatManager.PVP_DAMAGE_MODIFIER)[0]);
		item.addStat(StatManager.PHYSICAL_DAMAGE, "x2");
		// Re-adding PHYSICAL_DAMAGE replaces 5-10 with x2, and a single value serves both bounds:
		// 6 * 2 = 12.
		assertArrayEquals(new double[] {12, 12}, ePlayer.getStatValue(StatManager.PHYSICAL_DAMAGE));
	}
}
