/*
 * Checks both program-setting variations: the one-parent mutation and the two-parent crossover.
 * Each changes the genome with its bit operator and moves the params, raising the first and
 * lowering the second.
 */
package emst.evolution.operator;

import static org.junit.Assert.*;

import emst.evolution.test.ParameterizedIndividual;
import org.junit.Test;
import unalcol.evolution.bitarray.BitMutation;
import unalcol.evolution.bitarray.XOver;
import unalcol.types.collection.bitarray.BitArray;

public class ProgramSettingVariationTest {
	@Test
	public void variationsRewardTheActionLimitAndPunishTheWarningLimit() {
		ParameterizedIndividual<BitArray> a = new ParameterizedIndividual<>(new BitArray("0000"), new double[] {100, 10});
		ParameterizedIndividual<BitArray> b = new ParameterizedIndividual<>(new BitArray("1111"), new double[] {200, 20});
		ParameterizedIndividual<BitArray> m = new ProgramSettingVariation1_1<>(new BitMutation()).apply(a);
		// From an all-zero genome, keeping exactly one 1 shows that the mutation flipped a single
		// bit.
		assertEquals(1, m.genome.toString().replace("0", "").length());
		assertTrue(m.params[0] > 100 && m.params[1] < 10);
		// The parent still has its 100 after apply, so the variation did not write into the
		// parent's params.
		assertEquals(100, a.params[0], 0);
		for (ParameterizedIndividual<BitArray> c : new ProgramSettingVariation2_2<>(new XOver()).apply(a, b)) {
			assertEquals(4, c.genome.size());
			// Parents with 100 and 200 give more than the midpoint 150, and parents with 10 and 20
			// give less than 15, for each child.
			assertTrue(c.params[0] > 150 && c.params[1] < 15);
		}
	}
}
