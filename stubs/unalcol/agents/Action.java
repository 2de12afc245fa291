/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.agents;

/** An action that an agent asks its environment to perform, named by its code. */
public class Action {
    protected String code;

    public Action(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code;
    }
}
