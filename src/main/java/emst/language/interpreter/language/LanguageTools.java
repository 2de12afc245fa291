package emst.language.interpreter.language;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;

import java_cup.internal_error;
import java_cup.runtime.Scanner;
import java_cup.runtime.lr_parser;

/**
 * The tools of a language: its lexer and parser (and their generation from the language's specs)
 * and its grammar.
 */
public interface LanguageTools {

	/**
	 * Generates the language's lexer from its Lexer.flex.
	 */
	public void createLexer();

	/**
	 * Generates the language's parser from its Parser.cup.
	 */
	public void createParser() throws internal_error, IOException, Exception;

	/**
	 * The language's grammar, read from its Grammar.txt.
	 */
	public Grammar getGrammar() throws FileNotFoundException, IOException;

	public Scanner getLexer(Reader reader);

	public lr_parser getParser(Scanner scanner);

	public StatementSet getStatements() throws FileNotFoundException, IOException;
}
