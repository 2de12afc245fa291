/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.evolution.bitarray;

import java.util.concurrent.ThreadLocalRandom;
import unalcol.search.variation.Variation_1_1;
import unalcol.types.collection.bitarray.BitArray;

/** A copy of the bit array with one bit, drawn at random, flipped. */
public class BitMutation extends Variation_1_1<BitArray> {
    @Override
    public BitArray apply(BitArray x) {
        BitArray y = x.subBitArray(0, x.size());
        int i = ThreadLocalRandom.current().nextInt(y.size());
        y.set(i, !y.get(i));
        return y;
    }
}
