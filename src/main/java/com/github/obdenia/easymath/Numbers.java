package com.github.obdenia.easymath;

import java.math.BigDecimal;

/**
 * Reads a Number as double or as BigDecimal. The index is the value's position among the
 * arguments, and names it when the value is null.
 */
public final class Numbers {

	public static double toDouble(Number value, int index) {
		if (value == null) {
			throw new IllegalArgumentException("Argument at index '" + index + "' cannot be null.");
		}
		return value.doubleValue();
	}

	/**
	 * A BigDecimal is returned as it is; any other number is read from its decimal form, so the
	 * double 1234.567 becomes exactly 1234.567.
	 */
	public static BigDecimal toBigDecimal(Number value, int index) {
		if (value == null) {
			throw new IllegalArgumentException("Argument at index '" + index + "' cannot be null.");
		}
		if (value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		return new BigDecimal(value.toString());
	}
}
