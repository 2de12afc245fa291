/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.population;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/** A search that evolves a population in a space towards a goal and gives its best solution. */
public abstract class PopulationSearch<T, R> {
    public abstract Solution<T> solve(Space<T> space, Goal<T, R> goal);
}
