/*
 * Performs two-operand addition, subtraction, division and multiplication. Each varargs override
 * accepts exactly two inputs, converts them through Numbers and delegates to a typed overload. add
 * works in double and subtract works in boxed Double. divide and mutiply work in BigDecimal and
 * round to 7 significant digits HALF_UP.
 */
package com.github.obdenia.easymath.test;

import com.github.obdenia.easymath.FunctionCatalog;
import com.github.obdenia.easymath.Numbers;
import com.github.obdenia.easymath.functions.CoreFunctionCatalog;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicMath extends Basic {

	private static Logger logger = LoggerFactory.getLogger(BasicMath.class);

	private FunctionCatalog catalog = new CoreFunctionCatalog();

	/**
	 * An empty argument list yields an empty array and passes the check; the catalogs are joined
	 * onto the CoreFunctionCatalog created by the field initializer.
	 */
	public BasicMath(FunctionCatalog... catalogs) {
		if (catalogs == null) {
			throw new IllegalArgumentException("Argument 'catalogs' cannot be null.");
		}
		this.catalog = this.catalog.join(catalogs);
	}

	@Override
	public double add(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		double a = Numbers.toDouble(inputs[0], 0);
		double b = Numbers.toDouble(inputs[1], 1);
		
		return add(a, b);
		
	}
	
	/**
	 * Plain double addition with no MathContext, so the result keeps full double precision rather
	 * than 7 digits.
	 */
	public double add(double a, double b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		double result = a + b;
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	@Override
	public Double subtract(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		Double a = Numbers.toDouble(inputs[0], 0);
		Double b = Numbers.toDouble(inputs[1], 1);
		
		return subtract(a, b);
		
	}
	
	/**
	 * a - b unboxes both operands, so a null Double fails here with NullPointerException instead
	 * of the IllegalArgumentException the BigDecimal methods throw; the difference is boxed again
	 * on return.
	 */
	public Double subtract(Double a, Double b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		Double result = a - b;
		
		logger.trace("Exiting...");
		
		return result;
	}

	/**
	 * Converts to BigDecimal rather than double so that division takes the rounded BigDecimal
	 * path.
	 */
	@Override
	public BigDecimal divide(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		BigDecimal a = Numbers.toBigDecimal(inputs[0], 0);
		BigDecimal b = Numbers.toBigDecimal(inputs[1], 1);
		
		return divide(a, b);
		
	}
	
	public BigDecimal divide(BigDecimal a, BigDecimal b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		if (a == null) {
			throw new IllegalArgumentException("Argument 'a' cannot be null.");
		}
		if (b == null) {
			throw new IllegalArgumentException("Argument 'b' cannot be null.");
		}
		
		// The MathContext is needed for inputs like 1 / 3: without it BigDecimal.divide throws
		// ArithmeticException on a non-terminating expansion, and with it the result is 0.3333333.
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		// A zero b still makes BigDecimal.divide throw ArithmeticException.
		BigDecimal result = a.divide(b, mc);
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	

	/**
	 * Uses the same validation as the other overrides: a null array or a count other than two
	 * throws IllegalArgumentException before conversion.
	 */
	@Override
	public BigDecimal mutiply(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		BigDecimal a = Numbers.toBigDecimal(inputs[0], 0);
		BigDecimal b = Numbers.toBigDecimal(inputs[1], 1);
		
		return mutiply(a, b);
		
	}
	
	public BigDecimal mutiply(BigDecimal a, BigDecimal b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		if (a == null) {
			throw new IllegalArgumentException("Argument 'a' cannot be null.");
		}
		if (b == null) {
			throw new IllegalArgumentException("Argument 'b' cannot be null.");
		}
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		// Rounded to 7 significant digits. For example, 123.45 * 67.89 = 8381.0205 becomes
		// 8381.021.
		BigDecimal result = a.multiply(b, mc);
		
		logger.trace("Exiting...");
		
		return result;
	}

}
