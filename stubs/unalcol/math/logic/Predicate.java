/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.math.logic;

/** A condition on an object. */
public interface Predicate<T> {
    boolean evaluate(T x);
}
