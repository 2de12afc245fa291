package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.georgiou.ast.TAction;
import emst.language.interpreter.language.georgiou.ast.TProgram;
import emst.language.interpreter.language.georgiou.tools.Lexer;
import emst.language.interpreter.language.georgiou.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.agents.Percept;
import unalcol.types.collection.vector.Vector;

/**
 * Georgiou interpreter: parses a program and gives, for each percept, the action of the next
 * operation the program reaches.
 */
public class GeorgiouInterpreter extends LanguageInterpreter<Reader, Percept, Vector<Action>> {

	protected Lexer lexer = new Lexer(null);

	protected Parser parser = new Parser(lexer);

	/**
	 * A source that fails to parse gives an explorer over no program, so the agent dies.
	 */
	@Override
	public ASTVisitor<Percept> createVisitor(Reader source) {
		try {
			lexer.yyreset(source);
			return new GeorgiouASTExplorer((TProgram) parser.parse().value);
		} catch (Exception e) {
			e.printStackTrace();
			return new GeorgiouASTExplorer(null);
		}
	}

	@Override
	public boolean isActionNode(AST<Percept> ast) {
		return ast instanceof TAction;
	}

	@Override
	public int countWarnings(AST<Percept> ast) {
		return 0;
	}

	@Override
	public Vector<Action> getOutput(AST<Percept> ast, Percept input) {
		Vector<Action> actions = new Vector<Action>();
		actions.add(new Action(((TAction) ast).code));
		return actions;
	}

	@Override
	public Vector<Action> defaultOutput() {
		Vector<Action> actions = new Vector<Action>();
		actions.add(new Action("die"));
		return actions;
	}
}
