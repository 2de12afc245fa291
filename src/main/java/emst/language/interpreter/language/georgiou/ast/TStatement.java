package emst.language.interpreter.language.georgiou.ast;

import emst.language.interpreter.language.AST;

import unalcol.agents.Percept;
import unalcol.types.collection.list.Stack;

/**
 * A node of a Georgiou program, which reads the percept alone.
 */
public abstract class TStatement implements AST<Percept> {

	/**
	 * Pushes the nodes that run next, the first one last; an action pushes nothing.
	 */
	public abstract void expand(Stack<TStatement> stack, Percept input);
}
