/*
 * Checks AlgebraMath through the Algebra type. It covers each identity on small integers in both
 * forms, and shows that only the BigDecimal expansion is rounded. It also checks the numeric type
 * each form passes to its catalog, and that a wrong argument count or a null operand is rejected.
 */
package com.github.obdenia.easymath.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AlgebraMathTest {

	private final Algebra algebra = new AlgebraMath();

	@Test
	void squaresDifference() {
		assertEquals(16d, algebra.squaresDifference(5, 3));
		assertEquals(new BigDecimal("16"), algebra.squaresDifferenceExpansion(5, 3));
	}

	@Test
	void cubesDifference() {
		assertEquals(19d, algebra.cubesDifference(3, 2));
		assertEquals(new BigDecimal("19"), algebra.cubesDifferenceExpansion(3, 2));
	}

	@Test
	void cubesSum() {
		assertEquals(35d, algebra.cubesSum(2, 3));
		assertEquals(new BigDecimal("35"), algebra.cubesSumExpansion(2, 3));
	}

	@Test
	void onlyTheExpansionIsRounded() {
		// The exact value is 1524155.677489 − 0.000001, and the expansion keeps seven significant
		// digits, so it comes out as 1524156.
		assertEquals(1524155.677488, algebra.squaresDifference(1234.567, 0.001), 1e-6);
		assertEquals(new BigDecimal("1524156"), algebra.squaresDifferenceExpansion(1234.567, 0.001));
	}

	@Test
	void powGetsTheNumericTypeOfTheForm() {
		List<Class<?>> seen = new ArrayList<>();
		// The spy records both argument classes of every catalog call and returns null. Eight
		// entries mean two calls per method, and the int 1 given to cubesDifference must arrive as
		// a Double.
		AlgebraMath spied = new AlgebraMath((name, mc, args) -> {
			seen.add(args[0].getClass());
			seen.add(args[1].getClass());
			return null;
		});
		spied.cubesSumExpansion(new BigDecimal("-2.5"), BigDecimal.ONE);
		spied.cubesDifference(1.5, 1);
		assertEquals(List.of(BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
				Double.class, Double.class, Double.class, Double.class), seen);
	}

	@Test
	void rejectsBadArguments() {
		assertThrows(IllegalArgumentException.class, () -> algebra.cubesSum(1, 2, 3));
		assertThrows(IllegalArgumentException.class, () -> algebra.cubesDifferenceExpansion(null, 1));
		assertThrows(IllegalArgumentException.class, () -> algebra.squaresDifferenceExpansion(BigDecimal.ONE, null));
	}
}
