/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.optimization;

import java.util.function.Function;

/** A function whose value a search optimizes (apply gives the value of a T). */
public abstract class OptimizationFunction<T> implements Function<T, Double> {
}
