/*
 * A stat's key, path, base value and per-level growth; the protected type starts as SINGLE for
 * subclasses to change.
 */
package ru.calmelia.api.ejstats.basic;

import lombok.Getter;

public class BasicStat {

	@Getter
	private final String key;
	protected final String path;
	@Getter
	private final double base;
	@Getter
	private final double perLevel;
	protected StatType type = StatType.SINGLE;

	public BasicStat(String keyName, String path, double base, double perLevel) {
		this.key = keyName;
		this.path = path;
		this.base = base;
		this.perLevel = perLevel;
	}
}
