package emst.language.interpreter.language.ariadne.v2.io;

import emst.io.ProgramWriter;
import emst.language.interpreter.language.ariadne.v2.tools.AriadneV2Tools;

import java_cup.runtime.Symbol;

public class AriadneV2ProgramWriter extends ProgramWriter {

	/**
	 * The printed text of the token ids 2, 3, ... in turn (the order of the terminals in
	 * Parser.cup); a word that starts no line follows a blank.
	 */
	private static final String[] LEXEMES = { "if", " then", "elsif", "else", "end", " (", " )", " and", " or", " not",
			" is", "move to", " pick", " clear", " wall", " direction", " orientation", " previous",
			" nearest_unexplored", " explored", " non_explored", " front", " right", " back", " left", " north",
			" south", " east", " west", "<program>", "<statement>", "<if>", "<elsif>", " <condition>",
			" <status>", " <direction>", "<action>", " <directions>" };

	public AriadneV2ProgramWriter() {
		super(new AriadneV2Tools());
		for (int id = 0; id < LEXEMES.length; id++)
			lexemes.put(id + 2, LEXEMES[id]);
	}

	@Override
	public boolean isIdentableToken(Symbol token) {
		// move to, if, elsif, else, end, and the names of statements left in a decoded program
		return token.sym == 13 || token.sym == 2 || token.sym == 4 || token.sym == 5 || token.sym == 6
				|| (token.sym >= 31 && token.sym <= 34) || token.sym == 38;
	}

	@Override
	public boolean doesIdentationIncrease(Symbol token) {
		// if
		return token.sym == 2;
	}

	@Override
	public boolean doesIdentationDecrease(Symbol token) {
		// end
		return token.sym == 6;
	}

	@Override
	public boolean isPreviousIdentation(Symbol token) {
		// else, elsif, <elsif>
		return token.sym == 5 || token.sym == 4 || token.sym == 34;
	}

}
