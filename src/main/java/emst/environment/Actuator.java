package emst.environment;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

/**
 * Carries out the action of its code on an agent.
 */
public abstract class Actuator {

	protected String code;

	public Actuator(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * A dead agent does nothing; otherwise the action is carried out where it is possible, else
	 * the error message is returned.
	 */
	public String perform(SimulatedAgent agent, Percept prcpt) {
		if (agent.status == 0)
			return null;
		return isPossibleAct(prcpt) ? act(agent) : generateMessageError(agent, prcpt);
	}

	public abstract boolean isPossibleAct(Percept prcpt);

	public abstract String act(SimulatedAgent agent);

	public abstract String generateMessageError(SimulatedAgent agent, Percept prcpt);
}
