/*
 * Keeps one stat holder per player and computes a stat from its base, the player's level and each
 * equipped item's modifier. The result is a low and a high bound, and getDamage draws a value
 * between them.
 */
package ru.calmelia.api.ejcore.entity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;

import ru.calmelia.api.ejcore.property.EquipProperty;
import ru.calmelia.api.ejcore.property.PairDoubleProperty;
import ru.calmelia.api.ejstats.basic.BasicStat;

public class EPlayer {

	/**
	 * Filled on first lookup; nothing in this class removes entries.
	 */
	private static final Map<Player, EPlayer> PLAYERS = new ConcurrentHashMap<>();
	private final Player player;
	private final List<EquipProperty> equip = new CopyOnWriteArrayList<>();

	private EPlayer(Player player) {
		this.player = player;
	}

	public static EPlayer getEJPlayer(Player player) {
		return PLAYERS.computeIfAbsent(player, EPlayer::new);
	}

	public List<EquipProperty> getEquip() {
		return equip;
	}

	public double[] getStatValue(BasicStat stat) {
		// Both bounds start equal: PHYSICAL_DAMAGE at level 10 is 1 + 0.5 * 10 = 6.
		double value = stat.getBase() + stat.getPerLevel() * player.getLevel();
		double[] bounds = {value, value};
		for (EquipProperty item : equip) {
			PairDoubleProperty modifier = item.getStats().get(stat.getKey());
			if (modifier == null || modifier.getType() == null) {
				continue;
			}
			for (int i = 0; i < 2; i++) {
				// A value with no range has 0 as its second bound, and its first counts for both.
				double by = i == 0 || modifier.getSecond() == 0 ? modifier.getFirst() : modifier.getSecond();
				// Items apply in equip order to each bound, so percents act on the running total:
				// 6 with +5-10 gives 11 and 16.
				bounds[i] = switch (modifier.getType()) {
					case PLUS -> bounds[i] + by;
					case MINUS -> bounds[i] - by;
					case PLUS_PERCENT -> bounds[i] * (1 + by / 100);
					case MINUS_PERCENT -> bounds[i] * (1 - by / 100);
					case MULTIPLY -> bounds[i] * by;
				};
			}
		}
		return bounds;
	}

	public double getDamage(BasicStat stat) {
		double[] bounds = getStatValue(stat);
		// Uniform between the bounds; equal bounds give exactly that value.
		return bounds[0] + Math.random() * (bounds[1] - bounds[0]);
	}
}
