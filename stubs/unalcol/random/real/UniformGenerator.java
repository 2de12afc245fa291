/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.random.real;

import java.util.concurrent.ThreadLocalRandom;

/** Uniform reals in [min, max); equal bounds give that value. */
public class UniformGenerator {
    protected double min;
    protected double max;

    public UniformGenerator(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double generate() {
        return min + (max - min) * ThreadLocalRandom.current().nextDouble();
    }
}
