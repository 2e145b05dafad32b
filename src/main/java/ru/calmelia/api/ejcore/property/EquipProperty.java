/*
 * Ties an item to named stat modifiers, each stored under its stat's key and parsed into a
 * PairDoubleProperty.
 */
package ru.calmelia.api.ejcore.property;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.NonNull;

import org.bukkit.inventory.ItemStack;

import ru.calmelia.api.ejstats.basic.BasicStat;

public class EquipProperty {

	@NonNull
	public final ItemStack equipItem;
	private Map<String, PairDoubleProperty> stats = new ConcurrentHashMap<>();

	public void addStat(BasicStat stat, String value) {
		// Adding a stat whose key is already present replaces the earlier entry, and that entry's
		// listeners go with it.
		stats.put(stat.getKey(), new PairDoubleProperty(stat.getKey(), value));
	}

	public void removeStat(BasicStat stat) {
		if (stats.containsKey(stat.getKey())) {
			stats.remove(stat.getKey());
		}
	}

	@NonNull
	public ItemStack getEquipItem() {
		return equipItem;
	}

	public Map<String, PairDoubleProperty> getStats() {
		return stats;
	}

	public EquipProperty(@NonNull ItemStack equipItem) {
		// Rejecting null here means equipItem is never null after construction.
		if (equipItem == null) {
			throw new NullPointerException("equipItem is marked non-null but is null");
		} else {
			this.equipItem = equipItem;
		}
	}
}
