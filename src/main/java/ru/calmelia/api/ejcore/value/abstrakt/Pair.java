/*
 * Keyed two-value holder; Lombok adds getters, and setters for first and second.
 */
package ru.calmelia.api.ejcore.value.abstrakt;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Pair<F, S> {

	private final String key;
	private F first;
	private S second;

	public Pair(String key) {
		this.key = key;
	}
}
