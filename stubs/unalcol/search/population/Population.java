/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.population;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

/** A population: an array of solutions, with data by name (its goal is kept under Goal's class name). */
public class Population<T> extends Solution<Solution<T>[]> {
    public Population(Solution<T>[] object) {
        super(object);
    }

    public Population(Solution<T>[] object, Goal<T, ?> goal) {
        this(object);
        set(Goal.class.getName(), goal);
    }

    public Solution<T> get(int i) {
        return object[i];
    }

    public int size() {
        return object.length;
    }

    /** The first best solution under the population's goal. */
    @SuppressWarnings("unchecked")
    public Solution<T> best() {
        Goal<T, Object> goal = (Goal<T, Object>) data(Goal.class.getName());
        Solution<T> best = object[0];
        for (Solution<T> s : object) {
            if (goal.order().compare(goal.apply(best), goal.apply(s)) < 0) {
                best = s;
            }
        }
        return best;
    }
}
