/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.evolution.haea;

import unalcol.search.variation.Variation;

/** HAEA operators given as a fixed list of variations. */
public class SimpleHaeaOperators<T> extends HaeaOperators<T> {
    protected Variation<T>[] operators;

    @SafeVarargs
    public SimpleHaeaOperators(Variation<T>... operators) {
        this.operators = operators;
    }

    @Override
    public int numberOfOperators() {
        return operators.length;
    }

    @Override
    public Variation<T> get(int k) {
        return operators[k];
    }
}
