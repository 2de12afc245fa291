/*
 * Checks that clicking the maze canvas moves the most recently added agent to the clicked cell and
 * turns it there, and leaves the other agent alone.
 */
package emst.gui.main;

import static org.junit.Assert.*;

import emst.agent.random.RandomAgent;
import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.environment.maze.SimpleMaze;

import java.awt.event.MouseEvent;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.types.collection.vector.Vector;

public class MazePanelTest {

	@Test
	public void aClickPlacesTheLastAgentOnTheCellAndTurnsItThere() {
		SimpleMaze maze = new SimpleMaze(new Vector<Agent>(), new MazeStructure(4, 3, 0));
		maze.addAgent(new RandomAgent());
		maze.addAgent(new RandomAgent());
		MazePanel panel = new MazePanel(maze);
		// The click at (3c + 1, 2c + 1) pixels falls just inside cell (3,2).
		int c = panel.canvas.getCellSize();
		// Two clicks on the same cell are sent: the result is the agent at (3,2) with dir 1.
		for (int i = 0; i < 2; i++)
			panel.canvas.getMouseListeners()[0]
					.mouseClicked(new MouseEvent(panel.canvas, MouseEvent.MOUSE_CLICKED, 0, 0, 3 * c + 1, 2 * c + 1, 1, false));
		assertEquals(new AgentLocation(3, 2, 1), maze.getAgentLocation(1));
		// Agent 0 keeps its default place (0,0) and dir 0.
		assertEquals(new AgentLocation(0, 0, 0), maze.getAgentLocation(0));
	}
}
