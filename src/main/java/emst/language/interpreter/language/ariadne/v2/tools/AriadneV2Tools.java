package emst.language.interpreter.language.ariadne.v2.tools;

import emst.language.interpreter.language.FolderLanguageTools;

import java.io.Reader;

import java_cup.runtime.Scanner;

/**
 * The tools of Ariadne v2. Its specs and grammar are read from FOLDER, relative to the project
 * root where the programs are started.
 */
public class AriadneV2Tools extends FolderLanguageTools {

	public static final String FOLDER = "./src/emst/language/interpreter/language/ariadne/v2/tools/";

	public AriadneV2Tools() {
		super(FOLDER);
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
