/*
 * Checks that a program decoded from a bit genotype is text the lexer and parser accept, and that
 * the parse keeps the scope of not. The grammar, lexer and parser all come from one AriadneV2Tools
 * instance, so the decoder and the parser work on the same language.
 */
package emst.language.interpreter.language.ariadne.v2.tools;

import static org.junit.Assert.assertEquals;

import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.interpreter.language.ariadne.v3.ast.TIf;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import java.io.StringReader;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;

public class AriadneV2ToolsTest {

	@Test
	public void decodedProgramParses() throws Exception {
		AriadneV2Tools tools = new AriadneV2Tools();
		// <program> <statement> <if>: if-else, <condition>: not, <condition>: is <status>, back,
		// explored, then two statements: move to non_explored, move to nearest_unexplored.
		String genotype = "";
		// Each codon becomes exactly eight bits, padded with zeros on the left: 12 gives 1100,
		// padded to 00001100. The thirteen codons give a genotype of 104 bits.
		for (int codon : new int[] { 0, 2, 5, 2, 0, 12, 2, 0, 1, 2, 2, 1, 10 })
			genotype += String.format("%8s", Integer.toBinaryString(codon)).replace(' ', '0');
		String program = new GEDecoder(tools.getGrammar()).apply(new BitArray(genotype));
		assertEquals("if not back is explored then move to non_explored else move to nearest_unexplored end", program);
		TProgram ast = (TProgram) tools.getParser(tools.getLexer(new StringReader(program))).parse().value;
		// The printed condition shows that not applies to the whole is-test on back.
		assertEquals("not (back is explored)", ((TIf) ast.statement).condition.toString());
	}
}
