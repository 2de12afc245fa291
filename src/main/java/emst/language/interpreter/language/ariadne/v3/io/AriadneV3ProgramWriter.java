/*
 * Configures the generic program writer for this language. The constructor fills the inherited
 * lexemes map with the text printed for each token number: first terminals, then angle-bracketed
 * names for grammar symbols. The four predicates tell the writer which tokens begin their own line
 * and how the indentation level moves.
 */
package emst.language.interpreter.language.ariadne.v3.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.ariadne.v3.tools.AriadneV3Tools;

import java_cup.runtime.Symbol;

public class AriadneV3ProgramWriter extends ProgramWriter {

	public AriadneV3ProgramWriter() {
		super(new AriadneV3Tools());

		lexemes.put(2, "if ");
		lexemes.put(4, "elsif ");
		// The spaces inside these strings are printed as they stand, so " then", " and ", " or "
		// and " is " bring their own separators.
		lexemes.put(3, " then");
		lexemes.put(5, "else");
		lexemes.put(9, " and ");
		lexemes.put(10, " or ");
		lexemes.put(11, "not ");
		lexemes.put(12, " is ");
		lexemes.put(13, "clear");
		lexemes.put(14, "wall");
		lexemes.put(7, "(");
		lexemes.put(8, ")");
		lexemes.put(6, "end");
		lexemes.put(15, "moveTo");
		lexemes.put(17, "front");
		lexemes.put(18, "right");
		lexemes.put(19, "back");
		lexemes.put(20, "left");
		lexemes.put(23, "east");
		lexemes.put(16, "mark");
		lexemes.put(21, "north");
		lexemes.put(25, "previously_marked");
		lexemes.put(22, "south");
		lexemes.put(24, "west");

		lexemes.put(26, "<program>");
		lexemes.put(27, "<statement>");
		lexemes.put(28, "<if>");
		lexemes.put(29, "<if-then>");
		lexemes.put(30, "<elsif-then>");
		lexemes.put(31, "<else>");
		lexemes.put(32, "<condition>");
		lexemes.put(33, "<logical>");
		lexemes.put(34, "<unary-connective>");
		lexemes.put(35, "<binary-connective>");
		lexemes.put(36, "<identity>");
		lexemes.put(37, "<is>");
		lexemes.put(38, "<clearness>");
		lexemes.put(39, "<action>");
		lexemes.put(40, "<direction>");
		lexemes.put(42, "<cardinal>");
		lexemes.put(41, "<relative>");

	}

	/**
	 * True for moveTo, mark, elsif and else, and for any token the two indentation predicates
	 * accept, which adds if and end.
	 */
	@Override
	public boolean isIdentableToken(Symbol token) {
		// moveTo, if, end, elsif, else, mark
		if (token.sym == 15 || doesIdentationIncrease(token) || doesIdentationDecrease(token) || token.sym == 4 || token.sym == 5
				|| token.sym == 16)
			return true;
		return false;
	}

	/**
	 * Only if raises the level, and only end lowers it in the method below.
	 */
	@Override
	public boolean doesIdentationIncrease(Symbol token) {
		// if
		if (token.sym == 2)
			return true;
		return false;
	}

	@Override
	public boolean doesIdentationDecrease(Symbol token) {
		// end
		if (token.sym == 6)
			return true;
		return false;
	}

	/**
	 * Else and elsif are the tokens reported as belonging to the previous indentation level.
	 */
	@Override
	public boolean isPreviousIdentation(Symbol token) {
		// else, elsif
		if (token.sym == 5 || token.sym == 4)
			return true;
		return false;
	}

}
