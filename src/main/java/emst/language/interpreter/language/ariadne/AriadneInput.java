package emst.language.interpreter.language.ariadne;

import emst.agent.memory.ExplorationMemory;
import emst.environment.sensor.MazeSensor;

import unalcol.agents.Percept;

/**
 * What an Ariadne program reads: the agent's memory and its current percept.
 */
public class AriadneInput {

	public ExplorationMemory memory;
	public Percept percept;
	/**
	 * The direction that Ariadne V2's `direction` reads.
	 */
	public int direction;

	public AriadneInput(ExplorationMemory memory, Percept percept) {
		this.memory = memory;
		this.percept = percept;
	}

	/**
	 * Whether the way is clear in a direction relative to the agent (0 front, 1 right, 2 back, 3
	 * left).
	 */
	public boolean isDirectionClear(int direction) {
		return (Boolean) percept.getAttribute(MazeSensor.dirs[direction]);
	}
}
