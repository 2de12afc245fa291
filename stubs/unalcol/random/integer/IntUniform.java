/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.random.integer;

import java.util.concurrent.ThreadLocalRandom;

/** Uniform integers: IntUniform(n) gives 0..n-1, IntUniform(min, max) gives min..max inclusive. */
public class IntUniform {
    protected int min;
    protected int max;

    public IntUniform(int n) {
        this(0, n - 1);
    }

    public IntUniform(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int generate() {
        return min + ThreadLocalRandom.current().nextInt(max - min + 1);
    }

    public int next() {
        return generate();
    }
}
