/*
 * Conjunction of two conditions: true only when both hold, and the right one is not evaluated once
 * the left fails.
 */
package emst.language.interpreter.condition;

import emst.language.interpreter.Condition;

public class And<I> extends Connective<I> {

	public And(Condition<I> left, Condition<I> right) {
		super(left, right);
	}

	@Override
	public boolean evaluate(I input) {
		return left.evaluate(input) && right.evaluate(input);
	}

	@Override
	public String toString() {
		return "(" + left + ") and (" + right + ")";
	}
}
