/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.agents.simulate;

import java.util.Hashtable;

import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;

/** An agent inside a simulated environment, with the attributes the environment keeps on it. */
public class SimulatedAgent extends Agent {
    protected Environment environment;
    protected Hashtable<String, Object> attributes = new Hashtable<String, Object>();

    public SimulatedAgent(Environment environment, AgentProgram program) {
        super(program);
        this.environment = environment;
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
