package com.github.obdenia.easymath;

import java.math.MathContext;

/**
 * A set of named functions. A caller's own catalog needs only solve, so a lambda will do.
 */
@FunctionalInterface
public interface FunctionCatalog {

	/**
	 * Returns the value of the named function for the given arguments, or null where this catalog
	 * holds no function of that name.
	 */
	Number solve(String name, MathContext mc, Number... args);

	/**
	 * Returns a catalog that answers for this one and the given ones. A given catalog that holds a
	 * name is used in place of this one, a later given catalog before an earlier one. A name that
	 * none of them holds gives IllegalArgumentException.
	 */
	default FunctionCatalog join(FunctionCatalog... catalogs) {
		return (name, mc, args) -> {
			for (int i = catalogs.length - 1; i >= 0; i--) {
				Number result = catalogs[i].solve(name, mc, args);
				if (result != null) {
					return result;
				}
			}
			Number result = solve(name, mc, args);
			if (result == null) {
				throw new IllegalArgumentException("Function '" + name + "' is not in any catalog.");
			}
			return result;
		};
	}
}
