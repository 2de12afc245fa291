package emst.language.interpreter.language.ariadne.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import emst.agent.language.Ariadne;
import emst.agent.language.FileAriadneAgentTest;
import emst.environment.Maze;
import emst.environment.maze.SimpleMaze;
import emst.io.MazeStructureReader;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v2.tools.Lexer;
import emst.language.interpreter.language.ariadne.v2.tools.Parser;
import emst.language.interpreter.language.ariadne.v3.ast.TIf;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import java.io.StringReader;

import org.junit.Test;

import unalcol.agents.Agent;
import unalcol.io.ShortTermMemoryReader;
import unalcol.types.collection.vector.Vector;

public class AriadneV2InterpreterTest {

	static Maze maze(String structure, String program, int x, int y, int dir) throws Exception {
		Maze maze = new SimpleMaze(new Vector<Agent>(),
				MazeStructureReader.read(new ShortTermMemoryReader(new StringReader(structure))));
		maze.addAgent(new Ariadne(new AriadneV2Interpreter(), program));
		maze.setAgentLocation(0, x, y, dir);
		return maze;
	}

	/** The agent's input in its cell, stored in its memory as Ariadne does. */
	static AriadneInput input(Maze maze) {
		Ariadne agent = (Ariadne) maze.getAgent(0).getProgram();
		AriadneInput input = agent.getInput(maze.sense(maze.getAgent(0)));
		agent.memory.store(input.percept);
		return input;
	}

	static TProgram parse(String program) throws Exception {
		return (TProgram) new Parser(new Lexer(new StringReader(program))).parse().value;
	}

	/** T or F for each condition on the agent's input. */
	static String holds(Maze maze, String... conditions) throws Exception {
		String holds = "";
		for (String condition : conditions)
			holds += ((TIf) parse("if " + condition + " then move to front end").statement).evaluate(input(maze)) ? "T" : "F";
		return holds;
	}

	static String output(Maze maze, String program) {
		AriadneV2Interpreter interpreter = new AriadneV2Interpreter();
		interpreter.enter(new StringReader(program));
		return interpreter.compute(input(maze)).toString();
	}

	@Test
	public void explorerReachesTheExit() throws Exception {
		Maze maze = maze(FileAriadneAgentTest.TREE, "if left is non_explored or right is non_explored then\n"
				+ "move to non_explored else move to nearest_unexplored end", 0, 0, 0);
		for (int i = 0; i < 200 && maze.areThereAlive(); i++)
			maze.act();
		assertTrue(maze.isInExit(0));
		assertFalse(maze.areThereAlive());
	}

	@Test
	public void exploredPreviousAndPickOnACorridor() throws Exception {
		// The agent starts in the middle facing north, so its memory's north is the maze's.
		Maze maze = maze("3 1 0.0 13 5 7", "move to east", 1, 0, 0);
		// No cell found the first one: none is previous there.
		assertEquals("TFF", holds(maze, "east is non_explored", "east is explored", "east is previous"));
		maze.act();
		maze.act();
		// At (2,0) facing east, found from (1,0): west is both explored and previous.
		assertEquals("TTFF", holds(maze, "back is explored", "west is previous", "front is previous", "front is explored"));
		assertEquals("[turn-right, turn-right, advance]", output(maze, "move to pick ( west )"));
		assertEquals("[turn-right, turn-right, advance]", output(maze, "move to explored"));
		assertEquals("[no_op]", output(maze, "move to non_explored"));
		assertEquals("[no_op]", output(maze, "move to previous"));
		// north is a wall: picking it gives no move and a warning.
		TMoveTo pick = (TMoveTo) parse("move to pick ( north west )").statement;
		assertEquals(pick.compute(input(maze)).isEmpty() ? 1 : 0, pick.warnings);
		assertEquals("move to\n\tpick( north west)", pick.toString());
	}
}
