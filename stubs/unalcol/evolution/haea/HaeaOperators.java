/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.evolution.haea;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import unalcol.search.variation.Variation;

/**
 * The genetic operators of HAEA, each individual (by its place in the population) with its own
 * operator rates: select draws an operator by the rates and remembers it; reward grows its rate and
 * punish shrinks it by a random rate, then the rates are normalized to sum 1.
 */
public abstract class HaeaOperators<T> {
    protected List<double[]> rates = new ArrayList<>();
    protected List<Integer> selected = new ArrayList<>();

    public abstract int numberOfOperators();

    public abstract Variation<T> get(int k);

    /** The rates of individual i; new individuals get random rates. */
    public double[] rates(int i) {
        while (rates.size() <= i) {
            double[] r = ThreadLocalRandom.current().doubles(numberOfOperators()).toArray();
            normalize(r);
            rates.add(r);
            selected.add(0);
        }
        return rates.get(i);
    }

    /** Draws the operator of individual i by its rates (roulette). */
    public int select(int i) {
        double[] r = rates(i);
        double x = ThreadLocalRandom.current().nextDouble();
        int k = 0;
        while (k < r.length - 1 && x >= r[k]) {
            x -= r[k++];
        }
        selected.set(i, k);
        return k;
    }

    public int getSizeOffspring(int i) {
        return get(selected.get(i)).arity();
    }

    public void reward(int i) {
        change(i, 1 + ThreadLocalRandom.current().nextDouble());
    }

    public void punish(int i) {
        change(i, 1 - ThreadLocalRandom.current().nextDouble());
    }

    protected void change(int i, double factor) {
        double[] r = rates(i);
        r[selected.get(i)] *= factor;
        normalize(r);
    }

    protected void normalize(double[] r) {
        double sum = 0;
        for (double x : r) {
            sum += x;
        }
        for (int k = 0; k < r.length; k++) {
            r[k] /= sum;
        }
    }
}
