/*
 * Negates one condition; toString parenthesizes it so nested connectives print unambiguously, e.g.
 * not ((a) and (b)).
 */
package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

public class Not<I> implements Condition<I> {

	public Condition<I> condition;

	public Not(Condition<I> condition) {
		this.condition = condition;
	}

	@Override
	public boolean evaluate(I input) {
		return !condition.evaluate(input);
	}

	@Override
	public String toString() {
		return "not (" + condition + ")";
	}
}
