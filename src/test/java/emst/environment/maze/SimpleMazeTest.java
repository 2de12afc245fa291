/*
 * Drives SimpleMaze and LimitedMaze with scripted agents in a 3 by 1 corridor whose third cell is
 * the exit. The tests cover moves, turns, a blocked advance and its message, and the action and
 * marker counts. They also cover the percept relative to heading, unknown actions, and an action
 * limit that turns the next action into die.
 */
package emst.environment.maze;

import static org.junit.Assert.*;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;

import org.junit.Test;

import unalcol.agents.Action;
import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

public class SimpleMazeTest {

	// A 3x1 corridor, open from west to east, with its exit at (2,0).
	static MazeStructure corridor() {
		MazeStructure m = new MazeStructure(3, 1, 0);
		// EXIT is or-ed into the third cell's walls to make it the exit.
		m.data = new int[][] { { 13, 5, 7 | MazeStructure.EXIT } };
		return m;
	}

	/**
	 * Returns the codes in order, one per compute call; a call past the end throws, so a test may
	 * act only as many times as it scripted.
	 */
	static AgentProgram script(String... codes) {
		return new AgentProgram() {
			int i = 0;

			public Action compute(Percept percept) {
				return new Action(codes[i++]);
			}

			public void init() {
			}
		};
	}

	static Maze start(Maze maze, AgentProgram program, int dir) {
		maze.addAgent(program);
		maze.setAgentLocation(0, 0, 0, dir);
		return maze;
	}

	@Test
	public void agentWalksToTheExitMarkedAndCountedThenDies() {
		Maze maze = start(new SimpleMaze(new Vector<Agent>(), corridor()),
				script("advance", "turn-right", "advance", "turn-left", "advance", "die"), 1);
		// Facing dir 1, advance moves to (1,0). turn-right then makes dir 2, whose advance meets a
		// wall, so the agent stays at (1,0,2) and Maze.msg holds the error.
		maze.act();
		assertEquals(new AgentLocation(1, 0, 1), maze.getAgentLocation(0));
		maze.act();
		maze.act();
		assertEquals(new AgentLocation(1, 0, 2), maze.getAgentLocation(0));
		assertEquals("Error[Wall in front. Action advance not executed]", Maze.msg);
		maze.act();
		maze.act();
		// turn-left restores dir 1 and the last advance reaches the exit at (2,0).
		assertEquals(new AgentLocation(2, 0, 1), maze.getAgentLocation(0));
		assertTrue(maze.isInExit(0));
		// Five counted actions include the blocked advance; the marker count of 3 matches the
		// cells (0,0), (1,0) and (2,0).
		assertEquals(5, maze.getActionsCount(0));
		assertEquals(3, maze.getMarker(0).getCount());
		assertTrue(maze.areThereAlive());
		// die ends the agent but leaves the action count at 5.
		maze.act();
		assertFalse(maze.areThereAlive());
		assertEquals(5, maze.getActionsCount(0));
	}

	@Test
	public void perceptsAreRelativeToTheHeadingAndUnknownActionsAreNotRun() {
		// Facing dir 2, one right turn from dir 1, the percept's left is the direction dir 1
		// faces, the only open side of (0,0).
		Maze maze = start(new SimpleMaze(new Vector<Agent>(), corridor()), script(), 2);
		Agent agent = maze.getAgent(0);
		Percept p = maze.sense(agent);
		assertEquals(false, p.getAttribute("front"));
		assertEquals(false, p.getAttribute("right"));
		assertEquals(false, p.getAttribute("back"));
		assertEquals(true, p.getAttribute("left"));
		assertEquals(false, p.getAttribute("exit"));
		// rotate takes the heading from 2 to 3 and counts as one action.
		maze.perform(agent, "rotate", p);
		assertEquals(3, maze.getAgentLocation(0).dir);
		// The unknown action returns its error message and is not counted, so the count stays at
		// 1, from rotate.
		assertEquals("Error[Unknown action jump. Action not executed]", maze.perform(agent, "jump", p));
		assertEquals(1, maze.getActionsCount(0));
	}

	@Test
	public void limitedMazeTurnsTheActionPastItsLimitIntoDie() {
		// With limit 1, the no_op counts, and the advance past the limit becomes die, so the agent
		// dies still at (0,0) facing dir 1.
		Maze maze = start(new LimitedMaze(new Vector<Agent>(), corridor(), 1), script("no_op", "advance"), 1);
		maze.act();
		assertTrue(maze.areThereAlive());
		maze.act();
		assertFalse(maze.areThereAlive());
		assertEquals(new AgentLocation(0, 0, 1), maze.getAgentLocation(0));
	}
}
