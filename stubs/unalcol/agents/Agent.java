/* Stand-in for the unalcol library (not served by any registry): only the members this project calls, written from its callers. */
package unalcol.agents;

/** An agent driven by its program; status 0 means dead, any other value alive. */
public class Agent {
    public int status = 1;
    protected AgentProgram program;

    public Agent(AgentProgram program) {
        this.program = program;
    }

    public AgentProgram getProgram() {
        return program;
    }

    public void init() {
        program.init();
    }

    public synchronized void die() {
        status = 0;
    }

    public void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
