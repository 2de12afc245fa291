/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.variation;

import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/** Makes offspring in a space from parent solutions; arity() parents give arity() offspring. */
public abstract class Variation<T> {
    public abstract Solution<T>[] apply(Space<T> space, Solution<T>[] parents);

    public abstract int arity();
}
