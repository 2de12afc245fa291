/*
 * The subclasses only choose the code and the number of quarter turns. Walls never block a turn.
 */
package emst.environment.actuator;

import emst.environment.Actuator;
import emst.environment.AgentLocation;
import emst.environment.Maze;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

/**
 * Turns the agent clockwise by a number of quarter turns; "rotate" is one quarter turn.
 */
public class Rotate extends Actuator {

	protected int turns;

	public Rotate() {
		this("rotate", 1);
	}

	protected Rotate(String code, int turns) {
		super(code);
		this.turns = turns;
	}

	@Override
	public boolean isPossibleAct(Percept prcpt) {
		return true;
	}

	@Override
	public String act(SimulatedAgent agent) {
		AgentLocation l = (AgentLocation) agent.getAttribute(Maze.LOCATION);
		// Modulo 4 keeps dir in 0..3; from west (3), one quarter turn gives (3+1)%4 = 0, north.
		agent.setAttribute(Maze.LOCATION, new AgentLocation(l.x, l.y, (l.dir + turns) % 4));
		return null;
	}

	@Override
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return null;
	}
}
