package com.github.obdenia.easymath.test;

import java.math.BigDecimal;

/**
 * The arithmetic jobs, each taking its operands as a then b.
 */
public abstract class Basic {

	public abstract double add(Number... inputs);

	public abstract Double subtract(Number... inputs);

	public abstract BigDecimal divide(Number... inputs);

	public abstract BigDecimal mutiply(Number... inputs);

}
