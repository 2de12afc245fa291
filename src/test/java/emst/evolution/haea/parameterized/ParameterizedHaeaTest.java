/*
 * Tests the parameterized HAEA on a 30-bit ones-counting problem whose individuals carry two
 * params. One test runs the factory's HAEA and checks that the best quality never drops and ends
 * above where it started. The other feeds hand-made parents and offspring to the replacement. It
 * checks how each operator rate moves and which individual and params each slot keeps.
 */
package emst.evolution.haea.parameterized;

import static org.junit.Assert.*;

import emst.evolution.operator.ProgramSettingVariation1_1;
import emst.evolution.operator.ProgramSettingVariation2_2;
import emst.evolution.test.ParameterizedIndividual;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unalcol.evolution.bitarray.BitMutation;
import unalcol.evolution.bitarray.XOver;
import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.optimization.OptimizationFunction;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.selection.UniformSelection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.types.collection.bitarray.BitArray;

public class ParameterizedHaeaTest {
	/** Bit strings of 30 with params {100, 5}; the quality is the number of ones. */
	public static Space<ParameterizedIndividual<BitArray>> space = new Space<>() {
		public double feasibility(ParameterizedIndividual<BitArray> x) { return 1; }
		public boolean feasible(ParameterizedIndividual<BitArray> x) { return true; }
		public ParameterizedIndividual<BitArray> pick() { return new ParameterizedIndividual<>(new BitArray(30, true), new double[] {100, 5}); }
		public ParameterizedIndividual<BitArray> repair(ParameterizedIndividual<BitArray> x) { return x; }
	};
	public static RealQualityGoal<ParameterizedIndividual<BitArray>> ones = new RealQualityGoal<>(new OptimizationFunction<>() {
		// Quality counts ones by deleting the zeros from the genome's string: "110" gives 2.
		public Double apply(ParameterizedIndividual<BitArray> x) { return (double) x.genome.toString().replace("0", "").length(); }
	}, false);

	public static HaeaOperators<ParameterizedIndividual<BitArray>> operators() {
		// A bit mutation and a crossover, each wrapped in a ProgramSettingVariation class so
		// individuals keep their params.
		return new SimpleHaeaOperators<>(new ProgramSettingVariation1_1<>(new BitMutation()), new ProgramSettingVariation2_2<>(new XOver()));
	}

	@Test
	public void haeaNeverLosesItsBestQuality() {
		List<Double> best = new ArrayList<>();
		// The stop condition records the best quality of each generation; add returns true, so the
		// run ends when the 31st entry makes size exceed 30, leaving indexes 0 to 30.
		Solution<ParameterizedIndividual<BitArray>> found = new ParameterizedHaeaFactory<BitArray>()
				.HAEA(10, operators(), new UniformSelection<>(), pop -> best.add(ones.apply(pop.best())) && best.size() <= 30)
				.solve(space, ones);
		// Each recorded best must be at least the one before it.
		for (int i = 1; i < best.size(); i++)
			assertTrue(best + "", best.get(i) >= best.get(i - 1));
		// The returned solution holds the last recorded quality.
		assertEquals(best.get(30), ones.apply(found));
		assertTrue(best + "", best.get(30) > best.get(0));
	}

	/**
	 * The first param is set from actions; the second is fixed at 5.
	 */
	private static Solution<ParameterizedIndividual<BitArray>> individual(String bits, double actions) {
		return new Solution<>(new ParameterizedIndividual<>(new BitArray(bits), new double[] {actions, 5}));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void replacementRewardsBetterOffspringPunishesTheRestAndPassesParamsOnTie() {
		// Two one-parent operators, so every parent has one offspring and rates that can move.
		HaeaOperators<ParameterizedIndividual<BitArray>> ops = new SimpleHaeaOperators<>(
				new ProgramSettingVariation1_1<>(new BitMutation()), new ProgramSettingVariation1_1<>(new BitMutation()));
		// Parent qualities are 1, 2, 3 and offspring qualities 2, 2, 1. Slot 0 improves, slot 1
		// ties and slot 2 gets worse.
		Population<ParameterizedIndividual<BitArray>> parents = new Population<>(
				new Solution[] {individual("100", 1), individual("110", 2), individual("111", 3)}, ones);
		Population<ParameterizedIndividual<BitArray>> offspring = new Population<>(
				new Solution[] {individual("110", 4), individual("011", 5), individual("001", 6)}, ones);
		// Records each parent's chosen operator index and that operator's rate before replacement.
		double[] before = new double[3];
		int[] op = new int[3];
		for (int i = 0; i < 3; i++) {
			op[i] = ops.select(i);
			before[i] = ops.rates(i)[op[i]];
		}
		Population<ParameterizedIndividual<BitArray>> next = new ParameterizedHaeaReplacement<BitArray>(ops).apply(parents, offspring);
		// Slot 0 rises from 1 to 2 and its rate goes up; the tie in slot 1 and the drop from 3 to
		// 1 in slot 2 both lower their rates.
		assertTrue(ops.rates(0)[op[0]] > before[0]);
		assertTrue(ops.rates(1)[op[1]] < before[1]);
		assertTrue(ops.rates(2)[op[2]] < before[2]);
		// The better offspring takes slot 0 as the very same object.
		assertSame(offspring.get(0), next.get(0));
		// A tie takes the offspring with the parent's params; a better parent keeps its slot.
		assertEquals("011", next.get(1).object().genome.toString());
		// The tie keeps the offspring's genome "011" but the parent's params[0] of 2, not the
		// offspring's 5.
		assertEquals(2, next.get(1).object().params[0], 0);
		// The worse offspring loses, and the parent keeps slot 2 as the same object.
		assertSame(parents.get(2), next.get(2));
	}
}
