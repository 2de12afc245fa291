/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.io;

import java.io.PushbackReader;
import java.io.Reader;

/** A reader that can give back the last characters it read; the JDK's PushbackReader does the work. */
public class ShortTermMemoryReader extends PushbackReader {
    public ShortTermMemoryReader(Reader reader) {
        super(reader);
    }
}
