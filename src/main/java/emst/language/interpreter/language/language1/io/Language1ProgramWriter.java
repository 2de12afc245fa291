package emst.language.interpreter.language.language1.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.language1.tools.Language1Tools;

import java_cup.runtime.Symbol;

public class Language1ProgramWriter extends ProgramWriter {

	public Language1ProgramWriter() {
		super(new Language1Tools());

		// Token ids as the parser declares them (CUP numbers terminals from 2).
		lexemes.put(2, "if ");
		lexemes.put(3, " then");
		lexemes.put(4, "else");
		lexemes.put(5, "end");
		lexemes.put(6, " is ");
		lexemes.put(7, "clear");
		lexemes.put(8, "wall");
		lexemes.put(9, "advance");
		lexemes.put(10, "turn_left");
		lexemes.put(11, "turn_right");
		lexemes.put(12, "mark");
		lexemes.put(13, "front");
		lexemes.put(14, "right");
		lexemes.put(15, "back");
		lexemes.put(16, "left");

		// Ids 17 to 23 name grammar non-terminals rather than source keywords.
		lexemes.put(17, "<program>");
		lexemes.put(18, "<statement>");
		lexemes.put(19, "<if>");
		lexemes.put(20, "<condition>");
		lexemes.put(21, "<clearness>");
		lexemes.put(22, "<action>");
		lexemes.put(23, "<relative>");
	}

	@Override
	public boolean isIdentableToken(Symbol token) {
		// if, else, end, the actions, and the non-terminals that stand for statements
		return (token.sym >= 4 && token.sym <= 5) || (token.sym >= 9 && token.sym <= 12) || (token.sym >= 17 && token.sym <= 19)
				|| token.sym == 22 || doesIdentationIncrease(token);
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
