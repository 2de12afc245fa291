/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/** A function's value as the quality, to be minimized or maximized; each solution's quality is computed once and kept in it. */
public class RealQualityGoal<T> extends Goal<T, Double> {
    public static final String QUALITY = "quality";
    protected OptimizationFunction<T> function;
    protected Order<Double> order;

    public RealQualityGoal(OptimizationFunction<T> function, boolean minimize) {
        this.function = function;
        this.order = minimize ? (a, b) -> Double.compare(b, a) : Double::compare;
    }

    @Override
    public Double apply(Solution<T> x) {
        Double q = (Double) x.data(QUALITY);
        if (q == null) {
            q = function.apply(x.object());
            x.set(QUALITY, q);
        }
        return q;
    }

    public Double[] apply(Solution<T>[] x) {
        Double[] q = new Double[x.length];
        for (int i = 0; i < x.length; i++) {
            q[i] = apply(x[i]);
        }
        return q;
    }

    @Override
    public Order<Double> order() {
        return order;
    }
}
