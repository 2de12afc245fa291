/*
 * Actuator named "die" that is possible in every percept and, when performed, calls die on the
 * acting agent and returns null.
 */
package emst.environment.actuator;

import emst.environment.Actuator;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class Die extends Actuator{
    int cnt = 0;
    
    public Die() {
		super("die"); 
	}

	@Override
	public boolean isPossibleAct(Percept prcpt) { return true; }

	@Override
	public String act(SimulatedAgent agent) {
		agent.die();
		return null;
	}

	@Override
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) { return null; }
}
