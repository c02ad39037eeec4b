package com.github.obdenia.easymath.functions;

import com.github.obdenia.easymath.FunctionCatalog;
import com.github.obdenia.easymath.Numbers;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;

import ch.obermuhlner.math.big.BigDecimalMath;

/**
 * "pow" (base, exponent), "sin" and "cos" (radians). When every argument is a BigDecimal the
 * result is a BigDecimal computed to the MathContext; otherwise the arguments are read as double
 * and the result is the plain double, which the MathContext does not round.
 */
public class CoreFunctionCatalog implements FunctionCatalog {

	@Override
	public Number solve(String name, MathContext mc, Number... args) {
		boolean big = Arrays.stream(args).allMatch(arg -> arg instanceof BigDecimal);
		switch (name) {
		case "pow":
			return big ? BigDecimalMath.pow((BigDecimal) args[0], (BigDecimal) args[1], mc)
					: Math.pow(Numbers.toDouble(args[0], 0), Numbers.toDouble(args[1], 1));
		case "sin":
			return big ? BigDecimalMath.sin((BigDecimal) args[0], mc) : Math.sin(Numbers.toDouble(args[0], 0));
		case "cos":
			return big ? BigDecimalMath.cos((BigDecimal) args[0], mc) : Math.cos(Numbers.toDouble(args[0], 0));
		default:
			return null;
		}
	}
}
