/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.types.collection.vector;

import java.util.ArrayList;
import java.util.Iterator;

/** A growable array; the JDK's ArrayList does the work. */
public class Vector<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;

    /** Walks by index, so what is added meanwhile (an agent added while the maze runs) is met too. */
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int i = 0;

            public boolean hasNext() {
                return i < size();
            }

            public T next() {
                return get(i++);
            }
        };
    }
}
