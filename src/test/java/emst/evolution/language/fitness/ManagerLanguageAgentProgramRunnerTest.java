/*
 * Runs one program from six start locations through a manager with two slots and checks which
 * starts it reports as solved. Each start is a three-cell corridor evaluator at column x with dir
 * 1 or 3, handed to whichever slot is free. The test waits for every run to finish before it reads
 * the solved list.
 */
package emst.evolution.language.fitness;

import static org.junit.Assert.assertEquals;

import emst.environment.AgentLocation;
import emst.evolution.test.ParameterizedIndividual;
import emst.evolution.test.maze.MazeProgramTesterTest;

import org.junit.Test;

public class ManagerLanguageAgentProgramRunnerTest {

	@Test
	public void reportsTheStartLocationsThatTheProgramSolves() throws Exception {
		ManagerLanguageAgentProgramRunner<String> manager = new ManagerLanguageAgentProgramRunner<String>(
				new ParameterizedIndividual<String>("moveTo(front)", new double[] { 100, 10 }), 2);
		// The inner loop steps dir by 2, so it takes only 1 and 3, which gives 3 × 2 = 6
		// evaluations in all.
		for (int x = 0; x < 3; x++)
			for (int dir = 1; dir <= 3; dir += 2) {
				int slot = -1;
				// find returns a negative slot while both slots are busy, so the loop polls until
				// a run ends and frees one.
				while (slot < 0)
					slot = manager.find();
				manager.evaluate(slot, MazeProgramTesterTest.evaluator(x, dir));
			}
		// Waiting first keeps solved() from being read while runs are still adding to it.
		manager.waitForEnd();
		// Facing east solves it from any cell; facing west never does.
		assertEquals(3, manager.solved().size());
		for (AgentLocation location : manager.solved())
			assertEquals(1, location.dir);
	}
}
