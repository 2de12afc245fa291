package emst.language.interpreter.language.ariadne.v1.tools;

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
 * The tools of Ariadne v1. Its specs and grammar are read from FOLDER, relative to the project
 * root where the programs are started.
 */
public class AriadneV1Tools implements LanguageTools {

	public static final String FOLDER = "./src/emst/language/interpreter/language/ariadne/v1/tools/";

	@Override
	public void createLexer() {
		jflex.Main.generate(new File(FOLDER + "Lexer.flex"));
	}

	/**
	 * CUP writes Parser.java and sym.java in the working directory.
	 */
	@Override
	public void createParser() throws Exception {
		java_cup.Main.main(new String[] { "-parser", "Parser", FOLDER + "Parser.cup" });
	}

	@Override
	public Grammar getGrammar() throws IOException {
		return GrammarReader.read(new FileReader(FOLDER + "Grammar.txt"));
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
	 * @return Always null.
	 */
	@Override
	public StatementSet getStatements() {
		return null;
	}
}
