/*
 * Moves an agent one cell along its heading when the percept shows the front clear; otherwise
 * Actuator.perform returns the wall error instead.
 */
package emst.environment.actuator;

import emst.environment.Actuator;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.sensor.MazeSensor;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public class Advance extends Actuator {

	public Advance() {
		super("advance");
	}

	@Override
	public boolean isPossibleAct(Percept prcpt) {
		// This is MazeSensor's "front" entry, which is false when a wall or the maze edge blocks
		// the way.
		return (Boolean) prcpt.getAttribute(MazeSensor.dirs[0]);
	}

	@Override
	public String act(SimulatedAgent agent) {
		AgentLocation l = (AgentLocation) agent.getAttribute(Maze.LOCATION);
		// The old location is replaced, not changed in place, and the heading is kept.
		agent.setAttribute(Maze.LOCATION, new AgentLocation(l.x + AgentLocation.dx[l.dir], l.y + AgentLocation.dy[l.dir], l.dir));
		return null;
	}

	@Override
	public String generateMessageError(SimulatedAgent agent, Percept prcpt) {
		return "Error[Wall in front. Action advance not executed]";
	}
}
