/*
 * Parses a double, giving 0 for text that isn't a number.
 */
package ru.calmelia.api.ejcore.value.util;

public final class ValueUtil {

	public static double parseDouble(String value) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException ex) {
			return 0;
		}
	}
}
