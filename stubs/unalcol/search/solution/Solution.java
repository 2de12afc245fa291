/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.search.solution;

import java.util.HashMap;
import java.util.Map;

/** An object found by a search, with data kept by name (e.g. its quality). */
public class Solution<T> {
    protected T object;
    protected Map<String, Object> data = new HashMap<>();

    public Solution(T object) {
        this.object = object;
    }

    public T object() {
        return object;
    }

    public Object data(String name) {
        return data.get(name);
    }

    public void set(String name, Object value) {
        data.put(name, value);
    }
}
