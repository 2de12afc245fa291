package emst.language.interpreter.language.georgiou.tools;

import emst.io.GrammarReader;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.interpreter.language.LanguageTools;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import java_cup.runtime.Scanner;

/**
 * The tools of Georgiou, as AriadneV3Tools: its specs and grammar are read from its tools folder,
 * relative to the project root, where the programs are started.
 */
public class GeorgiouTools implements LanguageTools {

	private static final String PATH = "./src/emst/language/interpreter/language/georgiou/tools/";

	@Override
	public void createLexer() {
		jflex.Main.generate(new File(PATH + "Lexer.flex"));
	}

	@Override
	public void createParser() throws Exception {
		java_cup.Main.main(new String[] { PATH + "Parser.cup" });
	}

	@Override
	public Grammar getGrammar() throws IOException {
		return GrammarReader.read(new FileReader(PATH + "Grammar.txt"));
	}

	@Override
	public Lexer getLexer(Reader reader) {
		return new Lexer(reader);
	}

	@Override
	public Parser getParser(Scanner scanner) {
		return new Parser(scanner);
	}

	/**
	 * Always null, as in AriadneV3Tools.
	 */
	@Override
	public StatementSet getStatements() {
		return null;
	}
}
