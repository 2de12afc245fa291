/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.evolution.haea;

import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

/** Chooses the next population from the current one and its offspring, rewarding or punishing the operators; steady by default. */
public abstract class HaeaReplacement<T> {
    protected HaeaOperators<T> operators;
    protected boolean steady;

    public HaeaReplacement(HaeaOperators<T> operators, boolean steady) {
        this.operators = operators;
        this.steady = steady;
    }

    public HaeaReplacement(HaeaOperators<T> operators) {
        this(operators, true);
    }

    public HaeaOperators<T> operators() {
        return operators;
    }

    public abstract Population<T> apply(Population<T> current, Population<T> next);

    /** An empty array for n solutions. */
    @SuppressWarnings("unchecked")
    public Solution<T>[] tagged_array(int n) {
        return new Solution[n];
    }
}
