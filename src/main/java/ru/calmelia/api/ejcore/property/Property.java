/*
 * A settable value with named binds, each a callback given the old and new value.
 */
package ru.calmelia.api.ejcore.property;

import java.util.concurrent.ConcurrentMap;
import java.util.function.BiConsumer;

public interface Property<T> {

	void setValue(T value);

	T getValue();

	void addBind(String key, BiConsumer<T, T> bind);

	boolean removeBind(String key);

	ConcurrentMap<String, BiConsumer<T, T>> getBinds();
}
