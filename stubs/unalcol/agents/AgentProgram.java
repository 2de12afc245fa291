/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.agents;

/** Decides the next action of an agent from what it perceives. */
public interface AgentProgram {
    public Action compute(Percept percept);

    public void init();
}
