/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.clone;

import java.lang.reflect.Array;

/** Copies of objects; this stand-in copies arrays (element by element). */
public class Clone {
    public static Object create(Object obj) {
        int n = Array.getLength(obj);
        Object copy = Array.newInstance(obj.getClass().getComponentType(), n);
        System.arraycopy(obj, 0, copy, 0, n);
        return copy;
    }
}
