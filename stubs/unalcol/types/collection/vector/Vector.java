/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.types.collection.vector;

import java.util.ArrayList;

/** A growable array; the JDK's ArrayList does the work. */
public class Vector<T> extends ArrayList<T> {
    private static final long serialVersionUID = 1L;
}
