/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.variation;

import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/** Two parents give two offspring, repaired by the space. */
public abstract class Variation_2_2<T> extends Variation<T> {
    public abstract T[] apply(T x, T y);

    @Override
    @SuppressWarnings("unchecked")
    public Solution<T>[] apply(Space<T> space, Solution<T>[] parents) {
        T[] child = apply(parents[0].object(), parents[1].object());
        return new Solution[] { new Solution<>(space.repair(child[0])), new Solution<>(space.repair(child[1])) };
    }

    @Override
    public int arity() {
        return 2;
    }
}
