package emst.language.interpreter.language.ariadne.v3.tools;

import emst.io.GrammarReader;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.interpreter.language.LanguageTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import java_cup.internal_error;
import java_cup.runtime.Scanner;

import jflex.Main;

/**
 * This class provides methods to handle tools to exploit the ariadne language.
 *
 */
public class AriadneV3Tools implements LanguageTools {
	
	/**
	 * This method generates the lexer of the ariadne language.
	 */
	@Override
	public void createLexer() {
		// The path is relative, so it resolves against the process working directory; the spec is
		// only found when the program runs from the project root.
		String path = "./src/emst/language/interpreter/language/ariadne/v3/tools/Lexer.flex";
		File file = new File(path);
		Main.generate(file);
	}

	/**
	 * This method generates the parser of the ariadne language.
	 */
	@Override
	public void createParser() throws internal_error, IOException, Exception {
		// CUP gets the spec path and the parser's class name, and this relative path also
		// depends on the working directory.
		String path = "./src/emst/language/interpreter/language/ariadne/v3/tools/Parser.cup";
		String[] arg = { "-parser", "Parser", path };
		java_cup.Main.main(arg);
	}
	
	/**
	 * This method gets the ariadne grammar. 
	 * 
	 * @return The grammar of the ariadne language, read from the Grammar.txt file in the tool directory.
	 */
	@Override
	public Grammar getGrammar() throws FileNotFoundException, IOException {
		String path = "./src/emst/language/interpreter/language/ariadne/v3/tools/Grammar.txt";
		File file = new File(path);
		// Grammar.txt is read from the source tree at run time, so that directory must be present
		// where the program runs.
		return GrammarReader.read(new FileReader(file));
	}

	/**
	 * This method provides the lexer of the ariadne language.
	 * 
	 * @return A Lexer object reading from the given reader.
	 */
	@Override
	public Lexer getLexer(Reader reader) {
		return new Lexer(reader);
	}

	/**
	 * This method provides the parser of the ariadne language.
	 * 
	 * @return A Parser object reading from the given scanner.
	 */
	@Override
	public Parser getParser(Scanner scanner) {
		return new Parser(scanner);
	}
	
	/**
	 * This method provides a StatementSet with the statements that the ariadne language uses.
	 * 
	 * @return Always null.
	 */
	@Override
	public StatementSet getStatements() throws FileNotFoundException, IOException {
		return null;
	}
}
