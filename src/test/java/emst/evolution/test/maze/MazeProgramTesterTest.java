package emst.evolution.test.maze;

import static org.junit.Assert.assertEquals;

import emst.agent.language.FileAriadneAgentTest;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.evolution.language.fitness.evaluator.AriadneV3Evaluator;
import emst.evolution.language.fitness.optimization.F4;
import emst.evolution.test.ParameterizedIndividual;

import java.io.StringReader;

import org.junit.Test;

import unalcol.io.ShortTermMemoryReader;

public class MazeProgramTesterTest {

	/** A 4x1 corridor whose exit is its east end. */
	public static final String CORRIDOR = "4 1 0.0 13 5 5 23";

	public static AriadneV3Evaluator evaluator(int x, int dir) throws Exception {
		return new AriadneV3Evaluator(new ShortTermMemoryReader(new StringReader(CORRIDOR)), new AgentLocation(x, 0, dir), new F4());
	}

	@Test
	public void givesTheMeanF4OfItsEvaluators() throws Exception {
		MazeProgramTester<String> tester = new MazeProgramTester<String>(2);
		// Reaches the exit: 1 + (1 + 0 / 4 explored cells).
		tester.addEvaluator(evaluator(0, 1));
		// Stops at the west end, 3 cells from the exit, after 2 explored cells, until its 100
		// actions are spent: 1 + (1 + 3 / 2).
		tester.addEvaluator(evaluator(1, 3));
		assertEquals((2 + 3.5) / 2, tester.apply(new ParameterizedIndividual<String>("moveTo(front)", new double[] { 100, 10 })), 1e-9);
	}

	@Test
	public void theMazeActsPastTheActionLimitWithoutFailing() throws Exception {
		// The maze thread acts until it is stopped; past the limit each action becomes die, while
		// the program's memory moves as if its advance was made. A 3x1 corridor with no exit.
		Maze maze = new AriadneV3Evaluator(new ShortTermMemoryReader(new StringReader("3 1 0.0 13 5 7")), new AgentLocation(0, 0, 0), new F4())
				.prepare(new ParameterizedIndividual<String>(FileAriadneAgentTest.FOLLOWER, new double[] { 4, 10 })).first;
		for (int i = 0; i < 20; i++)
			maze.act();
		assertEquals(0, maze.getAgent(0).status);
	}
}
