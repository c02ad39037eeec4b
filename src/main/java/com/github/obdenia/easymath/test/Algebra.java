package com.github.obdenia.easymath.test;

import java.math.BigDecimal;

/**
 * The algebraic identities, each as a direct form in double and a factored expansion in
 * BigDecimal, taking its operands as a then b.
 */
public abstract class Algebra {

	public abstract double squaresDifference(Number... inputs);

	public abstract BigDecimal squaresDifferenceExpansion(Number... inputs);

	public abstract double cubesDifference(Number... inputs);

	public abstract BigDecimal cubesDifferenceExpansion(Number... inputs);

	public abstract double cubesSum(Number... inputs);

	public abstract BigDecimal cubesSumExpansion(Number... inputs);

}
