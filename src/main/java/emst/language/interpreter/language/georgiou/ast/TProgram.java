package emst.language.interpreter.language.georgiou.ast;

import unalcol.agents.Percept;
import unalcol.types.collection.list.Stack;

/**
 * A sequence of lines: the first and the rest, null ending it.
 */
public class TProgram extends TStatement {

	public TStatement statement;
	public TProgram program;

	public TProgram(TStatement statement) {
		this.statement = statement;
	}

	public TProgram(TStatement statement, TProgram program) {
		this.statement = statement;
		this.program = program;
	}

	@Override
	public void expand(Stack<TStatement> stack, Percept input) {
		if (program != null)
			stack.add(program);
		stack.add(statement);
	}
}
