package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.georgiou.ast.TProgram;
import emst.language.interpreter.language.georgiou.ast.TStatement;

import unalcol.agents.Percept;
import unalcol.types.collection.list.Stack;

/**
 * Walks a Georgiou program as AriadneV3ASTExplorer walks a v3 one: the top of the stack is the
 * node to run, and the program starts over when the stack empties.
 */
public class GeorgiouASTExplorer implements ASTVisitor<Percept> {

	private Stack<TStatement> stack = new Stack<TStatement>();

	private TProgram start;

	public GeorgiouASTExplorer(TProgram program) {
		this.start = program;
		if (program != null)
			stack.add(program);
	}

	@Override
	public AST<Percept> next(Percept input) {
		if (!stack.isEmpty())
			stack.pop().expand(stack, input);
		if (stack.isEmpty() && start != null)
			stack.add(start);
		return stack.isEmpty() ? null : stack.get();
	}
}
