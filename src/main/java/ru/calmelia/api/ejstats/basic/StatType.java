/*
 * Names a stat's kind; BasicStat starts every stat as SINGLE.
 */
package ru.calmelia.api.ejstats.basic;

public enum StatType {
	SINGLE, RANGE
}
