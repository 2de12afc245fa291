/*
 * Runs ModifiedHaeaStep with a population of 6 for four generations over the ones problem of
 * ParameterizedHaeaTest. It then reads back the JSON record kept by its JSONProgramSettingManager.
 * The record needs one entry for the initial population and one per generation, with evaluation
 * counts, qualities, and the best individual's params written as numbers.
 */
package emst.evolution.haea;

import static org.junit.Assert.*;

import emst.evolution.haea.parameterized.ParameterizedHaeaTest;
import emst.evolution.json.haea.JSONProgramSettingManager;
import emst.evolution.test.ParameterizedIndividual;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;
import unalcol.algorithm.iterative.ForLoopCondition;
import unalcol.search.population.IterativePopulationSearch;
import unalcol.search.selection.UniformSelection;
import unalcol.types.collection.bitarray.BitArray;

public class ModifiedHaeaStepTest {
	@Test
	public void recordsTheInitialStepAndOnePerGeneration() {
		ModifiedHaeaStep<ParameterizedIndividual<BitArray>> step = new ModifiedHaeaStep<>(6, new UniformSelection<>(), ParameterizedHaeaTest.operators());
		// The manager is set before solve so the initial step is recorded too.
		step.setJsonManager(new JSONProgramSettingManager<BitArray>());
		new IterativePopulationSearch<ParameterizedIndividual<BitArray>, Double>(step, new ForLoopCondition<>(4))
				.solve(ParameterizedHaeaTest.space, ParameterizedHaeaTest.ones);
		JSONArray record = step.getJsonManager().encode();
		// The initial step plus 4 generations gives 5 entries.
		assertEquals(5, record.size());
		JSONObject first = (JSONObject) record.get(0), last = (JSONObject) record.get(4);
		assertEquals(6, first.get("fitness_evaluations"));
		assertEquals(6, ((java.util.List<?>) last.get("qualities")).size());
		// The params are written as their values, not as the array's identity.
		assertEquals(2, ((java.util.List<?>) ((JSONObject) first.get("best_individual")).get("params")).size());
		// The JSON text must show params as two numbers inside brackets.
		assertTrue(record.toJSONString(), record.toJSONString().matches(".*\"params\":\\[[0-9.]+,[0-9.]+\\].*"));
	}
}
