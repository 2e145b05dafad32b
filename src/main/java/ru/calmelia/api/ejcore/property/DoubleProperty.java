/*
 * Holds a double and tells keyed listeners the old and new value whenever setValue changes it.
 * addBind and removeBind manage the listener map, which getBinds returns directly.
 */
package ru.calmelia.api.ejcore.property;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;

public class DoubleProperty implements Property<Double> {

	private ConcurrentMap<String, BiConsumer<Double, Double>> binds = new ConcurrentHashMap<>();
	private double value;

	@Override
	public void setValue(Double value) {
		// Listeners run before the field is updated, so a listener calling getValue still sees the
		// old value.
		acceptBinds(this.value, value);
		this.value = value;
	}

	@Override
	public Double getValue() {
		return value;
	}

	@Override
	public void addBind(String key, BiConsumer<Double, Double> bind) {
		if (bind == null || key == null) {
			throw new NullPointerException("Bind/Key cannot be null");
		} else {
			// A key holds one listener only, so removing it is the only way to replace it.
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

	private void acceptBinds(double oldValue, double newValue) {
		// Exact equality skips notification, and the field starts at 0.0, so a first setValue(0.0)
		// fires nothing.
		if (oldValue == newValue) {
			return;
		}
		for (BiConsumer<Double, Double> bind : getBinds().values()) {
			bind.accept(oldValue, newValue);
		}
	}

	@Override
	public ConcurrentMap<String, BiConsumer<Double, Double>> getBinds() {
		return binds;
	}
}
