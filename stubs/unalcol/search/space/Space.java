/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.space;

/** A search space: where solutions are picked, checked and repaired. */
public abstract class Space<T> {
    public abstract double feasibility(T x);

    public abstract boolean feasible(T x);

    public abstract T pick();

    public abstract T repair(T x);
}
