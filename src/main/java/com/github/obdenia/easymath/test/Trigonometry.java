package com.github.obdenia.easymath.test;

import java.math.BigDecimal;

/**
 * sin(alpha + beta), directly and as its expansion, taking alpha then beta in radians.
 */
public abstract class Trigonometry {

	public abstract BigDecimal sinAB(Number... inputs);

	public abstract double sinABExpansion(Number... inputs);

}
