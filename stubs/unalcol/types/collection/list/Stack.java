/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.types.collection.list;

import java.util.ArrayList;

/** A stack over an ArrayList: add pushes, pop takes the top off, get() reads it. */
public class Stack<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;

    public T get() {
        return get(size() - 1);
    }

    public T pop() {
        return remove(size() - 1);
    }
}
