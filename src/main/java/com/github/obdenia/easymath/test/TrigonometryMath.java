/*
 * Computes the sine of the sum of two angles in two ways. sinAB adds the angles in BigDecimal and
 * takes one "sin" from the catalog. sinABExpansion works in double and combines catalog "sin" and
 * "cos" values as sin α cos β + sin β cos α. Each varargs override accepts exactly two inputs and
 * delegates to its typed overload, and every catalog call receives a 7-digit HALF_UP MathContext.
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

public class TrigonometryMath extends Trigonometry {

	private static Logger logger = LoggerFactory.getLogger(TrigonometryMath.class);

	private FunctionCatalog catalog = new CoreFunctionCatalog();

	/**
	 * Passing no catalogs is allowed; the given ones are joined onto a CoreFunctionCatalog before
	 * any "sin" or "cos" lookup.
	 */
	public TrigonometryMath(FunctionCatalog... catalogs) {
		if (catalogs == null) {
			throw new IllegalArgumentException("Argument 'catalogs' cannot be null.");
		}
		this.catalog = this.catalog.join(catalogs);
	}

	@Override
	public BigDecimal sinAB(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		BigDecimal alpha = Numbers.toBigDecimal(inputs[0], 0);
		BigDecimal beta = Numbers.toBigDecimal(inputs[1], 1);
		
		return sinAB(alpha, beta);
		
	}
	
	/**
	 * Null angles are rejected after the trace log and before the sum is formed.
	 */
	public BigDecimal sinAB(BigDecimal alpha, BigDecimal beta) {
		
		logger.trace("Entering with arguments: {}", new Object[] { alpha, beta });
		
		if (alpha == null) {
			throw new IllegalArgumentException("Argument 'alpha' cannot be null.");
		}
		if (beta == null) {
			throw new IllegalArgumentException("Argument 'beta' cannot be null.");
		}
		
		// The sum is rounded before "sin" is taken, so alpha = 1.2345678 and beta = 0 give a sum
		// of 1.234568.
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
//		1. soma alpha com beta
		BigDecimal sum = alpha.add(beta, mc);
		//        2. retorna o seno da soma
		BigDecimal result = Numbers.toBigDecimal(catalog.solve("sin", mc, sum), 0);
		
		logger.trace("Exiting...");
		
		return result;
	}
	
	
	@Override
	public double sinABExpansion(Number... inputs) {
		
		if (inputs == null) {
			throw new IllegalArgumentException("Argument 'inputs' cannot be null.");
		}
		if (inputs.length != 2) {
			throw new IllegalArgumentException("Length mismatch for argument 'inputs'. Expected '2' actual '" + inputs.length + "'");
		}
		
		double alpha = Numbers.toDouble(inputs[0], 0);
		double beta = Numbers.toDouble(inputs[1], 1);
		
		return sinABExpansion(alpha, beta);
		
	}
	
	/**
	 * Needs four catalog lookups instead of one, and the products and final sum are plain double
	 * arithmetic that mc does not round.
	 */
	public double sinABExpansion(double alpha, double beta) {
		
		logger.trace("Entering with arguments: {}", new Object[] { alpha, beta });
		
		MathContext mc = new MathContext(7, RoundingMode.HALF_UP);
		
//		1. pegar seno de alpha 
		double sinAlpha = Numbers.toDouble(catalog.solve("sin", mc, alpha), 0);
//		1. pegar CO-seno de beta
		double cosBeta = Numbers.toDouble(catalog.solve("cos", mc, beta), 0);
//		--- 2. Multiplicar os dois pega acima
		double sinAlphaCosBeta = sinAlpha * cosBeta;
		
//		--- 3. repetir o passo 1 para beta e alpha
//		3. pegar seno de beta 
		double sinBeta = Numbers.toDouble(catalog.solve("sin", mc, beta), 0);
//		3. pegar CO-seno de alpha
		double cosAlpha = Numbers.toDouble(catalog.solve("cos", mc, alpha), 0);
		// Multiplication commutes, so this term equals cos α sin β and the total matches the usual
		// expansion of sin(α + β).
		double sinBetaCosAlpha = sinBeta * cosAlpha;
		
//		4. retornar soma dos passos 2 e 3
		double result = sinAlphaCosBeta + sinBetaCosAlpha;
		
		logger.trace("Exiting...");
		
		return result;
		
	}
}
