package emst.language.grammar.decode.binary;

import static org.junit.Assert.assertEquals;

import emst.io.GrammarReader;
import emst.language.grammar.Grammar;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;
import emst.language.interpreter.language.ariadne.v3.tools.AriadneV3Tools;

import java.io.StringReader;

import org.junit.Test;

import unalcol.types.collection.bitarray.BitArray;

public class GEDecoderTest {

	static Grammar small() throws Exception {
		return GrammarReader.read(new StringReader("<p> ::= <s> .\n\n<s> ::= a <s> | b | c\n"));
	}

	@Test
	public void geReadsAnEightBitCodonPerChoiceAndWraps() throws Exception {
		GEDecoder decoder = new GEDecoder(small());
		// <p>: codon 7, its only production; <s>: 0 mod 3 = a <s>; 4 mod 3 = b.
		assertEquals("a b .", decoder.apply(new BitArray("00000111 00000000 00000100")));
		// The one codon is read three times (two wraps); the <s> left stays by name.
		assertEquals("a a <s> .", decoder.apply(new BitArray("00000000")));
		// Too short for a codon: nothing is expanded.
		assertEquals("<p>", decoder.apply(new BitArray("0101")));
	}

	@Test
	public void reducedGeReadsOnlyTheBitsEachChoiceNeeds() throws Exception {
		GEDecoder decoder = new GeneralGEDecoder(small());
		// <p>: no bit; <s>: 2 bits, 00 = a <s>, 10 = c.
		assertEquals("a c .", decoder.apply(new BitArray("0010")));
		// 11 = 3 mod 3 = a <s>; then 2 bits from bit 2 of 3: wraps.
		assertEquals("a a a <s> .", decoder.apply(new BitArray("110")));
	}

	@Test
	public void decodedV3ProgramsParse() throws Exception {
		AriadneV3Tools tools = new AriadneV3Tools();
		// The last <direction> wraps to the start: 0 = <relative>, 00 = front.
		String reduced = new GeneralGEDecoder(tools.getGrammar()).apply(new BitArray("0 0 00 1 0 0 0 0 00 1 0 1 00"));
		assertEquals("if not front is wall then moveTo ( front ) end", reduced);
		String ge = new GEDecoder(tools.getGrammar()).apply(new BitArray("00000000 00000001 00000000 00000001 00000011"));
		assertEquals("moveTo ( west )", ge);
		for (String program : new String[] { reduced, ge }) {
			TProgram ast = (TProgram) tools.getParser(tools.getLexer(new StringReader(program))).parse().value;
			assertEquals(null, ast.program);
		}
	}
}
