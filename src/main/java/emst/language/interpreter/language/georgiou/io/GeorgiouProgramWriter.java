package emst.language.interpreter.language.georgiou.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.georgiou.tools.GeorgiouTools;

import java_cup.runtime.Symbol;

public class GeorgiouProgramWriter extends ProgramWriter {

	public GeorgiouProgramWriter() {
		super(new GeorgiouTools());

		// Token ids as the parser declares them (CUP numbers terminals from 2).
		lexemes.put(2, "if ");
		lexemes.put(3, " then");
		lexemes.put(4, "else");
		lexemes.put(5, "end");
		lexemes.put(6, "wall_ahead");
		lexemes.put(7, "wall_left");
		lexemes.put(8, "wall_right");
		lexemes.put(9, "move");
		lexemes.put(10, "left");
		lexemes.put(11, "right");

		// Ids 12 to 16 name grammar non-terminals rather than source keywords.
		lexemes.put(12, "<code>");
		lexemes.put(13, "<line>");
		lexemes.put(14, "<if>");
		lexemes.put(15, "<condition>");
		lexemes.put(16, "<op>");
	}

	@Override
	public boolean isIdentableToken(Symbol token) {
		// every token but then and the conditions: if, else, end, the operations, and the
		// non-terminals that stand for lines
		return token.sym != 3 && (token.sym < 6 || token.sym > 8) && token.sym != 15;
	}

	@Override
	public boolean doesIdentationIncrease(Symbol token) {
		// if
		return token.sym == 2;
	}

	@Override
	public boolean doesIdentationDecrease(Symbol token) {
		// end
		return token.sym == 5;
	}

	@Override
	public boolean isPreviousIdentation(Symbol token) {
		// else
		return token.sym == 4;
	}
}
