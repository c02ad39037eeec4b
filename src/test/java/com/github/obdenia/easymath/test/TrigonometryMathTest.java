/*
 * Checks TrigonometryMath against Math.sin, how callers' catalogs are layered over the core one,
 * and the errors for bad arguments or an unknown function name.
 */
package com.github.obdenia.easymath.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.obdenia.easymath.FunctionCatalog;
import com.github.obdenia.easymath.functions.CoreFunctionCatalog;

import java.math.BigDecimal;
import java.math.MathContext;

import org.junit.jupiter.api.Test;

class TrigonometryMathTest {

	@Test
	void sinOfASum() {
		Trigonometry trigonometry = new TrigonometryMath();
		assertEquals(new BigDecimal("0.6816388"), trigonometry.sinAB(0.5, 0.25));
		assertEquals(Math.sin(0.75), trigonometry.sinABExpansion(0.5, 0.25), 1e-12);
	}

	@Test
	void callersCatalogIsJoinedOntoTheCore() {
		FunctionCatalog first = (name, mc, args) -> name.equals("sin") ? 2 : null;
		FunctionCatalog second = (name, mc, args) -> name.equals("sin") ? 1 : null;
		Trigonometry trigonometry = new TrigonometryMath(first, second);
		// join asks the later given catalog first, so second's 1 wins over first's 2.
		assertEquals(BigDecimal.ONE, trigonometry.sinAB(0.1, 0.2));
		// sin a cos b + cos a sin b, with every sin equal to 1, leaves cos(0.2) + cos(0.1), and
		// the cosines still come from the core.
		assertEquals(Math.cos(0.2) + Math.cos(0.1), trigonometry.sinABExpansion(0.1, 0.2), 1e-12);
	}

	@Test
	void rejectsBadArgumentsAndUnknownFunctions() {
		Trigonometry trigonometry = new TrigonometryMath();
		assertThrows(IllegalArgumentException.class, () -> trigonometry.sinAB(1));
		assertThrows(IllegalArgumentException.class, () -> trigonometry.sinABExpansion(null, 1));
		// The core holds no tan, so join with no other catalogs throws.
		assertThrows(IllegalArgumentException.class,
				() -> new CoreFunctionCatalog().join().solve("tan", MathContext.DECIMAL32, 1d));
	}
}
