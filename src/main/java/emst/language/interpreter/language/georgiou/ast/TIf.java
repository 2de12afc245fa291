/*
 * A conditional node of a Georgiou program: expanding it tests the condition on the current
 * percept and pushes one branch onto the run stack, the then-program or the else-program.
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.language.interpreter.Condition;

import unalcol.agents.Percept;
import unalcol.types.collection.list.Stack;

/**
 * if condition then program else elsep end.
 */
public class TIf extends TStatement {

	public Condition<Percept> condition;
	public TProgram program;
	public TProgram elsep;

	public TIf(Condition<Percept> condition, TProgram program, TProgram elsep) {
		this.condition = condition;
		this.program = program;
		this.elsep = elsep;
	}

	@Override
	public void expand(Stack<TStatement> stack, Percept input) {
		// The branch is pushed whole; TProgram's own expand later splits it into its lines.
		stack.add(condition.evaluate(input) ? program : elsep);
	}
}
