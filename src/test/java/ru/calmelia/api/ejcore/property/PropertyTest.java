/*
 * Checks property classes: binds fire once per real change and reject duplicate or null keys,
 * modifier text parses into bounds and a type, bad values are logged and ignored, and equipment
 * keeps one value per stat.
 */
package ru.calmelia.api.ejcore.property;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import ru.calmelia.api.ejcore.value.abstrakt.ModifierType;
import ru.calmelia.api.ejstats.basic.StatManager;

class PropertyTest {

	<T> void checkBinds(Property<T> property, T first, T second, T again) {
		List<String> seen = new ArrayList<>();
		property.setValue(first);
		property.addBind("log", (oldValue, newValue) -> seen.add(oldValue + ">" + newValue));
		property.setValue(second);
		property.setValue(again);
		// Only the first-to-second change shows: the bind came after first was set, and again
		// equals second.
		assertEquals(List.of(first + ">" + second), seen);
		assertThrows(IllegalArgumentException.class, () -> property.addBind("log", (a, b) -> {}));
		assertThrows(NullPointerException.class, () -> property.addBind(null, (a, b) -> {}));
		assertTrue(property.removeBind("log"));
		assertFalse(property.removeBind("log"));
	}

	@Test
	void bindsSeeEachChangeOnce() {
		checkBinds(new DoubleProperty(), 1D, 2D, 2D);
		checkBinds(new StringProperty(), "a", "b", new String("b"));
		checkBinds(new PairDoubleProperty("k", "1"), "5", "x2", new String("x2"));
	}

	@Test
	void modifierValuesParse() {
		PairDoubleProperty range = new PairDoubleProperty("k", "-5-10%");
		// Leading minus and % give MINUS_PERCENT; the bounds are kept without the sign, as 5 and
		// 10.
		assertEquals(List.of(5D, 10D, ModifierType.MINUS_PERCENT), List.of(range.getFirst(), range.getSecond(), range.getType()));
		PairDoubleProperty times = new PairDoubleProperty("k", "x2");
		assertEquals(List.of(2D, 0D, ModifierType.MULTIPLY), List.of(times.getFirst(), times.getSecond(), times.getType()));
		List<String> log = new ArrayList<>();
		// The filter records each message and returns false, so nothing is printed; it is cleared
		// just after.
		Bukkit.getLogger().setFilter(record -> !log.add(record.getMessage()));
		times.setValue("abc");
		Bukkit.getLogger().setFilter(null);
		// The bad value left the value and both bounds unchanged.
		assertEquals(List.of("x2", 2D, 0D), List.of(times.getValue(), times.getFirst(), times.getSecond()));
		assertTrue(log.get(0).startsWith("Can't change value for (k)"));
	}

	@Test
	void equipKeepsLatestStatValue() {
		EquipProperty equip = new EquipProperty(new ItemStack());
		equip.addStat(StatManager.PHYSICAL_DEFENCE, "5");
		// Adding the same stat again replaces its value under the stat's key.
		equip.addStat(StatManager.PHYSICAL_DEFENCE, "7");
		assertEquals("7", equip.getStats().get("physical-defence").getValue());
		equip.removeStat(StatManager.PHYSICAL_DEFENCE);
		assertTrue(equip.getStats().isEmpty());
		assertThrows(NullPointerException.class, () -> new EquipProperty(null));
	}
}
