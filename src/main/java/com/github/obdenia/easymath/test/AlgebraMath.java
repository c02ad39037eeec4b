/*
 * Computes differences of squares, differences of cubes and sums of cubes for two numbers, each in
 * two ways. The double form raises each operand with the catalog's "pow" function and then
 * combines the powers. The BigDecimal "Expansion" form multiplies the factored terms, such as (a -
 * b)(a + b). Each varargs override rejects anything but exactly two inputs, converts them through
 * Numbers and delegates to the typed overload of the same name. Every catalog call and BigDecimal
 * step uses a 7-digit HALF_UP MathContext created per call, and the only shared state is the
 * catalog built in the constructor.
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

public class AlgebraMath extends Algebra {

	private static Logger logger = LoggerFactory.getLogger(AlgebraMath.class);

	/**
	 * Exponent passed with BigDecimal bases in the expansion methods, while D2 and D3 are passed
	 * with double bases in the double methods.
	 */
	private static final BigDecimal BD2 = new BigDecimal("2");
	
	private static final double D3 = 3d;
	private static final double D2 = 2d;

	/**
	 * Initialized before the constructor body runs, so the constructor joins the given catalogs
	 * onto this CoreFunctionCatalog and keeps the joined result for every later "pow" lookup.
	 */
	private FunctionCatalog catalog = new CoreFunctionCatalog();

	/**
	 * Calling with no arguments passes an empty array and is accepted; only an explicit null array
	 * is rejected.
	 */
	public AlgebraMath(FunctionCatalog... catalogs) {
		if (catalogs == null) {
			throw new IllegalArgumentException("Argument 'catalogs' cannot be null.");
		}
		this.catalog = this.catalog.join(catalogs);
	}

	/**
	 * Rejects a null array and any count other than two, e.g. three inputs fail with "Expected '2'
	 * actual '3'", then converts both to double and delegates.
	 */
	@Override
	public double squaresDifference(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		double a = Numbers.toDouble(inputs[0], 0);
		double b = Numbers.toDouble(inputs[1], 1);
		
		return squaresDifference(a, b);
		
	}
	
	public double squaresDifference(double a, double b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		double aSquared = Numbers.toDouble(catalog.solve("pow", mc, a, D2), 0);
		double bSquared = Numbers.toDouble(catalog.solve("pow", mc, b, D2), 0);
		// The powers are subtracted in plain double arithmetic, so this final step is not rounded
		// to the 7 digits of mc.
		double result = aSquared - bSquared;
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	@Override
	public BigDecimal squaresDifferenceExpansion(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		BigDecimal a = Numbers.toBigDecimal(inputs[0], 0);
		BigDecimal b = Numbers.toBigDecimal(inputs[1], 1);
		
		return squaresDifferenceExpansion(a, b);
		
	}
	
	/**
	 * Factors a² - b² as (a - b)(a + b), so no catalog lookup is needed; a null a or b is rejected
	 * before any arithmetic.
	 */
	public BigDecimal squaresDifferenceExpansion(BigDecimal a, BigDecimal b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		if (a == null) {
			throw new IllegalArgumentException("Argument 'a' cannot be null.");
		}
		if (b == null) {
			throw new IllegalArgumentException("Argument 'b' cannot be null.");
		}
		
		// Each subtract, add and multiply rounds to 7 significant digits HALF_UP, so a = 1234567
		// and b = 0.5 give a difference of 1234567 and a sum of 1234568 before their product is
		// rounded again.
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		BigDecimal difference = a.subtract(b, mc);
		BigDecimal sum = a.add(b, mc);
		
		BigDecimal result = difference.multiply(sum, mc);
		
		logger.trace("Exiting...");
		
		return result;
		
		
	}

	@Override
	public double cubesDifference(Number... inputs) {
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		double a = Numbers.toDouble(inputs[0], 0);
		double b = Numbers.toDouble(inputs[1], 1);

		
		return cubesDifference(a, b);
	}
	
	/**
	 * Mirrors squaresDifference(double, double) with exponent D3 instead of D2.
	 */
	public double cubesDifference(double a, double b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		double aCubed = Numbers.toDouble(catalog.solve("pow", mc, a, D3), 0);
		double bCubed = Numbers.toDouble(catalog.solve("pow", mc, b, D3), 0);
		double result = aCubed - bCubed;
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	@Override
	public BigDecimal cubesDifferenceExpansion(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		BigDecimal a = Numbers.toBigDecimal(inputs[0], 0);
		BigDecimal b = Numbers.toBigDecimal(inputs[1], 1);
		
		return cubesDifferenceExpansion(a, b);
	}
	
	/**
	 * Evaluates (a - b)(a² + ab + b²), taking both squares from the catalog's "pow" with BD2 and
	 * every other step from BigDecimal arithmetic under mc.
	 */
	public BigDecimal cubesDifferenceExpansion(BigDecimal a, BigDecimal b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		if (a == null) {
			throw new IllegalArgumentException("Argument 'a' cannot be null.");
		}
		if (b == null) {
			throw new IllegalArgumentException("Argument 'b' cannot be null.");
		}
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		BigDecimal difference = a.subtract(b, mc);
		
		BigDecimal aSquared = Numbers.toBigDecimal(catalog.solve("pow", mc, a, BD2), 0);
		BigDecimal product = a.multiply(b, mc);
		// The second factor is summed left to right, a² + ab first and then b², and each partial
		// sum is rounded to 7 digits on its own.
		BigDecimal partialSum = aSquared.add(product, mc);
		BigDecimal bSquared = Numbers.toBigDecimal(catalog.solve("pow", mc, b, BD2), 0);
		BigDecimal secondFactor = partialSum.add(bSquared, mc);
		
		BigDecimal result = difference.multiply(secondFactor, mc);
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	@Override
	public double cubesSum(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		double a = Numbers.toDouble(inputs[0], 0);
		double b = Numbers.toDouble(inputs[1], 1);

		
		return cubesSum(a, b);
	}
	
	/**
	 * Adds the two cubes instead of subtracting them; as in the other double forms, only the
	 * catalog calls receive mc.
	 */
	public double cubesSum(double a, double b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		double aCubed = Numbers.toDouble(catalog.solve("pow", mc, a, D3), 0);
		double bCubed = Numbers.toDouble(catalog.solve("pow", mc, b, D3), 0);
		double result = aCubed + bCubed;
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	@Override
	public BigDecimal cubesSumExpansion(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		BigDecimal a = Numbers.toBigDecimal(inputs[0], 0);
		BigDecimal b = Numbers.toBigDecimal(inputs[1], 1);
		
		return cubesSumExpansion(a, b);
	}
	
	/**
	 * Evaluates (a + b)(a² - ab + b²); it differs from cubesDifferenceExpansion only in the first
	 * factor and in subtracting ab instead of adding it.
	 */
	public BigDecimal cubesSumExpansion(BigDecimal a, BigDecimal b) {
		
		logger.trace("Entering with arguments: {}", new Object[] { a, b });
		
		if (a == null) {
			throw new IllegalArgumentException("Argument 'a' cannot be null.");
		}
		if (b == null) {
			throw new IllegalArgumentException("Argument 'b' cannot be null.");
		}
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
		BigDecimal sum = a.add(b, mc);
		
		BigDecimal aSquared = Numbers.toBigDecimal(catalog.solve("pow", mc, a, BD2), 0);
		BigDecimal product = a.multiply(b, mc);
		BigDecimal partialSum = aSquared.subtract(product, mc);
		BigDecimal bSquared = Numbers.toBigDecimal(catalog.solve("pow", mc, b, BD2), 0);
		BigDecimal secondFactor = partialSum.add(bSquared, mc);
		
		BigDecimal result = sum.multiply(secondFactor, mc);
		
		logger.trace("Exiting...");
		
		return result;
	}
}
