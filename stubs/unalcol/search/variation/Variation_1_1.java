/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.variation;

import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/** One parent gives one offspring, repaired by the space. */
public abstract class Variation_1_1<T> extends Variation<T> {
    public abstract T apply(T x);

    @Override
    @SuppressWarnings("unchecked")
    public Solution<T>[] apply(Space<T> space, Solution<T>[] parents) {
        return new Solution[] { new Solution<>(space.repair(apply(parents[0].object()))) };
    }

    @Override
    public int arity() {
        return 1;
    }
}
