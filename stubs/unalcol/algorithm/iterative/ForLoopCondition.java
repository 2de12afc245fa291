/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.algorithm.iterative;

import unalcol.math.logic.Predicate;

/** Holds for the first n evaluations (the iterations of a loop), then fails. */
public class ForLoopCondition<T> implements Predicate<T> {
    protected int n;
    protected int iteration = 0;

    public ForLoopCondition(int n) {
        this.n = n;
    }

    @Override
    public boolean evaluate(T x) {
        return iteration++ < n;
    }
}
