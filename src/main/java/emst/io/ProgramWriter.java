package emst.io;

import emst.language.interpreter.language.LanguageTools;

import java.io.StringReader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

/**
 * Pretty-prints a program of a language: the text is read by the language's lexer and each token
 * is printed by its lexeme; a token for which isIdentableToken holds starts a new line, indented
 * one level deeper after each token that increases the indentation, one level less from each
 * token that decreases it, and one level less for that line alone for a token printed at the
 * previous indentation (like else).
 */
public abstract class ProgramWriter {

	/**
	 * The text printed for each token id.
	 */
	protected Map<Integer, String> lexemes = new HashMap<Integer, String>();

	protected LanguageTools tools;

	public ProgramWriter(LanguageTools tools) {
		this.tools = tools;
	}

	public LanguageTools getTools() {
		return tools;
	}

	public void write(String program, Writer writer) throws Exception {
		Scanner lexer = tools.getLexer(new StringReader(program));
		int level = 0;
		boolean first = true;
		// CUP gives the end of the input the id 0.
		for (Symbol token = lexer.next_token(); token.sym != 0; token = lexer.next_token()) {
			if (doesIdentationDecrease(token))
				level--;
			if (isIdentableToken(token)) {
				if (!first)
					writer.write('\n');
				int indent = isPreviousIdentation(token) ? level - 1 : level;
				for (int i = 0; i < indent; i++)
					writer.write('\t');
			}
			writer.write(lexemes.get(token.sym));
			if (doesIdentationIncrease(token))
				level++;
			first = false;
		}
		writer.flush();
	}

	/**
	 * Whether the token starts a new indented line.
	 */
	public abstract boolean isIdentableToken(Symbol token);

	public abstract boolean doesIdentationIncrease(Symbol token);

	public abstract boolean doesIdentationDecrease(Symbol token);

	/**
	 * Whether the token's line takes the indentation of the lines before the block it is in.
	 */
	public abstract boolean isPreviousIdentation(Symbol token);
}
