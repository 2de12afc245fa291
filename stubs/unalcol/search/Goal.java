/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search;

import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/** What a search aims at: the quality of a solution and the order in which greater is better. A population keeps its goal under this class's name. */
public abstract class Goal<T, R> {
    public abstract R apply(Solution<T> x);

    public abstract Order<R> order();
}
