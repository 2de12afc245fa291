/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.optimization;

/** A function whose value a search optimizes. */
public abstract class OptimizationFunction<T> {
    public abstract Double apply(T x);
}
