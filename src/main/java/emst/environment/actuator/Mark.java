/*
 * Actuator named "mark" that is possible in every percept and, when performed, pushes onto the
 * memory of the agent's Ariadne program.
 */
package emst.environment.actuator;

import emst.agent.language.Ariadne;
import emst.environment.Actuator;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class Mark extends Actuator {

	public Mark() {  super("mark"); }

	@Override
	public boolean isPossibleAct(Percept prcpt) { return true; }

	@Override
	public String act(SimulatedAgent agent) {
		// The cast throws ClassCastException if the agent runs a program that is not an Ariadne.
		Ariadne program = (Ariadne)agent.getProgram();
		program.memory.push();
		return null;
	}

	@Override
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) { return null; }

}
