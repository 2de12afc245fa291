package emst.environment.sensor;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.environment.Sensor;

import unalcol.agents.Agent;
import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

/**
 * Percept of a maze cell: for each direction relative to the agent (dirs[0] front, 1 right, 2 back,
 * 3 left) whether the way is clear, and under "exit" whether the cell is an exit.
 */
public class MazeSensor implements Sensor {

	public static final String[] dirs = { "front", "right", "back", "left" };

	@Override
	public Percept sense(Agent agent, Maze maze) {
		AgentLocation location = (AgentLocation) ((SimulatedAgent) agent).getAttribute(Maze.LOCATION);
		MazeStructure structure = maze.getStructure();
		Percept percept = new Percept();
		for (int d = 0; d < 4; d++)
			percept.setAttribute(dirs[d], structure.isClear(location.x, location.y, (location.dir + d) % 4));
		percept.setAttribute("exit", structure.isExit(location.x, location.y));
		return percept;
	}
}
