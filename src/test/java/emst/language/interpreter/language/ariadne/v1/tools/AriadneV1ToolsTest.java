/*
 * Decodes a genotype built from 24 eight-bit codons with the V1 grammar, then parses the program
 * and checks the parts of the if-else tree.
 */
package emst.language.interpreter.language.ariadne.v1.tools;

import static org.junit.Assert.assertEquals;

import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.interpreter.language.ariadne.v3.ast.TIf;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import java.io.StringReader;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;

public class AriadneV1ToolsTest {

	@Test
	public void decodedProgramParses() throws Exception {
		AriadneV1Tools tools = new AriadneV1Tools();
		// <program> <statement> <if>: if-else, <if-then>, <condition>: not, is-clearness, cardinal
		// north, wall; then a move to relative left; else a move to cardinal east.
		String genotype = "";
		// Each codon becomes 8 zero-padded bits, so 3 turns into 00000011, and the 24 codons give
		// 192 bits.
		for (int codon : new int[] { 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 3, 0, 0, 1, 0, 1, 2 })
			genotype += String.format("%8s", Integer.toBinaryString(codon)).replace(' ', '0');
		// GEDecoder reads one 8-bit codon per grammar choice, in the order listed in the comment
		// above.
		String program = new GEDecoder(tools.getGrammar()).apply(new BitArray(genotype));
		assertEquals("if not north is wall then moveTo ( left ) else moveTo ( east ) end", program);
		// The statement is cast to TIf because the first choice makes the program an if-else.
		TIf ast = (TIf) ((TProgram) tools.getParser(tools.getLexer(new StringReader(program))).parse().value).statement;
		// The parsed condition is printed as "not (north is Wall)", with Wall capitalised.
		assertEquals("not (north is Wall)", ast.condition.toString());
		assertEquals("move to left", ast.program.statement.toString());
		assertEquals("move to east", ast.elsep.statement.toString());
	}
}
