/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.random.raw;

import java.util.concurrent.ThreadLocalRandom;

/** Source of uniform numbers in [0, 1); the JDK's ThreadLocalRandom does the work. */
public class RawGenerator {
    private static final RawGenerator shared = new RawGenerator();

    public static RawGenerator get(Object owner) {
        return shared;
    }

    public double next() {
        return ThreadLocalRandom.current().nextDouble();
    }
}
