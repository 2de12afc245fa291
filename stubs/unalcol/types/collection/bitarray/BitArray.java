/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.types.collection.bitarray;

import java.util.Random;

/** A fixed-length string of bits, written as a text of 0s and 1s. */
public class BitArray {
    private static final Random random = new Random();
    protected boolean[] bits;

    /** n bits, each drawn at random when random is true, else all 0. */
    public BitArray(int n, boolean random) {
        bits = new boolean[n];
        if (random) {
            for (int i = 0; i < n; i++) {
                bits[i] = BitArray.random.nextBoolean();
            }
        }
    }

    /** Reads a text of 0s and 1s; any other character is skipped. */
    public BitArray(String text) {
        StringBuilder clean = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '0' || c == '1') {
                clean.append(c);
            }
        }
        bits = new boolean[clean.length()];
        for (int i = 0; i < bits.length; i++) {
            bits[i] = clean.charAt(i) == '1';
        }
    }

    public int size() {
        return bits.length;
    }

    public boolean get(int i) {
        return bits[i];
    }

    public void set(int i, boolean bit) {
        bits[i] = bit;
    }

    /** The bits from start (included) to end (excluded). */
    public BitArray subBitArray(int start, int end) {
        BitArray sub = new BitArray(end - start, false);
        System.arraycopy(bits, start, sub.bits, 0, end - start);
        return sub;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (boolean bit : bits) {
            text.append(bit ? '1' : '0');
        }
        return text.toString();
    }
}
