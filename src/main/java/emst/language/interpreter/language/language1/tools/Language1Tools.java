/*
 * Hands FolderLanguageTools new Language 1 Lexer and Parser instances over a given reader or
 * scanner, and passes it this package's source folder as its path.
 */
package emst.language.interpreter.language.language1.tools;

import emst.language.interpreter.language.FolderLanguageTools;

import java.io.Reader;

import java_cup.runtime.Scanner;

public class Language1Tools extends FolderLanguageTools {

	public Language1Tools() {
		super("./src/emst/language/interpreter/language/language1/tools/");
	}

	@Override
	public Lexer getLexer(Reader reader) {
		return new Lexer(reader);
	}

	@Override
	public Parser getParser(Scanner scanner) {
		return new Parser(scanner);
	}
}
