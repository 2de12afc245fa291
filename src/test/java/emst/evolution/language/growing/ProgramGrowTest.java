/*
 * Checks that ProgramGrow decodes a bit genome with the GE decoder it is given and codes a program
 * back into a new genome taken from its supplier. The params array stays the same object both
 * ways.
 */
package emst.evolution.language.growing;

import static org.junit.Assert.*;

import emst.evolution.test.ParameterizedIndividual;
import emst.io.GrammarReader;
import emst.language.grammar.decode.binary.GEDecoder;
import java.io.StringReader;
import org.junit.Test;
import unalcol.types.collection.bitarray.BitArray;

public class ProgramGrowTest {
	@Test
	public void decodesTheGenomeAsGEDecoderAndCodesAFreshGenomeKeepingTheParams() throws Exception {
		GEDecoder decoder = new GEDecoder(GrammarReader.read(new StringReader("<s> ::= a | b <s>")));
		// code ignores the program's text and takes its bits from this supplier, so the recoded
		// genome is always these 24 bits.
		ProgramGrow<BitArray> grow = new ProgramGrow<>(decoder, () -> new BitArray("00000011 00000011 00000000"));
		double[] params = {100, 5};
		// The codon 1 mod 2 picks "b <s>", then the codon 0 mod 2 picks "a", which gives "b a".
		ParameterizedIndividual<String> program = grow.decode(new ParameterizedIndividual<>(new BitArray("00000001 00000000"), params));
		assertEquals("b a", program.genome);
		assertSame(params, program.params);
		ParameterizedIndividual<BitArray> genome = grow.code(program);
		assertEquals("000000110000001100000000", genome.genome.toString());
		// The supplied codons 3, 3 and 0 give b, b and then a.
		assertEquals("b b a", grow.decode(genome).genome);
	}
}
