/*
 * Checks Language 1 and Georgiou agents in the tree maze of FileAriadneAgentTest. Each wall
 * follower must walk the same 16-cell path as the V3 follower, with 25 counted actions. A Language
 * 1 advance into a wall must keep the agent's memory in step with the maze. Malformed programs
 * must die on the first act. The file helper writes each program to a temporary file whose path
 * the agent reads.
 */
package emst.agent.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.maze.SimpleMaze;
import emst.io.MazeStructureReader;
import emst.language.interpreter.language.georgiou.GeorgiouInterpreter;
import emst.language.interpreter.language.language1.Language1Interpreter;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.agents.Agent;
import unalcol.agents.AgentProgram;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

public class Language1AndGeorgiouAgentsTest {

	/**
	 * The path goes into the dead end at (1,2) and back out; its 16 cells mean 15 advances.
	 */
	static final String PATH = "(0,0) (1,0) (2,0) (3,0) (3,1) (2,1) (1,1) (0,1) (0,2) (1,2) (0,2) (0,1) (1,1) (2,1) (2,2) (3,2)";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	String file(String program) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), program.getBytes());
		return file.getPath();
	}

	/** The tree maze of FileAriadneAgentTest with the agent at (0,0) facing east. */
	static Maze maze(AgentProgram agent) throws Exception {
		Maze maze = new SimpleMaze(new Vector<Agent>(), MazeStructureReader
				.read(new ShortTermMemoryReader(new StringReader(FileAriadneAgentTest.TREE))));
		maze.addAgent(agent);
		maze.setAgentLocation(0, 0, 0, 1);
		return maze;
	}

	@Test
	public void language1WallFollowerReachesTheExit() throws Exception {
		// A right-hand follower: if the right is clear, turn right and advance; otherwise advance
		// if the front is clear, else turn left.
		Maze maze = maze(new FileAriadneAgent(new Language1Interpreter(), file("if right is clear then turn_right advance "
				+ "else if front is clear then advance else turn_left end end")));
		assertEquals(PATH, FileAriadneAgentTest.walk(maze, 100));
		assertFalse(maze.areThereAlive());
		// 15 advances and 10 turns, as the V3 follower in FileAriadneAgentTest
		assertEquals(25, maze.getActionsCount(0));
	}

	@Test
	public void language1AdvanceIntoAWallIsANoOpAndMemoryKeepsUp() throws Exception {
		FileAriadneAgent agent = new FileAriadneAgent(new Language1Interpreter(), file("advance turn_right"));
		Maze maze = maze(agent);
		// Facing north at (0,0), so the memory's coordinates and orientation are the maze's.
		maze.setAgentLocation(0, 0, 0, 0);
		for (int i = 0; i < 12; i++)
			maze.act();
		AgentLocation location = maze.getAgentLocation(0);
		// Compares x, y and heading as one string, so a failure shows both triples. TCommand gives
		// no action for a blocked advance, so the memory must not move on one.
		assertEquals(location.x + "," + location.y + "," + location.dir, agent.memory.getActualLocation().x + ","
				+ agent.memory.getActualLocation().y + "," + agent.memory.getOrientation());
		// A blocked advance is a no-op here, not a death.
		assertTrue(maze.areThereAlive());
	}

	@Test
	public void georgiouWallFollowerReachesTheExit() throws Exception {
		// If a wall is on the right, turn left when one is also ahead, else move; with the right
		// open, turn right and move.
		Maze maze = maze(new FileSimpleLanguageAgent(new GeorgiouInterpreter(),
				file("if wall_right then if wall_ahead then left else move end else right move end")));
		assertEquals(PATH, FileAriadneAgentTest.walk(maze, 100));
		assertFalse(maze.areThereAlive());
		// The same 25 actions as the Language 1 follower, though the agent is a
		// FileSimpleLanguageAgent.
		assertEquals(25, maze.getActionsCount(0));
	}

	@Test
	public void programsThatFailToParseDie() throws Exception {
		// Three broken programs share one maze: this Language 1 if has no then, the next Georgiou
		// if has no else, and the last uses a non-terminal's name as a token. One act must leave
		// none alive.
		Maze maze = maze(new FileAriadneAgent(new Language1Interpreter(), file("if front is clear advance end")));
		maze.addAgent(new FileSimpleLanguageAgent(new GeorgiouInterpreter(), file("if wall_ahead then left end")));
		maze.addAgent(new FileSimpleLanguageAgent(new GeorgiouInterpreter(), file("move <op>")));
		maze.act();
		assertFalse(maze.areThereAlive());
	}
}
