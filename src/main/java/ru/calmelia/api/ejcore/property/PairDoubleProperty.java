/*
 * Parses a modifier string into a ModifierType and two doubles, kept as the pair's first and
 * second, and tells keyed listeners the old and new string when it changes. setValue resolves the
 * type, then processValue fills the pair, then listeners fire, then the string is stored.
 */
package ru.calmelia.api.ejcore.property;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;

import ru.calmelia.api.bukkit.message.EText;
import ru.calmelia.api.ejcore.value.abstrakt.ModifierType;
import ru.calmelia.api.ejcore.value.abstrakt.Pair;
import ru.calmelia.api.ejcore.value.util.ValueUtil;

public class PairDoubleProperty extends Pair<Double, Double> implements Property<String> {

	private ConcurrentMap<String, BiConsumer<String, String>> binds = new ConcurrentHashMap<>();
	private String value;
	private ModifierType type;

	public PairDoubleProperty(String key, String value) {
		super(key);
		setValue(value);
	}

	@Override
	public void setValue(String value) {
		try {
			type = ModifierType.getFromValue(value);
		} catch (NumberFormatException ex) {
			EText.send("Can't change value for (" + getKey() + ") due to: " + ex.getMessage());
			return;
		}
		processValue(value);
		// Listeners see the new numbers in the pair but the old string from getValue.
		acceptBinds(this.value, value);
		this.value = value;
	}

	private void processValue(String value) {
		// One leading minus, plus or x is stripped and every percent sign removed before splitting
		// on minus, so "+5-10%" becomes "5-10", giving first 5 and second 10.
		String[] values = value.replaceFirst("^[\\-\\+x]", "").replaceAll("[\\%]", "").split("-");
		if (values.length > 1) {
			setFirst(ValueUtil.parseDouble(values[0]));
			setSecond(ValueUtil.parseDouble(values[1]));
		} else {
			setFirst(ValueUtil.parseDouble(values[0]));
			// A single value such as "x2" gives first 2 and second 0.
			setSecond(0D);
		}
	}

	@Override
	public void addBind(String key, BiConsumer<String, String> bind) {
		if (bind == null || key == null) {
			throw new NullPointerException("Bind/Key cannot be null");
		} else {
			if (binds.containsKey(key)) {
				throw new IllegalArgumentException(
						"This Property already binded with this key, rebind if you want!");
			} else {
				binds.put(key, bind);
			}
		}
	}

	@Override
	public boolean removeBind(String key) {
		if (key == null) {
			throw new NullPointerException("Key cannot be null");
		} else {
			if (binds.containsKey(key)) {
				binds.remove(key);
				return true;
			} else {
				return false;
			}
		}
	}

	private void acceptBinds(String oldValue, String newValue) {
		// The comparison is textual, so changing "5" to "5.0" still notifies.
		if (Objects.equals(oldValue, newValue)) {
			return;
		}
		for (BiConsumer<String, String> bind : getBinds().values()) {
			bind.accept(oldValue, newValue);
		}
	}

	@Override
	public ConcurrentMap<String, BiConsumer<String, String>> getBinds() {
		return binds;
	}

	@Override
	public String getValue() {
		return value;
	}

	public ModifierType getType() {
		return type;
	}
}
