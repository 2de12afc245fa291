/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.evolution.haea;

import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;

/** One generation of HAEA over a population of mu: the variation makes the offspring, the replacement picks the next population. */
public class HaeaStep<T> {
    protected int mu;
    protected Variation<T> variation;
    protected HaeaReplacement<T> replace;

    public HaeaStep(int mu, Variation<T> variation, HaeaReplacement<T> replace) {
        this.mu = mu;
        this.variation = variation;
        this.replace = replace;
    }

    public int mu() {
        return mu;
    }

    public Population<T> apply(Population<T> pop, Space<T> sp) {
        String gName = Goal.class.getName();
        Population<T> next = new Population<>(variation.apply(sp, pop.object()));
        next.set(gName, pop.data(gName));
        return replace.apply(pop, next);
    }
}
