package emst.environment;

import unalcol.agents.Agent;
import unalcol.agents.Percept;

/**
 * Gives an agent what it perceives of a maze.
 */
public interface Sensor {

	public Percept sense(Agent agent, Maze maze);
}
