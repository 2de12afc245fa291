/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.io;

import java.io.Writer;

/** Writes objects of a type to a character stream. */
public abstract class Write<T> {
    public abstract void write(T object, Writer writer) throws Exception;
}
