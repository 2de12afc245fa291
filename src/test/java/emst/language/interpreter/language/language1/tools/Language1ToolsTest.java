package emst.language.interpreter.language.language1.tools;

import static org.junit.Assert.assertEquals;

import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.interpreter.language.ariadne.v3.ast.TIf;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import java.io.StringReader;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;

public class Language1ToolsTest {

	@Test
	public void decodedProgramParses() throws Exception {
		Language1Tools tools = new Language1Tools();
		// <program>: two statements, the first an if-else on right is clear, whose then part is an
		// if on front is wall holding turn_left, and whose else part is advance; then mark.
		String genotype = "";
		for (int codon : new int[] { 1, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 3 })
			genotype += String.format("%8s", Integer.toBinaryString(codon)).replace(' ', '0');
		String program = new GEDecoder(tools.getGrammar()).apply(new BitArray(genotype));
		assertEquals("if right is clear then if front is wall then turn_left end else advance end mark", program);
		TProgram ast = (TProgram) tools.getParser(tools.getLexer(new StringReader(program))).parse().value;
		assertEquals("right is clear", ((TIf) ast.statement).condition.toString());
		assertEquals("front is Wall", ((TIf) ((TIf) ast.statement).program.statement).condition.toString());
	}
}
