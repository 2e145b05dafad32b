/*
 * The four built-in stats as shared constants; getStats lists them in the order EJStats passes
 * hits to them.
 */
package ru.calmelia.api.ejstats.basic;

import java.util.List;

import ru.calmelia.api.ejstats.FistDamage;

public final class StatManager {

	/**
	 * Base 1 plus 0.5 per level, so a level-10 player has 6.
	 */
	public static final FistDamage PHYSICAL_DAMAGE = new FistDamage("physical-damage", "physical-damage", 1, 0.5);
	public static final BasicStat PHYSICAL_DEFENCE = new BasicStat("physical-defence", "physical-defence", 0, 1);
	public static final BasicStat PVP_DAMAGE_MODIFIER = new BasicStat("pvp-damage-modifier", "pvp-damage-modifier", 100, 0);
	public static final BasicStat PVE_DAMAGE_MODIFIER = new BasicStat("pve-damage-modifier", "pve-damage-modifier", 100, 0);

	public static List<BasicStat> getStats() {
		return List.of(PHYSICAL_DAMAGE, PHYSICAL_DEFENCE, PVP_DAMAGE_MODIFIER, PVE_DAMAGE_MODIFIER);
	}
}
