/*
 * Holds a string and tells keyed listeners the old and new value whenever setValue changes it.
 * Listeners are added and removed by key, and getBinds exposes the live map.
 */
package ru.calmelia.api.ejcore.property;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;

public class StringProperty implements Property<String> {

	private ConcurrentMap<String, BiConsumer<String, String>> binds = new ConcurrentHashMap<>();
	private String value;

	@Override
	public void setValue(String value) {
		// Listeners run before the field is updated, so getValue inside a listener returns the old
		// value.
		acceptBinds(this.value, value);
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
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
	public ConcurrentMap<String, BiConsumer<String, String>> getBinds() {
		return binds;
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
		// Objects.equals compares null without failing, and the value starts null, so setting null
		// first notifies nobody.
		if (Objects.equals(oldValue, newValue)) {
			return;
		}
		for (BiConsumer<String, String> bind : getBinds().values()) {
			bind.accept(oldValue, newValue);
		}
	}

	@Override
	public String toString() {
		// Returns null while no value has been set.
		return getValue();
	}
}
