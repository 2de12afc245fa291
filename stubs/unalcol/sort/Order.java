/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.sort;

import java.util.Comparator;

/** An order: compare(a, b) is negative when a comes before (is worse than) b. */
public interface Order<T> extends Comparator<T> {
}
