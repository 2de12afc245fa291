package emst.language.interpreter.language;

import emst.io.GrammarReader;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The tools of a language whose Lexer.flex, Parser.cup and Grammar.txt are in one folder,
 * relative to the project root, where the programs are started (as AriadneV3Tools reads its own).
 */
public abstract class FolderLanguageTools implements LanguageTools {

	protected String folder;

	public FolderLanguageTools(String folder) {
		this.folder = folder;
	}

	@Override
	public void createLexer() {
		jflex.Main.generate(new File(folder + "Lexer.flex"));
	}

	@Override
	public void createParser() throws Exception {
		java_cup.Main.main(new String[] { "-parser", "Parser", folder + "Parser.cup" });
	}

	@Override
	public Grammar getGrammar() throws IOException {
		return GrammarReader.read(new FileReader(folder + "Grammar.txt"));
	}

	/**
	 * Always null, as in AriadneV3Tools.
	 */
	@Override
	public StatementSet getStatements() {
		return null;
	}
}
