/*
 * Decodes a fixed genotype with the Georgiou grammar and checks the program text. It then parses
 * that text and checks the tree: wall tests become Wall nodes with a side number, and action words
 * become TAction codes. The grammar, lexer and parser all come from one GeorgiouTools instance.
 */
package emst.language.interpreter.language.georgiou.tools;

import static org.junit.Assert.assertEquals;

import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.interpreter.language.georgiou.ast.TAction;
import emst.language.interpreter.language.georgiou.ast.TIf;
import emst.language.interpreter.language.georgiou.ast.TProgram;
import emst.language.interpreter.language.georgiou.condition.Wall;

import java.io.StringReader;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;

public class GeorgiouToolsTest {

	@Test
	public void decodedProgramParses() throws Exception {
		GeorgiouTools tools = new GeorgiouTools();
		// <code>: one line, an if on wall_right whose then part is an if on wall_ahead (left, else
		// move) and whose else part is two lines, right and move.
		String genotype = "";
		// Twenty codons of eight bits each, padded with zeros on the left: 2 becomes 00000010,
		// giving 160 bits in all.
		for (int codon : new int[] { 0, 0, 0, 2, 0, 0, 0, 0, 0, 1, 1, 0, 1, 0, 1, 1, 2, 0, 1, 0 })
			genotype += String.format("%8s", Integer.toBinaryString(codon)).replace(' ', '0');
		String program = new GEDecoder(tools.getGrammar()).apply(new BitArray(genotype));
		assertEquals("if wall_right then if wall_ahead then left else move end else right move end", program);
		TIf ast = (TIf) ((TProgram) tools.getParser(tools.getLexer(new StringReader(program))).parse().value).statement;
		// wall_right maps to side 1 and wall_ahead to side 0. The else part is a chain: its
		// statement is right, which maps to turn-right, and the next one, reached through program,
		// is move, which maps to advance.
		assertEquals(1, ((Wall) ast.condition).side);
		assertEquals(0, ((Wall) ((TIf) ast.program.statement).condition).side);
		assertEquals("turn-right", ((TAction) ast.elsep.statement).code);
		assertEquals("advance", ((TAction) ast.elsep.program.statement).code);
	}
}
