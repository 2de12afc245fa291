/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.population;

import unalcol.evolution.haea.HaeaStep;
import unalcol.math.logic.Predicate;
import unalcol.search.Goal;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/** Picks mu solutions from the space, then applies the step while the condition holds on the population. */
public class IterativePopulationSearch<T, R> extends PopulationSearch<T, R> {
    protected HaeaStep<T> step;
    protected Predicate<Population<T>> condition;

    public IterativePopulationSearch(HaeaStep<T> step, Predicate<Population<T>> condition) {
        this.step = step;
        this.condition = condition;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Solution<T> solve(Space<T> space, Goal<T, R> goal) {
        Solution<T>[] first = new Solution[step.mu()];
        for (int i = 0; i < first.length; i++) {
            first[i] = new Solution<>(space.pick());
        }
        Population<T> pop = new Population<>(first, goal);
        while (condition.evaluate(pop)) {
            pop = step.apply(pop, space);
        }
        return pop.best();
    }
}
