/*
 * Kinds of stat modifier, parsed from text such as "x2", "-5-10%" or "+50%".
 */
package ru.calmelia.api.ejcore.value.abstrakt;

public enum ModifierType {
	PLUS, MINUS, PLUS_PERCENT, MINUS_PERCENT, MULTIPLY;

	public static ModifierType getFromValue(String value) {
		// Throws NumberFormatException unless every dash-split bound is a number; "-5-10%" checks
		// "5" and "10".
		for (String bound : value.replaceFirst("^[\\-\\+x]", "").replace("%", "").split("-")) {
			Double.parseDouble(bound);
		}
		if (value.startsWith("x")) {
			return MULTIPLY;
		}
		boolean minus = value.startsWith("-");
		if (value.contains("%")) {
			return minus ? MINUS_PERCENT : PLUS_PERCENT;
		}
		return minus ? MINUS : PLUS;
	}
}
