package emst.language.interpreter.language.ariadne.v1.tools;

import emst.language.interpreter.language.FolderLanguageTools;

import java.io.Reader;

import java_cup.runtime.Scanner;

/**
 * The tools of Ariadne v1, whose specs and grammar are in its tools folder.
 */
public class AriadneV1Tools extends FolderLanguageTools {

	public AriadneV1Tools() {
		super("./src/emst/language/interpreter/language/ariadne/v1/tools/");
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
