import com.github.obdenia.easymath.FunctionCatalog;
import com.github.obdenia.easymath.test.AlgebraMath;
import com.github.obdenia.easymath.test.BasicMath;
import com.github.obdenia.easymath.test.TrigonometryMath;

import java.math.BigDecimal;

/**
 * Calls a few jobs of each class and prints the results.
 */
public class Example {

	public static void main(String[] args) {
		BasicMath basic = new BasicMath();
		System.out.println("add(2, 3.5) = " + basic.add(2, 3.5));
		System.out.println("divide(1, 3) = " + basic.divide(1, 3));
		System.out.println("mutiply(123.45, 67.89) = " + basic.mutiply(123.45, 67.89));

		AlgebraMath algebra = new AlgebraMath();
		System.out.println("squaresDifference(1234.567, 0.001) = " + algebra.squaresDifference(1234.567, 0.001));
		System.out.println("squaresDifferenceExpansion(1234.567, 0.001) = " + algebra.squaresDifferenceExpansion(1234.567, 0.001));
		System.out.println("cubesSumExpansion(-2.5, 1) = " + algebra.cubesSumExpansion(new BigDecimal("-2.5"), BigDecimal.ONE));

		TrigonometryMath trigonometry = new TrigonometryMath();
		System.out.println("sinAB(0.5, 0.25) = " + trigonometry.sinAB(0.5, 0.25));
		System.out.println("sinABExpansion(0.5, 0.25) = " + trigonometry.sinABExpansion(0.5, 0.25));

		// A caller's own catalog: its "sin" is used in place of the core one, "cos" still comes
		// from the core.
		FunctionCatalog mine = (name, mc, inputs) -> name.equals("sin") ? BigDecimal.ONE : null;
		System.out.println("sinAB(0.1, 0.2) with my sin = " + new TrigonometryMath(mine).sinAB(0.1, 0.2));
	}
}
