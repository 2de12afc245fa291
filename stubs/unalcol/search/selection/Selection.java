/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.selection;

import unalcol.search.solution.Solution;

/** Chooses n solutions of a population, given by their indexes. */
public abstract class Selection<T> {
    public abstract int[] apply(int n, Solution<T>[] pop);
}
