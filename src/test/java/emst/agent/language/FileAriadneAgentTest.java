package emst.agent.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.maze.SimpleMaze;
import emst.io.MazeStructureReader;
import emst.language.interpreter.language.ariadne.v3.AriadneV3Interpreter;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

public class FileAriadneAgentTest {

	/** A 4x3 tree maze with a dead end at (1,2) and its exit at (3,2). */
	public static final String TREE = "4 3 0.5 13 5 5 3 9 5 1 6 12 7 12 23";
	/** A 3x1 corridor with no exit. */
	static final String CORRIDOR = "3 1 0.0 13 5 7";

	/** A right-hand wall follower. */
	public static final String FOLLOWER = "if right is clear then moveTo(right)\n"
			+ "elsif not front is wall then moveTo(front)\n"
			+ "elsif south is front and left is clear then moveTo(east)\n"
			+ "elsif left is clear then moveTo(left)\n" + "else moveTo(back) end";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The maze with an agent running the program in file at x, y, facing dir. */
	Maze maze(String structure, String program, int x, int y, int dir) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), program.getBytes());
		Maze maze = new SimpleMaze(new Vector<Agent>(),
				MazeStructureReader.read(new ShortTermMemoryReader(new StringReader(structure))));
		maze.addAgent(new FileAriadneAgent(new AriadneV3Interpreter(), file.getPath()));
		maze.setAgentLocation(0, x, y, dir);
		return maze;
	}

	/** The cells the agent enters, in order, within steps actions. */
	static String walk(Maze maze, int steps) {
		AgentLocation last = maze.getAgentLocation(0);
		String path = "(" + last.x + "," + last.y + ")";
		for (int i = 0; i < steps && maze.areThereAlive(); i++) {
			maze.act();
			AgentLocation now = maze.getAgentLocation(0);
			if (now.x != last.x || now.y != last.y)
				path += " (" + now.x + "," + now.y + ")";
			last = now;
		}
		return path;
	}

	@Test
	public void wallFollowerFromFileReachesTheExit() throws Exception {
		Maze maze = maze(TREE, FOLLOWER, 0, 0, 1);
		assertEquals("(0,0) (1,0) (2,0) (3,0) (3,1) (2,1) (1,1) (0,1) (0,2) (1,2) (0,2) (0,1) (1,1) (2,1) (2,2) (3,2)",
				walk(maze, 100));
		assertFalse(maze.areThereAlive());
		// 15 advances and 10 turns; the last die is not counted.
		assertEquals(25, maze.getActionsCount(0));
	}

	@Test
	public void previouslyMarkedTakesTheAgentBackToTheMarkedCell() throws Exception {
		Maze maze = maze(CORRIDOR, "mark moveTo(front) moveTo(front) moveTo(previously_marked)", 0, 0, 1);
		assertEquals("(0,0) (1,0) (2,0)", walk(maze, 3));
		// Back: two turns and two advances.
		assertEquals("(2,0) (1,0) (0,0)", walk(maze, 4));
		assertEquals(3, maze.getAgentLocation(0).dir);
	}

	@Test
	public void programsThatFailToParseOrCannotBeReadDie() throws Exception {
		for (String program : new String[] { "if front is clear moveTo(front) end", "moveTo(up)",
				"if <condition> then mark end" }) {
			Maze maze = maze(CORRIDOR, program, 0, 0, 1);
			maze.act();
			assertFalse(program, maze.areThereAlive());
		}
		Maze maze = maze(CORRIDOR, "mark", 0, 0, 1);
		maze.addAgent(new FileAriadneAgent(new AriadneV3Interpreter(), folder.getRoot() + "/none.txt"));
		maze.act();
		assertEquals(0, maze.getAgent(1).status);
	}

	@Test
	public void attemptAndWarningLimitsCutTheProgramOff() throws Exception {
		// No action is ever reached: only the attempt limit ends the search.
		Maze maze = maze(CORRIDOR, "if front is wall and front is clear then mark end", 0, 0, 1);
		((Ariadne) maze.getAgent(0).getProgram()).getInterpreter().setMaxAllowedAttemps(50);
		maze.act();
		assertFalse(maze.areThereAlive());

		maze = maze(CORRIDOR, "moveTo(front)", 0, 0, 1);
		((Ariadne) maze.getAgent(0).getProgram()).getInterpreter().setMaxAllowedWarnings(0);
		maze.act();
		assertFalse(maze.areThereAlive());
	}
}
