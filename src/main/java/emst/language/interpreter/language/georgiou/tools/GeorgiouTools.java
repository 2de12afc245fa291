/*
 * Hands FolderLanguageTools new Georgiou Lexer and Parser instances over a given reader or
 * scanner, and passes it this package's source folder as its path.
 */
package emst.language.interpreter.language.georgiou.tools;

import emst.language.interpreter.language.FolderLanguageTools;

import java.io.Reader;

import java_cup.runtime.Scanner;

public class GeorgiouTools extends FolderLanguageTools {

	public GeorgiouTools() {
		super("./src/emst/language/interpreter/language/georgiou/tools/");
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
