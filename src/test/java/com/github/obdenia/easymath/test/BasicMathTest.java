/*
 * Checks BasicMath: add and subtract in double, divide and multiply rounded to seven significant
 * digits, and the exception raised for each kind of bad input.
 */
package com.github.obdenia.easymath.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.obdenia.easymath.FunctionCatalog;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class BasicMathTest {

	private final Basic basic = new BasicMath();

	@Test
	void addsAndSubtractsInDouble() {
		assertEquals(5.5, basic.add(2, 3.5));
		assertEquals(5.75, basic.subtract(10, 4.25));
	}

	@Test
	void dividesAndMultipliesToSevenDigitsHalfUp() {
		assertEquals(new BigDecimal("0.3333333"), basic.divide(1, 3));
		// 123.45 × 67.89 is exactly 8381.0205, so half-up gives 8381.021 where half-even would
		// give 8381.020.
		assertEquals(new BigDecimal("8381.021"), basic.mutiply(123.45, 67.89));
	}

	@Test
	void rejectsBadArguments() {
		assertThrows(IllegalArgumentException.class, () -> basic.add(1));
		assertThrows(IllegalArgumentException.class, () -> basic.add((Number[]) null));
		assertThrows(IllegalArgumentException.class, () -> basic.divide(1, null));
		// A zero divisor raises ArithmeticException, unlike the IllegalArgumentException raised
		// for a null operand.
		assertThrows(ArithmeticException.class, () -> basic.divide(1, 0));
		assertThrows(IllegalArgumentException.class, () -> new BasicMath((FunctionCatalog[]) null));
	}
}
