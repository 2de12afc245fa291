/*
 * Runs AriadneV1 programs, read from temporary files, in the tree and corridor mazes shared with
 * FileAriadneAgentTest. A left-hand follower must walk a fixed path into the exit. Each program
 * using a mark form must leave the agent dead after one act.
 */
package emst.agent.language;

import static org.junit.Assert.*;

import emst.environment.Maze;
import emst.environment.maze.SimpleMaze;
import emst.io.MazeStructureReader;
import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

public class AriadneV1AgentTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The maze with an agent at (0,0) facing east running the V1 program in a file. */
	Maze maze(String structure, String program) throws Exception {
		// The agent reads its program from the file's path, so the file is written before the
		// agent is built.
		File file = folder.newFile();
		Files.write(file.toPath(), program.getBytes());
		Maze maze = new SimpleMaze(new Vector<Agent>(),
				MazeStructureReader.read(new ShortTermMemoryReader(new StringReader(structure))));
		maze.addAgent(new FileAriadneAgent(new AriadneV1Interpreter(), file.getPath()));
		// Agent 0 is placed at x 0, y 0 with dir 1; the walk below shows dir 1 heads toward
		// growing x.
		maze.setAgentLocation(0, 0, 0, 1);
		return maze;
	}

	@Test
	public void leftHandFollowerFromFileReachesTheExit() throws Exception {
		Maze maze = maze(FileAriadneAgentTest.TREE, "if left is clear then moveTo(left)\n"
				+ "elsif not front is wall then moveTo(front)\n"
				+ "elsif (right is clear and south is right) then moveTo(south)\n"
				+ "elsif right is clear then moveTo(right) else moveTo(back) end");
		// Eight cells with no detour into the dead end at (1,2), unlike the right-hand follower's
		// path in FileAriadneAgentTest.
		assertEquals("(0,0) (1,0) (2,0) (3,0) (3,1) (2,1) (2,2) (3,2)", FileAriadneAgentTest.walk(maze, 100));
		assertTrue(maze.isInExit(0));
		assertFalse(maze.areThereAlive());
	}

	@Test
	public void markIsNotV1() throws Exception {
		// Each program uses mark or previously_marked, and the agent must be dead after a single
		// act.
		for (String program : new String[] { "mark", "moveTo(front) mark", "moveTo(previously_marked)" }) {
			Maze maze = maze(FileAriadneAgentTest.CORRIDOR, program);
			maze.act();
			assertFalse(program, maze.areThereAlive());
		}
	}
}
