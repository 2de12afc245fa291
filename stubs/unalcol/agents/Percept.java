/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.agents;

import java.util.Hashtable;

/** What an agent perceives: named attributes. */
public class Percept {
    protected Hashtable<String, Object> attributes = new Hashtable<String, Object>();

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
