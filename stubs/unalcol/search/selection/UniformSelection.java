/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.selection;

import java.util.concurrent.ThreadLocalRandom;
import unalcol.search.solution.Solution;

/** Each chosen index is drawn uniformly from the whole population. */
public class UniformSelection<T> extends Selection<T> {
    @Override
    public int[] apply(int n, Solution<T>[] pop) {
        return ThreadLocalRandom.current().ints(n, 0, pop.length).toArray();
    }
}
