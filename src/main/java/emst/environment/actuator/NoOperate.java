/*
 * The "no_op" action is always possible and changes nothing. Buda issues it once nothing is left
 * to explore.
 */
package emst.environment.actuator;

import emst.environment.Actuator;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class NoOperate extends Actuator {

	public NoOperate() {
		super("no_op");
	}

	@Override
	public boolean isPossibleAct(Percept prcpt) {
		return true;
	}

	@Override
	public String act(SimulatedAgent agent) {
		return null;
	}

	@Override
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return null;
	}
}
