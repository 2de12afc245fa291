package emst.language.interpreter.language.language1;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneV3ASTExplorer;
import emst.language.interpreter.language.ariadne.v3.AriadneV3Interpreter;
import emst.language.interpreter.language.ariadne.v3.ast.TAction;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;
import emst.language.interpreter.language.language1.tools.Lexer;
import emst.language.interpreter.language.language1.tools.Parser;

import java.io.Reader;

/**
 * Language 1 interpreter: Language 1 is parsed into Ariadne v3's nodes (with TCommand for the
 * primitive actions), which run as in Ariadne v3; only the lexer and parser are its own (v3's stay
 * unused).
 */
public class Language1Interpreter extends AriadneV3Interpreter {

	protected Lexer language1Lexer = new Lexer(null);

	protected Parser language1Parser = new Parser(language1Lexer);

	/**
	 * A source that fails to parse gives an explorer over no program, so the agent dies.
	 */
	@Override
	public ASTVisitor<AriadneInput> createVisitor(Reader source) {
		try {
			language1Lexer.yyreset(source);
			return new AriadneV3ASTExplorer((TProgram) language1Parser.parse().value);
		} catch (Exception e) {
			e.printStackTrace();
			return new AriadneV3ASTExplorer(null);
		}
	}

	@Override
	public boolean isActionNode(AST<AriadneInput> ast) {
		return ast instanceof TAction;
	}
}
