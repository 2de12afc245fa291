package emst.language.interpreter.language.georgiou.ast;

import unalcol.agents.Percept;
import unalcol.types.collection.list.Stack;

/**
 * An operation: the maze action of the given code.
 */
public class TAction extends TStatement {

	public String code;

	public TAction(String code) {
		this.code = code;
	}

	@Override
	public void expand(Stack<TStatement> stack, Percept input) {
	}
}
