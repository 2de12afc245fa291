/*
 * Runs a Buda agent in Wilson-generated mazes for at most 5000 steps. With an exit added, it must
 * end dead in the exit. With no exit, it must stay alive with a marker count of 30 and then hold
 * still.
 */
package emst.agent.buda;

import static org.junit.Assert.*;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.environment.generate.exits.ThreeWalls;
import emst.environment.generate.walls.Wilson;
import emst.environment.maze.SimpleMaze;
import emst.types.Coordinate;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class BudaTest {

	private SimpleMaze run(MazeStructure structure) {
		SimpleMaze maze = new SimpleMaze(new Vector<Agent>(), structure);
		maze.addAgent(new Buda());
		// The loop stops as soon as no agent is alive, so a finished run is returned as it stands.
		for (int i = 0; i < 5000 && maze.areThereAlive(); i++)
			maze.act();
		return maze;
	}

	@Test
	public void reachesTheExitOfAMaze() {
		SimpleMaze maze = run(new ThreeWalls(1).apply(new Wilson().apply(new Coordinate(9, 7))));
		assertFalse(maze.areThereAlive());
		assertTrue(maze.isInExit(0));
	}

	@Test
	public void exploresEveryCellOfAMazeWithoutExitAndWaits() {
		// No ThreeWalls pass, so this maze gets no exit; 30 is its 6 by 5 cells.
		SimpleMaze maze = run(new Wilson().apply(new Coordinate(6, 5)));
		assertTrue(maze.areThereAlive());
		assertEquals(30, maze.getMarker(0).getCount());
		AgentLocation done = maze.getAgentLocation(0);
		// One more step must leave the agent's location unchanged.
		maze.act();
		assertEquals(done, maze.getAgentLocation(0));
	}
}
