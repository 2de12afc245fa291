/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.evolution.bitarray;

import java.util.concurrent.ThreadLocalRandom;
import unalcol.search.variation.Variation_2_2;
import unalcol.types.collection.bitarray.BitArray;

/** One-point crossover: the children swap the parents' bits from a random point of their common length on. */
public class XOver extends Variation_2_2<BitArray> {
    @Override
    public BitArray[] apply(BitArray x, BitArray y) {
        BitArray a = x.subBitArray(0, x.size());
        BitArray b = y.subBitArray(0, y.size());
        int n = Math.min(a.size(), b.size());
        for (int i = ThreadLocalRandom.current().nextInt(n + 1); i < n; i++) {
            a.set(i, y.get(i));
            b.set(i, x.get(i));
        }
        return new BitArray[] { a, b };
    }
}
