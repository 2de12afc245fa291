/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.random.util;

import java.util.concurrent.ThreadLocalRandom;

/** Shuffles an array of indexes in place (Fisher-Yates). */
public class Shuffle<T> {
    public void apply(int[] indexes) {
        for (int i = indexes.length - 1; i > 0; i--) {
            int j = ThreadLocalRandom.current().nextInt(i + 1);
            int t = indexes[i];
            indexes[i] = indexes[j];
            indexes[j] = t;
        }
    }
}
